/*
 * Accepts regular files, never directories, whose names end in jpg, jpeg, png or webp in any
 * letter case.
 */
package com.yc.wchai;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files the chooser writes (jpg, jpeg, png, webp).
 */
public final class ImageFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        // Locale.ROOT keeps the lower-casing the same under any phone locale, so PHOTO.JPG matches
        // too.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp");
    }
}
