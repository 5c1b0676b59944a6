/*
 * Plain holder: setData keeps the given array itself rather than a copy, and getEnd reports the
 * flag set by setEnd, false until it is set.
 */
package com.yc.gloryfitpro.jlota;

/**
 * One packet waiting in the send queue of JlOtaManager / WatchManager: a piece of a library frame
 * cut to the phone MTU, and whether it is the frame's last piece.
 */
public class JLOtaCommandBean {
    private byte[] data;
    private boolean isEnd;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public boolean getEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
