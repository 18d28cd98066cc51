/*
 * Panel that opens a folder over the launcher. It holds a background, a FolderPager of the items,
 * a dot indicator and a title shown either as text or in an edit box. close commits any title edit
 * and hides the title, edit, shadow and bottom parts. It then shrinks and moves the background
 * back to the folder icon over 200 ms. At the end, a FolderAnimationListener restores the icon and
 * hides the panel. A tap on the panel itself closes it.
 */
package app.folder2;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collage.FolderView;
import app.grid2.GridCell;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;

import com.alvaria.nillauncher.Launcher;

public final class FolderPopupView extends RelativeLayout implements View.OnClickListener {
    public int cellIndex;
    public int columnIndex;
    public int gridBottom;
    public int gridLeft;
    public int gridRight;
    public int gridTop;
    public ImageView iconView;
    public FolderGroupBackground groupBackDesign;
    /**
     * close divides the folder icon's width by these to get the end scale of the background.
     */
    public float iconHeight;
    public float iconWidth;
    public ImageView arrowImage;
    public EditText labelEdit;
    public TextView labelView;
    public RelativeLayout editLayout;
    public RelativeLayout bottomLayout;
    public FolderPager desktop;
    public DotIndicatorView pageIndicator;
    public FolderView folderView;
    /**
     * Last committed title; applyLabelEdit compares new text against it and cancelLabelEdit
     * restores it.
     */
    public String folderName;
    public float touchDownX;
    public float touchDownY;
    public ImageView shadowImage;
    public View leftDragView;
    public View rightDragView;
    public int rowIndex;
    /**
     * Absolute pivot of the shrink, also subtracted from the background's own pivot to get the
     * move distance.
     */
    public float pivotX;
    public float pivotY;
    /**
     * Cleared by close.
     */
    public boolean isOpen;
    /**
     * Panel geometry set when the folder opens: icon size, padding around the icon grid, height of
     * the dot strip, side of the square pager, width of the side drag edges, title and button
     * sizes.
     */
    public int iconSize;
    public int cellPadding;
    public int indicatorHeight;
    public int pagerSize;
    public int edgeWidth;
    public int titleHeight;
    public int buttonSize;
    /**
     * Screen position of the folder icon the panel grows out of.
     */
    public float originX;
    public float originY;
    public FolderPopupView(Context context) {
        super(context);
    }

    public final void close() {
        this.isOpen = false;
        LauncherUtils.postDecorUpdate();
        // Paging of the home pager is turned back on as soon as the panel starts closing.
        Launcher.instance.getPagerView().setPagingEnabled(true);
        GridCell folderCell = this.folderView;
        float viewWidth;
        if (folderCell != null) {
            viewWidth = folderCell.getViewWidth();
        } else {
            // Used when no folder icon is attached, so the end scale still has a width to work
            // from.
            viewWidth = Launcher.defaultIconWidth;
        }

        FolderGroupBackground groupBackDesign = this.groupBackDesign;
        FolderView folderView = this.folderView;
        float pivotX = this.pivotX;
        float pivotY = this.pivotY;
        // E.g. an icon width of 60 against 300 gives an end scale of 0.2; the icon width is used
        // for both axes.
        float cellWidth = this.iconWidth;
        float cellHeight = this.iconHeight;
        ImageView icon = this.iconView;
        // Must run before cancelLabelEdit, which hides the edit box and puts folderName back on
        // the label.
        this.applyLabelEdit();
        // A ViewGroup still draws an INVISIBLE child while an
        // animation is attached, so the background shows only while it shrinks.
        groupBackDesign.setVisibility(View.INVISIBLE);
        this.cancelLabelEdit();
        this.labelView.setVisibility(View.GONE);
        this.editLayout.setVisibility(View.GONE);
        this.shadowImage.setVisibility(View.GONE);
        this.bottomLayout.setVisibility(View.GONE);

        // Shrinks the background back to the icon's size while moving it to the icon's place.
        groupBackDesign.scaleOut = new ScaleAnimation(1.0F, viewWidth / cellWidth, 1.0F, viewWidth / cellHeight, 0, pivotX, 0, pivotY);
        // Type 0 is Animation.ABSOLUTE, so the move is in pixels, e.g. a background pivot of 100
        // and a panel pivot of 40 move it 60 px.
        TranslateAnimation translate = new TranslateAnimation(0, 0.0F, 0, groupBackDesign.pivotX - pivotX, 0, 0.0F, 0, groupBackDesign.pivotY - pivotY);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(groupBackDesign.scaleOut);
        animationSet.addAnimation(translate);
        // Keeps the shrunken end state once the 200 ms run finishes instead of snapping back.
        animationSet.setFillAfter(true);
        animationSet.setDuration(200L);

        groupBackDesign.startAnimation(animationSet);
        // The animation only starts on the next frame, so a listener set right after
        // startAnimation still gets its start and end.
        animationSet.setAnimationListener(new FolderAnimationListener(icon, folderView, this));
        // A drag still running when the panel closes is cancelled.
        if (Launcher.instance.getDragController() != null && Launcher.instance.getDragController().dragInProgress) {
            Launcher.instance.getDragController().cancelDrag();
        }

    }

    public final void applyLabelEdit() {
        // An empty edit box leaves everything as it is; whitespace-only text becomes "Folder".
        if (this.labelEdit != null && !this.labelEdit.getText().toString().isEmpty()) {
            String newText = this.labelEdit.getText().toString();
            if (newText.trim().equals("") || newText.trim().isEmpty()) {
                newText = "Folder";
            }

            // Only a name that differs from folderName updates the label and the folder icon and
            // resets the pages.
            if (!newText.equals(this.folderName)) {
                this.labelView.setText(newText);
                this.folderView.setLabel(newText);
                LauncherUtils.resetPages();
            }
        }

    }

    /**
     * Hides the title text and shows the edit box, prefilled with folderName at 14 sp with no
     * padding.
     */
    public final void startLabelEdit() {
        this.labelView.setVisibility(View.GONE);
        this.labelEdit.setText(this.folderName);
        this.labelEdit.setPadding(0, 0, 0, 0);
        this.labelEdit.setTextSize(14.0F);
        this.editLayout.setVisibility(View.VISIBLE);
    }

    public final void cancelLabelEdit() {
        this.editLayout.setVisibility(View.GONE);
        this.labelView.setVisibility(View.VISIBLE);
        this.labelView.setText(this.folderName);
    }

    public FolderPager getDesktop() {
        return this.desktop;
    }

    public FolderView getFolderView() {
        return this.folderView;
    }

    public FolderGroupBackground getGroupBackDesign() {
        return this.groupBackDesign;
    }

    /**
     * folderView must be set, since the item is read from it.
     */
    public HomeItem getItem() {
        return this.folderView.getItem();
    }

    public View getLeftDragViewGrp() {
        return this.leftDragView;
    }

    public View getRightDragViewGrp() {
        return this.rightDragView;
    }

    @Override
    public final void onClick(View view) {
        this.close();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
