// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls. The synthesis engine is native,
// so every synthesis ends as Canceled with no audio.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

/** Turns text into speech with the configured voice. */
public class SpeechSynthesizer implements AutoCloseable {
    private final SpeechConfig speechConfig;
    private final AudioConfig audioConfig;
    private boolean closed;

    /** Output to the default speaker. */
    public SpeechSynthesizer(SpeechConfig speechConfig) {
        this(speechConfig, AudioConfig.fromDefaultSpeakerOutput());
    }

    /** A null audioConfig keeps the audio in the result only. */
    public SpeechSynthesizer(SpeechConfig speechConfig, AudioConfig audioConfig) {
        if (speechConfig == null) {
            throw new NullPointerException("speechConfig");
        }
        this.speechConfig = speechConfig;
        this.audioConfig = audioConfig;
    }

    /** One synthesis, blocking; without the native engine it completes as Canceled. */
    public SpeechSynthesisResult SpeakText(String text) {
        if (closed) {
            throw new IllegalStateException("synthesizer is closed");
        }
        if (text == null) {
            throw new NullPointerException("text");
        }
        return new SpeechSynthesisResult(ResultReason.Canceled, new byte[0]);
    }

    @Override
    public void close() {
        closed = true;
    }
}
