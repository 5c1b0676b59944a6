/*
 * One-shot timer task that restarts the poll cycle. When it fires it calls NoticePoller.start with
 * the same context, url, uid and watch list, which fetches notices now and arms the next firing.
 */
package com.yc.wchai;

import android.content.Context;

import java.util.ArrayList;
import java.util.TimerTask;

public final class NoticePollTask extends TimerTask {
    public final Context context;
    public final NoticePoller poller;
    public final String url;
    public final String uid;
    public final ArrayList watchList;

    public NoticePollTask(Context context, NoticePoller poller, String url, String uid, ArrayList watchList) {
        this.poller = poller;
        this.context = context;
        this.url = url;
        this.uid = uid;
        this.watchList = watchList;

    }

    @Override
    public final void run() {
        poller.start(context, url, uid, watchList);
    }
}
