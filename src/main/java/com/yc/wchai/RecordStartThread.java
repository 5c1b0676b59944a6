/*
 * Starts the bridge's audio recorder on its own thread; used when the speech recognizer fails to
 * start.
 */
package com.yc.wchai;

public final class RecordStartThread extends Thread {

    public final StartListeningTask owner;

    @Override
    public void run() {

        super.run();

        owner.recognizerManager.audioRecorder.startRecording();

    }

    public RecordStartThread(StartListeningTask owner) { super(); this.owner = owner; }
}
