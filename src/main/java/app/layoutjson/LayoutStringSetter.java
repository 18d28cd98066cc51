package app.layoutjson;

import app.repo.RepoRef;
import java.util.function.Consumer;

/**
 * Writes one String field of a RepoRef chosen by index: 0 url, 1 owner, 2 name, and any other
 * index branch.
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
                repoRef.url = str;
                return;
            case 1:
                repoRef.owner = str;
                return;
            case 2:
                repoRef.name = str;
                return;
            default:
                repoRef.branch = str;
                return;
        }
    }
}
