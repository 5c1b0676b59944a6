/*
 * Inflates the more_dial_item_watch layout, or binds a tree already inflated from it, and exposes
 * its RelativeLayout root with four children: a rounded image, a LinearLayout and two TextViews.
 * inflate delegates to bind, which resolves the children by id in declaration order and throws on
 * the first one absent.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class MoreDialItemWatchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivBiaoPan;

    @NonNull
    public final LinearLayout llBiaoPan;

    @NonNull
    public final TextView tvDialName;

    @NonNull
    public final TextView tvDialPrice;

    private MoreDialItemWatchBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivBiaoPan, @NonNull LinearLayout llBiaoPan,
            @NonNull TextView tvDialName, @NonNull TextView tvDialPrice) {
        this.rootView = rootView;
        this.ivBiaoPan = ivBiaoPan;
        this.llBiaoPan = llBiaoPan;
        this.tvDialName = tvDialName;
        this.tvDialPrice = tvDialPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreDialItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives back a detached root; the caller adds it to a hierarchy or uses the three-argument
        // overload to attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreDialItemWatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; attachToParent true with a null parent makes
        // the addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.more_dial_item_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreDialItemWatchBinding bind(@NonNull View rootView) {
        // On the first missing child, leaves the block with its id for the error message.
        int id;
        // Because ivBiaoPan is checked first, a tree missing every child reports the resource name
        // of R.id.ivBiaoPan rather than any later id.
        missingId: {
            id = R.id.ivBiaoPan;
            RoundedImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, id);
            if (ivBiaoPan == null) {
                break missingId;
            }

            id = R.id.llBiaoPan;
            LinearLayout llBiaoPan = ViewBindings.findChildViewById(rootView, id);
            if (llBiaoPan == null) {
                break missingId;
            }

            id = R.id.tv_dial_name;
            TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialName == null) {
                break missingId;
            }

            id = R.id.tv_dial_price;
            TextView tvDialPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDialPrice == null) {
                break missingId;
            }

            // Unlike the children, the root is not looked up; it must be a RelativeLayout or this
            // cast throws ClassCastException.
            return new MoreDialItemWatchBinding((RelativeLayout) rootView, ivBiaoPan, llBiaoPan,
                    tvDialName, tvDialPrice);
        }
        // Converts the int id to its resource name for the message; this line runs only after a
        // break, because the success path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
