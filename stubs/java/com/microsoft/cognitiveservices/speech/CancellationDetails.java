// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** Why a Canceled recognition ended, read from its result. */
public class CancellationDetails {
    private final CancellationReason reason;
    private final String errorDetails;

    private CancellationDetails(CancellationReason reason, String errorDetails) {
        this.reason = reason;
        this.errorDetails = errorDetails;
    }

    public static CancellationDetails fromResult(SpeechRecognitionResult result) {
        if (result == null) {
            throw new NullPointerException("result");
        }
        return new CancellationDetails(CancellationReason.Error, result.getErrorDetails());
    }

    public CancellationReason getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "CancellationReason:" + reason + " ErrorDetails:" + errorDetails;
    }
}
