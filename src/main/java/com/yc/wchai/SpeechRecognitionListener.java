/*
 * Forwards Android speech recognition outcomes to the web page as a single audio/finishRecordAudio
 * message. Only errors and final results act, and both are ignored while session.recording is set.
 * session.listening allows at most one message each time it has been set to true.
 */
package com.yc.wchai;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 语音识别监听器
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final WatchWebBridge session;

    public SpeechRecognitionListener(WatchWebBridge session) {
        this.session = session;
    }

    @Override
    public final void onError(int error) {
        // While recording is set, recognizer callbacks are ignored and listening stays unchanged.
        if (session.recording) {
            return;
        }
        // compareAndSet lets only the first error or result after listening was set to true post a
        // message; later callbacks find it false and do nothing.
        if (session.listening.compareAndSet(true, false)) {
            try {
                JSONObject message = new JSONObject();
                message.put("type", "audio");
                message.put("subType", "finishRecordAudio");
                JSONObject msg = new JSONObject();
                // An error still finishes the round with mode "0" and empty content, so the page
                // sees the recording end.
                msg.put("mode", "0");
                msg.put("content", "");
                message.put("msg", msg);
                session.jsBridge.postMessage(message.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onReadyForSpeech(final Bundle bundle) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(final float rmsdB) {
    }

    @Override
    public final void onBufferReceived(final byte[] bytes) {
    }

    @Override
    public final void onEndOfSpeech() {
    }


    @Override
    public final void onResults(final Bundle bundle) {
        if (session.recording) {
            return;
        }
        ArrayList<String> results =
            bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A missing or empty result list posts nothing and leaves listening set, so a later error
        // can still close the round.
        if (results != null && results.size() > 0) {
            // Only the first, highest-ranked hypothesis is sent.
            String recognizedText = results.get(0);

            if (session.listening.compareAndSet(true, false)) {

                try {
                    JSONObject message = new JSONObject();
                    message.put("type", "audio");
                    message.put("subType", "finishRecordAudio");
                    JSONObject msg = new JSONObject();
                    msg.put("mode", "0");
                    msg.put("content", recognizedText);
                    message.put("msg", msg);
                    session.jsBridge.postMessage(message.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onPartialResults(final Bundle bundle) {
    }

    @Override
    public final void onEvent(final int eventType, final Bundle params) {
    }
}
