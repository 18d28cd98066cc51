package com.alvaria.nillauncher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The host's part of README's start command: Robolectric runs Launcher through create, start, resume
 * and visible, and the window is written to target/launcher.png (after the first run's terms are
 * accepted). Not part of the test suite (its name is not a test's); the start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class StartApp {

    /**
     * A first run shows the terms panel in the page container, whose panel colour covers home (as
     * showPanel gives every page but three); target/launcher-terms.png. The user's first step is
     * its Accept button, after which home shows: target/launcher.png.
     */
    @Test
    public void start() throws Exception {
        // The weather stand-in on this machine, which the weather widgets' fetches reach.
        weatherserver.WeatherServer.startForApp();
        Activity activity = Host.start().get();
        View root = activity.getWindow().getDecorView();
        File terms = write(root, "target/launcher-terms.png");
        View accept = findText(root, activity.getString(R.string.res_accept));
        if (accept != null) {
            accept.performClick();
            Host.settle();
        }
        File png = write(root, "target/launcher.png");
        System.out.println("Launcher started; first run (terms): " + terms + "; its window after Accept: " + png);
    }

    private static File write(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The shown view whose text is the given one. */
    static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
