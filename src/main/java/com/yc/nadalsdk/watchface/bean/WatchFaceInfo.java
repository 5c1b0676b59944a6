/*
 * Bean for a device's watch face list. Gson matches JSON to fields by name, so renaming
 * workFaceList, whose spelling is deliberate, or any WatchFace field would silently drop that
 * value when converting to App types.
 */
package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * 设备上的表盘列表。WatchFace 的字段与 App 的 DeviceWatchFaceDao 同名，App 用 Gson 直接转换。
 */
public class WatchFaceInfo {
    private List<WatchFace> workFaceList;

    public List<WatchFace> getWorkFaceList() {
        return workFaceList;
    }

    public void setWorkFaceList(List<WatchFace> workFaceList) {
        this.workFaceList = workFaceList;
    }

    /**
     * Each entry holds an id string, a version string, an int type and watchPath; unset fields are
     * null or 0.
     */
    public static class WatchFace {
        private String id;
        private String version;
        private int type;
        private String watchPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWatchPath() {
            return watchPath;
        }

        public void setWatchPath(String watchPath) {
            this.watchPath = watchPath;
        }
    }
}
