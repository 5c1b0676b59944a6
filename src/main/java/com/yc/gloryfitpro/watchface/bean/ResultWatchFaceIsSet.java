/*
 * Adds the id list to the common reply envelope of BaseResultBean.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of issetWatch: with flag -11, ids lists the asked watch face ids the server no longer has.
 */
public class ResultWatchFaceIsSet extends BaseResultBean {

    /**
     * Null when the reply has no ids, so check before iterating.
     */
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
