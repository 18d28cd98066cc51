/*
 * Bundles many unrelated short jobs into one Runnable: the constructor stores a target object and
 * an integer kind, and run switches on kind, casts the target to the type that branch expects and
 * performs one action on it. Most branches do one thing and return. Three branches keep the same
 * instance alive over time: the clock branch reposts itself on its updater's handler, the
 * auto-scroll branch reposts itself with postOnAnimation, and the reference-cleaning branch loops
 * until its thread is interrupted. Any kind without its own case, including any value above 28,
 * falls to the default branch.
 */
package app.adapter;

import app.launcher.core.LauncherUtils;
import app.launcher.core.SharedHandler;
import app.launcher.core.RefreshTask;
import app.launcher.core.ClockWidgetUpdater;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

import work.ConstraintTrackingRun;
import work.WorkerRun;

import ads.AdClientHolder;


import hsdp.HsdpClient;
import hsdp.Overlay;
import hsdp.ServiceConnectionManager;

import android.app.Activity;
import android.graphics.Point;
import android.os.BatteryManager;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.z_2;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.grid3.WidgetContainer;
import app.grid3.DesktopPager;
import app.grid3.PageIndicator;

import app.badge.DrawHelper;
import app.badge.TaggedDelegate;
import app.colorwidget.LayoutFormat;
import app.launcher.settings.DropAnimator;

import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.PendingCall;
import billing.ServiceConnectionProxy;

import cache.ReferenceCleaner;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzfj;
import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.I;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.material.textfield.TextInputLayout;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.util.AppObj;

import com.google.common.util.concurrent.ListenableFuture;

import constraints.ConstraintsTracker;

import drag.DragHelper;

import engine.FlashPermission;
import engine.ScrollRamp;

import sizing.SizeClassifier;


import app.state.LauncherState;

import refs.TrackedReference;

import tasks.DualTaskRunnable;

import util2.PaintUtils;


