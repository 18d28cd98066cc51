// Stand-in for a scheduler config value of Google's transport runtime (obfuscated B1.c_2): the
// delay before an upload of one priority, its maximum and the conditions it waits for.
package B1;

import java.util.Set;

public final class c_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<f> flags;

    public c_2(long delta, long maxAllowedDelay, Set<f> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
