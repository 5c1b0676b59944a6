/*
 * Gives typed access to the five required views of the activity_wechat layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind, which finds each view by id in
 * order and throws at the first one missing, so the private constructor receives only non-null
 * views.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityWechatBinding implements ViewBinding {
    /**
     * The same view that getRoot returns; bind fills it by casting the view it was given, so that
     * view must be a RelativeLayout or a ClassCastException follows.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Button btnWechat;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView wechatSportPk;

    @NonNull
    public final TextView wechatSportTip;

    private ActivityWechatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull Button btnWechat, @NonNull RelativeLayout title, @NonNull TextView wechatSportPk,
            @NonNull TextView wechatSportTip) {
        this.rootView = rootView;
        this.back = back;
        this.btnWechat = btnWechat;
        this.title = title;
        this.wechatSportPk = wechatSportPk;
        this.wechatSportTip = wechatSportTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off even when a parent is given, so the result is the layout's root
        // rather than the parent and bind gets the right view; the view is added to parent next
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No field here is the root itself: every field comes from a lookup of a child, and rootView
     * is cast only after all five views are found.
     */
    @NonNull
    public static ActivityWechatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_wechat;
            Button btnWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnWechat == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wechat_sport_pk;
            TextView wechatSportPk = ViewBindings.findChildViewById(rootView, id);
            if (wechatSportPk == null) {
                break missingId;
            }

            id = R.id.wechat_sport_tip;
            TextView wechatSportTip = ViewBindings.findChildViewById(rootView, id);
            if (wechatSportTip == null) {
                break missingId;
            }

            return new ActivityWechatBinding((RelativeLayout) rootView, back, btnWechat, title,
                    wechatSportPk, wechatSportTip);
        }
        // id still holds the lookup that broke out, so the message names the first missing view in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
