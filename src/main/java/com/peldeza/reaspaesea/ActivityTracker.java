/*
 * Tracks whether any activity of the app is in the foreground and tells registered listeners when
 * that changes. One shared instance registers itself for activity lifecycle callbacks as soon as
 * the class is first loaded, so activities resumed before that first access are never seen.
 * Resumes add an activity to a shared list and counter, and stops remove it. The first resume
 * after being in the background, and the stop that drops the count to zero, each flip the state
 * and call notifyForegroundChanged.
 */
package com.peldeza.reaspaesea;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtil;
import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public static final ActivityTracker INSTANCE;
   private static Application application;
   private static List<ForegroundListener> listeners;
   private static boolean inBackground;
   private static int activityCount;
   private static final List<Activity> resumedActivities;

   private ActivityTracker() {}

   /**
    * Adds a listener once; a listener already in the list (by equals) is ignored, so repeated
    * calls do not cause duplicate notifications.
    */
   public final void addListener(ForegroundListener listener) {
      Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
      if (!ActivityTracker.listeners.contains(listener)) {
         ActivityTracker.listeners.add(listener);
      }

   }

   /**
    * Passes the new foreground state to every listener, then stores the current time in
    * ProgressStore, so the saved time marks each switch in either direction.
    */
   private void notifyForegroundChanged() {
      for (final ForegroundListener listener : listeners){
        listener.onForegroundChanged(!inBackground);
      }
      ProgressStore.INSTANCE.setLastTime(System.currentTimeMillis());
   }

   public final boolean isForeground() {
      return !inBackground;
   }

   static {
      ActivityTracker tracker = new ActivityTracker();
      INSTANCE = tracker;
      // The listener and activity lists are created before registration, so the first callback
      // already finds them.
      listeners = new ArrayList<>();
      // Starts in the background, so the first resume counts as coming to the foreground and
      // notifies listeners.
      ActivityTracker.inBackground = true;
      resumedActivities = new ArrayList<>();
      Application app = MeaspaainApp.INSTANCE.getApplication();
      application = app;
      ActivityTracker.application.registerActivityLifecycleCallbacks(INSTANCE);
   }

   /**
    * Returns the live list, not a copy, so callers see later resumes and stops.
    */
   public final List<Activity> getResumedActivities() {
      return resumedActivities;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
      // A stop without a counted resume can push the count below zero; resetting it here makes the
      // next new activity count from one.
      if (activityCount <= 0) {
         activityCount = 0;
      }

      if (!ActivityTracker.resumedActivities.contains(activity)) { // resumed again without a stop: counted already
         ++activityCount;
         ActivityTracker.resumedActivities.add(activity);
      }
      // First resumed activity after being in background: the app came to the foreground
      if (inBackground) {
         inBackground = false;

         notifyForegroundChanged();

      }

      LogUtil.info(StringHelper.decode(""), StringHelper.decode(""));
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(outState, StringHelper.decode(""));
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
      // Example: A resumed (count 1, foreground notified), B resumed (2), A stopped (1, no
      // change), B stopped (0, background notified).
      --activityCount;
      ActivityTracker.resumedActivities.remove(activity);
      if (activityCount <= 0) {
         if (!inBackground) {
            LogUtil.info(StringHelper.decode(""), StringHelper.decode(""));
            inBackground = true;
            notifyForegroundChanged();
         }
      }
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
   }

   public static interface ForegroundListener {
      void onForegroundChanged(boolean isForeground);
   }
}
