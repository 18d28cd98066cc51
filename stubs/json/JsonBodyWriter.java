// Stand-in for an internal interface of Google Mobile Ads: writes the body of a logged request
// into a JSON log entry. No ads service is part of the app.
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonBodyWriter {
    void writeTo(JsonWriter writer) throws IOException;
}
