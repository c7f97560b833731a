/*
 * Describes one task as a Wire protocol buffer message with seven optional fields, mixing strings
 * and 32-bit integers under tags 1 to 7. Messages are made directly, through the Builder, or empty
 * for parsing, and equals and hashCode cover all seven fields in declaration order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTask extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String remark;

	/**
	 * INT32 fields are boxed Integer, so each can be null when unset rather than 0.
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer nowCnt;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String logo;

	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_TITLE = "";

	public static final String DEFAULT_REMARK = "";

	/**
	 * The shown code never applies these defaults; a Builder that sets no state leaves state null,
	 * not 0.
	 */
	public static final Integer DEFAULT_TOTAL = 0;

	public static final Integer DEFAULT_NOWCNT = 0;

	public static final Integer DEFAULT_STATE = 0;

	public static final String DEFAULT_LOGO = "";

	public MTask(String id, String title, String remark, Integer total,
			Integer nowCnt, Integer state, String logo) {
		this.id = id;
		this.title = title;
		this.remark = remark;
		this.total = total;
		this.nowCnt = nowCnt;
		this.state = state;
		this.logo = logo;
	}

	private MTask(Builder builder) {
		// Arguments go by position. id, title and remark are all String, and total, nowCnt and
		// state are all Integer, so reordering them compiles but mixes fields.
		this(builder.id, builder.title, builder.remark, builder.total,
				builder.nowCnt, builder.state, builder.logo);
		setBuilder(builder);
	}

	/**
	 * Creates a new instance of {@link MTask} for parsing.
	 */
	public MTask() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTask))
			return false;
		MTask o = (MTask) obj;
		// Each field gets a null-aware comparison, so a message with state null is not equal to
		// one with state 0.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(remark, o.remark) && equals(total, o.total)
				&& equals(nowCnt, o.nowCnt) && equals(state, o.state)
				&& equals(logo, o.logo);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Example: setting only state = 3 gives 0 through nowCnt, then 3, then 3 * 37 = 111 after
		// the null logo. The value is kept in the inherited hashCode field.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (nowCnt != null ? nowCnt.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * <p>
	 * A builder for {@link MTask} that supports parsing A Protocol Buffer
	 * instances.
	 * </p>
	 */
	public static final class Builder extends Message.Builder<MTask> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String remark;

		public Integer total;

		public Integer nowCnt;

		public Integer state;

		public String logo;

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
		public Builder(MTask message) {
			super(message);
			// With a null message the builder stays empty, as with the no-argument constructor.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.remark = message.remark;
			this.total = message.total;
			this.nowCnt = message.nowCnt;
			this.state = message.state;
			this.logo = message.logo;
		}

		@Override
		public MTask build() {
			return new MTask(this);
		}
	}

}
