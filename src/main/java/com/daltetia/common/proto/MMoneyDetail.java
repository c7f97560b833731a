/*
 * Holds three string fields under tags 1 to 3 as a Wire Message, with a nested Builder. build
 * sends the Builder's fields through the private constructor into the public three-argument one,
 * and the Builder's copy constructor copies a message's three references back out. equals compares
 * the fields in tag order, and hashCode folds them with a factor of 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMoneyDetail extends Message
{
  /**
   * These defaults are never assigned by a constructor, so an unset field reads as null.
   */
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_CANDRAW = "";
  public static final String DEFAULT_FROZEMONEY = "";
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String candraw;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String frozeMoney;

  public MMoneyDetail(String id, String candraw, String frozeMoney)
  {
    this.id = id;
    this.candraw = candraw;
    this.frozeMoney = frozeMoney;
  }

  public MMoneyDetail()
  {
  }

  private MMoneyDetail(Builder builder)
  {
    this(builder.id, builder.candraw, builder.frozeMoney);
    setBuilder(builder);
  }

  /**
   * Comparison stops at the first unequal field because of &&. Each pair goes through the
   * inherited two-argument equals.
   */
  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MMoneyDetail))
      return false;
    MMoneyDetail detail = (MMoneyDetail)other;
    return (equals(this.id, detail.id)) && (equals(this.candraw, detail.candraw)) && (equals(this.frozeMoney, detail.frozeMoney));
  }

  public int hashCode()
  {
    // With all three fields null every step adds 0, so the result is 0. Since 0 marks "not
    // computed", the hash is then worked out again on each call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.candraw != null ? this.candraw.hashCode() : 0);
      result = result * 37 + (this.frozeMoney != null ? this.frozeMoney.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MMoneyDetail>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String candraw;
    public String frozeMoney;

    public Builder()
    {
    }

    public Builder(MMoneyDetail message)
    {
      super(message);
      // Builder(null) skips the copy and leaves id, candraw and frozeMoney null.
      if (message == null)
        return;
      this.id = message.id;
      this.candraw = message.candraw;
      this.frozeMoney = message.frozeMoney;
    }

    public MMoneyDetail build()
    {
      return new MMoneyDetail(this);
    }
  }
}
