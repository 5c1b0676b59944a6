/*
 * Handles a Handler message by telling JobSchedulerService that the job in message.obj has
 * finished and needs rescheduling.
 */
package com.yc.wchai;

import android.app.job.JobParameters;
import android.os.Handler;
import android.os.Message;

import com.yc.cpts.JobSchedulerService;

public final class JobFinishHandler implements Handler.Callback {
    public final JobSchedulerService service;

    public JobFinishHandler(JobSchedulerService jobService) {
        service = jobService;
    }

    @Override
    public final boolean handleMessage(Message message) {
        try {
            // message.obj must hold the JobParameters. If the call throws, the error is ignored
            // and the message still counts as handled.
            service.jobFinished((JobParameters) message.obj, true);
        } catch (Exception e) {
        }
        return true;
    }
}
