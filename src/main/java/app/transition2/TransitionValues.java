/*
 * Holds the values captured for one view during a transition, keyed by string in values, along
 * with a list of targets. Two instances are equal when they refer to the same view object and hold
 * equal maps. hashCode combines those same two parts, so equal instances hash alike.
 */
package app.transition2;

import android.view.View;

import app.colorwidget.LayoutFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values;
    public final View view;
    public final ArrayList targets;

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.targets = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) object;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // view must be non-null here, and toString calls this method too.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String text =
                "TransitionValues@"
                        + Integer.toHexString(hashCode())
                        + ":\n";
        text = LayoutFormat.concatStrings(
                text + "    view = " + this.view + "\n", "    values:");
        HashMap hashMap = this.values;
        // Each key gets its own indented line; HashMap gives no fixed order, so lines can appear
        // in any order.
        for (String str : (Set<String>) hashMap.keySet()) {
            text = text + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return text;
    }
}
