/*
 * Counts started activities to tell when the app enters and leaves the foreground. On each return
 * to the foreground it marks the daily usage record, cancels pending message 213 and checks
 * whether the calendar day has changed. The last day seen is persisted in the SDK's preferences,
 * so a new day is also noticed across restarts; on a change one event is sent and the new day
 * saved. When the count falls to zero, the stopwatch is reset and timeout 213 is scheduled through
 * the inherited monitor.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@TargetApi(14)
class SessionCallbacks extends PowerStateWatcher {
   private int activityCount = 0;
   private boolean skipNextStart = false;
   private boolean showOnResume = false;
   private boolean inForeground = false;
   private int lastDay;
   private final SdkManager sdkManager;

   SessionCallbacks(SdkManager sdkManager) {
       this(sdkManager, ThreadHandler.create());
   }

   SessionCallbacks(SdkManager sdkManager, ThreadHandler threadHandler) {
       super(sdkManager, threadHandler);
       this.sdkManager = sdkManager;
       // The default of 0 lies outside the 1 to 31 day-of-month range, so the first check after
       // nothing has been saved always sees a change.
       this.lastDay = this.sdkManager.getConfig().requireSdkVersion().getInt(StringDecoder.decode(StringHelper.decode("")), 0);
   }

   private static int checkSdk() { return 0x01; }

   private UsageTracker getDailyRecord() {
       checkSdk();
       UsageTracker dailyRecord = this.sdkManager.findEntry(0x01ff, StringDecoder.decode(StringHelper.decode("")));
       // Reuses the existing 0x01ff entry when there is one, so repeated calls act on a single
       // record.
       return dailyRecord == null ? this.sdkManager.createEntry(0x01ff, StringDecoder.decode(StringHelper.decode(""))) : dailyRecord;
   }

   private void checkDayChanged() {
       checkSdk();
       Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(StringDecoder.decode(StringHelper.decode(""))));
       calendar.setTimeInMillis(System.currentTimeMillis());
       // Only the day of the month is compared: the 14th followed by the 15th fires, but a last
       // use on March 15 followed by the next on April 15 counts as no change.
       int day = calendar.get(0x05);
       if(day != this.lastDay) {
           this.sdkManager.createEventOfType(0x01ff, StringDecoder.decode(StringHelper.decode("")))
                   .send();
           this.lastDay = day;
           // commit writes the preference synchronously on the calling thread.
           this.sdkManager.getConfig().requireSdkVersion().edit().putInt(StringDecoder.decode(StringHelper.decode("")), day).commit();
       }
   }

   @Override
   public void onTimeout() {}

   @Override
   public void onActivityDestroyed(Activity activity) {
       this.sdkManager.getRegistry().onActivityDestroyed(activity);
   }

   @Override
   public void onActivityPaused(Activity activity) {
       this.sdkManager.getRegistry().onActivityPaused(activity);
   }

   @Override
   public void onActivityResumed(Activity activity) {
       // Entering the foreground needs both a preceding start that set showOnResume and a screen
       // that is on; if the screen is off, the flag stays set so that a later resume can still
       // trigger.
       if(this.showOnResume && this.isScreenOn(activity)) {
           this.inForeground = true;
           this.getDailyRecord().markTime();
           this.monitor.cancelMessages(213);
           this.checkDayChanged();
       }

       // showOnResume is cleared only once the app is in the foreground, so a resume that did not
       // qualify leaves it pending.
       if(this.inForeground) {
           this.showOnResume = false;
       }

   }

   @Override
   public void onActivityStarted(Activity activity) {
       if(this.activityCount == 0 || !this.inForeground) {
           this.showOnResume = true;
       }

       if(skipNextStart) {
           skipNextStart = false;
       } else {
           // A negative count, e.g. -1 after more stops than starts, is reset to 0 so that this
           // start brings it to 1.
           if(this.activityCount < 0) {
               this.activityCount = 0;
           }

           ++this.activityCount;
       }
   }

   @Override
   public void onActivityStopped(Activity activity) {
       // A configuration change restarts the activity; the matching start is skipped.
       if(activity.isChangingConfigurations()) {
           // The stop skips its decrement and the matching start skips its increment, so the count
           // is unchanged: a count of 1 stays 1 across a rotation.
           skipNextStart = true;
       } else {
           --this.activityCount;
           int count = this.activityCount;
           // Only exactly zero ends the foreground; a count pushed below zero does not schedule
           // the timeout again.
           if(count == 0) {
               this.inForeground = false;
               this.getDailyRecord().resetStopwatch();
               this.monitor.scheduleTimeout(213, this);
           }

       }
   }
}
