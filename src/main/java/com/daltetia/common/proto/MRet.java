/*
 * Holds an INT32 code at tag 1 and a string msg at tag 2 as a Wire Message, with a nested Builder.
 * build routes the Builder's two fields through the private constructor into the public one, then
 * calls setBuilder. equals compares both fields, and hashCode caches a two-step combination of
 * them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MRet extends Message
{
  /**
   * Neither constructor applies these defaults, so an unset code or msg stays null.
   */
  public static final Integer DEFAULT_CODE = Integer.valueOf(0);
  public static final String DEFAULT_MSG = "";
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public Integer code;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String msg;

  public MRet(Integer code, String msg)
  {
    this.code = code;
    this.msg = msg;
  }

  public MRet()
  {
  }

  private MRet(Builder builder)
  {
    this(builder.code, builder.msg);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MRet))
      return false;
    MRet ret = (MRet)other;
    return (equals(this.code, ret.code)) && (equals(this.msg, ret.msg));
  }

  public int hashCode()
  {
    // Example: code = 1 and msg = null give 1, then 1*37 + 0 = 37. code = 0 with msg = null gives
    // 0, which is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.code != null ? this.code.hashCode() : 0;
      result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MRet>
  {
    private static final long serialVersionUID = 1L;
    public Integer code;
    public String msg;

    public Builder()
    {
    }

    public Builder(MRet message)
    {
      super(message);
      // Builder(null) leaves code and msg null.
      if (message == null)
        return;
      this.code = message.code;
      this.msg = message.msg;
    }

    public MRet build()
    {
      return new MRet(this);
    }
  }
}
