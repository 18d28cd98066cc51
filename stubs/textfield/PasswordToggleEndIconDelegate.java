// Stand-in for the password toggle end icon of Material's TextInputLayout
// (com.google.android.material.textfield.PasswordToggleEndIconDelegate): the text field whose
// masking the toggle switches, and the refresh of the toggle's checked state afterwards. Material
// keeps that delegate package-private, so no served class offers it.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText textView;
    public Checkable toggle;

    public PasswordToggleEndIconDelegate(EditText textView, Checkable toggle) {
        this.textView = textView;
        this.toggle = toggle;
    }

    /** The toggle shows checked while the text is visible, unchecked while it is masked. */
    public void refreshState() {
        if (toggle != null && textView != null) {
            toggle.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
