// Stand-in for Google Mobile Ads' internal futures helper (internal.ads.zzhcy): zzc is a future
// that has already failed with the given error.
package com.google.android.gms.internal.ads;

import future.ResultFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Returns a future already finished with the given error: both get calls throw it wrapped in
 * ExecutionException, listeners run immediately on their executor, and cancel does nothing.
 */
public final class zzhcy {
    private zzhcy() {
    }

    public static ResultFuture zzc(final Throwable error) {
        return new ResultFuture() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public Object get() throws ExecutionException {
                throw new ExecutionException(error);
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws ExecutionException {
                throw new ExecutionException(error);
            }
        };
    }
}
