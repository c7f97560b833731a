/*
 * Holds an id with two boxed integer fields and two string fields as a Wire protocol buffer
 * message under tags 1 to 5. It is built directly, through the Builder's build(), or empty for
 * parsing, and equals and hashCode both cover all five fields in order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 推广目标(会员)
 * 
 */
public final class MUserTarget extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer recOrderTarget;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer recOrder;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String incomeTarget;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String income;

	/**
	 * These constants are never assigned by the shown code, so unset fields stay null.
	 */
	public static final String DEFAULT_ID = "";

	public static final Integer DEFAULT_RECORDERTARGET = 0;

	public static final Integer DEFAULT_RECORDER = 0;

	public static final String DEFAULT_INCOMETARGET = "";

	public static final String DEFAULT_INCOME = "";

	public MUserTarget(String id, Integer recOrderTarget, Integer recOrder,
			String incomeTarget, String income) {
		this.id = id;
		this.recOrderTarget = recOrderTarget;
		this.recOrder = recOrder;
		this.incomeTarget = incomeTarget;
		this.income = income;
	}

	private MUserTarget(Builder builder) {
		// Arguments are positional. recOrderTarget and recOrder share a type, as do incomeTarget
		// and income, so swapping either pair compiles but mixes fields.
		this(builder.id, builder.recOrderTarget, builder.recOrder,
				builder.incomeTarget, builder.income);
		setBuilder(builder);
	}

	/**
	 * Creates a new instance of {@link MUserTarget} for parsing.
	 */
	public MUserTarget() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserTarget))
			return false;
		MUserTarget o = (MUserTarget) obj;
		// Each field gets the inherited null-aware comparison, so a null count differs from 0.
		return equals(id, o.id) && equals(recOrderTarget, o.recOrderTarget)
				&& equals(recOrder, o.recOrder)
				&& equals(incomeTarget, o.incomeTarget)
				&& equals(income, o.income);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: setting only recOrderTarget = 1 gives 0, 1, 37, 1369, then 50653 after the null
		// income. The result is cached in the inherited hashCode field unless it is zero.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37
					+ (recOrderTarget != null ? recOrderTarget.hashCode() : 0);
			result = result * 37 + (recOrder != null ? recOrder.hashCode() : 0);
			result = result * 37
					+ (incomeTarget != null ? incomeTarget.hashCode() : 0);
			result = result * 37 + (income != null ? income.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * <p>
	 * A builder for {@link MUserTarget} that supports parsing A Protocol Buffer
	 * instances.
	 * </p>
	 */
	public static final class Builder extends Message.Builder<MUserTarget> {

		private static final long serialVersionUID = 1L;

		public String id;

		public Integer recOrderTarget;

		public Integer recOrder;

		public String incomeTarget;

		public String income;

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
		public Builder(MUserTarget message) {
			super(message);
			// A null message leaves all five builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.recOrderTarget = message.recOrderTarget;
			this.recOrder = message.recOrder;
			this.incomeTarget = message.incomeTarget;
			this.income = message.income;
		}

		@Override
		public MUserTarget build() {
			// Creates a fresh message on each call from the builder's current values.
			return new MUserTarget(this);
		}
	}

}
