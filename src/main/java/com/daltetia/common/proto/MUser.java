/*
 * Represents a user profile as a Wire protocol buffer message of sixteen optional fields, strings
 * and boxed 32-bit integers under tags 1 to 16. The Builder gathers values, build() routes them
 * through the private constructor into the public one, and the empty constructor supports parsing.
 * equals and hashCode both cover all sixteen fields in declaration order, and hashCode caches its
 * result in the base Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUser extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Tag numbers 1 to 16 identify the fields on the wire. A new field needs a fresh unused tag,
	 * and existing tags must not change, or encoded data will decode into the wrong field.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String nickName;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String sex;

	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer vip;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer credit;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String money;

	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer isSign;

	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer creditCnt;

	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer couponCnt;

	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer invite;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String age;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String industry;

	@ProtoField(tag = 15, type = Datatype.INT32)
	public Integer inviteCnt;
	
	@ProtoField(tag = 16, type = Datatype.INT32)
	public Integer couponSumCnt;

	/**
	 * None of these defaults is applied by the shown code; fields left unset stay null.
	 */
	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_NICKNAME = "";

	public static final String DEFAULT_HEADIMG = "";

	public static final String DEFAULT_SEX = "";

	public static final Integer DEFAULT_VIP = 0;

	public static final Integer DEFAULT_CREDIT = 0;

	public static final String DEFAULT_MONEY = "";

	public static final Integer DEFAULT_ISSIGN = 0;

	public static final Integer DEFAULT_CREDITCNT = 0;

	public static final Integer DEFAULT_COUPONCNT = 0;

	public static final Integer DEFAULT_INVITE = 0;

	public static final String DEFAULT_AGE = "";

	public static final String DEFAULT_PHONE = "";

	public static final String DEFAULT_INDUSTRY = "";

	public static final Integer DEFAULT_INVITECNT = 0;
	
	public static final Integer DEFAULT_COUPONSUMCNT = 0;


	/**
	 * A new field must be added in step to this parameter list, the private builder constructor,
	 * equals, hashCode, the Builder fields and Builder(MUser). Otherwise it is lost when building
	 * or ignored when comparing.
	 */
	public MUser(String id, String nickName, String headImg, String sex,
			Integer vip, Integer credit, String money, Integer isSign,
			Integer creditCnt, Integer couponCnt, Integer invite, String age,
			String phone, String industry, Integer inviteCnt, Integer couponSumCnt) {
		this.id = id;
		this.nickName = nickName;
		this.headImg = headImg;
		this.sex = sex;
		this.vip = vip;
		this.credit = credit;
		this.money = money;
		this.isSign = isSign;
		this.creditCnt = creditCnt;
		this.couponCnt = couponCnt;
		this.invite = invite;
		this.age = age;
		this.phone = phone;
		this.industry = industry;
		this.inviteCnt = inviteCnt;
		this.couponSumCnt = couponSumCnt;
	}

	private MUser(Builder builder) {
		// There are sixteen positional arguments with many same-typed neighbours, so the order
		// must match the public constructor exactly; a swap still compiles.
		this(builder.id, builder.nickName, builder.headImg, builder.sex,
				builder.vip, builder.credit, builder.money, builder.isSign,
				builder.creditCnt, builder.couponCnt, builder.invite,
				builder.age, builder.phone, builder.industry, builder.inviteCnt, builder.couponSumCnt);
		// Hands the builder to the base Message so it keeps what the base builder holds beyond
		// these fields, such as unknown fields kept while parsing.
		setBuilder(builder);
	}

	/**
	 * Creates a new instance of {@link MUser} for parsing.
	 */
	public MUser() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUser))
			return false;
		MUser o = (MUser) obj;
		// Each field is compared with the inherited null-aware helper, so null and 0, or null and
		// the empty string, count as different values.
		return equals(id, o.id) && equals(nickName, o.nickName)
				&& equals(headImg, o.headImg) && equals(sex, o.sex)
				&& equals(vip, o.vip) && equals(credit, o.credit)
				&& equals(money, o.money) && equals(isSign, o.isSign)
				&& equals(creditCnt, o.creditCnt)
				&& equals(couponCnt, o.couponCnt) && equals(invite, o.invite)
				&& equals(age, o.age) && equals(phone, o.phone)
				&& equals(industry, o.industry) && equals(inviteCnt, o.inviteCnt) && equals(couponSumCnt, o.couponSumCnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero stands for not yet computed; a hash that comes out zero, as with all fields null,
		// is recomputed on each call.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			result = result * 37 + (sex != null ? sex.hashCode() : 0);
			result = result * 37 + (vip != null ? vip.hashCode() : 0);
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (isSign != null ? isSign.hashCode() : 0);
			result = result * 37
					+ (creditCnt != null ? creditCnt.hashCode() : 0);
			result = result * 37
					+ (couponCnt != null ? couponCnt.hashCode() : 0);
			result = result * 37 + (invite != null ? invite.hashCode() : 0);
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (industry != null ? industry.hashCode() : 0);
			result = result * 37
					+ (inviteCnt != null ? inviteCnt.hashCode() : 0);
			// Example: setting only inviteCnt = 1 and couponSumCnt = 2 gives 0 for the first
			// fourteen fields, then 1, then 1 * 37 + 2 = 39.
			result = result * 37
					+ (couponSumCnt != null ? couponSumCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * <p>
	 * A builder for {@link MUser} that supports parsing A Protocol Buffer
	 * instances.
	 * </p>
	 */
	public static final class Builder extends Message.Builder<MUser> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String nickName;

		public String headImg;

		public String sex;

		public Integer vip;

		public Integer credit;

		public String money;

		public Integer isSign;

		public Integer creditCnt;

		public Integer couponCnt;

		public Integer invite;

		public String age;

		public String phone;

		public String industry;

		public Integer inviteCnt;
		
		public Integer couponSumCnt;

		/**
		 * Creates a new builder.
		 */
		public Builder() {
		}

		/**
		 * Creates a builder initialized with the specified message.
		 * 
		 * @param message
		 *            the message to initialize the builder with
		 */
		public Builder(MUser message) {
			super(message);
			// A null message leaves the builder empty, matching the no-argument constructor.
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.headImg = message.headImg;
			this.sex = message.sex;
			this.vip = message.vip;
			this.credit = message.credit;
			this.money = message.money;
			this.isSign = message.isSign;
			this.creditCnt = message.creditCnt;
			this.couponCnt = message.couponCnt;
			this.invite = message.invite;
			this.age = message.age;
			this.phone = message.phone;
			this.industry = message.industry;
			this.inviteCnt = message.inviteCnt;
			this.couponSumCnt = message.couponSumCnt;
		}

		@Override
		public MUser build() {
			// Every call builds a new message from the current builder values, so one builder can
			// produce several messages.
			return new MUser(this);
		}
	}

}
