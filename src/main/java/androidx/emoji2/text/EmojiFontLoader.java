package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font the app's font request names (not part of the emoji library whose package it
 * sits in): fetchFont fetches the font, TaskRunnable 10 builds the metadata and tells callback,
 * release releases the loader. lock guards callback and executor.
 */
public final class EmojiFontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest fontRequest;
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public Executor executor;

    public EmojiFontLoader(Context context, FontRequest fontRequest) {
        this.context = context.getApplicationContext();
        this.fontRequest = fontRequest;
    }

    /**
     * Starts loading on executor, reporting to callback.
     */
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            this.callback = callback;
            if (executor != null) {
                executor.execute(new app.launcher.tasks.TaskRunnable(this, 10));
            }
        }
    }

    /**
     * The first font the provider returns; an exception when the provider answers with an error.
     */
    public FontsContractCompat.FontInfo fetchFont() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, fontRequest);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Forgets the callback, so a late result is dropped.
     */
    public void release() {
        synchronized (lock) {
            callback = null;
        }
    }
}
