/*
 * Builds a recycler list of widget previews. Each item is a widget view from items, scaled to fit
 * a square cell inside a rounded card and labeled with its name and span. onCreateViewHolder makes
 * an outer layout whose only child is the card. onBindViewHolder moves the widget view into that
 * card, detaching it from any earlier parent first. The card then takes every touch, so its click
 * listener handles taps instead of the widget. cellWidth and cellHeight both come from the single
 * cellSize argument.
 */
package launcher.widgets;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import labels.WidgetLabels;
import app.colorwidget.LayoutFormat;
import app.widget2.WidgetClickListener;
import recycler.ListViewHolder;
import recycler.RecyclerAdapter;
import app.webview.compat.WebViewCallbacks;
import widget3.BaseWidgetView;

import java.util.ArrayList;
import java.util.List;

public final class WidgetAdapter extends RecyclerAdapter {
    public final Launcher launcher;
    public final float cellHeight;
    /**
     * Holds BaseWidgetView entries; a null list counts as empty in both getItemCount and
     * onBindViewHolder.
     */
    public final ArrayList items;
    public final float cellWidth;
    public final WebViewCallbacks cellInfo;

    public WidgetAdapter(Launcher launcher, ArrayList items, WebViewCallbacks cellInfo, float cellSize) {
        this.launcher = launcher;
        this.items = items;
        this.cellInfo = cellInfo;
        this.cellWidth = cellSize;
        this.cellHeight = cellSize;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int index) {
        WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
        // Uses the holder's own binding position instead of the index argument, and binding is
        // skipped when that position is outside the list.
        int actualIndex = widgetViewHolder.getBindingPosition();
        List list = this.items;
        if (list != null && actualIndex >= 0 && actualIndex < list.size()) {
            Integer tag = actualIndex;
            widgetViewHolder.itemView.setTag(2131755030, tag);
            BaseWidgetView baseWidgetView = (BaseWidgetView) list.get(actualIndex);
            BlockingLayout blockingLayout = widgetViewHolder.card;
            if (baseWidgetView != null) {
                Launcher.instance.getClass();
                // Full size is the launcher cell size times the spans; e.g. a 4x2 widget with 100
                // px cells is 400 by 200.
                float cw = Launcher.getCellWidth2() * baseWidgetView.span.spanX;
                Launcher.instance.getClass();
                float ch = Launcher.getCellHeight2() * baseWidgetView.span.spanY;
                baseWidgetView.setLayoutParams(new RelativeLayout.LayoutParams((int) cw, (int) ch));
                float availH = this.cellHeight;
                float availW = this.cellWidth;
                float scale;
                // Scales by the longer side so the preview fits the square with 10dp spare; e.g.
                // 400x200 in a 300 px cell with 10dp = 30 px gives (300 - 30) / 400 = 0.675.
                if (cw > ch) {
                    scale = (availW - LauncherUtils.dpToPx(10.0F)) / cw;
                } else {
                    scale = (availH - LauncherUtils.dpToPx(10.0F)) / ch;
                }
                // A top-left pivot makes setX and setY the scaled view's visible corner.
                baseWidgetView.setPivotX(0.0F);
                baseWidgetView.setPivotY(0.0F);
                baseWidgetView.setScaleX(scale);
                baseWidgetView.setScaleY(scale);
                // Centers the scaled size; in the example the size is 270x135, so x = (300 - 270)
                // / 2 = 15 and y = (300 - 135) / 2 = 82.5.
                baseWidgetView.setY((availH - (ch * scale)) / 2.0F);
                baseWidgetView.setX((availW - (cw * scale)) / 2.0F);
                String resizableFlag = baseWidgetView.inEditMode ? " (Responsive)" : " (Scalable)";
                StringBuilder sb = new StringBuilder();
                sb.append(WidgetLabels.getWidgetName(baseWidgetView.getWidgetType()));
                sb.append(" - ");
                sb.append(baseWidgetView.span.spanX);
                sb.append("X");
                String resizeText = LayoutFormat.appendIntAndString(baseWidgetView.span.spanY, resizableFlag, sb);
                TextView textView = new TextView(this.launcher);
                RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(-1, -2);
                textView.setLayoutParams(tp);
                // Rule 12 is ALIGN_PARENT_BOTTOM, which puts the label at the card's bottom edge.
                tp.addRule(12);
                textView.setText(resizeText);
                textView.setPadding(0, 0, 0, LauncherUtils.dpToPx(3.0F));
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                int localCellAlign = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                LauncherUtils.styleText(textView, 8, localCellAlign, "ffffff", Typeface.DEFAULT, 0);
                // A View can have only one parent, so the card is emptied and the widget is
                // removed from its previous parent; otherwise addView would throw.
                blockingLayout.removeAllViews();
                ViewGroup viewGroup = (ViewGroup) baseWidgetView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(baseWidgetView);
                }
                blockingLayout.addView(baseWidgetView);
                blockingLayout.addView(textView);
            }
            // With touches blocked, the card's click listener receives every tap on the preview.
            blockingLayout.setBlockChildTouch(true);
            blockingLayout.setOnClickListener(new WidgetClickListener(2, this, baseWidgetView));
        }
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The outer layout fills the row width and wraps its height; the card inside it is the
        // part that gets bound.
        BlockingLayout blockingLayoutCreated = new BlockingLayout(this.launcher);
        blockingLayoutCreated.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        BlockingLayout card = new BlockingLayout(this.launcher);
        int intrinsicWidth = (int) this.cellWidth;
        int height = (int) this.cellHeight;
        // The card is 10% taller than the square cell, which leaves room under the centered
        // preview for the bottom-aligned label.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(intrinsicWidth, (int) (height * 1.1f));
        card.setLayoutParams(layoutParams1);
        layoutParams1.setMargins(LauncherUtils.dpToPx(5.0F), LauncherUtils.dpToPx(5.0F), LauncherUtils.dpToPx(5.0F), LauncherUtils.dpToPx(5.0F));
        // Rule 14 centers the card horizontally in the row.
        layoutParams1.addRule(14);
        blockingLayoutCreated.addView(card);
        card.setClipToPadding(false);
        card.setClipChildren(false);
        LauncherUtils.setRoundedBackgroundStroked(card, "444444", "00000000", 0, LauncherUtils.dpToPx(20.0F));
        WidgetViewHolder widgetViewHolder = new WidgetViewHolder(blockingLayoutCreated);
        // Child 0 is the card added above.
        widgetViewHolder.card = (BlockingLayout) blockingLayoutCreated.getChildAt(0);
        return widgetViewHolder;
    }
}
