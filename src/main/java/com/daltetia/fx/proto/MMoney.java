/*
 * Holds one money record as a Wire protobuf message, with its prices carried as strings and its
 * type as an INT32. Callers either pass all six values to the public constructor or fill a Builder
 * and call build, which routes through the private constructor. The no-argument constructor leaves
 * every field null. equals and hashCode walk the same six fields, and hashCode caches its result
 * in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMoney extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_TOTALPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * Tag numbers identify fields on the wire, so renumbering one breaks decoding of data written
     * with the old number.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String time;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String remark;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String totalPrice;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer type;

    public MMoney(String id, String time, String remark, String totalPrice, String price, Integer type) {
	this.id = id;
	this.time = time;
	this.remark = remark;
	this.totalPrice = totalPrice;
	this.price = price;
	this.type = type;
    }

    private MMoney(Builder builder) {
	// Java requires this(...) to come first, so the fields are set before setBuilder hands the
	// builder to the Message base.
	this(builder.id, builder.time, builder.remark, builder.totalPrice, builder.price, builder.type);
	setBuilder(builder);
    }

    public MMoney() {
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) return true;
	if (!(obj instanceof MMoney)) return false;
	MMoney o = (MMoney)obj;
	return (equals(id, o.id)) && (equals(time, o.time)) && (equals(remark, o.remark)) && (equals(totalPrice, o.totalPrice)) && (equals(price, o.price)) && (equals(type, o.type));
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	// Zero means not yet computed, so an all-null message hashes to 0 and is recomputed on every
	// call. With only type = 1 the value stays 0 through five steps, then becomes 0 * 37 + 1 = 1.
	// Fields must not change after the first call, because the cached value is kept.
	if (result == 0) {
	    result = id != null ? id.hashCode() : 0;
	    result = result * 37 + (time != null ? time.hashCode() : 0);
	    result = result * 37 + (remark != null ? remark.hashCode() : 0);
	    result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
	    result = result * 37 + (price != null ? price.hashCode() : 0);
	    result = result * 37 + (type != null ? type.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MMoney> {

	private static final long serialVersionUID = 1L;

	public String id;
	public String time;
	public String remark;
	public String totalPrice;
	public String price;
	public Integer type;

	public Builder() {
	}

	public Builder(MMoney message) {
	    super(message);
	    // A null message yields a builder whose fields all stay null.
	    if (message == null) return;
	    this.id = message.id;
	    this.time = message.time;
	    this.remark = message.remark;
	    this.totalPrice = message.totalPrice;
	    this.price = message.price;
	    this.type = message.type;
	}

	@Override
	public MMoney build() {
	    return new MMoney(this);
	}
    }
}
