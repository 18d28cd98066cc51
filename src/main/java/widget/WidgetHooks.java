/*
 * Maps each widget class to the names of its steps and size-class layouts, then calls those
 * methods by name. The static blocks fill HOOKS (one name per role constant) and SLOTS (layout
 * names), keyed by fully qualified class name. hookName and slotNames find a widget's row by
 * walking from its runtime class up toward this class. A caller gets a step name from hookName and
 * passes it to callBindHook, callResizeHook or callHook, chosen by the step's arguments. Drawing
 * goes from drawSizeSlots, or from the drawStyle overrides through drawLayoutSlot, to
 * drawSlotHook. The constructor reads SLOTS once to set inEditMode.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;

import app.model2.HomeItem;

import java.util.HashMap;

/**
 * The steps every widget supplies to BaseWidget, and the names each widget gives them.
 *
 * <p>A widget has one bind step (HomeItem), one resize step (span x, span y, cell x, cell y),
 * one reset step (style or data changed), one step per listener it implements (TickListener,
 * TimeListener, WidgetCallbacks, TouchHandler, Refreshable, Tickable) and ten size-class
 * layouts. The widgets name these steps themselves; {@link #HOOKS} and {@link #SLOTS} list the
 * names per widget class, in the order of the roles below and of the base's ten layouts.
 * Every name is declared here as an empty step, so a widget overrides the one it uses.
 *
 * <p>The size classes 1..9 of com.bumptech.glide.c_2.g (rows: up to 72 dp, up to 162 dp, taller;
 * columns: under 108 dp, under 270 dp, wider) use the layouts 2, 1, 6, 10, 7, 4, 3, 8 and 5.
 * A widget that draws everything in one layout is listed with that layout only, and it is
 * drawn for every size.
 *
 * <p>The widgets are BaseWidgetViews (the launcher's grid, editor, picker and resize overlay
 * take them as such): its ten drawStyle variants are the ten layouts here, in the same order.
 */
public abstract class WidgetHooks extends widget3.BaseWidgetView {

    /**
     * Role indices into a HOOKS row, read through hookName(role). Entry 0 is the bind step, and
     * callBindHook is the dispatcher whose cases match those names. For example, BatteryWidget2's
     * entry 0 is init: callBindHook("init", item) runs init(HomeItem), while callHook("init")
     * would run the no-argument init() instead.
     */
    public static final int BIND = 0;
    /**
     * Entry 1 of a row names the resize step, which callResizeHook runs with span x, span y, cell
     * x and cell y. The names differ per widget: onSpanChanged for
     * app.colorwidget.ResizeWidgetView, layoutWidget for BatteryWidget8 and resize for
     * CalendarWidget6. A caller therefore reads the name from the row instead of calling onResize
     * directly.
     */
    public static final int RESIZE = 1;
    /**
     * Entry 2 names the reset step, a no-argument step run through callHook. Rows use many names
     * for it, such as refresh, onReset, clearCache, onDatabaseUpdated, and init for
     * app.colorwidget.ShapeWidget. BatteryInfoWidget leaves it null, so code using this role has
     * to allow a null name.
     */
    public static final int RESET = 2;
    /**
     * Entry 3 is filled in the date and clock rows: onTimeTick for app.ui.clock.ClockWidget, tick
     * for widget.clock2.ClockWidget11, refreshTime for DateTimeWidget. The battery, weather and
     * toggle rows leave it null.
     */
    public static final int TICK = 3;
    /**
     * Entry 4 holds a second no-argument step whose meaning varies by row: onTimeChanged for many
     * date widgets, onLocaleChanged for app.widget.date.DateWidget, onPause for
     * app.birthday.OwnerNameWidget and resetLayout for CurrentWeatherWidget. Only the position,
     * not the name, tells which role a name plays.
     */
    public static final int TIME = 4;
    /**
     * Entry 5 is set by analog and world clock rows: refresh for app.clock.AnalogClockWidget,
     * onRefresh for WorldClockView, and onTick or tick for the widget.clock rows. Rows without
     * such a step leave it null.
     */
    public static final int CLOCK = 5;
    /**
     * Entry 6 is where the app.battery rows put their battery listener step: onBatteryUpdate,
     * onBatteryChanged, onUpdate for BatteryWidget8 and refreshPageCount for PageIndicatorWidget.
     * WeatherWidget4 puts onReset here and widget.clock.ClockWidget puts onClear here.
     */
    public static final int BATTERY = 6;
    /**
     * Entry 7 holds the weather rows' data update step, such as refreshData, onWeatherUpdated,
     * onDataChanged or refreshWeather. The rows outside app.weather leave it null.
     */
    public static final int WEATHER = 7;
    /**
     * Entry 8 is where weather rows name a pause or teardown step: onPause, onStop, onRelease,
     * onDestroy, onIdle, onReleased or onCleared. WeatherWidget10 and WeatherWidget13 put
     * onTimeTick here, WeatherWidget11 puts onDateChanged and WeatherWidget4 puts
     * onUpdateFinished.
     */
    public static final int STOP = 8;
    /**
     * Entry 9, the last index of a row. It is set for deviceinfo.MemoryWidget (refreshData) and
     * app.birthday.OwnerNameWidget (reloadOwnerName); the other rows shown leave it null.
     */
    public static final int MEMORY = 9;

    /** Layout (1-based) drawn for the size classes 1..9. */
    public static final int[] SIZE_LAYOUT = {2, 1, 6, 10, 7, 4, 3, 8, 5};

    /** Step names per widget class, indexed by role; null where the widget has none. */
    public static final HashMap<String, String[]> HOOKS = new HashMap<>();

    /** Size-class layout names per widget class, in the base's layout order. */
    public static final HashMap<String, String[]> SLOTS = new HashMap<>();

