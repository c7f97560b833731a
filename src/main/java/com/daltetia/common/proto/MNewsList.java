/*
 * Carries a repeated list of MNews messages under tag 1 as a Wire Message, with a Builder. Every
 * constructor path stores the list through immutableCopyOf. equals and hashCode depend on that
 * single list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MNewsList extends Message
{
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, messageType=MNews.class, label=Message.Label.REPEATED)
  public List<MNews> list;
  public static final List<MNews> DEFAULT_LIST = immutableCopyOf(null);

  public MNewsList()
  {
    // This matches DEFAULT_LIST, so a message made with no arguments starts from the default list
    // and not from null.
    this.list = immutableCopyOf(null);
  }

  public MNewsList(List<MNews> list)
  {
    this.list = immutableCopyOf(list);
  }

  private MNewsList(Builder builder)
  {
    this(builder.list);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MNewsList))
      return false;
    return equals(this.list, ((MNewsList)other).list);
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // A null list hashes to 1, which is also List.hashCode of an empty list, so the two cannot
      // be told apart by hash.
      result = this.list != null ? this.list.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MNewsList>
  {
    private static final long serialVersionUID = 1L;
    public List<MNews> list;

    public Builder()
    {
    }

    public Builder(MNewsList message)
    {
      super(message);
      // When message is null the list stays null, and build passes that null on to
      // immutableCopyOf.
      if (message == null)
        return;
      this.list = MNewsList.copyOf(message.list);
    }

    public MNewsList build()
    {
      return new MNewsList(this);
    }
  }
}
