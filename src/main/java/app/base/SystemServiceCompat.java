/*
 * Wraps newer Android platform calls for the animation duration scale, vsync frame callbacks and
 * frame timelines, system locales, audio device and direct-playback queries, predictive back
 * dispatchers, background launch options and sandbox-process detection. Each method is a single
 * static call, cast or constant read, and the class keeps no shared state. Paired calls must
 * match: a callback or listener registered here has to be passed back, as the same instance, to
 * the matching unregister or remove method.
 */
package app.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.LocaleManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.LocaleList;
import android.view.Choreographer;
import android.view.Choreographer.VsyncCallback;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import activity.lifecycle.DispatcherHolder;

import java.util.List;

/**
 * Thin static wrappers around newer platform APIs, so callers only touch them through this class.
 */
public abstract class SystemServiceCompat {

    /**
     * Reads the global animator duration scale at the time of the call; to follow changes,
     * register a listener through registerDurationListener instead of polling.
     */
    public static float durationScale() {return ValueAnimator.getDurationScale();}

    /**
     * Static on AudioManager, so no manager instance is needed; the int result comes straight from
     * the platform.
     */
    public static int getDirectPlaybackSupport(AudioFormat fmt, AudioAttributes attrs) {
        return AudioManager.getDirectPlaybackSupport(fmt, attrs);
    }

    public static long getFrameTimeNanos(Choreographer.FrameData fd) {
        return fd.getFrameTimeNanos();
    }

    /**
     * Take the timeline from getFrameTimelineArray, which reads the FrameData handed to a vsync
     * callback posted through postFrameCallback.
     */
    public static long getExpectedPresentationTimeNanos(Choreographer.FrameTimeline frameTimeline) {
        return frameTimeline.getExpectedPresentationTimeNanos();
    }

    public static LocaleManager asLocaleManager(Object obj) {
        return (LocaleManager) obj;
    }

    /**
     * Needs a LocaleManager, such as one cast from a system service object by asLocaleManager; it
     * returns the system locales, not the app's own.
     */
    public static LocaleList getSystemLocales(LocaleManager locMgr) {
        return locMgr.getSystemLocales();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {return (OnBackInvokedCallback) obj;}

    /**
     * Offers three sources for a back dispatcher, an activity, a dialog or a DispatcherHolder, and
     * any of them can feed registerBackCallback or registerOverlayBackCallback.
     */
    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getOwnerBackDispatcher(Dialog ownerWindow) {
        return ownerWindow.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getHolderBackDispatcher(DispatcherHolder holder) {
        return holder.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static Class localeManagerClass() {
        return LocaleManager.class;
    }

    /**
     * Returns the platform list as a raw List, so callers must cast its elements themselves;
     * listDirectProfiles does the same.
     */
    public static List listAudioDevices(AudioManager audioManager, AudioAttributes attribs) {
        return audioManager.getAudioDevicesForAttributes(attribs);
    }

    /**
     * Takes a boolean, unlike the integer start modes used by PlatformApiCompat.
     */
    public static void setBackgroundLaunchAllowed(ActivityOptions options, boolean allowed) {
        options.setPendingIntentBackgroundActivityLaunchAllowed(allowed);
    }

    /**
     * To cancel the callback before it runs, pass the same instance to removeFrameCallback.
     */
    public static void postFrameCallback(Choreographer choreographer, VsyncCallback callback) {
        choreographer.postVsyncCallback(callback);
    }

    /**
     * Passes the caller's priority through unchanged, while registerOverlayBackCallback fixes it;
     * either way, unregister with the same callback instance.
     */
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public static void unregisterBackCallback(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    /** Registers with the overlay priority (1000000). */
    public static void registerOverlayBackCallback(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Checks the current process with a static call, so no context is needed.
     */
    public static boolean isSdkSandboxProcess() {
        return android.os.Process.isSdkSandbox();
    }

    /**
     * Returns the platform's boolean result unchanged, so callers can tell whether a listener was
     * removed.
     */
    public static boolean unregisterDurationScaleListener(ValueAnimator.DurationScaleChangeListener listener) {return ValueAnimator.unregisterDurationScaleChangeListener(listener);}

    /**
     * Returns the platform array as it is.
     */
    public static Choreographer.FrameTimeline[] getFrameTimelineArray(Choreographer.FrameData frameData) {
        return frameData.getFrameTimelines();
    }

    public static List listDirectProfiles(AudioManager audioManager, AudioAttributes attribs) {
        return audioManager.getDirectProfilesForAttributes(attribs);
    }

    public static void removeFrameCallback(Choreographer choreographer, VsyncCallback callback) {
        choreographer.removeVsyncCallback(callback);
    }

    /**
     * Pair it with unregisterDurationScaleListener using the same listener instance; the boolean
     * result is passed through.
     */
    public static boolean registerDurationListener(ValueAnimator.DurationScaleChangeListener listener) {return ValueAnimator.registerDurationScaleChangeListener(listener);}
}
