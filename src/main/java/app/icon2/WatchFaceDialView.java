/*
 * Renders a layered watch-dial icon on an Android Canvas as a GradientIconView subclass, with
 * several drawing hooks that each paint a variant of the same dial. The core geometry lives in
 * drawGradientDial and is written out again in drawContent: a border-colored face disc, an outer
 * ring of gradient ticks merged into a gradient band, a smaller inner tick ring, a set of curved
 * gradient blades, and a small hub. The methods share inherited fields rather than passing values:
 * borderBounds, borderWidthScaled, centerX, centerY and gradient are written by the dial code and
 * later read by drawOverlay, drawDecoration and drawFinishing, so those depend on an earlier dial
 * pass having set them. Colors given to drawGradientDial are bare hex digits, and the "#" is
 * supplied separately at each parse.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import app.badge.DrawHelper;
import app.battery.ViewUtils2;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import com.google.android.gms.internal.ads.c_2;
import app.paint.PaintHelper;
import draw.PathSteps;
import util2.PaintUtils;

/**
 * All layout state lives in inherited fields such as bounds, borderBounds, path, fillPaint and the
 * scratch point, angle and radius fields, which each method overwrites in place; because one paint
 * and one path are reused everywhere, style, shader and path contents carry over from one step to
 * the next unless reset.
 */
public final class WatchFaceDialView extends GradientIconView {
	
	/**
	 * Passes the context and theme configuration straight to GradientIconView; no extra state is
	 * set up here.
	 */
	public WatchFaceDialView(final Context context, final ThemeConfig config) {
		super(context, config);
	}
	
	/** 
	 * Draws the gradient watch dial, inset from the bounds by the given fraction of their width.
	 */
	public final void drawGradientDial(Canvas canvas, String startColor, String endColor, float[] stops, String borderColor, float capStart) {

        // CLAMP keeps the end colors beyond the two stops instead of repeating the gradient.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;

        // 1. Draw Border (Cap) where diff is the cap width
        final float diff = bounds.width() * capStart;
        // The inset is a fraction of the full bounds width applied to all four sides: with a
        // 100-wide bounds and capStart 0.06, diff is 6 and the dial box spans 88 units.
        borderBounds.left = bounds.left + diff;
        borderBounds.top = bounds.top + diff;
        borderBounds.right = bounds.right - diff;
        borderBounds.bottom = bounds.bottom - diff;

        // Every radius below is a fraction of this width, so with an 88-wide box the 0.49 face
        // disc has radius 43.12.
        borderWidthScaled = borderBounds.width();
        centerX = borderBounds.centerX();
        centerY = borderBounds.centerY();
        
        // A vertical gradient from the box top to its bottom, kept in the shared gradient field,
        // so drawOverlay later strokes its inner ring with whatever gradient was assigned last;
        // parseColorWithAlpha gets "#" and the bare hex separately, so callers pass colors without
        // the prefix.
        gradient = new LinearGradient(
        		borderBounds.width()/2.0f, borderBounds.top, borderBounds.width()/2.0f, borderBounds.bottom,
                new int[] { ViewUtils2.parseColorWithAlpha( "#", startColor ), ViewUtils2.parseColorWithAlpha( "#", endColor )}, stops, tileMode);

        // primary border. which is the background of the watch.
        PaintHelper.setStyleColor(Paint.Style.FILL, fillPaint, "#", borderColor);
        // Face disc in the border color; the gradient rings are drawn onto it.
        canvas.drawCircle(centerX, centerY, borderWidthScaled*0.49f, fillPaint);
        
        // draw watchface lines
        fillPaint.setShader( gradient );
        // Outer tick ring. Each pass builds one tick outline in path and hands the path, canvas
        // and paint to PathSteps.drawAndAdvance together with the current angle and 6; its return
        // value becomes the next angle, and the loop ends once that reaches 360.
        for (int i=0; i<360; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 6) ) {
        	// Reset so each tick starts a fresh outline instead of adding to the previous one.
        	path.reset();
        	// The tick base sits at radius 0.396, 1.5 either side of angle i, so its feet rest on
        	// the 0.397 gradient disc drawn after the loop and merge with it.
        	radius = borderWidthScaled*0.396f;
        	angleRadians = (i-1.5);
        	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.moveTo( pointX, pointY );
        	
        	radius = borderWidthScaled*0.445f;
        	angleRadians = (i-.75);
          	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.lineTo( pointX, pointY );
        	
        	// quadTo takes the control point first: the 0.46 point at angle i is the control and
        	// the 0.445 point at i+0.75 is the end, so the tip bulges outward into a rounded
        	// crown; the fields named control hold that endpoint here.
        	radius = borderWidthScaled*0.46f;
        	angleRadians = i;
        	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	radius = borderWidthScaled*0.445f;
        	angleRadians = i+.75;
          	controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.quadTo( pointX, pointY, controlX, controlY );

        	// Back down to the base radius on the opposite side, mirroring the moveTo point.
        	radius = borderWidthScaled*0.396f;
        	angleRadians = i+1.5;
          	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.lineTo( pointX, pointY );
        }
        // Gradient disc just wider than the tick bases, so the ticks and this disc read as one
        // gradient shape.
        canvas.drawCircle(centerX, centerY, borderWidthScaled * .397f, fillPaint);

