/*
 * Shows the weekly report web page in a WebView, or a failure panel with an action button when the
 * page cannot be shown. The login, device-bind and network state yield a status, and the page URL
 * from the presenter is loaded only when all three checks pass, after fetching a web token through
 * the presenter if none is stored. mWebStatus holds the last computed status and drives both the
 * panel text and what the action button does. Load errors, pull-to-refresh and the button
 * re-evaluate it, mostly through a main-looper handler message. The page calls back through a
 * JavaScript interface and receives week changes and reloads as javascript: URLs, while links to
 * other hosts are handed to external apps.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWeekly;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityWeekReportBinding;
import com.yc.gloryfitpro.listener.DateListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.WeekReportModelImpl;
import com.yc.gloryfitpro.presenter.main.device.JavaScriptinterface;
import com.yc.gloryfitpro.presenter.main.mime.WeekReportPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.customview.calendar.DateUtils;
import com.yc.gloryfitpro.ui.dialog.WebCalendarDialog;
import com.yc.gloryfitpro.ui.view.main.mime.WeekReportView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class WeekReportActivity extends BaseActivity<ActivityWeekReportBinding, WeekReportPresenter> implements WeekReportView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These are handler message ids. Id 2 triggers uploadTodayDatasToServer, and id 1
     * (WEB_TOKEN_UPDATE_SUCCESS_MSG) rechecks the status and reloads. onClick and onRefresh send
     * the literal 1.
     */
    private final int UPDATE_TODAY_DATAS_MSG = 2;
    /**
     * Holds the last result of getWebStatus and is 0 until init runs. It decides what
     * studio_button does and which text the failure panel shows.
     */
    private int mWebStatus = 0;
    private final int NO_LOGIN = 1;//未登录
    private final int NO_BIND = 2; //跳转到绑定页面，绑定手环
    private final int NO_NETWORK = 3; //跳转到打开网络
    private final int OTHER_REASON = 4; //其他原因：重新去加载网页
    private final int WEB_STATUS_OK = 5; //加载网页正常

    /**
     * This is the application context, so activities started through it need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;
    private final int WEB_TOKEN_UPDATE_SUCCESS_MSG = 1;

    private WebCalendarDialog mWebCalendarDialog;

    /**
     * Holds the host of the last weekly URL loaded. It is null until then, and while it is null
     * every link leaves the WebView.
     */
    private String mWeeklyHost;

    @Override
    public void init() {
        mContext = getApplicationContext();
        initView();
        setWebViewClient();
        int wetStatus = getWebStatus();
        mWebStatus = wetStatus;
        if (wetStatus == WEB_STATUS_OK) {
            String webToken = SPDao.getInstance().getWebToken();
            UteLog.i("web_token empty =" + TextUtils.isEmpty(webToken));
            // With no stored token, the presenter fetches one and getWebTokenSuccess loads the
            // page afterwards. Otherwise the page loads at once.
            if (TextUtils.isEmpty(webToken)) {//本地webtoken为空获取最新的webtoken
                mPresenter.getWebToken();
            } else {
                loaWebdUrl();
            }
        } else {
            // For any status other than OK, the WebView is hidden and the failure panel for that
            // status is shown.
            updateStudioButton(wetStatus);
        }
    }

    @Override
    public WeekReportPresenter getPresenter() {
        // The presenter receives this activity as its WeekReportView.
        return new WeekReportPresenter(new WeekReportModelImpl(), this);
    }

    private void initView() {
        addClickListener(R.id.studio_button, R.id.showDateDialog, R.id.back);
        initonRefresh();
        binding.weeklyWebview.setSwipeRefreshLayout(binding.swipeContainer);
        // JavaScript is enabled and the interface is exposed to the page as "android" before any
        // URL is loaded, so scripts on the first page can already call it.
        binding.weeklyWebview.getSettings().setJavaScriptEnabled(true);
        JavaScriptinterface jsiface = new JavaScriptinterface(mContext, binding.weeklyWebview);
        binding.weeklyWebview.addJavascriptInterface(jsiface, "android");
        jsiface.setUpdateWebTokenListener(new JavaScriptinterface.UpdateWebTokenListener() {
            @Override
            public void onUpdateWebToken(String openid) {
                UteLog.i("回调更新webtoken接口 openid =" + openid);
                mPresenter.getWebToken();
            }

            @Override
            public void getTodayDatas(String date) {
                UteLog.i("回调getTodayDatas接口 mac =" + date);
                // The date argument is only logged. The work is handed to mHandler so that it runs
                // on the main looper.
                mHandler.sendEmptyMessage(UPDATE_TODAY_DATAS_MSG);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.studio_button) {
            if (mWebStatus == NO_LOGIN) {//登录
                Intent loginIntent = new Intent(mContext, LoginActivity.class);
                startActivity(loginIntent);
            } else if (mWebStatus == NO_BIND) {//绑定设备
                // When no device is bound, this screen closes and EventBusWeekly(1) is posted on
                // the default EventBus.
                finish();
                EventBus.getDefault().post(new EventBusWeekly(1));
            } else if (mWebStatus == NO_NETWORK) {//去打开网络
                Intent wifiSettingsIntent = new Intent("android.settings.WIRELESS_SETTINGS");
                // The flag is required because the intent is started from the application context.
                wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(wifiSettingsIntent);
            } else {
                // Any other status, such as OK or OTHER_REASON, retries through message 1 when the
                // network is up and shows a toast otherwise.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    mHandler.sendEmptyMessage(1);
                } else {
                    Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (i == R.id.showDateDialog) {
            showCalendarDialog(v, GlobalVariable.rateDynamicPageCount);
        }
    }

    @Override
    public void getWebTokenSuccess() {
        loaWebdUrl();
    }

    private void loaWebdUrl() {
        // An empty URL from the presenter means there is nothing to load, so the status is
        // recomputed and the panel redrawn instead.
        String url = mPresenter.getUrlForWeekly();
        if (TextUtils.isEmpty(url)) {
            mWebStatus = getWebStatus();
            updateStudioButton(mWebStatus);
        } else {
            UteLog.i(" 加载周报网页 url =" + url);
            // The host is remembered so that isWeeklyPageUrl can keep same-host links inside the
            // WebView.
            mWeeklyHost = Uri.parse(url).getHost();
            binding.weeklyWebview.loadUrl(url);
        }
    }

    private void setWebViewClient() {
        binding.weeklyWebview.setWebViewClient(new MessageWebViewClient());
        binding.weeklyWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. A lower value re-shows the bar if needed and sets it,
                // so 60 shows the bar at 60.
                if (newProgress == 100) {
                    binding.webviewProgressBar.setVisibility(View.GONE);
                } else {
                    if (binding.webviewProgressBar.getVisibility() == View.GONE) {
                        binding.webviewProgressBar.setVisibility(View.VISIBLE);
                    }
                    binding.webviewProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TODAY_DATAS_MSG) {
                // Runs the today-data hook on the main looper.
                uploadTodayDatasToServer();
            } else if (msg.what == WEB_TOKEN_UPDATE_SUCCESS_MSG) {
                // This follows the same path as init: the status is recomputed and the panel
                // redrawn first, and the page loads only when the status is OK, after fetching a
                // token if none is stored.
                mWebStatus = getWebStatus();
                updateStudioButton(mWebStatus);
                if (mWebStatus == WEB_STATUS_OK) {
                    if (TextUtils.isEmpty(SPDao.getInstance().getWebToken())) {
                        mPresenter.getWebToken();
                    } else {
                        loaWebdUrl();
                    }
                }
            }
        }
    };

    private int getWebStatus() {
        // The checks run in the order login, bind, network, and the first failure wins. Logged out
        // gives NO_LOGIN even without a network. Logged in with a bind status other than 1 gives
        // NO_BIND. Bound but offline gives NO_NETWORK. Otherwise the result is WEB_STATUS_OK.
        return SPDao.getInstance().isLogin() ? (SPDao.getInstance().getBindDeviceStatus() == 1 ? (NetworkUtils.getInstance().isNetworkAvailable() ? WEB_STATUS_OK : NO_NETWORK) : NO_BIND) : NO_LOGIN;
    }

    private class MessageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Same-host http or https links load here. Anything else goes to an external app
            // through ACTION_VIEW, and if no app can handle it the link is only logged. Returning
            // true in both cases stops the WebView from navigating on its own.
            if (isWeeklyPageUrl(url)) {
                view.loadUrl(url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    UteLog.i("WeekReportActivity no activity for url =" + url);
                }
            }
            return true;
        }

        private boolean isWeeklyPageUrl(String url) {
            if (url == null || TextUtils.isEmpty(mWeeklyHost)) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                    && mWeeklyHost.equalsIgnoreCase(uri.getHost());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            UteLog.i("WeekReportActivity onReceivedError " + " errorCode =" + errorCode + ",description =" + description + ",failingUrl =" + failingUrl);
            // A load error recomputes the status. If it is still OK the WebView stays visible.
            // Otherwise the failure panel for the new status replaces it.
            mWebStatus = getWebStatus();
            updateStudioButton(mWebStatus);
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initonRefresh() {
        binding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        binding.swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        //重新加载网页
        binding.swipeContainer.setRefreshing(false);
        if (binding.weeklyWebview.getVisibility() == View.GONE) {
            mHandler.sendEmptyMessage(1);
        } else {
            refreshWebView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the three named JavaScript interfaces after the base teardown.
        removeJavascriptInterfaceMethd();

    }

    private void showCalendarDialog(View v, int count) {
        // A new, non-cancelable dialog is built on each tap, and the chosen date arrives in
        // CustomOnDeteListener.
        mWebCalendarDialog = new WebCalendarDialog(mContext);
        mWebCalendarDialog.setOnDateListener(new CustomOnDeteListener());
        mWebCalendarDialog.setContext(mContext);
        mWebCalendarDialog.setCancelable(false);
        mWebCalendarDialog.show(getSupportFragmentManager(), "");

    }

    /**
     * 刷新页面
     */
    private void refreshWebView() {
        // Calls the page's appReload() script rather than reloading the URL.
        binding.weeklyWebview.loadUrl("javascript:appReload()");
    }

    private void removeJavascriptInterfaceMethd() {
        binding.weeklyWebview.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.weeklyWebview.removeJavascriptInterface("accessibility");
        binding.weeklyWebview.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Visibility depends only on whether the status is OK. The cause text and button label are set
     * for NO_LOGIN, NO_BIND, NO_NETWORK and OTHER_REASON, where OTHER_REASON gets an empty cause
     * and a retry label. WEB_STATUS_OK leaves both unchanged.
     */
    private void updateStudioButton(int type) {
        if (type == WEB_STATUS_OK) {
            binding.weeklyWebview.setVisibility(View.VISIBLE);
            binding.rlFailedToLoad.setVisibility(View.GONE);
        } else {
            binding.weeklyWebview.setVisibility(View.GONE);
            binding.rlFailedToLoad.setVisibility(View.VISIBLE);
        }

        if (type == NO_LOGIN) {
            binding.loadingFailureCause.setText(StringUtil.getInstance().getStringResources(R.string.loading_failure_of_login));
            binding.studioButton.setText(StringUtil.getInstance().getStringResources(R.string.txt_login));
        } else if (type == NO_BIND) {
            binding.loadingFailureCause.setText(StringUtil.getInstance().getStringResources(R.string.loading_failure_of_bind));
            binding.studioButton.setText(StringUtil.getInstance().getStringResources(R.string.bind_device));
        } else if (type == NO_NETWORK) {
            binding.loadingFailureCause.setText(StringUtil.getInstance().getStringResources(R.string.loading_failure_of_network));
            binding.studioButton.setText(StringUtil.getInstance().getStringResources(R.string.open_network));
        } else if (type == OTHER_REASON) {
            binding.loadingFailureCause.setText("");
            binding.studioButton.setText(StringUtil.getInstance().getStringResources(R.string.try_reload));
        }
    }

    private void uploadTodayDatasToServer() {

    }

    private class CustomOnDeteListener implements DateListener {

        @Override
        public void onDateChange(int year, int month, int day) {
            UteLog.i("CustomOnDeteListener " + year + "-" + month + "-" + day + "传入js方法");
            // The month is passed to DateUtils.getWeekOfYear lowered by one, so month 3 becomes 2.
            // The year and the resulting week number then go to the page's changeWeek(year, week).
            int weekNum = DateUtils.getWeekOfYear(year, month - 1, day);
            binding.weeklyWebview.loadUrl("javascript:changeWeek(" + year + "," + weekNum + ")");
        }
    }

}
