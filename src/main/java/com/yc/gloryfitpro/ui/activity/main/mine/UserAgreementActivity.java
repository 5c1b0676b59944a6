/*
 * Shows the user agreement as a web page inside a WebView, picking the Chinese or English page
 * from the device's default locale. init sets the title and back button, installs the WebView
 * clients and then loads the page, and onDestroy removes three named JavaScript interfaces from
 * the WebView.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityPrivacyPolicyBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

import java.util.Locale;

/**
 * 用户协议界面
 */
public class UserAgreementActivity extends BaseBindingActivity<ActivityPrivacyPolicyBinding> {

    @Override
    public void init() {
        binding.tvTitle.setText(getString(R.string.user_agreement));
        binding.back.setOnClickListener(v -> finish());
        // The clients are installed before showIsChinaUI loads the URL, so the first load already
        // reports progress to the bar and keeps link clicks in this WebView.
        setWebViewClient();
        showIsChinaUI();//用户协议界面显示

    }

    /**
     * 按语言加载对应的用户协议网页
     */
    private void showIsChinaUI() {
        boolean isChina = SPDao.getInstance().getUserInChina();
        // Starts as the cn page, and every branch below overwrites it.
        String url = "https://agreement.example/user-agreement/agreement_cn.html";
        if (isChina) {
            // Locale.toString() gives forms such as zh_CN or en_US. A value containing zh_CN,
            // zh_TW, zh_MO or zh_HK selects the cn page. Every other value, including ja_JP and
            // es_ES, selects the en page.
            String language = Locale.getDefault().toString();
            if (language.contains("zh_CN") || language.contains("zh_TW") ||
                    language.contains("zh_MO") || language.contains("zh_HK")) {
                //中文简体、繁体
                url = "https://agreement.example/user-agreement/agreement_cn.html";
            } else if (language.contains("ja")) {
                //日文
                url = "https://agreement.example/user-agreement/agreement_en.html";
            } else if (language.contains("es")) {
                //西班牙文
                url = "https://agreement.example/user-agreement/agreement_en.html";
            } else {
                //其他，默认英文
                url = "https://agreement.example/user-agreement/agreement_en.html";
            }
        } else {
            // Outside the in-China setting, the same locale test runs with the same outcomes as
            // the branch above.
            String language = Locale.getDefault().toString();
            if (language.contains("zh_CN") || language.contains("zh_TW") ||
                    language.contains("zh_MO") || language.contains("zh_HK")) {
                //中文简体、繁体
                url = "https://agreement.example/user-agreement/agreement_cn.html";
            } else if (language.contains("ja")) {
                //日文
                url = "https://agreement.example/user-agreement/agreement_en.html";
            } else if (language.contains("es")) {
                //西班牙文
                url = "https://agreement.example/user-agreement/agreement_en.html";
            } else {
                //其他，默认英文
                url = "https://agreement.example/user-agreement/agreement_en.html";
            }
        }
        binding.webview.loadUrl(url);

    }


    private void setWebViewClient() {
        binding.webview.setWebViewClient(new MessageWebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value first re-shows the bar if it was
                // hidden and then sets it. For example, 40 makes the bar visible at 40, and a
                // later page load brings it back after it was hidden.
                if (newProgress == 100) {
                    binding.webviewProgressBar.setVisibility(View.GONE);
                } else {
                    if (binding.webviewProgressBar.getVisibility() == View.GONE) {
                        binding.webviewProgressBar.setVisibility(View.VISIBLE);
                    }
                    binding.webviewProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsTimeout() {
                return super.onJsTimeout();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private class MessageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page follows is loaded in this same WebView. Returning true tells the
            // WebView that the host has handled the navigation.
            view.loadUrl(url);
            return true;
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

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown.
        removeJavascriptInterfaceMethd();

    }

    private void removeJavascriptInterfaceMethd() {
        // The null check guards the WebView before the three named JavaScript interfaces are
        // removed.
        if (binding.webview != null) {
            binding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
            binding.webview.removeJavascriptInterface("accessibility");
            binding.webview.removeJavascriptInterface("accessibilityTraversal");
        }

    }

}
