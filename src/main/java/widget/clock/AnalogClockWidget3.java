/*
 * Draws an analog clock widget: eight filled marker circles placed around a center disc, hour and
 * minute hands as round-capped stroked lines, a small center pin, and the hour, minute and AM/PM
 * text on one shared baseline. bindItem creates the paints, paths and rects and then calls
 * layoutDial, which colors the paints and derives every position and size from the dial bounds
 * that the hand builders read. onTimeTick and onAttachedToWindow copy the current time from
 * WidgetState into angles and text, then rebuild both hand paths before drawContent paints them.
 * Outside edit mode, a tap that starts inside the dial opens the alarms.
 */
package widget.clock;

import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

public final class AnalogClockWidget3 extends BaseWidget implements WidgetCallbacks {
    /**
     * Scratch value shared by both hand builders and overwritten on every call, so it holds no
     * lasting state.
     */
    public float angleRadians;
	/**
	 * Set only for a non-preview widget while it is attached; onTimeTick checks it before
	 * invalidating.
	 */
	public boolean attached = false;
    public RectF dialBounds;
    public float centerX;
    public float centerY;
    public Paint markerPaint;
    public Paint centerPaint;
    public Paint minuteHandPaint;
    public Paint hourHandPaint;
    public Paint pinPaint;
    public TextPaint textPaint;
    public float textBaselineY;
    /**
     * Scratch x coordinate reused by the hand builders for each endpoint they compute.
     */
    public float tipX;
    public Path markerPath;
    public Path centerCirclePath;
    public Path hourHandPath;
    public Path minuteHandPath;
    /**
     * Widget bounds shrunk by the padding inset; dialBounds is copied from it.
     */
    public RectF paddedBounds;
    // Angles in degrees: [0] seconds, [1] minutes, [2] hours
    public final float[] handAngles = new float[3];
	public String hourText = "";
	public String minuteText = "";
	public String amPmText = "";
	public float hourTextX;
	public float amPmTextX;
	public float pinRadius;
	public Typeface fontTypeface;
	public float touchDownX;
	public float touchDownY;
	
	/**
	 * Converts the time into degrees clockwise from twelve and copies the display strings. For
	 * example, 3:15:30 gives seconds 180, minutes 90 + 3 = 93 and hours 90 + 7.5 = 97.5.
	 */
	private void getSecondsInDegree() {
        int seconds = WidgetState.second;
        int minutes = WidgetState.minute;
        int hours = WidgetState.hour12;

        // Six degrees per minute spread over 60 seconds is 0.1 degree per second, so the minute
        // hand advances between whole minutes.
        float secondOffset = seconds * 0.1f;
        this.handAngles[0] = ((float) (seconds * 6));
        this.handAngles[1] = ((float) (minutes * 6)) + secondOffset;
        // Thirty degrees per hour plus half a degree per minute, so the hour hand sits partway
        // toward the next hour.
        this.handAngles[2] = ((float) (hours * 30)) + (((float) minutes) * 0.5f);
		
		hourText = WidgetState.hourText;
		amPmText = WidgetState.amPm;
		minuteText = WidgetState.minuteText;
    }

    public AnalogClockWidget3(Context context) {
        super(context, 1);
    }
    
    @Override
    public final void reloadWidget() {
        loadWidget();
        // The cached bitmap is cleared after reloading properties so the next draw does not reuse
        // the old rendering.
        this.cachedBitmap = null;
		layoutDial();
		invalidate();
    }
	
	@Override
    public final void drawLayerA(Canvas canvas) {
        
    }
	
	@Override
    public final void drawLayerB(Canvas canvas) {
        
    }
    
    @Override
    public final void drawLayerC(Canvas canvas) {
        
    }
    
    @Override
    public final void drawLayerD(Canvas canvas) {
        
    }
	
	@Override
    public final void drawLayerU(Canvas canvas) {
        
    }
    
    @Override
    public final void drawLayerV(Canvas canvas) {
        
    }
    
