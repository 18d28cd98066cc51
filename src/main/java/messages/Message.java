package messages;

import java.util.ArrayList;

/**
 * A batch of log requests sent to a transport backend. It is written to JSON by the encoder
 * registered for Message.class.
 */
public final class Message {
    public final ArrayList requests;

    public Message(ArrayList requests) {
        this.requests = requests;
    }
}
