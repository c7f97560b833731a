/*
 * Holds four optional strings, id, score, title and time, as a Wire protobuf message under tags 1
 * to 4. Builder collects the values, optionally copied from an existing message. build() passes
 * them to the four-argument constructor, then setBuilder hands the builder to the Message base.
 * Equality is checked field by field, and the hash is folded once with the multiplier 37 and kept
 * in the inherited cache.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MComment extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TIME = "";

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String score;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String time;

	public MComment(String id, String score, String title, String time) {
		this.id = id;
		this.score = score;
		this.title = title;
		this.time = time;
	}

	public MComment() {
	}

	private MComment(Builder builder) {
		this(builder.id, builder.score, builder.title, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MComment))
			return false;
		MComment o2 = (MComment) o;
		// score and time are compared as strings, so values written differently, such as "5" and
		// "5.0", are not equal.
		return equals(id, o2.id) && equals(score, o2.score) && equals(title, o2.title) && equals(time, o2.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MComment> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String score;

		public String title;

		public String time;

		public Builder() {
		}

		public Builder(MComment message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.score = message.score;
			this.title = message.title;
			this.time = message.time;
		}

		@Override
		public MComment build() {
			return new MComment(this);
		}
	}

}
