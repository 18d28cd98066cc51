/*
 * Turns long presses and touch motion for many launcher views into actions, choosing the branch by
 * kind and casting target to the matching view. App views share one pattern: ACTION_DOWN stores
 * the point and clears a pressed or selected flag, onLongPress sets that flag, and ACTION_UP hands
 * it to isTapGesture before launching the touched app through showAppOrLockedScreen. Long presses
 * on the drawer grids and list also pass the view and icon sizes to the drawer layout and start a
 * drag preview. The volume kinds map vertical drags to stream volumes.
 */
package app.grid;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TouchGestureHandler;
import app.launcher.settings.AppIconView;
import app.drawer.AppGridView;
import app.drawer.AppListView;
import app.drawer.SearchGridView;
import app.drawer.ComponentKey;
import app.drawer.AppDrawerLayout;
import app.icons.AppUtils;
import app.work.AppListLoader;
import app.webview.compat.WebViewCallbacks;
import app.timezone.DismissClick;
import app.volume.VolumeBar;
import launcher.volume.VolumeWidget;
import app.darkness.BlurToggleView;
import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import app.customize.IconPickerPage;
import app.launcher2.TaggedHandler;
import app.repo.RepoRef;
import app.picker.AppInfo;
import app.clock.ClockTicker;

import android.graphics.RectF;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

public final class ViewActionHandler extends TouchGestureHandler {
    /**
     * Selects the branch in both handlers and so fixes the class target must be: 0 StepSlider, 1
     * ColorSwatchGrid, 2 settings AppIconView, 3 BlurToggleView, 4 AppGridView, 5 AppListView, 6
     * SearchGridView, 7 VolumeBar, 8 VolumeWidget, and anything else the drawer2 AppIconView. A
     * mismatch fails with a ClassCastException at the cast.
     */
    public final int kind;
    public final View target;

