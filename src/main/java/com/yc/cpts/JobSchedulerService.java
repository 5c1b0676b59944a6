/*
 * Each run first triggers the next schedule, then posts message 1 carrying the job parameters to a
 * main-thread handler. Stopping the job drops that pending message.
 */
package com.yc.cpts;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yc.wchai.JobFinishHandler;
import com.yc.wchai.JobSchedulerHelper;

/**
 * The SDK's periodic job. Above Android 7 JobSchedulerHelper schedules it as a one-shot job, so
 * each run schedules the next one; the job is then marked finished from the main thread through
 * JobFinishHandler.
 */
public class JobSchedulerService extends JobService {

    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper(), new JobFinishHandler(this));
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // SDK_INT > N means API 25 and later; on older systems a run does not schedule the next
        // one here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            JobSchedulerHelper.isScheduled = false;
            JobSchedulerHelper.scheduleJob(getApplicationContext());
        }
        handler.sendMessage(Message.obtain(handler, 1, params));
        // Returning true keeps the job open until it is finished elsewhere, here through the
        // posted message.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeMessages(1);
        // Returning false asks the system not to reschedule a run that was stopped.
        return false;
    }
}
