// Stand-in for Google's data transport synchronization guard (the lock around its event store),
// through which the transport runtime schedules log events to be uploaded to Google. There is no
// event store or upload backend here, so the critical section is not run and the event is dropped.
package persistence;

public interface Dispatcher {
    default Object runCriticalSection(Object criticalSection) {
        return null;
    }
}
