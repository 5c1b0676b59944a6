/*
 * Requests Android runtime permissions through RxPermissions and records the result for camera and
 * background location. requestPermission first checks every requested permission; when all are
 * held it reports true at once, otherwise it asks the user and reports the single answer
 * RxPermissions emits. In both paths the callback runs before savePermissionStatus.
 * savePermissionStatus writes the flags through SPDao and, when the camera flag differs from the
 * stored one, sends it to the connected band on a new thread. The instance is created lazily and
 * shared.
 */
package com.yc.gloryfitpro.utils;

import android.Manifest;
import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.bean.Response;

import rx.functions.Action1;

/**
 * 统一管理所有需要申请的权限
 */
public class PermissoinUploadUtil {
    private static PermissoinUploadUtil instance;
    private String TAG="sss";

    public interface PermissionCallback {
        void OnPermissionCallback(boolean isPermission);
    }

    /**
     * Creates the instance on the first call without locking; later calls return that same object.
     */
    public static PermissoinUploadUtil getInstance() {
        if (instance == null) {
            instance = new PermissoinUploadUtil();
        }
        return instance;
    }

    /***
     * 判断是否已经打开权限
     */
    public boolean checkPermission(Activity activity, String permission) {
        return new RxPermissions(activity).isGranted(permission);
    }

    /***
     * 判断是否已经打开权限
     */
    public boolean checkPermission(Activity activity, String [] permission) {
        // Stops at the first permission that is not granted and returns false; returns true only
        // when every entry is granted, so an empty array yields true.
        boolean isGranted=false;
        for(int i=0;i<permission.length;i++){
            if(!new RxPermissions(activity).isGranted(permission[i])){
                 return isGranted;
            }
        }
        isGranted=true;
        return isGranted;
    }

    /***
     * 权限申请
     */
    public void requestPermission(String name, Activity activity, String[] permissons, PermissionCallback callback) {
        UteLog.i("申请的权限组 = "+new Gson().toJson(permissons));
        if (checkPermission(activity,permissons)) {
            UteLog.i("该权限已打开，直接返回 true ");
            // Here the callback fires synchronously, before requestPermission returns.
            callback.OnPermissionCallback(true);
            savePermissionStatus(true,permissons);
        }else {
            UteLog.i("该权限未打开，现在去申请");
            // request emits one Boolean, true only if every listed permission ends up granted, so
            // a partial grant reports false for the whole group.
            new RxPermissions(activity)
                    .request(permissons)
                    .subscribe(new Action1<Boolean>() {
                                   @Override
                                   public void call(Boolean granted) {
                                       UteLog.i("已申请完成 granted ="+granted);
                                       callback.OnPermissionCallback(granted);
                                       savePermissionStatus(granted,permissons);
                                   }
                               }
                    );
        }
    }

    /**
     * 保存权限结果
     */
    private void savePermissionStatus(boolean isGranted, String[] permissions) {
        // Each entry is checked, so a group holding both camera and background location updates
        // both stored flags with the same result.
        for(String temp :permissions){
            if(temp.contains(Manifest.permission.CAMERA)){
                // The old value is read before it is overwritten so a change can be detected:
                // stored false and now granted sends true to the band, while stored true and
                // granted true sends nothing.
                boolean lastGranted= SPDao.getInstance().getCameraPermissionStatus();
                SPDao.getInstance().setCameraPermissionStatus(isGranted);
                UteLog.i("相机权限 granted = "+isGranted+",last = "+lastGranted);
                if(isGranted!=lastGranted){
                    // The band call returns its Response synchronously, so it runs on its own
                    // thread rather than on the thread that delivered the permission result.
                    Thread t = new Thread(() -> {
                        Response response = NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().sendCameraPermission(isGranted);
                        UteLog.i("发送相机权限 response=" + new Gson().toJson(response));
                    });
                    t.start();
                }
            }else if(temp.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                UteLog.i("BACKGROUND_LOCATION granted = "+isGranted);
                SPDao.getInstance().setBackgroundLocationPermissionStatus(isGranted);
            }
        }
    }



    private class PermissionsTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {super.onPreExecute();}
        @Override
        protected Boolean doInBackground(Void... voids) {
            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
        }
    }
}
