package app.graphics;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Calls of the Android 12 (API 31) platform that the launcher makes through one class: the
 * default cell size an app widget asks for, and the ContentInfo of a drag-and-drop or paste.
 */
public final class WidgetSizeInfo {

    private WidgetSizeInfo() {
    }

    /** Columns the widget asks for by default (0 when it does not say). */
    public static int getTargetCellWidth(AppWidgetProviderInfo info) {
        return info.targetCellWidth;
    }

    /** Rows the widget asks for by default (0 when it does not say). */
    public static int getTargetCellHeight(AppWidgetProviderInfo info) {
        return info.targetCellHeight;
    }

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static ContentInfo build(ContentInfo.Builder builder) {
        return builder.build();
    }

    /** The platform object itself; the caller keeps it as its delegate. */
    public static ContentInfo wrapInfo(ContentInfo info) {
        return info;
    }

    public static ClipData getClip(ContentInfo info) {
        return info.getClip();
    }

    public static int getFlags(ContentInfo info) {
        return info.getFlags();
    }

    public static int getSource(ContentInfo info) {
        return info.getSource();
    }
}
