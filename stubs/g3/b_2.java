// Stand-in for Google's data transport wall-clock time source (used to time log event uploads to
// Google): the device's current time.
package g3;

public final class b_2 {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
