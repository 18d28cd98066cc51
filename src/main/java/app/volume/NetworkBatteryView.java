/*
 * Draws a status strip. On the left are the mobile operator name, a WiFi label and an icon; on the
 * right are an outlined battery bar, a level fill, the percentage text and a short terminal line.
 * The operator name and battery level are read once in the constructor, and onUpdate does nothing,
 * so a change in either appears only in a new instance. Each onDraw recomputes bounds from the
 * view size and theme margins, then derives textRect, batteryRect, fillRect and levelRect in that
 * order, each from the earlier ones.
 */
package app.volume;

import app.gesture.ThemeValues;
import app.battery.ViewUtils2;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import androidx.core.content.ContextCompat;
import render.TouchHandler;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

public final class NetworkBatteryView extends View implements TouchHandler {

    public final Paint paint;
    public final TextPaint leftTextPaint;
    public final TextPaint rightTextPaint;
    public CharSequence ellipsizedText;
    public final RectF bounds;
    public final RectF fillRect;
    public final RectF textRect;
    public final RectF levelRect;
    public final RectF batteryRect;
    public String networkName;
    /**
     * Copied once from WidgetState and used as a 0–100 percentage when the level bar is scaled.
     */
    public final int batteryLevel;
    public float strokeSize;
    public float barInset;
    public final Drawable wifiIcon;
    /**
     * Fixed to true in the constructor, so the WiFi label and icon are drawn on every frame.
     */
    public final boolean showWifi;
    public int radius;
    public final Path iconPath;
    public int wifiSize;
    public float netWorkNameTextWidth;

