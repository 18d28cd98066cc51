package app.launcher.settings;

import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import app.folder2.DotIndicatorView;
import app.folder2.FolderGroupBackground;
import app.folder2.FolderPager;
import app.folder2.FolderPopupView;
import app.grid3.CellLayout;
import app.launcher.core.AppSettings;
import app.launcher2.TaggedDispatcher;
import app.collage.FolderIconView;
import app.model2.GridPosition;
import app.model2.PageType;
import app.bitmap.BlurCache;
import app.color.ColorParser;
import app.color.ColorSpec;
import sizing.SizeClassifier;

import com.alvaria.nillauncher.Launcher;

/**
 * One listener class serves many buttons, and the action code passed in picks the branch in
 * onClick. Codes with no case of their own, and the empty cases, return without doing anything.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Fixed at construction, so the same instance always takes the same branch.
     */
    public final int action;

    public ClickActionListener(int action) {
        this.action = action;
    }

    private void ignoreClick(View v) { }

    private void absorbClick(View v) { }

    private void swallowClick(View v) { }

    private void consumeClick(View v) { }

    private void blockClick(View v) { }

    private void dropClick(View v) { }

    private void skipClick(View v) { }

    private void discardClick(View v) { }

    private void muteClick(View v) { }

    private void stopClick(View v) { }

    private void eatClick(View v) { }

    @Override
    public void onClick(View view) {
        // Several cases rely on falling through. Case 6 makes its call and then ends at 5. Case 11
        // dismisses the overlay and then ends at 9/10. Case 17 leaves edit mode and then ends at
        // 14–16.
        switch (action) {
            // These codes do nothing, but setting such a listener still makes the view clickable,
            // so it consumes taps instead of passing them to views behind it.
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                com.bumptech.glide.d_2.z();
                break;
            case 6:
                com.bumptech.glide.d_2.z();
            case 5:
                return;
            case 7:
                {
                    // Opens the folder panel for the clicked folder icon, centered on screen
                    Launcher launcher = Launcher.instance;
                    // The folder does not open while the workspace is in edit mode or while there
                    // is no launcher instance.
                    if (launcher != null && !launcher.getWorkspace().getInEditMode()) {
                        FolderPopupView folderView = Launcher.instance.getFolderView();
                        FolderIconView folderIcon = (FolderIconView) view;
                        int screenWidth = Launcher.screenWidth;
                        int screenHeight = Launcher.screenHeight;
                        // Panel geometry example: if dpToPx(100) is 100 and dpToPx(15) is 15, then
                        // cellPadding = 100 / 6 + 15 = 16 + 15 = 31 (integer division).
                        folderView.iconSize = LauncherUtils.dpToPx(100.0F);
                        int extraPadding = LauncherUtils.dpToPx(15.0F);
                        folderView.cellPadding = folderView.iconSize / 6 + extraPadding;
                        folderView.centerX = screenWidth / 2.0F;
                        folderView.centerY = screenHeight / 2.0F;
                        int indicatorHeight = folderView.indicatorHeight = LauncherUtils.dpToPx(15.0F);
                        // The grid is three icons wide. With the numbers above, gridWidth is 300,
                        // panelWidth 331, panelHeight 331 + 15 = 346 and edgeWidth (int)(31 × 0.8)
                        // = 24. The pager is square, panelWidth on each side.
                        int gridWidth = folderView.iconSize * 3;
                        int cellPadding = folderView.cellPadding;
                        int panelWidth = gridWidth + cellPadding;
                        folderView.panelHeight = (folderView.panelWidth = panelWidth) + indicatorHeight;
                        folderView.pagerSize = panelWidth;
                        folderView.edgeWidth = (int) (cellPadding * 0.8F);
                        Log.d("FOLDERP", "desktopWidth:" + folderView.pagerSize);
                        // The container takes the full screen size, and the panel is centred
                        // inside it at (centerX, centerY).
                        ViewGroup.LayoutParams containerWidthParams = folderView.container.getLayoutParams();
                        containerWidthParams.width = Launcher.screenWidth;
                        ViewGroup.LayoutParams containerHeightParams = folderView.container.getLayoutParams();
                        containerHeightParams.height = Launcher.screenHeight;
                        folderView.background.setClickable(true);
                        folderView.background.setVisibility(0);
                        folderView.pager.getLayoutParams().width = folderView.pagerSize;
                        folderView.pager.getLayoutParams().height = folderView.pagerSize;
                        folderView.background.getLayoutParams().width = (int) folderView.panelWidth;
                        folderView.background.getLayoutParams().height = (int) folderView.panelHeight;
                        // The background is placed in screen coordinates around the screen centre.
                        // The edge and indicator offsets below are measured from the panel's own
                        // origin, from 0 to panelWidth.
                        folderView.background.setX(folderView.centerX - folderView.panelWidth / 2.0F);
                        folderView.background.setY(folderView.centerY - folderView.panelHeight / 2.0F);
                        folderView.leftEdge.getLayoutParams().width = folderView.edgeWidth;
                        folderView.leftEdge.getLayoutParams().height = (int) folderView.panelHeight;
                        folderView.rightEdge.getLayoutParams().width = folderView.edgeWidth;
                        folderView.rightEdge.getLayoutParams().height = (int) folderView.panelHeight;
                        folderView.rightEdge.setX(folderView.panelWidth - folderView.edgeWidth);
                        folderView.indicator.getLayoutParams().width = folderView.pagerSize;
                        folderView.indicator.getLayoutParams().height = folderView.indicatorHeight;
                        folderView.indicator.setX(folderView.panelWidth / 2.0F - folderView.pagerSize / 2.0F);
                        // The indicator straddles y = panelWidth, the bottom of the square pager
                        // area, so half of it falls in the indicatorHeight strip added to
                        // panelHeight.
                        folderView.indicator.setY(folderView.panelWidth - folderView.indicatorHeight / 2.0F);
                        float width = folderView.panelWidth;
                        // Title and button sizes scale with panel width. With 331, titleHeight is
                        // (int)66.2 = 66 and buttonSize is (int)36.41 = 36.
                        folderView.titleHeight = (int) (0.2F * width);
                        folderView.buttonSize = (int) (width * 0.11F);
                        folderView.titleView.setTextSize(26.0F);
                        folderView.titleView.getLayoutParams().width = (int) folderView.panelWidth;
                        folderView.titleView.getLayoutParams().height = folderView.titleHeight;
                        folderView.titleView.setX(folderView.centerX - folderView.panelWidth / 2.0F);
                        // The title sits 140 dp above the panel's top edge. The edit bar uses the
                        // same position, so switching between them does not move the text.
                        folderView.titleView.setY(folderView.centerY - folderView.panelHeight / 2.0F - LauncherUtils.dpToPx(140.0F));
                        folderView.titleView.setGravity(17);
                        folderView.titleView.setTextColor(-1);
                        folderView.titleView.setMaxLines(1);
                        folderView.titleView.setEllipsize(TextUtils.TruncateAt.END);
                        folderView.titleView.setPadding(0, 0, 0, 0);
                        folderView.titleEditBar.getLayoutParams().width = (int) folderView.panelWidth;
                        folderView.titleEditBar.getLayoutParams().height = folderView.titleHeight;
                        folderView.titleEditBar.setX(folderView.centerX - folderView.panelWidth / 2.0F);
                        folderView.titleEditBar.setY(folderView.centerY - folderView.panelHeight / 2.0F - LauncherUtils.dpToPx(140.0F));
                        folderView.titleEditBar.setVisibility(8);
                        // This plain colour is replaced by the rounded drawable set on the edit
                        // bar at the end of this branch.
                        folderView.titleEditBar.setBackgroundColor(-16711936);
                        // With titleHeight 66, iconPadding is 66 × 18 / 100 = 11 and the done
                        // button is 66 × 90 / 100 = 59 square. The edit field gets 331 − 59 × 1.5
                        // = 242.5, truncated to 242, which leaves room for the button.
                        int iconPadding = folderView.titleHeight * 18 / 100;
                        folderView.titleEdit.getLayoutParams().width = (int) (folderView.panelWidth - folderView.titleHeight * 90 / 100 * 1.5F);
                        folderView.titleEdit.getLayoutParams().height = folderView.titleHeight;
                        ((RelativeLayout.LayoutParams) folderView.titleEdit.getLayoutParams()).addRule(14);
                        folderView.titleEdit.setBackgroundColor(0);
                        folderView.titleEdit.setGravity(17);
                        folderView.titleEdit.setTextSize(26.0F);
                        folderView.titleEdit.setInputType(1);
                        folderView.titleEdit.setMaxLines(1);
                        folderView.doneButton.getLayoutParams().width = folderView.titleHeight * 90 / 100;
                        folderView.doneButton.getLayoutParams().height = folderView.titleHeight * 90 / 100;
                        ((RelativeLayout.LayoutParams) folderView.doneButton.getLayoutParams()).addRule(11);
                        ((RelativeLayout.LayoutParams) folderView.doneButton.getLayoutParams()).addRule(15);
                        folderView.doneButton.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                        folderView.doneButton.setColorFilter(Color.parseColor("#FFFFFF"));
                        float panelTop = folderView.centerY - folderView.panelHeight / 2.0F;
                        int buttonSize = folderView.buttonSize;
                        // buttonPadding is 36 × 14 / 100 = 5. The menu button's right side lines
                        // up with the panel's right edge minus edgeWidth, and it sits 1.7 button
                        // heights above the panel top.
                        int buttonPadding = buttonSize * 14 / 100;
                        folderView.menuButton.setVisibility(0);
                        folderView.menuButton.getLayoutParams().width = folderView.buttonSize;
                        int buttonHeight = folderView.menuButton.getLayoutParams().height = folderView.buttonSize;
                        View menuButton = folderView.menuButton;
                        float centerX = folderView.centerX;
                        menuButton.setX(folderView.panelWidth / 2.0F + centerX - buttonHeight - folderView.edgeWidth);
                        folderView.menuButton.setY((int) (panelTop - buttonSize * 1.7F));
                        folderView.menuButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
                        folderView.setOnClickListener(folderView);
                        folderView.sourceIcon = folderIcon;
                        String name = folderView.folderName = folderIcon.getFolder().text;
                        folderView.titleEdit.setText(name);
                        folderView.titleView.setText(folderView.folderName);
                        // INVISIBLE rather than GONE, so the icon keeps its cell and the grid does
                        // not reflow while the folder is open.
                        folderIcon.setVisibility(4);
                        if (Launcher.instance.getWorkspace().getInEditMode()) {
                            folderView.showEditTitle();
                        } else {
                            folderView.showTitle();
                        }
                        try {
                            ColorSpec colorSpec = folderIcon.getFolder().color;
                            // Type 1 reads a single colour string and type 2 a two-entry gradient
                            // array. Anything else uses the theme folder colour when the icon pack
                            // name is ICON_PACK_STUDIO, and the default tint otherwise.
                            if (SizeClassifier.matches(colorSpec.type, 1)) {
                                folderView.background.setFolderColor((String) colorSpec.color);
                            } else if (SizeClassifier.matches(colorSpec.type, 2)) {
                                String[] colors = (String[]) colorSpec.gradient;
                                FolderGroupBackground gradientTarget = folderView.background;
                                String startColor = colors[0];
                                String endColor = colors[1];
                                RectF bounds;
                                // Diagonal gradient from the top-left to the bottom-right of the
                                // bounds as they are at this moment. CLAMP extends the end colours
                                // past that span.
                                gradientTarget.gradient = new LinearGradient(0.0F, 0.0F, (bounds = gradientTarget.bounds).width(), bounds.height(),
                                        ColorParser.parse("#", startColor), ColorParser.parse("#", endColor), Shader.TileMode.CLAMP);
                                // Cleared so that an earlier solid folder colour is not left set
                                // alongside the gradient.
                                gradientTarget.solidColor = null;
                                gradientTarget.invalidate();
                            } else {
                                AppSettings.getInstance();
                                if (AppSettings.getIconPackName().equals("ICON_PACK_STUDIO")) {
                                    folderView.background.setFolderColor(TaggedDispatcher.getInstance().getWallpaperConfig().folderColor);
                                } else {
                                    folderView.background.setFolderColor("66F5F5F5");
                                }
                            }
                        } catch (Exception e) {
                            folderView.background.setFolderColor("66F5F5F5");
                        }
                        BlurCache.getInstance().request(app.config.LauncherUtils.getBlurImageName(), new TaggedDispatcher(folderView, 22));
                        FolderPager pager = folderView.pager;
                        int halfPadding = folderView.cellPadding / 2;
                        DotIndicatorView indicator = folderView.indicator;
                        int pagerSize = folderView.pagerSize;
                        // The pager gets half the cell padding on each side: 31 / 2 = 15 with the
                        // numbers above, inside a 331 square pager.
                        pager.bindApps(halfPadding, halfPadding, halfPadding, halfPadding, indicator, pagerSize, pagerSize, folderIcon.getFolder().items);
                        folderView.setVisibility(0);
                        folderView.pager.setVisibility(0);
                        // Remember where the icon sits so the panel can grow out of it
                        if (folderIcon.position.pageType.equals(PageType.Desktop)) {
                            // The origin is the icon centre in screen space: the view centre plus
                            // the cell's offset plus the container's vertical position. No
                            // horizontal position of the container is added.
                            CellLayout currentPage = Launcher.instance.getDesktopPager().getCurrentPageView();
                            GridPosition position = folderIcon.position;
                            int cellX = position.x;
                            int cellY = position.y;
                            float cellLeft = currentPage.cellRects[cellX][cellY].left;
                            folderView.originX = folderIcon.getViewCenterX() + cellLeft;
                            CellLayout currentPage1 = Launcher.instance.getDesktopPager().getCurrentPageView();
                            GridPosition position1 = folderIcon.position;
                            int cellX1 = position1.x;
                            int cellY1 = position1.y;
                            float cellTop = currentPage1.cellRects[cellX1][cellY1].top;
                            folderView.originY = folderIcon.getViewCenterY() + cellTop + (int) Launcher.instance.getDesktopPager().getY();
                        } else if (folderIcon.position.pageType.equals(PageType.Dock)) {
                            CellLayout dock = Launcher.instance.getDock();
                            GridPosition position = folderIcon.position;
                            int cellX = position.x;
                            int cellY = position.y;
                            float cellLeft = dock.cellRects[cellX][cellY].left;
                            folderView.originX = folderIcon.getViewCenterX() + cellLeft;
                            CellLayout dock1 = Launcher.instance.getDock();
                            GridPosition position1 = folderIcon.position;
                            int cellX1 = position1.x;
                            int cellY1 = position1.y;
                            float cellTop = dock1.cellRects[cellX1][cellY1].top;
                            folderView.originY = folderIcon.getViewCenterY() + cellTop + (int) Launcher.instance.getDock().getY();
                        }
                        folderView.isOpen = true;
                        FolderGroupBackground background = folderView.background;
                        float originX = folderView.originX;
                        float originY = folderView.originY;
                        background.pivotX = originX;
                        background.pivotY = originY;
                        (background.openAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 0, originX, 0, originY)).setDuration(200L);
                        background.openAnimation.setFillAfter(true);
                        background.setAnimation(background.openAnimation);
                        View titleEditBar = folderView.titleEditBar;
                        // The corner radius is a third of the title height: (int)(66 × 0.33) = 21.
                        int cornerRadius = (int) (folderView.titleHeight * 0.33F);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(0);
                        drawable.setColor(Color.parseColor("#5c5c5c"));
                        drawable.setStroke(0, Color.parseColor("#00000000"));
                        drawable.setCornerRadius(cornerRadius);
                        titleEditBar.setBackground(drawable);
                    }
                    return;
                }
            case 8:
                {
                    // This only leaves edit mode; outside edit mode the tap has no effect.
                    if (Launcher.instance.getWorkspace().getInEditMode()) {
                        Launcher.instance.exitEditMode();
                    }
                    return;
                }
            case 11:
                LauncherUtils.dismissOverlay();
            case 9:
            case 10:
                return;
            case 12:
                LauncherUtils.switchPage(0, 1);
                LauncherUtils.dismissOverlay();
                return;
            case 13:
                {
                    AppSettings settings = AppSettings.getInstance();
                    // Both the field and the stored value are reset, so the lock type is still 0
                    // after the settings are read again.
                    settings.lockType = 0;
                    settings.writeInt(2131755731, 0);
                    LauncherUtils.dismissOverlay();
                    return;
                }
            case 17:
                {
                    if (Launcher.instance.getWorkspace().getInEditMode()) {
                        Launcher.instance.exitEditMode();
                    }
                }
            case 14:
            case 15:
            case 16:
                return;
            case 18:
                {
                    Launcher.instance.hideOverlay();
                    return;
                }
            default:
                return;
        }
    }
}
