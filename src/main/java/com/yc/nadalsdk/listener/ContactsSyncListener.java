/*
 * Callback for a contacts sync. State receives START, FINISH or FAIL, and progress receives an
 * int.
 */
package com.yc.nadalsdk.listener;

public interface ContactsSyncListener {

    int START = 1;
    int FINISH = 2;
    int FAIL = 3;

    void onContactsSyncState(int state);

    void onContactsSyncProgress(int progress);
}
