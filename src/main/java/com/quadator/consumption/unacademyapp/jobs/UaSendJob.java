/*
 * Wraps an Events batch in a job that needs network, is persisted by the queue and belongs to the
 * "ua_job" group, and when the queue runs it hands the whole batch to the Ua singleton's
 * synchronous send.
 */
package com.quadator.consumption.unacademyapp.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.quadator.consumption.unacademyapp.models.Events;
import com.quadator.consumption.unacademyapp.utils.Ua;

public class UaSendJob extends Job {

    public Events events;
    public static final int PRIORITY = 1;
    private static final String UA_JOB_ID = "ua_job";

    public UaSendJob(Events events) {
        super(new Params(PRIORITY).requireNetwork().persist().groupBy(UA_JOB_ID));
        this.events = events;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The batch is sent as one unit with no splitting; any exception thrown here propagates to
        // the job queue.
        Ua.getInstance().sendLogSync(events);
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
