/*
 * Wraps a repeated list of MFile messages on tag 1 as a Wire message, built the same way as
 * MDriverMiniList. The list goes through immutableCopyOf, equality and hash depend on the list
 * alone, and the Builder's build() passes its list to the constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	@ProtoField(label = REPEATED, messageType = MFile.class, tag = 1)
	public List<MFile> file = immutableCopyOf(null);

	public MFileList() {
	}

	public MFileList(List<MFile> file) {
		// No required-field check runs on the list's elements here. The check on each MFile's
		// bytes lives only in MFile.Builder.build().
		this.file = immutableCopyOf(file);
	}

	private MFileList(Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MFileList)) {
			return false;
		}
		MFileList other = (MFileList) obj;
		return equals(file, other.file);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same as the hash of an empty list.
			result = file != null ? file.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MFileList> {

		private static final long serialVersionUID = 1L;

		public List<MFile> file;

		public Builder() {
		}

		public Builder(MFileList message) {
			super(message);
			if (message == null)
				return;
			this.file = copyOf(message.file);
		}

		@Override
		public MFileList build() {
			// checkRequiredFields is not called here, because the repeated field itself carries no
			// REQUIRED label.
			return new MFileList(this);
		}
	}
}
