package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One Alipay account entry of MAliAccountList: its id, the account and the holder's name.
 */
public final class MAliAccount extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_NAME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String account;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;

	public MAliAccount() {
	}

	public MAliAccount(String id, String account, String name) {
		this.id = id;
		this.account = account;
		this.name = name;
	}

	private MAliAccount(Builder builder) {
		this(builder.id, builder.account, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MAliAccount))
			return false;
		MAliAccount o2 = (MAliAccount) o;
		return equals(id, o2.id) && equals(account, o2.account) && equals(name, o2.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAliAccount> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String account;

		public String name;

		public Builder() {
		}

		public Builder(MAliAccount message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.account = message.account;
			this.name = message.name;
		}

		@Override
		public MAliAccount build() {
			return new MAliAccount(this);
		}
	}

}
