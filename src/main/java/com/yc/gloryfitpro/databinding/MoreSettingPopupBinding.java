/*
 * Binds the more_setting_popup layout, whose root must be a MoreSettingPopup, and holds a typed
 * reference to its single ListView child. inflate hands the new root to bind, which throws with
 * the id's name when the list is absent.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.MoreSettingPopup;
import com.yc.gloryfitpro.R;

public final class MoreSettingPopupBinding implements ViewBinding {
    @NonNull
    private final MoreSettingPopup rootView;

    @NonNull
    public final ListView settingList;

    private MoreSettingPopupBinding(@NonNull MoreSettingPopup rootView,
            @NonNull ListView settingList) {
        this.rootView = rootView;
        this.settingList = settingList;
    }

    @Override
    @NonNull
    public MoreSettingPopup getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the root is attached afterwards, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.more_setting_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreSettingPopupBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.settingList;
            ListView settingList = ViewBindings.findChildViewById(rootView, id);
            if (settingList == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so binding a view of any other type throws
            // ClassCastException here.
            return new MoreSettingPopupBinding((MoreSettingPopup) rootView, settingList);
        }
        // Reached only when settingList is not found, so at this point id is always
        // R.id.settingList, the block's only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
