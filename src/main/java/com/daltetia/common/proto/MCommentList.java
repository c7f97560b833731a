/*
 * Wraps a repeated list of MComment messages under tag 1 as a Wire protobuf message. The public
 * constructor keeps an immutable copy, and Builder keeps a mutable copy made with copyOf. build()
 * converts back through the constructor, so changes to a builder never reach a message that was
 * already built.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCommentList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MComment> DEFAULT_LIST = Message.immutableCopyOf(null);

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MComment.class)
    public List<MComment> list = Message.immutableCopyOf(null);

    public MCommentList() {
        super();
    }

    public MCommentList(List<MComment> list) {
        this.list = immutableCopyOf(list);
    }

    private MCommentList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MCommentList)) {
            return false;
        }
        return equals(list, ((MCommentList) o).list);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            hash = list != null ? list.hashCode() : 1;
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MCommentList> {

        private static final long serialVersionUID = 1L;

        public List<MComment> list;

        public Builder() {
            super();
        }

        public Builder(MCommentList message) {
            super(message);
            if (message == null) {
                return;
            }
            list = copyOf(message.list);
        }

        @Override
        public MCommentList build() {
            return new MCommentList(this);
        }
    }

}
