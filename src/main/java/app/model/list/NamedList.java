/*
 * Pairs a name with a list of items; the caller's ArrayList is stored as is, without copying.
 */
package app.model.list;

import java.util.ArrayList;

public final class NamedList {

    public final String name;
    public final ArrayList items;

    public NamedList(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
