/*
 * Plain holder filled on the phone: nothing here reads the file or decodes the bitmap, so exists,
 * bitmap and currentBg are only what the caller set.
 */
package com.yc.gloryfitpro.watchface.bean;

import android.graphics.Bitmap;
import java.io.File;

/**
 * An album watch face background stored on the phone: its index and name on the watch, the file, and
 * whether it is the current background.
 */
public class LocalImageWatchFaceInfo {

    /**
     * Stays 0 until set, so an unset index cannot be told apart from a real index 0.
     */
    private int index;
    private String name;
    private File file;
    /**
     * A stored flag, not a live check of file, so it keeps its value even if the file later
     * changes.
     */
    private boolean exists;
    private Bitmap bitmap;
    private boolean currentBg;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean getExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean getCurrentBg() {
        return currentBg;
    }

    public void setCurrentBg(boolean currentBg) {
        this.currentBg = currentBg;
    }
}
