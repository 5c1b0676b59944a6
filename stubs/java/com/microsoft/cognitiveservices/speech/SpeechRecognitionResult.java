// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** The outcome of one recognition: its reason and the recognized text. */
public class SpeechRecognitionResult {
    private final ResultReason reason;
    private final String text;
    private final String errorDetails;

    SpeechRecognitionResult(ResultReason reason, String text) {
        this(reason, text, "");
    }

    SpeechRecognitionResult(ResultReason reason, String text, String errorDetails) {
        this.reason = reason;
        this.text = text;
        this.errorDetails = errorDetails;
    }

    /** Why a Canceled result was canceled; read by CancellationDetails. */
    String getErrorDetails() {
        return errorDetails;
    }

    public ResultReason getReason() {
        return reason;
    }

    public String getText() {
        return text;
    }
}
