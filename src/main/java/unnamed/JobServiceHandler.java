/*
 * Handler contract: process intents, claim job ids, finish jobs with optional rescheduling.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
   void handleIntent(Intent intent);

   boolean canHandle(int id);

   void finishJob(JobParameters params, boolean reschedule);
}
