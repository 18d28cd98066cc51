// Stand-in for the scheduler config of Google's transport runtime (obfuscated B1.b_2): a clock and
// the config value of each priority; next upload delay = now + the priority's delta.
package B1;

import java.util.Map;

public final class b_2 {
    public final g3.b_2 clock;
    public final Map<s1.c_2, c_2> values;

    public b_2(g3.b_2 clock, Map<s1.c_2, c_2> values) {
        this.clock = clock;
        this.values = values;
    }

    public long getScheduleDelay(s1.c_2 priority) {
        return values.get(priority).delta;
    }
}
