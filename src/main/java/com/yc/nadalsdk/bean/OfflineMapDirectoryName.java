/*
 * Holds a list of directory entries, each pairing a name with a long size; it only stores and
 * returns what callers set, with no checks and no totals.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class OfflineMapDirectoryName {

    /**
     * This starts null until set, and the getter returns this same list object, so a caller's
     * later edits show up here.
     */
    private List<DirectoryNameSize> directoryNameSizes;

    public List<DirectoryNameSize> getDirectoryNameSizes() {
        return directoryNameSizes;
    }

    public void setDirectoryNameSizes(List<DirectoryNameSize> directoryNameSizes) {
        this.directoryNameSizes = directoryNameSizes;
    }

    public static class DirectoryNameSize{
        private String directoryName;
        private long size;

        public String getDirectoryName() {
            return directoryName;
        }

        public long getSize() {
            return size;
        }

        public void setDirectoryName(String directoryName) {
            this.directoryName = directoryName;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
