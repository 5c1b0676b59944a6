/*
 * Schedules the single background job, id 1, that runs JobSchedulerService, at most once per
 * process unless scheduling fails. Systems newer than N get a one-shot job due exactly one
 * interval later; older ones get a periodic job.
 */
package com.yc.wchai;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.yc.cpts.JobSchedulerService;

public abstract class JobSchedulerHelper {
    /**
     * This is 900000 ms, or 15 minutes, which is also the shortest period the platform allows for
     * a periodic job.
     */
    public static long intervalMillis = 15 * 60 * 1000;

    /**
     * Process-local flag that is not persisted. It is set before scheduling and cleared only if
     * scheduling throws, so a later call can retry.
     */
    public static boolean isScheduled;

    public static void scheduleJob(Context context) {
        //Prevent scheduling jobs repeatedly
        if (isScheduled) {
            return;
        }
        isScheduled = true;
        try {

            //The interval time is 15 minutes
            long interval = JobSchedulerHelper.intervalMillis;
            int osVersion = Build.VERSION.SDK_INT;
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            if (jobScheduler != null) {
                //Cancel old job
                jobScheduler.cancel(1);
                //Build job information
                JobInfo.Builder builder = new JobInfo.Builder(1, new ComponentName(context.getPackageName(), JobSchedulerService.class.getName()));
                // The test is strictly greater than N, so API 24 itself still takes the periodic
                // branch. Latency and deadline cannot be combined with setPeriodic, which is why
                // the two branches are exclusive.
                if (osVersion > Build.VERSION_CODES.N) {
                    //Retry with exponential backoff starting at 30 seconds
                    builder.setBackoffCriteria(30000, JobInfo.BACKOFF_POLICY_EXPONENTIAL);
                    //Run no earlier than the interval
                    builder.setMinimumLatency(interval);
                    //Run no later than the interval
                    builder.setOverrideDeadline(interval);
                } else {
                    builder.setPeriodic(interval);
                }
                //Keep the job across reboots
                builder.setPersisted(true);
                //Start job
                jobScheduler.schedule(builder.build());
            }
        } catch (Exception e) {
            // A persisted job needs the RECEIVE_BOOT_COMPLETED permission. A schedule call that
            // throws for that or any other reason ends up here.
            isScheduled = false;
        }
    }
}
