/*
 * Wire protocol-buffer message describing a result: a required error code and message, an optional
 * method name, an opaque byte payload and a repeated list of nested Msg_Retn, so results can form
 * a tree. Construction goes through the public constructor or Builder; the constructor turns a
 * null errorCode into 0 and passes retns through immutableCopyOf. Equality covers all five fields,
 * and the hash is cached in the inherited hashCode field.
 */
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Msg_Retn extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_ERRORCODE = 0;
	public static final String DEFAULT_ERRORMSG = "";
	public static final String DEFAULT_RETURNMETHOD = "";
	public static final ByteString DEFAULT_RETNMESSAGE = ByteString.EMPTY;
	/**
	 * Shared default for retns; the no-arg constructor leaves every such instance pointing at this
	 * same list.
	 */
	public static final List<Msg_Retn> DEFAULT_RETNS = immutableCopyOf(null);

	@ProtoField(label = REQUIRED, tag = 1, type = INT32)
	public Integer errorCode = DEFAULT_ERRORCODE;

	@ProtoField(label = REQUIRED, tag = 2, type = STRING)
	public String errorMsg;

	@ProtoField(tag = 3, type = STRING)
	public String returnMethod;

	@ProtoField(tag = 4, type = BYTES)
	public ByteString retnMessage;

	/**
	 * Each entry is itself a Msg_Retn and may hold its own retns, so this list nests to any depth.
	 */
	@ProtoField(label = REPEATED, tag = 5, messageType = Msg_Retn.class)
	public List<Msg_Retn> retns = DEFAULT_RETNS;

	public Msg_Retn() {
	}

	public Msg_Retn(Integer errorCode, String errorMsg, String returnMethod,
			ByteString retnMessage, List<Msg_Retn> retns) {
		// A null code falls back to DEFAULT_ERRORCODE, so an instance made here never holds a null
		// errorCode, though errorMsg may still be null.
		this.errorCode = errorCode == null ? DEFAULT_ERRORCODE : errorCode;
		this.errorMsg = errorMsg;
		this.returnMethod = returnMethod;
		this.retnMessage = retnMessage;
		this.retns = immutableCopyOf(retns);
	}

	private Msg_Retn(Builder builder) {
		this(builder.errorCode, builder.errorMsg, builder.returnMethod,
				builder.retnMessage, builder.retns);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof Msg_Retn))
			return false;
		Msg_Retn other = (Msg_Retn) o;
		return equals(errorCode, other.errorCode)
				&& equals(errorMsg, other.errorMsg)
				&& equals(returnMethod, other.returnMethod)
				&& equals(retnMessage, other.retnMessage)
				&& equals(retns, other.retns);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = errorCode != null ? errorCode.hashCode() : 0;
			result = result * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
			result = result * 37
					+ (returnMethod != null ? returnMethod.hashCode() : 0);
			result = result * 37
					+ (retnMessage != null ? retnMessage.hashCode() : 0);
			// A null list adds 1 rather than 0, unlike the other fields; with every field null the
			// result is 0 * 37 + 1 = 1.
			result = result * 37 + (retns != null ? retns.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<Msg_Retn> {

		private static final long serialVersionUID = 1L;

		public Integer errorCode;
		public String errorMsg;
		public String returnMethod;
		public ByteString retnMessage;
		public List<Msg_Retn> retns;

		public Builder() {
		}

		public Builder(Msg_Retn message) {
			super(message);
			if (message == null)
				return;
			this.errorCode = message.errorCode;
			this.errorMsg = message.errorMsg;
			this.returnMethod = message.returnMethod;
			this.retnMessage = message.retnMessage;
			this.retns = copyOf(message.retns);
		}

		@Override
		public Msg_Retn build() {
			// A builder whose errorCode or errorMsg is still null is rejected here, before the
			// constructor's null-to-0 fallback could apply.
			checkRequiredFields();
			return new Msg_Retn(this);
		}
	}

}
