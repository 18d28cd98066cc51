/*
 * Builds one of three settings pages, chosen by the constructor's pageType. Page 0 shows a
 * WallpaperGridView, loads a bitmap through an ExecutorService and adds an action badge. Page 1
 * shows a ListGridToggle and a ColorCircleView, and any other value shows sample text, three size
 * radio buttons and an action badge. buildView must run first: it calls init, fills the inherited
 * contentColumn and assigns contentView and selection, which rebuildColorViews and refreshSample
 * read later. User actions reach back into the page through listener objects built with this page
 * and a numeric tag, and canDismiss decides per page whether the page may close.
 */
package app.ui.appearance;

import app.badge.ActionClickListener;
import app.badge.TaggedDelegate;


import app.iconpack3.DelegateAdapter;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedDispatcher;
import app.launcher.core.WallpaperGridView;

import launcher.fontpicker.FontSizeCheckListener;

import app.settings.ClickHandler;

import app.ui.widget.ColorCircleView;
import app.ui.widget.ListGridToggle;

import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadge;


import colorpicker.ColorPickerView;

import imageloading.BitmapLoadTask;

import util2.PaintUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.alvaria.nillauncher.Launcher;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class AppearancePage extends BaseDialogHelper implements ApplyChecker {

  /**
   * Fixed at construction. Every switch in this class branches on it, with 0 and 1 as named cases
   * and any other value falling to the default page.
   */
  public final int pageType;

  /**
   * Page-specific main view, assigned only in buildView: a WallpaperGridView on page 0, a vertical
   * LinearLayout on page 1 and the sample TextView otherwise. Its runtime type decides whether the
   * casts in rebuildColorViews and the check in refreshSample succeed.
   */
  public android.view.View contentView;
  /**
   * Its meaning depends on pageType. On page 0 it is the wallpaper number handed to the bitmap
   * task (0 when the map lacks it), on page 1 the pixel width of every row built by
   * rebuildColorViews, and otherwise the stored alignment value that picks the initially checked
   * radio button.
   */
  public int selection;

  public AppearancePage(int i) {
    this.pageType = i;
  }

  @Override
  public final boolean canDismiss() {
      // Page 0 returns false without showing an interstitial. Page 1 shows one, then returns
      // dismissDialog's result for the same key buildView uses to reopen the color picker. Every
      // other page shows one and returns false.
      switch (pageType) {
          case 0:
              return false;
          case 1:
              Launcher.instance.maybeShowInterstitial();
              return dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
          default:
              Launcher.instance.maybeShowInterstitial();
              return false;
      }
  }

  /**
   * Returns a 1dp-high bar of width i. The CENTER_HORIZONTAL rule is added after setLayoutParams
   * but on the same params object the view now holds, so it still takes effect.
   */
  public RelativeLayout createDivider(int i) {
      RelativeLayout divider = new RelativeLayout(launcher);
      RelativeLayout.LayoutParams dividerLayoutParams = new RelativeLayout.LayoutParams(i, LauncherUtils.dpToPx(1));
      divider.setLayoutParams(dividerLayoutParams);
      dividerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      divider.setBackgroundColor(Color.parseColor("#59b3b3b3"));
      return divider;
  }


  /**
   * Clears contentView, then adds rows in a fixed order: toggle, divider, color circle, divider.
   * Because of the clear, repeated calls do not stack duplicate rows. contentView is cast to
   * LinearLayout, so this only works after page 1's buildView has assigned it; on the other pages
   * the cast throws ClassCastException.
   */
  public void rebuildColorViews() {
      ((LinearLayout) contentView).removeAllViews();
      ListGridToggle listGridToggle = new ListGridToggle(launcher, selection, app.config.LauncherUtils.getDefaultBarSize());
      RelativeLayout.LayoutParams toggleLayoutParams = new RelativeLayout.LayoutParams(selection, app.config.LauncherUtils.getDefaultBarSize());
      listGridToggle.setLayoutParams(toggleLayoutParams);
      listGridToggle.setBackgroundColor(0);
      toggleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      // The toggle reports changes to a TaggedDelegate bound to this page with tag 17; the color
      // circle below reports clicks to an ActionClickListener with tag 23.
      listGridToggle.setOnListTypeChangeListener(new TaggedDelegate(this, 17));
      ((LinearLayout) contentView).addView(listGridToggle);
      ((LinearLayout) contentView).addView(createDivider(selection));
      ColorCircleView colorCircleView = new ColorCircleView(launcher, selection, app.config.LauncherUtils.getDefaultBarSize());
      RelativeLayout.LayoutParams circleLayoutParams = new RelativeLayout.LayoutParams(selection, app.config.LauncherUtils.getDefaultBarSize());
      circleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      colorCircleView.setLayoutParams(circleLayoutParams);
      colorCircleView.setBackgroundColor(0);
      // The circle color is read from AppSettings.getAccountToken() on every rebuild, so each
      // rebuild shows the currently stored value.
      colorCircleView.setCircleColor(AppSettings.getInstance().getAccountToken());
      colorCircleView.setOnClickListener(new ActionClickListener(this, 23));
      ((LinearLayout) contentView).addView(colorCircleView);
      ((LinearLayout) contentView).addView(createDivider(selection));
  }

  /**
   * Every branch calls init with the screen and saved-state map, adds a titled header through
   * setupLayout and sets settingsScreen.currentScreen to this page. Only then does it build its
   * own views and return the inherited rootLayout.
   */
  public final View buildView(SettingsScreen settingsScreen, Map map) {
      switch (pageType) {
          case 0: {
              init(settingsScreen, map);
              // The null check guards the Integer unboxing. With no saved WALLPAPER_NUMBER,
              // selection keeps its current value, which is 0 on a fresh instance.
              if(map.get("WALLPAPER_NUMBER") != null) {
                  selection = (Integer) map.get("WALLPAPER_NUMBER");
              }
              setupLayout(createLabelRow(launcher.getString(2131755979)));
              settingsScreen.currentScreen = this;
              ScrollView v = new ScrollView(launcher);
              v.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT));
              v.setPadding(0,0,0,0);
              v.setBackgroundColor(0);
              v.setVerticalScrollBarEnabled(false);

              LinearLayout container = new LinearLayout(launcher);
              container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
              container.setOrientation(LinearLayout.VERTICAL);
              container.setGravity(Gravity.CENTER_HORIZONTAL);
              container.setBackgroundColor(0);
              // The container goes straight into contentColumn, and contentView is nested inside
              // it at the full column width.
              contentColumn.addView(container);
              contentView = new WallpaperGridView(Launcher.instance);
              contentView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
              contentView.setBackgroundColor(0);
              container.addView(contentView);
              // The preview is loaded at a 2.16 aspect ratio on the loader's executor
              if(Launcher.screenHeight > Launcher.screenWidth) {
                  int height = Launcher.screenHeight;
                  TaggedDispatcher loader = new TaggedDispatcher(launcher);
                  // The DelegateAdapter with tag 18 is the callback handed to the task. The task
                  // runs after the loader's first field is cast to ExecutorService, so that field
                  // must hold an executor or the cast throws.
                  BitmapLoadTask loadTask = new BitmapLoadTask(loader, selection, (int) (height / 2.16f), height, new DelegateAdapter(this, 18), 0);
                  ((ExecutorService) loader.first).execute(loadTask);
              } else {
                  int width = Launcher.screenWidth;
                  TaggedDispatcher loader = new TaggedDispatcher(launcher);
                  BitmapLoadTask loadTask = new BitmapLoadTask(loader, selection, width, (int) (width * 2.16f), new DelegateAdapter(this, 18), 0);
                  ((ExecutorService) loader.first).execute(loadTask);
              }
              // The badge is 280dp wide and as tall as the default icon size, with default spacing
              // above and below; its clicks go to an ActionClickListener with tag 20.
              int badgeWidth = LauncherUtils.dpToPx(280);
              int badgeHeight = app.config.LauncherUtils.getDefaultIconSize();
              TextBadge textBadge = new TextBadge(launcher, badgeWidth, badgeHeight, launcher.getString(2131755212));
              LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(badgeWidth, badgeHeight);
              layoutParams.setMargins(0, app.config.LauncherUtils.getDefaultSpacing(), 0, app.config.LauncherUtils.getDefaultSpacing());
              textBadge.setLayoutParams(layoutParams);
              textBadge.setOnClickListener(new ActionClickListener(this, 20));
              container.addView(textBadge);
              return rootLayout;
          }
          case 1: {
              init(settingsScreen, map);
              setupLayout(createLabelRow(launcher.getString(2131755101)));
              settingsScreen.currentScreen = this;
              int margin = LauncherUtils.dpToPx(15);
              // selection becomes the inner row width: the column width less 15dp on each side. At
              // 3x density a 1000px column gives 1000 - 2 * 45 = 910px, which rebuildColorViews
              // uses for every row and divider.
              selection = columnWidth - 2 * margin;
              contentColumn.setBackgroundColor(0);
              contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
              contentView = new LinearLayout(launcher);
              LinearLayout.LayoutParams contentViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
              ((LinearLayout) contentView).setLayoutParams(contentViewLayoutParams);
              // The margins are set after setLayoutParams, but on the same params object, so they
              // still apply at layout time.
              contentViewLayoutParams.setMargins(margin, 0, margin, 0);
              ((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
              ((LinearLayout) contentView).setGravity(Gravity.CENTER_HORIZONTAL);
              ((LinearLayout) contentView).setBackgroundColor(0);
              contentColumn.addView(((LinearLayout) contentView));
              // The rows are built only now, once contentView is attached and selection holds the
              // width.
              rebuildColorViews();
              // Reopens the color picker when the saved map marks it open. The null check must
              // come first, because unboxing a missing value would throw. canDismiss passes this
              // same key to dismissDialog, which keeps opening and closing paired.
              if (map.get("IS_COLOR_PICKER_DIALOG_OPEN") != null && ((boolean) map.get("IS_COLOR_PICKER_DIALOG_OPEN")) == true) {
                  showDialog(new ColorPickerView(launcher, AppSettings.getInstance().getAccountToken(), false).buildLayout(launcher.getResources().getString(2131755187)), "IS_COLOR_PICKER_DIALOG_OPEN");
              }
              return rootLayout;
          }
          default: {
              init(settingsScreen, map);
              setupLayout(createLabelRow(launcher.getString(2131755302)));
              settingsScreen.currentScreen = this;
              // Here selection holds the stored alignment, which later picks the radio button that
              // starts checked.
              selection = AppSettings.getInstance().getAlignment();
              contentColumn.setBackgroundColor(0);
              final ScrollView scrollView = new ScrollView(launcher);
              scrollView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
              contentColumn.addView(scrollView);
              LinearLayout linearLayout = new LinearLayout(launcher);
              linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
              linearLayout.setOrientation(LinearLayout.VERTICAL);
              linearLayout.setPadding(settingsScreen.edgePadding, settingsScreen.edgePadding, settingsScreen.edgePadding, 0);
              scrollView.addView(linearLayout);
              int padding = LauncherUtils.dpToPx(5);
              LinearLayout textBox = new LinearLayout(launcher);
              textBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
              textBox.setPadding(padding, padding, padding, padding);
              textBox.setBackgroundColor(0);
              textBox.setOrientation(LinearLayout.VERTICAL);
              // The sample text gets a fixed 110dp height, 10dp padding on each side, and 10dp of
              // extra line spacing with a 0.8 multiplier.
              LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LauncherUtils.dpToPx(110));
              contentView = new TextView(launcher);
              contentView.setLayoutParams(textViewLayoutParams);
              ((TextView) contentView).setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
              PaintUtils.setTextResource(launcher, 2131755860, ((TextView) contentView));
              ((TextView) contentView).setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 10.0, launcher.getResources().getDisplayMetrics()), 0.8f);
              ((TextView) contentView).setGravity(Gravity.CENTER);
              ((TextView) contentView).setTextColor(Color.BLACK);
              // refreshSample repeats this exact styleText call, so the two must be kept in step
              // for a restyle to match the first build.
              LauncherUtils.styleText((TextView) contentView, 22, AppSettings.getInstance().getAlignment(), AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
              ((TextView) contentView).setMaxLines(Integer.MAX_VALUE);
              textBox.addView(((TextView) contentView));
              View divider = new LinearLayout(launcher);
              // The divider is columnWidth wide and 2 raw pixels high rather than 2dp, with 5dp
              // side margins and 15dp vertical margins.
              LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(columnWidth, 2);
              divider.setLayoutParams(dividerLayoutParams);
              dividerLayoutParams.setMargins(padding, padding * 3, padding, padding * 3);
              divider.setBackgroundColor(Color.DKGRAY);
              textBox.addView(divider);
              // The explicit indices 0, 1 and 2 fix the order of the sample text box, the radio
              // group and the button row inside the scrolling column.
              linearLayout.addView(textBox, 0);

              final Launcher activity = launcher;
              final int margin = LauncherUtils.dpToPx(5);
              RelativeLayout relativeLayout3 = new RelativeLayout(activity);
              relativeLayout3.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
              relativeLayout3.setBackgroundColor(0);
              ScrollView scrollView2 = new ScrollView(activity);
              scrollView2.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
              scrollView2.setBackgroundColor(0);
              relativeLayout3.addView(scrollView2);
              RelativeLayout relativeLayout4 = new RelativeLayout(activity);
              relativeLayout4.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
              relativeLayout4.setBackgroundColor(0);
              scrollView2.addView(relativeLayout4);
              RadioGroup radioGroup = new RadioGroup(activity);
              radioGroup.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
              // Shifts the radio group 15dp right, three times the 5dp margin.
              radioGroup.setX(margin * 3);
              relativeLayout4.addView(radioGroup);
              AppCompatRadioButton smallRadioButton = new AppCompatRadioButton(activity);
              smallRadioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
              // Color.parseColor needs getTextColor to return bare hex digits with no leading '#',
              // or it throws IllegalArgumentException. The ColorStateList applied below later
              // replaces this tint on all three buttons.
              smallRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + AppSettings.getInstance().getTextColor())));
              smallRadioButton.setChecked(false);
              smallRadioButton.setText(activity.getResources().getString(2131755914));
              smallRadioButton.setPadding(margin, 0, 0, 0);
              LauncherUtils.styleText(smallRadioButton, 12, AppSettings.getInstance().getAlignment(), AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
              radioGroup.addView(smallRadioButton);
              // This 30dp top margin spaces the second and third buttons; the first button has no
              // top margin. The three text sizes step 12, 14 and 16.
              final int dpToPx = LauncherUtils.dpToPx(30);
              AppCompatRadioButton mediumRadioButton = new AppCompatRadioButton(activity);
              RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
              layoutParams.setMargins(0, dpToPx, 0, 0);
              mediumRadioButton.setLayoutParams(layoutParams);
              mediumRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + AppSettings.getInstance().getTextColor())));
              mediumRadioButton.setChecked(false);
              mediumRadioButton.setText(activity.getResources().getString(2131755428));
              mediumRadioButton.setPadding(margin, 0, 0, 0);
              LauncherUtils.styleText(mediumRadioButton, 14, AppSettings.getInstance().getAlignment(), AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
              radioGroup.addView(mediumRadioButton);
              AppCompatRadioButton largeRadioButton = new AppCompatRadioButton(activity);
              RadioGroup.LayoutParams layoutParams2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
              layoutParams2.setMargins(0, dpToPx, 0, 0);
              largeRadioButton.setLayoutParams(layoutParams2);
              largeRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + AppSettings.getInstance().getTextColor())));
              largeRadioButton.setChecked(false);
              largeRadioButton.setText(activity.getResources().getString(2131755355));
              largeRadioButton.setPadding(margin, 0, 0, 0);
              LauncherUtils.styleText(largeRadioButton, 16, AppSettings.getInstance().getAlignment(), AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
              radioGroup.addView(largeRadioButton);
              // The first button is checked when selection is 0, the second when it is 2, and the
              // third for any other value, including 1.
              if (selection == 0) {
                  smallRadioButton.setChecked(true);
              } else if (selection == 2) {
                  mediumRadioButton.setChecked(true);
              } else {
                  largeRadioButton.setChecked(true);
              }
              // Each listener receives the two other buttons and an index of 0, 1 or 2. They are
              // attached after the initial setChecked calls, so building the page does not fire
              // them.
              smallRadioButton.setOnCheckedChangeListener(new FontSizeCheckListener(this, largeRadioButton, mediumRadioButton, 0));
              mediumRadioButton.setOnCheckedChangeListener(new FontSizeCheckListener(this, smallRadioButton, largeRadioButton, 1));
              largeRadioButton.setOnCheckedChangeListener(new FontSizeCheckListener(this, smallRadioButton, mediumRadioButton, 2));
              // The negated state_enabled matches disabled buttons, which tint #888888, while
              // enabled ones tint #FFFFFF. The first matching row wins.
              int[][] states = new int[][]{
                      new int[]{-android.R.attr.state_enabled},
                      new int[]{android.R.attr.state_enabled}
              };
              int[] colors = new int[]{
                      Color.parseColor("#888888"),
                      Color.parseColor("#FFFFFF")
              };
              ColorStateList colorStateList = new ColorStateList(states, colors);
              // These calls overwrite the text-color tints each button received when it was
              // created.
              largeRadioButton.setButtonTintList(colorStateList);
              mediumRadioButton.setButtonTintList(colorStateList);
              smallRadioButton.setButtonTintList(colorStateList);
              linearLayout.addView(relativeLayout3, 1);
              int padding2 = LauncherUtils.dpToPx(5);
              LinearLayout buttonRow = new LinearLayout(launcher);
              LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
              // In 5dp units, the row sits 40dp below the radio group with 15dp below it.
              layoutParams1.setMargins(0, padding2 * 8, 0, padding2 * 3);
              buttonRow.setLayoutParams(layoutParams1);
              buttonRow.setPadding(padding2, padding2, padding2, padding2);
              buttonRow.setBackgroundColor(0);
              buttonRow.setGravity(Gravity.CENTER_HORIZONTAL);
              buttonRow.setOrientation(LinearLayout.VERTICAL);
              int badgeWidth = LauncherUtils.dpToPx(280);
              int badgeHeight = app.config.LauncherUtils.getDefaultIconSize();
              // This badge uses the same 280dp by icon-size dimensions as page 0's badge and
              // reports clicks through a ClickHandler with tag 9.
              TextBadge textBadge1 = new TextBadge(launcher, badgeWidth, badgeHeight, launcher.getString(2131755110));
              textBadge1.setLayoutParams(new LinearLayout.LayoutParams(badgeWidth, badgeHeight));
              buttonRow.addView(textBadge1);
              textBadge1.setOnClickListener(new ClickHandler(this, 9));
              linearLayout.addView(buttonRow, 2);
              return rootLayout;
          }
      }
  }

  /**
   * The font size page: restyles its sample text (contentView) with the stored size offset, as
   * the page builds it.
   */
  public void refreshSample() {
      // The instanceof test makes this a no-op on pages 0 and 1, where contentView is not a
      // TextView, and before buildView runs, while contentView is still null.
      if (contentView instanceof TextView) {
          LauncherUtils.styleText((TextView) contentView, 22, AppSettings.getInstance().getAlignment(), AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
      }
  }
}
