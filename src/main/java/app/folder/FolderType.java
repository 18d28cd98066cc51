package app.folder;

/**
 * How a folder shows on the home screen. The saved layout stores the constant's name
 * ("folderTypeEnum"), and the folder layout classes are picked by ordinal, so the order is fixed:
 * 4x4 grid, 9x9 grid, circle, cover.
 */
public enum FolderType {
    FOLDER_TYPE_4X4,
    FOLDER_TYPE_9X9,
    FOLDER_TYPE_CIRCLE,
    FOLDER_TYPE_COVER
}
