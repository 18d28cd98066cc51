// Stand-in for AndroidX arch-core's ArchTaskExecutor: the one task executor, delegating to the
// default (main-thread) executor.
package executor;

public final class TaskExecutorHolder {
    private static volatile TaskExecutorHolder instance;
    public final MainThreadExecutor delegate = new MainThreadExecutor();

    public static TaskExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (TaskExecutorHolder.class) {
                if (instance == null) {
                    instance = new TaskExecutorHolder();
                }
            }
        }
        return instance;
    }
}