import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance runs one job, chosen by kind; the same object can be posted again, which the clock
 * and scroll branches rely on to repeat.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch in run; it must match the runtime type of target, or the cast in that
   * branch throws ClassCastException.
   */
  public final int kind;
  /**
   * Object acted on by the selected branch; most branches need it non-null, though branch 8 checks
   * for null itself.
   */
  public final Object target;

  /**
   * Neither argument is checked here, so a wrong kind or target surfaces only when run executes.
   */
  public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Dispatches on kind; each branch returns on its own, so no branch falls through into the next.
    */
   @Override
   public final void run() {
      Object obj = this.target;
      switch(this.kind) {
      case 0: {
         BaseTouchView pager = (BaseTouchView)obj;
         // The scroll state goes back to 0 before populate, so populate sees the pager as no
         // longer scrolling.
         pager.setScrollState(0);
         pager.populate();
         return;
      }
      case 1: {
         SharedHandler spinner = (SharedHandler)obj;
         // Clears the counter so the next count on this handler starts again from zero.
         spinner.count = 0;
         return;
      }
      case 2:
          // Closing the drawer, bottom sheet and folder happens only when the flag is true; the
          // two resets below happen either way.
          if (((AtomicBoolean)obj).get()) {
              LauncherUtils.postDecorUpdate();
              LauncherState state = Launcher.utilityHelper;
              Launcher.instance.hideDrawer();
              Launcher.instance.hideBottomSheet();
              Launcher.instance.getFolder().close();
           }
        Launcher.dialogShown = false;
        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // the main handler, not just ones posted by this object.
        LauncherUtils.mainHandler.removeCallbacksAndMessages(((Object)null));
        return;
      case 3: {
         ClockWidgetUpdater updater = (ClockWidgetUpdater)obj;
         // When scheduled is false the tick does nothing and is not reposted, which ends the clock
         // loop.
         if (updater.scheduled) {
            try {
               // The time zone is set again on every tick so a change in the device's default zone
               // is picked up by the next reading.
               ClockWidgetUpdater.calendar.setTimeZone(java.util.TimeZone.getDefault());
               ClockWidgetUpdater.calendar.setTimeInMillis(System.currentTimeMillis());
               // Calendar fields 12, 11, 5 and 13 are MINUTE, HOUR_OF_DAY, DAY_OF_MONTH and
               // SECOND.
               int minute = ClockWidgetUpdater.calendar.get(12);
               int hour = ClockWidgetUpdater.calendar.get(11);
               int day = ClockWidgetUpdater.calendar.get(5);
               com.bumptech.glide.WidgetState.second = ClockWidgetUpdater.calendar.get(13);
               // Each flag compares a fresh reading with the value saved on the previous tick,
               // using the fields as named. Example: last tick at 10:59 and now 11:00 gives minute
               // 0 against lastHour 59 and hour 11 against lastMinute 10, so paused and visible
               // become true while dirty stays false.
               updater.paused = minute != updater.lastHour;
               updater.visible = hour != updater.lastMinute;
               updater.dirty = day != updater.lastDay;
               updater.lastHour = minute;
               updater.lastMinute = hour;
               updater.lastDay = day;
               // refreshPeriod counts ticks: it rises by one per tick up to 6, and only above 5 is
               // the battery read. Starting from 0 that is one read every seventh tick. With no
               // widgets registered the counter is not reset, so the check repeats every tick.
               if (updater.refreshPeriod > 5) {
                  ArrayList widgets = Launcher.getPrefs().touchHandlers;
                  boolean hasWidgets;
                  if (widgets != null && widgets.size() != 0) {
                     hasWidgets = true;
                  } else {
                     hasWidgets = false;
                  }

                  if (hasWidgets) {
                     try {
                        // Any exception while reading battery data is swallowed, and the counter
                        // reset and needsRefresh still follow.
                        BatteryManager batteryManager = (BatteryManager) AppObj.context.getSystemService(android.content.Context.BATTERY_SERVICE);
                        if (batteryManager != null) {
                           // BatteryManager properties 4 and 6 are CAPACITY (percent) and STATUS;
                           // status 2 is BATTERY_STATUS_CHARGING.
                           com.bumptech.glide.WidgetState.batteryLevel = batteryManager.getIntProperty(4);
                           if (batteryManager.getIntProperty(6) == 2) {
                              com.bumptech.glide.WidgetState.isCharging = true;
                           } else {
                              com.bumptech.glide.WidgetState.isCharging = false;
                           }
                        }

                        // Capacity is fetched only while it still holds the "-1" string, so the
                        // lookup runs once and is then reused.
                        if (com.bumptech.glide.WidgetState.batteryCapacity.equals("-1")) {
                           com.bumptech.glide.WidgetState.batteryCapacity = ClockWidgetUpdater.getBatteryCapacity();
                        }
                     } catch (Exception e) {
                     }

                     updater.refreshPeriod = 0;
                     updater.needsRefresh = true;
                  }
               } else {
                  updater.refreshPeriod = updater.refreshPeriod + 1;
               }

               // Date and time fields are rebuilt only when the minute, hour or day moved; a
               // battery-only refresh skips this.
               if (updater.paused || updater.visible || updater.dirty) {
                  ClockWidgetUpdater.updateDateTimeFields();
               }

               // The three flags are copied before they are cleared below, because RefreshTask
               // receives these copies, not the fields.
               boolean minuteChanged = updater.paused;
               if (minuteChanged || updater.visible || updater.dirty || updater.needsRefresh) {
                  boolean hourChanged = updater.visible;
                  boolean dayChanged = updater.dirty;
                  // Only redraw while the launcher is in the foreground
                  if (!Launcher.paused && Launcher.instance.hasWindowFocus() && Launcher.instance.getWindow().getDecorView().isShown()) {
                     // RefreshTask runs on the UI thread with the minute, hour and day change
                     // flags.
                     Launcher.instance.runOnUiThread(new RefreshTask(updater, minuteChanged, hourChanged, dayChanged));
                  }

                  // The change flags are cleared whether or not a redraw was posted, so a change
                  // seen while the launcher is in the background is not redrawn later by this
                  // path; this method never clears needsRefresh.
                  updater.paused = false;
                  updater.visible = false;
                  updater.dirty = false;
               }
            } catch (Exception e) {
               // Failures in the tick are swallowed here.
               e.getMessage();
            }

            // Rescheduling sits outside the try, so a failed tick still queues the next one; the
            // loop stops only when scheduled turns false.
            long now = SystemClock.uptimeMillis();
            // The next run time comes from the current uptime with 1000 ms arguments, and this
            // same runnable is posted again.
            updater.updateHandler.postAtTime(this, com.google.android.gms.internal.ads.c_2.nextTickTime(now, 1000L, 1000L, now));
         }
         return;
      }
      case 4: {
         WorkerRun worker = (WorkerRun)obj;
         try {
            // Runs the work synchronously on the calling thread and hands its result to the future
            // k.
            ListenableWorker.Result result = worker.doWork();
            worker.k.set(result);
            return;
         } catch (Throwable t) {
            // Catching Throwable means the future k is completed on every path, either with a
            // result or with the failure.
            worker.k.setException(t);
            return;
         }
      }
      case 5: {
         // A null listener makes this branch a no-op; a RemoteException from the call is logged
         // and not rethrown.
         zzbh listener = ((AdClientHolder)obj).client.f;
         if (listener != null) {
            try {
               listener.zzb(1);
               return;
            } catch (RemoteException e) {
               zzo.zzj("Could not notify onAdFailedToLoad event.", e);
            }
         }

         return;
      }
      case 6: {
         zzbh listener = ((zzfh)obj).f;
         if (listener != null) {
            try {
               listener.zzb(1);
               return;
            } catch (RemoteException e) {
               zzo.zzj("Could not notify onAdFailedToLoad event.", e);
            }
         }

         return;
      }
      case 7: {
         zzbso listener = ((zzfj)obj).f;
         if (listener != null) {
            try {
               // The listener receives an empty list; a RemoteException is logged and the branch
               // still returns normally.
               listener.zza(Collections.emptyList());
            } catch (RemoteException e) {
               zzo.zzj("Could not notify onComplete event.", e);
            }
         }

         return;
      }
      case 8: {
         zzcdh callback = (zzcdh)obj;
         // This is the only branch that checks its target for null before using it.
         if (callback != null) {
            try {
               callback.zzf(1);
               return;
            } catch (RemoteException e) {
               zzo.zzl("#007 Could not call remote method.", e);
            }
         }

         return;
      }
      case 9: {
         zzac overlay = (zzac)obj;
         // finish is called on g only when the flag l is set; otherwise nothing happens.
         if (overlay.l) {
            overlay.g.finish();
         }

         return;
      }
      case 10: {
         zzm overlayManager = (zzm)obj;
         overlayManager.a();
         return;
      }
      case 11: {
         Thread thread = Thread.currentThread();
         zzb task = (zzb)obj;
         // zzc receives the thread running this branch before zza is called on the same object.
         task.zzc(thread);
         task.zza();
         return;
      }
      case 12:
         ((zzj)obj).zzV();
         return;
      case 13: {
         View endIcon = ((TextInputLayout)obj).findViewById(com.google.android.material.R.id.text_input_end_icon);
         // Clicks the end icon of the text field and then jumps its drawables to their current
         // state, so the change shows at once without a transition.
         endIcon.performClick();
         endIcon.jumpDrawablesToCurrentState();
         return;
      }
      case 14: {
         FlashPermission helper = (FlashPermission)obj;
         if (helper.animating) {
            ScrollRamp scroller = helper.scroller;
            // A pending reset restarts the ramp at the current animation time with no stop time
            // and stopValue 0.5; deltaTime is set to the start time, so the zero check below
            // passes.
            if (helper.needsReset) {
               helper.needsReset = false;
               long start = AnimationUtils.currentAnimationTimeMillis();
               scroller.startTime = start;
               scroller.stopTime = -1L;
               scroller.deltaTime = start;
               scroller.stopValue = 0.5F;
            }

            // Scrolling stops once a stop time is set and the ramp-down period after it has
            // passed, or when shouldAnimate returns false; animating goes false and the runnable
            // is not reposted.
            if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
               helper.animating = false;
               return;
            }

            View targetView = helper.target;
            // Cancel the touch gesture still in progress on the target
            if (helper.needsCancel) {
               helper.needsCancel = false;
               long now = SystemClock.uptimeMillis();
               // Action 3 is MotionEvent.ACTION_CANCEL at position 0,0, sent once; the event is
               // recycled after use.
               MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
               targetView.onTouchEvent(cancelEvent);
               cancelEvent.recycle();
            }

            // deltaTime stays 0 only if the ramp was never started, so this throws instead of
            // computing a step from an unset time.
            if (scroller.deltaTime == 0L) {
               throw new RuntimeException("Cannot compute scroll delta before calling start()");
            } else {
               long now = AnimationUtils.currentAnimationTimeMillis();
               float value = scroller.getValueAt(now);
               long elapsed = now - scroller.deltaTime;
               scroller.deltaTime = now;
               // The step scales elapsed time by 4v - 4v², which is 0 at v = 0 and v = 1 and peaks
               // at 1 when v = 0.5. Example: 16 ms elapsed, v = 0.5 and targetVelocity 2 give 16 *
               // 1 * 2 = 32 pixels.
               int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocity);
               helper.listView.scrollListBy(delta);
               // Reposting on the next animation frame keeps the scroll going until the stop check
               // above ends it.
               targetView.postOnAnimation(this);
            }
         }
         return;
      }
      case 15: {
         ConstraintTrackingRun worker = (ConstraintTrackingRun)obj;
         String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
         // A missing or empty class name ends the work at once with Failure, so nothing is created
         // or checked.
         if (TextUtils.isEmpty(className)) {
            Logger.get().error(ConstraintTrackingRun.p, "No worker to delegate to.");
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            worker.n.set(failure);
         } else {
            // The delegate is built through the worker factory with the same worker parameters k;
            // a null result also ends with Failure.
            worker.o = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.k);
            if (worker.o == null) {
               Logger.get().debug(ConstraintTrackingRun.p, "No worker to delegate to.");
               ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
               worker.n.set(failure);
            } else {
               // The work spec is loaded by this worker's id; if the database has no row for it,
               // the result is Failure.
               WorkSpec workSpec = WorkManagerImpl.getInstance(worker.getApplicationContext()).getWorkDatabase().workSpecDao().getWorkSpec(worker.getId().toString());
               if (workSpec == null) {
                  ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                  worker.n.set(failure);
               } else {
                  ConstraintsTracker tracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                  tracker.setWorkSpecs(Collections.singletonList(workSpec));
                  // Constraints are checked only for this worker's own spec, passed as a
                  // one-element list.
                  if (tracker.areConstraintsMet(worker.getId().toString())) {
                     Logger.get().debug(ConstraintTrackingRun.p, LayoutFormat.joinStrings("Constraints met for delegate ", className));

                     try {
                        ListenableFuture future = worker.o.startWork();
                        // The delegate's future gets a kind-15 DualTaskRunnable as listener, run
                        // on the background executor once the future completes.
                        future.addListener(new DualTaskRunnable(worker, future, 15, false), worker.getBackgroundExecutor());
                     } catch (Throwable t) {
                        Throwable[] errors = new Throwable[]{t};
                        Logger.get().debug(ConstraintTrackingRun.p, DrawHelper.concatStrings("Delegated worker ", className, " threw exception in startWork."), errors[0]);
                        // m is read under the lock l; when it is set the result is Retry,
                        // otherwise a throwing startWork ends with Failure.
                        synchronized(worker.l) {
                           if (worker.m) {
                              Logger.get().debug(ConstraintTrackingRun.p, "Constraints were unmet, Retrying.");
                              ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                              worker.n.set(retry);
                           } else {
                              ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
                              worker.n.set(failure);
                           }
                        }
                     }
                  } else {
                     // Unmet constraints lead to Retry rather than Failure.
                     Logger.get().debug(ConstraintTrackingRun.p, DrawHelper.concatStrings("Constraints not met for delegate ", className, ". Requesting retry."));
                     ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                     worker.n.set(retry);
                  }
               }
            }
         }
         return;
      }
      case 16: {
         PendingCall call = (PendingCall)obj;
         BillingConnection connection = call.connection;
         // The connection state is set to 0 before the timeout is reported, and the call is
         // completed last with the same TIMEOUT outcome.
         connection.updateState(0);
         zzjs reason = zzjs.EXECUTE_ASYNC_TIMEOUT;
         BillingOutcome result = BillingResults.TIMEOUT;
         connection.reportResult(call.requestId, result, reason);
         call.complete(result);
         return;
      }
      case 17: {
         DragHelper dragHelper = (DragHelper)obj;
         dragHelper.setDragState(0);
         return;
      }
      case 18: {
         DropAnimator panel = (DropAnimator)obj;
         View loadingView = (View)panel.loadingView;
         if (loadingView != null) {
            Activity activity = (Activity)panel.activity;
            // In picture-in-picture mode the panel is dismissed instead of resized.
            if (activity.isInPictureInPictureMode()) {
               panel.dismiss();
               return;
            }

            try {
               WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams)loadingView.getLayoutParams();
               if (layoutParams != null) {
                  int maxHeight = activity.getResources().getDimensionPixelSize(2131100766);
                  // Height is the smaller of a dimension resource and 60% of the screen height.
                  // Example: a 2000 px screen gives 1200 px, so a 900 px dimension wins and the
                  // height is 900.
                  layoutParams.height = Math.min(maxHeight, (int)((float)app.launcher.util.LauncherUtils.getScreenHeightPx(activity) * 0.6F));
                  // Above 640 dp of screen width the panel is fixed at 640 dp; otherwise -1
                  // (MATCH_PARENT) spans the full width.
                  if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                     layoutParams.width = app.launcher.util.LauncherUtils.dpToPx(activity, 640);
                  } else {
                     layoutParams.width = -1;
                  }

                  ((WindowManager)panel.windowManager).updateViewLayout(loadingView, layoutParams);
                  Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
               }
            } catch (RuntimeException e) {
               Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
            }
         }

         return;
      }
      case 19: {
         ServiceConnectionProxy proxy = (ServiceConnectionProxy)obj;
         ServiceConnectionManager manager = (ServiceConnectionManager)proxy.manager;
         // The death recipient is unlinked before service is cleared, because the binder is only
         // reachable through that reference.
         if (manager.service != null) {
            // Level 4 is Log.INFO, so this message follows the tag's loggable setting while the
            // two below are always written.
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
               Log.i("ServiceConnMgrImpl", "unlinkToDeath");
            }

            IInterface service = manager.service;
            service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
            manager.service = null;
            Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
            manager.notifyDisconnected();
         }

         // connecting is reset even when no service was held, so a later connect attempt is not
         // blocked.
         manager.connecting = false;
         return;
      }
      case 20: {
         HsdpClient client = (HsdpClient)obj;
         Iterator iterator = client.overlays.values().iterator();

         while(iterator.hasNext()) {
            Overlay overlay = (Overlay)iterator.next();
            // Each overlay is closed with code 4 and removed through the iterator, which avoids
            // ConcurrentModificationException and leaves the map empty.
            overlay.close(4);
            iterator.remove();
         }

         Log.d("HsdpClientImpl", "HSDP overlays: empty");
         return;
      }
      case 21: {
         ReferenceCleaner cleaner = (ReferenceCleaner)obj;

         // Drains the reference queue for as long as the thread lives
         while(true) {
            try {
               // remove blocks until a reference is queued, so this branch returns only on an
               // interrupt and needs a thread of its own.
               cleaner.cleanUp((TrackedReference)((ReferenceQueue)cleaner.referenceQueue).remove());
            } catch (InterruptedException e) {
               // The interrupt flag is restored and the loop ends.
               Thread.currentThread().interrupt();
               return;
            }
         }
      }
      case 22: {
         z_2 liveData = (z_2)obj;
         Object pending;
         // f is read and replaced with the static value z_2.k while holding a, so no other writer
         // can change it between the read and the reset.
         synchronized(liveData.a) {
             pending = liveData.f;
             liveData.f = z_2.k;
         }

         // e is called after the lock is released, so the lock is not held while it runs.
         liveData.e(pending);
         return;
      }
      case 23: {
         DesktopPager pager = (DesktopPager)obj;
         Log.d("Robin", "shiftTilesRunnable : ".concat(PaintUtils.directionName(pager.pendingScrollPage)));
         // Each direction ordinal from 1 to 5 fixes the order in which placement is tried in four
         // directions; the && chain stops at the first try that succeeds.
         int direction = SizeClassifier.ordinal(pager.pendingScrollPage);
         Point point = pager.downPoint;
         // Ordinal 1 tries left, right, up, down; 2 tries right, left, up, down; 3 tries down, up,
         // left, right; 4 tries up, down, left, right; 5 uses the same order as 1. Any other
         // ordinal places nothing.
         if (direction != 1) {
            if (direction != 2) {
               if (direction != 3) {
                  if (direction != 4) {
                     if (direction == 5 && !pager.getCurrentPageView().tryPlaceLeft(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceRight(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceUp(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceDown(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon)) {
                        // placeWithPush runs only after all four tries have failed.
                        pager.getCurrentPageView().placeWithPush(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon);
                     }
                  } else if (!pager.getCurrentPageView().tryPlaceUp(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceDown(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceLeft(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceRight(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon)) {
                     pager.getCurrentPageView().placeWithPush(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon);
                  }
               } else if (!pager.getCurrentPageView().tryPlaceDown(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceUp(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceLeft(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceRight(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon)) {
                  pager.getCurrentPageView().placeWithPush(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon);
               }
            } else if (!pager.getCurrentPageView().tryPlaceRight(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceLeft(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceUp(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceDown(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon)) {
               pager.getCurrentPageView().placeWithPush(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon);
            }
         } else if (!pager.getCurrentPageView().tryPlaceLeft(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceRight(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceUp(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon) && !pager.getCurrentPageView().tryPlaceDown(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon)) {
            pager.getCurrentPageView().placeWithPush(point.x, point.y, pager.pendingIndex, pager.dragIndex, pager.dragIcon);
         }

         return;
      }
      case 24: {
         PageIndicator indicator = (PageIndicator)obj;
         // Clearing scrolling and invalidating makes the indicator redraw in its non-scrolling
         // state.
         indicator.scrolling = false;
         indicator.invalidate();
         return;
      }
      case 25: {
         WidgetContainer container = (WidgetContainer)obj;
         Log.d("Robin", "shiftTilesRunnable : ".concat(PaintUtils.directionName(container.spanY)));
         // Same placement order per ordinal as branch 23, but on the container's own cells, with
         // spanY choosing the direction; ordinals outside 1 to 5 do nothing.
         switch(SizeClassifier.ordinal(container.spanY)) {
         case 1:
            if (!container.tryPlaceLeft(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceRight(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceUp(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceDown(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell)) {
               container.placeWithPush(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell);
            }
            break;
         case 2:
            if (!container.tryPlaceRight(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceLeft(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceUp(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceDown(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell)) {
               container.placeWithPush(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell);
            }
            break;
         case 3:
            if (!container.tryPlaceDown(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceUp(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceLeft(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceRight(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell)) {
               container.placeWithPush(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell);
            }
            break;
         case 4:
            if (!container.tryPlaceUp(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceDown(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceLeft(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceRight(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell)) {
               container.placeWithPush(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell);
            }
            break;
         case 5:
            if (!container.tryPlaceLeft(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceRight(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceUp(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell) && !container.tryPlaceDown(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell)) {
               container.placeWithPush(container.downPoint.x, container.downPoint.y, container.pendingSpanX, container.pendingSpanY, container.pendingCell);
            }
         }

         return;
      }
      case 26: {
         com.bumptech.glide.k_2 requestManager = (com.bumptech.glide.k_2)obj;
         // The request manager is passed back to the method c of its own field h.
         requestManager.h.c(requestManager);
         return;
      }
      case 27: {
         com.google.android.gms.common.api.internal.z_2 apiConnection = (com.google.android.gms.common.api.internal.z_2)obj;
         apiConnection.f();
         return;
      }
      case 28: {
         com.google.android.gms.common.api.g_2 client = ((com.google.android.gms.common.api.internal.z_2)((TaggedDelegate)obj).target).g;
         // The disconnect message names the runtime class of client g of the wrapped target.
         client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
         return;
      }
      // Any other kind reports ConnectionResult code 4 (SIGN_IN_REQUIRED) to l.b of the target.
      default:
         ((I)obj).l.b(new ConnectionResult(4, null, null));
      }
   }
}
