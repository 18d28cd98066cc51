package app.folder;

/**
 * What a folder's layout carries besides its items: the lock flag stored as "isFolderLocked" in
 * the layout JSON. One subclass per FolderType, in the order of its constants.
 */
public abstract class FolderInfo {
    public int folderLocked;

    public final void setFolderLocked(int folderLocked) {
        this.folderLocked = folderLocked;
    }
}
