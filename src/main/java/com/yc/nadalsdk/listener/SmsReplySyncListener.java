/*
 * Callback for an SMS reply sync. State receives START, FINISH or FAIL, and progress receives an
 * int.
 */
package com.yc.nadalsdk.listener;

public interface SmsReplySyncListener {

    int START = 1;
    int FINISH = 2;
    int FAIL = 3;

    void onSmsReplySyncState(int state);

    void onSmsReplySyncProgress(int progress);
}
