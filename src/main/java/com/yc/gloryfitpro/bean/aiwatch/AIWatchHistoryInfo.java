/*
 * Extends AIWatchHistoryDao with two fields declared here: a watch name and a Bitmap, which
 * defaults to null.
 */
package com.yc.gloryfitpro.bean.aiwatch;

import android.graphics.Bitmap;

import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;

public class AIWatchHistoryInfo extends AIWatchHistoryDao {

    /**
     * Starts as an empty string, so getWatchName returns non-null unless setWatchName stores null.
     */
    private String watchName = "" ;
    private Bitmap bitmap;

    public String getWatchName() {
        return watchName;
    }

    public void setWatchName(String watchName) {
        this.watchName = watchName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
