/*
 * Draws a home-screen widget that shows one chosen app as an icon and a name inside a rounded
 * pill, and launches that app when tapped outside edit mode. bindItem seeds the properties with a
 * random installed app when none are stored. loadAppData then reads the first ID_APP_DATA entry
 * and requests its icon. updateLayout derives the paint, the hit bounds and the icon bounds from
 * the widget bounds. drawFifthStyle is the only style hook that paints content.
 */
package app.widgetview;

import iconcache.AppEntry;
import app.image.ImageLoader;

import app.launcher.core.TypefaceCache;

import widget.BaseWidget;

import render.Startable;

import app.launcher.core.LauncherUtils;
import app.battery.ViewUtils2;
import app.drawer.ComponentKey;
import app.icons.IconLoader;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model.ThemeConfig;
import app.model2.HomeItem;
import app.text.TextJoiner;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppSelectorWidget extends BaseWidget implements Startable {
    public String packageName;
    public Bitmap iconBitmap;
    /**
     * The unscaled bitmap that updateLayout scales from, so repeated resizes never scale an
     * already scaled copy.
     */
    private Bitmap sourceIcon;
    /**
     * The last scaled output; it lets updateLayout tell whether iconBitmap has been replaced since
     * the last scale.
     */
    private Bitmap scaledIcon;
    public String appName;
    public RectF iconBounds;
    public RectF titleBounds;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap.
     */
    public float touchX;
    public float touchY;
    public Typeface titleTypeface;
    public float iconSize;
    public TextPaint titlePaint;
    /**
     * ID_APP_DATA entries, each a map with package, activity, name and icon-path keys; only the
     * first entry is displayed.
     */
    public ArrayList appList;
    /**
     * Icon paths requested by loadAppData and not yet delivered; IconLoader clears it on delivery.
     */
    public ArrayList pendingIcons;

    public AppSelectorWidget(Context context) {
        super(context);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        this.applyResize(spanX, spanY, x, y);
        this.updateLayout();
        this.refreshLayout();
        c_2.logPair(TextJoiner.join(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void drawSeventhStyle(Canvas canvas) {
    }

    @Override
    public final void drawEighthStyle(Canvas canvas) {
    }

    @Override
    public final void drawNinthStyle(Canvas canvas) {
    }

    @Override
    public final void reload() {
        this.loadAppData();
        // Drops the cached background before relayout. updateLayout then treats the default icon
        // that loadAppData just set as a new source.
        backgroundCache = null;
        this.updateLayout();
        this.invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void start() {
        // Requests themed icons for every entry in appList, so loadAppData must already have set
        // it.
        this.loadIcons();
    }

    @Override
    public final void drawTenthStyle(Canvas canvas) {
    }

    @Override
    public final void bindItem(HomeItem item) {
        this.setItem(item);
        this.setWidgetData((WidgetData) item.content);
        this.initSlots();
        this.setDefaultSpan(2, 1);
        // On a first bind with no stored properties, this picks a random app from the first ten in
        // the launcher's list. It stores that app as the single ID_APP_DATA entry with its
        // package, activity, label and a generated icon path.
        if ((this.widgetData).properties == null) {
            this.widgetData.properties = new HashMap(1);
            ArrayList apps = new ArrayList(2);
            Map tempItem = new HashMap(4);
            ComponentKey appInfo = getAppAt((new Random()).nextInt(10));
            tempItem.put("ID_PKG_NAME", appInfo.packageName);
            tempItem.put("ID_ACT_NAME", appInfo.className);
            tempItem.put("ID_APP_NAME", appInfo.label);
            tempItem.put("ID_ICON_PATH", LauncherUtils.customWidgetIconName(LauncherUtils.buildKey(appInfo.packageName, appInfo.className)));
            apps.add(tempItem);
            this.widgetData.properties.put("ID_APP_DATA", apps);
        }

        // titleBounds and iconBounds are created here because updateLayout writes into them.
        this.setOnTouchListener(this);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titleBounds = new RectF();
        this.iconBounds = new RectF();
        this.loadAppData();
        ArrayList optionList = new ArrayList();

        // Adds an App Selector section to the widget's settings menu, holding one colour option
        // bound to ID_APP_DATA.
        optionList.add(new ColorOption(appContext.getString(R.string.mainThemeColor), "APP_SELECTOR", "ID_APP_DATA"));

        NamedList label = new NamedList(appContext.getString(R.string.appSelector), optionList);
        List colorOptions = settingsMenu.getSections();
        colorOptions.add(label);
        // Loaded before layoutLocked is cleared and updateLayout runs, because updateLayout
        // applies this typeface to the new title paint.
        titleTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");
        this.layoutLocked = false;
        this.updateLayout();
    }

    public final void loadIcons() {
        // Each app becomes an AppEntry sharing one style taken from a fresh style config and then
        // overridden; the loaded results go to a TaggedDispatcher with tag 27.
        ThemeConfig centerAlign = app.launcher.util.LauncherUtils.createStyleConfig(0).getStyle(0);
        centerAlign.padding = 4;
        centerAlign.selected = 10;
        centerAlign.wallpaper = "ffffff";
        ArrayList themedApps = new ArrayList();
        Iterator iterator = this.appList.iterator();

        while (iterator.hasNext()) {
            Map appData = (Map) iterator.next();
            themedApps.add(new AppEntry((String) appData.get("ID_PKG_NAME"), (String) appData.get("ID_ACT_NAME"), (String) appData.get("ID_ICON_PATH"), centerAlign));
        }

        ImageLoader.getInstance().loadAppIcons(themedApps, new TaggedDispatcher(this, themedApps, 27, false));
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Snapshot of the current background colour, stroke, opacity and shadow settings, keyed to
        // ID_BACKGROUND_COLOR.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.strokeColor = strokeColor;
        style.strokeWidth = strokeWidth;
        style.fillOpacity = fillOpacity;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    public final void loadAppData() {
        resetState();
        // The bundled app_icon bitmap is shown until the requested icon is delivered.
        this.iconBitmap = BitmapFactory.decodeResource(Launcher.instance.getResources(), R.drawable.app_icon);
        this.appList = (ArrayList) this.widgetData.properties.get("ID_APP_DATA");
        if (appList != null) {
            // When ID_APP_DATA is absent, no icon is requested and appName and packageName are not
            // set here.
            Map appData = (Map) this.appList.get(0);
            this.appName = (String) appData.get("ID_APP_NAME");
            this.packageName = (String) appData.get("ID_PKG_NAME");
            ArrayList iconPaths = new ArrayList();
            iconPaths.add((String) appData.get("ID_ICON_PATH"));
            // The same list object is stored in pendingIcons and handed to the IconLoader with tag
            // 25, so both refer to one list.
            this.pendingIcons = iconPaths;
            ImageLoader.getInstance().loadIconPaths(iconPaths, new IconLoader(25, this, iconPaths));
        }
    }

    // Returns the app at the index, or retries with a random lower index when the list is shorter
    public static ComponentKey getAppAt(int index) {
        // E.g. with 6 apps and index 8, it retries with a random index below 8, repeating until
        // the index falls below 6.
        if (LauncherDelegate.getInstance().getAppList().size() > index) {
            return (ComponentKey) LauncherDelegate.getInstance().getAppList().get(index);
        }
        Handler handler = LauncherUtils.mainHandler;
        return getAppAt((new Random()).nextInt(index));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background, then layer 0, then content, so the content is drawn on top.
        this.drawBackground(canvas);
        this.drawLayer(canvas, 0);
        this.drawContent(canvas);
    }

    @Override
    public final void drawFirstStyle(Canvas canvas) {
    }

    @Override
    public final void drawSecondStyle(Canvas canvas) {
    }

    @Override
    public final void drawThirdStyle(Canvas canvas) {
    }

    @Override
    public final void drawFourthStyle(Canvas canvas) {
    }

    @Override
    public final void drawFifthStyle(Canvas canvas) {
        this.drawFrame(canvas);
        // E.g. 300x150 bounds give iconSize 150, so the name gets 120px before an ellipsis and is
        // centred at left + 135 + 75 = left + 210, because updateLayout aligns titlePaint to the
        // centre.
        String appName = TextUtils.ellipsize(this.appName, this.titlePaint, bounds.width() - this.iconSize * 1.2F, TextUtils.TruncateAt.END).toString();
        float textX = bounds.left + this.iconSize * 0.9F + (bounds.width() - this.iconSize) / 2.0F;
        float centerY = bounds.centerY();
        float descent = this.titlePaint.descent();
        canvas.drawText(appName, textX, c_2.e(this.titlePaint, descent, 2.0F, centerY), this.titlePaint);
        if (this.iconBitmap != null) {
            // Drawn at the top-left of iconBounds; updateLayout has already scaled the bitmap to
            // that size.
            canvas.drawBitmap(this.iconBitmap, this.iconBounds.left, this.iconBounds.top, this.titlePaint);
        }

    }

    @Override
    public final void drawSixthStyle(Canvas canvas) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base widget's touch handling is used instead of launching.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    return false;
                case MotionEvent.ACTION_UP:
                    float upX = event.getX();
                    float upY = event.getY();
                    // Launches only for a tap whose down point lies inside titleBounds, which
                    // updateLayout sets to the full widget bounds, and only when a package name is
                    // known. ACTION_UP then falls through and returns false.
                    if (LauncherUtils.isTapGesture(this.touchX, upX, this.touchY, upY, false, false) && this.touchX > this.titleBounds.left && this.touchX < this.titleBounds.right && this.touchY > this.titleBounds.top && this.touchY < this.titleBounds.bottom && !this.packageName.isEmpty()) {
                        CompatUtils.launchPackage(this.packageName);
                    }
                default:
                    return false;
            }
        }
    }

    public final void updateLayout() {
        // Does nothing while layoutLocked is set; bindItem clears it before its own call.
        if (!this.layoutLocked) {
            this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.titlePaint.setTextAlign(Paint.Align.CENTER);
            TextPaint paint = this.titlePaint;
            ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, paint);
            this.titlePaint.setStyle(Paint.Style.FILL);
            this.titlePaint.setTypeface(this.titleTypeface);
            this.titleBounds.left = bounds.left;
            this.titleBounds.top = bounds.top;
            this.titleBounds.right = bounds.left + bounds.width();
            this.titleBounds.bottom = bounds.top + bounds.height();
            // A corner radius of half the height makes both ends fully round.
            this.cornerRadius = bounds.height() / 2.0F;
            this.updateBackground();
            // The icon is a square on the smaller side; its inset is a quarter of that, capped at
            // 20dp. E.g. a 150px height gives 37.5px unless 20dp is smaller.
            this.iconSize = Math.min(bounds.width(), bounds.height());
            float inset = this.iconSize;
            inset = Math.min(inset * 0.25F, LauncherUtils.dpToPx(20.0F));
            // Text size is 8% of the height, taken in the scaled-pixel unit and converted through
            // the display metrics.
            float textSize = TypedValue.applyDimension(2, bounds.height() * 0.08F, this.getResources().getDisplayMetrics());
            this.titlePaint.setTextSize(textSize);
            this.iconBounds.left = bounds.left + inset;
            this.iconBounds.top = bounds.top + inset;
            this.iconBounds.right = bounds.left + this.iconSize - inset;
            this.iconBounds.bottom = bounds.top + this.iconSize - inset;
            if (this.iconBitmap != null) {
                // A bitmap other than the last scaled one becomes the new source; otherwise
                // scaling restarts from the stored source, so quality does not degrade across
                // resizes.
                if (this.iconBitmap != this.scaledIcon) {
                    this.sourceIcon = this.iconBitmap;
                }
                this.iconBitmap = Bitmap.createScaledBitmap(this.sourceIcon, (int) this.iconBounds.width(), (int) this.iconBounds.height(), true);
                this.scaledIcon = this.iconBitmap;
            }

        }
    }
}
