/*
 * A single application-scoped helper that rejects an incoming call and texts a reply to the
 * caller. endCall picks the platform route by API level and returns false on every failure instead
 * of throwing. sendEndCallSmsToCaller checks its inputs and the SMS permission, then sends one or
 * more parts, each reporting through the same broadcast.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Ends the ringing call when the watch rejects it, and sends the quick-reply SMS to the caller.
 * The result of each SMS part is broadcast as "sms_send_action_gloryfitpro", which MainService
 * forwards to the watch.
 */
public class EndCallUtil {

    /**
     * Sent intents carry this action and the app's own package, so only this app's receivers get
     * the results.
     */
    public static final String SMS_SEND_ACTION = "sms_send_action_gloryfitpro";

    @SuppressLint("StaticFieldLeak")
    private static EndCallUtil instance;
    private final Context mContext;

    private EndCallUtil(Context context) {
        // The application context is kept so the static singleton does not hold an Activity; the
        // first caller's context serves for the whole process.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create one instance; context arguments on later calls
     * are ignored.
     */
    public static synchronized EndCallUtil getInstance(Context context) {
        if (instance == null) {
            instance = new EndCallUtil(context);
        }
        return instance;
    }

    /**
     * 挂断电话. From Android 9 the call is ended through TelecomManager, which needs
     * ANSWER_PHONE_CALLS; older systems are reached through the hidden ITelephony.endCall.
     *
     * @return true when the system accepted the request
     */
    @SuppressLint("MissingPermission")
    public boolean endCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Without ANSWER_PHONE_CALLS it returns false at once and does not fall back to the
            // reflective route on these systems.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            TelecomManager telecomManager = (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
            try {
                // A null TelecomManager also gives false; SecurityException is caught because the
                // permission can be revoked between the check and the call.
                return telecomManager != null && telecomManager.endCall();
            } catch (SecurityException e) {
                e.printStackTrace();
                return false;
            }
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeclaredMethod reaches the non-public getITelephony, and setAccessible is needed
            // to call it; any reflection failure falls into the catch and gives false.
            Method getITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
            getITelephony.setAccessible(true);
            Object iTelephony = getITelephony.invoke(telephonyManager);
            if (iTelephony == null) {
                return false;
            }
            Method endCall = iTelephony.getClass().getDeclaredMethod("endCall");
            Object result = endCall.invoke(iTelephony);
            // A void or non-Boolean result counts as success; only an explicit false is reported
            // as false.
            return !(result instanceof Boolean) || (Boolean) result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 拒接后给来电者发送短信. A long text is split into parts; each part reports its send result
     * through the SMS_SEND_ACTION broadcast.
     */
    @SuppressLint("MissingPermission")
    public void sendEndCallSmsToCaller(String number, String content) {
        // Empty number or text sends nothing and raises no broadcast, so the watch gets no send
        // result in that case.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(content)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        SmsManager smsManager;
        // From Android 12 the SmsManager comes from the context; getDefault is used on older
        // systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            smsManager = mContext.getSystemService(SmsManager.class);
        } else {
            smsManager = SmsManager.getDefault();
        }
        if (smsManager == null) {
            return;
        }
        Intent sentIntent = new Intent(SMS_SEND_ACTION);
        sentIntent.setPackage(mContext.getPackageName());
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; request code 0
        // with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent.
        PendingIntent sentPendingIntent = PendingIntent.getBroadcast(mContext, 0, sentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // divideMessage splits by the message size limit; a text that needs three parts gives a
        // list of three, and each part gets the same PendingIntent, so the receiver sees three
        // broadcasts.
        ArrayList<String> parts = smsManager.divideMessage(content);
        if (parts.size() > 1) {
            ArrayList<PendingIntent> sentIntents = new ArrayList<>();
            for (int i = 0; i < parts.size(); i++) {
                sentIntents.add(sentPendingIntent);
            }
            smsManager.sendMultipartTextMessage(number, null, parts, sentIntents, null);
        } else {
            // A single part goes through sendTextMessage with the original content, which
            // divideMessage found to fit in one message.
            smsManager.sendTextMessage(number, null, content, sentPendingIntent, null);
        }
    }
}
