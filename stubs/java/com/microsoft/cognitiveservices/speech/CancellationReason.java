// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** Why a recognition was canceled. */
public enum CancellationReason {
    Error
}
