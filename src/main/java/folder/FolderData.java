package folder;

import java.util.ArrayList;

import app.color.ColorSpec;
import app.folder.FolderInfo;
import app.folder.FolderType;
import app.model2.ItemContent;

/**
 * What a folder item holds: its type, the layout settings of that type (lock flag, cover number),
 * its background colour or gradient, and the items inside it. The folder's label is the inherited
 * text.
 */
public class FolderData extends ItemContent {
    public FolderType folderType;
    public FolderInfo layout;
    public ColorSpec color;
    /** The folder's HomeItems, in the order they show. */
    public ArrayList items = new ArrayList();

    public void setLabel(String label) {
        this.text = label;
    }
}
