/*
 * No-op FileService.MultiCallback: onStart returns a null File and every other callback is empty,
 * so a subclass can override just the callbacks it needs.
 */
package com.yc.gloryfitpro.listener;

import com.yc.nadalsdk.listener.FileService;

import java.io.File;

public class MyFileServiceListener implements FileService.MultiCallback {
    @Override
    public File onStart(String name) {
        return null;
    }

    @Override
    public void onProgress(String name, int progress, int location) {

    }

    @Override
    public void onCompleted(String name) {

    }

    @Override
    public void onFound(String[] launchers) {

    }

    @Override
    public void onFail(int code, Throwable e) {

    }
}
