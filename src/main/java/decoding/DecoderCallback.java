package decoding;

import android.os.Handler;

import app.drawer2.TaskHandler;

import java.util.concurrent.Executor;

/**
 * Executor that runs work on the main thread. It posts each task to the main-thread Handler that
 * its TaskHandler (type 3) keeps in secondary.
 */
public final class DecoderCallback implements Executor {
    public final TaskHandler owner;
    public final int kind;

    public DecoderCallback(TaskHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        ((Handler) this.owner.secondary).post(runnable);
    }
}
