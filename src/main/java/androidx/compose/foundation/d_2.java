/*
 * Static helper that marks a JobInfo builder's job as expedited.
 */
package androidx.compose.foundation;

import android.app.job.JobInfo;

public final class d_2 {

    public static void c(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
