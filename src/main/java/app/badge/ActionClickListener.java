/*
 * Routes a view click to one of 29 numbered actions or a fallback. The action code is fixed when
 * the listener is built and picks the branch. Each branch casts the single target object to the
 * type it expects and acts on it. Most branches drive the settings UI through SettingsScreen,
 * either by opening a screen from a map built with createActionMap or by calling one of its static
 * helpers. Others store the hidden-app passcode, save or render wallpaper bitmaps, launch apps
 * from workspace icons and leave edit mode.
 */
package app.badge;

import app.launcher.settings.DropAnimator;
import app.ui2.BaseDialogHelper;
import app.settings.SettingsPage;
import app.ui2.SettingsScreen;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.WallpaperGridView;
import app.launcher.task.AppHolder;
import app.launcher.tasks.BitmapDelivery;
import app.launcher2.TaggedDispatcher;
import app.launcher2.TaggedHandler;
import app.grid3.PagesAdapter;
import app.homeconfig.HomeScreenSettingsPage;
import app.dispatch.MultiCallback;
import app.ui.appearance.AppearancePage;
import app.ui.workspace.AbstractIconView;
import app.model2.ItemContent;
import app.model.text.ThemeItem;
import app.model.ScrollAnchor;
import app.widget2.AccessibleSnackbar;
import app.darkness.BlurBackgroundHolder;
import app.util.CompatUtils;
import app.drawer2.TaskHandler;
import app.folder.FolderSettingsPanel;
import app.iconpack3.DelegateAdapter;
import app.photo.ui.PhotoSelectedCallback;
import launcher.ui.HintSettingsPage;
import launcher.widgets.WidgetPickerPage;
import ads.dialog.PremiumDialog;
import colorpicker.ColorPickerView;
import app.dialogs.DialogButtonController;
import sizing.SizeClassifier;
import gallery.CropGalleryScreen;
import gallery.GalleryScreen;
import app.geometry.ArcPathHelper;
import app.runnable.TaggedRunnable;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 28 falls through to the
     * FolderSettingsPanel branch at the end.
     */
    public final int action;
    /**
     * Held as Object and cast inside each branch, so its runtime type must match what the branch
     * for action expects, or the click fails with ClassCastException.
     */
    public final Object target;

    /**
     * Fixes the action at 12, the startDrop branch, and rejects a null target at construction
     * rather than at click time.
     */
    public ActionClickListener(DropAnimator target) {
        action = 12;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Accepts any code and target without checking either; a mismatch between them only surfaces
     * when the view is clicked.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (action) {
            case 0:
                ShapeSettingsPanel.hidePreview((ShapeSettingsPanel) target);
                return;
            case 1:
                ((AccessibleSnackbar) target).dismiss();
                return;
            case 2:
                // Checks the entered passcode: the stored value is read from preferences into
                // customLabel on first use only, with an empty default, then compared with the
                // input ignoring case.
                SettingsPage settingsPage = (SettingsPage) target;
                AppSettings appSettings = settingsPage.settings;
                if (appSettings.customLabel == null) {
                    appSettings.customLabel = appSettings.readString(R.string.hide_app_state_key, "");
                }
                // On a match, popToRoot runs before openScreen, so the reset-password screen opens
                // from the root instead of stacking on top of the passcode page.
                if (appSettings.customLabel.equalsIgnoreCase(settingsPage.inputField.getText().toString())) {
                    LauncherUtils.postDecorUpdate();
                    settingsPage.controller.popToRoot();
                    settingsPage.controller.getClass();
                    HashMap<String, Object> map = SettingsScreen.createActionMap("OPEN_RESET_PASSWORD_SETTING");
                    settingsPage.controller.openScreen(map);
                    return;
                }
                // On a mismatch the page stays open, reveals actionText and shows a long toast.
                settingsPage.actionText.setVisibility(View.VISIBLE);
                Toast.makeText(Launcher.instance, settingsPage.launcher.getResources().getString(R.string.invalid_passcode_text), Toast.LENGTH_LONG).show();

                return;
            case 3:
                HintSettingsPage hintSettingsPage = (HintSettingsPage) target;
                // Only a completely empty entry is rejected; any other text, spaces included, is
                // stored exactly as typed, and case 2 later compares it ignoring case.
                if (hintSettingsPage.inputField.getText().toString().equals("")) {
                    Toast.makeText(hintSettingsPage.launcher, hintSettingsPage.launcher.getResources().getString(R.string.enter_valid_passcode), Toast.LENGTH_LONG).show();
                    return;
                }
                AppSettings appSettings2 = hintSettingsPage.theme;
                appSettings2.customLabel = hintSettingsPage.inputField.getText().toString();
                appSettings2.putStringPref(R.string.hide_app_state_key, appSettings2.customLabel);
                Toast.makeText(hintSettingsPage.launcher, hintSettingsPage.launcher.getResources().getString(R.string.hide_app_set_text), Toast.LENGTH_LONG).show();
                // scrollPosition and its int preference are both set to 1 so the in-memory value
                // and the stored one agree, and both unlocking flags are switched on before the
                // locked view is opened.
                appSettings2.scrollPosition = 1;
                appSettings2.putIntPref(R.string.hide_app_state_pref_key, 1);
                appSettings2.putBooleanPref(R.string.app_lock_unlocking_pref_key, true);
                appSettings2.putBooleanPref(R.string.hide_app_lock_unlocking_pref_key, true);
                LauncherUtils.postDecorUpdate();
                hintSettingsPage.controller.popToRoot();
                hintSettingsPage.controller.getClass();
                HashMap<String, Object> map2 = SettingsScreen.createActionMap("OPEN_LOCKED_VIEW");
                hintSettingsPage.controller.openScreen(map2);
                return;
            // Calling getClass() on host in this and similar branches has no effect except
            // throwing NullPointerException when host is null.
            case 4:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.openMoreApps();
                return;
            case 5:
                SettingsScreen settingsScreen = (SettingsScreen) target;
                // The back stack is cleared first, so the remove-ads screen opens directly above
                // the root.
                settingsScreen.popToRoot();
                settingsScreen.openScreen(SettingsScreen.createActionMap("OPEN_REMOVE_ADS_SETTING"));
                return;
            case 6:
                // Saves the cropped image from primary as a JPEG at quality 90 in app-private
                // storage, with a random UUID as the file name so each save gets a fresh file.
                TaskHandler handler = (TaskHandler) target;
                Bitmap croppedImageFromRotateView = ((WallpaperGridView) handler.primary).getCroppedImage();
                String fileName = UUID.randomUUID().toString() + ".jpg";
                try {
                    FileOutputStream op = Launcher.instance.openFileOutput(fileName, Context.MODE_PRIVATE);
                    // The finally block closes the stream even when compress throws; secondary is
                    // then removed from its parent whether or not the save succeeded.
                    try {
                        croppedImageFromRotateView.compress(Bitmap.CompressFormat.JPEG, 90, op);
                    } finally {
                        op.close();
                    }
                    PhotoSelectedCallback cb = com.bumptech.glide.WidgetState.photoCallback;
                    // The callback receives the file name only after the file is written and
                    // closed; any failure skips it, and the exception is only printed.
                    if(cb!=null) {
                        cb.onPhotoSelected(fileName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((ViewGroup) ((LinearLayout) handler.secondary).getParent()).removeView((LinearLayout) handler.secondary);
                return;
            case 7:
                // Icon clicks are ignored entirely while the drag controller is in edit mode.
                if (Launcher.instance.getDragController().getInEditMode())
                    return; // Dont do anything
                AbstractIconView workspaceIconView = (AbstractIconView) target;
                // A count matching 1 with a shortcut menu launches the app, or its locked screen,
                // by package and class name; a count matching 2 is handled only for ThemeItem
                // entries, and every other count does nothing.
                if (workspaceIconView.menu != null && SizeClassifier.matches(workspaceIconView.model.count, 1)) {
                    androidx.appcompat.view.menu.ShortcutComponent appShortCut = workspaceIconView.menu;
                    LauncherUtils.showAppOrLockedScreen(appShortCut.packageName, appShortCut.className, workspaceIconView.model.text, workspaceIconView.info.text);
                    return;
                } else if (SizeClassifier.matches(workspaceIconView.model.count, 2)) {
                    ItemContent appsListAppInfo = workspaceIconView.info;
                    if (!(appsListAppInfo instanceof ThemeItem)) {
                        return;
                    }
                    ThemeItem launcherThemePackItem = (ThemeItem) appsListAppInfo;
                    String str = launcherThemePackItem.themeName;
                    // getClass() throws NullPointerException when themeName is null; only the
                    // exact value LAUNCHER_SETTING opens the navigation settings, and any other
                    // name is ignored.
                    str.getClass();
                    if (str.equals("LAUNCHER_SETTING")) LauncherUtils.openNavSettings();
                    return;
                } else {
                    return;
                }
            case 8:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.openRateUs();
                return;
            case 9:
                zzm adOverlay = (zzm) target;
                adOverlay.B = 2;
                adOverlay.f.finish();
                return;
            case 10:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.shareApp();
                return;
            case 11:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.openFacebookPage();
                return;
            case 12:
                ((DropAnimator) target).startDrop();
                return;
            case 13:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.openInstagramPage();
                return;
            case 14:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.openTwitterPage();
                return;
            case 15:
                ((app.settings2.SettingsPage) target).host.getClass();
                return;
            case 16:
                // The cast only checks the target's type; the click leaves edit mode when it is
                // active and does nothing otherwise.
                Objects.requireNonNull((PagesAdapter) target);
                if (Launcher.instance.getDragController().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                }
                return;
            case 17:
                HomeScreenSettingsPage settingsPageHome = (HomeScreenSettingsPage) target;
                Launcher launcherHome = Launcher.instance;
                // A MultiCallback tagged 16 that wraps the page is registered as
                // Launcher.settingsHolder before the image picker is opened.
                MultiCallback iconPackCallback = new MultiCallback(settingsPageHome, 16);
                launcherHome.getClass();
                Launcher.settingsHolder = iconPackCallback;
                // The view is disabled for 1000 ms, so a quick second tap cannot open the picker
                // twice.
                v.setEnabled(false);
                Launcher.instance.getClass();
                Launcher.openImagePicker();
                v.postDelayed(() -> v.setEnabled(true), 1000);
                return;
            case 18:
                // Stores the current blur settings, then renders a darkened full-screen copy of
                // blurredBitmap.
                BlurBackgroundHolder blurBackgroundHolder = (BlurBackgroundHolder) target;
                blurBackgroundHolder.showLoading();

                // The new ScrollAnchor is kept on the holder and also handed to the AppHolder in
                // the dispatcher's second slot, before any drawing starts.
                blurBackgroundHolder.settings = new ScrollAnchor(blurBackgroundHolder.mode3, blurBackgroundHolder.blurLevel, blurBackgroundHolder.darknessColor, AppSettings.getSavedStyle());
                ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig =  blurBackgroundHolder.settings;
                Bitmap blurredBitmap = blurBackgroundHolder.blurredBitmap;
                Launcher.instance.getClass();
                int width = Launcher.screenWidth;
                Launcher.instance.getClass();
                int height = Launcher.screenHeight;
                // darknessColor becomes the alpha byte of a black colour, so the result must be an
                // eight-digit #AARRGGBB string; for example "80" gives #80000000, and
                // Color.parseColor throws IllegalArgumentException for malformed input.
                String hexForegroundColor = "#" + blurBackgroundHolder.darknessColor + "000000";
                int colorForegroundColor = Color.parseColor(hexForegroundColor);
                RectF destRect = new RectF();
                destRect.set(0, 0, width, height);
                Paint alphaPaint = new Paint();
                // SRC_ATOP blends the filter colour into each drawn pixel in proportion to the
                // filter's alpha, about half for "80", while keeping that pixel's own alpha.
                alphaPaint.setColorFilter(new PorterDuffColorFilter(colorForegroundColor, PorterDuff.Mode.SRC_ATOP));
                // ARGB_4444 stores 16 bits per pixel, half the memory of ARGB_8888 at lower colour
                // precision.
                Bitmap b2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                Canvas c2 = new Canvas(b2);
                // The source rect covers the whole blurred bitmap and destRect the whole screen,
                // so the bitmap is stretched; for example, a 270 by 480 bitmap is scaled four
                // times on a 1080 by 1920 screen.
                c2.drawBitmap(blurredBitmap, new Rect(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight()), destRect, alphaPaint);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                // The second bitmap first gets a filtered rect over the full screen, then b2 is
                // drawn on top through the same filter, so the tint is applied again.
                canvas.drawRect(destRect, alphaPaint);
                canvas.drawBitmap(b2, 0, 0, alphaPaint);
                Bitmap b1 = bitmap;
                CompatUtils.executeAsync(new TaggedRunnable(this, b1, 29, false));
                return;
            case 19:
                com.google.android.material.datepicker.i calendar = (com.google.android.material.datepicker.i) target;
                // A selector of 2 calls K with 1 and a selector of 1 calls K with 2, so repeated
                // clicks alternate; any other value skips K, while L runs in every case.
                int selector = calendar.d0;
                if (selector == 2) {
                    calendar.K(1);
                } else if (selector == 1) {
                    calendar.K(2);
                }
                calendar.L(calendar.J);
                return;
            case 20:
                AppearancePage appearancePage = (AppearancePage) target;
                appearancePage.host.getClass();
                HashMap<String, Object> wallpaperMap = SettingsScreen.createActionMap("OPEN_APPLY_WALLPAPER_SETTING");
                // The wallpaper number and the cropped bitmap travel in the action map together
                // with the apply-wallpaper screen key.
                wallpaperMap.put("WALLPAPER_NUMBER", appearancePage.selection);
                wallpaperMap.put("CROP_BITMAP", ((WallpaperGridView) appearancePage.contentView).getCroppedImage());
                appearancePage.host.openScreen(wallpaperMap);
                return;
            case 21:
                ((WidgetPickerPage) target).dismissDialog("ADD_WIDGET_DIALOG");
                return;
            case 22:
                DialogButtonController controller = (DialogButtonController) target;
                Button button = controller.button;
                controller.handler.obtainMessage(1, controller.payload).sendToTarget(); return;
            case 23:
                BaseDialogHelper baseDialogHelper = (AppearancePage) target;
                // The open flag is set before the dialog is shown, under the same key that is
                // passed to showDialog.
                baseDialogHelper.dialogStates.put("IS_COLOR_PICKER_DIALOG_OPEN", true);
                Launcher launcher = baseDialogHelper.launcher;
                AppSettings.getInstance();
                String currentColor = AppSettings.getAccountToken();
                ColorPickerView colorPickerView = new ColorPickerView(launcher, currentColor, false);
                // A TaggedHandler tagged 20 around the helper is registered to receive the chosen
                // colour.
                colorPickerView.setOnColorSelectedListener(new TaggedHandler(baseDialogHelper, 20));
                baseDialogHelper.showDialog(colorPickerView.buildLayout(baseDialogHelper.launcher.getResources().getString(R.string.choose_color_text)), "IS_COLOR_PICKER_DIALOG_OPEN");
                return;
            case 24:
                ((app.settings2.SettingsPage) target).getClass();
                try {
                    // resolveActivity guards startActivity, so nothing is launched when no
                    // activity handles ACTION_HOME_SETTINGS; NEW_TASK is set, and any exception is
                    // printed instead of propagating.
                    Intent settingsIntent = new Intent(Settings.ACTION_HOME_SETTINGS);
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if(Launcher.instance.getPackageManager().resolveActivity(settingsIntent, 0) != null) {
                        Launcher.instance.startActivity(settingsIntent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 25:
                ((app.settings2.SettingsPage) target).host.getClass();
                SettingsScreen.sendFeedback();
                return;
            case 26:
                CropGalleryScreen cropGalleryScreen = (CropGalleryScreen) target;
                // prepare runs first; a BitmapDelivery with code 4 then runs on the grid's own
                // executor and reports to a DelegateAdapter tagged 24 that wraps this listener.
                cropGalleryScreen.prepare();
                WallpaperGridView wallpaperGridView = cropGalleryScreen.grid;
                DelegateAdapter iconPackCallback2 = new DelegateAdapter(this, 24);
                wallpaperGridView.getClass();
                BitmapDelivery bitmapDeliveryTask = new BitmapDelivery(4, wallpaperGridView, iconPackCallback2);
                wallpaperGridView.executor.execute(bitmapDeliveryTask);
                return;
            case 27:
                ((GalleryScreen) target).getClass();
                Launcher.instance.getClass();
                // Opens the image picker; the gallery screen target is only checked for null.
                Launcher.openImagePicker();
                return;
            case 28:
                Context launcherPremiumDialog = Launcher.instance;
                PremiumDialog PremiumDialog = (PremiumDialog) target;
                PremiumDialog.getClass();
                try {
                    Launcher.instance.getClass();
                    // Opens the store listing; the rater state is set only if startActivity
                    // returns normally, for example not when no activity handles a market URI,
                    // while resetHomeState runs either way.
                    Uri uri = Uri.parse("market://details?id=com.example.launcher");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    launcherPremiumDialog.startActivity(goToMarket);
                    LauncherUtils.setRaterState(0, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LauncherUtils.resetHomeState();
                return;
            default:
                // Every code not matched above lands here and casts target to FolderSettingsPanel;
                // INVISIBLE hides the content while keeping its layout space, and its children are
                // then removed.
                FolderSettingsPanel folderSettingsPanel = (FolderSettingsPanel) target;
                folderSettingsPanel.contentLayout.setVisibility(View.INVISIBLE);
                folderSettingsPanel.contentLayout.removeAllViews();
                return;
        }
    }

}
