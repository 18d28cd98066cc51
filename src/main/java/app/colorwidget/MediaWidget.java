/*
 * Runs a home-screen media widget that mirrors the shared MusicController: it shows the current
 * title, artist and circular artwork, and it turns taps into play/pause, previous, next or
 * app-chooser commands. bind must run first. It creates the paints, rects and control drawables,
 * sets initialized and then calls layoutElements. layoutElements picks a layout from the widget
 * size and fills the shared rects, text and drawable bounds that the draw methods and onTouch
 * later read. MusicListener callbacks update the cached text and artwork, and they request a
 * redraw only while the view is attached.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.TypefaceCache;

import app.app.launcher.core.ViewUtils;

import util2.PaintUtils;

import widget.BaseWidget;

import app.music.MusicController;

import app.music.MusicListener;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import sizing.SizeClassifier;

/**
 * A widget view that keeps its geometry in fields reused across layouts, so a new layout pass
 * overwrites the previous one's rects instead of allocating new ones.
 */
public final class MediaWidget extends BaseWidget implements MusicListener {

	/**
	 * Position of the last ACTION_DOWN, kept so that ACTION_UP can test for a tap and hit-test the
	 * controls at the down point.
	 */
	public float downX;
	public float downY;
	/**
	 * Layout code from the widget's pixel size; SizeClassifier maps it to a layout case, and
	 * onDraw passes it to drawLayout.
	 */
	public int layoutMode;
	/**
	 * True between onAttachedToWindow and onDetachedFromWindow; every listener callback checks it
	 * before calling invalidate.
	 */
	public boolean attached;
	/**
	 * The smaller side of bounds; most sizes below are capped as a fraction of it so elements
	 * still fit in narrow widgets.
	 */
	public float minSize;
	/**
	 * Baseline y values for drawText, derived from the centre of titleRect and subtitleRect.
	 */
	public float titleBaseline;
	public float subtitleBaseline;
	/**
	 * Ellipsized forms of title and subtitle. The draw methods that render text call toString on
	 * them, so a layout that sets them must have run first.
	 */
	public CharSequence titleText;
	public CharSequence subtitleText;
	/**
	 * widgetRect inset by padding on every side; it is the area all layouts fit into and the
	 * fallback tap target.
	 */
	public RectF bounds;
	public RectF playRect;
	public RectF nextRect;
	public RectF previousRect;
	public RectF artRect;
	/**
	 * Despite its name, this holds the row or box that contains the playback buttons in most
	 * layouts.
	 */
	public RectF textArea;
	public RectF titleRect;
	public RectF subtitleRect;
	public Typeface typeface;
	public TextPaint titlePaint;
	public TextPaint subtitlePaint;
	public Paint artPaint;
	public Paint circlePaint;
	/**
	 * The play and pause drawables always get identical bounds, so the draw methods can swap one
	 * for the other with no extra layout.
	 */
	public Drawable playDrawable;
	public Drawable pauseDrawable;
	public Drawable nextDrawable;
	public Drawable previousDrawable;
	public String title;
	public String subtitle;
	/**
	 * Only passes the context and index to BaseWidget; paints, rects and drawables stay null until
	 * bind creates them.
	 */
	public MediaWidget(final Context context, final int index) {
		super(context, index);
	}
	/**
	 * Recomputes all geometry from widgetRect and reloads colours. It returns early until bind has
	 * set initialized, because before that the rects and paints are still null.
	 */
	public final void layoutElements() {
		if (!initialized) {
			return;
		}

		// Only the widget's current width and height go into the layout code, so resizing the
		// widget can switch layouts.
		layoutMode = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());

		// Example: widgetRect 0,0,300,200 with padding 10 gives bounds 10,10,290,190 and minSize
		// min(280, 180) = 180.
		bounds.left   = widgetRect.left + padding;
		bounds.top    = widgetRect.top + padding;
		bounds.right  = widgetRect.right - padding;
		bounds.bottom = widgetRect.bottom - padding;

		minSize = Math.min(bounds.width(), bounds.height());

