/*
 * Wire protocol-buffer message carrying an optional string code and value under tags 1 and 2. It
 * is made directly or through Builder; equality compares both fields, and the hash is cached in
 * the inherited hashCode field.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class Msg_Key extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_VALUE = "";

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String value;

	public Msg_Key(String code, String value) {
		this.code = code;
		this.value = value;
	}

	public Msg_Key() {
	}

	private Msg_Key(Builder builder) {
		this(builder.code, builder.value);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Msg_Key))
			return false;
		Msg_Key other = (Msg_Key) o;
		return equals(code, other.code) && equals(value, other.value);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is code's hash times 37 plus value's hash, with nulls counting 0; code "a"
			// with a null value gives 97 * 37 = 3589. A result of 0 is not kept, because 0 marks
			// the cache as empty, so it is recomputed on each call.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (value != null ? value.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Msg_Key> {

		private static final long serialVersionUID = 1L;

		public String code;
		public String value;

		public Builder() {
		}

		public Builder(Msg_Key message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.value = message.value;
		}

		@Override
		public Msg_Key build() {
			// Neither field is required, so build constructs the message without checking any
			// field.
			return new Msg_Key(this);
		}
	}

}
