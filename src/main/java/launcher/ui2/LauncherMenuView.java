/*
 * Custom RelativeLayout that paints an eight-item menu as a grid of square cells, four per row,
 * each holding an icon and a centred label, and turns presses into navigation. onDraw lays out the
 * cells and refills hitRects, and onTouch scans that list to map a press to an item index; until
 * the first draw the list is empty, so every touch falls through to onTouchEvent. A matched press
 * pops Launcher.viewStack, then either enters edit mode or opens a settings panel through
 * LauncherUtils.showPanel.
 */
package launcher.ui2;

import app.launcher.core.LauncherUtils;

import app.battery.ViewUtils2;

import app.settings2.SettingsPage;

import app.ui2.SettingsScreen;

import app.dimens.Dimens;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

public final class LauncherMenuView extends RelativeLayout implements View.OnTouchListener {
    public final TextPaint labelPaint;
    /**
     * Indexed in step with labels: entry i is drawn in cell i and handled by case i of onTouch, so
     * reordering one means reordering the others.
     */
    public final Drawable[] icons;
    public final String[] labels;
    /**
     * onDraw reads icons and labels up to index itemCount - 1, so both arrays need at least this
     * many entries.
     */
    public final int itemCount = 8;
    public final int cellSize;
    /**
     * Used as a half-width when the icon bounds are set, so each icon spans two fifths of a cell.
     */
    public final int iconSize;
    public final Path labelPath;
    public final RectF cellRect;
    /**
     * Rebuilt on every draw; the rect at position i belongs to item i.
     */
    public final ArrayList<Rect> hitRects = new ArrayList<>();
    public final SettingsPage callback;

