package app.layoutjson;

import app.model.text.ThemeItem;

import java.util.function.Consumer;

/**
 * Kind 0 sets text; every other kind, negative ones included, sets themeName. A null value is
 * stored as null.
 */
public final class LabelConfigSetter implements Consumer {
    public final ThemeItem config;
    public final int kind;

    public LabelConfigSetter(ThemeItem config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        String value = (String) obj;
        switch (kind) {
            case 0:
                config.text = value;
                return;
            default:
                config.themeName = value;
        }
    }
}
