/*
 * Holds two static tables of color pairs, each a two-element String array of six-digit hex RGB
 * values written without a leading '#'. morePalettes is built once as a fixed-size list. gradients
 * is a mutable ArrayList filled by the static initializer when the class is first initialized, so
 * both tables are complete before any caller can read them. Callers pick entries by index, so
 * entry order is part of the data: reordering changes which pair a given index yields.
 */
package app.icon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class is abstract and has only static members, so it serves as a holder and is never
 * instantiated.
 */
public abstract class GradientPalettes {

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so add or remove throws
     * UnsupportedOperationException while set still replaces an entry in place. Each inner array
     * is the same object for every reader, so changing one of its elements affects all of them.
     */
    public static final List<String[]> morePalettes = Arrays.asList(

            new String[]{"FF4500", "FF007F"},
            new String[]{"003CFF", "FF004D"},
            new String[]{"00FF00", "FF6F00"},
            new String[]{"FFC400", "FF0000"},
    
            new String[]{"A700FF", "00CFFF"},
            new String[]{"FF00FF", "B000FF"},
            new String[]{"00FFFF", "00FF00"},
            new String[]{"FF5700", "A0522D"},
    
            new String[]{"007BFF", "6200EA"},
            new String[]{"FFDD00", "FF5500"},
            new String[]{"9D00FF", "7300FF"},
            new String[]{"00FFB3", "304FFE"},
    
            new String[]{"FF0033", "FF0066"},
            new String[]{"0099FF", "00FFFF"},
            new String[]{"90A4AE", "607D8B"},
            new String[]{"FF8A00", "FF4500"},
    
            new String[]{"D500FF", "AA00FF"},
            new String[]{"AFFF00", "00FF00"},
            new String[]{"FF00FF", "9D00FF"},
            new String[]{"FF0033", "FF0000"},
    
            new String[]{"FF0023", "FF005D"},
            new String[]{"00FFF5", "00FFB3"},
            new String[]{"7D00FF", "5200FF"},
            new String[]{"00FF00", "33FF00"},
    
            new String[]{"FF8800", "FF2200"},
            new String[]{"FF0077", "FF00BB"},
            new String[]{"00FFD4", "00CCFF"},
            new String[]{"5468FF", "304FFE"},
    
            new String[]{"FFD700", "FF9900"},
            new String[]{"CCFF00", "99FF00"},
            new String[]{"9B59FF", "7300FF"},
            new String[]{"007BFF", "0056FF"},
    
            new String[]{"FF0011", "FF0044"},
            new String[]{"D4FF00", "A8FF00"},
            new String[]{"008CFF", "006DFF"},
            new String[]{"1BFFFF", "00EFFF"},
    
            new String[]{"9000FF", "6100FF"},
            new String[]{"FF7700", "FF1100"},
            new String[]{"BFFF00", "77FF00"},
            new String[]{"FF0099", "FF0066"},

            new String[]{"33FF33", "00FF22"},
            new String[]{"CAFF00", "88FF00"},
            new String[]{"B2FF59", "76FF03"},
            
            // Grayscale
            new String[]{"454545", "2A2A2A"},
            new String[]{"FFFFFF", "DADADA"}
    );

    /**
     * Only the reference is final. The list itself is a public mutable ArrayList, so any code can
     * add, remove or reorder entries, which shifts the index of every later pair.
     */
    public static final ArrayList<String[]> gradients = new ArrayList<>();

    static {
        // Entries are added in source order, so the first add becomes index 0 and the last add
        // becomes the final index. Inserting a line here shifts every pair after it.
        gradients.add(new String[]{"FF7E5F", "FD267D"});
        gradients.add(new String[]{"3357FF", "C70039"});
        gradients.add(new String[]{"4CAF50", "FF9800"});
        gradients.add(new String[]{"FFC107", "FF5722"});
        gradients.add(new String[]{"8E44AD", "3498DB"});
        gradients.add(new String[]{"E91E63", "9C27B0"});
        gradients.add(new String[]{"00BCD4", "4CAF50"});
        gradients.add(new String[]{"FF5722", "795548"});
        gradients.add(new String[]{"2196F3", "3F51B5"});
        gradients.add(new String[]{"FFEB3B", "FF9800"});
        gradients.add(new String[]{"673AB7", "512DA8"});
        gradients.add(new String[]{"009688", "3F51B5"});
        gradients.add(new String[]{"FF5252", "FF4081"});
        gradients.add(new String[]{"03A9F4", "00BCD4"});
        gradients.add(new String[]{"607D8B", "455A64"});
        gradients.add(new String[]{"FFA726", "FF6F00"});
        gradients.add(new String[]{"9C27B0", "673AB7"});
        gradients.add(new String[]{"76FF03", "64DD17"});
        gradients.add(new String[]{"D500F9", "651FFF"});
        gradients.add(new String[]{"FF1744", "D50000"});
        gradients.add(new String[]{"F44336", "E91E63"});
        gradients.add(new String[]{"4DD0E1", "1DE9B6"});
        gradients.add(new String[]{"7B1FA2", "512DA8"});
        gradients.add(new String[]{"388E3C", "4CAF50"});
        gradients.add(new String[]{"FF9800", "F57C00"});
        gradients.add(new String[]{"C2185B", "AD1457"});
        gradients.add(new String[]{"00ACC1", "00838F"});
        gradients.add(new String[]{"3F51B5", "303F9F"});
        gradients.add(new String[]{"FDD835", "FBC02D"});
        gradients.add(new String[]{"9E9D24", "827717"});
        gradients.add(new String[]{"673AB7", "5E35B1"});
        gradients.add(new String[]{"1E88E5", "1976D2"});
        gradients.add(new String[]{"B71C1C", "D32F2F"});
        gradients.add(new String[]{"C6FF00", "AEEA00"});
        gradients.add(new String[]{"2962FF", "0039CB"});
        gradients.add(new String[]{"00E5FF", "00B8D4"});
        gradients.add(new String[]{"6200EA", "3700B3"});
        gradients.add(new String[]{"FF6D00", "DD2C00"});
        gradients.add(new String[]{"AEEA00", "76FF03"});
        gradients.add(new String[]{"F50057", "C51162"});
        gradients.add(new String[]{"69F0AE", "00E676"});
        // This is the only value in either table written in lower case. Code that compares these
        // strings as text, rather than parsing them as colors, must ignore case.
        gradients.add(new String[]{"0a0a0a", "636363"});
        gradients.add(new String[]{"B2FF59", "76FF03"});
        gradients.add(new String[]{"2E2E2E", "121212"});
        gradients.add(new String[]{"FFFFFF", "F2F2F2"});
    }
}