    static {
        // The static blocks run once, in source order, when the class initializes, so both maps
        // are full before any constructor reads SLOTS. HashMap.put replaces an earlier value for
        // the same key, so a class name put twice keeps its last row. This row is null at RESET,
        // so hookName(RESET) returns null for BatteryInfoWidget. A null name must not reach
        // callHook, because a String switch on null throws NullPointerException.
        HOOKS.put("app.battery.BatteryInfoWidget", new String[]{"bindItem", "onResize", null, null, null, null, "refresh", null, null, null});
        // Ten names, so the constructor sets inEditMode true. Size class 1 takes layout 2 and
        // draws drawIcon, and size class 4 takes layout 10 and draws drawLevel. drawBlank at index
        // 8 (layout 9) has no size class pointing at it.
        SLOTS.put("app.battery.BatteryInfoWidget", new String[]{"drawCapacity", "drawIcon", "drawStatus", "drawLevelAndStatus", "drawSummaryWithName", "drawDeviceName", "drawFullDetails", "drawLevelAndCapacity", "drawBlank", "drawLevel"});
        // BatteryWidget resets with onStyleChanged and receives battery changes through
        // onBatteryUpdate at entry 6; entries 3 to 5 and 7 to 9 are null.
        HOOKS.put("app.battery.BatteryWidget", new String[]{"bind", "onResize", "onStyleChanged", null, null, null, "onBatteryUpdate", null, null, null});
        // Size class 1 maps to layout 2, index 1, drawPercentOnly. Size class 3 maps to layout 6,
        // index 5, drawChargeDescription, and size class 9 maps to layout 5, drawPercentFirst.
        SLOTS.put("app.battery.BatteryWidget", new String[]{"drawBarWithPercent", "drawPercentOnly", "drawVerticalLabels", "drawLevelTitle", "drawPercentFirst", "drawChargeDescription", "drawLevelAndStatus", "drawLabelFirst", "drawBarWithNumber", "drawVerticalDigits"});
        // Same role layout as BatteryWidget, with refresh as the reset step, so
        // callHook("refresh") is what clears it.
        HOOKS.put("app.battery.BatteryWidget10", new String[]{"bind", "onResize", "refresh", null, null, null, "onBatteryUpdate", null, null, null});
        // Size class 2 takes layout 1 and draws drawLevel, while size class 9 takes layout 5 and
        // draws drawDetails. drawOutlines at layout 9 is reached through drawStyle9 or the
        // draw-all path.
        SLOTS.put("app.battery.BatteryWidget10", new String[]{"drawLevel", "drawLevelCentered", "drawLabels", "drawLevelAndCapacity", "drawDetails", "drawIconAndLevel", "drawLevelAndTitle", "drawCapacity", "drawOutlines", "drawLevelOnCurve"});
        // BatteryWidget11 binds through initialize, which callBindHook maps to
        // initialize(HomeItem). Its reset is refreshLayout and its battery step onBatteryChanged.
        HOOKS.put("app.battery.BatteryWidget11", new String[]{"initialize", "onWidgetResize", "refreshLayout", null, null, null, "onBatteryChanged", null, null, null});
        // Size class 7 takes layout 3, index 2, drawLevelOnArc, and size class 6 takes layout 4,
        // drawLevelAndStatus. drawLevelAndStatus is also BatteryInfoWidget's layout 4, and each
        // class overrides the shared stub for itself.
        SLOTS.put("app.battery.BatteryWidget11", new String[]{"drawPercentWithFill", "drawPercentText", "drawLevelOnArc", "drawLevelAndStatus", "drawTitledBattery", "drawPercentAndStatus", "drawBatteryWithStatus", "drawTitledBatteryLevel", "drawArcLevel", "drawVerticalLevel"});
        // The reset step is refreshStyle and the battery step onBatteryChanged, so both go through
        // callHook.
        HOOKS.put("app.battery.BatteryWidget12", new String[]{"bindItem", "onResize", "refreshStyle", null, null, null, "onBatteryChanged", null, null, null});
        // Size class 6 takes layout 4, index 3, drawStatusWithGauge. Size class 4 takes layout 10
        // and draws drawIconOnly.
        SLOTS.put("app.battery.BatteryWidget12", new String[]{"drawPercentOnPath", "drawRingGauge", "drawPercentLabelOnPath", "drawStatusWithGauge", "drawDetailsWithGauge", "drawIconWithStatus", "drawPercentAndStatus", "drawStatusWithCornerGauge", "drawLevelWordsOnPath", "drawIconOnly"});
        // The reset step is onDatabaseUpdated, a name no other row here uses for that role.
        HOOKS.put("app.battery.BatteryWidget13", new String[]{"initWidget", "onWidgetResize", "onDatabaseUpdated", null, null, null, "onBatteryChanged", null, null, null});
        // Size class 5 takes layout 7, index 6, drawPillCard, and size class 8 takes layout 8,
        // drawCompactPercent.
        SLOTS.put("app.battery.BatteryWidget13", new String[]{"drawCompact", "drawOutlineOnly", "drawCurvedLabel", "drawStripLabels", "drawPillCardAlt", "drawTallCard", "drawPillCard", "drawCompactPercent", "drawCircularLabel", "drawPercentOnPath"});
        // The bind name init collides with the no-argument init() case in callHook. The bind role
        // must therefore go through callBindHook to reach init(HomeItem). The reset step is
        // refreshStyle.
        HOOKS.put("app.battery.BatteryWidget2", new String[]{"init", "onResize", "refreshStyle", null, null, null, "onBatteryChanged", null, null, null});
        // Size class 8 takes layout 8, index 7, drawRichCard. drawStrip at layout 1 is what size
        // class 2 draws.
        SLOTS.put("app.battery.BatteryWidget2", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawMediumCard", "drawExpanded", "drawLongStrip", "drawWideCard", "drawRichCard", "drawColumn", "drawSmallCard"});
        // Binds with initWidget, resizes with onWidgetResize and resets with onReset.
        HOOKS.put("app.battery.BatteryWidget3", new String[]{"initWidget", "onWidgetResize", "onReset", null, null, null, "onBatteryChanged", null, null, null});
        // Size class 1 takes layout 2 and draws drawCenteredLevel; size class 9 takes layout 5 and
        // draws drawLevelWithStatus.
        SLOTS.put("app.battery.BatteryWidget3", new String[]{"drawFilledRingWithLevel", "drawCenteredLevel", "drawLevelOnPath", "drawLevelWords", "drawLevelWithStatus", "drawPathWithStatus", "drawPlugLevel", "drawLevelAndStatus", "drawCellRings", "drawStatusIcon"});
        // Same four names as BatteryInfoWidget, but entry 2 here is refresh instead of null and
        // entry 6 is onBatteryUpdate.
        HOOKS.put("app.battery.BatteryWidget4", new String[]{"bindItem", "onResize", "refresh", null, null, null, "onBatteryUpdate", null, null, null});
        // Size class 4 takes layout 10 and draws drawPercentSign; size class 3 takes layout 6 and
        // draws drawPercentWord.
        SLOTS.put("app.battery.BatteryWidget4", new String[]{"drawPercent", "drawPercentCentered", "drawPercentOnPath", "drawBatteryLabel", "drawCompactPercent", "drawPercentWord", "drawCells", "drawIcon", "drawOutlines", "drawPercentSign"});
        // The reset step is resetLayout and the battery step onBatteryChanged.
        HOOKS.put("app.battery.BatteryWidget5", new String[]{"bindItem", "onResize", "resetLayout", null, null, null, "onBatteryChanged", null, null, null});
        // Size class 1 takes layout 2, drawPercentOnPath, while size class 2 takes layout 1,
        // drawPercentOnly.
        SLOTS.put("app.battery.BatteryWidget5", new String[]{"drawPercentOnly", "drawPercentOnPath", "drawDotsAndPathText", "drawPercentAndStatus", "drawPercentWithLabels", "drawPercentWithCenteredLabel", "drawPercentRing", "drawTextAndOutline", "drawPercentAlongPath", "drawOutlineAndDots"});
        // Binds with bind, resets with refresh and listens with onBatteryUpdate.
        HOOKS.put("app.battery.BatteryWidget6", new String[]{"bind", "onResize", "refresh", null, null, null, "onBatteryUpdate", null, null, null});
        // Size class 7 takes layout 3 and draws drawValueWithPath; size class 4 takes layout 10
        // and draws drawPathText.
        SLOTS.put("app.battery.BatteryWidget6", new String[]{"drawStatusValue", "drawValueOnly", "drawValueWithPath", "drawStatusValueAlt", "drawStatusBattery", "drawValueWithPercent", "drawCompactValue", "drawStatusWithPercent", "drawValueOnPath", "drawPathText"});
        // No SLOTS row is put for BatteryWidget7. slotNames therefore returns null unless a
        // superclass below WidgetHooks is listed, inEditMode stays false, and drawSizeSlots and
        // drawLayoutSlot return without drawing.
        HOOKS.put("app.battery.BatteryWidget7", new String[]{"onBind", "onResize", "refreshWidget", null, null, null, "onBatteryChanged", null, null, null});
        // Resizes through layoutWidget and takes battery changes through onUpdate at entry 6. The
        // same name onUpdate is the TIME step for HolidayWidget and CalendarWidget, because a
        // name's meaning comes from its position in the row.
        HOOKS.put("app.battery.BatteryWidget8", new String[]{"bind", "layoutWidget", "reloadStyle", null, null, null, "onUpdate", null, null, null});
        // Size class 5 takes layout 7, drawLabelAndIcon, and size class 4 takes layout 10,
        // drawIcon.
        SLOTS.put("app.battery.BatteryWidget8", new String[]{"drawPercentAndStatus", "drawPercent", "drawPathTextAndIcon", "drawTextAndIcon", "drawReversedStackedTextAndIcon", "drawSplitTextAndIcon", "drawLabelAndIcon", "drawStackedTextAndIcon", "drawStatusAndIcon", "drawIcon"});
        // Resizes through onResizeWidget and resets through onClearState.
        HOOKS.put("app.battery.BatteryWidget9", new String[]{"bind", "onResizeWidget", "onClearState", null, null, null, "onBatteryUpdate", null, null, null});
        // Size class 4 takes layout 10, drawCurvedTextOnly, and size class 7 takes layout 3,
        // drawStatusOnPath.
        SLOTS.put("app.battery.BatteryWidget9", new String[]{"drawTextAndIcon", "drawIconOnly", "drawStatusOnPath", "drawAllWithPaths", "drawPathsAndIcon", "drawTextIconPaths", "drawTextAndPaths", "drawTextPathsIcon", "drawCurvedText", "drawCurvedTextOnly"});
        // Binds with setup, which callBindHook maps to setup(HomeItem).
        HOOKS.put("app.battery.DotGaugeWidget", new String[]{"setup", "onResize", "reset", null, null, null, "onBatteryUpdate", null, null, null});
        // One layout name, so the constructor leaves inEditMode false. drawSizeSlots and
        // drawLayoutSlot then draw drawContent for every size and every k.
        SLOTS.put("app.battery.DotGaugeWidget", new String[]{"drawContent"});
        HOOKS.put("app.battery.DotProgressWidget", new String[]{"bind", "onResize", "reset", null, null, null, "onBatteryUpdate", null, null, null});
        // Single layout again: all ten drawStyle variants draw drawContent.
        SLOTS.put("app.battery.DotProgressWidget", new String[]{"drawContent"});
        // Entry 6 is refreshPageCount instead of a battery listener name; it is dispatched the
        // same way through callHook.
        HOOKS.put("app.battery.PageIndicatorWidget", new String[]{"bindItem", "onResize", "onReset", null, null, null, "refreshPageCount", null, null, null});
        // Size class 1 takes layout 2, drawLabel; size class 7 takes layout 3,
        // drawArcLabelWithDots.
        SLOTS.put("app.battery.PageIndicatorWidget", new String[]{"drawDots", "drawLabel", "drawArcLabelWithDots", "drawPercentLabel", "drawPercentRings", "drawDotsWithCounter", "drawPercentRingsAlt", "drawPercentWithRings", "drawArcLabel", "drawRings"});
        HOOKS.put("app.battery.PercentWidgetView", new String[]{"bind", "onWidgetResize", "reset", null, null, null, "refreshProgress", null, null, null});
        // A single layout, drawBaseLayer, drawn for every size class.
        SLOTS.put("app.battery.PercentWidgetView", new String[]{"drawBaseLayer"});
        // BirthdayWidget puts refresh in entry 4 rather than entry 2; its reset step is
        // onDataChanged.
        HOOKS.put("app.birthday.BirthdayWidget", new String[]{"bind", "onResize", "onDataChanged", null, "refresh", null, null, null, null, null});
        // Names repeat, so different size classes draw the same method. drawDateOnly sits at
        // indices 1, 2 and 9, which serve size classes 1, 7 and 4. In the draw-all branch of
        // drawSizeSlots, drawDateOnly runs three times and drawFull and drawDefault twice each.
        SLOTS.put("app.birthday.BirthdayWidget", new String[]{"drawDateAndNextEvent", "drawDateOnly", "drawDateOnly", "drawFullAlternate", "drawFull", "drawSimple", "drawDefault", "drawFull", "drawDefault", "drawDateOnly"});
        // The reset step is onWidgetReset and entry 4 is onUpdate.
        HOOKS.put("app.birthday.HolidayWidget", new String[]{"setup", "onWidgetResize", "onWidgetReset", null, "onUpdate", null, null, null, null, null});
        // drawDayCentered is layouts 1 and 9, drawEllipsizedDay layouts 2 and 10, and
        // drawLayoutBlock layouts 7 and 8. Size classes 1 and 4 therefore both draw
        // drawEllipsizedDay.
        SLOTS.put("app.birthday.HolidayWidget", new String[]{"drawDayCentered", "drawEllipsizedDay", "drawDayOnPath", "drawYearLayout", "drawLayoutWithYear", "drawSideLabels", "drawLayoutBlock", "drawLayoutBlock", "drawDayCentered", "drawEllipsizedDay"});
        // The reset step is onResume, entry 4 is onPause and entry 9 is reloadOwnerName. This row
        // fills both the first and the last role.
        HOOKS.put("app.birthday.OwnerNameWidget", new String[]{"bind", "onResize", "onResume", null, "onPause", null, null, null, null, "reloadOwnerName"});
        // Size class 9 takes layout 5 and draws drawFourRows; size class 2 takes layout 1 and
        // draws drawOwnerRowOnly.
        SLOTS.put("app.birthday.OwnerNameWidget", new String[]{"drawOwnerRowOnly", "drawOwnerIconOnly", "drawAllIcons", "drawAllRows", "drawFourRows", "drawOwnerRowSimple", "drawOwnerAndDevice", "drawThreeRows", "drawOwnerRow", "drawOwnerIcon"});
        // A clock row whose entry 5 is refresh, while its reset step is onSettingsChanged.
        HOOKS.put("app.clock.AnalogClockWidget", new String[]{"setup", "onResize", "onSettingsChanged", null, null, "refresh", null, null, null, null});
        // A single drawContent layout for every size class.
        SLOTS.put("app.clock.AnalogClockWidget", new String[]{"drawContent"});
        // The reset step is resetView and the clock step onRefresh.
        HOOKS.put("app.clock.WorldClockView", new String[]{"bindItem", "onResize", "resetView", null, null, "onRefresh", null, null, null, null});
        // Size class 4 takes layout 10, drawMinimalFace; size class 9 takes layout 5,
        // drawFourZoneFace.
        SLOTS.put("app.clock.WorldClockView", new String[]{"drawClassicFace", "drawPlainFace", "drawCityFace", "drawFourCityFace", "drawFourZoneFace", "drawThreeZoneFace", "drawTwoZoneFace", "drawGridFace", "drawFullFace", "drawMinimalFace"});
        // Only the first three roles are named. hookName for roles 3 to 9 returns null for
        // ColorWidget.
        HOOKS.put("app.colorwidget.ColorWidget", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        // drawSmallCircleLayout is at indices 1 and 9 and drawWideLayout at 3 and 5. Size classes
        // 1 and 4 draw the same small circle layout, and size classes 6 and 3 the same wide
        // layout.
        SLOTS.put("app.colorwidget.ColorWidget", new String[]{"drawSideButtonsLayout", "drawSmallCircleLayout", "drawHalfRadiusLayout", "drawWideLayout", "drawCompactLayout", "drawWideLayout", "drawCornerLayout", "drawLargeCornerLayout", "drawNarrowLayout", "drawSmallCircleLayout"});
        HOOKS.put("app.colorwidget.MediaWidget", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        // drawCompact fills layouts 1, 2 and 10, so size classes 2, 1 and 4 all draw it.
        SLOTS.put("app.colorwidget.MediaWidget", new String[]{"drawCompact", "drawCompact", "drawVerticalStack", "drawWideWithNext", "drawRightAligned", "drawArtWithTitle", "drawArtWithControls", "drawCentered", "drawLeftAligned", "drawCompact"});
        // The reset step is resetState.
        HOOKS.put("app.colorwidget.MusicWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        // Size class 9 takes layout 5 and draws drawFullLayout, and size class 4 takes layout 10
        // and draws drawButtons.
        SLOTS.put("app.colorwidget.MusicWidget", new String[]{"drawControls", "drawPlayPauseButton", "drawArtAndControls", "drawTextAndControlsClipped", "drawFullLayout", "drawArtAndButtons", "drawTitleOnly", "drawTitleAndArtist", "drawTextAndProgress", "drawButtons"});
        // The reset step is reloadStyle.
        HOOKS.put("app.colorwidget.MusicWidget2", new String[]{"bind", "onWidgetResize", "reloadStyle", null, null, null, null, null, null, null});
        // drawPlayButtonOnly fills layouts 1, 2 and 10, covering size classes 2, 1 and 4.
        SLOTS.put("app.colorwidget.MusicWidget2", new String[]{"drawPlayButtonOnly", "drawPlayButtonOnly", "drawArtAndPlayButton", "drawTitleAndControls", "drawRightAlignedText", "drawArtAndControls", "drawCenteredText", "drawCenteredTextLarge", "drawCenteredTextTall", "drawPlayButtonOnly"});
        // Binds through onFirstTriggerSetup, a callBindHook case no other row here uses.
        HOOKS.put("app.colorwidget.MusicWidget3", new String[]{"onFirstTriggerSetup", "onResize", "refreshStyle", null, null, null, null, null, null, null});
        // drawCoverWithPlayButton fills layouts 1, 2 and 10. drawFullRingControls at layout 9 is
        // not picked by any size class.
        SLOTS.put("app.colorwidget.MusicWidget3", new String[]{"drawCoverWithPlayButton", "drawCoverWithPlayButton", "drawCoverWithControlBar", "drawCoverWithTitleRow", "drawCoverWithTitleAndControls", "drawRingControls", "drawCoverWithControls", "drawCoverWithCenteredTitle", "drawFullRingControls", "drawCoverWithPlayButton"});
        // The reset name is onReset2, which callHook matches separately from onReset because
        // string cases compare whole names.
        HOOKS.put("app.colorwidget.MusicWidgetView", new String[]{"bind", "onResize", "onReset2", null, null, null, null, null, null, null});
        // Size class 3 takes layout 6, drawCenterAligned; size class 4 takes layout 10,
        // drawRingOnly.
        SLOTS.put("app.colorwidget.MusicWidgetView", new String[]{"drawCompactLayout", "drawPlayState", "drawTitleOnPath", "drawLeftAligned", "drawLeftFull", "drawCenterAligned", "drawFullLayout", "drawRightAligned", "drawLeftFullAlt", "drawRingOnly"});
        HOOKS.put("app.colorwidget.MusicWidgetView2", new String[]{"initWidget", "onResize", "resetState", null, null, null, null, null, null, null});
        // drawPlayIcon is layouts 2 and 10, so size classes 1 and 4 draw it.
        SLOTS.put("app.colorwidget.MusicWidgetView2", new String[]{"drawIcons", "drawPlayIcon", "drawIconsWithOutline", "drawWithArt", "drawAllWithTitle", "drawProgressBar", "drawButtons", "drawButtonsWithCenteredTitle", "drawArtOnly", "drawPlayIcon"});
        HOOKS.put("app.colorwidget.ResizableCircleWidget", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        // A single drawCompactLayout; MusicWidgetView's layout 1 uses the same name, and each
        // class overrides it for itself.
        SLOTS.put("app.colorwidget.ResizableCircleWidget", new String[]{"drawCompactLayout"});
        // Resizes through onSpanChanged and resets through refresh.
        HOOKS.put("app.colorwidget.ResizeWidgetView", new String[]{"bindItem", "onSpanChanged", "refresh", null, null, null, null, null, null, null});
        // drawPlayButton fills layouts 1, 2 and 10; size class 6 takes layout 4,
        // drawScaledControls.
        SLOTS.put("app.colorwidget.ResizeWidgetView", new String[]{"drawPlayButton", "drawPlayButton", "drawArtworkWithPlayButton", "drawScaledControls", "drawControlsWithArtworkRadius", "drawPillControls", "drawGridControls", "drawPlayAndNextControls", "drawRowControls", "drawPlayButton"});
        HOOKS.put("app.colorwidget.RingImageWidget", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        // Size class 1 takes layout 2, drawTiny, size class 9 takes layout 5, drawHuge, and size
        // class 8 takes layout 8, drawExtraLarge.
        SLOTS.put("app.colorwidget.RingImageWidget", new String[]{"drawWide", "drawTiny", "drawTall", "drawWideRing", "drawHuge", "drawLarge", "drawLargeSquare", "drawExtraLarge", "drawFullSize", "drawSquare"});
        // Binds through itemDataChanged and resets through init. callHook("init") runs the
        // no-argument init(), not init(HomeItem).
        HOOKS.put("app.colorwidget.ShapeWidget", new String[]{"itemDataChanged", "onResize", "init", null, null, null, null, null, null, null});
        // A single drawCenterIcon layout.
        SLOTS.put("app.colorwidget.ShapeWidget", new String[]{"drawCenterIcon"});
        HOOKS.put("app.compass.CompassArcWidget", new String[]{"setup", "onResize", "reloadStyle", null, null, null, null, null, null, null});
        // A single drawContent layout.
        SLOTS.put("app.compass.CompassArcWidget", new String[]{"drawContent"});
        HOOKS.put("app.compass.CompassNeedleWidget", new String[]{"setup", "onWidgetResize", "refresh", null, null, null, null, null, null, null});
        // A single layout named drawMain.
        SLOTS.put("app.compass.CompassNeedleWidget", new String[]{"drawMain"});
        HOOKS.put("app.compass.CompassNeedleWidget2", new String[]{"setup", "onResize", "reloadStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.compass.CompassNeedleWidget2", new String[]{"drawContent"});
        HOOKS.put("app.compass.CompassRoseWidget", new String[]{"setup", "onWidgetResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.compass.CompassRoseWidget", new String[]{"drawMain"});
        // Binds with bind, resizes with onWidgetResize and resets with onReset.
        HOOKS.put("app.compass.CompassWidget", new String[]{"bind", "onWidgetResize", "onReset", null, null, null, null, null, null, null});
        // A single drawCompassFace layout.
        SLOTS.put("app.compass.CompassWidget", new String[]{"drawCompassFace"});
        HOOKS.put("app.search.widget.BardWidget", new String[]{"onBind", "onWidgetResize", "reload", null, null, null, null, null, null, null});
        // A single layout named drawLayerY, which drawSlotHookA matches.
        SLOTS.put("app.search.widget.BardWidget", new String[]{"drawLayerY"});
        HOOKS.put("app.search.widget.ChromeWidget", new String[]{"onBind", "onWidgetResize", "reload", null, null, null, null, null, null, null});
        // Same row shape and layout name as BardWidget: both draw through drawLayerY, each with
        // its own override.
        SLOTS.put("app.search.widget.ChromeWidget", new String[]{"drawLayerY"});
        HOOKS.put("app.search.widget.GmailWidget", new String[]{"bind", "onResize", "refreshStyle", null, null, null, null, null, null, null});
        // A single drawIcon layout, the same name many toggle and icon rows use.
        SLOTS.put("app.search.widget.GmailWidget", new String[]{"drawIcon"});
        HOOKS.put("app.search.widget.GoogleSearchWidget", new String[]{"bind", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.search.widget.GoogleSearchWidget", new String[]{"drawContent"});
        HOOKS.put("app.search.widget.GoogleSearchWidget2", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.search.widget.GoogleSearchWidget2", new String[]{"drawContent"});
        HOOKS.put("app.search.widget.GoogleSearchWidget3", new String[]{"bind", "onWidgetResize", "resetWidget", null, null, null, null, null, null, null});
        // Size class 7 takes layout 3, drawCompactIconLabel; size class 4 takes layout 10,
        // drawSearchOnPath.
        SLOTS.put("app.search.widget.GoogleSearchWidget3", new String[]{"drawSearchText", "drawCompactIconOnly", "drawCompactIconLabel", "drawThreeIcons", "drawTriIconsLabels", "drawDualIconsSearch", "drawCenteredIconOnly", "drawSearchHere", "drawCompactMinimal", "drawSearchOnPath"});
        HOOKS.put("app.search.widget.IncognitoWidget", new String[]{"onBind", "onWidgetResize", "reload", null, null, null, null, null, null, null});
        // Another single drawLayerY layout.
        SLOTS.put("app.search.widget.IncognitoWidget", new String[]{"drawLayerY"});
        HOOKS.put("app.search.widget.LensWidget", new String[]{"bind", "onResize", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.search.widget.LensWidget", new String[]{"drawIcon"});
        HOOKS.put("app.search.widget.PhotosWidget", new String[]{"bind", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.search.widget.PhotosWidget", new String[]{"drawContent"});
        HOOKS.put("app.search.widget.QuickAppsWidget", new String[]{"setup", "onResize", "reload", null, null, null, null, null, null, null});
        // Size class 1 takes layout 2, drawCenterIcon; size class 2 takes layout 1, drawSearchBar.
        SLOTS.put("app.search.widget.QuickAppsWidget", new String[]{"drawSearchBar", "drawCenterIcon", "drawVerticalSearchBar", "drawFourIconLayout", "drawTwoIconLayout", "drawSideIconLayout", "drawCornerIconLayout", "drawBottomIconLayout", "drawDefaultLayout", "drawSingleIcon"});
        HOOKS.put("app.search.widget.SearchAppsWidget", new String[]{"bind", "onWidgetResize", "reload", null, null, null, null, null, null, null});
        // drawIconCircle fills layouts 2 and 10, so size classes 1 and 4 draw it.
        SLOTS.put("app.search.widget.SearchAppsWidget", new String[]{"drawGoogleOnly", "drawIconCircle", "drawYoutubeAndGoogleOnPaths", "drawFullCards", "drawTwoTilesWithIcons", "drawTextOnly", "drawCirclesWithIconsA", "drawCirclesWithIconsB", "drawRoundedCirclesWithIcons", "drawIconCircle"});
        HOOKS.put("app.search.widget.SearchBarWidget", new String[]{"initialize", "onResize", "reset", null, null, null, null, null, null, null});
        // Size class 9 takes layout 5 and draws drawFullLayout; size class 4 takes layout 10 and
        // draws drawArcsOnly.
        SLOTS.put("app.search.widget.SearchBarWidget", new String[]{"drawArcWithIconLayout", "drawSingleArcLayout", "drawArcWithCenteredIconLayout", "drawArcsCompactLayout", "drawFullLayout", "drawTwoIconLayout", "drawThreeIconLayout", "drawFourIconLayout", "drawArcsLayout", "drawArcsOnly"});
        HOOKS.put("app.search.widget.SearchBarWidget2", new String[]{"bind", "onWidgetResize", "resetLayout", null, null, null, null, null, null, null});
        // Size class 6 takes layout 4 and draws drawFullLayout.
        SLOTS.put("app.search.widget.SearchBarWidget2", new String[]{"drawGoogleBar", "drawLogoIcon", "drawCompactIcons", "drawFullLayout", "drawAssistantBar", "drawGoogleCompact", "drawExpandedCard", "drawGridCards", "drawStripIcons", "drawLogoOverlay"});
        // The reset step is onThemeChanged.
        HOOKS.put("app.search.widget.SearchWidget", new String[]{"bind", "onWidgetResized", "onThemeChanged", null, null, null, null, null, null, null});
        // The first seven names match app.weather.WeatherWidget's layouts 1 to 7; layout 8 is
        // drawRichCard here but drawRich there.
        SLOTS.put("app.search.widget.SearchWidget", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRichCard", "drawIconBar", "drawSmallCard"});
        // The reset step is resetWidget.
        HOOKS.put("app.search.widget.SearchWidget2", new String[]{"bind", "onWidgetResize", "resetWidget", null, null, null, null, null, null, null});
        // Size class 2 takes layout 1, drawPillWithIcon; size class 4 takes layout 10,
        // drawSearchIconOnlyAlt.
        SLOTS.put("app.search.widget.SearchWidget2", new String[]{"drawPillWithIcon", "drawSearchIconOnly", "drawVerticalPill", "drawSearchBarLogo", "drawSearchBarFull", "drawSearchButton", "drawSearchWithMic", "drawSearchCompact", "drawIconOnly", "drawSearchIconOnlyAlt"});
        // The reset step is onModelChanged.
        HOOKS.put("app.search.widget.SearchWidget3", new String[]{"bindItem", "onResize", "onModelChanged", null, null, null, null, null, null, null});
        // Size class 6 takes layout 4 and draws drawFourIcons.
        SLOTS.put("app.search.widget.SearchWidget3", new String[]{"drawSearchBox", "drawCompact", "drawSearchOnPathWithMic", "drawFourIcons", "drawGoogleYoutube", "drawSearchAndMic", "drawSearchWithCircles", "drawFourIconsBackground", "drawIconPair", "drawSearchOnPath"});
        HOOKS.put("app.search.widget.SearchWidget4", new String[]{"bind", "onWidgetResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.search.widget.SearchWidget4", new String[]{"drawSearchPill", "drawRoundRectAndIcon", "drawTwoIconsAndCircles", "drawStripWithDivider", "drawFullWidget", "drawSplitCard", "drawStripBackground", "drawRichWithCircles", "drawPathOnly", "drawCompactIcon"});
        // The reset step is onDataReset.
        HOOKS.put("app.search.widget.SearchWidget5", new String[]{"bind", "onWidgetResize", "onDataReset", null, null, null, null, null, null, null});
        // drawEmpty sits at layout 9, which no size class selects.
        SLOTS.put("app.search.widget.SearchWidget5", new String[]{"drawStripIcons", "drawGoogleOnly", "drawCompactIcons", "drawSearchHere", "drawAskAssistant", "drawSearchWithBar", "drawSearchNoBar", "drawSearchDark", "drawEmpty", "drawBardIcons"});
        HOOKS.put("app.search.widget.SearchWidget6", new String[]{"bind", "onWidgetResize", "refresh", null, null, null, null, null, null, null});
        // Size class 1 takes layout 2, drawChevronOnly.
        SLOTS.put("app.search.widget.SearchWidget6", new String[]{"drawIconPanel", "drawChevronOnly", "drawCircleIcon", "drawSearchLabel", "drawBarOnly", "drawBoxAlt", "drawBoxAltOther", "drawBoxNoText", "drawGoogleLabel", "drawSearchButton"});
        // The reset step is clearState.
        HOOKS.put("app.search.widget.SearchWidgetView", new String[]{"bind", "onWidgetResize", "clearState", null, null, null, null, null, null, null});
        // drawCompact is layouts 1 and 10 and drawCompactRing layouts 2 and 7. Size classes 2 and
        // 4 draw drawCompact, and size classes 1 and 7 draw drawCompactRing.
        SLOTS.put("app.search.widget.SearchWidgetView", new String[]{"drawCompact", "drawCompactRing", "drawWithIcon", "drawSearchBar", "drawIconRing", "drawSearchButton", "drawCompactRing", "drawIconsWithCircles", "drawWideSearch", "drawCompact"});
        HOOKS.put("app.search.widget.ShapeWidgetView", new String[]{"bind", "onWidgetResize", "reloadWidget", null, null, null, null, null, null, null});
        // Size class 9 takes layout 5, drawAllLayers.
        SLOTS.put("app.search.widget.ShapeWidgetView", new String[]{"drawLensBackdrop", "drawSearchIconOnly", "drawLensTile", "drawPathWithSideIcons", "drawAllLayers", "drawTwoPanels", "drawPath", "drawOutlinePath", "drawGridLayer", "drawSearchCircle"});
        HOOKS.put("app.search.widget.ShortcutsWidget", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        // A single drawContent layout.
        SLOTS.put("app.search.widget.ShortcutsWidget", new String[]{"drawContent"});
        HOOKS.put("app.search.widget.YoutubeWidget", new String[]{"bind", "onResize", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.search.widget.YoutubeWidget", new String[]{"drawIcon"});
    }

    static {
        // app.ui.clock.ClockWidget fills entry 3 with onTimeTick. Its key differs from
        // app.widget.date.ClockWidget, widget.clock.ClockWidget and widget.clock2.ClockWidget, so
        // the four classes keep separate rows.
        HOOKS.put("app.ui.clock.ClockWidget", new String[]{"initialize", "onWidgetResize", "refresh", "onTimeTick", null, null, null, null, null, null});
        // Size class 1 takes layout 2, drawPhotoOnly; size class 4 takes layout 10,
        // drawCircleAndPhoto.
        SLOTS.put("app.ui.clock.ClockWidget", new String[]{"drawWithTime", "drawPhotoOnly", "drawPathText", "drawDateTimeTitle", "drawTextBlocks", "drawTitleOnly", "drawAllRows", "drawAllTextRows", "drawFullLayout", "drawCircleAndPhoto"});
        // Binds through loadItem and resets through onDataChanged.
        HOOKS.put("app.ui.clock.DaysSinceWidget", new String[]{"loadItem", "onResize", "onDataChanged", null, null, null, null, null, null, null});
        // Size class 7 takes layout 3, drawDaysOnPath; layout 9, drawSplitHeaderC, has no size
        // class.
        SLOTS.put("app.ui.clock.DaysSinceWidget", new String[]{"drawYearsLayout", "drawYearsLayoutAgain", "drawDaysOnPath", "drawFullHeader", "drawFullHeaderAlt", "drawDaysLayout", "drawSplitHeader", "drawSplitHeaderB", "drawSplitHeaderC", "drawYearsOnPath"});
        HOOKS.put("app.ui.clock.LoveWidget", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        // Size class 1 takes layout 2 and draws drawHeart.
        SLOTS.put("app.ui.clock.LoveWidget", new String[]{"drawPhotoFrames", "drawHeart", "drawFramedPhotosAndHeart", "drawTwoLineLove", "drawLoveText", "drawPhotosAndHeart", "drawPhotoFramesAndLove", "drawFourLetters", "drawPhotosUnchecked", "drawHeartOutline"});
        // The class is keyed personal.ClockPhotoWidget, outside the app package. It is found as
        // long as getClass().getName() gives that exact string.
        HOOKS.put("personal.ClockPhotoWidget", new String[]{"bind", "onResize", "refresh", "onTimeTick", null, null, null, null, null, null});
        SLOTS.put("personal.ClockPhotoWidget", new String[]{"drawContent"});
        // Fills entries 4, 7 and 8 with resetLayout, refreshData and onPause, besides the three
        // fixed roles.
        HOOKS.put("app.weather.CurrentWeatherWidget", new String[]{"bindWidget", "onWidgetResize", "reloadData", null, "resetLayout", null, null, "refreshData", "onPause", null});
        // A single layout, onDrawExtras, which drawSlotHookA matches.
        SLOTS.put("app.weather.CurrentWeatherWidget", new String[]{"onDrawExtras"});
        // Only the bind, resize and reset roles are named.
        HOOKS.put("app.weather.DotPatternWidget", new String[]{"bind", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.weather.DotPatternWidget", new String[]{"drawContent"});
        // This app.weather.GlowView row and app.widget4.GlowView below have different keys. Each
        // class reads its own row even though the simple names match.
        HOOKS.put("app.weather.GlowView", new String[]{"loadItem", "onResize", "refresh", null, null, null, null, "onDataChanged", "onStop", null});
        SLOTS.put("app.weather.GlowView", new String[]{"drawContent"});
        // The same names in the same positions as CurrentWeatherWidget.
        HOOKS.put("app.weather.TempRangeWidget", new String[]{"bindWidget", "onWidgetResize", "reloadData", null, "resetLayout", null, null, "refreshData", "onPause", null});
        // Shares the single onDrawExtras layout name with CurrentWeatherWidget.
        SLOTS.put("app.weather.TempRangeWidget", new String[]{"onDrawExtras"});
        // Entries 4, 7 and 8 are onTimeChanged, onWeatherUpdated and onStop.
        HOOKS.put("app.weather.WeatherWidget", new String[]{"bindItem", "onResize", "refreshLayout", null, "onTimeChanged", null, null, "onWeatherUpdated", "onStop", null});
        // Size class 8 takes layout 8, drawRich; layout 9, drawRoundedCard, has no size class.
        SLOTS.put("app.weather.WeatherWidget", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawRoundedCard", "drawSmallCard"});
        // Here refreshLayout sits at entry 4, while WeatherWidget uses it as its reset. The role
        // depends on the column, not the method name.
        HOOKS.put("app.weather.WeatherCardView", new String[]{"bindItem", "onWidgetResize", "onWeatherRefresh", null, "refreshLayout", null, null, "onWeatherUpdated", "onStop", null});
        SLOTS.put("app.weather.WeatherCardView", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawRoundedCard", "drawSmallCard"});
        // Entry 8 is onRelease and entry 7 onRefresh.
        HOOKS.put("app.weather.WeatherCardView2", new String[]{"initWidget", "onResize", "refreshLayout", null, "onTimeChanged", null, null, "onRefresh", "onRelease", null});
        // Size class 7 takes layout 3 and draws drawTodayOnPath.
        SLOTS.put("app.weather.WeatherCardView2", new String[]{"drawTemperatureWithUnit", "drawTemperature", "drawTodayOnPath", "drawCityWeather", "drawWeatherSentence", "drawDayAndRange", "drawMaxMin", "drawRichCard", "drawMaxMinCentered", "drawTemperatureOnPath"});
        // Entry 8 is onTimeTick, a name other rows put at entry 3.
        HOOKS.put("app.weather.WeatherWidget10", new String[]{"bindItem", "onResize", "onStyleChanged", null, "onTimeChanged", null, null, "onWeatherUpdated", "onTimeTick", null});
        // Size class 9 takes layout 5, drawForecastOnPath.
        SLOTS.put("app.weather.WeatherWidget10", new String[]{"drawTempLine", "drawTempCentered", "drawDayOnPath", "drawDetailsGrid", "drawForecastOnPath", "drawSummaryText", "drawCityText", "drawCurvedLabels", "drawCardFrame", "drawTempOnPath"});
        // Entry 8 is onDateChanged and entry 7 refresh.
        HOOKS.put("app.weather.WeatherWidget11", new String[]{"bind", "onResize", "reloadStyle", null, "onTimeChanged", null, null, "refresh", "onDateChanged", null});
        SLOTS.put("app.weather.WeatherWidget11", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawDefault", "drawSmallCard"});
        // Entry 8 is onDestroy and entry 4 onDataUpdated.
        HOOKS.put("app.weather.WeatherWidget12", new String[]{"initWidget", "onResize", "reloadWidget", null, "onDataUpdated", null, null, "onWeatherUpdated", "onDestroy", null});
        SLOTS.put("app.weather.WeatherWidget12", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawDefaultLayout", "drawSmallCard"});
        // Binds through initializeForPreview and resets through resetBuffers.
        HOOKS.put("app.weather.WeatherWidget13", new String[]{"initializeForPreview", "onResize", "resetBuffers", null, "refreshData", null, null, "onDataChanged", "onTimeTick", null});
        // Size class 4 takes layout 10 and draws drawConditionOnPath.
        SLOTS.put("app.weather.WeatherWidget13", new String[]{"drawFeelsLike", "drawTemperature", "drawCityOnPath", "drawForecastColumns", "drawMediumLayout", "drawHighLow", "drawWeatherLabel", "drawWideLayout", "drawVerticalLayout", "drawConditionOnPath"});
        // Entry 4 is null here, unlike most weather rows.
        HOOKS.put("app.weather.WeatherWidget2", new String[]{"bind", "onWidgetResize", "onWidgetReset", null, null, null, null, "onDataChanged", "onStop", null});
        // A single drawContent layout.
        SLOTS.put("app.weather.WeatherWidget2", new String[]{"drawContent"});
        // Entry 4 is onWeatherChanged and entry 7 refreshWeather.
        HOOKS.put("app.weather.WeatherWidget3", new String[]{"bind", "onWidgetResize", "onWidgetReset", null, "onWeatherChanged", null, null, "refreshWeather", "onPause", null});
        // Size class 1 takes layout 2, drawSunPath; size class 4 takes layout 10, drawSunOnly.
        SLOTS.put("app.weather.WeatherWidget3", new String[]{"drawIconTemperature", "drawSunPath", "drawTemperatureOnPath", "drawForecast", "drawDetailedLayout", "drawCompactLayout", "drawMinimalLayout", "drawSimpleLayout", "drawCenteredLayout", "drawSunOnly"});
        // Entries 4, 6, 7 and 8 are refreshWeather, onReset, onWeatherUpdated and
        // onUpdateFinished, the most roles filled by any weather row here.
        HOOKS.put("app.weather.WeatherWidget4", new String[]{"bindItem", "onResize", "onSettingsChanged", null, "refreshWeather", null, "onReset", "onWeatherUpdated", "onUpdateFinished", null});
        SLOTS.put("app.weather.WeatherWidget4", new String[]{"drawFeelsLabel", "drawCurrentTemp", "drawFeelsOnPath", "drawDetailCard", "drawDetailsLarge", "drawSummaryLine", "drawForecastColumns", "drawWeatherLabels", "drawExpandedSummary", "drawSummaryOnPath"});
        // Entry 4 is resetState and entry 8 onIdle.
        HOOKS.put("app.weather.WeatherWidget5", new String[]{"initialize", "onWidgetResize", "onSettingsChanged", null, "resetState", null, null, "refreshWeather", "onIdle", null});
        SLOTS.put("app.weather.WeatherWidget5", new String[]{"drawCurrentTemperature", "drawTemperatureLayout", "drawCurvedLayout", "drawForecastLayout", "drawDetailedLayout", "drawHeaderLayout", "drawCompactLayout", "drawTimeLayout", "drawBackground", "drawPathTextLayout"});
        // Entries 7 and 8 are onWeatherUpdated and onPause.
        HOOKS.put("app.weather.WeatherWidget6", new String[]{"bind", "onResize", "onReset", null, null, null, null, "onWeatherUpdated", "onPause", null});
        SLOTS.put("app.weather.WeatherWidget6", new String[]{"drawTempAndCondition", "drawTempOnly", "drawCurvedCondition", "drawFullDetails", "drawDetailedLayout", "drawSimpleLayout", "drawTopTemp", "drawBottomLayout", "drawCardLayout", "drawCenteredTemp"});
        // Resizes through onWidgetResized and resets through onWeatherChanged.
        HOOKS.put("app.weather.WeatherWidget7", new String[]{"bind", "onWidgetResized", "onWeatherChanged", null, "refreshWidget", null, null, "refreshWeather", "onStop", null});
        SLOTS.put("app.weather.WeatherWidget7", new String[]{"drawTempWithLabel", "drawTempValue", "drawTempLabelOnPath", "drawTempWithDayRange", "drawMinMaxWithCondition", "drawConditionLabel", "drawMinMaxLines", "drawTempAndConditionLines", "drawArrowsMinMax", "drawTempOnPath"});
        // Resizes through resizeWidget; entry 8 is onIdle.
        HOOKS.put("app.weather.WeatherWidget8", new String[]{"bind", "resizeWidget", "reset", null, "onDataChanged", null, null, "onDataUpdated", "onIdle", null});
        SLOTS.put("app.weather.WeatherWidget8", new String[]{"drawSimple", "drawTemperature", "drawDateLines", "drawWeekdayDetails", "drawMinMax", "drawHeaderRight", "drawWeekdayForecast", "drawHighLow", "drawRoundedCard", "drawCenteredTemperature"});
        // Entry 8 is onReleased, which callHook matches apart from onRelease.
        HOOKS.put("app.weather.WeatherWidget9", new String[]{"bindItem", "onWidgetResized", "refreshLayout", null, null, null, null, "onDataChanged", "onReleased", null});
        SLOTS.put("app.weather.WeatherWidget9", new String[]{"drawConditionText", "drawIconOnAccent", "drawTemperatureOnPath", "drawLabelCard", "drawTwoLineCard", "drawSideBySide", "drawWideLabelCard", "drawTallLabelCard", "drawDefaultCard", "drawIconInCircle"});
        // Entry 4 is onConfigChanged and entry 8 onCleared.
        HOOKS.put("app.weather.WeatherWidgetView", new String[]{"bindItem", "onResize", "resetLayout", null, "onConfigChanged", null, null, "refreshData", "onCleared", null});
        SLOTS.put("app.weather.WeatherWidgetView", new String[]{"drawMinimalLayout", "drawCenteredTemperature", "drawSunTemperature", "drawDetailedLayout", "drawForecastLayout", "drawCompactLayout", "drawTextLayout", "drawFeelsLayout", "drawCenteredLayout", "drawSunOnly"});
        // Binds through applyWidgetData and resets through afterWidgetRemoved; entry 8 is null.
        HOOKS.put("app.weather.WeatherWidgetView2", new String[]{"applyWidgetData", "onWidgetResized", "afterWidgetRemoved", null, null, null, null, "onWeatherUpdated", null, null});
        SLOTS.put("app.weather.WeatherWidgetView2", new String[]{"drawNowTemp", "drawTempOnly", "drawLocationText", "drawWideLayout", "drawExpandedLayout", "drawTempWithCondition", "drawMinMax", "drawRichLayout", "drawRoundLayout", "drawTempOnPath"});
        // Same role names as app.weather.GlowView.
        HOOKS.put("app.weather.ZoomView", new String[]{"loadItem", "onResize", "refresh", null, null, null, null, "onDataChanged", "onStop", null});
        SLOTS.put("app.weather.ZoomView", new String[]{"drawContent"});
        // Binds through setupWidget; entry 4 is onUpdate.
        HOOKS.put("app.widget.date.CalendarWidget", new String[]{"setupWidget", "onWidgetResize", "refreshStyle", null, "onUpdate", null, null, null, null, null});
        SLOTS.put("app.widget.date.CalendarWidget", new String[]{"drawCompact", "drawBadge", "drawCircleDay", "drawWeekRow", "drawHeaderGrid", "drawDateRow", "drawMonthHeader", "drawPathCalendar", "drawCalendarGrid", "drawSmallBadge"});
        // Entry 4 is onTimeChanged.
        HOOKS.put("app.widget.date.CalendarWidget2", new String[]{"bind", "onResize", "refresh", null, "onTimeChanged", null, null, null, null, null});
        // Layout 2 is named dateText, without the draw prefix. Size class 1 therefore draws
        // dateText, which drawSlotHookA matches by that exact name.
        SLOTS.put("app.widget.date.CalendarWidget2", new String[]{"drawWeekdayAndDay", "dateText", "drawDateLabel", "drawCalendarWithWeekday", "drawCalendarWithBadge", "drawFooter", "drawDayRow", "drawDayRowAlt", "drawDayRowFull", "drawDayNumber"});
        // Entry 4 is refresh.
        HOOKS.put("app.widget.date.CalendarWidget3", new String[]{"bind", "onResize", "onReset", null, "refresh", null, null, null, null, null});
        // drawNothing is layout 9, which no size class selects; size class 6 takes layout 4,
        // drawCalendarGrid.
        SLOTS.put("app.widget.date.CalendarWidget3", new String[]{"drawStripDate", "drawDayOnly", "drawCenteredDate", "drawCalendarGrid", "drawDayGrid", "drawMonthLabels", "drawMonthGrid", "drawWeekGrid", "drawNothing", "drawCenteredDateSmall"});
        HOOKS.put("app.widget.date.CalendarWidget4", new String[]{"bindWidget", "onResize", "refresh", null, "onTimeChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.CalendarWidget4", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawDefault", "drawSmallCard"});
        HOOKS.put("app.widget.date.CalendarWidget5", new String[]{"setup", "onWidgetResize", "resetState", null, "refresh", null, null, null, null, null});
        SLOTS.put("app.widget.date.CalendarWidget5", new String[]{"drawFace", "drawDateCenter", "drawDateOnPath", "drawGridLabels", "drawMonthYearGrid", "drawHeaderText", "drawGridNumbers", "drawGridNumbersAlt", "drawGridNumbersAlt2", "drawDateNumber"});
        // Resizes through resize, resets through reload, and fills entries 3 and 4 with
        // onDataChanged and onConfigChanged.
        HOOKS.put("app.widget.date.CalendarWidget6", new String[]{"bindItem", "resize", "reload", "onDataChanged", "onConfigChanged", null, null, null, null, null});
        // Layouts 5 to 9 are drawLayoutOne to drawLayoutFive, so here drawLayoutOne is layout 5
        // and is what size class 9 draws.
        SLOTS.put("app.widget.date.CalendarWidget6", new String[]{"drawDayMonth", "drawDayOnly", "drawDayOnPath", "drawDateClipped", "drawLayoutOne", "drawLayoutTwo", "drawLayoutThree", "drawLayoutFour", "drawLayoutFive", "drawDay"});
        HOOKS.put("app.widget.date.CalendarWidget7", new String[]{"bind", "onResize", "refreshStyle", "onUpdate", "onRefresh", null, null, null, null, null});
        SLOTS.put("app.widget.date.CalendarWidget7", new String[]{"drawCenterDateWithDay", "drawCenterDate", "drawDateOnPath", "drawWeekStrip", "drawAltColumns", "drawCenterDateLine", "drawLeftStack", "drawFourRows", "drawThreeRows", "drawCenterDateOnly"});
        // Entries 3 and 4 are onDataRefreshed and onDataUpdated.
        HOOKS.put("app.widget.date.CalendarWidgetView", new String[]{"bind", "onWidgetResized", "onConfigChanged", "onDataRefreshed", "onDataUpdated", null, null, null, null, null});
        SLOTS.put("app.widget.date.CalendarWidgetView", new String[]{"drawDayAndShortMonth", "drawCenteredDay", "drawFiveDayColumn", "drawWeekRow", "drawWeekRowWithTime", "drawFullDate", "drawDayNameDateMonth", "drawDayWithNeighbours", "drawStackedDate", "drawDay"});
        // Entries 3 and 4 are onTick and onTimeChanged.
        HOOKS.put("app.widget.date.ClockDateWidget", new String[]{"bind", "onResize", "reloadStyle", "onTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.ClockDateWidget", new String[]{"drawDayMonth", "drawDayNumber", "drawDayMonthOnPath", "drawTimeWithDateAndYear", "drawTimeWithGreeting", "drawDayFullMonth", "drawTimeWithDate", "drawTimeWithFullDate", "drawTimeWithDayMonth", "drawDayNumberWithShape"});
        // The reset step is onRefresh. Entries 3 and 4 are onTick and onTimeChanged.
        HOOKS.put("app.widget.date.ClockWidget", new String[]{"bind", "onWidgetResize", "onRefresh", "onTick", "onTimeChanged", null, null, null, null, null});
        // The number in a name is not its index. Layout 4 is drawLayoutSeven, layout 5
        // drawLayoutNine and layout 7 drawLayoutFour, so size class 6 (layout 4) draws
        // drawLayoutSeven.
        SLOTS.put("app.widget.date.ClockWidget", new String[]{"drawLayoutOne", "drawLayoutTwo", "drawTextOnPathDate", "drawLayoutSeven", "drawLayoutNine", "drawLayoutSix", "drawLayoutFour", "drawLayoutEight", "drawLayoutFive", "drawLayoutTen"});
        // Entry 4 is onTimeChanged and entry 5 onTick.
        HOOKS.put("app.widget.date.ClockWidgetView", new String[]{"bind", "onWidgetResize", "refreshLayout", null, "onTimeChanged", "onTick", null, null, null, null});
        SLOTS.put("app.widget.date.ClockWidgetView", new String[]{"drawDateWithIcon", "drawDayOnly", "drawDayOnPath", "drawDateBox", "drawClockFace", "drawDayMonthWithIcon", "drawTextStack", "drawTextOnPathLayout", "drawTextOnly", "drawDayText"});
        // Entries 3 and 4 are onTimeChanged and onDateChanged.
        HOOKS.put("app.widget.date.ClockWidgetView2", new String[]{"bind", "onWidgetResize", "resetLayout", "onTimeChanged", "onDateChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.ClockWidgetView2", new String[]{"drawCompactLayout", "drawTimeOnlyLayout", "drawCurvedLayout", "drawGridLayout", "drawExtendedGrid", "drawWeekdayLayout", "drawDateLayout", "drawDateWithSubtitle", "drawCompactDateLayout", "drawDotOnlyLayout"});
        // Resizes through resize; entries 3 and 4 are refreshTime and refreshDate.
        HOOKS.put("app.widget.date.DateTimeWidget", new String[]{"bind", "resize", "refresh", "refreshTime", "refreshDate", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateTimeWidget", new String[]{"drawWeekdayDay", "drawDay", "drawHelloPath", "drawTimeBlock", "drawGreetingBlock", "drawHelloLine", "drawInsetLayout", "drawInsetLayoutAlt", "drawCenteredLayout", "drawDayOfMonthLine"});
        HOOKS.put("app.widget.date.DateTimeWidget2", new String[]{"bindItem", "onWidgetResize", "refresh", "onUpdate", "onRefresh", null, null, null, null, null});
        // drawDayOnly fills layouts 2 and 10, so size classes 1 and 4 draw it.
        SLOTS.put("app.widget.date.DateTimeWidget2", new String[]{"drawShortDate", "drawDayOnly", "drawDateOnPath", "drawDetailedDate", "drawFullLayout", "drawDayMonth", "drawTimeStack", "drawWeekLayout", "drawDateTimeStack", "drawDayOnly"});
        // Entries 3 and 4 are onTimeTick and onLocaleChanged.
        HOOKS.put("app.widget.date.DateWidget", new String[]{"bind", "onResize", "refresh", "onTimeTick", "onLocaleChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidget", new String[]{"drawMonthDay", "drawDayOnly", "drawDateOnPath", "drawFullDate", "drawWeatherLayout", "drawMonthDayWeekday", "drawMonthDayYear", "drawFullDateAlt", "drawDayMonth", "drawDay"});
        // Binds through loadItem; entry 4 is reloadText.
        HOOKS.put("app.widget.date.DateWidget2", new String[]{"loadItem", "onResize", "refresh", null, "reloadText", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidget2", new String[]{"drawWeekdayWithDate", "drawDayNumber", "drawDayOnPath", "drawCalendarLayout", "drawMonthLayout", "drawSummaryLine", "drawTwoLine", "drawFourLine", "drawScaled", "drawMainText"});
        HOOKS.put("app.widget.date.DateWidget3", new String[]{"bind", "onResize", "refresh", null, "refreshData", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidget3", new String[]{"drawPathHeader", "drawDayCenter", "drawMonthPath", "drawThreeLines", "drawSplitHeader", "drawPathDetails", "drawStackedLabels", "drawColumns", "drawClippedText", "drawDayOnly"});
        HOOKS.put("app.widget.date.DateWidget4", new String[]{"bindItem", "onWidgetResized", "resetLayout", null, "onTimeChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidget4", new String[]{"drawDigitsLayout", "drawSmallDigitsLayout", "drawVerticalTextLayout", "drawGreetingLayout", "drawDateNumbersLayout", "drawSideNamesLayout", "drawCornerNamesLayout", "drawShortNamesLayout", "drawMediumDigitsLayout", "drawStackedDigitsLayout"});
        // Entry 4 is reloadDate.
        HOOKS.put("app.widget.date.DateWidget5", new String[]{"setup", "onWidgetResize", "refresh", null, "reloadDate", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidget5", new String[]{"drawDateYear", "drawDay", "drawDateYearOnPath", "drawCurrentDateLayout", "drawFullDateLayout", "drawStackedDate", "drawWeekdayAndDate", "drawTodayLayout", "drawWeekdayShort", "drawDateOnPath"});
        // Entries 3 and 4 are onTimeTick and onTimeZoneChanged.
        HOOKS.put("app.widget.date.DateWidget6", new String[]{"bindItem", "onResize", "refresh", "onTimeTick", "onTimeZoneChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidget6", new String[]{"drawWeekdayDate", "drawDayNumber", "drawWeekdayDateOnPath", "drawFullFace", "drawLayoutWithPath", "drawFullLine", "drawLayoutCenter", "drawLayoutRight", "drawLayoutLeft", "drawDayNumberCentered"});
        // Entry 4 is onDateChange, a separate callHook case from onDateChanged; a one-letter
        // difference selects a different method.
        HOOKS.put("app.widget.date.DateWidgetView", new String[]{"bind", "onWidgetResized", "onWidgetReset", "onTimeTick", "onDateChange", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidgetView", new String[]{"drawStripContent", "drawRightHalf", "drawCenteredStack", "drawSummaryLine", "drawPathTexts", "drawLeftPanel", "drawCompactPanel", "drawPathLayout", "drawHoursPanel", "drawRightCircle"});
        HOOKS.put("app.widget.date.DateWidgetView2", new String[]{"bind", "onResize", "onStyleChanged", "onTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("app.widget.date.DateWidgetView2", new String[]{"drawDayWithWeekday", "drawDay", "drawVerticalDate", "drawFullDateTimeCompact", "drawFullDateTime", "drawDayMonthYear", "drawWeekdayTimeMedium", "drawWeekdayTimeLarge", "drawWeekdayTime", "drawVerticalYear"});
        // The reset step is onRefresh.
        HOOKS.put("app.widget.quotes.QuoteWidget", new String[]{"bind", "onResize", "onRefresh", null, null, null, null, null, null, null});
        // Only two names fill ten layouts. Size classes 1, 2, 7 and 4 draw drawIcon, size class 9
        // draws drawTextOverlay, and size classes 3, 5, 6 and 8 draw drawText.
        SLOTS.put("app.widget.quotes.QuoteWidget", new String[]{"drawIcon", "drawIcon", "drawIcon", "drawText", "drawTextOverlay", "drawText", "drawText", "drawText", "drawText", "drawIcon"});
        // The reset step is onReload.
        HOOKS.put("app.widget.quotes.QuotesWidgetView", new String[]{"bindWidget", "onResize", "onReload", null, null, null, null, null, null, null});
        // drawShortTitle is layouts 2 and 10.
        SLOTS.put("app.widget.quotes.QuotesWidgetView", new String[]{"drawTitle", "drawShortTitle", "drawTitleOnPath", "drawAuthorAtRight", "drawAuthorAtTextX", "drawQuoteText", "drawAuthorCentered", "drawAuthorAtLeft", "drawAuthorAtTextXAlt", "drawShortTitle"});
        HOOKS.put("app.widget.toggle.AirplaneIconWidget", new String[]{"bindItem", "onWidgetResize", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.AirplaneIconWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.AirplaneLabelWidget", new String[]{"bindItem", "onWidgetResize", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.AirplaneLabelWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.AirplaneModeWidget", new String[]{"bindItem", "resizeWidget", "refreshStyle", null, null, null, null, null, null, null});
        // A single drawContentLayer layout, matched in drawSlotHookB.
        SLOTS.put("app.widget.toggle.AirplaneModeWidget", new String[]{"drawContentLayer"});
        HOOKS.put("app.widget.toggle.AutoRotateIconWidget", new String[]{"setupWidget", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.AutoRotateIconWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.AutoRotateTextWidget", new String[]{"setupWidget", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.AutoRotateTextWidget", new String[]{"drawContent"});
        // Resizes through onSpanResized.
        HOOKS.put("app.widget.toggle.AutoRotateWidget", new String[]{"bindItem", "onSpanResized", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.AutoRotateWidget", new String[]{"drawLabelAndIcon"});
        HOOKS.put("app.widget.toggle.BluetoothIconWidget", new String[]{"bindItem", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.BluetoothIconWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.BluetoothLabelWidget", new String[]{"bindItem", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.BluetoothLabelWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.BluetoothWidget", new String[]{"bindItem", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        // A single drawIconAndText layout.
        SLOTS.put("app.widget.toggle.BluetoothWidget", new String[]{"drawIconAndText"});
        HOOKS.put("app.widget.toggle.ConnectivityWidget", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        // drawIdle fills layouts 1 and 10 and drawNothing layout 9. Size classes 2 and 4 draw
        // drawIdle.
        SLOTS.put("app.widget.toggle.ConnectivityWidget", new String[]{"drawIdle", "drawDisabled", "drawWifiActive", "drawAllIconsPlain", "drawWithPath", "drawAllIcons", "drawAllIconsAgain", "drawAllIconsBase", "drawNothing", "drawIdle"});
        HOOKS.put("app.widget.toggle.ConnectivityWidget2", new String[]{"bindWidget", "onResize", "resetLayout", null, null, null, null, null, null, null});
        // Size class 4 takes layout 10, drawSingleTall; size class 1 takes layout 2, drawSingle.
        SLOTS.put("app.widget.toggle.ConnectivityWidget2", new String[]{"drawPair", "drawSingle", "drawColumn", "drawLabelsBeside", "drawLabelsBelow", "drawRow", "drawGrid", "drawSpreadGrid", "drawExtraLarge", "drawSingleTall"});
        HOOKS.put("app.widget.toggle.DoNotDisturbIconWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        // A single drawIcon layout.
        SLOTS.put("app.widget.toggle.DoNotDisturbIconWidget", new String[]{"drawIcon"});
    }

    static {
        // The text variant also draws through the drawIcon name, like DoNotDisturbIconWidget, each
        // with its own override.
        HOOKS.put("app.widget.toggle.DoNotDisturbTextWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.DoNotDisturbTextWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.DoNotDisturbWidget", new String[]{"bindItem", "resizeWidget", "refreshStyle", null, null, null, null, null, null, null});
        // A single drawContentLayer layout.
        SLOTS.put("app.widget.toggle.DoNotDisturbWidget", new String[]{"drawContentLayer"});
        HOOKS.put("app.widget.toggle.HotspotIconWidget", new String[]{"bindItem", "onWidgetResize", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.HotspotIconWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.HotspotLabelWidget", new String[]{"bindItem", "onWidgetResize", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.HotspotLabelWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.HotspotWidget", new String[]{"bindItem", "resizeWidget", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.HotspotWidget", new String[]{"drawContentLayer"});
        HOOKS.put("app.widget.toggle.LocationIconWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.LocationIconWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.LocationTextWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.LocationTextWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.LocationWidget", new String[]{"bindItem", "resizeWidget", "refreshStyle", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.LocationWidget", new String[]{"drawContentLayer"});
        HOOKS.put("app.widget.toggle.MobileDataWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.MobileDataWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.MobileDataWidget2", new String[]{"bindItem", "onSpanResized", "resetState", null, null, null, null, null, null, null});
        // A single drawLabelAndIcon layout.
        SLOTS.put("app.widget.toggle.MobileDataWidget2", new String[]{"drawLabelAndIcon"});
        HOOKS.put("app.widget.toggle.MobileDataWidget3", new String[]{"bindItem", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.MobileDataWidget3", new String[]{"drawIconAndText"});
        HOOKS.put("app.widget.toggle.QuickSettingsWidget", new String[]{"bind", "onResize", "refresh", null, null, null, null, null, null, null});
        // Size class 9 takes layout 5, drawAllTiles; size class 4 takes layout 10, drawWifiOnly.
        SLOTS.put("app.widget.toggle.QuickSettingsWidget", new String[]{"drawWifiTile", "drawWifiIcon", "drawWifiAndBluetoothIcons", "drawFourTiles", "drawAllTiles", "drawWifiAndMobileTiles", "drawWifiAndBluetoothLabels", "drawWifiBluetoothMobileTiles", "drawAirplaneFirstTiles", "drawWifiOnly"});
        // Binds through setupWidget.
        HOOKS.put("app.widget.toggle.SettingsWidget", new String[]{"setupWidget", "onWidgetResize", "onReset", null, null, null, null, null, null, null});
        // drawEmpty is layout 9, which no size class selects.
        SLOTS.put("app.widget.toggle.SettingsWidget", new String[]{"drawStrip", "drawCircleIcons", "drawFull", "drawRoundIcons", "drawExpanded", "drawSimple", "drawMedium", "drawRich", "drawEmpty", "drawTiny"});
        HOOKS.put("app.widget.toggle.TorchIconWidget", new String[]{"setupWidget", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.TorchIconWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.TorchTextWidget", new String[]{"setupWidget", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.TorchTextWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.TorchWidget", new String[]{"bindItem", "onSpanResized", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.TorchWidget", new String[]{"drawLabelAndIcon"});
        HOOKS.put("app.widget.toggle.VibrateCenteredWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.VibrateCenteredWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.VibrateLeftWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.VibrateLeftWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.VolumeWidget", new String[]{"bind", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.VolumeWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget.toggle.WifiIconWidget", new String[]{"bindItem", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.WifiIconWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.WifiLabelWidget", new String[]{"bindItem", "onResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.WifiLabelWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget.toggle.WifiWidget", new String[]{"bindItem", "onSpanResized", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget.toggle.WifiWidget", new String[]{"drawLabelAndIcon"});
        HOOKS.put("app.widget3.AiAppsWidget", new String[]{"initWidget", "onResize", "reset", null, null, null, null, null, null, null});
        // Size class 4 takes layout 10 and draws drawDeepSeekOnly.
        SLOTS.put("app.widget3.AiAppsWidget", new String[]{"drawTwoIconsBackground", "drawCircleIcon", "drawThreeIconsPrimary", "drawThreeIconsAccent", "drawThreeIconsAccentMix", "drawThreeIconsAccentFirst", "drawThreeIconsAccentSecond", "drawThreeIconsAccentThird", "drawCircleDots", "drawDeepSeekOnly"});
        // The reset step is clearCache.
        HOOKS.put("app.widget3.AiSearchWidget", new String[]{"bind", "onWidgetResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget3.AiSearchWidget", new String[]{"drawStrip", "drawIconOnly", "drawSmallSquare", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawRect", "drawSquareCard"});
        // The reset step is onWidgetUpdate.
        HOOKS.put("app.widget3.AiShortcutWidget", new String[]{"setupWidget", "onWidgetResize", "onWidgetUpdate", null, null, null, null, null, null, null});
        // drawCircleOneIcon fills layouts 2 and 10.
        SLOTS.put("app.widget3.AiShortcutWidget", new String[]{"drawCircleTwoIcons", "drawCircleOneIcon", "drawCircleTwoIconsAlt", "drawFourAppsWithSearch", "drawSearch", "drawSearchPanel", "drawFourAppsInCircle", "drawFourAppsNoSearch", "drawRoundedSearchPanel", "drawCircleOneIcon"});
        HOOKS.put("app.widget3.AiShortcutWidget2", new String[]{"onBind", "onResize", "onStyleChanged", null, null, null, null, null, null, null});
        // The same names in the same order as WeatherWidget11's layouts except layout 9,
        // drawDefault in both.
        SLOTS.put("app.widget3.AiShortcutWidget2", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawDefault", "drawSmallCard"});
        HOOKS.put("app.widget3.BardShortcutWidget", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        // The shortcut widget rows in this block share one row shape and the single drawContent
        // layout.
        SLOTS.put("app.widget3.BardShortcutWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget3.ChatGptShortcutWidget", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        SLOTS.put("app.widget3.ChatGptShortcutWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget3.CopilotShortcutWidget", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        SLOTS.put("app.widget3.CopilotShortcutWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget3.DeepSeekShortcutWidget", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        SLOTS.put("app.widget3.DeepSeekShortcutWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget3.GrokShortcutWidget", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        SLOTS.put("app.widget3.GrokShortcutWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget4.ArcIconWidget", new String[]{"bindItem", "onResize", "clearCache", null, null, null, null, null, null, null});
        // A single drawPaths layout, matched in drawSlotHookB.
        SLOTS.put("app.widget4.ArcIconWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.BlinkView", new String[]{"bind", "onResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.BlinkView", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.CurveIconWidget", new String[]{"bindItem", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.CurveIconWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.DigitalClockWidget", new String[]{"bindItem", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.DigitalClockWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.DrawnWidget", new String[]{"initWidget", "onResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.DrawnWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget4.DrawnWidget2", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.DrawnWidget2", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.GlowView", new String[]{"bindItem", "onResize", "clearState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.GlowView", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.GlyphWidget", new String[]{"initWidget", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.GlyphWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.GlyphWidget2", new String[]{"bindItem", "onResize", "clearState", null, null, null, null, null, null, null});
        // A single drawGlyph layout.
        SLOTS.put("app.widget4.GlyphWidget2", new String[]{"drawGlyph"});
        HOOKS.put("app.widget4.GlyphWidget3", new String[]{"bindItem", "onWidgetResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.GlyphWidget3", new String[]{"drawPaths"});
        // Binds through setData.
        HOOKS.put("app.widget4.GlyphWidget4", new String[]{"setData", "onResize", "refresh", null, null, null, null, null, null, null});
        // A single drawShape layout.
        SLOTS.put("app.widget4.GlyphWidget4", new String[]{"drawShape"});
        HOOKS.put("app.widget4.GlyphWidgetView", new String[]{"bindItem", "onWidgetResize", "onStyleChanged", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.GlyphWidgetView", new String[]{"drawGlyph"});
        HOOKS.put("app.widget4.IconWidget", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IconWidget", new String[]{"drawPaths"});
        // Resizes through onSpanChanged and resets through onStyleChanged.
        HOOKS.put("app.widget4.IconWidget2", new String[]{"bindItem", "onSpanChanged", "onStyleChanged", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IconWidget2", new String[]{"drawContent"});
        HOOKS.put("app.widget4.IconWidget3", new String[]{"bind", "onWidgetResize", "refresh", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IconWidget3", new String[]{"drawContent"});
        HOOKS.put("app.widget4.IconWidget4", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IconWidget4", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.IconWidget5", new String[]{"bind", "onWidgetResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IconWidget5", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.IconWidget6", new String[]{"bindItem", "onResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IconWidget6", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.IllustrationWidget", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.IllustrationWidget", new String[]{"drawContent"});
        HOOKS.put("app.widget4.LogoWidgetView", new String[]{"bind", "onWidgetResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.LogoWidgetView", new String[]{"drawContent"});
        HOOKS.put("app.widget4.PathIconWidget", new String[]{"bindItem", "onWidgetResize", "onClearState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathIconWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.PathIconWidget2", new String[]{"bindItem", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathIconWidget2", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.PathIconWidget3", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathIconWidget3", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.PathIconWidget4", new String[]{"bindItem", "onWidgetResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathIconWidget4", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.PathIconWidget5", new String[]{"bindItem", "onResize", "onStyleChanged", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathIconWidget5", new String[]{"drawContent"});
        HOOKS.put("app.widget4.PathIconWidget6", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathIconWidget6", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.PathWidgetView", new String[]{"bind", "onResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathWidgetView", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.PathWidgetView2", new String[]{"bind", "onWidgetResize", "onClearState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.PathWidgetView2", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.ResizableIconWidget", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ResizableIconWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.ResizableShapeWidget", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ResizableShapeWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.ResizeWidget", new String[]{"onBind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ResizeWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.ShapeWidget", new String[]{"bindItem", "onWidgetResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ShapeWidget", new String[]{"drawPaths"});
    }

    static {
        // Fifth static block; its rows follow the same format and go into the same two maps.
        HOOKS.put("app.widget4.ShapeWidget2", new String[]{"bind", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ShapeWidget2", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.ShapeWidget3", new String[]{"setup", "onResize", "reset", null, null, null, null, null, null, null});
        // A single drawShapes layout.
        SLOTS.put("app.widget4.ShapeWidget3", new String[]{"drawShapes"});
        HOOKS.put("app.widget4.ShapeWidget4", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ShapeWidget4", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.ShapeWidget5", new String[]{"bindItem", "onWidgetResize", "onClearState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ShapeWidget5", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.ShapeWidget6", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ShapeWidget6", new String[]{"drawShapes"});
        HOOKS.put("app.widget4.ShimmerView", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.ShimmerView", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.SmileyWidget", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.SmileyWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.SketchWidget", new String[]{"bindItem", "onResize", "onReset", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.SketchWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.StrokeIconWidget", new String[]{"bindItem", "onWidgetResize", "resetState", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.StrokeIconWidget", new String[]{"drawIcon"});
        HOOKS.put("app.widget4.WaveView", new String[]{"setup", "onResize", "onReset", null, null, null, null, null, null, null});
        // A single drawShape layout.
        SLOTS.put("app.widget4.WaveView", new String[]{"drawShape"});
        HOOKS.put("app.widget4.WeatherIconWidget", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.WeatherIconWidget", new String[]{"drawPaths"});
        HOOKS.put("app.widget4.WidgetIconView", new String[]{"bind", "onResize", "reload", null, null, null, null, null, null, null});
        SLOTS.put("app.widget4.WidgetIconView", new String[]{"drawIcon"});
        HOOKS.put("inspiration.ClockIconWidget", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        // The key is inspiration.ClockIconWidget, outside the app package.
        SLOTS.put("inspiration.ClockIconWidget", new String[]{"drawPaths"});
        HOOKS.put("inspiration.ShapeWidget7", new String[]{"bind", "onResize", "clearCache", null, null, null, null, null, null, null});
        SLOTS.put("inspiration.ShapeWidget7", new String[]{"drawPaths"});
        HOOKS.put("app.widgetview.AppSelectorWidget", new String[]{"bindItem", "onResize", "reload", null, null, null, null, null, null, null});
        // A single layout named drawFifthStyle, matched in drawSlotHookB.
        SLOTS.put("app.widgetview.AppSelectorWidget", new String[]{"drawFifthStyle"});
        HOOKS.put("app.widgetview.AppSelectorWidget2", new String[]{"bind", "onResize", "reset", null, null, null, null, null, null, null});
        // A single drawLabels layout.
        SLOTS.put("app.widgetview.AppSelectorWidget2", new String[]{"drawLabels"});
        // The reset step is clearLayout.
        HOOKS.put("deviceinfo.DeviceInfoWidget", new String[]{"initialize", "onWidgetResize", "clearLayout", null, null, null, null, null, null, null});
        // Size class 9 takes layout 5, drawFiveLines; size class 4 takes layout 10, drawIconPath.
        SLOTS.put("deviceinfo.DeviceInfoWidget", new String[]{"drawTitle", "drawIcon", "drawManufacturerOnPath", "drawThreeLines", "drawFiveLines", "drawNameAndModel", "drawNameModelVersion", "drawRightAligned", "drawNameModelAlt", "drawIconPath"});
        HOOKS.put("deviceinfo.DeviceInfoWidget2", new String[]{"bindItem", "onWidgetResize", "reset", null, null, null, null, null, null, null});
        // drawEmpty is layout 9; size class 3 takes layout 6, drawMemoryValue.
        SLOTS.put("deviceinfo.DeviceInfoWidget2", new String[]{"drawVersion", "drawIconPath", "drawVersionOnPath", "drawAllTexts", "drawOsBlock", "drawMemoryValue", "drawAndroidLabels", "drawOsLabels", "drawEmpty", "drawIconOnly"});
        // Entry 9 is refreshData, which WeatherWidgetView and CurrentWeatherWidget use at entry 7.
        HOOKS.put("deviceinfo.MemoryWidget", new String[]{"onBind", "onWidgetResize", "onWidgetReset", null, null, null, null, null, null, "refreshData"});
        // Size class 1 takes layout 2 and draws drawIcon.
        SLOTS.put("deviceinfo.MemoryWidget", new String[]{"drawMemoryPercent", "drawIcon", "drawCompactRing", "drawDetails", "drawFull", "drawMemoryOnly", "drawDetailsTall", "drawDetailsWide", "drawClipped", "drawRamText"});
        HOOKS.put("games.CoinFlipWidget", new String[]{"initWidget", "onWidgetResize", "onStyleChanged", null, null, null, null, null, null, null});
        // A single drawMainLayer layout.
        SLOTS.put("games.CoinFlipWidget", new String[]{"drawMainLayer"});
        HOOKS.put("games.RockPaperScissorsWidget", new String[]{"initWidget", "onWidgetResize", "onStyleChanged", null, null, null, null, null, null, null});
        SLOTS.put("games.RockPaperScissorsWidget", new String[]{"drawMainLayer"});
        HOOKS.put("games.TruthOrDareWidget", new String[]{"bind", "onResize", "resetState", null, null, null, null, null, null, null});
        // A single drawSpinner layout.
        SLOTS.put("games.TruthOrDareWidget", new String[]{"drawSpinner"});
        // widget.clock.AnalogClockWidget is keyed apart from app.clock.AnalogClockWidget; entry 5
        // is onTick.
        HOOKS.put("widget.clock.AnalogClockWidget", new String[]{"bindItem", "onWidgetResize", "refreshLayout", null, null, "onTick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget", new String[]{"drawHands"});
        // Binds through bindHomeItem and resizes through onWidgetResized.
        HOOKS.put("widget.clock.AnalogClockWidget10", new String[]{"bindHomeItem", "onWidgetResized", "onWidgetReset", null, null, "onTick", null, null, null, null});
        // Size class 1 takes layout 2, drawHourOnly; size class 4 takes layout 10,
        // drawTimeTextsShort.
        SLOTS.put("widget.clock.AnalogClockWidget10", new String[]{"drawHandsAndText", "drawHourOnly", "drawTimeTexts", "drawHandsWithDateAndColon", "drawHandsWithDateNoColon", "drawHandsWithDateConcat", "drawHandsWithDate", "drawHandsWithDateColonB", "drawHandsAndSecondText", "drawTimeTextsShort"});
        HOOKS.put("widget.clock.AnalogClockWidget11", new String[]{"bind", "onWidgetResize", "refreshStyle", null, null, "onTick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget11", new String[]{"drawHands"});
        HOOKS.put("widget.clock.AnalogClockWidget12", new String[]{"bind", "onWidgetResize", "onWidgetReset", null, null, "tick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget12", new String[]{"drawHands"});
        // The short names R, L, Q and b are matched as plain strings by the R case in
        // callBindHook, the L case in callResizeHook and the Q and b cases in callHook.
        HOOKS.put("widget.clock.AnalogClockWidget13", new String[]{"R", "L", "Q", null, null, "b", null, null, null, null});
        // A single layout named y, matched by the y case in drawSlotHookB.
        SLOTS.put("widget.clock.AnalogClockWidget13", new String[]{"y"});
        HOOKS.put("widget.clock.AnalogClockWidget14", new String[]{"bind", "onWidgetResize", "onReset", null, null, "tick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget14", new String[]{"drawHands"});
        HOOKS.put("widget.clock.AnalogClockWidget2", new String[]{"bind", "onResize", "refresh", null, "onTimeChanged", "onClockTick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget2", new String[]{"drawContent"});
        HOOKS.put("widget.clock.AnalogClockWidget3", new String[]{"bindItem", "onResize", "reloadWidget", null, null, "onTimeTick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget3", new String[]{"drawContent"});
        HOOKS.put("widget.clock.AnalogClockWidget4", new String[]{"onBind", "onResize", "onReset", null, null, "onTimeTick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget4", new String[]{"drawWidgetContent"});
        // Binds through R, matched by callBindHook, while its other steps use ordinary names.
        HOOKS.put("widget.clock.AnalogClockWidget5", new String[]{"R", "onWidgetResize", "refreshLayout", null, null, "tick", null, null, null, null});
        // A single drawDial layout.
        SLOTS.put("widget.clock.AnalogClockWidget5", new String[]{"drawDial"});
        HOOKS.put("widget.clock.AnalogClockWidget6", new String[]{"bind", "onResize", "resetWidget", null, null, "tick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget6", new String[]{"drawHands"});
        HOOKS.put("widget.clock.AnalogClockWidget7", new String[]{"bindItem", "onResize", "onWidgetRefresh", null, null, "onTick", null, null, null, null});
        // A single onDrawHands layout.
        SLOTS.put("widget.clock.AnalogClockWidget7", new String[]{"onDrawHands"});
        HOOKS.put("widget.clock.AnalogClockWidget8", new String[]{"bind", "onResize", "reset", null, null, "tick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget8", new String[]{"drawFace"});
        HOOKS.put("widget.clock.AnalogClockWidget9", new String[]{"onBind", "onResize", "onStyleChanged", null, null, "onTick", null, null, null, null});
        SLOTS.put("widget.clock.AnalogClockWidget9", new String[]{"drawContent"});
        HOOKS.put("widget.clock.ArcClockWidget", new String[]{"bindItem", "onResize", "onStyleChanged", null, null, "onTick", null, null, null, null});
        SLOTS.put("widget.clock.ArcClockWidget", new String[]{"drawContent"});
        HOOKS.put("widget.clock.ClockFaceWidget", new String[]{"initWidget", "onWidgetResize", "onReset", null, null, "onTimeChanged", null, null, null, null});
        SLOTS.put("widget.clock.ClockFaceWidget", new String[]{"drawClockContent"});
        HOOKS.put("widget.clock.ClockHandsWidget", new String[]{"initWidget", "onWidgetResize", "onReset", null, null, "onTimeChanged", null, null, null, null});
        SLOTS.put("widget.clock.ClockHandsWidget", new String[]{"drawClockContent"});
        // Resets through onSecondTick; entries 4, 5 and 6 are onTimeChanged, onTimeTick and
        // onClear.
        HOOKS.put("widget.clock.ClockWidget", new String[]{"bindItem", "onResize", "onSecondTick", null, "onTimeChanged", "onTimeTick", "onClear", null, null, null});
        // Size class 1 takes layout 2, drawHandPaths; size class 6 takes layout 4, drawFullFace.
        SLOTS.put("widget.clock.ClockWidget", new String[]{"drawPercentOnly", "drawHandPaths", "drawDateTexts", "drawFullFace", "drawDefault", "drawWeekdayLine", "drawBackgroundAndHands", "drawFaceWithPercent", "drawFaceWithImage", "drawTimeText"});
        HOOKS.put("widget.clock.ClockWidget2", new String[]{"bind", "onResize", "reloadStyle", null, "onTimeChanged", "onTimeTick", null, null, null, null});
        // Size class 4 takes layout 10, drawFramedDialByWidth; drawSmallCard is layout 9 here.
        SLOTS.put("widget.clock.ClockWidget2", new String[]{"drawStrip", "drawTiny", "drawVertical", "drawWideCard", "drawExpanded", "drawLongStrip", "drawMediumCard", "drawRich", "drawSmallCard", "drawFramedDialByWidth"});
        HOOKS.put("widget.clock.ClockWidget3", new String[]{"bindHomeItem", "onWidgetResize", "resetWidget", null, null, "tick", null, null, null, null});
        // drawFaceOnly fills layouts 2 and 10.
        SLOTS.put("widget.clock.ClockWidget3", new String[]{"drawHeaderAndSeconds", "drawFaceOnly", "drawHourMinute", "drawWordTime", "drawHeaderWithSeconds", "drawHeaderOnly", "drawHands", "drawWithSecondsText", "drawHeaderTextOnly", "drawFaceOnly"});
        HOOKS.put("widget.clock.ClockWidget4", new String[]{"bind", "onWidgetResize", "onWidgetReset", null, null, "onTimeTick", null, null, null, null});
        // Size class 4 takes layout 10, drawFullFace.
        SLOTS.put("widget.clock.ClockWidget4", new String[]{"drawAllHands", "drawHandsNoFace", "drawGoodDay", "drawDateText", "drawDateAndDay", "drawShortDate", "drawHandsOnly", "drawShortDateAndWeekday", "drawDarkFace", "drawFullFace"});
        HOOKS.put("widget.clock.DialClockWidget", new String[]{"bindItem", "onResize", "onStyleChanged", null, null, "onTick", null, null, null, null});
        SLOTS.put("widget.clock.DialClockWidget", new String[]{"drawContent"});
        // Resets through onMinuteTick; entries 4 and 5 are onReset and onTimeTick.
        HOOKS.put("widget.clock.DigitalClockWidget", new String[]{"onBind", "onResize", "onMinuteTick", null, "onReset", "onTimeTick", null, null, null, null});
        SLOTS.put("widget.clock.DigitalClockWidget", new String[]{"drawWidgetContent"});
        HOOKS.put("widget.clock.DotClockWidget", new String[]{"bindItem", "onResize", "onWidgetRefresh", null, null, "onTick", null, null, null, null});
        SLOTS.put("widget.clock.DotClockWidget", new String[]{"onDrawHands"});
        HOOKS.put("widget.clock.DotClockWidget2", new String[]{"bind", "onResize", "reset", null, null, "tick", null, null, null, null});
        SLOTS.put("widget.clock.DotClockWidget2", new String[]{"drawFace"});
        // Resets through onDateTick; entries 3 and 4 are onTimeTick and onWidgetReset.
        HOOKS.put("widget.clock2.ClockWidget", new String[]{"bind", "onWidgetResize", "onDateTick", "onTimeTick", "onWidgetReset", null, null, null, null, null});
        // Size class 4 takes layout 10, drawTopLayer.
        SLOTS.put("widget.clock2.ClockWidget", new String[]{"drawDigitPaths", "drawMinuteDigits", "drawHourDigits", "drawDateLine", "drawDateLayer", "drawDateShortLayer", "drawBackgroundLayer", "drawWordsOnPath", "drawPlainLayer", "drawTopLayer"});
        // Entries 3 and 4 are onTimeTick and onTimeChanged.
        HOOKS.put("widget.clock2.ClockWidget10", new String[]{"bind", "onResize", "onStyleChanged", "onTimeTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget10", new String[]{"drawHourMinuteStacked", "drawHourOnly", "drawHourMinuteSplit", "drawHourMinuteWords", "drawGreeting", "drawHourWords", "drawDigitsSplit", "drawDigitsWithDay", "drawTimeText", "drawHourMinute"});
        // Entry 3 is tick, with entry 4 null.
        HOOKS.put("widget.clock2.ClockWidget11", new String[]{"bind", "onResize", "onReset", "tick", null, null, null, null, null, null});
        // clock: ClockWidget11's layouts in the order of the size classes its layout step prepares them for
        SLOTS.put("widget.clock2.ClockWidget11", new String[]{"drawTimeWeekday", "drawHourOnly", "drawDateStack", "drawFullLine", "drawTimingLine", "drawTimeMonth", "drawGreeting", "drawDayStack", "drawFullDate", "drawTimeOnPath"});
        // Entries 3 and 4 are onTimeTick and onTimeChanged.
        HOOKS.put("widget.clock2.ClockWidget12", new String[]{"bindItem", "onResize", "onStyleChanged", "onTimeTick", "onTimeChanged", null, null, null, null, null});
        // clock: ClockWidget12's layouts in the order of the size classes its layout step prepares them for
        SLOTS.put("widget.clock2.ClockWidget12", new String[]{"drawCenteredTime", "drawHourText", "drawVerticalTimeAndDate", "drawTimeWithDateColumn", "drawUnderlinedLayout", "drawTimeWithDateLine", "drawStackedTime", "drawTimeWithDayAndWeekday", "drawCompactTime", "drawVerticalTime"});
        // The reset step is reload; entries 3 and 4 are onTick and onTimeChanged.
        HOOKS.put("widget.clock2.ClockWidget13", new String[]{"setup", "onResize", "reload", "onTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget13", new String[]{"drawHoursAndMinutes", "drawHoursOnly", "drawHoursMinutesSecondsStacked", "drawHoursMinutesSeconds", "drawTimeWithDate", "drawTimeWithWeekday", "drawStackedHoursMinutes", "drawStackedHoursMinutesSeconds", "drawHoursOverMinutesCentered", "drawHoursOverMinutes"});
        HOOKS.put("widget.clock2.ClockWidget14", new String[]{"onBind", "onResize", "onStyleChanged", "onTick", "onTimeChanged", null, null, null, null, null});
        // drawHourOnly fills layouts 2 and 10.
        SLOTS.put("widget.clock2.ClockWidget14", new String[]{"drawHourMinute", "drawHourOnly", "drawTimeOnPath", "drawStackedWithDate", "drawLabeledTime", "drawTimeDateLine", "drawStackedAmPm", "drawStackedSeconds", "drawHourDay", "drawHourOnly"});
        HOOKS.put("widget.clock2.ClockWidget15", new String[]{"bind", "onResize", "clearState", "onTick", "onTimeChanged", null, null, null, null, null});
        // Size class 3 takes layout 6, drawAnalogLayout.
        SLOTS.put("widget.clock2.ClockWidget15", new String[]{"drawHourMinute", "drawHour", "drawHourMinuteStacked", "drawDateLine", "drawFullDate", "drawAnalogLayout", "drawCompactLayout", "drawDetailedLayout", "drawPlainLayout", "drawSimpleLayout"});
        HOOKS.put("widget.clock2.ClockWidget16", new String[]{"bind", "onResize", "onReset", "onTimeTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget16", new String[]{"drawTimeWithSpaces", "drawHourOnly", "drawHourMinuteDate", "drawTimeStacked", "drawGreetingLong", "drawFullTime", "drawTimeWithDivider", "drawGreetingStacked", "drawHourSmall", "drawHourWithDate"});
        HOOKS.put("widget.clock2.ClockWidget17", new String[]{"initWidget", "onWidgetResize", "onWidgetReset", "onTick", "onConfigChanged", null, null, null, null, null});
        // drawDigitsWithColon fills layouts 1 and 3, and drawHalfDigitFaces layouts 2 and 10.
        SLOTS.put("widget.clock2.ClockWidget17", new String[]{"drawDigitsWithColon", "drawHalfDigitFaces", "drawDigitsWithColon", "drawFullFace", "drawFullFaceWithSeconds", "drawDateLine", "drawDayLabel", "drawMonthLabel", "drawWeekdayLabel", "drawHalfDigitFaces"});
        // Entry 3 is onClockTick.
        HOOKS.put("widget.clock2.ClockWidget18", new String[]{"bind", "onWidgetResize", "onWidgetReset", "onClockTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget18", new String[]{"drawHourMinuteDigits", "drawHourDigits", "drawAllDigits", "drawDigitsAndDate", "drawGreetingAndDate", "drawFullDate", "drawItsLabel", "drawAllDigitsStyled", "drawHourMinuteOutline", "drawHourMinuteAccent"});
        HOOKS.put("widget.clock2.ClockWidget19", new String[]{"initWidget", "onResize", "onReset", "onTimeChanged", "onDateChanged", null, null, null, null, null});
        // Size class 4 takes layout 10, drawPaths.
        SLOTS.put("widget.clock2.ClockWidget19", new String[]{"drawSeparator", "drawSegments", "drawHourMinuteLabels", "drawFullDate", "drawDateLabels", "drawMonthLabel", "drawWeekdayDay", "drawDateRow", "drawCenteredColon", "drawPaths"});
        HOOKS.put("widget.clock2.ClockWidget2", new String[]{"bind", "onResize", "onThemeChanged", "onClockTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget2", new String[]{"drawAmPm", "drawTimePath", "drawCurvedTime", "drawTimeWithWeekday", "drawCurvedTimeWithFooter", "drawHour", "drawProgressFooter", "drawDateLine", "drawCurrentTime", "drawTime"});
        // Entry 4 is onTimeZoneChanged.
        HOOKS.put("widget.clock2.ClockWidget3", new String[]{"bind", "onWidgetResize", "resetLayout", "onTimeTick", "onTimeZoneChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget3", new String[]{"drawDetailLayout", "drawCompactDate", "drawHourWithDate", "drawSplitLayout", "drawHourMinuteLines", "drawHourMinuteSimple", "drawHourMinute", "drawHour", "drawCurvedLabels", "drawDateLine"});
        // The reset step is invalidateLayout.
        HOOKS.put("widget.clock2.ClockWidget4", new String[]{"bind", "onResize", "invalidateLayout", "onTimeTick", "onDateChanged", null, null, null, null, null});
        // drawNothing is layout 5, so size class 9 draws it.
        SLOTS.put("widget.clock2.ClockWidget4", new String[]{"drawHourMinuteDate", "drawFullWithAmPm", "drawHourLabel", "drawHourOnly", "drawNothing", "drawHourMinuteSplit", "drawHourMinuteWithDay", "drawHourMinute", "drawCompactHour", "drawWithYear"});
        // Entries 3 and 4 are refresh and refresh2.
        HOOKS.put("widget.clock2.ClockWidget5", new String[]{"bind", "onResize", "resetLayout", "refresh", "refresh2", null, null, null, null, null});
        // drawEmpty is layout 9.
        SLOTS.put("widget.clock2.ClockWidget5", new String[]{"drawHoursAndMinutes", "drawHours", "drawHoursWithMinutesLine", "drawFullDate", "drawFullWeekLayout", "drawAmPmLayout", "drawDayOfYearLayout", "drawEllipsizedLayout", "drawEmpty", "drawHoursAndSecondLine"});
        HOOKS.put("widget.clock2.ClockWidget6", new String[]{"bindItem", "onResize", "onReset", "onTimeTick", "onDateChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget6", new String[]{"drawHourAndMinute", "drawHourOnly", "drawHourWithMinuteBelow", "drawDateLayoutA", "drawMonthLayout", "drawCompactLayout", "drawMinuteLayout", "drawDateLayoutB", "drawHourMinuteSimple", "drawHourMinuteAlt"});
        HOOKS.put("widget.clock2.ClockWidget7", new String[]{"bind", "onWidgetResize", "resetLayout", "onTick", "onDateChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget7", new String[]{"drawHourAndMinute", "drawHourOnly", "drawHourAndAmPm", "drawFullDate", "drawStackedDate", "drawTimeWithWeekday", "drawTimeWithDate", "drawTimeWithLongDate", "drawDateLines", "drawTimeWithMinute"});
        // The reset step is onDayChanged; entry 4 is onConfigChanged.
        HOOKS.put("widget.clock2.ClockWidget8", new String[]{"onBind", "onResize", "onDayChanged", "onTick", "onConfigChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget8", new String[]{"drawShortTime", "drawHour", "drawTimeOnPath", "drawHourMinuteLabels", "drawTimeGrid", "drawTimeWithWeekday", "drawMinuteRows", "drawLabeledTimeWithWeekday", "drawAlternateLayout", "drawHourAndMinute"});
    }

    static {
        // Entry 4 is onTimeZoneChanged.
        HOOKS.put("widget.clock2.ClockWidget9", new String[]{"bind", "onWidgetResize", "reset", "onTimeTick", "onTimeZoneChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidget9", new String[]{"drawHourMinute", "drawHour", "drawHourMinuteOnArc", "drawDateLine", "drawGrid", "drawCurrentTime", "drawTimeAndMonth", "drawDateBox", "drawExtraLayout", "drawSmallTime"});
        HOOKS.put("widget.clock2.ClockWidgetView", new String[]{"bindItem", "onResize", "refreshWidget", "onTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidgetView", new String[]{"drawHourMinuteRow", "drawHourOnly", "drawTimeColumn", "drawDigitalDate", "drawCircleDial", "drawWideRow", "drawTimeWithDate", "drawLabeledTime", "drawDefaultLayout", "drawHourMinuteColumn"});
        HOOKS.put("widget.clock2.ClockWidgetView2", new String[]{"bind", "onWidgetResize", "resetLayout", "onTimeChanged", "onDateChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.ClockWidgetView2", new String[]{"drawCombinedTime", "drawHourOnly", "drawHourAndMinuteRows", "drawDateAndTime", "drawFullLayout", "drawCompactDate", "drawStackedRows", "drawTimeWithDate", "drawSimpleTime", "drawTwoRows"});
        // Resizes through onSpanChanged; entries 3 and 4 are onTimeUpdated and onDateUpdated.
        HOOKS.put("widget.clock2.ClockWidgetView3", new String[]{"bindItem", "onSpanChanged", "refreshLayout", "onTimeUpdated", "onDateUpdated", null, null, null, null, null});
        // drawEmpty is layout 9.
        SLOTS.put("widget.clock2.ClockWidgetView3", new String[]{"drawTimeCompact", "drawHour", "drawStackedTimeAndDays", "drawSplitTime", "drawTimeWithDate", "drawWideTime", "drawStackedAccent", "drawWeekTimeline", "drawEmpty", "drawStackedTime"});
        // Entry 3 is refresh and entry 4 null.
        HOOKS.put("widget.clock2.DateWidget", new String[]{"setupWidget", "onWidgetResize", "onStyleChanged", "refresh", null, null, null, null, null, null});
        SLOTS.put("widget.clock2.DateWidget", new String[]{"drawClippedTime", "drawClippedHour", "drawClippedTimeAndDay", "drawTimeWithFullDate", "drawTimeWithDateAndYear", "drawClippedPhrase", "drawTimeWithDay", "drawTimeWithMonthAndDay", "drawTimeWithDayName", "drawClippedStackedTime"});
        HOOKS.put("widget.clock2.DateWidget2", new String[]{"bind", "onWidgetResize", "reset", "refresh", null, null, null, null, null, null});
        SLOTS.put("widget.clock2.DateWidget2", new String[]{"drawTimeLine", "drawHourOnly", "drawFullDate", "drawTimeAndDate", "drawDateSlogan", "drawWeekdaySlogan", "drawWeekdayDate", "drawSloganAndWeekday", "drawDateLine", "drawHourAndMinute"});
        HOOKS.put("widget.clock2.DateWidget3", new String[]{"bind", "onWidgetResize", "resetLayout", "onTimeTick", "onDateChange", null, null, null, null, null});
        // drawTwoDigits fills layouts 2 and 10.
        SLOTS.put("widget.clock2.DateWidget3", new String[]{"drawDigitRow", "drawTwoDigits", "drawPlainDigits", "drawShortDateLine", "drawDateLine", "drawCompactDate", "drawDigitGrid", "drawMonthLines", "drawDayOfWeek", "drawTwoDigits"});
        HOOKS.put("widget.clock2.DigitalClockWidget", new String[]{"bind", "onWidgetResize", "resetLayout", "onSecondTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.DigitalClockWidget", new String[]{"drawDigitsAll", "drawHourDigits", "drawDigitsWithSeconds", "drawDigitsWithDate", "drawProgressFace", "drawDateLabels", "drawDigitsOnly", "drawDigitsWithAmPm", "drawDigitsPlain", "drawHourOnly"});
        // The reset step is onColorsChanged.
        HOOKS.put("widget.clock2.SegmentClockWidget", new String[]{"bind", "onResize", "onColorsChanged", "onTimeTick", "onTimeChanged", null, null, null, null, null});
        // drawHourDigits fills layouts 2 and 10.
        SLOTS.put("widget.clock2.SegmentClockWidget", new String[]{"drawDigitsWithColon", "drawHourDigits", "drawAccentedSeconds", "drawAccentedMinutes", "drawWithFullDate", "drawWithDivider", "drawWithMonthAndWeekday", "drawWithDateLine", "drawAlternatingDigits", "drawHourDigits"});
        HOOKS.put("widget.clock2.TextClockWidget", new String[]{"bindItem", "onWidgetResize", "onStyleChanged", "onTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.TextClockWidget", new String[]{"drawSquareLayout", "drawHourLayout", "drawVerticalLayout", "drawDualArcLayout", "drawFullLayout", "drawWideLayout", "drawArcLayout", "drawTallLayout", "drawCompactLayout", "drawStackedLayout"});
        HOOKS.put("widget.clock2.TimeDateWidget", new String[]{"setup", "onResize", "onStyleChanged", "refresh", null, null, null, null, null, null});
        SLOTS.put("widget.clock2.TimeDateWidget", new String[]{"drawTime", "drawHour", "drawVerticalTimeDayMonth", "drawTimeDateDayLeft", "drawTimeDateDayQuote", "drawTimeDateDaySplit", "drawTimeDateDay", "drawTimeDateQuote", "drawHourDate", "drawVerticalTime"});
        // Resets through onMinuteTick; entry 4 is onConfigChanged.
        HOOKS.put("widget.clock2.WordClockWidget", new String[]{"bind", "onWidgetResize", "onMinuteTick", "onTimeTick", "onConfigChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.WordClockWidget", new String[]{"drawTimeWithPeriod", "drawHourOnly", "drawStackedLayout", "drawWeekdayLayout", "drawYearLayout", "drawTimeInWords", "drawDayMonthLayout", "drawMonthLayout", "drawHourLarge", "drawHourAndMinute"});
        // The reset step is refresh; entries 3 and 4 are onTimeTick and onTimeChanged.
        HOOKS.put("widget.clock2.WordClockWidget2", new String[]{"bind", "onResize", "refresh", "onTimeTick", "onTimeChanged", null, null, null, null, null});
        SLOTS.put("widget.clock2.WordClockWidget2", new String[]{"drawHourMinute", "drawHour", "drawHourWordsMinute", "drawTimeAndWeek", "drawArcClock", "drawHourSecondWordsMinute", "drawTimeWords", "drawStackedTime", "drawShortTime", "drawHourEllipsizedWords"});
    }

    /**
     * The maps are static and filled when the class initializes, so they are complete before this
     * constructor first runs. getClass() already returns the concrete widget class during
     * construction. For example, DotGaugeWidget (one name) gets false, BatteryWidget (ten names)
     * gets true, and BatteryWidget7 (no row) gets false.
     */
    public WidgetHooks(Context context) {
        // BaseWidgetView's constructor runs first, so any value it puts in inEditMode is
        // overwritten by the assignment below.
        super(context);
        // BaseWidgetView's inEditMode marks a widget that lays out by size class (the widget
        // picker lists it as Responsive, the others as Scalable): here, one with several layouts
        // in SLOTS; app.widget.WidgetView sets it for its own, which it names by cell shape.
        String[] names = slotNames();
        // Both null and a one-name row give false; only a row of two or more names gives true.
        inEditMode = names != null && names.length > 1;
    }

    /** The widget's size-class layout names (SLOTS), or null when it lists none. */
    private String[] slotNames() {
        // Walks from the runtime class up, stopping at the first class listed in SLOTS. A subclass
        // with its own row hides its parent's row entirely, and WidgetHooks itself is never looked
        // up.
        String[] names = null;
        // The loop ends when a row is found, the chain reaches WidgetHooks, or getSuperclass()
        // returns null.
        for (Class<?> c = getClass(); c != null && names == null && c != WidgetHooks.class; c = c.getSuperclass()) {
            names = SLOTS.get(c.getName());
        }
        // Null when no class in the chain has a row.
        return names;
    }

    /** The name this widget gives the step of a role, or null. */
    public final String hookName(int role) {
        // Returns from the first class that has a HOOKS row, even when that row's entry for the
        // role is null. It does not fall back to a superclass's name for a missing role.
        for (Class<?> c = getClass(); c != null && c != WidgetHooks.class; c = c.getSuperclass()) {
            String[] names = HOOKS.get(c.getName());
            // A row is found; its entry for the role is returned as is, possibly null.
            if (names != null) {
                // A role below 0 or past the row's length throws ArrayIndexOutOfBoundsException.
                // Roles 0 to 9 match the ten-entry rows.
                return names[role];
            }
        }
        // Null when no class up to WidgetHooks is a HOOKS key; the caller must check before
        // passing the name to a dispatcher.
        return null;
    }

    /**
     * Draws the layout of a size class. A size outside 1..9 (the widgets that keep one layout
     * pass 0) draws every layout of the widget.
     */
    public final void drawSizeSlots(Canvas canvas, int size) {
        // Looks the row up on every call, one HashMap get per class in the chain.
        String[] names = slotNames();
        // A widget with no row, or an empty one, draws nothing here.
        if (names == null || names.length == 0) {
            return;
        }
        // One name is drawn for every size, including sizes outside 1..9.
        if (names.length == 1) {
            drawSlotHook(names[0], canvas);
            return;
        }
        // Size classes 1..9 pick one layout; any other size falls through to the draw-all loop
        // below.
        if (size >= 1 && size <= 9) {
            // SIZE_LAYOUT is 0-based by size class: size 4 reads index 3 and gets layout 10, and
            // size 2 reads index 1 and gets layout 1.
            int layout = SIZE_LAYOUT[size - 1];
            // A row shorter than the chosen layout draws nothing instead of indexing past its end.
            if (layout <= names.length) {
                // Layouts are 1-based. For BatteryWidget at size 3, layout 6 gives index 5,
                // drawChargeDescription.
                drawSlotHook(names[layout - 1], canvas);
            }
            // Returns even when the guard above skipped drawing, so a size in range never reaches
            // the draw-all loop.
            return;
        }
        // Draws every name in row order onto the same canvas, so later layouts paint over earlier
        // ones. Repeated names run again: BirthdayWidget's drawDateOnly runs three times.
        for (String name : names) {
            drawSlotHook(name, canvas);
        }
    }

    /**
     * Layout k (1..10) of the widget; nothing when it has no layout k. A widget with one layout
     * draws it for every k.
     */
    public final void drawLayoutSlot(Canvas canvas, int k) {
        // Shares slotNames' lookup, so a subclass row replaces its parent's here too.
        String[] names = slotNames();
        // No row means no drawing for any k.
        if (names == null || names.length == 0) {
            return;
        }
        // A single layout ignores k, so all ten drawStyle variants draw the same method.
        if (names.length == 1) {
            drawSlotHook(names[0], canvas);
        } else if (k >= 1 && k <= names.length) {
            // k is 1-based: k = 1 on widget.clock.ClockWidget draws index 0, drawPercentOnly.
            drawSlotHook(names[k - 1], canvas);
        }
    }

    // BaseWidgetView's drawing variants: drawStyled there picks drawStyle2, 1, 6, 10, 7, 4, 3, 8
    // and 5 for the size classes 1..9, the order of SIZE_LAYOUT, so variant k is layout k.
    @Override
    public void drawStyle1(Canvas canvas) { drawLayoutSlot(canvas, 1); }
    /**
     * Size class 1 maps to layout 2 (SIZE_LAYOUT[0] is 2), so this variant is what size class 1
     * draws.
     */
    @Override
    public void drawStyle2(Canvas canvas) { drawLayoutSlot(canvas, 2); }
    /**
     * Layout 3 serves size class 7 (SIZE_LAYOUT[6] is 3).
     */
    @Override
    public void drawStyle3(Canvas canvas) { drawLayoutSlot(canvas, 3); }
    /**
     * Layout 4 serves size class 6 (SIZE_LAYOUT[5] is 4).
     */
    @Override
    public void drawStyle4(Canvas canvas) { drawLayoutSlot(canvas, 4); }
    /**
     * Layout 5 serves size class 9 (SIZE_LAYOUT[8] is 5).
     */
    @Override
    public void drawStyle5(Canvas canvas) { drawLayoutSlot(canvas, 5); }
    /**
     * Layout 6 serves size class 3 (SIZE_LAYOUT[2] is 6).
     */
    @Override
    public void drawStyle6(Canvas canvas) { drawLayoutSlot(canvas, 6); }
    /**
     * Layout 7 serves size class 5 (SIZE_LAYOUT[4] is 7).
     */
    @Override
    public void drawStyle7(Canvas canvas) { drawLayoutSlot(canvas, 7); }
    /**
     * Layout 8 serves size class 8 (SIZE_LAYOUT[7] is 8).
     */
    @Override
    public void drawStyle8(Canvas canvas) { drawLayoutSlot(canvas, 8); }
    /**
     * No SIZE_LAYOUT entry is 9, so drawSizeSlots reaches layout 9 only in its draw-all branch.
     * Otherwise it is reached through this variant or a direct drawLayoutSlot(canvas, 9).
     */
    @Override
    public void drawStyle9(Canvas canvas) { drawLayoutSlot(canvas, 9); }
    /**
     * Layout 10 serves size class 4 (SIZE_LAYOUT[3] is 10); rows shorter than ten names draw
     * nothing here.
     */
    @Override
    public void drawStyle10(Canvas canvas) { drawLayoutSlot(canvas, 10); }

    /**
     * Dispatches a no-argument step by exact, case-sensitive name; being final, only the targets
     * can be overridden. An unknown name does nothing. A null name throws NullPointerException
     * from the String switch, so callers check hookName's result first.
     */
    public final void callHook(String name) {
        // The name alone selects the method, whatever role it came from; onTimeTick runs the same
        // method whether a row lists it at entry 3, 5 or 8.
        switch (name) {
            // Refresh is the reset step for many rows and entry 6, 4 or 7 for others, all landing
            // here.
            case "refresh": refresh(); break;
            case "onBatteryUpdate": onBatteryUpdate(); break;
            case "onStyleChanged": onStyleChanged(); break;
            case "onBatteryChanged": onBatteryChanged(); break;
            case "refreshLayout": refreshLayout(); break;
            case "refreshStyle": refreshStyle(); break;
            case "onDatabaseUpdated": onDatabaseUpdated(); break;
            // onReset is the reset step for several rows, entry 6 for WeatherWidget4 and entry 4
            // for widget.clock.DigitalClockWidget.
            case "onReset": onReset(); break;
            case "resetLayout": resetLayout(); break;
            case "onUpdate": onUpdate(); break;
            case "reloadStyle": reloadStyle(); break;
            case "onClearState": onClearState(); break;
            case "reset": reset(); break;
            case "refreshPageCount": refreshPageCount(); break;
            case "refreshProgress": refreshProgress(); break;
            case "onDataChanged": onDataChanged(); break;
            case "onWidgetReset": onWidgetReset(); break;
            case "reloadOwnerName": reloadOwnerName(); break;
            case "onPause": onPause(); break;
            case "onResume": onResume(); break;
            case "onSettingsChanged": onSettingsChanged(); break;
            case "onRefresh": onRefresh(); break;
            case "resetView": resetView(); break;
            case "onStateChanged": onStateChanged(); break;
            case "resetState": resetState(); break;
            case "onPlaybackStateChanged": onPlaybackStateChanged(); break;
            case "onMusicChanged": onMusicChanged(); break;
            // Matched apart from onReset; MusicWidgetView's reset reaches onReset2().
            case "onReset2": onReset2(); break;
            case "onPlayPauseChanged": onPlayPauseChanged(); break;
            case "onConnected": onConnected(); break;
            case "reload": reload(); break;
            // The no-argument init(), used by ShapeWidget's reset. BatteryWidget2's bind name init
            // needs callBindHook to reach init(HomeItem).
            case "init": init(); break;
            case "resetWidget": resetWidget(); break;
            case "onThemeChanged": onThemeChanged(); break;
            case "onModelChanged": onModelChanged(); break;
            case "onDataReset": onDataReset(); break;
            case "clearState": clearState(); break;
            case "reloadWidget": reloadWidget(); break;
            // Reached for entry 3 of date and clock rows, entry 5 of several widget.clock rows and
            // entry 8 of WeatherWidget10 and WeatherWidget13.
            case "onTimeTick": onTimeTick(); break;
            case "refreshData": refreshData(); break;
            case "reloadData": reloadData(); break;
            case "onStop": onStop(); break;
            case "onWeatherUpdated": onWeatherUpdated(); break;
            case "onWeatherRefresh": onWeatherRefresh(); break;
            case "onTimeChanged": onTimeChanged(); break;
            case "onRelease": onRelease(); break;
            // Distinct from onDateChange below; both are separate stubs.
            case "onDateChanged": onDateChanged(); break;
            case "onDestroy": onDestroy(); break;
            case "onDataUpdated": onDataUpdated(); break;
            case "resetBuffers": resetBuffers(); break;
            case "onWeatherChanged": onWeatherChanged(); break;
            case "refreshWeather": refreshWeather(); break;
            case "onUpdateFinished": onUpdateFinished(); break;
            case "onIdle": onIdle(); break;
            case "refreshWidget": refreshWidget(); break;
            case "onReleased": onReleased(); break;
            case "onConfigChanged": onConfigChanged(); break;
            case "onCleared": onCleared(); break;
            case "afterWidgetRemoved": afterWidgetRemoved(); break;
            case "onLauncherResume": onLauncherResume(); break;
            case "onDataRefreshed": onDataRefreshed(); break;
            case "onTick": onTick(); break;
            case "refreshTime": refreshTime(); break;
            case "refreshDate": refreshDate(); break;
            case "onLocaleChanged": onLocaleChanged(); break;
            case "reloadText": reloadText(); break;
            case "reloadDate": reloadDate(); break;
            case "onTimeZoneChanged": onTimeZoneChanged(); break;
            // DateWidgetView's and DateWidget3's entry 4.
            case "onDateChange": onDateChange(); break;
            case "onReload": onReload(); break;
            case "clearCache": clearCache(); break;
            case "onWidgetUpdate": onWidgetUpdate(); break;
            case "start": start(); break;
            case "clearLayout": clearLayout(); break;
            case "tick": tick(); break;
            // AnalogClockWidget13's reset name.
            case "Q": Q(); break;
            // AnalogClockWidget13's entry 5.
            case "b": b(); break;
            case "onClockTick": onClockTick(); break;
            case "onWidgetRefresh": onWidgetRefresh(); break;
            case "onClear": onClear(); break;
            case "onSecondTick": onSecondTick(); break;
            case "onMinuteTick": onMinuteTick(); break;
            case "onDateTick": onDateTick(); break;
            case "invalidateLayout": invalidateLayout(); break;
            // widget.clock2.ClockWidget5's entry 4; its entry 3 is refresh.
            case "refresh2": refresh2(); break;
            case "onDayChanged": onDayChanged(); break;
            case "onDateUpdated": onDateUpdated(); break;
            case "onTimeUpdated": onTimeUpdated(); break;
            case "onColorsChanged": onColorsChanged(); break;
            // Names with no case, including null entries after a caller's null check, are ignored.
            default: break;
        }
    }

    /**
     * Dispatches the bind step with the HomeItem. As in callHook, an unknown name is ignored and a
     * null name throws NullPointerException.
     */
    public final void callBindHook(String name, HomeItem item) {
        switch (name) {
            case "bindItem": bindItem(item); break;
            case "bind": bind(item); break;
            case "initialize": initialize(item); break;
            case "initWidget": initWidget(item); break;
            // Same name as the no-argument case in callHook; here the HomeItem overload runs.
            case "init": init(item); break;
            case "setup": setup(item); break;
            // MusicWidget3's bind.
            case "onFirstTriggerSetup": onFirstTriggerSetup(item); break;
            // app.colorwidget.ShapeWidget's bind.
            case "itemDataChanged": itemDataChanged(item); break;
            case "onBind": onBind(item); break;
            case "loadItem": loadItem(item); break;
            case "bindWidget": bindWidget(item); break;
            // WeatherWidget13's bind.
            case "initializeForPreview": initializeForPreview(item); break;
            case "applyWidgetData": applyWidgetData(item); break;
            case "setupWidget": setupWidget(item); break;
            // GlyphWidget4's bind.
            case "setData": setData(item); break;
            case "bindHomeItem": bindHomeItem(item); break;
            // The bind name of AnalogClockWidget13 and AnalogClockWidget5.
            case "R": R(item); break;
            default: break;
        }
    }

    /**
     * Dispatches the resize step with spans and cell position passed through unchanged. Unknown
     * names are ignored and null throws NullPointerException.
     */
    public final void callResizeHook(String name, int spanX, int spanY, int x, int y) {
        switch (name) {
            case "onResize": onResize(spanX, spanY, x, y); break;
            case "onWidgetResize": onWidgetResize(spanX, spanY, x, y); break;
            // BatteryWidget8's resize.
            case "layoutWidget": layoutWidget(spanX, spanY, x, y); break;
            case "onResizeWidget": onResizeWidget(spanX, spanY, x, y); break;
            case "onSpanChanged": onSpanChanged(spanX, spanY, x, y); break;
            case "onWidgetResized": onWidgetResized(spanX, spanY, x, y); break;
            case "resizeWidget": resizeWidget(spanX, spanY, x, y); break;
            // The resize name of CalendarWidget6 and DateTimeWidget.
            case "resize": resize(spanX, spanY, x, y); break;
            case "onSpanResized": onSpanResized(spanX, spanY, x, y); break;
            // AnalogClockWidget13's resize.
            case "L": L(spanX, spanY, x, y); break;
            default: break;
        }
    }

    /**
     * Draws one layout by name, trying the first switch and then the second. Each case calls the
     * overridable method, so the widget's override runs. A name found in neither draws nothing,
     * and null throws NullPointerException from the first switch.
     */
    public final void drawSlotHook(String name, Canvas canvas) {
        // The second switch runs only when the first returns false; a name placed in both would
        // always run the first switch's case.
        if (!drawSlotHookA(name, canvas)) {
            drawSlotHookB(name, canvas);
        }
    }

    /**
     * The first half of the layout names; true means a method ran.
     */
    private boolean drawSlotHookA(String name, Canvas canvas) {
        switch (name) {
            case "drawSummaryWithName": drawSummaryWithName(canvas); return true;
            case "drawDeviceName": drawDeviceName(canvas); return true;
            case "drawFullDetails": drawFullDetails(canvas); return true;
            case "drawLevelAndStatus": drawLevelAndStatus(canvas); return true;
            case "drawBlank": drawBlank(canvas); return true;
            case "drawLevel": drawLevel(canvas); return true;
            case "drawIcon": drawIcon(canvas); return true;
            case "drawCapacity": drawCapacity(canvas); return true;
            case "drawStatus": drawStatus(canvas); return true;
            case "drawLevelAndCapacity": drawLevelAndCapacity(canvas); return true;
            case "drawBarWithPercent": drawBarWithPercent(canvas); return true;
            case "drawPercentOnly": drawPercentOnly(canvas); return true;
            case "drawChargeDescription": drawChargeDescription(canvas); return true;
            case "drawLabelFirst": drawLabelFirst(canvas); return true;
            case "drawLevelTitle": drawLevelTitle(canvas); return true;
            case "drawPercentFirst": drawPercentFirst(canvas); return true;
            case "drawVerticalLabels": drawVerticalLabels(canvas); return true;
            case "drawVerticalDigits": drawVerticalDigits(canvas); return true;
            case "drawBarWithNumber": drawBarWithNumber(canvas); return true;
            case "drawDetails": drawDetails(canvas); return true;
            case "drawLabels": drawLabels(canvas); return true;
            case "drawLevelAndTitle": drawLevelAndTitle(canvas); return true;
            case "drawLevelCentered": drawLevelCentered(canvas); return true;
            case "drawIconAndLevel": drawIconAndLevel(canvas); return true;
            case "drawLevelOnCurve": drawLevelOnCurve(canvas); return true;
            case "drawOutlines": drawOutlines(canvas); return true;
            case "drawArcLevel": drawArcLevel(canvas); return true;
            case "drawBatteryWithStatus": drawBatteryWithStatus(canvas); return true;
            case "drawPercentText": drawPercentText(canvas); return true;
            case "drawLevelOnArc": drawLevelOnArc(canvas); return true;
            case "drawVerticalLevel": drawVerticalLevel(canvas); return true;
            case "drawPercentWithFill": drawPercentWithFill(canvas); return true;
            case "drawTitledBatteryLevel": drawTitledBatteryLevel(canvas); return true;
            case "drawTitledBattery": drawTitledBattery(canvas); return true;
            case "drawPercentAndStatus": drawPercentAndStatus(canvas); return true;
            case "drawRingGauge": drawRingGauge(canvas); return true;
            case "drawLevelWordsOnPath": drawLevelWordsOnPath(canvas); return true;
            case "drawIconWithStatus": drawIconWithStatus(canvas); return true;
            case "drawStatusWithCornerGauge": drawStatusWithCornerGauge(canvas); return true;
            case "drawIconOnly": drawIconOnly(canvas); return true;
            case "drawStatusWithGauge": drawStatusWithGauge(canvas); return true;
            case "drawDetailsWithGauge": drawDetailsWithGauge(canvas); return true;
            case "drawPercentLabelOnPath": drawPercentLabelOnPath(canvas); return true;
            case "drawPercentOnPath": drawPercentOnPath(canvas); return true;
            case "drawCurvedLabel": drawCurvedLabel(canvas); return true;
            case "drawPillCard": drawPillCard(canvas); return true;
            case "drawCompactPercent": drawCompactPercent(canvas); return true;
            case "drawCompact": drawCompact(canvas); return true;
            case "drawOutlineOnly": drawOutlineOnly(canvas); return true;
            case "drawTallCard": drawTallCard(canvas); return true;
            case "drawPillCardAlt": drawPillCardAlt(canvas); return true;
            case "drawStripLabels": drawStripLabels(canvas); return true;
            case "drawCircularLabel": drawCircularLabel(canvas); return true;
            case "drawStrip": drawStrip(canvas); return true;
            case "drawTiny": drawTiny(canvas); return true;
            case "drawVertical": drawVertical(canvas); return true;
            case "drawMediumCard": drawMediumCard(canvas); return true;
            case "drawExpanded": drawExpanded(canvas); return true;
            case "drawLongStrip": drawLongStrip(canvas); return true;
            case "drawWideCard": drawWideCard(canvas); return true;
            case "drawRichCard": drawRichCard(canvas); return true;
            case "drawColumn": drawColumn(canvas); return true;
            case "drawSmallCard": drawSmallCard(canvas); return true;
            case "drawFilledRingWithLevel": drawFilledRingWithLevel(canvas); return true;
            case "drawCenteredLevel": drawCenteredLevel(canvas); return true;
            case "drawCellRings": drawCellRings(canvas); return true;
            case "drawStatusIcon": drawStatusIcon(canvas); return true;
            case "drawLevelOnPath": drawLevelOnPath(canvas); return true;
            case "drawPlugLevel": drawPlugLevel(canvas); return true;
            case "drawPathWithStatus": drawPathWithStatus(canvas); return true;
            case "drawLevelWithStatus": drawLevelWithStatus(canvas); return true;
            case "drawLevelWords": drawLevelWords(canvas); return true;
            case "drawPercentSign": drawPercentSign(canvas); return true;
            case "drawPercentWord": drawPercentWord(canvas); return true;
            case "drawPercentCentered": drawPercentCentered(canvas); return true;
            case "drawPercent": drawPercent(canvas); return true;
            case "drawCells": drawCells(canvas); return true;
            case "drawBatteryLabel": drawBatteryLabel(canvas); return true;
            case "drawDotsAndPathText": drawDotsAndPathText(canvas); return true;
            case "drawOutlineAndDots": drawOutlineAndDots(canvas); return true;
            case "drawPercentAlongPath": drawPercentAlongPath(canvas); return true;
            case "drawPercentRing": drawPercentRing(canvas); return true;
            case "drawPercentWithCenteredLabel": drawPercentWithCenteredLabel(canvas); return true;
            case "drawPercentWithLabels": drawPercentWithLabels(canvas); return true;
            case "drawTextAndOutline": drawTextAndOutline(canvas); return true;
            case "drawStatusBattery": drawStatusBattery(canvas); return true;
            case "drawStatusValue": drawStatusValue(canvas); return true;
            case "drawStatusValueAlt": drawStatusValueAlt(canvas); return true;
            case "drawValueOnPath": drawValueOnPath(canvas); return true;
            case "drawValueWithPercent": drawValueWithPercent(canvas); return true;
            case "drawValueWithPath": drawValueWithPath(canvas); return true;
            case "drawPathText": drawPathText(canvas); return true;
            case "drawValueOnly": drawValueOnly(canvas); return true;
            case "drawStatusWithPercent": drawStatusWithPercent(canvas); return true;
            case "drawCompactValue": drawCompactValue(canvas); return true;
            case "drawPathTextAndIcon": drawPathTextAndIcon(canvas); return true;
            case "drawTextAndIcon": drawTextAndIcon(canvas); return true;
            case "drawReversedStackedTextAndIcon": drawReversedStackedTextAndIcon(canvas); return true;
            case "drawSplitTextAndIcon": drawSplitTextAndIcon(canvas); return true;
            case "drawLabelAndIcon": drawLabelAndIcon(canvas); return true;
            case "drawStackedTextAndIcon": drawStackedTextAndIcon(canvas); return true;
            case "drawStatusAndIcon": drawStatusAndIcon(canvas); return true;
            case "drawStatusOnPath": drawStatusOnPath(canvas); return true;
            case "drawAllWithPaths": drawAllWithPaths(canvas); return true;
            case "drawPathsAndIcon": drawPathsAndIcon(canvas); return true;
            case "drawTextIconPaths": drawTextIconPaths(canvas); return true;
            case "drawTextAndPaths": drawTextAndPaths(canvas); return true;
            case "drawTextPathsIcon": drawTextPathsIcon(canvas); return true;
            case "drawCurvedText": drawCurvedText(canvas); return true;
            case "drawCurvedTextOnly": drawCurvedTextOnly(canvas); return true;
            case "drawDecoration": drawDecoration(canvas); return true;
            // The single layout of many rows, such as DotGaugeWidget, the compass widgets and most
            // toggle icons.
            case "drawContent": drawContent(canvas); return true;
            case "drawUnderlay": drawUnderlay(canvas); return true;
            case "drawBackLayer": drawBackLayer(canvas); return true;
            case "drawMiddleLayer": drawMiddleLayer(canvas); return true;
            case "drawFrontLayer": drawFrontLayer(canvas); return true;
            case "drawOverlay": drawOverlay(canvas); return true;
            case "drawTopLayer": drawTopLayer(canvas); return true;
            case "drawHighlight": drawHighlight(canvas); return true;
            case "drawEffects": drawEffects(canvas); return true;
            case "drawPercentLabel": drawPercentLabel(canvas); return true;
            case "drawDots": drawDots(canvas); return true;
            case "drawLabel": drawLabel(canvas); return true;
            case "drawDotsWithCounter": drawDotsWithCounter(canvas); return true;
            case "drawPercentRings": drawPercentRings(canvas); return true;
            case "drawArcLabelWithDots": drawArcLabelWithDots(canvas); return true;
            case "drawPercentRingsAlt": drawPercentRingsAlt(canvas); return true;
            case "drawArcLabel": drawArcLabel(canvas); return true;
            case "drawRings": drawRings(canvas); return true;
            case "drawPercentWithRings": drawPercentWithRings(canvas); return true;
            case "drawShadow": drawShadow(canvas); return true;
            case "drawBorder": drawBorder(canvas); return true;
            case "drawBaseLayer": drawBaseLayer(canvas); return true;
            case "drawFrame": drawFrame(canvas); return true;
            case "drawExtras": drawExtras(canvas); return true;
            case "drawForeground": drawForeground(canvas); return true;
            case "drawBadge": drawBadge(canvas); return true;
            case "drawDefault": drawDefault(canvas); return true;
            case "drawSimple": drawSimple(canvas); return true;
            case "drawFull": drawFull(canvas); return true;
            case "drawFullAlternate": drawFullAlternate(canvas); return true;
            case "drawDateOnly": drawDateOnly(canvas); return true;
            case "drawDateAndNextEvent": drawDateAndNextEvent(canvas); return true;
            case "drawDayOnPath": drawDayOnPath(canvas); return true;
            case "drawSideLabels": drawSideLabels(canvas); return true;
            case "drawDayCentered": drawDayCentered(canvas); return true;
            case "drawLayoutBlock": drawLayoutBlock(canvas); return true;
            case "drawEllipsizedDay": drawEllipsizedDay(canvas); return true;
            case "drawYearLayout": drawYearLayout(canvas); return true;
            case "drawLayoutWithYear": drawLayoutWithYear(canvas); return true;
            case "drawOwnerRowOnly": drawOwnerRowOnly(canvas); return true;
            case "drawOwnerIconOnly": drawOwnerIconOnly(canvas); return true;
            case "drawAllIcons": drawAllIcons(canvas); return true;
            case "drawAllRows": drawAllRows(canvas); return true;
            case "drawFourRows": drawFourRows(canvas); return true;
            case "drawOwnerRowSimple": drawOwnerRowSimple(canvas); return true;
            case "drawOwnerAndDevice": drawOwnerAndDevice(canvas); return true;
            case "drawThreeRows": drawThreeRows(canvas); return true;
            case "drawOwnerRow": drawOwnerRow(canvas); return true;
            case "drawOwnerIcon": drawOwnerIcon(canvas); return true;
            case "drawBackdrop": drawBackdrop(canvas); return true;
            case "drawGlow": drawGlow(canvas); return true;
            case "drawPlainFace": drawPlainFace(canvas); return true;
            case "drawClassicFace": drawClassicFace(canvas); return true;
            case "drawCityFace": drawCityFace(canvas); return true;
            case "drawTwoZoneFace": drawTwoZoneFace(canvas); return true;
            case "drawThreeZoneFace": drawThreeZoneFace(canvas); return true;
            case "drawGridFace": drawGridFace(canvas); return true;
            case "drawFourCityFace": drawFourCityFace(canvas); return true;
            case "drawFourZoneFace": drawFourZoneFace(canvas); return true;
            case "drawFullFace": drawFullFace(canvas); return true;
            case "drawMinimalFace": drawMinimalFace(canvas); return true;
            case "drawSideButtonsLayout": drawSideButtonsLayout(canvas); return true;
            case "drawSmallCircleLayout": drawSmallCircleLayout(canvas); return true;
            case "drawHalfRadiusLayout": drawHalfRadiusLayout(canvas); return true;
            case "drawCompactLayout": drawCompactLayout(canvas); return true;
            case "drawWideLayout": drawWideLayout(canvas); return true;
            case "drawNarrowLayout": drawNarrowLayout(canvas); return true;
            case "drawCornerLayout": drawCornerLayout(canvas); return true;
            case "drawLargeCornerLayout": drawLargeCornerLayout(canvas); return true;
            case "drawVerticalStack": drawVerticalStack(canvas); return true;
            case "drawWideWithNext": drawWideWithNext(canvas); return true;
            case "drawRightAligned": drawRightAligned(canvas); return true;
            case "drawArtWithTitle": drawArtWithTitle(canvas); return true;
            case "drawArtWithControls": drawArtWithControls(canvas); return true;
            case "drawCentered": drawCentered(canvas); return true;
            case "drawLeftAligned": drawLeftAligned(canvas); return true;
            case "drawControls": drawControls(canvas); return true;
            case "drawPlayPauseButton": drawPlayPauseButton(canvas); return true;
            case "drawArtAndControls": drawArtAndControls(canvas); return true;
            case "drawTextAndControlsClipped": drawTextAndControlsClipped(canvas); return true;
            case "drawFullLayout": drawFullLayout(canvas); return true;
            case "drawArtAndButtons": drawArtAndButtons(canvas); return true;
            case "drawTitleOnly": drawTitleOnly(canvas); return true;
            case "drawTitleAndArtist": drawTitleAndArtist(canvas); return true;
            case "drawTextAndProgress": drawTextAndProgress(canvas); return true;
            case "drawButtons": drawButtons(canvas); return true;
            case "drawPlayButtonOnly": drawPlayButtonOnly(canvas); return true;
            case "drawArtAndPlayButton": drawArtAndPlayButton(canvas); return true;
            case "drawTitleAndControls": drawTitleAndControls(canvas); return true;
            case "drawRightAlignedText": drawRightAlignedText(canvas); return true;
            case "drawCenteredText": drawCenteredText(canvas); return true;
            case "drawCenteredTextTall": drawCenteredTextTall(canvas); return true;
            case "drawCenteredTextLarge": drawCenteredTextLarge(canvas); return true;
            case "drawCoverWithPlayButton": drawCoverWithPlayButton(canvas); return true;
            case "drawRingControls": drawRingControls(canvas); return true;
            case "drawCoverWithCenteredTitle": drawCoverWithCenteredTitle(canvas); return true;
            case "drawCoverWithTitleAndControls": drawCoverWithTitleAndControls(canvas); return true;
            case "drawCoverWithControls": drawCoverWithControls(canvas); return true;
            case "drawFullRingControls": drawFullRingControls(canvas); return true;
            case "drawCoverWithTitleRow": drawCoverWithTitleRow(canvas); return true;
            case "drawCoverWithControlBar": drawCoverWithControlBar(canvas); return true;
            case "drawLeftFull": drawLeftFull(canvas); return true;
            case "drawCenterAligned": drawCenterAligned(canvas); return true;
            case "drawRingOnly": drawRingOnly(canvas); return true;
            case "drawTitleOnPath": drawTitleOnPath(canvas); return true;
            case "drawPlayState": drawPlayState(canvas); return true;
            case "drawLeftFullAlt": drawLeftFullAlt(canvas); return true;
            case "drawIcons": drawIcons(canvas); return true;
            case "drawIconsWithOutline": drawIconsWithOutline(canvas); return true;
            case "drawPlayIcon": drawPlayIcon(canvas); return true;
            case "drawWithArt": drawWithArt(canvas); return true;
            case "drawAllWithTitle": drawAllWithTitle(canvas); return true;
            case "drawProgressBar": drawProgressBar(canvas); return true;
            case "drawButtonsWithCenteredTitle": drawButtonsWithCenteredTitle(canvas); return true;
            case "drawArtOnly": drawArtOnly(canvas); return true;
            case "drawBandAndSideIcons": drawBandAndSideIcons(canvas); return true;
            case "drawCenterIcon": drawCenterIcon(canvas); return true;
            case "onForeground": onForeground(canvas); return true;
            case "drawCenterIconWithImage": drawCenterIconWithImage(canvas); return true;
            case "onForeground2": onForeground2(canvas); return true;
            case "drawPlayButton": drawPlayButton(canvas); return true;
            case "drawArtworkWithPlayButton": drawArtworkWithPlayButton(canvas); return true;
            case "drawScaledControls": drawScaledControls(canvas); return true;
            case "drawControlsWithArtworkRadius": drawControlsWithArtworkRadius(canvas); return true;
            case "drawPillControls": drawPillControls(canvas); return true;
            case "drawGridControls": drawGridControls(canvas); return true;
            case "drawPlayAndNextControls": drawPlayAndNextControls(canvas); return true;
            case "drawRowControls": drawRowControls(canvas); return true;
            case "drawWide": drawWide(canvas); return true;
            case "drawSquare": drawSquare(canvas); return true;
            case "drawTall": drawTall(canvas); return true;
            case "drawWideRing": drawWideRing(canvas); return true;
            case "drawLarge": drawLarge(canvas); return true;
            case "drawExtraLarge": drawExtraLarge(canvas); return true;
            case "drawLargeSquare": drawLargeSquare(canvas); return true;
            case "drawHuge": drawHuge(canvas); return true;
            case "drawFullSize": drawFullSize(canvas); return true;
            case "defaultShape": defaultShape(canvas); return true;
            case "circle": circle(canvas); return true;
            case "squircle": squircle(canvas); return true;
            case "hexagon": hexagon(canvas); return true;
            case "lineUp45": lineUp45(canvas); return true;
            case "acorn": acorn(canvas); return true;
            case "windStorm": windStorm(canvas); return true;
            case "sexyRound": sexyRound(canvas); return true;
            case "sexyRound2": sexyRound2(canvas); return true;
            case "drawBadgeLayer": drawBadgeLayer(canvas); return true;
            case "drawIconLayer": drawIconLayer(canvas); return true;
            case "drawTitleLayer": drawTitleLayer(canvas); return true;
            case "drawAccentLayer": drawAccentLayer(canvas); return true;
            case "drawDetailLayer": drawDetailLayer(canvas); return true;
            case "drawPatternLayer": drawPatternLayer(canvas); return true;
            case "drawOutlineLayer": drawOutlineLayer(canvas); return true;
            case "drawShadowLayer": drawShadowLayer(canvas); return true;
            case "drawGlowLayer": drawGlowLayer(canvas); return true;
            case "drawOutline": drawOutline(canvas); return true;
            case "drawMain": drawMain(canvas); return true;
            case "drawGradient": drawGradient(canvas); return true;
            case "drawTexture": drawTexture(canvas); return true;
            case "drawPattern": drawPattern(canvas); return true;
            case "drawBackgroundLayer": drawBackgroundLayer(canvas); return true;
            case "drawForegroundLayer": drawForegroundLayer(canvas); return true;
            case "drawOverlayLayer": drawOverlayLayer(canvas); return true;
            case "drawHighlightLayer": drawHighlightLayer(canvas); return true;
            case "drawBeforeFace": drawBeforeFace(canvas); return true;
            case "drawAfterFace": drawAfterFace(canvas); return true;
            case "drawPreview": drawPreview(canvas); return true;
            case "drawCompassFace": drawCompassFace(canvas); return true;
            case "drawLayerA": drawLayerA(canvas); return true;
            case "drawLayerB": drawLayerB(canvas); return true;
            case "drawLayerC": drawLayerC(canvas); return true;
            case "drawLayerD": drawLayerD(canvas); return true;
            case "drawLayerU": drawLayerU(canvas); return true;
            case "drawLayerV": drawLayerV(canvas); return true;
            case "drawLayerW": drawLayerW(canvas); return true;
            case "drawLayerX": drawLayerX(canvas); return true;
            case "drawLayerY": drawLayerY(canvas); return true;
            case "drawLayerZ": drawLayerZ(canvas); return true;
            case "drawCorners": drawCorners(canvas); return true;
            case "drawAccents": drawAccents(canvas); return true;
            case "drawBadges": drawBadges(canvas); return true;
            case "drawCaption": drawCaption(canvas); return true;
            case "drawDecorations": drawDecorations(canvas); return true;
            case "drawBase": drawBase(canvas); return true;
            case "drawBelowTop": drawBelowTop(canvas); return true;
            case "drawAboveTop": drawAboveTop(canvas); return true;
            case "drawBelowContent": drawBelowContent(canvas); return true;
            case "drawOverlayTop": drawOverlayTop(canvas); return true;
            case "drawAboveContent": drawAboveContent(canvas); return true;
            case "drawTopmost": drawTopmost(canvas); return true;
            case "drawDualIconsSearch": drawDualIconsSearch(canvas); return true;
            case "drawCompactIconOnly": drawCompactIconOnly(canvas); return true;
            case "drawCompactIconLabel": drawCompactIconLabel(canvas); return true;
            case "drawSearchHere": drawSearchHere(canvas); return true;
            case "drawSearchText": drawSearchText(canvas); return true;
            case "drawTriIconsLabels": drawTriIconsLabels(canvas); return true;
            case "drawThreeIcons": drawThreeIcons(canvas); return true;
            case "drawSearchOnPath": drawSearchOnPath(canvas); return true;
            case "drawCompactMinimal": drawCompactMinimal(canvas); return true;
            case "drawCenteredIconOnly": drawCenteredIconOnly(canvas); return true;
            case "drawBottomIconLayout": drawBottomIconLayout(canvas); return true;
            case "drawDefaultLayout": drawDefaultLayout(canvas); return true;
            case "drawTwoIconLayout": drawTwoIconLayout(canvas); return true;
            case "drawSingleIcon": drawSingleIcon(canvas); return true;
            case "drawVerticalSearchBar": drawVerticalSearchBar(canvas); return true;
            case "drawSideIconLayout": drawSideIconLayout(canvas); return true;
            case "drawCornerIconLayout": drawCornerIconLayout(canvas); return true;
            case "drawSearchBar": drawSearchBar(canvas); return true;
            case "drawFourIconLayout": drawFourIconLayout(canvas); return true;
            case "drawIconCircle": drawIconCircle(canvas); return true;
            case "drawTextOnly": drawTextOnly(canvas); return true;
            case "drawCirclesWithIconsA": drawCirclesWithIconsA(canvas); return true;
            case "drawCirclesWithIconsB": drawCirclesWithIconsB(canvas); return true;
            case "drawYoutubeAndGoogleOnPaths": drawYoutubeAndGoogleOnPaths(canvas); return true;
            case "drawFullCards": drawFullCards(canvas); return true;
            case "drawGoogleOnly": drawGoogleOnly(canvas); return true;
            case "drawRoundedCirclesWithIcons": drawRoundedCirclesWithIcons(canvas); return true;
            case "drawTwoTilesWithIcons": drawTwoTilesWithIcons(canvas); return true;
            case "drawArcWithIconLayout": drawArcWithIconLayout(canvas); return true;
            case "drawSingleArcLayout": drawSingleArcLayout(canvas); return true;
            case "drawArcWithCenteredIconLayout": drawArcWithCenteredIconLayout(canvas); return true;
            case "drawArcsCompactLayout": drawArcsCompactLayout(canvas); return true;
            case "drawThreeIconLayout": drawThreeIconLayout(canvas); return true;
            case "drawArcsLayout": drawArcsLayout(canvas); return true;
            case "drawArcsOnly": drawArcsOnly(canvas); return true;
            case "drawGoogleBar": drawGoogleBar(canvas); return true;
            case "drawLogoIcon": drawLogoIcon(canvas); return true;
            case "drawCompactIcons": drawCompactIcons(canvas); return true;
            case "drawAssistantBar": drawAssistantBar(canvas); return true;
            case "drawGoogleCompact": drawGoogleCompact(canvas); return true;
            case "drawExpandedCard": drawExpandedCard(canvas); return true;
            case "drawGridCards": drawGridCards(canvas); return true;
            case "drawStripIcons": drawStripIcons(canvas); return true;
            case "drawLogoOverlay": drawLogoOverlay(canvas); return true;
            case "drawIconBar": drawIconBar(canvas); return true;
            case "drawSearchButton": drawSearchButton(canvas); return true;
            case "drawSearchBarLogo": drawSearchBarLogo(canvas); return true;
            case "drawSearchIconOnly": drawSearchIconOnly(canvas); return true;
            case "drawSearchIconOnlyAlt": drawSearchIconOnlyAlt(canvas); return true;
            case "drawSearchWithMic": drawSearchWithMic(canvas); return true;
            case "drawSearchCompact": drawSearchCompact(canvas); return true;
            case "drawSearchBarFull": drawSearchBarFull(canvas); return true;
            case "drawPillWithIcon": drawPillWithIcon(canvas); return true;
            case "drawVerticalPill": drawVerticalPill(canvas); return true;
            case "drawSearchBox": drawSearchBox(canvas); return true;
            case "drawSearchAndMic": drawSearchAndMic(canvas); return true;
            case "drawIconPair": drawIconPair(canvas); return true;
            case "drawSearchOnPathWithMic": drawSearchOnPathWithMic(canvas); return true;
            case "drawSearchWithCircles": drawSearchWithCircles(canvas); return true;
            case "drawFourIcons": drawFourIcons(canvas); return true;
            case "drawFourIconsBackground": drawFourIconsBackground(canvas); return true;
            case "drawGoogleYoutube": drawGoogleYoutube(canvas); return true;
            case "drawRoundRectAndIcon": drawRoundRectAndIcon(canvas); return true;
            case "drawRichWithCircles": drawRichWithCircles(canvas); return true;
            case "drawFullWidget": drawFullWidget(canvas); return true;
            case "drawSplitCard": drawSplitCard(canvas); return true;
            case "drawStripBackground": drawStripBackground(canvas); return true;
            case "drawStripWithDivider": drawStripWithDivider(canvas); return true;
            case "drawSearchPill": drawSearchPill(canvas); return true;
            case "drawCompactIcon": drawCompactIcon(canvas); return true;
            case "drawTwoIconsAndCircles": drawTwoIconsAndCircles(canvas); return true;
            case "drawPathOnly": drawPathOnly(canvas); return true;
            case "drawSearchDark": drawSearchDark(canvas); return true;
            case "drawAskAssistant": drawAskAssistant(canvas); return true;
            case "drawSearchNoBar": drawSearchNoBar(canvas); return true;
            case "drawSearchWithBar": drawSearchWithBar(canvas); return true;
            case "drawEmpty": drawEmpty(canvas); return true;
            case "drawBardIcons": drawBardIcons(canvas); return true;
            case "drawIconPanel": drawIconPanel(canvas); return true;
            case "drawChevronOnly": drawChevronOnly(canvas); return true;
            case "drawBoxAlt": drawBoxAlt(canvas); return true;
            case "drawCircleIcon": drawCircleIcon(canvas); return true;
            case "drawBoxNoText": drawBoxNoText(canvas); return true;
            case "drawBoxAltOther": drawBoxAltOther(canvas); return true;
            case "drawSearchLabel": drawSearchLabel(canvas); return true;
            case "drawGoogleLabel": drawGoogleLabel(canvas); return true;
            case "drawBarOnly": drawBarOnly(canvas); return true;
            case "drawWithIcon": drawWithIcon(canvas); return true;
            case "drawIconRing": drawIconRing(canvas); return true;
            case "drawIconsWithCircles": drawIconsWithCircles(canvas); return true;
            case "drawWideSearch": drawWideSearch(canvas); return true;
            case "drawCompactRing": drawCompactRing(canvas); return true;
            case "drawLensBackdrop": drawLensBackdrop(canvas); return true;
            case "drawLensTile": drawLensTile(canvas); return true;
            case "drawPathWithSideIcons": drawPathWithSideIcons(canvas); return true;
            case "drawAllLayers": drawAllLayers(canvas); return true;
            case "drawTwoPanels": drawTwoPanels(canvas); return true;
            case "drawSearchCircle": drawSearchCircle(canvas); return true;
            case "drawPath": drawPath(canvas); return true;
            case "drawOutlinePath": drawOutlinePath(canvas); return true;
            case "drawGridLayer": drawGridLayer(canvas); return true;
            case "drawPhotoOnly": drawPhotoOnly(canvas); return true;
            case "drawDateTimeTitle": drawDateTimeTitle(canvas); return true;
            case "drawCircleAndPhoto": drawCircleAndPhoto(canvas); return true;
            case "drawAllTextRows": drawAllTextRows(canvas); return true;
            case "drawTextBlocks": drawTextBlocks(canvas); return true;
            case "drawWithTime": drawWithTime(canvas); return true;
            case "drawFullHeader": drawFullHeader(canvas); return true;
            case "drawSplitHeader": drawSplitHeader(canvas); return true;
            case "drawSplitHeaderB": drawSplitHeaderB(canvas); return true;
            case "drawSplitHeaderC": drawSplitHeaderC(canvas); return true;
            case "drawFullHeaderAlt": drawFullHeaderAlt(canvas); return true;
            case "drawDaysLayout": drawDaysLayout(canvas); return true;
            case "drawYearsLayout": drawYearsLayout(canvas); return true;
            case "drawYearsLayoutAgain": drawYearsLayoutAgain(canvas); return true;
            case "drawYearsOnPath": drawYearsOnPath(canvas); return true;
            case "drawDaysOnPath": drawDaysOnPath(canvas); return true;
            case "drawPhotoFramesAndLove": drawPhotoFramesAndLove(canvas); return true;
            case "drawTwoLineLove": drawTwoLineLove(canvas); return true;
            case "drawPhotosAndHeart": drawPhotosAndHeart(canvas); return true;
            case "drawFramedPhotosAndHeart": drawFramedPhotosAndHeart(canvas); return true;
            case "drawPhotosUnchecked": drawPhotosUnchecked(canvas); return true;
            case "drawPhotoFrames": drawPhotoFrames(canvas); return true;
            case "drawHeart": drawHeart(canvas); return true;
            case "drawHeartOutline": drawHeartOutline(canvas); return true;
            case "drawLoveText": drawLoveText(canvas); return true;
            case "drawFourLetters": drawFourLetters(canvas); return true;
            case "onDrawShadow": onDrawShadow(canvas); return true;
            case "onDrawGlow": onDrawGlow(canvas); return true;
            case "onDrawBorder": onDrawBorder(canvas); return true;
            case "onDrawFrame": onDrawFrame(canvas); return true;
            case "onDrawHighlight": onDrawHighlight(canvas); return true;
            case "onDrawForeground": onDrawForeground(canvas); return true;
            case "onDrawIcon": onDrawIcon(canvas); return true;
            case "onDrawOverlay": onDrawOverlay(canvas); return true;
            case "onDrawBackdrop": onDrawBackdrop(canvas); return true;
            // CurrentWeatherWidget's and TempRangeWidget's single layout.
            case "onDrawExtras": onDrawExtras(canvas); return true;
            case "drawLabelLayer": drawLabelLayer(canvas); return true;
            case "drawBeforeBackground": drawBeforeBackground(canvas); return true;
            case "drawBorderLayer": drawBorderLayer(canvas); return true;
            case "drawBeforeContent": drawBeforeContent(canvas); return true;
            case "drawAfterContent": drawAfterContent(canvas); return true;
            case "drawRich": drawRich(canvas); return true;
            case "drawRoundedCard": drawRoundedCard(canvas); return true;
            case "drawTemperatureWithUnit": drawTemperatureWithUnit(canvas); return true;
            case "drawTemperature": drawTemperature(canvas); return true;
            case "drawTodayOnPath": drawTodayOnPath(canvas); return true;
            case "drawCityWeather": drawCityWeather(canvas); return true;
            case "drawWeatherSentence": drawWeatherSentence(canvas); return true;
            case "drawDayAndRange": drawDayAndRange(canvas); return true;
            case "drawMaxMin": drawMaxMin(canvas); return true;
            case "drawMaxMinCentered": drawMaxMinCentered(canvas); return true;
            case "drawTemperatureOnPath": drawTemperatureOnPath(canvas); return true;
            case "drawSummaryText": drawSummaryText(canvas); return true;
            case "drawCardFrame": drawCardFrame(canvas); return true;
            case "drawCityText": drawCityText(canvas); return true;
            case "drawCurvedLabels": drawCurvedLabels(canvas); return true;
            case "drawTempCentered": drawTempCentered(canvas); return true;
            case "drawForecastOnPath": drawForecastOnPath(canvas); return true;
            case "drawTempOnPath": drawTempOnPath(canvas); return true;
            case "drawTempLine": drawTempLine(canvas); return true;
            case "drawDetailsGrid": drawDetailsGrid(canvas); return true;
            case "drawCityOnPath": drawCityOnPath(canvas); return true;
            case "drawConditionOnPath": drawConditionOnPath(canvas); return true;
            case "drawForecastColumns": drawForecastColumns(canvas); return true;
            case "drawFeelsLike": drawFeelsLike(canvas); return true;
            case "drawHighLow": drawHighLow(canvas); return true;
            case "drawWeatherLabel": drawWeatherLabel(canvas); return true;
            case "drawVerticalLayout": drawVerticalLayout(canvas); return true;
            case "drawMediumLayout": drawMediumLayout(canvas); return true;
            case "drawSunPath": drawSunPath(canvas); return true;
            case "drawForecast": drawForecast(canvas); return true;
            case "drawDetailedLayout": drawDetailedLayout(canvas); return true;
            case "drawIconTemperature": drawIconTemperature(canvas); return true;
            case "drawMinimalLayout": drawMinimalLayout(canvas); return true;
            case "drawSimpleLayout": drawSimpleLayout(canvas); return true;
            case "drawCenteredLayout": drawCenteredLayout(canvas); return true;
            case "drawSunOnly": drawSunOnly(canvas); return true;
            case "drawDetailsLarge": drawDetailsLarge(canvas); return true;
            case "drawSummaryLine": drawSummaryLine(canvas); return true;
            case "drawExpandedSummary": drawExpandedSummary(canvas); return true;
            case "drawWeatherLabels": drawWeatherLabels(canvas); return true;
            case "drawCurrentTemp": drawCurrentTemp(canvas); return true;
            case "drawFeelsLabel": drawFeelsLabel(canvas); return true;
            case "drawSummaryOnPath": drawSummaryOnPath(canvas); return true;
            case "drawFeelsOnPath": drawFeelsOnPath(canvas); return true;
            case "drawDetailCard": drawDetailCard(canvas); return true;
            case "drawTimeLayout": drawTimeLayout(canvas); return true;
            case "drawPathTextLayout": drawPathTextLayout(canvas); return true;
            case "drawForecastLayout": drawForecastLayout(canvas); return true;
            case "drawBackground": drawBackground(canvas); return true;
            case "drawTemperatureLayout": drawTemperatureLayout(canvas); return true;
            case "drawHeaderLayout": drawHeaderLayout(canvas); return true;
            case "drawCurvedLayout": drawCurvedLayout(canvas); return true;
            case "drawCurrentTemperature": drawCurrentTemperature(canvas); return true;
            case "drawTempAndCondition": drawTempAndCondition(canvas); return true;
            case "drawTempOnly": drawTempOnly(canvas); return true;
            case "drawCurvedCondition": drawCurvedCondition(canvas); return true;
            case "drawTopTemp": drawTopTemp(canvas); return true;
            case "drawBottomLayout": drawBottomLayout(canvas); return true;
            case "drawCardLayout": drawCardLayout(canvas); return true;
            case "drawCenteredTemp": drawCenteredTemp(canvas); return true;
            case "drawTempWithLabel": drawTempWithLabel(canvas); return true;
            case "drawTempValue": drawTempValue(canvas); return true;
            case "drawTempLabelOnPath": drawTempLabelOnPath(canvas); return true;
            case "drawTempWithDayRange": drawTempWithDayRange(canvas); return true;
            case "drawMinMaxWithCondition": drawMinMaxWithCondition(canvas); return true;
            case "drawConditionLabel": drawConditionLabel(canvas); return true;
            case "drawMinMaxLines": drawMinMaxLines(canvas); return true;
            case "drawTempAndConditionLines": drawTempAndConditionLines(canvas); return true;
            case "drawArrowsMinMax": drawArrowsMinMax(canvas); return true;
            case "drawHeaderRight": drawHeaderRight(canvas); return true;
            case "drawCenteredTemperature": drawCenteredTemperature(canvas); return true;
            case "drawWeekdayDetails": drawWeekdayDetails(canvas); return true;
            case "drawWeekdayForecast": drawWeekdayForecast(canvas); return true;
            case "drawDateLines": drawDateLines(canvas); return true;
            case "drawMinMax": drawMinMax(canvas); return true;
            case "drawConditionText": drawConditionText(canvas); return true;
            case "drawIconOnAccent": drawIconOnAccent(canvas); return true;
            case "drawLabelCard": drawLabelCard(canvas); return true;
            case "drawTwoLineCard": drawTwoLineCard(canvas); return true;
            case "drawSideBySide": drawSideBySide(canvas); return true;
            case "drawWideLabelCard": drawWideLabelCard(canvas); return true;
            case "drawTallLabelCard": drawTallLabelCard(canvas); return true;
            case "drawDefaultCard": drawDefaultCard(canvas); return true;
            case "drawIconInCircle": drawIconInCircle(canvas); return true;
            case "drawTextLayout": drawTextLayout(canvas); return true;
            case "drawFeelsLayout": drawFeelsLayout(canvas); return true;
            case "drawSunTemperature": drawSunTemperature(canvas); return true;
            case "drawNowTemp": drawNowTemp(canvas); return true;
            case "drawLocationText": drawLocationText(canvas); return true;
            case "drawExpandedLayout": drawExpandedLayout(canvas); return true;
            case "drawTempWithCondition": drawTempWithCondition(canvas); return true;
            case "drawRichLayout": drawRichLayout(canvas); return true;
            case "drawRoundLayout": drawRoundLayout(canvas); return true;
            case "drawDateRow": drawDateRow(canvas); return true;
            case "drawWeekRow": drawWeekRow(canvas); return true;
            case "drawHeaderGrid": drawHeaderGrid(canvas); return true;
            case "drawPathCalendar": drawPathCalendar(canvas); return true;
            case "drawMonthHeader": drawMonthHeader(canvas); return true;
            case "drawSmallBadge": drawSmallBadge(canvas); return true;
            case "drawCircleDay": drawCircleDay(canvas); return true;
            case "drawCalendarGrid": drawCalendarGrid(canvas); return true;
            // CalendarWidget2's layout 2, matched without a draw prefix.
            case "dateText": dateText(canvas); return true;
            case "drawCalendarWithWeekday": drawCalendarWithWeekday(canvas); return true;
            case "drawCalendarWithBadge": drawCalendarWithBadge(canvas); return true;
            case "drawDayRowAlt": drawDayRowAlt(canvas); return true;
            case "drawDayRowFull": drawDayRowFull(canvas); return true;
            case "drawDayRow": drawDayRow(canvas); return true;
            // False tells drawSlotHook to try drawSlotHookB.
            default: return false;
        }
    }

    /**
     * The second half of the layout names. Its return value is ignored by drawSlotHook, so an
     * unmatched name here simply draws nothing.
     */
    private boolean drawSlotHookB(String name, Canvas canvas) {
        switch (name) {
            case "drawFooter": drawFooter(canvas); return true;
            case "drawDateLabel": drawDateLabel(canvas); return true;
            case "drawWeekdayAndDay": drawWeekdayAndDay(canvas); return true;
            case "drawDayNumber": drawDayNumber(canvas); return true;
            case "drawStripDate": drawStripDate(canvas); return true;
            case "drawMonthGrid": drawMonthGrid(canvas); return true;
            case "drawCenteredDate": drawCenteredDate(canvas); return true;
            case "drawMonthLabels": drawMonthLabels(canvas); return true;
            case "drawDayOnly": drawDayOnly(canvas); return true;
            case "drawCenteredDateSmall": drawCenteredDateSmall(canvas); return true;
            case "drawWeekGrid": drawWeekGrid(canvas); return true;
            case "drawDayGrid": drawDayGrid(canvas); return true;
            case "drawNothing": drawNothing(canvas); return true;
            case "drawFace": drawFace(canvas); return true;
            case "drawHeaderText": drawHeaderText(canvas); return true;
            case "drawGridNumbers": drawGridNumbers(canvas); return true;
            case "drawGridNumbersAlt": drawGridNumbersAlt(canvas); return true;
            case "drawGridNumbersAlt2": drawGridNumbersAlt2(canvas); return true;
            case "drawGridLabels": drawGridLabels(canvas); return true;
            case "drawMonthYearGrid": drawMonthYearGrid(canvas); return true;
            case "drawDateOnPath": drawDateOnPath(canvas); return true;
            case "drawDateCenter": drawDateCenter(canvas); return true;
            case "drawDateNumber": drawDateNumber(canvas); return true;
            case "drawLayoutOne": drawLayoutOne(canvas); return true;
            case "drawLayoutTwo": drawLayoutTwo(canvas); return true;
            case "drawLayoutThree": drawLayoutThree(canvas); return true;
            case "drawLayoutFour": drawLayoutFour(canvas); return true;
            case "drawLayoutFive": drawLayoutFive(canvas); return true;
            case "drawDay": drawDay(canvas); return true;
            case "drawDayMonth": drawDayMonth(canvas); return true;
            case "drawDateClipped": drawDateClipped(canvas); return true;
            case "drawCenterDateWithDay": drawCenterDateWithDay(canvas); return true;
            case "drawWeekStrip": drawWeekStrip(canvas); return true;
            case "drawAltColumns": drawAltColumns(canvas); return true;
            case "drawCenterDate": drawCenterDate(canvas); return true;
            case "drawCenterDateLine": drawCenterDateLine(canvas); return true;
            case "drawCenterDateOnly": drawCenterDateOnly(canvas); return true;
            case "drawLeftStack": drawLeftStack(canvas); return true;
            case "drawWeekRowWithTime": drawWeekRowWithTime(canvas); return true;
            case "drawFullDate": drawFullDate(canvas); return true;
            case "drawDayNameDateMonth": drawDayNameDateMonth(canvas); return true;
            case "drawDayWithNeighbours": drawDayWithNeighbours(canvas); return true;
            case "drawStackedDate": drawStackedDate(canvas); return true;
            case "drawCenteredDay": drawCenteredDay(canvas); return true;
            case "drawDayAndShortMonth": drawDayAndShortMonth(canvas); return true;
            case "drawFiveDayColumn": drawFiveDayColumn(canvas); return true;
            case "drawDayFullMonth": drawDayFullMonth(canvas); return true;
            case "drawTimeWithGreeting": drawTimeWithGreeting(canvas); return true;
            case "drawTimeWithDate": drawTimeWithDate(canvas); return true;
            case "drawTimeWithDateAndYear": drawTimeWithDateAndYear(canvas); return true;
            case "drawTimeWithDayMonth": drawTimeWithDayMonth(canvas); return true;
            case "drawDayNumberWithShape": drawDayNumberWithShape(canvas); return true;
            case "drawDayMonthOnPath": drawDayMonthOnPath(canvas); return true;
            case "drawTimeWithFullDate": drawTimeWithFullDate(canvas); return true;
            case "drawTextOnPathDate": drawTextOnPathDate(canvas); return true;
            case "drawLayoutSix": drawLayoutSix(canvas); return true;
            case "drawLayoutSeven": drawLayoutSeven(canvas); return true;
            case "drawLayoutEight": drawLayoutEight(canvas); return true;
            case "drawLayoutNine": drawLayoutNine(canvas); return true;
            case "drawLayoutTen": drawLayoutTen(canvas); return true;
            case "drawClockFace": drawClockFace(canvas); return true;
            case "drawDateBox": drawDateBox(canvas); return true;
            case "drawDateWithIcon": drawDateWithIcon(canvas); return true;
            case "drawDayMonthWithIcon": drawDayMonthWithIcon(canvas); return true;
            case "drawTextStack": drawTextStack(canvas); return true;
            case "drawTextOnPathLayout": drawTextOnPathLayout(canvas); return true;
            case "drawDayText": drawDayText(canvas); return true;
            case "drawDateLayout": drawDateLayout(canvas); return true;
            case "drawExtendedGrid": drawExtendedGrid(canvas); return true;
            case "drawCompactDateLayout": drawCompactDateLayout(canvas); return true;
            case "drawDateWithSubtitle": drawDateWithSubtitle(canvas); return true;
            case "drawWeekdayLayout": drawWeekdayLayout(canvas); return true;
            case "drawGridLayout": drawGridLayout(canvas); return true;
            case "drawTimeOnlyLayout": drawTimeOnlyLayout(canvas); return true;
            case "drawDotOnlyLayout": drawDotOnlyLayout(canvas); return true;
            case "drawInsetLayout": drawInsetLayout(canvas); return true;
            case "drawWeekdayDay": drawWeekdayDay(canvas); return true;
            case "drawGreetingBlock": drawGreetingBlock(canvas); return true;
            case "drawHelloLine": drawHelloLine(canvas); return true;
            case "drawHelloPath": drawHelloPath(canvas); return true;
            case "drawInsetLayoutAlt": drawInsetLayoutAlt(canvas); return true;
            case "drawDayOfMonthLine": drawDayOfMonthLine(canvas); return true;
            case "drawTimeBlock": drawTimeBlock(canvas); return true;
            case "drawTimeStack": drawTimeStack(canvas); return true;
            case "drawWeekLayout": drawWeekLayout(canvas); return true;
            case "drawDateTimeStack": drawDateTimeStack(canvas); return true;
            case "drawShortDate": drawShortDate(canvas); return true;
            case "drawDetailedDate": drawDetailedDate(canvas); return true;
            case "drawWeatherLayout": drawWeatherLayout(canvas); return true;
            case "drawMonthDayWeekday": drawMonthDayWeekday(canvas); return true;
            case "drawMonthDayYear": drawMonthDayYear(canvas); return true;
            case "drawFullDateAlt": drawFullDateAlt(canvas); return true;
            case "drawMonthDay": drawMonthDay(canvas); return true;
            case "drawWeekdayWithDate": drawWeekdayWithDate(canvas); return true;
            case "drawCalendarLayout": drawCalendarLayout(canvas); return true;
            case "drawMonthLayout": drawMonthLayout(canvas); return true;
            case "drawTwoLine": drawTwoLine(canvas); return true;
            case "drawFourLine": drawFourLine(canvas); return true;
            case "drawScaled": drawScaled(canvas); return true;
            case "drawMainText": drawMainText(canvas); return true;
            case "drawPathDetails": drawPathDetails(canvas); return true;
            case "drawStackedLabels": drawStackedLabels(canvas); return true;
            case "drawPathHeader": drawPathHeader(canvas); return true;
            case "drawDayCenter": drawDayCenter(canvas); return true;
            case "drawClippedText": drawClippedText(canvas); return true;
            case "drawThreeLines": drawThreeLines(canvas); return true;
            case "drawColumns": drawColumns(canvas); return true;
            case "drawMonthPath": drawMonthPath(canvas); return true;
            case "drawDateNumbersLayout": drawDateNumbersLayout(canvas); return true;
            case "drawSideNamesLayout": drawSideNamesLayout(canvas); return true;
            case "drawCornerNamesLayout": drawCornerNamesLayout(canvas); return true;
            case "drawShortNamesLayout": drawShortNamesLayout(canvas); return true;
            case "drawDigitsLayout": drawDigitsLayout(canvas); return true;
            case "drawSmallDigitsLayout": drawSmallDigitsLayout(canvas); return true;
            case "drawMediumDigitsLayout": drawMediumDigitsLayout(canvas); return true;
            case "drawStackedDigitsLayout": drawStackedDigitsLayout(canvas); return true;
            case "drawVerticalTextLayout": drawVerticalTextLayout(canvas); return true;
            case "drawGreetingLayout": drawGreetingLayout(canvas); return true;
            case "drawWeekdayShort": drawWeekdayShort(canvas); return true;
            case "drawDateYearOnPath": drawDateYearOnPath(canvas); return true;
            case "drawCurrentDateLayout": drawCurrentDateLayout(canvas); return true;
            case "drawFullDateLayout": drawFullDateLayout(canvas); return true;
            case "drawDateYear": drawDateYear(canvas); return true;
            case "drawWeekdayAndDate": drawWeekdayAndDate(canvas); return true;
            case "drawTodayLayout": drawTodayLayout(canvas); return true;
            case "drawWeekdayDate": drawWeekdayDate(canvas); return true;
            case "drawWeekdayDateOnPath": drawWeekdayDateOnPath(canvas); return true;
            case "drawFullLine": drawFullLine(canvas); return true;
            case "drawLayoutCenter": drawLayoutCenter(canvas); return true;
            case "drawLayoutLeft": drawLayoutLeft(canvas); return true;
            case "drawLayoutRight": drawLayoutRight(canvas); return true;
            case "drawLayoutWithPath": drawLayoutWithPath(canvas); return true;
            case "drawDayNumberCentered": drawDayNumberCentered(canvas); return true;
            case "drawLeftPanel": drawLeftPanel(canvas); return true;
            case "drawPathLayout": drawPathLayout(canvas); return true;
            case "drawHoursPanel": drawHoursPanel(canvas); return true;
            case "drawRightCircle": drawRightCircle(canvas); return true;
            case "drawCenteredStack": drawCenteredStack(canvas); return true;
            case "drawStripContent": drawStripContent(canvas); return true;
            case "drawRightHalf": drawRightHalf(canvas); return true;
            case "drawCompactPanel": drawCompactPanel(canvas); return true;
            case "drawPathTexts": drawPathTexts(canvas); return true;
            case "drawWeekdayTime": drawWeekdayTime(canvas); return true;
            case "drawDayWithWeekday": drawDayWithWeekday(canvas); return true;
            case "drawDayMonthYear": drawDayMonthYear(canvas); return true;
            case "drawVerticalYear": drawVerticalYear(canvas); return true;
            case "drawFullDateTimeCompact": drawFullDateTimeCompact(canvas); return true;
            case "drawWeekdayTimeLarge": drawWeekdayTimeLarge(canvas); return true;
            case "drawWeekdayTimeMedium": drawWeekdayTimeMedium(canvas); return true;
            case "drawVerticalDate": drawVerticalDate(canvas); return true;
            case "drawFullDateTime": drawFullDateTime(canvas); return true;
            case "drawText": drawText(canvas); return true;
            case "drawTextOverlay": drawTextOverlay(canvas); return true;
            case "drawTitle": drawTitle(canvas); return true;
            case "drawShortTitle": drawShortTitle(canvas); return true;
            case "drawAuthorCentered": drawAuthorCentered(canvas); return true;
            case "drawAuthorAtTextX": drawAuthorAtTextX(canvas); return true;
            case "drawAuthorAtRight": drawAuthorAtRight(canvas); return true;
            case "drawAuthorAtLeft": drawAuthorAtLeft(canvas); return true;
            case "drawQuoteText": drawQuoteText(canvas); return true;
            case "drawAuthorAtTextXAlt": drawAuthorAtTextXAlt(canvas); return true;
            case "drawShade": drawShade(canvas); return true;
            case "drawAccent": drawAccent(canvas); return true;
            case "drawTopLeftDecor": drawTopLeftDecor(canvas); return true;
            case "drawTopRightDecor": drawTopRightDecor(canvas); return true;
            case "drawBottomLeftDecor": drawBottomLeftDecor(canvas); return true;
            case "drawBottomRightDecor": drawBottomRightDecor(canvas); return true;
            case "drawShapeLayer": drawShapeLayer(canvas); return true;
            case "drawContentLayer": drawContentLayer(canvas); return true;
            case "onDrawIcons": onDrawIcons(canvas); return true;
            case "onDrawLabels": onDrawLabels(canvas); return true;
            case "onDrawSelection": onDrawSelection(canvas); return true;
            case "drawSelection": drawSelection(canvas); return true;
            case "drawEditFrame": drawEditFrame(canvas); return true;
            case "drawPreBackground": drawPreBackground(canvas); return true;
            case "drawPostBackground": drawPostBackground(canvas); return true;
            case "drawPreForeground": drawPreForeground(canvas); return true;
            case "drawPostForeground": drawPostForeground(canvas); return true;
            case "drawIconAndText": drawIconAndText(canvas); return true;
            case "drawDisabled": drawDisabled(canvas); return true;
            case "drawIdle": drawIdle(canvas); return true;
            case "drawWifiActive": drawWifiActive(canvas); return true;
            case "drawWithPath": drawWithPath(canvas); return true;
            case "drawAllIconsPlain": drawAllIconsPlain(canvas); return true;
            case "drawAllIconsAgain": drawAllIconsAgain(canvas); return true;
            case "drawAllIconsBase": drawAllIconsBase(canvas); return true;
            case "drawSingle": drawSingle(canvas); return true;
            case "drawPair": drawPair(canvas); return true;
            case "drawSingleTall": drawSingleTall(canvas); return true;
            case "drawRow": drawRow(canvas); return true;
            case "drawLabelsBeside": drawLabelsBeside(canvas); return true;
            case "drawLabelsBelow": drawLabelsBelow(canvas); return true;
            case "drawGrid": drawGrid(canvas); return true;
            case "drawSpreadGrid": drawSpreadGrid(canvas); return true;
            case "drawWifiTile": drawWifiTile(canvas); return true;
            case "drawWifiIcon": drawWifiIcon(canvas); return true;
            case "drawWifiAndBluetoothIcons": drawWifiAndBluetoothIcons(canvas); return true;
            case "drawFourTiles": drawFourTiles(canvas); return true;
            case "drawWifiOnly": drawWifiOnly(canvas); return true;
            case "drawWifiAndBluetoothLabels": drawWifiAndBluetoothLabels(canvas); return true;
            case "drawWifiAndMobileTiles": drawWifiAndMobileTiles(canvas); return true;
            case "drawWifiBluetoothMobileTiles": drawWifiBluetoothMobileTiles(canvas); return true;
            case "drawAllTiles": drawAllTiles(canvas); return true;
            case "drawAirplaneFirstTiles": drawAirplaneFirstTiles(canvas); return true;
            case "drawCircleIcons": drawCircleIcons(canvas); return true;
            case "drawMedium": drawMedium(canvas); return true;
            case "drawRoundIcons": drawRoundIcons(canvas); return true;
            case "drawTwoIconsBackground": drawTwoIconsBackground(canvas); return true;
            case "drawThreeIconsPrimary": drawThreeIconsPrimary(canvas); return true;
            case "drawThreeIconsAccent": drawThreeIconsAccent(canvas); return true;
            case "drawThreeIconsAccentMix": drawThreeIconsAccentMix(canvas); return true;
            case "drawThreeIconsAccentFirst": drawThreeIconsAccentFirst(canvas); return true;
            case "drawThreeIconsAccentSecond": drawThreeIconsAccentSecond(canvas); return true;
            case "drawThreeIconsAccentThird": drawThreeIconsAccentThird(canvas); return true;
            case "drawCircleDots": drawCircleDots(canvas); return true;
            case "drawDeepSeekOnly": drawDeepSeekOnly(canvas); return true;
            case "drawSmallSquare": drawSmallSquare(canvas); return true;
            case "drawSquareCard": drawSquareCard(canvas); return true;
            case "drawRect": drawRect(canvas); return true;
            case "drawCircleOneIcon": drawCircleOneIcon(canvas); return true;
            case "drawCircleTwoIcons": drawCircleTwoIcons(canvas); return true;
            case "drawCircleTwoIconsAlt": drawCircleTwoIconsAlt(canvas); return true;
            case "drawFourAppsWithSearch": drawFourAppsWithSearch(canvas); return true;
            case "drawFourAppsNoSearch": drawFourAppsNoSearch(canvas); return true;
            case "drawFourAppsInCircle": drawFourAppsInCircle(canvas); return true;
            case "drawSearch": drawSearch(canvas); return true;
            case "drawSearchPanel": drawSearchPanel(canvas); return true;
            case "drawRoundedSearchPanel": drawRoundedSearchPanel(canvas); return true;
            // The single layout of most app.widget4 rows, and the second switch's most shared
            // name.
            case "drawPaths": drawPaths(canvas); return true;
            case "drawGlyph": drawGlyph(canvas); return true;
            case "drawShape": drawShape(canvas); return true;
            case "drawShapes": drawShapes(canvas); return true;
            case "drawSeventhStyle": drawSeventhStyle(canvas); return true;
            case "drawEighthStyle": drawEighthStyle(canvas); return true;
            case "drawNinthStyle": drawNinthStyle(canvas); return true;
            case "drawTenthStyle": drawTenthStyle(canvas); return true;
            case "drawFirstStyle": drawFirstStyle(canvas); return true;
            case "drawSecondStyle": drawSecondStyle(canvas); return true;
            case "drawThirdStyle": drawThirdStyle(canvas); return true;
            case "drawFourthStyle": drawFourthStyle(canvas); return true;
            case "drawFifthStyle": drawFifthStyle(canvas); return true;
            case "drawSixthStyle": drawSixthStyle(canvas); return true;
            case "drawBeforeIcons": drawBeforeIcons(canvas); return true;
            case "drawAfterIcons": drawAfterIcons(canvas); return true;
            case "drawBeforeText": drawBeforeText(canvas); return true;
            case "drawAfterText": drawAfterText(canvas); return true;
            case "drawTail1": drawTail1(canvas); return true;
            case "drawTail2": drawTail2(canvas); return true;
            case "drawTail3": drawTail3(canvas); return true;
            case "drawTail4": drawTail4(canvas); return true;
            case "drawFiveLines": drawFiveLines(canvas); return true;
            case "drawNameAndModel": drawNameAndModel(canvas); return true;
            case "drawNameModelVersion": drawNameModelVersion(canvas); return true;
            case "drawNameModelAlt": drawNameModelAlt(canvas); return true;
            case "drawManufacturerOnPath": drawManufacturerOnPath(canvas); return true;
            case "drawIconPath": drawIconPath(canvas); return true;
            case "drawAllTexts": drawAllTexts(canvas); return true;
            case "drawAndroidLabels": drawAndroidLabels(canvas); return true;
            case "drawMemoryValue": drawMemoryValue(canvas); return true;
            case "drawOsLabels": drawOsLabels(canvas); return true;
            case "drawOsBlock": drawOsBlock(canvas); return true;
            case "drawVersion": drawVersion(canvas); return true;
            case "drawVersionOnPath": drawVersionOnPath(canvas); return true;
            case "drawMemoryPercent": drawMemoryPercent(canvas); return true;
            case "drawMemoryOnly": drawMemoryOnly(canvas); return true;
            case "drawDetailsTall": drawDetailsTall(canvas); return true;
            case "drawDetailsWide": drawDetailsWide(canvas); return true;
            case "drawClipped": drawClipped(canvas); return true;
            case "drawRamText": drawRamText(canvas); return true;
            case "drawTextLayer": drawTextLayer(canvas); return true;
            case "drawDecorLayer": drawDecorLayer(canvas); return true;
            case "drawMainLayer": drawMainLayer(canvas); return true;
            case "drawLayerOne": drawLayerOne(canvas); return true;
            case "drawLayerTwo": drawLayerTwo(canvas); return true;
            case "drawLayerThree": drawLayerThree(canvas); return true;
            case "drawLayerFour": drawLayerFour(canvas); return true;
            case "drawAfterBackground": drawAfterBackground(canvas); return true;
            case "drawSpinner": drawSpinner(canvas); return true;
            case "drawDivider": drawDivider(canvas); return true;
            case "drawHands": drawHands(canvas); return true;
            case "drawHandsAndText": drawHandsAndText(canvas); return true;
            case "drawHandsWithDate": drawHandsWithDate(canvas); return true;
            case "drawHandsAndSecondText": drawHandsAndSecondText(canvas); return true;
            case "drawHandsWithDateAndColon": drawHandsWithDateAndColon(canvas); return true;
            case "drawHandsWithDateNoColon": drawHandsWithDateNoColon(canvas); return true;
            case "drawHandsWithDateConcat": drawHandsWithDateConcat(canvas); return true;
            case "drawHourOnly": drawHourOnly(canvas); return true;
            case "drawHandsWithDateColonB": drawHandsWithDateColonB(canvas); return true;
            case "drawTimeTexts": drawTimeTexts(canvas); return true;
            case "drawTimeTextsShort": drawTimeTextsShort(canvas); return true;
            case "drawDecorationLayer": drawDecorationLayer(canvas); return true;
            case "drawPreviewLayer": drawPreviewLayer(canvas); return true;
            case "drawSelectionLayer": drawSelectionLayer(canvas); return true;
            case "drawOverlayOne": drawOverlayOne(canvas); return true;
            case "drawOverlayTwo": drawOverlayTwo(canvas); return true;
            case "drawOverlayThree": drawOverlayThree(canvas); return true;
            case "drawMidLayer": drawMidLayer(canvas); return true;
            case "drawOverlayFour": drawOverlayFour(canvas); return true;
            case "drawExtra": drawExtra(canvas); return true;
            // The single-letter cases are matched by exact name; y is AnalogClockWidget13's single
            // layout.
            case "w": w(canvas); return true;
            case "u": u(canvas); return true;
            case "z": z(canvas); return true;
            case "x": x(canvas); return true;
            case "v": v(canvas); return true;
            case "D": D(canvas); return true;
            case "A": A(canvas); return true;
            case "C": C(canvas); return true;
            case "B": B(canvas); return true;
            case "y": y(canvas); return true;
            case "drawTicks": drawTicks(canvas); return true;
            case "drawBackdropLayer": drawBackdropLayer(canvas); return true;
            case "drawFrameLayer": drawFrameLayer(canvas); return true;
            case "drawFaceLayer": drawFaceLayer(canvas); return true;
            case "drawTickLayer": drawTickLayer(canvas); return true;
            case "drawWidgetContent": drawWidgetContent(canvas); return true;
            case "drawGlassLayer": drawGlassLayer(canvas); return true;
            case "drawDial": drawDial(canvas); return true;
            case "drawTop": drawTop(canvas); return true;
            case "onDrawBackground": onDrawBackground(canvas); return true;
            case "onDrawFaceDetails": onDrawFaceDetails(canvas); return true;
            case "onDrawHands": onDrawHands(canvas); return true;
            case "onDrawGlare": onDrawGlare(canvas); return true;
            case "onDrawPreview": onDrawPreview(canvas); return true;
            case "drawBack": drawBack(canvas); return true;
            case "drawRim": drawRim(canvas); return true;
            case "drawForegroundDecor": drawForegroundDecor(canvas); return true;
            case "drawHighlights": drawHighlights(canvas); return true;
            case "drawBackgroundDecor": drawBackgroundDecor(canvas); return true;
            case "drawHeader": drawHeader(canvas); return true;
            case "drawSubtitle": drawSubtitle(canvas); return true;
            case "drawClockContent": drawClockContent(canvas); return true;
            case "drawHandPaths": drawHandPaths(canvas); return true;
            case "drawDateTexts": drawDateTexts(canvas); return true;
            case "drawWeekdayLine": drawWeekdayLine(canvas); return true;
            case "drawBackgroundAndHands": drawBackgroundAndHands(canvas); return true;
            case "drawFaceWithPercent": drawFaceWithPercent(canvas); return true;
            case "drawFaceWithImage": drawFaceWithImage(canvas); return true;
            case "drawTimeText": drawTimeText(canvas); return true;
            case "drawFramedDialByWidth": drawFramedDialByWidth(canvas); return true;
            case "drawHeaderAndSeconds": drawHeaderAndSeconds(canvas); return true;
            case "drawWordTime": drawWordTime(canvas); return true;
            case "drawWithSecondsText": drawWithSecondsText(canvas); return true;
            case "drawFaceOnly": drawFaceOnly(canvas); return true;
            case "drawHeaderWithSeconds": drawHeaderWithSeconds(canvas); return true;
            case "drawHeaderOnly": drawHeaderOnly(canvas); return true;
            case "drawHeaderTextOnly": drawHeaderTextOnly(canvas); return true;
            case "drawHourMinute": drawHourMinute(canvas); return true;
            case "drawAllHands": drawAllHands(canvas); return true;
            case "drawHandsNoFace": drawHandsNoFace(canvas); return true;
            case "drawGoodDay": drawGoodDay(canvas); return true;
            case "drawDateText": drawDateText(canvas); return true;
            case "drawDateAndDay": drawDateAndDay(canvas); return true;
            case "drawHandsOnly": drawHandsOnly(canvas); return true;
            case "drawShortDateAndWeekday": drawShortDateAndWeekday(canvas); return true;
            case "drawDarkFace": drawDarkFace(canvas); return true;
            case "drawDigitPaths": drawDigitPaths(canvas); return true;
            case "drawMinuteDigits": drawMinuteDigits(canvas); return true;
            case "drawHourDigits": drawHourDigits(canvas); return true;
            case "drawDateLine": drawDateLine(canvas); return true;
            case "drawDateLayer": drawDateLayer(canvas); return true;
            case "drawDateShortLayer": drawDateShortLayer(canvas); return true;
            case "drawWordsOnPath": drawWordsOnPath(canvas); return true;
            case "drawPlainLayer": drawPlainLayer(canvas); return true;
            case "drawDigitsSplit": drawDigitsSplit(canvas); return true;
            case "drawDigitsWithDay": drawDigitsWithDay(canvas); return true;
            case "drawHourMinuteStacked": drawHourMinuteStacked(canvas); return true;
            case "drawHourMinuteSplit": drawHourMinuteSplit(canvas); return true;
            case "drawHourMinuteWords": drawHourMinuteWords(canvas); return true;
            case "drawGreeting": drawGreeting(canvas); return true;
            case "drawHourWords": drawHourWords(canvas); return true;
            case "drawTimingLine": drawTimingLine(canvas); return true;
            case "drawTimeMonth": drawTimeMonth(canvas); return true;
            case "drawTimeWeekday": drawTimeWeekday(canvas); return true;
            case "drawDateStack": drawDateStack(canvas); return true;
            case "drawTimeOnPath": drawTimeOnPath(canvas); return true;
            case "drawDayStack": drawDayStack(canvas); return true;
            case "drawCenteredTime": drawCenteredTime(canvas); return true;
            case "drawUnderlinedLayout": drawUnderlinedLayout(canvas); return true;
            case "drawHourText": drawHourText(canvas); return true;
            case "drawVerticalTimeAndDate": drawVerticalTimeAndDate(canvas); return true;
            case "drawTimeWithDateLine": drawTimeWithDateLine(canvas); return true;
            case "drawStackedTime": drawStackedTime(canvas); return true;
            case "drawTimeWithDateColumn": drawTimeWithDateColumn(canvas); return true;
            case "drawTimeWithDayAndWeekday": drawTimeWithDayAndWeekday(canvas); return true;
            case "drawCompactTime": drawCompactTime(canvas); return true;
            case "drawVerticalTime": drawVerticalTime(canvas); return true;
            case "drawStackedHoursMinutes": drawStackedHoursMinutes(canvas); return true;
            case "drawHoursOverMinutesCentered": drawHoursOverMinutesCentered(canvas); return true;
            case "drawHoursMinutesSecondsStacked": drawHoursMinutesSecondsStacked(canvas); return true;
            case "drawHoursOverMinutes": drawHoursOverMinutes(canvas); return true;
            case "drawTimeWithWeekday": drawTimeWithWeekday(canvas); return true;
            case "drawStackedHoursMinutesSeconds": drawStackedHoursMinutesSeconds(canvas); return true;
            case "drawHoursOnly": drawHoursOnly(canvas); return true;
            case "drawHoursAndMinutes": drawHoursAndMinutes(canvas); return true;
            case "drawHoursMinutesSeconds": drawHoursMinutesSeconds(canvas); return true;
            case "drawStackedWithDate": drawStackedWithDate(canvas); return true;
            case "drawLabeledTime": drawLabeledTime(canvas); return true;
            case "drawTimeDateLine": drawTimeDateLine(canvas); return true;
            case "drawStackedAmPm": drawStackedAmPm(canvas); return true;
            case "drawStackedSeconds": drawStackedSeconds(canvas); return true;
            case "drawHourDay": drawHourDay(canvas); return true;
            case "drawAnalogLayout": drawAnalogLayout(canvas); return true;
            case "drawHour": drawHour(canvas); return true;
            case "drawPlainLayout": drawPlainLayout(canvas); return true;
            case "drawTimeWithSpaces": drawTimeWithSpaces(canvas); return true;
            case "drawFullTime": drawFullTime(canvas); return true;
            case "drawTimeWithDivider": drawTimeWithDivider(canvas); return true;
            case "drawTimeStacked": drawTimeStacked(canvas); return true;
            case "drawGreetingStacked": drawGreetingStacked(canvas); return true;
            case "drawHourMinuteDate": drawHourMinuteDate(canvas); return true;
            case "drawHourWithDate": drawHourWithDate(canvas); return true;
            case "drawHourSmall": drawHourSmall(canvas); return true;
            case "drawGreetingLong": drawGreetingLong(canvas); return true;
            case "drawFullFaceWithSeconds": drawFullFaceWithSeconds(canvas); return true;
            case "drawDigitsWithColon": drawDigitsWithColon(canvas); return true;
            case "drawDayLabel": drawDayLabel(canvas); return true;
            case "drawMonthLabel": drawMonthLabel(canvas); return true;
            case "drawWeekdayLabel": drawWeekdayLabel(canvas); return true;
            case "drawHalfDigitFaces": drawHalfDigitFaces(canvas); return true;
            case "drawAllDigitFaces": drawAllDigitFaces(canvas); return true;
            case "drawHourMinuteDigits": drawHourMinuteDigits(canvas); return true;
            case "drawAllDigits": drawAllDigits(canvas); return true;
            case "drawDigitsAndDate": drawDigitsAndDate(canvas); return true;
            case "drawGreetingAndDate": drawGreetingAndDate(canvas); return true;
            case "drawItsLabel": drawItsLabel(canvas); return true;
            case "drawAllDigitsStyled": drawAllDigitsStyled(canvas); return true;
            case "drawHourMinuteOutline": drawHourMinuteOutline(canvas); return true;
            case "drawHourMinuteAccent": drawHourMinuteAccent(canvas); return true;
            case "drawSeparator": drawSeparator(canvas); return true;
            case "drawSegments": drawSegments(canvas); return true;
            case "drawHourMinuteLabels": drawHourMinuteLabels(canvas); return true;
            case "drawDateLabels": drawDateLabels(canvas); return true;
            case "drawCenteredColon": drawCenteredColon(canvas); return true;
            case "drawAmPm": drawAmPm(canvas); return true;
            case "drawTimePath": drawTimePath(canvas); return true;
            case "drawCurvedTime": drawCurvedTime(canvas); return true;
            case "drawCurvedTimeWithFooter": drawCurvedTimeWithFooter(canvas); return true;
            case "drawProgressFooter": drawProgressFooter(canvas); return true;
            case "drawCurrentTime": drawCurrentTime(canvas); return true;
            case "drawTime": drawTime(canvas); return true;
            case "drawDetailLayout": drawDetailLayout(canvas); return true;
            case "drawCompactDate": drawCompactDate(canvas); return true;
            case "drawSplitLayout": drawSplitLayout(canvas); return true;
            case "drawHourMinuteLines": drawHourMinuteLines(canvas); return true;
            case "drawHourMinuteSimple": drawHourMinuteSimple(canvas); return true;
            case "drawFullWithAmPm": drawFullWithAmPm(canvas); return true;
            case "drawHourLabel": drawHourLabel(canvas); return true;
            case "drawHourMinuteWithDay": drawHourMinuteWithDay(canvas); return true;
            case "drawCompactHour": drawCompactHour(canvas); return true;
            case "drawWithYear": drawWithYear(canvas); return true;
            case "drawHoursAndSecondLine": drawHoursAndSecondLine(canvas); return true;
            case "drawHours": drawHours(canvas); return true;
            case "drawHoursWithMinutesLine": drawHoursWithMinutesLine(canvas); return true;
            case "drawFullWeekLayout": drawFullWeekLayout(canvas); return true;
            case "drawAmPmLayout": drawAmPmLayout(canvas); return true;
            case "drawDayOfYearLayout": drawDayOfYearLayout(canvas); return true;
            case "drawEllipsizedLayout": drawEllipsizedLayout(canvas); return true;
            case "drawHourAndMinute": drawHourAndMinute(canvas); return true;
            case "drawHourWithMinuteBelow": drawHourWithMinuteBelow(canvas); return true;
            case "drawDateLayoutA": drawDateLayoutA(canvas); return true;
            case "drawMinuteLayout": drawMinuteLayout(canvas); return true;
            case "drawDateLayoutB": drawDateLayoutB(canvas); return true;
            case "drawHourMinuteAlt": drawHourMinuteAlt(canvas); return true;
            case "drawTimeWithLongDate": drawTimeWithLongDate(canvas); return true;
            case "drawTimeWithMinute": drawTimeWithMinute(canvas); return true;
            case "drawHourAndAmPm": drawHourAndAmPm(canvas); return true;
            case "drawShortTime": drawShortTime(canvas); return true;
            case "drawTimeGrid": drawTimeGrid(canvas); return true;
            case "drawMinuteRows": drawMinuteRows(canvas); return true;
            case "drawLabeledTimeWithWeekday": drawLabeledTimeWithWeekday(canvas); return true;
            case "drawAlternateLayout": drawAlternateLayout(canvas); return true;
            case "drawHourMinuteOnArc": drawHourMinuteOnArc(canvas); return true;
            case "drawTimeAndMonth": drawTimeAndMonth(canvas); return true;
            case "drawExtraLayout": drawExtraLayout(canvas); return true;
            case "drawSmallTime": drawSmallTime(canvas); return true;
            case "drawHourMinuteRow": drawHourMinuteRow(canvas); return true;
            case "drawTimeColumn": drawTimeColumn(canvas); return true;
            case "drawDigitalDate": drawDigitalDate(canvas); return true;
            case "drawCircleDial": drawCircleDial(canvas); return true;
            case "drawWideRow": drawWideRow(canvas); return true;
            case "drawHourMinuteColumn": drawHourMinuteColumn(canvas); return true;
            case "drawCombinedTime": drawCombinedTime(canvas); return true;
            case "drawHourAndMinuteRows": drawHourAndMinuteRows(canvas); return true;
            case "drawDateAndTime": drawDateAndTime(canvas); return true;
            case "drawStackedRows": drawStackedRows(canvas); return true;
            case "drawSimpleTime": drawSimpleTime(canvas); return true;
            case "drawTwoRows": drawTwoRows(canvas); return true;
            case "drawTimeCompact": drawTimeCompact(canvas); return true;
            case "drawStackedTimeAndDays": drawStackedTimeAndDays(canvas); return true;
            case "drawSplitTime": drawSplitTime(canvas); return true;
            case "drawWideTime": drawWideTime(canvas); return true;
            case "drawStackedAccent": drawStackedAccent(canvas); return true;
            case "drawWeekTimeline": drawWeekTimeline(canvas); return true;
            case "drawClippedTime": drawClippedTime(canvas); return true;
            case "drawClippedHour": drawClippedHour(canvas); return true;
            case "drawClippedTimeAndDay": drawClippedTimeAndDay(canvas); return true;
            case "drawClippedPhrase": drawClippedPhrase(canvas); return true;
            case "drawTimeWithDay": drawTimeWithDay(canvas); return true;
            case "drawTimeWithMonthAndDay": drawTimeWithMonthAndDay(canvas); return true;
            case "drawTimeWithDayName": drawTimeWithDayName(canvas); return true;
            case "drawClippedStackedTime": drawClippedStackedTime(canvas); return true;
            case "drawTimeLine": drawTimeLine(canvas); return true;
            case "drawTimeAndDate": drawTimeAndDate(canvas); return true;
            case "drawDateSlogan": drawDateSlogan(canvas); return true;
            case "drawWeekdaySlogan": drawWeekdaySlogan(canvas); return true;
            case "drawSloganAndWeekday": drawSloganAndWeekday(canvas); return true;
            case "drawDigitRow": drawDigitRow(canvas); return true;
            case "drawTwoDigits": drawTwoDigits(canvas); return true;
            case "drawPlainDigits": drawPlainDigits(canvas); return true;
            case "drawDigitGrid": drawDigitGrid(canvas); return true;
            case "drawShortDateLine": drawShortDateLine(canvas); return true;
            case "drawMonthLines": drawMonthLines(canvas); return true;
            case "drawDayOfWeek": drawDayOfWeek(canvas); return true;
            case "drawDigitsAll": drawDigitsAll(canvas); return true;
            case "drawDigitsWithSeconds": drawDigitsWithSeconds(canvas); return true;
            case "drawDigitsWithDate": drawDigitsWithDate(canvas); return true;
            case "drawProgressFace": drawProgressFace(canvas); return true;
            case "drawDigitsOnly": drawDigitsOnly(canvas); return true;
            case "drawDigitsWithAmPm": drawDigitsWithAmPm(canvas); return true;
            case "drawDigitsPlain": drawDigitsPlain(canvas); return true;
            case "drawAccentedSeconds": drawAccentedSeconds(canvas); return true;
            case "drawAccentedMinutes": drawAccentedMinutes(canvas); return true;
            case "drawWithFullDate": drawWithFullDate(canvas); return true;
            case "drawWithDivider": drawWithDivider(canvas); return true;
            case "drawWithMonthAndWeekday": drawWithMonthAndWeekday(canvas); return true;
            case "drawWithDateLine": drawWithDateLine(canvas); return true;
            case "drawAlternatingDigits": drawAlternatingDigits(canvas); return true;
            case "drawSquareLayout": drawSquareLayout(canvas); return true;
            case "drawHourLayout": drawHourLayout(canvas); return true;
            case "drawDualArcLayout": drawDualArcLayout(canvas); return true;
            case "drawArcLayout": drawArcLayout(canvas); return true;
            case "drawTallLayout": drawTallLayout(canvas); return true;
            case "drawStackedLayout": drawStackedLayout(canvas); return true;
            case "drawTimeDateDayQuote": drawTimeDateDayQuote(canvas); return true;
            case "drawTimeDateDaySplit": drawTimeDateDaySplit(canvas); return true;
            case "drawTimeDateDay": drawTimeDateDay(canvas); return true;
            case "drawTimeDateQuote": drawTimeDateQuote(canvas); return true;
            case "drawHourDate": drawHourDate(canvas); return true;
            case "drawVerticalTimeDayMonth": drawVerticalTimeDayMonth(canvas); return true;
            case "drawTimeDateDayLeft": drawTimeDateDayLeft(canvas); return true;
            case "drawDayMonthLayout": drawDayMonthLayout(canvas); return true;
            case "drawTimeInWords": drawTimeInWords(canvas); return true;
            case "drawTimeWithPeriod": drawTimeWithPeriod(canvas); return true;
            case "drawHourLarge": drawHourLarge(canvas); return true;
            case "drawHourWordsMinute": drawHourWordsMinute(canvas); return true;
            case "drawTimeAndWeek": drawTimeAndWeek(canvas); return true;
            case "drawArcClock": drawArcClock(canvas); return true;
            case "drawHourSecondWordsMinute": drawHourSecondWordsMinute(canvas); return true;
            case "drawTimeWords": drawTimeWords(canvas); return true;
            case "drawHourEllipsizedWords": drawHourEllipsizedWords(canvas); return true;
            // Unmatched in both switches: nothing is drawn.
            default: return false;
        }
    }

    // Steps with no arguments: reset, listener and other steps.
    public void onBatteryUpdate() {
    }
    /**
     * The reset step of BatteryWidget, AiShortcutWidget2, GlyphWidgetView, IconWidget2,
     * CoinFlipWidget and several clock rows; each class overrides it for itself.
     */
    public void onStyleChanged() {
    }
    /**
     * Entry 6 of BatteryWidget11, 12, 13, 2, 3, 5 and 7.
     */
    public void onBatteryChanged() {
    }
    /**
     * The reset step of BatteryWidget11, WeatherWidget and several clock rows, and entry 4 of
     * WeatherCardView.
     */
    public void refreshLayout() {
    }
    /**
     * The reset step of BatteryWidget12, BatteryWidget2, CalendarWidget and the app.widget.toggle
     * rows that bind with bindItem and resize with resizeWidget.
     */
    public void refreshStyle() {
    }
    /**
     * BatteryWidget13's reset.
     */
    public void onDatabaseUpdated() {
    }
    /**
     * The reset step of BatteryWidget5 and several others, and entry 4 of CurrentWeatherWidget and
     * TempRangeWidget.
     */
    public void resetLayout() {
    }
    /**
     * BatteryWidget8's entry 6, and entry 4 of HolidayWidget and CalendarWidget.
     */
    public void onUpdate() {
    }
    public void reloadStyle() {
    }
    /**
     * The reset step of BatteryWidget9 and some app.widget4 rows.
     */
    public void onClearState() {
    }
    /**
     * The reset step of DotGaugeWidget, ColorWidget and many others; WeatherWidget8 resets here
     * too.
     */
    public void reset() {
    }
    /**
     * PageIndicatorWidget's entry 6.
     */
    public void refreshPageCount() {
    }
    /**
     * PercentWidgetView's entry 6.
     */
    public void refreshProgress() {
    }
    /**
     * The reset step of BirthdayWidget and DaysSinceWidget, entry 3 of CalendarWidget6, and entry
     * 7 of several weather rows.
     */
    public void onDataChanged() {
    }
    /**
     * The reset step of HolidayWidget, WeatherWidget2, WeatherWidget3 and some clock rows, and
     * entry 4 of widget.clock2.ClockWidget.
     */
    public void onWidgetReset() {
    }
    /**
     * OwnerNameWidget's entry 9.
     */
    public void reloadOwnerName() {
    }
    /**
     * Entry 8 of several weather rows and entry 4 of OwnerNameWidget.
     */
    public void onPause() {
    }
    /**
     * OwnerNameWidget's reset.
     */
    public void onResume() {
    }
    /**
     * The reset step of app.clock.AnalogClockWidget, WeatherWidget4 and WeatherWidget5.
     */
    public void onSettingsChanged() {
    }
    /**
     * WorldClockView's entry 5, WeatherCardView2's entry 7, and the reset of QuoteWidget and
     * app.widget.date.ClockWidget.
     */
    public void onRefresh() {
    }
    /**
     * WorldClockView's reset.
     */
    public void resetView() {
    }
    public void onStateChanged() {
    }
    /**
     * The reset step of MusicWidget, MusicWidgetView2 and many toggle rows, and WeatherWidget5's
     * entry 4.
     */
    public void resetState() {
    }
    public void onPlaybackStateChanged() {
    }
    public void onMusicChanged() {
    }
    /**
     * MusicWidgetView's reset.
     */
    public void onReset2() {
    }
    public void onPlayPauseChanged() {
    }
    public void onConnected() {
    }
    /**
     * The reset step of RingImageWidget, the search shortcut rows, CalendarWidget6 and
     * ClockWidget13.
     */
    public void reload() {
    }
    /**
     * The no-argument overload that callHook reaches for init; ShapeWidget's reset lands here.
     */
    public void init() {
    }
    /**
     * The reset step of GoogleSearchWidget3, SearchWidget2 and some clock rows.
     */
    public void resetWidget() {
    }
    /**
     * The reset step of SearchWidget and widget.clock2.ClockWidget2.
     */
    public void onThemeChanged() {
    }
    public void onModelChanged() {
    }
    public void onDataReset() {
    }
    /**
     * The reset step of SearchWidgetView, app.widget4.GlowView, GlyphWidget2 and ClockWidget15.
     */
    public void clearState() {
    }
    public void reloadWidget() {
    }
    /**
     * Entry 3, 5 or 8 depending on the row; the method is the same.
     */
    public void onTimeTick() {
    }
    /**
     * Entry 7 of several weather rows and MemoryWidget's entry 9.
     */
    public void refreshData() {
    }
    /**
     * The reset step of CurrentWeatherWidget and TempRangeWidget.
     */
    public void reloadData() {
    }
    /**
     * Entry 8 of several weather rows.
     */
    public void onStop() {
    }
    /**
     * Entry 7 of several weather rows.
     */
    public void onWeatherUpdated() {
    }
    public void onWeatherRefresh() {
    }
    /**
     * Entry 4 of many date and clock rows, and entry 3 of ClockWidgetView2 and
     * app.widget.date.ClockWidgetView2.
     */
    public void onTimeChanged() {
    }
    /**
     * WeatherCardView2's entry 8.
     */
    public void onRelease() {
    }
    /**
     * Entry 4 of ClockWidgetView2 and several clock2 rows, and WeatherWidget11's entry 8.
     */
    public void onDateChanged() {
    }
    /**
     * WeatherWidget12's entry 8.
     */
    public void onDestroy() {
    }
    /**
     * WeatherWidget12's entry 4, WeatherWidget8's entry 7 and CalendarWidgetView's entry 4.
     */
    public void onDataUpdated() {
    }
    /**
     * WeatherWidget13's reset.
     */
    public void resetBuffers() {
    }
    public void onWeatherChanged() {
    }
    /**
     * Entry 7 of WeatherWidget3, 5 and 7, and entry 4 of WeatherWidget4.
     */
    public void refreshWeather() {
    }
    public void onUpdateFinished() {
    }
    /**
     * Entry 8 of WeatherWidget5 and WeatherWidget8.
     */
    public void onIdle() {
    }
    public void refreshWidget() {
    }
    public void onReleased() {
    }
    /**
     * Entry 4 of CalendarWidget6 and WeatherWidgetView, and the clock rows' entry 4 in a few
     * cases.
     */
    public void onConfigChanged() {
    }
    public void onCleared() {
    }
    /**
     * WeatherWidgetView2's reset.
     */
    public void afterWidgetRemoved() {
    }
    public void onLauncherResume() {
    }
    public void onDataRefreshed() {
    }
    /**
     * Entry 3 or 5 of several clock rows.
     */
    public void onTick() {
    }
    /**
     * DateTimeWidget's entry 3.
     */
    public void refreshTime() {
    }
    /**
     * DateTimeWidget's entry 4.
     */
    public void refreshDate() {
    }
    /**
     * app.widget.date.DateWidget's entry 4.
     */
    public void onLocaleChanged() {
    }
    public void reloadText() {
    }
    public void reloadDate() {
    }
    /**
     * Entry 4 of DateWidget6, widget.clock2.ClockWidget3 and ClockWidget9.
     */
    public void onTimeZoneChanged() {
    }
    public void onDateChange() {
    }
    public void onReload() {
    }
    /**
     * The reset step of AiSearchWidget and several app.widget4 and inspiration rows.
     */
    public void clearCache() {
    }
    /**
     * AiShortcutWidget's reset.
     */
    public void onWidgetUpdate() {
    }
    public void start() {
    }
    /**
     * DeviceInfoWidget's reset.
     */
    public void clearLayout() {
    }
    /**
     * Entry 3 or 5 of several clock rows.
     */
    public void tick() {
    }
    /**
     * Empty; callHook reaches it for the name Q, AnalogClockWidget13's reset.
     */
    public void Q() {
    }
    /**
     * Empty; callHook reaches it for the name b, AnalogClockWidget13's entry 5.
     */
    public void b() {
    }
    /**
     * Entry 3 of widget.clock2.ClockWidget18 and ClockWidget2, and entry 5 of
     * widget.clock.AnalogClockWidget2.
     */
    public void onClockTick() {
    }
    public void onWidgetRefresh() {
    }
    /**
     * widget.clock.ClockWidget's entry 6.
     */
    public void onClear() {
    }
    /**
     * The reset step of widget.clock.ClockWidget and entry 3 of clock2.DigitalClockWidget.
     */
    public void onSecondTick() {
    }
    /**
     * The reset step of widget.clock.DigitalClockWidget and WordClockWidget.
     */
    public void onMinuteTick() {
    }
    /**
     * widget.clock2.ClockWidget's reset.
     */
    public void onDateTick() {
    }
    /**
     * widget.clock2.ClockWidget4's reset.
     */
    public void invalidateLayout() {
    }
    public void refresh2() {
    }
    /**
     * widget.clock2.ClockWidget8's reset.
     */
    public void onDayChanged() {
    }
    public void onDateUpdated() {
    }
    public void onTimeUpdated() {
    }
    /**
     * SegmentClockWidget's reset.
     */
    public void onColorsChanged() {
    }

    // Bind steps.
    public void bind(HomeItem item) {
    }
    /**
     * BatteryWidget11's bind, among others.
     */
    public void initialize(HomeItem item) {
    }
    public void initWidget(HomeItem item) {
    }
    /**
     * The HomeItem overload that callBindHook reaches for init; BatteryWidget2 binds here.
     */
    public void init(HomeItem item) {
    }
    /**
     * The bind step of DotGaugeWidget, app.clock.AnalogClockWidget, QuickAppsWidget and others.
     */
    public void setup(HomeItem item) {
    }
    public void onFirstTriggerSetup(HomeItem item) {
    }
    /**
     * app.colorwidget.ShapeWidget's bind.
     */
    public void itemDataChanged(HomeItem item) {
    }
    public void onBind(HomeItem item) {
    }
    /**
     * Bind step of DaysSinceWidget, app.weather.GlowView, ZoomView and DateWidget2.
     */
    public void loadItem(HomeItem item) {
    }
    public void bindWidget(HomeItem item) {
    }
    /**
     * WeatherWidget13's bind.
     */
    public void initializeForPreview(HomeItem item) {
    }
    /**
     * WeatherWidgetView2's bind.
     */
    public void applyWidgetData(HomeItem item) {
    }
    public void setupWidget(HomeItem item) {
    }
    /**
     * GlyphWidget4's bind.
     */
    public void setData(HomeItem item) {
    }
    /**
     * Bind step of AnalogClockWidget10 and widget.clock.ClockWidget3.
     */
    public void bindHomeItem(HomeItem item) {
    }
    /**
     * Empty; callBindHook reaches it for the name R, the bind of AnalogClockWidget13 and
     * AnalogClockWidget5.
     */
    public void R(HomeItem item) {
    }

    // Resize steps.
    public void onResize(int spanX, int spanY, int x, int y) {
    }
    /**
     * The resize step of many rows; callResizeHook passes spans and cell position through.
     */
    public void onWidgetResize(int spanX, int spanY, int x, int y) {
    }
    /**
     * BatteryWidget8's resize.
     */
    public void layoutWidget(int spanX, int spanY, int x, int y) {
    }
    /**
     * BatteryWidget9's resize.
     */
    public void onResizeWidget(int spanX, int spanY, int x, int y) {
    }
    /**
     * Resize step of ResizeWidgetView, IconWidget2 and ClockWidgetView3.
     */
    public void onSpanChanged(int spanX, int spanY, int x, int y) {
    }
    /**
     * Resize step of several rows, including WeatherWidget7, WeatherWidget9 and
     * AnalogClockWidget10.
     */
    public void onWidgetResized(int spanX, int spanY, int x, int y) {
    }
    /**
     * Resize step of WeatherWidget8 and several toggle rows.
     */
    public void resizeWidget(int spanX, int spanY, int x, int y) {
    }
    /**
     * Resize step of CalendarWidget6 and DateTimeWidget.
     */
    public void resize(int spanX, int spanY, int x, int y) {
    }
    /**
     * Resize step of AutoRotateWidget, MobileDataWidget2, TorchWidget and WifiWidget.
     */
    public void onSpanResized(int spanX, int spanY, int x, int y) {
    }
    /**
     * Empty; callResizeHook reaches it for the name L, AnalogClockWidget13's resize.
     */
    public void L(int spanX, int spanY, int x, int y) {
    }

    // Size-class layouts.
    public void drawSummaryWithName(Canvas canvas) {
    }
    /**
     * BatteryInfoWidget's layout 6, drawn for size class 3.
     */
    public void drawDeviceName(Canvas canvas) {
    }
    public void drawFullDetails(Canvas canvas) {
    }
    public void drawLevelAndStatus(Canvas canvas) {
    }
    /**
     * BatteryInfoWidget's layout 9, reached through drawStyle9 or the draw-all path.
     */
    public void drawBlank(Canvas canvas) {
    }
    /**
     * BatteryInfoWidget's layout 10 (size class 4) and BatteryWidget10's layout 1 (size class 2).
     */
    public void drawLevel(Canvas canvas) {
    }
    /**
     * Shared by many rows: BatteryInfoWidget layout 2, QuoteWidget layouts 1, 2, 3 and 10, and the
     * single layout of GmailWidget, LensWidget, YoutubeWidget and many toggles.
     */
    public void drawIcon(Canvas canvas) {
    }
    public void drawCapacity(Canvas canvas) {
    }
    public void drawStatus(Canvas canvas) {
    }
    public void drawLevelAndCapacity(Canvas canvas) {
    }
    public void drawBarWithPercent(Canvas canvas) {
    }
    /**
     * BatteryWidget's layout 2 (size class 1) and BatteryWidget5's layout 1 (size class 2).
     */
    public void drawPercentOnly(Canvas canvas) {
    }
    /**
     * BatteryWidget's layout 6, size class 3.
     */
    public void drawChargeDescription(Canvas canvas) {
    }
    public void drawLabelFirst(Canvas canvas) {
    }
    public void drawLevelTitle(Canvas canvas) {
    }
    public void drawPercentFirst(Canvas canvas) {
    }
    public void drawVerticalLabels(Canvas canvas) {
    }
    public void drawVerticalDigits(Canvas canvas) {
    }
    public void drawBarWithNumber(Canvas canvas) {
    }
    public void drawDetails(Canvas canvas) {
    }
    public void drawLabels(Canvas canvas) {
    }
    public void drawLevelAndTitle(Canvas canvas) {
    }
    public void drawLevelCentered(Canvas canvas) {
    }
    public void drawIconAndLevel(Canvas canvas) {
    }
    public void drawLevelOnCurve(Canvas canvas) {
    }
    public void drawOutlines(Canvas canvas) {
    }
    public void drawArcLevel(Canvas canvas) {
    }
    public void drawBatteryWithStatus(Canvas canvas) {
    }
    public void drawPercentText(Canvas canvas) {
    }
    public void drawLevelOnArc(Canvas canvas) {
    }
    public void drawVerticalLevel(Canvas canvas) {
    }
    public void drawPercentWithFill(Canvas canvas) {
    }
    public void drawTitledBatteryLevel(Canvas canvas) {
    }
    public void drawTitledBattery(Canvas canvas) {
    }
    public void drawPercentAndStatus(Canvas canvas) {
    }
    public void drawRingGauge(Canvas canvas) {
    }
    public void drawLevelWordsOnPath(Canvas canvas) {
    }
    public void drawIconWithStatus(Canvas canvas) {
    }
    public void drawStatusWithCornerGauge(Canvas canvas) {
    }
    public void drawIconOnly(Canvas canvas) {
    }
    public void drawStatusWithGauge(Canvas canvas) {
    }
    public void drawDetailsWithGauge(Canvas canvas) {
    }
    public void drawPercentLabelOnPath(Canvas canvas) {
    }
    public void drawPercentOnPath(Canvas canvas) {
    }
    public void drawCurvedLabel(Canvas canvas) {
    }
    public void drawPillCard(Canvas canvas) {
    }
    public void drawCompactPercent(Canvas canvas) {
    }
    /**
     * BatteryWidget13's layout 1 and MediaWidget's layouts 1, 2 and 10.
     */
    public void drawCompact(Canvas canvas) {
    }
    public void drawOutlineOnly(Canvas canvas) {
    }
    public void drawTallCard(Canvas canvas) {
    }
    public void drawPillCardAlt(Canvas canvas) {
    }
    public void drawStripLabels(Canvas canvas) {
    }
    public void drawCircularLabel(Canvas canvas) {
    }
    /**
     * Layout 1, drawn for size class 2, of BatteryWidget2, SearchWidget, WeatherWidget,
     * WeatherWidget11, WeatherWidget12, CalendarWidget4, AiSearchWidget, AiShortcutWidget2 and
     * widget.clock.ClockWidget2.
     */
    public void drawStrip(Canvas canvas) {
    }
    /**
     * Layout 2 of the same widgets that use drawStrip, drawn for size class 1.
     */
    public void drawTiny(Canvas canvas) {
    }
    public void drawVertical(Canvas canvas) {
    }
    public void drawMediumCard(Canvas canvas) {
    }
    public void drawExpanded(Canvas canvas) {
    }
    public void drawLongStrip(Canvas canvas) {
    }
    public void drawWideCard(Canvas canvas) {
    }
    public void drawRichCard(Canvas canvas) {
    }
    public void drawColumn(Canvas canvas) {
    }
    public void drawSmallCard(Canvas canvas) {
    }
    public void drawFilledRingWithLevel(Canvas canvas) {
    }
    public void drawCenteredLevel(Canvas canvas) {
    }
    public void drawCellRings(Canvas canvas) {
    }
    public void drawStatusIcon(Canvas canvas) {
    }
    public void drawLevelOnPath(Canvas canvas) {
    }
    public void drawPlugLevel(Canvas canvas) {
    }
    public void drawPathWithStatus(Canvas canvas) {
    }
    public void drawLevelWithStatus(Canvas canvas) {
    }
    public void drawLevelWords(Canvas canvas) {
    }
    public void drawPercentSign(Canvas canvas) {
    }
    public void drawPercentWord(Canvas canvas) {
    }
    public void drawPercentCentered(Canvas canvas) {
    }
    public void drawPercent(Canvas canvas) {
    }
    public void drawCells(Canvas canvas) {
    }
    public void drawBatteryLabel(Canvas canvas) {
    }
    public void drawDotsAndPathText(Canvas canvas) {
    }
    public void drawOutlineAndDots(Canvas canvas) {
    }
    public void drawPercentAlongPath(Canvas canvas) {
    }
    public void drawPercentRing(Canvas canvas) {
    }
    public void drawPercentWithCenteredLabel(Canvas canvas) {
    }
    public void drawPercentWithLabels(Canvas canvas) {
    }
    public void drawTextAndOutline(Canvas canvas) {
    }
    public void drawStatusBattery(Canvas canvas) {
    }
    public void drawStatusValue(Canvas canvas) {
    }
    public void drawStatusValueAlt(Canvas canvas) {
    }
    public void drawValueOnPath(Canvas canvas) {
    }
    public void drawValueWithPercent(Canvas canvas) {
    }
    public void drawValueWithPath(Canvas canvas) {
    }
    public void drawPathText(Canvas canvas) {
    }
    public void drawValueOnly(Canvas canvas) {
    }
    public void drawStatusWithPercent(Canvas canvas) {
    }
    public void drawCompactValue(Canvas canvas) {
    }
    public void drawPathTextAndIcon(Canvas canvas) {
    }
    public void drawTextAndIcon(Canvas canvas) {
    }
    public void drawReversedStackedTextAndIcon(Canvas canvas) {
    }
    public void drawSplitTextAndIcon(Canvas canvas) {
    }
    public void drawLabelAndIcon(Canvas canvas) {
    }
    public void drawStackedTextAndIcon(Canvas canvas) {
    }
    public void drawStatusAndIcon(Canvas canvas) {
    }
    public void drawStatusOnPath(Canvas canvas) {
    }
    public void drawAllWithPaths(Canvas canvas) {
    }
    public void drawPathsAndIcon(Canvas canvas) {
    }
    public void drawTextIconPaths(Canvas canvas) {
    }
    public void drawTextAndPaths(Canvas canvas) {
    }
    public void drawTextPathsIcon(Canvas canvas) {
    }
    public void drawCurvedText(Canvas canvas) {
    }
    public void drawCurvedTextOnly(Canvas canvas) {
    }
    public void drawDecoration(Canvas canvas) {
    }
    /**
     * The single layout of many rows, drawn for every size class.
     */
    public void drawContent(Canvas canvas) {
    }
    public void drawUnderlay(Canvas canvas) {
    }
    public void drawBackLayer(Canvas canvas) {
    }
    public void drawMiddleLayer(Canvas canvas) {
    }
    public void drawFrontLayer(Canvas canvas) {
    }
    public void drawOverlay(Canvas canvas) {
    }
    public void drawTopLayer(Canvas canvas) {
    }
    public void drawHighlight(Canvas canvas) {
    }
    public void drawEffects(Canvas canvas) {
    }
    public void drawPercentLabel(Canvas canvas) {
    }
    public void drawDots(Canvas canvas) {
    }
    public void drawDotsWithCounter(Canvas canvas) {
    }
    public void drawPercentRings(Canvas canvas) {
    }
    public void drawArcLabelWithDots(Canvas canvas) {
    }
    public void drawPercentRingsAlt(Canvas canvas) {
    }
    public void drawArcLabel(Canvas canvas) {
    }
    public void drawRings(Canvas canvas) {
    }
    public void drawPercentWithRings(Canvas canvas) {
    }
    public void drawShadow(Canvas canvas) {
    }
    public void drawBorder(Canvas canvas) {
    }
    /**
     * PercentWidgetView's single layout.
     */
    public void drawBaseLayer(Canvas canvas) {
    }
    public void drawFrame(Canvas canvas) {
    }
    public void drawExtras(Canvas canvas) {
    }
    public void drawForeground(Canvas canvas) {
    }
    public void drawBadge(Canvas canvas) {
    }
    /**
     * BirthdayWidget's layouts 7 and 9, WeatherWidget11's layout 9 and widget.clock.ClockWidget's
     * layout 5.
     */
    public void drawDefault(Canvas canvas) {
    }
    public void drawSimple(Canvas canvas) {
    }
    public void drawFull(Canvas canvas) {
    }
    public void drawFullAlternate(Canvas canvas) {
    }
    /**
     * BirthdayWidget's layouts 2, 3 and 10, drawn for size classes 1, 7 and 4.
     */
    public void drawDateOnly(Canvas canvas) {
    }
    public void drawDateAndNextEvent(Canvas canvas) {
    }
    public void drawDayOnPath(Canvas canvas) {
    }
    public void drawSideLabels(Canvas canvas) {
    }
    public void drawDayCentered(Canvas canvas) {
    }
    /**
     * HolidayWidget's layouts 7 and 8, drawn for size classes 5 and 8.
     */
    public void drawLayoutBlock(Canvas canvas) {
    }
    public void drawEllipsizedDay(Canvas canvas) {
    }
    public void drawYearLayout(Canvas canvas) {
    }
    public void drawLayoutWithYear(Canvas canvas) {
    }
    public void drawOwnerRowOnly(Canvas canvas) {
    }
    public void drawOwnerIconOnly(Canvas canvas) {
    }
    public void drawAllIcons(Canvas canvas) {
    }
    public void drawAllRows(Canvas canvas) {
    }
    public void drawFourRows(Canvas canvas) {
    }
    public void drawOwnerRowSimple(Canvas canvas) {
    }
    public void drawOwnerAndDevice(Canvas canvas) {
    }
    public void drawThreeRows(Canvas canvas) {
    }
    public void drawOwnerRow(Canvas canvas) {
    }
    public void drawOwnerIcon(Canvas canvas) {
    }
    public void drawBackdrop(Canvas canvas) {
    }
    public void drawGlow(Canvas canvas) {
    }
    public void drawPlainFace(Canvas canvas) {
    }
    public void drawClassicFace(Canvas canvas) {
    }
    public void drawCityFace(Canvas canvas) {
    }
    public void drawTwoZoneFace(Canvas canvas) {
    }
    public void drawThreeZoneFace(Canvas canvas) {
    }
    public void drawGridFace(Canvas canvas) {
    }
    public void drawFourCityFace(Canvas canvas) {
    }
    public void drawFourZoneFace(Canvas canvas) {
    }
    /**
     * WorldClockView's layout 9, widget.clock.ClockWidget's layout 4, ClockWidget4's layout 10 and
     * ClockWidget17's layout 4.
     */
    public void drawFullFace(Canvas canvas) {
    }
    public void drawMinimalFace(Canvas canvas) {
    }
    public void drawSideButtonsLayout(Canvas canvas) {
    }
    public void drawSmallCircleLayout(Canvas canvas) {
    }
    public void drawHalfRadiusLayout(Canvas canvas) {
    }
    /**
     * ResizableCircleWidget's single layout, MusicWidgetView's layout 1 and several others.
     */
    public void drawCompactLayout(Canvas canvas) {
    }
    /**
     * ColorWidget's layouts 4 and 6, drawn for size classes 6 and 3.
     */
    public void drawWideLayout(Canvas canvas) {
    }
    public void drawNarrowLayout(Canvas canvas) {
    }
    public void drawCornerLayout(Canvas canvas) {
    }
    public void drawLargeCornerLayout(Canvas canvas) {
    }
    public void drawVerticalStack(Canvas canvas) {
    }
    public void drawWideWithNext(Canvas canvas) {
    }
    public void drawRightAligned(Canvas canvas) {
    }
    public void drawArtWithTitle(Canvas canvas) {
    }
    public void drawArtWithControls(Canvas canvas) {
    }
    public void drawCentered(Canvas canvas) {
    }
    public void drawLeftAligned(Canvas canvas) {
    }
    public void drawControls(Canvas canvas) {
    }
    public void drawPlayPauseButton(Canvas canvas) {
    }
    public void drawArtAndControls(Canvas canvas) {
    }
    public void drawTextAndControlsClipped(Canvas canvas) {
    }
    /**
     * Layout 5 of MusicWidget and SearchBarWidget (size class 9), and layout 4 of SearchBarWidget2
     * (size class 6).
     */
    public void drawFullLayout(Canvas canvas) {
    }
    public void drawArtAndButtons(Canvas canvas) {
    }
    public void drawTitleOnly(Canvas canvas) {
    }
    public void drawTitleAndArtist(Canvas canvas) {
    }
    public void drawTextAndProgress(Canvas canvas) {
    }
    public void drawButtons(Canvas canvas) {
    }
    /**
     * MusicWidget2's layouts 1, 2 and 10.
     */
    public void drawPlayButtonOnly(Canvas canvas) {
    }
    public void drawArtAndPlayButton(Canvas canvas) {
    }
    public void drawTitleAndControls(Canvas canvas) {
    }
    public void drawRightAlignedText(Canvas canvas) {
    }
    public void drawCenteredText(Canvas canvas) {
    }
    public void drawCenteredTextTall(Canvas canvas) {
    }
    public void drawCenteredTextLarge(Canvas canvas) {
    }
    /**
     * MusicWidget3's layouts 1, 2 and 10.
     */
    public void drawCoverWithPlayButton(Canvas canvas) {
    }
    public void drawRingControls(Canvas canvas) {
    }
    public void drawCoverWithCenteredTitle(Canvas canvas) {
    }
    public void drawCoverWithTitleAndControls(Canvas canvas) {
    }
    public void drawCoverWithControls(Canvas canvas) {
    }
    public void drawFullRingControls(Canvas canvas) {
    }
    public void drawCoverWithTitleRow(Canvas canvas) {
    }
    public void drawCoverWithControlBar(Canvas canvas) {
    }
    public void drawLeftFull(Canvas canvas) {
    }
    public void drawCenterAligned(Canvas canvas) {
    }
    public void drawRingOnly(Canvas canvas) {
    }
    public void drawTitleOnPath(Canvas canvas) {
    }
    public void drawPlayState(Canvas canvas) {
    }
    public void drawLeftFullAlt(Canvas canvas) {
    }
    public void drawIcons(Canvas canvas) {
    }
    public void drawIconsWithOutline(Canvas canvas) {
    }
    /**
     * MusicWidgetView2's layouts 2 and 10.
     */
    public void drawPlayIcon(Canvas canvas) {
    }
    public void drawWithArt(Canvas canvas) {
    }
    public void drawAllWithTitle(Canvas canvas) {
    }
    public void drawProgressBar(Canvas canvas) {
    }
    public void drawButtonsWithCenteredTitle(Canvas canvas) {
    }
    public void drawArtOnly(Canvas canvas) {
    }
    public void drawBandAndSideIcons(Canvas canvas) {
    }
    /**
     * app.colorwidget.ShapeWidget's single layout and QuickAppsWidget's layout 2.
     */
    public void drawCenterIcon(Canvas canvas) {
    }
    public void onForeground(Canvas canvas) {
    }
    public void drawCenterIconWithImage(Canvas canvas) {
    }
    public void onForeground2(Canvas canvas) {
    }
    /**
     * ResizeWidgetView's layouts 1, 2 and 10.
     */
    public void drawPlayButton(Canvas canvas) {
    }
    public void drawArtworkWithPlayButton(Canvas canvas) {
    }
    public void drawScaledControls(Canvas canvas) {
    }
    public void drawControlsWithArtworkRadius(Canvas canvas) {
    }
    public void drawPillControls(Canvas canvas) {
    }
    public void drawGridControls(Canvas canvas) {
    }
    public void drawPlayAndNextControls(Canvas canvas) {
    }
    public void drawRowControls(Canvas canvas) {
    }
    public void drawWide(Canvas canvas) {
    }
    public void drawSquare(Canvas canvas) {
    }
    public void drawTall(Canvas canvas) {
    }
    public void drawWideRing(Canvas canvas) {
    }
    public void drawLarge(Canvas canvas) {
    }
    public void drawExtraLarge(Canvas canvas) {
    }
    public void drawLargeSquare(Canvas canvas) {
    }
    public void drawHuge(Canvas canvas) {
    }
    public void drawFullSize(Canvas canvas) {
    }
    public void defaultShape(Canvas canvas) {
    }
    public void circle(Canvas canvas) {
    }
    public void squircle(Canvas canvas) {
    }
    public void hexagon(Canvas canvas) {
    }
    public void lineUp45(Canvas canvas) {
    }
    public void acorn(Canvas canvas) {
    }
    public void windStorm(Canvas canvas) {
    }
    public void sexyRound(Canvas canvas) {
    }
    public void sexyRound2(Canvas canvas) {
    }
    public void drawBadgeLayer(Canvas canvas) {
    }
    public void drawIconLayer(Canvas canvas) {
    }
    public void drawTitleLayer(Canvas canvas) {
    }
    public void drawAccentLayer(Canvas canvas) {
    }
    public void drawDetailLayer(Canvas canvas) {
    }
    public void drawPatternLayer(Canvas canvas) {
    }
    public void drawOutlineLayer(Canvas canvas) {
    }
    public void drawShadowLayer(Canvas canvas) {
    }
    public void drawGlowLayer(Canvas canvas) {
    }
    public void drawOutline(Canvas canvas) {
    }
    /**
     * The single layout of CompassNeedleWidget and CompassRoseWidget.
     */
    public void drawMain(Canvas canvas) {
    }
    public void drawGradient(Canvas canvas) {
    }
    public void drawTexture(Canvas canvas) {
    }
    public void drawPattern(Canvas canvas) {
    }
    public void drawBackgroundLayer(Canvas canvas) {
    }
    public void drawForegroundLayer(Canvas canvas) {
    }
    public void drawOverlayLayer(Canvas canvas) {
    }
    public void drawHighlightLayer(Canvas canvas) {
    }
    public void drawBeforeFace(Canvas canvas) {
    }
    public void drawAfterFace(Canvas canvas) {
    }
    public void drawPreview(Canvas canvas) {
    }
    /**
     * CompassWidget's single layout.
     */
    public void drawCompassFace(Canvas canvas) {
    }
    public void drawLayerA(Canvas canvas) {
    }
    public void drawLayerB(Canvas canvas) {
    }
    public void drawLayerC(Canvas canvas) {
    }
    public void drawLayerD(Canvas canvas) {
    }
    public void drawLayerU(Canvas canvas) {
    }
    public void drawLayerV(Canvas canvas) {
    }
    public void drawLayerW(Canvas canvas) {
    }
    public void drawLayerX(Canvas canvas) {
    }
    /**
     * The single layout of BardWidget, ChromeWidget and IncognitoWidget.
     */
    public void drawLayerY(Canvas canvas) {
    }
    public void drawLayerZ(Canvas canvas) {
    }
    public void drawCorners(Canvas canvas) {
    }
    public void drawAccents(Canvas canvas) {
    }
    public void drawBadges(Canvas canvas) {
    }
    public void drawCaption(Canvas canvas) {
    }
    public void drawDecorations(Canvas canvas) {
    }
    public void drawBase(Canvas canvas) {
    }
    public void drawBelowTop(Canvas canvas) {
    }
    public void drawAboveTop(Canvas canvas) {
    }
    public void drawBelowContent(Canvas canvas) {
    }
    public void drawOverlayTop(Canvas canvas) {
    }
    public void drawAboveContent(Canvas canvas) {
    }
    public void drawTopmost(Canvas canvas) {
    }
    public void drawDualIconsSearch(Canvas canvas) {
    }
    public void drawCompactIconOnly(Canvas canvas) {
    }
    public void drawCompactIconLabel(Canvas canvas) {
    }
    public void drawSearchHere(Canvas canvas) {
    }
    public void drawSearchText(Canvas canvas) {
    }
    public void drawTriIconsLabels(Canvas canvas) {
    }
    public void drawThreeIcons(Canvas canvas) {
    }
    public void drawSearchOnPath(Canvas canvas) {
    }
    public void drawCompactMinimal(Canvas canvas) {
    }
    public void drawCenteredIconOnly(Canvas canvas) {
    }
    public void drawBottomIconLayout(Canvas canvas) {
    }
    public void drawDefaultLayout(Canvas canvas) {
    }
    public void drawTwoIconLayout(Canvas canvas) {
    }
    public void drawSingleIcon(Canvas canvas) {
    }
    public void drawVerticalSearchBar(Canvas canvas) {
    }
    public void drawSideIconLayout(Canvas canvas) {
    }
    public void drawCornerIconLayout(Canvas canvas) {
    }
    public void drawSearchBar(Canvas canvas) {
    }
    public void drawFourIconLayout(Canvas canvas) {
    }
    /**
     * SearchAppsWidget's layouts 2 and 10.
     */
    public void drawIconCircle(Canvas canvas) {
    }
    public void drawTextOnly(Canvas canvas) {
    }
    public void drawCirclesWithIconsA(Canvas canvas) {
    }
    public void drawCirclesWithIconsB(Canvas canvas) {
    }
    public void drawYoutubeAndGoogleOnPaths(Canvas canvas) {
    }
    public void drawFullCards(Canvas canvas) {
    }
    public void drawGoogleOnly(Canvas canvas) {
    }
    public void drawRoundedCirclesWithIcons(Canvas canvas) {
    }
    public void drawTwoTilesWithIcons(Canvas canvas) {
    }
    public void drawArcWithIconLayout(Canvas canvas) {
    }
    public void drawSingleArcLayout(Canvas canvas) {
    }
    public void drawArcWithCenteredIconLayout(Canvas canvas) {
    }
    public void drawArcsCompactLayout(Canvas canvas) {
    }
    public void drawThreeIconLayout(Canvas canvas) {
    }
    public void drawArcsLayout(Canvas canvas) {
    }
    public void drawArcsOnly(Canvas canvas) {
    }
    public void drawGoogleBar(Canvas canvas) {
    }
    public void drawLogoIcon(Canvas canvas) {
    }
    public void drawCompactIcons(Canvas canvas) {
    }
    public void drawAssistantBar(Canvas canvas) {
    }
    public void drawGoogleCompact(Canvas canvas) {
    }
    public void drawExpandedCard(Canvas canvas) {
    }
    public void drawGridCards(Canvas canvas) {
    }
    public void drawStripIcons(Canvas canvas) {
    }
    public void drawLogoOverlay(Canvas canvas) {
    }
    public void drawIconBar(Canvas canvas) {
    }
    public void drawSearchButton(Canvas canvas) {
    }
    public void drawSearchBarLogo(Canvas canvas) {
    }
    public void drawSearchIconOnly(Canvas canvas) {
    }
    public void drawSearchIconOnlyAlt(Canvas canvas) {
    }
    public void drawSearchWithMic(Canvas canvas) {
    }
    public void drawSearchCompact(Canvas canvas) {
    }
    public void drawSearchBarFull(Canvas canvas) {
    }
    public void drawPillWithIcon(Canvas canvas) {
    }
    public void drawVerticalPill(Canvas canvas) {
    }
    public void drawSearchBox(Canvas canvas) {
    }
    public void drawSearchAndMic(Canvas canvas) {
    }
    public void drawIconPair(Canvas canvas) {
    }
    public void drawSearchOnPathWithMic(Canvas canvas) {
    }
    public void drawSearchWithCircles(Canvas canvas) {
    }
    public void drawFourIcons(Canvas canvas) {
    }
    public void drawFourIconsBackground(Canvas canvas) {
    }
    public void drawGoogleYoutube(Canvas canvas) {
    }
    public void drawRoundRectAndIcon(Canvas canvas) {
    }
    public void drawRichWithCircles(Canvas canvas) {
    }
    public void drawFullWidget(Canvas canvas) {
    }
    public void drawSplitCard(Canvas canvas) {
    }
    public void drawStripBackground(Canvas canvas) {
    }
    public void drawStripWithDivider(Canvas canvas) {
    }
    public void drawSearchPill(Canvas canvas) {
    }
    public void drawCompactIcon(Canvas canvas) {
    }
    public void drawTwoIconsAndCircles(Canvas canvas) {
    }
    public void drawPathOnly(Canvas canvas) {
    }
    public void drawSearchDark(Canvas canvas) {
    }
    public void drawAskAssistant(Canvas canvas) {
    }
    public void drawSearchNoBar(Canvas canvas) {
    }
    public void drawSearchWithBar(Canvas canvas) {
    }
    /**
     * Layout 9 of SearchWidget5, SettingsWidget, DeviceInfoWidget2, ClockWidget5 and
     * ClockWidgetView3, which no size class selects.
     */
    public void drawEmpty(Canvas canvas) {
    }
    public void drawBardIcons(Canvas canvas) {
    }
    public void drawIconPanel(Canvas canvas) {
    }
    public void drawChevronOnly(Canvas canvas) {
    }
    public void drawBoxAlt(Canvas canvas) {
    }
    public void drawCircleIcon(Canvas canvas) {
    }
    public void drawBoxNoText(Canvas canvas) {
    }
    public void drawBoxAltOther(Canvas canvas) {
    }
    public void drawSearchLabel(Canvas canvas) {
    }
    public void drawGoogleLabel(Canvas canvas) {
    }
    public void drawBarOnly(Canvas canvas) {
    }
    public void drawWithIcon(Canvas canvas) {
    }
    public void drawIconRing(Canvas canvas) {
    }
    public void drawIconsWithCircles(Canvas canvas) {
    }
    public void drawWideSearch(Canvas canvas) {
    }
    /**
     * SearchWidgetView's layouts 2 and 7, drawn for size classes 1 and 7.
     */
    public void drawCompactRing(Canvas canvas) {
    }
    public void drawLensBackdrop(Canvas canvas) {
    }
    public void drawLensTile(Canvas canvas) {
    }
    public void drawPathWithSideIcons(Canvas canvas) {
    }
    public void drawAllLayers(Canvas canvas) {
    }
    public void drawTwoPanels(Canvas canvas) {
    }
    public void drawSearchCircle(Canvas canvas) {
    }
    public void drawPath(Canvas canvas) {
    }
    public void drawOutlinePath(Canvas canvas) {
    }
    public void drawGridLayer(Canvas canvas) {
    }
    public void drawPhotoOnly(Canvas canvas) {
    }
    public void drawDateTimeTitle(Canvas canvas) {
    }
    public void drawCircleAndPhoto(Canvas canvas) {
    }
    public void drawAllTextRows(Canvas canvas) {
    }
    public void drawTextBlocks(Canvas canvas) {
    }
    public void drawWithTime(Canvas canvas) {
    }
    public void drawFullHeader(Canvas canvas) {
    }
    public void drawSplitHeader(Canvas canvas) {
    }
    public void drawSplitHeaderB(Canvas canvas) {
    }
    public void drawSplitHeaderC(Canvas canvas) {
    }
    public void drawFullHeaderAlt(Canvas canvas) {
    }
    public void drawDaysLayout(Canvas canvas) {
    }
    public void drawYearsLayout(Canvas canvas) {
    }
    public void drawYearsLayoutAgain(Canvas canvas) {
    }
    public void drawYearsOnPath(Canvas canvas) {
    }
    public void drawDaysOnPath(Canvas canvas) {
    }
    public void drawPhotoFramesAndLove(Canvas canvas) {
    }
    public void drawTwoLineLove(Canvas canvas) {
    }
    public void drawPhotosAndHeart(Canvas canvas) {
    }
    public void drawFramedPhotosAndHeart(Canvas canvas) {
    }
    public void drawPhotosUnchecked(Canvas canvas) {
    }
    public void drawPhotoFrames(Canvas canvas) {
    }
    public void drawHeart(Canvas canvas) {
    }
    public void drawHeartOutline(Canvas canvas) {
    }
    public void drawLoveText(Canvas canvas) {
    }
    public void drawFourLetters(Canvas canvas) {
    }
    public void onDrawShadow(Canvas canvas) {
    }
    public void onDrawGlow(Canvas canvas) {
    }
    public void onDrawBorder(Canvas canvas) {
    }
    public void onDrawFrame(Canvas canvas) {
    }
    public void onDrawHighlight(Canvas canvas) {
    }
    public void onDrawForeground(Canvas canvas) {
        // The one stub here whose body calls the base class's onDrawForeground. An override that
        // skips super drops whatever the base draws there.
        super.onDrawForeground(canvas);
    }
    public void onDrawIcon(Canvas canvas) {
    }
    public void onDrawOverlay(Canvas canvas) {
    }
    public void onDrawBackdrop(Canvas canvas) {
    }
    /**
     * The single layout of CurrentWeatherWidget and TempRangeWidget.
     */
    public void onDrawExtras(Canvas canvas) {
    }
    public void drawLabelLayer(Canvas canvas) {
    }
    public void drawBeforeBackground(Canvas canvas) {
    }
    public void drawBorderLayer(Canvas canvas) {
    }
    public void drawBeforeContent(Canvas canvas) {
    }
    public void drawAfterContent(Canvas canvas) {
    }
    public void drawRich(Canvas canvas) {
    }
    public void drawRoundedCard(Canvas canvas) {
    }
    public void drawTemperatureWithUnit(Canvas canvas) {
    }
    public void drawTemperature(Canvas canvas) {
    }
    public void drawTodayOnPath(Canvas canvas) {
    }
    public void drawCityWeather(Canvas canvas) {
    }
    public void drawWeatherSentence(Canvas canvas) {
    }
    public void drawDayAndRange(Canvas canvas) {
    }
    public void drawMaxMin(Canvas canvas) {
    }
    public void drawMaxMinCentered(Canvas canvas) {
    }
    public void drawTemperatureOnPath(Canvas canvas) {
    }
    public void drawSummaryText(Canvas canvas) {
    }
    public void drawCardFrame(Canvas canvas) {
    }
    public void drawCityText(Canvas canvas) {
    }
    public void drawCurvedLabels(Canvas canvas) {
    }
    public void drawTempCentered(Canvas canvas) {
    }
    public void drawForecastOnPath(Canvas canvas) {
    }
    public void drawTempOnPath(Canvas canvas) {
    }
    public void drawTempLine(Canvas canvas) {
    }
    public void drawDetailsGrid(Canvas canvas) {
    }
    public void drawCityOnPath(Canvas canvas) {
    }
    public void drawConditionOnPath(Canvas canvas) {
    }
    public void drawForecastColumns(Canvas canvas) {
    }
    public void drawFeelsLike(Canvas canvas) {
    }
    public void drawHighLow(Canvas canvas) {
    }
    public void drawWeatherLabel(Canvas canvas) {
    }
    public void drawVerticalLayout(Canvas canvas) {
    }
    public void drawMediumLayout(Canvas canvas) {
    }
    public void drawSunPath(Canvas canvas) {
    }
    public void drawForecast(Canvas canvas) {
    }
    public void drawDetailedLayout(Canvas canvas) {
    }
    public void drawIconTemperature(Canvas canvas) {
    }
    public void drawMinimalLayout(Canvas canvas) {
    }
    public void drawSimpleLayout(Canvas canvas) {
    }
    public void drawCenteredLayout(Canvas canvas) {
    }
    public void drawSunOnly(Canvas canvas) {
    }
    public void drawDetailsLarge(Canvas canvas) {
    }
    public void drawSummaryLine(Canvas canvas) {
    }
    public void drawExpandedSummary(Canvas canvas) {
    }
    public void drawWeatherLabels(Canvas canvas) {
    }
    public void drawCurrentTemp(Canvas canvas) {
    }
    public void drawFeelsLabel(Canvas canvas) {
    }
    public void drawSummaryOnPath(Canvas canvas) {
    }
    public void drawFeelsOnPath(Canvas canvas) {
    }
    public void drawDetailCard(Canvas canvas) {
    }
    public void drawTimeLayout(Canvas canvas) {
    }
    public void drawPathTextLayout(Canvas canvas) {
    }
    public void drawForecastLayout(Canvas canvas) {
    }
    public void drawTemperatureLayout(Canvas canvas) {
    }
    public void drawHeaderLayout(Canvas canvas) {
    }
    public void drawCurvedLayout(Canvas canvas) {
    }
    public void drawCurrentTemperature(Canvas canvas) {
    }
    public void drawTempAndCondition(Canvas canvas) {
    }
    public void drawTempOnly(Canvas canvas) {
    }
    public void drawCurvedCondition(Canvas canvas) {
    }
    public void drawTopTemp(Canvas canvas) {
    }
    public void drawBottomLayout(Canvas canvas) {
    }
    public void drawCardLayout(Canvas canvas) {
    }
    public void drawCenteredTemp(Canvas canvas) {
    }
    public void drawTempWithLabel(Canvas canvas) {
    }
    public void drawTempValue(Canvas canvas) {
    }
    public void drawTempLabelOnPath(Canvas canvas) {
    }
    public void drawTempWithDayRange(Canvas canvas) {
    }
    public void drawMinMaxWithCondition(Canvas canvas) {
    }
    public void drawConditionLabel(Canvas canvas) {
    }
    public void drawMinMaxLines(Canvas canvas) {
    }
    public void drawTempAndConditionLines(Canvas canvas) {
    }
    public void drawArrowsMinMax(Canvas canvas) {
    }
    public void drawHeaderRight(Canvas canvas) {
    }
    public void drawCenteredTemperature(Canvas canvas) {
    }
    public void drawWeekdayDetails(Canvas canvas) {
    }
    public void drawWeekdayForecast(Canvas canvas) {
    }
    public void drawDateLines(Canvas canvas) {
    }
    public void drawMinMax(Canvas canvas) {
    }
    public void drawConditionText(Canvas canvas) {
    }
    public void drawIconOnAccent(Canvas canvas) {
    }
    public void drawLabelCard(Canvas canvas) {
    }
    public void drawTwoLineCard(Canvas canvas) {
    }
    public void drawSideBySide(Canvas canvas) {
    }
    public void drawWideLabelCard(Canvas canvas) {
    }
    public void drawTallLabelCard(Canvas canvas) {
    }
    public void drawDefaultCard(Canvas canvas) {
    }
    public void drawIconInCircle(Canvas canvas) {
    }
    public void drawTextLayout(Canvas canvas) {
    }
    public void drawFeelsLayout(Canvas canvas) {
    }
    public void drawSunTemperature(Canvas canvas) {
    }
    public void drawNowTemp(Canvas canvas) {
    }
    public void drawLocationText(Canvas canvas) {
    }
    public void drawExpandedLayout(Canvas canvas) {
    }
    public void drawTempWithCondition(Canvas canvas) {
    }
    public void drawRichLayout(Canvas canvas) {
    }
    public void drawRoundLayout(Canvas canvas) {
    }
    public void drawDateRow(Canvas canvas) {
    }
    public void drawWeekRow(Canvas canvas) {
    }
    public void drawHeaderGrid(Canvas canvas) {
    }
    public void drawPathCalendar(Canvas canvas) {
    }
    public void drawMonthHeader(Canvas canvas) {
    }
    public void drawSmallBadge(Canvas canvas) {
    }
    public void drawCircleDay(Canvas canvas) {
    }
    public void drawCalendarGrid(Canvas canvas) {
    }
    /**
     * CalendarWidget2's layout 2, drawn for size class 1.
     */
    public void dateText(Canvas canvas) {
    }
    public void drawCalendarWithWeekday(Canvas canvas) {
    }
    public void drawCalendarWithBadge(Canvas canvas) {
    }
    public void drawDayRowAlt(Canvas canvas) {
    }
    public void drawDayRowFull(Canvas canvas) {
    }
    public void drawDayRow(Canvas canvas) {
    }
    public void drawFooter(Canvas canvas) {
    }
    public void drawDateLabel(Canvas canvas) {
    }
    public void drawWeekdayAndDay(Canvas canvas) {
    }
    public void drawDayNumber(Canvas canvas) {
    }
    public void drawStripDate(Canvas canvas) {
    }
    public void drawMonthGrid(Canvas canvas) {
    }
    public void drawCenteredDate(Canvas canvas) {
    }
    public void drawMonthLabels(Canvas canvas) {
    }
    /**
     * CalendarWidget3's layout 2, CalendarWidget6's layout 2 and DateTimeWidget2's layouts 2 and
     * 10.
     */
    public void drawDayOnly(Canvas canvas) {
    }
    public void drawCenteredDateSmall(Canvas canvas) {
    }
    public void drawWeekGrid(Canvas canvas) {
    }
    public void drawDayGrid(Canvas canvas) {
    }
    /**
     * Layout 9 of CalendarWidget3 and ConnectivityWidget, and layout 5 of
     * widget.clock2.ClockWidget4 (size class 9).
     */
    public void drawNothing(Canvas canvas) {
    }
    public void drawFace(Canvas canvas) {
    }
    public void drawHeaderText(Canvas canvas) {
    }
    public void drawGridNumbers(Canvas canvas) {
    }
    public void drawGridNumbersAlt(Canvas canvas) {
    }
    public void drawGridNumbersAlt2(Canvas canvas) {
    }
    public void drawGridLabels(Canvas canvas) {
    }
    public void drawMonthYearGrid(Canvas canvas) {
    }
    public void drawDateOnPath(Canvas canvas) {
    }
    public void drawDateCenter(Canvas canvas) {
    }
    public void drawDateNumber(Canvas canvas) {
    }
    /**
     * Layout 1 of app.widget.date.ClockWidget but layout 5 of CalendarWidget6, because position,
     * not name, sets the layout.
     */
    public void drawLayoutOne(Canvas canvas) {
    }
    public void drawLayoutTwo(Canvas canvas) {
    }
    public void drawLayoutThree(Canvas canvas) {
    }
    public void drawLayoutFour(Canvas canvas) {
    }
    public void drawLayoutFive(Canvas canvas) {
    }
    public void drawDay(Canvas canvas) {
    }
    public void drawDayMonth(Canvas canvas) {
    }
    public void drawDateClipped(Canvas canvas) {
    }
    public void drawCenterDateWithDay(Canvas canvas) {
    }
    public void drawWeekStrip(Canvas canvas) {
    }
    public void drawAltColumns(Canvas canvas) {
    }
    public void drawCenterDate(Canvas canvas) {
    }
    public void drawCenterDateLine(Canvas canvas) {
    }
    public void drawCenterDateOnly(Canvas canvas) {
    }
    public void drawLeftStack(Canvas canvas) {
    }
    public void drawWeekRowWithTime(Canvas canvas) {
    }
    public void drawFullDate(Canvas canvas) {
    }
    public void drawDayNameDateMonth(Canvas canvas) {
    }
    public void drawDayWithNeighbours(Canvas canvas) {
    }
    public void drawStackedDate(Canvas canvas) {
    }
    public void drawCenteredDay(Canvas canvas) {
    }
    public void drawDayAndShortMonth(Canvas canvas) {
    }
    public void drawFiveDayColumn(Canvas canvas) {
    }
    public void drawDayFullMonth(Canvas canvas) {
    }
    public void drawTimeWithGreeting(Canvas canvas) {
    }
    public void drawTimeWithDate(Canvas canvas) {
    }
    public void drawTimeWithDateAndYear(Canvas canvas) {
    }
    public void drawTimeWithDayMonth(Canvas canvas) {
    }
    public void drawDayNumberWithShape(Canvas canvas) {
    }
    public void drawDayMonthOnPath(Canvas canvas) {
    }
    public void drawTimeWithFullDate(Canvas canvas) {
    }
    public void drawTextOnPathDate(Canvas canvas) {
    }
    public void drawLayoutSix(Canvas canvas) {
    }
    /**
     * app.widget.date.ClockWidget's layout 4, drawn for size class 6.
     */
    public void drawLayoutSeven(Canvas canvas) {
    }
    public void drawLayoutEight(Canvas canvas) {
    }
    /**
     * app.widget.date.ClockWidget's layout 5, drawn for size class 9.
     */
    public void drawLayoutNine(Canvas canvas) {
    }
    public void drawLayoutTen(Canvas canvas) {
    }
    public void drawClockFace(Canvas canvas) {
    }
    public void drawDateBox(Canvas canvas) {
    }
    public void drawDateWithIcon(Canvas canvas) {
    }
    public void drawDayMonthWithIcon(Canvas canvas) {
    }
    public void drawTextStack(Canvas canvas) {
    }
    public void drawTextOnPathLayout(Canvas canvas) {
    }
    public void drawDayText(Canvas canvas) {
    }
    public void drawDateLayout(Canvas canvas) {
    }
    public void drawExtendedGrid(Canvas canvas) {
    }
    public void drawCompactDateLayout(Canvas canvas) {
    }
    public void drawDateWithSubtitle(Canvas canvas) {
    }
    public void drawWeekdayLayout(Canvas canvas) {
    }
    public void drawGridLayout(Canvas canvas) {
    }
    public void drawTimeOnlyLayout(Canvas canvas) {
    }
    public void drawDotOnlyLayout(Canvas canvas) {
    }
    public void drawInsetLayout(Canvas canvas) {
    }
    public void drawWeekdayDay(Canvas canvas) {
    }
    public void drawGreetingBlock(Canvas canvas) {
    }
    public void drawHelloLine(Canvas canvas) {
    }
    public void drawHelloPath(Canvas canvas) {
    }
    public void drawInsetLayoutAlt(Canvas canvas) {
    }
    public void drawDayOfMonthLine(Canvas canvas) {
    }
    public void drawTimeBlock(Canvas canvas) {
    }
    public void drawTimeStack(Canvas canvas) {
    }
    public void drawWeekLayout(Canvas canvas) {
    }
    public void drawDateTimeStack(Canvas canvas) {
    }
    public void drawShortDate(Canvas canvas) {
    }
    public void drawDetailedDate(Canvas canvas) {
    }
    public void drawWeatherLayout(Canvas canvas) {
    }
    public void drawMonthDayWeekday(Canvas canvas) {
    }
    public void drawMonthDayYear(Canvas canvas) {
    }
    public void drawFullDateAlt(Canvas canvas) {
    }
    public void drawMonthDay(Canvas canvas) {
    }
    public void drawWeekdayWithDate(Canvas canvas) {
    }
    public void drawCalendarLayout(Canvas canvas) {
    }
    public void drawMonthLayout(Canvas canvas) {
    }
    public void drawTwoLine(Canvas canvas) {
    }
    public void drawFourLine(Canvas canvas) {
    }
    public void drawScaled(Canvas canvas) {
    }
    public void drawMainText(Canvas canvas) {
    }
    public void drawPathDetails(Canvas canvas) {
    }
    public void drawStackedLabels(Canvas canvas) {
    }
    public void drawPathHeader(Canvas canvas) {
    }
    public void drawDayCenter(Canvas canvas) {
    }
    public void drawClippedText(Canvas canvas) {
    }
    public void drawThreeLines(Canvas canvas) {
    }
    public void drawColumns(Canvas canvas) {
    }
    public void drawMonthPath(Canvas canvas) {
    }
    public void drawDateNumbersLayout(Canvas canvas) {
    }
    public void drawSideNamesLayout(Canvas canvas) {
    }
    public void drawCornerNamesLayout(Canvas canvas) {
    }
    public void drawShortNamesLayout(Canvas canvas) {
    }
    public void drawDigitsLayout(Canvas canvas) {
    }
    public void drawSmallDigitsLayout(Canvas canvas) {
    }
    public void drawMediumDigitsLayout(Canvas canvas) {
    }
    public void drawStackedDigitsLayout(Canvas canvas) {
    }
    public void drawVerticalTextLayout(Canvas canvas) {
    }
    public void drawGreetingLayout(Canvas canvas) {
    }
    public void drawWeekdayShort(Canvas canvas) {
    }
    public void drawDateYearOnPath(Canvas canvas) {
    }
    public void drawCurrentDateLayout(Canvas canvas) {
    }
    public void drawFullDateLayout(Canvas canvas) {
    }
    public void drawDateYear(Canvas canvas) {
    }
    public void drawWeekdayAndDate(Canvas canvas) {
    }
    public void drawTodayLayout(Canvas canvas) {
    }
    public void drawWeekdayDate(Canvas canvas) {
    }
    public void drawWeekdayDateOnPath(Canvas canvas) {
    }
    public void drawFullLine(Canvas canvas) {
    }
    public void drawLayoutCenter(Canvas canvas) {
    }
    public void drawLayoutLeft(Canvas canvas) {
    }
    public void drawLayoutRight(Canvas canvas) {
    }
    public void drawLayoutWithPath(Canvas canvas) {
    }
    public void drawDayNumberCentered(Canvas canvas) {
    }
    public void drawLeftPanel(Canvas canvas) {
    }
    public void drawPathLayout(Canvas canvas) {
    }
    public void drawHoursPanel(Canvas canvas) {
    }
    public void drawRightCircle(Canvas canvas) {
    }
    public void drawCenteredStack(Canvas canvas) {
    }
    public void drawStripContent(Canvas canvas) {
    }
    public void drawRightHalf(Canvas canvas) {
    }
    public void drawCompactPanel(Canvas canvas) {
    }
    public void drawPathTexts(Canvas canvas) {
    }
    public void drawWeekdayTime(Canvas canvas) {
    }
    public void drawDayWithWeekday(Canvas canvas) {
    }
    public void drawDayMonthYear(Canvas canvas) {
    }
    public void drawVerticalYear(Canvas canvas) {
    }
    public void drawFullDateTimeCompact(Canvas canvas) {
    }
    public void drawWeekdayTimeLarge(Canvas canvas) {
    }
    public void drawWeekdayTimeMedium(Canvas canvas) {
    }
    public void drawVerticalDate(Canvas canvas) {
    }
    public void drawFullDateTime(Canvas canvas) {
    }
    /**
     * QuoteWidget's layouts 4, 6, 7, 8 and 9, drawn for size classes 6, 3, 5 and 8.
     */
    public void drawText(Canvas canvas) {
    }
    public void drawTextOverlay(Canvas canvas) {
    }
    public void drawTitle(Canvas canvas) {
    }
    /**
     * QuotesWidgetView's layouts 2 and 10.
     */
    public void drawShortTitle(Canvas canvas) {
    }
    public void drawAuthorCentered(Canvas canvas) {
    }
    public void drawAuthorAtTextX(Canvas canvas) {
    }
    public void drawAuthorAtRight(Canvas canvas) {
    }
    public void drawAuthorAtLeft(Canvas canvas) {
    }
    public void drawQuoteText(Canvas canvas) {
    }
    public void drawAuthorAtTextXAlt(Canvas canvas) {
    }
    public void drawShade(Canvas canvas) {
    }
    public void drawAccent(Canvas canvas) {
    }
    public void drawTopLeftDecor(Canvas canvas) {
    }
    public void drawTopRightDecor(Canvas canvas) {
    }
    public void drawBottomLeftDecor(Canvas canvas) {
    }
    public void drawBottomRightDecor(Canvas canvas) {
    }
    public void drawShapeLayer(Canvas canvas) {
    }
    /**
     * The single layout of the toggle rows that resize with resizeWidget.
     */
    public void drawContentLayer(Canvas canvas) {
    }
    public void onDrawIcons(Canvas canvas) {
    }
    public void onDrawLabels(Canvas canvas) {
    }
    public void onDrawSelection(Canvas canvas) {
    }
    public void drawEditFrame(Canvas canvas) {
    }
    public void drawPreBackground(Canvas canvas) {
    }
    public void drawPostBackground(Canvas canvas) {
    }
    public void drawPreForeground(Canvas canvas) {
    }
    public void drawPostForeground(Canvas canvas) {
    }
    /**
     * The single layout of BluetoothWidget and MobileDataWidget3.
     */
    public void drawIconAndText(Canvas canvas) {
    }
    public void drawDisabled(Canvas canvas) {
    }
    /**
     * ConnectivityWidget's layouts 1 and 10.
     */
    public void drawIdle(Canvas canvas) {
    }
    public void drawWifiActive(Canvas canvas) {
    }
    public void drawWithPath(Canvas canvas) {
    }
    public void drawAllIconsPlain(Canvas canvas) {
    }
    public void drawAllIconsAgain(Canvas canvas) {
    }
    public void drawAllIconsBase(Canvas canvas) {
    }
    public void drawSingle(Canvas canvas) {
    }
    public void drawPair(Canvas canvas) {
    }
    public void drawSingleTall(Canvas canvas) {
    }
    public void drawRow(Canvas canvas) {
    }
    public void drawLabelsBeside(Canvas canvas) {
    }
    public void drawLabelsBelow(Canvas canvas) {
    }
    public void drawGrid(Canvas canvas) {
    }
    public void drawSpreadGrid(Canvas canvas) {
    }
    public void drawWifiTile(Canvas canvas) {
    }
    public void drawWifiIcon(Canvas canvas) {
    }
    public void drawWifiAndBluetoothIcons(Canvas canvas) {
    }
    public void drawFourTiles(Canvas canvas) {
    }
    public void drawWifiOnly(Canvas canvas) {
    }
    public void drawWifiAndBluetoothLabels(Canvas canvas) {
    }
    public void drawWifiAndMobileTiles(Canvas canvas) {
    }
    public void drawWifiBluetoothMobileTiles(Canvas canvas) {
    }
    public void drawAllTiles(Canvas canvas) {
    }
    public void drawAirplaneFirstTiles(Canvas canvas) {
    }
    public void drawCircleIcons(Canvas canvas) {
    }
    public void drawMedium(Canvas canvas) {
    }
    public void drawRoundIcons(Canvas canvas) {
    }
    public void drawTwoIconsBackground(Canvas canvas) {
    }
    public void drawThreeIconsPrimary(Canvas canvas) {
    }
    public void drawThreeIconsAccent(Canvas canvas) {
    }
    public void drawThreeIconsAccentMix(Canvas canvas) {
    }
    public void drawThreeIconsAccentFirst(Canvas canvas) {
    }
    public void drawThreeIconsAccentSecond(Canvas canvas) {
    }
    public void drawThreeIconsAccentThird(Canvas canvas) {
    }
    public void drawCircleDots(Canvas canvas) {
    }
    public void drawDeepSeekOnly(Canvas canvas) {
    }
    public void drawSmallSquare(Canvas canvas) {
    }
    public void drawSquareCard(Canvas canvas) {
    }
    public void drawRect(Canvas canvas) {
    }
    public void drawCircleOneIcon(Canvas canvas) {
    }
    public void drawCircleTwoIcons(Canvas canvas) {
    }
    public void drawCircleTwoIconsAlt(Canvas canvas) {
    }
    public void drawFourAppsWithSearch(Canvas canvas) {
    }
    public void drawFourAppsNoSearch(Canvas canvas) {
    }
    public void drawFourAppsInCircle(Canvas canvas) {
    }
    public void drawSearch(Canvas canvas) {
    }
    public void drawSearchPanel(Canvas canvas) {
    }
    public void drawRoundedSearchPanel(Canvas canvas) {
    }
    /**
     * The single layout of most app.widget4 rows and both inspiration rows.
     */
    public void drawPaths(Canvas canvas) {
    }
    /**
     * The single layout of GlyphWidget2 and GlyphWidgetView.
     */
    public void drawGlyph(Canvas canvas) {
    }
    /**
     * The single layout of GlyphWidget4 and WaveView.
     */
    public void drawShape(Canvas canvas) {
    }
    /**
     * The single layout of ShapeWidget3 and ShapeWidget6.
     */
    public void drawShapes(Canvas canvas) {
    }
    public void drawSeventhStyle(Canvas canvas) {
    }
    public void drawEighthStyle(Canvas canvas) {
    }
    public void drawNinthStyle(Canvas canvas) {
    }
    public void drawTenthStyle(Canvas canvas) {
    }
    public void drawFirstStyle(Canvas canvas) {
    }
    public void drawSecondStyle(Canvas canvas) {
    }
    public void drawThirdStyle(Canvas canvas) {
    }
    public void drawFourthStyle(Canvas canvas) {
    }
    /**
     * AppSelectorWidget's single layout.
     */
    public void drawFifthStyle(Canvas canvas) {
    }
    public void drawSixthStyle(Canvas canvas) {
    }
    public void drawBeforeIcons(Canvas canvas) {
    }
    public void drawAfterIcons(Canvas canvas) {
    }
    public void drawBeforeText(Canvas canvas) {
    }
    public void drawAfterText(Canvas canvas) {
    }
    public void drawTail1(Canvas canvas) {
    }
    public void drawTail2(Canvas canvas) {
    }
    public void drawTail3(Canvas canvas) {
    }
    public void drawTail4(Canvas canvas) {
    }
    public void drawFiveLines(Canvas canvas) {
    }
    public void drawNameAndModel(Canvas canvas) {
    }
    public void drawNameModelVersion(Canvas canvas) {
    }
    public void drawNameModelAlt(Canvas canvas) {
    }
    public void drawManufacturerOnPath(Canvas canvas) {
    }
    public void drawIconPath(Canvas canvas) {
    }
    public void drawAllTexts(Canvas canvas) {
    }
    public void drawAndroidLabels(Canvas canvas) {
    }
    public void drawMemoryValue(Canvas canvas) {
    }
    public void drawOsLabels(Canvas canvas) {
    }
    public void drawOsBlock(Canvas canvas) {
    }
    public void drawVersion(Canvas canvas) {
    }
    public void drawVersionOnPath(Canvas canvas) {
    }
    public void drawMemoryPercent(Canvas canvas) {
    }
    public void drawMemoryOnly(Canvas canvas) {
    }
    public void drawDetailsTall(Canvas canvas) {
    }
    public void drawDetailsWide(Canvas canvas) {
    }
    public void drawClipped(Canvas canvas) {
    }
    public void drawRamText(Canvas canvas) {
    }
    public void drawTextLayer(Canvas canvas) {
    }
    public void drawDecorLayer(Canvas canvas) {
    }
    /**
     * The single layout of CoinFlipWidget and RockPaperScissorsWidget.
     */
    public void drawMainLayer(Canvas canvas) {
    }
    public void drawLayerOne(Canvas canvas) {
    }
    public void drawLayerTwo(Canvas canvas) {
    }
    public void drawLayerThree(Canvas canvas) {
    }
    public void drawLayerFour(Canvas canvas) {
    }
    public void drawAfterBackground(Canvas canvas) {
    }
    /**
     * TruthOrDareWidget's single layout.
     */
    public void drawSpinner(Canvas canvas) {
    }
    public void drawDivider(Canvas canvas) {
    }
    /**
     * The single layout of several widget.clock rows.
     */
    public void drawHands(Canvas canvas) {
    }
    public void drawHandsAndText(Canvas canvas) {
    }
    public void drawHandsWithDate(Canvas canvas) {
    }
    public void drawHandsAndSecondText(Canvas canvas) {
    }
    public void drawHandsWithDateAndColon(Canvas canvas) {
    }
    public void drawHandsWithDateNoColon(Canvas canvas) {
    }
    public void drawHandsWithDateConcat(Canvas canvas) {
    }
    /**
     * Layout 2 of several clock2 rows, and layout 10 as well for ClockWidget14 and ClockWidget4.
     */
    public void drawHourOnly(Canvas canvas) {
    }
    public void drawHandsWithDateColonB(Canvas canvas) {
    }
    public void drawTimeTexts(Canvas canvas) {
    }
    public void drawTimeTextsShort(Canvas canvas) {
    }
    public void drawDecorationLayer(Canvas canvas) {
    }
    public void drawPreviewLayer(Canvas canvas) {
    }
    public void drawSelectionLayer(Canvas canvas) {
    }
    public void drawOverlayOne(Canvas canvas) {
    }
    public void drawOverlayTwo(Canvas canvas) {
    }
    public void drawOverlayThree(Canvas canvas) {
    }
    public void drawMidLayer(Canvas canvas) {
    }
    public void drawOverlayFour(Canvas canvas) {
    }
    public void drawExtra(Canvas canvas) {
    }
    public void w(Canvas canvas) {
    }
    public void u(Canvas canvas) {
    }
    public void z(Canvas canvas) {
    }
    public void x(Canvas canvas) {
    }
    public void v(Canvas canvas) {
    }
    public void D(Canvas canvas) {
    }
    public void A(Canvas canvas) {
    }
    public void C(Canvas canvas) {
    }
    public void B(Canvas canvas) {
    }
    /**
     * Empty; drawSlotHookB reaches it for the name y, AnalogClockWidget13's single layout.
     */
    public void y(Canvas canvas) {
    }
    public void drawTicks(Canvas canvas) {
    }
    public void drawBackdropLayer(Canvas canvas) {
    }
    public void drawFrameLayer(Canvas canvas) {
    }
    public void drawFaceLayer(Canvas canvas) {
    }
    public void drawTickLayer(Canvas canvas) {
    }
    /**
     * The single layout of AnalogClockWidget4 and widget.clock.DigitalClockWidget.
     */
    public void drawWidgetContent(Canvas canvas) {
    }
    public void drawGlassLayer(Canvas canvas) {
    }
    /**
     * AnalogClockWidget5's single layout.
     */
    public void drawDial(Canvas canvas) {
    }
    public void drawTop(Canvas canvas) {
    }
    public void onDrawBackground(Canvas canvas) {
    }
    public void onDrawFaceDetails(Canvas canvas) {
    }
    /**
     * The single layout of AnalogClockWidget7 and DotClockWidget.
     */
    public void onDrawHands(Canvas canvas) {
    }
    public void onDrawGlare(Canvas canvas) {
    }
    public void onDrawPreview(Canvas canvas) {
    }
    public void drawBack(Canvas canvas) {
    }
    public void drawRim(Canvas canvas) {
    }
    public void drawForegroundDecor(Canvas canvas) {
    }
    public void drawHighlights(Canvas canvas) {
    }
    public void drawBackgroundDecor(Canvas canvas) {
    }
    public void drawHeader(Canvas canvas) {
    }
    public void drawSubtitle(Canvas canvas) {
    }
    /**
     * The single layout of ClockFaceWidget and ClockHandsWidget.
     */
    public void drawClockContent(Canvas canvas) {
    }
    public void drawHandPaths(Canvas canvas) {
    }
    public void drawDateTexts(Canvas canvas) {
    }
    public void drawWeekdayLine(Canvas canvas) {
    }
    public void drawBackgroundAndHands(Canvas canvas) {
    }
    public void drawFaceWithPercent(Canvas canvas) {
    }
    public void drawFaceWithImage(Canvas canvas) {
    }
    public void drawTimeText(Canvas canvas) {
    }
    public void drawFramedDialByWidth(Canvas canvas) {
    }
    public void drawHeaderAndSeconds(Canvas canvas) {
    }
    public void drawWordTime(Canvas canvas) {
    }
    public void drawWithSecondsText(Canvas canvas) {
    }
    /**
     * widget.clock.ClockWidget3's layouts 2 and 10.
     */
    public void drawFaceOnly(Canvas canvas) {
    }
    public void drawHeaderWithSeconds(Canvas canvas) {
    }
    public void drawHeaderOnly(Canvas canvas) {
    }
    public void drawHeaderTextOnly(Canvas canvas) {
    }
    public void drawHourMinute(Canvas canvas) {
    }
    public void drawAllHands(Canvas canvas) {
    }
    public void drawHandsNoFace(Canvas canvas) {
    }
    public void drawGoodDay(Canvas canvas) {
    }
    public void drawDateText(Canvas canvas) {
    }
    public void drawDateAndDay(Canvas canvas) {
    }
    public void drawHandsOnly(Canvas canvas) {
    }
    public void drawShortDateAndWeekday(Canvas canvas) {
    }
    public void drawDarkFace(Canvas canvas) {
    }
    public void drawDigitPaths(Canvas canvas) {
    }
    public void drawMinuteDigits(Canvas canvas) {
    }
    public void drawHourDigits(Canvas canvas) {
    }
    public void drawDateLine(Canvas canvas) {
    }
    public void drawDateLayer(Canvas canvas) {
    }
    public void drawDateShortLayer(Canvas canvas) {
    }
    public void drawWordsOnPath(Canvas canvas) {
    }
    public void drawPlainLayer(Canvas canvas) {
    }
    public void drawDigitsSplit(Canvas canvas) {
    }
    public void drawDigitsWithDay(Canvas canvas) {
    }
    public void drawHourMinuteStacked(Canvas canvas) {
    }
    public void drawHourMinuteSplit(Canvas canvas) {
    }
    public void drawHourMinuteWords(Canvas canvas) {
    }
    public void drawGreeting(Canvas canvas) {
    }
    public void drawHourWords(Canvas canvas) {
    }
    public void drawTimingLine(Canvas canvas) {
    }
    public void drawTimeMonth(Canvas canvas) {
    }
    public void drawTimeWeekday(Canvas canvas) {
    }
    public void drawDateStack(Canvas canvas) {
    }
    public void drawTimeOnPath(Canvas canvas) {
    }
    public void drawDayStack(Canvas canvas) {
    }
    public void drawCenteredTime(Canvas canvas) {
    }
    public void drawUnderlinedLayout(Canvas canvas) {
    }
    public void drawHourText(Canvas canvas) {
    }
    public void drawVerticalTimeAndDate(Canvas canvas) {
    }
    public void drawTimeWithDateLine(Canvas canvas) {
    }
    public void drawStackedTime(Canvas canvas) {
    }
    public void drawTimeWithDateColumn(Canvas canvas) {
    }
    public void drawTimeWithDayAndWeekday(Canvas canvas) {
    }
    public void drawCompactTime(Canvas canvas) {
    }
    public void drawVerticalTime(Canvas canvas) {
    }
    public void drawStackedHoursMinutes(Canvas canvas) {
    }
    public void drawHoursOverMinutesCentered(Canvas canvas) {
    }
    public void drawHoursMinutesSecondsStacked(Canvas canvas) {
    }
    public void drawHoursOverMinutes(Canvas canvas) {
    }
    public void drawTimeWithWeekday(Canvas canvas) {
    }
    public void drawStackedHoursMinutesSeconds(Canvas canvas) {
    }
    public void drawHoursOnly(Canvas canvas) {
    }
    public void drawHoursAndMinutes(Canvas canvas) {
    }
    public void drawHoursMinutesSeconds(Canvas canvas) {
    }
    public void drawStackedWithDate(Canvas canvas) {
    }
    public void drawLabeledTime(Canvas canvas) {
    }
    public void drawTimeDateLine(Canvas canvas) {
    }
    public void drawStackedAmPm(Canvas canvas) {
    }
    public void drawStackedSeconds(Canvas canvas) {
    }
    public void drawHourDay(Canvas canvas) {
    }
    public void drawAnalogLayout(Canvas canvas) {
    }
    public void drawHour(Canvas canvas) {
    }
    public void drawPlainLayout(Canvas canvas) {
    }
    public void drawTimeWithSpaces(Canvas canvas) {
    }
    public void drawFullTime(Canvas canvas) {
    }
    public void drawTimeWithDivider(Canvas canvas) {
    }
    public void drawTimeStacked(Canvas canvas) {
    }
    public void drawGreetingStacked(Canvas canvas) {
    }
    public void drawHourMinuteDate(Canvas canvas) {
    }
    public void drawHourWithDate(Canvas canvas) {
    }
    public void drawHourSmall(Canvas canvas) {
    }
    public void drawGreetingLong(Canvas canvas) {
    }
    public void drawFullFaceWithSeconds(Canvas canvas) {
    }
    /**
     * ClockWidget17's layouts 1 and 3 and SegmentClockWidget's layout 1.
     */
    public void drawDigitsWithColon(Canvas canvas) {
    }
    public void drawDayLabel(Canvas canvas) {
    }
    public void drawMonthLabel(Canvas canvas) {
    }
    public void drawWeekdayLabel(Canvas canvas) {
    }
    /**
     * ClockWidget17's layouts 2 and 10.
     */
    public void drawHalfDigitFaces(Canvas canvas) {
    }
    public void drawAllDigitFaces(Canvas canvas) {
    }
    public void drawHourMinuteDigits(Canvas canvas) {
    }
    public void drawAllDigits(Canvas canvas) {
    }
    public void drawDigitsAndDate(Canvas canvas) {
    }
    public void drawGreetingAndDate(Canvas canvas) {
    }
    public void drawItsLabel(Canvas canvas) {
    }
    public void drawAllDigitsStyled(Canvas canvas) {
    }
    public void drawHourMinuteOutline(Canvas canvas) {
    }
    public void drawHourMinuteAccent(Canvas canvas) {
    }
    public void drawSeparator(Canvas canvas) {
    }
    public void drawSegments(Canvas canvas) {
    }
    public void drawHourMinuteLabels(Canvas canvas) {
    }
    public void drawDateLabels(Canvas canvas) {
    }
    public void drawCenteredColon(Canvas canvas) {
    }
    public void drawAmPm(Canvas canvas) {
    }
    public void drawTimePath(Canvas canvas) {
    }
    public void drawCurvedTime(Canvas canvas) {
    }
    public void drawCurvedTimeWithFooter(Canvas canvas) {
    }
    public void drawProgressFooter(Canvas canvas) {
    }
    public void drawCurrentTime(Canvas canvas) {
    }
    public void drawTime(Canvas canvas) {
    }
    public void drawDetailLayout(Canvas canvas) {
    }
    public void drawCompactDate(Canvas canvas) {
    }
    public void drawSplitLayout(Canvas canvas) {
    }
    public void drawHourMinuteLines(Canvas canvas) {
    }
    public void drawHourMinuteSimple(Canvas canvas) {
    }
    public void drawFullWithAmPm(Canvas canvas) {
    }
    public void drawHourLabel(Canvas canvas) {
    }
    public void drawHourMinuteWithDay(Canvas canvas) {
    }
    public void drawCompactHour(Canvas canvas) {
    }
    public void drawWithYear(Canvas canvas) {
    }
    public void drawHoursAndSecondLine(Canvas canvas) {
    }
    public void drawHours(Canvas canvas) {
    }
    public void drawHoursWithMinutesLine(Canvas canvas) {
    }
    public void drawFullWeekLayout(Canvas canvas) {
    }
    public void drawAmPmLayout(Canvas canvas) {
    }
    public void drawDayOfYearLayout(Canvas canvas) {
    }
    public void drawEllipsizedLayout(Canvas canvas) {
    }
    public void drawHourAndMinute(Canvas canvas) {
    }
    public void drawHourWithMinuteBelow(Canvas canvas) {
    }
    public void drawDateLayoutA(Canvas canvas) {
    }
    public void drawMinuteLayout(Canvas canvas) {
    }
    public void drawDateLayoutB(Canvas canvas) {
    }
    public void drawHourMinuteAlt(Canvas canvas) {
    }
    public void drawTimeWithLongDate(Canvas canvas) {
    }
    public void drawTimeWithMinute(Canvas canvas) {
    }
    public void drawHourAndAmPm(Canvas canvas) {
    }
    public void drawShortTime(Canvas canvas) {
    }
    public void drawTimeGrid(Canvas canvas) {
    }
    public void drawMinuteRows(Canvas canvas) {
    }
    public void drawLabeledTimeWithWeekday(Canvas canvas) {
    }
    public void drawAlternateLayout(Canvas canvas) {
    }
    public void drawHourMinuteOnArc(Canvas canvas) {
    }
    public void drawTimeAndMonth(Canvas canvas) {
    }
    public void drawExtraLayout(Canvas canvas) {
    }
    public void drawSmallTime(Canvas canvas) {
    }
    public void drawHourMinuteRow(Canvas canvas) {
    }
    public void drawTimeColumn(Canvas canvas) {
    }
    public void drawDigitalDate(Canvas canvas) {
    }
    public void drawCircleDial(Canvas canvas) {
    }
    public void drawWideRow(Canvas canvas) {
    }
    public void drawHourMinuteColumn(Canvas canvas) {
    }
    public void drawCombinedTime(Canvas canvas) {
    }
    public void drawHourAndMinuteRows(Canvas canvas) {
    }
    public void drawDateAndTime(Canvas canvas) {
    }
    public void drawStackedRows(Canvas canvas) {
    }
    public void drawSimpleTime(Canvas canvas) {
    }
    public void drawTwoRows(Canvas canvas) {
    }
    public void drawTimeCompact(Canvas canvas) {
    }
    public void drawStackedTimeAndDays(Canvas canvas) {
    }
    public void drawSplitTime(Canvas canvas) {
    }
    public void drawWideTime(Canvas canvas) {
    }
    public void drawStackedAccent(Canvas canvas) {
    }
    public void drawWeekTimeline(Canvas canvas) {
    }
    public void drawClippedTime(Canvas canvas) {
    }
    public void drawClippedHour(Canvas canvas) {
    }
    public void drawClippedTimeAndDay(Canvas canvas) {
    }
    public void drawClippedPhrase(Canvas canvas) {
    }
    public void drawTimeWithDay(Canvas canvas) {
    }
    public void drawTimeWithMonthAndDay(Canvas canvas) {
    }
    public void drawTimeWithDayName(Canvas canvas) {
    }
    public void drawClippedStackedTime(Canvas canvas) {
    }
    public void drawTimeLine(Canvas canvas) {
    }
    public void drawTimeAndDate(Canvas canvas) {
    }
    public void drawDateSlogan(Canvas canvas) {
    }
    public void drawWeekdaySlogan(Canvas canvas) {
    }
    public void drawSloganAndWeekday(Canvas canvas) {
    }
    public void drawDigitRow(Canvas canvas) {
    }
    /**
     * clock2.DateWidget3's layouts 2 and 10.
     */
    public void drawTwoDigits(Canvas canvas) {
    }
    public void drawPlainDigits(Canvas canvas) {
    }
    public void drawDigitGrid(Canvas canvas) {
    }
    public void drawShortDateLine(Canvas canvas) {
    }
    public void drawMonthLines(Canvas canvas) {
    }
    public void drawDayOfWeek(Canvas canvas) {
    }
    public void drawDigitsAll(Canvas canvas) {
    }
    public void drawDigitsWithSeconds(Canvas canvas) {
    }
    public void drawDigitsWithDate(Canvas canvas) {
    }
    public void drawProgressFace(Canvas canvas) {
    }
    public void drawDigitsOnly(Canvas canvas) {
    }
    public void drawDigitsWithAmPm(Canvas canvas) {
    }
    public void drawDigitsPlain(Canvas canvas) {
    }
    public void drawAccentedSeconds(Canvas canvas) {
    }
    public void drawAccentedMinutes(Canvas canvas) {
    }
    public void drawWithFullDate(Canvas canvas) {
    }
    public void drawWithDivider(Canvas canvas) {
    }
    public void drawWithMonthAndWeekday(Canvas canvas) {
    }
    public void drawWithDateLine(Canvas canvas) {
    }
    public void drawAlternatingDigits(Canvas canvas) {
    }
    public void drawSquareLayout(Canvas canvas) {
    }
    public void drawHourLayout(Canvas canvas) {
    }
    public void drawDualArcLayout(Canvas canvas) {
    }
    public void drawArcLayout(Canvas canvas) {
    }
    public void drawTallLayout(Canvas canvas) {
    }
    public void drawStackedLayout(Canvas canvas) {
    }
    public void drawTimeDateDayQuote(Canvas canvas) {
    }
    public void drawTimeDateDaySplit(Canvas canvas) {
    }
    public void drawTimeDateDay(Canvas canvas) {
    }
    public void drawTimeDateQuote(Canvas canvas) {
    }
    public void drawHourDate(Canvas canvas) {
    }
    public void drawVerticalTimeDayMonth(Canvas canvas) {
    }
    public void drawTimeDateDayLeft(Canvas canvas) {
    }
    public void drawDayMonthLayout(Canvas canvas) {
    }
    public void drawTimeInWords(Canvas canvas) {
    }
    public void drawTimeWithPeriod(Canvas canvas) {
    }
    public void drawHourLarge(Canvas canvas) {
    }
    public void drawHourWordsMinute(Canvas canvas) {
    }
    public void drawTimeAndWeek(Canvas canvas) {
    }
    public void drawArcClock(Canvas canvas) {
    }
    public void drawHourSecondWordsMinute(Canvas canvas) {
    }
    public void drawTimeWords(Canvas canvas) {
    }
    /**
     * WordClockWidget2's layout 10, drawn for size class 4.
     */
    public void drawHourEllipsizedWords(Canvas canvas) {
    }
}
