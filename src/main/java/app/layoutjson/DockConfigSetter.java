/*
 * Writes one incoming value into a DockConfig field, with the field picked by the kind given at
 * construction, so a single Consumer class can act as the setter for every dock property. Kinds 0
 * to 2 take an Integer. Kind 4 and every kind outside 0 to 5 take a String. Kinds 3 and 5 turn a
 * type name into a stored number. A value of the wrong type fails with ClassCastException.
 */
package app.layoutjson;

import style.DockConfig;

import java.util.function.Consumer;

public final class DockConfigSetter implements Consumer {
    public final int kind;
    public final DockConfig config;
    public DockConfigSetter(DockConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                config.styleNum = (Integer) obj;
                return;
            case 1:
                config.bgGradientNum = (Integer) obj;
                return;
            case 2:
                config.borderGradientNum = (Integer) obj;
                return;
            case 3:
                String name = (String) obj;
                if (name == null) throw new NullPointerException("Name is null");
                int typeValue = 0;
                // Maps the name to a stored code: BG_COLOR gives 1 and BG_GRADIENT gives 2. Any
                // other text throws IllegalArgumentException before bgType is written, so the old
                // value stays.
                switch (name) {
                    case "BG_COLOR":
                        typeValue = 1;
                        break;
                    case "BG_GRADIENT":
                        typeValue = 2;
                        break;
                    default:
                        throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.screendata.DockConfig.DockBgType.".concat(name));
                }
                config.bgType = typeValue;
                return;
            case 4:
                config.bgColor = (String) obj;
                return;
            case 5:
                String borderName = (String) obj;
                if (borderName == null) throw new NullPointerException("Name is null");
                int borderTypeValue = 0;
                // Same scheme for the border: BORDER_COLOR gives 1 and BORDER_GRADIENT gives 2.
                // Anything else throws before borderType is written.
                switch (borderName) {
                    case "BORDER_COLOR":
                        borderTypeValue = 1;
                        break;
                    case "BORDER_GRADIENT":
                        borderTypeValue = 2;
                        break;
                    default:
                        throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.screendata.DockConfig.DockBorderType.".concat(borderName));
                }
                config.borderType = borderTypeValue;
                return;
            // Kind 6 and every unmatched kind, negative ones included, set borderColor.
            default:
                config.borderColor = (String) obj;
        }
    }
}
