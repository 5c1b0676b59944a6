/*
 * Keeps one process-wide flag, true until setCanFinish changes it, read through getCanFinish on a
 * lazily created single instance.
 */
package com.yc.gloryfitpro.utils;

public class CameraBugUtil {
   private static  CameraBugUtil instance ;
   private  boolean isCanFinish = true ;
    private CameraBugUtil(){

    }
    public static CameraBugUtil getInstance(){
        if (instance == null) {
            instance = new CameraBugUtil();
        }
        return instance;
    }

    public boolean getCanFinish() {
        return isCanFinish;
    }

    public void setCanFinish(boolean canFinish) {
        isCanFinish = canFinish;
    }
}
