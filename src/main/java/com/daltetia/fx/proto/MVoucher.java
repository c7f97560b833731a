/*
 * Represents one voucher as a Wire protobuf message with six string fields, tagged 1 to 6. A
 * message is created either through the public constructors or through Builder, whose build hands
 * itself to the private constructor. equals and hashCode both cover all six fields. hashCode
 * caches its result in the inherited hashCode field, so the public fields should not be changed
 * after a message has been hashed.
 */
package com.daltetia.fx.proto;

import static com.squareup.wire.Message.Datatype.STRING;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 代金券
 */
public final class MVoucher extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * These are empty-string defaults. The constructors store exactly what they are given, so an
	 * unset field stays null rather than taking one of these values.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_RECEVICEIMG = "";
	public static final String DEFAULT_DISIMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";

	/** id */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/** 领取图片 */
	@ProtoField(tag = 2, type = STRING)
	public String receviceimg;

	/** 已使用图片 */
	@ProtoField(tag = 3, type = STRING)
	public String disimg;

	/** 摘要 */
	@ProtoField(tag = 4, type = STRING)
	public String info;

	/** 纬度 */
	@ProtoField(tag = 5, type = STRING)
	public String lat;

	/** 所属区域-经度 */
	@ProtoField(tag = 6, type = STRING)
	public String lng;

	public MVoucher(String id, String receviceimg, String disimg, String info, String lat, String lng) {
		this.id = id;
		this.receviceimg = receviceimg;
		this.disimg = disimg;
		this.info = info;
		this.lat = lat;
		this.lng = lng;
	}

	public MVoucher() {
	}

	/**
	 * Only Builder.build calls this constructor. After the fields are copied, setBuilder gives the
	 * Wire base class the builder's own inherited state.
	 */
	private MVoucher(Builder builder) {
		this(builder.id, builder.receviceimg, builder.disimg, builder.info, builder.lat, builder.lng);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof MVoucher)) return false;
		MVoucher o = (MVoucher)obj;
		return equals(id, o.id)
				&& equals(receviceimg, o.receviceimg)
				&& equals(disimg, o.disimg)
				&& equals(info, o.info)
				&& equals(lat, o.lat)
				&& equals(lng, o.lng);
	}

	@Override
	public int hashCode() {
		// A cached value of zero means the hash has not been computed yet. A null field counts as
		// 0, and each step multiplies the running value by 37 before adding the next field. With
		// only lng = "a" set, the result is 97. Overflow simply wraps.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (receviceimg != null ? receviceimg.hashCode() : 0);
			result = result * 37 + (disimg != null ? disimg.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MVoucher> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String receviceimg;
		public String disimg;
		public String info;
		public String lat;
		public String lng;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder. Otherwise all six fields are copied, so build()
		 * returns an equal message.
		 */
		public Builder(MVoucher message) {
			super(message);
			if (message == null) return;
			this.id = message.id;
			this.receviceimg = message.receviceimg;
			this.disimg = message.disimg;
			this.info = message.info;
			this.lat = message.lat;
			this.lng = message.lng;
		}

		@Override
		public MVoucher build() {
			return new MVoucher(this);
		}
	}

}
