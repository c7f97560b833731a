/*
 * Wire protocol-buffer message describing one temporary file: a required filename plus an optional
 * path, a size and two time values, the last three as 64-bit integers. Msg_TempFiles holds a list
 * of these. The public constructor and Builder both go through the same null-to-zero defaulting,
 * and equality and the cached hash cover all five fields.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Msg_TempFile extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_FILENAME = "";
	public static final Long DEFAULT_FILESIZE = 0L;
	public static final String DEFAULT_FILEPATH = "";
	public static final Long DEFAULT_CREATETIME = 0L;
	public static final Long DEFAULT_TEMPTIME = 0L;

	@ProtoField(label = REQUIRED, tag = 1, type = STRING)
	public String filename;

	/**
	 * The numeric fields start at their zero defaults, so a no-arg instance reports 0 rather than
	 * null; filepath has no initializer and starts null.
	 */
	@ProtoField(tag = 2, type = INT64)
	public Long filesize = DEFAULT_FILESIZE;

	@ProtoField(tag = 3, type = STRING)
	public String filepath;

	@ProtoField(tag = 4, type = INT64)
	public Long createtime = DEFAULT_CREATETIME;

	@ProtoField(tag = 5, type = INT64)
	public Long tempTime = DEFAULT_TEMPTIME;

	public Msg_TempFile() {
	}

	public Msg_TempFile(String filename, Long filesize, String filepath,
			Long createtime, Long tempTime) {
		this.filename = filename;
		// Each Long left null by the caller becomes 0L here; only filename and filepath can remain
		// null.
		this.filesize = filesize == null ? DEFAULT_FILESIZE : filesize;
		this.filepath = filepath;
		this.createtime = createtime == null ? DEFAULT_CREATETIME : createtime;
		this.tempTime = tempTime == null ? DEFAULT_TEMPTIME : tempTime;
	}

	private Msg_TempFile(Builder builder) {
		this(builder.filename, builder.filesize, builder.filepath,
				builder.createtime, builder.tempTime);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Msg_TempFile))
			return false;
		Msg_TempFile other = (Msg_TempFile) o;
		return equals(filename, other.filename)
				&& equals(filesize, other.filesize)
				&& equals(filepath, other.filepath)
				&& equals(createtime, other.createtime)
				&& equals(tempTime, other.tempTime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = filename != null ? filename.hashCode() : 0;
			// Long.hashCode folds the high and low 32 bits together, so a filesize of 5 hashes to
			// 5; the running value is multiplied by 37 before each field is added and wraps on int
			// overflow.
			result = result * 37 + (filesize != null ? filesize.hashCode() : 0);
			result = result * 37 + (filepath != null ? filepath.hashCode() : 0);
			result = result * 37
					+ (createtime != null ? createtime.hashCode() : 0);
			result = result * 37 + (tempTime != null ? tempTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Msg_TempFile> {

		private static final long serialVersionUID = 1L;

		public String filename;
		public Long filesize;
		public String filepath;
		public Long createtime;
		public Long tempTime;

		public Builder() {
		}

		public Builder(Msg_TempFile message) {
			super(message);
			if (message == null)
				return;
			this.filename = message.filename;
			this.filesize = message.filesize;
			this.filepath = message.filepath;
			this.createtime = message.createtime;
			this.tempTime = message.tempTime;
		}

		@Override
		public Msg_TempFile build() {
			// Only filename is REQUIRED, so this throws only when filename is null; the Long
			// fields may be unset because the constructor defaults them.
			checkRequiredFields();
			return new Msg_TempFile(this);
		}
	}

}
