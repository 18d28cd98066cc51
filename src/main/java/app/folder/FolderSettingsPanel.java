/*
 * Provides a folder settings panel that builds the views for choosing a folder's colour, its type
 * and, for cover folders, its cover, and writes those choices back to the folder when the panel
 * closes. buildLayout fills container from the shared fields folderType, selectedCover, folderName
 * and gradientColors, and passes this panel to the click handlers it creates. Both closing paths
 * run applyFolderChanges, which turns folderType and selectedCover into a folder layout, then
 * refreshes and saves the item and resets launcher state. container, launcher, folderView,
 * folderType and panelWidth are dereferenced by buildLayout and must be set before it runs.
 */
package app.folder;

import app.launcher.core.LauncherUtils;
import app.launcher.core.AppSettings;
import app.ui2.Dismissable;
import app.model2.HomeItem;
import app.collage.FolderView;
import app.badge.BadgeView;
import app.badge.GradientBadgeView;
import app.launcher.menu.ActionClickListener;
import app.launcher2.LauncherDelegate;
import app.theme3.ThemeClickHandler;
import app.layout.CircleLayout;
import app.layout.ClockWidgetAlt;
import app.layout.CoverLayout;
import app.layout.SpacerWidget;
import app.folder.FolderType;
import folder.FolderData;
import app.constants.AppConstants;
import util2.PaintUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class FolderSettingsPanel implements Dismissable {
    /**
     * Selector views in cover order. The list is cleared and refilled on each build, so its
     * positions match coverList.
     */
    public ArrayList coverViews;
    public HomeItem item;
    public Launcher launcher;
    public FolderIconView folderIconView;
    public RelativeLayout container;
    public RelativeLayout contentLayout;
    public FolderType folderType;
    public int panelWidth;
    public FolderView folderView;
    /**
     * Cover indices offered; rebuilt as 0 to 35, 36 entries, whenever the cover section is built.
     */
    public final ArrayList coverList = new ArrayList();
    /**
     * Cover currently chosen. It is taken from the folder's CoverLayout when building and written
     * into a new CoverLayout by applyFolderChanges.
     */
    public int selectedCover;
    public String folderName = "";
    /**
     * Start and end colours for the gradient chip; both are null until assigned.
     */
    public String[] gradientColors = new String[2];

    @Override
    public final boolean canDismiss() {
        applyFolderChanges();
        LauncherUtils.resetHomeState();
        return false;
    }

    /**
     * Clears container and rebuilds every view from the current field values, so repeated calls
     * replace the old views rather than adding to them.
     */
    public final void buildLayout() {
        this.container.removeAllViews();
        ViewGroup viewGroup = this.container;
        Launcher launcher = this.launcher;
        String string = launcher.getResources().getString(2131755293);
        // The 58 dp header holds the title and a 1 dp divider. The body is later offset by the
        // same 58 dp so it sits just below.
        int headerHeight = LauncherUtils.dpToPx(58.0f);
        LinearLayout linearLayout = new LinearLayout(launcher);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        linearLayout.setOrientation(1);
        TextView textView = new TextView(launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        textView.setText(string);
        int alignment = AppSettings.getInstance().getAlignment();
        String str = AppConstants.textColor;
        Typeface typeface = Typeface.DEFAULT;
        LauncherUtils.styleText(textView, 18, alignment, str, typeface, 1);
        textView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);
        RelativeLayout relativeLayout = new RelativeLayout(Launcher.instance);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, LauncherUtils.dpToPx(1.0f)));
        relativeLayout.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        linearLayout.addView(relativeLayout);
        viewGroup.addView(linearLayout);
        ViewGroup bodyParent = this.container;
        int width = this.panelWidth;
        Launcher host = this.launcher;
        // Layout sizes derive from a 5 dp unit: marginStart is 15 dp, and 30 dp is removed from
        // the width. With panelWidth 1080 px at density 3, the unit is 15 px and contentWidth is
        // 990 px.
        int spacing = LauncherUtils.dpToPx(5.0f);
        int marginStart = spacing * 3;
        int horizontalPadding = (spacing * 2) + (spacing * 4);
        int contentWidth = width - horizontalPadding;
        FolderView folderView = this.folderView;
        // For an existing cover folder, the stored cover number overrides any earlier
        // selectedCover, so the matching selector starts highlighted.
        if ((folderView instanceof app.collage.FolderIconView) && (folderView.getFolder().layout instanceof CoverLayout)) {
            this.selectedCover = ((CoverLayout) folderView.getFolder().layout).coverNumber;
        }
        LinearLayout body = new LinearLayout(host);
        body.setLayoutParams(new RelativeLayout.LayoutParams(width, -2));
        body.setY(LauncherUtils.dpToPx(58.0f));
        body.setBackgroundColor(Color.parseColor("#006d6e6d"));
        body.setOrientation(1);
        RelativeLayout previewRow = new RelativeLayout(host);
        previewRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        previewRow.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
        previewRow.setGravity(Gravity.CENTER);
        // The preview is 30% of contentWidth wide and 140% of that tall. A contentWidth of 990
        // gives 297 by 415, because integer division drops the fraction of 415.8.
        int previewWidth = (contentWidth * 30) / 100;
        int previewHeight = (previewWidth * 140) / 100;
        FolderView previewFolder = this.folderView;
        FolderType previewType = this.folderType;
        int previewCover = this.selectedCover;
        // The preview gets copies of folderType and selectedCover when it is constructed; changing
        // the panel fields afterwards does not alter it on its own.
        FolderIconView folderIconView = new FolderIconView(Launcher.instance, previewFolder, previewWidth, previewType, previewCover);
        this.folderIconView = folderIconView;
        folderIconView.setLayoutParams(new ViewGroup.LayoutParams(previewWidth, previewHeight));
        previewRow.addView(this.folderIconView);
        body.addView(previewRow);
        int labelPadding = LauncherUtils.dpToPx(15.0f);
        LinearLayout colorSection = new LinearLayout(host);
        colorSection.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        colorSection.setOrientation(1);
        colorSection.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
        TextView colorLabel = new TextView(host);
        colorLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        colorLabel.setText(host.getString(2131755900) + ":");
        colorLabel.setPadding(labelPadding, 0, 0, LauncherUtils.dpToPx(7.0f));
        LauncherUtils.styleText(colorLabel, 14, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
        colorSection.addView(colorLabel);
        LauncherUtils.dpToPx(105.0f);
        int chipHeight = LauncherUtils.dpToPx(35.0f);
        LauncherUtils.dpToPx(7.0f);
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(host);
        horizontalScrollView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        colorSection.addView(horizontalScrollView);
        LinearLayout chipRow = new LinearLayout(host);
        chipRow.setLayoutParams(new RelativeLayout.LayoutParams(-2, chipHeight));
        ((RelativeLayout.LayoutParams) chipRow.getLayoutParams()).setMargins(0, LauncherUtils.dpToPx(5.0f), 0, LauncherUtils.dpToPx(15.0f));
        chipRow.setOrientation(0);
        horizontalScrollView.addView(chipRow);
        int chipMargin = LauncherUtils.dpToPx(10.0f);
        Launcher badgeContext = this.launcher;
        String badgeLabel = badgeContext.getString(2131755900);
        String name = this.folderName;
        // The solid colour chip shows folderName, and its click listener receives this panel and
        // the chip.
        BadgeView badgeView = new BadgeView(badgeContext, chipHeight, badgeLabel, name);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, chipHeight);
        badgeView.setLayoutParams(layoutParams);
        layoutParams.setMargins(chipMargin, 0, chipMargin, 0);
        badgeView.setOnClickListener(new ActionClickListener(9, this, badgeView));
        chipRow.addView(badgeView);
        int gradientMargin = LauncherUtils.dpToPx(10.0f);
        Launcher gradientContext = this.launcher;
        String gradientLabel = gradientContext.getString(2131755315);
        String[] colors = this.gradientColors;
        // The gradient chip shows the two stored colours and, like the solid chip, is chipHeight
        // tall with 10 dp side margins.
        GradientBadgeView gradientBadgeView = new GradientBadgeView(gradientContext, gradientLabel, colors[0], colors[1], chipHeight);
        LinearLayout.LayoutParams gradientParams = new LinearLayout.LayoutParams(-2, chipHeight);
        gradientBadgeView.setLayoutParams(gradientParams);
        gradientParams.setMargins(gradientMargin, 0, gradientMargin, 0);
        gradientBadgeView.setOnClickListener(new ActionClickListener(8, this, gradientBadgeView));
        chipRow.addView(gradientBadgeView);
        body.addView(colorSection);
        TextView shapeLabel = new TextView(host);
        LinearLayout.LayoutParams shapeLabelParams = new LinearLayout.LayoutParams(contentWidth, -2);
        shapeLabelParams.setMargins(marginStart, spacing * 2, 0, spacing);
        shapeLabel.setLayoutParams(shapeLabelParams);
        PaintUtils.applyTextResource(host, 2131755294, shapeLabel);
        LauncherUtils.styleText(shapeLabel, 15, 0, "FFFFFF", typeface, 0);
        body.addView(shapeLabel);
        // Each type option is 25% of contentWidth, and FolderTypeView is four options wide. With
        // contentWidth 990 that is 247 px each and 988 px in total, in a row 345 px tall.
        int typeIconSize = (contentWidth * 25) / 100;
        int typeRowHeight = (typeIconSize * 140) / 100;
        LinearLayout typeRow = new LinearLayout(host);
        LinearLayout.LayoutParams typeRowParams = new LinearLayout.LayoutParams(contentWidth, typeRowHeight);
        typeRowParams.setMargins(marginStart, 0, 0, 0);
        typeRow.setLayoutParams(typeRowParams);
        typeRow.setOrientation(0);
        body.addView(typeRow);
        FolderTypeView folderTypeView = new FolderTypeView(Launcher.instance);
        folderTypeView.setLayoutParams(new ViewGroup.LayoutParams(typeIconSize * 4, typeIconSize));
        typeRow.addView(folderTypeView);
        // The highlighted option comes from folderType; clicks go to a LauncherDelegate that holds
        // this panel.
        folderTypeView.setSelectedIndex(this.folderType);
        LauncherDelegate launcherDelegate = new LauncherDelegate(this, 22);
        folderTypeView.setOnFolderTypeClickListener(launcherDelegate);
        // The cover strip is built only when folderType is FOLDER_TYPE_COVER at the moment
        // buildLayout runs.
        if (this.folderType.equals(FolderType.FOLDER_TYPE_COVER)) {
            Launcher coverContext = this.launcher;
            LinearLayout coverSection = new LinearLayout(coverContext);
            coverSection.setLayoutParams(new RelativeLayout.LayoutParams(this.panelWidth, -2));
            coverSection.setBackgroundColor(0);
            coverSection.setOrientation(1);
            TextView coverLabel = new TextView(coverContext);
            LinearLayout.LayoutParams coverLabelParams = new LinearLayout.LayoutParams(contentWidth, -2);
            coverLabelParams.setMargins(marginStart, spacing, 0, spacing);
            coverLabel.setLayoutParams(coverLabelParams);
            PaintUtils.applyTextResource(coverContext, 2131755216, coverLabel);
            LauncherUtils.styleText(coverLabel, 14, 0, "FFFFFF", typeface, 0);
            coverSection.addView(coverLabel);
            LinearLayout coverRow = new LinearLayout(coverContext);
            // Each cover cell is a square 27% of contentWidth, which is 267 px for a contentWidth
            // of 990.
            int coverSize = (contentWidth * 27) / 100;
            coverRow.setLayoutParams(new LinearLayout.LayoutParams(-1, coverSize));
            coverRow.setOrientation(0);
            coverSection.addView(coverRow);
            HorizontalScrollView coverScroll = new HorizontalScrollView(coverContext);
            coverScroll.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            coverRow.addView(coverScroll);
            LinearLayout coverStrip = new LinearLayout(coverContext);
            coverStrip.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            coverStrip.setOrientation(0);
            coverScroll.addView(coverStrip);
            // coverViews is created once and then cleared on later builds rather than replaced.
            if (this.coverViews == null) {
                this.coverViews = new ArrayList();
            } else {
                this.coverViews.clear();
            }
            ArrayList arrayList = this.coverList;
            arrayList.clear();
            // Cover choices are the indices 0 to 35.
            for (int index = 0; index <= 35; index++) {
                arrayList.add(Integer.valueOf(index));
            }
            // Each selector's listener gets its cover index and this panel. Only the selector
            // whose index equals selectedCover is marked, and none is marked when selectedCover
            // lies outside 0 to 35.
            for (int position = 0; position < arrayList.size(); position++) {
                CoverSelectorView coverSelectorView = new CoverSelectorView(Launcher.instance, ((Integer) arrayList.get(position)).intValue());
                coverSelectorView.setLayoutParams(new ViewGroup.LayoutParams(coverSize, coverSize));
                coverStrip.addView(coverSelectorView);
                this.coverViews.add(coverSelectorView);
                coverSelectorView.setOnClickListener(new ThemeClickHandler(((Integer) arrayList.get(position)).intValue(), 1, this));
                coverSelectorView.setSelectedCover(false);
                if (this.selectedCover == ((Integer) arrayList.get(position)).intValue()) {
                    coverSelectorView.setSelectedCover(true);
                } else {
                    coverSelectorView.setSelectedCover(false);
                }
            }
            body.addView(coverSection);
        }
        bodyParent.addView(body);
    }

    @Override
    public final void dismiss() {
        applyFolderChanges();
        LauncherUtils.resetHomeState();
    }

    /**
     * Acts only when the item's view is a FolderView; otherwise nothing is refreshed or saved. The
     * view found here replaces folderView for the steps below.
     */
    public final void applyFolderChanges() {
        View itemView = AppConstants.findViewForItem(this.item);
        if (itemView instanceof FolderView) {
            this.folderView = (FolderView) itemView;
            this.folderView.updateColors();
            this.folderView.invalidate();
            FolderData folderData = (FolderData) this.item.content;
            // A changed type gets a fresh layout for 4x4, 9x9, circle, or cover with the chosen
            // number. Any other type keeps its old layout object.
            if (!folderData.folderType.equals(this.folderType)) {
                folderData.folderType = this.folderType;
                if (folderData.folderType.equals(FolderType.FOLDER_TYPE_4X4)) {
                    folderData.layout = new SpacerWidget();
                } else if (folderData.folderType.equals(FolderType.FOLDER_TYPE_9X9)) {
                    folderData.layout = new ClockWidgetAlt();
                } else if (folderData.folderType.equals(FolderType.FOLDER_TYPE_CIRCLE)) {
                    folderData.layout = new CircleLayout();
                } else if (folderData.folderType.equals(FolderType.FOLDER_TYPE_COVER)) {
                    CoverLayout coverLayout = new CoverLayout();
                    coverLayout.coverNumber = this.selectedCover;
                    folderData.layout = coverLayout;
                }
            } else if ((this.folderView instanceof app.collage.FolderIconView) && (this.folderView.getFolder().layout instanceof CoverLayout) && this.selectedCover != ((CoverLayout) this.folderView.getFolder().layout).coverNumber) {
                // With the type unchanged, only a cover folder whose number differs gets a new
                // CoverLayout; the old layout is replaced rather than edited.
                CoverLayout updatedCover = new CoverLayout();
                updatedCover.coverNumber = this.selectedCover;
                folderData.layout = updatedCover;
            }
            // Refresh, save and page reset run on every pass through this branch, even when
            // neither the type nor the cover changed.
            AppConstants.refreshItem(this.item);
            AppConstants.saveItem(this.item);
            LauncherUtils.resetPages();
        }
    }
}
