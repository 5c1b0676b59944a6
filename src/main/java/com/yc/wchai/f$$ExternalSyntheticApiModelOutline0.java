/*
 * Static helpers that each make exactly one platform call or assignment. They construct
 * java.nio.file exceptions, set a window's display cutout mode, and forward permission requests
 * and rationale checks to RxPermissionsFragment or CropImageActivity. Two of the methods have
 * empty bodies.
 */
package com.yc.wchai;

import android.view.WindowManager;

import com.tbruyelle.rxpermissions.RxPermissionsFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;

public final /* synthetic */ class f$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void noOp() {
    }

    public static /* synthetic */ void noOpSecond() {
    }

    public static /* synthetic */ FileSystemException newFileSystemException(String file, String other, String reason) {
        // The arguments become the file, the other file and the reason of the exception, and any
        // of them may be null.
        return new FileSystemException(file, other, reason);
    }

    public static /* synthetic */ FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static /* synthetic */ FileSystemException newFileSystemException(String file) {
        // Only the file is set; the other file and the reason stay null.
        return new FileSystemException(file);
    }

    public static /* synthetic */ NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static /* synthetic */ void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // The layoutInDisplayCutoutMode field exists only from API 28, so this must be called only
        // on those systems.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static /* synthetic */ void requestPermissions(RxPermissionsFragment rxPermissionsFragment, String[] permissions, int requestCode) {
        // Results come back through that fragment's onRequestPermissionsResult with the same
        // requestCode.
        rxPermissionsFragment.requestPermissions(permissions, requestCode);
    }

    public static /* synthetic */ void requestPermissions(CropImageActivity cropImageActivity, String[] permissions, int requestCode) {
        cropImageActivity.requestPermissions(permissions, requestCode);
    }

    public static /* synthetic */ boolean shouldShowRequestPermissionRationale(RxPermissionsFragment rxPermissionsFragment, String permission) {
        // Returns true when the permission was denied before without the user choosing not to be
        // asked again.
        return rxPermissionsFragment.shouldShowRequestPermissionRationale(permission);
    }
}
