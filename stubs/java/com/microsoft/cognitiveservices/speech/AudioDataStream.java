// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech;

/** Reads the audio of a synthesis result. */
public class AudioDataStream {
    private final byte[] data;

    private AudioDataStream(byte[] data) {
        this.data = data;
    }

    public static AudioDataStream fromResult(SpeechSynthesisResult result) {
        if (result == null) {
            throw new NullPointerException("result");
        }
        return new AudioDataStream(result.getAudioData());
    }
}
