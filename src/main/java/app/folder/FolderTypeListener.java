package app.folder;

/**
 * Told which folder style was picked in the folder type selector (FolderTypeView).
 */
public interface FolderTypeListener {
    void onFolderStyleChanged(FolderType folderType);
}
