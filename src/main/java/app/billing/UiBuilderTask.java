/*
 * Runs on the main thread after a billing callback and changes the BillingPanel reached through
 * owner.listener's primary, picked by kind. Kind 1 builds the whole purchase screen: a scrolling
 * column with a header, two texts, an image and a comparison chart, then a bottom bar with the
 * price button and restore and policy links. Both parts go into the RelativeLayout held as the
 * listener's secondary. It reads the plan BillingCallbacks stored in selectedProduct, so kind 1
 * must run only after that field is set. Kind 0 calls enablePrimeUser2 with 1, kind 2 refreshes,
 * and any other kind shows purchase view 0 and refreshes.
 */
package app.billing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import app.image.ImageLoader;

import gradient2.GradientButtonView;

import charts.ChartView;

import S0.g_2;

import app.icons.IconLoader;

import app.config.DisplayDefaults;

import app.launcher.core.LauncherUtils;

import app.ui2.TextBadgeTypeface;

import billing.ui.BillingPanel;
import billing.ui.PurchaseClickListener;

import app.constants.AppConstants;

import util2.PaintUtils;

import java.util.ArrayList;

public final class UiBuilderTask implements Runnable {

    public final int kind;
    public final ImageLoader owner;

    public UiBuilderTask(ImageLoader imageLoader, int i) {
        this.kind = i;
        this.owner = imageLoader;
    }

