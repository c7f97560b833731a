/*
 * Holds five fields as a Wire Message: four strings, with an INT32 at tag 4. A nested Builder is
 * the second way to create one. The private constructor takes the Builder's five fields through
 * the public constructor, then calls setBuilder. equals compares all five in tag order, and
 * hashCode combines them with a factor of 37, caching the result in the inherited field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MNotify extends Message
{
  /**
   * No constructor assigns these defaults; an unset field, isRead included, stays null.
   */
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_CONTENT = "";
  public static final Integer DEFAULT_ISREAD = Integer.valueOf(0);
  public static final String DEFAULT_CREATETIME = "";
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String title;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String content;

  /**
   * This is the only non-string field, so the hash uses Integer.hashCode for it, which equals its
   * int value.
   */
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public Integer isRead;

  @ProtoField(tag=5, type=Message.Datatype.STRING)
  public String createTime;

  public MNotify(String id, String title, String content, Integer isRead, String createTime)
  {
    this.id = id;
    this.title = title;
    this.content = content;
    this.isRead = isRead;
    this.createTime = createTime;
  }

  public MNotify()
  {
  }

  private MNotify(Builder builder)
  {
    this(builder.id, builder.title, builder.content, builder.isRead, builder.createTime);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MNotify))
      return false;
    MNotify notify = (MNotify)other;
    return (equals(this.id, notify.id)) && (equals(this.title, notify.title)) && (equals(this.content, notify.content)) && (equals(this.isRead, notify.isRead)) && (equals(this.createTime, notify.createTime));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    // Example with only isRead = 1: 0, 0, 0, then 1, then 1*37 + 0 = 37. A total of 0 is
    // recomputed on every call, and a cached value goes stale if fields change after the first
    // call.
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
      result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
      result = result * 37 + (this.isRead != null ? this.isRead.hashCode() : 0);
      result = result * 37 + (this.createTime != null ? this.createTime.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MNotify>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String title;
    public String content;
    public Integer isRead;
    public String createTime;

    public Builder()
    {
    }

    public Builder(MNotify message)
    {
      super(message);
      // super(message) has to run before this check, so it also receives the null; the Builder's
      // fields then stay null.
      if (message == null)
        return;
      this.id = message.id;
      this.title = message.title;
      this.content = message.content;
      this.isRead = message.isRead;
      this.createTime = message.createTime;
    }

    public MNotify build()
    {
      return new MNotify(this);
    }
  }
}
