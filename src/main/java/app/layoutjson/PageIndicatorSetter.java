package app.layoutjson;

import style.LabelStyle;
import java.util.function.Consumer;

/**
 * Sets one field of a LabelStyle (the page indicator config). 0 to 2 take Integers for labelStyleNum,
 * bgGradientNum and borderGradientNum. 3 and 5 take an enum name String and store its numeric code.
 * 4 takes a String bgColor, and the rest a String borderColor.
 */
public final class PageIndicatorSetter implements Consumer {
    public final int index;
    public final LabelStyle target;

    public PageIndicatorSetter(LabelStyle target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.target.labelStyleNum = ((Integer) obj).intValue();
                return;
            case 1:
                this.target.bgGradientNum = ((Integer) obj).intValue();
                return;
            case 2:
                this.target.borderGradientNum = ((Integer) obj).intValue();
                return;
            case 3: {
                // Enum constant name is stored as its 1-based position.
                String str = (String) obj;
                // Null and unknown names both throw, so a bad value leaves bgType unchanged.
                // BG_COLOR stores 1 and BG_GRADIENT stores 2; 0 is never written here.
                if (str == null) {
                    throw new NullPointerException("Name is null");
                }
                int type;
                // Matching is exact and case-sensitive, so "bg_color" throws
                // IllegalArgumentException.
                if (str.equals("BG_COLOR")) {
                    type = 1;
                } else {
                    if (!str.equals("BG_GRADIENT")) {
                        throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.screendata.PageIndicatorConfig.PageIndicatorBgType.".concat(str));
                    }
                    type = 2;
                }
                this.target.bgType = type;
                return;
            }
            case 4:
                this.target.bgColor = (String) obj;
                return;
            case 5: {
                // Enum constant name is stored as its 1-based position.
                String str2 = (String) obj;
                // Same rule as the background type: BORDER_COLOR gives 1 and BORDER_GRADIENT gives
                // 2. Null or any other name throws before borderType changes.
                if (str2 == null) {
                    throw new NullPointerException("Name is null");
                }
                int type;
                if (str2.equals("BORDER_COLOR")) {
                    type = 1;
                } else {
                    if (!str2.equals("BORDER_GRADIENT")) {
                        throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.screendata.PageIndicatorConfig.PageIndicatorBorderType.".concat(str2));
                    }
                    type = 2;
                }
                this.target.borderType = type;
                return;
            }
            case 6:
                this.target.borderColor = (String) obj;
                return;
            default:
                this.target.borderColor = (String) obj;
                return;
        }
    }
}