    /**
     * Only kinds 2, 4, 5, 6, 7 and 9 act here; kinds 0, 1, 3 and 8 return at once, and kind 7
     * opens a volume panel instead of changing the bar.
     */
    @Override
    public void onLongPress() {
        switch (kind) {
            case 2: {
                AppIconView view = (AppIconView) target;
                view.pressed = true;
                if (AppIconView.getTouchedApp(view) != null) {
                    view.clickListener.getClass();
                }
                return;
            }
            case 4: {
                Launcher.instance.getClass();
                AppGridView grid = (AppGridView) target;
                grid.pressed = true;
                // hitTestIndex may give an index outside the list, so the range check turns any
                // miss into null and the press ends after setting the flag.
                int idx = AppGridView.hitTestIndex(grid);
                ComponentKey app = (idx >= 0 && idx < grid.apps.size()) ? (ComponentKey) grid.apps.get(idx) : null;
                if (app != null) {
                    grid.invalidate();
                    AppDrawerLayout panel = Launcher.instance.getSearchBar();
                    // The drag icon is 110% of the cell width in integer math, e.g. cellWidth 96
                    // gives 96 × 110 / 100 = 105.
                    int iconSize = grid.cellWidth * 110 / 100;
                    int cellHeight = grid.cellHeight;
                    // The drawer layout learns which grid started the drag and the sizes to use
                    // before the preview begins with the app and the grid's touchRect.
                    panel.gridView = grid;
                    panel.iconSize = iconSize;
                    panel.cellHeight = cellHeight;
                    grid.clickListener.getClass();
                    AppUtils.startDragPreview(app, grid.touchRect);
                }
                return;
            }
            case 5: {
                Launcher.instance.getClass();
                AppListView list = (AppListView) target;
                list.pressed = true;
                // idx is the top y of the row being tested and sel its row index; both advance by
                // one row per pass.
                int idx = 0;
                int sel = 0;
                // Rows are stacked by rowHeight; find the row under the touch point.
                while (true) {
                    // Past the last row nothing matched, so sel becomes -1 and no drag starts.
                    if (idx >= list.apps.size() * list.rowHeight) {
                        sel = -1;
                        break;
                    }
                    // The hit zone is only the icon column, from leftPadding/2 to that plus
                    // iconSize and five icon margins, narrower than the tap range below. With
                    // rowHeight 120 and touchY 300, the rows at 0 and 120 fail and the row at 240
                    // matches, giving sel 2.
                    if (list.touchX > list.leftPadding / 2
                            && list.touchX < (list.leftPadding / 2) + list.iconSize + (list.iconMargin * 5)
                            && list.touchY > idx && list.touchY < idx + list.rowHeight) {
                        // touchRect is built relative to the screen: recycler base y plus the
                        // list's own y plus the row top, minus the current scroll, with half an
                        // icon margin of padding above.
                        list.touchRect.set((list.iconMargin / 2) + list.leftPadding,
                                Launcher.instance.getSearchBar().getYOfAppListRecyclerViewBase()
                                + list.getY() + idx - (list.iconMargin / 2)
                                - Launcher.instance.getSearchBar().getAppListScrollY(),
                                (list.iconMargin / 2) + list.leftPadding + list.iconSize,
                                Launcher.instance.getSearchBar().getYOfAppListRecyclerViewBase()
                                + list.getY() + idx + list.rowHeight
                                - Launcher.instance.getSearchBar().getAppListScrollY());
                        // Only a hit writes selectedIndex, so a miss leaves the earlier value in
                        // place.
                        list.selectedIndex = sel;
                        break;
                    }
                    sel++;
                    idx += list.rowHeight;
                }
                ComponentKey app = (sel >= 0 && sel < list.apps.size()) ? (ComponentKey) list.apps.get(sel) : null;
                if (app != null) {
                    list.invalidate();
                    AppDrawerLayout panel = Launcher.instance.getSearchBar();
                    // List drags size the icon at 120% of the row height, e.g. rowHeight 150 gives
                    // 180, unlike the 110%-of-width rule for the grids.
                    int iconSize = list.rowHeight * 120 / 100;
                    int cellHeight = list.rowHeight;
                    panel.listView = list;
                    panel.iconSize = iconSize;
                    panel.cellHeight = cellHeight;
                    list.clickListener.getClass();
                    AppUtils.startDragPreview(app, list.touchRect);
                }
                return;
            }
            case 6: {
                Launcher.instance.getClass();
                SearchGridView grid = (SearchGridView) target;
                grid.pressed = true;
                int idx = SearchGridView.hitTestIndex(grid);
                ComponentKey app = (idx >= 0 && idx < grid.apps.size()) ? (ComponentKey) grid.apps.get(idx) : null;
                if (app != null) {
                    grid.invalidate();
                    ((WebViewCallbacks) grid.clickListener).getClass();
                    // Here the preview starts before the drawer layout receives the header view
                    // and sizes, the reverse of the order in kinds 4 and 5.
                    AppUtils.startDragPreview(app, grid.touchRect);
                    AppDrawerLayout panel = Launcher.instance.getSearchBar();
                    int iconSize = grid.cellWidth * 110 / 100;
                    int cellHeight = grid.cellHeight;
                    panel.headerView = grid;
                    panel.iconSize = iconSize;
                    panel.cellHeight = cellHeight;
                }
                return;
            }
            case 7: {
                VolumeBar widget = (VolumeBar) target;
                widget.getClass();
                // The overlay's holder is kept on Launcher.instance.volumeOverlay; the overlay is
                // then filled with a VolumeWidget and shown.
                WebViewCallbacks overlayHolder = new WebViewCallbacks(20);
                Launcher.instance.volumeOverlay = overlayHolder;
                View overlay = new RelativeLayout(Launcher.instance);
                overlayHolder.payload = overlay;
                // -1 is MATCH_PARENT, so the backdrop covers the screen and its click listener
                // catches taps around the widget.
                overlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                ((RelativeLayout) overlayHolder.payload).setOnClickListener(new DismissClick(6));

                int width;
                int height;
                // Large screens get a fixed 440 × 500 dp panel; otherwise it takes 88% of the
                // screen width and half the height, e.g. 1080 × 2400 gives 950 × 1200 after
                // integer division.
                if (app.config.LauncherUtils.isLargeScreen()) {
                    width = LauncherUtils.dpToPx(440f);
                    height = LauncherUtils.dpToPx(500f);
                } else {
                    width = Launcher.screenWidth * 88 / 100;
                    height = Launcher.screenHeight * 50 / 100;
                }
                View volumeView = new VolumeWidget(Launcher.instance);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
                volumeView.setLayoutParams(lp);
                // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the panel in the
                // full-screen backdrop.
                lp.addRule(13);
                volumeView.setBackgroundColor(0);
                ((RelativeLayout) overlayHolder.payload).addView(volumeView);

                LauncherUtils.showOverlay((RelativeLayout) overlayHolder.payload);
                return;
            }
            // Same as kind 2 but for the drawer2 icon view, whose flag is named selected.
            case 9: {
                app.drawer2.AppIconView view = (app.drawer2.AppIconView) target;
                view.selected = true;
                if (app.drawer2.AppIconView.getTouchedApp(view) != null) {
                    view.clickListener.getClass();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kinds 7 and 8 act only on ACTION_MOVE, kind 0 on MOVE and UP, and the swatch, toggle and
     * app-view kinds on DOWN and UP.
     */
    @Override
    public final void onTouchMotion(MotionEvent event) {
        switch (kind) {
            case 0: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Every move re-selects the step under the finger's x position, so the
                        // slider follows the drag.
                        StepSlider.selectAt((StepSlider) target, event.getX());
                        return;
                    case MotionEvent.ACTION_UP: {
                        StepSlider widget = (StepSlider) target;
                        widget.valueListener.getClass();
                        return;
                    }
                    default:
                        return;
                }
            }
            case 1: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ColorSwatchGrid grid = (ColorSwatchGrid) target;
                        // The down point is kept because the later swatch hit test uses it rather
                        // than the release point.
                        grid.selectX = event.getX();
                        grid.selectY = event.getY();
                        return;
                    }
                    case MotionEvent.ACTION_UP: {
                        ColorSwatchGrid grid = (ColorSwatchGrid) target;
                        float px = event.getX();
                        float py = event.getY();
                        // The release only counts if isTapGesture accepts it relative to the
                        // stored down point; the swatch search below then uses the down point.
                        if (LauncherUtils.isTapGesture(grid.selectX, px, grid.selectY, py, false, false)) {
                            float sx = grid.selectX;
                            float sy = grid.selectY;
                            // The loop never breaks and the edge tests are strict, so a point
                            // exactly on a border selects nothing, and overlapping cells would
                            // leave the last match selected.
                            for (int i = 0; i < grid.cellRects.size(); i++) {
                                if (sx > ((RectF) grid.cellRects.get(i)).left && sx < ((RectF) grid.cellRects.get(i)).right
                                        && sy > ((RectF) grid.cellRects.get(i)).top && sy < ((RectF) grid.cellRects.get(i)).bottom) {
                                    grid.selectedIndex = i;
                                    TaggedHandler listener = grid.colorListener;
                                    ThemeConfig select = (ThemeConfig) grid.colors.get(i);
                                    // The chosen ThemeConfig goes to the page behind the
                                    // listener's payload and to its ring view; setupBackground
                                    // runs before initIcons, then both views redraw.
                                    IconPickerPage page = (IconPickerPage) listener.payload;
                                    page.iconPack = select;
                                    AppIconRing ring = page.gridView;
                                    ring.theme = select;
                                    ring.setupBackground();
                                    ring.initIcons();
                                    ring.invalidate();
                                    grid.invalidate();
                                }
                            }
                            return;
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
            case 2: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        AppIconView view = (AppIconView) target;
                        float px = event.getX();
                        float py = event.getY();
                        // pressed, set by onLongPress, is handed to isTapGesture, so the tap
                        // decision can depend on whether a long press already fired during this
                        // touch.
                        if (LauncherUtils.isTapGesture(view.touchX, px, view.touchY, py, view.pressed, false)) {
                            AppInfo tapped = AppIconView.getTouchedApp(view);
                            if (tapped != null) {
                                ((AppListLoader) view.clickListener).getClass();
                                // The launch passes the app's package, activity, label and icon
                                // path; a release over no app does nothing.
                                LauncherUtils.showAppOrLockedScreen(
                                        tapped.packageName, tapped.activityName, tapped.label, tapped.iconPath);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        AppIconView view = (AppIconView) target;
                        view.touchX = event.getX();
                        view.touchY = event.getY();
                        // Each new touch clears pressed, so a flag left by an earlier long press
                        // cannot carry into this gesture.
                        view.pressed = false;
                        return;
                    }
                    default:
                        return;
                }
            }
            case 3: {
                int action = event.getAction();
                BlurToggleView widget = (BlurToggleView) target;
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        return;
                    }
                } else {
                    // offsetY stores the down x and offsetX the down y, and the tests below use
                    // them that way; ACTION_DOWN also falls through to the tap test with its own
                    // point.
                    widget.offsetY = event.getX();
                    widget.offsetX = event.getY();
                }
                float px = event.getX();
                float py = event.getY();
                // Zones are tested against the down point. The on zone spans bounds.left to the
                // 0.35 boundary from addWidthFraction. The off zone starts at the 0.5 boundary and
                // runs 35% of the width past it. Touches between or outside the zones change
                // nothing.
                if (LauncherUtils.isTapGesture(widget.offsetY, px, widget.offsetX, py, false, false)) {
                    // Left part of the toggle switches blur on.
                    float left = widget.bounds.left;
                    if (widget.offsetY > left
                            && widget.offsetY < ViewUtils2.addWidthFraction(widget.bounds, 0.35f, left)) {
                        if (widget.offsetX > widget.bounds.top && widget.offsetX < widget.bounds.bottom) {
                            widget.blurEnabled = true;
                            widget.invalidate();
                            // The listener hears every accepted press, even when blur was already
                            // on.
                            widget.blurChangeListener.onBlurChanged(widget.blurEnabled);
                            return;
                        }
                    }
                    // Right part of the toggle switches blur off.
                    if (widget.offsetY > ViewUtils2.addWidthFraction(widget.bounds, 0.5f, widget.bounds.left)) {
                        float half = ViewUtils2.addWidthFraction(widget.bounds, 0.5f, widget.bounds.left);
                        if (widget.offsetY < widget.bounds.width() * 0.35f + half) {
                            if (widget.offsetX > widget.bounds.top && widget.offsetX < widget.bounds.bottom) {
                                widget.blurEnabled = false;
                                widget.invalidate();
                                widget.blurChangeListener.onBlurChanged(widget.blurEnabled);
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        AppGridView grid = (AppGridView) target;
                        float px = event.getX();
                        float py = event.getY();
                        // As with kind 2, pressed from the long press is passed into the tap test.
                        if (LauncherUtils.isTapGesture(grid.touchX, px, grid.touchY, py, grid.pressed, false)) {
                            int idx = AppGridView.hitTestIndex(grid);
                            ComponentKey tapped = (idx >= 0 && idx < grid.apps.size())
                                    ? (ComponentKey) grid.apps.get(idx) : null;
                            if (tapped != null) {
                                // selectedIndex is reset to -1 before the launch; the list and
                                // search grid do the same.
                                grid.selectedIndex = -1;
                                grid.clickListener.getClass();
                                LauncherUtils.showAppOrLockedScreen(
                                        tapped.packageName, tapped.className, tapped.label, tapped.title);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        AppGridView grid = (AppGridView) target;
                        grid.touchX = event.getX();
                        grid.touchY = event.getY();
                        grid.pressed = false;
                        return;
                    }
                    default:
                        return;
                }
            }
            case 5: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        AppListView list = (AppListView) target;
                        float px = event.getX();
                        float py = event.getY();
                        if (LauncherUtils.isTapGesture(list.touchX, px, list.touchY, py, list.pressed, false)) {
                            int sel = -1;
                            // Here x must lie between leftPadding and leftPadding + panelWidth,
                            // wider than the long-press range, and the row is i / rowHeight. With
                            // rowHeight 100 and touchY 250, the loop matches at i = 200, so sel =
                            // 2.
                            for (int i = 0; i < list.apps.size() * list.rowHeight; i += list.rowHeight) {
                                if (list.touchX > list.leftPadding
                                        && list.touchX < list.leftPadding + list.panelWidth
                                        && list.touchY > i && list.touchY < i + list.rowHeight) {
                                    sel = i / list.rowHeight;
                                    break;
                                }
                            }
                            // sel stays -1 when no row matched, and the range check turns that
                            // into null.
                            ComponentKey tapped = (sel >= 0 && sel < list.apps.size())
                                    ? (ComponentKey) list.apps.get(sel) : null;
                            if (tapped != null) {
                                list.selectedIndex = -1;
                                list.clickListener.getClass();
                                LauncherUtils.showAppOrLockedScreen(
                                        tapped.packageName, tapped.className, tapped.label, tapped.title);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        AppListView list = (AppListView) target;
                        list.touchX = event.getX();
                        list.touchY = event.getY();
                        list.pressed = false;
                        return;
                    }
                    default:
                        return;
                }
            }
            case 6: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        SearchGridView grid = (SearchGridView) target;
                        float px = event.getX();
                        float py = event.getY();
                        if (LauncherUtils.isTapGesture(grid.touchX, px, grid.touchY, py, grid.pressed, false)) {
                            int idx = SearchGridView.hitTestIndex(grid);
                            ComponentKey tapped = (idx >= 0 && idx < grid.apps.size())
                                    ? (ComponentKey) grid.apps.get(idx) : null;
                            if (tapped != null) {
                                grid.selectedIndex = -1;
                                // The click listener's payload is the drawer layout; an expanded
                                // search box is collapsed before the app launches.
                                AppDrawerLayout drawer = (AppDrawerLayout) ((WebViewCallbacks) grid.clickListener).payload;
                                if (drawer.getSearchBoxView() != null) {
                                    if (drawer.getSearchBoxView().expanded) {
                                        drawer.getSearchBoxView().collapse();
                                    }
                                }
                                LauncherUtils.showAppOrLockedScreen(
                                        tapped.packageName, tapped.className, tapped.label, tapped.title);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        SearchGridView grid = (SearchGridView) target;
                        grid.touchX = event.getX();
                        grid.touchY = event.getY();
                        grid.pressed = false;
                        return;
                    }
                    default:
                        return;
                }
            }
            case 7: {
                // Only moves change the level; down and up are ignored, so a tap without motion
                // sets nothing.
                if (event.getAction() != MotionEvent.ACTION_MOVE) return;
                float py = event.getY();
                VolumeBar widget = (VolumeBar) target;
                // The distance from the bar's bottom to the finger is clamped to 0..barHeight, so
                // dragging past either end pins the level at empty or full.
                float toBottom = (widget.barRect.bottom - py > widget.barHeight)
                        ? widget.barHeight
                        : (widget.barRect.bottom - py < 0f)
                                ? 0f
                                : widget.barRect.bottom - py;
                // The filled fraction becomes a level: barHeight 200, bottom 500 and the finger at
                // 400 give 100 / 200 × maxVolume, or 7.5 for maxVolume 15. That is truncated to 7
                // for stream 3 (STREAM_MUSIC) with no UI flags.
                widget.volume = (toBottom / widget.barHeight) * widget.maxVolume;
                widget.audioManager.setStreamVolume(3, (int) widget.volume, 0);
                widget.invalidate();
                return;
            }
            case 8: {
                // The x position picks one of four bars of width ringWidth separated by
                // cornerRadius gaps, and the drag height within that bar's bounds sets the
                // matching stream.
                if (event.getAction() != MotionEvent.ACTION_MOVE) return;
                float px = event.getX();
                float py = event.getY();
                VolumeWidget widget = (VolumeWidget) target;
                float left = widget.bounds.left;
                AudioManager audioManager = widget.audioManager;
                float toBottom = 0f;
                // Four vertical bars side by side: system, notification, ring, music.
                if (px > left && px < widget.ringWidth + left) {
                    // Bars one to three respond only while zenMode is 0. A failed setStreamVolume
                    // sets zenMode to 1, which blocks them on later moves unless zenMode is set
                    // back to 0.
                    if (widget.zenMode == 0) {
                        RectF vb = widget.volumeBounds;
                        try {
                            float delta = vb.bottom - py;
                            if (delta > vb.height()) {
                                // Same clamp as kind 7: above the bar gives the full height, while
                                // below it leaves toBottom at its initial 0.
                                toBottom = vb.height();
                            } else if (!(delta < 0f)) {
                                toBottom = delta;
                            }
                            // Example: a bar height of 300 with the finger 150 above the bottom
                            // gives 0.5 × maxSystemVolume; stream 1 is STREAM_SYSTEM.
                            audioManager.setStreamVolume(1, (int) (toBottom / vb.height() * widget.maxSystemVolume), 0);
                        } catch (Exception e) {
                            audioManager.getStreamVolume(1);
                            widget.zenMode = 1;
                        }
                    }
                    widget.invalidate();
                } else {
                    float ringWidth = widget.ringWidth;
                    float secondLeft = left + ringWidth;
                    float gap = widget.cornerRadius;
                    // The second bar spans left + ringWidth + gap to left + 2 × ringWidth + gap;
                    // stream 5 is STREAM_NOTIFICATION.
                    if (px > secondLeft + gap && px < secondLeft + ringWidth + gap) {
                        if (widget.zenMode == 0) {
                            RectF db = widget.dndBounds;
                            try {
                                float delta = db.bottom - py;
                                if (delta > db.height()) {
                                    toBottom = db.height();
                                } else if (!(delta < 0f)) {
                                    toBottom = delta;
                                }
                                audioManager.setStreamVolume(5, (int) (toBottom / db.height() * widget.maxNotificationVolume), 0);
                            } catch (Exception e) {
                                widget.zenMode = 1;
                                audioManager.getStreamVolume(5);
                            }
                        }
                        widget.invalidate();
                    } else {
                        float twoWidths = ringWidth * 2.0f;
                        float twoGaps = 2.0f * gap;
                        // The third bar starts after two widths and two gaps; stream 2 is
                        // STREAM_RING.
                        if (px > twoWidths + left + twoGaps && px < twoWidths + secondLeft + twoGaps) {
                            if (widget.zenMode == 0) {
                                RectF rb = widget.ringBounds;
                                try {
                                    float delta = rb.bottom - py;
                                    if (delta > rb.height()) {
                                        toBottom = rb.height();
                                    } else if (!(delta < 0f)) {
                                        toBottom = delta;
                                    }
                                    audioManager.setStreamVolume(2, (int) (toBottom / rb.height() * widget.maxRingVolume), 0);
                                } catch (Exception e) {
                                    audioManager.getStreamVolume(2);
                                    widget.zenMode = 1;
                                }
                            }
                            widget.invalidate();
                        } else {
                            float threeWidths = ringWidth * 3.0f;
                            float threeGaps = gap * 3.0f;
                            // The fourth bar spans left + 3 widths + 3 gaps to left + 4 widths + 3
                            // gaps. It is not gated on zenMode and sets stream 3, STREAM_MUSIC.
                            if (px > left + threeWidths + threeGaps && px < threeWidths + secondLeft + threeGaps) {
                                RectF ib = widget.ringInnerBounds;
                                try {
                                    float delta = ib.bottom - py;
                                    if (delta > ib.height()) {
                                        toBottom = ib.height();
                                    } else if (!(delta < 0f)) {
                                        toBottom = delta;
                                    }
                                    audioManager.setStreamVolume(3, (int) (toBottom / ib.height() * widget.maxMusicVolume), 0);
                                } catch (Exception e) {
                                    widget.zenMode = 1;
                                }
                            }
                        }
                    }
                }
                // The icon check runs on every move whichever bar was hit, so a drag into
                // iconBounds opens the zen mode settings and hides the drawer.
                widget.invalidate();
                RectF ib = widget.iconBounds;
                if (px > ib.left && px < ib.right && py > ib.top && py < ib.bottom) {
                    LauncherUtils.openZenModeSettings();
                    Launcher.instance.hideDrawer();
                }
                return;
            }
            // Any kind without its own case, including 9, is treated as a drawer2 AppIconView with
            // the same down/up tap pattern as kind 2.
            default: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        app.drawer2.AppIconView view = (app.drawer2.AppIconView) target;
                        view.touchX = event.getX();
                        view.touchY = event.getY();
                        view.selected = false;
                        return;
                    }
                    case MotionEvent.ACTION_UP: {
                        app.drawer2.AppIconView view = (app.drawer2.AppIconView) target;
                        float px = event.getX();
                        float py = event.getY();
                        // selected plays the role that pressed has for kind 2 and is set by the
                        // kind 9 long press.
                        if (LauncherUtils.isTapGesture(view.touchX, px, view.touchY, py, view.selected, false)) {
                            RepoRef tapped = app.drawer2.AppIconView.getTouchedApp(view);
                            if (tapped != null) {
                                ((AppListLoader) view.clickListener).getClass();
                                LauncherUtils.showAppOrLockedScreen(
                                        tapped.packageName, tapped.className, tapped.label, tapped.iconPath);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }

    /**
     * The view and kind stay fixed for the handler's life; the launcher goes to the base gesture
     * handler.
     */
    public ViewActionHandler(View view, Launcher launcher, int kind) {
        super(launcher);
        this.kind = kind;
        this.target = view;
    }
}
