package app.model.list;

import java.util.ArrayList;

/**
 * One entry of a widget's settings tree: a label shown to the user, the kind of editor it opens
 * ("COLOR_SELECTOR", "BG_GRADIENT_SELECTOR", "HORIZONTAL_SCROLLVIEW", "TEXT_SELECTOR", ...) and
 * the key its value is stored under ("ID_PRIMARY_COLOR", "ID_TEXT", ...). A row entry holds its
 * child entries in options; children, subOptions, choices and d name the same list.
 */
public final class ColorOption {
    public String label;
    public String type;
    public String key;
    public String id;
    public ArrayList options = new ArrayList();
    public ArrayList children = options;
    public ArrayList subOptions = options;
    public ArrayList choices = options;
    public ArrayList d = options;

    public ColorOption(String label, String type, String key) {
        this.label = label;
        this.type = type;
        this.key = key;
        this.id = key;
    }
}
