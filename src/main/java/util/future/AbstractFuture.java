package util.future;

import com.bumptech.glide.WidgetState;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future that is completed from outside, once: with a value, a failure or a cancellation.
 *
 * <p>value is null while the future runs; afterwards it holds the value (nullValue for a null
 * result), a {@link Failure} or a {@link Cancellation}. Threads blocked in get() wait in the
 * {@link Waiter} stack in waiters, listeners wait in the {@link FutureListener} stack in listeners.
 * Every change of the three fields goes through compare-and-set in {@link #helper}.
 */
public abstract class AbstractFuture<V> implements ListenableFuture<V> {
  private static final Logger log = Logger.getLogger(AbstractFuture.class.getName());

  /** Stands for a null result in value, where null itself means "not done yet". */
  public static final Object nullValue = new Object();

  /**
   * Field updaters where the runtime allows them, plain locking otherwise; both give the same
   * compare-and-set behaviour.
   */
  public static final WidgetState helper;

  static {
    WidgetState atomicHelper;
    try {
      atomicHelper = new SafeAtomicHelper(
          AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
          AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
          AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
          AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, FutureListener.class, "listeners"),
          AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
    } catch (Throwable reflectionFailure) {
      atomicHelper = new SynchronizedHelper();
    }
    helper = atomicHelper;
  }

  /** The outcome of a cancelled future. */
  public static final class Cancellation {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(boolean wasInterrupted, Throwable cause) {
      this.wasInterrupted = wasInterrupted;
      this.cause = cause;
    }
  }

  public volatile Object value;
  public volatile FutureListener listeners;
  public volatile Waiter waiters;

  /**
   * Blocks until the future is done. A cancelled future throws CancellationException, a failed one
   * ExecutionException carrying the failure.
   */
  @Override
  public final V get() throws InterruptedException, ExecutionException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    Object localValue = value;
    if (localValue != null) {
      return getDoneValue(localValue);
    }
    Waiter oldHead = waiters;
    if (oldHead != Waiter.TRIVIAL_WAITER) {
      Waiter node = new Waiter();
      do {
        helper.x(node, oldHead);
        if (helper.j(this, oldHead, node)) {
          // Parked until postComplete wakes this thread; spurious wake-ups go round again.
          while (true) {
            LockSupport.park(this);
            if (Thread.interrupted()) {
              removeWaiter(node);
              throw new InterruptedException();
            }
            localValue = value;
            if (localValue != null) {
              return getDoneValue(localValue);
            }
          }
        }
        oldHead = waiters;
      } while (oldHead != Waiter.TRIVIAL_WAITER);
    }
    // The stack was closed by postComplete, so the value is there.
    return getDoneValue(value);
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, TimeoutException, ExecutionException {
    long remainingNanos = unit.toNanos(timeout);
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    Object localValue = value;
    if (localValue != null) {
      return getDoneValue(localValue);
    }
    if (remainingNanos > 0) {
      long endNanos = System.nanoTime() + remainingNanos;
      Waiter oldHead = waiters;
      if (oldHead != Waiter.TRIVIAL_WAITER) {
        Waiter node = new Waiter();
        do {
          helper.x(node, oldHead);
          if (helper.j(this, oldHead, node)) {
            do {
              LockSupport.parkNanos(this, remainingNanos);
              if (Thread.interrupted()) {
                removeWaiter(node);
                throw new InterruptedException();
              }
              localValue = value;
              if (localValue != null) {
                return getDoneValue(localValue);
              }
              remainingNanos = endNanos - System.nanoTime();
            } while (remainingNanos > 0);
            // Timed out: leave the stack before giving up.
            removeWaiter(node);
            break;
          }
          oldHead = waiters;
        } while (oldHead != Waiter.TRIVIAL_WAITER);
      }
    }
    localValue = value;
    if (localValue != null) {
      return getDoneValue(localValue);
    }
    throw new TimeoutException(
        "Waited " + timeout + " " + unit.toString().toLowerCase(Locale.ROOT) + " for " + this);
  }

  /**
   * Unlinks a waiter that stopped waiting (interrupted or timed out). Its thread is cleared first,
   * then every node without a thread is dropped from the stack; a race with another remover
   * starts the walk again.
   */
  private void removeWaiter(Waiter node) {
    node.thread = null;
    restart:
    while (true) {
      Waiter pred = null;
      Waiter curr = waiters;
      if (curr == Waiter.TRIVIAL_WAITER) {
        return;
      }
      while (curr != null) {
        Waiter succ = curr.next;
        if (curr.thread != null) {
          pred = curr;
        } else if (pred != null) {
          pred.next = succ;
          if (pred.thread == null) {
            continue restart;
          }
        } else if (!helper.j(this, curr, succ)) {
          continue restart;
        }
        curr = succ;
      }
      break;
    }
  }

  @SuppressWarnings("unchecked")
  private V getDoneValue(Object obj) throws ExecutionException {
    if (obj instanceof Cancellation) {
      CancellationException exception = new CancellationException("Task was cancelled.");
      exception.initCause(((Cancellation) obj).cause);
      throw exception;
    } else if (obj instanceof Failure) {
      throw new ExecutionException(((Failure) obj).cause);
    } else if (obj == nullValue) {
      return null;
    } else {
      return (V) obj;
    }
  }

  @Override
  public final boolean isDone() {
    return value != null;
  }

  @Override
  public final boolean isCancelled() {
    return value instanceof Cancellation;
  }

  /**
   * Cancels a future that is not done yet; a done future stays as it is and false is returned.
   */
  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    if (value == null) {
      Cancellation valueToSet = new Cancellation(mayInterruptIfRunning,
          new CancellationException("Future.cancel() was called."));
      if (helper.i(this, null, valueToSet)) {
        if (mayInterruptIfRunning) {
          interruptTask();
        }
        postComplete(this);
        return true;
      }
    }
    return false;
  }

  /** Called by cancel(true) before the waiters are woken; stops the running work if there is any. */
  protected void interruptTask() {
  }

  /** Called once the future is done, after the waiters are woken and before the listeners run. */
  protected void afterDone() {
  }

  /**
   * Runs the listener on its executor once the future is done; at once if it already is.
   */
  @Override
  public final void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    FutureListener oldHead = listeners;
    if (oldHead != FutureListener.TOMBSTONE) {
      FutureListener newNode = new FutureListener(listener, executor);
      do {
        newNode.next = oldHead;
        if (helper.h(this, oldHead, newNode)) {
          return;
        }
        oldHead = listeners;
      } while (oldHead != FutureListener.TOMBSTONE);
    }
    executeListener(listener, executor);
  }

  /** Completes the future with a value; false when it was already done. */
  protected boolean set(V newValue) {
    Object valueToSet = newValue == null ? nullValue : newValue;
    if (helper.i(this, null, valueToSet)) {
      postComplete(this);
      return true;
    }
    return false;
  }

  /** Completes the future with a failure; false when it was already done. */
  public boolean setFailure(Throwable throwable) {
    if (throwable == null) {
      throw new NullPointerException();
    }
    Object valueToSet = new Failure(throwable);
    if (helper.i(this, null, valueToSet)) {
      postComplete(this);
      return true;
    }
    return false;
  }

  /**
   * Wakes every thread waiting in get(), then runs the listeners in the order they were added.
   * Both stacks are closed first, so later waiters and listeners see the future as done.
   */
  public static void postComplete(AbstractFuture future) {
    Waiter waiterHead;
    do {
      waiterHead = future.waiters;
    } while (!helper.j(future, waiterHead, Waiter.TRIVIAL_WAITER));
    for (Waiter w = waiterHead; w != null; w = w.next) {
      Thread thread = w.thread;
      if (thread != null) {
        w.thread = null;
        LockSupport.unpark(thread);
      }
    }
    future.afterDone();
    FutureListener listenerHead;
    do {
      listenerHead = future.listeners;
    } while (!helper.h(future, listenerHead, FutureListener.TOMBSTONE));
    // The stack holds the newest listener first; reversed, they run in the order they came.
    FutureListener reversed = null;
    while (listenerHead != null) {
      FutureListener next = listenerHead.next;
      listenerHead.next = reversed;
      reversed = listenerHead;
      listenerHead = next;
    }
    for (FutureListener listener = reversed; listener != null; listener = listener.next) {
      executeListener(listener.task, listener.executor);
    }
  }

  /** A listener whose executor refuses it is logged; the other listeners still run. */
  private static void executeListener(Runnable runnable, Executor executor) {
    try {
      executor.execute(runnable);
    } catch (RuntimeException e) {
      log.log(Level.SEVERE,
          "RuntimeException while executing runnable " + runnable + " with executor " + executor, e);
    }
  }

  @Override
  public String toString() {
    Object localValue = value;
    String state = localValue == null ? "PENDING"
        : localValue instanceof Cancellation ? "CANCELLED"
        : localValue instanceof Failure ? "FAILURE, cause=[" + ((Failure) localValue).cause + "]"
        : "SUCCESS";
    return super.toString() + "[status=" + state + "]";
  }
}
