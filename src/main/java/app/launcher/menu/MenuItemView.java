/*
 * Draws one settings row by hand: an icon, a label cut to fit, an optional trailing icon and an
 * optional one-pixel divider, all over a background fill whose colour callers change to mark
 * selection. The constructor reads the label and icon id from the item map and runs computeLayout
 * once while the width is still zero. onSizeChanged stores the real width and reruns it, and
 * onDraw only paints the rectangles computeLayout prepared. When iconOnLeft is true the trailing
 * icon gets no room and is not drawn.
 */
package app.launcher.menu;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.Map;

public final class MenuItemView extends View {

    public final Drawable icon;
    public final RectF bounds;
    public final RectF iconRect;
    public final RectF labelRect;

    /**
     * Zero until the first onSizeChanged, so the layout from the constructor has negative label
     * widths until then.
     */
    public float viewWidth;
    public final float viewHeight;
    public final Paint dividerPaint;
    public final Paint backgroundPaint;
    public final RectF trailingIconRect;
    public String label;
    public final TextPaint textPaint;
    public final RectF dividerRect;
    public final RectF backgroundRect;
    public final Drawable trailingIcon;
    public final boolean iconOnLeft;
    public final boolean showDivider;
    public float textBaseline;

    public MenuItemView(Launcher launcher, float height, Map<String, Object> map, boolean divider, boolean iconOnLeft) {
        super(launcher);
        this.viewHeight = height;
        this.showDivider = divider;
        this.iconOnLeft = iconOnLeft;

        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.GRAY);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.parseColor("#F0EFF5"));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // An alpha byte of 00 leaves the row background fully transparent until a caller sets
        // another colour.
        backgroundPaint.setColor(Color.parseColor("#00696969"));

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Text size is the alignment setting plus 14 sp, converted to pixels; an alignment of 2
        // gives 16 sp.
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, AppSettings.getInstance().getAlignment() + 14, getResources().getDisplayMetrics()));

        bounds = new RectF();
        iconRect = new RectF();
        labelRect = new RectF();
        trailingIconRect = new RectF();
        dividerRect = new RectF();
        backgroundRect = new RectF();

        // The map must hold a String under label and an Integer drawable id under icon; a value of
        // another type throws ClassCastException, and a missing icon throws NullPointerException
        // on unboxing.
        label = (String) map.get("label");
        icon = androidx.core.content.ContextCompat.getDrawable(launcher, (int) map.get("icon"));
        trailingIcon = androidx.core.content.ContextCompat.getDrawable(launcher, 2131165519);

        // Clears the will-not-draw flag so onDraw runs for this custom-painted view.
        setWillNotDraw(false);
        computeLayout();
    }

    public final void computeLayout() {
        // Root bounds
        bounds.left = 0;
        // Bounds start at the view's own origin, so every other rectangle here is in local
        // coordinates.
        bounds.top = 0;
        bounds.right = viewWidth;
        bounds.bottom = viewHeight;

        int padding = LauncherUtils.dpToPx(15);
        int itemPadding = LauncherUtils.dpToPx(5);
        int icon = LauncherUtils.dpToPx(35);
        int trailingIcon = LauncherUtils.dpToPx(20);
        int spacing = LauncherUtils.dpToPx(15);

        // Without the trailing icon the label takes its place
        float labelWidth;
        // With padding and spacing at 45 px, the icon at 105 and the trailing icon at 60, a 1080
        // px row leaves 1080 - 105 - 60 - 90 - 90 = 735 px for the label, or 795 px when
        // iconOnLeft drops the trailing slot.
        if (iconOnLeft) {
            labelWidth = viewWidth - icon - padding * 2 - spacing * 2;
        } else {
            labelWidth = viewWidth - icon - trailingIcon - padding * 2 - spacing * 2;
        }

        // Icon
        iconRect.left = padding;
        // The icon slot is one icon size wide and twice that tall around the row centre; the
        // drawable is later sized to an icon-size square centred in it.
        iconRect.top = bounds.centerY() - icon;
        iconRect.right = iconRect.left + icon;
        iconRect.bottom = bounds.centerY() + icon;

        // Label
        labelRect.left = iconRect.right + spacing;
        // The label and trailing slots span the row height minus itemPadding at the top and the
        // bottom.
        labelRect.top = itemPadding;
        labelRect.right = labelRect.left + labelWidth;
        labelRect.bottom = viewHeight - itemPadding;

        // Trailing
        trailingIconRect.left = labelRect.right + spacing;
        trailingIconRect.top = itemPadding;
        trailingIconRect.right = trailingIconRect.left + trailingIcon;
        trailingIconRect.bottom = labelRect.bottom;

        // Divider
        dividerRect.left = labelRect.left;
        // A one-pixel strip on the last pixel row, starting at the label's left edge so it does
        // not run under the icon.
        dividerRect.top = viewHeight - 1;
        dividerRect.right = viewWidth;
        dividerRect.bottom = viewHeight;

        // Background inset
        int elevation = 0;
        // With elevation at zero the background fills the whole bounds.
        backgroundRect.left = bounds.left + elevation;
        backgroundRect.top = bounds.top + elevation;
        backgroundRect.right = bounds.right - elevation;
        backgroundRect.bottom = bounds.bottom - elevation;

        if (this.icon != null) {
            float half = icon / 2.0F;
            this.icon.setBounds((int) (iconRect.centerX() - half), (int) (iconRect.centerY() - half), (int) (iconRect.centerX() + half),
                    (int) (iconRect.centerY() + half));
        }
        // The trailing drawable is likewise a square of its own size centred in its slot, whose
        // width already equals that size.
        if (this.trailingIcon != null) {
            float half = trailingIcon / 2.0F;
            this.trailingIcon.setBounds((int) (trailingIconRect.centerX() - half), (int) (trailingIconRect.centerY() - half),
                    (int) (trailingIconRect.centerX() + half), (int) (trailingIconRect.centerY() + half));
        }

        // Text vertical centering
        float textHeight = textPaint.descent() - textPaint.ascent();
        // Ascent is negative, so the term centres the text's full height on the label. With ascent
        // -30, descent 8 and a label centre of 82.5, the baseline is 82.5 + 19 - 8 = 93.5, so the
        // text runs from 63.5 to 101.5.
        textBaseline = labelRect.centerY() + (textHeight / 2) - textPaint.descent();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background
        canvas.drawRoundRect(backgroundRect, 0, 0, backgroundPaint);

        // Icon
        icon.draw(canvas);

        // Text
        String shownLabel = (String) TextUtils.ellipsize(
                label, textPaint, labelRect.width(), TextUtils.TruncateAt.END
        );

        // The label field keeps the original text, so each draw truncates it afresh to the
        // current width.
        canvas.drawText(shownLabel, labelRect.left, textBaseline, textPaint);

        // Trailing
        if (!iconOnLeft) {
            // Drawn only when iconOnLeft is false, matching the slot that computeLayout sized for
            // it.
            trailingIcon.draw(canvas);
        }

        // Divider next to label
        if (showDivider) {
            canvas.drawRect(dividerRect, dividerPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height was fixed in the constructor, so only the new width is stored before the
        // rectangles are rebuilt.
        viewWidth = w;
        computeLayout();
    }
}