		// The colours are reloaded before tinting, so the drawables and the subtitle paint pick up
		// any changed primaryColor or secondaryColor.
		loadColors();
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, playDrawable);
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, pauseDrawable);
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, nextDrawable);
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, previousDrawable);

		ViewUtils.applyColor(new StringBuilder("#"), secondaryColor, subtitlePaint);

		// Every control rect is zeroed first. A layout that does not use a control leaves it
		// empty, and because onTouch uses strict inequalities, a 0,0,0,0 rect can never be hit.
		playRect.set(0, 0, 0, 0);
		previousRect.set(0, 0, 0, 0);
		textArea.set(0, 0, 0, 0);
		nextRect.set(0, 0, 0, 0);
		titleRect.set(0, 0, 0, 0);
		subtitleRect.set(0, 0, 0, 0);
		artRect.set(0, 0, 0, 0);

		// SizeClassifier values 0, 1 and 3 share the single-button layout; any value outside 0 to
		// 8 leaves all rects zeroed.
		switch (SizeClassifier.classify(layoutMode)) {
		case 0:
		case 1:
		case 3:
			layoutPlayOnlyCentered();
			break;

		case 2:
			layoutTitleOnly();
			break;

		case 4:
			{
				// Track data is read from the controller singleton at layout time; onMetadata and
				// onArtwork keep it current between layouts.
				title = MusicController.getInstance().title;
				subtitle = MusicController.getInstance().artist;
				widgetBitmap = MusicController.getInstance().artwork;

				// With minSize 180 and 55 dp at 165 px, the art side is min(165, 81) = 81 px. Here
				// albumSize is the full side, unlike the later cases, where the value is a
				// half-size.
				float albumSize = Math.min(LauncherUtils.dpToPx(55.0f), minSize * 0.45f);

				// artwork centered at the top
				artRect.left = bounds.centerX() - albumSize / 2;
				artRect.top = bounds.top;
				artRect.right = bounds.centerX() + albumSize / 2;
				artRect.bottom = artRect.top + albumSize;

				// The bitmap is rebuilt to the exact size of artRect, so the draw methods can blit
				// it at artRect.left/top with no scaling.
				widgetBitmap = scaleCropCircle(widgetBitmap, (int) artRect.width(), (int) artRect.height());

				// The controls row is the full width of bounds at the bottom; its height caps each
				// button square, since play, previous and next are all squares of that height.
				float controlsHeight = Math.min(LauncherUtils.dpToPx(40.0f), minSize * 0.3f);

				// controls row at the bottom
				textArea.left   = bounds.left;
				textArea.top    = bounds.bottom - controlsHeight;
				textArea.right  = bounds.right;
				textArea.bottom = bounds.bottom;

				playRect.left = PaintUtils.centeredLeft(textArea, 2, textArea.centerX());
				playRect.top = textArea.top;
				playRect.right = playRect.left + textArea.height();
				playRect.bottom = playRect.top + textArea.height();

				// The value returned is used as a half-size: the icon bounds span twice it around
				// the centre of playRect.
				float iconPlaySize = LayoutFormat.heightScale(playRect, 2, 0.55f);

				pauseDrawable.setBounds(
						(int)(playRect.centerX() - iconPlaySize),
						(int)(playRect.centerY() - iconPlaySize),
						(int)(playRect.centerX() + iconPlaySize),
						(int)(playRect.centerY() + iconPlaySize)
				);
				playDrawable.setBounds(
						(int)(playRect.centerX() - iconPlaySize),
						(int)(playRect.centerY() - iconPlaySize),
						(int)(playRect.centerX() + iconPlaySize),
						(int)(playRect.centerY() + iconPlaySize)
				);

				// Previous and next use a slightly larger icon factor than the play button, which
				// sits inside its circle.
				float iconSize = LayoutFormat.heightScale(textArea, 2, 0.6f);

				// Previous Rect
				previousRect.left   = textArea.left;
				// Previous sits at the left end of the row and next at the right end, each a
				// square as tall as the row.
				previousRect.top    = playRect.top;
				previousRect.right  = previousRect.left + playRect.height();
				previousRect.bottom = playRect.bottom;

				previousDrawable.setBounds(
						(int)(previousRect.centerX() - iconSize),
						(int)(previousRect.centerY() - iconSize),
						(int)(previousRect.centerX() + iconSize),
						(int)(previousRect.centerY() + iconSize)
				);

				// Next Rect
				nextRect.left   = textArea.right - playRect.height();
				nextRect.top    = playRect.top;
				nextRect.right  = textArea.right;
				nextRect.bottom = playRect.bottom;

				nextDrawable.setBounds(
						(int)(nextRect.centerX() - iconSize),
						(int)(nextRect.centerY() - iconSize),
						(int)(nextRect.centerX() + iconSize),
						(int)(nextRect.centerY() + iconSize)
				);
				// A filled circlePaint draws the disc behind the play button; in this layout it
				// takes accentColor.
				circlePaint.setStyle(Paint.Style.FILL);
				PaintUtils.applyColor(new StringBuilder("#"), accentColor, circlePaint);
			}
			break;

		case 5:
			{
				// In this layout the art sits on the left, the two buttons on the right, and the
				// title and artist are stacked in the gap between them.
				title = MusicController.getInstance().title;
				subtitle = MusicController.getInstance().artist;
				widgetBitmap = MusicController.getInstance().artwork;
				// albumArtWidth acts as a half-size here: artRect spans twice it in each
				// direction. With minSize 80 the result is min(40 dp in px, 36) = 36, so the art
				// is 72 px square.
				float albumArtWidth = Math.min(LauncherUtils.dpToPx(40.0f), minSize * 0.45f);

				// Position album art at left
				artRect.left = (int)bounds.left;
				artRect.top = (int)(bounds.centerY() - albumArtWidth);
				artRect.right = (int)(albumArtWidth * 2 + artRect.left);
				artRect.bottom = (int)(bounds.centerY() + albumArtWidth);

				widgetBitmap = scaleCropCircle(widgetBitmap, (int) artRect.width(), (int) artRect.height());

				// The controls box is two buttons wide and one tall. Play fills its left square
				// and next its right square; there is no previous button in this layout.
				float buttonWidth = Math.min(LauncherUtils.dpToPx(30.0f), minSize * 0.5f);

				// controls at the right, vertically centered
				textArea.left = bounds.right - buttonWidth * 2;
				textArea.top = bounds.centerY() - buttonWidth / 2;
				textArea.right = bounds.right;
				textArea.bottom = bounds.centerY() + buttonWidth / 2;

				float iconControlSize = LayoutFormat.heightScale(textArea, 2, 0.5f);

				playRect.left = textArea.left;
				playRect.top = textArea.top;
				playRect.right = textArea.height() + playRect.left;
				playRect.bottom = textArea.height() + playRect.top;

				pauseDrawable.setBounds(
						(int)(playRect.centerX() - iconControlSize),
						(int)(playRect.centerY() - iconControlSize),
						(int)(playRect.centerX() + iconControlSize),
						(int)(playRect.centerY() + iconControlSize)
				);
				playDrawable.setBounds(
						(int)(playRect.centerX() - iconControlSize),
						(int)(playRect.centerY() - iconControlSize),
						(int)(playRect.centerX() + iconControlSize),
						(int)(playRect.centerY() + iconControlSize)
				);

				float iconSize = LayoutFormat.heightScale(textArea, 2, 0.5f);

				nextRect.left = textArea.right - playRect.height();
				nextRect.top = playRect.top;
				nextRect.right = textArea.right;
				nextRect.bottom = playRect.bottom;

				nextDrawable.setBounds(
						(int)(nextRect.centerX() - iconSize),
						(int)(nextRect.centerY() - iconSize),
						(int)(nextRect.centerX() + iconSize),
						(int)(nextRect.centerY() + iconSize)
				);

				// Text layout between artwork and controls
				ViewUtils.applyColor(new StringBuilder("#"), primaryColor, titlePaint);
				titlePaint.setTypeface(typeface);
				titlePaint.setTextAlign(Paint.Align.LEFT);
				float titleSize = Math.min(minSize * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
				titlePaint.setTextSize(titleSize);
				// The text column runs from half a padding right of the art to half a padding left
				// of the controls.
				titleRect.left = artRect.right + padding/2;
				// The title rect ends just above the vertical centre and the subtitle rect starts
				// just below it, so the two lines sit on either side of the centre line.
				titleRect.top = ViewUtils.minusFraction(bounds, 0.02f, bounds.centerY()) - titlePaint.getTextSize();
				titleRect.right = textArea.left - padding/2;
				titleRect.bottom = ViewUtils.minusFraction(bounds, 0.02f, bounds.centerY());

				// Use ellipsize for long titles
				titleText = TextUtils.ellipsize(
						title,
						titlePaint,
						ViewUtils.fractionOfWidth(titleRect, 9, 10),
						TextUtils.TruncateAt.MIDDLE
				);

				// The baseline is computed from the centre of the rect and the paint's descent,
				// which vertically centres each line in its rect.
				titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleRect.centerY());

				ViewUtils.applyColor(new StringBuilder("#"), secondaryColor, subtitlePaint);
				subtitlePaint.setTypeface(typeface);
				subtitlePaint.setTextAlign(Paint.Align.LEFT);
				// Each text size is capped in sp and by a fraction of minSize, so it scales down
				// in short widgets but never grows past the sp value.
				float subtitleSize = Math.min(minSize * 0.30f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
				subtitlePaint.setTextSize(subtitleSize);
				subtitleRect.left = titleRect.left;
				subtitleRect.top = ViewUtils.plusFraction(bounds, 0.02f, bounds.centerY());
				subtitleRect.right = titleRect.right;
				subtitleRect.bottom = subtitleRect.top + subtitlePaint.getTextSize();

				subtitleText = TextUtils.ellipsize(
						subtitle,
						subtitlePaint,
						ViewUtils.fractionOfWidth(subtitleRect, 9, 10),
						TextUtils.TruncateAt.MIDDLE
				);

				subtitleBaseline = com.google.android.gms.internal.ads.c_2.e(subtitlePaint, subtitlePaint.descent(), 2.0f, subtitleRect.centerY());

				circlePaint.setStyle(Paint.Style.FILL);
				PaintUtils.applyColor(new StringBuilder("#"), accentColor, circlePaint);
			}
			break;

		// This is a tall, narrow layout with no text: the art is centred, play overlays it,
		// previous sits at the top of bounds and next at the bottom.
		case 6:
			{
				// Only the artwork is refreshed here; title and subtitle keep whatever an earlier
				// layout or onMetadata set.
				widgetBitmap = MusicController.getInstance().artwork;
				float albumArtWidth;

				// The art size steps with the aspect ratio. Example: bounds 100 wide by 350 tall
				// fails 400 ≤ 350 but passes 300 ≤ 350, giving 60 px.
				if (bounds.width() * 4 <= bounds.height()) {
					albumArtWidth = bounds.width() * 0.8f;
				} else if (bounds.width() * 3 <= bounds.height()) {
					albumArtWidth = bounds.width() * 0.6f;
				} else if (bounds.width() * 2 <= bounds.height()) {
					albumArtWidth = bounds.width() * 0.44f;
				} else {
					albumArtWidth = LauncherUtils.dpToPx(30.0f);
				}
				artRect.left = (int)(bounds.centerX() - albumArtWidth / 2);
				artRect.top = (int)(bounds.centerY() - albumArtWidth / 2);
				artRect.right = (int)(bounds.centerX() + albumArtWidth / 2);
				artRect.bottom = (int)(bounds.centerY() + albumArtWidth / 2);

				widgetBitmap = scaleCropCircle(widgetBitmap, (int) artRect.width(), (int) artRect.height());

				// play button over the artwork, previous above, next below
				playRect.left = artRect.left;
				// playRect copies artRect, so the play disc and icon sit on the artwork and a tap
				// on the art toggles playback.
				playRect.top = artRect.top;
				playRect.right = artRect.right;
				playRect.bottom = artRect.bottom;

				float iconSize = LayoutFormat.heightScale(playRect, 2, 0.5f);

				pauseDrawable.setBounds(
						(int)(playRect.centerX() - iconSize),
						(int)(playRect.centerY() - iconSize),
						(int)(playRect.centerX() + iconSize),
						(int)(playRect.centerY() + iconSize)
				);
				playDrawable.setBounds(
						(int)(playRect.centerX() - iconSize),
						(int)(playRect.centerY() - iconSize),
						(int)(playRect.centerX() + iconSize),
						(int)(playRect.centerY() + iconSize)
				);
				// Previous and next are squares the size of playRect, pinned to the top and bottom
				// edges of bounds, and they share one icon size.
				previousRect.left = playRect.left;
				previousRect.top = bounds.top;
				previousRect.right = playRect.right;
				previousRect.bottom = previousRect.top + playRect.height();

				previousDrawable.setBounds(
						(int)(previousRect.centerX() - iconSize),
						(int)(previousRect.centerY() - iconSize),
						(int)(previousRect.centerX() + iconSize),
						(int)(previousRect.centerY() + iconSize)
				);

				nextRect.left = playRect.left;
				nextRect.top = bounds.bottom - playRect.height();
				nextRect.right = playRect.right;
				nextRect.bottom = bounds.bottom;

				nextDrawable.setBounds(
						(int)(nextRect.centerX() - iconSize),
						(int)(nextRect.centerY() - iconSize),
						(int)(nextRect.centerX() + iconSize),
						(int)(nextRect.centerY() + iconSize)
				);

				// Unlike the other layouts, this one fills the play disc with secondaryColor.
				circlePaint.setStyle(Paint.Style.FILL);
				PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, circlePaint);
			}
			break;

		// In this layout the art is centred at the top, the title and artist are centred below it,
		// and a full-width controls row sits at the bottom.
		case 7:
			{
				title = MusicController.getInstance().title;
				subtitle = MusicController.getInstance().artist;
				widgetBitmap = MusicController.getInstance().artwork;
				minSize = Math.min(bounds.width(), bounds.height());
				// The cast truncates the half-size to whole pixels. With minSize 238 this gives
				// min(60 dp in px, 47.6) = 47, so the art is 94 px square.
				float albumArtWidth = (int) Math.min(LauncherUtils.dpToPx(60.0f), minSize * 20 / 100);
				float buttonWidth   = Math.min(LauncherUtils.dpToPx(33.0f), minSize * 25 / 100);

				// artwork centered at the top
				artRect.left = (int)(bounds.centerX() - albumArtWidth);
				artRect.top = (int)bounds.top;
				artRect.right = (int)(bounds.centerX() + albumArtWidth);
				artRect.bottom = (int)(albumArtWidth * 2 + artRect.top);

				widgetBitmap = scaleCropCircle(widgetBitmap, (int) artRect.width(), (int) artRect.height());

				// controls row at the bottom
				textArea.left = bounds.left;
				// The row height is buttonWidth, capped at 33 dp and at a quarter of minSize.
				textArea.top = bounds.bottom - buttonWidth;
				textArea.right = bounds.right;
				textArea.bottom = bounds.bottom;

				float iconControlSize = LayoutFormat.heightScale(textArea, 2, 0.55f);

				playRect.left = PaintUtils.centeredLeft(textArea, 2, textArea.centerX());
				playRect.top = textArea.top;
				playRect.right = textArea.height() + playRect.left;
				playRect.bottom = textArea.height() + playRect.top;

				pauseDrawable.setBounds(
						(int)(playRect.centerX() - iconControlSize),
						(int)(playRect.centerY() - iconControlSize),
						(int)(playRect.centerX() + iconControlSize),
						(int)(playRect.centerY() + iconControlSize)
				);
				playDrawable.setBounds(
						(int)(playRect.centerX() - iconControlSize),
						(int)(playRect.centerY() - iconControlSize),
						(int)(playRect.centerX() + iconControlSize),
						(int)(playRect.centerY() + iconControlSize)
				);

				float iconSize = LayoutFormat.heightScale(textArea, 2, 0.6f);

				// Previous Rect
				previousRect.left   = textArea.left;
				previousRect.top    = playRect.top;
				previousRect.right  = previousRect.left + playRect.height();
				previousRect.bottom = playRect.bottom;

				previousDrawable.setBounds(
						(int)(previousRect.centerX() - iconSize),
						(int)(previousRect.centerY() - iconSize),
						(int)(previousRect.centerX() + iconSize),
						(int)(previousRect.centerY() + iconSize)
				);

				nextRect.left = textArea.right - playRect.height();
				nextRect.top = playRect.top;
				nextRect.right = textArea.right;
				nextRect.bottom = playRect.bottom;

				nextDrawable.setBounds(
						(int)(nextRect.centerX() - iconSize),
						(int)(nextRect.centerY() - iconSize),
						(int)(nextRect.centerX() + iconSize),
						(int)(nextRect.centerY() + iconSize)
				);

				// Text layout - centered below the artwork
				ViewUtils.applyColor(new StringBuilder("#"), primaryColor, titlePaint);
				titlePaint.setTypeface(typeface);
				// The CENTER alignment is why the matching draw method passes titleRect.centerX()
				// as the x value.
				titlePaint.setTextAlign(Paint.Align.CENTER);
				float titleSize = Math.min(minSize * 0.18f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
				titlePaint.setTextSize(titleSize);
				titleRect.left = bounds.left;
				// The title sits a quarter padding below the art, and the subtitle sits 4 dp below
				// the title rect.
				titleRect.top = artRect.bottom + padding/4;
				titleRect.right = bounds.right;
				titleRect.bottom = titleRect.top + titlePaint.getTextSize();

				// Use ellipsize for long titles
				titleText = TextUtils.ellipsize(
						title,
						titlePaint,
						ViewUtils.fractionOfWidth(titleRect, 9, 10),
						TextUtils.TruncateAt.MIDDLE
				);

				titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleRect.centerY());

				ViewUtils.applyColor(new StringBuilder("#"), secondaryColor, subtitlePaint);
				subtitlePaint.setTypeface(typeface);
				subtitlePaint.setTextAlign(Paint.Align.CENTER);
				float subtitleSize = Math.min(minSize * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
				subtitlePaint.setTextSize(subtitleSize);
				subtitleRect.left = titleRect.left;
				subtitleRect.top = titleRect.bottom + LauncherUtils.dpToPx(4.0f);
				subtitleRect.right = titleRect.right;
				subtitleRect.bottom = subtitleRect.top + subtitlePaint.getTextSize();

				subtitleText = TextUtils.ellipsize(
						subtitle,
						subtitlePaint,
						ViewUtils.fractionOfWidth(subtitleRect, 9, 10),
						TextUtils.TruncateAt.MIDDLE
				);

				subtitleBaseline = com.google.android.gms.internal.ads.c_2.e(subtitlePaint, subtitlePaint.descent(), 2.0f, subtitleRect.centerY());

				circlePaint.setStyle(Paint.Style.FILL);
				PaintUtils.applyColor(new StringBuilder("#"), accentColor, circlePaint);
			}
			break;

		// Here the art is placed at the top left, the text is right-aligned beside it, and a
		// controls row sits at the bottom right.
		case 8:
			{
				title = MusicController.getInstance().title;
				subtitle = MusicController.getInstance().artist;
				widgetBitmap = MusicController.getInstance().artwork;
				// albumArtWidth is again a half-size: with minSize 200, min(50 dp in px, 60) is 60
				// at most, giving art up to 120 px square.
				float albumArtWidth = Math.min(LauncherUtils.dpToPx(50.0f), minSize * 0.3f);

				// Position album art at top left
				artRect.left = (int)bounds.left;
				artRect.top = (int)bounds.top;
				artRect.right = (int)(artRect.left + albumArtWidth * 2);
				artRect.bottom = (int)(artRect.top + albumArtWidth * 2);

				widgetBitmap = scaleCropCircle(widgetBitmap, (int) artRect.width(), (int) artRect.height());

				// The controls box is five button widths wide; play is positioned by
				// PaintUtils.centeredLeft, and previous and next take the two end squares.
				float buttonWidth = Math.min(LauncherUtils.dpToPx(40.0f), minSize * 0.27f);

				// controls at the bottom right
				textArea.left = bounds.right - 5.0f * buttonWidth;
				textArea.top = bounds.bottom - buttonWidth;
				textArea.right = bounds.right;
				textArea.bottom = bounds.bottom;
				float iconControlSize = LayoutFormat.heightScale(textArea, 2, 0.5f);

				playRect.left = PaintUtils.centeredLeft(textArea, 2, textArea.centerX());
				playRect.top = textArea.top;
				playRect.right = playRect.left + textArea.height();
				playRect.bottom = playRect.top + textArea.height();

				pauseDrawable.setBounds(
						(int)(playRect.centerX() - iconControlSize),
						(int)(playRect.centerY() - iconControlSize),
						(int)(playRect.centerX() + iconControlSize),
						(int)(playRect.centerY() + iconControlSize)
				);
				playDrawable.setBounds(
						(int)(playRect.centerX() - iconControlSize),
						(int)(playRect.centerY() - iconControlSize),
						(int)(playRect.centerX() + iconControlSize),
						(int)(playRect.centerY() + iconControlSize)
				);

				float iconSize = LayoutFormat.heightScale(textArea, 2, 0.5f);

				// Previous Rect
				previousRect.left   = textArea.left;
				previousRect.top    = playRect.top;
				previousRect.right  = previousRect.left + playRect.height();
				previousRect.bottom = playRect.bottom;

				previousDrawable.setBounds(
						(int)(previousRect.centerX() - iconSize),
						(int)(previousRect.centerY() - iconSize),
						(int)(previousRect.centerX() + iconSize),
						(int)(previousRect.centerY() + iconSize)
				);

				// Next Rect
				nextRect.left   = textArea.right - playRect.height();
				nextRect.top    = playRect.top;
				nextRect.right  = textArea.right;
				nextRect.bottom = playRect.bottom;

				nextDrawable.setBounds(
						(int)(nextRect.centerX() - iconSize),
						(int)(nextRect.centerY() - iconSize),
						(int)(nextRect.centerX() + iconSize),
						(int)(nextRect.centerY() + iconSize)
				);

				// Text layout - right aligned beside the artwork
				ViewUtils.applyColor(new StringBuilder("#"), primaryColor, titlePaint);
				titlePaint.setTypeface(typeface);
				// RIGHT alignment means the draw method anchors the text at titleRect.right, flush
				// with bounds.right.
				titlePaint.setTextAlign(Paint.Align.RIGHT);
				float titleSize = Math.min(minSize * 0.10f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
				titlePaint.setTextSize(titleSize);
				titleRect.left = artRect.right + padding/2;
				// Title and subtitle sit 4 dp above and below the vertical centre of the art.
				titleRect.top = artRect.centerY() - LauncherUtils.dpToPx(4.0f) - titlePaint.getTextSize();
				titleRect.right = bounds.right;
				titleRect.bottom = artRect.centerY() - LauncherUtils.dpToPx(4.0f);

				// Use ellipsize for long titles
				titleText = TextUtils.ellipsize(
						title,
						titlePaint,
						ViewUtils.fractionOfWidth(titleRect, 9, 10),
						TextUtils.TruncateAt.MIDDLE
				);

				titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleRect.centerY());

				ViewUtils.applyColor(new StringBuilder("#"), secondaryColor, subtitlePaint);
				subtitlePaint.setTypeface(typeface);
				subtitlePaint.setTextAlign(Paint.Align.RIGHT);
				float subtitleSize = Math.min(minSize * 0.10f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
				subtitlePaint.setTextSize(subtitleSize);
				subtitleRect.left = titleRect.left;
				subtitleRect.top = artRect.centerY() + LauncherUtils.dpToPx(4.0f);
				subtitleRect.right = titleRect.right;
				subtitleRect.bottom = subtitleRect.top + subtitlePaint.getTextSize();

				subtitleText = TextUtils.ellipsize(
						subtitle,
						subtitlePaint,
						ViewUtils.fractionOfWidth(subtitleRect, 9, 10),
						TextUtils.TruncateAt.MIDDLE
				);

				subtitleBaseline = com.google.android.gms.internal.ads.c_2.e(subtitlePaint, subtitlePaint.descent(), 2.0f, subtitleRect.centerY());

				circlePaint.setStyle(Paint.Style.FILL);
				PaintUtils.applyColor(new StringBuilder("#"), accentColor, circlePaint);
			}
			break;

		default:
			break;
		}
	}
	/**
	 * Lays out a row with the art square on the left, the title and artist in the middle, and one
	 * play button on the right; previous and next stay zeroed.
	 */
	public final void layoutTitleOnly() {
		title = MusicController.getInstance().title;
		subtitle = MusicController.getInstance().artist;
		widgetBitmap = MusicController.getInstance().artwork;

		// Position album art at left
		artRect.left = bounds.left;
		// The art is a minSize square that is vertically centred; in a wide widget minSize is the
		// height, so the art fills the full height of bounds.
		artRect.top = bounds.centerY() - minSize/2f;
		artRect.right = artRect.left + minSize;
		artRect.bottom = minSize/2f + bounds.centerY();

		widgetBitmap = scaleCropCircle(widgetBitmap, (int) artRect.width(), (int) artRect.height());

		// The vertical extent and left edge of the controls box come from ViewUtils helpers
		// applied to bounds; the right edge is inset by one padding.
		textArea.top = ViewUtils.minusFraction(bounds, 0.3f, bounds.centerY());
		textArea.bottom = ViewUtils.plusFraction(bounds, 0.6f, textArea.top);
		textArea.left = ViewUtils.minusFraction(bounds, 0.7f, bounds.right) - padding;
		textArea.right = bounds.right - padding;
		float iconControlSize = LayoutFormat.heightScale(textArea, 2, 0.55f);

		playRect.left = PaintUtils.centeredLeft(textArea, 2, textArea.centerX());
		playRect.top = textArea.top;
		// The right edge of playRect is computed separately from its left, so playRect need not be
		// exactly square.
		playRect.right = com.google.android.gms.internal.ads.c_2.addHeightPart(textArea, 2.0f, textArea.centerX());
		playRect.bottom = playRect.top + textArea.height();
		pauseDrawable.setBounds(
				(int)(playRect.centerX() - iconControlSize),
				(int)(playRect.centerY() - iconControlSize),
				(int)(playRect.centerX() + iconControlSize),
				(int)(playRect.centerY() + iconControlSize)
		);
		playDrawable.setBounds(
				(int)(playRect.centerX() - iconControlSize),
				(int)(playRect.centerY() - iconControlSize),
				(int)(playRect.centerX() + iconControlSize),
				(int)(playRect.centerY() + iconControlSize)
		);

		ViewUtils.applyColor(new StringBuilder("#"), primaryColor, titlePaint);
		titlePaint.setTypeface(typeface);
		titlePaint.setTextAlign(Paint.Align.LEFT);
		float titleSize = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		titlePaint.setTextSize(titleSize);
		// A full padding separates the art from the text; the text column ends half a padding
		// before the controls.
		titleRect.left = artRect.right + padding; // Add padding between artwork and text
		// The title rect's vertical extent comes from helpers that take the title paint and the
		// centre of bounds.
		titleRect.top = com.google.android.gms.internal.ads.c_2.d(titlePaint, 0.7f, bounds.centerY());
		titleRect.right = textArea.left - padding/2;
		titleRect.bottom = com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.7f, bounds.centerY());

		// Use ellipsize for long titles
		titleText = TextUtils.ellipsize(
				title,
				titlePaint,
				ViewUtils.fractionOfWidth(titleRect, 9, 10),
				TextUtils.TruncateAt.MIDDLE
		);

		// Calculate text baseline
		titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleRect.centerY());

		ViewUtils.applyColor(new StringBuilder("#"), secondaryColor, subtitlePaint);
		subtitlePaint.setTypeface(typeface);
		subtitlePaint.setTextAlign(Paint.Align.LEFT);
		// The title and subtitle share the 0.25 × minSize cap but have different sp ceilings, 14
		// and 12.
		float subtitleSize = Math.min(minSize * 0.25f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
		subtitlePaint.setTextSize(subtitleSize);
		subtitleRect.left = titleRect.left;
		subtitleRect.top = ViewUtils.plusFraction(bounds, 0.02f, bounds.centerY());
		subtitleRect.right = titleRect.right;
		subtitleRect.bottom = subtitleRect.top + subtitlePaint.getTextSize();

		subtitleText = TextUtils.ellipsize(
				subtitle,
				subtitlePaint,
				ViewUtils.fractionOfWidth(subtitleRect, 9, 10),
				TextUtils.TruncateAt.MIDDLE
		);

		subtitleBaseline = com.google.android.gms.internal.ads.c_2.e(subtitlePaint, subtitlePaint.descent(), 2.0f, subtitleRect.centerY());

		circlePaint.setStyle(Paint.Style.FILL);
		PaintUtils.applyColor(new StringBuilder("#"), accentColor, circlePaint);
	}
	/**
	 * Draws a single play disc, minSize across, in the centre of bounds; every other rect stays
	 * zeroed, so taps elsewhere inside bounds open the app chooser.
	 */
	public final void layoutPlayOnlyCentered() {
		playRect.left = bounds.centerX()-minSize/2f;
		playRect.top = bounds.centerY()-minSize/2f;
		playRect.right = minSize/2f+bounds.centerX();
		playRect.bottom = minSize/2f+bounds.centerY();

		// The icon factor is smaller than in the other layouts because the disc here is much
		// larger.
		float iconPlaySize = LayoutFormat.heightScale(playRect, 2, 0.35f);

		pauseDrawable.setBounds(
				(int)(playRect.centerX() - iconPlaySize),
				(int)(playRect.centerY() - iconPlaySize),
				(int)(playRect.centerX() + iconPlaySize),
				(int)(playRect.centerY() + iconPlaySize)
		);
		playDrawable.setBounds(
				(int)(playRect.centerX() - iconPlaySize),
				(int)(playRect.centerY() - iconPlaySize),
				(int)(playRect.centerX() + iconPlaySize),
				(int)(playRect.centerY() + iconPlaySize)
		);

		// The circle style is not set here; the fill colour is secondaryColor.
		PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, circlePaint);
	}

	/**
	 * Draws the single-button layout. Whether pause or play is drawn depends on the boolean from
	 * drawCircleAndCheck, not on a direct isPlaying call.
	 */
	@Override
	public final void drawCompact(Canvas canvas) {
		if (ViewUtils.drawCircleAndCheck(canvas, playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint)) {
			pauseDrawable.draw(canvas);
			return;
		}
		playDrawable.draw(canvas);
	}

	/**
	 * Draws the art, play and skip controls without text. The play disc is painted first, so the
	 * bitmap and icons drawn after it land on top.
	 */
	@Override
	public final void drawVerticalStack(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		// widgetBitmap is null when no artwork exists or artRect had zero size, so the draw is
		// skipped.
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		// Play state is read at draw time, so a redraw after the controller changes state flips
		// the icon without a new layout.
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
		} else {
			playDrawable.draw(canvas);
		}
		previousDrawable.draw(canvas);
		nextDrawable.draw(canvas);
	}

	/**
	 * Draws the art, title and subtitle with play and next. Backdrop circles go under the art and
	 * under next, so a placeholder disc shows when there is no bitmap.
	 */
	@Override
	public final void drawWideWithNext(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		canvas.drawCircle(nextRect.centerX(), nextRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(artRect.centerX(), artRect.centerY(), artRect.width() / 2f, subtitlePaint);
		// The text is drawn at titleRect.left, matching the LEFT alignment that the side-by-side
		// layout sets.
		canvas.drawText(titleText.toString(), titleRect.left, titleBaseline, titlePaint);
		canvas.drawText(subtitleText.toString(), subtitleRect.left, subtitleBaseline, subtitlePaint);
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
		} else {
			playDrawable.draw(canvas);
		}
		nextDrawable.draw(canvas);
	}

	/**
	 * Draws the full set of controls with right-aligned text. The x values use the right edges of
	 * the rects to match Align.RIGHT on the paints.
	 */
	@Override
	public final void drawRightAligned(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		canvas.drawCircle(nextRect.centerX(), nextRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(previousRect.centerX(), previousRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(artRect.centerX(), artRect.centerY(), artRect.width() / 2f, subtitlePaint);
		canvas.drawText(titleText.toString(), titleRect.right, titleBaseline, titlePaint);
		canvas.drawText(subtitleText.toString(), subtitleRect.right, subtitleBaseline, subtitlePaint);
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
		} else {
			playDrawable.draw(canvas);
		}
		previousDrawable.draw(canvas);
		nextDrawable.draw(canvas);
	}

	/**
	 * Draws the art, the title and play only; the subtitle and the skip buttons are not drawn here
	 * even if they have been laid out.
	 */
	@Override
	public final void drawArtWithTitle(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		canvas.drawCircle(artRect.centerX(), artRect.centerY(), artRect.width() / 2f, subtitlePaint);
		canvas.drawText(titleText.toString(), titleRect.left, titleBaseline, titlePaint);
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
			return;
		}
		playDrawable.draw(canvas);
	}

	/**
	 * Draws the art plus the three controls with backdrop discs, and no text.
	 */
	@Override
	public final void drawArtWithControls(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		canvas.drawCircle(nextRect.centerX(), nextRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(previousRect.centerX(), previousRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(artRect.centerX(), artRect.centerY(), artRect.width() / 2f, subtitlePaint);
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
		} else {
			playDrawable.draw(canvas);
		}
		previousDrawable.draw(canvas);
		nextDrawable.draw(canvas);
	}

	/**
	 * Draws everything with centred text; centerX of each text rect pairs with the CENTER
	 * alignment on the paints.
	 */
	@Override
	public final void drawCentered(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		canvas.drawCircle(nextRect.centerX(), nextRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(previousRect.centerX(), previousRect.centerY(), playRect.width() / 2f, subtitlePaint);
		canvas.drawCircle(artRect.centerX(), artRect.centerY(), artRect.width() / 2f, subtitlePaint);
		canvas.drawText(titleText.toString(), titleRect.centerX(), titleBaseline, titlePaint);
		canvas.drawText(subtitleText.toString(), subtitleRect.centerX(), subtitleBaseline, subtitlePaint);
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
		} else {
			playDrawable.draw(canvas);
		}
		previousDrawable.draw(canvas);
		nextDrawable.draw(canvas);
	}

	/**
	 * Draws left-aligned text, the art and all three control icons, but only the play button gets
	 * a backdrop disc.
	 */
	@Override
	public final void drawLeftAligned(Canvas canvas) {
		canvas.drawCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, circlePaint);
		canvas.drawText(titleText.toString(), titleRect.left, titleBaseline, titlePaint);
		canvas.drawText(subtitleText.toString(), subtitleRect.left, subtitleBaseline, subtitlePaint);
		Bitmap bitmap = widgetBitmap;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, artRect.left, artRect.top, artPaint);
		}
		if (MusicController.getInstance().isPlaying()) {
			pauseDrawable.draw(canvas);
		} else {
			playDrawable.draw(canvas);
		}
		previousDrawable.draw(canvas);
		nextDrawable.draw(canvas);
	}

	/**
	 * Receives new artwork from the controller. A null bitmap keeps the current one.
	 */
	@Override
	public final void onArtwork(Bitmap art) {
		// The art is rescaled to the current artRect. If the active layout has zeroed artRect,
		// scaleCropCircle returns null and the stored bitmap is cleared.
		if (art != null) {
			widgetBitmap = scaleCropCircle(
					art, (int) artRect.width(), (int) artRect.height());
		}
		// invalidate is called only while attached, so callbacks that arrive after detach cause no
		// redraw.
		if (attached) {
			invalidate();
		}
	}

	/**
	 * Progress updates are ignored; no layout shows a position.
	 */
	@Override
	public final void onProgress(int position, String currentTime, String totalTime) {
	}

	/**
	 * Updates the cached text when track metadata changes; a null title or artist keeps the
	 * previous value.
	 */
	@Override
	public final void onMetadata(String title, String artist) {
		if (title != null) {
			this.title = title;
			// This path ellipsizes to the full width of the rect, while layoutElements uses nine
			// tenths, so text set here can run slightly longer until the next layout.
			titleText = TextUtils.ellipsize(
					title,
					titlePaint,
					titleRect.width(),
					TextUtils.TruncateAt.MIDDLE
			);
		}
		if (artist != null) {
			this.subtitle = artist;
			subtitleText = TextUtils.ellipsize(
					artist,
					subtitlePaint,
					subtitleRect.width(),
					TextUtils.TruncateAt.MIDDLE
			);
		}
		if (attached) {
			invalidate();
		}
	}

	/**
	 * Packs the widget's background settings into a new WidgetStyle tagged with a fixed key.
	 */
	@Override
	public WidgetStyle getWidgetStyle() {
		WidgetStyle ws = new WidgetStyle();
		ws.key = "ID_BACKGROUND_COLOR";
		ws.backgroundColor = backgroundColor;
		ws.backgroundType = backgroundType;
		ws.cornerRadius = cornerRadius;
		ws.backgroundAlpha = backgroundAlpha;
		ws.borderColor = borderColor;
		ws.borderWidth = borderWidth;
		return ws;
	}

	/**
	 * Resets nothing itself; it only requests a redraw while attached.
	 */
	@Override
	public final void onReset() {
		if (attached) {
			invalidate();
		}
	}

	/**
	 * The super call runs before attached is set, and on detach attached is cleared before the
	 * super call, so invalidate is never called while detached.
	 */
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
	}

	@Override
	public final void onDetachedFromWindow() {
		attached = false;
		super.onDetachedFromWindow();
	}
	/**
	 * The order matters: the span is updated first so layoutElements sees the new widgetRect, and
	 * the resize is applied after the geometry is rebuilt.
	 */
	@Override
	public final void onResize(int x, int y, int x1, int y1) {
		updateSpan(x, y, x1, y1);
		layoutElements();
		applyResize();
		// Logs the new spans and position under a resize tag.
		com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(x, y, "spanX:", ", spanY:", ", x:"), x1, ", y:", y1, "WIDGET_RESIZE");
	}

	/**
	 * Recomputes bounds, drops the cached background so it is rebuilt at the new size, re-lays out
	 * and then redraws.
	 */
	@Override
	public final void reset() {
		computeBounds();
		cachedBackground = null;
		layoutElements();
		invalidate();
	}

	/**
	 * Binds the widget to a home item. It applies the stored widget data first, then creates all
	 * drawing state, and only then enables layout.
	 */
	@Override
	public final void bind(HomeItem st) {
		// The cast assumes the home item's content is WidgetData; any other content type throws
		// ClassCastException.
		setHomeItem(st);
		applyWidgetData((WidgetData) st.content);
		initWidget();
		setMinSpan(1, 1);
		computeBounds();

		// Previews get no touch listener, so taps on a preview never reach MusicController.
		if (!isPreview) {
			setOnTouchListener(this);
		}
		// The rects and paints are created here rather than in the constructor, so layoutElements
		// must stay guarded until this point.
		bounds = new RectF();
		// The bundled typeface is loaded and then made bold; both text paints use it.
		typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
		typeface = Typeface.create(typeface, Typeface.BOLD);

		titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		artPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		playRect = new RectF();
		previousRect = new RectF();
		nextRect = new RectF();
		artRect = new RectF();
		titleRect = new RectF();
		subtitleRect = new RectF();
		textArea = new RectF();

		Resources resources = context.getResources();
		Resources.Theme theme = context.getTheme();
		// These are the play, pause, next and previous drawables; layoutElements tints and
		// positions them.
		playDrawable = resources.getDrawable(2131165512, theme);
		pauseDrawable = context.getResources().getDrawable(2131165511, context.getTheme());
		nextDrawable = context.getResources().getDrawable(2131165508, context.getTheme());
		previousDrawable = context.getResources().getDrawable(2131165514, context.getTheme());
		// initialized is set only after every field that layoutElements uses exists, so the call
		// below is the first layout that does any work.
		initialized = true;
		layoutElements();
	}
	/**
	 * Paints in layers: background, then frame, then the layout-specific content chosen by
	 * layoutMode, then the overlay on top.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawBackground(canvas);

		drawFrame(canvas);

		drawLayout(canvas, layoutMode);

		drawOverlay(canvas);
	}
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// In edit mode touches go to the base widget, so the widget can be dragged instead of
		// firing playback commands.
		if (Launcher.instance.getDragController().getInEditMode()) {
			return super.onTouch(v, event);
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down point is kept because the hit tests on ACTION_UP use the down coordinates,
			// not the up coordinates.
			downX = event.getX();
			downY = event.getY();
			break;

		case MotionEvent.ACTION_UP:
			float upX = event.getX();
			float upY = event.getY();

			// The command fires only if the move from down to up counts as a tap, so a swipe
			// starting on a button does nothing.
			if (LauncherUtils.isTapGesture(downX, upX, downY, upY, false, false)) {
				// Controls are tested in order: play, previous, next. The bounds test runs last,
				// so a tap on a control never also opens the app chooser.
				if (downX > playRect.left && downX < playRect.right && downY > playRect.top && downY < playRect.bottom) {
					MusicController.getInstance().togglePlayPause();
					return false;
				}

				if (downX > previousRect.left && downX < previousRect.right && downY > previousRect.top && downY < previousRect.bottom) {
					MusicController.getInstance().skipPrevious();
					return false;
				}

				if (downX > nextRect.left && downX < nextRect.right && downY > nextRect.top && downY < nextRect.bottom) {
					MusicController.getInstance().skipNext();
					return false;
				}

				// A tap anywhere else inside bounds opens the music app chooser; a tap in the
				// padding margin does nothing.
				if (downX > bounds.left && downX < bounds.right && downY > bounds.top && downY < bounds.bottom) {
					MusicController.getInstance().chooseMusicApp();
				}
			}
			break;
		}
		// Every path returns false, so the event is never reported as consumed by this listener.
		return false;
	}

	// Scales the bitmap to fit and clips it to a circle of the target size.
	public final Bitmap scaleCropCircle(Bitmap input, int tw, int th) {
		// A missing bitmap or a zero-size target, such as a zeroed artRect, yields null, which the
		// draw methods skip.
		if (input == null || tw <= 0 || th <= 0) {
			return null;
		}

		// The smaller scale factor keeps the whole image inside the target. Example: 400 by 200
		// into 100 by 100 gives scale 0.25 and a 100 by 50 image.
		float scale = Math.min((float) tw / input.getWidth(), (float) th / input.getHeight());
		int width = Math.round(input.getWidth() * scale);
		int height = Math.round(input.getHeight() * scale);

		// The output is a fresh transparent ARGB_8888 bitmap of the exact target size, whatever
		// size the scaled image is.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(input, width, height, true);
		Bitmap output = Bitmap.createBitmap(tw, th, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		RectF rect = new RectF(0, 0, tw, th);
		// The circle's radius is half the target width, so a non-square target is cut to a circle
		// based on its width alone.
		canvas.drawCircle(rect.centerX(), rect.centerY(), rect.centerX(), paint);
		// SRC_IN keeps bitmap pixels only where the circle was drawn, so the corners stay
		// transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The scaled image is centred. In the 100 by 50 example it is drawn at y 25, leaving
		// transparent strips above and below it inside the circle.
		canvas.drawBitmap(scaledBitmap, (tw - width) / 2f, (th - height) / 2f, paint);

		return output;
	}
}
