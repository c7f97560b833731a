/*
 * Holds one statistics record as a Wire protocol buffer message with six optional fields under
 * tags 1 to 6. Messages come from the public constructor, from the Builder, whose build() goes
 * through the private constructor, or from the empty constructor used for parsing. equals and
 * hashCode cover all six fields in declaration order, and hashCode caches its result in the base
 * Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 统计数据对象
 * 
 */
public final class MStatistics extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Tags are the field numbers on the wire; renumbering or reusing one breaks decoding of data
	 * already encoded.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String total;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer ordercnt;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String onlinesum;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String offlinesum;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String prizesum;

	/**
	 * The shown code never assigns these defaults, so a field left unset stays null.
	 */
	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_TOTAL = "";

	public static final Integer DEFAULT_ORDERCNT = 0;

	public static final String DEFAULT_ONLINESUM = "";

	public static final String DEFAULT_OFFLINESUM = "";

	public static final String DEFAULT_PRIZESUM = "";

	public MStatistics(String id, String total, Integer ordercnt,
			String onlinesum, String offlinesum, String prizesum) {
		this.id = id;
		this.total = total;
		this.ordercnt = ordercnt;
		this.onlinesum = onlinesum;
		this.offlinesum = offlinesum;
		this.prizesum = prizesum;
	}

	private MStatistics(Builder builder) {
		this(builder.id, builder.total, builder.ordercnt, builder.onlinesum,
				builder.offlinesum, builder.prizesum);
		// Lets the base Message take over what the base builder holds beyond these fields, such as
		// unknown fields kept while parsing.
		setBuilder(builder);
	}

	/**
	 * Creates a new instance of {@link MStatistics} for parsing.
	 */
	public MStatistics() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MStatistics))
			return false;
		MStatistics o = (MStatistics) obj;
		// The inherited helper is null-aware, so a null field equals only another null.
		return equals(id, o.id) && equals(total, o.total)
				&& equals(ordercnt, o.ordercnt)
				&& equals(onlinesum, o.onlinesum)
				&& equals(offlinesum, o.offlinesum)
				&& equals(prizesum, o.prizesum);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero means not yet computed. Example: setting only ordercnt = 2 gives 0, 0, 2, 74, 2738
		// and finally 101306. With every field null the result stays zero and is recomputed on
		// each call.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (ordercnt != null ? ordercnt.hashCode() : 0);
			result = result * 37
					+ (onlinesum != null ? onlinesum.hashCode() : 0);
			result = result * 37
					+ (offlinesum != null ? offlinesum.hashCode() : 0);
			result = result * 37 + (prizesum != null ? prizesum.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * <p>
	 * A builder for {@link MStatistics} that supports parsing A Protocol Buffer
	 * instances.
	 * </p>
	 */
	public static final class Builder extends Message.Builder<MStatistics> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String total;

		public Integer ordercnt;

		public String onlinesum;

		public String offlinesum;

		public String prizesum;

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
		public Builder(MStatistics message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.total = message.total;
			this.ordercnt = message.ordercnt;
			this.onlinesum = message.onlinesum;
			this.offlinesum = message.offlinesum;
			this.prizesum = message.prizesum;
		}

		@Override
		public MStatistics build() {
			return new MStatistics(this);
		}
	}

}