    public NetworkBatteryView(Launcher context) {
        super(context);
        String op;
        // Falls back to N/A when the telephony service is absent or the call throws
        // SecurityException. The service comes from the static Launcher.instance rather than the
        // context argument, so that instance must exist before this view is built.
        try {
            TelephonyManager tel =
                    (TelephonyManager) Launcher.instance.getSystemService(Context.TELEPHONY_SERVICE);
            op = (tel != null) ? tel.getNetworkOperatorName() : "N/A";
        } catch (SecurityException e) {
            op = "N/A";
        }
        networkName = op;
        batteryLevel = WidgetState.batteryLevel;
        showWifi = true;
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));

        textRect = new RectF();
        batteryRect = new RectF();
        fillRect = new RectF();
        levelRect = new RectF();
        wifiIcon = ContextCompat.getDrawable(context, R.drawable.ic_tile_wifi);
        iconPath = new Path();
        leftTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        leftTextPaint.setColor(Color.WHITE);
        leftTextPaint.setTextAlign(Paint.Align.LEFT);

        int textSize2 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14,
                getResources().getDisplayMetrics()
        );

        leftTextPaint.setTextSize(textSize2);
        rightTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        rightTextPaint.setColor(Color.WHITE);
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);

        int textSize3 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14,
                getResources().getDisplayMetrics()
        );
        rightTextPaint.setTextSize(textSize3);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ViewUtils2.appendColorToPaint(new StringBuilder("#"),ThemeValues.scrimColor,rightTextPaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"),ThemeValues.scrimColor,leftTextPaint);
        PaintUtils.applyHexColor(new StringBuilder("#"), ThemeValues.scrimColor,paint);
        paint.setStyle(Paint.Style.FILL);

        // Insets by marginSmall on the left and right and by twice that on the top and bottom. A
        // 400x100 view with marginSmall 8 gives (8, 16, 392, 84).
        bounds.set(
                ThemeValues.marginSmall,
                ThemeValues.marginSmall * 2,
                getWidth() - ThemeValues.marginSmall,
                getHeight() - ThemeValues.marginSmall * 2
        );

        paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
        paint.setTextSize(20);
        // textRect covers the full height of bounds; its right edge is where ViewUtils2 places a
        // 0.35 factor of the bounds width.
        textRect.set(bounds.left, bounds.top, ViewUtils2.widthScaledOffset(bounds,0.35f,bounds.left), bounds.bottom);

        // A name wider than 90% of textRect is cut with a trailing ellipsis; a name that fits is
        // kept whole.
        ellipsizedText = TextUtils.ellipsize(
                networkName,
                leftTextPaint,
                textRect.width() * 90 / 100,
                TextUtils.TruncateAt.END
        );
        float yText2 = textRect.centerY();
        canvas.drawText(
                ellipsizedText.toString(),
                textRect.left,
                c_2.e(leftTextPaint,leftTextPaint.descent(), 2, yText2),
                leftTextPaint
        );

        wifiSize = (int) ViewUtils2.widthScaled(textRect,20,100);
        // The width is measured after ellipsizing, so the WiFi label starts exactly where the
        // drawn name ends.
        netWorkNameTextWidth = leftTextPaint.measureText(ellipsizedText.toString());
        if (showWifi) {
            float yText1 = textRect.centerY();
            canvas.drawText(" WiFi", textRect.left + netWorkNameTextWidth, c_2.e(leftTextPaint,leftTextPaint.descent(), 2, yText1), leftTextPaint);
            int color = c_2.parseColor(new StringBuilder("#"), ThemeValues.scrimColor);
            wifiIcon.setTint(color);
            // The icon is a wifiSize square centred wifiSize*2 to the right of the name's end.
            // With left 8, name width 60 and wifiSize 20, it spans x 98 to 118.
            wifiIcon.setBounds(
                    (int)(textRect.left + netWorkNameTextWidth + wifiSize*2 - wifiSize/2),
                    (int)textRect.centerY() - wifiSize/2,
                    (int)((int)textRect.left + netWorkNameTextWidth + wifiSize*2+ wifiSize/2),
                    (int)textRect.centerY() + wifiSize/2
            );
            wifiIcon.draw(canvas);
        }

        // The battery area is 1.7 times the bounds height, so a height of 68 gives 115.6.
        float batteryW = bounds.height() * 1.7f;
        batteryRect.set(
                bounds.right - batteryW,
                bounds.top,
                bounds.right,
                bounds.bottom
        );
        // Uses half of batteryRect's bottom coordinate, not half its height; fillRect is inset
        // vertically by this amount.
        radius = (int) (batteryRect.bottom * 0.5);

        barInset = ViewUtils2.heightDivided(bounds,58,100);
        // 3% of batteryRect.bottom; the outline is drawn at an eighth of that width.
        strokeSize = (batteryRect.bottom * 3)/100f;
        PaintUtils.applyHexColor(new StringBuilder("#"), ThemeValues.scrimColor,paint);
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(strokeSize / 8);
        // The outline is barInset wide and ends radius/4 in from batteryRect's right edge.
        fillRect.set(batteryRect.right - barInset - radius/4f, batteryRect.top + radius, batteryRect.right - radius/4f, batteryRect.bottom - radius);
        canvas.drawRoundRect(fillRect, ThemeValues.marginLarge /6f, ThemeValues.marginLarge /6f, paint);

        // Calculate inset for battery
        strokeSize = (fillRect.bottom * 5)/100f;
        // The widest the level bar can be is the outline width less one stroke on each side. With
        // barInset 40 and strokeSize 2 that is 36, so a 50% battery fills 18.
        float barWidthMax = barInset - strokeSize*2;
        int dischargePercent = batteryLevel;
        paint.setStyle(Paint.Style.FILL);
        // The fill starts one stroke inside the outline's left edge and extends one stroke above
        // and below it.
        levelRect.set(fillRect.left + strokeSize ,
                fillRect.top - strokeSize,
                fillRect.left + strokeSize + dischargePercent/100f*barWidthMax,
                fillRect.bottom + strokeSize);
        canvas.drawRoundRect(levelRect, ThemeValues.marginLarge /8f, ThemeValues.marginLarge /8f, paint);
        String batteryPercentText = (dischargePercent + "%");

        float yText = batteryRect.centerY();
        // Because rightTextPaint aligns RIGHT, the percentage ends radius/8 to the left of the
        // outline.
        canvas.drawText(batteryPercentText,
                fillRect.left - radius/8f,
                c_2.e(rightTextPaint,rightTextPaint.descent(), 2, yText),
                rightTextPaint
        );

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(strokeSize);
        // The path is reset each frame so segments from earlier draws do not pile up. The line
        // sits one stroke right of the outline and overhangs its top and bottom by radius/7.
        iconPath.reset();
        iconPath.moveTo(fillRect.right + strokeSize, fillRect.top - radius/7f);
        iconPath.lineTo(fillRect.right + strokeSize, fillRect.bottom + radius/7f);
        canvas.drawPath(iconPath, paint);
    }

}
