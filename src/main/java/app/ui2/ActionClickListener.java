/*
 * Handles taps in the premium and info dialogs of BaseDialogHelper; the action code fixed at
 * construction selects the branch. Code 0 closes the dialog tagged PREMIUM_DIALOG. Code 1 counts
 * rapid taps and, on the tenth, builds and shows the info dialog, whose rows get new listeners
 * with codes 2 to 7. Codes 2 to 6 open a view intent on a URI produced by c_2.l, code 7 closes the
 * info dialog, and any other code closes the premium dialog and opens the remove-ads setting. All
 * shared state lives in the host: its SharedHandler holds the tap counter and timer, and
 * dialogStates records the info dialog.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.c_2;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;

import app.launcher.core.SharedHandler;

import app.launcher.core.AppSettings;

import app.adapter.TaskRunnable;

import app.iconpack.RoundGradientView;

import views.IconView;

import app.constants.AppConstants;

import app.dimens.Dimens;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own cases; any other value falls through to the default branch.
     */
    public final int action;
    /**
     * Supplies the launcher context, the tap counter and timer in mode, the dialogStates map and
     * the optional settings controller.
     */
    public final BaseDialogHelper host;

    public ActionClickListener(BaseDialogHelper host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogHelper baseDialogHelper = this.host;
        switch (this.action) {
            case 0:
                baseDialogHelper.dismissDialog("PREMIUM_DIALOG");
                break;
            case 1:
                // Ten taps within the delay window open the info dialog; otherwise the counter resets later.
                SharedHandler sharedHandler = baseDialogHelper.mode;
                int i = sharedHandler.count + 1;
                sharedHandler.count = i;
                Handler handler = sharedHandler.handler;
                TaskRunnable taskRunnable = sharedHandler.refreshCallback;
                // Cancelling before reposting restarts the 2000 ms window on each tap, so every
                // tap must follow the previous one within 2 s. For example, taps nine and ten 1.5
                // s apart still reach the branch below.
                handler.removeCallbacks(taskRunnable);
                if (i < 10) {
                    handler.postDelayed(taskRunnable, 2000L);
                    return;
                }
                // The pending callback was just removed and none is reposted on this path, so the
                // count is zeroed here and ten more taps are needed to open the dialog again.
                sharedHandler.count = 0;
                // Recorded before the view is built and shown; action 7 later dismisses under this
                // same tag.
                baseDialogHelper.dialogStates.put("IS_INFO_DIALOG", Boolean.TRUE);
                // The 22 dp value is passed to RoundGradientView and also used as its padding on
                // all four sides.
                int dpToPx = LauncherUtils.dpToPx(22.0f);
                RoundGradientView roundGradientView = new RoundGradientView(baseDialogHelper.launcher, dpToPx);
                // Width comes from Dimens.getScaledDimension in dp; height wraps its content; rule
                // 13 centers the dialog in its parent.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(Dimens.getScaledDimension()), -2);
                layoutParams.addRule(13, 1);
                roundGradientView.setLayoutParams(layoutParams);
                roundGradientView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                LinearLayout linearLayout = new LinearLayout(baseDialogHelper.launcher);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                linearLayout.setOrientation(1);
                roundGradientView.addView(linearLayout);
                TextView textView = new TextView(baseDialogHelper.launcher);
                // This single LayoutParams object is shared by all six text rows, so each repeated
                // setMargins call rewrites the same object. Changing it for one row changes it for
                // every row.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                textView.setLayoutParams(layoutParams2);
                // The row text comes from c_2.l applied to a constant; tapping this row fires
                // action 2.
                textView.setText(c_2.l("fu4Rz801qF7AnuUkOyJrhwVI471uiGO1nnsdXK+DzQjueB5jFKsroAbmVb5Jh7vmAbxjk/lewMQIJSgYZTrLQzVgFSsVCLoZMx4dqad49CA1O6KwkTZnX1PUKjW7zXtB8tDAwQ4mbXEtscPQsrQ3gnc6BRwHbrILypR0ZFLQhUs="));
                int alignment = AppSettings.getInstance().getAlignment();
                Typeface typeface = Typeface.DEFAULT;
                Launcher.instance.getClass();
                LauncherUtils.styleTextDefault(textView, 20, alignment, "000000");
                linearLayout.addView(textView);
                textView.setOnClickListener(new ActionClickListener(baseDialogHelper, 2));
                TextView textView2 = new TextView(baseDialogHelper.launcher);
                layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                textView2.setLayoutParams(layoutParams2);
                textView2.setText(c_2.l("jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="));
                int alignment2 = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                LauncherUtils.styleTextDefault(textView2, 14, alignment2, "000000");
                linearLayout.addView(textView2);
                // Rows two to five get actions 3 to 6; the sixth row gets no listener.
                textView2.setOnClickListener(new ActionClickListener(baseDialogHelper, 3));
                TextView textView3 = new TextView(baseDialogHelper.launcher);
                layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                textView3.setLayoutParams(layoutParams2);
                textView3.setText(c_2.l("auYOWpVsAbE21fQvIIkrWj6BAE69Kzjx8ifBqPBt1KNOU2zwXnAChoMrI08epF1x0/wRF327BzVQCBzjLRQhq21DkrJkBrmXrwa0paPppuWigfDPPpbem15lqg0amPQcuyxXSfclcj4wiILWsqVPUZvXgEECxAkZhsyKPT5Ba8o="));
                int alignment3 = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                LauncherUtils.styleTextDefault(textView3, 14, alignment3, "000000");
                linearLayout.addView(textView3);
                textView3.setOnClickListener(new ActionClickListener(baseDialogHelper, 4));
                TextView textView4 = new TextView(baseDialogHelper.launcher);
                layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                textView4.setLayoutParams(layoutParams2);
                textView4.setText(c_2.l("KogjlnXGCx7STeKyJ4eNbVAXBcslXk9zuSgEjoqYc52wN4evFNDr3r+oDba9HDQGRkezD5r++M1uMcCCx6CS7HdOtW63TQST3+6HzBs7NT9XcRobTvTwlDydmI/tJMdYKe22yoV+JnKODqpffD7A46qrvwYZiZ4lrOkg6XHfQq0="));
                int alignment4 = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                LauncherUtils.styleTextDefault(textView4, 14, alignment4, "000000");
                linearLayout.addView(textView4);
                textView4.setOnClickListener(new ActionClickListener(baseDialogHelper, 5));
                TextView textView5 = new TextView(baseDialogHelper.launcher);
                layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                textView5.setLayoutParams(layoutParams2);
                textView5.setText(c_2.l("bZJDgTd550+TgsFTxCmNy5qBCoH1dwnEOLzYKaHG+HMWSw5/t+OolY8yyHowhVk8gbtF9zbjSHK5YIbLEasJJaBCUUjA8FD4LIhGjducA29yU05kLsJnnCpRx/TgL/cGCffzD/rAcG9WXLiZYw7EzcgkgmukH4kczZCGjsAEaaA="));
                int alignment5 = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                LauncherUtils.styleTextDefault(textView5, 14, alignment5, "000000");
                linearLayout.addView(textView5);
                textView5.setOnClickListener(new ActionClickListener(baseDialogHelper, 6));
                TextView textView6 = new TextView(baseDialogHelper.launcher);
                layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, Dimens.getDefaultSpacing() * 2);
                textView6.setLayoutParams(layoutParams2);
                textView6.setText(c_2.l("jsbvYzdYdQNltbH/qxh7WhhXCZs7iJnBNSkuKrMogNd3FqqSCervJvQlWoOklCosowjtrRBDL/YAZvDNE35TFpdMcKDZEUyb5Mt8bwH/jU6xuInBJuKbZD5LPz4yEm8dNCBHhKn/CvYSj5zhONBXCk/XSoxe1diIUiduSz3iPgw="));
                int alignment6 = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                LauncherUtils.styleTextDefault(textView6, 14, alignment6, "000000");
                linearLayout.addView(textView6);
                Context context = baseDialogHelper.launcher;
                // Built from the policy label and AppConstants.infoUrl. It has its own
                // LayoutParams with only a top margin, so it is unaffected by the shared one, and
                // tapping it fires action 7.
                IconView iconView = new IconView(context, context.getString(com.alvaria.nillauncher.R.string.policy), AppConstants.infoUrl);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, Dimens.getDefaultIconSize());
                layoutParams3.setMargins(0, Dimens.getDefaultSpacing(), 0, 0);
                iconView.setLayoutParams(layoutParams3);
                linearLayout.addView(iconView);
                iconView.setOnClickListener(new ActionClickListener(baseDialogHelper, 7));
                // Shown under the same tag that was put into dialogStates above.
                baseDialogHelper.showDialog(roundGradientView, "IS_INFO_DIALOG");
                break;
            case 2:
                try {
                    // Actions 2 to 6 each open an ACTION_VIEW intent on a URI from c_2.l over one
                    // of the constants shown as info rows. The catch turns a missing handler app
                    // or a bad URI into a logged stack trace instead of a crash, and nothing here
                    // closes the info dialog.
                    baseDialogHelper.launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(c_2.l("jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    baseDialogHelper.launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(c_2.l("jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="))));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 4:
                try {
                    baseDialogHelper.launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(c_2.l("auYOWpVsAbE21fQvIIkrWj6BAE69Kzjx8ifBqPBt1KNOU2zwXnAChoMrI08epF1x0/wRF327BzVQCBzjLRQhq21DkrJkBrmXrwa0paPppuWigfDPPpbem15lqg0amPQcuyxXSfclcj4wiILWsqVPUZvXgEECxAkZhsyKPT5Ba8o="))));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;
            case 5:
                try {
                    baseDialogHelper.launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(c_2.l("KogjlnXGCx7STeKyJ4eNbVAXBcslXk9zuSgEjoqYc52wN4evFNDr3r+oDba9HDQGRkezD5r++M1uMcCCx6CS7HdOtW63TQST3+6HzBs7NT9XcRobTvTwlDydmI/tJMdYKe22yoV+JnKODqpffD7A46qrvwYZiZ4lrOkg6XHfQq0="))));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                break;
            case 6:
                try {
                    baseDialogHelper.launcher.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(c_2.l("bZJDgTd550+TgsFTxCmNy5qBCoH1dwnEOLzYKaHG+HMWSw5/t+OolY8yyHowhVk8gbtF9zbjSHK5YIbLEasJJaBCUUjA8FD4LIhGjducA29yU05kLsJnnCpRx/TgL/cGCffzD/rAcG9WXLiZYw7EzcgkgmukH4kczZCGjsAEaaA="))));
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            case 7:
                // Dismisses only the info dialog's tag; no other dialog is touched.
                baseDialogHelper.dismissDialog("IS_INFO_DIALOG");
                break;
            default:
                // The premium dialog is closed first, and then the settings open on the remove-ads
                // entry.
                baseDialogHelper.dismissDialog("PREMIUM_DIALOG");
                SettingsScreen settingsScreen = baseDialogHelper.controller;
                Handler handler2 = LauncherUtils.mainHandler;
                // If a controller exists, it navigates in place through an action map. Otherwise a
                // new SettingsScreen builds a root view, which is shown as a panel tagged SETTING.
                if (settingsScreen != null) {
                    settingsScreen.openScreen(SettingsScreen.createActionMap("OPEN_REMOVE_ADS_SETTING"));
                } else {
                    LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_REMOVE_ADS_SETTING", "OPEN_REMOVE_ADS_SETTING"), "SETTING");
                }
                break;
        }
    }
}
