package util.future;

import java.util.concurrent.Executor;

/**
 * One listener of a future: the task and the executor it runs on. Listeners form a linked stack in
 * {@link AbstractFuture#listeners}; TOMBSTONE marks a stack that has already been run.
 */
public final class CityAdapter {
  public static final CityAdapter TOMBSTONE = new CityAdapter(null, null);

  public final Runnable task;
  public final Executor executor;
  public CityAdapter next;

  public CityAdapter(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }
}
