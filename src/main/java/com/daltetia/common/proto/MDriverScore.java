/*
 * Holds a driver's score summary as a Wire message, with id and score as strings on tags 1 and 2
 * and three int32 counters on tags 3 to 5. Values come through the five-argument constructor or
 * the Builder. equals and hashCode cover all five fields in tag order, and the hash is cached in
 * the base class.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MDriverScore extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	/**
	 * score is a string on the wire, not a number, so its default is the empty string while the
	 * three counts default to 0.
	 */
	public static final String DEFAULT_SCORE = "";
	public static final Integer DEFAULT_ORDERCNT = 0;
	public static final Integer DEFAULT_COLLECTCNT = 0;
	public static final Integer DEFAULT_BLACKCNT = 0;

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String score;

	@ProtoField(tag = 3, type = INT32)
	public Integer ordercnt;

	@ProtoField(tag = 4, type = INT32)
	public Integer collectcnt;

	@ProtoField(tag = 5, type = INT32)
	public Integer blackcnt;

	public MDriverScore(String id, String score, Integer ordercnt, Integer collectcnt, Integer blackcnt) {
		this.id = id;
		this.score = score;
		this.ordercnt = ordercnt;
		this.collectcnt = collectcnt;
		this.blackcnt = blackcnt;
	}

	public MDriverScore() {
	}

	private MDriverScore(Builder builder) {
		// Uses the same order as the public constructor: id, score, ordercnt, collectcnt,
		// blackcnt.
		this(builder.id, builder.score, builder.ordercnt, builder.collectcnt, builder.blackcnt);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MDriverScore)) {
			return false;
		}
		MDriverScore other = (MDriverScore) obj;
		return equals(id, other.id) && equals(score, other.score) && equals(ordercnt, other.ordercnt)
				&& equals(collectcnt, other.collectcnt) && equals(blackcnt, other.blackcnt);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked case: with only ordercnt = 2 set, the running value is 0, 0, 2, 74 and then
			// 2738. A score message with every field null hashes to 0 and is recomputed on every
			// call.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (ordercnt != null ? ordercnt.hashCode() : 0);
			result = result * 37 + (collectcnt != null ? collectcnt.hashCode() : 0);
			result = result * 37 + (blackcnt != null ? blackcnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MDriverScore> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String score;

		public Integer ordercnt;

		public Integer collectcnt;

		public Integer blackcnt;

		public Builder() {
		}

		/**
		 * A null message gives an empty builder. Otherwise all five fields are taken from it as
		 * they stand.
		 */
		public Builder(MDriverScore message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.score = message.score;
			this.ordercnt = message.ordercnt;
			this.collectcnt = message.collectcnt;
			this.blackcnt = message.blackcnt;
		}

		@Override
		public MDriverScore build() {
			return new MDriverScore(this);
		}
	}
}
