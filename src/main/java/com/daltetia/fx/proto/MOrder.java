/*
 * Holds one order record as a Wire protobuf message with public nullable fields tagged 1 to 23, a
 * repeated endlist of MOrderAddress, and nested MOrderAddress and MVoucher messages. A message is
 * filled either through the public constructors or by setting fields on the nested Builder and
 * calling build(), which passes through the private constructor to the full constructor so endlist
 * is wrapped in one place. equals and hashCode both cover all 23 fields. hashCode caches its
 * result in the inherited hashCode field, so fields should not change once a hash has been read.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrder extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The constructors and the builder never apply these constants, so an unset field stays null;
     * code reading isGetPack, for example, must fall back to DEFAULT_ISGETPACK (0) itself.
     * DEFAULT_ENDLIST is built the same way as the endlist field's initial value.
     */
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_STATE = Integer.valueOf(0);
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_TIME = "";
    public static final List<MOrderAddress> DEFAULT_ENDLIST = immutableCopyOf(null);
    public static final String DEFAULT_CARTYPETITLE = "";
    public static final String DEFAULT_TYPECODE = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_EXTINFO = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_CONTACTUSER = "";
    public static final String DEFAULT_CONTACTPHONE = "";
    public static final String DEFAULT_DRIVERID = "";
    public static final String DEFAULT_DRIVERNAME = "";
    public static final String DEFAULT_DRIVERPHONE = "";
    public static final String DEFAULT_PAYTYPE = "";
    public static final String DEFAULT_DISTANCE = "";
    public static final String DEFAULT_ONEPRICE = "";
    public static final Integer DEFAULT_ISONE = Integer.valueOf(0);
    public static final Integer DEFAULT_ISCOMMENT = Integer.valueOf(0);
    public static final Integer DEFAULT_ISGETPACK = Integer.valueOf(0);

    /**
     * Tag numbers, not Java names, identify fields in the encoded bytes, so renaming a field is
     * harmless but changing or reusing a tag breaks decoding by peers that use the same schema.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public Integer state;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String time;

    /**
     * No type is given here because ProtoField's type defaults to a message, and the nested class
     * is the declared field type.
     */
    @ProtoField(tag = 5)
    public MOrderAddress start;

    /**
     * Generics are erased at run time, so messageType has to name the element class. Because of
     * the initializer, a message from the no-argument constructor starts with a non-null list,
     * while Builder.endlist starts null.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = MOrderAddress.class, tag = 6)
    public List<MOrderAddress> endlist = immutableCopyOf(null);

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String cartypetitle;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String typecode;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String code;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String extinfo;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String info;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String contactuser;

    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public String contactphone;

    @ProtoField(tag = 14, type = Message.Datatype.STRING)
    public String driverid;

    @ProtoField(tag = 15, type = Message.Datatype.STRING)
    public String drivername;

    @ProtoField(tag = 16, type = Message.Datatype.STRING)
    public String driverphone;

    @ProtoField(tag = 17, type = Message.Datatype.STRING)
    public String paytype;

    @ProtoField(tag = 18, type = Message.Datatype.STRING)
    public String distance;

    @ProtoField(tag = 19, type = Message.Datatype.STRING)
    public String onePrice;

    @ProtoField(tag = 20, type = Message.Datatype.INT32)
    public Integer isOne;

    @ProtoField(tag = 21, type = Message.Datatype.INT32)
    public Integer isComment;

    @ProtoField(tag = 22)
    public MVoucher voucher;

    @ProtoField(tag = 23, type = Message.Datatype.INT32)
    public Integer isGetPack;

    /**
     * Leaves every field except endlist null; callers then assign the public fields directly.
     */
    public MOrder() {
    }

    /**
     * endlist is the only argument passed through immutableCopyOf; the others are stored as given,
     * so the nested start and voucher messages are shared with the caller. Most parameters are
     * Strings in tag order, so swapped arguments still compile.
     */
    public MOrder(String id, Integer state, String price, String time, MOrderAddress start, List<MOrderAddress> endlist, String cartypetitle, String typecode, String code, String extinfo, String info, String contactuser, String contactphone, String driverid, String drivername, String driverphone, String paytype, String distance, String onePrice, Integer isOne, Integer isComment, MVoucher voucher, Integer isGetPack) {
        this.id = id;
        this.state = state;
        this.price = price;
        this.time = time;
        this.start = start;
        this.endlist = immutableCopyOf(endlist);
        this.cartypetitle = cartypetitle;
        this.typecode = typecode;
        this.code = code;
        this.extinfo = extinfo;
        this.info = info;
        this.contactuser = contactuser;
        this.contactphone = contactphone;
        this.driverid = driverid;
        this.drivername = drivername;
        this.driverphone = driverphone;
        this.paytype = paytype;
        this.distance = distance;
        this.onePrice = onePrice;
        this.isOne = isOne;
        this.isComment = isComment;
        this.voucher = voucher;
        this.isGetPack = isGetPack;
    }

    /**
     * Only build() calls this constructor. It delegates to the full constructor and then calls
     * setBuilder, after every field has been set.
     */
    private MOrder(Builder builder) {
        this(builder.id, builder.state, builder.price, builder.time, builder.start, builder.endlist, builder.cartypetitle, builder.typecode, builder.code, builder.extinfo, builder.info, builder.contactuser, builder.contactphone, builder.driverid, builder.drivername, builder.driverphone, builder.paytype, builder.distance, builder.onePrice, builder.isOne, builder.isComment, builder.voucher, builder.isGetPack);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut. MOrder is final, so the instanceof test below admits only MOrder
        // itself and equality stays symmetric.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MOrder)) {
            return false;
        }
        MOrder other = (MOrder) obj;
        // Compares the fields in tag order. endlist is compared as a List, so the same addresses
        // in a different order make two orders unequal.
        return equals(this.id, other.id)
                && equals(this.state, other.state)
                && equals(this.price, other.price)
                && equals(this.time, other.time)
                && equals(this.start, other.start)
                && equals(this.endlist, other.endlist)
                && equals(this.cartypetitle, other.cartypetitle)
                && equals(this.typecode, other.typecode)
                && equals(this.code, other.code)
                && equals(this.extinfo, other.extinfo)
                && equals(this.info, other.info)
                && equals(this.contactuser, other.contactuser)
                && equals(this.contactphone, other.contactphone)
                && equals(this.driverid, other.driverid)
                && equals(this.drivername, other.drivername)
                && equals(this.driverphone, other.driverphone)
                && equals(this.paytype, other.paytype)
                && equals(this.distance, other.distance)
                && equals(this.onePrice, other.onePrice)
                && equals(this.isOne, other.isOne)
                && equals(this.isComment, other.isComment)
                && equals(this.voucher, other.voucher)
                && equals(this.isGetPack, other.isGetPack);
    }

    @Override
    public int hashCode() {
        // Zero means the cache is empty, so a message whose computed hash is 0 is recomputed on
        // every call. Fields assigned after the first call are not reflected in the cached value.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, wrapping silently on int
            // overflow. For example, id "a" hashes to 97, and with state null the next step gives
            // 97*37+0 = 3589.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            // A null endlist adds 1 rather than 0, which is also the List.hashCode of an empty
            // list, so null and empty lists contribute the same value.
            result = result * 37 + (endlist != null ? endlist.hashCode() : 1);
            result = result * 37 + (cartypetitle != null ? cartypetitle.hashCode() : 0);
            result = result * 37 + (typecode != null ? typecode.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (extinfo != null ? extinfo.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (contactuser != null ? contactuser.hashCode() : 0);
            result = result * 37 + (contactphone != null ? contactphone.hashCode() : 0);
            result = result * 37 + (driverid != null ? driverid.hashCode() : 0);
            result = result * 37 + (drivername != null ? drivername.hashCode() : 0);
            result = result * 37 + (driverphone != null ? driverphone.hashCode() : 0);
            result = result * 37 + (paytype != null ? paytype.hashCode() : 0);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (onePrice != null ? onePrice.hashCode() : 0);
            result = result * 37 + (isOne != null ? isOne.hashCode() : 0);
            result = result * 37 + (isComment != null ? isComment.hashCode() : 0);
            result = result * 37 + (voucher != null ? voucher.hashCode() : 0);
            result = result * 37 + (isGetPack != null ? isGetPack.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging object in which every field, endlist included, starts null. build() performs
     * no checks, so an untouched builder yields a message whose scalar and nested-message fields
     * are all null.
     */
    public static final class Builder extends Message.Builder<MOrder> {

        private static final long serialVersionUID = 1L;

        public String id;

        public Integer state;

        public String price;

        public String time;

        public MOrderAddress start;

        public List<MOrderAddress> endlist;

        public String cartypetitle;

        public String typecode;

        public String code;

        public String extinfo;

        public String info;

        public String contactuser;

        public String contactphone;

        public String driverid;

        public String drivername;

        public String driverphone;

        public String paytype;

        public String distance;

        public String onePrice;

        public Integer isOne;

        public Integer isComment;

        public MVoucher voucher;

        public Integer isGetPack;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so a caller can change some fields and build
         * again. A null message leaves every field null once super(message) has run.
         */
        public Builder(MOrder message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.state = message.state;
            this.price = message.price;
            this.time = message.time;
            this.start = message.start;
            // endlist is the only field passed through copyOf. The others, including the nested
            // start and voucher messages, are copied as references.
            this.endlist = copyOf(message.endlist);
            this.cartypetitle = message.cartypetitle;
            this.typecode = message.typecode;
            this.code = message.code;
            this.extinfo = message.extinfo;
            this.info = message.info;
            this.contactuser = message.contactuser;
            this.contactphone = message.contactphone;
            this.driverid = message.driverid;
            this.drivername = message.drivername;
            this.driverphone = message.driverphone;
            this.paytype = message.paytype;
            this.distance = message.distance;
            this.onePrice = message.onePrice;
            this.isOne = message.isOne;
            this.isComment = message.isComment;
            this.voucher = message.voucher;
            this.isGetPack = message.isGetPack;
        }

        @Override
        public MOrder build() {
            return new MOrder(this);
        }
    }
}
