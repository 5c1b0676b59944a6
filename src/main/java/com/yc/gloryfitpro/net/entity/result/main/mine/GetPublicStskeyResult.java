/*
 * Reply carrying temporary storage credentials as a plain nested object under ret, unlike
 * GetStsKeyResult, whose ret arrives encrypted.
 */
package com.yc.gloryfitpro.net.entity.result.main.mine;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

/**
 * Reply of user/getpublicstskey: temporary OSS credentials.
 */
public class GetPublicStskeyResult extends BaseResultBean {

    /**
     * Null when the reply has no ret key.
     */
    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * Kept as the server's text and not parsed, so any check on whether the credentials are
         * still valid has to parse it first. GetStsKeyResult's RetBean has no such field.
         */
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}
