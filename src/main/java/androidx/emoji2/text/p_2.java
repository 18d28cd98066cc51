package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font the app's font request names (not part of the emoji library whose package it
 * sits in): c fetches the font, TaskRunnable 10 builds the metadata and tells m, a releases the
 * loader. i guards m and k.
 */
public final class p_2 {
    public final Object i = new Object();
    public final Context f;
    public final FontRequest fontRequest;
    public EmojiCompat.MetadataRepoLoaderCallback m;
    public Executor k;

    public p_2(Context context, FontRequest fontRequest) {
        this.f = context.getApplicationContext();
        this.fontRequest = fontRequest;
    }

    /**
     * Starts loading on k, reporting to callback.
     */
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (i) {
            m = callback;
            if (k != null) {
                k.execute(new app.launcher.tasks.TaskRunnable(this, 10));
            }
        }
    }

    /**
     * The first font the provider returns; an exception when the provider answers with an error.
     */
    public FontsContractCompat.FontInfo c() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(f, null, fontRequest);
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
    public void a() {
        synchronized (i) {
            m = null;
        }
    }
}
