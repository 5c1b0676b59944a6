// Stand-in for the JieLi audio-decode SDK's state callback (com.jieli.jl_audio_decode.callback.OnStateCallback); the
// vendor AAR is served by no registry. Written from the app's implementations.
package com.jieli.jl_audio_decode.callback;

public interface OnStateCallback {
    void onStart();

    /** outFilePath: the file the decoded PCM was written to. */
    void onComplete(String outFilePath);

    void onError(int code, String message);
}
