package app.layoutjson;

import app.info.AppInfo;
import java.util.function.Consumer;

/**
 * Sets one String field of an AppInfo: 0 title, 1 summary, 2 id, and any other index iconName.
 * Null values are stored as they are.
 */
public final class GridStringSetter implements Consumer {
    public final int index;
    public final AppInfo target;

    public GridStringSetter(AppInfo target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        String str = (String) obj;
        AppInfo appInfo = this.target;
        switch (i) {
            case 0:
                appInfo.title = str;
                return;
            case 1:
                appInfo.summary = str;
                return;
            case 2:
                appInfo.id = str;
                return;
            default:
                appInfo.iconName = str;
                return;
        }
    }
}
