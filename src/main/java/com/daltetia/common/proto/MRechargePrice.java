/*
 * Holds four fields, three strings and an INT32 at tag 4, as a Wire Message with a nested Builder.
 * A message is built either directly through the four-argument constructor, or by filling Builder
 * fields and calling build, which passes them through the private constructor and then setBuilder.
 * equals and hashCode both go over the four fields in tag order, and the hash is cached after its
 * first computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRechargePrice extends Message
{
  /**
   * None of these defaults is put into a field by the constructors, so unset fields remain null.
   */
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_OLDPRICE = "";
  public static final String DEFAULT_PRICE = "";
  public static final Integer DEFAULT_ISHOT = Integer.valueOf(0);
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String oldPrice;

  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public String price;

  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public Integer isHot;

  public MRechargePrice(String id, String oldPrice, String price, Integer isHot)
  {
    this.id = id;
    this.oldPrice = oldPrice;
    this.price = price;
    this.isHot = isHot;
  }

  public MRechargePrice()
  {
  }

  private MRechargePrice(Builder builder)
  {
    this(builder.id, builder.oldPrice, builder.price, builder.isHot);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MRechargePrice))
      return false;
    MRechargePrice rechargePrice = (MRechargePrice)other;
    // Fields are compared pairwise with the inherited two-argument equals, and && stops at the
    // first mismatch.
    return (equals(this.id, rechargePrice.id)) && (equals(this.oldPrice, rechargePrice.oldPrice)) && (equals(this.price, rechargePrice.price)) && (equals(this.isHot, rechargePrice.isHot));
  }

  public int hashCode()
  {
    // Example: only isHot = 2 gives 0, 0, 0, then 0*37 + 2 = 2. An all-null message sums to 0,
    // which is the "not cached" marker, so it is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.oldPrice != null ? this.oldPrice.hashCode() : 0);
      result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
      result = result * 37 + (this.isHot != null ? this.isHot.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MRechargePrice>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String oldPrice;
    public String price;
    public Integer isHot;

    public Builder()
    {
    }

    public Builder(MRechargePrice message)
    {
      super(message);
      // A null source leaves every Builder field null.
      if (message == null)
        return;
      this.id = message.id;
      this.oldPrice = message.oldPrice;
      this.price = message.price;
      this.isHot = message.isHot;
    }

    public MRechargePrice build()
    {
      return new MRechargePrice(this);
    }
  }
}
