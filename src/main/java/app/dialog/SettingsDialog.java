/*
 * Builds a weather settings screen and a city-entry popup on top of the helpers inherited from
 * BaseDialogHelper. createView lays out a scrolling column: a fixed-height ForecastView preview
 * card comes first, then a content block. That block holds a city-select header row, a city row
 * from createInfoRow and a temperature-unit row with a switch, and each row hands its taps to its
 * own listener. createApplyDialog builds the popup and records "IS_APPLY_DIALOG" as true in the
 * shared dialogStates map; createView shows the popup again whenever that flag is still true, and
 * canDismiss passes the same key to dismissDialog. onFetchFinished and refresh are entry points
 * called from outside, and they touch only views createView or createPreviewCard have already
 * built, skipping any still null.
 */
package app.dialog;

import app.launcher.core.LauncherUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.dimens.Dimens;
import app.launcher.core.AppSettings;
import app.launcher.settings.ClickActionListener;
import app.drawer.SearchTextWatcher;
import app.iconpack.RoundGradientView;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import compat.EditTextCompat;
import text.TextResources;
import app.constants.AppConstants;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.Map;

/**
 * Final screen helper that also acts as an ApplyChecker, so its dismissal goes through canDismiss.
 */
public final class SettingsDialog extends BaseDialogHelper implements ApplyChecker {
    public String selectedValue;
    public LinearLayout contentLayout;
    public LinearLayout scrollContent;
    /**
     * Assigned inside createPreviewCard rather than by the caller, which is what lets
     * onFetchFinished reach the card even though createView keeps it in a local of the same name.
     */
    public ForecastView previewCard;
    public TextView negativeButton;

    public TextView positiveButton;

    /**
     * Created by createApplyDialog, capped at 50 characters and watched by a SearchTextWatcher in
     * mode 1.
     */
    public EditText inputField;

    public TextView messageView;
    public TextView titleView;

    /**
     * Holds the two option buttons of the popup and starts GONE, so it takes no space until
     * something shows it.
     */
    public LinearLayout optionsLayout;

    /**
     * Row that stacks the popup's positive and negative buttons in the same slot, both filling it.
     */
    public RelativeLayout buttonsLayout;

    /**
     * Set to 300dp in createView before any row is built; every row height and the switch column
     * width are fractions of it.
     */
    public int cardSize;

    /**
     * Set to 5dp in createView; the scroll view pads 3 spacings per side, which is why widths
     * subtract 6 * spacing.
     */
    public int spacing;
    public static String lastKey;

    /**
     * Shows the stored date text; refresh rewrites it from AppSettings.
     */
    public TextView valueText;
    /**
     * Shows the Celsius or Fahrenheit label under the switch, chosen in createView from the stored
     * unit system.
     */
    public TextView toggleLabel;

    @Override
    public final boolean canDismiss() {
        // The launcher hook runs on every dismissal attempt, before the popup is dismissed and
        // whatever dismissDialog then returns.
        Launcher.instance.maybeShowInterstitial();
        return dismissDialog("IS_APPLY_DIALOG");
    }

