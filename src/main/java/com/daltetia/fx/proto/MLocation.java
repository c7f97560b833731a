/*
 * Carries a location as a Wire protobuf message, with an INT32 code on tag 1 and four string
 * fields on tags 2 to 5, holding lng and lat as strings rather than numbers. It follows the same
 * builder, equality and cached-hash pattern as MCoupon.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MLocation extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * DEFAULT_CODE is a boxed 0, but no constructor applies it, so an unset code field is null,
	 * not 0.
	 */
	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_HEADIMG = "";

	public MLocation(Integer code, String lng, String lat, String nickname,
			String headimg) {
		this.code = code;
		this.lng = lng;
		this.lat = lat;
		this.nickname = nickname;
		this.headimg = headimg;
	}

	private MLocation(Builder builder) {
		this(builder.code, builder.lng, builder.lat, builder.nickname,
				builder.headimg);
		setBuilder(builder);
	}

	public MLocation() {
	}

	/**
	 * Because code is an Integer, equals compares boxed values, and a null code counts as 0 in the
	 * hash.
	 */
	@ProtoField(tag = 1, type = INT32)
	public Integer code;

	@ProtoField(tag = 2, type = STRING)
	public String lng;

	@ProtoField(tag = 3, type = STRING)
	public String lat;

	@ProtoField(tag = 4, type = STRING)
	public String nickname;

	@ProtoField(tag = 5, type = STRING)
	public String headimg;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MLocation))
			return false;
		MLocation o2 = (MLocation) o;
		return equals(code, o2.code) && equals(lng, o2.lng)
				&& equals(lat, o2.lat) && equals(nickname, o2.nickname)
				&& equals(headimg, o2.headimg);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked case: code 1 with the four strings null starts at 1, then becomes 37, 1369,
			// 50653 and finally 1874161 after the four multiplications by 37.
			result = code != null ? code.hashCode() : 0;
			result = result * 37 + (lng != null ? lng.hashCode() : 0);
			result = result * 37 + (lat != null ? lat.hashCode() : 0);
			result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
			result = result * 37 + (headimg != null ? headimg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MLocation> {

		private static final long serialVersionUID = 1L;

		public Integer code;
		public String lng;
		public String lat;
		public String nickname;
		public String headimg;

		public Builder() {
		}

		public Builder(MLocation message) {
			super(message);
			// A null message is accepted and leaves all five builder fields null.
			if (message == null)
				return;
			this.code = message.code;
			this.lng = message.lng;
			this.lat = message.lat;
			this.nickname = message.nickname;
			this.headimg = message.headimg;
		}

		@Override
		public MLocation build() {
			return new MLocation(this);
		}
	}
}
