package util.future;

/** Waiter links form a Treiber stack, in the {@link AbstractFuture#waiters} field. */
public final class Waiter {
  /**
   * Built with the no-op constructor, so no thread is recorded.
   */
  public static final Waiter TRIVIAL_WAITER = new Waiter(0);

  public volatile Thread thread;
  public volatile Waiter next;

  public Waiter() {
    AbstractFuture.helper.y(this, Thread.currentThread());
  }

  // Constructor for the TRIVIAL instance
  public Waiter(int unused) {}
}
