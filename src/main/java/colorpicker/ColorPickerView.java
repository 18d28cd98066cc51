/*
 * Builds a full-screen color picker layout: a title header, a divider, and a scrolling column. The
 * column holds a ColorPickerCanvas, a row with a hex EditText and a preview box, and an OK button.
 * Here the View subclass holds the settings and the result callback rather than drawing anything,
 * and buildLayout returns a new RelativeLayout each call. The canvas, text field and preview are
 * wired both ways: the canvas updates the text and preview through an IconLoader listener, and a
 * HexTextWatcher feeds typed hex back into the canvas.
 */
package colorpicker;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.menu.ActionClickListener;
import app.icons.IconLoader;
import app.battery.ViewUtils2;
import app.ui2.TextBadge;
import app.constants.AppConstants;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class ColorPickerView extends View {
    public final Context ctx;
    public final boolean showAlphaSlider;
    public final int initialColor;
    public ColorSelectionListener listener;

    public ColorPickerView(Context context, String title,boolean showAlphaSlider) {
        super(context);
        this.ctx = context;
        this.showAlphaSlider = showAlphaSlider;
        // initialColor comes from the title argument through ViewUtils2.parseColorWithAlpha with a
        // '#' prefix argument; buildLayout shows its own title parameter as the header text.
        this.initialColor = ViewUtils2.parseColorWithAlpha("#", title);
    }

        /**
         * Returns a fresh view tree on every call. The root is padded by Launcher's top and bottom
         * insets, and the header row is a fixed 58 dp tall.
         */
        public RelativeLayout buildLayout(final String title) {
            RelativeLayout alertBuild ;

            // The canvas is at most 500 dp wide and shrinks to the screen width on narrower
            // screens.
            int canvasWidth = Math.min(LauncherUtils.dpToPx(500), Launcher.screenWidth);
            int canvasHeight = LauncherUtils.dpToPx(500);

            alertBuild = new RelativeLayout(Launcher.instance);
            alertBuild.setBackgroundColor(Color.parseColor("#" + AppConstants.backgroundColor));
            alertBuild.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            alertBuild.setPadding(0, Launcher.topInset, 0, Launcher.bottomInset);

            LinearLayout uiLayout = new LinearLayout(Launcher.instance);
            uiLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            uiLayout.setOrientation(LinearLayout.VERTICAL);
            uiLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            alertBuild.addView(uiLayout);

            LinearLayout headerLayout = new LinearLayout(Launcher.instance);
            headerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, LauncherUtils.dpToPx(58)));
            headerLayout.setOrientation(LinearLayout.HORIZONTAL);
            headerLayout.setBackgroundColor(Color.TRANSPARENT);
            uiLayout.addView(headerLayout);

            TextView buildinginmyheadlayouttitle = new TextView( Launcher.instance);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LauncherUtils.dpToPx(58), 1);
            params.setMargins(0, 0, 0, 0);
            buildinginmyheadlayouttitle.setLayoutParams(params);
            buildinginmyheadlayouttitle.setText(title);
            LauncherUtils.styleText (buildinginmyheadlayouttitle, 18, AppSettings.getInstance().getAlignment(), AppConstants.textColor, Typeface.DEFAULT, Typeface.BOLD);
            buildinginmyheadlayouttitle.setGravity(Gravity.CENTER);
            headerLayout.addView(buildinginmyheadlayouttitle);


            View hr = new RelativeLayout(ctx);
            hr.setLayoutParams(new RelativeLayout.LayoutParams(-1, LauncherUtils.dpToPx(1)));
            hr.setBackgroundColor(Color.parseColor("#"+AppConstants.dividerColor));
            uiLayout.addView(hr);

            ScrollView scrollView = new ScrollView(ctx);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-1, -2);
            scrollView.setLayoutParams(params2);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            scrollView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
            scrollView.setVerticalScrollBarEnabled(false);
            uiLayout.addView(scrollView);

            LinearLayout contentLayout = new LinearLayout(ctx);
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            contentLayout.setPadding(0, 0, 0, 0);
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            scrollView.addView(contentLayout);

            EditText hexInput = new EditText(ctx);
            RelativeLayout hexPreview = new RelativeLayout(ctx);
            ColorPickerCanvas canvas = new ColorPickerCanvas( Launcher.instance,canvasWidth,canvasHeight, showAlphaSlider,initialColor);
            // Without the alpha slider the canvas gets 92% of the height, so 500 dp becomes 460
            // dp, dropping the space the alpha bar would use.
            RelativeLayout.LayoutParams canvasParams = new RelativeLayout.LayoutParams(canvasWidth, showAlphaSlider ? canvasHeight : canvasHeight * 92 / 100);
            canvas.setLayoutParams(canvasParams);
            contentLayout.addView(canvas);

            // Set change listener
            canvas.setOnColorChangeListener(new IconLoader(hexInput,hexPreview, 29,false));

            // linear layout
            int inputLayoutWidth = LauncherUtils.dpToPx(280);
            int inputheight= app.config.LauncherUtils.getDefaultIconSize();
            LinearLayout inputLayout = new LinearLayout(ctx);
            // The row is 280 dp wide. The field and the preview each take 45% (126 dp) plus 5 dp
            // margins on both sides, 272 dp in total, so both fit.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams( inputLayoutWidth, app.config.LauncherUtils.getDefaultIconSize());
            inputLayout.setLayoutParams(linearLayoutParams);
            linearLayoutParams.setMargins(0, LauncherUtils.dpToPx(15), 0,LauncherUtils.dpToPx(5));
            contentLayout.addView(inputLayout);
            inputLayout.setOrientation(LinearLayout.HORIZONTAL);
            inputLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            inputLayout.addView(hexInput);
            // Hex EditText
            LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams( (inputLayoutWidth*45/100), LinearLayout.LayoutParams.MATCH_PARENT);
            hexInput.setLayoutParams(inputParams);
            inputParams.setMargins(LauncherUtils.dpToPx(5), 0,LauncherUtils.dpToPx(5),0);
            hexInput.setTextSize(15);
            int padding = LauncherUtils.dpToPx(4);
            hexInput.setPadding(padding,padding,padding,padding);

            GradientDrawable normalBg = new GradientDrawable();
            normalBg.setShape(GradientDrawable.RECTANGLE);
            normalBg.setColor(Color.TRANSPARENT);
            normalBg.setStroke(3, Color.WHITE); // Stroke thickness 3, color white
            normalBg.setCornerRadius(12); // Border radius 12

            hexInput.setBackground(normalBg);

            // Filled as eight-digit ARGB, for example FFFF0000 for opaque red, before the watcher
            // is added, so building the layout does not trigger HexTextWatcher.
            hexInput.setText(String.format("%08X",initialColor));
            // From here on, every edit is parsed and, when valid, pushed into the canvas and the
            // preview.
            hexInput.addTextChangedListener(new HexTextWatcher(this,  canvas, hexPreview, hexInput));


            // Hex Preview
            int previewWidth = inputLayoutWidth*45/100;
            int previewHeight = LauncherUtils.dpToPx(60);
            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(previewWidth, app.config.LauncherUtils.getDefaultIconSize());
            hexPreview.setLayoutParams(previewParams);
            previewParams.setMargins(LauncherUtils.dpToPx(5), 0,LauncherUtils.dpToPx(5),0);
            inputLayout.addView(hexPreview);
            // The preview starts with the same eight-digit string that the field shows.
            LauncherUtils.setRoundedBackgroundStroked(hexPreview, String.format("%08X",initialColor), "000000",0,LauncherUtils.dpToPx(5));


            TextBadge okButton = new TextBadge(ctx, inputLayoutWidth, inputheight,ctx.getString(R.string.ok));
            LinearLayout.LayoutParams okLayoutParams = new LinearLayout.LayoutParams (inputLayoutWidth, inputheight);
            okLayoutParams.setMargins (0, app.config.LauncherUtils.getDefaultSpacing()*2, 0, app.config.LauncherUtils.getDefaultSpacing());
            okButton.setLayoutParams (okLayoutParams);
            contentLayout.addView (okButton);
            // The OK action receives this view and the canvas; what a click does is decided inside
            // ActionClickListener.
            okButton.setOnClickListener(new ActionClickListener(6, this, canvas));
            return alertBuild;
        }

    /**
     * Stores the callback in the public listener field; buildLayout itself never calls it.
     */
    public void setOnColorSelectedListener(ColorSelectionListener listener) {
        this.listener = listener;
    }
}
