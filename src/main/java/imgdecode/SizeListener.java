package imgdecode;

import android.graphics.ImageDecoder;

import app.bitmap.Options;

/**
 * Header callback of an ImageDecoder decode: asks the decoder for the requested size, keeping
 * the image's own size where a requested side is not positive, and for a software bitmap.
 */
public final class SizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public SizeListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        int targetWidth = width > 0 ? width : info.getSize().getWidth();
        int targetHeight = height > 0 ? height : info.getSize().getHeight();
        if (targetWidth != info.getSize().getWidth() || targetHeight != info.getSize().getHeight()) {
            decoder.setTargetSize(targetWidth, targetHeight);
        }
    }
}
