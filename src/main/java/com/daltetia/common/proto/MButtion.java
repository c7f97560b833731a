/*
 * Holds a Wire protobuf message of three optional strings, title, img and detailUrl, under tags 1
 * to 3. Instances come either from the public constructors or from Builder. Builder's build()
 * passes its fields to the three-argument constructor and then hands itself to the base with
 * setBuilder. equals compares all three fields pairwise, and hashCode folds them into a cached
 * value using the multiplier 37.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MButtion extends Message {

	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_DETAILURL = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String detailUrl;

	public MButtion(String title, String img, String detailUrl) {
		this.title = title;
		this.img = img;
		this.detailUrl = detailUrl;
	}

	public MButtion() {
		super();
	}

	private MButtion(Builder builder) {
		this(builder.title, builder.img, builder.detailUrl);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MButtion))
			return false;
		MButtion o2 = (MButtion) o;
		return equals(title, o2.title) && equals(img, o2.img) && equals(detailUrl, o2.detailUrl);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// When every field is null the fold yields 0, which looks the same as "not cached", so
		// such a message recomputes its hash on each call.
		if (result == 0) {
			result = title != null ? title.hashCode() : 0;
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (detailUrl != null ? detailUrl.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MButtion> {

		private static final long serialVersionUID = 1L;

		public String title;

		public String detailUrl;

		public String img;

		public Builder() {
		}

		public Builder(MButtion message) {
			super(message);
			if (message == null)
				return;
			this.img = message.img;
			this.detailUrl = message.detailUrl;
			this.title = message.title;
		}

		@Override
		public MButtion build() {
			return new MButtion(this);
		}
	}

}
