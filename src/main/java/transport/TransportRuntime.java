/*
 * Holds the process-wide transport runtime behind a lazily built holder. initialize must run
 * before getInstance, which throws otherwise. The constructor keeps the clocks, config store and
 * uploader, and immediately submits one task to the given executor. createTransport builds a
 * backend descriptor from an event and wraps it with the encodings in a DropAnimator.
 */
package transport;

import android.content.Context;

import async.FutureValue;

import app.drawer2.TaskHandler;
import app.launcher.settings.DropAnimator;
import app.launcher.task.ConfigStore;
import app.launcher.tasks.Scheduler;
import app.launcher.tasks.TaskExecutor;
import app.launcher.tasks.TaskRunnable;

import setup.Builder;

import time.Clock;

import encoding.Encoding;

import event.Event;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {

  /**
   * volatile so the double-checked initialize publishes a fully built holder to other threads.
   */
  public static volatile FutureValue instance = null;

  public final Clock eventClock;
  public final Clock uptimeClock;
  public final ConfigStore configStore;
  public final Scheduler uploader;

  public TransportRuntime(
      Clock eventClock,
      Clock uptimeClock,
      ConfigStore configStore,
      Scheduler uploader,
      TaskExecutor workScheduler) {
    this.eventClock = eventClock;
    this.uptimeClock = uptimeClock;
    this.configStore = configStore;
    this.uploader = uploader;

    workScheduler.getClass();
    final TaskRunnable runnable = new TaskRunnable(workScheduler, 0);
    workScheduler.executor.execute(runnable);
  }

  public static TransportRuntime getInstance() {
    FutureValue localRef = instance;
    if (localRef == null) {
      throw new IllegalStateException("Not initialized!");
    }
    // Returns whatever the holder's value yields; only a missing holder is checked here.
    return localRef.value.get();
  }

  /**
   * The second null check under the class lock keeps two racing callers from building two holders.
   */
  public static void initialize(Context applicationContext) {
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        if (instance == null) {
          Builder builder = new Builder();
          applicationContext.getClass();
          builder.context = applicationContext;
          instance = builder.build();
        }
      }
    }
  }

  public final DropAnimator createTransport(Event request) {
    Set<Encoding> encodings =
        request != null ? Collections.unmodifiableSet(Event.encodings) : Collections.singleton(new Encoding("proto"));
    TaskHandler builder = TransportContext.builder();
    request.getClass();
    builder.primary = "cct";
    String name = request.transportName;
    String extras = request.extras;
    // Packs the transport name and extras as UTF-8 bytes of "1$" + name + "\" + extras, with null
    // extras written as empty. For example, name "x" and extras "e" give "1$x\e". When both are
    // null, no bytes are set.
    builder.secondary =
        (extras == null && name == null)
            ? null
            : ("1"
                    + "$"
                    + name
                    + "\\"
                    + (extras == null ? "" : extras))
                .getBytes(Charset.forName("UTF-8"));
    final TransportContext backendDescriptor = builder.buildBackendDescriptor();
    return new DropAnimator(encodings, backendDescriptor, this, 16);
  }
}
