/*
 * Maps the third-party program screen layout to typed fields. inflate builds
 * R.layout.activity_third_party_program and hands the root to bind. bind resolves thirteen
 * required descendants one after another and stops at the first one missing. Otherwise it
 * constructs an immutable holder with the root cast to RelativeLayout. Each entry appears as an
 * icon ImageView and a row RelativeLayout, so callers typically attach listeners to the rows and
 * set images on the icons.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityThirdPartyProgramBinding implements ViewBinding {
    /**
     * Exposed only via getRoot(); it is the exact view passed to bind, so adding it to a container
     * shows all the fields below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView iconAlipay;

    @NonNull
    public final ImageView iconHealthConnectEnter;

    @NonNull
    public final ImageView iconStrava;

    @NonNull
    public final ImageView iconTmallGenie;

    @NonNull
    public final ImageView iconWechatInterface;

    @NonNull
    public final RelativeLayout rlAlipay;

    @NonNull
    public final RelativeLayout rlHealthConnect;

    @NonNull
    public final RelativeLayout rlStrava;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTmallGenie;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final RelativeLayout wechatInterface;

    /**
     * Only bind calls this, after every lookup returned non-null. Many parameters share a type, so
     * arguments swapped by position would compile but bind the wrong views.
     */
    private ActivityThirdPartyProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView iconAlipay, @NonNull ImageView iconHealthConnectEnter,
            @NonNull ImageView iconStrava, @NonNull ImageView iconTmallGenie,
            @NonNull ImageView iconWechatInterface, @NonNull RelativeLayout rlAlipay,
            @NonNull RelativeLayout rlHealthConnect, @NonNull RelativeLayout rlStrava,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTmallGenie,
            @NonNull TextView tvNext, @NonNull RelativeLayout wechatInterface) {
        this.rootView = rootView;
        this.back = back;
        this.iconAlipay = iconAlipay;
        this.iconHealthConnectEnter = iconHealthConnectEnter;
        this.iconStrava = iconStrava;
        this.iconTmallGenie = iconTmallGenie;
        this.iconWechatInterface = iconWechatInterface;
        this.rlAlipay = rlAlipay;
        this.rlHealthConnect = rlHealthConnect;
        this.rlStrava = rlStrava;
        this.rlTitle = rlTitle;
        this.rlTmallGenie = rlTmallGenie;
        this.tvNext = tvNext;
        this.wechatInterface = wechatInterface;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThirdPartyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root has no container-derived layout params
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThirdPartyProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root instead of the parent. The
        // parent is passed only so the root's layout params are resolved against it.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_third_party_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThirdPartyProgramBinding bind(@NonNull View rootView) {
        int id;
        // On any miss, break leaves this labeled block with id still naming the failing view and
        // goes to the throw. A successful run never leaves the block normally, because it ends in
        // the return.
        missingId: {
            id = R.id.back;
            // Lookups are scoped to rootView's descendants, so the shared R.id.back value does not
            // collide with same-named views in other layouts.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.icon_alipay;
            // Each assignment carries an implicit cast to the variable's type. A view of a
            // different class under this id raises ClassCastException here, not the missing-view
            // error.
            ImageView iconAlipay = ViewBindings.findChildViewById(rootView, id);
            if (iconAlipay == null) {
                break missingId;
            }

            id = R.id.icon_health_connect_enter;
            ImageView iconHealthConnectEnter = ViewBindings.findChildViewById(rootView, id);
            if (iconHealthConnectEnter == null) {
                break missingId;
            }

            id = R.id.icon_strava;
            ImageView iconStrava = ViewBindings.findChildViewById(rootView, id);
            if (iconStrava == null) {
                break missingId;
            }

            id = R.id.icon_tmall_genie;
            ImageView iconTmallGenie = ViewBindings.findChildViewById(rootView, id);
            if (iconTmallGenie == null) {
                break missingId;
            }

            id = R.id.icon_wechat_interface;
            ImageView iconWechatInterface = ViewBindings.findChildViewById(rootView, id);
            if (iconWechatInterface == null) {
                break missingId;
            }

            id = R.id.rl_alipay;
            RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rlAlipay == null) {
                break missingId;
            }

            id = R.id.rl_health_connect;
            RelativeLayout rlHealthConnect = ViewBindings.findChildViewById(rootView, id);
            if (rlHealthConnect == null) {
                break missingId;
            }

            id = R.id.rl_strava;
            RelativeLayout rlStrava = ViewBindings.findChildViewById(rootView, id);
            if (rlStrava == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_tmall_genie;
            RelativeLayout rlTmallGenie = ViewBindings.findChildViewById(rootView, id);
            if (rlTmallGenie == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Final lookup. Reaching it means the twelve before it all succeeded.
            id = R.id.wechat_interface;
            RelativeLayout wechatInterface = ViewBindings.findChildViewById(rootView, id);
            if (wechatInterface == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's top element is not a
            // RelativeLayout.
            return new ActivityThirdPartyProgramBinding((RelativeLayout) rootView, back, iconAlipay,
                    iconHealthConnectEnter, iconStrava, iconTmallGenie, iconWechatInterface,
                    rlAlipay, rlHealthConnect, rlStrava, rlTitle, rlTmallGenie, tvNext,
                    wechatInterface);
        }
        // Example: if tv_next were removed from the layout, id would equal R.id.tv_next and the
        // message would end with its package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
