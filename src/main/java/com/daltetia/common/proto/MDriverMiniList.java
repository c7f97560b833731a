/*
 * Wraps a repeated list of MDriverMini messages on tag 1 as a Wire message. Both constructors pass
 * the list through immutableCopyOf, and equality and hash depend only on that list. The Builder
 * keeps a plain list field, and build() hands it to that constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MDriverMiniList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MDriverMini> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * The field initializer runs before either constructor body. So the no-argument constructor
	 * leaves the result of immutableCopyOf(null) here rather than a bare null.
	 */
	@ProtoField(label = REPEATED, messageType = MDriverMini.class, tag = 1)
	public List<MDriverMini> list = immutableCopyOf(null);

	public MDriverMiniList() {
	}

	public MDriverMiniList(List<MDriverMini> list) {
		this.list = immutableCopyOf(list);
	}

	private MDriverMiniList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDriverMiniList)) {
			return false;
		}
		MDriverMiniList other = (MDriverMiniList) obj;
		return equals(list, other.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1. The cache treats 0 as unset, so a list whose hash is 0 is
			// recomputed on each call.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDriverMiniList> {

		private static final long serialVersionUID = 1L;

		public List<MDriverMini> list;

		public Builder() {
		}

		public Builder(MDriverMiniList message) {
			super(message);
			if (message == null)
				return;
			// The message's list goes through copyOf here, whereas single-value builders assign
			// their fields directly.
			this.list = copyOf(message.list);
		}

		@Override
		public MDriverMiniList build() {
			return new MDriverMiniList(this);
		}
	}
}
