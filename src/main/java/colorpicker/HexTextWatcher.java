/*
 * Keeps the picker in step with typed hex. After each edit it checks the text, and if the text is
 * valid it loads the color into the ColorPickerCanvas and repaints the preview box. The field's
 * border turns white for valid input and red for anything else.
 */
package colorpicker;

import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

public final class HexTextWatcher implements TextWatcher {
    public final ColorPickerView picker;
    public final ColorPickerCanvas canvas;
    public final EditText hexInput;
    public final RelativeLayout hexPreview;

    public HexTextWatcher(ColorPickerView pickerDialogBuilder, ColorPickerCanvas colorPickerView, RelativeLayout relativeLayout  , EditText editText) {
        this.picker = pickerDialogBuilder;
        this.canvas = colorPickerView;
        this.hexPreview = relativeLayout;
        this.hexInput = editText;
    }

    /**
     * A new drawable is made on each edit, so the border always matches the latest text.
     */
    public void afterTextChanged(Editable editable) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.TRANSPARENT);
        gradientDrawable.setCornerRadius(12f);

        String hex = editable.toString().trim();
        // Accepts six or eight hex digits with an optional '#'. For example, 80FF0000 becomes
        // #80FF0000, red at alpha 128, while six digits parse as opaque. Any other text leaves the
        // canvas unchanged.
        if (hex.matches("^#?([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")) {
            gradientDrawable.setStroke(3, Color.WHITE);
            if (!hex.startsWith("#")) {
                hex = "#".concat(hex);
            }
            int color = Color.parseColor(hex);
            this.canvas.setColor(color);
            // Reformatted to eight digits without '#', the form the preview box receives elsewhere
            // too.
            hex = String.format("%08X", color);
            LauncherUtils.setRoundedBackgroundStroked(hexPreview,hex,"000000",0,LauncherUtils.dpToPx(5));
        } else {
            gradientDrawable.setStroke(3, Color.RED);
        }
        hexInput.setBackground(gradientDrawable);
    }

    /**
     * Required by TextWatcher; only the finished text in afterTextChanged is used.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
