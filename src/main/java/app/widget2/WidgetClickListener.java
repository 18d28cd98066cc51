/*
 * A single click listener whose kind, fixed at construction, picks one of four actions on two
 * untyped objects. Kind 0 runs an action listener and then dismisses its snackbar. Kind 1 opens
 * the add-widget settings screen for a widget view's type. Kind 2 builds and shows a confirm
 * dialog that holds a rendered preview of a widget view. Every other kind, including the 3 set by
 * the adapter constructor, places a home item on the desktop, first binding an app widget id and
 * sizing its cell span when the item matches type 4.
 */
package app.widget2;

import app.launcher.core.LauncherUtils;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;

import app.badge.ActionClickListener;
import billing.ui.BillingPanel;
import app.data.WidgetBinding;
import app.graphics.WidgetSizeInfo;
import app.grid3.DesktopPager;
import helper.LayoutHelper;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.launcher2.TaggedHandler;
import app.ui.model.WidgetType;
import app.widget.settings.SettingItem;
import app.constants.AppConstants;
import app.ui2.SettingsScreen;
import sizing.SizeClassifier;
import app.webview.compat.WebViewCallbacks;
import widget3.BaseWidgetView;
import app.widgetpicker.WidgetAdapter;
import app.widgetpicker.WidgetListPage;
import launcher.widgets.WidgetPickerPage;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; first and second are cast to different types for each kind,
     * so a mismatched pair fails with ClassCastException only when the view is clicked.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public WidgetClickListener(int any, Object y, Object z){
        kind = any;
        first = y;
        second = z;
    }

    /**
     * The icon drawable is never stored, and the kind is always 3, so clicks go to the default
     * desktop-placement branch.
     */
    public WidgetClickListener(WidgetAdapter widgetAdapter, HomeItem homeItem, Drawable iconDrawable) {
        this(3, widgetAdapter, homeItem);
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 0 -> {
                AccessibleSnackbar bar = (AccessibleSnackbar) first;
                ActionClickListener listener = (ActionClickListener) second;
                // The wrapped listener runs first, then the snackbar is dismissed with event 1.
                listener.onClick(v);
                bar.dismiss(1);
            }
            case 1 -> {
                WidgetType wt = ((BaseWidgetView) second).getWidget().type;
                Launcher.instance.maybeShowInterstitial();
                // The widget type is read from the clicked widget view and passed on inside the
                // action map under the key TAG_CLICK.
                HashMap settingsMap = SettingsScreen.createActionMap("OPEN_ADD_WIDGET_SETTING");
                settingsMap.put("TAG_CLICK", wt);
                ((BillingPanel) first).controller.openScreen(settingsMap);
            }
            case 2 -> {
                WebViewCallbacks webClient = ((launcher.widgets.WidgetAdapter) first).cellInfo;
                // Without cell info on the adapter the click does nothing at all.
                if (webClient != null) {
                    WidgetPickerPage page = (WidgetPickerPage) webClient.payload;
                    // The dialog is recorded in the page's state map before it is built;
                    // showDialog at the end uses the same key.
                    page.dialogStateMap.put("ADD_WIDGET_DIALOG", Boolean.TRUE);
                    int padding = LauncherUtils.buildChildLayout(15.0F);
                    // The dialog is 450 scaled units wide but never wider than the page's grid
                    // size; this width also sizes the preview box and the buttons below.
                    int iconSize = Math.min(LauncherUtils.buildChildLayout(450.0F), page.gridSize);
                    RelativeLayout dialogLayout = new RelativeLayout(page.launcherActivity);
                    RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(iconSize, -2);
                    // Rule 12 is ALIGN_PARENT_BOTTOM; together with the bottom margin and rule 14
                    // (CENTER_HORIZONTAL) it anchors the dialog bottom-centre, above
                    // Launcher.bottomInset.
                    dialogParams.addRule(12, 1);
                    int bottomMargin = Launcher.bottomInset;
                    dialogParams.setMargins(0, 0, 0, bottomMargin);
                    dialogParams.addRule(14);
                    dialogLayout.setLayoutParams(dialogParams);
                    dialogLayout.setPadding(padding, padding, padding, padding);
                    LauncherUtils.setRoundedBackgroundStroked2(dialogLayout, "444444", "00000000", 0, LauncherUtils.buildChildLayout(20.0F));
                    LinearLayout contentLayout = new LinearLayout(page.launcherActivity);
                    contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    contentLayout.setBackgroundColor(0);
                    // Orientation 1 is vertical, so the title, message, preview box and button row
                    // stack top to bottom in the order they are added.
                    contentLayout.setOrientation(1);
                    dialogLayout.addView(contentLayout);
                    TextView titleView = new TextView(page.launcherActivity);
                    ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
                    titleParams.setMargins(LayoutHelper.getDefaultSpacing(), LayoutHelper.getDefaultSpacing(), LayoutHelper.getDefaultSpacing(), 0);
                    titleView.setLayoutParams(titleParams);
                    titleView.setText(page.launcherActivity.getResources().getString(2131755076));
                    titleView.setGravity(Gravity.START);
                    titleView.setBackgroundColor(0);
                    int titleIconPackageName = page.iconPackageName;
                    String titleText = page.title;
                    // The title is set to size 18, and the page's iconPackageName and title are
                    // passed through; the message below uses the same call with size 14.
                    LauncherUtils.setDefaultText(titleView, 18, titleIconPackageName, titleText, Typeface.DEFAULT, 0);
                    contentLayout.addView(titleView);
                    TextView messageView = new TextView(page.launcherActivity);
                    ViewGroup.MarginLayoutParams messageParams = new RelativeLayout.LayoutParams(-1, -2);
                    messageParams.setMargins(LayoutHelper.getDefaultSpacing(), LayoutHelper.getDefaultSpacing() / 2, LayoutHelper.getDefaultSpacing(), 0);
                    messageView.setLayoutParams(messageParams);
                    messageView.setText(page.launcherActivity.getResources().getString(2131755937));
                    messageView.setGravity(Gravity.START);
                    int messageIconPackageName = page.iconPackageName;
                    String messageTitle = page.title;
                    LauncherUtils.setDefaultText(messageView, 14, messageIconPackageName, messageTitle, Typeface.DEFAULT, 0);
                    contentLayout.addView(messageView);
                    // The preview box is the dialog width minus 30 units, which matches the
                    // 15-unit padding on each side of the dialog.
                    int cPad = iconSize - LauncherUtils.buildChildLayout(30.0F);
                    RelativeLayout wLayout = new RelativeLayout(page.launcherActivity);
                    // The box height is 70% of its width, capped at 250 units; for example, a
                    // width of 300 gives min(250 units, 210).
                    RelativeLayout.LayoutParams wLayout2 = new RelativeLayout.LayoutParams(cPad, Math.min(LauncherUtils.buildChildLayout(250.0F), cPad * 70 / 100));
                    wLayout.setLayoutParams(wLayout2);
                    // subParams is the same object as wLayout2, so margins set after
                    // setLayoutParams still reach the box at its next layout.
                    RelativeLayout.LayoutParams subParams = wLayout2;
                    subParams.setMargins(0, LayoutHelper.getDefaultSpacing(), 0, LayoutHelper.getDefaultSpacing());
                    LauncherUtils.setRoundedBackgroundStroked2(wLayout, "676867", "00000000", 0, LauncherUtils.buildChildLayout(20.0F));
                    wLayout.setClipToPadding(false);
                    wLayout.setClipChildren(false);
                    wLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                    WidgetPickerPage page2 = page;
                    BaseWidgetView widgetView = (BaseWidgetView) second;
                    final int exactly = View.MeasureSpec.EXACTLY;
                    // The widget is drawn off screen at its real size: colSpan cell widths by
                    // rowSpan cell heights, measured EXACTLY, laid out at the origin, then drawn
                    // into an ARGB_8888 bitmap. Both spans must give a non-zero size, because
                    // createBitmap rejects zero width or height.
                    if (widgetView != null) {
                        float cellWidth = Launcher.getCellWidth2() * widgetView.size.colSpan;
                        float cellHeight = Launcher.getCellHeight2() * widgetView.size.rowSpan;
                        int widthPx = (int) cellWidth;
                        int heightPx = (int) cellHeight;

                        widgetView.measure(View.MeasureSpec.makeMeasureSpec(widthPx, exactly), View.MeasureSpec.makeMeasureSpec(heightPx, exactly));
                        widgetView.layout(0, 0, widthPx, heightPx);
                        Bitmap pBitmap = Bitmap.createBitmap(widgetView.getWidth(), widgetView.getHeight(), Bitmap.Config.ARGB_8888);
                        widgetView.draw(new Canvas(pBitmap));
                        ImageView previewView = new ImageView(page.launcherActivity);
                        previewView.setImageBitmap(pBitmap);
                        // Shrink the rendered preview to fit inside the preview box
                        float scale = Math.min((((float)cPad) - LauncherUtils.buildChildLayout(20.0F)) / cellWidth, ((float)subParams.height - LauncherUtils.buildChildLayout(20.0F)) / cellHeight);
                        // The scale keeps a 10-unit margin inside the box on each side; with a
                        // 300×210 box, 20 units equal to 20, and cells of 400×200, it is
                        // min(280/400, 190/200) = 0.7.
                        previewView.setScaleX(scale);
                        previewView.setScaleY(scale);
                        // The image view keeps the full unscaled size and is centred by rule 13
                        // (CENTER_IN_PARENT); the scale works around the view's centre, the
                        // default pivot, so the shrunken preview stays centred in the box.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(widthPx, heightPx);
                        lp.addRule(13, -1);
                        previewView.setLayoutParams(lp);
                        wLayout.addView(previewView);
                    }
                    // The label reads as name, span and mode, for example "<name> - 4X2
                    // (Responsive)" when the widget view is in edit mode, and "(Scalable)"
                    // otherwise.
                    String wStr = widgetView.inEditMode ? " (Responsive)" : " (Scalable)";
                    StringBuilder labelBuilder = new StringBuilder();
                    labelBuilder.append(LayoutHelper.getWidgetName(widgetView.getWidgetType()));
                    labelBuilder.append(" - ");
                    labelBuilder.append(widgetView.size.colSpan);
                    labelBuilder.append("X");
                    labelBuilder.append(widgetView.size.rowSpan);
                    labelBuilder.append(wStr);
                    String label = labelBuilder.toString();

                    TextView bSubTitleMini = new TextView(page.launcherActivity);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(-1, -2);
                    lp2.setMargins(LauncherUtils.buildChildLayout(15.0F), 0, LauncherUtils.buildChildLayout(15.0F), LauncherUtils.buildChildLayout(3.0F));
                    bSubTitleMini.setLayoutParams(lp2);
                    // Rule 12 is added after setLayoutParams on the same params object, and pins
                    // the label to the bottom of the preview box.
                    lp2.addRule(12);
                    bSubTitleMini.setText(label);
                    bSubTitleMini.setGravity(Gravity.CENTER);
                    int labelIconPackageName = page2.iconPackageName;
                    String labelTitle = page2.title;
                    LauncherUtils.setDefaultText(bSubTitleMini, 14, labelIconPackageName, labelTitle, Typeface.DEFAULT, 0);
                    wLayout.addView(bSubTitleMini);
                    contentLayout.addView(wLayout);
                    LinearLayout baseHelper = new LinearLayout(page.launcherActivity);
                    RelativeLayout.LayoutParams bLLp = new RelativeLayout.LayoutParams(-1, -2);
                    baseHelper.setLayoutParams(bLLp);
                    bLLp.setMargins(0, 0, 0, LayoutHelper.getDefaultSpacing());
                    baseHelper.setBackgroundColor(0);
                    baseHelper.setGravity(Gravity.CENTER_VERTICAL);
                    // Orientation 0 is horizontal: a button, a divider and a second button sit
                    // side by side.
                    baseHelper.setOrientation(0);
                    contentLayout.addView(baseHelper);
                    // Each button is half the dialog width minus the padding, so a 450-wide dialog
                    // with 15 padding gives two 210-wide buttons.
                    int finalMargin = iconSize / 2 - padding;
                    int finalSize = LayoutHelper.getDefaultIconSize();
                    TextView helper2 = new TextView(Launcher.instance);
                    RelativeLayout.LayoutParams helperLP = new RelativeLayout.LayoutParams(finalMargin, finalSize);
                    helper2.setLayoutParams(helperLP);
                    helper2.setText(Launcher.instance.getResources().getString(2131755156));
                    helper2.setGravity(Gravity.CENTER);
                    helper2.setBackgroundColor(0);
                    int helper22 = page2.iconPackageName;
                    String helper3 = page2.title;
                    LauncherUtils.setDefaultText(helper2, 18, helper22, helper3, Typeface.DEFAULT, 0);
                    baseHelper.addView(helper2);
                    // The first button gets an ActionClickListener built with the page and 21.
                    ActionClickListener helper5 = new ActionClickListener(page2, 21);
                    helper2.setOnClickListener(helper5);
                    // The divider is 1 unit wide, half the button height, and grey.
                    LinearLayout.LayoutParams helperLP2 = new LinearLayout.LayoutParams(LauncherUtils.buildChildLayout(1.0F), finalSize /2);

                    RelativeLayout subView = new RelativeLayout(page2.launcherActivity);
                    subView.setLayoutParams(helperLP2);
                    subView.setBackgroundColor(Color.GRAY);
                    baseHelper.addView(subView);
                    TextView cancelHelper = new TextView(Launcher.instance);
                    helperLP = new RelativeLayout.LayoutParams(finalMargin, finalSize);
                    cancelHelper.setLayoutParams(helperLP);
                    cancelHelper.setText(Launcher.instance.getResources().getString(2131755073));
                    cancelHelper.setGravity(Gravity.CENTER);
                    cancelHelper.setBackgroundColor(0);
                    int cancelTag = page2.iconPackageName;
                    String title = page2.title;
                    LauncherUtils.setDefaultText(cancelHelper, 18, cancelTag, title, Typeface.DEFAULT, 0);
                    baseHelper.addView(cancelHelper);
                    // The second button's listener is built with kind 2, the page and the
                    // previewed widget view.
                    app.launcher.menu.ActionClickListener cancelListener = new app.launcher.menu.ActionClickListener(2, page2, widgetView);
                    cancelHelper.setOnClickListener(cancelListener);
                    page2.showDialog(dialogLayout, "ADD_WIDGET_DIALOG");
                    return;
                }
            }

            default -> {
                // Placement needs the adapter's click handler; if it is null, the click does
                // nothing.
                TaggedHandler handler = ((WidgetAdapter) first).clickListener;
                if (handler != null) {
                    HomeItem item = (HomeItem) second;
                    // Only items that match type 4 get a bound app widget id and a computed span;
                    // all other items go straight to placement with the spans they already have.
                    if (SizeClassifier.matches(item.type, 4)) {
                        SettingItem sItem = (SettingItem) item.content;
                        // The setting item's label and description serve as the two keys for
                        // looking up the provider info; if none is found, the item is placed
                        // without binding.
                        String pkgName = sItem.label;
                        String className = sItem.description;

                        AppWidgetProviderInfo info = WidgetBinding.findProviderInfo(pkgName, className);
                        if (info != null) {
                            int appWidgetId = Launcher.bitmapCache.allocateAppWidgetId();
                            // bindAppWidgetIdIfAllowed returns false when the launcher is not yet
                            // allowed to bind widgets, which sends the flow to the system bind
                            // dialog instead.
                            boolean bindSuccess = Launcher.appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, info.provider);
                            if (!bindSuccess) {
                                // Binding is not allowed yet: ask the user through the system bind dialog
                                Intent intent = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_BIND);
                                intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                                intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);

                                SettingItem s2 = (SettingItem) item.content;
                                String label = s2.label;
                                // The label, description and text are stored in static fields so
                                // they outlive the activity round trip; the result comes back with
                                // request code 1989.
                                WidgetBinding.label = label;
                                WidgetBinding.description = s2.description;
                                String text = item.content.text;
                                WidgetBinding.text = text;
                                Launcher.instance.startActivityForResult(intent, 1989);
                                // The item is not placed here; this click ends while the bind
                                // request is pending.
                                return;
                            } else {
                                if (bindSuccess) {
                                    try {
                                        int density = Launcher.layoutConfig.metrics.cellWidth;
                                        int targetWidth = -1;
                                        int targetHeight = -1;
                                        // On API 31 and up, the target cell size that
                                        // WidgetSizeInfo reports for the provider is used, but
                                        // only when both its width and height are non-zero.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            int w = WidgetSizeInfo.getTargetCellWidth(info);
                                            if (w != 0) {
                                                int h = WidgetSizeInfo.getTargetCellHeight(info);
                                                if (h != 0) {
                                                    targetWidth = WidgetSizeInfo.getTargetCellWidth(info);
                                                    targetHeight = WidgetSizeInfo.getTargetCellHeight(info);
                                                }
                                            }
                                        }
                                        // Fallback: each minimum is the larger of the plain and
                                        // resize minimums, and the height gets 24 dp more, rounded
                                        // to pixels. The spans are those minimums divided by the
                                        // cell width and cell height, rounded up.
                                        if (targetWidth == -1 || targetHeight == -1) {

                                            WidgetListPage widgetListPage = (WidgetListPage) handler.payload;
                                            // Converts 24 dp to pixels with rounding; at density
                                            // 2.75 this gives (int) 66.5 = 66.
                                            int iconDim = (int) (24 * widgetListPage.launcher.getResources().getDisplayMetrics().density + 0.5F);
                                            int minW = Math.max(info.minWidth, info.minResizeWidth);
                                            int minH = Math.max(info.minHeight, info.minResizeHeight) + iconDim;
                                            int calcWidth = (int) Math.ceil((double) minW / density);
                                            int calcHeight = (int) Math.ceil((double) minH / Launcher.layoutConfig.metrics.cellHeight);
                                            // Keep the cell span from getting narrower than the widget's aspect ratio
                                            if (((float) calcWidth) / ((float) calcHeight) < ((float) minW) / ((float) minH)) {
                                                // This can only lower calcHeight, to ceil(calcWidth
                                                // × minH / minW). For example, with cells of
                                                // 200×100, minW 390 and minH 210, the spans are 2×3;
                                                // since 0.67 < 1.86, the height becomes ceil(1.08) =
                                                // 2.
                                                calcHeight = (int) Math.ceil((double) ((float) calcWidth / ((float) minW / (float) minH)));
                                            }
                                            targetWidth = calcWidth;
                                            targetHeight = calcHeight;
                                        }
                                        // A zero span is raised to 1.
                                        int finalWidth = targetWidth == 0 ? 1 : targetWidth;
                                        int finalHeight = targetHeight == 0 ? 1 : targetHeight;

                                        DesktopPager desktop = Launcher.instance.getDesktop();
                                        int hiddenCount = desktop.getCol();
                                        DesktopPager desktop2 = Launcher.instance.getDesktop();
                                        int visibleCount = desktop2.getRows();
                                        // The spans are clamped to the desktop's column and row
                                        // counts, so an oversized widget still fits on a single
                                        // page.
                                        if (finalWidth > hiddenCount) {
                                            finalWidth = hiddenCount;
                                        }
                                        if (finalHeight > visibleCount) {
                                            finalHeight = visibleCount;
                                        }
                                        ((SettingItem) item.content).type = appWidgetId;
                                        GridPosition pos = item.position;
                                        pos.colSpan = finalWidth;
                                        pos.rowSpan = finalHeight;
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }

                    DesktopPager desktop4 = Launcher.instance.getDesktop();
                    GridPosition gripPostion = item.position;
                    int colSpan = gripPostion.colSpan;
                    GridPosition colPos = item.position;
                    // findDropTarget returns x, y and a page index; -1 in x or y means no free
                    // spot of this size was found.
                    int[] gripPos = desktop4.findDropTarget(colSpan, colPos.rowSpan);

                    int pageIndex;
                    if (gripPos[0] != -1 && gripPos[1] != -1) {
                        GridPosition gp = item.position;
                        gp.x = gripPos[0];
                        gp.y = gripPos[1];
                        int pIndex = gripPos[2];
                        gp.index = pIndex;
                        pageIndex = pIndex;
                        DesktopPager desktop5 = Launcher.instance.getDesktop();
                        GridPosition pos = item.position;
                        int posIndex = pos.index;
                        // The page comes from position.index, which was just set to the returned
                        // page, and the pager then moves to that page.
                        desktop5.addItemToPage(item, posIndex);
                        DesktopPager desktop6 = Launcher.instance.getDesktop();
                        desktop6.setCurrentItem(pageIndex);
                    } else {
                        // No free spot: add a new page and place the item at its top-left
                        GridPosition gp2 = item.position;
                        gp2.x = 0;
                        gp2.y = 0;
                        DesktopPager desktop7 = Launcher.instance.getDesktop();
                        desktop7.addPageAndScroll();
                        DesktopPager desktop8 = Launcher.instance.getDesktop();
                        java.util.List pageList = desktop8.getPageViewList();
                        // The new page is taken to be the last one in the page list, so its index
                        // is the list size minus 1.
                        pageIndex = pageList.size() - 1;
                        GridPosition pos = item.position;
                        pos.index = pageIndex;
                        Launcher.instance.getDesktop().addItemToPage(item, pageIndex);
                        Launcher.instance.getDesktop().setCurrentItem(pageIndex);
                    }

                    // The item is registered only after its position and page are final, on both
                    // the free-spot path and the new-page path.
                    AppConstants.register(item);

                    // After placement the pager view returns to item 0, and the pages and layout
                    // are refreshed so the new item is shown.
                    Launcher.instance.getPagerView().setCurrentItem(0);
                    LauncherUtils.refreshPages();
                    LauncherUtils.refreshLayout();
                }
            }
        }
    }
}
