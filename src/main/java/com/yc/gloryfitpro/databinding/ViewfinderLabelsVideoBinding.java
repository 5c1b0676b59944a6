/*
 * Keeps the root of viewfinder_labels_video as a plain View for ViewBinding; bind looks nothing
 * up, so any non-null view works as the root.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

/**
 * Binds the viewfinder_labels_video layout, included by video_module under the id labels. No code
 * reads a view inside it, so the binding holds only the root.
 */
public final class ViewfinderLabelsVideoBinding implements ViewBinding {
    /**
     * Typed View, so getRoot hands back the root without narrowing its class.
     */
    @NonNull
    private final View rootView;

    private ViewfinderLabelsVideoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewfinderLabelsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewfinderLabelsVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added by hand, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.viewfinder_labels_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is the included view itself; a null root throws like a missing view would.
     */
    @NonNull
    public static ViewfinderLabelsVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No cast happens here, so unlike the LinearLayout bindings this never throws
        // ClassCastException, whatever the root's class.
        return new ViewfinderLabelsVideoBinding(rootView);
    }
}
