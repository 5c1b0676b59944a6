/*
 * Base login activity that builds the LoginPresenter and holds the third-party sign-in paths; two
 * of them have working code here. A code carried by a WechatLoginEvent on the event bus goes
 * straight to the presenter's getWechatAccessToken. lenovoLogin builds an OAuth authorization-code
 * request with AppAuth, opens it in a Custom Tab under RC_AUTH, and onActivityResult turns the
 * returned intent into an AuthorizationResponse. exchangeCodeForToken then trades the code for
 * tokens, and saveTokens starts a thread that reads the user profile, saves it in SPDao and calls
 * the presenter back on the UI thread.
 */
package com.yc.gloryfitpro.ui.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.eventbus.WechatLoginEvent;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.LoginModelImpl;
import com.yc.gloryfitpro.presenter.login.LoginPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.login.LoginView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将第三方登录统一写到一个类里
 */
public abstract class LoginOtherActivity<T extends ViewBinding> extends BaseActivity<T, LoginPresenter> implements LoginView {
    private final String TAG = "LoginOtherActivity";
    /**
     * Request code that tags the authorization Custom Tab launch, so onActivityResult can pick its
     * result out of all results it receives.
     */
    private static final int RC_AUTH = 250217;

    //配置 Client Id
    private static final String clientId = "YOUR_CLIENT_ID";
    /**
     * lenovoLogin passes these four endpoints to AuthorizationServiceConfiguration in this order;
     * the authorization one opens in the browser and the token one is used by the code exchange.
     */
    private static final String authorizationEndpoint = "https://passport.lenovo.com/v1.0/utility/lenovoid/oauth2/authorize";
    private static final String tokenEndpoint = "https://passport.lenovo.com/v1.0/utility/lenovoid/oauth2/token";
    private static final String registrationEndpoint = "https://passport.lenovo.com/v1.0/utility/lenovoid/oauth2/logout";
    private static final String endSessionEndpoint = "https://passport.lenovo.com/v1.0/utility/lenovoid/oauth2/me";

    // Redirect URL Tag
    private static final String redirectUri = "lenovo.smartsport.watch:/oauth2redirect/lenovo-produc";

    /**
     * Created on each lenovoLogin call and reused for the token exchange; exchangeCodeForToken
     * creates it if this instance has none yet.
     */
    private AuthorizationService mAuthService;
    private GoogleSignInHelper.OnGoogleSignInListener mGoogleSignInListener = null;
    /**
     * Lets AppAuth use any installed browser for the authorization page;
     * createAuthorizationService reads it.
     */
    private BrowserMatcher mBrowserMatcher = AnyBrowserMatcher.INSTANCE;


