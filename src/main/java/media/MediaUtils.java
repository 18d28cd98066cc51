/*
 * Adapter that implements several callback interfaces with no instance state. It feeds an
 * AssetFileDescriptor to MediaMetadataRetriever or MediaExtractor, writes a GIF drawable's raw
 * bytes to a file, and turns an IBinder into a zzdu. It also reads a package's signing
 * certificates, and two of its callbacks are empty. Callers share the static instance; primary and
 * secondary start null and nothing here assigns them.
 */
package media;

import compat.MediaCallbacks;

import encode.EncodeListener;
import com.bumptech.glide.load.Options;

import codec.ByteBufferWriter;
import codec.SourceProvider;

import engine.ImageResource;

import launcher.drawable.CityAdapter;
import launcher.drawable.EventQueue;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.util.client.zzq;

import java.io.File;
import java.io.IOException;

public class MediaUtils implements zzq, MediaCallbacks, SourceProvider, EncodeListener {
    public static MediaUtils primary = null;
    public static MediaUtils secondary = null;
    public static final MediaUtils instance = new MediaUtils();

    @Override
    public void onStateChanged(boolean a, int b, int c, int d) {
    }

    @Override
    public void onSizeChanged(int a, int b, int c, int d) {
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        // 64 is PackageManager.GET_SIGNATURES; without that flag the signatures array in the
        // returned PackageInfo is left null. A missing package throws NameNotFoundException.
        packageInfo = packageManager.getPackageInfo(packageName, 64);
        return packageInfo.signatures;
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // source must be an AssetFileDescriptor; the offset and length restrict reading to that
        // asset's slice of the underlying descriptor.
        AssetFileDescriptor afd = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

   @Override
   public boolean encodeToFile(Object data, File file, Options encodeOptions) {
        ImageResource drawableResource = (ImageResource) data;
        CityAdapter gifDrawable = (CityAdapter) drawableResource.get();
        boolean result = false;
        try {
            // The bytes written are the decoder's original GIF data, not a re-encoded image;
            // asReadOnlyBuffer has its own position, so writing does not move the decoder's
            // buffer.
            ByteBufferWriter.writeToFile(((EventQueue) gifDrawable.state.frameLoader).gifDecoder.data.asReadOnlyBuffer(), file);
            result = true;
        } catch (IOException ioe) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ioe);
            }
        }

        // false means an IOException occurred; it is logged only when the GifEncoder tag allows
        // WARN.
        return result;
    }

   @Override
   public void setExtractorSource(MediaExtractor mediaMetadataRetriever, Object source) throws IOException {
        AssetFileDescriptor afd = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public int getFormat(Options encodeOptions) {
        return 1;
    }

    @Override
    public Object zza(Object iBinder) {
        IBinder binder = (IBinder) iBinder;
        if (binder == null) {
            return null;
        } else {
            // A binder in this process yields its local object, which is returned directly;
            // otherwise a new zzdu wraps the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
            if (localInterface instanceof zzdu) {
                return (zzdu) localInterface;
            }
            return new zzdu(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        }

    }

}
