// Stand-in for transport-runtime's JobInfoSchedulerService (com.google.android.datatransport, not served):
// the JobService that uploads queued events; nothing is queued here, so each job ends at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // The real service returns true and calls jobFinished once its upload ends.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
