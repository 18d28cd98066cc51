/*
 * Streams objects as JSON through an android.util.JsonWriter wrapped around the given
 * BufferedWriter. It serves both as the context handed to object encoders, which write named
 * fields, and to value encoders, which write bare values. encodeValue picks a JSON form from the
 * value's runtime type and recurses into arrays, collections and maps, while encodeField writes a
 * name and then defers to encodeValue. A registered encoder calls back into addObject, addLong,
 * addString or addBoolean on this same writer while it is inside the object.
 */
package app.json;

import android.util.Base64;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
  /**
   * Maps a class to the ObjectEncoder that writes its fields; the lookup uses the exact runtime
   * class, so a subclass does not match an entry for its parent.
   */
  public final HashMap objectEncoders;
  /**
   * Same exact-class lookup, for encoders that write one bare value instead of an object.
   */
  public final HashMap valueEncoders;
  public final FallbackEncoder fallbackEncoder;
  /**
   * Read only in encodeField: false writes every field name and turns a null value into JSON null;
   * true drops null fields, name and all.
   */
  public final boolean serializeNulls;
  public final android.util.JsonWriter jsonWriter;
  public final boolean open = true;

  public JsonValueWriter(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder, boolean serializeNulls) {
    this.jsonWriter = new android.util.JsonWriter(bufferedWriter);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  @Override
  public final ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
    encodeField(obj, fieldDescriptor.name);
    return this;
  }

  @Override
  public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
    // Writes the name and then the number with no null handling, since a long cannot be null.
    String name = fieldDescriptor.name;
    ensureOpen();
    this.jsonWriter.name(name);
    ensureOpen();
    this.jsonWriter.value(j);
    return this;
  }

  public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
    if (!this.serializeNulls) {
      ensureOpen();
      this.jsonWriter.name(str);
      if (obj == null) {
        this.jsonWriter.nullValue();
      } else {
        encodeValue(obj);
      }
      return this;
    } else if (obj == null) {
      return this;
    } else {
      ensureOpen();
      this.jsonWriter.name(str);
      return encodeValue(obj);
    }
  }

  public final JsonValueWriter encodeValue(Object obj) {
    // Checks run in a fixed order: null, Number, arrays, Collection, Map, registered object
    // encoder, registered value encoder, Enum, fallback. The first match wins, so an enum with a
    // registered encoder uses that encoder instead of its name.
    try {
      if (obj == null) {
        this.jsonWriter.nullValue();
        return this;
      } else if (obj instanceof Number) {
        this.jsonWriter.value((Number) obj);
        return this;
      } else if (obj.getClass().isArray()) {
        // A byte array becomes one base64 string, not an array of numbers.
        if (obj instanceof byte[]) {
          ensureOpen();
          this.jsonWriter.value(Base64.encodeToString((byte[]) obj, 2));
          return this;
        }
        this.jsonWriter.beginArray();
        // Primitive arrays are written element by element, so new int[]{1, 2} gives [1,2]; each
        // int is widened to long for the writer.
        if (obj instanceof int[]) {
          for (int i2 : (int[]) obj) {
            this.jsonWriter.value((long) i2);
          }
        } else if (obj instanceof long[]) {
          for (long j : (long[]) obj) {
            ensureOpen();
            this.jsonWriter.value(j);
          }
        } else if (obj instanceof double[]) {
          for (double d : (double[]) obj) {
            this.jsonWriter.value(d);
          }
        } else if (obj instanceof boolean[]) {
          for (boolean z : (boolean[]) obj) {
            this.jsonWriter.value(z);
          }
        } else if (obj instanceof Number[]) {
          for (Number encodeValue : (Number[]) obj) {
            encodeValue(encodeValue);
          }
        } else {
          // Any other array is cast to Object[] and each element goes back through encodeValue, so
          // nested arrays and objects recurse.
          for (Object encodeValue2 : (Object[]) obj) {
            encodeValue(encodeValue2);
          }
        }
        this.jsonWriter.endArray();
        return this;
      } else if (obj instanceof Collection) {
        this.jsonWriter.beginArray();
        for (Object encodeValue3 : (Collection) obj) {
          encodeValue(encodeValue3);
        }
        this.jsonWriter.endArray();
        return this;
      } else if (obj instanceof Map) {
        this.jsonWriter.beginObject();
        // Each entry becomes a field through encodeField, so the serializeNulls rule also applies
        // to map values; a map of "a" to 1 gives {"a":1}.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
          Object key = entry.getKey();
          try {
            encodeField(entry.getValue(), (String) key);
          } catch (ClassCastException e) {
            // A non-String key fails the cast and is reported as an EncodingException that names
            // the key and its class.
            throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
          }
        }
        this.jsonWriter.endObject();
        return this;
      } else {
        ValueEncoder valueEncoder;
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        // The object encoder receives this writer already inside a fresh JSON object and adds
        // fields through it; the closing brace is written after it returns.
        if (objectEncoder != null) {
          this.jsonWriter.beginObject();
          objectEncoder.encode(obj, this);
          this.jsonWriter.endObject();
          return this;
        } else if ((valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass())) != null) {
          // A value encoder writes one bare value through addString or addBoolean, with no object
          // wrapper.
          valueEncoder.encode(obj, this);
          return this;
        } else if (obj instanceof Enum) {
          // An enum with no registered encoder is written as its constant's name string.
          addString(((Enum) obj).name());
          return this;
        } else {
          this.jsonWriter.beginObject();
          this.fallbackEncoder.encode(obj, this);
          throw null;
        }
      }
    } catch (Throwable thrown) {
      // IOException and every other throwable pass out unchanged, so callers can receive a checked
      // exception that this method does not declare.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ValueEncoderContext addBoolean(boolean z) throws IOException {
    ensureOpen();
    this.jsonWriter.value(z);
    return this;
  }

  private void ensureOpen() {
    if (!this.open) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }

  @Override
  public final ValueEncoderContext addString(String str) throws IOException {
    ensureOpen();
    this.jsonWriter.value(str);
    return this;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
