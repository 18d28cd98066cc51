package app.launcher.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;

import com.alvaria.nillauncher.Launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import activity.lifecycle.BaseActivity;
import app.bitmap.AppInfo;
import app.bitmap.BlurCache;
import app.dock2.RulerView;
import app.dock2.Tick;
import app.image.ImageLoader;
import app.launcher.core.WallpaperGridView;
import app.launcher.settings.AppLockPage;
import app.launcher.settings.DropAnimator;
import app.launcher2.AppHelper;
import app.music.MusicWorker;
import billing.ui.BillingPanel;
import observers.LifecycleAction;

/**
 * A step that hands a result on, usually posted to the main thread, by kind:
 * <ul>
 * <li>2: a loaded icon to every callback that waited for its key (owner is the list of them).</li>
 * <li>3: the icon reload is done; the reload callback runs.</li>
 * <li>4: crops the image of a WallpaperGridView (run on the grid's executor) and hands the crop
 * to the callback on the main thread.</li>
 * <li>5: the app lock page's locked apps are saved: the worker is free again and the page shows the
 * new list.</li>
 * <li>7: the preset row of the item editor is filled; it is scrolled back to its start.</li>
 * <li>8: the purchase flow has started; the billing panel swaps its loading view for the purchase
 * view.</li>
 * <li>9, 11: a bitmap to a BitmapCallback; 10, 12: a bitmap to a BitmapRequest.</li>
 * <li>13: wires an activity's back-press dispatcher to its lifecycle, on the main thread.</li>
 * <li>15: loads a stored blurred background (run on the blur cache's executor), caches it and hands
 * it to the callback on the main thread.</li>
 * <li>17: album art read back from disk goes to the music controller.</li>
 * <li>18: scrolls a distance ruler so the chosen tick sits in the middle.</li>
 * </ul>
 */
public final class BitmapDelivery implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public BitmapDelivery(int kind, Object owner, Object arg) {
        this(kind, owner, arg, null);
    }

    public BitmapDelivery(int kind, Object owner, Object arg, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    private static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                List waiters = (List) this.owner;
                for (Object waiter : new ArrayList(waiters)) {
                    ImageLoader.deliverBitmap(waiter, (Bitmap) this.arg);
                }
                return;
            }
            case 3:
                if (this.arg instanceof Runnable) {
                    ((Runnable) this.arg).run();
                }
                return;
            case 4: {
                WallpaperGridView grid = (WallpaperGridView) this.owner;
                Bitmap cropped = grid.getCroppedImage();
                postToMain(new BitmapDelivery(9, this.arg, cropped));
                return;
            }
            case 5: {
                DropAnimator worker = (DropAnimator) this.owner;
                ((AtomicBoolean) worker.running).set(false);
                Object page = ((AppHelper) this.arg).target;
                if (page instanceof AppLockPage) {
                    // The page shows the saved locked apps and its loading cover goes.
                    ((AppLockPage) page).appList = app.launcher2.AppInfoCache.getInstance().getAppList();
                    ((AppLockPage) page).dismissLoading();
                    ((AppLockPage) page).refreshAppListVisibility();
                }
                return;
            }
            case 7:
                ((HorizontalScrollView) this.arg).scrollTo(0, 0);
                return;
            case 8: {
                BillingPanel panel = (BillingPanel) this.owner;
                panel.dismissLoading();
                ((RelativeLayout) this.arg).addView(panel.buildPurchaseLayout(5));
                return;
            }
            case 9:
            case 11:
                ImageLoader.deliverBitmap(this.owner, (Bitmap) this.arg);
                return;
            case 10:
            case 12:
                ((BitmapRequest) this.owner).onBitmapLoaded((Bitmap) this.arg);
                return;
            case 13: {
                BaseActivity activity = (BaseActivity) this.owner;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.arg;
                activity.getLifecycleRegistry().addObserver(new LifecycleAction(1, dispatcher, activity));
                return;
            }
            case 15: {
                BlurCache cache = (BlurCache) this.owner;
                final AppInfo callback = (AppInfo) this.arg;
                String name = (String) this.extra;
                if (name == null || Launcher.instance == null) {
                    return;
                }
                File file = new File(name);
                if (!file.isAbsolute()) {
                    file = new File(Launcher.instance.getFilesDir(), name);
                }
                if (!file.exists()) {
                    return;
                }
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    return;
                }
                cache.cache.put(name, bitmap);
                postToMain(() -> callback.onBitmapReady(bitmap));
                return;
            }
            case 17: {
                MusicWorker worker = (MusicWorker) this.owner;
                new BitmapRequest(worker.controller, 13).onBitmapLoaded((Bitmap) this.arg);
                return;
            }
            case 18: {
                RulerView ruler = (RulerView) this.owner;
                Tick tick = (Tick) this.arg;
                int x = (int) (tick.bounds.left - ruler.startX);
                ruler.host.scrollView.smoothScrollTo(Math.max(0, x), 0);
                return;
            }
            default:
                return;
        }
    }
}
