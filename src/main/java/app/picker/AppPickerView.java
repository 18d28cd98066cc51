/*
 * Builds a full-screen app picker in code. It shows a centred column at most 400 dp wide with a
 * title header and a divider, then a one-column list of every non-null app from LauncherDelegate
 * sorted by LabelComparator, then a save button. The returned RelativeLayout is what gets
 * displayed. This view only holds the mode flag, the width and the two selection listeners, and it
 * is handed together with the adapter to the save button's ActionClickListener. Callers register
 * the listener for their mode and add the layout that createLayout returns.
 */
package app.picker;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.comparators.LabelComparator;

import app.launcher2.LauncherDelegate;

import app.ui2.TextBadgeTypeface;

import app.drawer.ComponentKey;

import app.constants.AppConstants;

import app.dimens.Dimens;

import app.launcher.settings.ClickActionListener;

import app.launcher.menu.ActionClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppPickerView extends View {
    public OnMultipleSelectListener multiSelectListener;
    public OnSingleSelectListener singleSelectListener;
    public boolean multiSelect;
    public int width;

    public AppPickerView(Context context) {
        super(context);
    }

    public final RelativeLayout createLayout(String title, ArrayList selectedApps, boolean multiSelect) {
        this.multiSelect = multiSelect;
        // For example, on a 900 px wide screen where 400 dp exceeds 900 px, the column is 900 px.
        this.width = Math.min(LauncherUtils.dpToPx(400.0F), Launcher.screenWidth);
        RelativeLayout root = new RelativeLayout(Launcher.instance);
        root.setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));
        // -1 is MATCH_PARENT, and rule 14 is CENTER_HORIZONTAL; the column below uses the same
        // rule.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
        root.setLayoutParams(rootParams);
        rootParams.addRule(14);
        // The launcher's top and bottom insets pad the root so the column stays between them.
        root.setPadding(0, Launcher.topInset, 0, Launcher.bottomInset);
        root.setOnClickListener(new ClickActionListener(10));
        LinearLayout column = new LinearLayout(Launcher.instance);
        RelativeLayout.LayoutParams columnParams = new RelativeLayout.LayoutParams(this.width, -1);
        column.setLayoutParams(columnParams);
        columnParams.addRule(14);
        // Vertical orientation stacks the header, the list and the save button.
        column.setOrientation(1);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(column);
        Launcher launcher = Launcher.instance;
        int headerHeight = LauncherUtils.dpToPx(58.0F);
        LinearLayout header = new LinearLayout(launcher);
        header.setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        header.setOrientation(1);
        TextView titleView = new TextView(launcher);
        // A zero height with weight 1 lets the title fill the 58 dp header, less the 2 px divider.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        titleView.setText(title);
        LauncherUtils.styleText(titleView, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, 1);
        titleView.setGravity(Gravity.CENTER);
        header.addView(titleView);
        RelativeLayout divider = new RelativeLayout(Launcher.instance);
        divider.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
        divider.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        header.addView(divider);
        column.addView(header);
        int listPadding = LauncherUtils.dpToPx(10.0F);
        RecyclerView recyclerView = new RecyclerView(Launcher.instance, null);
        // A zero height with weight 1 gives the list all the height left between the header and
        // the save button.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        recyclerView.setBackgroundColor(0);
        recyclerView.setPadding(listPadding, 0, listPadding, 0);
        column.addView(recyclerView);
        // A grid with a span of 1 lays the rows out as a plain vertical list.
        LinearLayoutManager layoutManager = new GridLayoutManager(Launcher.instance, 1);
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList apps = new ArrayList();
        Iterator iterator = LauncherDelegate.getInstance().getAppList().iterator();

        while (iterator.hasNext()) {
            ComponentKey component = (ComponentKey) iterator.next();
            // Null entries are skipped, so the list can be shorter than the source.
            if (component != null) {
                AppInfo app = new AppInfo(component.label, component.packageName, component.className, component.title);
                apps.add(app);
            }
        }

        apps.sort(new LabelComparator(4));
        // The column width becomes the adapter's iconSize, which sets each row's width.
        AppListAdapter adapter = new AppListAdapter(apps, multiSelect, selectedApps, this.width);
        recyclerView.setAdapter(adapter);
        int buttonWidth = LauncherUtils.dpToPx(280.0F);
        int buttonHeight = Dimens.getDefaultIconSize();
        View saveButton = new TextBadgeTypeface(Launcher.instance, buttonWidth, buttonHeight, Launcher.instance.getResources().getString(R.string.save_text), AppConstants.accentColor);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonParams.setMargins(0, Dimens.getDefaultSpacing(), 0, Dimens.getDefaultSpacing());
        saveButton.setLayoutParams(buttonParams);
        saveButton.setBackgroundColor(0);
        // The listener receives this view and the adapter, so it can read the selection state and
        // reach the registered listeners.
        saveButton.setOnClickListener(new ActionClickListener(3, this, adapter));
        column.addView(saveButton);
        return root;
    }

    public void setOnMultipleSelectListener(OnMultipleSelectListener listener) {
        this.multiSelectListener = listener;
    }

    public void setOnSingleSelectListener(OnSingleSelectListener listener) {
        this.singleSelectListener = listener;
    }

    // Added for the folder menu (ActionClickListener), whose selection is typed List: the same
    // layout, on the same list when it is an ArrayList.
    public final RelativeLayout createLayout(String title, java.util.List selectedApps, boolean multiSelect) {
        // Null and ArrayList arguments pass through as the same object, so taps edit the caller's
        // list. Any other List is copied, and taps then leave the caller's list unchanged.
        return createLayout(title, selectedApps == null || selectedApps instanceof ArrayList ? (ArrayList) selectedApps : new ArrayList(selectedApps), multiSelect);
    }
}
