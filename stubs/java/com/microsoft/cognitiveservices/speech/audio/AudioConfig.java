// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech.audio;

/** Where recognized audio comes from. */
public class AudioConfig {
    private final boolean microphone;

    private AudioConfig(boolean microphone) {
        this.microphone = microphone;
    }

    public static AudioConfig fromDefaultMicrophoneInput() {
        return new AudioConfig(true);
    }

    public boolean isMicrophone() {
        return microphone;
    }
}
