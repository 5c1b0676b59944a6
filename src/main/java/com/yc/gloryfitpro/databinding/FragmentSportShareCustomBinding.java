/*
 * Binds the fragment_sport_share_custom layout, whose root is a RelativeLayout, to typed fields,
 * one of which is a nested IncludeShareBottomInfoLayoutBinding for the view with id include. The
 * inflate overloads build the tree and delegate to bind. bind checks each required id in order,
 * wraps the include subtree in its own binding, and constructs this binding only if every step
 * succeeds. The first id not found is reported by name in a NullPointerException.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.CustomShareRecyclerView;

public final class FragmentSportShareCustomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btShare;

    /**
     * A binding object rather than a View; views of the included layout are reached through it.
     */
    @NonNull
    public final IncludeShareBottomInfoLayoutBinding include;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ConstraintLayout layoutShareContent;

    /**
     * Typed as CustomShareRecyclerView, like rvSharePlatform and rvTextColor, while rvData is a
     * plain RecyclerView, so the subclass's own methods are reachable only through these three
     * fields.
     */
    @NonNull
    public final CustomShareRecyclerView rvBgStyle;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final CustomShareRecyclerView rvSharePlatform;

    @NonNull
    public final CustomShareRecyclerView rvTextColor;

    @NonNull
    public final TextView tvSportTime;

    @NonNull
    public final TextView tvSportType;

    private FragmentSportShareCustomBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btShare, @NonNull IncludeShareBottomInfoLayoutBinding include,
            @NonNull AppCompatImageView ivBg, @NonNull ConstraintLayout layoutShareContent,
            @NonNull CustomShareRecyclerView rvBgStyle, @NonNull RecyclerView rvData,
            @NonNull CustomShareRecyclerView rvSharePlatform,
            @NonNull CustomShareRecyclerView rvTextColor, @NonNull TextView tvSportTime,
            @NonNull TextView tvSportType) {
        this.rootView = rootView;
        this.btShare = btShare;
        this.include = include;
        this.ivBg = ivBg;
        this.layoutShareContent = layoutShareContent;
        this.rvBgStyle = rvBgStyle;
        this.rvData = rvData;
        this.rvSharePlatform = rvSharePlatform;
        this.rvTextColor = rvTextColor;
        this.tvSportTime = tvSportTime;
        this.tvSportType = tvSportType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportShareCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached so the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportShareCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by the explicit addView below,
        // which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_sport_share_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws with the root already attached.
        return bind(root);
    }

    @NonNull
    public static FragmentSportShareCustomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the missing view; for
        // example, with bt_share absent the message names R.id.bt_share.
        missingId: {
            id = R.id.bt_share;
            Button btShare = ViewBindings.findChildViewById(rootView, id);
            if (btShare == null) {
                break missingId;
            }

            id = R.id.include;
            // The include root is first found as a plain View, so its own absence is reported
            // under R.id.include.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs before iv_bg and the later ids are checked, so if that call
            // throws, those ids are never looked up.
            IncludeShareBottomInfoLayoutBinding binding_include = IncludeShareBottomInfoLayoutBinding.bind(include);

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.layout_share_content;
            ConstraintLayout layoutShareContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareContent == null) {
                break missingId;
            }

            id = R.id.rv_bg_style;
            CustomShareRecyclerView rvBgStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvBgStyle == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.rv_share_platform;
            CustomShareRecyclerView rvSharePlatform = ViewBindings.findChildViewById(rootView, id);
            if (rvSharePlatform == null) {
                break missingId;
            }

            id = R.id.rv_text_color;
            CustomShareRecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
            if (rvTextColor == null) {
                break missingId;
            }

            id = R.id.tv_sport_time;
            TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTime == null) {
                break missingId;
            }

            id = R.id.tv_sport_type;
            TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
            if (tvSportType == null) {
                break missingId;
            }

            // Reached only when every lookup and the nested bind succeeded; the root must be a
            // RelativeLayout or this cast throws ClassCastException.
            return new FragmentSportShareCustomBinding((RelativeLayout) rootView, btShare,
                    binding_include, ivBg, layoutShareContent, rvBgStyle, rvData, rvSharePlatform,
                    rvTextColor, tvSportTime, tvSportType);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
