// Stand-in for the JieLi FatFs SDK's file entry (com.jieli.jl_fatfs.model.FatFile); the vendor AAR is served by no
// registry. Written from the app's calls (getName, getPath).
package com.jieli.jl_fatfs.model;

/** A file on the watch's FAT file system. */
public class FatFile {
    private String name;
    private String path;
    private long size;

    public FatFile() {
    }

    public FatFile(String path, long size) {
        this.path = path;
        this.name = path == null ? null : path.substring(path.lastIndexOf('/') + 1);
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "FatFile{name='" + name + "', path='" + path + "', size=" + size + "}";
    }
}
