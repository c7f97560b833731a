/*
 * Wire message wrapping a repeated list of MMyInvoice records under tag 1. The list field starts
 * from the same immutableCopyOf(null) call used for DEFAULT_LIST, and the constructor replaces it
 * with immutableCopyOf of the given list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMyInvoiceList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MMyInvoice> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(label = Message.Label.REPEATED, messageType = MMyInvoice.class, tag = 1)
    public List<MMyInvoice> list = immutableCopyOf(null);

    public MMyInvoiceList(List<MMyInvoice> list) {
	this.list = immutableCopyOf(list);
    }

    private MMyInvoiceList(Builder builder) {
	this(builder.list);
	setBuilder(builder);
    }

    public MMyInvoiceList() {
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) return true;
	if (!(obj instanceof MMyInvoiceList)) return false;
	MMyInvoiceList o = (MMyInvoiceList)obj;
	// Equality rests on the list alone, so two lists match only when they hold equal invoices in
	// the same order.
	return equals(list, o.list);
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	if (result == 0) {
	    result = list != null ? list.hashCode() : 1;
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MMyInvoiceList> {

	private static final long serialVersionUID = 1L;

	public List<MMyInvoice> list;

	public Builder() {
	}

	public Builder(MMyInvoiceList message) {
	    super(message);
	    if (message == null) return;
	    // If message is null the builder's list stays null, and build then calls
	    // immutableCopyOf(null), the same call used for DEFAULT_LIST.
	    this.list = copyOf(message.list);
	}

	@Override
	public MMyInvoiceList build() {
	    return new MMyInvoiceList(this);
	}
    }
}
