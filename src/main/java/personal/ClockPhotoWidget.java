package personal;

import app.icon2.PathDrawUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.TickListener;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Personal widget (Personalise_13): the user's photo fills the frame, with the time in large
 * type (labelText) and the date under it along the lower left. The photo is ID_PHOTO_URI of the
 * widget's properties, picked in the widget's settings; the time follows the minute ticks.
 */
public final class ClockPhotoWidget extends BaseWidget implements TickListener {

    /** The time shown, "10:42" (with AM or PM on a 12-hour clock); empty until laid out. */
    public String labelText;
    /** The date shown under the time, "Fri, Oct 27". */
    public String dateText = "";
    public String photoUri;
    public Bitmap photoBitmap;
    public Paint photoPaint, shadePaint;
    public TextPaint timePaint, datePaint;
    public RectF photoBounds, shadeBounds;
    public float timeX, timeY, dateY;
    public Typeface typeface;
    public boolean attached;

    public ClockPhotoWidget(Context context, int category) {
        super(context, category);
    }

    /**
     * A widget without properties starts with the app's sample photo. The photo option edits
     * ID_PHOTO_URI. Paints and rects exist before layoutReady is set.
     */
    @Override
    public final void bind(HomeItem item) {
        setItem(item);
        setWidgetData((WidgetData) item.content);
        if (widgetData.properties == null) {
            widgetData.properties = new HashMap<>(1);
            widgetData.properties.put("ID_PHOTO_URI", "new_girl_red1.png");
        }
        setMinSpan(1, 1);
        photoUri = String.valueOf(widgetData.properties.get("ID_PHOTO_URI"));
        ArrayList options = new ArrayList<>();
        options.add(new ColorOption(context.getString(R.string.photo), "PHOTO", "ID_PHOTO_URI"));
        ((ArrayList) settingsPanel.getItems()).add(new NamedList(context.getString(R.string.style), options));
        if (!isPreview) {
            setOnTouchListener(this);
        }
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        photoBounds = new RectF();
        shadeBounds = new RectF();
        photoPaint = PathDrawUtils.createPaint(1, 1);
        shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        layoutReady = true;
        layoutContent();
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        applyResize(spanX, spanY, x, y);
        layoutContent();
        notifyResized();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    /** After a style or photo change: the photo is read again and everything laid out anew. */
    @Override
    public final void refresh() {
        loadStyle();
        if (widgetData != null && widgetData.properties != null && widgetData.properties.get("ID_PHOTO_URI") != null) {
            photoUri = String.valueOf(widgetData.properties.get("ID_PHOTO_URI"));
        }
        photoBitmap = null;
        layoutContent();
        invalidate();
    }

    /** A new minute: the texts follow, and an attached widget redraws. */
    @Override
    public final void onTimeTick() {
        updateTexts();
        if (attached) {
            invalidate();
        }
    }

    public final void updateTexts() {
        // The preview shows a fixed sample time.
        if (isPreview) {
            labelText = "12:36";
            dateText = "Fri, Oct 27";
            return;
        }
        com.bumptech.glide.WidgetState.updateTimeFields();
        labelText = com.bumptech.glide.WidgetState.hourText + ":" + com.bumptech.glide.WidgetState.minuteText
                + (com.bumptech.glide.WidgetState.amPm.isEmpty() ? "" : " " + com.bumptech.glide.WidgetState.amPm);
        dateText = com.bumptech.glide.WidgetState.shortDayName + ", " + com.bumptech.glide.WidgetState.shortMonthName + " " + com.bumptech.glide.WidgetState.dayOfMonthText;
    }

    /**
     * The photo covers the frame (scaled to fill, centred, cropped by the rounded frame); a dark
     * band along the bottom keeps the texts readable. The time takes 22% of the frame's short
     * side, the date 40% of that.
     */
    public final void layoutContent() {
        if (!layoutReady) {
            return;
        }
        updateTexts();
        photoBounds.set(frame);
        float minSide = Math.min(photoBounds.width(), photoBounds.height());
        loadPhoto();

        PaintUtils.setHexColor(new StringBuilder("#"), "66000000", shadePaint);
        shadePaint.setStyle(Paint.Style.FILL);
        shadeBounds.set(photoBounds.left, photoBounds.bottom - photoBounds.height() * 0.45f, photoBounds.right, photoBounds.bottom);

        PaintUtils.setHexColor(new StringBuilder("#"), textColor, timePaint);
        timePaint.setTypeface(typeface);
        timePaint.setTextAlign(Paint.Align.LEFT);
        timePaint.setTextSize(minSide * 0.22f);
        PaintUtils.setHexColor(new StringBuilder("#"), textColor, datePaint);
        datePaint.setTypeface(typeface);
        datePaint.setTextAlign(Paint.Align.LEFT);
        datePaint.setTextSize(minSide * 0.088f);

        timeX = photoBounds.left + padding + cornerRadius * 0.3f;
        dateY = photoBounds.bottom - padding - datePaint.descent();
        timeY = dateY + datePaint.ascent() - timePaint.descent();
    }

    /** Reads the photo and shades the frame with it; with no readable photo the frame stays plain. */
    public final void loadPhoto() {
        if (photoBitmap == null) {
            photoBitmap = com.bumptech.glide.WidgetState.loadPhoto(R.drawable.girl1, photoUri);
        }
        photoPaint.setShader(null);
        if (photoBitmap == null || photoBounds.width() <= 0 || photoBounds.height() <= 0) {
            return;
        }
        BitmapShader shader = new BitmapShader(photoBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = Math.max(photoBounds.width() / photoBitmap.getWidth(), photoBounds.height() / photoBitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(photoBounds.left + (photoBounds.width() - photoBitmap.getWidth() * scale) / 2.0f,
                photoBounds.top + (photoBounds.height() - photoBitmap.getHeight() * scale) / 2.0f);
        shader.setLocalMatrix(matrix);
        photoPaint.setShader(shader);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        if (photoPaint.getShader() != null) {
            canvas.drawRoundRect(photoBounds, cornerRadius, cornerRadius, photoPaint);
        }
        canvas.save();
        canvas.clipRect(shadeBounds);
        canvas.drawRoundRect(photoBounds, cornerRadius, cornerRadius, shadePaint);
        canvas.restore();
        canvas.drawText(labelText, timeX, timeY, timePaint);
        canvas.drawText(dateText, timeX, dateY, datePaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        if (layoutReady) {
            drawContent(canvas);
        }
        drawForeground(canvas);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = !isPreview;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.primaryColor = primaryColor;
        style.textColor = textColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        return style;
    }
}
