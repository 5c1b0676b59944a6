/*
 * Envelope whose ret object holds one string, the QR code content, kept as text with no image
 * here.
 */
package com.yc.gloryfitpro.net.entity.result.main.mine;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

/**
 * Reply of the WeChat device authorize call; ret.qrcode is the text of the binding QR code.
 */
public class ResultWeChatAuthorize extends BaseResultBean {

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

        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
