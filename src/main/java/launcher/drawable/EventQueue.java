package launcher.drawable;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import app.widget2.MessageCallback;

/**
 * The frame queue of an animated drawable. Each frame is a QueuedEvent loaded through Glide; when
 * its bitmap is ready it comes back here as message 1 and becomes the shown frame, the callbacks
 * redraw, and the frame it replaces is handed back to Glide as message 2 (through the processor).
 */
public class EventQueue {
    /** Told when a new frame is shown. */
    public interface FrameCallback {
        void onFrameReady();
    }

    /** Gives a frame that is no longer shown back to Glide. */
    public static final class Processor {
        public final RequestManager requestManager;

        public Processor(RequestManager requestManager) {
            this.requestManager = requestManager;
        }

        public void process(QueuedEvent frame) {
            requestManager.clear(frame);
        }
    }

    public final RequestManager requestManager;
    public final Processor processor;
    public final Handler handler;
    public final List<FrameCallback> callbacks = new ArrayList<>();
    /** The frame on screen. */
    public QueuedEvent current;
    /** A frame that arrived while the queue was stopped; it is shown when it starts again. */
    public QueuedEvent pendingTarget;
    public boolean isRunning;
    public boolean isCleared;

    public EventQueue(RequestManager requestManager) {
        this.requestManager = requestManager;
        this.processor = new Processor(requestManager);
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
    }

    /** The bitmap on screen, or null before the first frame. */
    public Bitmap getCurrentFrame() {
        return current != null ? current.getResource() : null;
    }

    /** A frame's bitmap has loaded (message 1). */
    public void dispatch(QueuedEvent frame) {
        if (isCleared) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!isRunning) {
            pendingTarget = frame;
            return;
        }
        if (frame.getResource() != null) {
            QueuedEvent previous = current;
            current = frame;
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                callbacks.get(i).onFrameReady();
            }
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
    }

    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        isCleared = false;
        if (pendingTarget != null) {
            QueuedEvent frame = pendingTarget;
            pendingTarget = null;
            dispatch(frame);
        }
    }

    public void stop() {
        isRunning = false;
    }

    /** Stops and hands every frame it holds back to Glide. */
    public void clear() {
        callbacks.clear();
        stop();
        if (current != null) {
            requestManager.clear(current);
            current = null;
        }
        if (pendingTarget != null) {
            requestManager.clear(pendingTarget);
            pendingTarget = null;
        }
        isCleared = true;
    }
}