    @Override
    public final void drawLayerW(Canvas canvas) {
        
    }
    
    @Override
    public final void drawLayerX(Canvas canvas) {
        
    }
    
    @Override
    public final void drawLayerZ(Canvas canvas) {
        
    }
	
	@Override
	public final void onResize(int spanX, int spanY, int x, int y) {
		updateSpanAndPosition(spanX, spanY, x, y);
		layoutDial();
		refreshAfterResize();
		c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }
	
	@Override
    public final void drawContent(Canvas canvas) {
		
		canvas.drawPath(markerPath, markerPaint);
		canvas.drawPath(centerCirclePath, centerPaint);
		canvas.drawPath(hourHandPath, hourHandPaint);
		canvas.drawPath(minuteHandPath, minuteHandPaint);
		canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
		canvas.drawText(hourText, hourTextX, textBaselineY, textPaint);
		canvas.drawText(minuteText, dialBounds.centerX(), textBaselineY, textPaint);
		canvas.drawText(amPmText.toUpperCase(), amPmTextX, textBaselineY, textPaint);
    }
	
	@Override
    public final void bindItem(HomeItem item) {
		setHomeItem(item);
        setWidgetData((WidgetData) item.content);
        initProperties();
		setMinimumSpan(1,1);
		// The first section's third item must be a ColorOption; fewer sections or items makes get
		// throw, and another type makes the cast fail.
		ArrayList<NamedList> editableColorList = (ArrayList) optionSource.getSections();
	    NamedList colorSection = editableColorList.get(0);
	    ArrayList colorItems = colorSection.items;
	    ColorOption CMC = new ColorOption(context.getString(R.string.muted_color), "COLOR_SELECTOR", "ID_MUTED_COLOR");
	    ((ColorOption)colorItems.get(2)).options.add(CMC);
		loadWidget();
        // Preview uses a fixed 10:10 face: 305 is 10 * 30 + 10 * 0.5 for the hour hand and 60 is
        // 10 * 6 for the minute hand.
        if (preview) {
            this.handAngles[0] = 120.0f;
            this.handAngles[1] = 60.0f;
            this.handAngles[2] = 305.0f;
			hourText = "10";
			minuteText = "10";
			amPmText = "AM";
        } else {
			// Only a live widget listens for touches, so the preview never opens the alarms.
			setOnTouchListener(this);
        }
		
		// Paints and paths must exist before layoutDial, which
		// dereferences them all.
		this.hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		
        this.hourHandPath = new Path();
        this.minuteHandPath = new Path();
        this.markerPath = new Path();
        this.centerCirclePath = new Path();
		
		this.paddedBounds = new RectF();
		this.dialBounds = new RectF();
		this.fontTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
		
		// Cleared so that layoutDial runs its body instead of skipping it.
		this.layoutDone = false;
		layoutDial();
    }
	
	@Override
    public final void onTimeTick() {
        getSecondsInDegree();
        buildHourHand(); buildMinuteHand();
        // Angles and paths still update while detached, but a redraw is requested only while
        // attached.
        if (this.attached) this.invalidate();
    }
	
