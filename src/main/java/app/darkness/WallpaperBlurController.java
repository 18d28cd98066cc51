/*
 * Composes, blurs, caches and applies the launcher wallpaper, and builds a dialog with a title,
 * body text and two buttons, while serving as the implementation of several small launcher
 * callback interfaces. applyWallpaper takes the given bitmap, or composes one from an asset and a
 * darkness value read from the shared wallpaper config, and crops it to the screen's aspect ratio.
 * It then writes two blurred JPEG copies to app storage and to the BlurCache LRU, sets the system
 * wallpaper, and posts a completion task to the main thread. createBlurDialog registers the
 * instance as the launcher's context menu, so dismiss and goBack close that dialog.
 */
package app.darkness;

import app.launcher.tasks.TaskRunnable;

import app.launcher.core.LauncherUtils;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzbr;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.alvaria.nillauncher.Launcher;

import app.actions.ActionCallback;
import app.bitmap.BlurCache;
import app.model.ScrollAnchor;
import app.factory.ValueSupplier;
import app.launcher2.TaggedDispatcher;
import app.launcher.task.AppHolder;
import app.launcher.core.AppSettings;
import app.state.StateCallback;
import app.constants.AppConstants;
import gradient.GradientFactory;
import ui.callbacks.Checkable;
import app.music.PickAppClickListener;
import app.timezone.DismissClick;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperBlurController implements ActionCallback, zzq, StateCallback, Checkable, ValueSupplier, menu.ContextMenu {
    public static WallpaperBlurController sharedInstance;
    /**
     * Created at class load. getInstance works with the separate sharedInstance field and does not
     * return this object.
     */
    public static final WallpaperBlurController defaultInstance;

    static {
        defaultInstance = new WallpaperBlurController();
    }

    /**
     * A non-null bitmap is used as it is; with null, the wallpaper is composed from the configured
     * asset. Failures while decoding, caching or setting the wallpaper are caught, and the run
     * still ends by posting the listener task.
     */
    public static void applyWallpaper(Bitmap bitmap, Object listener) {
        long timeMillis = System.currentTimeMillis();
        Bitmap albumArt;
        if (bitmap != null) {
            albumArt = bitmap;
        } else {
            // Size of the composition canvas. The asset is stretched to exactly 1440 by 3120
            // whatever its own shape, and the crop below then fits it to the screen.
            int baseWidth = 1440;
            int baseHeight = 3120;
            Bitmap joinedBitmap;
            Handler mainHandler = LauncherUtils.mainHandler;
            HashMap hashMap = GradientFactory.gradientCache;
            String imageAsset = com.bumptech.glide.c_2.m(((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).anchorTop);
            String wallpaperDarkness = (String) ((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).target;
            // target holds the overlay alpha as two hex digits, so "66" becomes #66000000, which
            // is black at 40% opacity.
            String wallpaperDarkness2 = "#" + wallpaperDarkness + "000000";
            int parsedDarkness = Color.parseColor(wallpaperDarkness2);
            try {
                InputStream open = Launcher.instance.getAssets().open(imageAsset);
                Bitmap bitmapWallpaper = BitmapFactory.decodeStream(open);
                open.close();
                Bitmap background = null;
                if (bitmapWallpaper != null) {
                    background = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(background);
                    // The canvas is filled with opaque black first, so any transparent pixels in
                    // the asset come out black rather than transparent in the wallpaper.
                    canvas.drawColor(-16777216);
                    Bitmap sourceBitmap = Bitmap.createScaledBitmap(bitmapWallpaper, baseWidth, baseHeight, false);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, paint);
                    if (parsedDarkness != -1) {
                        canvas.drawColor(parsedDarkness);
                    }
                }
                joinedBitmap = background;
            } catch (Exception e) {
                // A missing asset or a decode error yields null. That skips caching and setting
                // the wallpaper, but the listener is still posted.
                joinedBitmap = null;
            }
            int screenWidth2 = Launcher.screenWidth;
            int screenHeight2 = Launcher.screenHeight;
            if (joinedBitmap == null) {
                albumArt = null;
            } else {
                float sourceWidth = joinedBitmap.getWidth();
                float sourceHeight = joinedBitmap.getHeight();
                float targetRatio = (float) screenWidth2 / screenHeight2;
                float sourceRatio = sourceWidth / sourceHeight;
                int cropWidth;
                int cropheight;
                // Crop the centre to the screen's aspect ratio
                if (sourceRatio > targetRatio) {
                    // For a 1080 by 2400 screen, the target ratio of 0.45 is below the source's
                    // 0.4615. The full height of 3120 is therefore kept and the width becomes
                    // 1404. The crop starts at x 18, y 0 and is then scaled to 1080 by 2400.
                    cropheight = (int) sourceHeight;
                    cropWidth = (int) (targetRatio * sourceHeight);
                } else {
                    cropWidth = (int) sourceWidth;
                    cropheight = (int) (sourceWidth / targetRatio);
                }
                Bitmap bitmap2 = Bitmap.createBitmap(joinedBitmap, (joinedBitmap.getWidth() - cropWidth) / 2, (joinedBitmap.getHeight() - cropheight) / 2, cropWidth, cropheight);
                // Filtering is on here because this is the final downscale to screen size.
                Bitmap wallpaperBitmap = Bitmap.createScaledBitmap(bitmap2, screenWidth2, screenHeight2, true);
                albumArt = wallpaperBitmap;
            }
        }
        if (albumArt != null) {
            BlurCache cache = BlurCache.getInstance();
            LruCache lru = cache.cache;
            try {
                // Both file names share a screen-size prefix, so each screen size has its own
                // pair, and each run replaces that pair.
                String screenKey = app.config.LauncherUtils.getScreenSizeKey();
                String portraitKey = screenKey + "_PORTRAIT_blur.jpg";
                String landscapeKey = screenKey + "_LANDSCAPE_blur.jpg";
                int orient = app.config.LauncherUtils.getOrientation();
                Bitmap blurBitmap2;
                Bitmap blurBitmap;
                // When the orientation value is 2, the direct blur goes to the landscape file and
                // blurForCache derives the portrait image from it; otherwise the roles swap.
                // Either way the second image is made from the first blur, not from albumArt.
                if (orient == 2) {
                    blurBitmap = LauncherUtils.blurBitmap(albumArt);
                    blurBitmap2 = BlurCache.blurForCache(blurBitmap);
                } else {
                    blurBitmap2 = LauncherUtils.blurBitmap(albumArt);
                    blurBitmap = BlurCache.blurForCache(blurBitmap2);
                }
                // Mode 0 keeps the file private to the app and overwrites any existing file of
                // that name.
                FileOutputStream fos = Launcher.instance.openFileOutput(portraitKey, 0);
                Bitmap.CompressFormat jpeg = Bitmap.CompressFormat.JPEG;
                try {
                    blurBitmap2.compress(jpeg, 90, fos);
                } finally {
                    fos.close();
                }
                FileOutputStream fos2 = Launcher.instance.openFileOutput(landscapeKey, 0);
                try {
                    blurBitmap.compress(jpeg, 90, fos2);
                } finally {
                    fos2.close();
                }
                // Putting the same bitmaps in memory under the file names lets BlurCache readers
                // skip decoding the JPEGs.
                lru.put(portraitKey, blurBitmap2);
                lru.put(landscapeKey, blurBitmap);
            } catch (Exception e2) {
                // A failed blur or write is only logged; the wallpaper below is still applied.
                e2.printStackTrace();
            }
            // With anchorLeft equal to 1, the system wallpaper itself becomes the large blur at
            // screen size. If that blur returns null, the unblurred image is scaled instead.
            if (((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).anchorLeft == 1) {
                Bitmap blurredBackgroundBitmap;
                Bitmap originalBitmap = LauncherUtils.blurBitmapLarge(albumArt);
                if (originalBitmap != null) {
                    blurredBackgroundBitmap = originalBitmap;
                } else {
                    blurredBackgroundBitmap = albumArt;
                }
                int desiredWidth = Launcher.screenWidth;
                int desiredHeight = Launcher.screenHeight;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(blurredBackgroundBitmap, desiredWidth, desiredHeight, false);
                albumArt = scaledBitmap;
            }
            WallpaperManager instance = WallpaperManager.getInstance(Launcher.instance);
            try {
                // setBitmap can throw an IOException; it is logged and the run goes on to the
                // callback.
                instance.setBitmap(albumArt);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The task is posted to the main looper whatever thread ran this method, and it carries
        // the start time taken at entry.
        handler.post(new TaskRunnable(listener, 14, timeMillis));
    }

    /**
     * Synchronized so that concurrent first calls create only one sharedInstance.
     */
    public static synchronized WallpaperBlurController getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new WallpaperBlurController();
        }
        return sharedInstance;
    }

    @Override
    public boolean isActive() {
        // isActive and isEnabledState both dismiss overlays first; they differ only in the value
        // they return.
        LauncherUtils.dismissOverlays();
        return true;
    }

    @Override
    public boolean isEnabledState() {
        LauncherUtils.dismissOverlays();
        return false;
    }

    @Override
    public Object get() {
        // Returns a new empty list on every call, so a caller can change it without affecting
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public void hideSearchBox() {
        Launcher launcher = Launcher.instance;
        // Each link in the chain is checked for null before collapsing, and the decor refresh is
        // posted whether or not a collapse happened.
        if (launcher.getSearchBar() != null
                && launcher.getSearchBar().getSearchBoxView() != null
                && launcher.getSearchBar().getSearchBoxView().expanded) {
            launcher.getSearchBar().getSearchBoxView().collapse();
        }
        LauncherUtils.postDecorRefresh();
    }

    /**
     * Returns a full-screen container that the caller must attach, since nothing here adds it to a
     * window. Registering as the context menu routes the launcher's later dismiss and goBack calls
     * here.
     */
    public RelativeLayout createBlurDialog() {
        Launcher.instance.contextMenu = this;
        int midMarginHorizontal = Launcher.screenWidth / 40;
        // For a 1080 px screen, the margin is 27, the box width is 1080 - 81 = 999, and the box
        // padding is 54 on each side.
        int dialogBoxWidth = Launcher.screenWidth - midMarginHorizontal * 3;
        RelativeLayout dialogContainer = new RelativeLayout(Launcher.instance);
        dialogContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Black at about 90% opacity behind the box; tapping this backdrop goes to a DismissClick.
        dialogContainer.setBackgroundColor(Color.parseColor("#E6000000"));
        dialogContainer.setOnClickListener(new DismissClick(2));
        LinearLayout dialogBox = new LinearLayout(Launcher.instance);
        RelativeLayout.LayoutParams relparams = new RelativeLayout.LayoutParams(dialogBoxWidth, -2);
        // Rule 13 is CENTER_IN_PARENT. Orientation 1 is vertical.
        relparams.addRule(13);
        dialogBox.setLayoutParams(relparams);
        dialogBox.setOrientation(1);
        int midMarginTwice = midMarginHorizontal * 2;
        dialogBox.setPadding(midMarginTwice, midMarginTwice, midMarginTwice, midMarginTwice);
        dialogBox.setGravity(Gravity.CENTER_HORIZONTAL);
        LauncherUtils.setRoundedBackgroundStroked(dialogBox, "404040", "FFFFFF", 0, 0);
        TextView titleText = new TextView(Launcher.instance);
        titleText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        titleText.setText(2131755166);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(10, midMarginHorizontal, 10, midMarginHorizontal);
        int alignment = AppSettings.getInstance().getAlignment();
        Typeface font = Typeface.DEFAULT;
        LauncherUtils.styleText(titleText, 18, alignment, "FFFFFF", font, 1);
        dialogBox.addView(titleText);
        TextView eReview = new TextView(Launcher.instance);
        eReview.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        eReview.setText(2131755164);
        // The body text gets 6dp of extra leading plus a 1.2 line multiplier.
        float lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f,
                Launcher.instance.getResources().getDisplayMetrics());
        float lineSpacingMultiplier = 1.2f;
        eReview.setLineSpacing(lineSpacing, lineSpacingMultiplier);
        eReview.setTextColor(-1);
        eReview.setEllipsize(TextUtils.TruncateAt.END);
        // START gravity lets the body text follow the layout direction.
        eReview.setGravity(Gravity.START);
        eReview.setPadding(20, midMarginHorizontal, 20, midMarginHorizontal);
        eReview.setTextColor(-1);
        eReview.setTypeface(font);
        eReview.setTextSize(14.0F);
        dialogBox.addView(eReview);
        LinearLayout buttonRow = new LinearLayout(Launcher.instance);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = midMarginTwice;
        buttonRow.setLayoutParams(rowParams);
        buttonRow.setOrientation(0);
        buttonRow.setGravity(Gravity.CENTER);
        dialogBox.addView(buttonRow);
        // Each button is half the box width minus four margins, and one eighth of the box width
        // tall. In the 1080 px example that is 999/2 - 108 = 391 by 124 px.
        int buttonWidth = (dialogBoxWidth / 2) - midMarginHorizontal * 4;
        int buttonHeight = dialogBoxWidth / 8;
        LinearLayout attrs = new LinearLayout(Launcher.instance);
        attrs.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, buttonHeight));
        attrs.setGravity(Gravity.CENTER);
        attrs.setX(-midMarginHorizontal);
        LauncherUtils.setRoundedBackgroundStroked(attrs, AppConstants.secondaryColor, "404040", 0, 0);
        buttonRow.addView(attrs);
        TextView bookmarkText = new TextView(Launcher.instance);
        bookmarkText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        bookmarkText.setText(Launcher.instance.getResources().getString(2131755156));
        bookmarkText.setGravity(Gravity.CENTER);
        int alignment1 = AppSettings.getInstance().getAlignment();
        LauncherUtils.styleText(bookmarkText, 14, alignment1, "FFFFFF", font, 0);
        attrs.addView(bookmarkText);
        // Both buttons use a PickAppClickListener with this controller; the index, 0 here and 1
        // below, tells them apart.
        bookmarkText.setOnClickListener(new PickAppClickListener(this, 0));
        LinearLayout newIntent = new LinearLayout(Launcher.instance);
        newIntent.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, buttonHeight));
        newIntent.setGravity(Gravity.CENTER);
        newIntent.setX(midMarginHorizontal);
        LauncherUtils.setRoundedBackgroundStroked(newIntent, "1DA1FF", "1DA1FF", 0, 0);
        buttonRow.addView(newIntent);
        TextView btnClearLeftWeek = new TextView(Launcher.instance);
        btnClearLeftWeek.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        btnClearLeftWeek.setText(Launcher.instance.getResources().getString(2131755177));
        btnClearLeftWeek.setGravity(Gravity.CENTER);
        int alignment2 = AppSettings.getInstance().getAlignment();
        LauncherUtils.styleText(btnClearLeftWeek, 14, alignment2, "FFFFFF", font, 1);
        newIntent.addView(btnClearLeftWeek);
        btnClearLeftWeek.setOnClickListener(new PickAppClickListener(this, 1));
        dialogContainer.addView(dialogBox);
        return dialogContainer;
    }

    @Override
    public long getElapsedRealtime() {
        // Time since boot including deep sleep, so it keeps counting while the device sleeps.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object zza(Object binderObject) {
        // A null binder yields null. Otherwise, a local implementation registered under the
        // descriptor is returned if it is a zzbr, and if not the binder is wrapped in a new zzbr.
        IBinder binder = (IBinder) binderObject;
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (localInterface instanceof zzbr) {
            return (zzbr) localInterface;
        }
        return new zzbr(binder);
    }

    // Launcher keeps this as its context menu (start: menu.ContextMenu): a new intent dismisses
    // it and back closes it.
    @Override
    public void dismiss() {
        app.launcher.core.LauncherUtils.closeDialog();
    }

    @Override
    public void goBack() {
        dismiss();
    }
}
