/*
 * Carries a repeated list of MNotify messages under tag 1. The list lives in a field named notify,
 * while the constructor parameter is named list. Each constructor path runs the incoming list
 * through immutableCopyOf, and the Builder carries the list in its own notify field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MNotifyList extends Message
{
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, messageType=MNotify.class, label=Message.Label.REPEATED)
  public List<MNotify> notify;
  public static final List<MNotify> DEFAULT_NOTIFY = immutableCopyOf(null);

  public MNotifyList()
  {
    // Using the same call as DEFAULT_NOTIFY gives a message made with no arguments that default
    // instead of null.
    this.notify = immutableCopyOf(null);
  }

  public MNotifyList(List<MNotify> list)
  {
    this.notify = immutableCopyOf(list);
  }

  private MNotifyList(Builder builder)
  {
    this(builder.notify);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MNotifyList))
      return false;
    return equals(this.notify, ((MNotifyList)other).notify);
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Null gives 1, the same value List.hashCode gives for an empty list, so a null list and an
      // empty one share a hash.
      result = this.notify != null ? this.notify.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MNotifyList>
  {
    private static final long serialVersionUID = 1L;
    public List<MNotify> notify;

    public Builder()
    {
    }

    public Builder(MNotifyList message)
    {
      super(message);
      // Builder(null) leaves notify null, and build hands that null straight to immutableCopyOf.
      if (message == null)
        return;
      this.notify = MNotifyList.copyOf(message.notify);
    }

    public MNotifyList build()
    {
      return new MNotifyList(this);
    }
  }
}
