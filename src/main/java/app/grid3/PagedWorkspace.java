/*
 * Outer horizontal pager over the top-level pages that decides, gesture by gesture, whether a
 * swipe may page it. onInterceptTouchEvent recomputes pagingEnabled from the folder state, its own
 * page and the inner desktop pager's page. onTouchEvent hands events on page 1 to that desktop
 * pager while a scroll is under way. scrollState is written by PageChangeListener, and
 * fromDesktopTouch is reset on each intercept and set again through setFromDesktopTouch. The
 * static updateBackgroundImage clears or loads the wallpaper view from the stored wallpaper
 * config.
 */
package app.grid3;

import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseTouchView;
import app.bitmap.BlurCache;
import app.config.LauncherUtils;
import app.launcher.task.AppHolder;
import app.model.ScrollAnchor;
import app.launcher2.TaggedDispatcher;

/**
 * Horizontal pager whose swiping can be turned off, e.g. while a folder is open.
 */
public final class PagedWorkspace extends BaseTouchView {

    /**
     * Page views, one RelativeLayout per page.
     */
    public final ArrayList<RelativeLayout> pagesViewList = new ArrayList<>();

    public static void updateBackgroundImage() {
        // The wallpaper settings are the blur ScrollAnchor that the blur page stores.
        Object wallpaper = ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig;
        // A ScrollAnchor config with anchorLeft 1 clears the wallpaper image; any other config
        // loads the blurred image asynchronously.
        if (wallpaper instanceof ScrollAnchor && ((ScrollAnchor) wallpaper).anchorLeft == 1) {
            if (Launcher.instance.getWallpaperView() != null)
                Launcher.instance.getWallpaperView().setImageDrawable(null);
        } else {
            if (Launcher.instance.getWallpaperView() != null)
                BlurCache.getInstance().load(LauncherUtils.getBlurImageName(), bitmap -> {
                    // Checked again inside the callback because the load finishes later, and the
                    // wallpaper view may be gone by then.
                    if (Launcher.instance.getWallpaperView() != null) {
                        Launcher.instance.getWallpaperView().setImageBitmap(bitmap);
                    }
                });
        }
    }

    public boolean fromDesktopTouch;
    public boolean pagingEnabled = true;
    public int scrollState = 0;

    public int lastPage = 0;

    public PagedWorkspace(Launcher launcher) {
        super(launcher);
    }

    public RelativeLayout getCurrentPageView() {
        // Throws IndexOutOfBoundsException if pagesViewList has no entry for the current item.
        return pagesViewList.get(getCurrentItem());
    }

    public List<RelativeLayout> getPagesViewList() {
        return pagesViewList;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        fromDesktopTouch = false;

        // On page 1, when a widget view exists, touches outside the screen width or at or below
        // the page indicator's top are never intercepted and are left to the children. Without an
        // indicator, targetY is 0, so every touch with Y at or above 0 is left to them.
        if (getCurrentItem() == 1) {
            if (ev.getX() < 0 || ev.getX() > Launcher.screenWidth)
                return false;

            if (Launcher.instance.getWidgetView() != null) {
                int targetY = Launcher.instance.getPageIndicator() != null ?
                        (int) Launcher.instance.getPageIndicator().getY() : 0;

                if (ev.getY() >= targetY)
                    return false;
            }
        }

        // Paging is allowed on the first and last desktop page and on pages 1 and 2.
        if (Launcher.instance.findFolder().isOpen) {
            // An open folder blocks paging on every page, ahead of all other checks.
            pagingEnabled = false;
        } else if (getCurrentItem() == 0 && Launcher.instance.getDesktop2().getCurrentItem() == 0) {
            pagingEnabled = true;
        } else if (getCurrentItem() == 0 && Launcher.instance.getDesktop2().getCurrentItem() == Launcher.instance.getDesktop2().getPageViewList().size() - 1) {
            pagingEnabled = true;
        } else if (getCurrentItem() == 1 || getCurrentItem() == 2) {
            pagingEnabled = true;
        } else {
            pagingEnabled = false;
        }

        // If paging is disabled, the superclass is never asked. An exception from the superclass
        // intercept counts as intercepted instead of propagating.
        try {
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On page 1, while a scroll is in progress and the gesture did not come from the desktop,
        // the outer offset is reset to 0 and the event goes to the inner desktop pager instead.
        if (getCurrentItem() == 1 && scrollState != 0 && !fromDesktopTouch) {
            setScrollX(0);
            return Launcher.instance.getDesktop2().onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    public void setFromDesktopTouch(boolean fromDesktopTouch) {
        this.fromDesktopTouch = fromDesktopTouch;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

}
