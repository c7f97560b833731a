/*
 * Carries the fields of an order posting as a Wire protobuf message: contact and timing strings,
 * an int32 myDriverFirst, a start address, a repeated endlist of MOrderAddress, and distance and
 * oneprice strings, tagged 1 to 12. Its tag numbering differs from MOrder's: tag 2 is the string
 * extInfo here but the int32 state there, so bytes written as one type must not be parsed as the
 * other. Construction goes through the public constructors or Builder.build(). equals and hashCode
 * cover all twelve fields, and the hash is cached.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrderPostDetail extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The class never applies these defaults. An absent myDriverFirst corresponds to
     * DEFAULT_MYDRIVERFIRST (0), but the field itself stays null.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_EXTINFO = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_CONTACTUSER = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_CONTACTPHONE = "";
    public static final Integer DEFAULT_MYDRIVERFIRST = Integer.valueOf(0);
    public static final String DEFAULT_CARTYPE = "";
    public static final List<MOrderAddress> DEFAULT_ENDLIST = immutableCopyOf(null);
    public static final String DEFAULT_DISTANCE = "";
    public static final String DEFAULT_ONEPRICE = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String extInfo;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String info;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String contactuser;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String time;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String contactphone;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer myDriverFirst;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String cartype;

    @ProtoField(tag = 9)
    public MOrderAddress start;

    @ProtoField(label = Message.Label.REPEATED, messageType = MOrderAddress.class, tag = 10)
    public List<MOrderAddress> endlist = immutableCopyOf(null);

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String distance;

    /**
     * The field is spelled oneprice here and onePrice in MOrder, so copying values between the two
     * types needs an explicit per-field mapping.
     */
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String oneprice;

    public MOrderPostDetail() {
    }

    /**
     * Only endlist passes through immutableCopyOf; the other arguments, including the start
     * message, are stored as given. Parameters follow tag order, with start and endlist between
     * cartype and distance, and most are Strings, so a swapped positional argument still compiles.
     */
    public MOrderPostDetail(String id, String extInfo, String info, String contactuser, String time, String contactphone, Integer myDriverFirst, String cartype, MOrderAddress start, List<MOrderAddress> endlist, String distance, String oneprice) {
        this.id = id;
        this.extInfo = extInfo;
        this.info = info;
        this.contactuser = contactuser;
        this.time = time;
        this.contactphone = contactphone;
        this.myDriverFirst = myDriverFirst;
        this.cartype = cartype;
        this.start = start;
        this.endlist = immutableCopyOf(endlist);
        this.distance = distance;
        this.oneprice = oneprice;
    }

    /**
     * Only build() calls this constructor. Delegating keeps endlist wrapping in the public
     * constructor, and setBuilder runs last.
     */
    private MOrderPostDetail(Builder builder) {
        this(builder.id, builder.extInfo, builder.info, builder.contactuser, builder.time, builder.contactphone, builder.myDriverFirst, builder.cartype, builder.start, builder.endlist, builder.distance, builder.oneprice);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MOrderPostDetail)) {
            return false;
        }
        MOrderPostDetail other = (MOrderPostDetail) obj;
        // endlist is compared as an ordered List, so the same addresses in a different order make
        // two postings unequal.
        return equals(this.id, other.id)
                && equals(this.extInfo, other.extInfo)
                && equals(this.info, other.info)
                && equals(this.contactuser, other.contactuser)
                && equals(this.time, other.time)
                && equals(this.contactphone, other.contactphone)
                && equals(this.myDriverFirst, other.myDriverFirst)
                && equals(this.cartype, other.cartype)
                && equals(this.start, other.start)
                && equals(this.endlist, other.endlist)
                && equals(this.distance, other.distance)
                && equals(this.oneprice, other.oneprice);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, and the cached value is not refreshed after later field
        // changes.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (extInfo != null ? extInfo.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (contactuser != null ? contactuser.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (contactphone != null ? contactphone.hashCode() : 0);
            result = result * 37 + (myDriverFirst != null ? myDriverFirst.hashCode() : 0);
            result = result * 37 + (cartype != null ? cartype.hashCode() : 0);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            // A null endlist adds 1, the same value an empty list contributes.
            result = result * 37 + (endlist != null ? endlist.hashCode() : 1);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (oneprice != null ? oneprice.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MOrderPostDetail> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String extInfo;

        public String info;

        public String contactuser;

        public String time;

        public String contactphone;

        public Integer myDriverFirst;

        public String cartype;

        public MOrderAddress start;

        public List<MOrderAddress> endlist;

        public String distance;

        public String oneprice;

        public Builder() {
        }

        /**
         * A null message leaves the fields null. Otherwise endlist goes through copyOf, while
         * start is shared by reference with message.
         */
        public Builder(MOrderPostDetail message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.extInfo = message.extInfo;
            this.info = message.info;
            this.contactuser = message.contactuser;
            this.time = message.time;
            this.contactphone = message.contactphone;
            this.myDriverFirst = message.myDriverFirst;
            this.cartype = message.cartype;
            this.start = message.start;
            this.endlist = copyOf(message.endlist);
            this.distance = message.distance;
            this.oneprice = message.oneprice;
        }

        @Override
        public MOrderPostDetail build() {
            return new MOrderPostDetail(this);
        }
    }
}
