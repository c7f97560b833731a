/*
 * Carries a repeated list of MRechargePrice messages under tag 1 as a Wire Message, with a
 * Builder. The public list constructor and the private Builder constructor both store the list
 * through immutableCopyOf, and the no-argument constructor stores immutableCopyOf(null). equals
 * and hashCode depend only on the stored list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MRechargePriceList extends Message
{
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, messageType=MRechargePrice.class, label=Message.Label.REPEATED)
  public List<MRechargePrice> list;
  public static final List<MRechargePrice> DEFAULT_LIST = immutableCopyOf(null);

  public MRechargePriceList()
  {
    // This is the same value as DEFAULT_LIST, so the field is never left null by this constructor.
    this.list = immutableCopyOf(null);
  }

  public MRechargePriceList(List<MRechargePrice> list)
  {
    this.list = immutableCopyOf(list);
  }

  private MRechargePriceList(Builder builder)
  {
    this(builder.list);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MRechargePriceList))
      return false;
    return equals(this.list, ((MRechargePriceList)other).list);
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // Null yields 1, which equals List.hashCode of an empty list, so null and empty hash the
      // same.
      result = this.list != null ? this.list.hashCode() : 1;
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MRechargePriceList>
  {
    private static final long serialVersionUID = 1L;
    public List<MRechargePrice> list;

    public Builder()
    {
    }

    public Builder(MRechargePriceList message)
    {
      super(message);
      // With a null message the Builder keeps a null list, and build then sends that null through
      // immutableCopyOf.
      if (message == null)
        return;
      this.list = MRechargePriceList.copyOf(message.list);
    }

    public MRechargePriceList build()
    {
      return new MRechargePriceList(this);
    }
  }
}
