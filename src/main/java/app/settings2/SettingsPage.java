/*
 * Builds the launcher's settings and prompt pages as Android view trees, picking one fixed layout
 * from the integer pageType given to the constructor. buildView is the entry point. Each branch
 * calls init with the screen and extras, sets a title row through setupLayout, fills the inherited
 * contentColumn and returns the inherited rootLayout. Most branches produce a message and a 280dp
 * accent button wired to a listener with a page-specific code. Type 6 instead builds a
 * bottom-sheet menu over a dimmed overlay, and type 11 builds a scrolling information list whose
 * rows come from addSettingRow. canDismiss follows the same pageType, and
 * isNotificationAccessMissing is a static check of the system's list of enabled notification
 * listeners.
 */
package app.settings2;

import app.badge.ActionClickListener;
import app.badge.DrawHelper;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;

import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadgeTypeface;

import compat.ThreadLocalHolder;

import launcher.ui2.LauncherMenuView;
import launcher.ui2.MenuClickListener;
import launcher.ui2.RoundedLabelView;
import launcher.ui2.RoundedLayout;
import launcher.ui2.Side;



import notifications.NotificationAccessClickListener;

import actions.PageClickListener;

import app.app.launcher.core.ViewUtils;

import app.dimens.Dimens;

import app.constants.AppConstants;

import consent.PrivacyOptionsStatus;

import android.content.ComponentName;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.notificationcount.NLService;

import java.util.Map;

/**
 * The fields launcher, contentColumn, rootLayout, columnWidth, controller and dialogStates used
 * throughout this class come from BaseDialogHelper. A SettingsPage is bound to one layout for its
 * whole life, because the only thing that varies between instances is the final pageType.
 */
public final class SettingsPage extends BaseDialogHelper implements ApplyChecker {
    /**
     * Selector read by both buildView and canDismiss. Values 0, 2 to 6 and 8 to 12 have their own
     * branches in buildView. Every other value, including 1 and 7, falls through to buildView's
     * default page. canDismiss only treats 1 specially.
     */
    public final int pageType;

    /**
     * Only stores the selector. No views are created here; buildView does all of the view
     * construction.
     */
    public SettingsPage(int type) {
        this.pageType = type;
    }

    // True when this launcher's notification listener is not enabled in the system settings
    public static boolean isNotificationAccessMissing(Launcher launcher) {
        // flattenToString gives the package and class name joined by a slash, which is the form
        // the system uses for each entry in the enabled listener list.
        ComponentName listenerName = new ComponentName(launcher, NLService.class);
        // This secure setting holds the flattened names of all enabled notification listeners in
        // one colon-separated string. It is null when the setting has no value, which is why the
        // null check below is needed before contains is called.
        String enabledListeners = Settings.Secure.getString(launcher.getContentResolver(), "enabled_notification_listeners");
        // A null list counts as missing. The test is a plain substring search on the whole string,
        // so the launcher's flattened name anywhere in the list is enough to return false.
        return !(enabledListeners != null && enabledListeners.contains(listenerName.flattenToString()));
    }

    /**
     * Answers whether this page may be closed by a dismiss request. Only pageType 1 can answer
     * true, and only when dialogStates maps PREMIUM_DIALOG to Boolean.TRUE; the answer is then
     * whatever dismissDialog returns for that key. A missing key or a false value keeps the page
     * open.
     */
    @Override
    public boolean canDismiss() {

        switch (pageType) {
            case 1:
                // PREMIUM_DIALOG
                if (dialogStates.get("PREMIUM_DIALOG") != null && ((Boolean) dialogStates.get("PREMIUM_DIALOG")).booleanValue()) {
                    return dismissDialog("PREMIUM_DIALOG");
                }
                return false;
            // Every other page type refuses dismissal here, whatever dialogStates holds.
            default:
                return false;
        }
    }

