/*
 * Wraps a repeated list of MCoupon messages under tag 1. It is built from a Builder or the public
 * constructor, both of which pass the list through immutableCopyOf.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MCouponList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MCoupon> DEFAULT_LIST = immutableCopyOf(null);

	public MCouponList(List<MCoupon> list) {
		this.list = immutableCopyOf(list);
	}

	private MCouponList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MCouponList() {
	}

	/**
	 * The field starts from the same immutableCopyOf(null) call as DEFAULT_LIST, so even the
	 * no-argument constructor leaves it matching the default.
	 */
	@ProtoField(tag = 1, label = REPEATED, messageType = MCoupon.class)
	public List<MCoupon> list = immutableCopyOf(null);

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCouponList))
			return false;
		MCouponList o2 = (MCouponList) o;
		return equals(list, o2.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, the same value Java's List contract gives an empty list.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCouponList> {

		private static final long serialVersionUID = 1L;

		public List<MCoupon> list;

		public Builder() {
		}

		public Builder(MCouponList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
		}

		@Override
		public MCouponList build() {
			return new MCouponList(this);
		}
	}
}
