/*
 * Bridge object whose @JavascriptInterface methods a WebView page can call from JavaScript. Each
 * call is logged and either forwarded to one of two listeners, turned into a reload of the stored
 * WebView, or used to start an activity. Android invokes these methods on a WebView background
 * thread, which is why the reload is posted to the main looper while the listener callbacks run on
 * the calling thread. The listeners are set through setters, and the page can only safely call a
 * forwarding method once its listener is set.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PersonageActivity;

public class JavaScriptinterface {

    private Context mContext;
    private WebView mWebView;
    /**
     * Handler bound to the main looper, used to move WebView work onto the UI thread.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());

    private UpdateWebTokenListener mUpdateWebTokenListener;
    private FriendsLoadPageListener mFriendsLoadPageListener;

    public JavaScriptinterface(Context c) {
        /** Instantiate the interface and set the context */
        this.mContext = c;
    }

    /**
     * Only this constructor stores a WebView, so reloadWebView needs an instance built with it.
     */
    public JavaScriptinterface(Context c,WebView webView) {
        /** Instantiate the interface and set the context */
        this.mContext = c;
        this.mWebView = webView;
    }

    /**
     * Not annotated, so page scripts cannot call it. It adds no FLAG_ACTIVITY_NEW_TASK, so it
     * expects mContext to be an Activity.
     */
    public void startActivity() {
        // 创建一个启动另一个界面的意图对象
        Intent intent = new Intent();
        intent.putExtra("fromWhich", "webViewUrl");
        intent.putExtra("replyID", "replyID");
        intent.setClass(mContext, PersonageActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void updateWebToken(String openid){
        // mUpdateWebTokenListener must be set before this call, and the same holds for
        // getTodayDatas. The four friend methods below depend on mFriendsLoadPageListener in the
        // same way.
        mUpdateWebTokenListener.onUpdateWebToken(openid);
        UteLog.i("JavascriptInterface updateWebToken");
    }

    @JavascriptInterface
    public void reloadWebView(){
        // WebView calls must run on the UI thread, so the reload goes through deliver.
        deliver.post(() -> mWebView.reload());
        UteLog.i("JavascriptInterface reloadWebView ");
    }

    @JavascriptInterface
    public void jumpToLoginInterface(){
        UteLog.i("JavascriptInterface jumpToLoginInterface ");
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    public interface UpdateWebTokenListener{
        void onUpdateWebToken(String openid);
        void getTodayDatas(String mac);
    }

    public void setUpdateWebTokenListener(UpdateWebTokenListener updateWebTokenListener){
        this.mUpdateWebTokenListener = updateWebTokenListener;
    }

    @JavascriptInterface
    public void getTodayDatas(String mac) {
        mUpdateWebTokenListener.getTodayDatas(mac);
        UteLog.i("JavascriptInterface getTodayDatas mac ="+mac);
    }

    /**
     * Callbacks for the friends page, each reached through one annotated method of this class.
     */
    public interface FriendsLoadPageListener{
        void onUpdateHeader(String target,int headerResource,String url);
        void OnToScanQRCode();
        void OnCancelFriends(String friendId);
        void OnFinishFriendsActivity();
    }

    public void setFriendsLoadPageListener(FriendsLoadPageListener friendsLoadPageListener){
        this.mFriendsLoadPageListener = friendsLoadPageListener;
    }

    @JavascriptInterface
    public void updateHeader(String target ,int headerResource ,String url){
        UteLog.i("JavascriptInterface updateHeader title ="+target+",type ="+headerResource);
        mFriendsLoadPageListener.onUpdateHeader(target,headerResource,url);
    }

    @JavascriptInterface
    public void toScanQRCode(){
        UteLog.i("JavascriptInterface toScanQRCode");
        mFriendsLoadPageListener.OnToScanQRCode();
    }

    @JavascriptInterface
    public void cancelFriends(final String friendId){
        UteLog.i("JavascriptInterface cancelFriends  friendsID ="+friendId);
        mFriendsLoadPageListener.OnCancelFriends(friendId);
    }

    @JavascriptInterface
    public void friendoff() {
        UteLog.i("JavascriptInterface friendoff");
        mFriendsLoadPageListener.OnFinishFriendsActivity();
    }

}
