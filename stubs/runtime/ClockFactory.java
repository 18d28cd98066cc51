// Stand-in for the clock factories of the event transport runtime
// (com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory and
// TimeModule_UptimeClockFactory): each gives the current time of its clock in milliseconds.
package runtime;

import android.os.SystemClock;

import javax.inject.Provider;

public final class ClockFactory implements Provider<Long> {
    /** true: wall-clock time; false: time since boot. */
    public final boolean wallClock;

    public ClockFactory(boolean wallClock) {
        this.wallClock = wallClock;
    }

    @Override
    public Long get() {
        return wallClock ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
