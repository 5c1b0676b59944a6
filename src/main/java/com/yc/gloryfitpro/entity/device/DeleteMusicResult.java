/*
 * Holds the counts from a music delete, both starting at zero, and judges the outcome from those
 * two counts alone.
 */
package com.yc.gloryfitpro.entity.device;

/**
 * 删除音乐返回的结果数据
 */
public class DeleteMusicResult {
    private int successNumber=0;
    private int failedNumber=0;

    public int getSuccessNumber() {
        return successNumber;
    }

    public void setSuccessNumber(int successNumber) {
        this.successNumber = successNumber;
    }

    public int getFailedNumber() {
        return failedNumber;
    }

    public void setFailedNumber(int failedNumber) {
        this.failedNumber = failedNumber;
    }
    /**
     * 成功的条件是删除完全成功
     */
    public boolean isSuccess(){
        // Any failed item makes this false; when both counts are zero, isSuccess and isFailed are
        // both true.
        return failedNumber<=0;
    }

    /**
     * 失败的条件是没有任何一个删除成功
     */
    public boolean isFailed(){
        return successNumber<=0;
    }
}
