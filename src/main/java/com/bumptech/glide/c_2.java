/*
 * Holds static helpers for a launcher: scrollbar metrics for RecyclerView layout managers, closing
 * a resource without losing a pending throwable, a factory that turns a home-screen item into its
 * view, outline paths, size buckets, drawable and wallpaper lookups, payload decryption,
 * system-bar setup and a style-attribute lookup. The three scrollbar helpers share one guard and
 * one per-item size estimate, so the range, extent and offset they return stay in the same units.
 * The factory f is the main path: it classifies the item, narrows the choice by folder type,
 * widget category ordinal or variant name, builds the view, then binds the item, attaches click
 * and long-click or drag handling and stores the item as the view's tag before returning it. Most
 * helpers keep no state of their own; g and h read the static Launcher.instance, so they need it
 * set first. Subclasses supply p and q and may override the no-op n and the false-returning a.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.launcher.settings.ClickActionListener;

import app.widgetview.AppSelectorWidget;
import app.widgetview.AppSelectorWidget2;

import ui.badge.BadgeView;

import shortcut.icon.CustomShortcutIconView;
import shortcut.icon.EmptyShortcutIconView;
import shortcut.icon.ShortcutIconView;

import app.battery.BatteryInfoWidget;
import app.battery.BatteryWidget;
import app.battery.BatteryWidget10;
import app.battery.BatteryWidget11;
import app.battery.BatteryWidget12;
import app.battery.BatteryWidget13;
import app.battery.BatteryWidget2;
import app.battery.BatteryWidget3;
import app.battery.BatteryWidget4;
import app.battery.BatteryWidget5;
import app.battery.BatteryWidget6;
import app.battery.BatteryWidget7;
import app.battery.BatteryWidget8;
import app.battery.BatteryWidget9;
import app.battery.DotGaugeWidget;
import app.battery.DotProgressWidget;
import app.battery.PageIndicatorWidget;
import app.battery.PercentWidgetView;
import app.battery.ViewUtils2;

import widget2.CellView;

import app.badge.ActionClickListener;

import widget.clock.AnalogClockWidget;
import widget.clock.AnalogClockWidget10;
import widget.clock.AnalogClockWidget11;
import widget.clock.AnalogClockWidget12;
import widget.clock.AnalogClockWidget13;
import widget.clock.AnalogClockWidget14;
import widget.clock.AnalogClockWidget2;
import widget.clock.AnalogClockWidget3;
import widget.clock.AnalogClockWidget4;
import widget.clock.AnalogClockWidget5;
import widget.clock.AnalogClockWidget6;
import widget.clock.AnalogClockWidget7;
import widget.clock.AnalogClockWidget8;
import widget.clock.AnalogClockWidget9;
import widget.clock.ArcClockWidget;
import widget.clock.ClockFaceWidget;
import widget.clock.ClockHandsWidget;
import widget.clock.ClockWidget;
import widget.clock.ClockWidget2;
import widget.clock.ClockWidget3;
import widget.clock.ClockWidget4;
import widget.clock.DialClockWidget;
import widget.clock.DigitalClockWidget;
import widget.clock.DotClockWidget;
import widget.clock.DotClockWidget2;
import widget.clock.GaugeView;

import app.compass.CompassArcWidget;
import app.compass.CompassNeedleWidget;
import app.compass.CompassNeedleWidget2;
import app.compass.CompassRoseWidget;
import app.compass.CompassWidget;

import compat.StatusBarHelper;

import deviceinfo.DeviceInfoWidget;
import deviceinfo.DeviceInfoWidget2;
import deviceinfo.MemoryWidget;

import app.icon2.PathDrawUtils;
import app.geometry.RectMath;

import app.grid3.ItemDropListener;

import app.fact.FactWidget;

import app.facts.FunFacts;

import folder.FolderData;

import app.collage.FolderIconView;
import app.collage.FolderView;
import app.collage.NineSlotCollageView;
import app.collage.RadialCollageView;
import app.collage.SevenSlotCollageView;

import games.CoinFlipWidget;
import games.RockPaperScissorsWidget;
import games.TruthOrDareWidget;

import app.drag.LongClickListener;

import app.grid2.GridCell;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;


import app.widget.remove.RemoveIconView;

import app.widget4.ArcIconWidget;
import inspiration.ClockIconWidget;
import app.widget4.CurveIconWidget;
import app.widget4.DrawnWidget;
import app.widget4.DrawnWidget2;
import app.widget4.GlyphWidget;
import app.widget4.GlyphWidget2;
import app.widget4.GlyphWidget3;
import app.widget4.GlyphWidget4;
import app.widget4.GlyphWidgetView;
import app.widget4.IconWidget;
import app.widget4.IconWidget2;
import app.widget4.IconWidget3;
import app.widget4.IconWidget4;
import app.widget4.IconWidget5;
import app.widget4.IconWidget6;
import app.widget4.IllustrationWidget;
import app.widget4.LogoWidgetView;
import app.widget4.PathIconWidget;
import app.widget4.PathIconWidget2;
import app.widget4.PathIconWidget3;
import app.widget4.PathIconWidget4;
import app.widget4.PathIconWidget5;
import app.widget4.PathIconWidget6;
import app.widget4.PathWidgetView;
import app.widget4.PathWidgetView2;
import app.widget4.ResizableIconWidget;
import app.widget4.ResizableShapeWidget;
import app.widget4.ResizeWidget;
import app.widget4.ShapeWidget2;
import app.widget4.ShapeWidget3;
import app.widget4.ShapeWidget4;
import app.widget4.ShapeWidget5;
import app.widget4.ShapeWidget6;
import inspiration.ShapeWidget7;
import app.widget4.SketchWidget;
import app.widget4.SmileyWidget;
import app.widget4.StrokeIconWidget;
import app.widget4.WeatherIconWidget;
import app.widget4.WidgetIconView;

import launcher.menu.MenuEntry;

import java.io.Closeable;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;

import sizing.SizeClassifier;

import model2.LayoutItem;

import app.model2.HomeItem;
import app.model2.ItemContent;

import app.colorwidget.ColorWidget;
import app.colorwidget.MediaWidget;
import app.colorwidget.MusicWidget;
import app.colorwidget.MusicWidget2;
import app.colorwidget.MusicWidget3;
import app.colorwidget.ShapeWidget;
import app.colorwidget.MusicWidgetView;
import app.colorwidget.MusicWidgetView2;
import app.colorwidget.ResizableCircleWidget;
import app.colorwidget.ResizeWidgetView;
import app.colorwidget.RingImageWidget;

import app.model.list.ColorOption;
import app.model.list.NamedList;

import app.birthday.BirthdayWidget;
import app.birthday.HolidayWidget;
import app.birthday.OwnerNameWidget;

import personal.ClockPhotoWidget;
import app.ui.clock.DaysSinceWidget;
import app.ui.clock.LoveWidget;

import app.icon4.IconPaths;

import app.widget.quotes.QuoteWidget;
import app.widget.quotes.QuotesWidgetView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.search.widget.BardWidget;
import app.search.widget.ChromeWidget;
import app.search.widget.GmailWidget;
import app.search.widget.GoogleSearchWidget;
import app.search.widget.GoogleSearchWidget2;
import app.search.widget.GoogleSearchWidget3;
import app.search.widget.IncognitoWidget;
import app.search.widget.LensWidget;
import app.search.widget.PhotosWidget;
import app.search.widget.QuickAppsWidget;
import app.search.widget.SearchAppsWidget;
import app.search.widget.SearchBarWidget;
import app.search.widget.SearchBarWidget2;
import app.search.widget.SearchWidget;
import app.search.widget.SearchWidget2;
import app.search.widget.SearchWidget3;
import app.search.widget.SearchWidget4;
import app.search.widget.SearchWidget5;
import app.search.widget.SearchWidget6;
import app.search.widget.SearchWidgetView;
import app.search.widget.ShapeWidgetView;
import app.search.widget.ShortcutsWidget;
import app.search.widget.YoutubeWidget;

import security.keypad.SecurityQuestionScreen;

import app.settings2.SettingsPage;

import shortcut.ShortcutView;

import app.widget.toggle.AirplaneIconWidget;
import app.widget.toggle.AirplaneLabelWidget;
import app.widget.toggle.AirplaneModeWidget;
import app.widget.toggle.AutoRotateIconWidget;
import app.widget.toggle.AutoRotateTextWidget;
import app.widget.toggle.AutoRotateWidget;
import app.widget.toggle.BluetoothIconWidget;
import app.widget.toggle.BluetoothLabelWidget;
import app.widget.toggle.BluetoothWidget;
import app.widget.toggle.ConnectivityWidget;
import app.widget.toggle.ConnectivityWidget2;
import app.widget.toggle.DoNotDisturbIconWidget;
import app.widget.toggle.DoNotDisturbTextWidget;
import app.widget.toggle.DoNotDisturbWidget;
import app.widget.toggle.HotspotIconWidget;
import app.widget.toggle.HotspotLabelWidget;
import app.widget.toggle.HotspotWidget;
import app.widget.toggle.LocationIconWidget;
import app.widget.toggle.LocationTextWidget;
import app.widget.toggle.LocationWidget;
import app.widget.toggle.MobileDataWidget;
import app.widget.toggle.MobileDataWidget2;
import app.widget.toggle.MobileDataWidget3;
import app.widget.toggle.QuickSettingsWidget;
import app.widget.toggle.SettingsWidget;
import app.widget.toggle.TorchIconWidget;
import app.widget.toggle.TorchTextWidget;
import app.widget.toggle.TorchWidget;
import app.widget.toggle.VibrateCenteredWidget;
import app.widget.toggle.VibrateLeftWidget;
import app.widget.toggle.VolumeWidget;
import app.widget.toggle.WifiIconWidget;
import app.widget.toggle.WifiLabelWidget;
import app.widget.toggle.WifiWidget;


import app.constants.AppConstants;

import app.state.LauncherState;

import app.weather.CurrentWeatherWidget;
import app.weather.DotPatternWidget;
import app.weather.GlowView;
import app.weather.TempRangeWidget;
import app.weather.WeatherCardView;
import app.weather.WeatherCardView2;
import app.weather.WeatherWidget;
import app.weather.WeatherWidget10;
import app.weather.WeatherWidget11;
import app.weather.WeatherWidget12;
import app.weather.WeatherWidget13;
import app.weather.WeatherWidget2;
import app.weather.WeatherWidget3;
import app.weather.WeatherWidget4;
import app.weather.WeatherWidget5;
import app.weather.WeatherWidget6;
import app.weather.WeatherWidget7;
import app.weather.WeatherWidget8;
import app.weather.WeatherWidget9;
import app.weather.WeatherWidgetView;
import app.weather.WeatherWidgetView2;
import app.weather.ZoomView;

import widget.BaseWidget;

import app.ui.model.WidgetData;

import app.clock.WorldClockView;

/**
 * Abstract holder whose static methods can be called without an instance; a subclass must
 * implement p and q, and inherits an empty n and an a that answers false.
 */
public abstract class c_2
{
    // Scrollbar range for a list, scaled by the average child size when smooth scrolling is on.
    public static int e(
        RecyclerView.State state,
        OrientationHelper helper,
        View startChild,
        View endChild,
        RecyclerView.LayoutManager layoutManager,
        boolean smoothScrollbarEnabled)
    {
        // Returns 0 when there are no attached children, no items in the adapter state, or either
        // edge child is missing, so the rest of the method can read positions and decorated edges
        // from both children; range, extent and offset all use this same guard.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the range is just the item count, so it is in item units to
            // match the extent from c. Example: 50 items give a range of 50, and if c reports 5
            // visible positions the thumb covers a tenth of the track.
            return state.getItemCount();
        }
        // Estimates the total scroll length as the average size per visible item times the item
        // count. Example: if helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild) is 600 and the children sit
        // at positions 10 and 14, then 600 / 5 = 120 per item, and with 50 items the range is
        // 6000. The positions are passed through Math.abs, so start and end may arrive in either
        // order. The span difference itself is not passed through abs here.
        return (int) (
            (float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
                / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
                * (float) state.getItemCount());
    }

