/*
 * Callback for an app quick-reply sync. State receives START, FINISH or FAIL, and progress
 * receives an int.
 */
package com.yc.nadalsdk.listener;

public interface AppQuickReplySyncListener {

    int START = 1;
    int FINISH = 2;
    int FAIL = 3;
    void onAppQuickReplySyncState(int state);

    void onAppQuickReplySyncProgress(int progress);
}
