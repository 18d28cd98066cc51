/*
 * Draws a launcher home-screen widget that shows an owner name, a device name and fixed memory and
 * storage strings, each beside a drawable icon, in one of several arrangements chosen from the
 * widget's size. bind fills the strings, paints, icons and rectangles, sets ready, and calls
 * layoutContent; onResize and reloadOwnerName call layoutContent again later. layoutContent turns
 * the current rect and padding into icon bounds, text rectangles, StaticLayouts and translate
 * offsets, and stores them all in fields. The draw overrides only read those fields. So bind has
 * to run before any layout or draw call, and a draw method can only run after the active layout
 * mode has built every StaticLayout it touches.
 */
package app.birthday;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

import sizing.SizeClassifier;

import render.TimeListener;
import render.Tickable;

import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

/**
 * Widget showing the owner name, the device name, memory and storage, each with an icon.
 */
public final class OwnerNameWidget extends BaseWidget implements Tickable, TimeListener {
    /**
     * Area the rows are laid out in. It is previewRect in the early branch, rect inset by padding
     * in the sized path, and the full unpadded rect in case 6. Each case reads its centre and
     * edges to place icons.
     */
    public RectF contentRect;
    /**
     * Icon and text rectangles come in pairs per row. A text rectangle's width is the wrap width
     * of that row's StaticLayout, and its centreY is where the layout is vertically centred.
     */
    public RectF ownerIconRect, ownerTextRect;
    public RectF deviceIconRect, deviceTextRect;
    public RectF memoryIconRect, memoryTextRect;
    public RectF storageIconRect, storageTextRect;

    public Typeface fontTypeface;

    /**
     * memoryText and storageText are fixed strings set in bind in both the preview and the live
     * branch. ownerName comes from the ID_TEXT property outside preview.
     */
    public String ownerName;
    public String deviceName;
    public String memoryText;
    public String storageText;

    public Drawable ownerIcon, deviceIcon, memoryIcon, storageIcon;

    /**
     * Top-left canvas offsets for each StaticLayout. The draw methods translate by these before
     * drawing, because a StaticLayout draws from the origin.
     */
    public float ownerTextX, ownerTextY;
    public float deviceTextX, deviceTextY;
    public float memoryTextX, memoryTextY;
    public float storageTextX, storageTextY;

    /**
     * Built only in layoutContent, and only for the rows the chosen case needs; a layout that a
     * case skips keeps whatever an earlier pass left, or stays null.
     */
    public StaticLayout ownerLayout, deviceLayout, memoryLayout, storageLayout;

    /**
     * Smaller side of contentRect after padding. It is the scale unit for sizes and gaps, so the
     * arrangement keeps its proportions in both wide and tall cells.
     */
    public float unitSize;
    /**
     * Result of the size lookup in layoutContent. SizeClassifier.ordinal maps it to the switch
     * case, and onDraw passes it to drawContent.
     */
    public int layoutMode;
    /**
     * True only while attached outside preview mode; preview widgets never set it.
     */
    public boolean attached;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap.
     */
    public float touchDownX, touchDownY;

    /**
     * titlePaint sets the text for most rows. valuePaint is used only for the device, storage and
     * memory rows in case 8, which get a smaller size.
     */
    public TextPaint titlePaint;
    public TextPaint valuePaint;

	/**
	 * Draws the owner icon if present, then the owner text. ownerLayout must already have been
	 * built by layoutContent, since only the icon is null-checked. The body matches
	 * drawOwnerRowSimple and drawOwnerRow.
	 */
	@Override
	public final void drawOwnerRowOnly(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		// save and restore bracket the translate, so the offset applies only to this layout and
		// later drawing stays in widget coordinates.
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();
	}

	/**
	 * Draws only the owner icon, with no text, as drawOwnerIcon does. This fits
	 * layoutCenteredIcon, which gives bounds to the owner icon alone.
	 */
	@Override
	public final void drawOwnerIconOnly(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
	}

	/**
	 * Draws the owner, device and memory icons with no text; storageIcon is not drawn here. Case 6
	 * of layoutContent sets bounds for exactly these three icons.
	 */
	@Override
	public final void drawAllIcons(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		if (deviceIcon != null) deviceIcon.draw(canvas);
		if (memoryIcon != null) memoryIcon.draw(canvas);
	}

	/**
	 * Needs all four StaticLayouts, and only cases 5 and 8 of layoutContent build storageLayout,
	 * so it relies on one of those having run. Icons are null-checked but layouts are not.
	 */
	@Override
	public final void drawAllRows(Canvas canvas) {
		// Owner
		if (ownerIcon != null) ownerIcon.draw(canvas);
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();

		// Device
		if (deviceIcon != null) deviceIcon.draw(canvas);
		canvas.save();
		canvas.translate(deviceTextX, deviceTextY);
		deviceLayout.draw(canvas);
		canvas.restore();

		// Memory
		if (memoryIcon != null) memoryIcon.draw(canvas);
		canvas.save();
		canvas.translate(memoryTextX, memoryTextY);
		memoryLayout.draw(canvas);
		canvas.restore();

		// Storage
		if (storageIcon != null) storageIcon.draw(canvas);
		canvas.save();
		canvas.translate(storageTextX, storageTextY);
		storageLayout.draw(canvas);
		canvas.restore();
	}

	/**
	 * Same body as drawAllRows: four icon and text pairs in owner, device, memory, storage order,
	 * each text translated to its own offset.
	 */
	@Override
	public final void drawFourRows(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();

		if (deviceIcon != null) deviceIcon.draw(canvas);
		canvas.save();
		canvas.translate(deviceTextX, deviceTextY);
		deviceLayout.draw(canvas);
		canvas.restore();

		if (memoryIcon != null) memoryIcon.draw(canvas);
		canvas.save();
		canvas.translate(memoryTextX, memoryTextY);
		memoryLayout.draw(canvas);
		canvas.restore();

		if (storageIcon != null) storageIcon.draw(canvas);
		canvas.save();
		canvas.translate(storageTextX, storageTextY);
		storageLayout.draw(canvas);
		canvas.restore();
	}

