/*
 * Extends the base result type with a list of image watch face entries; getImageWatchFaceDefaultBg
 * delivers this type to its observer.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

import java.util.List;

public class ImageWatchFaceResult extends BaseResultBean {
    private List<ImageWatchFaceBean> list;

    public List<ImageWatchFaceBean> getList() {
        return list;
    }

    public void setList(List<ImageWatchFaceBean> list) {
        this.list = list;
    }
}
