/*
 * Common reply envelope plus one string, the picture's address, which is kept as text and not
 * fetched here.
 */
package com.yc.gloryfitpro.net.entity.result;

/**
 * Reply of client/getBtConfig: preview is the address of the watch picture.
 */
public class GetActualWatchPictureResult extends BaseResultBean {

    private String preview;

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
