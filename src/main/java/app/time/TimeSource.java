package app.time;

/**
 * Wall-clock source, so that schedulers can be given another clock. DEFAULT reads the system
 * clock, like LauncherHub.
 */
public interface TimeSource {
    TimeSource DEFAULT = System::currentTimeMillis;

    long now();
}