	@Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.propertyId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundOpacity = this.backgroundOpacity;
        widgetStyle.backgroundStyle = this.backgroundStyle;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.defaultColor = "303032";
        widgetStyle.cornerRadius = this.cornerRadius;
        return widgetStyle;
    }
	
	@Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A preview keeps its fixed time; a live widget refreshes at once instead of waiting for
        // the next tick.
        if (!this.preview) {
            this.attached = true;
            getSecondsInDegree(); buildHourHand(); buildMinuteHand(); this.invalidate();
        }
    }
	
	@Override
    public final void onDetachedFromWindow() {
        // Cleared before the super call so that later ticks stop invalidating a view that is off
        // screen.
        this.attached = false;
        super.onDetachedFromWindow();
    }
	
	@Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        drawBackground(canvas);
        // Drawing order puts the background under the content and the border and foreground over
        // it.
        drawContentLayers(canvas);
        drawBorder(canvas, 0);
        drawForeground(canvas);
    }
	
	@Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the base class handles the touch, which keeps dragging and editing working.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
		
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
            // Returning false leaves the event unconsumed so other handlers still receive it.
            return false;
        } else if (action == MotionEvent.ACTION_UP) {
			float touchUpX = event.getX();
            float touchUpY = event.getY();
			
            // The hit test uses the down point, not the up point, against strict inequalities, so
            // a touch exactly on the dial edge does not count.
            if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false) && touchDownX > dialBounds.left && touchDownX < dialBounds.right && touchDownY > dialBounds.top && touchDownY < dialBounds.bottom) {
				LauncherUtils.openAlarms(context);
			}
		}   
        return false;
    }
	
	public final void layoutDial() {
        // All layout work is inside this guard; when layoutDone is true, nothing is recomputed,
        // including colors.
        if (!this.layoutDone) {
			refreshColors();
			
            markerPaint.setStyle(Paint.Style.FILL); PaintUtils.setHexColor(new StringBuilder("#"), this.secondaryColor, this.markerPaint);
            centerPaint.setStyle(Paint.Style.FILL); PaintUtils.setHexColor(new StringBuilder("#"), this.centerColor, this.centerPaint);

            hourHandPaint.setStyle(Paint.Style.STROKE); hourHandPaint.setStrokeCap(Paint.Cap.ROUND); PaintUtils.setHexColor(new StringBuilder("#"), this.primaryColor, this.hourHandPaint);
			minuteHandPaint.setStyle(Paint.Style.STROKE); minuteHandPaint.setStrokeCap(Paint.Cap.ROUND); PaintUtils.setHexColor(new StringBuilder("#"), this.primaryColor, this.minuteHandPaint);
			
			textPaint.setTextAlign(Paint.Align.CENTER); ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColor, this.textPaint); textPaint.setTypeface(this.fontTypeface); textPaint.setStyle(Paint.Style.FILL);
			
            // A quarter of the padding is taken from each side, e.g. padding 40 gives a 10px
            // inset.
            float inset = this.padding / 4.0f;
			
            paddedBounds.left = bounds.left + inset;
            paddedBounds.top = bounds.top + inset;
            paddedBounds.right = bounds.right - inset;
            paddedBounds.bottom = bounds.bottom - inset;
            // The zero offsets make the dial exactly the padded bounds.
            this.dialBounds.left = this.paddedBounds.left + 0.0f;
            this.dialBounds.top = this.paddedBounds.top + 0.0f;
            this.dialBounds.right = this.paddedBounds.right - 0.0f;
            this.dialBounds.bottom = this.paddedBounds.bottom - 0.0f;
            this.centerX = this.dialBounds.centerX();
            this.centerY = this.dialBounds.centerY();
			
            this.markerPath.reset();
			// Each marker has radius 0.1665 of the dial height, e.g. about 33px on a 200px dial,
			// and is placed with an offset factor of 0.3325 of the dial.
			this.markerPath.addCircle(this.centerX, ViewUtils2.subtractHeightScaled(dialBounds, 0.3325F, this.centerY), (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(ViewUtils2.subtractWidthScaled(dialBounds, 0.3325F, this.centerX), ViewUtils2.subtractHeightScaled(dialBounds, 0.3325F, this.centerY), (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(ViewUtils2.subtractWidthScaled(dialBounds, 0.3325F, this.centerX), this.centerY, (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(ViewUtils2.subtractWidthScaled(dialBounds, 0.3325F, this.centerX), ViewUtils2.heightScaledPlus(dialBounds, 0.3325F, this.centerY), (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(this.centerX, ViewUtils2.heightScaledPlus(dialBounds, 0.3325F, this.centerY), (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(ViewUtils2.widthScaledPlus(dialBounds, 0.3325F, this.centerX), ViewUtils2.heightScaledPlus(dialBounds, 0.3325F, this.centerY), (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(ViewUtils2.widthScaledPlus(dialBounds, 0.3325F, this.centerX), this.centerY, (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.markerPath.addCircle(ViewUtils2.widthScaledPlus(dialBounds, 0.3325F, this.centerX), ViewUtils2.subtractHeightScaled(dialBounds, 0.3325F, this.centerY
				), (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			this.centerCirclePath.reset();
			// The center disc uses the same radius as the markers but the separate centerColor.
			this.centerCirclePath.addCircle(this.centerX, this.centerY, (this.dialBounds.height() * 0.1665f), Path.Direction.CW);
			// Stroke widths scale with the dial: on a 200px dial the hour hand is 7px wide and the
			// minute hand 4.4px.
			this.hourHandPaint.setStrokeWidth(this.dialBounds.height() * 0.035f); buildHourHand();
			this.minuteHandPaint.setStrokeWidth(this.dialBounds.height() * 0.022f); buildMinuteHand();
			
			// On a 200px dial the pin radius is 1.3px.
			this.pinRadius = this.dialBounds.height() * 0.0065f;
			ViewUtils2.setTextSizeFromRect(this.dialBounds, 0.13f, this.textPaint);
			// The text baseline is computed from the text ascent and the y position produced with
			// the same 0.3325 factor used for the marker circles.
			this.textBaselineY = LayoutFormat.baselineY(textPaint, textPaint.ascent(), 2.0f, ViewUtils2.heightScaledPlus(dialBounds, 0.3325F, dialBounds.centerY()));
			// The hour and AM/PM texts take the same x offsets as the marker columns, and the
			// minute text uses the dial's center x.
			this.hourTextX = ViewUtils2.subtractWidthScaled(dialBounds, 0.3325F, this.centerX);
			this.amPmTextX = ViewUtils2.widthScaledPlus(dialBounds, 0.3325F, this.centerX);
		}
    }

    public final void buildMinuteHand() {
		// The angle (180 - degrees) in radians maps 0 degrees to pi, 90 to pi/2 and 180 to 0. The
		// hand runs from 0.001 to 0.25 of the dial height, e.g. 0.2px to 50px on a 200px dial.
		minuteHandPath.reset(); angleRadians = (float) (((180.0F - handAngles[1]) * Math.PI / 180.0));
		tipX = (float) c_2.pointX(angleRadians, (dialBounds.height() * 0.001f), centerX);
		minuteHandPath.moveTo(tipX, ((float) c_2.pointY(angleRadians, (dialBounds.height() * 0.001f), centerY)));
		// This gives the same angle as before; both endpoints lie on one ray, so the hand is a
		// single straight segment.
		angleRadians = (float) (((180.0F - this.handAngles[1]) * Math.PI / 180.0));
		tipX = (float) c_2.pointX(angleRadians, (dialBounds.height() * 0.25f), centerX);
		minuteHandPath.lineTo(tipX, ((float) c_2.pointY(angleRadians, (dialBounds.height() * 0.25f), centerY)));
	}
	
	public final void buildHourHand() {
		// Uses the same angle mapping as the minute hand, applied to the hour angle.
		hourHandPath.reset(); angleRadians = (float) (((180.0F - this.handAngles[2]) * Math.PI / 180.0));
		tipX = (float) c_2.pointX(angleRadians, (dialBounds.height() * 0.001f), centerX);
		hourHandPath.moveTo(tipX, ((float) c_2.pointY(angleRadians, (dialBounds.height() * 0.001f), centerY)));
		angleRadians = (float) (((180.0F - this.handAngles[2]) * Math.PI / 180.0));
		// The hour hand is shorter than the minute hand, 0.1 of the dial height, e.g. 20px on a
		// 200px dial.
		tipX = (float) c_2.pointX(angleRadians, (dialBounds.height() * 0.1f), centerX);
		hourHandPath.lineTo(tipX, ((float) c_2.pointY(angleRadians, (dialBounds.height() * 0.1f), centerY)));
	}
}
