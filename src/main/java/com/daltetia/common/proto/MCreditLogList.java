/*
 * Pairs a repeated list of MCreditLog entries (tag 1, field log) with an int32 total (tag 2) as a
 * Wire protobuf message. The constructor stores the list as an immutable copy, and Builder holds
 * it as a mutable copy. build() routes the builder's values back through the constructor. total is
 * set independently of the list, and nothing here ties it to log.size().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCreditLogList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MCreditLog> DEFAULT_LOG = Message.immutableCopyOf(null);

    public static final Integer DEFAULT_TOTAL = 0;

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditLog.class)
    public List<MCreditLog> log = Message.immutableCopyOf(null);

    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer total;

    public MCreditLogList() {
        super();
    }

    public MCreditLogList(List<MCreditLog> log, Integer total) {
        this.log = immutableCopyOf(log);
        this.total = total;
    }

    private MCreditLogList(Builder builder) {
        this(builder.log, builder.total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MCreditLogList)) {
            return false;
        }
        MCreditLogList o2 = (MCreditLogList) o;
        return equals(log, o2.log) && equals(total, o2.total);
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // With an empty log and a total of 3 the hash is 1*37 + 3 = 40. A null log gives the
            // same 40, since null and an empty list both start at 1.
            hash = log != null ? log.hashCode() : 1;
            hash = hash * 37 + (total != null ? total.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MCreditLogList> {

        private static final long serialVersionUID = 1L;

        public List<MCreditLog> log;

        public Integer total;

        public Builder() {
        }

        public Builder(MCreditLogList message) {
            super(message);
            if (message == null) {
                return;
            }
            log = copyOf(message.log);
            total = message.total;
        }

        @Override
        public MCreditLogList build() {
            return new MCreditLogList(this);
        }
    }

}
