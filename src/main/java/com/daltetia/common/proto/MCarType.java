/*
 * Holds ten optional string fields under tags 1 to 10: id, title, img, capacity, lwh, volume,
 * startPrice, minKm, outPrice and priceurl. It is a Wire protobuf message, and every field is
 * declared as Datatype.STRING. Builder holds the same ten fields, and its copy constructor seeds
 * them from an existing message. build() passes the fields by position to the ten-argument
 * constructor and then calls setBuilder. equals and hashCode both cover every field in tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCarType extends Message {

	/**
	 * None of these empty-string defaults is assigned to a field. A field that was never set stays
	 * null, and code reading it must fall back to the matching DEFAULT_ value itself.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_CAPACITY = "";
	public static final String DEFAULT_LWH = "";
	public static final String DEFAULT_VOLUME = "";
	public static final String DEFAULT_STARTPRICE = "";
	public static final String DEFAULT_MINKM = "";
	public static final String DEFAULT_OUTPRICE = "";
	public static final String DEFAULT_PRICEURL = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String capacity;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String lwh;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String volume;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String startPrice;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String minKm;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String outPrice;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String priceurl;

	public MCarType(String id, String title, String img, String capacity, String lwh, String volume, String startPrice, String minKm, String outPrice, String priceurl) {
		this.id = id;
		this.title = title;
		this.img = img;
		this.capacity = capacity;
		this.lwh = lwh;
		this.volume = volume;
		this.startPrice = startPrice;
		this.minKm = minKm;
		this.outPrice = outPrice;
		this.priceurl = priceurl;
	}

	public MCarType() {
	}

	private MCarType(Builder builder) {
		// The ten arguments are matched by position and all are String, so the compiler cannot
		// catch a swap. Keep this list in the same order as the public constructor's parameters.
		this(builder.id, builder.title, builder.img, builder.capacity, builder.lwh, builder.volume, builder.startPrice, builder.minKm, builder.outPrice, builder.priceurl);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MCarType))
			return false;
		MCarType o2 = (MCarType) o;
		return equals(id, o2.id) && equals(title, o2.title) && equals(img, o2.img) && equals(capacity, o2.capacity) && equals(lwh, o2.lwh) && equals(volume, o2.volume)
				&& equals(startPrice, o2.startPrice) && equals(minKm, o2.minKm) && equals(outPrice, o2.outPrice) && equals(priceurl, o2.priceurl);
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 37 before adding the next field, so field order matters. For a
		// message with only id set to "a", the result is 97 ("a".hashCode()) times 37 to the ninth
		// power, wrapped to int.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (capacity != null ? capacity.hashCode() : 0);
			result = result * 37 + (lwh != null ? lwh.hashCode() : 0);
			result = result * 37 + (volume != null ? volume.hashCode() : 0);
			result = result * 37 + (startPrice != null ? startPrice.hashCode() : 0);
			result = result * 37 + (minKm != null ? minKm.hashCode() : 0);
			result = result * 37 + (outPrice != null ? outPrice.hashCode() : 0);
			result = result * 37 + (priceurl != null ? priceurl.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MCarType> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String img;

		public String capacity;

		public String lwh;

		public String volume;

		public String startPrice;

		public String minKm;

		public String outPrice;

		public String priceurl;

		public Builder() {
		}

		public Builder(MCarType message) {
			super(message);
			// A null message leaves every builder field null, the same state as the no-argument
			// constructor gives.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.capacity = message.capacity;
			this.lwh = message.lwh;
			this.volume = message.volume;
			this.startPrice = message.startPrice;
			this.minKm = message.minKm;
			this.outPrice = message.outPrice;
			this.priceurl = message.priceurl;
		}

		@Override
		public MCarType build() {
			return new MCarType(this);
		}
	}

}
