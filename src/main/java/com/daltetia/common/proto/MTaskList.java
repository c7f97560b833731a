package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wrapper for a repeated list of tasks.
 */
public final class MTaskList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the immutable copy of null rather than as null, and stays immutable after
	 * construction.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MTask.class)
	public List<MTask> list = immutableCopyOf(null);

	public static final List<MTask> DEFAULT_LIST = immutableCopyOf(null);

	public MTaskList(List<MTask> list) {
		// Stores an immutable copy, so later changes to the caller's list do not reach this
		// message.
		this.list = immutableCopyOf(list);
	}

	private MTaskList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	/**
	 * Creates a new instance of {@link MTaskList} for parsing.
	 */
	public MTaskList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaskList))
			return false;
		MTaskList o = (MTaskList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Uses 1, not 0, for a null list, so that case is not confused with the "not computed"
			// marker.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	/**
	 * <p>
	 * A builder for {@link MTaskList} that supports parsing A Protocol Buffer
	 * instances.
	 * </p>
	 */
	public static final class Builder extends Message.Builder<MTaskList> {

		private static final long serialVersionUID = 1L;

		public List<MTask> list;

		/**
		 * Creates a new builder.
		 */
		public Builder() {
		}

		/**
		 * Creates a builder initialized with the specified message.
		 * 
		 * @param message
		 *            the message to initialize the builder with
		 */
		public Builder(MTaskList message) {
			super(message);
			if (message == null)
				return;
			// Takes a mutable copy so that editing the builder's list does not change the source
			// message.
			this.list = copyOf(message.list);
		}

		@Override
		public MTaskList build() {
			return new MTaskList(this);
		}
	}

}
