/*
 * Adds the still-encrypted payload, as a plain String, to the common reply envelope.
 */
package com.yc.gloryfitpro.net.entity.result;

/**
 * Envelope whose payload, ret, is an RSA-encrypted JSON string; callers decrypt it with RSAUtils and parse it.
 */
public class BaseRetBean extends BaseResultBean {

    /**
     * Null when the reply has no ret key.
     */
    private String ret;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }
}
