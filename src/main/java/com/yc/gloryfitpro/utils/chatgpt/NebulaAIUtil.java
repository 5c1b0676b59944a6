/*
 * Sets up one shared NebulaRecognizerAiDelegate and activates it with a fixed client id, MAC
 * string and the region code "cn". The singleton is built by the first getInstance call that
 * passes a non-null Activity, and its constructor runs initAi, which creates and activates the
 * delegate. getAi then hands the static delegate to any caller, returning null if no instance has
 * initialized it yet.
 */
package com.yc.gloryfitpro.utils.chatgpt;

import android.app.Activity;
import android.content.Context;

import com.dalvetro.NebulaAi.NebulaRecognizerAiDelegate;
import com.dalvetro.NebulaAi.Result.RecordActiveResult;
import com.yc.gloryfitpro.log.UteLog;

public class NebulaAIUtil {
    public  final static String ClientId = "YOUR_CLIENT_ID";
    private static NebulaAIUtil instance = null;
    public  final static String MAC = "02:00:00:00:00:01";
    private String TAG = "NebulaAIUtil---";
    private static NebulaRecognizerAiDelegate nebulaRecognizerAiDelegate;
    private Context mContext;
    public  static final int CODE_FAIL=-1;
    public  static final int CODE_SUCCESS=1;


    private NebulaAIUtil(Activity activity){
        UteLog.i(TAG,"NebulaAI 工具初始化 ="+nebulaRecognizerAiDelegate+",activity="+activity);
        initAi(activity);
    }

    /**
     * Later calls return the existing instance and ignore their activity; while no instance
     * exists, a null activity only logs and returns null.
     */
    public static synchronized NebulaAIUtil getInstance(Activity activity) {
        if (instance == null) {
            if(activity!=null) {
                instance = new NebulaAIUtil(activity);
            }else{
                UteLog.i("The provided context must not be null!");
            }
        }
        return instance;
    }



    public void initAi(Activity activity){
        UteLog.i(TAG,"NebulaAI initAi ="+nebulaRecognizerAiDelegate+",activity="+activity);
        // The delegate is static and never reset here, so creation and activation happen once even
        // if initAi is called again or from another activity.
        if(nebulaRecognizerAiDelegate==null) {
            nebulaRecognizerAiDelegate = new NebulaRecognizerAiDelegate(activity);
            UteLog.i(TAG,"nebulaRecognizerAiDelegate ="+nebulaRecognizerAiDelegate);
            // 初始化激活操作
            nebulaRecognizerAiDelegate.initWithClientID(ClientId, MAC, "cn", new RecordActiveResult() {
                // Activation success and error are only logged; nothing here retries or passes the
                // outcome back to callers.
                @Override
                public void recognizerSucResult(String result) {
                    UteLog.d("激活返回: " + result);
                }
                @Override
                public void recognizerErrorResult(String msg) {
                    UteLog.d("激活报错: " + msg);

                }
            });
        }
    }

    /**
     * Creates nothing itself; until getInstance has run with an activity it logs an error and
     * returns null.
     */
    public static NebulaRecognizerAiDelegate getAi() {
        if(nebulaRecognizerAiDelegate==null){
            UteLog.e("nebulaRecognizerAiDelegate NULL ");
        }
        return nebulaRecognizerAiDelegate;
    }
}
