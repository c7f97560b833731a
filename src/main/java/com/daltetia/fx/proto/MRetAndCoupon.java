/*
 * Pairs an int32 code and a msg string with an int32 ownCoupon and a nested MCoupon message,
 * tagged 1 to 4, as a Wire protobuf message. Like the other messages in this package, it offers
 * positional constructors and a Builder whose build() passes through a private constructor. equals
 * and hashCode cover all four fields, and the hash is cached.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRetAndCoupon extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * These constants are never assigned by the class, so code and ownCoupon stay null rather than
     * 0 until they are set.
     */
    public static final Integer DEFAULT_CODE = Integer.valueOf(0);
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_OWNCOUPON = Integer.valueOf(0);

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public Integer code;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String msg;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer ownCoupon;

    @ProtoField(tag = 4)
    public MCoupon coupon;

    public MRetAndCoupon(Integer code, String msg, Integer ownCoupon, MCoupon coupon) {
        this.code = code;
        this.msg = msg;
        this.ownCoupon = ownCoupon;
        this.coupon = coupon;
    }

    public MRetAndCoupon() {
    }

    private MRetAndCoupon(Builder builder) {
        this(builder.code, builder.msg, builder.ownCoupon, builder.coupon);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MRetAndCoupon)) {
            return false;
        }
        MRetAndCoupon other = (MRetAndCoupon) obj;
        return equals(this.code, other.code)
                && equals(this.msg, other.msg)
                && equals(this.ownCoupon, other.ownCoupon)
                && equals(this.coupon, other.coupon);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: code = 1, msg null, ownCoupon = 0 and coupon null give 1, then 37, then 1369,
        // then 50653. A computed 0 would be recomputed on every call.
        if (result == 0) {
            result = code != null ? code.hashCode() : 0;
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (ownCoupon != null ? ownCoupon.hashCode() : 0);
            result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MRetAndCoupon> {

        private static final long serialVersionUID = 1L;

        public Integer code;

        public String msg;

        public Integer ownCoupon;

        public MCoupon coupon;

        public Builder() {
        }

        /**
         * A null message leaves all fields null. Otherwise the coupon message is shared by
         * reference with the source.
         */
        public Builder(MRetAndCoupon message) {
            super(message);
            if (message == null) return;
            this.code = message.code;
            this.msg = message.msg;
            this.ownCoupon = message.ownCoupon;
            this.coupon = message.coupon;
        }

        @Override
        public MRetAndCoupon build() {
            return new MRetAndCoupon(this);
        }
    }
}
