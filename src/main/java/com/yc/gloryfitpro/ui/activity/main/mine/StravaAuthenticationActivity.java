/*
 * Builds the Strava authorize address with the client id, redirect address, code response type and
 * scopes, loads it in a JavaScript-enabled WebView and watches every navigation. Both
 * shouldOverrideUrlLoading overloads send the address to handleRedirect, which lets ordinary pages
 * load and stops only at the redirect address. There it finishes with RESULT_OK and the code, or
 * with RESULT_CANCELED. Leaving with back finishes without setting a result, which an activity
 * reports as RESULT_CANCELED.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityStravaAuthenticationBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.http.ServerAddress;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;

/**
 * Strava 授权网页: shows Strava's authorization page; when the user has approved, Strava sends the
 * page to the redirect address with the authorization code, which goes back to StravaActivity
 * (EXTRA_CODE). A refusal (error=access_denied) or a redirect without a code ends it cancelled.
 */
public class StravaAuthenticationActivity extends BaseBindingActivity<ActivityStravaAuthenticationBinding> {

    /**
     * Key under which the caller reads the code from the result Intent.
     */
    public static final String EXTRA_CODE = "strava_code";
    /** The app's redirect address; the page never loads it, the WebView stops at it. */
    public static final String REDIRECT_URI = "http://localhost/exchange_token";
    private static final String AUTHORIZE_URL = "https://www.strava.com/oauth/mobile/authorize";
    private static final String CLIENT_ID = "YOUR_STRAVA_CLIENT_ID";
    /**
     * Comma-separated scopes sent as one query value; appendQueryParameter percent-encodes the
     * commas and colons.
     */
    private static final String SCOPE = "activity:write,activity:read_all";

    @Override
    public void init() {
        addClickListener(R.id.back);
        binding.loginWebview.getSettings().setJavaScriptEnabled(true);
        binding.loginWebview.setWebViewClient(new WebViewClient() {
            // Called on API 24 and later; the String overload below serves older versions.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleRedirect(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleRedirect(Uri.parse(url));
            }
        });
        binding.loginWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.webviewProgressBar.setProgress(newProgress);
                // Unlike the other pages, visibility is set on every update: shown below 100,
                // hidden at 100 or more.
                binding.webviewProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The authorize address goes through ServerAddress.url first; the query parameters are
        // appended to whatever it returns.
        String url = Uri.parse(ServerAddress.url(AUTHORIZE_URL)).buildUpon()
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("approval_prompt", "auto")
                .appendQueryParameter("scope", SCOPE)
                .build().toString();
        binding.loginWebview.loadUrl(url);
    }

    /** Stops at the redirect address and hands the code back; any other address loads in the page. */
    private boolean handleRedirect(Uri uri) {
        if (uri == null || !uri.toString().startsWith(REDIRECT_URI)) {
            return false;
        }
        String code = uri.getQueryParameter("code");
        // Only whether a code exists is logged, never the code itself.
        UteLog.i("StravaAuthentication", "redirect, error = " + uri.getQueryParameter("error") + ", has code = " + !TextUtils.isEmpty(code));
        // An error parameter wins even when a code is present; for example
        // "?error=access_denied&code=x" still gives RESULT_CANCELED.
        if (TextUtils.isEmpty(code) || !TextUtils.isEmpty(uri.getQueryParameter("error"))) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODE, code));
        }
        finish();
        // True keeps the WebView from requesting the redirect address.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
