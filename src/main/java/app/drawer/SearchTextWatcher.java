/*
 * Reacts to edits in a text field in one of two ways, chosen by mode at construction. In mode 0
 * the target wraps an AppDrawerLayout. There, non-empty text filters the shared app list by label,
 * and empty text shows the reversed entries from TaggedHandler. Either result is set on the
 * drawer's headerView grid, which then becomes the only child of searchList. Any other mode treats
 * the target as a SettingsDialog and, on an edit while its negative button is not visible,
 * switches the dialog to a button-only state.
 */
package app.drawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.dialog.SettingsDialog;
import app.dispatch.MultiCallback;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedHandler;

import java.util.ArrayList;
import java.util.LinkedList;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * 0 selects drawer search and any other value selects the settings-dialog behaviour; target
     * must match that choice, or the casts in onTextChanged throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public SearchTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:{
                SearchGridView searchGridView;
                SearchGridView searchGridView2;
                ArrayList apps;
                String query;
                // True for null or non-empty text, so only non-null empty text reaches the else-if
                // branch; null text fails the next check and returns.
                if (charSequence == null || !(charSequence.toString().isEmpty() || charSequence.toString().equals(""))) {
                    // Filtering needs a header grid and a non-empty app list; otherwise the edit
                    // is ignored and the previous results stay on screen.
                    if (charSequence != null
                            && ((AppDrawerLayout) ((MultiCallback) this.target).target).headerView != null
                            && LauncherDelegate.getInstance().getAppList() != null
                            && ((ArrayList) LauncherDelegate.getInstance().getAppList()).size() > 0) {
                        query = charSequence.toString();
                        AppDrawerLayout appDrawerLayout3 = (AppDrawerLayout) ((MultiCallback) this.target).target;
                        LinkedList linkedList = appDrawerLayout3.viewQueue;
                        searchGridView2 = appDrawerLayout3.headerView;
                        // viewQueue lives on the drawer and is reused for every keystroke, so it
                        // is cleared before refilling to drop the matches of the previous query.
                        linkedList.clear();
                        if (query != null && !query.isEmpty()) {
                            for (int i5 = 0; i5 < ((ArrayList) LauncherDelegate.getInstance().getAppList()).size(); i5++) {
                                ComponentKey componentKey = (ComponentKey) ((ArrayList) LauncherDelegate.getInstance()
                                        .getAppList()).get(i5);
                                // Case-insensitive substring match: the query "AL" keeps labels
                                // such as "Calendar", "Calculator" and "Mail".
                                if (componentKey.label.toLowerCase()
                                        .contains(query.toLowerCase())) {
                                    linkedList.add(componentKey);
                                }
                            }
                        }
                        // The grid receives the matches in app-list order along with the screen
                        // width; searchList is then emptied before the grid is added, so the grid
                        // is not added to it twice.
                        searchGridView2.setApps(linkedList, Launcher.screenWidth);
                        ((AppDrawerLayout) ((MultiCallback) this.target).target).searchList.removeAllViews();
                        ((AppDrawerLayout) ((MultiCallback) this.target).target).searchList.addView(searchGridView2);
                        return;
                    }
                    return;
                } else if (((AppDrawerLayout) ((MultiCallback) this.target).target).headerView != null) {
                    // With the field cleared, the grid shows TaggedHandler's reversed entries
                    // instead of search results.
                    apps = TaggedHandler.getSharedInstance().getReversedEntries();
                    searchGridView = ((AppDrawerLayout) ((MultiCallback) this.target).target).headerView;
                    searchGridView.setApps(apps, Launcher.screenWidth);
                    ((AppDrawerLayout) ((MultiCallback) this.target).target).searchList.removeAllViews();
                    ((AppDrawerLayout) ((MultiCallback) this.target).target).searchList.addView(((AppDrawerLayout) ((MultiCallback) this.target).target).headerView);
                    return;
                } else {
                    return;
                }
            }
            default:{
                SettingsDialog settingsDialog = (SettingsDialog) this.target;
                // Acts only while the negative button is hidden, so once the dialog has switched,
                // further typing leaves it unchanged.
                if (settingsDialog.negativeButton.getVisibility() != View.VISIBLE) {
                    settingsDialog.optionsLayout.setVisibility(View.GONE);
                    settingsDialog.negativeButton.setVisibility(View.VISIBLE);
                    settingsDialog.buttonsLayout.setVisibility(View.VISIBLE);
                    settingsDialog.positiveButton.setVisibility(View.GONE);
                    // Title and message are emptied; with the options and positive button gone,
                    // only the button row with the negative button stays visible.
                    settingsDialog.messageView.setText("");
                    settingsDialog.titleView.setText("");
                    return;
                }
                return;
            }
        }
    }

    private final void onTextEditPre(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditableAfter(Editable editable) {
    }

    private final void onTextEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditableBefore(Editable editable) {
    }


}
