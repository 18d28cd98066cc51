package app.webview.message;

/**
 * A message a web page posted to the app: either text (type 0) or an array buffer (type 1).
 */
public final class MessageData {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_ARRAY_BUFFER = 1;

    public final int type;
    public final String data;
    public final byte[] arrayBuffer;

    public MessageData(String data) {
        this.type = TYPE_STRING;
        this.data = data;
        this.arrayBuffer = null;
    }

    public MessageData(byte[] arrayBuffer) {
        if (arrayBuffer == null) {
            throw new NullPointerException("arrayBuffer is null");
        }
        this.type = TYPE_ARRAY_BUFFER;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }

    /** The text of a type 0 message; a type 1 message has none. */
    public String getData() {
        if (type != TYPE_STRING) {
            throw new IllegalStateException("Wrong data accessor type detected. Expected String, found ArrayBuffer");
        }
        return data;
    }

    /** The bytes of a type 1 message. */
    public byte[] getArrayBuffer() {
        if (type != TYPE_ARRAY_BUFFER) {
            throw new IllegalStateException("Wrong data accessor type detected. Expected ArrayBuffer, found String");
        }
        return arrayBuffer;
    }
}
