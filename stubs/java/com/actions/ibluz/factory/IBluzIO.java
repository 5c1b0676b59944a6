// Stand-in for the Actions ibluz SDK's byte channel (com.actions.ibluz.factory.IBluzIO); the vendor SDK is served by no
// registry. Written from AliManager's calls (blocking reads, write, flush).
package com.actions.ibluz.factory;

import java.io.IOException;

public interface IBluzIO {
    /** The next byte (0-255), waiting for it; -1 once the channel is closed. */
    int read() throws IOException;

    /** Reads exactly length bytes unless the channel closes first; returns how many were read (-1 if none). */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void write(byte[] data) throws IOException;

    void flush() throws IOException;
}