    @Override
    public final void run() {
        // The kinds match what BillingCallbacks posts: 0 after an acknowledgement, 1 when products
        // were found, 2 for an empty list and 3 for an error code, which lands in default.
        switch (this.kind) {
            case 0:
                IconLoader iconLoader = (IconLoader) this.owner.listener;
                Log.d("BillingClientWrapper", "onPurchaseAcknowledgeSuccess() called");
                BillingPanel.enablePrimeUser2((BillingPanel) iconLoader.primary, 1);
                return;
            case 1:
                ImageLoader iconLoader2 = this.owner;
                // The plan is read when the task runs, not when it was posted; its pricing gives
                // the price text on the button below.
                g_2 finalPlan = (g_2) iconLoader2.selectedProduct;
                IconLoader iconLoader3 = (IconLoader) iconLoader2.listener;
                BillingPanel billingPanel = (BillingPanel) iconLoader3.primary;
                // Only the side effect counts: a null panel throws NullPointerException here,
                // before any view is built.
                billingPanel.getClass();
                // dpToPx is reused as a scratch pixel size: first the header height, then the
                // image side, then the chart height.
                int dpToPx;

                Launcher act = billingPanel.launcher;
                LinearLayout fl = new LinearLayout(act);
                // -1 is MATCH_PARENT, so the outer column is as wide as the panel and as tall as
                // its parent; gravity 1 is Gravity.CENTER_HORIZONTAL.
                LinearLayout.LayoutParams fl_params = new LinearLayout.LayoutParams(billingPanel.width, -1);
                fl.setLayoutParams(fl_params);
                fl.setOrientation(LinearLayout.VERTICAL);
                fl.setGravity(1);

                act = billingPanel.launcher;
                ScrollView sv = new ScrollView(act);
                LinearLayout.LayoutParams sv_params = new LinearLayout.LayoutParams(billingPanel.width, -1);
                sv.setLayoutParams(sv_params);
                sv.setVerticalScrollBarEnabled(false);
                // The 150 dp bottom padding, with clipToPadding off, lets the last content scroll
                // up above the 120 dp bottom bar that is pinned over the lower edge later.
                sv.setPadding(sv.getPaddingLeft(), sv.getPaddingTop(), sv.getPaddingRight(), LauncherUtils.dpToPx(150.0F));
                sv.setClipToPadding(false);

                fl.addView(sv);

                act = billingPanel.launcher;
                // A ScrollView takes a single direct child, so every scrolling item is added to
                // this column rather than to sv.
                LinearLayout main = new LinearLayout(act);
                LinearLayout.LayoutParams main_params = new LinearLayout.LayoutParams(billingPanel.width, -1);
                main.setLayoutParams(main_params);
                main.setOrientation(LinearLayout.VERTICAL);
                main.setGravity(1);

                sv.addView(main);

                dpToPx = LauncherUtils.dpToPx(30.0F);
                Launcher ai = Launcher.instance;
                // The header text joins two string resources with two spaces between them.
                String unlock_text = billingPanel.launcher.getResources().getString(2131755313) + "  " +billingPanel.launcher.getResources().getString(2131755812);
                // The header is created with Launcher.instance, not the panel's launcher, and is
                // 30 dp tall with a wrapped width (-2).
                GradientButtonView header = new GradientButtonView(ai,unlock_text,dpToPx );
                // main is a LinearLayout, so only the size and margins of these RelativeLayout
                // params reach the view; the horizontal centering comes from main's gravity.
                RelativeLayout.LayoutParams header_params = new RelativeLayout.LayoutParams(-2,dpToPx);
                header_params.setMargins(0,LauncherUtils.dpToPx(40.0F),0,LauncherUtils.dpToPx(10.0F));
                header_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                header.setLayoutParams(header_params);
                header.setBackgroundColor(Color.TRANSPARENT);
                main.addView(header);


                act = billingPanel.launcher;
                TextView tv1 = new TextView(act);
                RelativeLayout.LayoutParams tv1_params = new RelativeLayout.LayoutParams(billingPanel.width, -2);
                tv1_params.setMargins(0, LauncherUtils.dpToPx(10.0F), 0, LauncherUtils.dpToPx(10.0F));
                tv1.setLayoutParams(tv1_params);
                tv1.setGravity(1);
                // setLocalizedText fills the view from a string resource, then styleText applies
                // size 20 with the panel's text color, font name and typeface.
                PaintUtils.setLocalizedText(billingPanel.launcher, 2131755973, tv1);
                LauncherUtils.styleText(tv1, 20, billingPanel.textColor, billingPanel.fontName, billingPanel.typeface, 0);
                // The text is capped at two lines.
                tv1.setMaxLines(2);
                main.addView(tv1);

                // The image is a square 140 dp on each side.
                dpToPx = LauncherUtils.dpToPx(140.0F);

                act = billingPanel.launcher;
                ImageView iv = new ImageView(act);
                RelativeLayout.LayoutParams iv_params = new RelativeLayout.LayoutParams(dpToPx, dpToPx);
                iv.setLayoutParams(iv_params);
                iv.setImageResource(2131165875);
                main.addView(iv);

                act = billingPanel.launcher;
                TextView tv12 = new TextView(act);
                RelativeLayout.LayoutParams tv12_params = new RelativeLayout.LayoutParams(billingPanel.width, -2);
                tv12_params.setMargins(0, LauncherUtils.dpToPx(40.0F), 0, LauncherUtils.dpToPx(20.0F));
                tv12.setLayoutParams(tv12_params);
                tv12.setGravity(1);
                PaintUtils.setLocalizedText(billingPanel.launcher, 2131755995, tv12);
                // Same styling as the first text, but at size 15 with wider margins above and
                // below.
                LauncherUtils.styleText(tv12, 15, billingPanel.textColor, billingPanel.fontName, billingPanel.typeface, 0);
                tv12.setMaxLines(2);
                main.addView(tv12);


                float rowHeight = LauncherUtils.dpToPx(30.0F);
                float padding = LauncherUtils.dpToPx(15.0F);
                // Chart height is one header row plus one row per entry, plus padding at top and
                // bottom. With 3 entries and 1 dp = 3 px: rowHeight 90, padding 45, height 2*45 +
                // 4*90 = 450 px. The extra row matches the rowHeight-tall primaryRect band at the
                // top.
                dpToPx = (int) ((padding * 2.0F) + ((billingPanel.entries.size()+1) * rowHeight));
                // The chart is 30 dp narrower than the panel; this width also sets bounds.right
                // below.
                int width = billingPanel.width - LauncherUtils.dpToPx(30.0F);

                    act = billingPanel.launcher;
                    ArrayList entries = billingPanel.entries;
                    ChartView chart = new ChartView(act);
                    chart.subtitleText = "";
                    chart.titleText = "";
                    chart.rowHeight = rowHeight;
                    // chart.entries points to the same list object as billingPanel.entries.
                    chart.entries = entries;
                    chart.barSpacing = 80F;
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG, the same flag the text paints below pass by
                    // name.
                    chart.basePaint = new Paint(1);

                    chart.barPaint = new Paint(1);
                    chart.barPaint.setStyle(Paint.Style.FILL);
                    chart.barPaint.setColor(Color.parseColor("#262626"));

                    chart.altBarPaint = new Paint(1);
                    chart.altBarPaint.setStyle(Paint.Style.FILL);
                    chart.altBarPaint.setColor(Color.parseColor("#333333"));

                    // 13 sp is turned into pixels with the chart's display metrics, so all the
                    // text paints below follow the user's font scale.
                    float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, chart.getResources().getDisplayMetrics());

                    chart.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    chart.labelPaint.setColor(Color.parseColor("#737373"));
                    chart.labelPaint.setTextAlign(Paint.Align.CENTER);
                    chart.labelPaint.setTextSize(textSize);

                    chart.valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    chart.valuePaint.setColor(Color.WHITE);
                    chart.valuePaint.setTextAlign(Paint.Align.CENTER);
                    chart.valuePaint.setTextSize(textSize);

                    chart.nameTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    chart.nameTextPaint.setColor(Color.WHITE);
                    chart.nameTextPaint.setTextAlign(Paint.Align.LEFT);
                    chart.nameTextPaint.setTextSize(textSize);
                    float nameMetricsHeight = chart.nameTextPaint.descent() + chart.nameTextPaint.ascent();
                    // ascent is negative, so for usual fonts this half-sum is a negative offset;
                    // drawing at a centre y minus it puts the text's visual middle on that y.
                    // Example: ascent -30 and descent 8 give -22, so nameBaselineY is -11.
                    chart.nameBaselineY = nameMetricsHeight / 2.0f;


                    chart.subLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    chart.subLabelPaint.setColor(Color.parseColor("#737373"));
                    chart.subLabelPaint.setTextAlign(Paint.Align.CENTER);
                    chart.subLabelPaint.setTextSize(textSize);
                    float subMetricsHeight = chart.subLabelPaint.descent() + chart.subLabelPaint.ascent();
                    // The same centring offset, worked out from subLabelPaint; labelY below uses
                    // it.
                    chart.subLabelBaselineY = subMetricsHeight / 2.0f;

                    chart.countPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    chart.countPaint.setColor(Color.WHITE);
                    chart.countPaint.setTextAlign(Paint.Align.CENTER);
                    chart.countPaint.setTextSize(textSize);

                    chart.countPaint.descent();
                    chart.countPaint.ascent();
                    RectF rectF = new RectF();
                    // bounds covers the whole chart in its own coordinates, starting at 0,0.
                    chart.bounds = rectF;
                    RectF rectF2 = new RectF();
                    chart.primaryRect = rectF2;
                    RectF rectF3 = new RectF();
                    RectF rectF4 = new RectF();
                    chart.secondaryRect = rectF4;
                    RectF rectF5 = new RectF();
                    // Only the left and right edges of contentRect are set, because only its x
                    // range and width are read below.
                    chart.contentRect = rectF5;
                    rectF.left = 0F;
                    rectF.top = 0F;
                    rectF.right = 0F + width;
                    rectF.bottom = 0F + dpToPx;

                    // Columns take 46%, 27% and 27% of the content width
                    rectF5.left = 0F + padding;
                    // Example with width 900 and padding 45: contentRect runs from 45 to 855, so
                    // its width is 810.
                    rectF5.right = rectF.right - padding;

                    // primaryRect is the first header cell and starts after the 46% name column:
                    // 45 + 0.46*810 = 417.6, ending at 417.6 + 0.27*810 = 636.3, and rowHeight
                    // tall from the top padding.
                    rectF2.left = rectF5.left + (rectF5.width() * 0.46F);
                    rectF2.top = rectF.top + padding;
                    rectF2.right = rectF2.left + (rectF5.width() * 0.27F);
                    rectF2.bottom = rectF2.top + rowHeight;

                    // rectF3 is the second header cell, sharing primaryRect's top and bottom. Its
                    // right edge, 636.3 + 218.7 = 855, equals contentRect.right because 0.46 +
                    // 0.27 + 0.27 = 1.
                    rectF3.left = rectF2.right;
                    rectF3.top = rectF2.top;
                    rectF3.right = rectF3.left + (rectF5.width() * 0.27F);
                    rectF3.bottom = rectF2.bottom;

                    // secondaryRect spans both right-hand columns from the bottom of the header
                    // row to the bottom padding; with the numbers above that is y 135 to 405.
                    rectF4.left = rectF3.left;
                    rectF4.top = rectF2.bottom;
                    rectF4.right = rectF3.right;
                    rectF4.bottom = rectF.bottom - padding;


                    // Subtracting the negative offset moves the baseline below the band's centre,
                    // so the header labels sit centred vertically. With a band from 45 to 135
                    // (centre 90) and an offset of -11, labelY is 101.
                    chart.labelY = rectF2.centerY() - chart.subLabelBaselineY;

                    // col1X is the name column's left edge, matching nameTextPaint's LEFT
                    // alignment.
                    chart.col1X = rectF5.left;
                    // col3X at 0.865 is the centre of the last 27% column (0.73 + 0.135); col2X at
                    // 0.605 falls inside the middle column, which runs from 0.46 to 0.73.
                    chart.col2X = rectF5.left + (rectF5.width() * 0.605F);
                    chart.col3X = rectF5.left + (rectF5.width() * 0.865F);


                    // The title and subtitle are set last, replacing the empty strings given when
                    // the chart was created.
                    chart.subtitleText = act.getResources().getString(2131755307);
                    chart.titleText = act.getResources().getString(2131755806);

                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(width,dpToPx);
                    layout.setMargins(0,0,0,LauncherUtils.dpToPx(10.0F));
                    chart.setLayoutParams(layout);
                    chart.setBackgroundColor(Color.TRANSPARENT);
                    main.addView(chart);

                    // In a RelativeLayout, later children draw over earlier ones, so the scrolling
                    // column goes in first and the bottom bar added later sits on top of it.
                    RelativeLayout rl = (RelativeLayout)iconLoader3.secondary;
                    rl.addView(fl);

                    act = billingPanel.launcher;

                    LinearLayout freeTrialLayout = new LinearLayout(act);
                    int feeTrialLayoutWidth = billingPanel.width;
                    // The bottom bar is as wide as the panel, 120 dp tall, and pinned to the
                    // parent's bottom edge so it covers the end of the scroll area.
                    RelativeLayout.LayoutParams paramsFreeTrialLayout =  new RelativeLayout.LayoutParams(feeTrialLayoutWidth, LauncherUtils.dpToPx(120.0F));
                    paramsFreeTrialLayout.addRule(
                            RelativeLayout.ALIGN_PARENT_BOTTOM);
                    freeTrialLayout.setLayoutParams(paramsFreeTrialLayout);
                    freeTrialLayout.setOrientation(LinearLayout.VERTICAL);
                    freeTrialLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                    // With three colours the gradient fades from transparent at the top to opaque
                    // black at the midpoint and then stays black, so content scrolling beneath it
                    // fades out.
                    GradientDrawable gradientDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[] {Color.parseColor("#00000000"), Color.parseColor("#FF000000"), Color.parseColor("#FF000000")});

