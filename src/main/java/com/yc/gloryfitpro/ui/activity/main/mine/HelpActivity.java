/*
 * Shows a help page in a WebView, choosing the Chinese or English address from the default locale
 * and keeping every link inside the same view. A chrome client drives the progress bar and copies
 * the page title into the header bar. onDestroy removes three JavaScript interface names from the
 * view.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yc.gloryfitpro.databinding.ActivityHelpBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

import java.util.Locale;

/**
 * 帮助中心界面: the help document web page. MineFragment opens it only when the network is up.
 */
public class HelpActivity extends BaseBindingActivity<ActivityHelpBinding> {

    @Override
    public void init() {
        binding.back.setOnClickListener(v -> finish());
        setWebViewClient();
        loadHelpDocument();
    }

    /**
     * 按语言加载帮助文档: Chinese locales load the Chinese document, every other locale the
     * English one.
     */
    private void loadHelpDocument() {
        // Locale.toString gives forms such as "zh_CN" or "zh_TW_#Hant", so contains still matches
        // when a script suffix follows; "zh" with no region, or "en_US", falls to English.
        String language = Locale.getDefault().toString();
        String url;
        if (language.contains("zh_CN") || language.contains("zh_TW") ||
                language.contains("zh_MO") || language.contains("zh_HK")) {
            //中文简体、繁体
            url = "https://agreement.example/help/help_cn.html";
        } else {
            //其他，默认英文
            url = "https://agreement.example/help/help_en.html";
        }
        binding.weeklyWebview.loadUrl(url);
    }

    private void setWebViewClient() {
        binding.weeklyWebview.setWebViewClient(new MessageWebViewClient());
        binding.weeklyWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value makes it visible again, so a later load,
                // such as a followed link, shows its progress anew.
                if (newProgress == 100) {
                    binding.webviewProgressBar.setVisibility(View.GONE);
                } else {
                    if (binding.webviewProgressBar.getVisibility() == View.GONE) {
                        binding.webviewProgressBar.setVisibility(View.VISIBLE);
                    }
                    binding.webviewProgressBar.setProgress(newProgress);
                }
            }

            // The title bar shows the title of the page being read.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Skips empty titles and titles that are only an address, keeping the last real
                // title in the header.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    binding.tvTitle.setText(title);
                }
            }
        });
    }

    /**
     * Back is wired with a lambda in init, so no view routes its clicks here.
     */
    @Override
    public void onClick(View v) {
    }

    private class MessageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this view; returning true tells the WebView not to handle the
            // address itself.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.weeklyWebview != null) {
            binding.weeklyWebview.removeJavascriptInterface("searchBoxJavaBridge_");
            binding.weeklyWebview.removeJavascriptInterface("accessibility");
            binding.weeklyWebview.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
