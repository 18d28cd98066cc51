/*
 * Glide target that builds a full-width vertical panel once a bitmap arrives, and adds it to the
 * launcher's page container. getSize asks for the image at its original size, so Glide does not
 * resize it before onResourceReady. The panel is padded by the top and bottom insets that
 * LauncherInsetsListener stores on Launcher. It shows the bitmap square-cropped in a
 * WallpaperGridView, followed by a TextBadge. A TaskHandler carries the launcher, the panel and
 * the grid view so the badge's ActionClickListener can reach them. Every other lifecycle callback
 * does nothing.
 */
package app.grid3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import app.badge.ActionClickListener;
import com.bumptech.glide.util.Util;
import app.config.DeviceConfig;
import app.constants.AppConstants;
import app.drawer2.TaskHandler;
import app.launcher.core.CropRatio;
import app.launcher.core.LauncherUtils;
import app.launcher.core.WallpaperGridView;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import app.ui2.TextBadge;

public final class BannerTarget implements Target<Bitmap> {
    /**
     * Glide sets this through setRequest and reads it back through getRequest to track and clear
     * the load tied to this target.
     */
    public Request request;

    @Override
    public final void onStart() {
    }

    @Override
    public final void getSize(SizeReadyCallback fVar) {
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL, which isValidDimensions accepts, so the
        // callback gets the original size; the exception is thrown only if that check rejects it.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            fVar.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        ViewGroup wallpaperLayout = Launcher.instance.getPageContainer();

        TaskHandler taskHandler = new TaskHandler(2);
        taskHandler.tertiary = Launcher.instance;
        taskHandler.secondary = new LinearLayout((Context) taskHandler.tertiary);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Orientation 1 is vertical.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(-1, -2);
        ((ViewGroup) ((LinearLayout) taskHandler.secondary)).setLayoutParams(rootParams);
        ((LinearLayout) taskHandler.secondary).setOrientation(1);
        ((LinearLayout) taskHandler.secondary).setGravity(Gravity.CENTER);
        // The padding uses the insets as they are at this call and is not updated later. The color
        // line below needs AppConstants.backgroundColor to be hex digits that parseColor accepts
        // after the '#'; otherwise it throws IllegalArgumentException.
        int top = Launcher.topInset;
        ((LinearLayout) taskHandler.secondary).setPadding(0, top, 0, Launcher.bottomInset);

        ((ViewGroup) ((LinearLayout) taskHandler.secondary)).setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));

        int horizontalMargin = 0;

        // On large screens the grid view is 400 dp wide; on other screens it takes the full screen
        // width, for example 1080 px on a phone 1080 px wide.
        if (DeviceConfig.isLargeScreen()) {
            horizontalMargin = LauncherUtils.dpToPx(400.0f);
        } else {
            horizontalMargin = Launcher.screenWidth;
        }

        taskHandler.primary = new WallpaperGridView(Launcher.instance);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(horizontalMargin, -1, 1.0f);
        ((WallpaperGridView) taskHandler.primary).setLayoutParams(params2);
        ((WallpaperGridView) taskHandler.primary).setBackgroundColor(Color.TRANSPARENT);
        ((WallpaperGridView) taskHandler.primary).setImageBitmap(bitmap);
        ((ViewGroup) ((LinearLayout) taskHandler.secondary)).addView((View) ((WallpaperGridView) taskHandler.primary));
        ((WallpaperGridView) taskHandler.primary).setCropType(CropRatio.SQUARE);

        ViewGroup viewGroup3 = (LinearLayout) taskHandler.secondary;

        // The badge is 250 dp by 50 dp, and these same sizes go to both its constructor and its
        // layout params.
        int width = LauncherUtils.dpToPx(250.0f);
        int maxHeight = LauncherUtils.dpToPx(50.0f);
        TextBadge textBadge = new TextBadge((Context) ((Launcher) taskHandler.tertiary), width, maxHeight, ((Launcher) taskHandler.tertiary).getString(2131755110));
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(width, maxHeight);
        textBadge.setLayoutParams(params3);
        params3.addRule(14);
        // The TaskHandler gives this listener the launcher, the panel and the grid view built
        // above.
        textBadge.setOnClickListener(new ActionClickListener(taskHandler, 6));
        viewGroup3.addView((View) textBadge);

        // The panel is added only after its children are in place. Each call builds and adds a new
        // panel, so two ready bitmaps give two panels.
        wallpaperLayout.addView((View) ((LinearLayout) taskHandler.secondary));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void setRequest(Request fVar) {
        this.request = fVar;
    }

    @Override
    public final void onDestroy() {
    }
}
