/*
 * Holds six string fields, tags 1 to 6, as a Wire Message, and gives it a nested Builder. Creation
 * goes either through the six-argument constructor or through Builder fields and build, which
 * routes through the private constructor and then setBuilder. equals checks all six fields in tag
 * order. hashCode folds the same six with a factor of 37 and stores the result in the inherited
 * hashCode field, so later calls return it without recomputing.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MNews extends Message
{
  /**
   * No constructor applies these defaults, so any field left unset stays null.
   */
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_TIME = "";
  public static final String DEFAULT_IMG = "";
  public static final String DEFAULT_URL = "";
  public static final String DEFAULT_NUM = "";
  private static final long serialVersionUID = 1L;

  /**
   * Tag numbers, not field order in the class, decide the encoded layout, so they must stay stable
   * once data has been written.
   */
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String title;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String time;

  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public String img;

  @ProtoField(tag=5, type=Message.Datatype.STRING)
  public String url;

  @ProtoField(tag=6, type=Message.Datatype.STRING)
  public String num;

  public MNews(String id, String title, String time, String img, String url, String num)
  {
    this.id = id;
    this.title = title;
    this.time = time;
    this.img = img;
    this.url = url;
    this.num = num;
  }

  public MNews()
  {
  }

  private MNews(Builder builder)
  {
    this(builder.id, builder.title, builder.time, builder.img, builder.url, builder.num);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MNews))
      return false;
    MNews news = (MNews)other;
    // The && chain returns false at the first field that differs, so the later fields are not
    // compared.
    return (equals(this.id, news.id)) && (equals(this.title, news.title)) && (equals(this.time, news.time)) && (equals(this.img, news.img)) && (equals(this.url, news.url)) && (equals(this.num, news.num));
  }

  public int hashCode()
  {
    // The arithmetic runs in int and wraps on overflow. A result that lands on 0 is not
    // distinguishable from "not cached" and is recomputed on every call. Fields must be set before
    // the first call, because the cache is never cleared.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
      result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
      result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
      result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
      result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MNews>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String title;
    public String time;
    public String img;
    public String url;
    public String num;

    public Builder()
    {
    }

    public Builder(MNews message)
    {
      super(message);
      // A null message leaves all six Builder fields null, and build then yields a message whose
      // fields are all null.
      if (message == null)
        return;
      this.id = message.id;
      this.title = message.title;
      this.time = message.time;
      this.img = message.img;
      this.url = message.url;
      this.num = message.num;
    }

    public MNews build()
    {
      return new MNews(this);
    }
  }
}