    @Override
    public LoginPresenter getPresenter() {
        // Each call builds a new presenter, with LoginModelImpl as its model and this activity as
        // its LoginView.
        return new LoginPresenter(new LoginModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        // Opts this activity into event-bus registration, which the @Subscribe method below needs
        // in order to receive WechatLoginEvent.
        return true;
    }

    protected void initOtherLoginConfig() {
        // Runs the wechat init hook, then the QQ one; the Google and Twitter init methods are not
        // called from here.
        initWechatLogin();     //初始化　微信
        initQQLogin();    //初始化 QQ
    }

    /**
     * 微信登陆返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatLoginEvent(WechatLoginEvent wechatLogin) {
        UteLog.e(TAG, "微信登陆返回 wechatLogin = " + new Gson().toJson(wechatLogin));
        // Runs on the main thread because of the subscription mode, so the presenter call needs no
        // thread switch.
        mPresenter.getWechatAccessToken(wechatLogin.code);

    }

    protected void wechatLogin() {
    }

    protected void qqLogin() {

    }

    protected void googleLogin() {

    }

    private void initWechatLogin() {

    }

    private void initQQLogin() {

    }

    private void initGoogleLogin() {

    }

    private void initTwitterLogin() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String TAG = "onActivityResult";
        UteLog.e(TAG + "--requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
        // Every result goes to GoogleSignInHelper first, whatever its request code; only RC_AUTH
        // results are handled further here.
        GoogleSignInHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_AUTH) { //Lenovo
            // Both values come from the same intent. When resp is null, as after a cancelled or
            // failed authorization, nothing more happens and ex is not examined.
            final AuthorizationResponse resp = AuthorizationResponse.fromIntent(data);
            final AuthorizationException ex = AuthorizationException.fromIntent(data);
            if (resp != null) {
                exchangeCodeForToken(resp, ex);
            }
        }
    }

    //启动 唤醒登陆
    protected void lenovoLogin() {
        // The endpoints are given explicitly instead of through discovery, so a changed provider
        // URL means editing the constants above.
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse(authorizationEndpoint),
                Uri.parse(tokenEndpoint),
                Uri.parse(registrationEndpoint),
                Uri.parse(endSessionEndpoint)
        );

        // Asks for the authorization-code response type; the builder's defaults fill in everything
        // else, such as state and the PKCE code verifier.
        AuthorizationRequest.Builder authRequestBuilder = new AuthorizationRequest.Builder(
                serviceConfiguration,
                clientId,
                ResponseTypeValues.CODE,
                Uri.parse(redirectUri)
        );

        AuthorizationRequest authRequest = authRequestBuilder.build();

        mAuthService = createAuthorizationService();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();

        // AppAuth wraps the Custom Tab intent, and the outcome comes back through onActivityResult
        // with RC_AUTH.
        Intent authIntent = mAuthService.getAuthorizationRequestIntent(authRequest, customTabsIntent);
        startActivityForResult(authIntent, RC_AUTH);
    }

    private AuthorizationService createAuthorizationService() {
        Log.i(TAG, "Creating authorization service");
        AppAuthConfiguration.Builder builder = new AppAuthConfiguration.Builder();
        builder.setBrowserMatcher(mBrowserMatcher);
        builder.setConnectionBuilder(DefaultConnectionBuilder.INSTANCE);
        return new AuthorizationService(this, builder.build());
    }

    private void exchangeCodeForToken(AuthorizationResponse resp, AuthorizationException ex) {
        // The token request is built from data held inside the response itself, including the
        // authorization code, so resp must come from the request that was launched.
        TokenRequest tokenRequest = resp.createTokenExchangeRequest();
        // Covers an instance that never ran lenovoLogin, for example when the activity was
        // recreated before the browser returned.
        if (mAuthService == null) {
            mAuthService = createAuthorizationService();
        }
        // AppAuth delivers this callback on the main thread; only a non-null response continues
        // the flow.
        mAuthService.performTokenRequest(tokenRequest, new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(TokenResponse response, AuthorizationException e) {
                if (response != null) {
                    saveTokens(response, ex);
                }
            }
        });
    }

    private void saveTokens(TokenResponse response, final AuthorizationException ex) {
        // Only the access token is kept. The profile request goes to a plain Thread because this
        // method is reached from the main-thread token callback, where network I/O is not allowed.
        final String accessToken = response.accessToken;
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchUserInfo(accessToken);
            }
        }).start();
    }

    /**
     * Runs on a worker thread. It stores account, openid and token in SPDao, then hands control
     * back to the UI thread to finish login. Any I/O or JSON error is logged and ends the flow.
     */
    private void fetchUserInfo(String accessToken) {
        try {
            URL url = new URL("https://passport.lenovo.com/v1.0/utility/lenovoid/oauth2/me");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The bearer token from the exchange authorizes this GET.
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setRequestMethod("GET");

            // HttpURLConnection throws IOException here for an error status, and that exception
            // lands in the catch below.
            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder response = new StringBuilder();
            String line;
            // Lines are joined without separators, which does not change how the JSON parses.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }

            String responseString = response.toString();
            JSONObject jsonObject = new JSONObject(responseString);
            String openid = "";
            String email = "";
            // userId and userName are read only when userId is present, and getString throws
            // JSONException if userName is then missing. Without userId, both values stay empty
            // and are still saved.
            if (jsonObject.has("userId")) {
                openid = jsonObject.getString("userId");
                email = jsonObject.getString("userName");
            }

            SPDao.getInstance().setUserAccount(email);
            SPDao.getInstance().setOpenID(openid);
            SPDao.getInstance().setAccessToken(accessToken);

            runOnUiThread(() -> {
                // The presenter is touched only on the UI thread; 8 is passed unchanged to
                // otherLoginGetKeyAndUserInfo.
                mPresenter.otherLoginGetKeyAndUserInfo(8);
            });
        } catch (IOException e) {
            UteLog.e(TAG, "fetchUserInfo IOException = " + e);
        } catch (JSONException e) {
            UteLog.e(TAG, "fetchUserInfo JSONException = " + e);
        }
    }

    protected void twitterLogin() {
    }


}
