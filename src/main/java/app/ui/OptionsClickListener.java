/*
 * Handles clicks for an ItemEditorPanel, with kind selecting the action. Kind 0 hides the panel
 * overlay. Kind 1 opens a colour picker in the overlay that starts from the background colour and
 * reports to BackgroundColorSelectListener. Any other kind builds a rounded 300 by 220 dp card
 * with a title and a gradient grid of accent colours, whose item clicks go to AppHelper.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.settings.ClickActionListener;
import app.launcher2.AppHelper;
import colorpicker.ColorPickerView;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class OptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemEditorPanel owner;

    public OptionsClickListener(ItemEditorPanel panel, int i) {
        this.kind = i;
        this.owner = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View views) {
        int i2 = this.kind;
        // Kind 0 skips both branches and reaches hideOverlay at the end.
        if (i2 != 0) {
            if (i2 == 1) {
                // The picker starts from the current background colour of the panel's background
                // config.
                ColorPickerView colorPickerView = new ColorPickerView(Launcher.instance, this.owner.backgroundConfig.backgroundColor, true);
                colorPickerView.setOnColorSelectedListener(new BackgroundColorSelectListener(this.owner));
                RelativeLayout buildLayout = colorPickerView.buildLayout(Launcher.instance.getString(R.string.panel_colors_title));
                this.owner.overlay.setVisibility(View.VISIBLE);
                this.owner.overlay.addView(buildLayout);
                return;
            }
            ItemEditorPanel itemEditorPanel = this.owner;
            int dpToPx = LauncherUtils.dpToPx(300.0f);
            int dpToPx2 = LauncherUtils.dpToPx(220.0f);
            RelativeLayout relativeLayout = new RelativeLayout(itemEditorPanel.launcher);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx, dpToPx2);
            relativeLayout.setLayoutParams(layoutParams);
            relativeLayout.setBackgroundColor(-12303292);
            LauncherUtils.setRoundedBackgroundStroked(relativeLayout, "262626", "00000000", 0, LauncherUtils.dpToPx(10.0f));
            layoutParams.addRule(13);
            // Giving the card its own click listener makes it clickable, so taps on it are
            // consumed there rather than reaching the overlay behind it.
            relativeLayout.setOnClickListener(new ClickActionListener(5));
            int dpToPx3 = LauncherUtils.dpToPx(17.0f);
            TextView textView = new TextView(itemEditorPanel.launcher);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, dpToPx3));
            textView.setText(R.string.select_accent_color);
            ((RelativeLayout.LayoutParams) textView.getLayoutParams()).setMargins(LauncherUtils.dpToPx(28.0f), LauncherUtils.dpToPx(15.0f), 0, LauncherUtils.dpToPx(5.0f));
            LauncherUtils.styleText(textView, 14, AppSettings.getInstance().getAlignment(), "FFFFFF", null, 0);
            relativeLayout.addView(textView);
            int dpToPx4 = LauncherUtils.dpToPx(50.0f);
            int dpToPx5 = LauncherUtils.dpToPx(50.0f);
            GradientGridView gradientGridView = new GradientGridView(itemEditorPanel.launcher, dpToPx4, dpToPx5, itemEditorPanel.previewView);
            // The grid holds 5 columns by 3 rows of 50 dp cells, giving 250 by 150 dp inside the
            // 300 by 220 dp card.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(dpToPx4 * 5, dpToPx5 * 3);
            gradientGridView.setLayoutParams(layoutParams2);
            // The grid is shifted down by the title's 17 dp height so the two do not start at the
            // same top edge.
            gradientGridView.setY(dpToPx3);
            layoutParams2.addRule(13);
            relativeLayout.addView(gradientGridView);
            gradientGridView.setOnGridItemClickListener(new AppHelper(itemEditorPanel, 4));
            itemEditorPanel.overlay.setVisibility(View.VISIBLE);
            itemEditorPanel.overlay.addView(relativeLayout);
            return;
        }
        this.owner.hideOverlay();
    }
}
