/*
 * Reply listing map packages, each with its download address and its sizes before and after
 * compression.
 */
package com.yc.gloryfitpro.net.entity.result;

import java.util.List;

/**
 * Reply of client/getMapData: the downloadable offline map packages.
 */
public class OfflineMapResult extends BaseResultBean {

    /**
     * Null when the reply leaves out datas.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String downloadUrl;
        /**
         * Both sizes are ints, so a value above 2,147,483,647 cannot be held. Their unit is not
         * stated here, and a missing size reads as 0.
         */
        private int uncompressedSize;
        private int compressedSize;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public int getUncompressedSize() {
            return uncompressedSize;
        }

        public void setUncompressedSize(int uncompressedSize) {
            this.uncompressedSize = uncompressedSize;
        }

        public int getCompressedSize() {
            return compressedSize;
        }

        public void setCompressedSize(int compressedSize) {
            this.compressedSize = compressedSize;
        }
    }
}
