/*
 * Carries five optional string fields, id, color, cardno, cartype and carcode, as a Wire protobuf
 * message under tags 1 to 5. Builder mirrors the fields, and its copy constructor seeds them from
 * an existing message so a caller can change a few of them and call build(). build() routes the
 * values through the five-argument constructor. equals requires all five fields to match, and
 * hashCode is computed once into the inherited cache.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCar extends Message {

	/**
	 * The DEFAULT_ constants are not assigned to the fields, so a field that was never set reads
	 * as null, not as the empty string.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_COLOR = "";
	public static final String DEFAULT_CARDNO = "";
	public static final String DEFAULT_CARTYPE = "";
	public static final String DEFAULT_CARCODE = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String color;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String cardno;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String cartype;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String carcode;

	public MCar(String id, String color, String cardno, String cartype, String carcode) {
		this.id = id;
		this.color = color;
		this.cardno = cardno;
		this.cartype = cartype;
		this.carcode = carcode;
	}

	public MCar() {
	}

	private MCar(Builder builder) {
		// The arguments must follow the public constructor's parameter order. All five share the
		// String type, so swapping two of them would put a value into the wrong field with no
		// compile error.
		this(builder.id, builder.color, builder.cardno, builder.cartype, builder.carcode);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCar))
			return false;
		MCar o2 = (MCar) o;
		return equals(id, o2.id) && equals(color, o2.color) && equals(cardno, o2.cardno) && equals(cartype, o2.cartype) && equals(carcode, o2.carcode);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (color != null ? color.hashCode() : 0);
			result = result * 37 + (cardno != null ? cardno.hashCode() : 0);
			result = result * 37 + (cartype != null ? cartype.hashCode() : 0);
			result = result * 37 + (carcode != null ? carcode.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCar> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String color;

		public String cardno;

		public String cartype;

		public String carcode;

		public Builder() {
		}

		public Builder(MCar message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.color = message.color;
			this.cardno = message.cardno;
			this.cartype = message.cartype;
			this.carcode = message.carcode;
		}

		@Override
		public MCar build() {
			return new MCar(this);
		}
	}

}
