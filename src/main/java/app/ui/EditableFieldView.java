/*
 * A text field for one setting value, with a cancel button and a commit button laid out in a row
 * beneath it. The EditText stays unfocusable until startEditing turns edit mode on.
 * EditActionClickListener turns it off again through stopEditing after either button. The text
 * field holds the last committed value: setEditTextData and the commit button (action 0) write it,
 * and the cancel button (action 1) restores the EditText from it. Commit reaches the panel only
 * through the listener, which must be a GridItemBinding.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.launcher.core.LauncherUtils;
import widget.OnPageIndicatorListener;

import app.settings.ClickHandler;

import com.alvaria.nillauncher.Launcher;

import app.constants.AppConstants;

@SuppressLint({"ViewConstructor"})
public final class EditableFieldView extends RelativeLayout {
    // Focus and cursor are switched by setEditMode, so the user can type only between startEditing
    // and stopEditing.
    public final EditText editText;
    // Cast to GridItemBinding on commit; it carries the panel and the option whose key receives
    // the text.
    public OnPageIndicatorListener listener;
    // Last committed value; starts empty, so cancelling before any setEditTextData clears the
    // field.
    public String text = "";


    // Edit mode is enabled before requestFocus, because an unfocusable EditText would ignore the
    // request. The keyboard is requested for the passed view, which takes focus first, and only
    // when the input method service is available; flag 1 is SHOW_IMPLICIT.
    public static void startEditing(EditableFieldView editor, View selectAllBtn){
        editor.setEditMode(true);
        EditText editText = editor.editText;
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) selectAllBtn.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            selectAllBtn.requestFocus();
            inputMethodManager.showSoftInput(selectAllBtn, 1);
        }
    }

    public static void stopEditing(EditableFieldView editor){
        editor.setEditMode(false);
    }

    // width only positions the two buttons horizontally; height is the height of the inner
    // vertical layout.
    public EditableFieldView(Launcher launcher, int width, int height) {
        super(launcher);
        LinearLayout layout = new LinearLayout(launcher);
        layout.setPadding(LauncherUtils.dpToPx(20), LauncherUtils.dpToPx(5), LauncherUtils.dpToPx(20), LauncherUtils.dpToPx(5));
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                height));
        addView(layout);
        this.editText = new EditText(launcher);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Margins are set after setLayoutParams,
        // which still works because the same params object is mutated before layout.
        MarginLayoutParams layoutParams = new LayoutParams(-1, -2);
        this.editText.setLayoutParams(layoutParams);
        layoutParams.setMargins(0, LauncherUtils.dpToPx(5), 0, LauncherUtils.dpToPx(5));
        this.editText.setTextSize(12.0f);
        layout.addView(editText);
        LauncherUtils.setRoundedBackgroundStroked(editText, "000000", "6a6a6b", LauncherUtils.dpToPx(1), LauncherUtils.dpToPx(8));
        this.editText.setPadding(LauncherUtils.dpToPx(10), LauncherUtils.dpToPx(10), LauncherUtils.dpToPx(15), LauncherUtils.dpToPx(10));
        this.editText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // The field starts read-only, so a tap reaches the ClickHandler instead of opening the
        // keyboard directly.
        setEditMode(false);
        this.editText.setOnClickListener(new ClickHandler(this,1));

        TextView textView = new TextView(launcher);
        MarginLayoutParams para=new LayoutParams(-1, -2);
        para.setMargins(0, 0, LauncherUtils.dpToPx(5), LauncherUtils.dpToPx(10));
        textView.setLayoutParams(para);
        textView.setTextSize(10.0f);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.END);

        RelativeLayout btnLayout = new RelativeLayout(launcher);
        btnLayout.setLayoutParams(new ViewGroup.LayoutParams(
                -1, -2));
        layout.addView(btnLayout);

        // Both buttons are centered in the row and then shifted with setX. Because setX runs
        // before layout, while the view's left edge is still 0, it acts as an offset from the
        // centered position. With width 1000 px the cancel button sits 210 px left of center and
        // the commit button 210 px right.
        int normalBtnWidth = LauncherUtils.dpToPx(90);
        int normalBtnHeight = LauncherUtils.dpToPx(40);
        RelativeLayout btnActionLayout = new RelativeLayout(launcher);
        LayoutParams para1 = new LayoutParams(normalBtnWidth, normalBtnHeight);
        para1.setMargins(0,LauncherUtils.dpToPx(10), 0, 0);
        para1.addRule(CENTER_IN_PARENT);
        btnActionLayout.setX((float) (-21 * width) / 100);
        btnActionLayout.setLayoutParams(para1);
        LauncherUtils.setRoundedBackgroundStroked(btnActionLayout, "3a3a3b", "6a6a6a", LauncherUtils.dpToPx(1),LauncherUtils.dpToPx(10));
        // Action 1 is the cancel path, which restores the committed text.
        btnActionLayout.setOnClickListener(new EditActionClickListener(this,1));

        TextView btnActionLabel = new TextView(launcher);
        LayoutParams params5 = new LayoutParams(-1, -1);
        btnActionLabel.setLayoutParams(params5);
        btnActionLabel.setText(launcher.getResources().getString(2131755156));
        btnActionLabel.setTextColor(Color.WHITE);
        btnActionLabel.setGravity(Gravity.CENTER);
        btnActionLayout.addView(btnActionLabel);
        btnLayout.addView(btnActionLayout);

        normalBtnWidth = LauncherUtils.dpToPx(90);
        normalBtnHeight = LauncherUtils.dpToPx(40);
        btnActionLayout = new RelativeLayout(launcher);
        para1 = new LayoutParams(normalBtnWidth, normalBtnHeight);
        para1.setMargins(0, LauncherUtils.dpToPx(10), 0, 0);
        btnActionLayout.setLayoutParams(para1);
        para1.addRule(CENTER_IN_PARENT);
        btnActionLayout.setX((float) (21 * width) / 100);
        // The stroke width here is 2 raw pixels, not dp like the other button's stroke.
        LauncherUtils.setRoundedBackgroundStroked(btnActionLayout, AppConstants.accentColor, "6a6a6b", 2,LauncherUtils.dpToPx(10));
        // Action 0 is the commit path, which writes the typed text to the panel settings.
        btnActionLayout.setOnClickListener(new EditActionClickListener(this,0));

        TextView btnActionLabel2 = new TextView(launcher);
        LayoutParams params6 = new LayoutParams(-1, -1);
        btnActionLabel2.setLayoutParams(params6);
        btnActionLabel2.setText(launcher.getResources().getString(2131755862));
        btnActionLabel2.setTextColor(Color.WHITE);
        btnActionLabel2.setGravity(Gravity.CENTER);
        btnActionLayout.addView(btnActionLabel2);
        btnLayout.addView(btnActionLayout);
    }

    // Leaving edit mode clears focus, so the cursor and keyboard target go away along with the
    // ability to type.
    private void setEditMode(boolean isEditing){
        if (isEditing){
            this.editText.setFocusable(true);
            this.editText.setFocusableInTouchMode(true);
            this.editText.setCursorVisible(true);
        } else {
            this.editText.setFocusable(false);
            this.editText.setFocusableInTouchMode(false);
            this.editText.setCursorVisible(false);
            this.editText.clearFocus();
            LauncherUtils.postDecorRefresh();
        }
    }

    // Updates the committed copy and the visible text together, so a later cancel returns to this
    // value.
    public void setEditTextData(String value) {
        this.text = value;
        editText.setText(value);
        editText.invalidate();
    }

    // Must be a GridItemBinding before the commit button is pressed.
    public void setEditTextListener(OnPageIndicatorListener listener) {
        this.listener = listener;
    }
}
