/*
 * Wraps a repeated list of MOrder messages under tag 1 as a Wire protobuf message. equals and
 * hashCode depend on that list alone, and a Builder allows staged construction through build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrderList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MOrder> DEFAULT_ORDER = immutableCopyOf(null);

    @ProtoField(label = Message.Label.REPEATED, messageType = MOrder.class, tag = 1)
    public List<MOrder> order = immutableCopyOf(null);

    public MOrderList() {
    }

    public MOrderList(List<MOrder> order) {
        this.order = immutableCopyOf(order);
    }

    private MOrderList(Builder builder) {
        this(builder.order);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MOrderList)) {
            return false;
        }
        return equals(this.order, ((MOrderList) obj).order);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is the list's own hashCode, cached in the inherited field. A null list and an
        // empty list both give 1, and a non-zero result is filled in on the first call and reused
        // after that.
        return result == 0 ? (hashCode = order != null ? order.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MOrderList> {

        private static final long serialVersionUID = 1L;

        public List<MOrder> order;

        public Builder() {
        }

        public Builder(MOrderList message) {
            super(message);
            if (message == null) return;
            // The MOrder elements remain the same objects as in message, so only the list
            // container is handled by copyOf.
            this.order = copyOf(message.order);
        }

        @Override
        public MOrderList build() {
            return new MOrderList(this);
        }
    }
}
