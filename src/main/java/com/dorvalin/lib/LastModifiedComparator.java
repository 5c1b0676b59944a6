package com.dorvalin.lib;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator for sorting files by last modified date (newest first)
 */
public final class LastModifiedComparator implements Comparator {

    @Override
    public final int compare(Object f1, Object f2) {
        // The arguments are swapped so newer files sort first. For example, timestamps 200 and 100
        // place the 200 file before the 100 file.
        return ComparisonsKt.compareValues(((File) f2).lastModified(), ((File) f1).lastModified());
    }
}