    /**
     * Only valid after createView has set cardSize and spacing; with both still 0 the title height
     * works out to (0 - 3) / 2 - 0 = -1, which equals MATCH_PARENT.
     */
    public final LinearLayout createInfoRow() {

        LinearLayout rowLayout = new LinearLayout(launcher);
        int layoutWidth = columnWidth;
        // Example with 1dp = 1px and cardSize 300: 75 + 2 + 2 = 79px, which holds both 2px
        // dividers plus the 43px title and 27px value below.
        int layoutHeight = (cardSize / 4) + LauncherUtils.dpToPx(2) + LauncherUtils.dpToPx(2);
        rowLayout.setLayoutParams((new LinearLayout.LayoutParams(layoutWidth, layoutHeight)));
        rowLayout.setOrientation(LinearLayout.VERTICAL);
        // Mode 1 of the listener; the header row built in createView uses mode 0, so the two rows
        // react differently.
        rowLayout.setOnClickListener(new WeatherClickListener(this, 1));
        // Two dividers frame the row; their width matches the scroll view's inner width, which
        // loses 3 * spacing on each side.
        rowLayout.addView(createDivider(columnWidth - 6 * spacing));

        TextView titleTextView = new TextView(launcher);
        // (cardSize / 3 - 3) / 2 uses integer division, so 300 gives (100 - 3) / 2 = 48, minus
        // spacing 5 = 43px.
        LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((cardSize / 3 - 3) / 2) - spacing);
        titleTextView.setLayoutParams(titleLayout);
        TextResources.string(launcher, R.string.city, titleTextView);
        titleTextView.setPadding(0, 0, 0, 0);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);

        LauncherUtils.styleText(
                titleTextView,
                18, // font size
                AppSettings.getInstance().getAlignment(),
                AppConstants.textColor,
                Typeface.DEFAULT,
                0
        );
        rowLayout.addView(titleTextView);

        TextView descriptionTextView = new TextView(launcher);
        LinearLayout.LayoutParams descriptionLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ((cardSize / 4)) - ((cardSize / 3 - 3) / 2)
        );
        descriptionLayout.setMargins(0, 0, 0, 0);
        descriptionTextView.setLayoutParams(descriptionLayout);
        // Reads the stored city name once at build time; this view is not kept in a field, so
        // later changes show only after a rebuild.
        descriptionTextView.setText( AppSettings.getInstance().getCityName());
        descriptionTextView.setGravity(Gravity.CENTER_VERTICAL);
        // Pulls the value up by one spacing so it sits close to the title, whose height was
        // already cut by the same spacing.
        descriptionTextView.setY(-spacing);

        // The "80" prefix is an alpha byte in front of the six-digit colour, giving roughly half
        // opacity.
        LauncherUtils.styleText(
                descriptionTextView,
                14,
                AppSettings.getInstance().getAlignment(),
                "80" + AppConstants.textColor,
                Typeface.DEFAULT,
                0
        );

        rowLayout.addView(descriptionTextView);

        rowLayout.addView(createDivider(columnWidth - 6 * spacing));

        return rowLayout;
    }

    /**
     * Returns a 2dp-tall bar of the given pixel width.
     */
    public final RelativeLayout createDivider(int width) {
        RelativeLayout divider = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                width,
                LauncherUtils.dpToPx(2));
        divider.setLayoutParams(layout);
        // Color.parseColor throws IllegalArgumentException if "#" plus the configured colour is
        // not valid hex.
        divider.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        return divider;
    }
    public final ForecastView createPreviewCard() {

        // The card height is a fixed 450dp whatever the screen size; only the width follows the
        // column.
        int heightPx = LauncherUtils.dpToPx(450);

        // The card gets the same width as the dividers, so it lines up with the rows below it
        // inside the padded scroll view.
        previewCard = new ForecastView(launcher,
                columnWidth - 6 * spacing, heightPx, AppSettings.getInstance());

        // Apply layout params
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                columnWidth - 6 * spacing, heightPx); // width in px, height in px
        previewCard.setLayoutParams(params);

        previewCard.setBackgroundColor(Color.TRANSPARENT);

        return previewCard;
    }

    public final RoundGradientView createApplyDialog() {
        // Setting the flag before building means a later createView with the same map rebuilds and
        // shows this popup again.
        dialogStates.put("IS_APPLY_DIALOG", true);
        int radius = LauncherUtils.dpToPx(22f);
        int padding = LauncherUtils.dpToPx(15);
        // Every popup size below is derived from this one width, so changing the dp value scales
        // the whole card.
        int gap = LauncherUtils.dpToPx(Dimens.getScaledDimension());
        int halfGap = gap / 2;
        // height of a single text row in the dialog
        int rowHeight = (gap / 8 + halfGap) / 7;

        // === Main gradient background ===
        RoundGradientView root = new RoundGradientView(launcher, radius);
        RelativeLayout.LayoutParams rootParams =
                new RelativeLayout.LayoutParams(gap, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);

        root.setLayoutParams(rootParams);
        root.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout background = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams scrollLayout =
                new RelativeLayout.LayoutParams(gap, (int) (gap * 0.83));
        background.setLayoutParams(scrollLayout);

        root.addView(background);
        LinearLayout subLinearLayout = new LinearLayout(launcher);
        RelativeLayout.LayoutParams subLinearLayoutParams = new RelativeLayout.LayoutParams(
                gap,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        subLinearLayout.setLayoutParams(subLinearLayoutParams);
        // The rule is added after setLayoutParams, which still works because the view holds this
        // same params object.
        subLinearLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        subLinearLayout.setClickable(true);
        subLinearLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(subLinearLayout);

        // A minimum height equal to the width keeps the popup at least square even when its rows
        // are short.
        subLinearLayout.setMinimumHeight(gap);
        // === Title ===
        RelativeLayout title = new RelativeLayout(launcher);
        // The title strip is one sixth of the width tall and gets a top margin of gap / 40 (14px
        // for 560).
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(gap, gap / 6);
        title.setLayoutParams(titleParams);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.setMargins(0, (int) (gap / 40.0F), 0, 0);
        title.setGravity(Gravity.CENTER);
        title.setPadding(2*padding, 0, 2*padding, 0);
        subLinearLayout.addView(title);


        TextView dialogTitle = new TextView(launcher);
        TextResources.string(launcher,R.string.city, dialogTitle);

        dialogTitle.setPadding(padding/2,padding/2, padding/2, padding/2);
        dialogTitle.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogTitle.setTextColor(Color.parseColor("#000000"));
        dialogTitle.setEllipsize(TextUtils.TruncateAt.END);
        dialogTitle.setMaxLines(1);

        LauncherUtils.styleText(
                dialogTitle,
                20, // font size
                AppSettings.getInstance().getAlignment(),
                "000000",
                Typeface.DEFAULT,
                0
        );
        title.addView(dialogTitle);

        // === Input field ===
        RelativeLayout subtitleToggleVisibility = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(
                gap - 8 * padding,
                rowHeight * 3 / 2);

        subtitleToggleVisibility.setLayoutParams(textLayout);
        textLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Shifting right by 4 * padding centres the narrower box: (560 - 440) / 2 = 60 = 4 * 15.
        subtitleToggleVisibility.setX(4*padding);
        subLinearLayout.addView(subtitleToggleVisibility);
        // (int) casts before the division: 22 * 1.7 = 37.4 becomes 37, then 37 / 2 = 18px.
        textLayout.setMargins(0,0,0,((int) (radius * 1.7f))/2);
        LauncherUtils.setRoundedBackground(
                subtitleToggleVisibility,
                "00000000", // background color
                "000000", // stroke color
                padding/6,      // stroke width
                100                 // corner radius
        );

        inputField = new EditText(launcher);
        RelativeLayout.LayoutParams emailLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        emailLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        inputField.setLayoutParams(emailLayout);
        inputField.setBackgroundColor(Color.TRANSPARENT);
        inputField.setHint(launcher.getResources().getString(R.string.add_city));
        inputField.setHintTextColor(Color.parseColor("#666666"));
        inputField.setEllipsize(TextUtils.TruncateAt.END);
        // setFilters replaces any existing filters; text typed or pasted past 50 characters is cut
        // off.
        inputField.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50)  // limit to 50 characters
        });

        inputField.setMaxLines(1);
        inputField.setGravity(Gravity.CENTER_VERTICAL);
        subtitleToggleVisibility.addView(inputField);
        inputField.setPadding(padding, 0, padding, 0);
        // The cursor styling helper is applied only on API 29 (Android 10) and newer.
        if (Build.VERSION.SDK_INT >= 29) {

            EditTextCompat.applyCursorStyle(inputField);
        }

        LauncherUtils.styleText(
                inputField,
                16, // font size
                AppSettings.getInstance().getAlignment(),
                "000000",
                Typeface.DEFAULT,
                0
        );

        // === Message ===
        RelativeLayout message = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams messageParams =
                new RelativeLayout.LayoutParams(
                        gap,rowHeight);
        message.setLayoutParams(messageParams);
        message.setGravity(Gravity.CENTER);
        // Equal 18px margins (for a 22px radius) above and below separate this row from the input
        // box and the message row.
        messageParams.setMargins(0, (int) (radius * 1.7f)/2, 0, (int) (radius * 1.7f)/2);
        subLinearLayout.addView(message);

        titleView = new TextView(launcher);
        RelativeLayout.LayoutParams titleControl1Params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        titleControl1Params.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(titleControl1Params);
        // Starts empty and is wrap-width and centred, so it takes no visible space until text is
        // set on the public field.
        titleView.setText("");
        titleView.setGravity(Gravity.CENTER);
        message.addView(titleView);
        LauncherUtils.styleText(
                titleView,
                18, // font size
                AppSettings.getInstance().getAlignment(),
                "000000",
                Typeface.DEFAULT,
                0
        );

        RelativeLayout message2 = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams message2Params =
                new RelativeLayout.LayoutParams(
                        gap,rowHeight);
        message2.setLayoutParams(message2Params);

        // Only a bottom margin here, since the row above already supplies the gap on top.
        message2Params.setMargins(0, 0, 0, (int) (radius * 1.7f)/2);
        message2.setGravity(Gravity.CENTER);
        subLinearLayout.addView(message2);

        messageView = new TextView(launcher);
        RelativeLayout.LayoutParams messageControlParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        messageControlParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        messageView.setLayoutParams(messageControlParams);
        messageView.setGravity(Gravity.CENTER);
        message2.addView(messageView);
        LauncherUtils.styleText(
                messageView,
                16, // font size
                AppSettings.getInstance().getAlignment(),
                "000000",
                Typeface.DEFAULT,
                0
        );
        // The buttons row and both option views share this width and height, so they line up with
        // the input box above.
        int w = gap - (8 * padding);
        int h = Dimens.getDefaultIconSize();
        buttonsLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams buttonsParams = new RelativeLayout.LayoutParams(w, h);
        buttonsLayout.setLayoutParams(buttonsParams);
        buttonsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Same 4 * padding shift as the input box, centring the narrower button row.
        buttonsLayout.setX(4*padding);
        buttonsParams.setMargins(0, 0, 0, (int) (radius * 1.7f));
        subLinearLayout.addView(buttonsLayout);

        positiveButton = new TextView(launcher);
        RelativeLayout.LayoutParams positiveButtonLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        positiveButton.setLayoutParams(positiveButtonLayout);
        TextResources.string(launcher,R.string.save, positiveButton);
        positiveButton.setPadding(padding, 1, padding, 1);
        positiveButton.setGravity(Gravity.CENTER);
        buttonsLayout.addView(positiveButton);
        // Starts hidden, so the negative button, which occupies the same full-size slot, is the
        // one visible at first.
        positiveButton.setVisibility(View.GONE);
        LauncherUtils.setRoundedBackground(
                positiveButton,
                AppConstants.buttonColor, // background color
                "00000000", // stroke color
                0,      // stroke width
                gap                // corner radius
        );

        LauncherUtils.styleText(
                positiveButton,
                16, // font size
                AppSettings.getInstance().getAlignment(),
                "FFFFFF",
                Typeface.DEFAULT,
                0
        );
        negativeButton = new TextView(launcher);
        // Reuses the positive button's LayoutParams object, so both buttons share one params
        // instance; changing it for one changes it for both.
        negativeButton.setLayoutParams(positiveButtonLayout);
        TextResources.string(launcher,R.string.add_city, negativeButton);
        negativeButton.setPadding(padding/2, 0, padding/2, 0);
        negativeButton.setGravity(Gravity.CENTER);
        buttonsLayout.addView(negativeButton);
        LauncherUtils.setRoundedBackground(
                negativeButton,
                AppConstants.buttonColor, // background color
                "00000000", // stroke color
                0,      // stroke width
                gap                // corner radius
        );

        LauncherUtils.styleText(
                negativeButton,
                16, // font size
                AppSettings.getInstance().getAlignment(),
                "FFFFFF",
                Typeface.DEFAULT,
                0
        );

        optionsLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams optionsLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        optionsLayout.setLayoutParams(optionsLayoutParams);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        optionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        optionsLayout.setVisibility(View.GONE);

        subLinearLayout.addView(optionsLayout);

        TextView option1TextView = new TextView(launcher);
        LinearLayout.LayoutParams option1TextViewLayoutParams =
                new LinearLayout.LayoutParams(w, h);
        option1TextView.setLayoutParams(option1TextViewLayoutParams);
        // The first option gets half the usual spacing below it and the second gets the full 37px,
        // which closes off the card.
        option1TextViewLayoutParams.setMargins(0, 0, 0, (int) (radius * 1.7f)/2);
        option1TextView.setText(launcher.getResources().getString(R.string.add_city2));
        option1TextView.setGravity(Gravity.CENTER);

        optionsLayout.addView(option1TextView);

        LauncherUtils.setRoundedBackground(
                option1TextView,
                AppConstants.buttonColor, // background color
                "00000000", // stroke color
                0,      // stroke width
                gap                // corner radius
        );

        LauncherUtils.styleText(
                option1TextView,
                16, // font size
                AppSettings.getInstance().getAlignment(),
                "FFFFFF",
                Typeface.DEFAULT,
                0
        );

        TextView option2TextView = new TextView(launcher);
        LinearLayout.LayoutParams option2TextViewLayoutParams =
                new LinearLayout.LayoutParams( w, h);
        option2TextView.setLayoutParams(option2TextViewLayoutParams);
        option2TextViewLayoutParams.setMargins(0, 0, 0, (int) (radius * 1.7f));
        option2TextView.setText(launcher.getResources().getString(R.string.add_folder));
        option2TextView.setGravity(Gravity.CENTER);

        optionsLayout.addView(option2TextView);

        LauncherUtils.setRoundedBackground(
                option2TextView,
                "888888", // background color
                ( "66" + AppConstants.accentColor), // stroke color
                0,      // stroke width
                gap                // corner radius
        );

        LauncherUtils.styleText(
                option2TextView,
                16, // font size
                AppSettings.getInstance().getAlignment(),
                "FFFFFF",
                Typeface.DEFAULT,
                0
        );

        // The integers 0 to 3 tell the shared listener class which control was tapped; the text
        // watcher gets its own mode 1.
        option1TextView.setOnClickListener( new ForecastClickListener(this, 0 ));
        option2TextView.setOnClickListener( new ForecastClickListener(this, 1 ));
        negativeButton.setOnClickListener( new ForecastClickListener(this, 2 ));
        positiveButton.setOnClickListener( new ForecastClickListener(this, 3 ));
        inputField.addTextChangedListener( new SearchTextWatcher(this, 1 ));


        return root;
    }

    public final View createView(SettingsScreen settingsActivity, Map<String, Object> dialogStates) {
        // Runs first with the screen and the shared state map; the same map is read again at the
        // end to decide whether to reopen the popup.
        init(settingsActivity, dialogStates);
        setupLayout( createLabelRow(launcher.getString(R.string.settings)));
        // Registers this helper as the screen's current one.
        settingsActivity.currentScreen = this;
        contentColumn.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout mainRelativeLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams mainRelativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mainRelativeLayout.setLayoutParams(mainRelativeLayoutParams);
        mainRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
        contentColumn.addView(mainRelativeLayout);

        // Must be set before createPreviewCard and the row builders, which all subtract multiples
        // of it from the column width.
        spacing = LauncherUtils.dpToPx(5);
        // === ScrollView ===
        ScrollView scrollView = new ScrollView(launcher);
        LinearLayout.LayoutParams scrollLayout =
                new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(scrollLayout);
        // 3 * spacing on each side adds up to the 6 * spacing every inner width subtracts, so with
        // spacing 5 the card is columnWidth - 30 wide.
        scrollView.setPadding(spacing * 3, spacing, spacing * 3, 0);

        scrollView.setVerticalScrollBarEnabled(false);
        mainRelativeLayout.addView(scrollView);

        // === Inner LinearLayout (scrollable content) ===
        scrollContent = new LinearLayout(launcher);
        LinearLayout.LayoutParams scrollContentParams =
                new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        scrollContent.setLayoutParams(scrollContentParams);
        scrollContent.setOrientation(LinearLayout.VERTICAL);

        scrollView.addView(scrollContent);
        // Create preview card
        ForecastView previewCard = createPreviewCard();
        // Index 0 keeps the card above the content block, which is inserted at index 1 at the end
        // of this method.
        scrollContent.addView(previewCard, 0); // index 0 = top

        // === Content LinearLayout ===
        contentLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams contentParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(contentParams);
        contentParams.setMargins(0, spacing * 2, 0, 0);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.setBackgroundColor(Color.TRANSPARENT);

        // Must be set before createInfoRow runs below, since that method sizes everything from it.
        cardSize = LauncherUtils.dpToPx(300);

        LinearLayout headerLayout = new LinearLayout(launcher);
        int layoutWidth = columnWidth;
        // The header carries one 2dp divider on top, while the info row below carries two.
        int layoutHeight = (cardSize / 4) + LauncherUtils.dpToPx(2);
        headerLayout.setLayoutParams((new LinearLayout.LayoutParams(layoutWidth, layoutHeight)));
        headerLayout.setGravity(Gravity.CENTER);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        headerLayout.addView(createDivider(columnWidth - 6 * spacing));
        // Mode 0 of the listener; the info row uses mode 1.
        headerLayout.setOnClickListener(new WeatherClickListener(this, 0));

        TextView titleTextView = new TextView(launcher);
        LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((cardSize / 3 - 3) / 2));
        titleTextView.setLayoutParams(titleLayout);
        TextResources.string(launcher,R.string.select_city, titleTextView);
        titleTextView.setPadding(0, 0, 0, 0);
        titleTextView.setGravity(Gravity.BOTTOM);
        titleTextView.setBackgroundColor(Color.TRANSPARENT);

        LauncherUtils.styleText(
                titleTextView,
                18, // font size
                AppSettings.getInstance().getAlignment(),
                AppConstants.textColor,
                Typeface.DEFAULT,
                0
        );

        headerLayout.addView(titleTextView);


        LinearLayout descriptionLayout = new LinearLayout(launcher);
        // Example: 300 gives (100 - 3) / 2 = 48px, the same height as the title above it.
        int descriptionLayoutHeight = ((cardSize / 3 - 3) / 2);
        descriptionLayout.setLayoutParams((new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, descriptionLayoutHeight)));
        descriptionLayout.setOrientation(LinearLayout.HORIZONTAL);
        descriptionLayout.setBackgroundColor(Color.TRANSPARENT);

        headerLayout.addView(descriptionLayout);

        TextView descriptionTextView = new TextView(launcher);
        LinearLayout.LayoutParams descriptionLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        descriptionLayoutParams.setMargins(0, 0, 0, 0);
        descriptionTextView.setLayoutParams(descriptionLayoutParams);
        descriptionTextView.setText( launcher.getResources().getString(2131755356));
        descriptionTextView.setGravity(Gravity.CENTER_VERTICAL);
        descriptionLayout.addView(descriptionTextView);
        descriptionTextView.setY(-spacing);

        LauncherUtils.styleText(
                descriptionTextView,
                14,
                AppSettings.getInstance().getAlignment(),
                "80" + AppConstants.textColor,
                Typeface.DEFAULT,
                0
        );

        valueText = new TextView(launcher);
        LinearLayout.LayoutParams valueLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A raw 10px gap, not converted from dp, between the description and the date value.
        valueLayout.setMargins(10, 0, 0, 0);
        valueText.setLayoutParams(valueLayout);
        // The date text read here is later refreshed by refresh().
        valueText.setText( AppSettings.getInstance().getDateText());
        valueText.setGravity(Gravity.CENTER_VERTICAL);
        valueText.setY(-spacing);

        LauncherUtils.styleText(
                valueText,
                14, // font size
                AppSettings.getInstance().getAlignment(),
                "80" + AppConstants.textColor, // alpha + color (hex)
                Typeface.DEFAULT,
                0
        );

        descriptionLayout.addView(valueText);

        // Each insert index equals the current child count, 0 then 1 then 2, so the rows append in
        // that order; an index past the count would throw.
        contentLayout.addView(headerLayout, 0);

        contentLayout.addView(createInfoRow(), 1);

        LinearLayout temperatureLayout = new LinearLayout(launcher);
        int temperatureLayoutWidth = columnWidth;
        int temperatureLayoutHeight = ((cardSize / 4));
        temperatureLayout.setLayoutParams((new LinearLayout.LayoutParams(temperatureLayoutWidth, temperatureLayoutHeight)));
        temperatureLayout.setOrientation(LinearLayout.HORIZONTAL);
        // This row's taps go to a settings-wide action listener (action 9), not to the weather
        // listeners used by the two rows above.
        temperatureLayout.setOnClickListener(new ClickActionListener(9));

        contentLayout.addView(temperatureLayout, 2);

        LinearLayout temperatureTitleLayout = new LinearLayout(launcher);
        // The title column gets what remains after the padding and the switch column; with spacing
        // 5 and cardSize 300, columnWidth - 30 - 100.
        int temperatureTitleLayoutWidth = columnWidth - (6 * spacing) - (cardSize / 3);
        int temperatureTitleLayoutHeight = ((cardSize / 4));
        temperatureTitleLayout.setLayoutParams((new LinearLayout.LayoutParams(temperatureTitleLayoutWidth, temperatureTitleLayoutHeight)));
        temperatureTitleLayout.setOrientation(LinearLayout.VERTICAL);

        temperatureLayout.addView(temperatureTitleLayout);

        TextView temperatureTitle = new TextView(launcher);
        LinearLayout.LayoutParams temperatureTitleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ((cardSize / 3 - 3) / 2) - spacing);
        temperatureTitle.setLayoutParams(temperatureTitleParams);
        TextResources.string(launcher,R.string.temperature_unit, temperatureTitle);
        temperatureTitle.setEllipsize(TextUtils.TruncateAt.END);
        temperatureTitle.setBackgroundColor(Color.TRANSPARENT);
        temperatureTitle.setPadding(0, 0, LauncherUtils.dpToPx(1), 0);
        temperatureTitle.setGravity(Gravity.CENTER_VERTICAL);

        LauncherUtils.styleText(
                temperatureTitle,
                18, // font size
                AppSettings.getInstance().getAlignment(),
                AppConstants.textColor, // color (hex)
                Typeface.DEFAULT,
                0
        );

        temperatureTitleLayout.addView(temperatureTitle);

        LinearLayout temperatureControllerLayout = new LinearLayout(launcher);
        // The switch column is one third of cardSize, 100px for 300.
        int temperatureControllerLayoutWidth = cardSize / 3;
        int temperatureControllerLayoutHeight = ((cardSize / 4));
        temperatureControllerLayout.setLayoutParams((new LinearLayout.LayoutParams(temperatureControllerLayoutWidth, temperatureControllerLayoutHeight)));
        temperatureControllerLayout.setOrientation(LinearLayout.VERTICAL);

        temperatureLayout.addView(temperatureControllerLayout);

        // The switch is built on the global launcher instance rather than the launcher field the
        // other views use.
        SwitchCompat switchButton = new SwitchCompat(Launcher.instance);
        LinearLayout.LayoutParams switchButtonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ((cardSize / 3 - 3) / 2) - spacing
        );
        switchButton.setLayoutParams(switchButtonParams);
        temperatureControllerLayout.addView(switchButton);

        toggleLabel = new TextView(launcher);
        LinearLayout.LayoutParams valueLabelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ((cardSize / 4)) - ((cardSize / 3 - 3) / 2)
        );
        // Label height is 75 - 48 = 27px for cardSize 300, matching the value line of the other
        // rows.
        toggleLabel.setLayoutParams(valueLabelParams);
        toggleLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        toggleLabel.setY(-spacing);

        LauncherUtils.styleText(
                toggleLabel,
                14, // font size
                AppSettings.getInstance().getAlignment(),
                "80" + AppConstants.textColor, // alpha + color (hex)
                Typeface.DEFAULT,
                0
        );

        temperatureControllerLayout.addView(toggleLabel);

        // Only the exact value "C" selects Celsius with the switch off; any other value, null
        // included, shows Fahrenheit with the switch on, and "C".equals avoids a
        // NullPointerException on null.
        if ("C".equals(AppSettings.getInstance().getUnitSystem())) {
            toggleLabel.setText(launcher.getResources().getString(R.string.cel));
            switchButton.setChecked(false);
        } else {
            toggleLabel.setText(launcher.getResources().getString(R.string.fah));
            switchButton.setChecked(true);
        }

        // ColorStateList uses the first state set that matches, so disabled is checked before
        // checked, and the empty set, which matches everything, must come last as the fallback.
        int[][] t = {
                { -android.R.attr.state_enabled }, // Disabled state
                { android.R.attr.state_checked },  // Checked state
                { }                                // Default state
        };

        // Every entry comes out white, so the thumb looks the same in all three states.
        int[] thumbColors = {
                Color.WHITE,                         // Disabled thumb color
                Color.parseColor("#ffffff"),         // Checked thumb color
                Color.parseColor("#ffffff")          // Default thumb color
        };

        ColorStateList thumbStateList = new ColorStateList(t, thumbColors);

