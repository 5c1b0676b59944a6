/*
 * Gives typed access to the views of the system settings layout. inflate builds the tree from
 * R.layout.activity_system_settings and passes its root to bind. bind resolves eighteen required
 * descendants in a fixed order and fails on the first one missing. Otherwise it wraps them, with
 * the root cast to RelativeLayout, in an immutable instance. The instance holds no other state. It
 * is built once per inflated tree, and its public final fields are then used to wire up clicks and
 * text.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivitySystemSettingsBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot(). It is the view given to bind, so it stays the top of the tree
     * that every field below lives in.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView aboutSettingsRight;

    @NonNull
    public final RelativeLayout aboutUpdateApp;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Button butLogout;

    @NonNull
    public final RelativeLayout feedback;

    @NonNull
    public final ImageView ivHasNewVersionApk;

    @NonNull
    public final LinearLayout llDeleteAccount;

    @NonNull
    public final LinearLayout llLogout;

    @NonNull
    public final TextView loginType;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlPrivacyPolicy;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlUnit;

    @NonNull
    public final RelativeLayout rlUserAgreement;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvDeleteAccount;

    @NonNull
    public final TextView unit;

    /**
     * Private and only called from bind after all eighteen lookups succeeded, so no field can ever
     * be null on a constructed instance.
     */
    private ActivitySystemSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView aboutSettingsRight, @NonNull RelativeLayout aboutUpdateApp,
            @NonNull TextView appVersion, @NonNull ImageView back, @NonNull Button butLogout,
            @NonNull RelativeLayout feedback, @NonNull ImageView ivHasNewVersionApk,
            @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llLogout,
            @NonNull TextView loginType, @NonNull RelativeLayout rlAbout,
            @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlTitle,
            @NonNull RelativeLayout rlUnit, @NonNull RelativeLayout rlUserAgreement,
            @NonNull TextView tvAbout, @NonNull TextView tvDeleteAccount, @NonNull TextView unit) {
        this.rootView = rootView;
        this.aboutSettingsRight = aboutSettingsRight;
        this.aboutUpdateApp = aboutUpdateApp;
        this.appVersion = appVersion;
        this.back = back;
        this.butLogout = butLogout;
        this.feedback = feedback;
        this.ivHasNewVersionApk = ivHasNewVersionApk;
        this.llDeleteAccount = llDeleteAccount;
        this.llLogout = llLogout;
        this.loginType = loginType;
        this.rlAbout = rlAbout;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlTitle = rlTitle;
        this.rlUnit = rlUnit;
        this.rlUserAgreement = rlUserAgreement;
        this.tvAbout = tvAbout;
        this.tvDeleteAccount = tvDeleteAccount;
        this.unit = unit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attaching, so the caller adds getRoot() to a
        // container or sets it as content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root instead of
        // the parent. Passing the parent still lets the root's layout params be built for it, and
        // addView below does the attaching. Calling with attachToParent true and a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block leaves id set to the failing lookup and jumps past the
        // return to the exception. Reaching the return means all eighteen lookups found a view.
        missingId: {
            id = R.id.about_settings_right;
            // The generic return type is inferred from the variable, so the unchecked cast happens
            // on this assignment.
            ImageView aboutSettingsRight = ViewBindings.findChildViewById(rootView, id);
            if (aboutSettingsRight == null) {
                break missingId;
            }

            id = R.id.about_update_app;
            RelativeLayout aboutUpdateApp = ViewBindings.findChildViewById(rootView, id);
            if (aboutUpdateApp == null) {
                break missingId;
            }

            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            // R.id.back is one shared int across the app's layouts. That is harmless here, because
            // the search is limited to this rootView's descendants.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.but_logout;
            // The declared type must match the view class in the layout. If it does not, this
            // assignment throws ClassCastException instead of the missing-view exception below.
            Button butLogout = ViewBindings.findChildViewById(rootView, id);
            if (butLogout == null) {
                break missingId;
            }

            id = R.id.feedback;
            RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.iv_has_new_version_apk;
            ImageView ivHasNewVersionApk = ViewBindings.findChildViewById(rootView, id);
            if (ivHasNewVersionApk == null) {
                break missingId;
            }

            id = R.id.ll_delete_account;
            LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteAccount == null) {
                break missingId;
            }

            id = R.id.ll_logout;
            LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
            if (llLogout == null) {
                break missingId;
            }

            id = R.id.login_type;
            TextView loginType = ViewBindings.findChildViewById(rootView, id);
            if (loginType == null) {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_privacy_policy;
            RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_unit;
            RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
            if (rlUnit == null) {
                break missingId;
            }

            id = R.id.rl_user_agreement;
            RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rlUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_delete_account;
            TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            // Last check. If any earlier lookup had failed, control would already have left the
            // block, so no later view is examined after a miss.
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout. The arguments must follow the constructor's parameter order, since
            // several share a type and would be silently swapped.
            return new ActivitySystemSettingsBinding((RelativeLayout) rootView, aboutSettingsRight,
                    aboutUpdateApp, appVersion, back, butLogout, feedback, ivHasNewVersionApk,
                    llDeleteAccount, llLogout, loginType, rlAbout, rlPrivacyPolicy, rlTitle,
                    rlUnit, rlUserAgreement, tvAbout, tvDeleteAccount, unit);
        }
        // Example: if ll_delete_account is missing, id equals R.id.ll_delete_account and the
        // message is the fixed prefix followed by its package:id/name resource name. An id with no
        // resource entry would make getResourceName throw its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