	/**
	 * Same owner row as drawOwnerRowOnly. Cases 1 and 2 of layoutContent build only ownerLayout,
	 * which is all this method needs.
	 */
	@Override
	public final void drawOwnerRowSimple(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();
	}

	/**
	 * Needs ownerLayout and deviceLayout, which cases 4, 5, 7 and 8 build. The device icon is
	 * drawn after the device text, so where the two overlap the icon lands on top.
	 */
	@Override
	public final void drawOwnerAndDevice(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();
		canvas.save();
		canvas.translate(deviceTextX, deviceTextY);
		deviceLayout.draw(canvas);
		canvas.restore();
		if (deviceIcon != null) deviceIcon.draw(canvas);
	}

	/**
	 * Draws the owner, device and memory rows. memoryLayout is built in cases 5, 7 and 8, and in
	 * each of them it holds the storageText string.
	 */
	@Override
	public final void drawThreeRows(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();
		if (deviceIcon != null) deviceIcon.draw(canvas);
		canvas.save();
		canvas.translate(deviceTextX, deviceTextY);
		deviceLayout.draw(canvas);
		canvas.restore();
		if (memoryIcon != null) memoryIcon.draw(canvas);
		canvas.save();
		canvas.translate(memoryTextX, memoryTextY);
		memoryLayout.draw(canvas);
		canvas.restore();
	}

	@Override
	public final void drawOwnerRow(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
		canvas.save();
		canvas.translate(ownerTextX, ownerTextY);
		ownerLayout.draw(canvas);
		canvas.restore();
	}

	@Override
	public final void drawOwnerIcon(Canvas canvas) {
		if (ownerIcon != null) ownerIcon.draw(canvas);
	}

	/**
	 * Recomputes everything for a new span and position. applySize must come first because
	 * layoutContent reads rect, and refreshLayout runs once the new bounds and layouts exist. The
	 * log line records the incoming values under the WIDGET_RESIZE tag.
	 */
	@Override
	public final void onResize(int spanX, int spanY, int x, int y) {
		applySize(spanX, spanY, x, y);
		layoutContent();
		refreshLayout();
		Log.d("WIDGET_RESIZE", "spanX:" + spanX + ", spanY:" + spanY + ", x:" + x + ", y:" + y);
	}

	@Override
	public final void reloadOwnerName() {
		// Rereads the name from the ID_TEXT property; if that key is absent, get returns null and
		// toString throws.
		ownerName = data.properties.get("ID_TEXT").toString();
		updateOwnerText();
		// cachedView is cleared, and layoutContent rebuilds ownerLayout from the new string before
		// invalidate schedules a redraw. Without the relayout, the old StaticLayout would still be
		// drawn.
		cachedView = null;
		layoutContent();
		invalidate();
	}

    /**
     * Only forwards context and cellSize to BaseWidget; the strings, paints, icons and rectangles
     * stay null until bind.
     */
    public OwnerNameWidget(Context context, int cellSize) {
        super(context, cellSize);
    }

