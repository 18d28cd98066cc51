package app.layoutjson;

import app.widget.settings.SettingItem;
import java.util.function.Consumer;

/**
 * Index 0 takes an Integer for type (the appWidgetId). The rest take Strings: 1 label (the package),
 * 2 and 3 description (the activity), and any index past 3 the item's text.
 */
public final class IconPropertySetter implements Consumer {
    public final int index;
    public final SettingItem target;

    public IconPropertySetter(SettingItem target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.target.type = ((Integer) obj).intValue();
                return;
            case 1:
                this.target.label = (String) obj;
                return;
            case 2:
                this.target.description = (String) obj;
                return;
            case 3:
                this.target.description = (String) obj;
                return;
            default:
                this.target.text = (String) obj;
                return;
        }
    }
}
