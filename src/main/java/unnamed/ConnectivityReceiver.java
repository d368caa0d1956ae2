/*
 * Broadcast receiver that holds one sp1 task and, on the first broadcast where sp1.d accepts it,
 * starts it through sp1.e(task).f with 0L, unregisters itself and drops the task.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final sp1 owner;
    public sp1 pendingTask;

    public ConnectivityReceiver(sp1 owner, sp1 pendingTask) {
        this.owner = owner;
        this.pendingTask = pendingTask;
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        sp1 task = this.pendingTask;
        if (task != null) {
            if (sp1.d(task)) {
                if (sp1.a()) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                sp1.e(this.pendingTask).f(this.pendingTask, 0L);
                context.unregisterReceiver(this);
                // Clearing the task makes any broadcast handled after this one stop at the null
                // check, so the task is started at most once; synchronized keeps two broadcasts
                // from racing past that check.
                this.pendingTask = null;
            }
        }
    }
}
