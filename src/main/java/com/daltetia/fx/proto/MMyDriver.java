/*
 * Carries one driver entry, made of four strings and an INT32 confirm flag, as a Wire protobuf
 * message. It is built either from the five-argument constructor or from Builder.build via the
 * private builder constructor. equals compares all five fields pairwise with the two-argument
 * equals inherited from Message. hashCode folds the same fields in the same order and caches the
 * result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMyDriver extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_IMG = "";
    public static final Integer DEFAULT_ISCONFIRM = 0;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String phone;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String img;

    /**
     * isConfirm is encoded as INT32 under tag 5. No constructor here assigns DEFAULT_ISCONFIRM to
     * it, so it stays null unless a value is passed.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer isConfirm;

    public MMyDriver(String id, String name, String phone, String img, Integer isConfirm) {
	this.id = id;
	this.name = name;
	this.phone = phone;
	this.img = img;
	this.isConfirm = isConfirm;
    }

    private MMyDriver(Builder builder) {
	this(builder.id, builder.name, builder.phone, builder.img, builder.isConfirm);
	setBuilder(builder);
    }

    public MMyDriver() {
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) return true;
	if (!(obj instanceof MMyDriver)) return false;
	MMyDriver o = (MMyDriver)obj;
	return (equals(id, o.id)) && (equals(name, o.name)) && (equals(phone, o.phone)) && (equals(img, o.img)) && (equals(isConfirm, o.isConfirm));
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	// Each step multiplies by 37 before adding the next field, so order matters. A message with
	// only isConfirm = 1 gives 1, while an all-null message gives 0 and is recomputed on each
	// call.
	if (result == 0) {
	    result = id != null ? id.hashCode() : 0;
	    result = result * 37 + (name != null ? name.hashCode() : 0);
	    result = result * 37 + (phone != null ? phone.hashCode() : 0);
	    result = result * 37 + (img != null ? img.hashCode() : 0);
	    result = result * 37 + (isConfirm != null ? isConfirm.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MMyDriver> {

	private static final long serialVersionUID = 1L;

	public String id;
	public String name;
	public String phone;
	public String img;
	public Integer isConfirm;

	public Builder() {
	}

	public Builder(MMyDriver message) {
	    super(message);
	    if (message == null) return;
	    this.id = message.id;
	    this.name = message.name;
	    this.phone = message.phone;
	    this.img = message.img;
	    this.isConfirm = message.isConfirm;
	}

	@Override
	public MMyDriver build() {
	    return new MMyDriver(this);
	}
    }
}
