/*
 * Orders files newest first: for modification times 200 and 100, compare returns -1, so the newer
 * file sorts first.
 */
package com.yc.wchai;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        return Long.compare(((File) object2).lastModified(), ((File) object1).lastModified());
    }
}
