/*
 * Splits one batch of EsEvents into a normal list and a perf list by each event's
 * shouldSendInPerfApi flag when built, then sends each list synchronously through the EventService
 * singleton when the job queue runs it. The job needs network, is persisted by the queue and
 * belongs to the "es_job" group.
 */
package com.quadator.consumption.unacademyapp.jobs;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.quadator.consumption.unacademyapp.models.EsEvent;
import com.quadator.consumption.unacademyapp.models.EsEvents;
import com.quadator.consumption.unacademyapp.utils.EventService;

import java.util.ArrayList;

public class EsSendJob extends Job {

    public EsEvents eventsNorm, eventsPerf;
    public static final int PRIORITY = 1;
    private static final String ES_JOB_ID = "es_job";

    public EsSendJob(EsEvents events) {
        super(new Params(PRIORITY).requireNetwork().persist().groupBy(ES_JOB_ID));
        ArrayList<EsEvent> eventList = new ArrayList<>();
        ArrayList<EsEvent> eventListPerf = new ArrayList<>();
        // Input order is kept within each list: input [A(perf), B, C(perf)] gives eventsNorm [B]
        // and eventsPerf [A, C].
        for (int i = 0; i < events.events.size(); i++) {
            EsEvent event = events.events.get(i);
            if (event.shouldSendInPerfApi) eventListPerf.add(event);
            else eventList.add(event);
        }
        this.eventsNorm = new EsEvents(eventList);
        this.eventsPerf = new EsEvents(eventListPerf);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The normal list is sent even when it is empty, the perf list only when it has events; an
        // exception from either send propagates out of onRun to the job queue.
        EventService.getInstance().sendLogSync(eventsNorm);
        if(!eventsPerf.events.isEmpty()) EventService.getInstance().sendLogSync(eventsPerf);
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