    /**
     * Setup order matters: the item and widget data come first so that data.properties exists to
     * read, and the rectangles and paints must exist before layoutContent runs at the end. Each
     * call also appends another Style option group.
     */
    @Override
    public final void bind(HomeItem item) {
        applyItem(item);
        setWidgetData((WidgetData) item.content);
        initViews();

		// A widget with no stored properties gets a one-entry map, so the ID_TEXT read below never
		// hits a null map.
		if (data.properties == null) {
			data.properties = new HashMap<>(1);
			data.properties.put("ID_TEXT", "Owner Name");
		}
		// Span is reset to 1 by 1 on every bind, before any layout pass.
		setSpan(1, 1);

		// Read only after the default map is ensured; in preview this value is replaced by a
		// placeholder below.
		ownerName = data.properties.get("ID_TEXT").toString();
		updateOwnerText();

		ArrayList<ColorOption> options = new ArrayList<>();
		// One colour option keyed TEXT_SELECTOR for ID_TEXT, wrapped in a group titled with the
		// style string and appended to optionGroups.
		options.add(new ColorOption(context.getString(R.string.text_color), "TEXT_SELECTOR", "ID_TEXT"));

		NamedList group = new NamedList(context.getString(R.string.style), options);
		optionGroups.getGroups().add(group);

		// Preview widgets show placeholder strings for all four rows and get no touch listener.
		// Live widgets keep the stored owner name, ask LauncherUtils for the device name, and
		// register this view so onTouch receives events.
		if (isPreview) {
			ownerName = "Owner Name";
			deviceName = "Device Name";
			memoryText = "2 GB/6 GB";
			storageText = "16 GB/64 GB";
		} else {
			deviceName = LauncherUtils.getDeviceName();
			memoryText = "2 GB/6 GB";
			storageText = "16 GB/64 GB";
			setOnTouchListener(this);
		}

        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // The font is loaded from its assets path here, and layoutContent applies it to both
        // paints on every pass.
        fontTypeface = TypefaceCache.loadTypeface("fonts/tp3.ttf");

		// The icons resolve against the context theme; every setBounds and draw call null-checks
		// them.
		ownerIcon = context.getResources().getDrawable(R.drawable.ic_app_person, context.getTheme());
		deviceIcon = context.getResources().getDrawable(R.drawable.ic_apps_device, context.getTheme());
		memoryIcon = context.getResources().getDrawable(R.drawable.ic_memory, context.getTheme());
		storageIcon = context.getResources().getDrawable(R.drawable.ic_storage_internal, context.getTheme());

		// All rectangles are allocated once here and then mutated in place by layoutContent; the
		// early branch of layoutContent also writes contentRect.
		ownerIconRect = new RectF();
		contentRect = new RectF();
		ownerTextRect = new RectF();

		deviceIconRect = new RectF();
		deviceTextRect = new RectF();

		memoryIconRect = new RectF();
		memoryTextRect = new RectF();

		storageIconRect = new RectF();
		storageTextRect = new RectF();

        // ready is set before layoutContent, so this call takes the sized path through the switch
        // rather than the early branch.
        ready = true;
        layoutContent();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    /**
     * Builds a fresh style from the current fields. textColor is fixed at 000000 and colorKey at
     * ID_BACKGROUND_COLOR; background, accent, border, radius and alpha are copied from this
     * widget.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.accentColor = accentColor;
        style.borderColor = borderColor;
        style.cornerRadius = cornerRadius;
        style.textColor = "000000";
        style.alpha = alpha;
        return style;
    }

    /**
     * Outside preview, marks the widget attached and posts a ViewRefreshTask with argument 3. It
     * runs after 350 ms on a Handler bound to the calling thread's Looper.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            new Handler().postDelayed(new ViewRefreshTask(this, 3), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clears attached in every case, including preview widgets where it was never set.
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Called from bind, onResize and reloadOwnerName. It recomputes contentRect and unitSize and
     * picks a case from the size lookup. For that case it fills the icon bounds, text rectangles,
     * StaticLayouts and offsets, then passes all four icons to the calls after the switch. Nothing
     * here draws.
     */
    public final void layoutContent() {
        // This path returns before the switch and before the icon calls at the end. It uses
        // titlePaint and the owner rectangles, which bind creates, and builds a layout of at most
        // two lines.
        if (!ready) {
            // Not bound yet: single owner row laid out inside the preview bounds
            titlePaint.setStyle(Paint.Style.FILL);
            titlePaint.setTypeface(fontTypeface);
            titlePaint.setTextAlign(Paint.Align.LEFT);
            contentRect.left = previewRect.left;
            contentRect.top = previewRect.top;
            contentRect.right = previewRect.left + previewRect.width();
            contentRect.bottom = contentRect.top + previewRect.height();
            float h = contentRect.width();

			ownerIconRect.left = ViewUtils2.addWidthFraction(contentRect, 0.1f, contentRect.left);
			ownerIconRect.top = ViewUtils2.subtractHeightFraction(contentRect, 0.2f, contentRect.centerY());
			ownerIconRect.right = ViewUtils2.addHeightFraction(contentRect, 0.4f, ownerIconRect.left);
			ownerIconRect.bottom = ViewUtils2.addHeightFraction(contentRect, 0.4f, ownerIconRect.top);

			ownerTextRect.left = ViewUtils2.addWidthFraction(contentRect, 0.05f, ownerIconRect.right);
			ownerTextRect.top = ViewUtils2.subtractHeightFraction(contentRect, 0.1f, contentRect.centerY());
			ownerTextRect.right = ViewUtils2.subtractWidthFraction(contentRect, 0.10f, contentRect.right);
			ownerTextRect.bottom = ViewUtils2.addHeightFraction(contentRect, 0.20f, ownerTextRect.top);

			if (ownerIcon != null) {
				ownerIcon.setBounds(
					(int) ownerIconRect.left,
					(int) ownerIconRect.top,
					(int) ownerIconRect.right,
					(int) ownerIconRect.bottom
				);
			}

			ViewUtils2.applyTextSize(contentRect, 0.18f, titlePaint);

			StaticLayout.Builder ownerbuilder =
				StaticLayout.Builder.obtain(
					ownerName,
					0,
					ownerName.length(),
					titlePaint,
					(int) ownerTextRect.width()
				);

			ownerLayout = ViewUtils2.buildEllipsized(
				ViewUtils2.configureBuilder(
					ownerbuilder,
					Layout.Alignment.ALIGN_NORMAL,
					0f,
					1f,
					false
				),
				TextUtils.TruncateAt.END,
				2
			);

			// Subtracting half the layout height from the centre line centres the text block. A 60
			// px tall layout with centreY 100 starts at y 70.
			ownerTextY =
				contentRect.centerY()
					- ownerLayout.getHeight() / 2f;

			ownerTextX = ownerTextRect.left;

			ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
            return;
        }

		// The width and height of rect go into the lookup; the stored value decides the switch
		// below and is passed to drawContent in onDraw.
		layoutMode = com.bumptech.glide.c_2.g(rect.width(), rect.height());

		// contentRect is rect inset by padding on every side. Example: rect 0,0,400,200 with
		// padding 10 gives 10,10,390,190, so width 380, height 180 and unitSize 180.
		contentRect.left = rect.left + padding;
		contentRect.top = rect.top + padding;
		contentRect.right = rect.left + rect.width() - padding;
		contentRect.bottom = rect.top + rect.height() - padding;

		unitSize = Math.min(contentRect.width(), contentRect.height());
		initPaints();

		titlePaint.setStyle(Paint.Style.FILL);
		titlePaint.setTypeface(fontTypeface);
		titlePaint.setTextAlign(Paint.Align.LEFT);

		valuePaint.setStyle(Paint.Style.FILL);
		valuePaint.setTypeface(fontTypeface);
		valuePaint.setTextAlign(Paint.Align.LEFT);

		// Cases 0 and 3 share layoutCenteredIcon, and cases 1 and 2 run identical single-row code.
		// Case 4 is two rows, 5 a two-by-two grid, 6 icons only, 7 three rows and 8 four stacked
		// rows. The default case changes no geometry.
		switch (SizeClassifier.ordinal(layoutMode)) {
			case 0:
				layoutCenteredIcon();
				break;
			// Single owner row. With the example contentRect (left 10, right 390, centreY 100,
			// unitSize 180), the icon spans 55..127 by 64..136. The text rectangle runs from 154
			// to 345, a 191 px wrap width.
			case 1:
			{
				// ===== ICON (LEFT MOST) =====
				ownerIconRect.left =
					contentRect.left + unitSize * 0.25f;

				ownerIconRect.top =
					contentRect.centerY() - unitSize * 0.20f;

				ownerIconRect.right =
					ownerIconRect.left + unitSize * 0.40f;

				ownerIconRect.bottom =
					ownerIconRect.top + unitSize * 0.40f;

				// ===== TEXT =====
				ownerTextRect.left =
					ownerIconRect.right + unitSize * 0.15f;

				ownerTextRect.top =
					contentRect.centerY() - unitSize * 0.20f;

				ownerTextRect.right =
					contentRect.right - unitSize * 0.25f;

				ownerTextRect.bottom =
					ownerTextRect.top + unitSize * 0.40f;

				// ===== ICON BOUNDS =====
				if (ownerIcon != null) {
					ownerIcon.setBounds(
						(int) ownerIconRect.left,
						(int) ownerIconRect.top,
						(int) ownerIconRect.right,
						(int) ownerIconRect.bottom
					);
				}

				// ===== TEXT BUILD =====
				float textSize =
					Math.min(unitSize * 0.27f,
						TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							13,
							getResources().getDisplayMetrics()
						));

				// Text size is 27% of unitSize capped at 13 sp. At unitSize 180 that is 48.6 px,
				// so on a screen where 13 sp is 26 px the cap wins.
				titlePaint.setTextSize(textSize);

				// The helper's float result is truncated to int, then Math.min caps it at 2. The
				// owner name therefore wraps to at most two lines before it is ellipsised at the
				// end.
				int maxLines =
					(int) ViewUtils2.maxLinesFor(contentRect, 0.6f, textSize);

				maxLines = Math.min(2, maxLines);

				ownerLayout =
					ViewUtils2.buildEllipsized(
						ViewUtils2.configureBuilder(
							StaticLayout.Builder.obtain(
								ownerName,
								0,
								ownerName.length(),
								titlePaint,
								(int) ownerTextRect.width()
							),
							Layout.Alignment.ALIGN_NORMAL,
							0f,
							1f,
							false
						),
						TextUtils.TruncateAt.END,
						maxLines
					);

				ownerTextY =
					contentRect.centerY()
						- ownerLayout.getHeight() / 2f;

				ownerTextX = ownerTextRect.left;

				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
			}
			break;
			// Identical arithmetic to case 1, so both modes produce the same single owner row.
			case 2:
			{
				// ===== ICON (LEFT) =====
				ownerIconRect.left =
					contentRect.left + unitSize * 0.25f;

				ownerIconRect.top =
					contentRect.centerY() - unitSize * 0.20f;

				ownerIconRect.right =
					ownerIconRect.left + unitSize * 0.40f;

				ownerIconRect.bottom =
					ownerIconRect.top + unitSize * 0.40f;

				// ===== TEXT (RIGHT) =====
				ownerTextRect.left =
					ownerIconRect.right + unitSize * 0.15f;

				ownerTextRect.top =
					contentRect.centerY() - unitSize * 0.20f;

				ownerTextRect.right =
					contentRect.right - unitSize * 0.25f;

				ownerTextRect.bottom =
					ownerTextRect.top + unitSize * 0.40f;

				// ===== ICON BOUNDS =====
				if (ownerIcon != null) {
					ownerIcon.setBounds(
						(int) ownerIconRect.left,
						(int) ownerIconRect.top,
						(int) ownerIconRect.right,
						(int) ownerIconRect.bottom
					);
				}

				// ===== TEXT BUILD =====
				float textSize =
					Math.min(unitSize * 0.27f,
						TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							13,
							getResources().getDisplayMetrics()
						));

				titlePaint.setTextSize(textSize);

				int maxLines =
					(int) ViewUtils2.maxLinesFor(contentRect, 0.6f, textSize);

				maxLines = Math.min(2, maxLines);

				ownerLayout =
					ViewUtils2.buildEllipsized(
						ViewUtils2.configureBuilder(
							StaticLayout.Builder.obtain(
								ownerName,
								0,
								ownerName.length(),
								titlePaint,
								(int) ownerTextRect.width()
							),
							Layout.Alignment.ALIGN_NORMAL,
							0f,
							1f,
							false
						),
						TextUtils.TruncateAt.END,
						maxLines
					);

				ownerTextY =
					contentRect.centerY()
						- ownerLayout.getHeight() / 2f;

				ownerTextX = ownerTextRect.left;

				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);
			}
			break;
			case 3:
				layoutCenteredIcon();
				break;
			// Owner row near the top and device row near the bottom. Each has a square icon 20% of
			// unitSize wide at the left edge and a text rectangle that shares the icon's top and
			// bottom. The text starts 10% of unitSize right of the icon, so with unitSize 180 it
			// begins 54 px from contentRect.left.
			case 4:
			{
				// ---------- OWNER ICON ----------
				ownerIconRect.left =
					contentRect.left;

				ownerIconRect.top =
					ViewUtils2.addHeightFraction(contentRect, 0.25f, contentRect.top) - unitSize * 0.1f;

				ownerIconRect.right =
					ownerIconRect.left + unitSize * 0.2f;

				ownerIconRect.bottom =
					ownerIconRect.top + unitSize * 0.2f;

				// ---------- DEVICE ICON ----------
				deviceIconRect.left =
					contentRect.left;

				deviceIconRect.top =
					ViewUtils2.subtractHeightFraction(contentRect, 0.25f, contentRect.bottom) - unitSize * 0.1f;

				// ownerIconRect.left equals deviceIconRect.left here, since both are
				// contentRect.left, so the two icons have the same width.
				deviceIconRect.right =
					ownerIconRect.left + unitSize * 0.2f;

				deviceIconRect.bottom =
					deviceIconRect.top + unitSize * 0.2f;

				// ---------- OWNER TEXT RECT ----------
				ownerTextRect.left =
					ownerIconRect.right + unitSize * 0.1f;

				ownerTextRect.top =
					ownerIconRect.top;

				ownerTextRect.right =
					contentRect.right;

				ownerTextRect.bottom =
					ownerIconRect.bottom;

				// ---------- DEVICE TEXT RECT (SAME X) ----------
				deviceTextRect.left =
					ownerIconRect.right + unitSize * 0.1f;

				deviceTextRect.top =
					deviceIconRect.top;

				deviceTextRect.right =
					contentRect.right;

				deviceTextRect.bottom =
					deviceIconRect.bottom;

				// ---------- ICON BOUNDS ----------
				if (ownerIcon != null) {
					ownerIcon.setBounds(
						(int) ownerIconRect.left,
						(int) ownerIconRect.top,
						(int) ownerIconRect.right,
						(int) ownerIconRect.bottom
					);
				}

				if (deviceIcon != null) {
					deviceIcon.setBounds(
						(int) deviceIconRect.left,
						(int) deviceIconRect.top,
						(int) deviceIconRect.right,
						(int) deviceIconRect.bottom
					);
				}

				// ---------- TEXT BUILD ----------
				float labelSize =
					Math.min(unitSize * 0.17f,
						TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							13,
							getResources().getDisplayMetrics()
						));

