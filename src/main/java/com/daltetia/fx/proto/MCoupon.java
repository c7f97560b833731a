/*
 * Holds one coupon as a Wire protobuf message with nine string fields on tags 1 through 9. A
 * message is made either directly through the public constructors or by filling a Builder and
 * calling build, which routes through the private constructor. Equality compares all nine fields,
 * and the hash is computed once from the same fields and then cached.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of the constructors here assigns the DEFAULT_ constants, so a field that was not set
	 * stays null rather than taking its default.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_VALUE = "";
	public static final String DEFAULT_COLOR = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_CONDITION = "";
	public static final String DEFAULT_USERCOUPONID = "";

	public MCoupon(String id, String full, String value, String color,
			String beginTime, String endTime, String info, String condition,
			String userCouponId) {
		this.id = id;
		this.full = full;
		this.value = value;
		this.color = color;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.info = info;
		this.condition = condition;
		this.userCouponId = userCouponId;
	}

	/**
	 * Copies the builder's nine values in order and then calls setBuilder, which hands the builder
	 * to the base Message for any state the base class takes from it.
	 */
	private MCoupon(Builder builder) {
		this(builder.id, builder.full, builder.value, builder.color,
				builder.beginTime, builder.endTime, builder.info,
				builder.condition, builder.userCouponId);
		setBuilder(builder);
	}

	/**
	 * Leaves every field null, and since the fields are public, callers may fill them directly.
	 */
	public MCoupon() {
	}

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String full;

	@ProtoField(tag = 3, type = STRING)
	public String value;

	@ProtoField(tag = 4, type = STRING)
	public String color;

	@ProtoField(tag = 5, type = STRING)
	public String beginTime;

	@ProtoField(tag = 6, type = STRING)
	public String endTime;

	@ProtoField(tag = 7, type = STRING)
	public String info;

	@ProtoField(tag = 8, type = STRING)
	public String condition;

	@ProtoField(tag = 9, type = STRING)
	public String userCouponId;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCoupon))
			return false;
		MCoupon o2 = (MCoupon) o;
		// Each pair goes through the base class's two-argument equals helper. Because the
		// instanceof check is on this final class, only another MCoupon can match.
		return equals(id, o2.id) && equals(full, o2.full)
				&& equals(value, o2.value) && equals(color, o2.color)
				&& equals(beginTime, o2.beginTime)
				&& equals(endTime, o2.endTime) && equals(info, o2.info)
				&& equals(condition, o2.condition)
				&& equals(userCouponId, o2.userCouponId);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field acts as a cache in which 0 means not yet computed. Fields
		// must not change after the first call, because the stored value is not refreshed, and a
		// field set whose hash really is 0 is simply recomputed each time.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (full != null ? full.hashCode() : 0);
			result = result * 37 + (value != null ? value.hashCode() : 0);
			result = result * 37 + (color != null ? color.hashCode() : 0);
			result = result * 37
					+ (beginTime != null ? beginTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37
					+ (condition != null ? condition.hashCode() : 0);
			result = result * 37
					+ (userCouponId != null ? userCouponId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCoupon> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String full;
		public String value;
		public String color;
		public String beginTime;
		public String endTime;
		public String info;
		public String condition;
		public String userCouponId;

		public Builder() {
		}

		public Builder(MCoupon message) {
			super(message);
			// A null message is allowed and leaves every builder field null.
			if (message == null)
				return;
			this.id = message.id;
			this.full = message.full;
			this.value = message.value;
			this.color = message.color;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.info = message.info;
			this.condition = message.condition;
			this.userCouponId = message.userCouponId;
		}

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
