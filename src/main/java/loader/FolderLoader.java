package loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * The image picker's query of one folder: the paths ("_data") of the images under it, newest
 * first, GIFs left out as in the picker's folder list.
 */
public final class FolderLoader extends CursorLoader {
    public final int id;
    public final String folder;

    public FolderLoader(int id, Context context, String folder) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"},
                "_data LIKE ? AND mime_type LIKE 'image/%' AND mime_type != 'image/gif'",
                new String[]{folder + "/%"}, "date_modified DESC");
        this.id = id;
        this.folder = folder;
    }
}
