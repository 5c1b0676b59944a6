/*
 * Adds the watch faces and their total to the common reply envelope; list holds only the requested
 * range, while count covers all of them.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of the watch face list requests: the common envelope and the watch faces.
 */
public class WatchFaceAll extends BaseResultBean {

    /**
     * Null when the reply has no list, so check before iterating.
     */
    private List<WatchFaceInfoBean> list;
    private int count; //表盘总数，分页用

    public List<WatchFaceInfoBean> getList() {
        return list;
    }

    public void setList(List<WatchFaceInfoBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
