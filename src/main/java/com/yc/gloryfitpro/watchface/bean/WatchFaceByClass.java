/*
 * A two-level reply: the envelope holds a list of WatchFaceClass, and each of those holds its own
 * id, name and list of WatchFaceInfoBean.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of getWatchsByClass: the watch faces grouped by class.
 */
public class WatchFaceByClass extends BaseResultBean {

    /**
     * WatchFaceClass is a static nested class, so each element can be created without an outer
     * WatchFaceByClass; the list is null when the reply has none.
     */
    private List<WatchFaceClass> list;

    public List<WatchFaceClass> getList() {
        return list;
    }

    public void setList(List<WatchFaceClass> list) {
        this.list = list;
    }

    /**
     * One class (category) of watch faces with its faces.
     */
    public static class WatchFaceClass {

        private String classId;
        private String className;
        /**
         * Null when a class comes without faces; each item is a full WatchFaceInfoBean.
         */
        private List<WatchFaceInfoBean> watchList;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<WatchFaceInfoBean> getWatchList() {
            return watchList;
        }

        public void setWatchList(List<WatchFaceInfoBean> watchList) {
            this.watchList = watchList;
        }
    }
}
