/*
 * Wraps a repeated list of MButtion messages under tag 1 as a Wire protobuf message. The
 * constructor stores an immutable copy of the given list, while Builder holds a mutable copy taken
 * with copyOf. Editing a builder created from a message therefore leaves that message untouched.
 * build() sends the builder's list back through the constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MButtionList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MButtion> DEFAULT_LIST = Message.immutableCopyOf(null);

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MButtion.class)
    public List<MButtion> list = Message.immutableCopyOf(null);

    public MButtionList() {
        super();
    }

    public MButtionList(List<MButtion> list) {
        // A null argument goes through the same call that produces DEFAULT_LIST, so a builder
        // whose list was never set builds a message holding that default rather than null.
        this.list = immutableCopyOf(list);
    }

    private MButtionList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MButtionList)) {
            return false;
        }
        return equals(list, ((MButtionList) o).list);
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

    public static final class Builder extends Message.Builder<MButtionList> {

        private static final long serialVersionUID = 1L;

        public List<MButtion> list;

        public Builder() {
            super();
        }

        public Builder(MButtionList message) {
            super(message);
            if (message == null) {
                return;
            }
            list = copyOf(message.list);
        }

        @Override
        public MButtionList build() {
            return new MButtionList(this);
        }
    }

}
