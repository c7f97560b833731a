/*
 * Holds one address as a Wire protobuf message with five string fields tagged 1 to 5; MOrder and
 * MOrderPostDetail use it for start and for each endlist entry. It is built either through the
 * public constructors or by setting Builder fields and calling build(). equals and hashCode both
 * cover all five fields, and the hash is cached after its first computation.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MOrderAddress extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The constructors never apply these constants, so unset fields stay null and readers must
     * substitute the defaults themselves.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_START = "";
    public static final String DEFAULT_STARTDETAIL = "";
    public static final String DEFAULT_STARTLAT = "";
    public static final String DEFAULT_DISTANCE = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String start;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String startdetail;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String startlat;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String distance;

    public MOrderAddress(String id, String start, String startdetail, String startlat, String distance) {
        this.id = id;
        this.start = start;
        this.startdetail = startdetail;
        this.startlat = startlat;
        this.distance = distance;
    }

    public MOrderAddress() {
    }

    /**
     * Only build() calls this constructor. It reuses the five-argument constructor and then passes
     * the builder to setBuilder.
     */
    private MOrderAddress(Builder builder) {
        this(builder.id, builder.start, builder.startdetail, builder.startlat, builder.distance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MOrderAddress)) {
            return false;
        }
        MOrderAddress other = (MOrderAddress) obj;
        return equals(this.id, other.id)
                && equals(this.start, other.start)
                && equals(this.startdetail, other.startdetail)
                && equals(this.startlat, other.startlat)
                && equals(this.distance, other.distance);
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not yet computed". For example, start = "b" (hash 98) with every other
        // field null gives 0, 98, 3626, 134162 and finally 4963994.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (startdetail != null ? startdetail.hashCode() : 0);
            result = result * 37 + (startlat != null ? startlat.hashCode() : 0);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MOrderAddress> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String start;

        public String startdetail;

        public String startlat;

        public String distance;

        public Builder() {
        }

        /**
         * A null message leaves every field null; otherwise all five strings are copied as
         * references.
         */
        public Builder(MOrderAddress message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.start = message.start;
            this.startdetail = message.startdetail;
            this.startlat = message.startlat;
            this.distance = message.distance;
        }

        @Override
        public MOrderAddress build() {
            return new MOrderAddress(this);
        }
    }
}
