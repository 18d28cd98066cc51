/*
 * Runs one of several launcher jobs chosen by an integer id, so each can be posted to a Handler as
 * a plain Runnable. Task 7 calls loadHome, which updates the stored home layout for a new app
 * version, loads settings and app data, and then posts task 4 to the main looper; on a first run
 * with no saved layout it also posts task 3 before task 4. Task 3 shows and animates the loading
 * overlay, and task 4 builds the whole home view tree and finishes by cancelling that animation
 * and hiding the overlay. Most views built in task 4 are stored as tags on Launcher.rootLayout
 * under resource ids, so other code looks them up through getTag rather than through fields.
 */
package app.launcher.tasks;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;
import android.appwidget.AppWidgetHost;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.grid3.PagedWorkspace;
import app.grid3.WidgetContainer;
import app.grid3.DragNDropLayer;
import app.grid3.WorkspacePagerAdapter;
import app.grid3.PageChangeListener;
import app.grid3.LauncherClickListener;
import app.grid3.LongClickHandler;
import app.grid3.DesktopPager;
import app.grid3.LauncherInsetsListener;

import app.drawer.AppDrawerLayout;
import app.folder2.FolderPopupView;
import app.folder2.FolderPager;
import app.folder2.FolderGroupBackground;
import app.folder2.DotIndicatorView;
import app.folder2.MultiClickListener;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherCallbacks;
import app.launcher.core.LauncherUtils;

import app.launcher.task.AppHolder;
import app.launcher.menu.ActionClickListener;
import app.launcher.settings.ClickActionListener;

import app.launcher2.TaggedDispatcher;
import app.launcher2.AppHelper;
import app.launcher2.AppInfoCache;
import app.launcher2.LauncherDelegate;

import app.model.ScrollAnchor;
import app.model2.HomeItem;

import app.anim.LauncherOverlayView;
import app.dock.DockStyleUpdater;
import app.work.AppListLoader;
import app.data.WidgetBinding;
import app.music.MusicListener;
import app.layoutjson.LayoutJsonParser;
import app.layoutjson.MixedValueSetter;
import launcher.labelview.LabelView;

import folder.FolderData;
import style.DockConfig;
import screenconfig.AppSection;
import style.LabelStyle;
import app.state.LauncherState;
import startup.StartupManager;
import app.drawer.swipe.DrawerSwipeHandleView;
import app.drawer.swipe.DrawerSwipeView;
import app.constants.AppConstants;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the id, so an instance can be posted again; every branch reads and writes
 * static Launcher, AppSettings and TaggedDispatcher state rather than anything of its own.
 */
public final class LauncherTask implements Runnable{
    /**
     * Picks the branch in run: ids 1 to 9 each have their own case, and any other value falls
     * through to the default branch.
     */
    public final int taskId;

