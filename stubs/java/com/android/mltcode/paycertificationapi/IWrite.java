// Stand-in for the mltcode pay-certification writer (com.android.mltcode.paycertificationapi.IWrite); the vendor
// library is served by no registry. Written from MainHomeModelImpl's implementation.
package com.android.mltcode.paycertificationapi;

public interface IWrite {
    /** Writes verification data to the device; true when the write succeeded. */
    boolean onWrite(byte[] data);
}
