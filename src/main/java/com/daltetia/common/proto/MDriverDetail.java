/*
 * Holds a driver's full profile as a Wire protobuf message, with 25 string fields on tags 1 to 25
 * and a nested MCar on tag 26. Values are set either through the 26-argument constructor or field
 * by field on the nested Builder, whose build() passes itself to the private constructor. equals
 * and hashCode both walk all 26 fields in tag order, and hashCode caches its result in the
 * inherited hashCode field. No constructor applies the DEFAULT_ constants, so an unset field stays
 * null.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MDriverDetail extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Every string default is the empty string. Code reading an absent field can fall back to
	 * these, because the fields themselves start as null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_COMPANYID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_STATE = "";
	public static final String DEFAULT_CITY = "";
	public static final String DEFAULT_REALNAME = "";
	public static final String DEFAULT_IDCARD = "";
	public static final String DEFAULT_EMERGENCY = "";
	public static final String DEFAULT_EMERGENCYPHONE = "";
	public static final String DEFAULT_SFZZ = "";
	public static final String DEFAULT_SFZF = "";
	public static final String DEFAULT_DRIVERLINCENSEZ = "";
	public static final String DEFAULT_DRIVERLINCENSEF = "";
	public static final String DEFAULT_ROADLICENSEZ = "";
	public static final String DEFAULT_ROADLICENSEF = "";
	public static final String DEFAULT_PEOPLECAR = "";
	public static final String DEFAULT_HANDIDCARD = "";
	public static final String DEFAULT_ROBRATE = "";
	public static final String DEFAULT_ONTIMERATE = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_REJECTRATE = "";
	public static final String DEFAULT_PERCENT = "";

	/**
	 * Tags 1 to 26 fix each field's place on the wire. Renumbering or reusing a tag breaks
	 * decoding of data written with the old numbers.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String companyid;

	@ProtoField(tag = 4, type = STRING)
	public String img;

	@ProtoField(tag = 5, type = STRING)
	public String account;

	@ProtoField(tag = 6, type = STRING)
	public String phone;

	@ProtoField(tag = 7, type = STRING)
	public String state;

	@ProtoField(tag = 8, type = STRING)
	public String city;

	@ProtoField(tag = 9, type = STRING)
	public String realname;

	@ProtoField(tag = 10, type = STRING)
	public String idcard;

	@ProtoField(tag = 11, type = STRING)
	public String emergency;

	@ProtoField(tag = 12, type = STRING)
	public String emergencyphone;

	@ProtoField(tag = 13, type = STRING)
	public String sfzZ;

	@ProtoField(tag = 14, type = STRING)
	public String sfzF;

	@ProtoField(tag = 15, type = STRING)
	public String driverLincenseZ;

	@ProtoField(tag = 16, type = STRING)
	public String driverLincenseF;

	@ProtoField(tag = 17, type = STRING)
	public String roadLicenseZ;

	@ProtoField(tag = 18, type = STRING)
	public String roadLicenseF;

	@ProtoField(tag = 19, type = STRING)
	public String peopleCar;

	@ProtoField(tag = 20, type = STRING)
	public String handIdcard;

	@ProtoField(tag = 21, type = STRING)
	public String robrate;

	@ProtoField(tag = 22, type = STRING)
	public String ontimerate;

	@ProtoField(tag = 23, type = STRING)
	public String score;

	@ProtoField(tag = 24, type = STRING)
	public String rejectrate;

	@ProtoField(tag = 25, type = STRING)
	public String percent;

	/**
	 * Tag 26 holds a nested MCar message rather than a string, so this field's equality and hash
	 * come from MCar's own methods.
	 */
	@ProtoField(tag = 26)
	public MCar cardetail;

	/**
	 * Stores every argument exactly as given, with no null checks and no defaults substituted. The
	 * parameters follow tag order, and the private Builder constructor must pass its fields in
	 * this same sequence.
	 */
	public MDriverDetail(String id, String name, String companyid, String img, String account, String phone,
			String state, String city, String realname, String idcard, String emergency, String emergencyphone,
			String sfzZ, String sfzF, String driverLincenseZ, String driverLincenseF, String roadLicenseZ,
			String roadLicenseF, String peopleCar, String handIdcard, String robrate, String ontimerate, String score,
			String rejectrate, String percent, MCar cardetail) {
		this.id = id;
		this.name = name;
		this.companyid = companyid;
		this.img = img;
		this.account = account;
		this.phone = phone;
		this.state = state;
		this.city = city;
		this.realname = realname;
		this.idcard = idcard;
		this.emergency = emergency;
		this.emergencyphone = emergencyphone;
		this.sfzZ = sfzZ;
		this.sfzF = sfzF;
		this.driverLincenseZ = driverLincenseZ;
		this.driverLincenseF = driverLincenseF;
		this.roadLicenseZ = roadLicenseZ;
		this.roadLicenseF = roadLicenseF;
		this.peopleCar = peopleCar;
		this.handIdcard = handIdcard;
		this.robrate = robrate;
		this.ontimerate = ontimerate;
		this.score = score;
		this.rejectrate = rejectrate;
		this.percent = percent;
		this.cardetail = cardetail;
	}

	/**
	 * Leaves all 26 fields null.
	 */
	public MDriverDetail() {
	}

	/**
	 * Assigns every field through the public constructor first, then hands the builder to the
	 * Message base class.
	 */
	private MDriverDetail(Builder builder) {
		this(builder.id, builder.name, builder.companyid, builder.img, builder.account, builder.phone, builder.state,
				builder.city, builder.realname, builder.idcard, builder.emergency, builder.emergencyphone,
				builder.sfzZ, builder.sfzF, builder.driverLincenseZ, builder.driverLincenseF, builder.roadLicenseZ,
				builder.roadLicenseF, builder.peopleCar, builder.handIdcard, builder.robrate, builder.ontimerate,
				builder.score, builder.rejectrate, builder.percent, builder.cardetail);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// A reference to the same object returns true before any of the 26 comparisons run.
		if (obj == this) {
			return true;
		}
		// instanceof is also false for null, so equals(null) returns false.
		if (!(obj instanceof MDriverDetail)) {
			return false;
		}
		MDriverDetail other = (MDriverDetail) obj;
		// Compares field by field with the inherited two-argument equals, in tag order, and stops
		// at the first mismatch. cardetail comes last and is compared through MCar's own equality.
		return equals(id, other.id) && equals(name, other.name) && equals(companyid, other.companyid)
				&& equals(img, other.img) && equals(account, other.account) && equals(phone, other.phone)
				&& equals(state, other.state) && equals(city, other.city) && equals(realname, other.realname)
				&& equals(idcard, other.idcard) && equals(emergency, other.emergency)
				&& equals(emergencyphone, other.emergencyphone) && equals(sfzZ, other.sfzZ) && equals(sfzF, other.sfzF)
				&& equals(driverLincenseZ, other.driverLincenseZ) && equals(driverLincenseF, other.driverLincenseF)
				&& equals(roadLicenseZ, other.roadLicenseZ) && equals(roadLicenseF, other.roadLicenseF)
				&& equals(peopleCar, other.peopleCar) && equals(handIdcard, other.handIdcard)
				&& equals(robrate, other.robrate) && equals(ontimerate, other.ontimerate) && equals(score, other.score)
				&& equals(rejectrate, other.rejectrate) && equals(percent, other.percent)
				&& equals(cardetail, other.cardetail);
	}

	@Override
	public int hashCode() {
		// hashCode is the cached value kept by the Message base, and 0 means it has not been
		// computed yet. A message whose fields all hash to 0, such as one with every field null,
		// is therefore recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0
			// and int overflow wrapping silently. For example, with only name set to "a" (hash
			// 97), the result after name is 0*37+97=97. Each of the 24 later null fields then
			// multiplies it by 37 again.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (companyid != null ? companyid.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (city != null ? city.hashCode() : 0);
			result = result * 37 + (realname != null ? realname.hashCode() : 0);
			result = result * 37 + (idcard != null ? idcard.hashCode() : 0);
			result = result * 37 + (emergency != null ? emergency.hashCode() : 0);
			result = result * 37 + (emergencyphone != null ? emergencyphone.hashCode() : 0);
			result = result * 37 + (sfzZ != null ? sfzZ.hashCode() : 0);
			result = result * 37 + (sfzF != null ? sfzF.hashCode() : 0);
			result = result * 37 + (driverLincenseZ != null ? driverLincenseZ.hashCode() : 0);
			result = result * 37 + (driverLincenseF != null ? driverLincenseF.hashCode() : 0);
			result = result * 37 + (roadLicenseZ != null ? roadLicenseZ.hashCode() : 0);
			result = result * 37 + (roadLicenseF != null ? roadLicenseF.hashCode() : 0);
			result = result * 37 + (peopleCar != null ? peopleCar.hashCode() : 0);
			result = result * 37 + (handIdcard != null ? handIdcard.hashCode() : 0);
			result = result * 37 + (robrate != null ? robrate.hashCode() : 0);
			result = result * 37 + (ontimerate != null ? ontimerate.hashCode() : 0);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (rejectrate != null ? rejectrate.hashCode() : 0);
			result = result * 37 + (percent != null ? percent.hashCode() : 0);
			result = result * 37 + (cardetail != null ? cardetail.hashCode() : 0);
			// The value is stored once, so later assignments to the public fields do not change
			// what hashCode returns for this instance.
			hashCode = result;
		}
		return result;
	}

	/**
	 * A mutable staging area with one public field per message field, all null until set. build()
	 * turns it into an MDriverDetail without validating anything, because no field is marked
	 * required.
	 */
	public static final class Builder extends Message.Builder<MDriverDetail> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String name;

		public String companyid;

		public String img;

		public String account;

		public String phone;

		public String state;

		public String city;

		public String realname;

		public String idcard;

		public String emergency;

		public String emergencyphone;

		public String sfzZ;

		public String sfzF;

		public String driverLincenseZ;

		public String driverLincenseF;

		public String roadLicenseZ;

		public String roadLicenseF;

		public String peopleCar;

		public String handIdcard;

		public String robrate;

		public String ontimerate;

		public String score;

		public String rejectrate;

		public String percent;

		public MCar cardetail;

		public Builder() {
		}

		/**
		 * super(message) runs before the null check, so a null message yields an empty builder.
		 * Otherwise each field, including the cardetail reference, is assigned straight from the
		 * message.
		 */
		public Builder(MDriverDetail message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.name = message.name;
			this.companyid = message.companyid;
			this.img = message.img;
			this.account = message.account;
			this.phone = message.phone;
			this.state = message.state;
			this.city = message.city;
			this.realname = message.realname;
			this.idcard = message.idcard;
			this.emergency = message.emergency;
			this.emergencyphone = message.emergencyphone;
			this.sfzZ = message.sfzZ;
			this.sfzF = message.sfzF;
			this.driverLincenseZ = message.driverLincenseZ;
			this.driverLincenseF = message.driverLincenseF;
			this.roadLicenseZ = message.roadLicenseZ;
			this.roadLicenseF = message.roadLicenseF;
			this.peopleCar = message.peopleCar;
			this.handIdcard = message.handIdcard;
			this.robrate = message.robrate;
			this.ontimerate = message.ontimerate;
			this.score = message.score;
			this.rejectrate = message.rejectrate;
			this.percent = message.percent;
			this.cardetail = message.cardetail;
		}

		@Override
		public MDriverDetail build() {
			// Unlike MFile.Builder, this does not call checkRequiredFields, so an untouched
			// builder builds a message whose fields are all null.
			return new MDriverDetail(this);
		}
	}
}
