/*
 * Reply carrying a list of authorization codes for offline maps. Each code is wrapped in its own
 * object rather than given as a plain string.
 */
package com.yc.gloryfitpro.net.entity.result;

import java.util.List;

/**
 * Reply of client/getMapAuthInfo: the authorization codes for the offline map SDK.
 */
public class OfflineMapAuthInfo extends BaseResultBean {

    /**
     * Null when the reply has no datas key, so it has to be checked before the first code is read.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String authCode;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }
    }
}
