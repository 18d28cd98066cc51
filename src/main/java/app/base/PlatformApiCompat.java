/*
 * Gathers one-line static wrappers over newer Android platform APIs: back-gesture event fields, ad
 * topics and measurement calls, background-start modes on activity options, virtual device ids and
 * the audio track context. Apart from two empty methods, each body is a single platform call,
 * field read, cast or class literal, and no state is kept. A topics request is built by starting
 * with newTopicsRequestBuilder, passing the builder through the setters, and finishing with
 * buildTopicsRequest. The measurement helpers take a MeasurementManager, which
 * asMeasurementManager can produce from a plain object.
 */
package app.base;


import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.app.sdksandbox.sdkprovider.SdkSandboxController;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;
import android.view.WindowInsets;
import android.window.BackEvent;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * Thin static wrappers around newer platform APIs, so callers only touch them through this class.
 */
public abstract class PlatformApiCompat {

    public static void noop() {}

    /**
     * Reads straight from the event with no scaling, so callers get the platform's own progress
     * value; the other BackEvent readers in this class work the same way.
     */
    public static float getBackProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    /**
     * Returns the class literal, so callers can hold the TopicsManager type as a raw Class without
     * naming it themselves.
     */
    public static Class topicsManagerClass() {return TopicsManager.class;}

    public static void noopPlaceholder() {}

    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static int systemOverlaysType() {return WindowInsets.Type.systemOverlays();}

    public static int getDeviceId(Context context) {return context.getDeviceId();}

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    /**
     * Reads the public field directly rather than calling a method, so it returns whatever the
     * MemoryInfo holds at the moment of the call.
     */
    public static long getAdvertisedMem(ActivityManager.MemoryInfo memInfo) {
        return memInfo.advertisedMem;
    }

    /**
     * A plain cast: null passes through as null, and an object of any other type throws
     * ClassCastException; the other as… helpers behave the same way.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    /**
     * Starts the topics request chain; hand this builder to setAdsSdkName and
     * setShouldRecordObservation as needed, then to buildTopicsRequest.
     */
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {return new GetTopicsRequest.Builder();}

    /**
     * Sets a fixed ads SDK name string instead of one from the caller, and returns the builder so
     * the chain can continue.
     */
    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {return builder.setAdsSdkName("com.google.android.gms.ads");}

    /**
     * Passes the flag straight to the platform builder and returns the builder for chaining.
     */
    public static GetTopicsRequest.Builder setShouldRecordObservation(GetTopicsRequest.Builder builder, boolean should) {return builder.setShouldRecordObservation(should);}

    /**
     * Ends the chain begun by newTopicsRequestBuilder, so call it after the setters.
     */
    public static GetTopicsRequest buildTopicsRequest(GetTopicsRequest.Builder builder) {return builder.build();}

    public static TopicsManager asTopicsManager(Object obj) {return (TopicsManager) obj;}

    /** Mode 3: allow background activity starts always. */
    public static ActivityOptions setBackgroundStartModeAllowAlways(ActivityOptions options) {
        // Returns the options object, so the call can be chained, unlike setBackgroundStartMode,
        // which drops it.
        return options.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static SdkSandboxController asSdkSandboxController(Object obj) {
        return (SdkSandboxController) obj;
    }

    /**
     * Returns a context bound to the given device id; getDeviceId reads the id back from an
     * existing context.
     */
    public static Context createDeviceContextFor(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    public static Class sdkSandboxControllerClass() {
        return SdkSandboxController.class;
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    /**
     * Nothing is returned: the outcome arrives asynchronously through receiver, run on executor;
     * registerTrigger and getMeasurementApiStatus report their results the same way.
     */
    public static void registerSource(MeasurementManager manager, Uri uri, InputEvent event,
            Executor executor, OutcomeReceiver receiver) {
        manager.registerSource(uri, event, executor, receiver);
    }

    public static void registerTrigger(MeasurementManager manager, Uri uri,
            Executor executor, OutcomeReceiver receiver) {
        manager.registerTrigger(uri, executor, receiver);
    }

    public static void getMeasurementApiStatus(MeasurementManager manager,
            Executor executor, OutcomeReceiver receiver) {
        manager.getMeasurementApiStatus(executor, receiver);
    }

    /**
     * Takes the mode from the caller instead of fixing it like the two helpers that carry their
     * own mode constant, and discards the options object the platform returns.
     */
    public static void setBackgroundStartMode(ActivityOptions opts, int mode) {
        opts.setPendingIntentBackgroundActivityStartMode(mode);
    }

    /**
     * Keep the same IntConsumer instance, because unregisterDeviceIdListener needs that listener
     * to remove it.
     */
    public static void registerDeviceIdListener(
            Context context, Executor executor, IntConsumer listener) {
        context.registerDeviceIdChangeListener(executor, listener);
    }

    public static void unregisterDeviceIdListener(Context context, IntConsumer listener) {
        context.unregisterDeviceIdChangeListener(listener);
    }

    /**
     * Sets the context on the builder, so call it before the builder creates the AudioTrack.
     */
    public static void setAudioTrackContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    /** Mode 1: allow background activity starts. */
    public static ActivityOptions setBackgroundStartModeAllow(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    /**
     * Class literal, as with topicsManagerClass and sdkSandboxControllerClass.
     */
    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }
}
