package jsonlog;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes itself into a JSON log entry.
 */
public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
