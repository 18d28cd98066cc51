/*
 * Shows four side-by-side tiles, one per folder style. Each is a grey rounded rectangle holding
 * its style's drawable, with a white outline on the chosen one. onSizeChanged splits the width
 * into four sections and sets both the hit rectangles and the drawable bounds, which onDraw and
 * onTouchEvent then share. A press inside a tile selects it, reports the matching FolderType to
 * the listener and redraws. setSelectedIndex sets the outline from code without calling the
 * listener.
 */
package app.folder;

import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import app.folder.FolderType;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class FolderTypeView extends View {
    /**
     * Tile rectangles stay empty until the first onSizeChanged, so before layout nothing is hit or
     * drawn.
     */
    public final Rect[] bounds = new Rect[4];
    public final Paint selectionPaint;
    public final Paint backgroundPaint;
    public final Launcher launcher;
    public Drawable[] icons = new Drawable[4];
    /**
     * -1 means no tile is outlined.
     */
    public int selectedIndex = -1;
    public FolderTypeListener listener;

    public FolderTypeView(Launcher launcher) {
        super(launcher);
        this.launcher = launcher;
        icons = getIcons();
        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(6f);
        selectionPaint.setColor(Color.WHITE);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.GRAY);
        for (int i = 0; i < 4; i++) {
            bounds[i] = new Rect();
        }
    }

    private Drawable[] getIcons() {
        Drawable[] iconList= new Drawable[4];
        // Array order fixes the tile order from left to right and must match the index-to-type
        // mapping in onTouchEvent.
        iconList[0] = launcher.getResources().getDrawable(R.drawable.btn_folder_4x4, launcher.getTheme());
        iconList[1] = launcher.getResources().getDrawable(R.drawable.btn_folder_9x9, launcher.getTheme());
        iconList[2] = launcher.getResources().getDrawable(R.drawable.btn_folder_circle, launcher.getTheme());
        iconList[3] = launcher.getResources().getDrawable(R.drawable.btn_folder_cover, launcher.getTheme());
        return iconList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background first, then icon, then outline, so the outline is painted over the drawable's
        // edges.
        for (int i = 0; i < 4; i++) {
            // Draw background
            canvas.drawRoundRect(bounds[i].left, bounds[i].top, bounds[i].right, bounds[i].bottom, LauncherUtils.dpToPx(15), LauncherUtils.dpToPx(15), backgroundPaint);
            // Draw drawable
            if (icons[i] != null) {
                icons[i].draw(canvas);
            }
            // Draw border if selected
            if (i == selectedIndex) {
                canvas.drawRoundRect(bounds[i].left, bounds[i].top, bounds[i].right, bounds[i].bottom, LauncherUtils.dpToPx(15), LauncherUtils.dpToPx(15), selectionPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Set up bounds for 4 sections with padding
        float sectionWidth = w / 4f;
        // Example for a 400x100 view: sections are 100 px and padding 5 px. Tile 0 is
        // (5,5)-(95,95) and tile 1 is (105,5)-(195,95), which leaves a 10 px gap between tiles.
        float padding = sectionWidth * 0.05f;
        for (int i = 0; i < 4; i++) {
            int left = (int) (i * sectionWidth + padding);
            int right = (int) ((i + 1) * sectionWidth - padding);
            int top = (int) (padding);
            int bottom = (int) (h - padding);
            bounds[i].set(left, top, right, bottom);
            // Optionally set drawable bounds
            if (icons[i] != null) {
                // Drawables draw into their own bounds, so these must be updated here for onDraw
                // to place them inside the tiles.
                icons[i].setBounds(bounds[i]);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the press is handled; every other action falls through to the final return.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            for (int i = 0; i < 4; i++) {
                if (bounds[i].contains((int) x, (int) y)) {
                    selectedIndex = i;
                    // listener must be set before the user presses a tile, because it is called
                    // without a null check.
                    if (selectedIndex == 0) {
                        listener.onFolderStyleChanged(FolderType.FOLDER_TYPE_4X4);
                    }
                    else if (selectedIndex == 1) {
                        listener.onFolderStyleChanged(FolderType.FOLDER_TYPE_9X9);
                    }
                    else if (selectedIndex == 2) {
                        listener.onFolderStyleChanged(FolderType.FOLDER_TYPE_CIRCLE);
                    }
                    else if (selectedIndex == 3) {
                        listener.onFolderStyleChanged(FolderType.FOLDER_TYPE_COVER);
                    }
                    invalidate();
                    return true;
                }
            }
        }
        // Returning true for every event, even outside the tiles, keeps this view receiving the
        // rest of the gesture.
        return true;
    }

    public void setOnFolderTypeClickListener(FolderTypeListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(FolderType folderType) {
        // Relies on FolderType ordinals 0 to 3 being 4X4, 9X9, CIRCLE and COVER, the same mapping
        // onTouchEvent uses. Any other ordinal leaves the previous selection unchanged but still
        // redraws.
        switch (folderType.ordinal()) {
            case 0:
                selectedIndex = 0;
                break;
            case 1:
                selectedIndex = 1;
                break;
            case 2:
                selectedIndex = 2;
                break;
            case 3:
                selectedIndex = 3;
                break;
        }
        invalidate();
    }
}
