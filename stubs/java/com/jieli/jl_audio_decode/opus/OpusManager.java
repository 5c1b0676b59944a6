// Stand-in for the JieLi audio-decode SDK's Opus decoder (com.jieli.jl_audio_decode.opus.OpusManager); the vendor AAR
// (with its native Opus decoder) is served by no registry. Written from the app's calls (constructor, decodeFile,
// release). The device's Opus stream framing and decoder are the vendor's and are not carried here, so decodeFile
// checks its input and then reports an error instead of writing made-up PCM.
package com.jieli.jl_audio_decode.opus;

import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.jieli.jl_audio_decode.exceptions.OpusException;

import java.io.File;

public class OpusManager {
    /** The input file is missing or empty. */
    public static final int ERR_FILE = 1;
    /** The manager was released. */
    public static final int ERR_RELEASED = 2;
    /** Decoding needs the vendor's native decoder. */
    public static final int ERR_NOT_SUPPORTED = 3;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mReleased;

    public OpusManager() throws OpusException {
    }

    public void decodeFile(String inFilePath, String outFilePath, OnStateCallback callback) {
        mMainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (mReleased) {
                callback.onError(ERR_RELEASED, "OpusManager was released");
                return;
            }
            File in = inFilePath == null ? null : new File(inFilePath);
            if (in == null || !in.isFile() || in.length() == 0) {
                callback.onError(ERR_FILE, "Input file not found or empty: " + inFilePath);
                return;
            }
            callback.onStart();
            callback.onError(ERR_NOT_SUPPORTED, "Opus decoding needs the JieLi native decoder");
        });
    }

    public void release() {
        mReleased = true;
    }
}
