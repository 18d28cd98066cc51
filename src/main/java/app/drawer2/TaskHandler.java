/*
 * Bundles many unrelated callbacks in one class: image decoding and header probing, drawable
 * transforms, object pooling, work request building, transport context building, billing log
 * scheduling, constraint layout measuring, lifecycle dispatch, drag-end handling and theme
 * settings dialog callbacks. Each constructor sets taskType and fills the untyped slots primary,
 * secondary and tertiary with the objects one behaviour needs. Every method then casts those slots
 * back to the types its constructor stored, so calling a method on an instance built for another
 * behaviour fails with a cast or null error. Where two behaviours share one interface method, the
 * method switches on taskType. For example, type 10 reads a ByteBuffer in primary and the other
 * types read a file descriptor rewinder in tertiary.
 */
package app.drawer2;

import app.icons.AppUtils;

import app.dock2.DistanceSelectorLayout;
import app.dock2.DockListener;
import app.dock2.TabScrollView;
import app.dock2.TabSelectedListener;

import app.drag.LauncherDragOptions;

import app.factory.HolderProvider;
import app.factory.PoolStore;
import app.factory.ValueSupplier;

import app.grid3.CellLayoutParams;
import app.grid3.DesktopPager;
import app.grid3.DragEndListener;


import app.launcher.core.LauncherUtils;

import app.launcher.menu.SettingsPage;

import app.launcher.task.LauncherTask;

import app.model2.HomeItem;

import app.transform.Transformer;

import app.ui.theme.ThemeSettingsPage;

import app.dispatch.SerialExecutor;

import engine.ImageResource;

import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderRegistration;

import transport.EncodedPayload;
import transport.LogEvent;
import transport.TransportContext;
import transport.TransportRuntime;

import ui.callbacks.Checkable;

import tasks.TaskCounter;

import app.state.LauncherState;
import model.WorkSpec;

import style.LabelStyle;

import styles.DockStyles;

import app.pool.BitmapPool;
import app.pool.ArrayPool;

import load.LoadOptions;
import parsing.ImageParser;

import work.ContentUriTriggers;
import work.WorkConstraints;
import work.WorkData;
import work.WorkRequestInfo;

import app.json.FallbackEncoder;
import app.json.JsonValueWriter;

import imaging.BitmapResource;
import imaging.RecyclableInputStream;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import util.ByteBufferHelper;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

import decoding.DecoderCallback;
import decoding.ImageDecoder;

import ruler.Range;

import events.BillingRequest;
import events.PayloadEncoder;
import events.Priority;

import constraint.ConstraintChild;
import constraint.ConstraintRoot;

import measure.MeasureSpec;

import measurer.Measurer;

import messages.Message;

