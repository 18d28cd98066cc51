package app.layoutjson;

import app.picker.AppInfo;
import java.util.function.Consumer;

/**
 * Sets one String field of an AppInfo: 0 activityName, 1 iconPath, 2 label, and any other index
 * packageName.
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
                appInfo.activityName = str;
                return;
            case 1:
                appInfo.iconPath = str;
                return;
            case 2:
                appInfo.label = str;
                return;
            default:
                appInfo.packageName = str;
                return;
        }
    }
}
