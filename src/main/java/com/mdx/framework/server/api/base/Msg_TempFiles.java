/*
 * Wire protocol-buffer message grouping Msg_TempFile entries under tag 4 with an overall tempSize
 * under tag 1. Neither field is required, so Builder.build checks no fields; a null tempSize
 * becomes 0 and the files list goes through immutableCopyOf.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class Msg_TempFiles extends Message {

	private static final long serialVersionUID = 1L;

	public static final Long DEFAULT_TEMPSIZE = 0L;
	public static final List<Msg_TempFile> DEFAULT_FILES = immutableCopyOf(null);

	@ProtoField(tag = 1, type = INT64)
	public Long tempSize = DEFAULT_TEMPSIZE;

	/**
	 * Tag numbers are what is written into encoded data; changing 4 here would stop existing
	 * encoded data from being read back as files.
	 */
	@ProtoField(label = REPEATED, tag = 4, messageType = Msg_TempFile.class)
	public List<Msg_TempFile> files = DEFAULT_FILES;

	public Msg_TempFiles() {
	}

	public Msg_TempFiles(Long tempSize, List<Msg_TempFile> files) {
		this.tempSize = tempSize == null ? DEFAULT_TEMPSIZE : tempSize;
		this.files = immutableCopyOf(files);
	}

	private Msg_TempFiles(Builder builder) {
		this(builder.tempSize, builder.files);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Msg_TempFiles))
			return false;
		Msg_TempFiles other = (Msg_TempFiles) o;
		return equals(tempSize, other.tempSize) && equals(files, other.files);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = tempSize != null ? tempSize.hashCode() : 0;
			// With tempSize and files both null the hash is 0 * 37 + 1 = 1: a null list
			// contributes 1, a null size 0.
			result = result * 37 + (files != null ? files.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Msg_TempFiles> {

		private static final long serialVersionUID = 1L;

		public Long tempSize;
		public List<Msg_TempFile> files;

		public Builder() {
		}

		public Builder(Msg_TempFiles message) {
			super(message);
			// A null message leaves both builder fields null, which the constructor later turns
			// into 0 and the result of immutableCopyOf(null).
			if (message == null)
				return;
			this.tempSize = message.tempSize;
			this.files = copyOf(message.files);
		}

		@Override
		public Msg_TempFiles build() {
			return new Msg_TempFiles(this);
		}
	}

}
