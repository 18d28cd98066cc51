/*
 * One click listener whose action is chosen by kind, with the mutable context and method fields
 * taking a different role in each. Kind 0 opens a colour picker in an ItemEditorPanel overlay. The
 * picker is seeded from the panel's background config field named by the ColorOption id. Kind 1
 * applies an IconPackDialog's selected colour, with a flag set by which of two radio buttons is
 * checked. Any other kind treats argument as the name of a public method taking a View. On the
 * first click it finds that method by walking the source view's context chain, caches the method
 * and its context, and invokes it on every click.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.iconpack2.IconPackDialog;
import app.model.list.ColorOption;
import app.webview.compat.WebViewCallbacks;
import colorpicker.ColorPickerView;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object argument;
    /**
     * For kinds 0 and 1 this holds the panel or dialog; for reflective dispatch it starts null and
     * receives the context where the method was found.
     */
    public Object context;
    /**
     * For kind 1 this is the second radio button; for reflective dispatch it starts null and
     * caches the resolved Method after the first click.
     */
    public Object method;

    public MultiActionClickListener(Object obj, Object obj2, Object obj3, View view, int i) {
        this.kind = i;
        this.context = obj;
        this.source = obj2;
        this.argument = obj3;
        this.method = view;
    }

    /**
     * Reflective dispatch: source is the view that declared the onClick method, argument is the
     * method name, and context and method stay null until the first click resolves them.
     */
    public MultiActionClickListener(View view, String str) {
        this.kind = 2;
        this.source = view;
        this.argument = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View views) {
        String str;
        String str2;
        Method method;
        int i = this.kind;
        if (i == 0) {
            Launcher launcher = Launcher.instance;
            ItemEditorPanel itemEditorPanel = (ItemEditorPanel) this.context;
            ColorOption colorOption = (ColorOption) this.source;
            // Each of the four named ids reads its own colour field from the panel's background
            // config; any other id starts the picker from the argument string instead.
            switch (colorOption.id) {
                case "ID_MUTED_COLOR":
                    str = itemEditorPanel.backgroundConfig.mutedColor;
                    break;
                case "ID_PRIMARY_COLOR":
                    str = itemEditorPanel.backgroundConfig.primaryColor;
                    break;
                case "ID_SECONDARY_COLOR":
                    str = itemEditorPanel.backgroundConfig.secondaryColor;
                    break;
                case "ID_HIGHLIGHT_COLOR":
                    str = itemEditorPanel.backgroundConfig.highlightColor;
                    break;
                default:
                    str = (String) this.argument;
                    break;
            }
            ColorPickerView colorPickerView = new ColorPickerView(launcher, str, true);
            colorPickerView.setOnColorSelectedListener(new WebViewCallbacks(this, 4));
            RelativeLayout buildLayout = colorPickerView.buildLayout(Launcher.instance.getString(R.string.panel_colors_title));
            // The overlay is made visible and the picker layout is added on top of whatever it
            // already contains.
            itemEditorPanel.overlay.setVisibility(View.VISIBLE);
            itemEditorPanel.overlay.addView(buildLayout);
            return;
        }
        if (i == 1) {
            RadioGroup radioGroup = (RadioGroup) this.source;
            RadioButton radioButton = (RadioButton) this.argument;
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            // The first button applies the colour with false and the second with true; a checked
            // id matching neither, as with -1 when nothing is checked, shows a toast instead.
            if (checkedRadioButtonId == radioButton.getId()) {
                IconPackDialog iconPackDialog = (IconPackDialog) this.context;
                iconPackDialog.applyColorSettings(iconPackDialog.selectedColorHex, false);
                return;
            } else if (checkedRadioButtonId == ((RadioButton) this.method).getId()) {
                IconPackDialog iconPackDialog2 = (IconPackDialog) this.context;
                iconPackDialog2.applyColorSettings(iconPackDialog2.selectedColorHex, true);
                return;
            } else {
                Toast.makeText(((IconPackDialog) this.context).launcher, "Please select an option", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The lookup runs only while method is null, so later clicks reuse the cached method and
        // context without walking the chain again.
        if (this.method == null) {
            Context context = ((View) this.source).getContext();
            // Starts at the view's own context and unwraps ContextWrapper base contexts one level
            // per pass until a usable match is found or the chain ends.
            while (true) {
                if (context == null) {
                    int id = ((View) this.source).getId();
                    // -1 is View.NO_ID, so a view without an id gets no resource name in the error
                    // message.
                    if (id == -1) {
                        str2 = "";
                    } else {
                        str2 = " with id '" + ((View) this.source).getContext().getResources().getResourceEntryName(id) + "'";
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Could not find method ");
                    sb.append((String) this.argument);
                    sb.append("(View) in a parent or ancestor Context for android:onClick attribute defined on view ");
                    sb.append(String.valueOf(((View) this.source).getClass()));
                    sb.append(str2);
                    throw new IllegalStateException(sb.toString());
                }
                try {
                    // Restricted contexts are skipped; getMethod finds only public methods,
                    // including inherited ones, and NoSuchMethodException just moves on to the
                    // base context.
                    if (!context.isRestricted() && (method = context.getClass().getMethod((String) this.argument, View.class)) != null) {
                        break;
                    }
                } catch (NoSuchMethodException unused) {
                }
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    // A context that is not a wrapper ends the chain, so the next pass throws the
                    // not-found error.
                    context = null;
                }
            }
            this.method = method;
            this.context = context;
        }
        // The clicked view is passed as the sole argument, and both reflection failures are
        // rethrown as IllegalStateException with the cause attached.
        try {
            ((Method) this.method).invoke((Context) this.context, views);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
        } catch (InvocationTargetException e2) {
            throw new IllegalStateException("Could not execute method for android:onClick", e2);
        }
    }
}