    public LauncherTask(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Neither argument is stored. The id is always 10, which has no case of its own, so run takes
     * the default branch and notifies the music listeners.
     */
    public LauncherTask(long delay, boolean repeat) {
        this.taskId = 10;
    }

    /**
     * Each case returns on its own, so no case falls into the next. Nothing here switches threads;
     * the view work in cases 3 and 4 relies on being posted to the main looper, as loadHome does.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                // Hiding the keyboard needs a window token. When no view has focus, the decor view
                // supplies one, and a flags value of 0 requests no special hide behaviour.
                InputMethodManager inputMethodManager = (InputMethodManager) Launcher.instance.getSystemService("input_method");
                View currentFocus = Launcher.instance.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = Launcher.instance.getWindow().getDecorView();
                }
                if (inputMethodManager != null && currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                Launcher.dialogShown = false;
                Log.d("Launcher", "Resetting isAppLaunching due to timeout.");
                return;
            case 3:
                // bringToFront comes first so the overlay draws above its siblings once visible.
                // The animator starts only when it exists and is not already running, so posting
                // task 3 twice does not restart it. Task 4 cancels the animator and hides the
                // overlay when the view tree is done.
                Launcher.instance.getLoadingView().bringToFront();
                LauncherOverlayView launcherOverlayView = Launcher.instance.getLoadingView();
                launcherOverlayView.setVisibility(View.VISIBLE);
                ValueAnimator valueAnimator3 = launcherOverlayView.animator;
                if (valueAnimator3 != null && !valueAnimator3.isRunning()) {
                    launcherOverlayView.animator.start();
                    return;
                }
                return;
            case 4:
                Launcher.instance.getClass();
                // The three animations are loaded only while their static fields are still null,
                // so a second run of task 4 reuses the first ones.
                if (Launcher.fadeIn == null) {
                    Launcher.fadeIn = AnimationUtils.loadAnimation(Launcher.instance, R.anim.fade_in);
                }
                if (Launcher.fadeOut == null) {
                    Launcher.fadeOut = AnimationUtils.loadAnimation(Launcher.instance, R.anim.fade_out);
                }
                if (Launcher.slideIn == null) {
                    Launcher.slideIn = AnimationUtils.loadAnimation(Launcher.instance, R.anim.slide_in);
                }
                AppSettings appSettings2 = AppSettings.getInstance();
                // -1 marks a value not yet read from preferences. The read falls back to 1 when
                // nothing is stored, so a fresh install takes the first palette below.
                if (appSettings2.fontSize == -1) {
                    appSettings2.fontSize = appSettings2.readInt(R.string.font_size, 1);
                }
                // A value of 1 selects the palette with dark backgrounds and light text; any other
                // value selects the light-background palette. Both write the same shared
                // AppConstants color strings that the rest of the UI reads.
                if (appSettings2.fontSize == 1) {
                    AppConstants.backgroundColor = "252326";
                    AppConstants.secondaryBackgroundColor = "000000";
                    AppConstants.textColor = "FFFFFF";
                    AppConstants.secondaryTextColor = "D3D3D3";
                    AppConstants.dividerColor = "282828";
                    AppConstants.overlayColor = "#66F5F5F5";
                    AppConstants.highlightColor = "#F5F5F5";
                    AppConstants.cardColor = "#404040";
                    AppConstants.accentColor = "04AA6D";
                    AppConstants.linkColor = "2a6fde";
                    AppConstants.hintColor = "888888";
                    LauncherUtils.applyLightSystemBars();
                } else {
                    AppConstants.backgroundColor = "FFFFFF";
                    AppConstants.secondaryBackgroundColor = "F0EFF5";
                    AppConstants.textColor = "000000";
                    AppConstants.secondaryTextColor = "000000";
                    AppConstants.dividerColor = "d3d3d3";
                    AppConstants.overlayColor = "#66F5F5F5";
                    AppConstants.highlightColor = "#F5F5F5";
                    AppConstants.cardColor = "#f4f3f6";
                    Handler handler = LauncherUtils.mainHandler;
                    Window window = Launcher.instance.getWindow();
                    com.bumptech.glide.c_2.o(window, false);
                    View decorView = window.getDecorView();
                    AppListLoader appListLoader = new AppListLoader(decorView);
                    // Passing false to both calls clears the light appearance for the status and
                    // navigation bars, so the system draws light-colored icons on them.
                    WindowInsetsControllerCompat widgetBinding = new WindowInsetsControllerCompat(window, window.getDecorView());
                    widgetBinding.setAppearanceLightStatusBars(false);
                    widgetBinding.setAppearanceLightNavigationBars(false);
                    LauncherUtils.setMiuiDarkStatusBar(window, false);
                }

                // These three calls run after either palette branch, so the locale and bar theme
                // are applied whichever palette was chosen.
                LauncherUtils.applyLightSystemBars();
                LauncherUtils.applyLocale();
                LauncherUtils.updateSystemBarsTheme();
                // Arguments of -1 are MATCH_PARENT and -2 is WRAP_CONTENT throughout. The drag
                // layer fills the root and owns the container below, which starts INVISIBLE so it
                // keeps its layout without being drawn.
                DragNDropLayer dragLayerView = new DragNDropLayer(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.dragLayer, dragLayerView);
                dragLayerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                Launcher.rootLayout.addView(dragLayerView);
                RelativeLayout container = new RelativeLayout(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.container,container);
                container.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                container.setVisibility(View.INVISIBLE);
                dragLayerView.addView(container);
                // The trash layer goes into the drag controller's view rather than the drag layer,
                // and GONE means it takes no space in layout.
                RelativeLayout trashLayer = new RelativeLayout(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.trashLayer, trashLayer);
                trashLayer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                Launcher.instance.getDragController().addView(trashLayer);
                trashLayer.setVisibility(View.GONE);

                AppSettings.getInstance();
                TaggedDispatcher dataManager = TaggedDispatcher.getInstance();

                //add widget page
                if (dataManager.getHomeConfig().hasWidgetScreenVisible == 1) {
                    RelativeLayout appBarLayout = new RelativeLayout(Launcher.instance);
                    Launcher.rootLayout.setTag(R.id.appbarLayout, appBarLayout);
                    appBarLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    // The wallpaper image view is attached to the app bar layout before
                    // updateBackgroundImage runs, so that call finds the view already in place.
                    Launcher.instance.wallpaperView = new ImageView(Launcher.instance);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
                    Launcher.instance.wallpaperView.setLayoutParams(layoutParams2);
                    appBarLayout.addView(Launcher.instance.wallpaperView);
                    PagedWorkspace.updateBackgroundImage();
                    RelativeLayout relativeLayout5 = new RelativeLayout(Launcher.instance);
                    Launcher.rootLayout.setTag(R.id.relativeLayout, relativeLayout5);
                    relativeLayout5.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    appBarLayout.addView(relativeLayout5);
                    ScrollView scrollView2 = new ScrollView(Launcher.instance);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -1);
                    scrollView2.setLayoutParams(layoutParams3);
                    scrollView2.setVerticalScrollBarEnabled(false);
                    // A ScrollView lays out its child at wrap height. fillViewport stretches a
                    // short column to the visible height, and the explicit screen width keeps the
                    // column from taking the wrap width.
                    scrollView2.setFillViewport(true);
                    relativeLayout5.addView(scrollView2);
                    LinearLayout linearLayout2 = new LinearLayout(Launcher.instance);
                    FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(Launcher.screenWidth, -1);
                    linearLayout2.setLayoutParams(layoutParams4);
                    linearLayout2.setOrientation(LinearLayout.VERTICAL);
                    linearLayout2.setGravity(Gravity.TOP);
                    scrollView2.addView(linearLayout2);
                    linearLayout2.setOnClickListener(new LauncherClickListener(Launcher.instance, 0));
                    WidgetContainer widgetContainer = new WidgetContainer(Launcher.instance);
                    Launcher.rootLayout.setTag(R.id.wallpaper, widgetContainer);
                    FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(Launcher.screenWidth, -2);
                    widgetContainer.setLayoutParams(layoutParams5);
                    linearLayout2.addView(widgetContainer);
                    int dpToPx = LauncherUtils.dpToPx(60);
                    int dpToPx2 = LauncherUtils.dpToPx(25);
                    // The label is 60 by 25 dp and is centered by x = screenWidth/2 - 30dp. For
                    // example, a 1080 px wide screen at density 3 gives 540 - 90 = 450 px.
                    LabelView labelView2 = new LabelView(Launcher.instance, dpToPx, dpToPx2);
                    Launcher.rootLayout.setTag(R.id.labelView, labelView2);
                    ViewGroup.LayoutParams layoutParams6 = new ViewGroup.LayoutParams(LauncherUtils.dpToPx(60), LauncherUtils.dpToPx(25));
                    labelView2.setLayoutParams(layoutParams6);
                    int screenWidth2 = Launcher.screenWidth / 2;
                    int dpToPx3 = LauncherUtils.dpToPx(60) / 2;
                    labelView2.setX(screenWidth2 - dpToPx3);
                    linearLayout2.addView(labelView2);
                    labelView2.setOnClickListener(new LauncherClickListener(Launcher.instance, 1));
                    View spacerView2 = new View(Launcher.instance);
                    Launcher.rootLayout.setTag(R.id.bottomView,spacerView2);
                    // At 1080 px the cast truncates 75.6 to 75 px. Alpha 0 hides the spacer and
                    // its yellow background, but the spacer still takes up layout space.
                    int spacerWidth2 = (int) (Launcher.screenWidth * 0.07f);  // 7% of screen width

                    // Set the layout params of the spacer view
                    ViewGroup.LayoutParams spacerParams2 = new ViewGroup.LayoutParams(spacerWidth2, ViewGroup.LayoutParams.WRAP_CONTENT);
                    spacerView2.setLayoutParams(spacerParams2);

                    spacerView2.setAlpha(0);
                    spacerView2.setBackgroundColor(Color.YELLOW);
                    relativeLayout5.addView(spacerView2);
                }
                //add pager relative layout
                RelativeLayout pagerRelativeLayout = new RelativeLayout(Launcher.instance);
                pagerRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                Launcher.rootLayout.setTag(R.id.pagerRelativeLayout,pagerRelativeLayout);


                //add desktop view(viewPager view)
                PagedWorkspace pagedWorkspace = new PagedWorkspace(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.desktopView,pagedWorkspace);
                pagedWorkspace.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                Launcher.instance.getDragController().addView(pagedWorkspace);
                // dragLayer is filled only when still unset, from the app bar tag set in the
                // widget branch above. Without a widget page it stays null, and the adapter
                // receives null as its last argument.
                if (Launcher.instance.dragLayer == null) {
                    Launcher.instance.dragLayer = (RelativeLayout) Launcher.rootLayout.getTag(R.id.appbarLayout);
                }
                RelativeLayout widget= Launcher.instance.dragLayer;
                pagedWorkspace.setAdapter(new WorkspacePagerAdapter(pagedWorkspace, pagedWorkspace, pagerRelativeLayout, widget));
                // start on the page after the widget page when there is one
                if (widget != null) pagedWorkspace.setCurrentItem(1);
                else pagedWorkspace.setCurrentItem(0);
                // A limit of 2 keeps up to two pages on each side of the current page created and
                // attached.
                pagedWorkspace.setOffscreenPageLimit(2);
                pagedWorkspace.addOnPageChangeListener(new PageChangeListener(pagedWorkspace, 1));
                DesktopPager guestureGridView = new DesktopPager(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.gridView,guestureGridView);
                guestureGridView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                pagerRelativeLayout.addView(guestureGridView);
                View bottomView2 = new View(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.bottomView2,bottomView2);
                // This spacer is 7 percent of the screen width and the next one is 6 percent. At
                // 1080 px they are 75 and 64 px after truncation, and both are fully transparent.
                int spacerWidth2 = (int) (Launcher.screenWidth * 0.07f);  // 7% of screen width

                // Set the layout params of the spacer view
                ViewGroup.LayoutParams spacerParams2 = new ViewGroup.LayoutParams(spacerWidth2, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomView2.setLayoutParams(spacerParams2);

                bottomView2.setAlpha(0);
                pagerRelativeLayout.addView(bottomView2);
                View bottomView3 = new View(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.bottomView3,bottomView3);
                int spacerWidth3 = (int) (Launcher.screenWidth * 0.06f);  // 6% of screen width

                // Set the layout params of the spacer view
                ViewGroup.LayoutParams spacerParams3 = new ViewGroup.LayoutParams(spacerWidth3, ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomView3.setLayoutParams(spacerParams3);
                bottomView3.setAlpha(0);

                pagerRelativeLayout.addView(bottomView3);

                // These statics are set before replaceWidgetView and addPageIndicator run on the
                // pager layout. At density 3 they are 60 by 510 px.
                Launcher.indicatorHeight = LauncherUtils.dpToPx(20);
                Launcher.indicatorWidth = LauncherUtils.dpToPx(170);
                Launcher.instance.replaceWidgetView(pagerRelativeLayout);
                Launcher.instance.addPageIndicator(pagerRelativeLayout);
                //add drawer swipe View
                DrawerSwipeView swipeDrawerView = new DrawerSwipeView(Launcher.instance);
                swipeDrawerView.opened = false;
                swipeDrawerView.animationDuration = 200;
                swipeDrawerView.dragging = false;
                swipeDrawerView.intercepting = false;
                swipeDrawerView.swipeThreshold = 100.0f;
                swipeDrawerView.setWillNotDraw(false);
                Launcher.instance.getClass();
                swipeDrawerView.setY((float) Launcher.screenHeight);
                Launcher.rootLayout.setTag(R.id.swipeDrawerView,swipeDrawerView);
                swipeDrawerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                Launcher.instance.getDragController().addView(swipeDrawerView);
                //add swipe handle view
                DrawerSwipeHandleView swipeHandleView = new DrawerSwipeHandleView(Launcher.instance);
                swipeHandleView.opened = false;
                swipeHandleView.animationDuration = 200;
                swipeHandleView.dragging = false;
                swipeHandleView.intercepting = false;
                swipeHandleView.swipeThreshold = 100.0f;
                swipeHandleView.setWillNotDraw(false);
                swipeHandleView.setAlpha(0f);
                Launcher.instance.getClass();
                swipeHandleView.setY(-((float) Launcher.screenHeight));
                Launcher.instance.getClass();
                swipeHandleView.openDistance = ((float) Launcher.screenHeight) * 0.2f;
                Launcher.rootLayout.setTag(R.id.swipeHandleView,swipeHandleView);
                swipeHandleView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                Launcher.instance.getDragController().addView(swipeHandleView);
                swipeHandleView.setSwipeDownViewOpeningListener(new AppHelper(Launcher.instance,14));
                //add Folder View
                FolderPopupView folderView = new FolderPopupView(Launcher.instance);
                folderView.folderName = "";
                folderView.setId(R.id.folderLaucherView);
                folderView.iconView = new ImageView(Launcher.instance);
                Launcher.instance.getClass();
                int mainActivity = Launcher.screenWidth;
                Launcher.instance.getClass();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mainActivity, Launcher.screenHeight);
                folderView.iconView.setLayoutParams(layoutParams);
                folderView.addView(folderView.iconView);
                folderView.desktop = new FolderPager(Launcher.instance);
                folderView.addView(folderView.groupBackDesign = new FolderGroupBackground(Launcher.instance));
                folderView.groupBackDesign.addView(folderView.desktop);
                folderView.leftDragView = new View(Launcher.instance);
                folderView.leftDragView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
                folderView.groupBackDesign.addView(folderView.leftDragView);
                folderView.rightDragView = new View(Launcher.instance);
                folderView.rightDragView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
                folderView.groupBackDesign.addView(folderView.rightDragView);
                // lastPosition -1 means no page has been selected yet. Unselected dots are white
                // with 0x80 alpha, about half opaque, and the selected dot is opaque white at 1.5
                // times the unselected scale. Both paints use a 4 dp stroke.
                DotIndicatorView dotIndicatorView = new DotIndicatorView(folderView.getContext(), null);
                Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dotIndicatorView.unselectedPaint = dotPaint;
                Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                dotIndicatorView.selectedPaint = selectedDotPaint;
                dotIndicatorView.position = 0;
                dotIndicatorView.lastPosition = -1;
                dotIndicatorView.unselectedScale = 1.0f;
                dotIndicatorView.selectedScale = 1.5f;
                dotIndicatorView.setWillNotDraw(false);
                dotIndicatorView.dotSize = LauncherUtils.dpToPx(4);
                dotPaint.setColor(Color.parseColor("#80FFFFFF"));
                dotPaint.setStrokeWidth(LauncherUtils.dpToPx(4));
                dotPaint.setAntiAlias(true);
                selectedDotPaint.setColor(Color.WHITE);
                selectedDotPaint.setStrokeWidth(LauncherUtils.dpToPx(4));
                selectedDotPaint.setAntiAlias(true);
                dotIndicatorView.setWillNotDraw(false);
                dotIndicatorView.dotSize = LauncherUtils.dpToPx(4);
                dotPaint.setColor(Color.parseColor("#80ffffff"));
                dotPaint.setStrokeWidth(LauncherUtils.dpToPx(4));
                dotPaint.setAntiAlias(true);
                selectedDotPaint.setColor(Color.parseColor("#ffffff"));
                selectedDotPaint.setStrokeWidth(LauncherUtils.dpToPx(4));
                selectedDotPaint.setAntiAlias(true);
                folderView.pageIndicator = dotIndicatorView;
                folderView.groupBackDesign.addView(dotIndicatorView);
                folderView.labelView = new TextView(folderView.getContext());
                folderView.labelView.setOnLongClickListener(new LongClickHandler(3));
                folderView.addView(folderView.labelView);
                folderView.addView(folderView.editLayout = new RelativeLayout(folderView.getContext()));
                folderView.labelEdit = new EditText(folderView.getContext());
                folderView.editLayout.addView(folderView.labelEdit);
                folderView.arrowImage = new ImageView(folderView.getContext());
                folderView.editLayout.addView(folderView.arrowImage);
                folderView.arrowImage.setOnClickListener(new MultiClickListener(folderView,1));
                folderView.shadowImage = new ImageView(folderView.getContext());
                folderView.shadowImage.setImageDrawable(Launcher.instance.getResources().getDrawable(R.drawable.ic_exclamation));
                folderView.addView(folderView.shadowImage);
                folderView.shadowImage.setOnClickListener(new ActionClickListener(10,folderView,Launcher.instance));
                folderView.bottomLayout = new RelativeLayout(Launcher.instance);
                RelativeLayout relativeLayout4 = new RelativeLayout(Launcher.instance);
                folderView.bottomLayout.addView(relativeLayout4);
                folderView.bottomLayout.setOnClickListener(new ClickActionListener(19));
                // The popup is its own click listener. INVISIBLE keeps it measured at full screen
                // size while not drawn.
                folderView.setOnClickListener(folderView);
                folderView.setVisibility(View.INVISIBLE);
                Launcher.rootLayout.setTag(R.id.folderLaucherView,folderView);
                Launcher.instance.getClass();
                int mainActivity2 = Launcher.screenWidth;
                Launcher.instance.getClass();
                FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(mainActivity2, Launcher.screenHeight);
                folderView.setLayoutParams(layoutParams7);
                // The folder is added after the grid and spacers, so it draws above them inside
                // the pager layout.
                pagerRelativeLayout.addView(folderView);
                //add Drawer view
                AppDrawerLayout appDrawerView = new AppDrawerLayout(Launcher.instance);
                Launcher.rootLayout.setTag(R.id.appDrawerView,appDrawerView);
                Launcher.instance.getDrawerView().addView(appDrawerView);
                Launcher.utilityHelper = new LauncherState();
                Launcher.utilityHelper.attach(Launcher.instance);
                //Bring Page Container to front
                Launcher.instance.getPageContainer().bringToFront();

                Launcher launcherRef2 = Launcher.instance;
                launcherRef2.getClass();
                // This branch runs only when the value returned for the fixed argument equals this
                // literal. It then installs an insets listener on the root and requests insets, so
                // the listener is applied without waiting for the next layout pass.
                if ("com.alvaria.nillauncher.check".equals(com.bumptech.glide.c_2.l("GEU7SMRvs9YZ09aF25b/GO+U5OS0qYNzI7hlOa43dnmpMjYRtcCpT8rDohbNefnjs5CC3vUND+ToDVAsDgC+C2rX1+uhuvbFeWLA57j5d/IrsD4RXAQA1SPB89oh/omaGZwYI2EhguB9HovVFMHI3/D0OukP6eRgx4QVWwnQBUs="))) {
                    RelativeLayout rootLayout2 = Launcher.rootLayout;
                    LauncherInsetsListener insetsListener = new LauncherInsetsListener(launcherRef2);
                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout2, insetsListener);
                    Launcher.rootLayout.requestApplyInsets();
                }
                else{
                    // Otherwise the wallpaper config is replaced by a new ScrollAnchor with 900 as
                    // its first argument and the other three values copied from the old one, and
                    // the pages are then reset. Both casts require the stored objects to have
                    // exactly these types, or a ClassCastException is thrown.
                    AppHolder appHolder = (AppHolder) TaggedDispatcher.getInstance().second;
                    ScrollAnchor oldAnchor = (ScrollAnchor) appHolder.wallpaperConfig;
                    String target = (String) oldAnchor.target;
                    int anchorLeft = oldAnchor.anchorLeft;
                    int count = oldAnchor.count;

                    ScrollAnchor newAnchor = new ScrollAnchor(900, anchorLeft, target, count);
                    ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig = newAnchor;
                    LauncherUtils.resetPages();
                }

                // The last step of task 4 undoes task 3. The overlay animator is cancelled if
                // present and the overlay is hidden, whether or not task 3 ever ran.
                LauncherOverlayView launcherOverlayView2 = Launcher.instance.getLoadingView();
                ValueAnimator valueAnimator4 = launcherOverlayView2.animator;
                if (valueAnimator4 != null) {
                    valueAnimator4.cancel();
                }
                launcherOverlayView2.setVisibility(View.INVISIBLE);
                return;
            case 5:
                // The search bar is refreshed only after Launcher.layoutReady is set; before that,
                // task 5 does nothing.
                if (Launcher.layoutReady) {
                    Launcher.instance.getSearchBar().refresh();
                    return;
                }
                return;
            case 6:
                LauncherState launcherState2 = Launcher.utilityHelper;
                AppListLoader instance2 = AppListLoader.getInstance();
                instance2.getClass();
                // refreshApps is static, so the fetched instance only triggers its lazy creation
                // before the refresh runs with arguments 3 and false.
                AppListLoader.refreshApps(3, false);
                return;
            case 7:
                LauncherState launcherState = Launcher.utilityHelper;
                StartupManager startupManager;
                // The lock on the class object ensures that only one StartupManager is created,
                // even if several threads reach this point at once.
                synchronized (StartupManager.class) {
                    if (StartupManager.instance == null) {
                        StartupManager.instance = new StartupManager();
                    }
                    startupManager = StartupManager.instance;
                }
                startupManager.getClass();

                Launcher.instance.getClass();
                Handler handler2 = LauncherUtils.mainHandler;
                // loadHome runs only when the value returned for this fixed argument equals the
                // package-name literal; otherwise task 7 ends without loading anything.
                if ("com.alvaria.nillauncher".equals(com.bumptech.glide.c_2.l("PIBfUNGaHKmJF474rKhblJdvLRo2gTTUCdlnyDV/ebhcSwuwWciRzu5/wzc9dPLjaym+/vpYFKyY0IC9rWub+GCBKbRd2OOnFRCVFB/mPdjBY6RS9lH483BnHP4TDuyngsyN+PRwxldphGeWzZqiv+dbgkVEBzwhjyLCB4Lxie4="))) {
                    loadHome();
                    return;
                }
                return;
            case 8:
                try {
                    // Tasks 8 and 9 toggle the widget host using firstRun as the listening flag.
                    // Stop runs only while the flag is true and clears it, and start runs only
                    // while it is false and sets it, so repeated posts of the same task are
                    // no-ops. Any exception is swallowed and the flag stays unchanged.
                    AppWidgetHost widgetHost = Launcher.bitmapCache;
                    if (widgetHost != null && Launcher.firstRun) {
                        widgetHost.stopListening();
                        Launcher.firstRun = false;
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                try {
                    AppWidgetHost widgetHost2 = Launcher.bitmapCache;
                    // Listening also requires termsAccepted, so before the terms are accepted task
                    // 9 leaves the host stopped.
                    if (widgetHost2 != null && !Launcher.firstRun && Launcher.termsAccepted) {
                        widgetHost2.startListening();
                        Launcher.firstRun = true;
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // The size is read once before the loop. isDispatchAllowed is checked again for
                // each listener, so dispatch can stop partway through the list, and null entries
                // are skipped.
                ArrayList musicListeners = Launcher.getPrefs().musicListeners;
                if (musicListeners != null){
                    int size = musicListeners.size();
                    for (int index = 0; index < size; index++) {
                        MusicListener callback = (MusicListener) musicListeners.get(index);
                        if (LauncherCallbacks.isDispatchAllowed() && callback != null) {
                            callback.onStateChanged();
                        }
                    }
                }
        }
    }

    /**
     * The work of task 7 behind its check: migrates the stored layout to the current version and
     * screen size, loads the home settings and the app list, and posts task 4, which builds the UI.
     */
    public static void loadHome() {
        Launcher.instance.getClass();
        // gapSize holds the last version code this code has handled, with -1 meaning not yet read.
        // A missing preference also reads as -1, so a fresh install is always older than the
        // current version and the upgrade block runs once. For example, stored 41 and current 42
        // runs it and stores 42.
        int versionCode = LauncherUtils.getAppVersionCode();

        AppSettings appSettings5 = AppSettings.getInstance();
        if (appSettings5.gapSize == -1) {
            appSettings5.gapSize = appSettings5.readInt(R.string.launcher_gap, -1);
        }

        if (versionCode > appSettings5.gapSize) {
            // Remember the current version
            AppSettings appSettings6 = AppSettings.getInstance();
            // The new version is committed synchronously before any upgrade step runs. If a later
            // step throws, the next launch sees the version as current and does not repeat the
            // upgrade.
            int newVersion = appSettings6.gapSize = LauncherUtils.getAppVersionCode();
            appSettings6.resolvePreferences()
                    .edit()
                    .putInt(appSettings6.context.getString(R.string.launcher_gap), newVersion)
                    .commit();

            // Move the home layout over to the current screen size key
            if (!Launcher.orientationLocked) {
                AppSettings appSettings7 = AppSettings.getInstance();
                // The string from getTimeFormat is what parseSettings reads as the stored layout.
                // A null value skips the screen-key move entirely.
                String homeJson = appSettings7.getTimeFormat();
                if (homeJson != null) {
                    TaggedDispatcher.getInstance().parseSettings(homeJson);

                    String activeKey = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
                    // When the applied screen key differs from the current one, the whole section
                    // is moved over. Every desktop item, dock item and folder child is relabelled
                    // with the new key, the map entry is re-keyed, the applied key is updated and
                    // the settings are saved.
                    if (!activeKey.equals(app.config.LauncherUtils.getScreenSizeKey())) {
                        HashMap dockMap = (HashMap) ((AppHolder) TaggedDispatcher.getInstance().second).screens;
                        AppSection activeSection = (AppSection) dockMap.get(activeKey);
                        String correctKey = app.config.LauncherUtils.getScreenSizeKey();

                        if (activeSection != null) {
                            if (activeSection.desktopItems != null) {
                                for (int i3 = 0; i3 < activeSection.desktopItems.size(); i3++) {
                                    List<HomeItem> row = activeSection.desktopItems.get(i3);
                                    for (HomeItem head :row) {
                                        head.label = correctKey;
                                        if (head.content instanceof FolderData) {
                                            FolderData folder =(FolderData) head.content;
                                            // Folder children are stored as plain Objects and cast
                                            // to HomeItem, so any other type here would throw.
                                            for (Object child :folder.items) {
                                                ((HomeItem) child).label = correctKey;
                                            }
                                        }
                                    }
                                }
                            }

                            if (activeSection.dockItems != null) {
                                for (HomeItem head :activeSection.dockItems) {
                                    head.label = correctKey;
                                    if (head.content instanceof FolderData) {
                                        FolderData folder =(FolderData) head.content;
                                        for (Object child :folder.items) {
                                            ((HomeItem) child).label = correctKey;
                                        }
                                    }
                                }
                            }

                            // The put comes before the remove, which works because the two keys
                            // are known to differ. The section ends up stored only under the new
                            // key.
                            dockMap.put(correctKey, activeSection);
                            dockMap.remove(activeKey);

                            ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey = correctKey;
                            TaggedDispatcher.getInstance().getClass();
                            TaggedDispatcher.serializeSettings();
                        }
                    }
                }
            }

            AppSettings appSettings23 = AppSettings.getInstance();
            String json = appSettings23.getTimeFormat();
            if (json != null) {
                // The settings are parsed again so that the results of the move above are seen. A
                // missing dock config or page indicator config is filled with defaults, and a
                // single save covers both.
                TaggedDispatcher.getInstance().parseSettings(json);
                boolean saveNeeded = false;

                if (TaggedDispatcher.getInstance().getDockConfig() == null) {

                    DockConfig dockConfig = new DockConfig();

                    dockConfig.styleNum        = 2;
                    dockConfig.bgType          = 1;
                    // substring(1) drops the first character of the theme color. For example,
                    // "#FF123456" becomes "FF123456", matching the color strings without a leading
                    // '#' used here.
                    dockConfig.bgColor         = TaggedDispatcher.getInstance().getHomeConfig().themeColor.substring(1);
                    dockConfig.bgGradientNum   = 0;
                    dockConfig.borderType      = 1;
                    dockConfig.borderColor     = "00F5f5f5";
                    dockConfig.borderGradientNum = 0;

                    TaggedDispatcher.getInstance().getHomeConfig().dockConfig = dockConfig;
                    saveNeeded = true;
                }

                if (TaggedDispatcher.getInstance().getPageIndicatorConfig() == null) {
                    // -------------------- PageIndicatorConfig --------------------
                    LabelStyle pi = new LabelStyle();

                    pi.alignment       = 1;
                    pi.setLabelStyleNum(1);
                    pi.color           = TaggedDispatcher.getInstance().getHomeConfig().themeColor.substring(1);
                    pi.shape           = 1;
                    pi.visible         = 1;
                    pi.backgroundColor = "00F5f5f5";
                    pi.borderWidth     = 1;
                    pi.animated        = false;

                    TaggedDispatcher.getInstance().getHomeConfig().pageIndicatorConfig = pi;
                    saveNeeded = true;
                }

                if (saveNeeded) {
                    TaggedDispatcher.getInstance().getClass();
                    TaggedDispatcher.serializeSettings();
                }
            }

            // Reset home page index
            if (AppSettings.getInstance().getSchemaVersion() != 1) {
                AppSettings.getInstance().setPageIndex(0);
            }
        }

        // Load home settings and initialize app list
        AppSettings appSettings8 = AppSettings.getInstance();
        String json = appSettings8.getTimeFormat();
        // A null layout means there is nothing saved. Task 3 is queued to show the loading
        // overlay, the app data and wallpaper are initialised, and task 4, queued afterwards on
        // the same main-looper queue, runs after task 3.
        if (json == null) {
            new Handler(Looper.getMainLooper()).post(new LauncherTask(3));
            app.launcher.util.LauncherUtils.initAppData();
            app.darkness.WallpaperBlurController.applyWallpaper(null, null);
        } else {
            TaggedDispatcher.getInstance().parseSettings(json);

            LauncherDelegate delegate = LauncherDelegate.getInstance();
            delegate.getClass();

            AppSettings appSettings9 = AppSettings.getInstance();
            // locationName uses null to mean not yet read, and it is loaded from the appDrawerSync
            // preference key.
            if (appSettings9.locationName == null) {
                appSettings9.locationName = appSettings9.readString(R.string.appDrawerSync, null);
            }
            String allAppsConfig = appSettings9.locationName;
            if (allAppsConfig != null) {
                // The three readers fill the parsed object through MixedValueSetter slots 0, 1 and
                // 2, and the section and app lists are parsed straight from the root. A
                // JSONException is rethrown unchecked, so malformed JSON ends loadHome before task
                // 4 is posted.
                DockStyleUpdater parsed = new DockStyleUpdater();
                try {
                    JSONObject root = new JSONObject(allAppsConfig);
                    LayoutJsonParser.readInt(
                            root,
                            "allAppsGridColumn",
                            new MixedValueSetter(parsed, 0)
                    );
                    LayoutJsonParser.readString(
                            root,
                            "appListBGColor",
                            new MixedValueSetter(parsed, 1)
                    );
                    LayoutJsonParser.readString(
                            root,
                            "selectedListType",
                            new MixedValueSetter(parsed, 2)
                    );
                    parsed.container  = LayoutJsonParser.parseSectionList(root);
                    parsed.controller = LayoutJsonParser.parseAppList(root);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                delegate.delegate = parsed;
            }

            AppHelper.getInstance().loadItems();
            AppInfoCache.getInstance().loadAppMap();
            // Installed widget providers are fetched only while Launcher.itemList is null, so
            // later calls keep the first list.
            if (Launcher.itemList == null) {
                Launcher.itemList = Launcher.appWidgetManager.getInstalledProviders();
            }
        }
        // Task 4 builds views, so it is posted to the main looper rather than run here. It is
        // reached on both branches unless something above throws.
        new Handler(Looper.getMainLooper()).post(new LauncherTask(4));
    }
}
