package app.comparators;

import java.util.Comparator;

import app.drawer.ComponentKey;
import app.picker.AppInfo;
import app.repo.RepoRef;

/**
 * Orders app entries by their label, ignoring case, as the drawer, the pickers and the lock list
 * show them. The kind names the list it sorts: 1 and 2 the drawer's ComponentKeys, 4 and 6 picker
 * and saved AppInfos, 5 the lock list's RepoRefs.
 */
public final class LabelComparator implements Comparator<Object> {
    public final int kind;

    public LabelComparator(int kind) {
        this.kind = kind;
    }

    private static String labelOf(Object entry) {
        if (entry instanceof ComponentKey) {
            return ((ComponentKey) entry).label;
        }
        if (entry instanceof AppInfo) {
            return ((AppInfo) entry).label;
        }
        if (entry instanceof RepoRef) {
            return ((RepoRef) entry).label;
        }
        return entry == null ? null : entry.toString();
    }

    @Override
    public int compare(Object a, Object b) {
        String left = labelOf(a);
        String right = labelOf(b);
        if (left == null) {
            return right == null ? 0 : 1;
        }
        if (right == null) {
            return -1;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(left, right);
    }
}