// Define track colors based on the switch state
        int[] trackColors = {
                Color.GRAY,                          // Disabled track color
                Color.GRAY,                          // Checked track color
                Color.GRAY                          // Default track color
        };

        ColorStateList trackStateList = new ColorStateList(t, trackColors);

// Apply color state lists to the thumb and track
        switchButton.getThumbDrawable().setTintList(thumbStateList);
        switchButton.getTrackDrawable().setTintList(trackStateList);

        // The listener receives this helper, giving it access to public fields such as
        // toggleLabel.
        switchButton.setOnCheckedChangeListener( new TemperatureUnitListener( this)

        );

        scrollContent.addView(contentLayout, 1); // index 1 (under preview card)

        // The null check comes first because the key may be absent; a stored value must be a
        // Boolean or the cast throws.
        if(dialogStates.get("IS_APPLY_DIALOG")!=null &&  (Boolean) dialogStates.get("IS_APPLY_DIALOG")) {
            showDialog(createApplyDialog(), "IS_APPLY_DIALOG");
        }
        // Returns the inherited root view that setupLayout and the content column are part of, not
        // the scroll view built here.
        return rootLayout;
    }

    /**
     * WeatherFetchTask calls this first when a fetch ends, whatever its outcome: a loading overlay,
     * when one is shown, goes away and the preview card reads the stored weather again (its
     * refresh runs after the reply has been stored).
     */
    public final void onFetchFinished() {
        // The loading overlay goes away before the card refresh, so it is dismissed even though no
        // new view work follows.
        dismissLoading();
        // previewCard stays null until createPreviewCard has run, so a fetch that ends before
        // createView is a no-op here.
        if (previewCard != null) {
            previewCard.update();
        }
    }

    /** Shows the stored weather time again after the refresh button restamped it. */
    public final void refresh() {
        // valueText is null until createView has built the header row, so an early call does
        // nothing.
        if (valueText != null) {
            valueText.setText(AppSettings.getInstance().getDateText());
        }
    }
}
