/*
 * Wire protocol-buffer message for an update answer: a required integer state, an optional flag,
 * url and content, a repeated list of Msg_Key pairs and two integer source fields. Integers left
 * null become 0 in the public constructor and keys go through immutableCopyOf, so messages made by
 * Builder follow the same rules. Equality and the cached hash take in all seven fields in
 * declaration order.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Msg_Update extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_FLAG = 0;
	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_CONTENT = "";
	public static final List<Msg_Key> DEFAULT_KEYS = immutableCopyOf(null);
	public static final Integer DEFAULT_SOURCEUPDATE = 0;
	public static final Integer DEFAULT_SOURCE = 0;

	/**
	 * state is the only REQUIRED field, and its initializer makes a no-arg message start at 0.
	 */
	@ProtoField(label = REQUIRED, tag = 1, type = INT32)
	public Integer state = DEFAULT_STATE;

	@ProtoField(tag = 2, type = INT32)
	public Integer flag = DEFAULT_FLAG;

	@ProtoField(tag = 3, type = STRING)
	public String url;

	@ProtoField(tag = 4, type = STRING)
	public String content;

	/**
	 * Each entry is a Msg_Key with an optional code and value; DEFAULT_KEYS is the shared starting
	 * list for no-arg instances.
	 */
	@ProtoField(label = REPEATED, tag = 5, messageType = Msg_Key.class)
	public List<Msg_Key> keys = DEFAULT_KEYS;

	/**
	 * The field keeps its mixed-case name; renaming it means also changing the Builder field and
	 * the constructor parameter of the same name.
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer sourceUPdate = DEFAULT_SOURCEUPDATE;

	@ProtoField(tag = 7, type = INT32)
	public Integer source = DEFAULT_SOURCE;

	public Msg_Update() {
	}

	public Msg_Update(Integer state, Integer flag, String url, String content,
			List<Msg_Key> keys, Integer sourceUPdate, Integer source) {

		// Example: new Msg_Update(null, 2, null, null, null, null, 1) yields state 0, flag 2,
		// sourceUPdate 0 and source 1, with url and content left null.
		this.state = state == null ? DEFAULT_STATE : state;
		this.flag = flag == null ? DEFAULT_FLAG : flag;
		this.url = url;
		this.content = content;
		this.keys = immutableCopyOf(keys);
		this.sourceUPdate = sourceUPdate == null ? DEFAULT_SOURCEUPDATE
				: sourceUPdate;
		this.source = source == null ? DEFAULT_SOURCE : source;
	}

	private Msg_Update(Builder builder) {
		this(builder.state, builder.flag, builder.url, builder.content,
				builder.keys, builder.sourceUPdate, builder.source);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Msg_Update))
			return false;
		Msg_Update other = (Msg_Update) o;
		return equals(state, other.state) && equals(flag, other.flag)
				&& equals(url, other.url) && equals(content, other.content)
				&& equals(keys, other.keys)
				&& equals(sourceUPdate, other.sourceUPdate)
				&& equals(source, other.source);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = state != null ? state.hashCode() : 0;
			result = result * 37 + (flag != null ? flag.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			result = result * 37 + (content != null ? content.hashCode() : 0);
			// keys is the only list, so it is the only field that adds 1 when null; every other
			// null adds 0.
			result = result * 37 + (keys != null ? keys.hashCode() : 1);
			result = result * 37
					+ (sourceUPdate != null ? sourceUPdate.hashCode() : 0);
			result = result * 37 + (source != null ? source.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Msg_Update> {

		private static final long serialVersionUID = 1L;

		public Integer state;
		public Integer flag;
		public String url;
		public String content;
		public List<Msg_Key> keys;
		public Integer sourceUPdate;
		public Integer source;

		public Builder() {
		}

		public Builder(Msg_Update message) {
			super(message);
			if (message == null)
				return;
			this.state = message.state;
			this.flag = message.flag;
			this.url = message.url;
			this.content = message.content;
			this.keys = copyOf(message.keys);
			this.sourceUPdate = message.sourceUPdate;
			this.source = message.source;
		}

		@Override
		public Msg_Update build() {
			// Throws when state is null; every other field may be left unset, because the
			// constructor defaults the integers to 0.
			checkRequiredFields();
			return new Msg_Update(this);
		}
	}

}
