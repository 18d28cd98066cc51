// Stand-in for an overlay of the Play hsdp client: close(reason) takes it off the screen.
package hsdp;

public class Overlay {
    public boolean closed;
    public int closeReason;

    public void close(int reason) {
        this.closed = true;
        this.closeReason = reason;
    }
}
