/*
 * Renders a launcher widget of up to four rounded quick-settings tiles for Wi-Fi, Bluetooth,
 * mobile data and airplane mode, and opens the matching system setting when one is tapped. Each
 * tile is a filled round rect with a tinted icon and, in most layouts, an ellipsized label. bind
 * loads the drawables, typeface, rects and paints, registers the touch listener unless the widget
 * is locked, sets initialized, then calls layoutTiles. layoutTiles picks one of nine layout cases
 * from the widget size and fills the shared geometry fields that the draw methods and onTouch read
 * afterwards. onResize and refresh re-run layoutTiles so that geometry follows the current bounds.
 */
package app.widget.toggle;

import app.battery.ViewUtils2;
import util2.PaintUtils;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import sizing.SizeClassifier;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class QuickSettingsWidget extends widget.BaseWidget {

    /**
     * Finger position saved on ACTION_DOWN; on ACTION_UP it is used both for the tap test and for
     * choosing the tile, so a tap counts for the tile where the finger went down.
     */
    public float touchDownX, touchDownY;
    public Typeface iconTypeface;

    public Drawable mobileDataIcon,wifiIcon,bluetoothIcon,airplaneIcon;
    public String mobileDataLabel, wifiLabel,bluetoothLabel,airplaneLabel;

    /**
     * Tile rects in view coordinates, rewritten on each layoutTiles pass; onTouch hit-tests
     * against them, so a rect left empty makes that tile untappable.
     */
    public RectF contentBounds,mobileDataBounds,wifiBounds,bluetoothBounds,airplaneBounds;

    public Paint fillPaint;

    public float wifiTextX, wifiTextY,mobileTextX,mobileTextY,bluetoothTextY,bluetoothTextX,airplaneTextY,airplaneTextX;
    public TextPaint textPaint;
    /**
     * Corner radius shared by every tile in the current layout; it is either half the shorter
     * content side, half the tile height, or min itself, depending on the case.
     */
    public float   radius;
    /**
     * Half the icon's edge length: icons span iconSize on each side of a centre, or from left +
     * 0.4 * iconSize to left + 2.4 * iconSize, so the drawn icon is 2 * iconSize across.
     */
    public float   iconSize;
    /**
     * Shorter side of contentBounds, the base from which most layout cases scale radius, iconSize
     * and text size.
     */
    public float   min;

    public QuickSettingsWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * Binds the widget to a home item and builds all drawing state. The item's content is cast to
     * WidgetData, so any other content type throws ClassCastException here. The rects, paints and
     * drawables must exist before layoutTiles runs, which is why initialized is set only after
     * they are created and layoutTiles is called last.
     */
    @Override
    public void bind(HomeItem item) {

        initFromItem(item);
        WidgetData data = (WidgetData) item.content;
        applyWidgetData(data);
        initDefaults();

        // The span starts at 1 x 1; onResize later applies the real span and re-lays out the
        // tiles.
        setSpan(1, 1);
        reset();

        // This typeface is also set on textPaint in layoutTiles, so it is the face used for the
        // tile labels.
        iconTypeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");

        // Rects
        contentBounds = new RectF();
        airplaneBounds = new RectF();
        mobileDataBounds = new RectF();
        wifiBounds = new RectF();
        bluetoothBounds = new RectF();

        // Paints
        fillPaint = PathDrawUtils.createPaint(1, 1);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        airplaneIcon = context.getResources().getDrawable(R.drawable.ic_airplane, context.getTheme());
        mobileDataIcon = context.getResources().getDrawable(R.drawable.ic_cellular_signal, context.getTheme());
        wifiIcon = context.getResources().getDrawable(R.drawable.ic_wifi, context.getTheme());
        bluetoothIcon = context.getResources().getDrawable(R.drawable.ic_bt_active, context.getTheme());


        wifiLabel = "Wifi";
        bluetoothLabel = "Bluetooth";
        mobileDataLabel = "Mobile Data";
        airplaneLabel = "Airplane Mode";

        // When locked, no listener is set here, so onTouch is never reached through it and taps do
        // not open settings.
        if (!locked) {
            setOnTouchListener(this);
        }

        // Must be set before layoutTiles, whose guard otherwise returns before any geometry is
        // computed.
        initialized = true;

        layoutTiles();
    }

    /**
     * Computes all tile geometry for the current bounds. After tinting the icons and restoring
     * full label text, it derives contentBounds and min, styles both paints, empties the optional
     * tiles, then lets one size case place the tiles, icons, text origins and shortened labels.
     * Called from bind, onResize and refresh; before bind has finished it stops after the label
     * reset.
     */
    public void layoutTiles() {

        tintIcon(wifiIcon, 2131165938);
        tintIcon(bluetoothIcon, 2131165317);
        tintIcon(airplaneIcon, 2131165308);
        tintIcon(mobileDataIcon, 2131165400);

        // Labels are restored to full text on every pass because the cases below replace them with
        // ellipsized copies; without the reset a widget that grew would keep a label cut for its
        // old, smaller width.
        wifiLabel = "Wifi";
        bluetoothLabel = "Bluetooth";
        mobileDataLabel = "Mobile Data";
        airplaneLabel = "Airplane Mode";

        if(!initialized)return;

        float w = bounds.width();
        float h = bounds.height();
        // The same sizeCategory field is what onDraw passes to drawContent and what
        // SizeClassifier.classify maps to a layout case below, so layout and drawing read one
        // shared value.
        sizeCategory = com.bumptech.glide.c_2.g(w, h);

        updateLayout();

        // Content bounds
        contentBounds.left = bounds.left + padding;
        // contentBounds is bounds inset by padding on all four sides; every case places its tiles
        // inside it.
        contentBounds.top = bounds.top + padding;
        contentBounds.right = bounds.left + bounds.width() - padding;
        contentBounds.bottom = bounds.top + bounds.height() - padding;

        // Example: a 220 x 120 widget with padding 10 gives a 200 x 100 content area, so min =
        // 100.
        min = Math.min(contentBounds.width(), contentBounds.height());

        fillPaint.setStyle(Paint.Style.FILL);
        // Tile fill colour comes from tileColor with a '#' prefix added, and text colour from
        // textColor the same way, so both fields are kept without the leading '#'.
        PaintUtils.applyHexColor(new StringBuilder("#"), tileColor, fillPaint);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"), textColor, textPaint);

        textPaint.setTypeface(iconTypeface);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // Only the optional tiles are emptied because every case sets wifiBounds. An empty rect
        // has all edges at 0, so onTouch's strict comparisons can never match it, and a tile from
        // an earlier, larger layout is not left tappable. A classified value with no case below
        // leaves wifiBounds as it was.
        bluetoothBounds.setEmpty();
        mobileDataBounds.setEmpty();
        airplaneBounds.setEmpty();
        switch (SizeClassifier.classify(sizeCategory)) {

            // A single tile filling the content area with a centred icon and no label; min = 100
            // gives radius 50 and an icon 40 px across.
            case 0 -> {
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.right;
                wifiBounds.bottom = contentBounds.bottom;

                radius = min / 2f;
                iconSize = min * 0.2f;

                wifiIcon.setBounds((int) (wifiBounds.centerX() - iconSize), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.centerX() + iconSize), (int) (wifiBounds.centerY() + iconSize));
            }

            // A single full-width tile with icon on the left and label after it. For a 200 x 100
            // content area: iconSize = 25, icon x from left + 10 to left + 60, text starts at left
            // + 75, and the label is ellipsized to 200 - 75 = 125 px.
            case 1 -> {

                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.right;
                wifiBounds.bottom = contentBounds.bottom;

                radius = min / 2f;
                iconSize = min * 0.25f;

                wifiIcon.setBounds((int) (wifiBounds.left + iconSize * 0.4f), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.left + iconSize * 2.4f), (int) (wifiBounds.centerY() + iconSize));

                float textSize = ViewUtils2.dipToPxClamped(context, 2, 12f, min * 0.35f);
                textPaint.setTextSize(textSize);

                wifiTextX = wifiBounds.left + iconSize * 3f;
                wifiTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, wifiBounds.centerY());

                // Ellipsizing keeps the label within the tile width left of the text start;
                // TruncateAt.END cuts the tail and appends an ellipsis when it does not fit.
                wifiLabel = TextUtils.ellipsize(wifiLabel, textPaint, wifiBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

            }

            // Two side-by-side tiles split at the content centre, with a gap of one padding
            // between them: Wi-Fi ends padding / 2 left of centreX, mobile data starts padding / 2
            // right of it.
            case 2 -> {

                // WIFI
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.centerX() - padding / 2f;
                wifiBounds.bottom = contentBounds.bottom;

                radius = min / 2f;
                iconSize = min * 0.25f;

                wifiIcon.setBounds((int) (wifiBounds.left + iconSize * 0.4f), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.left + iconSize * 2.4f), (int) (wifiBounds.centerY() + iconSize));

                float textSize = ViewUtils2.dipToPxClamped(context, 2, 12f, min * 0.35f);
                textPaint.setTextSize(textSize);

                wifiTextX = wifiBounds.left + iconSize * 3f;
                wifiTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, wifiBounds.centerY());

                wifiLabel = TextUtils.ellipsize(wifiLabel, textPaint, wifiBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();


                // MOBILE
                mobileDataBounds.left = contentBounds.centerX() + padding / 2f;
                // mobileDataBounds shares the Wi-Fi tile's height, radius, iconSize and text size,
                // so both halves look alike.
                mobileDataBounds.top = contentBounds.top;
                mobileDataBounds.right = contentBounds.right;
                mobileDataBounds.bottom = contentBounds.bottom;

                mobileDataIcon.setBounds((int) (mobileDataBounds.left + iconSize * 0.4f), (int) (mobileDataBounds.centerY() - iconSize), (int) (mobileDataBounds.left + iconSize * 2.4f), (int) (mobileDataBounds.centerY() + iconSize));

                mobileTextX = mobileDataBounds.left + iconSize * 2.4f;
                mobileTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, mobileDataBounds.centerY());

                mobileDataLabel = TextUtils.ellipsize(mobileDataLabel, textPaint, mobileDataBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();
            }

            // Same full-area tile as case 0 but with a larger icon, 0.25 * min instead of 0.2 *
            // min.
            case 3 -> {
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.right;
                wifiBounds.bottom = contentBounds.bottom;

                radius = min / 2f;
                iconSize = min * 0.25f;

                wifiIcon.setBounds((int) (wifiBounds.centerX() - iconSize), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.centerX() + iconSize), (int) (wifiBounds.centerY() + iconSize));
            }

            // Two full-width tiles, Wi-Fi at the top and Bluetooth at the bottom. Each is half the
            // content height less padding / 2, capped at 45 dp, so uncapped tiles leave exactly
            // one padding between them; for height 200 and padding 10 each is at most 95 px.
            case 4 -> {

                float tileHeight = Math.min((contentBounds.height()) / 2f - padding / 2f, LauncherUtils.dpToPx(45f));

                // WIFI
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.right;
                wifiBounds.bottom = contentBounds.top + tileHeight;

                radius = wifiBounds.height() / 2f;
                // From here on iconSize is capped in dp as well as scaled by min, so icons stop
                // growing on large widgets.
                iconSize = Math.min(min * 0.15f, LauncherUtils.dpToPx(18f));

                wifiIcon.setBounds((int) (wifiBounds.left + iconSize * 0.4f), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.left + iconSize * 2.4f), (int) (wifiBounds.centerY() + iconSize));

                float textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, min * 0.2f);
                textPaint.setTextSize(textSize);

                wifiTextX = wifiBounds.left + iconSize * 2.75f;
                wifiTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, wifiBounds.centerY());

                wifiLabel = TextUtils.ellipsize(wifiLabel, textPaint, wifiBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // BLUETOOTH
                bluetoothBounds.left = contentBounds.left;
                // Bluetooth is anchored to the bottom edge rather than placed below Wi-Fi, so when
                // tileHeight is capped the spare height ends up between the two tiles.
                bluetoothBounds.top = contentBounds.bottom - tileHeight;
                bluetoothBounds.right = contentBounds.right;
                bluetoothBounds.bottom = contentBounds.bottom;

                bluetoothIcon.setBounds((int) (bluetoothBounds.left + iconSize * 0.4f), (int) (bluetoothBounds.centerY() - iconSize), (int) (bluetoothBounds.left + iconSize * 2.4f), (int) (bluetoothBounds.centerY() + iconSize));

                bluetoothTextX = bluetoothBounds.left + iconSize * 2.4f;
                bluetoothTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, bluetoothBounds.centerY());

                bluetoothLabel = TextUtils.ellipsize(bluetoothLabel, textPaint, bluetoothBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();
            }

            // A 2 x 2 grid: Wi-Fi and Bluetooth in the left column, mobile data and airplane mode
            // in the right, columns split at centreX with one padding between. Row height is half
            // the content height less padding / 2, capped at 65 dp; uncapped, 2 * (h / 2 - p / 2)
            // + p = h, so the rows fill the height exactly.
            case 5 -> {

                float tileHeight = Math.min((contentBounds.height()) / 2f - padding / 2f, LauncherUtils.dpToPx(65f));

                // WIFI
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.centerX() - padding / 2f;
                wifiBounds.bottom = contentBounds.top + tileHeight;

                radius = wifiBounds.height() / 2f;
                iconSize = Math.min(min * 0.15f, LauncherUtils.dpToPx(18f));

                wifiIcon.setBounds((int) (wifiBounds.left + iconSize * 0.4f), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.left + iconSize * 2.4f), (int) (wifiBounds.centerY() + iconSize));

                float textSize = ViewUtils2.dipToPxClamped(context, 2, 15f, min * 0.21f);
                textPaint.setTextSize(textSize);

                wifiTextX = wifiBounds.left + iconSize * 2.75f;
                wifiTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, wifiBounds.centerY());

                wifiLabel = TextUtils.ellipsize(wifiLabel, textPaint, wifiBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // BLUETOOTH
                bluetoothBounds.left = contentBounds.left;
                bluetoothBounds.top = contentBounds.bottom - tileHeight;
                bluetoothBounds.right = contentBounds.centerX() - padding / 2f;
                bluetoothBounds.bottom = contentBounds.bottom;

                bluetoothIcon.setBounds((int) (bluetoothBounds.left + iconSize * 0.4f), (int) (bluetoothBounds.centerY() - iconSize), (int) (bluetoothBounds.left + iconSize * 2.4f), (int) (bluetoothBounds.centerY() + iconSize));

                bluetoothTextX = bluetoothBounds.left + iconSize * 2.4f;
                bluetoothTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, bluetoothBounds.centerY());

                bluetoothLabel = TextUtils.ellipsize(bluetoothLabel, textPaint, bluetoothBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // MOBILE
                mobileDataBounds.left = contentBounds.centerX() + padding / 2f;
                mobileDataBounds.top = contentBounds.top;
                mobileDataBounds.right = contentBounds.right;
                mobileDataBounds.bottom = contentBounds.top + tileHeight;

                mobileDataIcon.setBounds((int) (mobileDataBounds.left + iconSize * 0.4f), (int) (mobileDataBounds.centerY() - iconSize), (int) (mobileDataBounds.left + iconSize * 2.4f), (int) (mobileDataBounds.centerY() + iconSize));

                mobileTextX = mobileDataBounds.left + iconSize * 2.4f;
                mobileTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, mobileDataBounds.centerY());

                mobileDataLabel = TextUtils.ellipsize(mobileDataLabel, textPaint, mobileDataBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // AIRPLANE
                airplaneBounds.left = contentBounds.centerX() + padding / 2f;
                airplaneBounds.top = contentBounds.bottom - tileHeight;
                airplaneBounds.right = contentBounds.right;
                airplaneBounds.bottom = contentBounds.bottom;

                airplaneIcon.setBounds((int) (airplaneBounds.left + iconSize * 0.4f), (int) (airplaneBounds.centerY() - iconSize), (int) (airplaneBounds.left + iconSize * 2.4f), (int) (airplaneBounds.centerY() + iconSize));

                airplaneTextX = airplaneBounds.left + iconSize * 2.75f;
                airplaneTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, airplaneBounds.centerY());

                airplaneLabel = TextUtils.ellipsize(airplaneLabel, textPaint, airplaneBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();
            }

            // Two icon-only tiles stacked in the horizontal centre; their width is tileHeight, the
            // smaller of min and half the content height less one padding.
            case 6 -> {

                float tileHeight = Math.min(min, (contentBounds.height()) / 2f - padding);

                wifiBounds.left = contentBounds.centerX() - tileHeight / 2f;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.centerX() + tileHeight / 2f;
                wifiBounds.bottom = com.google.android.gms.internal.ads.c_2.addHeightPart(contentBounds, 2.0F, contentBounds.top) - padding;

                bluetoothBounds.left = contentBounds.centerX() - tileHeight / 2f;
                bluetoothBounds.top = PaintUtils.insetFromEdge(contentBounds, 2.0F, contentBounds.bottom) + padding;
                bluetoothBounds.right = contentBounds.centerX() + tileHeight / 2f;
                bluetoothBounds.bottom = contentBounds.bottom;

                // radius is set to min here, which is at least the tile width, so the corner
                // radius is at least half of every tile side.
                radius = min;
                // iconSize comes from the tile width here rather than from min, so the icon scales
                // with the narrower centred tile.
                iconSize = wifiBounds.width() * 0.25f;

                wifiIcon.setBounds((int) (wifiBounds.centerX() - iconSize), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.centerX() + iconSize), (int) (wifiBounds.centerY() + iconSize));

                bluetoothIcon.setBounds((int) (bluetoothBounds.centerX() - iconSize), (int) (bluetoothBounds.centerY() - iconSize), (int) (bluetoothBounds.centerX() + iconSize), (int) (bluetoothBounds.centerY() + iconSize));
            }

            // Three full-width rows: Wi-Fi at the top, Bluetooth centred on centreY, mobile data
            // at the bottom. Each row is a third of the height less two thirds of padding, capped
            // at 65 dp. For height 300 and padding 12: 100 - 8 = 92 px per row, and 3 * 92 + 2 *
            // 12 = 300, so uncapped rows meet the edges with one padding between each.
            case 7 -> {

                float tileHeight = Math.min((contentBounds.height()) / 3f - padding * 2 / 3f, LauncherUtils.dpToPx(65f));

                // WIFI
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.right;
                wifiBounds.bottom = contentBounds.top + tileHeight;

                radius = wifiBounds.height() / 2f;
                iconSize = Math.min(min * 0.15f, LauncherUtils.dpToPx(21f));

                wifiIcon.setBounds((int) (wifiBounds.left + iconSize * 0.4f), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.left + iconSize * 2.4f), (int) (wifiBounds.centerY() + iconSize));

                float textSize = ViewUtils2.dipToPxClamped(context, 2, 17f, min * 0.15f);
                textPaint.setTextSize(textSize);

                wifiTextX = wifiBounds.left + iconSize * 2.75f;
                wifiTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, wifiBounds.centerY());

                wifiLabel = TextUtils.ellipsize(wifiLabel, textPaint, wifiBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // BLUETOOTH
                bluetoothBounds.left = contentBounds.left;
                // Centring Bluetooth on centreY, rather than stacking it after Wi-Fi, keeps equal
                // gaps above and below it even when tileHeight is capped.
                bluetoothBounds.top = contentBounds.centerY() - tileHeight / 2f;
                bluetoothBounds.right = contentBounds.right;
                bluetoothBounds.bottom = contentBounds.centerY() + tileHeight / 2f;

                bluetoothIcon.setBounds((int) (bluetoothBounds.left + iconSize * 0.4f), (int) (bluetoothBounds.centerY() - iconSize), (int) (bluetoothBounds.left + iconSize * 2.4f), (int) (bluetoothBounds.centerY() + iconSize));

                bluetoothTextX = bluetoothBounds.left + iconSize * 2.4f;
                bluetoothTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, bluetoothBounds.centerY());

                bluetoothLabel = TextUtils.ellipsize(bluetoothLabel, textPaint, bluetoothBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // MOBILE
                mobileDataBounds.left = contentBounds.left;
                mobileDataBounds.top = contentBounds.bottom - tileHeight;
                mobileDataBounds.right = contentBounds.right;
                mobileDataBounds.bottom = contentBounds.bottom;

                mobileDataIcon.setBounds((int) (mobileDataBounds.left + iconSize * 0.4f), (int) (mobileDataBounds.centerY() - iconSize), (int) (mobileDataBounds.left + iconSize * 2.4f), (int) (mobileDataBounds.centerY() + iconSize));

                mobileTextX = mobileDataBounds.left + iconSize * 2.4f;
                mobileTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, mobileDataBounds.centerY());

                mobileDataLabel = TextUtils.ellipsize(mobileDataLabel, textPaint, mobileDataBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();
            }

            // The same 2 x 2 grid as case 5, with larger caps on iconSize (22 dp) and text size,
            // so it suits a bigger size class.
            case 8 -> {

                float tileHeight = Math.min((contentBounds.height()) / 2f - padding / 2f, LauncherUtils.dpToPx(65f));

                // WIFI
                wifiBounds.left = contentBounds.left;
                wifiBounds.top = contentBounds.top;
                wifiBounds.right = contentBounds.centerX() - padding / 2f;
                wifiBounds.bottom = contentBounds.top + tileHeight;

                radius = wifiBounds.height() / 2f;
                iconSize = Math.min(min * 0.15f, LauncherUtils.dpToPx(22f));

                wifiIcon.setBounds((int) (wifiBounds.left + iconSize * 0.4f), (int) (wifiBounds.centerY() - iconSize), (int) (wifiBounds.left + iconSize * 2.4f), (int) (wifiBounds.centerY() + iconSize));

                float textSize = ViewUtils2.dipToPxClamped(context, 2, 20f, min * 0.11f);
                textPaint.setTextSize(textSize);

                wifiTextX = wifiBounds.left + iconSize * 2.75f;
                wifiTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, wifiBounds.centerY());

                wifiLabel = TextUtils.ellipsize(wifiLabel, textPaint, wifiBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // BLUETOOTH
                bluetoothBounds.left = contentBounds.left;
                bluetoothBounds.top = contentBounds.bottom - tileHeight;
                bluetoothBounds.right = contentBounds.centerX() - padding / 2f;
                bluetoothBounds.bottom = contentBounds.bottom;

                bluetoothIcon.setBounds((int) (bluetoothBounds.left + iconSize * 0.4f), (int) (bluetoothBounds.centerY() - iconSize), (int) (bluetoothBounds.left + iconSize * 2.4f), (int) (bluetoothBounds.centerY() + iconSize));

                bluetoothTextX = bluetoothBounds.left + iconSize * 2.4f;
                bluetoothTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, bluetoothBounds.centerY());

                bluetoothLabel = TextUtils.ellipsize(bluetoothLabel, textPaint, bluetoothBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();

                // MOBILE
                mobileDataBounds.left = contentBounds.centerX() + padding / 2f;
                mobileDataBounds.top = contentBounds.top;
                mobileDataBounds.right = contentBounds.right;
                mobileDataBounds.bottom = contentBounds.top + tileHeight;

                mobileDataIcon.setBounds((int) (mobileDataBounds.left + iconSize * 0.4f), (int) (mobileDataBounds.centerY() - iconSize), (int) (mobileDataBounds.left + iconSize * 2.4f), (int) (mobileDataBounds.centerY() + iconSize));

                mobileTextX = mobileDataBounds.left + iconSize * 2.4f;
                mobileTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, mobileDataBounds.centerY());

                mobileDataLabel = TextUtils.ellipsize(mobileDataLabel, textPaint, mobileDataBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();


                // AIRPLANE
                airplaneBounds.left = contentBounds.centerX() + padding / 2f;
                airplaneBounds.top = contentBounds.bottom - tileHeight;
                airplaneBounds.right = contentBounds.right;
                airplaneBounds.bottom = contentBounds.bottom;

                airplaneIcon.setBounds((int) (airplaneBounds.left + iconSize * 0.4f), (int) (airplaneBounds.centerY() - iconSize), (int) (airplaneBounds.left + iconSize * 2.4f), (int) (airplaneBounds.centerY() + iconSize));

                airplaneTextX = airplaneBounds.left + iconSize * 2.75f;
                airplaneTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, airplaneBounds.centerY());

                airplaneLabel = TextUtils.ellipsize(airplaneLabel, textPaint, airplaneBounds.width() - iconSize * 3f, TextUtils.TruncateAt.END).toString();


            }


        }

    }

    // Tints the given icon; a missing icon is loaded from resources first
    public void tintIcon(Drawable icon, int resId) {
        // Only the local parameter is replaced when icon is null, so this branch tints a fresh
        // drawable and leaves the caller's field unchanged.
        if (icon == null) {
            icon = getResources().getDrawable(resId).mutate();
        }
        if (icon != null) {
            // mutate() gives this drawable its own state before tinting, so drawables loaded from
            // the same resource elsewhere keep their tint. iconColor is prefixed with '#', and
            // Color.parseColor throws IllegalArgumentException if the result is not a valid colour
            // string.
            icon.mutate().setTint(Color.parseColor("#" + iconColor));
        }
    }

    /**
     * Builds a new WidgetStyle on every call, copying the base colours, stroke width and opacity
     * under the fixed id "ID_BACKGROUND_COLOR"; later changes to the widget are not reflected in a
     * style already returned.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.primaryColor = primaryColor;
        widgetStyle.secondaryColor = secondaryColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.strokeWidth = strokeWidth;
        widgetStyle.opacity = opacity;

        return widgetStyle;
    }

    /**
     * Each tile is drawn as fill, then icon, then label, so the icon and text sit on top of the
     * round rect. This one needs wifiBounds, radius, icon bounds and the Wi-Fi text origin from
     * the last layoutTiles pass.
     */
    @Override
    public void drawWifiTile(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);
    }

    /**
     * Draws no label, so it relies only on wifiBounds, radius and the Wi-Fi icon bounds, which
     * every layout case sets.
     */
    @Override
    public void drawWifiIcon(Canvas canvas) {
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
    }

    /**
     * Both tiles share one radius and fillPaint; the icons carry their own bounds set in
     * layoutTiles.
     */
    @Override
    public void drawWifiAndBluetoothIcons(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);

        // Bluetooth
        canvas.drawRoundRect(bluetoothBounds, radius, radius, fillPaint);
        bluetoothIcon.draw(canvas);
    }

    /**
     * Reads all four rects, icons and text origins, so it draws correct tiles only after a layout
     * case that sets all four tiles, as cases 5 and 8 do.
     */
    @Override
    public void drawFourTiles(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);

        // Bluetooth
        canvas.drawRoundRect(bluetoothBounds, radius, radius, fillPaint);
        bluetoothIcon.draw(canvas);
        canvas.drawText(bluetoothLabel, bluetoothTextX, bluetoothTextY, textPaint);

        // Mobile data
        canvas.drawRoundRect(mobileDataBounds, radius, radius, fillPaint);
        mobileDataIcon.draw(canvas);
        canvas.drawText(mobileDataLabel, mobileTextX, mobileTextY, textPaint);

        // Airplane
        canvas.drawRoundRect(airplaneBounds, radius, radius, fillPaint);
        airplaneIcon.draw(canvas);
        canvas.drawText(airplaneLabel, airplaneTextX, airplaneTextY, textPaint);
    }

    /**
     * Same output as drawWifiIcon: fill and icon with no label.
     */
    @Override
    public void drawWifiOnly(Canvas canvas) {
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
    }

    @Override
    public void drawWifiAndBluetoothLabels(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);

        // Bluetooth
        canvas.drawRoundRect(bluetoothBounds, radius, radius, fillPaint);
        bluetoothIcon.draw(canvas);
        canvas.drawText(bluetoothLabel, bluetoothTextX, bluetoothTextY, textPaint);
    }

    /**
     * Uses the mobile-data text origin and label that cases 2, 5, 7 and 8 compute.
     */
    @Override
    public void drawWifiAndMobileTiles(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);

        // Mobile data
        canvas.drawRoundRect(mobileDataBounds, radius, radius, fillPaint);
        mobileDataIcon.draw(canvas);
        canvas.drawText(mobileDataLabel, mobileTextX, mobileTextY, textPaint);
    }

    /**
     * Needs Bluetooth and mobile-data geometry together, which case 7 sets as three stacked rows.
     */
    @Override
    public void drawWifiBluetoothMobileTiles(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);

        // Bluetooth
        canvas.drawRoundRect(bluetoothBounds, radius, radius, fillPaint);
        bluetoothIcon.draw(canvas);
        canvas.drawText(bluetoothLabel, bluetoothTextX, bluetoothTextY, textPaint);

        // Mobile data
        canvas.drawRoundRect(mobileDataBounds, radius, radius, fillPaint);
        mobileDataIcon.draw(canvas);
        canvas.drawText(mobileDataLabel, mobileTextX, mobileTextY, textPaint);
    }

    @Override
    public void drawAllTiles(Canvas canvas) {
        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);

        // Bluetooth
        canvas.drawRoundRect(bluetoothBounds, radius, radius, fillPaint);
        bluetoothIcon.draw(canvas);
        canvas.drawText(bluetoothLabel, bluetoothTextX, bluetoothTextY, textPaint);

        // Mobile data
        canvas.drawRoundRect(mobileDataBounds, radius, radius, fillPaint);
        mobileDataIcon.draw(canvas);
        canvas.drawText(mobileDataLabel, mobileTextX, mobileTextY, textPaint);

        // Airplane
        canvas.drawRoundRect(airplaneBounds, radius, radius, fillPaint);
        airplaneIcon.draw(canvas);
        canvas.drawText(airplaneLabel, airplaneTextX, airplaneTextY, textPaint);
    }

    /**
     * Same four tiles as drawAllTiles in reverse order; the order affects the result only where
     * rects overlap.
     */
    @Override
    public void drawAirplaneFirstTiles(Canvas canvas) {
        // Airplane
        canvas.drawRoundRect(airplaneBounds, radius, radius, fillPaint);
        airplaneIcon.draw(canvas);
        canvas.drawText(airplaneLabel, airplaneTextX, airplaneTextY, textPaint);

        // Mobile data
        canvas.drawRoundRect(mobileDataBounds, radius, radius, fillPaint);
        mobileDataIcon.draw(canvas);
        canvas.drawText(mobileDataLabel, mobileTextX, mobileTextY, textPaint);

        // Wifi
        canvas.drawRoundRect(wifiBounds, radius, radius, fillPaint);
        wifiIcon.draw(canvas);
        canvas.drawText(wifiLabel, wifiTextX, wifiTextY, textPaint);

        // Bluetooth
        canvas.drawRoundRect(bluetoothBounds, radius, radius, fillPaint);
        bluetoothIcon.draw(canvas);
        canvas.drawText(bluetoothLabel, bluetoothTextX, bluetoothTextY, textPaint);
    }

    /**
     * Layers are painted back to front: background, border, tile content for the current
     * sizeCategory, then foreground last so it covers the tiles.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBorderLayer(canvas);
        drawShadowLayer(canvas);
        drawContent(canvas, sizeCategory);
        drawSelectionLayer(canvas);
    }

    // The layers onDraw names around the tiles: the base's background, border and edit-mode
    // outline.
    @Override
    public void drawBorderLayer(Canvas canvas) {
        drawBackground(canvas);
    }

    @Override
    public void drawShadowLayer(Canvas canvas) {
        drawBorder(canvas);
    }

    @Override
    public void drawSelectionLayer(Canvas canvas) {
        drawForeground(canvas);
    }

    // A tap inside a tile opens the matching system setting
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // In edit mode the event goes to the base class handling and no setting is opened.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(view, event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The tap test compares down and up positions; the tile is then chosen by the down
                // position alone.
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false)) {
                    // Tiles are tested in the order Wi-Fi, Bluetooth, mobile data, airplane, and
                    // the first hit wins. The comparisons are strict, so a touch exactly on a tile
                    // edge misses that tile.
                    if (touchDownX > wifiBounds.left && touchDownX < wifiBounds.right
                            && touchDownY > wifiBounds.top && touchDownY < wifiBounds.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_WIFI");
                        break;
                    }

                    if (touchDownX > bluetoothBounds.left && touchDownX < bluetoothBounds.right
                            && touchDownY > bluetoothBounds.top && touchDownY < bluetoothBounds.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                        break;
                    }

                    if (touchDownX > mobileDataBounds.left && touchDownX < mobileDataBounds.right
                            && touchDownY > mobileDataBounds.top && touchDownY < mobileDataBounds.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_MOBILE_DATA");
                        break;
                    }

                    if (touchDownX > airplaneBounds.left && touchDownX < airplaneBounds.right
                            && touchDownY > airplaneBounds.top && touchDownY < airplaneBounds.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_AIRPLANE_MODE");
                        break;
                    }
                }
                break;
        }
        // Returns false in every branch outside edit mode, so the event is not consumed here and
        // the view's own touch handling still runs.
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Applies the new span and position first, because layoutTiles reads the resulting bounds;
     * updateView then runs on the new geometry.
     */
    @Override
    public void onResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        layoutTiles();
        updateView();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.joinWithLabels(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /**
     * reset and layoutTiles rebuild the geometry; renderCache is dropped before invalidate so the
     * next draw cannot reuse a render from the old layout.
     */
    @Override
    public void refresh() {
        reset();
        renderCache = null;
        layoutTiles();
        invalidate();
    }
}
