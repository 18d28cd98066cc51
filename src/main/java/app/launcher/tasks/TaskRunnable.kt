/*
 * Performs one of many small UI and lifecycle jobs, picked by the integer taskId given at
 * construction and run against the target object. run() casts target to the type that the chosen
 * branch expects, so a target of the wrong type or a null target fails at that cast, except in
 * branch 14, which accepts null. The jobs include enqueuing a bitmap request, recreating an
 * activity, stepping side-sheet settling and spring animations, view callbacks, emoji font
 * loading, lifecycle dispatch, launcher page refreshes, forecast rendering, showing the keyboard
 * and once-a-second clock ticks. The instance holds only its two constructor values, and the clock
 * branches re-post each widget's own tick runnable for the next whole second. Any id above 28 or
 * below 0 falls to the AnalogClockWidget8 branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher.tasks

import activity.lifecycle.DecorViewDrawListener
import activity.lifecycle.DispatcherHolder
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import animation.AnimationHandler
import animation.FrameCallbackWrapper
import animation.ScaleChangeListener
import animation.SpringAnimation
import app.badge.ActionClickListener
import app.base.ActivityRecreator
import app.base.LifecycleCheckCallbacks
import app.base.SystemServiceCompat
import app.base.TaggedTask
import app.customize.Dispatcher
import app.darkness.BlurBackgroundHolder
import app.dialog.ForecastView
import app.launcher.core.LauncherUtils
import app.state.LauncherState
import app.theme3.ThemePicker
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.alvaria.nillauncher.Launcher
import effects.DetachableView
import androidx.emoji2.text.MetadataRepo
import endicon.ClearTextIconDelegate
import endicon.DropdownIconDelegate
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.os.TraceCompat
import app.grid3.PagedWorkspace
import tasks.ScrollToSectionTask
import queue.RequestQueue
import search.SearchBoxView
import sheet.SettlingTracker
import widget2.CellView
import widget.clock.AnalogClockWidget11
import widget.clock.AnalogClockWidget2
import widget.clock.AnalogClockWidget5
import widget.clock.AnalogClockWidget6
import widget.clock.AnalogClockWidget7
import widget.clock.AnalogClockWidget8
import widget.clock.ArcClockWidget
import widget.clock.ClockWidget
import widget.clock.ClockWidget2
import widget.clock.ClockWidget3
import widget.clock.DialClockWidget
import widget.clock.DigitalClockWidget
import widget.clock.GaugeView

// Runs one of several posted tasks on the given target, chosen by taskId.
class TaskRunnable(val target: Any?, val taskId: Int) : Runnable {

    /**
     * The Long argument is discarded, so this builds exactly the same runnable as the two-argument
     * constructor.
     */
    constructor(target: Any?, taskId: Int, @Suppress("UNUSED_PARAMETER") ignored: Long) : this(target, taskId)

    override fun run() {
        when (taskId) {

            // The executor passes itself and 3 into a new BitmapRequest and enqueues it on its own
            // requestQueue, which must be a RequestQueue or the cast throws.
            0 -> {
                val ticker = target as TaskExecutor
                (ticker.requestQueue as RequestQueue).enqueue(BitmapRequest(ticker, 3))
            }

            1 -> {
                val activity = target as Activity
                // An activity that is already finishing is left alone and is not recreated.
                if (activity.isFinishing) return

                val api = Build.VERSION.SDK_INT
                // From API 28 on, the platform recreate() is used directly and the reflective path
                // below is skipped.
                if (api >= 28) {
                    activity.recreate()
                } else {
                    // Before API 28, relaunch through ActivityThread by reflection where possible,
                    // otherwise fall back to a plain recreate().
                    val applyNeeded = api == 26 || api == 27
                    // The reflective lookup may have produced null, and the check below only
                    // accepts null when applyNeeded is false.
                    val applyMethod = ActivityRecreator.requestRelaunchActivity
                    // The reflective path needs requestRelaunchActivity on API 26 and 27, and on
                    // every pre-28 level it needs at least one performStopActivity variant;
                    // otherwise control goes to the plain recreate() at the end. Example: on API
                    // 25 with only performStopActivity2Params found, the condition holds and
                    // recreate() runs inside the interceptor setup below.
                    if ((!applyNeeded || applyMethod != null) &&
                        (ActivityRecreator.performStopActivity3Params != null ||
                                ActivityRecreator.performStopActivity2Params != null)
                    ) {
                        // Any Throwable raised by the reflective reads or calls is swallowed here,
                        // and execution continues to the plain recreate() below.
                        try {
                            // A null token or a null main thread leaves the block without
                            // returning, so the fallback recreate() still runs.
                            val token = ActivityRecreator.tokenField.get(activity)
                            if (token != null) {
                                val mainThread = ActivityRecreator.mainThreadField.get(activity)
                                if (mainThread != null) {
                                    val application = activity.application
                                    // The callbacks object is registered before the relaunch, so
                                    // it is in place for the lifecycle events the relaunch
                                    // produces.
                                    val interceptor = LifecycleCheckCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(interceptor)
                                    val mainHandler = ActivityRecreator.mainHandler
                                    // The task carrying the interceptor and token is queued on
                                    // mainHandler rather than run inline.
                                    mainHandler.post(TaggedTask(0, interceptor, token))
                                    try {
                                        if (applyNeeded) {
                                            // On API 26 and 27 the relaunch goes through the
                                            // reflected method on the main-thread object, with the
                                            // token followed by fixed null, zero and false
                                            // arguments.
                                            applyMethod!!.invoke(
                                                mainThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Because this sits in finally, the task that receives the
                                        // application and interceptor is posted whether the
                                        // relaunch call returns or throws.
                                        mainHandler.post(TaggedTask(application, interceptor, 1, false))
                                    }
                                    // Returning here skips the fallback recreate(), so a
                                    // successful reflective path recreates the activity once.
                                    return
                                }
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    // This is the fallback when a reflective member is missing, when the token or
                    // main thread is null, or when a Throwable was caught.
                    activity.recreate()
                }
            }

            2 -> {
                val sheetHelper = target as SettlingTracker
                // The flag is cleared before the settling step runs, so the tracker no longer
                // records this runnable as posted.
                sheetHelper.posted = false
                val sideSheetBehavior = sheetHelper.behavior as SideSheetBehavior<*>

                // A null drag helper counts as not continuing to settle.
                if (sheetHelper.dragHelper?.continueSettling(true) == true) {
                    // While the drag helper reports that it is still moving, another settling step
                    // is requested toward the same targetState.
                    sheetHelper.continueSettlingToState(sheetHelper.targetState)
                } else if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                    // Once movement has stopped, the state is set only if the behavior is still in
                    // STATE_SETTLING, so a state changed in the meantime is kept.
                    sideSheetBehavior.state = sheetHelper.targetState
                }
                return
            }
            3 -> {
                val cellView = target as CellView
                // The long press fires only if the tap is still pending when this delayed task
                // runs, so a release before that makes it do nothing.
                if (cellView.tapPending) {
                    // The flag is set before performLongClick(), so any code that reads it during
                    // the click already sees it as true.
                    cellView.longPressPending = true
                    Log.d("Rowan", "Manual long press detected")
                    cellView.performLongClick()
                }
                return
            }
            4 -> {
                val detachableView = target as DetachableView
                // If the view has no parent or its parent is not a ViewGroup, nothing is removed.
                val vg = detachableView.view.parent
                if (vg is ViewGroup) vg.removeView(detachableView.view)
                return
            }
            5 -> {
                val menuPopup = target as ClearTextIconDelegate
                // The icon delegate is asked to animate its icon, with true passed as the only
                // argument.
                menuPopup.animateIcon(true)
            }
            6 -> {
                val dropdownPopup = target as DropdownIconDelegate
                // The popup's current visibility is copied into both the icon's checked state and
                // the dirty flag, so the two always match after this runs.
                val m = dropdownPopup.autoCompleteTextView.isPopupShowing
                dropdownPopup.setEndIconChecked(m)
                dropdownPopup.dropdownPopupDirty = m
            }
            7 -> {
                (target as TextInputLayout).editText?.requestLayout()
            }
            8 -> {
                // The callbacks that get stepped belong to the dispatcher's target handler, not to
                // the AnimationHandler passed as this runnable's target.
                val dispatcher = (target as AnimationHandler).callbackDispatcher
                // frameTime drives the physics step, while currentTime, read just after it, is
                // only compared with delayed start times.
                val frameTime = SystemClock.uptimeMillis()
                val handler = dispatcher.target as AnimationHandler
                val currentTime = SystemClock.uptimeMillis()
                val callbacks = handler.callbacks
                var index = 0
                // The loop re-reads size on every pass, and slots already set to null are skipped;
                // they are only compacted after the loop.
                while (index < callbacks.size) {
                    val animation = callbacks[index] as SpringAnimation?
                    index++
                    if (animation == null) continue

                    // A delayed animation is skipped while its start time is at or after now.
                    // Example: with startTime 1000, a currentTime of 1000 skips it, while 1001
                    // removes the delay and steps it in this same frame.
                    val startTime = handler.delayedStartTimes.get(animation) as Long?
                    if (startTime != null) {
                        // start time is after the current time, it cannot be started yet
                        if (startTime >= currentTime) continue
                        handler.delayedStartTimes.remove(animation)
                    }

                    val lastFrameTime = animation.lastFrameTime
                    // A lastFrameTime of 0 marks the first frame, which only records the time and
                    // pushes the current value without a physics step.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime
                        animation.setPropertyValue(animation.value)
                        continue
                    }

                    animation.lastFrameTime = frameTime
                    val durationScale = SpringAnimation.getHandler().durationScale
                    // A durationScale of 0 turns the step into Int.MAX_VALUE ms. Otherwise the
                    // elapsed time is divided by the scale: 16 ms becomes 32 at scale 0.5 and 8 at
                    // scale 2.
                    val deltaTime = if (durationScale == 0f) {
                        Int.MAX_VALUE.toLong()
                    } else {
                        ((frameTime - lastFrameTime) / durationScale).toLong()
                    }
                    val isAtEquilibrium: Boolean
                    // When an end has been requested, any pending final position is applied, the
                    // value snaps to the final position and the velocity is zeroed.
                    if (animation.endRequested) {
                        val pendingPosition = animation.pendingPosition
                        // Float.MAX_VALUE is the marker for having no pending position, so it is
                        // written back once the pending value has been used.
                        if (pendingPosition != Float.MAX_VALUE) {
                            animation.spring.finalPosition = pendingPosition.toDouble()
                            animation.pendingPosition = Float.MAX_VALUE
                        }
                        animation.value = animation.spring.finalPosition.toFloat()
                        animation.velocity = 0f
                        animation.endRequested = false
                        isAtEquilibrium = true
                    } else {
                        // A pending position that arrives mid-flight splits the step in two: the
                        // first half runs toward the old final position, and the second half runs
                        // from that state toward the new one. Example: a deltaTime of 17 gives
                        // halfDelta 8, so only 16 ms are simulated.
                        if (animation.pendingPosition != Float.MAX_VALUE) {
                            val halfDelta = deltaTime / 2L
                            val lastState = animation.spring.updateValues(
                                animation.value.toDouble(),
                                animation.velocity.toDouble(),
                                halfDelta
                            )
                            val spring = animation.spring
                            spring.finalPosition = animation.pendingPosition.toDouble()
                            animation.pendingPosition = Float.MAX_VALUE
                            val nextState = spring.updateValues(
                                lastState.value.toDouble(),
                                lastState.velocity.toDouble(),
                                halfDelta
                            )
                            animation.value = nextState.value
                            animation.velocity = nextState.velocity
                        } else {
                            val state = animation.spring.updateValues(
                                animation.value.toDouble(),
                                animation.velocity.toDouble(),
                                deltaTime
                            )
                            animation.value = state.value
                            animation.velocity = state.velocity
                        }
                        // The value is kept within the finite float range, so an overflow to
                        // infinity is pulled back to ±Float.MAX_VALUE.
                        animation.value = Math.max(animation.value, -Float.MAX_VALUE)
                        animation.value = Math.min(animation.value, Float.MAX_VALUE)
                        val clampedValue = animation.value
                        val velocity = animation.velocity
                        val force = animation.spring
                        // Equilibrium needs both the speed and the distance to the final position
                        // to be under the spring's thresholds; the value then snaps exactly onto
                        // the final position.
                        if (Math.abs(velocity) < force.velocityThreshold &&
                            Math.abs(clampedValue - force.finalPosition.toFloat()) < force.valueThreshold
                        ) {
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0f
                            isAtEquilibrium = true
                        } else {
                            isAtEquilibrium = false
                        }
                    }
                    // The clamp runs again here so that the end-requested path also passes through
                    // it before the value is published.
                    animation.value = Math.min(animation.value, Float.MAX_VALUE)
                    animation.value = Math.max(animation.value, -Float.MAX_VALUE)
                    // The value is written to the animated property only after all of the
                    // clamping.
                    animation.setPropertyValue(animation.value)
                    if (isAtEquilibrium) {
                        // A finished animation is stopped and its delayed start is dropped from
                        // the static handler.
                        animation.running = false
                        val animationHandler = SpringAnimation.getHandler()
                        animationHandler.delayedStartTimes.remove(animation)
                        val handlerCallbacks = animationHandler.callbacks
                        val callbackIndex = handlerCallbacks.indexOf(animation)
                        if (callbackIndex >= 0) {
                            // The slot is set to null rather than removed, so indices stay stable
                            // while the outer loop is still walking the list; listDirty marks the
                            // list for compaction.
                            handlerCallbacks[callbackIndex] = null
                            animationHandler.listDirty = true
                        }
                        // Resetting lastFrameTime to 0 makes a later restart take the first-frame
                        // path above.
                        animation.lastFrameTime = 0L
                        val endListeners = animation.endListeners
                        var listenerIndex = 0
                        while (listenerIndex < endListeners.size) {
                            // No end listener type exists here, so any listener fails its cast.
                            if (endListeners[listenerIndex] != null) {
                                throw ClassCastException()
                            }
                            listenerIndex++
                        }
                        // Null listeners are removed from back to front, so each removal does not
                        // shift the indices still to be visited.
                        for (i in endListeners.size - 1 downTo 0) {
                            if (endListeners[i] == null) endListeners.removeAt(i)
                        }
                    }
                }
                // After the frame, null callback slots are compacted from back to front, but only
                // when something was nulled during this pass.
                if (handler.listDirty) {
                    for (i in callbacks.size - 1 downTo 0) {
                        if (callbacks[i] == null) callbacks.removeAt(i)
                    }
                    // When no callbacks remain on API 33 or higher, the duration-scale listener is
                    // unregistered and its holder is cleared.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val listenerHolder = handler.scaleListenerHolder
                        SystemServiceCompat.unregisterDurationScaleListener(
                            listenerHolder.target as ScaleChangeListener?
                        )
                        listenerHolder.target = null
                    }
                    handler.listDirty = false
                }
                // The next frame is requested only while callbacks remain, so with an empty list
                // the frame loop stops until something posts again.
                if (callbacks.size > 0) {
                    val scheduler = handler.scheduler
                    // A new wrapper around the handler's frame runnable is created for each posted
                    // frame.
                    val frameCallback = FrameCallbackWrapper(handler.frameRunnable)
                    (scheduler.choreographer as Choreographer).postFrameCallback(frameCallback)
                }
            }
            9 -> {
                System.currentTimeMillis()
                val dispatcher = target as Dispatcher
                // The chain of casts must hold all the way down: the dispatcher's target must be a
                // ScrollToSectionTask, and its page must be a ThemePicker.
                val helper = (dispatcher.target as ScrollToSectionTask).page as ThemePicker
                helper.dismissLoading()
                helper.controller.refreshTop()

                // The !! throws if the launcher finds no page container, which stops the remaining
                // steps.
                Launcher.instance.findPageContainer()!!.bringToFront()
                LauncherUtils.updateSystemBarsTheme()
                // The shared LauncherState is created on first use and kept in a static field, but
                // it is attached to the current launcher on every run.
                if (Launcher.utilityHelper == null) {
                    Launcher.utilityHelper = LauncherState()
                }
                Launcher.utilityHelper!!.attach(Launcher.instance)
                Launcher.instance.setViewWidthAndHeight()
                // The controller is popped to its root after the top has been refreshed and the
                // launcher has been resized.
                helper.controller.popToRoot()

                // The interstitial check comes last, after every page and theme update has
                // finished.
                Launcher.instance.showInterstitialIfDue()

                return
            }
            10 -> {
                val loader = target as androidx.emoji2.text.EmojiFontLoader

                // A null callback means nothing is waiting for the font, so the task returns
                // before doing any fetch work.
                synchronized(loader.lock) {
                    if (loader.callback == null) return
                }

                try {
                    val result = loader.fetchFont()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any result code other than 0 is thrown here, and the catch below reports it
                    // to onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    val metadataRepo = try {
                        // The trace sections are nested, and each begin is matched by an
                        // endSection in a finally block, so they close even when an exception is
                        // thrown.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fontInfos = arrayOf(result)
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface? = try {
                            TypefaceCompat.createFromFontInfo(loader.context, null, fontInfos, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = TypefaceCompatUtil.mmap(loader.context, null, result.uri)
                        // If either the memory-mapped font file or the typeface is missing, the
                        // load fails through the catch below.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The value of this try expression becomes metadataRepo.
                            MetadataRepo.create(typeface, buffer)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // The callback is read under the lock, and the safe call skips delivery if it
                    // was cleared after the check at the start.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadataRepo)
                    }

                    // release() runs after both success and failure.
                    loader.release()
                } catch (e: Throwable) {
                    // Failures are delivered in the same way, under the lock and only to a
                    // callback that is still set.
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.release()
                }
            }
            11 -> {
                val owner = target as ProcessLifecycleOwner
                // With no resumed activity the pause flag is set and ON_PAUSE is sent. ON_STOP is
                // sent only when no activity is started and the pause flag is set, so from here
                // stop never comes before pause.
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
                return
            }
            12 -> {
                val pendingAction: Runnable? = (target as DecorViewDrawListener).pendingTask
                // The pending action runs once and is cleared only after it returns, so a later
                // run with no new action does nothing.
                if (pendingAction != null) {
                    pendingAction.run()
                    (target as DecorViewDrawListener).pendingTask = null
                }
                return
            }
            13 -> {
                val helper = target as DispatcherHolder
                // The holder is passed to the static dispatch method rather than being called as
                // an instance method.
                DispatcherHolder.dispatch(helper)
            }
            14 -> {
                System.currentTimeMillis()

                // A null target is allowed here. The null path only refreshes the pager and the
                // background image, while a dispatcher also resets the pages first and then runs
                // the follow-up UI steps.
                val dispatcher = target as Dispatcher?
                if (dispatcher == null) {
                    Launcher.instance.findPager()
                    PagedWorkspace.updateBackgroundImage()
                } else {
                    LauncherUtils.resetPages()
                    Launcher.instance.findPager()
                    PagedWorkspace.updateBackgroundImage()
                    // The payload must be an ActionClickListener whose target is a
                    // BlurBackgroundHolder, or the cast throws.
                    val helper = ((dispatcher.target as app.runnable.TaggedRunnable).payload as ActionClickListener)
                        .target as BlurBackgroundHolder
                    helper.dismissLoading()
                    helper.controller.refreshTop()

                    LauncherUtils.updateSystemBarsTheme()

                    Launcher.instance.showInterstitialIfDue()
                }
                return
            }
            15 -> {
                val forecastView = target as ForecastView
                val settings = forecastView.settings

                // The unit string decides between the two branches below, and the same string is
                // also appended to each label.
                val tempUnit = settings.getUnitSystem()
                val days = settings.getForecastDays()

                forecastView.cityName = settings.getCityName()
                forecastView.placeholderText = settings.getWeatherDescription()

                val frequency = settings.getRefreshInterval()
                val forecastItems = settings.getMaxItems()

                // The six day labels and dates use offsets 1 to 6, one for each forecast column.
                forecastView.dayLabel0 = LauncherUtils.getDayName(1)
                forecastView.dayLabel1 = LauncherUtils.getDayName(2)
                forecastView.dayLabel2 = LauncherUtils.getDayName(3)
                forecastView.dayLabel3 = LauncherUtils.getDayName(4)
                forecastView.dayLabel4 = LauncherUtils.getDayName(5)
                forecastView.dayLabel5 = LauncherUtils.getDayName(6)

                forecastView.dayDate0 = ForecastView.formatDateOffset(1)
                forecastView.dayDate1 = ForecastView.formatDateOffset(2)
                forecastView.dayDate2 = ForecastView.formatDateOffset(3)
                forecastView.dayDate3 = ForecastView.formatDateOffset(4)
                forecastView.dayDate4 = ForecastView.formatDateOffset(5)
                forecastView.dayDate5 = ForecastView.formatDateOffset(6)

                // The settings slots alternate between high and low values: slot 2k+1 is column
                // k's high and slot 2k+2 is its low. Example: column 2 reads slot 5 as its high
                // and slot 6 as its low.
                forecastView.highTemp0 = settings.getSlot1()
                forecastView.highTemp1 = settings.getSlot3()
                forecastView.highTemp2 = settings.getSlot5()
                forecastView.highTemp3 = settings.getSlot7()
                forecastView.highTemp4 = settings.getSlot9()
                forecastView.highTemp5 = settings.getSlot11()

                forecastView.lowTemp0 = settings.getSlot2()
                forecastView.lowTemp1 = settings.getSlot4()
                forecastView.lowTemp2 = settings.getSlot6()
                forecastView.lowTemp3 = settings.getSlot8()
                forecastView.lowTemp4 = settings.getSlot10()
                forecastView.lowTemp5 = settings.getSlot12()

                // Any case of "C" keeps the stored values as they are, while every other unit,
                // null included, goes through celsiusToFahrenheit. Example: "c" takes this branch.
                if ("C".equals(tempUnit, ignoreCase = true)) {
                    forecastView.tempText = days.toString() + "°" + tempUnit
                    forecastView.lowTemp0 = settings.getSlot2()
                    forecastView.highTemp0 = settings.getSlot1()

                    forecastView.lowTemp1 = settings.getSlot4()
                    forecastView.highTemp1 = settings.getSlot3()

                    forecastView.lowTemp2 = settings.getSlot6()
                    forecastView.highTemp2 = settings.getSlot5()

                    forecastView.lowTemp3 = settings.getSlot8()
                    forecastView.highTemp3 = settings.getSlot7()

                    forecastView.lowTemp4 = settings.getSlot10()
                    forecastView.highTemp4 = settings.getSlot9()

                    forecastView.lowTemp5 = settings.getSlot12()
                    forecastView.highTemp5 = settings.getSlot11()

                    // Each sub-label takes the form low-high°unit. Example: a low of 12, a high of
                    // 20 and unit C give "12-20°C".
                    forecastView.subLabel0 = forecastView.lowTemp0.toString() + "-" + forecastView.highTemp0 + "°" + tempUnit
                    forecastView.subLabel1 =
                        forecastView.lowTemp1.toString() + "-" + forecastView.highTemp1 + "°" + tempUnit

                    forecastView.subLabel2 =
                        forecastView.lowTemp2.toString() + "-" + forecastView.highTemp2 + "°" + tempUnit
                    forecastView.subLabel3 =
                        forecastView.lowTemp3.toString() + "-" + forecastView.highTemp3 + "°" + tempUnit
                    forecastView.subLabel4 =
                        forecastView.lowTemp4.toString() + "-" + forecastView.highTemp4 + "°" + tempUnit
                    forecastView.subLabel5 =
                        forecastView.lowTemp5.toString() + "-" + forecastView.highTemp5 + "°" + tempUnit

                    // currentCount carries no unit suffix, while totalCount does.
                    forecastView.currentCount = frequency.toString()
                    forecastView.totalCount = forecastItems.toString() + "°" + tempUnit
                } else {
                    // In this branch the header, counts and all twelve temperatures are converted
                    // first, and the sub-labels below are built from the converted values.
                    forecastView.tempText =
                        LauncherUtils.celsiusToFahrenheit(days).toString() + "°" + tempUnit
                    forecastView.currentCount =
                        LauncherUtils.celsiusToFahrenheit(frequency).toString()
                    forecastView.totalCount =
                        LauncherUtils.celsiusToFahrenheit(forecastItems).toString() + "°" + tempUnit

                    forecastView.highTemp0 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot1())
                    forecastView.highTemp1 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot3())
                    forecastView.highTemp2 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot5())
                    forecastView.highTemp3 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot7())
                    forecastView.highTemp4 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot9())
                    forecastView.highTemp5 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot11())

                    forecastView.lowTemp0 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot2())
                    forecastView.lowTemp1 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot4())
                    forecastView.lowTemp2 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot6())
                    forecastView.lowTemp3 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot8())
                    forecastView.lowTemp4 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot10())
                    forecastView.lowTemp5 =
                        LauncherUtils.celsiusToFahrenheit(settings.getSlot12())

                    forecastView.subLabel0 = forecastView.lowTemp0.toString() + "-" + forecastView.highTemp0 + "°" + tempUnit
                    forecastView.subLabel1 =
                        forecastView.lowTemp1.toString() + "-" + forecastView.highTemp1 + "°" + tempUnit

                    forecastView.subLabel2 =
                        forecastView.lowTemp2.toString() + "-" + forecastView.highTemp2 + "°" + tempUnit
                    forecastView.subLabel3 =
                        forecastView.lowTemp3.toString() + "-" + forecastView.highTemp3 + "°" + tempUnit
                    forecastView.subLabel4 =
                        forecastView.lowTemp4.toString() + "-" + forecastView.highTemp4 + "°" + tempUnit
                    forecastView.subLabel5 =
                        forecastView.lowTemp5.toString() + "-" + forecastView.highTemp5 + "°" + tempUnit
                }
                // The views are laid out and redrawn only after every field has been assigned, so
                // a single redraw shows the complete set.
                forecastView.layoutViews()
                forecastView.invalidate()
                return
            }
            16 -> { // Show the soft keyboard
                var searchHelper = target as SearchBoxView
                // If the input-method service is unavailable, the keyboard request is skipped.
                val inputManager = searchHelper.launcher.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputManager?.showSoftInput(searchHelper.searchField, InputMethodManager.SHOW_IMPLICIT)
            }
            17 -> {
                (target as AnalogClockWidget5).let {
                    // A detached widget does not re-post, which ends its once-a-second loop.
                    if (!it.detached) {
                        it.updateClock()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        // The tick is aligned to the next whole second of uptime. Example: at
                        // 12345 ms the next tick is at 13000, and at exactly 13000 it is at 14000,
                        // so the delay is never zero.
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.ticker, next)
                    }
                }
            }
            18 -> {
                (target as AnalogClockWidget2).let {
                    // This clock uses the isDetached flag, and its ticker is re-posted on the
                    // widget's handler.
                    if (!it.isDetached) {
                        it.updateHands()
                        it.invalidate()
                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.ticker, next)
                    }
                }
            }
            19 -> {
                (target as DigitalClockWidget).let {
                    // The digital clock refreshes its time and re-posts tickTask on the same
                    // whole-second boundary.
                    if (!it.isDetached) {
                        it.updateTime()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.tickTask, next)
                    }
                }
            }
            20 -> {
                (target as ClockWidget).let {
                    // This clock refreshes its hands and re-posts refreshTask while it is not
                    // detached.
                    if (!it.detached) {
                        it.updateHands()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.refreshTask, next)
                    }
                }
            }
            21 -> {
                (target as ClockWidget2).let {
                    // This clock refreshes its time text and re-posts refreshTask while it is not
                    // detached.
                    if (!it.detached) {
                        it.updateTime()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.refreshTask, next)
                    }
                }
            }
            22 -> {
                (target as ClockWidget3).let {
                    // This clock is gated by isDetached and re-posts tickRunnable.
                    if (!it.isDetached) {
                        it.updateTime()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.tickRunnable, next)
                    }
                }
            }
            23 -> {
                (target as GaugeView).let {
                    // The gauge is stopped by tickerStopped rather than a detached flag, and it
                    // posts through its own tickHandler.
                    if (!it.tickerStopped) {
                        it.updateTime()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.tickHandler.postAtTime(it.ticker, next)
                    }
                }
            }
            24 -> {
                (target as ArcClockWidget).let {
                    // This clock uses updateClock() and re-posts refreshTask while it is attached.
                    if (!it.detached) {
                        it.updateClock()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.refreshTask, next)
                    }
                }
            }
            25 -> {
                (target as DialClockWidget).let {
                    // This clock follows the same updateClock() and refreshTask pattern, aligned
                    // to the next whole second.
                    if (!it.detached) {
                        it.updateClock()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.refreshTask, next)
                    }
                }
            }
            26 -> {
                (target as AnalogClockWidget11).let {
                    // This clock posts tickRunnable through its separate tickHandler.
                    if (!it.detached) {
                        it.updateHands()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.tickHandler.postAtTime(it.tickRunnable, next)
                    }
                }
            }
            27 -> {
                (target as AnalogClockWidget6).let {
                    // This clock refreshes its hands and re-posts refreshTask on its handler.
                    if (!it.detached) {
                        it.updateHands()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.refreshTask, next)
                    }
                }
            }
            28 -> {
                (target as AnalogClockWidget7).let {
                    // This clock refreshes its hands and re-posts tickRunnable on its handler.
                    if (!it.detached) {
                        it.updateHands()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.handler.postAtTime(it.tickRunnable, next)
                    }
                }
            }
            else -> {
                (target as AnalogClockWidget8).let {
                    // This branch is reached by every id not matched above, and it stops
                    // re-posting once refleshTaskDetached is set.
                    if (!it.refleshTaskDetached) {
                        it.updateHands()
                        it.invalidate()

                        val now = SystemClock.uptimeMillis()
                        val next = now + (1000 - now % 1000)
                        it.refreshHandler.postAtTime(it.refreshTask, next)
                    }
                }
            }

        }
    }


}
