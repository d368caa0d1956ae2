/*
 * Holds one shared, stateless Runnable whose run calls AlarmManagerSchedulerBroadcastReceiver.a();
 * getInstance always returns that same INSTANCE.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmSchedulerRunnable implements Runnable {
    public static final AlarmSchedulerRunnable INSTANCE = new AlarmSchedulerRunnable();

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AlarmManagerSchedulerBroadcastReceiver.a();
    }
}
