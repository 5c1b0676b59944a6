/*
 * Carries a byte array to send, together with a command head, a flag and a UUID type as ints. The
 * three constructors fill different subsets, so any field a constructor skips stays zero, and the
 * array stays null when none is given.
 */
package com.yc.nadalsdk.bean;

public class SubPackageInfo {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OLV = 1;

    /**
     * The setter and both array constructors keep the caller's array reference, so later changes
     * to that array show through getmAllSendData.
     */
    private byte[] mAllSendData;

    private int cmdHead;

    private int flag;

    private int uuidType;

    public SubPackageInfo() {
        this.mAllSendData = null;
    }

    public SubPackageInfo(int cmdHead, int flag, byte[] mAllSendData) {
        this.cmdHead = cmdHead;
        this.flag = flag;
        this.mAllSendData = mAllSendData;
    }

    public SubPackageInfo(byte[] mAllSendData) {
        this.mAllSendData = mAllSendData;
    }

    public int getCmdHead() {
        return this.cmdHead;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getUuidType() {
        return this.uuidType;
    }

    public byte[] getmAllSendData() {
        return this.mAllSendData;
    }

    public void setCmdHead(int cmdHead) {
        this.cmdHead = cmdHead;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setUuidType(int uuidType) {
        this.uuidType = uuidType;
    }

    public void setmAllSendData(byte[] mAllSendData) {
        this.mAllSendData = mAllSendData;
    }
}
