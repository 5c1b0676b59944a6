/*
 * Shows the privacy policy page in a WebView, with the same locale choice, in-view link handling
 * and progress bar as the help page. The title is a fixed string from resources rather than the
 * page's own title. On destroy it removes three JavaScript interface names from the view.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityPrivacyPolicyBinding;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

import java.util.Locale;

/**
 * 隐私政策界面
 */
public class PrivacyPolicyActivity extends BaseBindingActivity<ActivityPrivacyPolicyBinding> {

    @Override
    public void init() {
        // Fixed text; no onReceivedTitle handler here replaces it.
        binding.tvTitle.setText(getString(R.string.privacy_policy_login));
        binding.back.setOnClickListener(v -> finish());
        setWebViewClient();
        loadPrivacyPolicy();
    }

    /**
     * 按语言加载对应的隐私政策网页: Chinese locales (zh with a CN, TW, MO or HK region) load the
     * Chinese page, every other locale the English one, as on the user agreement page.
     */
    private void loadPrivacyPolicy() {
        // Locale.toString yields forms like "zh_HK" or "zh_CN_#Hans", which contains still
        // matches; a bare "zh" locale with no region gets the English page.
        String language = Locale.getDefault().toString();
        String url;
        if (language.contains("zh_CN") || language.contains("zh_TW") ||
                language.contains("zh_MO") || language.contains("zh_HK")) {
            //中文简体、繁体
            url = "https://agreement.example/privacy-policy/privacy_cn.html";
        } else {
            //其他，默认英文
            url = "https://agreement.example/privacy-policy/privacy_en.html";
        }
        // Runs after setWebViewClient, so the first load already goes through both clients.
        binding.webview.loadUrl(url);
    }

    /**
     * Installs the page client and the progress handler before the page is loaded.
     */
    private void setWebViewClient() {
        binding.webview.setWebViewClient(new MessageWebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {

            // The bar is hidden at 100 and shown again when a later load reports lower progress.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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

    /**
     * Back is wired with a lambda in init, so no view routes its clicks here.
     */
    @Override
    public void onClick(View v) {
    }

    private class MessageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open inside this WebView, not in an outside browser.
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
        // Runs after super.onDestroy; the binding is still read to reach the view.
        removeJavascriptInterfaceMethd();
    }

    private void removeJavascriptInterfaceMethd() {
        // The names are removed only while the bound view exists.
        if (binding.webview != null) {
            binding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
            binding.webview.removeJavascriptInterface("accessibility");
            binding.webview.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
