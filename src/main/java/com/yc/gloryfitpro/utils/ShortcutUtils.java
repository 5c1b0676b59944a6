/*
 * Keeps the band's quick-switch support list and switch states as bitmasks in SPDao and answers
 * per-function queries against them. Each payload handler hex-encodes the device bytes with
 * bytes2HexString and accepts only a 36-character result. It passes the first six hex digits to
 * hexStringToAlgorism and stores the returned int. The two check methods test a function's bits in
 * the stored mask. After storing states, initShortcutStatus copies the raise-hand and 24-hour
 * switches into their own settings. Save the support list first, since checkQuickSwitchStatus
 * skips any function the stored list lacks.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.utesdk.utils.open.GBUtils;

public class ShortcutUtils {
    public static final String SHORTCUT_SUPPORT_LIST_SP = "quick_switch_support_list_sp";
    public static final String SHORTCUT_SWITCH_STATUS_SP = "quick_switch_status_list_sp";

    //对应固件的第一字节
    public static final int SUPPORT_LIST_BAND_LOCAL_SET_TIME = 1<<13;
    /**
     * Each constant is one bit from 13 to 23, all within the 24 bits that six hex digits can
     * carry.
     */
    public static final int SUPPORT_LIST_BAND_LOCAL_SET_24_HOUR_SYSTEM = 1<<14;//手环本地设置24小时制
    public static final int SUPPORT_LIST_FIND_BAND = 1<<16;//寻找手环
    public static final int SUPPORT_LIST_RAISE_HAND = 1<<17;//抬手亮屏
    public static final int SUPPORT_LIST_SEDENTARY_REMIND = 1<<18;//久坐提醒
    public static final int SUPPORT_LIST_DO_NOT_DISTURB = 1<<19;//勿扰
    public static final int SUPPORT_LIST_INTELLIGENT_ANTI_LOST = 1<<20;
    public static final int SUPPORT_LIST_SMS_REMIND = 1<<21;//短信提醒
    public static final int SUPPORT_LIST_24_HOUR_HERAT_RATE = 1<<22;//全天候心率
    public static final int SUPPORT_LIST_OFF_SCREEN_TIME_SETTING = 1<<23;//息屏时长设置


    private Context mContext= MyApplication.getMyApp();
    private static ShortcutUtils Instance;
    public static ShortcutUtils getInstance(){
        if(Instance==null){
            Instance = new ShortcutUtils();
        }
        return Instance;
    }

    public boolean isSupportShortcutList(int functionType){
        int shortcutList= SPDao.getInstance().getShortcutSupportList();
        // The whole mask must be present: with a stored list of 1<<17 | 1<<18, RAISE_HAND and
        // SEDENTARY_REMIND return true while FIND_BAND (1<<16) returns false.
        boolean isSupport=(shortcutList&functionType)==functionType;
        UteLog.i("isSupportShortcutList isSupport ="+isSupport+",functionType ="+functionType+",function="+shortcutList);
        return isSupport;
    }
    public boolean isShortcutStatus(int functionType){
        int shortcutList= SPDao.getInstance().getShortcutStatus();
        boolean isOpen=(shortcutList&functionType)==functionType;
        UteLog.i("isShortcutStatus isOpen ="+isOpen+",functionType ="+functionType+",function="+shortcutList);
        return isOpen;
    }

    //当前固件支持快捷几个功能开关
    public void saveShortcutSupList(byte[] data) {
        String functValue=null;
        if(data!=null &&data.length>0){
            functValue= GBUtils.getInstance().bytes2HexString(data);
            UteLog.w("data : "+functValue.toString());
        }
        // A null, empty or wrongly sized payload leaves the stored list untouched.
        if (!TextUtils.isEmpty(functValue) && functValue.length()==36) {
            String firthFuncValueStr = functValue.substring(0,6);
            String secondFuncValueStr = functValue.substring(6,6+6);//不用

            int firstProductType= GBUtils.getInstance().hexStringToAlgorism(firthFuncValueStr);
            SPDao.getInstance().setShortcutSupportList(firstProductType);
        }
    }

    //快捷几个开关的状态
    public boolean queryShortcutStatus(byte[] data,int type) {
        String functValue=null;
        if(data!=null &&data.length>0){
            functValue= GBUtils.getInstance().bytes2HexString(data);
            UteLog.w("data : "+functValue.toString());
        }



        if (!TextUtils.isEmpty(functValue) && functValue.length()==36) {
            String firthFuncValueStr = functValue.substring(0,6);

            int firstProductType= GBUtils.getInstance().hexStringToAlgorism(firthFuncValueStr);
            SPDao.getInstance().setShortcutStatus(firstProductType);
            // Stores the new states, then reads back the bits for type; an unusable payload
            // returns false without storing anything.
            return isShortcutStatus(type);
        }
        return false;
    }

    public boolean initShortcutStatus(byte[] data){
        String functValue=null;
        if(data!=null &&data.length>0){
            functValue= GBUtils.getInstance().bytes2HexString(data);
            UteLog.w("data : "+functValue.toString());
        }
        if (!TextUtils.isEmpty(functValue) && functValue.length()==36) {
            String firthFuncValueStr = functValue.substring(0,6);
            int firstProductType= GBUtils.getInstance().hexStringToAlgorism(firthFuncValueStr);
            SPDao.getInstance().setShortcutStatus(firstProductType);

            // Only raise hand and the 24-hour switch have a case below, so the sedentary check can
            // pass the support test but writes nothing.
            checkQuickSwitchStatus(ShortcutUtils.SUPPORT_LIST_RAISE_HAND);
            checkQuickSwitchStatus(ShortcutUtils.SUPPORT_LIST_SEDENTARY_REMIND);
            checkQuickSwitchStatus(ShortcutUtils.SUPPORT_LIST_BAND_LOCAL_SET_24_HOUR_SYSTEM);
        }
        // Returns false on every path; results reach callers only through SPDao.
        return false;
    }

    private void checkQuickSwitchStatus(int functionType){
        if(isSupportShortcutList(functionType)){
            boolean enable=isShortcutStatus(functionType);
            switch (functionType){
                case ShortcutUtils.SUPPORT_LIST_RAISE_HAND:
                    SPDao.getInstance().setRaiseHandBrightScreenSwitch(enable);
                    break;
                case ShortcutUtils.SUPPORT_LIST_BAND_LOCAL_SET_24_HOUR_SYSTEM:
                    UteLog.d("onDeviceShortcutSwitchStatus 24小时开关 enable = "+enable);
                    // Switch on stores time format 2, switch off stores 1.
                    if(enable){
                        SPDao.getInstance().setTimeFormatDisplaySp(2);
                    }else{
                        SPDao.getInstance().setTimeFormatDisplaySp(1);
                    }
                    break;
            }
        }
    }
}
