/*
 * Carries a repeated list of MRet messages under tag 1. Every constructor path stores the list
 * through immutableCopyOf, and the nested Builder holds a plain list until build.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MRetList extends Message
{
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, messageType=MRet.class, label=Message.Label.REPEATED)
  public List<MRet> list;
  public static final List<MRet> DEFAULT_LIST = immutableCopyOf(null);

  public MRetList()
  {
    // This is the same call as DEFAULT_LIST, so a message made with no arguments holds that
    // default instead of null.
    this.list = immutableCopyOf(null);
  }

  public MRetList(List<MRet> list)
  {
    this.list = immutableCopyOf(list);
  }

  private MRetList(Builder builder)
  {
    this(builder.list);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MRetList))
      return false;
    return equals(this.list, ((MRetList)other).list);
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // A null list hashes to 1, which also matches List.hashCode for an empty list.
      result = this.list != null ? this.list.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MRetList>
  {
    private static final long serialVersionUID = 1L;
    public List<MRet> list;

    public Builder()
    {
    }

    public Builder(MRetList message)
    {
      super(message);
      // A null message leaves list null, and build passes that null through immutableCopyOf.
      if (message == null)
        return;
      this.list = MRetList.copyOf(message.list);
    }

    public MRetList build()
    {
      return new MRetList(this);
    }
  }
}
