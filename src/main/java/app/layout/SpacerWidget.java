package app.layout;

import app.folder.FolderInfo;

/**
 * Layout of a FOLDER_TYPE_4X4, the plain grid folder.
 */
public final class SpacerWidget extends FolderInfo {
}
