/*
 * Envelope whose ret is a nested object holding one token. It is parsed directly, not decrypted
 * like the string in BaseRetBean.
 */
package com.yc.gloryfitpro.net.entity.result;

/**
 * Reply of user/getwebtoken.
 */
public class WebTokenResult extends BaseResultBean {

    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {

        /**
         * The snake-case name is the JSON key, so renaming it would leave the token null.
         */
        private String web_token;

        public String getWeb_token() {
            return web_token;
        }

        public void setWeb_token(String web_token) {
            this.web_token = web_token;
        }
    }
}
