/*
 * Asks the bridge's speech recognizer to stop, printing and ignoring any exception. Unlike
 * CancelListeningTask, it leaves the listening flag alone.
 */
package com.yc.wchai;

public final class StopListeningTask implements Runnable {

    public final WatchWebBridge manager;

    @Override
    public void run() {
        try {
            manager.speechRecognizer.stopListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StopListeningTask(WatchWebBridge manager) {
        this.manager = manager;
    }
}
