/*
 * Radio button that takes its button tint and ripple colors from styled attributes and can instead
 * tint itself from three theme color attributes. The constructor reads the attributes.
 * onAttachedToWindow applies theme colors only when that flag is set and no tint came from the
 * attributes. The theme-based ColorStateList is built on first use and cached in tintList, with
 * one color per row of TINT_STATES.
 */
package ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.internal.ThemeEnforcement;

import styles.DockStyles;

import app.util.CompatUtils;

import styleables.StyleableIds;

import app.constants.AppConstants;

import ui.theme.ThemeUtils;

public final class MaterialRadioButton extends AppCompatRadioButton
{
    /**
     * A negative attribute means that state must be absent. ColorStateList returns the first
     * matching row, so the order here must match the color indices in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] TINT_STATES = new int[][]
            {
                    {android.R.attr.state_enabled, android.R.attr.state_checked},
                    {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the default style attribute and style before super runs, so
        // the parent reads its attributes through that themed context.
        super(ThemeUtils.wrap(context, attrs, 2130904098, 2131821980), attrs, 2130904098);
        TypedArray taArr = ThemeEnforcement.obtainStyledAttributes(
                getContext(), attrs, StyleableIds.attrSet22, 2130904098, 2131821980);
        // Indices 0, 1 and 2 of this attribute set hold the button tint, the ripple color and the
        // theme-colors flag; the TypedArray is recycled once all three are read.
        if (taArr.hasValue(0)) {
            setButtonTintList(DockStyles.getColorStateList(getContext(), taArr, 0));
        }
        if (taArr.hasValue(1)) {
            setRippleColor(DockStyles.getColorStateList(getContext(), taArr, 1));
        }
        this.useMaterialThemeColors = taArr.getBoolean(2, false);
        taArr.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set explicitly, from the attributes or in code, wins over the theme colors.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off removes any tint, including one set earlier from the
            // attributes.
            setButtonTintList(null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only once; later theme changes do not rebuild the cached list.
        if (this.tintList == null) {
            int[] colors = new int[TINT_STATES.length];
            int color = CompatUtils.resolveColor(getContext(), AppConstants.resolveAttribute(2130903305, this));
            int color2 = CompatUtils.resolveColor(getContext(), AppConstants.resolveAttribute(2130903325, this));
            int color3 = CompatUtils.resolveColor(getContext(), AppConstants.resolveAttribute(2130903348, this));
            // Checked-enabled uses factor 1.0 with the first resolved color, unchecked-enabled
            // uses 0.54 with the second, and both disabled states use 0.38 with the second. Each
            // call also takes the third color.
            colors[0] = CompatUtils.withAlphaFactor(1.0f, color3, color);
            colors[1] = CompatUtils.withAlphaFactor(0.54f, color3, color2);
            colors[2] = CompatUtils.withAlphaFactor(0.38f, color3, color2);
            colors[3] = CompatUtils.withAlphaFactor(0.38f, color3, color2);
            this.tintList = new ColorStateList(TINT_STATES, colors);
        }
        return this.tintList;
    }

    private void setRippleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            Drawable background = getBackground();
            // Unwraps a single DrawableWrapper level so a wrapped RippleDrawable is still found;
            // any other background is left unchanged.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper)background).getDrawable();
            }
            if (background instanceof RippleDrawable) {
                ((RippleDrawable)background).setColor(colorStateList);
            }
        }
    }
}
