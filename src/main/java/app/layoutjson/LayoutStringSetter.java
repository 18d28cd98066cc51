package app.layoutjson;

import app.repo.RepoRef;
import java.util.function.Consumer;

/**
 * Writes one String field of a RepoRef chosen by index: 0 label, 1 packageName, 2 className, and
 * any other index iconPath.
 */
public final class LayoutStringSetter implements Consumer {
    public final int index;
    public final RepoRef target;

    public LayoutStringSetter(RepoRef target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        // A non-String value throws ClassCastException before any field changes; null is stored as
        // is.
        String str = (String) obj;
        RepoRef repoRef = this.target;
        switch (i) {
            case 0:
                repoRef.label = str;
                return;
            case 1:
                repoRef.packageName = str;
                return;
            case 2:
                repoRef.className = str;
                return;
            default:
                repoRef.iconPath = str;
                return;
        }
    }
}
