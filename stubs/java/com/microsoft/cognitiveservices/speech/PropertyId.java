// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** Names of the optional settings a SpeechConfig can carry. */
public enum PropertyId {
    SpeechServiceResponse_RequestSentenceBoundary
}
