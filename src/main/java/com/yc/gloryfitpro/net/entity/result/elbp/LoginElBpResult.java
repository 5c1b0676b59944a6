/*
 * Login reply whose data object carries a single token string. data is null when the reply has no
 * data key.
 */
package com.yc.gloryfitpro.net.entity.result.elbp;

/**
 * Reply of the aicaring user login.
 */
public class LoginElBpResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
