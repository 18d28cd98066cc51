// Stand-in for the work scheduler factory of the event transport runtime
// (com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory):
// gives the scheduler it was built with. The transport runtime library is not served.
package sched;

import javax.inject.Provider;

public final class SchedulerFactory implements Provider<Object> {
    public final Object scheduler;

    public SchedulerFactory(Object scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        return scheduler;
    }
}
