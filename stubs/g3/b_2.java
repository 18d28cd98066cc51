// Stand-in for the wall-time clock of Google's transport runtime (obfuscated g3.b_2), which no
// served jar holds: the current time in milliseconds.
package g3;

public final class b_2 {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
