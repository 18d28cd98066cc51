package app.layout;

import app.folder.FolderInfo;

/**
 * Layout of a FOLDER_TYPE_9X9, the larger grid folder.
 */
public final class ClockWidgetAlt extends FolderInfo {
}
