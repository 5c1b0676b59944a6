// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech,
// native library, not usable here): the members this app calls.
package com.microsoft.cognitiveservices.speech.audio;

import java.io.File;

/** Where recognized audio comes from, or where synthesized audio goes. */
public class AudioConfig {
    private final boolean microphone;
    private final boolean speaker;
    private final String wavFileName;
    private final PullAudioInputStreamCallback streamInput;

    private AudioConfig(boolean microphone, boolean speaker, String wavFileName, PullAudioInputStreamCallback streamInput) {
        this.microphone = microphone;
        this.speaker = speaker;
        this.wavFileName = wavFileName;
        this.streamInput = streamInput;
    }

    public static AudioConfig fromDefaultMicrophoneInput() {
        return new AudioConfig(true, false, null, null);
    }

    public static AudioConfig fromDefaultSpeakerOutput() {
        return new AudioConfig(false, true, null, null);
    }

    /** Input from a WAV file; the file must exist. */
    public static AudioConfig fromWavFileInput(String fileName) {
        if (fileName == null) {
            throw new NullPointerException("fileName");
        }
        if (!new File(fileName).isFile()) {
            throw new IllegalArgumentException("file not found: " + fileName);
        }
        return new AudioConfig(false, false, fileName, null);
    }

    /** Input pulled from the given callback. */
    public static AudioConfig fromStreamInput(PullAudioInputStreamCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback");
        }
        return new AudioConfig(false, false, null, callback);
    }

    public boolean isMicrophone() {
        return microphone;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public String getWavFileName() {
        return wavFileName;
    }

    public PullAudioInputStreamCallback getStreamInput() {
        return streamInput;
    }
}
