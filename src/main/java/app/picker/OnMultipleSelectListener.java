/*
 * Callback for the multi-select picker, receiving the chosen apps as an ArrayList.
 */
package app.picker;

import java.util.ArrayList;

public interface OnMultipleSelectListener {
    void onMultipleSelected(ArrayList selectedApps);
}
