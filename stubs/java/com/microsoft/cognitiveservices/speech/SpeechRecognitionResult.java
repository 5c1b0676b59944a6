// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** The outcome of one recognition: its reason and the recognized text. */
public class SpeechRecognitionResult {
    private final ResultReason reason;
    private final String text;

    SpeechRecognitionResult(ResultReason reason, String text) {
        this.reason = reason;
        this.text = text;
    }

    public ResultReason getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }
}
