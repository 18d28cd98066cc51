// Stand-in for Google's data transport scheduler config (how often and under which device
// conditions buffered log events are uploaded to Google, per priority). Nothing is uploaded here;
// the config only keeps what it was built with.
package B1;

import java.util.Map;

public final class b_2 {
    public final Object clock;
    public final Map values;

    public b_2(Object clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
