package app.layout;

import app.folder.FolderInfo;

/**
 * Layout of a FOLDER_TYPE_CIRCLE, icons placed around a circle.
 */
public final class CircleLayout extends FolderInfo {
}
