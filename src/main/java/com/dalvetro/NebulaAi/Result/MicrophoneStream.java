/*
 * Feeds live microphone audio to the Speech SDK as a pull stream: the SDK calls read to fill its
 * buffers and close when it is done. The constructor checks the record permission and, if it is
 * granted, builds and starts a 16 kHz, 16-bit, mono AudioRecord on the voice-recognition source.
 * getFormat describes that same PCM layout so the SDK decodes the bytes correctly, and read and
 * close both check the shared recorder field for null.
 */
package com.dalvetro.NebulaAi.Result;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat;
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

/**
 * {@link PullAudioInputStreamCallback} to receive audio bytes from the device's microphone.
 */
public class MicrophoneStream extends PullAudioInputStreamCallback {

    private static final int SAMPLE_RATE = 16000;
    /**
     * Must match the AudioRecord settings in initMic: 16000 samples a second × 2 bytes × 1 channel
     * gives 32000 bytes of audio per second.
     */
    private final AudioStreamFormat format = AudioStreamFormat.getWaveFormatPCM(SAMPLE_RATE, (short) 16, (short) 1);
    private AudioRecord recorder;
    private Activity activity;

    /**
     * Constructor for microphone stream.
     */
    public MicrophoneStream(Activity _activity) {
        super();

        this.activity = _activity;

        initMic();
    }

    /**
     * Initialize and start the microphone if the record permission is granted
     */
    private void initMic() {
        final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
        final AudioFormat AUDIO_FORMAT = new AudioFormat.Builder()
                .setSampleRate(SAMPLE_RATE)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(CHANNEL)
                .build();


        // Without the permission the recorder stays null, so read then returns 0 bytes and close
        // has nothing to release.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recorder = new AudioRecord.Builder()
                    .setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION)
                    .setAudioFormat(AUDIO_FORMAT)
                    .build();
        }
        // Recording begins during construction, before the SDK first calls read.
        recorder.startRecording();
    }

    @Override
    /**
     * Free up microphone resources
     */
    public void close() {
        if (recorder != null) {
            recorder.release();
        }
        recorder = null;
    }

    /**
     * Get the format of the audio stream.
     */
    public AudioStreamFormat getFormat() {
        return this.format;
    }

    @Override
    /**
     * Read from the microphone and populate the buffer
     */
    public int read(byte[] dataBuffer) {
        if (recorder != null) {
            // Passes on AudioRecord's count of bytes read, or its negative error code, unchanged.
            long ret = (recorder.read(dataBuffer, 0, dataBuffer.length));
            return (int) ret;
        }

        return 0;
    }
}
