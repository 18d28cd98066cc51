package app.launcher.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.drag.LauncherDragOptions;
import app.grid3.DragEndListener;
import app.model2.HomeItem;
import iconcache.BitmapCache;

/**
 * A small worker or pending action, by kind:
 * <ul>
 * <li>0: the shared background worker of the app lock page (instance): running marks a save in
 * progress, executor runs it and host is the main-thread Handler the result is posted to.</li>
 * <li>7: the theme-card loader of the theme list: executor decodes the cards, host is the Context
 * whose assets hold them and bitmapCache keeps the rounded cards.</li>
 * <li>16: a transport factory: the encodings, the backend and the runtime it sends through.</li>
 * <li>18, 19: a drop that arrived while the target grid was still animating. When the grid's
 * animation ends it calls onDragFinished, and the drop is placed on the desktop page (18) or on
 * the widget page (19).</li>
 * </ul>
 * A panel shown in its own window also keeps its activity, window manager and view here.
 */
public final class DropAnimator implements DragEndListener {
    public static DropAnimator instance;

    public final int kind;

    // kinds 0 and 7
    public Object running;
    public Object executor;
    public Object host;
    public Object bitmapCache;

    // kinds 18 and 19
    public Object dragOptions;
    public Point point;
    public HomeItem item;
    public boolean placed;

    // kind 16
    public Object encodings;
    public Object backendDescriptor;
    public Object runtime;

    // a panel in its own window
    public Object activity;
    public Object loadingView;
    public Object windowManager;

    public DropAnimator(int kind) {
        this.kind = kind;
        this.running = new AtomicBoolean(false);
        this.executor = Executors.newSingleThreadExecutor();
        this.host = new Handler(Looper.getMainLooper());
    }

    public DropAnimator(Context context, int kind) {
        this.kind = kind;
        this.host = context;
        this.running = new AtomicBoolean(false);
        this.executor = Executors.newFixedThreadPool(2);
        // An eighth of the heap, in kilobytes.
        this.bitmapCache = new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 1024L / 8L), kind);
    }

    public DropAnimator(Object dragOptions, Point point, HomeItem item, int kind, boolean placed) {
        this.kind = kind;
        this.dragOptions = dragOptions;
        this.point = point;
        this.item = item;
        this.placed = placed;
    }

    public DropAnimator(Object encodings, Object backendDescriptor, Object runtime, int kind) {
        this.kind = kind;
        this.encodings = encodings;
        this.backendDescriptor = backendDescriptor;
        this.runtime = runtime;
    }

    /** The grid stopped animating: place the drop that waited for it, once. */
    @Override
    public void onDragFinished() {
        if (placed || dragOptions == null) {
            return;
        }
        placed = true;
        LauncherDragOptions options = (LauncherDragOptions) dragOptions;
        switch (kind) {
            case 18:
                options.performOnDesktopDrop(point, item);
                return;
            case 19:
                options.performOnWidgetDragViewDrop(point, item);
                return;
            default:
                return;
        }
    }

    /** Places the pending drop now. */
    public void startDrop() {
        onDragFinished();
    }

    /** Takes the panel's window down. */
    public void dismiss() {
        View view = (View) loadingView;
        if (view != null && windowManager != null && view.getParent() != null) {
            ((WindowManager) windowManager).removeView(view);
        }
        loadingView = null;
    }

    /**
     * The bitmap with rounded corners and a thin light border: the image is clipped to a rounded
     * rectangle of innerRadius inset by borderWidth, inside a border of cornerRadius. A null
     * bitmap gives null.
     */
    public static Bitmap roundWithBorder(Bitmap source, float cornerRadius, float innerRadius, float borderWidth) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF outer = new RectF(0, 0, width, height);
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        canvas.drawRoundRect(outer, cornerRadius, cornerRadius, borderPaint);
        RectF inner = new RectF(borderWidth, borderWidth, width - borderWidth, height - borderWidth);
        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(inner, innerRadius, innerRadius, imagePaint);
        return output;
    }
}
