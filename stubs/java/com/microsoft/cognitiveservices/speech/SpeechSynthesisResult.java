// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** The outcome of one synthesis: its reason and the synthesized audio. */
public class SpeechSynthesisResult {
    private final ResultReason reason;
    private final byte[] audioData;

    SpeechSynthesisResult(ResultReason reason, byte[] audioData) {
        this.reason = reason;
        this.audioData = audioData;
    }

    public ResultReason getReason() {
        return reason;
    }

    /** The synthesized audio; empty when nothing was synthesized. */
    public byte[] getAudioData() {
        return audioData;
    }
}
