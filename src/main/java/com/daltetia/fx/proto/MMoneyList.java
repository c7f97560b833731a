/*
 * Pairs a repeated list of MMoney records (tag 1) with a money string (tag 2) as a Wire protobuf
 * message. The constructor passes the list through immutableCopyOf, the Builder takes message.list
 * through copyOf, and money is assigned directly on both paths.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMoneyList extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_MONEY = "";
    public static final List<MMoney> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(label = Message.Label.REPEATED, messageType = MMoney.class, tag = 1)
    public List<MMoney> list = immutableCopyOf(null);

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String money;

    public MMoneyList(List<MMoney> list, String money) {
	this.list = immutableCopyOf(list);
	this.money = money;
    }

    private MMoneyList(Builder builder) {
	this(builder.list, builder.money);
	setBuilder(builder);
    }

    public MMoneyList() {
    }

    @Override
    public boolean equals(Object obj) {
	if (obj == this) return true;
	if (!(obj instanceof MMoneyList)) return false;
	MMoneyList o = (MMoneyList)obj;
	return (equals(list, o.list)) && (equals(money, o.money));
    }

    @Override
    public int hashCode() {
	int result = hashCode;
	if (result == 0) {
	    // A null list contributes 1, the same as an empty List, so an empty or null list with a
	    // null money hashes to 1 * 37 + 0 = 37.
	    result = list != null ? list.hashCode() : 1;
	    result = result * 37 + (money != null ? money.hashCode() : 0);
	    hashCode = result;
	}
	return result;
    }

    public static final class Builder extends Message.Builder<MMoneyList> {

	private static final long serialVersionUID = 1L;

	public List<MMoney> list;
	public String money;

	public Builder() {
	}

	public Builder(MMoneyList message) {
	    super(message);
	    if (message == null) return;
	    // build hands this list to the constructor, which passes it through immutableCopyOf again
	    // before storing it.
	    this.list = copyOf(message.list);
	    this.money = message.money;
	}

	@Override
	public MMoneyList build() {
	    return new MMoneyList(this);
	}
    }
}
