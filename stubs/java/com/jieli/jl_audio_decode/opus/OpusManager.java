// Stand-in for the JieLi audio-decode SDK's Opus decoder (com.jieli.jl_audio_decode.opus.OpusManager); the vendor AAR
// (with its native Opus decoder) is served by no registry. Written from the app's calls (constructor, decodeFile,
// release); the decoding itself is handed to the served pure-Java Opus codec (io.github.jaredmdobson:concentus).
// The stream is read the way the app hands it on: the watch's Opus packets back to back, no container and no packet
// heads, mono at the 16 kHz the app declares for the speech it sends (Audio2TextBody.rate, VoiceDecodeUtils.BODY_RATE),
// each packet PACKET_SIZE bytes (20 ms at 16 kbit/s, the decoder's default packing). The PCM written is 16-bit
// little-endian mono, as Android's recorders write it.
package com.jieli.jl_audio_decode.opus;

import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.jieli.jl_audio_decode.exceptions.OpusException;

import io.github.jaredmdobson.concentus.OpusDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class OpusManager {
    /** The input file is missing or empty. */
    public static final int ERR_FILE = 1;
    /** The manager was released. */
    public static final int ERR_RELEASED = 2;
    /** The stream is not whole packets, or a packet does not decode. */
    public static final int ERR_DECODE = 3;
    /** The output file can't be written. */
    public static final int ERR_OUTPUT = 4;

    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNELS = 1;
    /** Bytes in each Opus packet of the stream. */
    public static final int PACKET_SIZE = 40;
    /** Samples of the longest Opus frame (120 ms) at SAMPLE_RATE. */
    private static final int MAX_FRAME = SAMPLE_RATE * 120 / 1000;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mReleased;

    public OpusManager() throws OpusException {
        try {
            new OpusDecoder(SAMPLE_RATE, CHANNELS);
        } catch (io.github.jaredmdobson.concentus.OpusException e) {
            throw new OpusException(ERR_DECODE, e.getMessage());
        }
    }

    /** Decodes on a thread of its own; the callbacks arrive on the main thread. */
    public void decodeFile(String inFilePath, String outFilePath, OnStateCallback callback) {
        new Thread(() -> decode(inFilePath, outFilePath, callback), "OpusManager-decode").start();
    }

    private void decode(String inFilePath, String outFilePath, OnStateCallback callback) {
        if (mReleased) {
            post(callback, c -> c.onError(ERR_RELEASED, "OpusManager was released"));
            return;
        }
        File in = inFilePath == null ? null : new File(inFilePath);
        if (in == null || !in.isFile() || in.length() == 0) {
            post(callback, c -> c.onError(ERR_FILE, "Input file not found or empty: " + inFilePath));
            return;
        }
        post(callback, OnStateCallback::onStart);
        byte[] stream;
        try {
            stream = Files.readAllBytes(in.toPath());
        } catch (IOException e) {
            post(callback, c -> c.onError(ERR_FILE, "Input file can't be read: " + e.getMessage()));
            return;
        }
        if (stream.length % PACKET_SIZE != 0) {
            post(callback, c -> c.onError(ERR_DECODE, "Stream of " + stream.length + " bytes is not whole packets of " + PACKET_SIZE));
            return;
        }
        File out = new File(outFilePath);
        try (OutputStream pcm = new FileOutputStream(out)) {
            OpusDecoder decoder = new OpusDecoder(SAMPLE_RATE, CHANNELS);
            short[] samples = new short[MAX_FRAME * CHANNELS];
            byte[] bytes = new byte[samples.length * 2];
            for (int offset = 0; offset < stream.length; offset += PACKET_SIZE) {
                int count = decoder.decode(stream, offset, PACKET_SIZE, samples, 0, MAX_FRAME, false) * CHANNELS;
                for (int i = 0; i < count; i++) {
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                pcm.write(bytes, 0, count * 2);
            }
        } catch (io.github.jaredmdobson.concentus.OpusException e) {
            out.delete();
            post(callback, c -> c.onError(ERR_DECODE, "Opus packet does not decode: " + e.getMessage()));
            return;
        } catch (IOException e) {
            post(callback, c -> c.onError(ERR_OUTPUT, "Output file can't be written: " + e.getMessage()));
            return;
        }
        post(callback, c -> c.onComplete(outFilePath));
    }

    private void post(OnStateCallback callback, java.util.function.Consumer<OnStateCallback> call) {
        if (callback != null) {
            mMainHandler.post(() -> call.accept(callback));
        }
    }

    public void release() {
        mReleased = true;
    }
}
