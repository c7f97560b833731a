/*
 * Carries one invoice record of fourteen fields, twelve strings plus two INT32 values (type and
 * state), as a Wire protobuf message. Values reach the fields either through the fourteen-argument
 * constructor or through Builder, whose build passes its fields, in the same order, to that
 * constructor via the private builder constructor. equals and hashCode cover every field, so two
 * invoices are equal only when all fourteen match. hashCode caches its result in the inherited
 * hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMyInvoice extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_COMPSN = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_INFO = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_COMPTYPE = "";
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_SHIPUSER = "";
    public static final String DEFAULT_SHIPPHONE = "";
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_ADDRESS = "";
    public static final Integer DEFAULT_STATE = 0;

    /**
     * Tags run 1 to 14 in field order and identify fields on the wire. A new field needs an unused
     * tag, and existing tags must not be renumbered.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String compsn;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String content;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String info;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer type;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String comptype;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String email;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String shipuser;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public String shipphone;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public String city;

    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public String address;

    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public Integer state;

    /**
     * Arguments are positional and many share type String, so swapping two of them still compiles;
     * the builder constructor relies on this exact order.
     */
    public MMyInvoice(String id, String title, String compsn, String content, String price, String info, Integer type, String comptype, String email, String shipuser, String shipphone, String city, String address, Integer state) {
	this.id = id;
	this.title = title;
	this.compsn = compsn;
	this.content = content;
	this.price = price;
	this.info = info;
	this.type = type;
	this.comptype = comptype;
	this.email = email;
	this.shipuser = shipuser;
	this.shipphone = shipphone;
	this.city = city;
	this.address = address;
	this.state = state;
    }

    private MMyInvoice(Builder builder) {
	// Builder values are passed in constructor parameter order. A field added to Builder but left
	// out here would be dropped from the built message.
	this(builder.id, builder.title, builder.compsn, builder.content, builder.price, builder.info, builder.type, builder.comptype, builder.email, builder.shipuser, builder.shipphone, builder.city, builder.address, builder.state);
	setBuilder(builder);
    }

    public MMyInvoice() {
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) return true;
	if (!(obj instanceof MMyInvoice)) return false;
	MMyInvoice o = (MMyInvoice)obj;
	// Each field pair is compared with the two-argument equals from Message. && stops at the first
	// mismatch, so the order of the checks affects only speed.
	return (equals(id, o.id)) && (equals(title, o.title)) && (equals(compsn, o.compsn)) && (equals(content, o.content)) && (equals(price, o.price)) && (equals(info, o.info)) && (equals(type, o.type)) && (equals(comptype, o.comptype)) && (equals(email, o.email)) && (equals(shipuser, o.shipuser)) && (equals(shipphone, o.shipphone)) && (equals(city, o.city)) && (equals(address, o.address)) && (equals(state, o.state));
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	// With fourteen fields the running value overflows int and wraps, which hashing tolerates. An
	// all-null invoice gives 0 and is recomputed on every call, because 0 marks the cache as
	// empty.
	if (result == 0) {
	    result = id != null ? id.hashCode() : 0;
	    result = result * 37 + (title != null ? title.hashCode() : 0);
	    result = result * 37 + (compsn != null ? compsn.hashCode() : 0);
	    result = result * 37 + (content != null ? content.hashCode() : 0);
	    result = result * 37 + (price != null ? price.hashCode() : 0);
	    result = result * 37 + (info != null ? info.hashCode() : 0);
	    result = result * 37 + (type != null ? type.hashCode() : 0);
	    result = result * 37 + (comptype != null ? comptype.hashCode() : 0);
	    result = result * 37 + (email != null ? email.hashCode() : 0);
	    result = result * 37 + (shipuser != null ? shipuser.hashCode() : 0);
	    result = result * 37 + (shipphone != null ? shipphone.hashCode() : 0);
	    result = result * 37 + (city != null ? city.hashCode() : 0);
	    result = result * 37 + (address != null ? address.hashCode() : 0);
	    // state is folded in last: with every other field null, state = 2 gives 0 * 37 + 2 = 2.
	    result = result * 37 + (state != null ? state.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MMyInvoice> {

	private static final long serialVersionUID = 1L;

	public String id;
	public String title;
	public String compsn;
	public String content;
	public String price;
	public String info;
	public Integer type;
	public String comptype;
	public String email;
	public String shipuser;
	public String shipphone;
	public String city;
	public String address;
	public Integer state;

	public Builder() {
	}

	public Builder(MMyInvoice message) {
	    super(message);
	    // A null message leaves all fourteen builder fields null. Otherwise the values are shared
	    // by reference, which is harmless for String and Integer since both are immutable.
	    if (message == null) return;
	    this.id = message.id;
	    this.title = message.title;
	    this.compsn = message.compsn;
	    this.content = message.content;
	    this.price = message.price;
	    this.info = message.info;
	    this.type = message.type;
	    this.comptype = message.comptype;
	    this.email = message.email;
	    this.shipuser = message.shipuser;
	    this.shipphone = message.shipphone;
	    this.city = message.city;
	    this.address = message.address;
	    this.state = message.state;
	}

	@Override
	public MMyInvoice build() {
	    return new MMyInvoice(this);
	}
    }
}
