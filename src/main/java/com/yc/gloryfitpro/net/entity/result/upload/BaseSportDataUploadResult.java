/*
 * Shared reply for the upload and last-date calls: the envelope plus a ret object holding one date
 * string.
 */
package com.yc.gloryfitpro.net.entity.result.upload;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

/**
 * Reply of the upload_* and get_*_lastdate calls; ret.lastdate is the last day the server holds.
 */
public class BaseSportDataUploadResult extends BaseResultBean {

    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {

        /**
         * Kept as the server's text. It is null when ret or this key is absent, and ret itself has
         * to be checked first.
         */
        private String lastdate;

        public String getLastdate() {
            return lastdate;
        }

        public void setLastdate(String lastdate) {
            this.lastdate = lastdate;
        }
    }
}