                    freeTrialLayout.setBackground(gradientDrawable);
                    // The button is 280 dp wide and as tall as the default icon size.
                    int badgeWidth = LauncherUtils.dpToPx(280.0F);
                    int badgeHeight = DisplayDefaults.getDefaultIconSize();
                    act = billingPanel.launcher;
                    String shop_one_time_text = act.getResources().getString(2131755311);
                    String actionFont = AppConstants.textColor;
                    // The button is kept on the panel as pendingPurchase and starts out with the
                    // bare label.
                    billingPanel.pendingPurchase = new TextBadgeTypeface(act, badgeWidth,
                            badgeHeight, shop_one_time_text, actionFont);
                    // The margins set two lines down still reach the button: the LinearLayout
                    // converts these params when addView runs, and that happens after setMargins.
                    RelativeLayout.LayoutParams paramsSubscribeButton = new RelativeLayout.LayoutParams(badgeWidth, badgeHeight);
                    ((TextBadgeTypeface) billingPanel.pendingPurchase).setLayoutParams(paramsSubscribeButton);
                    paramsSubscribeButton.setMargins(0, 0, 0, DisplayDefaults.getDefaultSpacing());
                    freeTrialLayout.addView((TextBadgeTypeface) billingPanel.pendingPurchase);
                    // The label is then replaced with the same text plus two spaces and the plan's
                    // formatted price, and invalidate redraws the badge with the new text.
                    shop_one_time_text = billingPanel.launcher.getResources().getString(2131755311) + "  " + finalPlan.pricing().formattedPrice;
                    ((TextBadgeTypeface) billingPanel.pendingPurchase).text = shop_one_time_text;
                    ((TextBadgeTypeface) billingPanel.pendingPurchase).invalidate();
                    ((TextBadgeTypeface) billingPanel.pendingPurchase).setOnClickListener(new PurchaseClickListener(billingPanel, 6));


