/*
 * Schedules one-shot wake-up alarms for ScheduledAlarm tasks and runs them again from a receiver
 * registered at runtime. schedule registers one receiver per tag and stores it in receivers. It
 * then gives AlarmManager a PendingIntent for a broadcast whose action is the alarm's label and
 * whose extra carries the tag. When the alarm fires, the receiver looks up the tag, runs the task,
 * and then either schedules it again or calls cancel. cancelById undoes schedule: it drops the map
 * entry, cancels the PendingIntent and unregisters the receiver. The singleton from getInstance
 * keeps the first Context it is given.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

public class AlarmScheduler {

    /**
     * Intent extra key: schedule stores a task's tag under it, and the receiver reads the tag back
     * from it.
     */
    private static final String extraTaskId = StringHelper.decode("");

    private static AlarmScheduler instance;

    /**
     * Registrations keyed by ScheduledAlarm.getTag(). An entry exists from the first schedule of a
     * tag until cancelById removes it.
     */
    private ConcurrentHashMap<String, Registration> receivers;
    private AlarmManager alarmManager;
    private Context context;

    /**
     * With a null context the constructor returns at once and leaves context, alarmManager and
     * receivers null. schedule and cancelById then return without doing anything.
     */
    private AlarmScheduler(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
        receivers = new ConcurrentHashMap<>();
    }

    /**
     * Synchronized so that only one instance is built. Later calls ignore their context argument
     * and reuse the first one.
     */
    public static synchronized AlarmScheduler getInstance(Context context) {
        checkReady();
        if (instance == null) {
            instance = new AlarmScheduler(context);
        }
        return instance;
    }

    /**
     * 注册一个广播接收器，并绑定对应的{@link ScheduledAlarm}
     */
    private Registration registerReceiver(ScheduledAlarm alarm, Context context) {
        checkEnabled();

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // 读取广播携带的任务tag
                String tag = intent.getStringExtra(extraTaskId);
                // Broadcasts without a tag or action are ignored, and so are tags not found in
                // receivers, which were either cancelled or never scheduled here.
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(action) || receivers == null) {
                    return;
                }
                Registration registration;
                synchronized (receivers) {
                    registration = receivers.get(tag);
                }
                if (registration == null) {
                    return;
                }
                ScheduledAlarm alarm = registration.task;
                // cancelById sets the task's enabled flag to true, so a broadcast that arrives
                // after cancellation is skipped here.
                if (alarm == null || alarm.isEnabled()) {
                    return;
                }
                Mode type = alarm.getType();
                if (type == Mode.ENABLED) {
                    // 执行执行
                    alarm.onTrigger();
                    // 检测是否需要进行延时周期性执行
                    long delay = alarm.getDelay();
                    // Example: with a delay of 60000 at time T, the next trigger is T+60000. A
                    // delay of 0 or less makes this a one-shot task.
                    if (delay > 0) {
                        // 设置下一次定时任务时间，需要延时
                        long interval = System.currentTimeMillis() + delay;
                        alarm.setInterval(interval);
                        schedule(alarm);
                    } else {
                        // 没有周期性循环执行时间则移除当前任务
                        cancel(alarm);
                    }
                } else if (type == Mode.DISABLED) {
                    Calendar c = Calendar.getInstance();
                    // In this mode getRetryCount is read as an hour of day from 0 to 23, and a
                    // negative value ends the task.
                    int triggerHourOfDay = alarm.getRetryCount();
                    int currentHourOfDay = c.get(Calendar.HOUR_OF_DAY);
                    int currentMinute = c.get(Calendar.MINUTE);
                    // 在设定小时的前10分钟内触发则执行，然后预约下一次该整点的执行时间
                    if (triggerHourOfDay >= 0) {
                        // Worked example with hour 8. At 8:05 the task runs and the next time is
                        // tomorrow at 8:00. At 7:30 one hour is added and the minutes are zeroed
                        // below, giving today at 8:00. At 8:15 or 9:00 the next time is tomorrow
                        // at 8:00 and the task does not run.
                        if (currentHourOfDay == triggerHourOfDay && currentMinute < 10) {
                            alarm.onTrigger();
                            c.add(Calendar.DATE, 1);
                            c.set(Calendar.HOUR_OF_DAY, triggerHourOfDay);
                        } else if (currentHourOfDay < triggerHourOfDay) {
                            c.add(Calendar.HOUR_OF_DAY, triggerHourOfDay - currentHourOfDay);
                        } else {
                            c.add(Calendar.DATE, 1);
                            c.set(Calendar.HOUR_OF_DAY, triggerHourOfDay);
                        }
                        // Minutes and seconds are zeroed so that every branch lands on the start
                        // of the chosen hour.
                        c.set(Calendar.MINUTE, 0);
                        c.set(Calendar.SECOND, 0);
                        long time = c.getTimeInMillis();
                        alarm.setInterval(time);
                        schedule(alarm);
                    } else {
                        cancel(alarm);
                    }
                }
            }
        };

        if (Build.VERSION.SDK_INT >= 33) {
            // the alarm's broadcast is this app's own: other apps can't reach a not-exported receiver
            context.registerReceiver(receiver, new IntentFilter(alarm.getLabel()), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(alarm.getLabel()));
        }
        // The returned pair lets cancelById later unregister this exact receiver instance.
        return new Registration(alarm, receiver);
    }

    /**
     * 预约一个任务
     *
     * @param alarm 需要预约的任务，需附带一个定时执行时间
     */
    public void schedule(ScheduledAlarm alarm) {
        checkReady();
        if (context == null || alarmManager == null
                || alarm == null
                || TextUtils.isEmpty(alarm.getLabel())) {
            return;
        }

        if (receivers == null) {
            return;
        }

        // Checking and registering under the lock stops two concurrent calls for one tag from
        // registering two receivers. A tag that is already present keeps its first receiver and
        // the ScheduledAlarm stored with it, and the receiver acts on that stored object.
        synchronized (receivers) {
            if (!receivers.containsKey(alarm.getTag())) {
                Registration registration = registerReceiver(alarm, context);
                receivers.put(alarm.getTag(), registration);
            }
        }
        try {
            Intent broadcast = new Intent(alarm.getLabel());
            // Limiting the broadcast to this package means only this app's receivers get it.
            broadcast.setPackage(context.getPackageName());
            broadcast.putExtra(extraTaskId, alarm.getTag());
            PendingIntent pendingIntent;
            // PendingIntent matching ignores extras, and the request code is always 0, so alarms
            // that share a label share one PendingIntent. On M and later FLAG_IMMUTABLE is used;
            // below M, FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, broadcast, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, broadcast, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // Stored on the task so cancelById can pass the same object to AlarmManager.cancel.
            alarm.setPendingIntent(pendingIntent);
            // getInterval holds an absolute wall-clock time in milliseconds, as the receiver sets
            // it, which is what RTC_WAKEUP expects.
            long triggerAtMillis = alarm.getInterval();
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消传入的执行任务
     *
     * @param alarm 执行任务
     */
    public void cancel(ScheduledAlarm alarm) {
        checkReady();
        if (alarm != null) {
            cancelById(alarm.getTag());
        }
    }

    /**
     * 取消通过传入的对应id执行任务，一般id使用{@link ScheduledAlarm#getTag()}生成
     *
     * @param tag 执行任务id
     */
    public void cancelById(String tag) {
        checkEnabled();
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (receivers == null) {
            return;
        }
        Registration registration;
        synchronized (receivers) {
            // Removed under the same lock as schedule's check, so a later schedule of this tag
            // registers a fresh receiver.
            registration = receivers.remove(tag);
        }
        if (registration == null) {
            return;
        }
        ScheduledAlarm task = registration.task;
        if (task != null) {
            task.setEnabled(true);
            PendingIntent pendingIntent = task.getPendingIntent();
            if (pendingIntent != null && alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
            task.clearPendingIntent();
        }
        BroadcastReceiver receiver = registration.receiver;
        if (receiver != null) {
            // Unregistered on the same context it was registered with, which Android requires.
            context.unregisterReceiver(receiver);
        }
    }

    private static int checkReady() {
        return 1;
    }

    private static int checkEnabled() {
        return 1;
    }

    /**
     * Pairs a task with the receiver registered for its tag, so both can be reached from the tag.
     */
    private class Registration {

        ScheduledAlarm task;

        BroadcastReceiver receiver;

        private Registration(ScheduledAlarm task, BroadcastReceiver receiver) {
            this.task = task;
            this.receiver = receiver;
        }
    }
}
