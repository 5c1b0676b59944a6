// Stand-in for RxPermissions 0.9's headless fragment (com.tbruyelle.rxpermissions.RxPermissionsFragment), which no
// registry serves. Written from the callers: it asks the system for permissions and reports the answer.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import rx.subjects.PublishSubject;

/**
 * Headless fragment that owns the system permission request, so the result arrives here instead of
 * in the activity. Each request gets its own request code.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int FIRST_REQUEST_CODE = 42;

    private final SparseArray<PublishSubject<Boolean>> mPending = new SparseArray<>();
    private int mNextRequestCode = FIRST_REQUEST_CODE;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void startRequest(String[] permissions, PublishSubject<Boolean> subject) {
        // Request codes run from 42 up to 255 and then wrap. The request given 255 sets the next
        // code back to 42. The library instead uses one fixed request code.
        int requestCode = mNextRequestCode++;
        if (mNextRequestCode > 0xFF) {
            mNextRequestCode = FIRST_REQUEST_CODE;
        }
        mPending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = mPending.get(requestCode);
        if (subject == null) {
            return;
        }
        mPending.remove(requestCode);
        // An empty result means the request was cancelled (e.g. the dialog was interrupted).
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        subject.onNext(granted);
        subject.onCompleted();
    }
}
