/*
 * Carries fourteen configuration strings as a Wire protocol buffer message, one per wire tag from
 * 1 to 14. The Builder collects values field by field, and build() passes them through the private
 * constructor, which stores them and hands the builder to the base class. The empty constructor
 * serves parsing. equals and hashCode walk the fourteen fields in declaration order, and hashCode
 * caches its result in the base Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 系统配置参数
 * 
 */
public final class MSysParams extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Each tag is this field's number on the wire; keep tags unique and unchanged so existing
	 * encoded data still decodes into the right field.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String param1;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String param2;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String param3;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String param4;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String param5;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String param6;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String param7;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String param8;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String param9;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String param10;

	@ProtoField(tag = 11, type = Datatype.STRING)
	public String param11;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String param12;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String param13;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String param14;

	/**
	 * These defaults are never assigned by the shown code; an unset field stays null, so readers
	 * must handle null as well as the empty string.
	 */
	public static final String DEFAULT_PARAM1 = "";

	public static final String DEFAULT_PARAM2 = "";

	public static final String DEFAULT_PARAM3 = "";

	public static final String DEFAULT_PARAM4 = "";

	public static final String DEFAULT_PARAM5 = "";

	public static final String DEFAULT_PARAM6 = "";

	public static final String DEFAULT_PARAM7 = "";

	public static final String DEFAULT_PARAM8 = "";

	public static final String DEFAULT_PARAM9 = "";

	public static final String DEFAULT_PARAM10 = "";

	public static final String DEFAULT_PARAM11 = "";

	public static final String DEFAULT_PARAM12 = "";

	public static final String DEFAULT_PARAM13 = "";

	public static final String DEFAULT_PARAM14 = "";

	public MSysParams(String param1, String param2, String param3,
			String param4, String param5, String param6, String param7,
			String param8, String param9, String param10, String param11,
			String param12, String param13, String param14) {
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
		this.param6 = param6;
		this.param7 = param7;
		this.param8 = param8;
		this.param9 = param9;
		this.param10 = param10;
		this.param11 = param11;
		this.param12 = param12;
		this.param13 = param13;
		this.param14 = param14;
	}

	private MSysParams(Builder builder) {
		// The fourteen values are passed by position, so the order here must match the public
		// constructor's parameters; all are String, so a swap would still compile.
		this(builder.param1, builder.param2, builder.param3, builder.param4,
				builder.param5, builder.param6, builder.param7, builder.param8,
				builder.param9, builder.param10, builder.param11,
				builder.param12, builder.param13, builder.param14);
		// Lets the base Message take over what the base builder holds beyond the declared fields,
		// such as unknown fields collected while parsing.
		setBuilder(builder);
	}

	/**
	 * Creates a new instance of {@link MSysParams} for parsing.
	 */
	public MSysParams() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSysParams))
			return false;
		MSysParams o = (MSysParams) obj;
		// Compares all fourteen fields with the inherited null-aware helper and stops at the first
		// mismatch; since the class is final, the instanceof check admits only MSysParams.
		return equals(param1, o.param1) && equals(param2, o.param2)
				&& equals(param3, o.param3) && equals(param4, o.param4)
				&& equals(param5, o.param5) && equals(param6, o.param6)
				&& equals(param7, o.param7) && equals(param8, o.param8)
				&& equals(param9, o.param9) && equals(param10, o.param10)
				&& equals(param11, o.param11) && equals(param12, o.param12)
				&& equals(param13, o.param13) && equals(param14, o.param14);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed, so a message whose hash works out to zero, for example one
		// with every field null, recomputes it on each call.
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, wrapping on int overflow.
			// Example: setting only param13 = "a" gives 97 at param13, then 97 * 37 = 3589 after
			// the null param14.
			result = (param1 != null ? param1.hashCode() : 0);
			result = result * 37 + (param2 != null ? param2.hashCode() : 0);
			result = result * 37 + (param3 != null ? param3.hashCode() : 0);
			result = result * 37 + (param4 != null ? param4.hashCode() : 0);
			result = result * 37 + (param5 != null ? param5.hashCode() : 0);
			result = result * 37 + (param6 != null ? param6.hashCode() : 0);
			result = result * 37 + (param7 != null ? param7.hashCode() : 0);
			result = result * 37 + (param8 != null ? param8.hashCode() : 0);
			result = result * 37 + (param9 != null ? param9.hashCode() : 0);
			result = result * 37 + (param10 != null ? param10.hashCode() : 0);
			result = result * 37 + (param11 != null ? param11.hashCode() : 0);
			result = result * 37 + (param12 != null ? param12.hashCode() : 0);
			result = result * 37 + (param13 != null ? param13.hashCode() : 0);
			result = result * 37 + (param14 != null ? param14.hashCode() : 0);
			// Stores the result in the inherited field so later calls return it without walking
			// the fields again.
			hashCode = result;
		}
		return result;
	}

	/**
	 * <p>
	 * A builder for {@link MSysParams} that supports parsing A Protocol Buffer
	 * instances.
	 * </p>
	 */
	public static final class Builder extends Message.Builder<MSysParams> {

		private static final long serialVersionUID = 1L;

		public String param1;

		public String param2;

		public String param3;

		public String param4;

		public String param5;

		public String param6;

		public String param7;

		public String param8;

		public String param9;

		public String param10;

		public String param11;

		public String param12;

		public String param13;

		public String param14;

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
		public Builder(MSysParams message) {
			super(message);
			// A null message leaves every field null, so the builder starts empty just like the
			// no-argument one.
			if (message == null)
				return;
			this.param1 = message.param1;
			this.param2 = message.param2;
			this.param3 = message.param3;
			this.param4 = message.param4;
			this.param5 = message.param5;
			this.param6 = message.param6;
			this.param7 = message.param7;
			this.param8 = message.param8;
			this.param9 = message.param9;
			this.param10 = message.param10;
			this.param11 = message.param11;
			this.param12 = message.param12;
			this.param13 = message.param13;
			this.param14 = message.param14;
		}

		@Override
		public MSysParams build() {
			// Each call creates a new message from the builder's current values, so the builder
			// can be changed and built again.
			return new MSysParams(this);
		}
	}

}
