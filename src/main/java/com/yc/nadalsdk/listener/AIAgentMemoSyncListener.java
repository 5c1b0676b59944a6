/*
 * Callback for an AI agent memo sync. State receives START, FINISH or FAIL, and progress receives
 * an int.
 */
package com.yc.nadalsdk.listener;

public interface AIAgentMemoSyncListener {

    int START = 1;
    int FINISH = 2;
    int FAIL = 3;

    void onAIAgentMemoSyncState(int state);

    void onAIAgentMemoSyncProgress(int progress);
}
