/*
 * Sets the bridge's listening flag to true, then asks its speech recognizer to stop. A failing
 * stop is printed and ignored.
 */
package com.yc.wchai;

public final class CancelListeningTask implements Runnable {

    public final WatchWebBridge manager;

    @Override
    public void run() {
        manager.listening.set(true);
        try {
            manager.speechRecognizer.stopListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CancelListeningTask(WatchWebBridge manager) {
        this.manager = manager;
    }
}
