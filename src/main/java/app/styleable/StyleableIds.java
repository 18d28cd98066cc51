/*
 * Holds six public static arrays of attribute ids, one per styleable group. Each array lists its
 * ids in ascending order, so a position in an array names one attribute, and inserting or
 * reordering entries shifts every later position.
 */
package app.styleable;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableIds
{
    public static final int[] attrsCard = new int[]{
        16843173, 16843551, 16844359, 2130903090, 2130903752
    };

    public static final int[] attrsPanel = new int[]{
        2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630
    };

    public static final int[] attrsSwitch = new int[]{
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903621, 2130903631, 2130903632, 2130903633, 2130904457
    };

    /**
     * Shares two ids with attrsPanel and one with attrsSwitch.
     */
    public static final int[] attrsTabs = new int[]{
        2130903629, 2130903630, 2130903632
    };

    public static final int[] attrsTextView = new int[]{
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] attrsPreference = new int[]{
        16843173, 16844052
    };
}
