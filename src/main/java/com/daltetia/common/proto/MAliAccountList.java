/*
 * Holds a Wire protobuf message with a repeated list of MAliAccount entries under tag 1 and an
 * unfrozenBalance string under tag 2. Builder collects mutable values, and build() routes them
 * through the public constructor. That constructor wraps the list with immutableCopyOf, so the
 * message keeps its own copy rather than the caller's list. equals and hashCode cover both fields,
 * and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAliAccountList extends Message {

	public static final List<MAliAccount> DEFAULT_LIST = Message.immutableCopyOf(null);
	/**
	 * This default is not assigned to the field, so an unset unfrozenBalance stays null and
	 * readers must fall back to this value themselves.
	 */
	public static final String DEFAULT_UNFROZENBALANCE = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MAliAccount.class)
	public List<MAliAccount> list = Message.immutableCopyOf(null);

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String unfrozenBalance;

	public MAliAccountList() {
	}

	public MAliAccountList(List<MAliAccount> list, String unfrozenBalance) {
		this.list = immutableCopyOf(list);
		this.unfrozenBalance = unfrozenBalance;
	}

	private MAliAccountList(Builder builder) {
		this(builder.list, builder.unfrozenBalance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAliAccountList))
			return false;
		MAliAccountList o2 = (MAliAccountList) o;
		return equals(list, o2.list) && equals(unfrozenBalance, o2.unfrozenBalance);
	}

	@Override
	public int hashCode() {
		// A cached 0 means the hash is not yet computed. An empty list hashes to 1 and a null
		// balance adds 0, giving 1*37 = 37.
		int result = hashCode;
		if (result == 0) {
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (unfrozenBalance != null ? unfrozenBalance.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAliAccountList> {

		private static final long serialVersionUID = 1L;

		public List<MAliAccount> list;

		public String unfrozenBalance;

		public Builder() {
		}

		public Builder(MAliAccountList message) {
			super(message);
			if (message == null)
				return;
			this.list = copyOf(message.list);
			this.unfrozenBalance = message.unfrozenBalance;
		}

		@Override
		public MAliAccountList build() {
			return new MAliAccountList(this);
		}
	}

}
