/*
 * Gives typed access to the QR code screen's views. inflate builds the activity_create_qrcode tree
 * and hands its root to bind, which finds the QR image, the save text and the back image and wraps
 * them with the root. Nothing is cached statically; each call makes a fresh binding for the tree
 * it was given.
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

/**
 * Holds the views of the activity_create_qrcode layout: the back button, the QR code image and the
 * save button. Each field is non-null once bind() returns.
 */
public final class ActivityCreateQrcodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final TextView saveQrcode;

    @NonNull
    public final ImageView settingBack;

    /**
     * Private; only bind can call it, and only after every lookup has returned a view.
     */
    private ActivityCreateQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qrCode,
            @NonNull TextView saveQrcode, @NonNull ImageView settingBack) {
        this.rootView = rootView;
        this.qrCode = qrCode;
        this.saveQrcode = saveQrcode;
        this.settingBack = settingBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left false so that inflate returns the layout root rather than parent. The
        // root is added to parent afterwards only on request, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_create_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateQrcodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.qr_code;
            ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.save_qrcode;
            TextView saveQrcode = ViewBindings.findChildViewById(rootView, id);
            if (saveQrcode == null) {
                break missingId;
            }

            // Lookups run in the order qr_code, save_qrcode, setting_back; when several views are
            // missing, the earliest in this order is the one reported.
            id = R.id.setting_back;
            ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
            if (settingBack == null) {
                break missingId;
            }

            return new ActivityCreateQrcodeBinding((RelativeLayout) rootView, qrCode, saveQrcode,
                    settingBack);
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
