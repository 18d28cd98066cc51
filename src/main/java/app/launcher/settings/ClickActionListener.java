/*
 * Runs one of several launcher actions on a click, chosen by the integer code fixed at
 * construction, so one listener class serves many views. Most codes are no-ops or single calls:
 * leaving edit mode, dismissing or hiding the overlay, switching page, resetting the stored icon
 * size, or calling WidgetState.pickPhoto. Code 7 does most of the work. It sizes and places every
 * part of the shared FolderPopupView around the screen centre, colours its background from the
 * tapped folder's ColorSpec, and fills its pager with the folder's items. It then records where
 * the icon sits on screen and scales the background in from that point. Several cases have no
 * break and fall into a later case's return, so the order of cases in the switch matters.
 */
package app.launcher.settings;

import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import app.collage.FolderView;
import app.color.ColorSpec;
import sizing.SizeClassifier;

import com.alvaria.nillauncher.Launcher;

/**
 * The only instance state is the final action code, so one instance can be shared by any number of
 * views that want the same action.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 3, 5, 9, 10, 14 to 16 and any code without a case do
     * nothing.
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
        switch (action) {
            // Codes 0 to 3 break out of a switch with nothing after it, so they are no-ops;
            // PinPadView attaches code 0 to its root only to make it clickable.
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                com.bumptech.glide.WidgetState.pickPhoto();
                break;
            // Code 6 calls pickPhoto and then, having no break, falls into case 5's return; code 5
            // on its own just returns.
            case 6:
                com.bumptech.glide.WidgetState.pickPhoto();
            case 5:
                return;
            case 7:
                {
                    // Opens the folder panel for the clicked folder icon, centered on screen
                    Launcher launcher = Launcher.instance;
                    // The panel opens only when a Launcher exists and the workspace is not in edit
                    // mode; otherwise the tap is ignored.
                    if (launcher != null && !launcher.getWorkspace().getInEditMode()) {
                        FolderPopupView folderView = Launcher.instance.getFolderView();
                        FolderView folderIcon = (FolderView) view;
                        int screenWidth = Launcher.screenWidth;
                        int screenHeight = Launcher.screenHeight;
                        // Every panel size derives from iconSize: if dpToPx gives 100 and 15,
                        // cellPadding is 100/6 + 15 = 16 + 15 = 31 with integer division.
                        folderView.iconSize = LauncherUtils.dpToPx(100.0F);
                        int extraPadding = LauncherUtils.dpToPx(15.0F);
                        folderView.cellPadding = folderView.iconSize / 6 + extraPadding;
                        // The panel is centred on the screen, so pivotX and pivotY hold the screen
                        // centre, not the icon's position, which goes into originX and originY
                        // further down.
                        folderView.pivotX = screenWidth / 2.0F;
                        folderView.pivotY = screenHeight / 2.0F;
                        int indicatorHeight = folderView.indicatorHeight = LauncherUtils.dpToPx(15.0F);
                        // The pager is three icons wide plus one cellPadding: 3*100 + 31 = 331.
                        // That becomes iconWidth and pagerSize, and iconHeight adds the 15 pixel
                        // indicator strip to give 346.
                        int gridWidth = folderView.iconSize * 3;
                        int cellPadding = folderView.cellPadding;
                        int panelWidth = gridWidth + cellPadding;
                        folderView.iconHeight = (folderView.iconWidth = panelWidth) + indicatorHeight;
                        folderView.pagerSize = panelWidth;
                        // The side drag strips take 80% of cellPadding, truncated: 31*0.8 = 24.8
                        // becomes 24.
                        folderView.edgeWidth = (int) (cellPadding * 0.8F);
                        Log.d("FOLDERP", "desktopWidth:" + folderView.pagerSize);
                        // Both calls return the same params object, which stretches iconView to
                        // the full screen; it later receives the blur bitmap.
                        ViewGroup.LayoutParams containerWidthParams = folderView.iconView.getLayoutParams();
                        containerWidthParams.width = Launcher.screenWidth;
                        ViewGroup.LayoutParams containerHeightParams = folderView.iconView.getLayoutParams();
                        containerHeightParams.height = Launcher.screenHeight;
                        // Setting a click state on the background makes it take taps that land
                        // inside the panel area.
                        folderView.groupBackDesign.setClickable(true);
                        folderView.groupBackDesign.setVisibility(View.VISIBLE);
                        folderView.desktop.getLayoutParams().width = folderView.pagerSize;
                        folderView.desktop.getLayoutParams().height = folderView.pagerSize;
                        folderView.groupBackDesign.getLayoutParams().width = (int) folderView.iconWidth;
                        folderView.groupBackDesign.getLayoutParams().height = (int) folderView.iconHeight;
                        // The top-left corner is the centre minus half the panel size, so the
                        // background box is centred on pivotX and pivotY.
                        folderView.groupBackDesign.setX(folderView.pivotX - folderView.iconWidth / 2.0F);
                        folderView.groupBackDesign.setY(folderView.pivotY - folderView.iconHeight / 2.0F);
                        folderView.leftDragView.getLayoutParams().width = folderView.edgeWidth;
                        folderView.leftDragView.getLayoutParams().height = (int) folderView.iconHeight;
                        folderView.rightDragView.getLayoutParams().width = folderView.edgeWidth;
                        folderView.rightDragView.getLayoutParams().height = (int) folderView.iconHeight;
                        // The right strip goes at iconWidth - edgeWidth = 331 - 24 = 307, flush
                        // with the right edge of a box iconWidth wide starting at 0; unlike
                        // groupBackDesign, no pivot offset is added.
                        folderView.rightDragView.setX(folderView.iconWidth - folderView.edgeWidth);
                        folderView.pageIndicator.getLayoutParams().width = folderView.pagerSize;
                        folderView.pageIndicator.getLayoutParams().height = folderView.indicatorHeight;
                        // The indicator is centred horizontally in that same box, and its Y of
                        // iconWidth - indicatorHeight/2 = 331 - 7.5 = 323.5 places it across the
                        // bottom edge of the square pager area.
                        folderView.pageIndicator.setX(folderView.iconWidth / 2.0F - folderView.pagerSize / 2.0F);
                        folderView.pageIndicator.setY(folderView.iconWidth - folderView.indicatorHeight / 2.0F);
                        float width = folderView.iconWidth;
                        // Title and button sizes scale with the panel width: titleHeight =
                        // (int)(0.2*331) = 66 and buttonSize = (int)(0.11*331) = 36.
                        folderView.titleHeight = (int) (0.2F * width);
                        folderView.buttonSize = (int) (width * 0.11F);
                        folderView.labelView.setTextSize(26.0F);
                        folderView.labelView.getLayoutParams().width = (int) folderView.iconWidth;
                        folderView.labelView.getLayoutParams().height = folderView.titleHeight;
                        folderView.labelView.setX(folderView.pivotX - folderView.iconWidth / 2.0F);
                        // The label shares x and width with the panel and sits dpToPx(140) above
                        // the panel's top edge.
                        folderView.labelView.setY(folderView.pivotY - folderView.iconHeight / 2.0F - LauncherUtils.dpToPx(140.0F));
                        folderView.labelView.setGravity(Gravity.CENTER);
                        folderView.labelView.setTextColor(-1);
                        folderView.labelView.setMaxLines(1);
                        folderView.labelView.setEllipsize(TextUtils.TruncateAt.END);
                        folderView.labelView.setPadding(0, 0, 0, 0);
                        // The edit bar covers the same rectangle as the label and starts hidden;
                        // the green fill set here is replaced by the rounded grey drawable at the
                        // end of this case.
                        folderView.editLayout.getLayoutParams().width = (int) folderView.iconWidth;
                        folderView.editLayout.getLayoutParams().height = folderView.titleHeight;
                        folderView.editLayout.setX(folderView.pivotX - folderView.iconWidth / 2.0F);
                        folderView.editLayout.setY(folderView.pivotY - folderView.iconHeight / 2.0F - LauncherUtils.dpToPx(140.0F));
                        folderView.editLayout.setVisibility(View.GONE);
                        folderView.editLayout.setBackgroundColor(-16711936);
                        // Arrow padding is 18% of titleHeight: 66*18/100 = 11.
                        int iconPadding = folderView.titleHeight * 18 / 100;
                        // The edit field leaves room for the arrow: the arrow side is 66*90/100 =
                        // 59, and 331 - 59*1.5 = 242.5 truncates to 242. Rule 14
                        // (CENTER_HORIZONTAL) centres the field in its parent.
                        folderView.labelEdit.getLayoutParams().width = (int) (folderView.iconWidth - folderView.titleHeight * 90 / 100 * 1.5F);
                        folderView.labelEdit.getLayoutParams().height = folderView.titleHeight;
                        ((RelativeLayout.LayoutParams) folderView.labelEdit.getLayoutParams()).addRule(14);
                        folderView.labelEdit.setBackgroundColor(0);
                        folderView.labelEdit.setGravity(Gravity.CENTER);
                        folderView.labelEdit.setTextSize(26.0F);
                        // Input type 1 is InputType.TYPE_CLASS_TEXT, a single plain-text line
                        // given setMaxLines(1).
                        folderView.labelEdit.setInputType(1);
                        folderView.labelEdit.setMaxLines(1);
                        // The arrow is a 59 pixel square aligned to the parent's right edge and
                        // centred vertically by rules 11 and 15.
                        folderView.arrowImage.getLayoutParams().width = folderView.titleHeight * 90 / 100;
                        folderView.arrowImage.getLayoutParams().height = folderView.titleHeight * 90 / 100;
                        ((RelativeLayout.LayoutParams) folderView.arrowImage.getLayoutParams()).addRule(11);
                        ((RelativeLayout.LayoutParams) folderView.arrowImage.getLayoutParams()).addRule(15);
                        folderView.arrowImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                        folderView.arrowImage.setColorFilter(Color.parseColor("#FFFFFF"));
                        float panelTop = folderView.pivotY - folderView.iconHeight / 2.0F;
                        int buttonSize = folderView.buttonSize;
                        // Button padding is 14% of the button size: 36*14/100 = 5.
                        int buttonPadding = buttonSize * 14 / 100;
                        folderView.shadowImage.setVisibility(View.VISIBLE);
                        folderView.shadowImage.getLayoutParams().width = folderView.buttonSize;
                        int buttonHeight = folderView.shadowImage.getLayoutParams().height = folderView.buttonSize;
                        View menuButton = folderView.shadowImage;
                        float centerX = folderView.pivotX;
                        // Puts the button at the panel's right: centre plus half the panel width
                        // gives the right edge, then the button size and the edge strip width are
                        // subtracted. On a 1080 pixel wide screen that is 540 + 165.5 - 36 - 24 =
                        // 645.5.
                        menuButton.setX(folderView.iconWidth / 2.0F + centerX - buttonHeight - folderView.edgeWidth);
                        // The button is raised 1.7 button heights above the panel top and
                        // truncated to whole pixels.
                        folderView.shadowImage.setY((int) (panelTop - buttonSize * 1.7F));
                        folderView.shadowImage.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
                        // The popup handles its own clicks.
                        folderView.setOnClickListener(folderView);
                        // Links the popup to the tapped icon and copies the folder's name into
                        // both the static label and the edit field.
                        folderView.folderView = folderIcon;
                        String name = folderView.folderName = folderIcon.getFolder().text;
                        folderView.labelEdit.setText(name);
                        folderView.labelView.setText(folderView.folderName);
                        // Hides the tapped icon in its cell.
                        folderIcon.setVisibility(View.INVISIBLE);
                        if (Launcher.instance.getWorkspace().getInEditMode()) {
                            folderView.startLabelEdit();
                        } else {
                            folderView.cancelLabelEdit();
                        }
                        // The background colour follows the folder's ColorSpec: bgType 1 uses a
                        // solid shapeColor, 2 a two-stop gradient, and anything else a default
                        // chosen by icon pack. Any exception, such as a null spec or a gradient
                        // array with fewer than two entries, falls back to the default that
                        // non-studio packs use.
                        try {
                            ColorSpec colorSpec = folderIcon.getFolder().color;
                            if (SizeClassifier.matches(colorSpec.bgType, 1)) {
                                folderView.groupBackDesign.setFolderColor((String) colorSpec.shapeColor);
                            } else if (SizeClassifier.matches(colorSpec.bgType, 2)) {
                                String[] colors = (String[]) colorSpec.gradientArr;
                                FolderGroupBackground gradientTarget = folderView.groupBackDesign;
                                String startColor = colors[0];
                                String endColor = colors[1];
                                RectF bounds;
                                // The gradient runs diagonally from (0,0) to the bottom-right of
                                // the background's current bounds, and each colour is read through
                                // ColorParser. colorHex is cleared and invalidate asks for a
                                // redraw.
                                gradientTarget.gradient = new LinearGradient(0.0F, 0.0F, (bounds = gradientTarget.bounds).width(), bounds.height(),
                                        ColorParser.parse("#", startColor), ColorParser.parse("#", endColor), Shader.TileMode.CLAMP);
                                gradientTarget.colorHex = null;
                                gradientTarget.invalidate();
                            } else {
                                AppSettings.getInstance();
                                // The studio icon pack takes its folder colour from the wallpaper
                                // config value; every other pack gets a fixed default string.
                                if (AppSettings.getIconPackName().equals("ICON_PACK_STUDIO")) {
                                    folderView.groupBackDesign.setFolderColor(TaggedDispatcher.getInstance().getWallpaperConfig().value);
                                } else {
                                    folderView.groupBackDesign.setFolderColor("66F5F5F5");
                                }
                            }
                        } catch (Exception e) {
                            folderView.groupBackDesign.setFolderColor("66F5F5F5");
                        }
                        // The bitmap that BlurCache loads is set on the full-screen iconView
                        // through the callback.
                        BlurCache.getInstance().load(app.config.LauncherUtils.getBlurImageName(), bitmap -> folderView.iconView.setImageBitmap(bitmap));
                        FolderPager pager = folderView.desktop;
                        int halfPadding = folderView.cellPadding / 2;
                        DotIndicatorView indicator = folderView.pageIndicator;
                        int pagerSize = folderView.pagerSize;
                        // Fills the pager with the folder's items in a pagerSize square, with half
                        // the cell padding (31/2 = 15) on each side, and hands it the page
                        // indicator.
                        pager.populate(halfPadding, halfPadding, halfPadding, halfPadding, indicator, pagerSize, pagerSize, folderIcon.getFolder().items);
                        folderView.setVisibility(View.VISIBLE);
                        folderView.desktop.setVisibility(View.VISIBLE);
                        // Remember where the icon sits so the panel can grow out of it
                        if (folderIcon.itemStyle.pageType.equals(PageType.Desktop)) {
                            // originX and originY become the icon centre in screen terms: the
                            // icon's own centre plus the top-left of its cell on the current
                            // desktop page, plus the pager's Y offset for the vertical axis. For
                            // page types other than Desktop and Dock, the popup keeps whatever
                            // origin it already holds.
                            CellLayout currentPage = Launcher.instance.getDesktopPager().getCurrentPageView();
                            GridPosition position = folderIcon.itemStyle;
                            int cellX = position.x;
                            int cellY = position.y;
                            float cellLeft = currentPage.cellRects[cellX][cellY].left;
                            folderView.originX = folderIcon.getViewCenterX() + cellLeft;
                            CellLayout currentPage1 = Launcher.instance.getDesktopPager().getCurrentPageView();
                            GridPosition position1 = folderIcon.itemStyle;
                            int cellX1 = position1.x;
                            int cellY1 = position1.y;
                            float cellTop = currentPage1.cellRects[cellX1][cellY1].top;
                            folderView.originY = folderIcon.getViewCenterY() + cellTop + (int) Launcher.instance.getDesktopPager().getY();
                        } else if (folderIcon.itemStyle.pageType.equals(PageType.Dock)) {
                            // Same calculation, made against the dock's cell grid and the dock's
                            // Y.
                            CellLayout dock = Launcher.instance.getDock();
                            GridPosition position = folderIcon.itemStyle;
                            int cellX = position.x;
                            int cellY = position.y;
                            float cellLeft = dock.cellRects[cellX][cellY].left;
                            folderView.originX = folderIcon.getViewCenterX() + cellLeft;
                            CellLayout dock1 = Launcher.instance.getDock();
                            GridPosition position1 = folderIcon.itemStyle;
                            int cellX1 = position1.x;
                            int cellY1 = position1.y;
                            float cellTop = dock1.cellRects[cellX1][cellY1].top;
                            folderView.originY = folderIcon.getViewCenterY() + cellTop + (int) Launcher.instance.getDock().getY();
                        }
                        // Marks the popup open before the scale-in is attached.
                        folderView.isOpen = true;
                        FolderGroupBackground background = folderView.groupBackDesign;
                        float originX = folderView.originX;
                        float originY = folderView.originY;
                        // The scale-in grows the background from zero to full size over 200 ms
                        // around the icon origin. Pivot type 0 is Animation.ABSOLUTE, so originX
                        // and originY act as pixel offsets, and fill-after keeps the full size
                        // once the animation ends.
                        background.pivotX = originX;
                        background.pivotY = originY;
                        (background.scaleIn = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 0, originX, 0, originY)).setDuration(200L);
                        background.scaleIn.setFillAfter(true);
                        background.setAnimation(background.scaleIn);
                        View titleEditBar = folderView.editLayout;
                        // The corner radius is a third of the title height: (int)(66*0.33) = 21.
                        // Shape 0 is a rectangle, and the zero-width transparent stroke leaves
                        // only the grey fill.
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
                    // Code 8 leaves edit mode only when it is active and otherwise does nothing.
                    if (Launcher.instance.getWorkspace().getInEditMode()) {
                        Launcher.instance.exitEditMode();
                    }
                    return;
                }
            // Code 11 dismisses the overlay, then falls into the shared return of 9 and 10, which
            // do nothing.
            case 11:
                LauncherUtils.dismissOverlay();
            case 9:
            case 10:
                return;
            case 12:
                // Code 12 switches page with arguments 0 and 1 before dismissing the overlay.
                LauncherUtils.switchPage(0, 1);
                LauncherUtils.dismissOverlay();
                return;
            case 13:
                {
                    // Sets iconSize to 0 on the shared settings instance and also writes 0 through
                    // writeInt, so the field and the written value agree, then dismisses the
                    // overlay.
                    AppSettings settings = AppSettings.getInstance();
                    settings.iconSize = 0;
                    settings.writeInt(2131755731, 0);
                    LauncherUtils.dismissOverlay();
                    return;
                }
            case 17:
                {
                    // Code 17 leaves edit mode if it is active, then falls through into the empty
                    // return shared with 14 to 16.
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
                    // Code 18 calls hideOverlay, whereas codes 11 to 13 use
                    // LauncherUtils.dismissOverlay.
                    Launcher.instance.hideOverlay();
                    return;
                }
            default:
                return;
        }
    }
}
