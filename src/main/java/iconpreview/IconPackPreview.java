/*
 * Builds a fresh preview view on each createView call: a ScrollView wrapping a four-column
 * GridLayout with 16 dp padding, filled with one cell per launcher activity, capped at twelve and
 * taken in the order the package manager returns them. Each cell is a vertical LinearLayout
 * holding a 48 dp icon above a one-line white label.
 */
package iconpreview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.launcher.core.LauncherUtils;

import com.alvaria.nillauncher.Launcher;

import java.util.List;

/**
 * Preview of how the icon pack dresses the user's apps: a scrollable grid of the first launchable
 * apps, four to a row, each with its icon and label as the package manager resolves them.
 */
public final class IconPackPreview {
    /** At most this many apps are shown, three rows of four. */
    public static final int MAX_APPS = 12;
    public static final int COLUMNS = 4;

    public final Launcher launcher;

    public IconPackPreview(Launcher launcher) {
        this.launcher = launcher;
    }

    public View createView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        int pad = LauncherUtils.dpToPx(16.0f);
        grid.setPadding(pad, pad, pad, pad);
        scrollView.addView(grid);

        PackageManager pm = context.getPackageManager();
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Flags 0 lists every activity answering MAIN with the LAUNCHER category; an empty list
        // leaves an empty grid inside the scroll view.
        List<ResolveInfo> apps = pm.queryIntentActivities(launchIntent, 0);
        int iconSize = LauncherUtils.dpToPx(48.0f);
        int cellWidth = LauncherUtils.dpToPx(80.0f);
        // Caps the cells at MAX_APPS: with 30 apps there are 12 cells, and with 5 apps there are 5
        // cells, one of them on a second row.
        int count = Math.min(MAX_APPS, apps.size());
        for (int i = 0; i < count; i++) {
            ResolveInfo info = apps.get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // Wrapping plain params in GridLayout.LayoutParams fixes each cell at 80 dp wide, so a
            // full row needs 4 × 80 + 2 × 16 = 352 dp.
            cell.setLayoutParams(new GridLayout.LayoutParams(new ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)));
            ImageView icon = new ImageView(context);
            icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
            // The icon and label are loaded through the package manager on the calling thread.
            icon.setImageDrawable(info.loadIcon(pm));
            cell.addView(icon);
            TextView label = new TextView(context);
            label.setText(info.loadLabel(pm));
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            // One line with an end ellipsis stops a long label from wrapping under its icon.
            label.setMaxLines(1);
            label.setEllipsize(TextUtils.TruncateAt.END);
            cell.addView(label);
            grid.addView(cell);
        }
        return scrollView;
    }

}