                    act = billingPanel.launcher;
                    TextView finePrintTextView = new TextView(act);
                    RelativeLayout.LayoutParams finePrintTextView_params = new RelativeLayout.LayoutParams(billingPanel.width, -2);
                    finePrintTextView_params.setMargins(0, LauncherUtils.dpToPx(5.0F), 0, LauncherUtils.dpToPx(5.0F));
                    finePrintTextView.setLayoutParams(finePrintTextView_params);
                    finePrintTextView.setGravity(1);
                    PaintUtils.setLocalizedText(billingPanel.launcher, 2131755569, finePrintTextView);
                    // The fine print uses the panel's styling at size 12, capped at two lines.
                    LauncherUtils.styleText(finePrintTextView, 12, billingPanel.textColor, billingPanel.fontName, billingPanel.typeface, 0);
                    finePrintTextView.setMaxLines(2);
                    freeTrialLayout.addView(finePrintTextView);

                    act = billingPanel.launcher;
                    LinearLayout linkLayout = new LinearLayout(act);
                    int linkLayoutWidth = billingPanel.width;
                    LinearLayout.LayoutParams linkLayout_params = new LinearLayout.LayoutParams(linkLayoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linkLayout.setLayoutParams(linkLayout_params);
                    linkLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // A horizontal row centred under the fine print that holds the restore link, a
                    // separator and the policy link.
                    linkLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    freeTrialLayout.addView(linkLayout);


                    act = billingPanel.launcher;
                    TextView restore_view = new TextView(act);
                    RelativeLayout.LayoutParams restore_view_params = new RelativeLayout.LayoutParams(-2, -2);
                    restore_view_params.setMargins(0, 0, LauncherUtils.dpToPx(5.0F), 0);
                    restore_view.setLayoutParams(restore_view_params);
                    restore_view.setMaxLines(1);
                    linkLayout.addView(restore_view);
                    restore_view.setOnClickListener(new PurchaseClickListener(billingPanel, 7));
                    String restore_string = billingPanel.launcher.getResources().getString(2131755849);

                    SpannableString spanString = new SpannableString(restore_string);
                    // Both spans cover the full string. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
                    // growing if text is added at either end. The true flag makes 12 a dip size,
                    // so it scales with screen density.
                    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new AbsoluteSizeSpan(12, true), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    restore_view.setText(spanString);

                    act = billingPanel.launcher;
                    TextView sep_view = new TextView(act);
                    RelativeLayout.LayoutParams sep_view_params = new RelativeLayout.LayoutParams(-2, -2);
                    sep_view_params.setMargins(LauncherUtils.dpToPx(5.0F), 0, LauncherUtils.dpToPx(5.0F), 0);
                    sep_view.setLayoutParams(sep_view_params);
                    sep_view.setMaxLines(1);
                    linkLayout.addView(sep_view);


                    // The separator reuses spanString for a single bar character, sized like the
                    // links but not underlined and with no click listener.
                    spanString = new SpannableString("|");
                    spanString.setSpan(new AbsoluteSizeSpan(12, true), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sep_view.setText(spanString);


                    act = billingPanel.launcher;
                    TextView policy_view = new TextView(act);
                    RelativeLayout.LayoutParams policy_view_params = new RelativeLayout.LayoutParams(-2, -2);
                    policy_view_params.setMargins(LauncherUtils.dpToPx(5.0F), 0, 0, 0);
                    policy_view.setLayoutParams(policy_view_params);
                    policy_view.setMaxLines(1);
                    linkLayout.addView(policy_view);
                    policy_view.setOnClickListener(new PurchaseClickListener(billingPanel, 8));
                    String policy_string = billingPanel.launcher.getResources().getString(2131755814);
                    spanString = new SpannableString(policy_string);
                    spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new AbsoluteSizeSpan(12, true), 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    policy_view.setText(spanString);

                    rl.addView(freeTrialLayout);
                    // refresh runs only after both the scrolling column and the bottom bar are
                    // attached.
                    billingPanel.refresh();
                return;
            case 2:
                ((BillingPanel) ((IconLoader) this.owner.listener).primary).refresh();
                return;
            default:
                BillingPanel billingPanel2 = (BillingPanel) ((IconLoader) this.owner.listener).primary;
                // Default covers kind 3 (non-zero response code): it switches to purchase view 0
                // and then refreshes.
                billingPanel2.showPurchaseView(0, false);
                billingPanel2.refresh();
                return;
        }
    }
}
