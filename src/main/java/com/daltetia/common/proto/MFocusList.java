/*
 * Wraps a repeated list of MFocus messages under tag 1. The list comes either from the public
 * constructor or from the nested Builder, and every constructor path passes it through
 * immutableCopyOf. equals and hashCode look only at that one list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MFocusList extends Message
{
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, messageType=MFocus.class, label=Message.Label.REPEATED)
  public List<MFocus> list;
  public static final List<MFocus> DEFAULT_LIST = immutableCopyOf(null);

  public MFocusList()
  {
    // This is the same call that produces DEFAULT_LIST, so a message made with no arguments holds
    // the default list rather than null.
    this.list = immutableCopyOf(null);
  }

  public MFocusList(List<MFocus> list)
  {
    this.list = immutableCopyOf(list);
  }

  private MFocusList(Builder builder)
  {
    this(builder.list);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MFocusList))
      return false;
    return equals(this.list, ((MFocusList)other).list);
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Null maps to 1, which is also what List.hashCode returns for an empty list, so null and
      // empty hash alike. The single-record messages use 0 for null instead.
      result = this.list != null ? this.list.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MFocusList>
  {
    private static final long serialVersionUID = 1L;
    public List<MFocus> list;

    public Builder()
    {
    }

    public Builder(MFocusList message)
    {
      super(message);
      // With a null message the list stays null, and build then passes that null to
      // immutableCopyOf, the same call behind DEFAULT_LIST.
      if (message == null)
        return;
      this.list = MFocusList.copyOf(message.list);
    }

    public MFocusList build()
    {
      return new MFocusList(this);
    }
  }
}
