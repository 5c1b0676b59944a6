// Stand-in for the mltcode pay-certification result listener (com.android.mltcode.paycertification.call.
// VerificationListener); the vendor library is served by no registry. Written from MainHomeModelImpl's implementation.
package com.android.mltcode.paycertification.call;

public interface VerificationListener {
    void onSuccess();

    void onError(int error);

    void onUnknown(int unknown);
}
