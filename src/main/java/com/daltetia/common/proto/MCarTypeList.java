/*
 * Wraps a repeated list of MCarType messages under tag 1 as a Wire protobuf message. Builder takes
 * a mutable copy of a message's list, and build() turns it back into an immutable one through the
 * public constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCarTypeList extends Message {

	public static final List<MCarType> DEFAULT_LIST = Message.immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCarType.class)
	public List<MCarType> list = Message.immutableCopyOf(null);

	public MCarTypeList() {
	}

	public MCarTypeList(List<MCarType> list) {
		this.list = immutableCopyOf(list);
	}

	private MCarTypeList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCarTypeList))
			return false;
		MCarTypeList o2 = (MCarTypeList) o;
		return equals(list, o2.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same value an empty List gives, so the two cases
			// produce equal hashes.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCarTypeList> {

		private static final long serialVersionUID = 1L;

		public List<MCarType> list;

		public Builder() {
		}

		public Builder(MCarTypeList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MCarTypeList build() {
			return new MCarTypeList(this);
		}
	}

}
