/*
 * Wire protocol-buffer message holding a required name and value string under tags 1 and 2.
 * Messages come from the public constructors or from Builder, whose build refuses to finish while
 * either field is null.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Msg_Post extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_VALUE = "";

	/**
	 * REQUIRED is enforced only by Builder.build; the public constructors store null for either
	 * field without complaint.
	 */
	@ProtoField(label = REQUIRED, tag = 1, type = STRING)
	public String name;

	@ProtoField(label = REQUIRED, tag = 2, type = STRING)
	public String value;

	public Msg_Post(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public Msg_Post() {
	}

	private Msg_Post(Builder builder) {
		this(builder.name, builder.value);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Msg_Post))
			return false;
		Msg_Post other = (Msg_Post) o;
		return equals(name, other.name) && equals(value, other.value);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Same 37-based combining as the other messages: name's hash times 37 plus value's
			// hash, with nulls as 0, and int overflow wraps silently.
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (value != null ? value.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Msg_Post> {

		private static final long serialVersionUID = 1L;

		public String name;
		public String value;

		public Builder() {
		}

		public Builder(Msg_Post message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.value = message.value;
		}

		@Override
		public Msg_Post build() {
			// checkRequiredFields runs before construction, so a builder missing name or value
			// throws instead of producing a message.
			checkRequiredFields();
			return new Msg_Post(this);
		}
	}

}
