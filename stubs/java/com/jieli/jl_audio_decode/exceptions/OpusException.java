// Stand-in for the JieLi audio-decode SDK's exception (com.jieli.jl_audio_decode.exceptions.OpusException); the vendor
// AAR is served by no registry. Thrown by the OpusManager constructor.
package com.jieli.jl_audio_decode.exceptions;

public class OpusException extends Exception {
    private final int code;

    public OpusException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
