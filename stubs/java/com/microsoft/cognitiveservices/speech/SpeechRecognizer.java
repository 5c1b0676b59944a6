// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls. The recognition engine is native,
// so every recognition ends as Canceled with no text.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Recognizes speech from the configured audio input. */
public class SpeechRecognizer implements AutoCloseable {
    private final SpeechConfig speechConfig;
    private final AudioConfig audioConfig;
    private boolean closed;

    public SpeechRecognizer(SpeechConfig speechConfig, AudioConfig audioConfig) {
        if (speechConfig == null) {
            throw new NullPointerException("speechConfig");
        }
        this.speechConfig = speechConfig;
        this.audioConfig = audioConfig;
    }

    /** One recognition; without the native engine it completes as Canceled. */
    public Future<SpeechRecognitionResult> recognizeOnceAsync() {
        if (closed) {
            throw new IllegalStateException("recognizer is closed");
        }
        return CompletableFuture.completedFuture(new SpeechRecognitionResult(ResultReason.Canceled, "",
                "speech recognition engine not available"));
    }

    @Override
    public void close() {
        closed = true;
    }
}
