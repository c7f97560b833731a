package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Login result: the account id and the session verify token.
 */
public final class MAccount extends Message
{
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_VERIFY = "";
  private static final long serialVersionUID = 1L;

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String verify;

  public MAccount(String id, String verify)
  {
    this.id = id;
    this.verify = verify;
  }

  public MAccount()
  {
  }

  private MAccount(Builder builder)
  {
    this(builder.id, builder.verify);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MAccount))
      return false;
    MAccount account = (MAccount)other;
    return (equals(this.id, account.id)) && (equals(this.verify, account.verify));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.verify != null ? this.verify.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MAccount>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String verify;

    public Builder()
    {
    }

    public Builder(MAccount message)
    {
      super(message);
      if (message == null)
        return;
      this.id = message.id;
      this.verify = message.verify;
    }

    public MAccount build()
    {
      return new MAccount(this);
    }
  }
}
