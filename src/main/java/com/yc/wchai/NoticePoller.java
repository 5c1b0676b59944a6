/*
 * Keeps a self-repeating notice poll going with a fresh one-shot Timer each round. NoticePollTask
 * calls start again when it fires, so each round fetches once and arms the next round.
 */
package com.yc.wchai;

import android.content.Context;

import java.util.ArrayList;
import java.util.Timer;

 public final class NoticePoller {

    public static final NoticePoller INSTANCE = new NoticePoller();
    public Timer timer;

    public long intervalMillis = 60 * 1000; // 默认60秒

    public NoticePollTask pollTask;

    public static synchronized void init() {
    }

    /**
     * The old timer and task are cancelled first, so a repeated start replaces the cycle instead
     * of adding a second one.
     */
    public final void start(Context context, String url, String uid, ArrayList watchList) {
        // 取消已有任务
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        // 创建定时器
        timer = new Timer();
        // 创建新任务
        pollTask = new NoticePollTask(context, this, url, uid, watchList);

        timer.schedule(pollTask, intervalMillis);

        ExecutorHolder.executor.execute(new NoticeFetchTask(context, this, url, uid, watchList));
    }

}
