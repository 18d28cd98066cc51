package com.alvaria.nillauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A picked wallpaper image coming back to the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class WallpaperPickTest {

    /** A content URI that the content resolver answers with a PNG of one colour. */
    public static Uri registerImage(String name, int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Lets Glide's loader threads finish and their result replace the image the view shows. */
    static void awaitImage(ImageView view) throws InterruptedException {
        Object shown = view.getDrawable();
        for (int i = 0; i < 500 && view.getDrawable() == shown; i++) {
            Host.settle();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The image chosen for the wallpaper (request 501) is loaded and the home's
     * background view shows it, scaled to the screen.
     */
    @Test
    public void aPickedWallpaperShowsOnTheHomeBackground() throws Exception {
        Launcher launcher = Host.start().get();
        ImageView background = launcher.wallpaperView;
        assertNotNull(background);
        Uri image = registerImage("1", Color.rgb(10, 120, 200), 300, 600);
        launcher.onActivityResult(501, Activity.RESULT_OK, new Intent().setData(image));
        awaitImage(background);
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        assertEquals(Color.rgb(10, 120, 200), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(launcher.getResources().getDisplayMetrics().heightPixels, shown.getHeight(), 2);
    }
}
