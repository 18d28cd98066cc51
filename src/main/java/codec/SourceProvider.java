package codec;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media retriever or extractor at a source of the implementer's type (see
 * media.MediaInitializer for the same step under other names).
 */
public interface SourceProvider {
    void setDataSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