        // reset clears the gradient shader along with the anti-alias flag, so the flag is set
        // again and the next disc comes out in the plain border color.
        fillPaint.reset();
        fillPaint.setAntiAlias( true );        
        PaintHelper.setStyleColor(Paint.Style.FILL, fillPaint, "#", borderColor);
        // This border-colored disc covers the middle of the gradient disc, leaving a gradient band
        // from 0.349 to 0.397 with the ticks standing on it.
        canvas.drawCircle(centerX, centerY, borderWidthScaled * .349f, fillPaint);

        // draw watchface lines
        fillPaint.setShader( gradient );
        // Inner tick ring: the same tick shape and step as the outer ring, scaled to a base of
        // 0.26, shoulders at 0.295 and a crown control at 0.305.
        for (int i=0; i<360; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 6) ) {
        	path.reset();
        	radius = borderWidthScaled*0.26f;
        	angleRadians = (i-1.5);
        	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.moveTo( pointX, pointY );
        	
        	radius = borderWidthScaled*0.295f;
        	angleRadians = (i-.75);
          	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.lineTo( pointX, pointY );
        	
        	radius = borderWidthScaled*0.305f;
        	angleRadians = i;
        	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	
        	radius = borderWidthScaled*0.295f;
        	angleRadians = (i+.75);
          	controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.quadTo( pointX, pointY, controlX, controlY );

        	radius = borderWidthScaled*0.26f;
        	angleRadians = i+1.5;
          	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
        	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
        	path.lineTo( pointX, pointY );
        }
        // Gradient disc just past the inner tick bases; the 0.215 border disc drawn next cuts it
        // to a band from 0.215 to 0.262.
        canvas.drawCircle(centerX, centerY, borderWidthScaled * .262f, fillPaint);
        
        
        fillPaint.reset();
        fillPaint.setAntiAlias( true );        
        PaintHelper.setStyleColor(Paint.Style.FILL, fillPaint, "#", borderColor);
        canvas.drawCircle(centerX, centerY, borderWidthScaled * .215f, fillPaint);
        
        // watch face lines
        fillPaint.setShader( gradient );
        // Curved blades, with 120 passed as the step. Each blade runs from radius 0.349 at i-20
        // inward to 0.28 at i-4, narrows to the hub radius 0.055, swings around the hub between
        // i-96 and i+96, comes back out at i+4, and is closed by an arc along the 0.35 circle.
        for (int i=0; i<360; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 120)) {
	        // The first point is computed before path.reset below; only the reset has to come
	        // before moveTo, since the point fields are plain scratch values.
	        radius = borderWidthScaled * 0.349f;
	        angleRadians = (i-20);
        	pointX = (float) PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float) PathPaintHelper.sinOffset(angleRadians, radius, centerY);
	
			path.reset();
			path.moveTo(pointX, pointY);
			radius = borderWidthScaled*0.355f;
			angleRadians = i-4;
			// Control at 0.355 and end at 0.28, both at i-4, so the edge bows slightly outward as
			// it drops inward.
			controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			
			radius = borderWidthScaled*0.28f;
			angleRadians = i-4;
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.quadTo( controlX, controlY, pointX, pointY );
				
			// From 0.28 the outline runs straight in to radius 0.055, the narrow neck of the
			// blade.
			radius = borderWidthScaled*0.055f;
			angleRadians = (i-22);
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.lineTo( pointX, pointY );
				
			// Control at 0.025 on i-48 with the end at i-96 on the 0.055 circle, so this curve
			// wraps part way around close to the hub.
			radius = borderWidthScaled*0.025f;
			angleRadians = (i-48);
			controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			
			radius = borderWidthScaled*0.055f;
			angleRadians = (i-96);
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.quadTo( controlX, controlY, pointX, pointY );
				
			// Straight across to the mirrored angle i+96; from here every step mirrors an earlier
			// one with the sign of the angle offset flipped.
			radius = borderWidthScaled*0.055f;
			angleRadians = (i+96);
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.lineTo( pointX, pointY );

			radius = borderWidthScaled*0.025f;
			angleRadians = (i+48);
			controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			radius = borderWidthScaled*0.055f;
			angleRadians = (i+22);
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.quadTo( controlX, controlY, pointX, pointY );

			radius = borderWidthScaled*0.28f;
			angleRadians = (i+4);
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.lineTo( pointX, pointY );
			
			radius = borderWidthScaled*0.355f;
			angleRadians = (i+4);
			controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			radius = borderWidthScaled*0.349f;
			angleRadians = (i+20);
			pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
			pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
			path.quadTo( controlX, controlY, pointX, pointY );
			
			// The arc circle has radius 0.35, a hair outside the 0.349 radius of the blade's end
			// points.
			radius = borderWidthScaled*0.35f;
			innerBounds.set( (centerX - radius), (centerY - radius), (centerX + radius), (centerY + radius) );
			// Android's arcTo takes degrees: starting at i+20 with a sweep of -40 it runs back to
			// i-20, the angle of the first point, and because forceMoveTo is false it is joined to
			// the current point by a line.
			path.arcTo(innerBounds, (i + 20), -40, false);
        }
        
        // Hub: a border-colored disc of radius 0.02 on a freshly reset, anti-aliased paint, so the
        // gradient shader does not tint it.
        fillPaint.reset();
        fillPaint.setAntiAlias( true );        
        PaintHelper.setStyleColor(Paint.Style.FILL, fillPaint, "#", borderColor);
        canvas.drawCircle(centerX, centerY, borderWidthScaled * .02f, fillPaint);
	}
	
	
	/**
	 * Same dial as drawGradientDial but with fixed colors: a light-to-gray rounded background, a
	 * #2e2e2f face, and an inset taken from DrawHelper.antiAliasInset instead of a fraction of the
	 * width. The tick and blade geometry is written out again here, so a change to the dial shape
	 * has to be made in both methods.
	 */
	@Override
	  public final void drawContent(Canvas canvas) {

    // 1. Draw Background (rounded rect)
    fillPaint.setStyle(Paint.Style.FILL);
    // The background gradient is also stored in the shared gradient field, so the tick rings below
    // and drawOverlay's inner ring reuse it. The value from PaintHelper.shaderCornerRadius is the
    // x radius of the corners; the y radius is 22% of the width, e.g. 22 for a 100-wide bounds.
    float cornerRadius = PaintHelper.shaderCornerRadius(fillPaint, gradient = new LinearGradient(bounds.width()/2.0f, bounds.top, bounds.width()/2.0f, bounds.bottom,
        new int[]{ Color.parseColor("#f2f2f3"), Color.parseColor("#8e8e93")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP), bounds, 0.22f);
    canvas.drawRoundRect(bounds, cornerRadius, bounds.width()*0.22f, fillPaint);
    
    // Inset returned by DrawHelper.antiAliasInset for the 0.06 fraction; it is applied equally to
    // all four sides below.
    final float diff = DrawHelper.antiAliasInset(fillPaint, true, bounds, 0.06f);
    
    borderBounds.left = bounds.left + diff - bounds.width()*0;
    borderBounds.top = bounds.top + diff - bounds.height()*0;
    borderBounds.right = bounds.right - diff - bounds.width()*0;
    borderBounds.bottom = bounds.bottom - diff - bounds.height()*0;

    // drawOverlay, drawDecoration and drawFinishing size and center their shapes from these values
    // and borderBounds.
    borderWidthScaled = borderBounds.width();
    centerX = borderBounds.centerX();
    centerY = borderBounds.centerY();
    
    // Dark face disc at 0.49 of the box width; the gradient ticks are drawn over it.
    DrawHelper.styleAndColor(Paint.Style.FILL, fillPaint, "#2e2e2f");
    canvas.drawCircle(centerX, centerY, borderWidthScaled*0.49f, fillPaint);

    // draw watchface lines
    fillPaint.setShader( gradient );
    // Outer tick ring, the same outline and step as the first loop of drawGradientDial.
    for (int i=0; i<360; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 6) ) {
    	path.reset();
    	radius = borderWidthScaled*0.396f;
    	angleRadians = (i-1.5);
    	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.moveTo( pointX, pointY );
    	
    	radius = borderWidthScaled*0.445f;
    	angleRadians = (i-.75);
      	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.lineTo( pointX, pointY );
    	
    	radius = borderWidthScaled*0.46f;
    	angleRadians = i;
    	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	radius = borderWidthScaled*0.445f;
    	angleRadians = i+.75;
      	controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.quadTo( pointX, pointY, controlX, controlY );

    	radius = borderWidthScaled*0.396f;
    	angleRadians = i+1.5;
      	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.lineTo( pointX, pointY );
    }
    // Gradient band base; the 0.349 dark disc drawn next hollows it into a ring.
    canvas.drawCircle(centerX, centerY, borderWidthScaled * .397f, fillPaint);

    fillPaint.reset();
    fillPaint.setAntiAlias( true );        
    DrawHelper.styleAndColor(Paint.Style.FILL, fillPaint, "#2e2e2f");
    canvas.drawCircle(centerX, centerY, borderWidthScaled * .349f, fillPaint);

    // draw watchface lines
    fillPaint.setShader( gradient );
    // Inner tick ring with base 0.26 and crown control 0.305, as in drawGradientDial.
    for (int i=0; i<360; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 6) ) {
    	path.reset();
    	radius = borderWidthScaled*0.26f;
    	angleRadians = (i-1.5);
    	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.moveTo( pointX, pointY );
    	
    	radius = borderWidthScaled*0.295f;
    	angleRadians = (i-.75);
      	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.lineTo( pointX, pointY );
    	
    	radius = borderWidthScaled*0.305f;
    	angleRadians = i;
    	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	
    	radius = borderWidthScaled*0.295f;
    	angleRadians = (i+.75);
      	controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.quadTo( pointX, pointY, controlX, controlY );

    	radius = borderWidthScaled*0.26f;
    	angleRadians = i+1.5;
      	pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
    	pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
    	path.lineTo( pointX, pointY );
    }
    // Gradient band for the inner ticks, cut down by the 0.215 face disc below.
    canvas.drawCircle(centerX, centerY, borderWidthScaled * .262f, fillPaint);
    
    
    fillPaint.reset();
    fillPaint.setAntiAlias( true );        
    DrawHelper.styleAndColor(Paint.Style.FILL, fillPaint, "#2e2e2f");
    canvas.drawCircle(centerX, centerY, borderWidthScaled * .215f, fillPaint);

    // watch face lines
    fillPaint.setShader( gradient );
    // Blade loop with the same outline as in drawGradientDial, each blade closed by the arc along
    // the 0.35 circle.
    for (int i=0; i<360; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 120)) {
        radius = borderWidthScaled * 0.349f;
        angleRadians = (i-20);
    	pointX = (float) PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float) PathPaintHelper.sinOffset(angleRadians, radius, centerY);

		path.reset();
		path.moveTo(pointX, pointY);
		radius = borderWidthScaled*0.355f;
		angleRadians = i-4;
		controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		
		radius = borderWidthScaled*0.28f;
		angleRadians = i-4;
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.quadTo( controlX, controlY, pointX, pointY );
			
		radius = borderWidthScaled*0.055f;
		angleRadians = (i-22);
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.lineTo( pointX, pointY );
			
		radius = borderWidthScaled*0.025f;
		angleRadians = (i-48);
		controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		
		radius = borderWidthScaled*0.055f;
		angleRadians = (i-96);
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.quadTo( controlX, controlY, pointX, pointY );
			
		radius = borderWidthScaled*0.055f;
		angleRadians = (i+96);
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.lineTo( pointX, pointY );

		radius = borderWidthScaled*0.025f;
		angleRadians = (i+48);
		controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		radius = borderWidthScaled*0.055f;
		angleRadians = (i+22);
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.quadTo( controlX, controlY, pointX, pointY );

		radius = borderWidthScaled*0.28f;
		angleRadians = (i+4);
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.lineTo( pointX, pointY );
		
		radius = borderWidthScaled*0.355f;
		angleRadians = (i+4);
		controlX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		controlY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		radius = borderWidthScaled*0.349f;
		angleRadians = (i+20);
		pointX = (float)PathPaintHelper.cosOffset(angleRadians, radius, centerX);
		pointY = (float)PathPaintHelper.sinOffset(angleRadians, radius, centerY);
		path.quadTo( controlX, controlY, pointX, pointY );
		
		radius = borderWidthScaled*0.35f;
		innerBounds.set( (centerX - radius), (centerY - radius), (centerX + radius), (centerY + radius) );
		path.arcTo(innerBounds, (i + 20), -40, false);
    }
    
    // Hub disc of radius 0.02 in the face color, on a reset paint so the gradient does not tint
    // it.
    fillPaint.reset();
    fillPaint.setAntiAlias( true );        
    DrawHelper.styleAndColor(Paint.Style.FILL, fillPaint, "#2e2e2f");
    canvas.drawCircle(centerX, centerY, borderWidthScaled * .02f, fillPaint);
	}
	
	
	  /**
	   * Draws on top of the dial using the borderBounds, borderWidthScaled, colorHex and gradient
	   * values left by earlier steps: a shadow, a thick accent ring, eight accent teeth around the
	   * rim and a thin gradient ring.
	   */
	  @Override
	  public final void drawOverlay(Canvas canvas) {
		  // shadow behind the dial
		  drawShadowedCircle(
				  borderBounds.centerX() - 0.1f * borderWidthScaled, borderBounds.centerY() - 0.01f * borderWidthScaled, 
				  borderBounds.centerX() + 0.2f * borderWidthScaled, borderBounds.centerY() + 0.01f * borderWidthScaled, 
				  0.0f, 1.0f
		  );
	
			// draw the ring in the accent color
			PaintUtils.applyColor(new StringBuilder("#"), colorHex, fillPaint);
			// Stroke width 0.13 centered on radius 0.335 paints a band from 0.27 to 0.40 of the
			// width; for a 100-wide box that is radius 33.5 and a band from 27 to 40.
			fillPaint.setStyle( Paint.Style.STROKE );
			fillPaint.setStrokeWidth( borderWidthScaled* 0.13f);
			radius = borderWidthScaled * 0.335f;
			canvas.drawCircle( borderBounds.centerX(), borderBounds.centerY(), radius, fillPaint);
		  
			// draw the teeth around the ring in the accent color
			fillPaint.setStrokeWidth(borderWidthScaled * 0.01f);
			fillPaint.setStyle(Paint.Style.FILL);
			// Taken from borderBounds so the teeth share the center used by the rings drawn above
			// and below.
			centerX = borderBounds.centerX();
			centerY = borderBounds.centerY();
    		// 360/8 is the integer 45, giving exactly eight teeth at 0, 45, ..., 315.
    		for (int i=0; i<360; i+=360/8 ) {
		        path.reset();
		        // Each tooth starts on its left flank at radius 0.4, 15 before angle i, climbs to
		        // the 0.5 rim, runs flat from i-7 to i+7, and falls back to 0.4 at i+30, so the
		        // right flank is longer than the left.
		        toothRadius = borderWidthScaled * 0.4f;
		        angleRadians = i-15;
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.moveTo( pointX, pointY );
		
		        toothRadius = borderWidthScaled * 0.46f;
		        angleRadians = i-13;
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.lineTo( pointX, pointY );
		        
		        // The control is pulled in by 0.01 of the width to 0.49 at i-12 while the end sits
		        // on the 0.5 rim at i-7, rounding the leading corner.
		        toothRadius = 0.5f * borderWidthScaled;
		        angleRadians = i-12;
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius-borderWidthScaled*0.01f, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius-borderWidthScaled*0.01f, centerY);
		        angleRadians = i-7;
		        controlX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        controlY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.quadTo( pointX, pointY, controlX, controlY );

		        angleRadians = i+7;
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.lineTo( pointX, pointY );

		        toothRadius = borderWidthScaled * 0.46f;
		        angleRadians = i+13;
		        // The control sits 0.04 beyond 0.46, at 0.5, and the end lies at 0.46 on i+14,
		        // rounding the trailing corner.
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, borderWidthScaled*0.04f+toothRadius, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, borderWidthScaled*0.04f+toothRadius, centerY);
		        angleRadians = i+14;
		        controlX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        controlY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.quadTo( pointX, pointY, controlX, controlY );
		        
		        toothRadius = borderWidthScaled * 0.41f;
		        angleRadians = i+16;
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.lineTo( pointX, pointY );
	
		        toothRadius = borderWidthScaled * 0.4f;
		        angleRadians = i+22;
		        // Control dips to 0.36 at i+22 before the end at 0.4 on i+30; the open outline is
		        // closed implicitly when the fill paint draws it.
		        pointX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius-borderWidthScaled*0.04f, centerX);
		        pointY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius-borderWidthScaled*0.04f, centerY);
		        angleRadians = i+30;
		        controlX = (float) PathPaintHelper.cosOffset(angleRadians, toothRadius, centerX);
		        controlY = (float) PathPaintHelper.sinOffset(angleRadians, toothRadius, centerY);
		        path.quadTo( pointX, pointY, controlX, controlY );
	        
		        // Each tooth is drawn as soon as it is built, because path is reset at the top of
		        // the next pass.
		        canvas.drawPath( path, fillPaint );
    		}     
    		
    		// Reuses the shared gradient, so this ring takes the colors of whichever dial last
    		// assigned it; dithering smooths its color banding.
    		fillPaint.setShader( gradient );
    		fillPaint.setDither( true );
    		fillPaint.setStyle( Paint.Style.STROKE );
    		// Stroke 0.1 on radius 0.22 covers 0.17 to 0.27, meeting the inner edge of the accent
    		// band at 0.27.
    		fillPaint.setStrokeWidth( borderWidthScaled * 0.1f );
    		radius = borderWidthScaled * 0.22f;
    		canvas.drawCircle(borderBounds.centerX(), borderBounds.centerY(), radius, fillPaint);
	  }
	  
	 
	 /**
	  * Fills a blue-to-gray rounded square, outlines it in black and then draws the dial in those
	  * gradient colors with a black face.
	  */
	 @Override
	  public final void drawBackground2(Canvas canvas) {

        // background
        final float capStart = (0.49f);
        // The inset comes from strokeWidth rather than the bounds; a stroke extends half its width
        // to each side of its path, so 0.49 of the width keeps the outline just inside the bounds,
        // e.g. strokeWidth 4 gives diff 1.96.
        final float diff = strokeWidth * capStart;
        borderBounds.left = bounds.left + diff;
        borderBounds.top = bounds.top + diff;
        borderBounds.right = bounds.right - diff;
        borderBounds.bottom = bounds.bottom - diff;

        // reset drops any shader or style left by earlier steps before the background fill.
        fillPaint.reset();
        fillPaint.setAntiAlias( true );
        fillPaint.setStyle( Paint.Style.FILL );
        
        // Draw the main logo shape
        canvas.drawRoundRect(borderBounds, PaintHelper.shaderCornerRadius(fillPaint, gradient = new LinearGradient(borderBounds.width()/2.0f, borderBounds.top, borderBounds.width()/2.0f, borderBounds.bottom,
                new int[]{ Color.parseColor("#8fb6ca"), Color.parseColor("#8e8e93")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP), borderBounds, 0.22f),
                borderBounds.width()*0.22f, fillPaint);

        // draw the line border first, because it overlaps with the interior
        PaintHelper.setAntiAliasColor(fillPaint, true, "#000000");
        // Black outline on the same box, its corner radius taken from
        // DrawHelper.strokeCornerRadius.
        fillPaint.setStyle( Paint.Style.STROKE );
        canvas.drawRoundRect(borderBounds, DrawHelper.strokeCornerRadius(strokeWidth, 0.22f, fillPaint, borderBounds), borderBounds.width()*0.22f, fillPaint);
           
        // drawGradientDial recomputes borderBounds from bounds with its own 0.06 inset and
        // replaces gradient, so the values set above do not survive this call.
        drawGradientDial(canvas, "8fb6ca", "8e8e93", new float[]{0.0f, 1.0f}, "000000", 0.06f);
	  }
	 
	 /**
	  * Badge background followed by a dial with a flat cream gradient and a dark border color,
	  * inset by 19.25% of the width per side, e.g. 19.25 of 100, leaving a 61.5-wide dial box.
	  */
	 @Override 
	 public final void drawForeground(Canvas canvas) {

        // badge background, then the dial
        drawColoredBadge(canvas, "cbcbe5");
        
        // Stored in the shared strokeWidth field, e.g. 4 for a 100-wide bounds; drawGradientDial
        // itself does not read it.
        strokeWidth = bounds.width()*0.04f;
        drawGradientDial(canvas, "fff6ed", "fff6ed", new float[]{0.0f, 1.0f}, "741a45", 0.1925f);
      }

      /**
       * The colorHex parameter shadows the field of the same name and becomes the dial's border
       * color; the gradient's start and end are the same, so the ticks are one flat color.
       */
      @Override
	  public final void drawLabel(Canvas canvas, final String colorHex) {
          drawGradientDial(canvas, "8fb6ca", "8fb6ca", new float[]{0.0f, 1.0f}, colorHex, 0.115f);
	  }
	 
	 /**
	  * Gray-to-darker-gray dial with endColor as the border color, inset 17.5% per side.
	  */
	 @Override
	 public final void drawDoubleFrame(Canvas canvas, String startColor, String endColor) {
		 drawGradientDial(canvas, "888888", "555555", new float[]{0.0f, 1.0f}, endColor, 0.175f);
	 }
	 
	 /**
	  * Fills the background, scales the shared strokeWidth to 70% in place, then draws a dial
	  * whose gradient uses startColor at both ends with both stops at 0 and whose border is
	  * endColor.
	  */
	 @Override
	 public final void drawAccentFrame(Canvas canvas, String startColor, String endColor) {
		 drawColorFill(canvas, "646d7b");
		 strokeWidth *= 0.7f;
		 drawGradientDial(canvas, startColor, startColor, new float[]{0.0f, 0.0f}, endColor, 0.175f);
	 }
	 
	 /**
	  * Grid frame background, strokeWidth scaled to 60% in place, then a single-color dial in
	  * colorHex bordered by endColor and inset 14.5% per side.
	  */
	 @Override
	 public final void drawShadowFrame(Canvas canvas, String colorHex, String endColor) {
		 drawGridFrame(canvas, "c4a9b2", endColor);
		 strokeWidth *= 0.6f;
		drawGradientDial(canvas, colorHex, colorHex, new float[]{0.0f, 0.0f}, endColor, 0.145f);
	 }
	 
	 /**
	  * Adds a secondary-color disc, eight short accent arcs and eight notched rim segments, all
	  * placed from the borderBounds and borderWidthScaled values left by an earlier step.
	  */
	 @Override
	 public final void drawDecoration(Canvas canvas) {
		// disc in the secondary color
		PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, fillPaint);
		// Disc of radius 0.2 centered half a width left of the right edge and 0.51 of a width
		// below the top, so close to the box center when borderWidthScaled equals the box width.
		canvas.drawCircle(borderBounds.right - 0.5f * borderWidthScaled, 0.51f * borderWidthScaled + borderBounds.top, borderWidthScaled * 0.2f, fillPaint);

		// short arcs, one per 45 degrees, in the accent color
		PaintUtils.applyColor(new StringBuilder("#"), colorHex, fillPaint);
		path.reset();
		// The arc oval is the dial box inset by 0.149 of the width on every side.
		arcInset = borderWidthScaled * 0.149f;
		innerBounds.set(borderBounds.left + arcInset, borderBounds.top + arcInset, borderBounds.right - arcInset, borderBounds.bottom - arcInset);
		// Start angles 14, 59, ..., 329 give eight arcs of 16.5 degrees each; useCenter false
		// leaves out the wedges to the center, and fillPaint keeps whatever style it already has.
		for (int i = 14; i < 360; i += 45) {
			canvas.drawArc(innerBounds, i, 16.5f, false, fillPaint);
		}

		fillPaint.setStrokeJoin(Paint.Join.ROUND);
		path.reset();
		dialCenterX = borderBounds.centerX();
		dialCenterY = borderBounds.centerY();
		// Outer reference radius is half the box width plus 0.005 of it and the inner radius is
		// half minus 0.167, e.g. 50.5 and 33.3 for a 100-wide box.
		radius = borderWidthScaled * 0.005f + borderBounds.width() / 2.0f;
		innerRadius = borderBounds.width() / 2.0f - borderWidthScaled * 0.167f;
		// notched segments between the inner radius and the outer edge
		for (float angle = 17.8f; angle < 360.0f; angle += 45.0f) {
			// Degrees are converted to radians here before being passed, with a radius and a
			// center coordinate, to the c_2 helpers.
			angleRadians = angle * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, innerRadius, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, innerRadius, dialCenterY);
			path.moveTo(edgeX, edgeY);

			// Each segment runs backward from angle to angle-36: it rises from the inner radius to
			// 0.05 below the outer radius by angle-5, steps out to 0.01 below it by angle-9, then
			// later steps back down symmetrically and returns to the inner radius.
			angleRadians = (angle - 5.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.05f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.05f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 6.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.03f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.03f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 6.9) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.02f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.02f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 9.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 11.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			// The flat top holds 0.01 below the outer radius from angle-9 through angle-27.
			angleRadians = (angle - 25.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 27.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.01f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 29.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.02f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.02f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 30.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.03f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.03f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 31.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, radius - borderWidthScaled * 0.05f, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, radius - borderWidthScaled * 0.05f, dialCenterY);
			path.lineTo(edgeX, edgeY);

			angleRadians = (angle - 36.0f) * Math.PI / 180.0;
			edgeX = (float) c_2.pointY(angleRadians, innerRadius, dialCenterX);
			edgeY = (float) c_2.pointX(angleRadians, innerRadius, dialCenterY);
			path.lineTo(edgeX, edgeY);
		}
		// One drawPath call draws all eight segments; each began with moveTo, so they stay
		// separate subpaths.
		canvas.drawPath(path, fillPaint);
	 }

	/**
	 * Draws the spokes around the dial and the accent ring with a hollow center.
	 */
	@Override
	public final void drawFinishing(Canvas canvas) {
        		// Spokes: for each angle from 270 up to 630, with 45 passed as the step, a
        		// five-point outline reaching from the 0.33 circle out to the 0.49 rim is built
        		// and handed to drawAndAdvance with the canvas and paint.
        		for (int i=270; i<=630; i = PathSteps.drawAndAdvance(path, canvas, path, fillPaint, i, 45) ) {
        			radius = borderWidthScaled * 0.33f;
        			angleRadians = (i);
        			pointX = (float)PathPaintHelper.cosOffset( angleRadians, radius, borderBounds.centerX());
        			// The start point uses 0.33 for x but 0.30, that is 0.33 minus 0.03, for y, so
        			// it sits slightly off the 0.33 circle.
        			pointY = (float)PathPaintHelper.sinOffset( angleRadians, radius - borderWidthScaled*0.03, borderBounds.centerY());
                	path.moveTo( pointX, pointY );
                	
                	angleRadians = (i+20);
        			pointX = (float)PathPaintHelper.cosOffset( angleRadians, radius, borderBounds.centerX());
        			pointY = (float)PathPaintHelper.sinOffset( angleRadians, radius, borderBounds.centerY());
                	path.lineTo( pointX, pointY );

        			// Two points on the 0.49 circle at i+8 and i-8, then back in to 0.34 at i-20,
        			// so a spoke spans i-8 to i+8 at the rim and i-20 to i+20 at its base.
        			radius = borderWidthScaled * 0.49f;
                	angleRadians = (i+8);
        			pointX = (float)PathPaintHelper.cosOffset( angleRadians, radius, borderBounds.centerX());
        			pointY = (float)PathPaintHelper.sinOffset( angleRadians, radius, borderBounds.centerY());
                	path.lineTo( pointX, pointY );

                	angleRadians = (i-8);
        			pointX = (float)PathPaintHelper.cosOffset( angleRadians, radius, borderBounds.centerX());
        			pointY = (float)PathPaintHelper.sinOffset( angleRadians, radius, borderBounds.centerY());
                	path.lineTo( pointX, pointY );

        			radius = borderWidthScaled * 0.34f;
                	angleRadians = (i-20);
        			pointX = (float)PathPaintHelper.cosOffset( angleRadians, radius, borderBounds.centerX());
        			pointY = (float)PathPaintHelper.sinOffset( angleRadians, radius, borderBounds.centerY());
                	path.lineTo( pointX, pointY );
        		}
                	
        		// Cleared so the ring path holds only the circles added below.
        		path.reset();
        		radius = borderWidthScaled * 0.37f;
        		// The x center is the value returned by DrawHelper.colorCenterX, which also
        		// receives fillPaint, colorHex and borderBounds; the y center is the box center.
        		float ringCenterX = DrawHelper.colorCenterX(c_2.styleAndStartColor(Paint.Style.STROKE, fillPaint, "#"), colorHex, fillPaint, borderBounds);
        		Path.Direction direction = Path.Direction.CW;
        		path.addCircle(ringCenterX, borderBounds.centerY(), radius, direction);
                // The 0.37 circle is stroked first and then kept in the path for the fill below.
                canvas.drawPath( path, fillPaint );

                // fill the ring, leaving the center hollow
                radius = borderWidthScaled * 0.15f;
                fillPaint.setStyle(Paint.Style.FILL);
                // EVEN_ODD is what hollows the center: both circles are clockwise, so under the
                // default winding rule the inner one would add to the fill, while under even-odd a
                // point inside both is crossed twice and left empty, giving an annulus from 0.15
                // to 0.37.
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(borderBounds.centerX(), borderBounds.centerY(), radius, direction);
                canvas.drawPath( path, fillPaint );
		}
		

		 
	 /**
	  * Lets the superclass draw first, then draws the icon on top through drawIcon.
	  */
	 @Override
		public final void onDraw(Canvas canvas) {
			super.onDraw(canvas);
	        drawIcon(canvas);
		}	
	 
	 	
		/**
		 * Draws nothing on the canvas; it only passes the fixed values 21 and 270 to
		 * setGradientSpec.
		 */
		@Override
		public void setColorForIP13(Canvas canvas) {
			setGradientSpec(21, 270);

		}

}
