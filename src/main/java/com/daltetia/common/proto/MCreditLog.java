/*
 * Holds one record as a Wire protobuf message under tags 1 to 7. It has four strings, id, title,
 * content and time, and three int32 values, credit, total and type. The numeric fields are boxed
 * Integer, so null marks a value that was never set, distinct from 0. Builder copies all seven
 * fields from an existing message or starts empty, and build() passes them by position to the
 * seven-argument constructor. equals and hashCode cover every field in declaration order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCreditLog extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CONTENT = "";
	/**
	 * DEFAULT_CREDIT, DEFAULT_TOTAL and DEFAULT_TYPE are 0, but the fields are not initialized to
	 * them. An unset credit therefore stays null, and unboxing it would throw a
	 * NullPointerException.
	 */
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_TOTAL = 0;
	public static final Integer DEFAULT_TYPE = 0;

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String content;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer credit;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String time;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer type;

	public MCreditLog(String id, String title, String content, Integer credit, String time, Integer total, Integer type) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.credit = credit;
		this.time = time;
		this.total = total;
		this.type = type;
	}

	public MCreditLog() {
	}

	private MCreditLog(Builder builder) {
		this(builder.id, builder.title, builder.content, builder.credit, builder.time, builder.total, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCreditLog))
			return false;
		MCreditLog o2 = (MCreditLog) o;
		return equals(id, o2.id) && equals(title, o2.title) && equals(content, o2.content) && equals(credit, o2.credit) && equals(time, o2.time) && equals(total, o2.total)
				&& equals(type, o2.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			// Integer.hashCode is the value itself, so a credit of 5 adds 5 after the running
			// result is multiplied by 37. A null credit adds 0, the same as a credit of 0.
			result = result * 37 + (credit != null ? credit.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCreditLog> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String content;

		public Integer credit;

		public String time;

		public Integer total;

		public Integer type;

		public Builder() {
		}

		public Builder(MCreditLog message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.content = message.content;
			this.credit = message.credit;
			this.time = message.time;
			this.total = message.total;
			this.type = message.type;
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}

}
