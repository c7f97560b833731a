/*
 * Wire message holding only a repeated list of MMyDriver entries under tag 1. The constructor
 * stores the list through immutableCopyOf, and the Builder reads it back through copyOf for
 * editing before build.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMyDriverList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MMyDriver> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(label = Message.Label.REPEATED, messageType = MMyDriver.class, tag = 1)
    public List<MMyDriver> list = immutableCopyOf(null);

    public MMyDriverList(List<MMyDriver> list) {
	this.list = immutableCopyOf(list);
    }

    private MMyDriverList(Builder builder) {
	this(builder.list);
	setBuilder(builder);
    }

    public MMyDriverList() {
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) return true;
	if (!(obj instanceof MMyDriverList)) return false;
	MMyDriverList o = (MMyDriverList)obj;
	return equals(list, o.list);
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	if (result == 0) {
	    // The hash is just the list's own hash, which combines each driver's hashCode; an empty
	    // list gives 1, the same as a null one.
	    result = list != null ? list.hashCode() : 1;
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MMyDriverList> {

	private static final long serialVersionUID = 1L;

	public List<MMyDriver> list;

	public Builder() {
	}

	public Builder(MMyDriverList message) {
	    super(message);
	    // Without this return, reading message.list would throw on a null message.
	    if (message == null) return;
	    this.list = copyOf(message.list);
	}

	@Override
	public MMyDriverList build() {
	    return new MMyDriverList(this);
	}
    }
}
