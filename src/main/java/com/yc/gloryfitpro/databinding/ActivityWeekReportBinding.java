/*
 * Binds the activity_week_report layout, whose VpSwipeRefreshLayout root holds a WebViewScroll, a
 * ProgressBar, a Button, image views, text views and relative layouts. inflate creates the tree
 * and passes it to bind, which checks each required view by id in a fixed order and stops with an
 * exception at the first one missing. The root is stored twice, as the private root and as
 * swipeContainer, and both refer to the same object.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.webview.WebViewScroll;
import com.yc.gloryfitpro.ui.widget.VpSwipeRefreshLayout;

public final class ActivityWeekReportBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to swipeContainer, because bind fills both from the one
     * view it was given.
     */
    @NonNull
    private final VpSwipeRefreshLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView failedToLoad;

    @NonNull
    public final TextView loadingFailureCause;

    @NonNull
    public final RelativeLayout rlFailedToLoad;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ImageView showDateDialog;

    @NonNull
    public final Button studioButton;

    /**
     * Not looked up: this is the root view, so treat it and getRoot() as the same view.
     */
    @NonNull
    public final VpSwipeRefreshLayout swipeContainer;

    @NonNull
    public final ProgressBar webviewProgressBar;

    @NonNull
    public final WebViewScroll weeklyWebview;

    private ActivityWeekReportBinding(@NonNull VpSwipeRefreshLayout rootView,
            @NonNull ImageView back, @NonNull TextView failedToLoad,
            @NonNull TextView loadingFailureCause, @NonNull RelativeLayout rlFailedToLoad,
            @NonNull RelativeLayout rlTitle, @NonNull ImageView showDateDialog,
            @NonNull Button studioButton, @NonNull VpSwipeRefreshLayout swipeContainer,
            @NonNull ProgressBar webviewProgressBar, @NonNull WebViewScroll weeklyWebview) {
        this.rootView = rootView;
        this.back = back;
        this.failedToLoad = failedToLoad;
        this.loadingFailureCause = loadingFailureCause;
        this.rlFailedToLoad = rlFailedToLoad;
        this.rlTitle = rlTitle;
        this.showDateDialog = showDateDialog;
        this.studioButton = studioButton;
        this.swipeContainer = swipeContainer;
        this.webviewProgressBar = webviewProgressBar;
        this.weeklyWebview = weeklyWebview;
    }

    @Override
    @NonNull
    public VpSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeekReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's root for bind instead
        // of the parent; with attachToParent true, parent must be non-null, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.activity_week_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root that was already added to parent stays there.
        return bind(root);
    }

    /**
     * rootView must be this layout's root. Lookups cover only the views below it, and the root is
     * then cast to VpSwipeRefreshLayout, which throws ClassCastException for any other type.
     */
    @NonNull
    public static ActivityWeekReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.failed_to_load;
            TextView failedToLoad = ViewBindings.findChildViewById(rootView, id);
            if (failedToLoad == null) {
                break missingId;
            }

            id = R.id.loading_failure_cause;
            TextView loadingFailureCause = ViewBindings.findChildViewById(rootView, id);
            if (loadingFailureCause == null) {
                break missingId;
            }

            id = R.id.rl_failed_to_load;
            RelativeLayout rlFailedToLoad = ViewBindings.findChildViewById(rootView, id);
            if (rlFailedToLoad == null) {
                break missingId;
            }

            // This rl_title is taken directly as a RelativeLayout, while the weather layout's
            // rl_title is wrapped in a nested binding, so the same id name is handled differently
            // in each layout.
            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.showDateDialog;
            ImageView showDateDialog = ViewBindings.findChildViewById(rootView, id);
            if (showDateDialog == null) {
                break missingId;
            }

            id = R.id.studio_button;
            Button studioButton = ViewBindings.findChildViewById(rootView, id);
            if (studioButton == null) {
                break missingId;
            }

            // The cast comes after the first seven lookups, so a root of the wrong type is noticed
            // only once those views have all been found.
            VpSwipeRefreshLayout swipeContainer = (VpSwipeRefreshLayout) rootView;

            id = R.id.webview_progressBar;
            ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webviewProgressBar == null) {
                break missingId;
            }

            id = R.id.weekly_webview;
            WebViewScroll weeklyWebview = ViewBindings.findChildViewById(rootView, id);
            if (weeklyWebview == null) {
                break missingId;
            }

            return new ActivityWeekReportBinding((VpSwipeRefreshLayout) rootView, back,
                    failedToLoad, loadingFailureCause, rlFailedToLoad, rlTitle, showDateDialog,
                    studioButton, swipeContainer, webviewProgressBar, weeklyWebview);
        }
        // Reached only through a break, with id left at the view that was missing; getResourceName
        // returns its name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