				// Both rows share one label size: 17% of unitSize capped at 13 sp, which is 30.6
				// px at unitSize 180 before the cap. Each row is a single ellipsised line centred
				// in its rectangle.
				titlePaint.setTextSize(labelSize);
				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);

				// Owner text
				ownerLayout =
					ViewUtils2.buildEllipsized(
						ViewUtils2.configureBuilder(
							StaticLayout.Builder.obtain(
								ownerName,
								0,
								ownerName.length(),
								titlePaint,
								(int) ownerTextRect.width()
							),
							Layout.Alignment.ALIGN_NORMAL,
							0f,
							1f,
							false
						),
						TextUtils.TruncateAt.END,
						1
					);

				ownerTextY =
					ownerTextRect.centerY()
						- ownerLayout.getHeight() / 2f;

				ownerTextX = ownerTextRect.left;

				// Device text
				deviceLayout =
					ViewUtils2.buildEllipsized(
						ViewUtils2.configureBuilder(
							StaticLayout.Builder.obtain(
								deviceName,
								0,
								deviceName.length(),
								titlePaint,
								(int) deviceTextRect.width()
							),
							Layout.Alignment.ALIGN_NORMAL,
							0f,
							1f,
							false
						),
						TextUtils.TruncateAt.END,
						1
					);

				deviceTextY =
					deviceTextRect.centerY()
						- deviceLayout.getHeight() / 2f;

				deviceTextX = deviceTextRect.left;
			}
			break;
			// Two-by-two grid: owner and device on the left half, memory and storage rectangles on
			// the right half starting at centerX. Icons are 20% of unitSize, and subtracting half
			// centres them on their row line; unitSize 180 gives 36 px icons shifted up 18 px.
			case 5:
			{
				float iconSize = unitSize * 0.20f;
				float half = iconSize / 2f;

				// ---------- OWNER ICON + TEXT (TOP LEFT) ----------
				ownerIconRect.left = contentRect.left;
				ownerIconRect.top = ViewUtils2.addHeightFraction(contentRect, 0.25f, contentRect.top) - half;
				ownerIconRect.right  = ownerIconRect.left + iconSize;
				ownerIconRect.bottom = ownerIconRect.top + iconSize;

				ownerTextRect.left = ownerIconRect.right + unitSize * 0.08f;
				ownerTextRect.top = ownerIconRect.top;
				// Left-column text stops 7% of unitSize short of centerX, which keeps it off the
				// right-column icons that start at centerX.
				ownerTextRect.right  = contentRect.centerX() - unitSize * 0.07f;
				ownerTextRect.bottom = ownerIconRect.bottom;

				// ---------- DEVICE ICON + TEXT (BOTTOM LEFT) ----------
				deviceIconRect.left = contentRect.left;
				// With content bottom 190 and height 180, this is 190 - 45 - 18 = 127. The 36 px
				// icon then spans 127..163 and is centred on y 145.
				deviceIconRect.top = contentRect.bottom - contentRect.height() * 0.25f - half;
				deviceIconRect.right  = ViewUtils2.addHeightFraction(contentRect, 0.2f, ownerIconRect.left);
				deviceIconRect.bottom = deviceIconRect.top + iconSize;

				deviceTextRect.left = ownerTextRect.left;
				deviceTextRect.top = deviceIconRect.top;
				deviceTextRect.right  = ownerTextRect.right;
				deviceTextRect.bottom = deviceIconRect.bottom;

				// ---------- TOP RIGHT ICON + TEXT ----------
				memoryIconRect.left = contentRect.centerX();
				memoryIconRect.top = ownerIconRect.top;
				memoryIconRect.right  = ViewUtils2.addHeightFraction(contentRect, 0.2f, memoryIconRect.left);
				memoryIconRect.bottom = ownerIconRect.bottom;

				memoryTextRect.left = memoryIconRect.right + unitSize * 0.08f;
				memoryTextRect.top = ownerTextRect.top;
				memoryTextRect.right  = contentRect.right;
				memoryTextRect.bottom = ownerTextRect.bottom;

				// ---------- BOTTOM RIGHT ICON + TEXT ----------
				storageIconRect.left = contentRect.centerX();
				storageIconRect.top = deviceIconRect.top;
				storageIconRect.right  = ViewUtils2.addHeightFraction(contentRect, 0.2f, storageIconRect.left);
				storageIconRect.bottom = deviceIconRect.bottom;

				storageTextRect.left = memoryTextRect.left;
				storageTextRect.top = deviceTextRect.top;
				storageTextRect.right  = contentRect.right;
				storageTextRect.bottom = deviceTextRect.bottom;

				// ---------- ICON BOUNDS ----------
				if (ownerIcon != null)
					ownerIcon.setBounds(
						(int) ownerIconRect.left, (int) ownerIconRect.top,
						(int) ownerIconRect.right, (int) ownerIconRect.bottom
					);

				if (deviceIcon != null)
					deviceIcon.setBounds(
						(int) deviceIconRect.left, (int) deviceIconRect.top,
						(int) deviceIconRect.right, (int) deviceIconRect.bottom
					);

				// memoryIcon takes the bottom-right rectangle and storageIcon the top-right one.
				if (memoryIcon != null)
					memoryIcon.setBounds(
						(int) storageIconRect.left, (int) storageIconRect.top,
						(int) storageIconRect.right, (int) storageIconRect.bottom
					);

				if (storageIcon != null)
					storageIcon.setBounds(
						(int) memoryIconRect.left, (int) memoryIconRect.top,
						(int) memoryIconRect.right, (int) memoryIconRect.bottom
					);

				// ---------- TEXT BUILD ----------
				float labelSize =
					Math.min(unitSize * 0.17f,
						TypedValue.applyDimension(
							TypedValue.COMPLEX_UNIT_SP,
							13,
							getResources().getDisplayMetrics()
						));

				// All four rows share titlePaint at 17% of unitSize capped at 13 sp, and each row
				// may wrap to two lines.
				titlePaint.setTextSize(labelSize);
				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);

				// Owner
				ownerLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							ownerName, 0, ownerName.length(),
							titlePaint, (int) ownerTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);

				ownerTextY = ownerTextRect.centerY() - ownerLayout.getHeight() / 2f;
				ownerTextX = ownerTextRect.left;

				// Device
				deviceLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							deviceName, 0, deviceName.length(),
							titlePaint, (int) deviceTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);

				deviceTextY = deviceTextRect.centerY() - deviceLayout.getHeight() / 2f;
				deviceTextX = deviceTextRect.left;

				// Storage text, bottom right
				memoryLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							storageText, 0, storageText.length(),
							titlePaint, (int) storageTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);

				memoryTextY = storageTextRect.centerY() - memoryLayout.getHeight() / 2f;
				memoryTextX = storageTextRect.left;

				// Memory text, top right
				storageLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							memoryText, 0, memoryText.length(),
							titlePaint, (int) memoryTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);
				storageTextY = memoryTextRect.centerY() - storageLayout.getHeight() / 2f;
				storageTextX = memoryTextRect.left;
			}
			break;
			// Icons only. contentRect is reset to the whole rect without padding, but unitSize
			// still holds the padded value computed above. No StaticLayout is built, and
			// storageIcon gets no bounds in this case.
			case 6:
			{
				// Icons only, stacked vertically over the whole widget area
				contentRect.left = rect.left;
				contentRect.top = rect.top;
				contentRect.right = contentRect.left + rect.width();
				contentRect.bottom = contentRect.top + rect.height();

				// Each icon is a square 2*iconW wide, which is half the smaller side. A 400 by 200
				// rect gives iconW 50 and 100 px icons centred horizontally.
				float iconW = Math.min(contentRect.height(), contentRect.width()) * 0.25f;

				// ===== OWNER (TOP CENTER) =====
				ownerIconRect.left = contentRect.centerX() - iconW;
				ownerIconRect.top = contentRect.top + LauncherUtils.dpToPx(20f);
				ownerIconRect.right = contentRect.centerX() + iconW;
				ownerIconRect.bottom = ownerIconRect.top + iconW * 2;

				if (ownerIcon != null)
					ownerIcon.setBounds(
						(int) ownerIconRect.left,
						(int) ownerIconRect.top,
						(int) ownerIconRect.right,
						(int) ownerIconRect.bottom
					);

				// ===== DEVICE (CENTER) =====
				deviceIconRect.left = ownerIconRect.left;
				deviceIconRect.top = contentRect.centerY() - iconW;
				deviceIconRect.right = ownerIconRect.right;
				deviceIconRect.bottom = contentRect.centerY() + iconW;

				if (deviceIcon != null)
					deviceIcon.setBounds(
						(int) deviceIconRect.left,
						(int) deviceIconRect.top,
						(int) deviceIconRect.right,
						(int) deviceIconRect.bottom
					);

				// ===== BOTTOM CENTER =====
				storageIconRect.left = ownerIconRect.left;
				storageIconRect.top = contentRect.bottom - LauncherUtils.dpToPx(20f) - iconW * 2;
				storageIconRect.right = ownerIconRect.right;
				storageIconRect.bottom = storageIconRect.top + iconW * 2;

				if (memoryIcon != null)
					memoryIcon.setBounds(
						(int) storageIconRect.left,
						(int) storageIconRect.top,
						(int) storageIconRect.right,
						(int) storageIconRect.bottom
					);
			}
			break;
			// Three rows: the top row sits pad below the top, the middle row is centred on
			// centerY, and the bottom row sits pad above the bottom. pad is 1% of unitSize and
			// icons are 18% of the smaller content side. With 380 by 180 content, the icons are
			// 32.4 px and pad is 1.8 px.
			case 7:
			{
				float pad = unitSize * 0.01f;
				float iconSize = Math.min(contentRect.height(),
					contentRect.width()) * 0.18f;

				// ======================================================
				// OWNER ROW (TOP)
				// ======================================================
				ownerIconRect.left = contentRect.left;
				ownerIconRect.top = contentRect.top + pad;
				ownerIconRect.right = ownerIconRect.left + iconSize;
				ownerIconRect.bottom = ownerIconRect.top + iconSize;

				ownerTextRect.left = ownerIconRect.right + unitSize * 0.10f;
				ownerTextRect.top = ownerIconRect.top;
				ownerTextRect.right = contentRect.right;
				ownerTextRect.bottom = ownerIconRect.bottom;

				// ======================================================
				// DEVICE ROW (MIDDLE)
				// ======================================================
				deviceIconRect.left = ownerIconRect.left;
				deviceIconRect.top = contentRect.centerY() - iconSize / 2f;
				deviceIconRect.right = ownerIconRect.right;
				deviceIconRect.bottom = contentRect.centerY() + iconSize / 2f;

				deviceTextRect.left = ownerTextRect.left;
				deviceTextRect.top = deviceIconRect.top;
				deviceTextRect.right = ownerTextRect.right;
				deviceTextRect.bottom = deviceIconRect.bottom;

				// ======================================================
				// BOTTOM ROW
				// ======================================================
				storageIconRect.left = ownerIconRect.left;
				storageIconRect.top = contentRect.bottom - pad - iconSize;
				storageIconRect.right = ownerIconRect.right;
				storageIconRect.bottom = storageIconRect.top + iconSize;

				storageTextRect.left = ownerTextRect.left;
				storageTextRect.top = storageIconRect.top;
				storageTextRect.right = ownerTextRect.right;
				storageTextRect.bottom = storageIconRect.bottom;

				// ======================================================
				// ICON BOUNDS
				// ======================================================
				if (ownerIcon != null)
					ownerIcon.setBounds(
						(int) ownerIconRect.left, (int) ownerIconRect.top,
						(int) ownerIconRect.right, (int) ownerIconRect.bottom
					);

				if (deviceIcon != null)
					deviceIcon.setBounds(
						(int) deviceIconRect.left, (int) deviceIconRect.top,
						(int) deviceIconRect.right, (int) deviceIconRect.bottom
					);

				// memoryIcon takes the bottom-row rectangle; storageIcon gets no setBounds call
				// here and keeps whatever bounds it had.
				if (memoryIcon != null)
					memoryIcon.setBounds(
						(int) storageIconRect.left, (int) storageIconRect.top,
						(int) storageIconRect.right, (int) storageIconRect.bottom
					);

				// ---------- TEXT SIZES ----------
				float labelSize = Math.min(unitSize * 0.12f,
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP,
						13,
						getResources().getDisplayMetrics()
					));

				// Label size is 12% of unitSize capped at 13 sp. Only the owner, device and memory
				// layouts are rebuilt here; storageLayout is left as it was.
				titlePaint.setTextSize(labelSize);
				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);

				// ======================================================
				// TEXT BUILD
				// ======================================================
				ownerLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							ownerName, 0, ownerName.length(),
							titlePaint, (int) ownerTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);

				// Each text block is vertically centred on its row rectangle, whose top and bottom
				// match the icon, so the text lines up with its icon.
				ownerTextY = ownerTextRect.centerY() - ownerLayout.getHeight() / 2f;
				ownerTextX = ownerTextRect.left;

				deviceLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							deviceName, 0, deviceName.length(),
							titlePaint, (int) deviceTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);

				deviceTextY = deviceTextRect.centerY() - deviceLayout.getHeight() / 2f;
				deviceTextX = deviceTextRect.left;

				memoryLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							storageText, 0, storageText.length(),
							titlePaint, (int) storageTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);

				memoryTextY = storageTextRect.centerY() - memoryLayout.getHeight() / 2f;
				memoryTextX = storageTextRect.left;
			}
			break;
			// Four stacked rows. A large owner icon up to 50 dp square comes first, then three
			// smaller icons of nameHeight, each 8 dp below the previous one and centred under the
			// owner icon. In every row the text starts 12 dp right of the owner icon.
			case 8:
			{
				float iconSize = Math.min(unitSize * 0.25f, LauncherUtils.dpToPx(50f));
				float gap = LauncherUtils.dpToPx(8f);
				float gapsection = LauncherUtils.dpToPx(12f);

				// ---------- OWNER (ROW 1) ----------
				ownerIconRect.left = contentRect.left;
				ownerIconRect.top = contentRect.top;
				ownerIconRect.right = ownerIconRect.left + iconSize;
				ownerIconRect.bottom = ownerIconRect.top + iconSize;

				ownerTextRect.left = ownerIconRect.right + gapsection;
				ownerTextRect.top = ownerIconRect.top;
				ownerTextRect.right = contentRect.right;
				ownerTextRect.bottom = ownerIconRect.bottom;

				// ---------- DEVICE (ROW 2) ----------
				float nameHeight = Math.min(contentRect.height() * 0.13f, LauncherUtils.dpToPx(30f));
				// Example with unitSize 180, content height 180 and 1 dp = 2 px: iconSize is
				// min(45, 100) = 45 and nameHeight is min(23.4, 60) = 23.4. The small icons
				// therefore reach 11.7 px either side of the owner icon's centreX.
				deviceIconRect.left = ownerIconRect.centerX() - nameHeight / 2;
				deviceIconRect.top = ownerIconRect.bottom + gap;
				deviceIconRect.right = ownerIconRect.centerX() + nameHeight / 2;
				deviceIconRect.bottom = deviceIconRect.top + nameHeight;

				deviceTextRect.left = ownerTextRect.left;
				deviceTextRect.top = deviceIconRect.top;
				deviceTextRect.right = ownerTextRect.right;
				deviceTextRect.bottom = deviceIconRect.bottom;

				// ---------- ROW 3 ----------
				storageIconRect.left = deviceIconRect.left;
				storageIconRect.top = deviceIconRect.bottom + gap;
				storageIconRect.right = deviceIconRect.right;
				storageIconRect.bottom = storageIconRect.top + nameHeight;

				storageTextRect.left = ownerTextRect.left;
				storageTextRect.top = storageIconRect.top;
				storageTextRect.right = ownerTextRect.right;
				storageTextRect.bottom = storageIconRect.bottom;

				// ---------- ROW 4 ----------
				memoryIconRect.left = deviceIconRect.left;
				memoryIconRect.top = storageIconRect.bottom + gap;
				memoryIconRect.right = deviceIconRect.right;
				memoryIconRect.bottom = memoryIconRect.top + nameHeight;

				memoryTextRect.left = ownerTextRect.left;
				memoryTextRect.top = memoryIconRect.top;
				memoryTextRect.right = ownerTextRect.right;
				memoryTextRect.bottom = memoryIconRect.bottom;

				// ---------- ICON BOUNDS ----------
				if (ownerIcon != null)
					ownerIcon.setBounds(
						(int) ownerIconRect.left, (int) ownerIconRect.top,
						(int) ownerIconRect.right, (int) ownerIconRect.bottom
					);
				if (deviceIcon != null)
					deviceIcon.setBounds(
						(int) deviceIconRect.left, (int) deviceIconRect.top,
						(int) deviceIconRect.right, (int) deviceIconRect.bottom
					);
				// memoryIcon is placed in row 3 (storageIconRect) and storageIcon in row 4
				// (memoryIconRect).
				if (memoryIcon != null)
					memoryIcon.setBounds(
						(int) storageIconRect.left, (int) storageIconRect.top,
						(int) storageIconRect.right, (int) storageIconRect.bottom
					);
				if (storageIcon != null)
					storageIcon.setBounds(
						(int) memoryIconRect.left, (int) memoryIconRect.top,
						(int) memoryIconRect.right, (int) memoryIconRect.bottom
					);

				// ---------- TEXT BUILD ----------
				float labelSize = Math.min(unitSize * 0.12f,
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP,
						22,
						getResources().getDisplayMetrics()
					));
				// The owner row uses titlePaint at 12% of unitSize capped at 22 sp, on one line,
				// which is 21.6 px at unitSize 180. The rows below use valuePaint at 9% capped at
				// 16 sp, which is 16.2 px at the same size, with two lines each.
				titlePaint.setTextSize(labelSize);
				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, titlePaint);

				// Owner
				ownerLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							ownerName, 0, ownerName.length(),
							titlePaint, (int) ownerTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					1
				);
				ownerTextY = ownerTextRect.centerY() - ownerLayout.getHeight() / 2f;
				ownerTextX = ownerTextRect.left;

				// Remaining rows use the smaller paint
				float smallerSize = Math.min(unitSize * 0.09f,
					TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_SP,
						16,
						getResources().getDisplayMetrics()
					));
				valuePaint.setTextSize(smallerSize);
				ViewUtils2.applyColor(new StringBuilder("#"), colorHex, valuePaint);

				// Device
				deviceLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							deviceName, 0, deviceName.length(),
							valuePaint, (int) deviceTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);
				deviceTextY = deviceTextRect.centerY() - deviceLayout.getHeight() / 2f;
				deviceTextX = deviceTextRect.left;

				// Storage text, row 3
				memoryLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							storageText, 0, storageText.length(),
							valuePaint, (int) storageTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);
				memoryTextY = storageTextRect.centerY() - memoryLayout.getHeight() / 2f;
				memoryTextX = storageTextRect.left;

				// Memory text, row 4
				storageLayout = ViewUtils2.buildEllipsized(
					ViewUtils2.configureBuilder(
						StaticLayout.Builder.obtain(
							memoryText, 0, memoryText.length(),
							valuePaint, (int) memoryTextRect.width()
						),
						Layout.Alignment.ALIGN_NORMAL,
						0f, 1f, false
					),
					TextUtils.TruncateAt.END,
					2
				);
				storageTextY = memoryTextRect.centerY() - storageLayout.getHeight() / 2f;
				storageTextX = memoryTextRect.left;
			}
			break;
			// Any other ordinal leaves the rectangles, bounds and layouts from the previous pass
			// unchanged.
			default:
				break;
		}

		// Tint every icon with the widget colour
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, ownerIcon);
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, deviceIcon);
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, memoryIcon);
		com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, storageIcon);
    }

	/**
	 * Places only the owner icon, as a square with side half of unitSize centred in contentRect.
	 * At unitSize 180 it is 90 px wide, reaching 45 px each side of the centre. No text layout or
	 * other icon bound is touched.
	 */
	public final void layoutCenteredIcon() {
		float size = unitSize * 0.25f;
		ownerIconRect.left = contentRect.centerX() - size;
		ownerIconRect.top = contentRect.centerY() - size;
		ownerIconRect.right = contentRect.centerX() + size;
		ownerIconRect.bottom = contentRect.centerY() + size;

		if (ownerIcon != null) {
			ownerIcon.setBounds(
				(int) ownerIconRect.left,
				(int) ownerIconRect.top,
				(int) ownerIconRect.right,
				(int) ownerIconRect.bottom
			);
		}
	}

    /**
     * Layers are painted in order: the border covers the background, the content covers both, and
     * the foreground goes on top. layoutMode is passed so the content pass matches the last
     * layout.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, layoutMode);
        drawForeground(canvas);
    }

	/**
	 * In edit mode, touches go to BaseWidget's handling. Otherwise the method tracks a down/up
	 * pair and returns false, so the event is not consumed here.
	 */
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (Launcher.instance.getDragController().getInEditMode()) {
			return super.onTouch(view, event);
		} else {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					touchDownX = event.getX();
					touchDownY = event.getY();
			        break;
			    // ACTION_UP has no break and falls into default, which returns false. ACTION_DOWN
			    // breaks and reaches the final return false.
			    case MotionEvent.ACTION_UP:
					float x = event.getX();
					float y = event.getY();

					// A tap is recognised but triggers no action
					if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
						float left = contentRect.left;
					}
				default:
				    return false;
		    }
	    }
	    return false;
    }
}
