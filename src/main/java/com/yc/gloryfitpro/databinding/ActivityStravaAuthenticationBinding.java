/*
 * Connects the activity_strava_authentication layout to four typed fields: a back image, a web
 * view, a title bar and a progress bar. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id and returns a binding only when all four exist, otherwise it throws
 * with the first missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityStravaAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView loginWebview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ProgressBar webviewProgressBar;

  private ActivityStravaAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull WebView loginWebview, @NonNull RelativeLayout rlTitle,
      @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.back = back;
    this.loginWebview = loginWebview;
    this.rlTitle = rlTitle;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStravaAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStravaAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation. Attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strava_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStravaAuthenticationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id login_webview maps to the camelCase field loginWebview. The R.id name, not
      // the field name, must match the layout.
      id = R.id.login_webview;
      WebView loginWebview = ViewBindings.findChildViewById(rootView, id);
      if (loginWebview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webview_progressBar;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all four lookups succeed.
      return new ActivityStravaAuthenticationBinding((RelativeLayout) rootView, back, loginWebview,
          rlTitle, webviewProgressBar);
    }
    // For example, a missing progress bar leaves R.id.webview_progressBar in id, giving a message
    // ending in ":id/webview_progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
