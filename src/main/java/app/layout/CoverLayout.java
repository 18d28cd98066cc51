package app.layout;

import app.folder.FolderInfo;

/**
 * Layout of a FOLDER_TYPE_COVER folder: the folder shows one cover image, picked by coverNumber.
 */
public final class CoverLayout extends FolderInfo {
    public int coverNumber;

    public final void setCoverNumber(int coverNumber) {
        this.coverNumber = coverNumber;
    }
}
