/*
 * Binds a small layout whose root is itself exposed as rlParent, plus one required text view.
 * inflate builds R.layout.activity_testitem and passes the root to bind, which checks only
 * txtValue.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityTestitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView txtValue;

    private ActivityTestitemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlParent, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.rlParent = rlParent;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_testitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestitemBinding bind(@NonNull View rootView) {
        // The root is taken directly rather than looked up, because findChildViewById searches
        // only descendants and would never match the root's own id. The cast throws
        // ClassCastException for a non-RelativeLayout root.
        RelativeLayout rlParent = (RelativeLayout) rootView;

        int id = R.id.txtValue;
        // This is the only required lookup. With one view there is no labeled block, and the throw
        // sits inline.
        TextView txtValue = ViewBindings.findChildViewById(rootView, id);
        if (txtValue == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView and rlParent refer to the same object, so getRoot() and rlParent are
        // interchangeable.
        return new ActivityTestitemBinding((RelativeLayout) rootView, rlParent, txtValue);
    }
}
