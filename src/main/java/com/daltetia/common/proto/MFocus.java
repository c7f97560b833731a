/*
 * Holds one protobuf record of four fields (three strings and an INT32) as a Wire Message, with a
 * nested Builder as the other way to create one. Values come in through the public constructor, or
 * through Builder fields followed by build, which goes through the private constructor. The
 * Builder's copy constructor starts from an existing message. equals and hashCode both walk the
 * four fields in tag order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MFocus extends Message
{
  /**
   * No constructor here assigns the DEFAULT_ constants, so a field that is never set stays null
   * instead of taking its default.
   */
  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_IMG = "";
  public static final Integer DEFAULT_REDIRECTTYPE = Integer.valueOf(0);
  public static final String DEFAULT_REDIRECTCONTENT = "";
  private static final long serialVersionUID = 1L;

  /**
   * Tags 1 to 4 fix where each field sits in the encoded form, so renumbering one breaks reading
   * of data written before.
   */
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public String id;

  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public String img;

  @ProtoField(tag=3, type=Message.Datatype.INT32)
  public Integer redirectType;

  @ProtoField(tag=4, type=Message.Datatype.STRING)
  public String redirectContent;

  public MFocus(String id, String img, Integer redirectType, String redirectContent)
  {
    this.id = id;
    this.img = img;
    this.redirectType = redirectType;
    this.redirectContent = redirectContent;
  }

  public MFocus()
  {
  }

  private MFocus(Builder builder)
  {
    // Fields are set first and the builder is handed to the base class afterwards, so state held
    // by the base Builder travels with the new message.
    this(builder.id, builder.img, builder.redirectType, builder.redirectContent);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof MFocus))
      return false;
    MFocus focus = (MFocus)other;
    return (equals(this.id, focus.id)) && (equals(this.img, focus.img)) && (equals(this.redirectType, focus.redirectType)) && (equals(this.redirectContent, focus.redirectContent));
  }

  public int hashCode()
  {
    // A stored 0 means the hash has not been computed yet. Example: only redirectType = 3 gives 0,
    // 0, 3, then 3*37 = 111. Set fields before the first call, because the cached value is never
    // refreshed.
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.img != null ? this.img.hashCode() : 0);
      result = result * 37 + (this.redirectType != null ? this.redirectType.hashCode() : 0);
      result = result * 37 + (this.redirectContent != null ? this.redirectContent.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MFocus>
  {
    private static final long serialVersionUID = 1L;
    public String id;
    public String img;
    public Integer redirectType;
    public String redirectContent;

    public Builder()
    {
    }

    public Builder(MFocus message)
    {
      super(message);
      // super(message) must come first in Java, so the null check follows it; Builder(null) leaves
      // all four fields null.
      if (message == null)
        return;
      this.id = message.id;
      this.img = message.img;
      this.redirectType = message.redirectType;
      this.redirectContent = message.redirectContent;
    }

    public MFocus build()
    {
      return new MFocus(this);
    }
  }
}
