package com.bumptech.glide.manager;

import android.util.Log;
import android.view.View;

import app.customize.IconPickerPage;
import app.dialog.SettingsDialog;
import app.folder2.FolderPager;
import app.grid3.CellLayoutParams;
import app.iconpack3.ThemePage;
import app.icons.IconLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model.ThemeConfig;
import com.alvaria.nillauncher.Launcher;

/**
 * The launcher's posted steps that take a target (h) and one argument (it lives in this package,
 * but it is not part of Glide).
 * <ul>
 * <li>4: the weather settings dialog restamped its data time; 20 seconds later the dialog shows
 * the stored stamp again, unless a newer one replaced it.</li>
 * <li>13: a folder page's item view has shrunk away: it leaves the current page, its cells are
 * freed and the pages are laid out again.</li>
 * <li>14: the icon picker's icon pack is applied off the main thread: the pack becomes the icon
 * pack in use, every app icon is drawn again in it, and then the layout is saved, the home
 * screen shows the icons and the picker's loading view closes.</li>
 * </ul>
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object h;
    public final Object arg;

    public d_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.h = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                SettingsDialog dialog = (SettingsDialog) h;
                if (arg.equals(AppSettings.getInstance().getDateText())) {
                    dialog.refresh();
                }
                return;
            }
            case 13: {
                FolderPager pager = (FolderPager) h;
                View view = (View) arg;
                if (pager.getCurrentPageView() != null && pager.getCurrentPageView().equals(view.getParent())) {
                    pager.getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
                    pager.getCurrentPageView().removeView(view);
                    LauncherUtils.resetPages();
                }
                return;
            }
            case 14: {
                final IconPickerPage page = (IconPickerPage) h;
                ThemeConfig iconPack = (ThemeConfig) arg;
                AppHolder holder = (AppHolder) TaggedDispatcher.getInstance().second;
                ThemeConfig current = (ThemeConfig) holder.iconPackConfig;
                iconPack.label = current != null ? current.label : "ICON_PACK_STUDIO";
                holder.iconPackConfig = iconPack;
                IconLoader.getInstance().reloadIcons(iconPack.label, true, () -> {
                    TaggedDispatcher.serializeSettings();
                    ThemePage.redrawHomeIcons();
                    page.dismissLoading();
                    page.isLoaded = false;
                    Log.d("LAUNCHER_LOG", IconPickerPage.class.getSimpleName() + "Apply icon pack end. Time took: " + (System.currentTimeMillis() - Launcher.instance.startTime));
                });
                return;
            }
            default:
                Log.w("d_2", "no step of kind " + kind);
        }
    }
}
