/*
 * Adapts the static items list of AppEntry values into menu rows built in code. Each row is an
 * accent-tinted icon and label laid out horizontally, with a click listener tied to the holder and
 * the current dispatcher. Rows are created once per holder and rebound by position, taking the
 * icon and label resource ids from the entry at that position.
 */
package app.list;

import app.customize.Dispatcher;
import app.launcher.menu.ActionClickListener;

import static app.launcher.core.LauncherUtils.dpToPx;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import app.constants.AppConstants;

import java.util.ArrayList;

import recycler.ListViewHolder;
import recycler.RecyclerAdapter;

public final class ItemRegistry extends RecyclerAdapter {
    public static ArrayList items;
    /**
     * The dispatcher is read when each row is created, so it must be set before the list first
     * builds its views; later changes do not reach existing rows.
     */
    public Dispatcher dispatcher;

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent) {
        LinearLayout mainLinear = new LinearLayout(Launcher.instance);
        mainLinear.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(200), dpToPx(46)));
        mainLinear.setOrientation(LinearLayout.HORIZONTAL);
        mainLinear.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(Launcher.instance);
        LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(dpToPx(20), dpToPx(20));
        iconParam.setMargins(dpToPx(14), 0, 0, 0);
        icon.setLayoutParams(iconParam);
        // accentColor is stored without the leading '#', which is added here before parsing.
        icon.setColorFilter(Color.parseColor("#" + AppConstants.accentColor));
        mainLinear.addView(icon);

        TextView textView = new TextView(Launcher.instance);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(dpToPx(14), 0, dpToPx(8), 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.parseColor("#" + AppConstants.accentColor));
        mainLinear.addView(textView);

        ItemViewHolder holder = new ItemViewHolder(mainLinear);
        // The holder finds its views by child index, so the icon must be added first and the text
        // second.
        holder.icon = (ImageView) mainLinear.getChildAt(0);
        holder.label = (TextView) mainLinear.getChildAt(1);
        mainLinear.setOnClickListener(new ActionClickListener(4, holder, dispatcher));
        return holder;
    }

    @Override
    public void onBindViewHolder(ListViewHolder parent, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) parent;

        // This uses the holder's own position rather than the position argument. A null list or an
        // out-of-range position leaves the row showing its previous content.
        int pos = holder.getHolderPosition();

        if (items != null && pos >= 0 && pos < items.size()) {
            holder.icon.setImageResource(((AppEntry) items.get(pos)).iconRes);
            holder.label.setText(Launcher.instance.getString(((AppEntry) items.get(pos)).labelRes));
        }
    }

    @Override
    public int getItemCount() {
        // items must be assigned before the list asks for its size.
        return items.size();
    }
}