    // Closes the resource, attaching any close failure to the pending throwable.
    public static final void b(Closeable closeable, Throwable cause) {
        // The whole body sits in one try so any throwable, checked or not, leaves through rethrow$
        // unchanged instead of being wrapped.
        try {
            // A null resource is a no-op even when a cause is pending; the cause is left for the
            // caller to throw.
            if (closeable == null) {
                return;
            }
            // With no pending throwable, close runs plainly; if it fails, the outer catch sends
            // that failure on as the method's own throwable.
            if (cause == null) {
                closeable.close();
                return;
            }
            // With a pending cause, a failure from close must not replace it, so the failure is
            // handed to AppConstants.addSuppressed together with the cause and this method then
            // returns normally, leaving the caller to throw the cause.
            try {
                closeable.close();
            } catch (Throwable suppressed) {
                AppConstants.addSuppressed(cause, suppressed);
            }
        } catch (Throwable thrown) {
            // rethrow$ never returns, because it always throws, so this throw keyword is only
            // there for the compiler. The outer catch also takes anything thrown by addSuppressed
            // itself, and that is passed on the same way.
            throw rethrow$(thrown);
        }
    }

    // Scrollbar extent for a list.
    public static int c(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        // Same guard as e and d, so an empty list yields 0 for range, extent and offset alike.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the extent is the count of positions from the first to the
            // last visible child, inclusive; positions 10 and 14 give 5, in either order because
            // of Math.abs. The smooth branch below works in pixels instead: a 600 pixel span with
            // 1000 pixels of total space gives 600, while a 1200 pixel span is capped at 1000.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        // The smooth extent is the span between the two children, capped at helper.getTotalSpace().
        return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
    }

