/*
 * Starts the speech recognizer with the bridge's intent. If that throws, it marks speech as
 * unavailable and falls back to plain audio recording on a separate RecordStartThread.
 */
package com.yc.wchai;

public final class StartListeningTask implements Runnable {

    public final WatchWebBridge recognizerManager;

    @Override
    public void run() {
        try {
            recognizerManager.speechRecognizer.startListening(recognizerManager.speechIntent);
        } catch (Exception e) {
            e.printStackTrace();

            recognizerManager.speechAvailable = false;
            new RecordStartThread(this).start();

        }
    }

    public StartListeningTask(WatchWebBridge recognizerManager) {
        this.recognizerManager = recognizerManager;
    }
}