    public LauncherMenuView(Launcher activity, int width, SettingsScreen mp, SettingsPage callback) {
        super(activity);
        this.callback = callback;

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPath = new Path();
        cellRect = new RectF();

        // The order here fixes the item index used by onDraw and by the switch in onTouch.
        labels = new String[]{
                activity.getString(R.string.edit_launcher_text),
                activity.getString(R.string.settings_text),
                activity.getString(R.string.apps_text),
                activity.getString(R.string.wallpaper_text),
                activity.getString(R.string.grid_text),
                activity.getString(R.string.icon_pack_text),
                activity.getString(R.string.app_drawer_text),
                activity.getString(R.string.more_text)
        };

        icons = new Drawable[]{
                activity.getResources().getDrawable(R.drawable.ic_basestroke_gridsettings, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_settings, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_widgets, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_wallpaper, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_defaultapp, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_icons, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_theme, activity.getTheme()),
                activity.getResources().getDrawable(R.drawable.ic_basestroke_weather, activity.getTheme())
        };

        // Four cells per row, each a quarter of the width
        cellSize = width / 4;
        // Integer division truncates: width 1080 gives cellSize 270 and iconSize 54, a 108 px
        // icon; width 1083 gives the same values and leaves the last 3 px empty.
        iconSize = cellSize / 5;

        strokePaint.setColor(Color.parseColor("#FF00FF"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(5.0F));

        labelPaint.setStyle(Paint.Style.FILL);
        // Text size scales with the cell, e.g. 270 * 0.12 = 32.4 px.
        labelPaint.setTextSize(cellSize * 0.12f);
        // With CENTER alignment, drawTextOnPath centres each label on the midpoint of its path,
        // which is the horizontal centre of the cell.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTypeface(null);
        labelPaint.setColor(Color.parseColor("#FFFFFF"));

        // Because the view is its own listener, touches reach onTouch before its onTouchEvent
        // runs.
        setOnTouchListener(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // row counts from 0 and col from 1, so a cell spans (col - 1) * cellSize to col * cellSize
        // horizontally.
        int row = 0;
        int col = 1;
        // Cleared first so repeated draws do not stack duplicate rects that onTouch would also
        // scan.
        hitRects.clear();
        for (int i = 1; i <= itemCount; i++) {
            cellRect.set(
                    (col - 1) * cellSize,
                    row * cellSize,
                    col * cellSize,
                    (row + 1) * cellSize
            );
            Rect hitRect = new Rect(
                    (col - 1) * cellSize,
                    row * cellSize,
                    col * cellSize,
                    (row + 1) * cellSize
            );
            hitRects.add(hitRect);
            int index = i - 1;
            // A null icon is skipped, but its label is still drawn.
            if (icons[index] != null) {
                // The icon is a square of side 2 * iconSize, centred on the cell's x centre and on
                // the y value that ViewUtils2.subtractHeightScaled returns.
                icons[index].setBounds(
                        (int) (cellRect.centerX() - iconSize),
                        (int) (ViewUtils2.subtractHeightScaled(cellRect, 0.09f, cellRect.centerY()) - iconSize),
                        (int) (cellRect.centerX() + iconSize),
                        (int) (ViewUtils2.subtractHeightScaled(cellRect, 0.09f, cellRect.centerY()) + iconSize)
                );
                icons[index].draw(canvas);
            }
            // Draw the label on a straight horizontal path through the cell centre
            labelPath.reset();
            labelPath.moveTo(cellRect.left, cellRect.centerY());
            labelPath.lineTo(cellRect.right, cellRect.centerY());

            // A positive vOffset puts the text below the path; here the offset is whatever
            // ViewUtils2.heightDivided returns for the cell.
            canvas.drawTextOnPath(
                    labels[index],
                    labelPath,
                    0,
                    ViewUtils2.heightDivided(cellRect, 30.0f, 100.0f),
                    labelPaint
            );
            // After items 4 and 8 the row advances and col is reset to 0, so the increment below
            // makes it 1; item 5 then starts at x 0, y cellSize, which gives two rows of four.
            if (i % 4 == 0) {
                row++;
                col = 0;
            }
            col++;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the press acts; move and up events go straight to onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // The first match wins; Rect.contains includes the left and top edges but not the
            // right and bottom ones, so a point on a shared edge belongs to one cell only.
            for (int index = 0; index < hitRects.size(); index++) {
                Rect rect = hitRects.get(index);
                if (rect.contains((int) x, (int) y)) {
                    // The stack is popped for every hit item before its action runs, including the
                    // case 7 path that opens nothing.
                    Launcher.viewStack.pop();
                    switch (index) {
                        case 0:
                            Launcher.instance.enableEditMode(null);
                            LauncherUtils.resetHomeState();
                            break;
                        case 1:
                            // On large screens the first argument is OPEN_NAV_SETTING and the
                            // target page comes second; otherwise the target page is passed twice.
                            // Cases 2 to 7 follow the same pattern.
                            if (Dimens.isLargeScreen()) {
                                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_THEME_SETTING"), "SETTING");
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_THEME_SETTING", "OPEN_THEME_SETTING"), "SETTING");
                            break;
                        case 2:
                            // The widget list is prepared before the widget panel is built.
                            Launcher.instance.prepareWidgetList();
                            if (Dimens.isLargeScreen()) {
                                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_WIDGET_SETTING"), "SETTING");
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_WIDGET_SETTING", "OPEN_WIDGET_SETTING"), "SETTING");
                            break;
                        case 3:
                            if (Dimens.isLargeScreen()) {
                                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_WALLPAPER_SETTING"), "SETTING");
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_WALLPAPER_SETTING", "OPEN_WALLPAPER_SETTING"), "SETTING");
                            break;
                        case 4:
                            if (Dimens.isLargeScreen()) {
                                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_GRID_SETTING"), "SETTING");
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_GRID_SETTING", "OPEN_GRID_SETTING"), "SETTING");
                            break;
                        case 5:
                            if (Dimens.isLargeScreen()) {
                                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_ICON_PACK_SETTING"), "SETTING");
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_ICON_PACK_SETTING", "OPEN_ICON_PACK_SETTING"), "SETTING");
                            break;
                        case 6:
                            if (Dimens.isLargeScreen()) {
                                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_APP_DRAWER_SETTING"), "SETTING");
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_APP_DRAWER_SETTING", "OPEN_APP_DRAWER_SETTING"), "SETTING");
                            break;
                        case 7:
                            if (Dimens.isLargeScreen()) {
                                // On large screens, while the desktop is in edit mode, no panel
                                // opens.
                                if (!Launcher.instance.getDesktop().getInEditMode()) {
                                    LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_WEATHER_SETTING"), "SETTING");
                                }
                                break;
                            }
                            LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_WEATHER_SETTING", "OPEN_WEATHER_SETTING"), "SETTING");
                            break;
                        default:
                            break;
                    }
                    // The press is consumed whenever it lands in a cell, even if no panel opened.
                    return true;
                }
            }
        }
        // Misses and non-press events get the result of the view's own onTouchEvent.
        return onTouchEvent(event);
    }
}