    // Scrollbar offset for a list.
    public static int d(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        // Same guard as e and c; with no children, items or edge views the offset is 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Taking min and max of the two positions makes the offset independent of which child is
        // passed as start.
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In a reversed layout the offset counts the items after the last visible one; otherwise
        // it counts those before the first. Example with 50 items and visible positions 10 to 14:
        // reversed gives 50 - 14 - 1 = 35, normal gives 10. Math.max(0, ...) keeps either result
        // from going negative.
        int max2 = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the offset is in item units, matching the item-count range
            // from e.
            return max2;
        }
        // Smooth offset is the number of items before the first visible one, times the average
        // size per visible item, plus helper.getStartAfterPadding() - helper.getDecoratedStart(startChild). Example: 10 items before,
        // a span of 600 over 5 positions gives 10 * 120 = 1200, plus that difference. Math.round
        // gives the nearest int rather than truncating.
        return Math.round(((float) max2) * (((float) Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))) / ((float) ((Math.abs(
            layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)))) + (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)));
    }

    // Builds the home screen view for an item and wires its click, long-click and tag.
    public static GridCell f(Context context, HomeItem item, ItemDropListener dropListener, int index) {
        // Starts at -1 and is shared by the compass, other, game and device-info cases; a name
        // that matches none of a case's labels leaves it at -1, which lands on that case's default
        // and yields null. Each call enters one case at most, so the starting value is the same in
        // each.
        int styleIndex = -1;
        // Starts at 8 because the Music_9 label assigns nothing; Music_9 therefore keeps 8 and
        // builds a ResizeWidgetView, while an unknown music name sets -1 and yields null.
        int musicIndex = 8;
        // The classified item type picks the branch: 0 goes to the layout-item branch at the end,
        // 1 builds a folder view, 2 builds a widget, 3 builds a CellView, and any other value
        // reaches the final return null.
        int kind = SizeClassifier.classify(item.type);
        if (kind != 0) {
            if (kind == 1) {
                FolderView folderView;
                // The folder's type ordinal picks one of four folder views, 0 to 3 in the order
                // below; any other ordinal gives null, nothing is bound and null is returned.
                switch (((FolderData) item.content).folderType.ordinal()) {
                    case 0:
                        folderView = new SevenSlotCollageView(context);
                        break;
                    case 1:
                        folderView = new NineSlotCollageView(context);
                        break;
                    case 2:
                        folderView = new RadialCollageView(context);
                        break;
                    case 3:
                        folderView = new FolderIconView(context);
                        break;
                    default:
                        folderView = null;
                        break;
                }
                if (folderView != null) {
                    // The item is bound before the listeners are attached; the long-click listener
                    // gets the same item, grid index and drop listener that the widgets below pass
                    // to attachDrag, and the tag lets later code read the item back from the view.
                    folderView.bindItem3(item);
                    folderView.setOnClickListener(new ClickActionListener(7));
                    folderView.setOnLongClickListener(new LongClickListener(item, index, dropListener));
                    folderView.setTag(item);
                }
                return folderView;
            }
            // Only kind 3 is handled here; kinds outside 0 to 3 skip both branches and fall to the
            // final return null.
            if (kind != 2) {
                if (kind == 3) {
                    // Binding, cell bounds and child refresh all run before the remove icon is
                    // built, and the placement test below reads getWidth, viewRect and iconSize at
                    // that moment.
                    CellView cellView = new CellView(context);
                    cellView.bindItem(item);
                    cellView.updateCellBounds();
                    cellView.refreshChildren();
                    // The same pixel value is used for both width and height, so the remove icon's
                    // layout box is square.
                    int dpToPx = LauncherUtils.dpToPx(24.0f);
                    // The remove icon is built from the cell's own context field, not from the
                    // context parameter.
                    cellView.removeIconView = new RemoveIconView(cellView.context);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx, dpToPx);
                    cellView.removeIconView.setLayoutParams(layoutParams);
                    // When the view is at most 10 pixels wider than viewRect the icon sits at 0.6
                    // of iconSize, otherwise at 0.3. Example with iconSize 80: a 5 pixel
                    // difference puts it at (48, 48), a 30 pixel difference at (24, 24).
                    if (cellView.getWidth() - cellView.viewRect.width() <= 10.0f) {
                        cellView.removeIconView.setX(cellView.iconSize * 0.6f);
                        cellView.removeIconView.setY(cellView.iconSize * 0.6f);
                    } else {
                        cellView.removeIconView.setX(cellView.iconSize * 0.3f);
                        cellView.removeIconView.setY(cellView.iconSize * 0.3f);
                    }
                    // The leading 00 is the alpha byte of an ARGB colour string, so this
                    // background is fully transparent.
                    cellView.removeIconView.setBackgroundColor(Color.parseColor("#00ff0000"));
                    // resizeBounds becomes a square of side twice iconSize whose top-left is the
                    // remove icon's position. Example: icon at (48, 48) with iconSize 80 gives the
                    // rect from (48, 48) to (208, 208). The position is read twice but both reads
                    // return the same values since nothing moves the icon in between.
                    RectF rectF = cellView.resizeBounds;
                    float x = cellView.removeIconView.getX();
                    float y = cellView.removeIconView.getY();
                    float x2 = cellView.removeIconView.getX();
                    float right = cellView.iconSize * 2.0f + x2;
                    float y2 = cellView.removeIconView.getY();
                    rectF.set(x, y, right, cellView.iconSize * 2.0f + y2);
                    // The icon is added only after its size, position and background are set, and
                    // the click, long-click and tag follow the same pattern as the folder branch,
                    // except that the click comes from the cell's own setOnClick(item).
                    cellView.addView(cellView.removeIconView);
                    cellView.setOnClick(item);
                    cellView.setOnLongClickListener(new LongClickListener(item, index, dropListener));
                    cellView.setTag(item);
                    return cellView;
                }
            } else {
                // extra may be null; the sync step below checks for that, but the cases after it
                // read extra.text directly.
                WidgetData widgetData = (WidgetData) item.content;
                ItemContent itemContent = widgetData.extra;
                // layouts: the home layouts (WidgetCatalog, IconPackPresets) and the layout JSON
                // name the widget's variant in widgetId, the widget pickers in text; the two are
                // one name, so each takes the other's when unset (text is read below, widgetId
                // is what the layout JSON saves).
                if (itemContent != null && itemContent.text == null) {
                    // When both text and widgetId are null, text stays null here.
                    itemContent.text = itemContent.widgetId;
                } else if (itemContent != null && itemContent.widgetId == null) {
                    itemContent.widgetId = itemContent.text;
                }

                // Each case matches on the extra's text with equals or a string switch, so text
                // must be non-null by now, either set directly or copied from widgetId above; a
                // string switch on null throws NullPointerException. Matching is exact and
                // case-sensitive.
                switch (widgetData.type.ordinal()) {

                    case 0: {
                        // Category 0 leaves the name-to-view choice to
                        // AppConstants.createStaticWidget; a null result skips binding and is
                        // returned as null.
                        BaseWidget widget = AppConstants.createStaticWidget(context, itemContent.text);
                        if (widget != null) {
                            // bindItem, setOnClick, attachDrag and setTag, in this order, close
                            // most of the cases below, so a new variant added to an existing case
                            // gets the same wiring with no extra code.
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 1: {
                        BaseWidget widget;
                        // Clock variants are chosen by exact name, AnalogClock_1 to
                        // AnalogClock_26; the labels can be listed in any order, and an unlisted
                        // name gives null.
                        switch (itemContent.text) {
                            case "AnalogClock_1": {
                                // These two variants take a second constructor argument of 1 and
                                // then get their flags cleared and a fresh three-element array of
                                // zeros before bindItem runs, so binding starts from that state.
                                AnalogClockWidget5 analogClockWidget5 = new AnalogClockWidget5(context, 1);
                                widget = analogClockWidget5;
                                analogClockWidget5.running = false;
                                analogClockWidget5.angles = new float[3];
                                analogClockWidget5.detached = false;
                                break;
                            }
                            case "AnalogClock_2": {
                                AnalogClockWidget11 analogClockWidget11 = new AnalogClockWidget11(context, 1);
                                widget = analogClockWidget11;
                                analogClockWidget11.attached = false;
                                analogClockWidget11.handAngles = new float[3];
                                analogClockWidget11.detached = false;
                                break;
                            }
                            case "AnalogClock_3":
                                // The remaining clock variants take only the context and get no
                                // extra field setup here.
                                widget = new ClockFaceWidget(context);
                                break;
                            case "AnalogClock_4":
                                widget = new ClockWidget4(context);
                                break;
                            case "AnalogClock_5":
                                widget = new ClockHandsWidget(context);
                                break;
                            case "AnalogClock_6":
                                widget = new AnalogClockWidget12(context);
                                break;
                            case "AnalogClock_7":
                                widget = new AnalogClockWidget13(context);
                                break;
                            case "AnalogClock_8":
                                widget = new AnalogClockWidget14(context);
                                break;
                            case "AnalogClock_9":
                                widget = new AnalogClockWidget(context);
                                break;
                            case "AnalogClock_10":
                                widget = new AnalogClockWidget2(context);
                                break;
                            case "AnalogClock_11":
                                widget = new AnalogClockWidget3(context);
                                break;
                            case "AnalogClock_12":
                                widget = new AnalogClockWidget4(context);
                                break;
                            case "AnalogClock_13":
                                widget = new DigitalClockWidget(context);
                                break;
                            case "AnalogClock_14":
                                widget = new ClockWidget(context);
                                break;
                            case "AnalogClock_15":
                                widget = new ClockWidget2(context);
                                break;
                            case "AnalogClock_16":
                                widget = new ClockWidget3(context);
                                break;
                            case "AnalogClock_17":
                                widget = new GaugeView(context);
                                break;
                            case "AnalogClock_18":
                                widget = new ArcClockWidget(context);
                                break;
                            case "AnalogClock_19":
                                widget = new DialClockWidget(context);
                                break;
                            case "AnalogClock_20":
                                widget = new AnalogClockWidget6(context);
                                break;
                            case "AnalogClock_21":
                                widget = new AnalogClockWidget7(context);
                                break;
                            case "AnalogClock_22":
                                widget = new DotClockWidget(context);
                                break;
                            case "AnalogClock_23":
                                widget = new AnalogClockWidget8(context);
                                break;
                            case "AnalogClock_24":
                                widget = new DotClockWidget2(context);
                                break;
                            case "AnalogClock_25":
                                widget = new AnalogClockWidget9(context);
                                break;
                            case "AnalogClock_26":
                                widget = new AnalogClockWidget10(context);
                                break;
                            default:
                                // Unknown clock names leave widget null, so the shared wiring
                                // below is skipped and null is returned.
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 2: {
                        BaseWidget widget;
                        // Battery variants all pass 2 to their constructors except Battery_2,
                        // whose class takes only the context; Battery_10 to Battery_18 are listed
                        // before Battery_1, which has no effect on matching.
                        switch (itemContent.text) {
                            case "Battery_10": {
                                // String fields start empty and the attached flag false before
                                // binding, so bindItem sees blank text rather than unset fields.
                                BatteryWidget batteryWidget = new BatteryWidget(context, 2);
                                widget = batteryWidget;
                                batteryWidget.attached = false;
                                batteryWidget.tensDigit = "";
                                batteryWidget.onesDigit = "";
                                batteryWidget.statusText = "";
                                break;
                            }
                            case "Battery_11": {
                                BatteryWidget2 batteryWidget2 = new BatteryWidget2(context, 2);
                                widget = batteryWidget2;
                                batteryWidget2.attached = false;
                                batteryWidget2.statusText = "";
                                break;
                            }
                            case "Battery_12": {
                                PageIndicatorWidget pageIndicatorWidget = new PageIndicatorWidget(context, 2);
                                widget = pageIndicatorWidget;
                                pageIndicatorWidget.attached = false;
                                break;
                            }
                            case "Battery_13": {
                                BatteryWidget3 batteryWidget3 = new BatteryWidget3(context, 2);
                                widget = batteryWidget3;
                                batteryWidget3.attached = false;
                                // This variant starts its level at 10, not 0, before binding.
                                batteryWidget3.level = 10;
                                batteryWidget3.charging = false;
                                batteryWidget3.statusText = "";
                                break;
                            }
                            case "Battery_14": {
                                BatteryWidget4 batteryWidget4 = new BatteryWidget4(context, 2);
                                widget = batteryWidget4;
                                batteryWidget4.attached = false;
                                batteryWidget4.statusText = "";
                                break;
                            }
                            case "Battery_15": {
                                BatteryWidget5 batteryWidget5 = new BatteryWidget5(context, 2);
                                widget = batteryWidget5;
                                batteryWidget5.attached = false;
                                batteryWidget5.chargingText = "";
                                batteryWidget5.dischargingText = "";
                                batteryWidget5.statusText = "";
                                break;
                            }
                            case "Battery_16": {
                                PercentWidgetView percentWidgetView = new PercentWidgetView(context, 2);
                                widget = percentWidgetView;
                                percentWidgetView.attached = false;
                                break;
                            }
                            case "Battery_17": {
                                BatteryWidget6 batteryWidget6 = new BatteryWidget6(context, 2);
                                widget = batteryWidget6;
                                batteryWidget6.attached = false;
                                batteryWidget6.chargeState = "";
                                break;
                            }
                            case "Battery_18": {
                                DotGaugeWidget dotGaugeWidget = new DotGaugeWidget(context, 2);
                                widget = dotGaugeWidget;
                                dotGaugeWidget.attached = false;
                                // The dot gauge also starts at a percent of 10.
                                dotGaugeWidget.percent = 10;
                                break;
                            }
                            case "Battery_1": {
                                BatteryWidget7 batteryWidget7 = new BatteryWidget7(context, 2);
                                widget = batteryWidget7;
                                batteryWidget7.attached = false;
                                batteryWidget7.statusText = "";
                                break;
                            }
                            case "Battery_2":
                                // BatteryWidget8 is the one battery view built with no field
                                // setup; the same class is also what unknown category ordinals
                                // fall back to at the end of this switch.
                                widget = new BatteryWidget8(context);
                                break;
                            case "Battery_3": {
                                BatteryWidget9 batteryWidget9 = new BatteryWidget9(context, 2);
                                widget = batteryWidget9;
                                batteryWidget9.isAttached = false;
                                batteryWidget9.statusText = "";
                                break;
                            }
                            case "Battery_4": {
                                DotProgressWidget dotProgressWidget = new DotProgressWidget(context, 2);
                                widget = dotProgressWidget;
                                dotProgressWidget.attached = false;
                                break;
                            }
                            case "Battery_5": {
                                BatteryWidget10 batteryWidget10 = new BatteryWidget10(context, 2);
                                widget = batteryWidget10;
                                batteryWidget10.attached = false;
                                batteryWidget10.title = "";
                                batteryWidget10.levelText = "";
                                batteryWidget10.capacityText = "";
                                batteryWidget10.capacityValue = "";
                                batteryWidget10.deviceName = "";
                                // charging is set to the boxed Boolean.FALSE, so this field holds
                                // an object rather than a primitive.
                                batteryWidget10.charging = Boolean.FALSE;
                                batteryWidget10.chargingStatus = "";
                                break;
                            }
                            case "Battery_6": {
                                BatteryInfoWidget batteryInfoWidget = new BatteryInfoWidget(context, 2);
                                widget = batteryInfoWidget;
                                batteryInfoWidget.attached = false;
                                batteryInfoWidget.title = "";
                                batteryInfoWidget.levelText = "";
                                batteryInfoWidget.capacityText = "";
                                batteryInfoWidget.capacityValue = "";
                                batteryInfoWidget.deviceName = "";
                                batteryInfoWidget.chargeStatus = "";
                                break;
                            }
                            case "Battery_7": {
                                BatteryWidget11 batteryWidget11 = new BatteryWidget11(context, 2);
                                widget = batteryWidget11;
                                batteryWidget11.attached = false;
                                batteryWidget11.status = "";
                                break;
                            }
                            case "Battery_8": {
                                BatteryWidget12 batteryWidget12 = new BatteryWidget12(context, 2);
                                widget = batteryWidget12;
                                batteryWidget12.attached = false;
                                batteryWidget12.level = 10;
                                batteryWidget12.statusText = "";
                                batteryWidget12.capacityText = "";
                                break;
                            }
                            case "Battery_9": {
                                BatteryWidget13 batteryWidget13 = new BatteryWidget13(context, 2);
                                widget = batteryWidget13;
                                batteryWidget13.attached = false;
                                batteryWidget13.batteryLevel = 10;
                                batteryWidget13.statusText = "";
                                batteryWidget13.labelText = "";
                                break;
                            }
                            default:
                                // Unknown battery names give null and skip the wiring.
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 3: {
                        BaseWidget widget;
                        // Weather variants pass 15 to their constructors; Weather_10 to Weather_22
                        // are listed before Weather_1, which does not change matching.
                        switch (itemContent.text) {
                            case "Weather_10": {
                                // Every displayed string starts empty and attached starts false,
                                // so the view holds blank text until something fills it in.
                                WeatherCardView weatherCardView = new WeatherCardView(context, 15);
                                widget = weatherCardView;
                                weatherCardView.attached = false;
                                weatherCardView.temperatureUnit = "";
                                weatherCardView.lowTemp = "";
                                weatherCardView.highTemp = "";
                                weatherCardView.cityName = "";
                                weatherCardView.day1 = "";
                                weatherCardView.day2 = "";
                                weatherCardView.day3 = "";
                                weatherCardView.forecast1 = "";
                                weatherCardView.forecast2 = "";
                                weatherCardView.forecast3 = "";
                                weatherCardView.temperatureText = "";
                                weatherCardView.conditionText = "";
                                weatherCardView.dayText = "";
                                weatherCardView.summaryText = "";
                                break;
                            }
                            case "Weather_11": {
                                WeatherWidget weatherWidget = new WeatherWidget(context, 15);
                                widget = weatherWidget;
                                // This class names its flag isAttached, and WeatherWidget3,
                                // WeatherWidgetView2 and TempRangeWidget use isUpdating,
                                // refreshPending and running instead; each case resets whichever
                                // flag its class has.
                                weatherWidget.isAttached = false;
                                weatherWidget.unit = "";
                                weatherWidget.temperature = "";
                                weatherWidget.condition = "";
                                weatherWidget.date = "";
                                weatherWidget.month = "";
                                weatherWidget.day = "";
                                weatherWidget.cityName = "";
                                weatherWidget.lowTemp = "";
                                weatherWidget.highTemp = "";
                                weatherWidget.dayOne = "";
                                weatherWidget.dayTwo = "";
                                weatherWidget.dayThree = "";
                                weatherWidget.rangeOne = "";
                                weatherWidget.rangeTwo = "";
                                weatherWidget.rangeThree = "";
                                weatherWidget.pathText = "";
                                break;
                            }
                            case "Weather_12": {
                                WeatherWidgetView weatherWidgetView = new WeatherWidgetView(context, 15);
                                widget = weatherWidgetView;
                                weatherWidgetView.attached = false;
                                weatherWidgetView.temperatureUnit = "";
                                weatherWidgetView.temperature = "";
                                weatherWidgetView.condition = "";
                                weatherWidgetView.date = "";
                                weatherWidgetView.day = "";
                                weatherWidgetView.truncatedCondition = "";
                                weatherWidgetView.city = "";
                                weatherWidgetView.lowTemperature = "";
                                weatherWidgetView.highTemperature = "";
                                break;
                            }
                            case "Weather_13": {
                                WeatherWidget2 weatherWidget2 = new WeatherWidget2(context, 15);
                                widget = weatherWidget2;
                                weatherWidget2.attached = false;
                                weatherWidget2.unit = "";
                                weatherWidget2.temperatureText = "";
                                break;
                            }
                            case "Weather_14": {
                                ZoomView zoomView = new ZoomView(context, 15);
                                widget = zoomView;
                                zoomView.attached = false;
                                zoomView.unit = "";
                                zoomView.temperatureText = "";
                                break;
                            }
                            case "Weather_15": {
                                WeatherWidget3 weatherWidget3 = new WeatherWidget3(context, 15);
                                widget = weatherWidget3;
                                // Four forecast days are held as separate high, low and name
                                // fields, numbered 1 to 4, each reset to empty.
                                weatherWidget3.isUpdating = false;
                                weatherWidget3.temperatureUnit = "";
                                weatherWidget3.currentTemp = "";
                                weatherWidget3.conditionText = "";
                                weatherWidget3.cityName = "";
                                weatherWidget3.lowTempText = "";
                                weatherWidget3.highTempText = "";
                                weatherWidget3.cityLabel = "";
                                weatherWidget3.conditionLabel = "";
                                weatherWidget3.dayHighTextDay4 = "";
                                weatherWidget3.dayHighTextDay3 = "";
                                weatherWidget3.dayHighTextDay2 = "";
                                weatherWidget3.dayHighTextDay1 = "";
                                weatherWidget3.dayLowTextDay4 = "";
                                weatherWidget3.dayLowTextDay3 = "";
                                weatherWidget3.dayLowTextDay2 = "";
                                weatherWidget3.dayLowTextDay1 = "";
                                weatherWidget3.dayNameDay4 = "";
                                weatherWidget3.dayNameDay3 = "";
                                weatherWidget3.dayNameDay2 = "";
                                weatherWidget3.dayNameDay1 = "";
                                break;
                            }
                            case "Weather_16": {
                                WeatherWidget4 weatherWidget4 = new WeatherWidget4(context, 15);
                                widget = weatherWidget4;
                                weatherWidget4.attached = false;
                                weatherWidget4.unit = "";
                                weatherWidget4.currentTemp = "";
                                weatherWidget4.cityName = "";
                                weatherWidget4.conditionText = "";
                                weatherWidget4.lowTemp = "";
                                weatherWidget4.highTemp = "";
                                weatherWidget4.dateNumber = "";
                                weatherWidget4.weekday = "";
                                weatherWidget4.secondDateNumber = "";
                                weatherWidget4.thirdDateNumber = "";
                                weatherWidget4.firstColumnTemp = "";
                                weatherWidget4.secondColumnTemp = "";
                                weatherWidget4.thirdColumnTemp = "";
                                break;
                            }
                            case "Weather_17": {
                                WeatherWidget5 weatherWidget5 = new WeatherWidget5(context, 15);
                                widget = weatherWidget5;
                                weatherWidget5.attached = false;
                                weatherWidget5.unit = "";
                                weatherWidget5.cityName = "";
                                weatherWidget5.dayShort1 = "";
                                weatherWidget5.dayShort2 = "";
                                weatherWidget5.dayShort3 = "";
                                weatherWidget5.highLowToday = "";
                                weatherWidget5.highLowTomorrow = "";
                                weatherWidget5.highLowDayAfter = "";
                                weatherWidget5.temperature = "";
                                weatherWidget5.condition = "";
                                weatherWidget5.humidity = "";
                                weatherWidget5.month = "";
                                weatherWidget5.dayName = "";
                                weatherWidget5.ellipsizedText = "";
                                break;
                            }
                            case "Weather_18": {
                                GlowView glowView = new GlowView(context, 15);
                                widget = glowView;
                                glowView.attached = false;
                                // GlowView gets only its attached flag and condition text reset.
                                glowView.conditionText = "";
                                break;
                            }
                            case "Weather_19":
                                // DotPatternWidget is built with no field setup.
                                widget = new DotPatternWidget(context, 15);
                                break;
                            case "Weather_20": {
                                WeatherWidget7 weatherWidget7 = new WeatherWidget7(context, 15);
                                widget = weatherWidget7;
                                weatherWidget7.attached = false;
                                weatherWidget7.unit = "";
                                weatherWidget7.maxTemp = "";
                                weatherWidget7.minTemp = "";
                                weatherWidget7.tempText = "";
                                weatherWidget7.conditionText = "";
                                weatherWidget7.dayName = "";
                                weatherWidget7.currentTemp = "";
                                weatherWidget7.condition = "";
                                break;
                            }
                            case "Weather_21": {
                                TempRangeWidget tempRangeWidget = new TempRangeWidget(context, 15);
                                widget = tempRangeWidget;
                                tempRangeWidget.running = false;
                                tempRangeWidget.minText = "";
                                tempRangeWidget.maxText = "";
                                break;
                            }
                            case "Weather_22": {
                                CurrentWeatherWidget currentWeatherWidget = new CurrentWeatherWidget(context, 15);
                                widget = currentWeatherWidget;
                                currentWeatherWidget.running = false;
                                currentWeatherWidget.unit = "";
                                currentWeatherWidget.cityName = "";
                                currentWeatherWidget.conditionText = "";
                                currentWeatherWidget.tempText = "";
                                break;
                            }
                            case "Weather_1": {
                                WeatherWidget6 weatherWidget6 = new WeatherWidget6(context, 15);
                                widget = weatherWidget6;
                                weatherWidget6.attached = false;
                                weatherWidget6.unit = "";
                                weatherWidget6.temperatureText = "";
                                weatherWidget6.cityName = "";
                                weatherWidget6.ellipsizedCity = "";
                                weatherWidget6.condition = "";
                                weatherWidget6.minTemp = "";
                                weatherWidget6.maxTemp = "";
                                weatherWidget6.conditionText = "";
                                break;
                            }
                            case "Weather_2": {
                                WeatherWidget8 weatherWidget8 = new WeatherWidget8(context, 15);
                                widget = weatherWidget8;
                                weatherWidget8.attached = false;
                                weatherWidget8.unit = "";
                                weatherWidget8.temperature = "";
                                weatherWidget8.condition = "";
                                weatherWidget8.minTemperature = "";
                                weatherWidget8.maxTemperature = "";
                                weatherWidget8.dayNumber = "";
                                weatherWidget8.month = "";
                                weatherWidget8.weekday = "";
                                break;
                            }
                            case "Weather_3": {
                                WeatherWidget9 weatherWidget9 = new WeatherWidget9(context, 15);
                                widget = weatherWidget9;
                                weatherWidget9.attached = false;
                                weatherWidget9.unit = "";
                                weatherWidget9.temperature = "";
                                weatherWidget9.condition = "";
                                weatherWidget9.label = "";
                                weatherWidget9.city = "";
                                weatherWidget9.cityLabel = "";
                                break;
                            }
                            case "Weather_4": {
                                WeatherWidget10 weatherWidget10 = new WeatherWidget10(context, 15);
                                widget = weatherWidget10;
                                weatherWidget10.attached = false;
                                weatherWidget10.cityName = "";
                                weatherWidget10.temperature = "";
                                weatherWidget10.dayNumber = "";
                                weatherWidget10.dayName = "";
                                weatherWidget10.condition = "";
                                weatherWidget10.unit = "";
                                weatherWidget10.lowTemp = "";
                                weatherWidget10.highTemp = "";
                                break;
                            }
                            case "Weather_5": {
                                WeatherWidgetView2 weatherWidgetView2 = new WeatherWidgetView2(context, 15);
                                widget = weatherWidgetView2;
                                // This view's flag is refreshPending, and it keeps four day labels
                                // and ranges but only three day highs, all cleared here.
                                weatherWidgetView2.refreshPending = false;
                                weatherWidgetView2.unit = "";
                                weatherWidgetView2.minTemp = "";
                                weatherWidgetView2.maxTemp = "";
                                weatherWidgetView2.cityName = "";
                                weatherWidgetView2.day1Label = "";
                                weatherWidgetView2.day2Label = "";
                                weatherWidgetView2.day3Label = "";
                                weatherWidgetView2.day4Label = "";
                                weatherWidgetView2.day1Range = "";
                                weatherWidgetView2.day2Range = "";
                                weatherWidgetView2.day3Range = "";
                                weatherWidgetView2.day4Range = "";
                                weatherWidgetView2.day1High = "";
                                weatherWidgetView2.day2High = "";
                                weatherWidgetView2.day3High = "";
                                weatherWidgetView2.currentTemp = "";
                                weatherWidgetView2.condition = "";
                                break;
                            }
                            case "Weather_6": {
                                WeatherWidget11 weatherWidget11 = new WeatherWidget11(context, 15);
                                widget = weatherWidget11;
                                weatherWidget11.attached = false;
                                weatherWidget11.unit = "";
                                weatherWidget11.lowTemp = "";
                                weatherWidget11.highTemp = "";
                                weatherWidget11.city = "";
                                weatherWidget11.forecastDay1 = "";
                                weatherWidget11.forecastDay2 = "";
                                weatherWidget11.forecastDay3 = "";
                                weatherWidget11.forecastDay4 = "";
                                weatherWidget11.forecastRange1 = "";
                                weatherWidget11.forecastRange2 = "";
                                weatherWidget11.forecastRange3 = "";
                                weatherWidget11.forecastRange4 = "";
                                weatherWidget11.temperature = "";
                                weatherWidget11.condition = "";
                                weatherWidget11.dateDay = "";
                                weatherWidget11.month = "";
                                weatherWidget11.weekday = "";
                                weatherWidget11.conditionLine = "";
                                weatherWidget11.detailLine = "";
                                break;
                            }
                            case "Weather_7": {
                                WeatherCardView2 weatherCardView2 = new WeatherCardView2(context, 15);
                                widget = weatherCardView2;
                                weatherCardView2.isAttached = false;
                                weatherCardView2.unit = "";
                                weatherCardView2.minTemp = "";
                                weatherCardView2.maxTemp = "";
                                weatherCardView2.temperature = "";
                                weatherCardView2.city = "";
                                weatherCardView2.dayLabel = "";
                                weatherCardView2.condition = "";
                                weatherCardView2.truncatedCondition = "";
                                weatherCardView2.truncatedCity = "";
                                break;
                            }
                            case "Weather_8": {
                                WeatherWidget12 weatherWidget12 = new WeatherWidget12(context, 15);
                                widget = weatherWidget12;
                                weatherWidget12.isAttached = false;
                                weatherWidget12.tempUnit = "";
                                weatherWidget12.minTemp = "";
                                weatherWidget12.maxTemp = "";
                                weatherWidget12.city = "";
                                weatherWidget12.dayOneLabel = "";
                                weatherWidget12.dayTwoLabel = "";
                                weatherWidget12.dayThreeLabel = "";
                                weatherWidget12.dayFourLabel = "";
                                weatherWidget12.rangeOne = "";
                                weatherWidget12.rangeTwo = "";
                                weatherWidget12.rangeThree = "";
                                weatherWidget12.rangeFour = "";
                                weatherWidget12.currentTemp = "";
                                weatherWidget12.condition = "";
                                weatherWidget12.weatherIcon = "";
                                weatherWidget12.ellipsizedCity = "";
                                break;
                            }
                            case "Weather_9": {
                                WeatherWidget13 weatherWidget13 = new WeatherWidget13(context, 15);
                                widget = weatherWidget13;
                                weatherWidget13.attached = false;
                                weatherWidget13.unit = "";
                                weatherWidget13.lowTemp = "";
                                weatherWidget13.highTemp = "";
                                weatherWidget13.city = "";
                                weatherWidget13.dayName1 = "";
                                weatherWidget13.dayName2 = "";
                                weatherWidget13.dayName3 = "";
                                weatherWidget13.dayName4 = "";
                                weatherWidget13.temp1 = "";
                                weatherWidget13.temp2 = "";
                                weatherWidget13.temp3 = "";
                                weatherWidget13.temp4 = "";
                                weatherWidget13.tempWithUnit = "";
                                weatherWidget13.condition = "";
                                weatherWidget13.tempValue = "";
                                weatherWidget13.day = "";
                                // month starts as "March", unlike the other text fields of
                                // this view, which start empty.
                                weatherWidget13.month = "March";
                                weatherWidget13.dayOfWeek = "";
                                weatherWidget13.displayName = "";
                                break;
                            }
                            default:
                                // Unknown weather names give null.
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 4: {
                        // Category 4 leaves the choice to AppConstants.createDynamicWidget, with
                        // the same null handling as category 0.
                        BaseWidget widget = AppConstants.createDynamicWidget(context, itemContent.text);
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 8: {
                        IconPaths iconPaths;
                        // Only the name Photos_1 builds a view in this category; any other name
                        // gives null.
                        if (!itemContent.text.equals("Photos_1")) {
                            iconPaths = null;
                        } else {
                            iconPaths = new IconPaths(context);
                        }
                        if (iconPaths != null) {
                            // bindItem runs before bindWidget, and both come before
                            // updateCellBounds and the fixed 1 by 1 cell size.
                            iconPaths.bindItem(item);
                            // setWidgetData comes before the properties check below, because that
                            // check reads iconPaths.widget.
                            iconPaths.bindWidget((WidgetData) item.content);
                            iconPaths.updateCellBounds();
                            iconPaths.setCellSize(1, 1);
                            WidgetData photoData = iconPaths.widget;
                            // Defaults are written only when the properties map is missing; an
                            // existing map is kept as is, even if some of these keys are absent.
                            // The map is sized for its three keys; the shape number and selected
                            // index are stored as strings, and the photo list starts empty.
                            if (photoData.properties == null) {
                                photoData.properties = new HashMap<>(3);
                                iconPaths.widget.properties.put("ID_SHAPE_NUM", "1");
                                iconPaths.widget.properties.put("ID_SELECTED_PHOTO_INDEX", "0");
                                ArrayList photoList = new ArrayList<>();
                                iconPaths.widget.properties.put("ID_PHOTO_ARR", photoList);
                            }
                            // loadStyle runs after the defaults so it can see a properties map in
                            // every case.
                            iconPaths.loadStyle();
                            ArrayList arrayList = new ArrayList<>();
                            // The first settings group holds one option whose key is ID_PHOTO_ARR,
                            // the same key as the photo list default above.
                            arrayList.add(new ColorOption(iconPaths.context.getString(R.string.stylo_msg_multiple), "MULTIPLE_PHOTO", "ID_PHOTO_ARR"));
                            NamedList namedList = new NamedList(iconPaths.context.getString(R.string.saved_photos_new), arrayList);
                            // clear() removes whatever the settings structure held at this point,
                            // so it ends with exactly the photo group and the styles group added
                            // next.
                            iconPaths.settingStructure.getItems().clear();
                            iconPaths.settingStructure.getItems().add(namedList);
                            // The styles option is tied to ID_SHAPE_NUM, matching the shape
                            // default of "1" above.
                            ColorOption shapeOption = new ColorOption(iconPaths.context.getString(R.string.pref_styles), "PHOTO_SHAPE_SELECTOR",
                                    "ID_SHAPE_NUM");
                            ArrayList arrayList2 = new ArrayList<>();
                            arrayList2.add(shapeOption);
                            NamedList shapeList = new NamedList(iconPaths.context.getString(R.string.pref_styles), arrayList2);
                            iconPaths.settingStructure.getItems().add(shapeList);
                            // Paints, paths and bounds are
                            // created here because buildShape below draws with them.
                            iconPaths.fillPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                            iconPaths.strokePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                            iconPaths.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            iconPaths.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            iconPaths.mainPath = new Path();
                            iconPaths.fillPath = new Path();
                            iconPaths.bounds = new RectF();
                            new RectF();
                            // Two grey colours stored as hex digits without a leading hash.
                            iconPaths.colorHexes = new String[]{"888888", "444444"};
                            // A photo path is selected only outside edit mode; in edit mode
                            // buildShape runs without that step.
                            if (!iconPaths.inEditMode) {
                                iconPaths.selectPhotoPath();
                            }
                            // ready is cleared before buildShape, so the shape is built with the
                            // view marked not ready.
                            iconPaths.ready = false;
                            iconPaths.buildShape();
                            // Unlike the BaseWidget cases, this view uses setDragListener for drag
                            // handling, with the same item, index and drop listener.
                            iconPaths.setOnClick(item);
                            iconPaths.setDragListener(item, index, dropListener);
                            iconPaths.setTag(item);
                        }
                        return iconPaths;
                    }

                    case 9: {
                        // The music name is mapped to an index first and the index to a view
                        // second; Music_1 to Music_11 map to 0 to 10 except Music_9, which keeps
                        // the starting 8.
                        switch (itemContent.text) {
                            case "Music_1":
                                musicIndex = 0;
                                break;
                            case "Music_2":
                                musicIndex = 1;
                                break;
                            case "Music_3":
                                musicIndex = 2;
                                break;
                            case "Music_4":
                                musicIndex = 3;
                                break;
                            case "Music_5":
                                musicIndex = 4;
                                break;
                            case "Music_6":
                                musicIndex = 5;
                                break;
                            case "Music_7":
                                musicIndex = 6;
                                break;
                            case "Music_8":
                                musicIndex = 7;
                                break;
                            case "Music_9":
                                break;
                            case "Music_10":
                                musicIndex = 9;
                                break;
                            case "Music_11":
                                musicIndex = 10;
                                break;
                            default:
                                musicIndex = -1;
                                break;
                        }
                        BaseWidget widget;
                        switch (musicIndex) {
                            case 0:
                                // All music variants pass 10 to their constructors.
                                widget = new ColorWidget(context, 10);
                                break;
                            case 1: {
                                // Placeholder title and artist are set in both the raw and the
                                // display fields, so each shows the same text before any track
                                // data arrives.
                                MusicWidget2 musicWidget2 = new MusicWidget2(context, 10);
                                widget = musicWidget2;
                                musicWidget2.title = "No Music Playing";
                                musicWidget2.artist = "Tap to Play";
                                musicWidget2.titleText = "No Music Playing";
                                musicWidget2.artistText = "Tap to Play";
                                break;
                            }
                            case 2:
                                // Music_3 is the round play/pause tile.
                                widget = new ShapeWidget(context, 10);
                                break;
                            case 3: {
                                // Progress starts at 0.
                                RingImageWidget ringImageWidget = new RingImageWidget(context, 10);
                                widget = ringImageWidget;
                                ringImageWidget.progress = 0;
                                break;
                            }
                            case 4: {
                                MusicWidgetView musicWidgetView = new MusicWidgetView(context, 10);
                                widget = musicWidgetView;
                                // Same placeholder pairs as MusicWidget2, plus progress reset to
                                // 0.
                                musicWidgetView.trackTitle = "No Music Playing";
                                musicWidgetView.trackArtist = "Tap to Play";
                                musicWidgetView.ellipsizedTitle = "No Music Playing";
                                musicWidgetView.ellipsizedArtist = "Tap to Play";
                                musicWidgetView.progressValue = 0;
                                break;
                            }
                            case 5: {
                                MusicWidget3 musicWidget3 = new MusicWidget3(context, 10);
                                widget = musicWidget3;
                                musicWidget3.trackTitle = "No Music Playing";
                                musicWidget3.trackArtist = "Tap to Play";
                                musicWidget3.ellipsizedTitle = "No Music Playing";
                                musicWidget3.ellipsizedArtist = "Tap to Play";
                                break;
                            }
                            case 6: {
                                MusicWidgetView2 musicWidgetView2 = new MusicWidgetView2(context, 10);
                                widget = musicWidgetView2;
                                // Only the track name and its display copy are set for this
                                // variant.
                                musicWidgetView2.trackName = "No Music Playing";
                                musicWidgetView2.displayTitle = "No Music Playing";
                                break;
                            }
                            case 7:
                                widget = new ResizableCircleWidget(context, 10);
                                break;
                            case 8:
                                // Reached by Music_9 through the starting value of the index.
                                widget = new ResizeWidgetView(context, 10);
                                break;
                            case 9: {
                                // This media view starts with "Unknown" in all four text fields
                                // instead of the placeholders used above.
                                MediaWidget mediaWidget = new MediaWidget(context, 10);
                                widget = mediaWidget;
                                mediaWidget.title = "Unknown";
                                mediaWidget.subtitle = "Unknown";
                                mediaWidget.titleText = "Unknown";
                                mediaWidget.subtitleText = "Unknown";
                                break;
                            }
                            case 10: {
                                // This view mixes "Unknown" raw strings with the "No Music
                                // Playing" and "Tap to Play" display text, and both time labels
                                // start at 0:00 with progress 0.
                                MusicWidget musicWidget = new MusicWidget(context, 10);
                                widget = musicWidget;
                                musicWidget.titleString = "Unknown";
                                musicWidget.artistString = "Unknown";
                                musicWidget.topLabelString = "0:00";
                                musicWidget.bottomLabelString = "0:00";
                                musicWidget.titleText = "No Music Playing";
                                musicWidget.artistText = "Tap to Play";
                                musicWidget.progressPercent = 0;
                                break;
                            }
                            default:
                                // An index of -1 from an unknown name lands here and yields null.
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 10: {
                        String text = itemContent.text;
                        BaseWidget widget;
                        // WorldClock_1 builds a WorldClockView and WorldClock_2 builds
                        // app.clock.AnalogClockWidget; the full package name is needed because
                        // widget.clock.AnalogClockWidget is imported under the same simple name.
                        if (!text.equals("WorldClock_1")) {
                            if (!text.equals("WorldClock_2")) {
                                widget = null;
                            } else {
                                app.clock.AnalogClockWidget worldClockWidget = new app.clock.AnalogClockWidget(context, 16);
                                widget = worldClockWidget;
                                worldClockWidget.attached = false;
                                // Four zones each get their own three-element array of zeros, and
                                // their city names and zone ids start empty, all before binding.
                                worldClockWidget.zone1Angles = new float[3];
                                worldClockWidget.zone2Angles = new float[3];
                                worldClockWidget.zone3Angles = new float[3];
                                worldClockWidget.zone4Angles = new float[3];
                                worldClockWidget.detached = false;
                                worldClockWidget.cityName1 = "";
                                worldClockWidget.cityName2 = "";
                                worldClockWidget.cityName3 = "";
                                worldClockWidget.cityName4 = "";
                                worldClockWidget.zoneId1 = "";
                                worldClockWidget.zoneId2 = "";
                                worldClockWidget.zoneId3 = "";
                                worldClockWidget.zoneId4 = "";
                            }
                        } else {
                            widget = new WorldClockView(context);
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 11: {
                        String text = itemContent.text;
                        BaseWidget widget;
                        // Quotes_1 builds QuotesWidgetView and Quotes_5 builds
                        // app.widget.quotes.QuoteWidget; other names give null. Both pass 14 to
                        // their constructors and start with empty text.
                        if (!text.equals("Quotes_1")) {
                            if (!text.equals("Quotes_5")) {
                                widget = null;
                            } else {
                                QuoteWidget quoteWidget = new QuoteWidget(context, 14);
                                widget = quoteWidget;
                                quoteWidget.quoteText = "";
                            }
                        } else {
                            QuotesWidgetView quotesWidgetView = new QuotesWidgetView(context, 14);
                            widget = quotesWidgetView;
                            quotesWidgetView.quote = "";
                            quotesWidgetView.author = "";
                            quotesWidgetView.ellipsizedAuthor = "";
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 13: {
                        // Compass_1 to Compass_5 map to style indexes 0 to 4; any other name keeps
                        // -1.
                        switch (itemContent.text) {
                            case "Compass_1":
                                styleIndex = 0;
                                break;
                            case "Compass_2":
                                styleIndex = 1;
                                break;
                            case "Compass_3":
                                styleIndex = 2;
                                break;
                            case "Compass_4":
                                styleIndex = 3;
                                break;
                            case "Compass_5":
                                styleIndex = 4;
                                break;
                            default:
                                break;
                        }
                        BaseWidget widget;
                        switch (styleIndex) {
                            case 0: {
                                // Each compass view starts detached, with two fresh three-element
                                // arrays and a smoothed value of 0; the classes name these fields
                                // differently, so each case sets its own.
                                CompassNeedleWidget compassNeedleWidget = new CompassNeedleWidget(context, 4);
                                widget = compassNeedleWidget;
                                compassNeedleWidget.isAttached = false;
                                compassNeedleWidget.accelValues = new float[3];
                                compassNeedleWidget.magnetValues = new float[3];
                                compassNeedleWidget.smoothedAzimuth = 0.0f;
                                break;
                            }
                            case 1: {
                                CompassRoseWidget compassRoseWidget = new CompassRoseWidget(context, 4);
                                widget = compassRoseWidget;
                                compassRoseWidget.isAttached = false;
                                compassRoseWidget.accelValues = new float[3];
                                compassRoseWidget.magnetValues = new float[3];
                                compassRoseWidget.smoothedAzimuth = 0.0f;
                                break;
                            }
                            case 2: {
                                CompassNeedleWidget2 compassNeedleWidget2 = new CompassNeedleWidget2(context, 4);
                                widget = compassNeedleWidget2;
                                compassNeedleWidget2.attached = false;
                                compassNeedleWidget2.accelValues = new float[3];
                                compassNeedleWidget2.magValues = new float[3];
                                compassNeedleWidget2.smoothedAzimuth = 0.0f;
                                break;
                            }
                            case 3: {
                                CompassArcWidget compassArcWidget = new CompassArcWidget(context, 4);
                                widget = compassArcWidget;
                                compassArcWidget.attached = false;
                                compassArcWidget.accelValues = new float[3];
                                compassArcWidget.magValues = new float[3];
                                compassArcWidget.smoothedAzimuth = 0.0f;
                                break;
                            }
                            case 4: {
                                CompassWidget compassWidget = new CompassWidget(context, 4);
                                widget = compassWidget;
                                compassWidget.attached = false;
                                compassWidget.gravityValues = new float[3];
                                compassWidget.geomagneticValues = new float[3];
                                // CompassWidget names its arrays gravityValues and
                                // geomagneticValues and its smoothed value smoothedHeading.
                                compassWidget.smoothedHeading = 0.0f;
                                break;
                            }
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 14: {
                        FactWidget factWidget;
                        // Only Facts_2 builds a view in this category.
                        if (!itemContent.text.equals("Facts_2")) {
                            factWidget = null;
                        } else {
                            factWidget = new FactWidget(context);
                            factWidget.factText = "";
                        }
                        if (factWidget != null) {
                            // Same setup order as the photo widget: bindItem, bindWidget,
                            // updateCellBounds, a 1 by 1 cell size, then loadStyle.
                            factWidget.bindItem(item);
                            factWidget.bindWidget((WidgetData) item.content);
                            factWidget.updateCellBounds();
                            factWidget.setCellSize(1, 1);
                            factWidget.loadStyle();
                            // In edit mode a fixed sentence is stored and no touch listener is
                            // attached; otherwise the widget is its own touch listener. The fact
                            // text is set again further down in both modes.
                            if (factWidget.inEditMode) {
                                factWidget.factText = "The first oranges imported to Europe were bitter.";
                            } else {
                                factWidget.setOnTouchListener(factWidget);
                            }
                            // Paints, paths, text paints and rects are created here so that
                            // layoutContent below has them to work with.
                            factWidget.accentPaint = PathDrawUtils.createPaint(1, 1);
                            factWidget.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            factWidget.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            factWidget.primaryDotPath = new Path();
                            factWidget.secondaryDotPath = new Path();
                            factWidget.accentPath = new Path();
                            factWidget.textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                            factWidget.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                            factWidget.contentRect = new RectF();
                            factWidget.bodyRect = new RectF();
                            factWidget.titleRect = new RectF();
                            // Only the first typeface is stored on the widget.
                            factWidget.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
                            TypefaceCache.loadTypeface("fonts/tp4.ttf");
                            // Four colours given as hex digits without a leading hash.
                            factWidget.colorHexes = new String[]{"1a1a1a", "ededed", "cc0000", "6b696c"};
                            ArrayList arrayList5 = FunFacts.facts;
                            // The shared fact list is filled only when it is null or empty, and
                            // FunFacts.facts is read again afterwards so that a list assigned by
                            // populate is the one used.
                            if (arrayList5 == null || arrayList5.size() <= 0) {
                                FunFacts.populate();
                            }
                            ArrayList arrayList6 = FunFacts.facts;
                            arrayList6.size();
                            // The first fact is always used, in edit mode too, replacing the
                            // sentence set above; get(0) needs populate to leave at least one
                            // entry, as an empty list throws IndexOutOfBoundsException.
                            factWidget.factText = (String) arrayList6.get(0);
                            // ready is set true before layoutContent runs, unlike the photo
                            // widget, which clears ready before building.
                            factWidget.ready = true;
                            factWidget.layoutContent();
                            factWidget.setOnClick(item);
                            factWidget.setDragListener(item, index, dropListener);
                            factWidget.setTag(item);
                        }
                        return factWidget;
                    }

                    case 15: {
                        app.widget.quote.QuoteWidget userQuoteWidget;
                        // Only UserQuotes_3 builds a view; this QuoteWidget is the
                        // app.widget.quote class, distinct from the app.widget.quotes class used
                        // for Quotes_5, so it is written with its full package name.
                        if (!itemContent.text.equals("UserQuotes_3")) {
                            userQuoteWidget = null;
                        } else {
                            userQuoteWidget = new app.widget.quote.QuoteWidget(context);
                            userQuoteWidget.quoteText = "";
                        }
                        if (userQuoteWidget != null) {
                            // initialize(item) takes the place of bindItem for this view, and drag
                            // is set with setDragListener.
                            userQuoteWidget.initialize(item);
                            userQuoteWidget.setOnClick(item);
                            userQuoteWidget.setDragListener(item, index, dropListener);
                            userQuoteWidget.setTag(item);
                        }
                        return userQuoteWidget;
                    }

                    case 16: {
                        BaseWidget widget;
                        // QuickSetting_1 to QuickSetting_34 each map to one toggle view built with
                        // 13; any other name gives null.
                        switch (itemContent.text) {
                            case "QuickSetting_1":
                                widget = new MobileDataWidget(context, 13);
                                break;
                            case "QuickSetting_2":
                                widget = new MobileDataWidget3(context, 13);
                                break;
                            case "QuickSetting_3":
                                widget = new BluetoothIconWidget(context, 13);
                                break;
                            case "QuickSetting_4":
                                widget = new BluetoothLabelWidget(context, 13);
                                break;
                            case "QuickSetting_5":
                                widget = new WifiIconWidget(context, 13);
                                break;
                            case "QuickSetting_6":
                                widget = new WifiLabelWidget(context, 13);
                                break;
                            case "QuickSetting_7":
                                widget = new TorchIconWidget(context, 13);
                                break;
                            case "QuickSetting_8":
                                widget = new TorchTextWidget(context, 13);
                                break;
                            case "QuickSetting_9":
                                widget = new AutoRotateIconWidget(context, 13);
                                break;
                            case "QuickSetting_10":
                                widget = new AutoRotateTextWidget(context, 13);
                                break;
                            case "QuickSetting_11":
                                widget = new AirplaneIconWidget(context, 13);
                                break;
                            case "QuickSetting_12":
                                widget = new AirplaneLabelWidget(context, 13);
                                break;
                            case "QuickSetting_13":
                                widget = new HotspotIconWidget(context, 13);
                                break;
                            case "QuickSetting_14":
                                widget = new HotspotLabelWidget(context, 13);
                                break;
                            case "QuickSetting_15":
                                widget = new DoNotDisturbIconWidget(context, 13);
                                break;
                            case "QuickSetting_16":
                                widget = new DoNotDisturbTextWidget(context, 13);
                                break;
                            case "QuickSetting_17":
                                widget = new LocationIconWidget(context, 13);
                                break;
                            case "QuickSetting_18":
                                widget = new LocationTextWidget(context, 13);
                                break;
                            case "QuickSetting_19":
                                widget = new VolumeWidget(context, 13);
                                break;
                            case "QuickSetting_20":
                                widget = new VibrateCenteredWidget(context, 13);
                                break;
                            case "QuickSetting_21":
                                widget = new VibrateLeftWidget(context, 13);
                                break;
                            case "QuickSetting_22":
                                widget = new LocationWidget(context, 13);
                                break;
                            case "QuickSetting_23":
                                widget = new DoNotDisturbWidget(context, 13);
                                break;
                            case "QuickSetting_24":
                                widget = new HotspotWidget(context, 13);
                                break;
                            case "QuickSetting_25":
                                widget = new AirplaneModeWidget(context, 13);
                                break;
                            case "QuickSetting_26":
                                widget = new AutoRotateWidget(context, 13);
                                break;
                            case "QuickSetting_27":
                                widget = new WifiWidget(context, 13);
                                break;
                            case "QuickSetting_28":
                                widget = new TorchWidget(context, 13);
                                break;
                            case "QuickSetting_29":
                                widget = new MobileDataWidget2(context, 13);
                                break;
                            case "QuickSetting_30":
                                widget = new BluetoothWidget(context, 13);
                                break;
                            case "QuickSetting_31": {
                                ConnectivityWidget2 connectivityWidget2 = new ConnectivityWidget2(context, 13);
                                widget = connectivityWidget2;
                                // Only this connectivity view gets its four labels set here; the
                                // other toggle views get no field setup.
                                connectivityWidget2.dataLabel = "Data";
                                connectivityWidget2.wifiLabel = "Wifi";
                                connectivityWidget2.airplaneLabel = "Flight Mode";
                                connectivityWidget2.bluetoothLabel = "Bluetooth";
                                break;
                            }
                            case "QuickSetting_32":
                                widget = new QuickSettingsWidget(context, 13);
                                break;
                            case "QuickSetting_33":
                                widget = new SettingsWidget(context, 13);
                                break;
                            case "QuickSetting_34":
                                widget = new ConnectivityWidget(context, 13);
                                break;
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 17: {
                        BaseWidget widget;
                        // Only Personalise_11, 12, 13 and 15 are handled; other Personalise names
                        // give null. All pass 12 to their constructors.
                        switch (itemContent.text) {
                            case "Personalise_11":
                                widget = new LoveWidget(context, 12);
                                break;
                            case "Personalise_12": {
                                // Fully qualified because widget.clock.ClockWidget is imported
                                // under the same simple name.
                                app.ui.clock.ClockWidget titleClockWidget = new app.ui.clock.ClockWidget(context, 12);
                                widget = titleClockWidget;
                                titleClockWidget.attached = false;
                                titleClockWidget.title = "";
                                titleClockWidget.date = "";
                                titleClockWidget.time = "";
                                break;
                            }
                            case "Personalise_13": {
                                ClockPhotoWidget clockPhotoWidget = new ClockPhotoWidget(context, 12);
                                widget = clockPhotoWidget;
                                clockPhotoWidget.labelText = "";
                                break;
                            }
                            case "Personalise_15": {
                                DaysSinceWidget daysSinceWidget = new DaysSinceWidget(context, 12);
                                widget = daysSinceWidget;
                                daysSinceWidget.daysText = "";
                                daysSinceWidget.yearsText = "";
                                daysSinceWidget.dateText = "";
                                break;
                            }
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 18: {
                        // Other_1 to Other_3 map to indexes 0 to 2; any other name keeps -1 and
                        // yields null.
                        switch (itemContent.text) {
                            case "Other_1":
                                styleIndex = 0;
                                break;
                            case "Other_2":
                                styleIndex = 1;
                                break;
                            case "Other_3":
                                styleIndex = 2;
                                break;
                            default:
                                break;
                        }
                        BaseWidget widget;
                        switch (styleIndex) {
                            case 0: {
                                // The birthday, holiday and owner-name views all pass 11 and start
                                // with empty text fields.
                                BirthdayWidget birthdayWidget = new BirthdayWidget(context, 11);
                                widget = birthdayWidget;
                                birthdayWidget.dayText = "";
                                birthdayWidget.dateText = "";
                                birthdayWidget.monthText = "";
                                birthdayWidget.title = "";
                                birthdayWidget.ellipsizedTitle = "";
                                break;
                            }
                            case 1: {
                                HolidayWidget holidayWidget = new HolidayWidget(context, 11);
                                widget = holidayWidget;
                                holidayWidget.isAttached = false;
                                holidayWidget.holidayName = "";
                                holidayWidget.dayText = "";
                                holidayWidget.yearText = "";
                                break;
                            }
                            case 2: {
                                OwnerNameWidget ownerNameWidget = new OwnerNameWidget(context, 11);
                                widget = ownerNameWidget;
                                ownerNameWidget.attached = false;
                                ownerNameWidget.ownerName = "";
                                ownerNameWidget.deviceName = "";
                                ownerNameWidget.memoryText = "";
                                ownerNameWidget.storageText = "";
                                break;
                            }
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 19:
                        // Category 19 builds nothing: break leaves the switch and the method
                        // reaches its final return null.
                        break;

                    case 20: {
                        // RockPaperScissors maps to 0, SpinWheelView to 1 and CoinFlipView to 2;
                        // note that index 1 builds TruthOrDareWidget.
                        switch (itemContent.text) {
                            case "RockPaperScissors":
                                styleIndex = 0;
                                break;
                            case "SpinWheelView":
                                styleIndex = 1;
                                break;
                            case "CoinFlipView":
                                styleIndex = 2;
                                break;
                            default:
                                break;
                        }
                        BaseWidget widget;
                        switch (styleIndex) {
                            case 0: {
                                RockPaperScissorsWidget rockPaperScissorsWidget = new RockPaperScissorsWidget(context, 7);
                                widget = rockPaperScissorsWidget;
                                // Each game view gets its own unseeded Random.
                                rockPaperScissorsWidget.random = new Random();
                                // The game starts ready to play, not playing, with PLAY as its
                                // message and an empty countdown.
                                rockPaperScissorsWidget.readyToPlay = true;
                                rockPaperScissorsWidget.playing = false;
                                rockPaperScissorsWidget.message = "PLAY";
                                rockPaperScissorsWidget.countdownText = "";
                                break;
                            }
                            case 1: {
                                TruthOrDareWidget truthOrDareWidget = new TruthOrDareWidget(context, 7);
                                widget = truthOrDareWidget;
                                truthOrDareWidget.random = new Random();
                                // The spinner starts at angle 0, not spinning and ready to spin,
                                // with an empty result.
                                truthOrDareWidget.rotationAngle = 0.0f;
                                truthOrDareWidget.spinning = false;
                                truthOrDareWidget.readyToSpin = true;
                                truthOrDareWidget.resultText = "";
                                break;
                            }
                            case 2:
                                // CoinFlipWidget takes only the context and gets no field setup
                                // here.
                                widget = new CoinFlipWidget(context);
                                break;
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 21: {
                        // DeviceInfo_1 to DeviceInfo_3 map to indexes 0 to 2; other names keep -1
                        // and yield null.
                        switch (itemContent.text) {
                            case "DeviceInfo_1":
                                styleIndex = 0;
                                break;
                            case "DeviceInfo_2":
                                styleIndex = 1;
                                break;
                            case "DeviceInfo_3":
                                styleIndex = 2;
                                break;
                            default:
                                break;
                        }
                        BaseWidget widget;
                        switch (styleIndex) {
                            case 0: {
                                // Device views pass 5 and start detached with empty text;
                                // MemoryWidget gets only its flag reset.
                                DeviceInfoWidget deviceInfoWidget = new DeviceInfoWidget(context, 5);
                                widget = deviceInfoWidget;
                                deviceInfoWidget.attached = false;
                                deviceInfoWidget.manufacturerText = "";
                                deviceInfoWidget.modelText = "";
                                deviceInfoWidget.manufacturer = "";
                                deviceInfoWidget.model = "";
                                deviceInfoWidget.osVersion = "";
                                deviceInfoWidget.ipAddress = "";
                                deviceInfoWidget.lastUpdate = "";
                                break;
                            }
                            case 1: {
                                DeviceInfoWidget2 deviceInfoWidget2 = new DeviceInfoWidget2(context, 5);
                                widget = deviceInfoWidget2;
                                deviceInfoWidget2.attached = false;
                                deviceInfoWidget2.osVersion = "";
                                deviceInfoWidget2.lastUpdate = "";
                                deviceInfoWidget2.memoryText = "";
                                deviceInfoWidget2.ramText = "";
                                break;
                            }
                            case 2: {
                                MemoryWidget memoryWidget = new MemoryWidget(context, 5);
                                widget = memoryWidget;
                                memoryWidget.attached = false;
                                break;
                            }
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 22: {
                        // Category 22 leaves the choice to AppConstants.createExtraWidget, with
                        // the same null handling as categories 0 and 4.
                        BaseWidget widget = AppConstants.createExtraWidget(context, itemContent.text);
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 23: {
                        String text = itemContent.text;
                        BaseWidget holderView;
                        // App_Container_1 and App_Container_2 build the two app selector views,
                        // each starting with Select App as the shown name; any other name gives
                        // null.
                        if (!text.equals("App_Container_1")) {
                            if (!text.equals("App_Container_2")) {
                                holderView = null;
                            } else {
                                AppSelectorWidget2 appSelectorWidget2 = new AppSelectorWidget2(context);
                                holderView = appSelectorWidget2;
                                appSelectorWidget2.secondAppName = "Select App";
                            }
                        } else {
                            AppSelectorWidget appSelectorWidget = new AppSelectorWidget(context);
                            holderView = appSelectorWidget;
                            appSelectorWidget.appName = "Select App";
                            appSelectorWidget.packageName = "";
                        }
                        if (holderView != null) {
                            holderView.bindItem(item);
                            holderView.setOnClick(item);
                            holderView.attachDrag(item, index, dropListener);
                            holderView.setTag(item);
                        }
                        return holderView;
                    }

                    case 24: {
                        BaseWidget widget;
                        // Google_1 to Google_23 each map to one view built with 8; any other name
                        // gives null.
                        switch (itemContent.text) {
                            case "Google_1":
                                widget = new SearchBarWidget2(context, 8);
                                break;
                            case "Google_2":
                                widget = new GoogleSearchWidget2(context, 8);
                                break;
                            case "Google_3":
                                widget = new SearchWidget3(context, 8);
                                break;
                            case "Google_4":
                                widget = new SearchWidgetView(context, 8);
                                break;
                            case "Google_5":
                                widget = new SearchWidget4(context, 8);
                                break;
                            case "Google_6":
                                widget = new GoogleSearchWidget3(context, 8);
                                break;
                            case "Google_7":
                                widget = new ShortcutsWidget(context, 8);
                                break;
                            case "Google_8":
                                widget = new SearchWidget(context, 8);
                                break;
                            case "Google_9":
                                widget = new SearchWidget2(context, 8);
                                break;
                            case "Google_10":
                                widget = new SearchBarWidget(context, 8);
                                break;
                            case "Google_11":
                                widget = new GoogleSearchWidget(context, 8);
                                break;
                            case "Google_12":
                                widget = new QuickAppsWidget(context, 8);
                                break;
                            case "Google_13":
                                widget = new SearchAppsWidget(context, 8);
                                break;
                            case "Google_14":
                                widget = new SearchWidget6(context, 8);
                                break;
                            case "Google_15":
                                widget = new SearchWidget5(context, 8);
                                break;
                            case "Google_16":
                                widget = new ShapeWidgetView(context, 8);
                                break;
                            case "Google_17":
                                widget = new YoutubeWidget(context, 8);
                                break;
                            case "Google_18":
                                widget = new PhotosWidget(context, 8);
                                break;
                            case "Google_19":
                                widget = new ChromeWidget(context, 8);
                                break;
                            case "Google_20":
                                widget = new IncognitoWidget(context, 8);
                                break;
                            case "Google_21":
                                widget = new BardWidget(context, 8);
                                break;
                            case "Google_22":
                                widget = new GmailWidget(context, 8);
                                break;
                            case "Google_23":
                                widget = new LensWidget(context, 8);
                                break;
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    case 25: {
                        BaseWidget widget;
                        // Inspiration_1 to Inspiration_40 each map to one view built with 9, with
                        // the two-digit names listed first; any other name gives null.
                        // ClockIconWidget and ShapeWidget7 come from the inspiration package, the
                        // rest from app.widget4.
                        switch (itemContent.text) {
                            case "Inspiration_10":
                                widget = new GlyphWidgetView(context, 9);
                                break;
                            case "Inspiration_11":
                                widget = new ResizableShapeWidget(context, 9);
                                break;
                            case "Inspiration_12":
                                widget = new PathWidgetView(context, 9);
                                break;
                            case "Inspiration_13":
                                widget = new IconWidget6(context, 9);
                                break;
                            case "Inspiration_14":
                                widget = new SketchWidget(context, 9);
                                break;
                            case "Inspiration_15":
                                widget = new IllustrationWidget(context, 9);
                                break;
                            case "Inspiration_16":
                                widget = new PathIconWidget2(context, 9);
                                break;
                            case "Inspiration_17":
                                widget = new ResizableIconWidget(context, 9);
                                break;
                            case "Inspiration_18":
                                widget = new ShapeWidget5(context, 9);
                                break;
                            case "Inspiration_19":
                                widget = new GlyphWidget(context, 9);
                                break;
                            case "Inspiration_20":
                                widget = new ArcIconWidget(context, 9);
                                break;
                            case "Inspiration_21":
                                widget = new CurveIconWidget(context, 9);
                                break;
                            case "Inspiration_22":
                                widget = new PathWidgetView2(context, 9);
                                break;
                            case "Inspiration_23":
                                widget = new GlyphWidget2(context, 9);
                                break;
                            case "Inspiration_24":
                                widget = new LogoWidgetView(context, 9);
                                break;
                            case "Inspiration_25":
                                widget = new StrokeIconWidget(context, 9);
                                break;
                            case "Inspiration_26":
                                widget = new PathIconWidget3(context, 9);
                                break;
                            case "Inspiration_27":
                                widget = new PathIconWidget4(context, 9);
                                break;
                            case "Inspiration_28":
                                widget = new GlyphWidget3(context, 9);
                                break;
                            case "Inspiration_29":
                                widget = new GlyphWidget4(context, 9);
                                break;
                            case "Inspiration_30":
                                widget = new PathIconWidget6(context, 9);
                                break;
                            case "Inspiration_31":
                                widget = new DrawnWidget2(context, 9);
                                break;
                            case "Inspiration_32":
                                widget = new SmileyWidget(context, 9);
                                break;
                            case "Inspiration_33":
                                widget = new WeatherIconWidget(context, 9);
                                break;
                            case "Inspiration_34":
                                widget = new IconWidget(context, 9);
                                break;
                            case "Inspiration_35":
                                widget = new ResizeWidget(context, 9);
                                break;
                            case "Inspiration_36":
                                widget = new ClockIconWidget(context, 9);
                                break;
                            case "Inspiration_37":
                                widget = new WidgetIconView(context, 9);
                                break;
                            case "Inspiration_38":
                                widget = new ShapeWidget7(context, 9);
                                break;
                            case "Inspiration_39":
                                widget = new IconWidget2(context, 9);
                                break;
                            case "Inspiration_40":
                                widget = new ShapeWidget2(context, 9);
                                break;
                            case "Inspiration_1":
                                widget = new ShapeWidget6(context, 9);
                                break;
                            case "Inspiration_2":
                                widget = new PathIconWidget5(context, 9);
                                break;
                            case "Inspiration_3":
                                widget = new IconWidget3(context, 9);
                                break;
                            case "Inspiration_4":
                                widget = new IconWidget4(context, 9);
                                break;
                            case "Inspiration_5":
                                widget = new IconWidget5(context, 9);
                                break;
                            case "Inspiration_6":
                                widget = new ShapeWidget3(context, 9);
                                break;
                            case "Inspiration_7":
                                widget = new DrawnWidget(context, 9);
                                break;
                            case "Inspiration_8":
                                widget = new PathIconWidget(context, 9);
                                break;
                            case "Inspiration_9":
                                widget = new ShapeWidget4(context, 9);
                                break;
                            default:
                                widget = null;
                                break;
                        }
                        if (widget != null) {
                            widget.bindItem(item);
                            widget.setOnClick(item);
                            widget.attachDrag(item, index, dropListener);
                            widget.setTag(item);
                        }
                        return widget;
                    }

                    default:
                        // Any ordinal without a case, such as 5, 6, 7 or 12, returns a fresh
                        // BatteryWidget8 without binding, listeners or tag.
                        return new BatteryWidget8(context);
                }
            }
        } else {
            // Kind 0 items hold a LayoutItem; its classified count picks an icon view (0) or a
            // ShortcutView (1), and any other result falls through to the final return null.
            LayoutItem layoutItem = (LayoutItem) item.content;
            int layoutKind = SizeClassifier.classify(layoutItem.count);
            if (layoutKind == 0) {
                // The layout item's info is cast to MenuEntry, so kind 0 items with layout kind 0
                // must carry one; its classified position picks the icon class: 0 plain, 1 empty,
                // 2 custom, anything else null.
                int iconStyle = SizeClassifier.classify(((MenuEntry) layoutItem.info).position);
                BadgeView iconView;
                if (iconStyle != 0) {
                    if (iconStyle != 1) {
                        if (iconStyle != 2) {
                            iconView = null;
                        } else {
                            iconView = new CustomShortcutIconView(context);
                        }
                    } else {
                        iconView = new EmptyShortcutIconView(context);
                    }
                } else {
                    iconView = new ShortcutIconView(context);
                }
                if (iconView != null) {
                    // Icon views bind with bindItem2, and their click listener is given the view
                    // itself along with 7, unlike the folder branch, whose listener gets only 7.
                    iconView.bindItem2(item);
                    iconView.setOnClickListener(new ActionClickListener(iconView, 7));
                    iconView.setOnLongClickListener(new LongClickListener(item, index, dropListener));
                    iconView.setTag(item);
                }
                return iconView;
            }
            if (layoutKind == 1) {
                // A ShortcutView is always built for layout kind 1, so this path never returns
                // null.
                ShortcutView shortcutView = new ShortcutView(context);
                shortcutView.bindItem2(item);
                shortcutView.setOnClickListener(new ActionClickListener(shortcutView, 7));
                shortcutView.setOnLongClickListener(new LongClickListener(item, index, dropListener));
                shortcutView.setTag(item);
                return shortcutView;
            }
        }
        // Reached by kind 0 items whose layout kind is neither 0 nor 1, by widget category 19, and
        // by kinds outside 0 to 3.
        return null;
    }

    public static void i(Path path, int shape, RectF rectF) {
        // Shape 1 is a circle centred in the rect with radius half its width, so the height is
        // ignored. Example: a 100 by 60 rect at the origin gives a circle of radius 50 at (50,
        // 30), which extends 20 beyond the top and bottom.
        if (shape == 1) {
            path.reset();
            path.addCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, Path.Direction.CW);
        } else if (shape == 2) {
            // Shape 2 outlines the whole rect clockwise.
            path.reset();
            path.addRect(rectF, Path.Direction.CW);
        } else if (shape == 3) {
            // Shape 3 is a full-width band whose top and bottom come from RectMath.heightOffset
            // and ViewUtils2.heightDivPlus, each given the rect, 20, 100 and the centre y. Any
            // shape other than 1, 2 or 3 leaves the path untouched, not even reset, so it keeps
            // its earlier contour.
            path.reset();
            path.addRect(rectF.left, RectMath.heightOffset(rectF, 20.0f, 100.0f, rectF.centerY()), rectF.right, ViewUtils2.heightDivPlus(rectF, 20.0f, 100.0f, rectF.centerY()), Path.Direction.CW);
        }
    }

    public static SecurityQuestionScreen j() {
        // Returns a new screen on each call; nothing is cached.
        return new SecurityQuestionScreen();
    }

    public static SettingsPage k() {
        // Returns a new settings page built with 4 on each call.
        return new SettingsPage(4);
    }

    // Maps a size in pixels to one of nine width/height categories.
    public static int g(float widthPx, float heightPx) {
        // Needs Launcher.instance to be set; the size is converted to dp with the display density
        // so the buckets below do not depend on screen density.
        float density = Launcher.instance.getResources().getDisplayMetrics().density;
        // The casts truncate, so 107.9 dp counts as 107 and falls in the narrowest column.
        int widthDp = (int) (widthPx / density);
        int heightDp = (int) (heightPx / density);
        // Rows by height, columns by width, numbered row by row from 1 to 9. The first row takes
        // heights up to and including 72 dp, while the middle row stops below 162 dp. Example at
        // density 2: 300 by 200 pixels is 150 by 100 dp, the middle row and middle column, giving
        // 5.
        if (heightDp <= 72) {
            if (widthDp < 108) return 1;
            if (widthDp < 270) return 2;
            return 3;
        } else if (heightDp < 162) {
            if (widthDp < 108) return 4;
            if (widthDp < 270) return 5;
            return 6;
        } else {
            if (widthDp < 108) return 7;
            if (widthDp < 270) return 8;
            return 9;
        }
    }

    public static Drawable h(int style) {
        // Styles 0 to 35 each map to one fixed drawable resource loaded through Launcher.instance;
        // any other style returns null. Each id must match a drawable in the app's resources.
        switch (style) {
            case 0: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165392); }
            case 1: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165370); }
            case 2: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165387); }
            case 3: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165386); }
            case 4: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165364); }
            case 5: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165366); }
            case 6: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165368); }
            case 7: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165369); }
            case 8: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165391); }
            case 9: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165378); }
            case 10: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165384); }
            case 11: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165358); }
            case 12: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165363); }
            case 13: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165365); }
            case 14: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165367); }
            case 15: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165371); }
            case 16: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165373); }
            case 17: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165375); }
            case 18: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165376); }
            case 19: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165377); }
            case 20: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165383); }
            case 21: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165382); }
            case 22: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165390); }
            case 23: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165360); }
            case 24: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165362); }
            case 25: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165359); }
            case 26: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165361); }
            case 27: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165372); }
            case 28: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165374); }
            case 29: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165380); }
            case 30: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165379); }
            case 31: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165381); }
            case 32: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165385); }
            case 33: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165388); }
            case 34: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165389); }
            case 35: { LauncherState unusedHelper = Launcher.utilityHelper; return Launcher.instance.getDrawable(2131165393); }
            default: return null;
        }
    }

    public static String m(int wallpaperId) {
        // Only the listed ids have their own asset; every other id, including negative ones, falls
        // back to the general1 wallpaper. The strings must match the asset file names exactly,
        // including the spaces in the paths for ids 120 and 121.
        switch (wallpaperId) {
            case 2: return "wallpaper/wallpaper_general2-01.webp";
            case 4: return "wallpaper/wallpaper_general4-01.webp";
            case 8: return "wallpaper/wallpaper_general8-01.webp";
            case 9: return "wallpaper/wallpaper_general9-01.webp";
            case 13: return "wallpaper/wallpaper_general13-01.webp";
            case 19: return "wallpaper/wallpaper_glass2-01.webp";
            case 23: return "wallpaper/wallpaper_glass6-01.webp";
            case 32: return "wallpaper/wallpaper_glass15-01.webp";
            case 33: return "wallpaper/wallpaper_glass16-01.webp";
            case 36: return "wallpaper/wallpaper_glass19-01.webp";
            case 38: return "wallpaper/wallpaper_glass21-01.webp";
            case 48: return "wallpaper/wallpaper_glass31-01.webp";
            case 49: return "wallpaper/wallpaper_glass32-01.webp";
            case 54: return "wallpaper/wallpaper_glass41-01.webp";
            case 59: return "wallpaper/wallpaper_mobile_02-01.webp";
            case 102: return "wallpaper/foster_glass2.webp";
            case 103: return "wallpaper/foster_glass3.webp";
            case 106: return "wallpaper/smoke_psd2.webp";
            case 109: return "wallpaper/wallaper_1.webp";
            case 110: return "wallpaper/wallpaper_2.webp";
            case 116: return "wallpaper/wallpaper_7.webp";
            case 118: return "wallpaper/smoke_psd_6.webp";
            case 120: return "wallpaper/abstract glass 2.webp";
            case 121: return "wallpaper/foster glass4.webp";
            case 129: return "wallpaper/wallpaper_psd_4.webp";
            case 132: return "wallpaper/wallpaper_psd_7.webp";
            case 133: return "wallpaper/wallpaper_psd_8.webp";
            case 135: return "wallpaper/wallpaper_psd_10.webp";
            case 147: return "wallpaper/wallpaper_psd_22.webp";
            case 148: return "wallpaper/wallpaper_psd_23.webp";
            case 149: return "wallpaper/wallpaper_psd_24.webp";
            case 153: return "wallpaper/wallpaper_psd_28.webp";
            default: return "wallpaper/wallpaper_general1-01.webp";
        }
    }

    // Decrypts a Base64 payload with the bundled RSA public key and keeps only printable ASCII.
    public static String l(String str) {
        // Every step below can throw, and any failure ends in the catch with an empty string.
        try {
            // The public key is stored as Base64 X.509 bytes; flag 0 is Base64.DEFAULT for both
            // this decode and the payload decode below.
            X509EncodedKeySpec x509EncodedKeySpec = 
            new X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9dM/ufg5Ye1mPwbVkokcOaUD5LxJ1HNpA3s2s+wAFMCKvWB4yvuEVfHCaB+x/XtEqllpdNya1Pyshfsok5h/fhH1XBY/NXG8DSwZAVHT3jP3dlcxHtPP5zTTe9Iauqcxae7uyVhPIgj335Gu5K4S9uIeQch4RNKT4EYlHFebwiwIDAQAB", 0));
            PublicKey generatePublic =
                KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
            // Asking for plain RSA leaves the mode and padding to the security provider's default
            // for that name.
            Cipher instance = Cipher.getInstance("RSA");
            // 2 is Cipher.DECRYPT_MODE; decrypting with a public key recovers data that was
            // produced with the matching private key.
            instance.init(2, generatePublic);
            // The decrypted bytes become a string in the platform default charset, then the first
            // filter drops anything outside ASCII and the second keeps only printable characters
            // from space to tilde, which also removes tabs and line breaks. Example: decrypted
            // text AB, newline, C comes out as ABC.
            return new String(instance.doFinal(Base64.decode(str, 0))).replaceAll("[^\\x00-\\x7F]", "").replaceAll("[^\\x20-\\x7E]", "");
        } catch (Exception e) {
            // Bad Base64, a key or padding mismatch, or any other failure yields an empty string
            // instead of an exception.
            return "";
        }
    }

    /**
     * Empty by default; a subclass may override it.
     */
    public void n() {
    }

    /**
     * Each subclass must implement p.
     */
    public abstract void p();

    /**
     * Each subclass must implement q.
     */
    public abstract void q();

    public boolean a() {
        // Answers false unless a subclass overrides it.
        return false;
    }

    public static void o(Window window, boolean fitsSystemWindows) {
        // API 35 and above and API 30 to 34 are handed to their own StatusBarHelper methods; only
        // older releases change the view flags here.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            StatusBarHelper.applyApi35(window, fitsSystemWindows);
        } else if (sdkInt >= 30) {
            StatusBarHelper.applyApi30(window, fitsSystemWindows);
        } else {
            // Older releases: clear or set the layout-stable, hide-navigation and fullscreen layout flags.
            View rootView = window.getDecorView();
            // Other visibility bits are kept: true clears the 0x700 mask from the current flags,
            // false sets it.
            int flags = rootView.getSystemUiVisibility();
            rootView.setSystemUiVisibility(fitsSystemWindows ? flags & ~0x700 : flags | 0x700);
        }
    }

    public static int r(Context context, int index) {
        // Looks up one attribute, given by index, in the platform Animation_Activity style, so
        // index must be an attribute resource id rather than a position.
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{index});
        // -1 comes back when the style does not define that attribute as a resource.
        int id = typedArray.getResourceId(0, -1);
        // The id is read before the array is recycled, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle();
        return id;
    }

    /**
     * T is erased at run time, so the cast does nothing and the original throwable, checked or
     * not, is thrown without wrapping and without being declared by the caller; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
