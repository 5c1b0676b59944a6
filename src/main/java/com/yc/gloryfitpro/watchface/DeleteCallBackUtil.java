/*
 * Holds one process-wide boolean flag behind a lazily created singleton; one caller sets it with
 * setDeleteCallBack and others read it with getDeleteCallBack, which returns false until it is
 * set.
 */
package com.yc.gloryfitpro.watchface;

/**
 * 删除回调工具类
 */
public class DeleteCallBackUtil {
    private static volatile DeleteCallBackUtil instance;
    private boolean isDeleteCallBack = false;

    private DeleteCallBackUtil() {
    }

    public static DeleteCallBackUtil getInstance() {
        if (instance == null) {
            synchronized (DeleteCallBackUtil.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new DeleteCallBackUtil();
                }
            }
        }
        return instance;
    }

    public boolean getDeleteCallBack() {
        return isDeleteCallBack;
    }

    public void setDeleteCallBack(boolean deleteCallBack) {
        isDeleteCallBack = deleteCallBack;
    }
}
