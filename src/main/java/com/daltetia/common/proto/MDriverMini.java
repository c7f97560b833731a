/*
 * Carries a short driver record as a Wire message, with four string fields on tags 1 to 4 and an
 * int32 rank on tag 5. It can be built from the five-argument constructor or through its Builder.
 * equals and hashCode cover all five fields in tag order, and the hash is cached after the first
 * nonzero result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MDriverMini extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_COMPANYID = "";
	public static final String DEFAULT_IMG = "";
	/**
	 * rank defaults to 0 and the strings to the empty string, but these values are only offered as
	 * constants. An unset field holds null.
	 */
	public static final Integer DEFAULT_RANK = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String companyid;

	@ProtoField(tag = 4, type = STRING)
	public String img;

	@ProtoField(tag = 5, type = INT32)
	public Integer rank;

	public MDriverMini(String id, String name, String companyid, String img, Integer rank) {
		this.id = id;
		this.name = name;
		this.companyid = companyid;
		this.img = img;
		this.rank = rank;
	}

	public MDriverMini() {
	}

	/**
	 * The arguments must follow the public constructor's parameter order, which is tag order.
	 */
	private MDriverMini(Builder builder) {
		this(builder.id, builder.name, builder.companyid, builder.img, builder.rank);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDriverMini)) {
			return false;
		}
		MDriverMini other = (MDriverMini) obj;
		return equals(id, other.id) && equals(name, other.name) && equals(companyid, other.companyid)
				&& equals(img, other.img) && equals(rank, other.rank);
	}

	@Override
	public int hashCode() {
		// Example: with id "a" (hash 97) and every other field null, the running value is 97, then
		// 3589, 132793, 4913341 and finally 181793617. A null rank and a rank of 0 both add 0, so
		// they hash alike.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (companyid != null ? companyid.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (rank != null ? rank.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDriverMini> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public String companyid;

		public String img;

		public Integer rank;

		public Builder() {
		}

		/**
		 * A null message leaves every field null. Otherwise the five values are assigned one by
		 * one from the message.
		 */
		public Builder(MDriverMini message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.companyid = message.companyid;
			this.img = message.img;
			this.rank = message.rank;
		}

		@Override
		public MDriverMini build() {
			return new MDriverMini(this);
		}
	}
}
