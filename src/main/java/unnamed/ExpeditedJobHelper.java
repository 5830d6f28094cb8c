/*
 * Marks an Android JobInfo.Builder as expedited before the job is built.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class ExpeditedJobHelper {

    public static void markExpedited(JobInfo.Builder jobInfo) {
        jobInfo.setExpedited(true);
    }
}
