/*
 * Wraps a single boolean result, which stays false until setSuccess is called.
 */
package com.yc.nadalsdk.bean;

public class JLOtaSecondModeNotify {

    //是否成功切换到二次开机模式
    private boolean isSuccess;

    public boolean getSuccess(){
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess){
        this.isSuccess=isSuccess;
    }

}
