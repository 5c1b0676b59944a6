/*
 * Wraps Google Sign-In behind one shared instance. init builds a client that requests an ID token,
 * a server auth code and the email, and stores the listener; signIn launches Google's sign-in
 * screen from an activity. That activity must forward its onActivityResult here, so that the
 * result for request code 100 is unpacked and reported to the listener. init must run before
 * signIn or GoogleSingOut, since both use the client it creates.
 */
package com.yc.gloryfitpro.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yc.gloryfitpro.log.UteLog;

public class GoogleSignInHelper {
    private static final String TAG = "GooglePlusSignInHelper";
    private static final int RC_SIGN_IN = 100;
    /**
     * Created lazily by the first getInstance call and shared after that, so each init call
     * replaces the listener and client for every caller.
     */
    private static GoogleSignInHelper sInstance;
    private GoogleSignInClient mGoogleSignInClient;
    private Context mContext;
    private OnGoogleSignInListener loginResultCallback;

    public static GoogleSignInHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GoogleSignInHelper();
        }
        return sInstance;
    }

    private GoogleSignInHelper() {
    }

    public void init(Activity activity, OnGoogleSignInListener loginResultCallback) {
        this.loginResultCallback = loginResultCallback;

        final String CLIENT_ID = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com";
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(CLIENT_ID)
                .requestServerAuthCode(CLIENT_ID)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void signIn(Activity activity) {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public void GoogleSingOut(Context context, String googleToken, OnGoogleSignOutListener listener) {
        // The context is cast to Activity, so callers must pass one. The listener fires whether or
        // not sign-out succeeded, because onComplete runs for both outcomes.
        mGoogleSignInClient.signOut().addOnCompleteListener((Activity) context, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                listener.onSignOutSuccess();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UteLog.i("谷歌 requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
        // Results with any other request code are ignored.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException, so success and failure split at
            // this line.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            UteLog.i("谷歌 account=" + account);
            UteLog.i("谷歌 getId=" + account.getId());
            if (loginResultCallback != null) {
                loginResultCallback.OnGSignSuccess(account);
            }

        } catch (ApiException e) {
            UteLog.i("谷歌 signInResult:failed code=" + e.getStatusCode());
            if (loginResultCallback != null) {
                // Failures reach the listener with a null result; the status code only goes to the
                // log.
                loginResultCallback.OnGSignError(null);
            }
        }
    }


    public interface OnGoogleSignInListener {
        void OnGSignSuccess(GoogleSignInAccount account);

        void OnGSignError(GoogleSignInResult result);
    }

    interface OnLoginSuccessListener {
        void onSuccessResult(String accessToken);
    }

    interface OnGoogleSignOutListener {
        void onSignOutSuccess();
    }
}
