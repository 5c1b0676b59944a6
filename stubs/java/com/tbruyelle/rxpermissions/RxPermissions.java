// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions.RxPermissions, RxJava 1), which no registry serves.
// Written from the app's calls: new RxPermissions(activity), request(String...) and isGranted(String).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Asks Android for runtime permissions through a headless {@link RxPermissionsFragment} added to the
 * activity, and emits one Boolean: true when every requested permission is granted.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Requests the permissions. The observable emits once, true when all of them are granted
     * (at once or after the system dialog), then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            RxPermissionsFragment fragment = getFragment();
            fragment.startRequest(permissions, subject);
            // Each request here gets its own dialog and subject, even when the same permission is
            // already being asked. The library shares the pending subject for a permission already
            // in flight.
            return subject.take(1);
        });
    }

    /** True when the permission is held (always true below Android 6, where grants are made at install). */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the user has revoked the permission through policy (cannot be asked for). */
    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && mActivity.getPackageManager().isPermissionRevokedByPolicy(permission, mActivity.getPackageName());
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }
}
