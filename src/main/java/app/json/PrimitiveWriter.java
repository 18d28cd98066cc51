/*
 * Value encoder that writes one JSON primitive: kind 0 casts the object to String and passes it to
 * addString, and any other kind casts it to Boolean for addBoolean.
 */
package app.json;

import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveWriter
  implements ValueEncoder
{
  public final int kind;
  
  public PrimitiveWriter(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final void encode(Object o, Object valueEncoderContext)
    throws IOException
  {
    ValueEncoderContext v = (ValueEncoderContext)valueEncoderContext;
    switch (this.kind)
    {
    case 0:
      String val = (String)o;
      v.addString(val);
      return;
    default:
      // A non-Boolean object throws ClassCastException here, and a null one throws
      // NullPointerException when unboxed for addBoolean.
      Boolean val2 = (Boolean)o;
      v.addBoolean(val2);
      return;
    }
  }
}