    /**
     * Appends one tappable text row to the given layout. Rows appear in the order of the calls, so
     * a caller controls row order by call order. The row is columnWidth wide and has a fixed
     * height of dpToPx(50), and the click listener sits on the row container, so a tap anywhere in
     * the row fires it, not only a tap on the text.
     */
    public void addSettingRow(LinearLayout layout, String rowName, String action) {
        int alignment = AppSettings.getInstance().getAlignment();
        String textColor = AppConstants.textColor;
        Typeface typeface = Typeface.DEFAULT;
        int preferenceHeight = LauncherUtils.dpToPx(50.0F);
        LinearLayout linearLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(columnWidth, preferenceHeight);
        linearLayout.setLayoutParams(layoutParams);
        // The margins are set on the params object already attached to the row. Because the row
        // keeps a reference to the same object, they still apply at layout; all four are zero.
        layoutParams.setMargins(0, 0, 0, 0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setBackgroundColor(Color.TRANSPARENT);
        layout.addView(linearLayout);

        TextView labelText = new TextView(launcher);
        labelText.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        labelText.setText(rowName);
        labelText.setGravity(Gravity.START);
        linearLayout.addView(labelText);

        LauncherUtils.styleText(
                labelText,
                16,
                alignment,
                textColor,
                typeface,
                0
        );

        // This is the ActionClickListener from app.launcher.menu, written out in full because the
        // imported name refers to app.badge.ActionClickListener. It takes 7, this page and the
        // caller's action string, so a string such as OPEN_PRIVACY_POLICY_SETTING travels with
        // each row's click.
        linearLayout.setOnClickListener(new app.launcher.menu.ActionClickListener(7, this, action));
    }

    /**
     * Builds the page chosen by pageType and returns rootLayout. Every branch calls init with the
     * screen and extras, then setupLayout with a title row, before it touches contentColumn; keep
     * that order when adding a page. The message-plus-button pattern is repeated in many branches
     * with different string resources and listener codes, so a change to that pattern must be made
     * in each one. extras is only passed on to init.
     */
    public View buildView(SettingsScreen screen, Map extras) {
        switch (pageType) {
            case 0: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755436)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                // Clearing the column removes the views left by an earlier build, so a second
                // buildView call replaces the page instead of appending a second copy. The
                // branches for types 6 and 11 skip this step.
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                // main is a vertical, horizontally centred column that is columnWidth wide and as
                // tall as its content. It holds the message and the button, and it is what finally
                // goes into contentColumn.
                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                // Margins go on the params object after it is attached, which works because the
                // TextView holds the same object. Two spacing units above and below separate the
                // message from the title row and from the button.
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755438, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                // At most two lines are shown, so any longer message text is cut off after the
                // second line.
                messageText.setMaxLines(2);
                main.addView(messageText);

                // Every message page uses this same button width and Dimens.getButtonHeight for
                // the height, so the buttons match across page types.
                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                // TextBadgeTypeface receives the width, height, label and accent color directly.
                // In this branch the label is the same string resource as the page title.
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755436), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                // Code 4 separates this button's click from the other single-button pages, which
                // pass 8, 10, 13, 14, 15, 24 and 25 to the same listener type together with this
                // page.
                button.setOnClickListener(new ActionClickListener(this, 4));

                contentColumn.addView(main);
                // The caller gets rootLayout, not main; main is reachable only through
                // contentColumn.
                return rootLayout;
            }
            // Same layout as type 0, with its own title and message resources and listener code 8.
            // The button label again reuses the title string.
            case 2: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755823)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755825, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755823), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                button.setOnClickListener(new ActionClickListener(this, 8));

                contentColumn.addView(main);
                return rootLayout;
            }
            // Two-button prompt. Unlike the simpler pages, it puts its column inside a ScrollView,
            // because it stacks a title, a description of up to five lines and up to two buttons;
            // content taller than the column can then scroll.
            case 3: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755841)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                ScrollView scrollView = new ScrollView(launcher);
                scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);
                // main is the ScrollView's only child. A ScrollView accepts a single direct child,
                // so every later view in this branch is added to main, not to scrollView.
                scrollView.addView(main);

                TextView titleText = new TextView(launcher);
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleText.setLayoutParams(titleParams);
                // Only a top margin is set here, because the description below supplies the gap
                // underneath.
                titleParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, 0);
                titleText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                titleText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755243, titleText);
                LauncherUtils.styleText(titleText, 18, alignment, textColor, typeface, 0);
                titleText.setMaxLines(2);
                main.addView(titleText);

                TextView descriptionText = new TextView(launcher);
                RelativeLayout.LayoutParams descriptionParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                descriptionText.setLayoutParams(descriptionParams);
                descriptionParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                // Five spacing units of side padding narrow the description's text block, compared
                // with one unit for the title, so its centred lines stay shorter.
                descriptionText.setPadding(Dimens.getDefaultSpacing() * 5, Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing() * 5, Dimens.getDefaultSpacing());
                descriptionText.setGravity(Gravity.CENTER);
                ViewUtils.setTextFromRes(launcher, 2131755843, descriptionText);
                LauncherUtils.styleText(descriptionText, 15, alignment, textColor, typeface, 0);
                descriptionText.setMaxLines(5);
                // applyDimension converts getAlignment() + 15 sp to pixels. With getAlignment() at
                // 0 and a scaled density of 2.0, that adds 30px, and with the 0.4 multiplier each
                // line takes 0.4 of its natural height plus 30px.
                descriptionText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, alignment + 15, launcher.getResources().getDisplayMetrics()),
                        0.4F);
                main.addView(descriptionText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View allowButton = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131756004), AppConstants.accentColor);
                RelativeLayout.LayoutParams allowParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                allowButton.setLayoutParams(allowParams);
                allowParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                allowButton.setBackgroundColor(Color.TRANSPARENT);
                main.addView(allowButton);
                // The first button passes 0 and the optional second button passes 1 to
                // NotificationAccessClickListener, so a single listener type handles both buttons.
                allowButton.setOnClickListener(new NotificationAccessClickListener(this, 0));
                // The second button is built only when controller.twoPane is false. In two-pane
                // mode the page shows the first button alone.
                if (!controller.twoPane) {
                    View laterButton = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755527), AppConstants.secondaryButtonColor);
                    RelativeLayout.LayoutParams laterParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                    // Here the margins are set before setLayoutParams. Either order works, because
                    // the view and this variable share one params object.
                    laterParams.setMargins(0, Dimens.getDefaultSpacing(), 0, Dimens.getDefaultSpacing());
                    laterButton.setLayoutParams(laterParams);
                    laterButton.setBackgroundColor(Color.TRANSPARENT);
                    laterButton.setOnClickListener(new NotificationAccessClickListener(this, 1));
                    main.addView(laterButton);
                }

                // The ScrollView, not main, is added to the column.
                contentColumn.addView(scrollView);
                return rootLayout;
            }
            // Same two-button pattern as type 3, but without the title, the description and the
            // ScrollView. Clicks go to PageClickListener with 0 for the first button and 1 for the
            // second, which exists only when controller.twoPane is false.
            case 4: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755847)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755245, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View allowButton = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131756004), AppConstants.accentColor);
                RelativeLayout.LayoutParams allowParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                allowButton.setLayoutParams(allowParams);
                allowParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                allowButton.setBackgroundColor(Color.TRANSPARENT);
                main.addView(allowButton);
                allowButton.setOnClickListener(new PageClickListener(this, 0));
                if (!controller.twoPane) {
                    View laterButton = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755527), AppConstants.secondaryButtonColor);
                    RelativeLayout.LayoutParams laterParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                    laterParams.setMargins(0, Dimens.getDefaultSpacing(), 0, Dimens.getDefaultSpacing());
                    laterButton.setLayoutParams(laterParams);
                    laterButton.setBackgroundColor(Color.TRANSPARENT);
                    laterButton.setOnClickListener(new PageClickListener(this, 1));
                    main.addView(laterButton);
                }

                contentColumn.addView(main);
                return rootLayout;
            }
            // Single-button page whose button reuses the title string and passes code 10.
            case 5: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755901)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755902, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755901), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                button.setOnClickListener(new ActionClickListener(this, 10));

                contentColumn.addView(main);
                return rootLayout;
            }
            // Bottom-sheet menu page. Unlike most branches, it does not clear contentColumn or set
            // its gravity. Almost every size in it is derived from panelWidth.
            case 6: {
                init(screen, extras);

                setupLayout(createLabelRow(launcher.getString(2131755302)));
                // The panel width below reads screen.contentWidth and screen.twoPane only after
                // this call.
                screen.computeLayout();

                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                // MATCH_PARENT with weight 1 lets the column take the space left in a LinearLayout
                // parent, so the overlay added to it can cover that whole area.
                contentColumn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));

                RelativeLayout overlayLayout = new RelativeLayout(launcher);
                overlayLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
                overlayLayout.setPadding(0, 0, 0, 0);
                // The overlay fills the column with translucent black, an ARGB color with alpha
                // 0x99, behind the sheet.
                overlayLayout.setBackgroundColor(Color.parseColor("#99000000"));
                // A tap on the dimmed area outside the sheet reaches this listener with code 0.
                overlayLayout.setOnClickListener(new MenuClickListener(this, 0));

                // The width is capped both at dpToPx(450) and at the screen's content width. For
                // example, if dpToPx(450) is 900 and contentWidth is 720, panelWidth is 720; if
                // contentWidth is 1200, it is 900.
                int panelWidth = Math.min(LauncherUtils.dpToPx(450.0F), screen.contentWidth);
                // In two-pane mode the width is fixed at dpToPx(550), even when contentWidth is
                // smaller.
                if (screen.twoPane) {
                    panelWidth = LauncherUtils.dpToPx(550.0F);
                }
                // headerHeight is 10% of panelWidth with integer division, and padding is a
                // quarter of that. For example, panelWidth 720 gives headerHeight 72 and padding
                // 18.
                int headerHeight = (panelWidth * 10) / 100;
                int padding = headerHeight / 4;

                RoundedLayout bottomSheet = new RoundedLayout(launcher);
                bottomSheet.cornerRadius = 50.0F;
                bottomSheet.sides = Side.TOP;
                bottomSheet.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bottomSheet.fillPaint.setColor(Color.parseColor("#202A2C"));
                bottomSheet.fillPaint.setColor(Color.DKGRAY);
                bottomSheet.fillPaint.setStyle(Paint.Style.FILL);
                bottomSheet.clipPath = new Path();
                bottomSheet.bounds = new RectF();
                // ViewGroups skip their own onDraw by default. Clearing the will-not-draw flag
                // lets RoundedLayout's drawing with fillPaint, clipPath and bounds run.
                bottomSheet.setWillNotDraw(false);

                RelativeLayout.LayoutParams sheetParams = new RelativeLayout.LayoutParams(panelWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                sheetParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Centred and pinned to the overlay's bottom edge, so the sheet sits at the bottom
                // and grows upward as its content grows.
                sheetParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomSheet.setLayoutParams(sheetParams);

                int sheetPadding = LauncherUtils.dpToPx(10.0F);
                // The bottom padding is Launcher.bottomInset instead of the 10dp used on the other
                // three sides, so the sheet's content stays above that inset.
                bottomSheet.setPadding(sheetPadding, sheetPadding, sheetPadding, Launcher.bottomInset);
                // Being clickable, the sheet consumes taps on itself. Touches inside it therefore
                // do not fall through to the overlay's code 0 listener.
                bottomSheet.setClickable(true);
                bottomSheet.setOrientation(LinearLayout.VERTICAL);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                bottomSheet.setGravity(Gravity.CENTER_HORIZONTAL);
                overlayLayout.addView(bottomSheet);

                LinearLayout headerLayout = new LinearLayout(launcher);
                // The header row spans the sheet and is exactly headerHeight tall. The title, the
                // keyboard pill and the close icon share it from left to right.
                headerLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
                headerLayout.setPadding(padding, 0, padding, 0);
                headerLayout.setGravity(Gravity.CENTER_VERTICAL);
                bottomSheet.addView(headerLayout);

                TextView headerText = new TextView(launcher);
                // Width 0 with weight 1 makes the title take whatever width the keyboard pill and
                // the close icon leave in the header.
                LinearLayout.LayoutParams headerTextParams = new LinearLayout.LayoutParams(0, headerHeight, 1.0F);
                headerText.setLayoutParams(headerTextParams);
                headerText.setPadding(padding, 0, 0, 0);
                headerText.setText(launcher.getString(2131755899));
                headerText.setGravity(Gravity.CENTER_VERTICAL);
                int headerAlignment = AppSettings.getInstance().getAlignment();
                Typeface defaultTypeface = Typeface.DEFAULT;
                LauncherUtils.styleText(headerText, headerAlignment, 22, "FFFFFF", defaultTypeface, 0);
                headerLayout.addView(headerText);

                LinearLayout keyboardButtonLayout = new LinearLayout(launcher);
                // The pill is 60% of the header height with integer division, for example 432 / 10
                // = 43 for headerHeight 72. Its right margin of padding keeps it off the close
                // icon.
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (headerHeight * 6) / 10);
                keyboardButtonLayout.setLayoutParams(buttonParams);
                keyboardButtonLayout.setPadding(padding, 0, padding, 0);
                buttonParams.setMargins(0, 0, padding, 0);
                keyboardButtonLayout.setGravity(Gravity.CENTER_VERTICAL);
                headerLayout.addView(keyboardButtonLayout);
                LauncherUtils.setRoundedBackgroundStroked(keyboardButtonLayout, "292828", "00000000", 0, LauncherUtils.dpToPx(20.0F));

                TextView keyboardLabel = new TextView(launcher);
                LinearLayout.LayoutParams keyboardLabelParams = new LinearLayout.LayoutParams(0, headerHeight, 1.0F);
                keyboardLabel.setLayoutParams(keyboardLabelParams);
                keyboardLabel.setPadding(0, 0, padding, 0);
                keyboardLabel.setText(launcher.getString(2131755074));
                keyboardLabel.setGravity(Gravity.CENTER_VERTICAL);
                int labelAlignment = AppSettings.getInstance().getAlignment();
                LauncherUtils.styleText(keyboardLabel, labelAlignment, 12, "FFFFFF", defaultTypeface, 0);
                keyboardButtonLayout.addView(keyboardLabel);

                ImageView keyboardIcon = new ImageView(launcher);
                // The icon is a square 30% of headerHeight, truncated to int; for example, 72
                // gives 21.6, which becomes 21.
                int iconSize = (int) (headerHeight * 0.3f);
                keyboardIcon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
                keyboardIcon.setImageResource(2131165304);
                keyboardButtonLayout.addView(keyboardIcon);
                // The whole pill, label and icon together, is the click target for code 1.
                keyboardButtonLayout.setOnClickListener(new MenuClickListener(this, 1));

                ImageView closeIcon = new ImageView(launcher);
                // The close icon is a headerHeight square with padding / 2 on every side, so the
                // image is inset; for example, 72 and 18 give a 9px inset.
                closeIcon.setLayoutParams(new LinearLayout.LayoutParams(headerHeight, headerHeight));
                int closePadding = padding / 2;
                closeIcon.setPadding(closePadding, closePadding, closePadding, closePadding);
                closeIcon.setImageResource(2131165937);
                headerLayout.addView(closeIcon);
                // Code 2 marks the close icon. closePadding is reused below as the top margin of
                // the optional label.
                closeIcon.setOnClickListener(new MenuClickListener(this, 2));

                // The extra label is added only when LauncherUtils.isNotDefaultHome() returns
                // true. Otherwise the sheet holds only the header and the menu.
                if (LauncherUtils.isNotDefaultHome()) {
                    // labelWidth is nine times panelWidth, and dividing by 10 later gives 90% of
                    // the panel. For example, 720 gives 6480 here and 648 for both labelRight and
                    // the layout width.
                    int labelWidth = panelWidth * 9;
                    RoundedLabelView defaultLabel = new RoundedLabelView(launcher);
                    // All drawing sizes derive from headerHeight. With 108 the radius is 43.2, the
                    // text size is 0.9 × 43.2 = 38.88px, cornerRadius is 14.4 and textX is 43.2.
                    float iconRadius = headerHeight * 0.4F;
                    // The same Paint object becomes the view's strokePaint and is handed to
                    // DrawHelper.applyColor below, so whatever that call sets on the paint reaches
                    // the view.
                    Paint labelPaint = defaultLabel.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    float labelRight = labelWidth / 10.0F;
                    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    defaultLabel.textPaint = textPaint;
                    RectF labelBounds = new RectF();
                    defaultLabel.bounds = labelBounds;
                    Typeface labelTypeface = TypefaceCache.get("fonts/tp4.ttf");
                    defaultLabel.label = launcher.getString(2131755393);
                    Resources resources = launcher.getResources();
                    Resources.Theme theme = launcher.getTheme();
                    ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
                    Drawable icon = defaultLabel.icon = resources.getDrawable(2131165893, theme);
                    DrawHelper.applyColor(new StringBuilder("#"), AppConstants.textColor, labelPaint, Paint.Style.FILL);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setTextSize(9.0F * iconRadius / 10.0F);
                    textPaint.setTypeface(labelTypeface);
                    textPaint.setColor(Color.parseColor("#FFFFFF"));
                    labelBounds.left = 0.0F;
                    // The bounds leave 5% of headerHeight free at the top and at the bottom. With
                    // headerHeight 72, top is 3.6, bottom is 68.4 and centerY is 36.
                    float verticalInset = labelBounds.top = headerHeight * 0.05F;
                    labelBounds.right = labelRight - 0.0F;
                    labelBounds.bottom = headerHeight - verticalInset;
                    defaultLabel.cornerRadius = iconRadius / 3.0F;
                    defaultLabel.textX = 0.0F + iconRadius;
                    float centerY = labelBounds.centerY();
                    defaultLabel.textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0F, centerY);
                    // The icon sits at the right end of the bounds. It spans centerY plus or minus
                    // iconRadius vertically, and its right edge is half a radius in from
                    // labelRight; the left edge comes from ViewUtils.scaledOffset. With
                    // headerHeight 72 and labelRight 648, iconRadius 28.8 gives top 7, bottom 64
                    // and right 633 after the int casts.
                    icon.setBounds((int) ViewUtils.scaledOffset(iconRadius, 5.0F, 2.0F, labelBounds.right), (int) (labelBounds.centerY() - iconRadius),
                            (int) (labelBounds.right - iconRadius / 2.0F), (int) (labelBounds.centerY() + iconRadius));
                    // labelWidth / 10 is integer division, while labelRight used float division.
                    // For panelWidth 725 the view is 652 wide, but labelRight is 652.5.
                    RelativeLayout.LayoutParams defaultParams = new RelativeLayout.LayoutParams(labelWidth / 10, headerHeight);
                    defaultLabel.setLayoutParams(defaultParams);
                    // A top margin of closePadding puts space between the header row and the
                    // label.
                    defaultParams.setMargins(0, closePadding, 0, 0);
                    defaultLabel.setBackgroundColor(Color.TRANSPARENT);
                    bottomSheet.addView(defaultLabel);
                    // Code 3 marks taps on the default-home label.
                    defaultLabel.setOnClickListener(new MenuClickListener(this, 3));
                }

                // The menu is 90% of the panel wide. menuHeight is a quarter of that, and the
                // view's height is twice menuHeight, which is half its width. For example,
                // panelWidth 720 gives a 648-wide view that is 162 × 2 = 324 tall.
                int menuWidth = (panelWidth * 9) / 10;
                int menuHeight = menuWidth / 4;
                // LauncherMenuView receives its width, the screen and this page; its height comes
                // only from the params below.
                View menuView = new LauncherMenuView(launcher, menuWidth, screen, this);
                LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(menuWidth, menuHeight * 2);
                // A bottom margin of twice padding, for example 36 for padding 18, sits inside the
                // sheet's bottomInset padding.
                menuParams.setMargins(0, 0, 0, padding * 2);
                menuView.setLayoutParams(menuParams);
                menuView.setBackgroundColor(Color.TRANSPARENT);
                bottomSheet.addView(menuView);

                // Only the overlay is added here; the sheet, the header, the optional label and
                // the menu all hang under it. Because this branch does not clear the column, any
                // earlier children stay ahead of the overlay.
                contentColumn.addView(overlayLayout);
                return rootLayout;
            }
            // Single-button page whose title and message use the same string resource, with
            // listener code 13. Its button label resource is shared with types 9 and 10.
            case 8: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755297)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755297, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755295), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                button.setOnClickListener(new ActionClickListener(this, 13));

                contentColumn.addView(main);
                return rootLayout;
            }
            // Same as type 8, with its own title and message resource and code 14.
            case 9: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755298)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755298, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755295), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                button.setOnClickListener(new ActionClickListener(this, 14));

                contentColumn.addView(main);
                return rootLayout;
            }
            // Same as type 8, with its own title and message resource and code 15.
            case 10: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755930)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755930, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755295), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                button.setOnClickListener(new ActionClickListener(this, 15));

                contentColumn.addView(main);
                return rootLayout;
            }
            // Information page built inside a ScrollView without a scroll bar. It does not clear
            // contentColumn and does not use columnWidth. Its rows after the icon header come from
            // addSettingRow, so their height and click handling follow that method.
            case 11: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755070)));

                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface defaultTypeface = Typeface.DEFAULT;
                int padding = Dimens.getDefaultSpacing() * 3;

                ScrollView scrollView = new ScrollView(launcher);
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                scrollView.setPadding(0, 0, 0, 0);
                scrollView.setBackgroundColor(Color.TRANSPARENT);
                // Only the scroll bar is hidden; the content still scrolls.
                scrollView.setVerticalScrollBarEnabled(false);

                LinearLayout scrollContent = new LinearLayout(launcher);
                scrollContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // scrollContent is the ScrollView's only child. Its top padding of three spacing
                // units sits above the icon row.
                scrollContent.setPadding(0, Dimens.getDefaultSpacing() * 3, 0, 0);
                scrollContent.setOrientation(LinearLayout.VERTICAL);
                scrollContent.setBackgroundColor(Color.TRANSPARENT);
                scrollContent.setGravity(Gravity.CENTER_HORIZONTAL);
                scrollView.addView(scrollContent);

                LinearLayout infoSection = new LinearLayout(launcher);
                infoSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                infoSection.setOrientation(LinearLayout.VERTICAL);
                infoSection.setBackgroundColor(Color.TRANSPARENT);
                infoSection.setGravity(Gravity.START);
                // padding, three spacing units, indents the icon row, the divider and every
                // setting row on both sides.
                infoSection.setPadding(padding, 0, padding, 0);
                scrollContent.addView(infoSection);

                LinearLayout iconTextRow = new LinearLayout(launcher);
                LinearLayout.LayoutParams iconTextRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                iconTextRow.setLayoutParams(iconTextRowParams);
                // Four spacing units below the icon row separate it from the divider.
                iconTextRowParams.setMargins(0, 0, 0, Dimens.getDefaultSpacing() * 4);
                iconTextRow.setOrientation(LinearLayout.HORIZONTAL);
                iconTextRow.setBackgroundColor(Color.TRANSPARENT);
                iconTextRow.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                infoSection.addView(iconTextRow);

                int iconSize = LauncherUtils.dpToPx(100.0F);
                // controller.edgePadding sets the icon's inner padding to a third of its value on
                // every side; for example, 30 gives 10.
                int borderWidth = controller.edgePadding;
                ImageView appIcon = new ImageView(launcher);
                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
                appIcon.setLayoutParams(iconParams);
                iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                iconParams.setMargins(0, 0, 0, 0);
                int iconPadding = borderWidth / 3;
                appIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                appIcon.setImageResource(2131558400);
                iconTextRow.addView(appIcon);
                // The icon gets a rounded background whose radius is iconSize / 5; for example, a
                // 200px icon gives a radius of 40.
                LauncherUtils.setRoundedBackgroundStroked(appIcon, "ffffff", "ffffff", 0, iconSize / 5);

                LinearLayout textContainer = new LinearLayout(launcher);
                textContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textContainer.setOrientation(LinearLayout.VERTICAL);
                textContainer.setBackgroundColor(Color.TRANSPARENT);
                textContainer.setGravity(Gravity.CENTER_VERTICAL);
                textContainer.setPadding(Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing(), 0);
                iconTextRow.addView(textContainer);

                TextView appNameText = new TextView(launcher);
                appNameText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                appNameText.setText(2131755105);
                appNameText.setGravity(Gravity.START);
                textContainer.addView(appNameText);
                LauncherUtils.styleText(appNameText, 20, alignment, textColor, defaultTypeface, 0);

                TextView versionText = new TextView(launcher);
                versionText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The text is the resource string followed by the literal ': 18'. The number is
                // fixed in this line, so it changes only by editing it.
                versionText.setText(launcher.getResources().getString(2131755976) + ": 18");
                versionText.setGravity(Gravity.START);
                textContainer.addView(versionText);
                LauncherUtils.styleText(versionText, 14, alignment, "808080", defaultTypeface, 0);

                View dividerLine = new RelativeLayout(launcher);
                dividerLine.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LauncherUtils.dpToPx(1.0F)));
                // accentColor is held without a leading '#', so one is prepended before parsing.
                // The divider is dpToPx(1) high and spans infoSection.
                dividerLine.setBackgroundColor(Color.parseColor("#" + AppConstants.accentColor));
                infoSection.addView(dividerLine);

                // The two fixed rows appear below the divider in this order. Each passes an action
                // string that addSettingRow attaches to its row's click listener.
                addSettingRow(infoSection, launcher.getResources().getString(2131755814), "OPEN_PRIVACY_POLICY_SETTING");
                addSettingRow(infoSection, launcher.getResources().getString(2131755943), "OPEN_TERM_AND_CONDITION_SETTING");

                // The consent privacy options row is only offered when the consent SDK requires it
                if (AppSettings.getInstance().getSchemaVersion() != 1) {
                    // The consent state is read through the static Launcher.instance, not through
                    // the inherited launcher field.
                    Launcher gdprLauncher = Launcher.instance;
                    boolean gdprRequired;
                    try {
                        // Any exception on this line, such as a failed cast or a null adManager or
                        // consentInformation, ends up as false. A consent problem therefore leaves
                        // the row out instead of stopping the page build.
                        gdprRequired = ((zzj) gdprLauncher.adManager.consentInformation).getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED;
                    } catch (Exception e) {
                        // Ignore consent SDK errors
                        gdprRequired = false;
                    }
                    if (gdprRequired) {
                        addSettingRow(infoSection, launcher.getResources().getString(2131755816), "OPEN_GDPR_PRIVACY_POLICY_SETTING");
                    }
                }

                // The ScrollView is added to the column last, once all of its rows are in place.
                contentColumn.addView(scrollView);
                return rootLayout;
            }
            // The only branch that assigns screen.currentScreen. It points it at this page right
            // after the title row is set; the other branches leave that field unchanged.
            case 12: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755232)));
                screen.currentScreen = this;
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView titleText = new TextView(launcher);
                RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleText.setLayoutParams(titleParams);
                titleParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, 0);
                titleText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                titleText.setGravity(Gravity.CENTER_HORIZONTAL);
                titleText.setText(launcher.getResources().getString(2131755394));
                LauncherUtils.styleText(titleText, AppSettings.getInstance().getAlignment(), 16, AppConstants.textColor, typeface, 0);
                titleText.setMaxLines(2);
                main.addView(titleText);

                TextView descriptionText = new TextView(launcher);
                RelativeLayout.LayoutParams descriptionParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                descriptionText.setLayoutParams(descriptionParams);
                descriptionParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                descriptionText.setPadding(Dimens.getDefaultSpacing() * 5, Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing() * 5, Dimens.getDefaultSpacing());
                descriptionText.setGravity(Gravity.CENTER);
                descriptionText.setText(launcher.getResources().getString(2131755396));
                // The description uses the grey '888888' instead of the shared text color used by
                // the title.
                LauncherUtils.styleText(descriptionText, AppSettings.getInstance().getAlignment(), 12, "888888", typeface, 0);
                descriptionText.setMaxLines(5);
                // The added spacing is getAlignment() + 12 sp in pixels. With getAlignment() at 0
                // and a scaled density of 2.0, each line takes 0.4 of its natural height plus
                // 24px.
                descriptionText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, AppSettings.getInstance().getAlignment() + 12,
                        launcher.getResources().getDisplayMetrics()), 0.4F);
                main.addView(descriptionText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755393), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                // Code 24. The button label uses the same string resource as the default-home
                // label in the type 6 sheet.
                button.setOnClickListener(new ActionClickListener(this, 24));

                contentColumn.addView(main);
                return rootLayout;
            }
            // Reached for 1, 7 and every pageType without its own case. It builds a single-button
            // page whose button passes code 25.
            default: {
                init(screen, extras);
                setupLayout(createLabelRow(launcher.getString(2131755284)));
                contentColumn.setBackgroundColor(Color.TRANSPARENT);
                contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                contentColumn.removeAllViews();
                int alignment = AppSettings.getInstance().getAlignment();
                String textColor = AppConstants.textColor;
                Typeface typeface = Typeface.DEFAULT;

                LinearLayout main = new LinearLayout(launcher);
                main.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(Gravity.CENTER_HORIZONTAL);

                TextView messageText = new TextView(launcher);
                RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                messageText.setLayoutParams(messageParams);
                messageParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                messageText.setPadding(Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing(), Dimens.getDefaultSpacing());
                messageText.setGravity(Gravity.CENTER_HORIZONTAL);
                ViewUtils.setTextFromRes(launcher, 2131755285, messageText);
                LauncherUtils.styleText(messageText, 18, alignment, textColor, typeface, 0);
                messageText.setMaxLines(2);
                main.addView(messageText);

                int buttonWidth = LauncherUtils.dpToPx(280.0F);
                int buttonHeight = Dimens.getButtonHeight();
                View button = new TextBadgeTypeface(launcher, buttonWidth, buttonHeight, launcher.getResources().getString(2131755890), AppConstants.accentColor);
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                button.setLayoutParams(buttonParams);
                buttonParams.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing());
                button.setBackgroundColor(Color.TRANSPARENT);
                main.addView(button);
                button.setOnClickListener(new ActionClickListener(this, 25));

                contentColumn.addView(main);
                return rootLayout;
            }
        }
    }
}
