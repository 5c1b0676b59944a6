/*
 * Credential reply that keeps the inherited ret as an encrypted String. The nested RetBean is not
 * a field of this class; it is filled only when a caller parses the decrypted text into it.
 */
package com.yc.gloryfitpro.net.entity.result.main.mine;

import com.yc.gloryfitpro.net.entity.result.BaseRetBean;

/**
 * Reply of user/getstskey. ret is encrypted; RetBean is the shape of the decrypted credentials.
 */
public class GetStsKeyResult extends BaseRetBean {

    /**
     * Same three credential fields as GetPublicStskeyResult.RetBean, but without an expiration.
     */
    public static class RetBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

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
    }
}
