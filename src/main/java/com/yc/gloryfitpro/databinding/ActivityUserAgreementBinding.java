/*
 * Binds the activity_user_agreement layout, whose root is a RelativeLayout, to four typed fields.
 * inflate creates the tree and hands its root to bind, which looks up back, rl_title, webview and
 * webview_progressBar in that order and builds the instance only if all four exist.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.webview.WebViewScroll;

public final class ActivityUserAgreementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Declared as WebViewScroll, so the view with id webview must be that class or a subclass, or
     * bind fails with ClassCastException on assignment.
     */
    @NonNull
    public final WebViewScroll webview;

    @NonNull
    public final ProgressBar webviewProgressBar;

    private ActivityUserAgreementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout rlTitle, @NonNull WebViewScroll webview,
            @NonNull ProgressBar webviewProgressBar) {
        this.rootView = rootView;
        this.back = back;
        this.rlTitle = rlTitle;
        this.webview = webview;
        this.webviewProgressBar = webviewProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is returned; parent, if given, only
        // supplies layout params, and attachToParent true needs it non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // A failed lookup breaks out with id set to that view's id; with both webview and back
        // absent, only back is reported, being checked first.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebViewScroll webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.webview_progressBar;
            ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webviewProgressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, matching what getRoot
            // returns.
            return new ActivityUserAgreementBinding((RelativeLayout) rootView, back, rlTitle,
                    webview, webviewProgressBar);
        }
        // getResourceName converts the int id to a package:type/entry name for the unchecked
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
