/*
 * Keeps one fixed-order array of attribute ids, so a position in it names one attribute.
 */
package res;

public abstract class AttrIds {

    public static final int[] styleableAttrs = {16842948, 16842987, 16842993, 2130903569, 2130903570, 2130903571,
            2130903572, 2130903573, 2130903765, 2130904113, 2130904188, 2130904199};
}
