/*
 * Draws a tile with a default 2-by-1 span that shows a tinted icon beside the text "Torch". When
 * not in edit mode, a short tap hands "SETTING_TORCH" to CompatUtils.openSettingsByKey. bindItem
 * creates the drawable, paint and RectFs, so it must precede layoutContent, drawing and touch
 * handling, all of which read them. layoutContent runs again on span resize and on reset. Each run
 * copies contentBounds into labelBounds, then places the icon square and sizes and positions the
 * label from that rectangle.
 */
package app.widget.toggle;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.battery.ViewUtils2;
import app.util.CompatUtils;
import compat.ThreadLocalHolder;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import widget.BaseWidget;

public final class TorchWidget extends BaseWidget {
  public Drawable iconDrawable;
  /**
   * This equals contentBounds after each layout, so the tap test in onTouch covers the full
   * content area.
   */
  public RectF labelBounds;
  public TextPaint labelPaint;
  public float labelBaselineY;
  public Typeface labelTypeface;
  public float iconCenterY;
  public float iconCenterX;
  public RectF iconBounds;
  /**
   * Saved on ACTION_DOWN and compared with the release point on ACTION_UP.
   */
  public float touchDownX;
  public float touchDownY;

  public TorchWidget(Context context, int widgetId) {
    super(context, widgetId);
  }

  @Override
  public final void drawSelection(Canvas canvas) {
  }

  @Override
  public final void onSpanResized(int i, int i2, int i3, int i4) {
    // The new span is stored first, so the relayout and the later persistLayout both see the
    // resized values.
    updateSpan(i, i2, i3, i4);
    layoutContent();
    persistLayout();
    c_2.logPair(PathDrawUtils.buildNumberedString(i, i2,
            "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
  }

  @Override
  public final void resetState() {
    refreshStyle();
    // refreshStyle can change colorHex, and layoutContent re-applies it to the paint and the icon
    // tint before invalidate requests a redraw.
    backgroundCache = null;
    layoutContent();
    invalidate();
  }

  @Override
  public final void bindItem(HomeItem homeItem) {
    setHomeItem(homeItem);
    applyWidgetData((WidgetData) homeItem.content);
    initMetrics();
    setDefaultSpan(2, 1);
    refreshStyle();
    Resources resources = context.getResources();
    Resources.Theme theme = context.getTheme();
    ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
    iconDrawable = resources.getDrawable(R.drawable.icon_606_tool_torch, theme);
    // Taps are wired up only outside preview mode, so preview copies stay inert.
    if (!previewMode) {
      setOnTouchListener(this);
    }
    labelTypeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
    labelBounds = new RectF();
    iconBounds = new RectF();
    labelPaint = ViewUtils2.createTextPaint(1, 1);
    // Unlocking here guarantees the layoutContent call right after actually computes the geometry.
    layoutLocked = false;
    layoutContent();
  }

  public final void layoutContent() {
    if (layoutLocked) {
      return;
    }
    computeContentBounds();

    // The colour is applied on every pass rather than once at bind, so style changes reach the
    // existing paint.
    ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, labelPaint);
    labelPaint.setTypeface(labelTypeface);
    labelPaint.setStyle(Paint.Style.FILL);
    labelPaint.setTextAlign(Paint.Align.LEFT);

    RectF labelRect = labelBounds;
    RectF contentRect = contentBounds;
    float left = contentRect.left;
    labelRect.left = left;
    labelRect.top = contentRect.top;
    labelRect.right = left + contentRect.width();
    labelRect.bottom = labelRect.top + contentBounds.height();

    iconCenterX = c_2.addWidthPart(labelRect, 4.0f, labelRect.left);
    iconCenterY = c_2.addHeightPart(labelRect, 2.0f, labelRect.top);

    // Half of the icon's side, relative to the widget height
    float iconSize = labelRect.height() * 0.22f;

    // Example: a content height of 250 gives a half-side of 55, so the icon occupies a 110-pixel
    // square around its centre.
    RectF rect = iconBounds;
    rect.left = iconCenterX - iconSize;
    rect.top = iconCenterY - iconSize;
    rect.right = iconCenterX + iconSize;
    rect.bottom = iconCenterY + iconSize;

    // Drawable bounds are integers; the casts drop the fraction, so a right edge of 120.9 becomes
    // 120.
    iconDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    c_2.tintDrawable(new StringBuilder("#"), colorHex, iconDrawable);

    // The text size has to be set before the baseline is derived, because descent() reads it.
    ViewUtils2.setTextSizeFromRect(labelRect, 0.16f, labelPaint);
    labelBaselineY = c_2.e(labelPaint,
            labelPaint.descent(), 2.0f, labelRect.centerY());
  }

  @Override
  public final void drawFrame(Canvas canvas) {
  }

  @Override
  public WidgetStyle getWidgetStyle() {
    WidgetStyle style = new WidgetStyle();
    style.key = "ID_BACKGROUND_COLOR";
    style.backgroundColor = backgroundColor;
    style.accentColor = accentColor;
    style.borderColor = borderColor;
    style.textColor = textColor;
    style.shadowColor = shadowColor;
    style.opacity = opacity;
    return style;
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
  public final void onDraw(Canvas canvas) {
    // The edit indicator is drawn last, so it sits above the background, decorations and border.
    super.onDraw(canvas);
    drawBackground(canvas);
    drawDecorations(canvas);
    drawBorder(canvas, borderStyle);
    drawEditIndicator(canvas);
  }

  // drawForeground is one of this widget's empty layout steps, so the edit indicator runs the
  // base's edit-mode outline itself.
  @Override
  public final void drawEditIndicator(Canvas canvas) {
    super.drawForeground(canvas);
  }

  @Override
  public final void drawBadge(Canvas canvas) {
  }

  @Override
  public final void drawHighlight(Canvas canvas) {
  }

  @Override
  public final void drawLabelAndIcon(Canvas canvas) {
    iconDrawable.draw(canvas);
    canvas.drawText("Torch", ViewUtils2.widthScaledOffset(labelBounds, 0.4f,
            labelBounds.left), labelBaselineY, labelPaint);
  }

  /**
   * Empty and without super, so the base foreground is drawn only through drawEditIndicator.
   */
  @Override
  public final void drawForeground(Canvas canvas) {
  }

  @Override
  public final void drawPreview(Canvas canvas) {
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
  }

  @Override
  public final void drawShadow(Canvas canvas) {
  }

  @Override
  public final void drawUnderlay(Canvas canvas) {
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // Edit-mode gestures are delegated wholesale to the base class, and its return value is used.
    if (Launcher.instance.getDragController().getInEditMode()) {
      return super.onTouch(view, motionEvent);
    }
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        touchDownX = motionEvent.getX();
        touchDownY = motionEvent.getY();
        break;
      }
      case MotionEvent.ACTION_UP: {
        float upX = motionEvent.getX();
        float upY = motionEvent.getY();
        // Open the setting only for a tap that started inside the widget
        if(LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
          // The bounds checks are strict, so a press on the exact boundary is rejected.
          if (touchDownX > labelBounds.left && touchDownX < labelBounds.right
                  && touchDownY > labelBounds.top && touchDownY < labelBounds.bottom) {
            CompatUtils.openSettingsByKey("SETTING_TORCH");

          }
        }
      }
    }

    // The event is never consumed here; returning false lets the view's default touch processing
    // proceed.
    return false;
  }
}
