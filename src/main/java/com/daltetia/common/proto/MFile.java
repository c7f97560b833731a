/*
 * Pairs raw file bytes with an optional name as a Wire message, with the bytes on required tag 1
 * and the name on tag 2. Its Builder enforces the required field before building. equals and
 * hashCode cover both fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class MFile extends Message {

	private static final long serialVersionUID = 1L;

	public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
	public static final String DEFAULT_FILENAME = "";

	/**
	 * Marked REQUIRED, so build() on the Builder refuses a null file. The public constructor does
	 * not check it.
	 */
	@ProtoField(label = REQUIRED, tag = 1, type = BYTES)
	public ByteString file;

	@ProtoField(tag = 2, type = STRING)
	public String fileName;

	public MFile(ByteString file, String fileName) {
		this.file = file;
		this.fileName = fileName;
	}

	public MFile() {
	}

	private MFile(Builder builder) {
		this(builder.file, builder.fileName);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFile)) {
			return false;
		}
		MFile other = (MFile) obj;
		return equals(file, other.file) && equals(fileName, other.fileName);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An okio ByteString hashes by content, so two messages with equal bytes and equal
			// names hash alike.
			result = file != null ? file.hashCode() : 0;
			result = result * 37 + (fileName != null ? fileName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFile> {

		private static final long serialVersionUID = 1L;

		public ByteString file;

		public String fileName;

		public Builder() {
		}

		public Builder(MFile message) {
			super(message);
			if (message == null)
				return;
			this.file = message.file;
			this.fileName = message.fileName;
		}

		@Override
		public MFile build() {
			// This check runs before construction, so a builder without file fails here instead of
			// yielding an MFile with null bytes. fileName may stay null.
			checkRequiredFields();
			return new MFile(this);
		}
	}
}