import com.bumptech.glide.load.ImageHeaderParser;
import com.alvaria.nillauncher.Launcher;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.core.util.Pools;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable;
import androidx.work.OverwritingInputMerger;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public final class TaskHandler implements Checkable,
        ImageDecoder,
        DragEndListener,
        Pools.Pool,
        Transformer,
        TabSelectedListener,
        DockListener, app.grid.GridItemClickListener {
    public static TaskHandler instance;
    // Selects which of the merged behaviours this instance performs.
    public final int taskType;
    /**
     * Untyped slots whose meaning depends on the constructor used; which one holds what differs
     * between behaviours, so check the matching constructor before reading a slot.
     */
    public Object primary, secondary, tertiary;

    /**
     * Leaves all three slots null, which suits only methods that read no slot, such as isActive
     * and isEnabledState, or callers that fill the slots themselves.
     */
    public TaskHandler(int taskType) {
        this.taskType = taskType;
    }

    public TaskHandler(Object p, Object s, Object t, int taskType) {
        this.taskType = taskType;
        this.primary = p;
        this.secondary = s;
        this.tertiary = t;
    }

    /**
     * Stores the arguments rotated: p goes to tertiary, s to primary and t to secondary. The
     * boolean is never read and only tells this overload apart from the one above.
     */
    public TaskHandler(Object p, Object s, Object t, int taskType, boolean ig) {
        this.taskType = taskType;
        this.tertiary = p;
        this.primary = s;
        this.secondary = t;
    }

    /**
     * Type 8, for observeLifecycle: a registry for the owner and a Handler bound to the
     * constructing thread's Looper, which must exist or the Handler constructor throws.
     */
    public TaskHandler(LifecycleOwner owner) {
        this.taskType = 8;
        this.primary = new LifecycleRegistry(owner);
        this.secondary = new Handler();
    }

    /**
     * Type 0: a single-thread executor, a main-thread Handler and a flag starting false.
     */
    public TaskHandler() {
        this.taskType = 0;
        this.primary = Executors.newSingleThreadExecutor();
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new AtomicBoolean(false);
    }

    /**
     * Type 18, for scheduleBilling: the backend context goes to primary, the payload encoder to
     * secondary and the runtime to tertiary.
     */
    public TaskHandler(
            TransportContext backendRegistry,
            PayloadEncoder workDatabase,
            AppUtils eventStore,
            TransportRuntime workScheduleCoordinator) {
        this.taskType = 18;
        this.primary = backendRegistry;
        this.secondary = workDatabase;
        this.tertiary = workScheduleCoordinator;
    }

    /**
     * Type 3: postToBackground hands work to the SerialExecutor built around the given service; a
     * main-thread Handler and a DecoderCallback bound to this instance are kept beside it.
     */
    public TaskHandler(ExecutorService executorService) {
        this.taskType = 3;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new DecoderCallback(this, 0);
        this.primary = new SerialExecutor(executorService);
    }

    /**
     * Type 19: a reusable list for collectWrapContent, one MeasureSpec reused by every
     * measureChild call, and the root that layoutContainer relays out.
     */
    public TaskHandler(ConstraintRoot constraintWidgetContainer) {
        this.taskType = 19;
        this.primary = new ArrayList();
        this.secondary = new MeasureSpec();
        this.tertiary = constraintWidgetContainer;
    }

    /**
     * Type 1, for buildWorkRequest: a random id, a WorkSpec keyed by that id for the worker class,
     * a tag set already holding the class name, and OverwritingInputMerger as the input merger.
     */
    public TaskHandler(Class cls) {
        this.taskType = 1;
        this.tertiary = new HashSet();
        this.primary = UUID.randomUUID();
        this.secondary = new WorkSpec(((UUID) this.primary).toString(),
                cls.getName());
        ((HashSet) this.tertiary).add(cls.getName());
        ((WorkSpec) this.secondary).inputMergerClassName = OverwritingInputMerger.class
                .getName();
    }

    /**
     * Type 11, file-descriptor image probing: the pool and parser list must not be null, or
     * Glide's checkNotNull throws a NullPointerException before any slot is set. Unlike type 10,
     * the array pool sits in primary here.
     */
    public TaskHandler(ParcelFileDescriptor descriptor,
                       ArrayList parsers,
                       ArrayPool os) {
        this.taskType = 11;
        Preconditions.checkNotNull(os, "Argument must not be null");
        this.primary = os;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Type 6, for transform: the bitmap pool goes to primary, the bitmap transformer to secondary
     * and the drawable transformer to tertiary.
     */
    public TaskHandler(Transformer drawableTransformer,
                       Transformer bitmapTransformer,
                       BitmapPool bitmapPool) {
        this.taskType = 6;
        this.tertiary = drawableTransformer;
        this.secondary = bitmapTransformer;
        this.primary = bitmapPool;
    }

    @Override
    public final boolean isActive() {
        LauncherState state = Launcher.utilityHelper;
        Launcher.instance.handleBack();
        return false;
    }

    @Override
    public final void onColorSelected(int selectedColor) {
        String keyType = (String) this.primary;
        LabelStyle settings = (LabelStyle) this.secondary;
        if ("BG_GRADIENT".equals(keyType)) {
            settings.bgGradientColor = selectedColor;
            settings.bgGradientType = 2;
        } else if ("BORDER_GRADIENT".equals(keyType)) {
            settings.borderGradientColor = selectedColor;
            settings.borderGradientType = 2;
        }
        // The gradient dialog is dismissed before the style dialog is shown, and the preview is
        // refreshed last so it reflects the stored colour.
        ThemeSettingsPage page = (ThemeSettingsPage) this.tertiary;
        page.dismissDialog("INDICATOR_GRADIENT_DIALOG");
        page.showDialog(
                ThemeSettingsPage.createGradientPickerView(page, settings), "INDICATOR_STYLE_DIALOG");
        page.refreshPreview();
    }

    @Override
    public final boolean isEnabledState() {
        // Always returns false after the launcher's panels are reset.
        LauncherUtils.resetHomeState();
        return false;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        // Type 10 decodes from the ByteBuffer in primary, using the helper's read-only view of it.
        // Every other type rewinds the descriptor in tertiary to its start and decodes from it, so
        // repeated decodes begin at byte 0.
        switch (taskType) {
            case 10: {
                ByteBuffer buffer = ByteBufferHelper.readOnlyCopy((ByteBuffer) primary);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) tertiary).rewindAndGet().getFileDescriptor(),
                        null, options);
        }
    }

    @Override
    public final ImageResource transform(ImageResource toConvert, LoadOptions decodeOptions) {
        Drawable drawable = (Drawable) toConvert.get();
        BitmapResource noResource = null;

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapResource potentialResource = noResource;
            if (bitmap != null) {
                potentialResource = new BitmapResource(
                        (BitmapPool) this.primary,
                        bitmap);
            }

            return ((Transformer) this.secondary).transform(potentialResource, decodeOptions);
        } else if (drawable instanceof GifDrawable) {
            return ((Transformer) this.tertiary).transform(toConvert,
                    decodeOptions);
        } else {
            return null;
        }
    }

    @Override
    public final void onTabSelected(String selectedWidth) {
        ThemeSettingsPage detectedScale = (ThemeSettingsPage) this.tertiary;
        if (!selectedWidth.equals(detectedScale.pageLayout.sizeLabel)) {
            int padding = detectedScale.pageLayout.paddingTopDp;
            int width = ThemeSettingsPage.parseWidth(selectedWidth);
            int height = ThemeSettingsPage.parseHeight(selectedWidth);
            detectedScale.applyBarShapeLayout(padding, width, height, detectedScale.pageLayout.dockEnabled,
                    detectedScale.pageLayout.indicatorEnabled, detectedScale.pageLayout.topBarEnabled);
            ((TabScrollView) this.primary).updateTabs(detectedScale.gridSizes, detectedScale.selectedIndex);
            // The icon size range is read from pageLayout only after applyBarShapeLayout and
            // updateTabs have run; the ruler gets one tick per size of the new range, as the tab
            // page built it.
            Range previewSize = new Range(
                    detectedScale.pageLayout.minIconSize,
                    detectedScale.pageLayout.maxIconSize);
            DistanceSelectorLayout scroller = (DistanceSelectorLayout) this.secondary;
            scroller.scroller.layoutTicks(previewSize);
            // requestLayout re-measures the scroller with the new ticks, and invalidate redraws
            // it.
            scroller.scroller.requestLayout();
            scroller.scroller.invalidate();
            // The selector is moved back to the top padding after the ticks change, then the
            // preview is refreshed.
            scroller.selectItem(detectedScale.pageLayout.paddingTopDp);
            detectedScale.refreshPreview();
        }
    }

    private void clearPendingA() {
    }

    private void clearPendingB() {
    }

    @Override
    public final void noop() {
        int taskType = this.taskType;
    }

    @Override
    public final int getImageRotation() throws IOException {
        switch (taskType) {
            case 10: {
                ByteBuffer buffer = ByteBufferHelper.readOnlyCopy((ByteBuffer) primary);
                ArrayPool arrayPool = (ArrayPool) tertiary;

                int noOrientation = -1;
                if (buffer == null) {
                    return noOrientation;
                } else {
                    ArrayList parsers = (ArrayList) this.secondary;
                    int parserCount = parsers.size();

                    for (int index = 0; index < parserCount; ++index) {
                        ImageParser parser = (ImageParser) parsers.get(index);

                        int orientation;
                        try {
                            orientation = parser.getOrientation(buffer, arrayPool);
                        } finally {
                            // Resetting the position in finally lets the next parser read from
                            // byte 0 even when this one threw.
                            buffer.position(0);
                        }

                        if (orientation != -1) {
                            return orientation;
                        }
                    }

                    return noOrientation;
                }
            }
            default: {
                // Each parser gets a fresh stream over the rewound descriptor. The stream is
                // released and the descriptor rewound again in finally, so a failing parser leaves
                // the next one at byte 0. The first result other than -1 is returned.
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
                ArrayPool arrayPool = (ArrayPool) this.primary;
                ArrayList parsers = (ArrayList) this.secondary;
                int parserCount = parsers.size();

                for (int index = 0; index < parserCount; ++index) {
                    ImageParser parser = (ImageParser) parsers.get(index);
                    int orientation = -1;
                    RecyclableInputStream iStream = null;
                    try {
                        iStream = new RecyclableInputStream(
                                new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                arrayPool);
                        orientation = parser.getOrientation(iStream, arrayPool);
                    } finally {
                        if (iStream != null) {
                            iStream.release();
                        }

                        rewinder.rewindAndGet();
                    }

                    if (orientation != -1) {
                        return orientation;
                    }
                }

                return -1;
            }
        }
    }

    @Override
    public final void onDragFinished() {
        switch (taskType) {
            case 9: {
                ((DesktopPager) this.tertiary).moveViewToPage(
                        (View) this.primary,
                        (CellLayoutParams) this.secondary);
                break;
            }
            default: {
                LauncherState state = Launcher.utilityHelper;
                if (Launcher.instance.getWidgetView() != null) {
                    Log.d("Morgan", "On-drop animation call back");
                    ((LauncherDragOptions) this.tertiary).performOnDockDrop(
                            (Point) this.primary,
                            (HomeItem) this.secondary);
                }
            }
        }
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (taskType) {
            case 10: {
                ByteBuffer buffer = ByteBufferHelper.readOnlyCopy((ByteBuffer) primary);
                return DockStyles.getImageType((ArrayList) secondary, buffer);
            }
            default: {
                // Same stream and rewind pattern as getImageRotation. UNKNOWN means try the next
                // parser, so an empty list or all-UNKNOWN answers give UNKNOWN.
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
                ArrayPool arrayPool = (ArrayPool) this.primary;
                ArrayList list = (ArrayList) this.secondary;
                int listSize = list.size();

                for (int i2 = 0; i2 < listSize; ++i2) {
                    ImageParser header =
                            (ImageParser) list.get(i2);

                    ImageHeaderParser.ImageType type;
                    RecyclableInputStream iStream = null;
                    try {
                        iStream = new RecyclableInputStream(
                                new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                arrayPool);
                        type = header.getType(iStream);
                    } finally {
                        if (iStream != null) {
                            iStream.release();
                        }
                        rewinder.rewindAndGet();
                    }

                    if (type != ImageHeaderParser.ImageType
                            .UNKNOWN) {
                        return type;
                    }
                }

                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * The pool in tertiary is tried first. When it is empty, the supplier in primary makes a new
     * object, logged when the FactoryPools tag is loggable at level 2 (VERBOSE). The holder flag
     * is cleared here and set in release, so it is true exactly while the object sits in the pool.
     */
    public final Object acquire() {
        Pools.Pool obj = (Pools.Pool) this.tertiary;
        Object acquired = obj.acquire();
        if (acquired == null) {
            acquired = ((ValueSupplier) this.primary).get();
            if (Log.isLoggable("FactoryPools", 2)) {
                StringBuilder sb = new StringBuilder("Created new ");
                sb.append(acquired.getClass());
                Log.v("FactoryPools", sb.toString());
            }
        }
        if (acquired instanceof HolderProvider) {
            ((HolderProvider) acquired).getHolder().inUse = false;
        }
        return acquired;
    }

    /**
     * Type 1. The returned request takes the current id, WorkSpec and tag set. The builder then
     * moves to a fresh id and a copied WorkSpec, so a second build gives a distinct request whose
     * spec object is separate from the first one's.
     */
    public final WorkRequestInfo buildWorkRequest() {
        final UUID uuid = (UUID) this.primary;
        WorkSpec workSpec = (WorkSpec) this.secondary;
        HashSet hashSet = (HashSet) this.tertiary;
        WorkRequestInfo builder = new WorkRequestInfo();
        builder.id = uuid;
        builder.workSpec = workSpec;
        builder.tags = hashSet;
        WorkConstraints workConstraints = workSpec.constraints;
        // An expedited spec may not carry content URI triggers or require battery-not-low,
        // charging or idle. For example, expedited plus charging throws, while expedited with only
        // a network requirement passes.
        boolean hasUnsupportedConstraints = workConstraints.contentUriTriggers.triggers.size() > 0
                || workConstraints.requiresBatteryNotLow
                || workConstraints.requiresCharging
                || workConstraints.requiresDeviceIdle;
        WorkSpec workSpec2 = (WorkSpec) this.secondary;
        boolean expedited = workSpec2.expedited;
        if (expedited && hasUnsupportedConstraints) {
            throw new IllegalArgumentException(
                    "Expedited jobs only support network and storage constraints");
        }
        this.primary = UUID.randomUUID();
        WorkSpec workSpec3 = (WorkSpec) this.secondary;
        // Defaults are set first and then every field is overwritten from the old spec, so the
        // copy matches it apart from the id set below.
        WorkSpec workSpec4 = new WorkSpec();
        workSpec4.state = 1;
        workSpec4.input = WorkData.EMPTY;
        workSpec4.output = WorkData.EMPTY;
        workSpec4.constraints = WorkConstraints.NONE;
        workSpec4.backoffPolicy = 1;
        workSpec4.backoffDelayDuration = 30000;
        workSpec4.scheduleRequestedAt = -1;
        workSpec4.stopReason = 1;
        workSpec4.id = workSpec3.id;
        workSpec4.workerClassName = workSpec3.workerClassName;
        workSpec4.state = workSpec3.state;
        workSpec4.inputMergerClassName = workSpec3.inputMergerClassName;
        workSpec4.input = new WorkData(workSpec3.input);
        workSpec4.output = new WorkData(workSpec3.output);
        workSpec4.initialDelay = workSpec3.initialDelay;
        workSpec4.intervalDuration = workSpec3.intervalDuration;
        workSpec4.flexDuration = workSpec3.flexDuration;
        WorkConstraints constraints = workSpec3.constraints;
        // The constraint flags are copied into a new object, but the contentUriTriggers instance
        // is the same one the old spec held.
        WorkConstraints workConstraints2 = new WorkConstraints(0);
        workConstraints2.requiredNetworkType = 1;
        workConstraints2.contentTriggerUpdateDelay = -1;
        workConstraints2.contentTriggerMaxDelay = -1;
        workConstraints2.contentUriTriggers = new ContentUriTriggers();
        workConstraints2.requiresCharging = constraints.requiresCharging;
        workConstraints2.requiresDeviceIdle = constraints.requiresDeviceIdle;
        workConstraints2.requiredNetworkType = constraints.requiredNetworkType;
        workConstraints2.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        workConstraints2.requiresStorageNotLow = constraints.requiresStorageNotLow;
        workConstraints2.contentUriTriggers = constraints.contentUriTriggers;
        workSpec4.constraints = workConstraints2;
        workSpec4.runAttemptCount = workSpec3.runAttemptCount;
        workSpec4.backoffPolicy = workSpec3.backoffPolicy;
        workSpec4.backoffDelayDuration = workSpec3.backoffDelayDuration;
        workSpec4.lastEnqueueTime = workSpec3.lastEnqueueTime;
        workSpec4.periodCount = workSpec3.periodCount;
        workSpec4.scheduleRequestedAt = workSpec3.scheduleRequestedAt;
        workSpec4.expedited = workSpec3.expedited;
        workSpec4.stopReason = workSpec3.stopReason;
        this.secondary = workSpec4;
        ((WorkSpec) this.secondary).id = ((UUID) this.primary).toString();
        return builder;
    }

    public final TransportContext buildBackendDescriptor() {
        // primary (backend name) and tertiary (priority) are required, while secondary (extras)
        // may be null. Both unset gives IllegalStateException "Missing required properties:
        // backendName priority".
        String missingFields;
        if (this.primary == null) {
            missingFields = " backendName";
        } else {
            missingFields = "";
        }
        if (this.tertiary == null) {
            missingFields = missingFields.concat(" priority");
        }
        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingFields));
        }
        return new TransportContext((String) this.primary,
                (byte[]) this.secondary, (Priority) this.tertiary);
    }

    public final void encodeValue(Message message,
                                  ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        // primary maps classes to object encoders, secondary maps classes to value encoders and
        // tertiary is the fallback encoder. Without an encoder for Message.class,
        // EncodingException is thrown before anything is written.
        Object fallback = this.tertiary;
        HashMap valueEncoders = (HashMap) this.secondary;
        HashMap objectEncoders = (HashMap) this.primary;
        FallbackEncoder jsonConfig = (FallbackEncoder) this.tertiary;
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream));
        JsonValueWriter jsonEncoder = new JsonValueWriter(writer, objectEncoders, valueEncoders, jsonConfig, false);
        ObjectEncoderRegistration encoder = (ObjectEncoder) objectEncoders.get(Message.class);
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(Message.class));
        }
        encoder.encode(message, jsonEncoder);
        // The JSON goes through a buffered writer, so it reaches the stream only when flushed.
        jsonEncoder.jsonWriter.flush();
    }

    /**
     * Type 3: hands the runnable to the SerialExecutor built around the constructor's executor
     * service.
     */
    public final void postToBackground(Runnable runnable) {
        ((SerialExecutor) this.primary).execute(runnable);
    }

    /**
     * Type 19. The shared MeasureSpec is filled from the widget's dimension behaviours and current
     * size, with measured cleared and the pass number i set. Mode 3 with a positive ratio and a
     * matchConstraints value of 4 becomes mode 1 before measuring. For example, widthMode 3, ratio
     * 1.5 and matchConstraints[0] 4 give widthMode 1. The measured size and baseline are then
     * written back, layoutPass is reset to 0, and the measurer's measured flag is returned.
     */
    public final boolean measureChild(int i,
            ConstraintChild constraintWidget,
                                      Measurer measurer) {
        ((MeasureSpec) this.secondary).widthMode = constraintWidget.dimensionBehaviors[0];
        ((MeasureSpec) this.secondary).heightMode = constraintWidget.dimensionBehaviors[1];
        ((MeasureSpec) this.secondary).width = constraintWidget.getWidth();
        ((MeasureSpec) this.secondary).height = constraintWidget.getHeight();
        ((MeasureSpec) this.secondary).measured = false;
        ((MeasureSpec) this.secondary).layoutPass = i;
        boolean widthMatch = ((MeasureSpec) this.secondary).widthMode == 3;
        boolean heightMatch = ((MeasureSpec) this.secondary).heightMode == 3;
        boolean widthRatio = widthMatch && constraintWidget.dimensionRatio > 0.0f;
        boolean heightRatio = heightMatch && constraintWidget.dimensionRatio > 0.0f;
        int[] matchConstraints = constraintWidget.matchConstraints;
        if (widthRatio && matchConstraints[0] == 4) {
            ((MeasureSpec) this.secondary).widthMode = 1;
        }
        if (heightRatio && matchConstraints[1] == 4) {
            ((MeasureSpec) this.secondary).heightMode = 1;
        }
        measurer.measure(constraintWidget, (MeasureSpec) this.secondary);
        constraintWidget.setWidth(((MeasureSpec) this.secondary).measuredWidth);
        constraintWidget.setHeight(((MeasureSpec) this.secondary).measuredHeight);
        constraintWidget.baselineDistance = ((MeasureSpec) this.secondary).baseline;
        constraintWidget.setHasBaseline(((MeasureSpec) this.secondary).hasBaseline);
        ((MeasureSpec) this.secondary).layoutPass = 0;
        return ((MeasureSpec) this.secondary).measured;
    }

    /**
     * Type 8. Running the pending dispatch from the previous call first delivers that event before
     * the new one is queued. The new dispatch goes to the front of the handler's queue, and
     * tertiary keeps it as the pending one.
     */
    public final void observeLifecycle(Lifecycle.Event event) {
        DispatchRunnable prevObserver = (DispatchRunnable) this.tertiary;
        if (prevObserver != null) {
            prevObserver.run();
        }
        DispatchRunnable currentObserver = new DispatchRunnable(
                (LifecycleRegistry) this.primary,
                event);
        this.tertiary = currentObserver;
        ((Handler) this.secondary).postAtFrontOfQueue(currentObserver);
    }

    /**
     * Sets the holder flag, hands the object to the store in secondary, then returns the pool's
     * answer; an androidx pool returns false when it is already full.
     */
    public final boolean release(Object obj) {
        if (obj instanceof HolderProvider) {
            ((HolderProvider) obj).getHolder().inUse = true;
        }
        ((PoolStore) this.secondary).store(obj);
        Pools.Pool pool = (Pools.Pool) this.tertiary;
        return pool.release(obj);
    }

    /**
     * Type 18. A transport context is built with the stored backend name and extras at DEFAULT
     * priority. A log event is stamped by the runtime's event and uptime clocks, tagged
     * PLAY_BILLING_LIBRARY and carries the request data encoded by the encoder in secondary. A
     * task for both runs on the config store's executor. A null backend name throws in
     * setBackendName.
     */
    public final void scheduleBilling(BillingRequest billingRequest) {
        TaskCounter taskRunCallback = new TaskCounter(3);
        final TransportContext backend =
                (TransportContext) this.primary;
        final PayloadEncoder encoder =
                (PayloadEncoder) this.secondary;
        final TransportRuntime scheduler =
                (TransportRuntime) this.tertiary;
        Priority priority = Priority.DEFAULT;
        TaskHandler contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(backend.backendName);
        contextBuilder.tertiary = priority;
        contextBuilder.secondary = backend.extras;
        TransportContext build = contextBuilder.buildBackendDescriptor();
        SettingsPage chosenTypes = new SettingsPage();
        chosenTypes.helper = new HashMap<>();
        chosenTypes.launcher = scheduler
                .eventClock.getValue();
        chosenTypes.itemViews = scheduler
                .uptimeClock.getValue();
        chosenTypes.settingsContent = "PLAY_BILLING_LIBRARY";
        chosenTypes.state =
                new EncodedPayload(encoder, billingRequest.data.zzQ());
        chosenTypes.rootLayout = null;
        LogEvent fetched = chosenTypes.build();
        app.launcher.task.TransportRuntime taskScheduler =
                (app.launcher.task.TransportRuntime) scheduler.configStore;
        // The callback is not kept by the task, so the task gets the scheduler, context and event.
        LauncherTask task = new LauncherTask(
                taskScheduler, build,
                fetched, 0);
        taskScheduler.executor.execute(task);
    }

    /**
     * Runs a log task handed over by the billing logger (TaggedValue). There is no transport
     * backend to queue it on, so it runs on the calling thread.
     */
    public final void submit(Runnable task) {
        task.run();
    }

    /**
     * Rejecting null here means buildBackendDescriptor's missing-name check fires only when no
     * name was ever set.
     */
    public final void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = str;
    }

    public final void layoutContainer(ConstraintRoot constraintWidgetContainer,
                                      int i,
                                      int i2,
                                      int i3) {
        // Minimums are zeroed while the new width i2 and height i3 are set, then restored with
        // negatives clamped to 0. For example, a saved minWidth of -5 comes back as 0.
        int mMinWidth = constraintWidgetContainer.minWidth;
        int mMinHeight = constraintWidgetContainer.minHeight;
        constraintWidgetContainer.minWidth = 0;
        constraintWidgetContainer.minHeight = 0;
        constraintWidgetContainer.setWidth(i2);
        constraintWidgetContainer.setHeight(i3);
        if (mMinWidth < 0) {
            constraintWidgetContainer.minWidth = 0;
        } else {
            constraintWidgetContainer.minWidth = mMinWidth;
        }
        if (mMinHeight < 0) {
            constraintWidgetContainer.minHeight = 0;
        } else {
            constraintWidgetContainer.minHeight = mMinHeight;
        }
        // The root relaid out is the one stored in tertiary, which gets pass number i, not
        // necessarily the container passed in.
        ConstraintRoot root =
                (ConstraintRoot) this.tertiary;
        root.layoutPass = i;
        root.relayout();
    }

    /**
     * Type 19: the list in primary is cleared and refilled on each call with the children that
     * have behaviour 3 in either dimension, then the container is flagged for wrap content.
     */
    public final void collectWrapContent(
            ConstraintRoot constraintWidgetContainer) {
        ((ArrayList) this.primary).clear();
        int i = constraintWidgetContainer.children.size();
        for (int i2 = 0; i2 < i; i2++) {
            ConstraintChild constraintWidget =
                    constraintWidgetContainer.children.get(i2);
            if (constraintWidget.dimensionBehaviors[0] == 3 || constraintWidget.dimensionBehaviors[1] == 3) {
                ((ArrayList) this.primary).add(constraintWidget);
            }
        }
        constraintWidgetContainer.layoutState.wrapContent = true;
    }

    /**
     * settings: a cell of the theme settings page's gradient dialog, for the dock (15) or the
     * page indicator (16); primary is the dialog's key ("BG_GRADIENT" or "BORDER_GRADIENT"),
     * secondary the config being edited, tertiary the page. The 1-based gradient number goes into
     * the config and the style dialog the gradient dialog came from opens again.
     */
    @Override
    public void onItemClick(int gradientNum) {
        // Any taskType other than 15 or 16 does nothing, and only the indicator path (16)
        // refreshes the preview.
        ThemeSettingsPage page = (ThemeSettingsPage) this.tertiary;
        boolean background = "BG_GRADIENT".equals(this.primary);
        if (this.taskType == 15) {
            style.DockConfig config = (style.DockConfig) this.secondary;
            if (background) {
                config.setDockBgGradientNum(gradientNum);
            } else {
                config.setDockBorderGradientNum(gradientNum);
            }
            page.dismissDialog("DOCK_GRADIENT_DIALOG");
            page.showDialog(ThemeSettingsPage.showBackgroundDialog(page, config), "DOCK_STYLE_DIALOG");
        } else if (this.taskType == 16) {
            LabelStyle config = (LabelStyle) this.secondary;
            if (background) {
                config.setBgGradientNum(gradientNum);
            } else {
                config.setBorderGradientNum(gradientNum);
            }
            page.dismissDialog("INDICATOR_GRADIENT_DIALOG");
            page.showDialog(ThemeSettingsPage.createGradientPickerView(page, config), "INDICATOR_STYLE_DIALOG");
            page.refreshPreview();
        }
    }
}
