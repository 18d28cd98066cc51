package engine;

/**
 * Gives a decode request the place its cache work goes to. It declares no members of its own.
 */
public interface Scheduler {
}
