/*
 * Binds the R.layout.activity_ai_watch layout, whose root is a RelativeLayout, to an object
 * holding fifteen child views as public final fields. Both inflate overloads inflate the layout
 * without attaching it through the inflater. They add it to the parent only on request, then pass
 * the root to bind. bind looks up each child by id in declaration order and either returns a fully
 * populated instance or throws naming the first absent id. The fields are fixed for the life of
 * the instance and all belong to the tree under getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Obtainable only through bind or inflate, since the constructor is private.
 */
public final class ActivityAiWatchBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the cast in bind, which fails if the layout root has another
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.back, an id the other bindings also use. Lookups are limited to descendants
     * of this root, so the same id in another layout does not interfere.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView iconAiWatchRecord;

    @NonNull
    public final ImageView ivAiWatchAlert;

    @NonNull
    public final ImageView ivNoHistory;

    /**
     * rlAiStyle, rlAiStyleTitle and rvAiStyle use the same ids (rl_ai_style, rl_ai_style_title,
     * rv_ai_style) as the same-named fields in ActivityAiWatchSmartBinding. Changing one of those
     * ids affects both layouts' bindings.
     */
    @NonNull
    public final RelativeLayout rlAiStyle;

    @NonNull
    public final RelativeLayout rlAiStyleTitle;

    @NonNull
    public final RelativeLayout rlHistory;

    @NonNull
    public final RelativeLayout rlHistoryRecord;

    @NonNull
    public final RelativeLayout rlNoHistory;

    /**
     * Bound from R.id.rl_title. The field with this name in ActivityAiWatchSmartBinding comes from
     * R.id.rlTitle instead, so the two are distinct ids despite the shared field name.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvAiStyle;

    @NonNull
    public final RecyclerView rvHistoryRecord;

    @NonNull
    public final TextView tvAiStyleTitle;

    @NonNull
    public final TextView tvHistoryRecord;

    @NonNull
    public final TextView tvNoHistoryRecord;

    /**
     * Assigns every reference as given; non-nullness is ensured earlier by bind.
     */
    private ActivityAiWatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                                   @NonNull ImageView iconAiWatchRecord, @NonNull ImageView ivAiWatchAlert,
                                   @NonNull ImageView ivNoHistory, @NonNull RelativeLayout rlAiStyle,
                                   @NonNull RelativeLayout rlAiStyleTitle, @NonNull RelativeLayout rlHistory,
                                   @NonNull RelativeLayout rlHistoryRecord, @NonNull RelativeLayout rlNoHistory,
                                   @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAiStyle,
                                   @NonNull RecyclerView rvHistoryRecord, @NonNull TextView tvAiStyleTitle,
                                   @NonNull TextView tvHistoryRecord, @NonNull TextView tvNoHistoryRecord) {
        this.rootView = rootView;
        this.back = back;
        this.iconAiWatchRecord = iconAiWatchRecord;
        this.ivAiWatchAlert = ivAiWatchAlert;
        this.ivNoHistory = ivNoHistory;
        this.rlAiStyle = rlAiStyle;
        this.rlAiStyleTitle = rlAiStyleTitle;
        this.rlHistory = rlHistory;
        this.rlHistoryRecord = rlHistoryRecord;
        this.rlNoHistory = rlNoHistory;
        this.rlTitle = rlTitle;
        this.rvAiStyle = rvAiStyle;
        this.rvHistoryRecord = rvHistoryRecord;
        this.tvAiStyleTitle = tvAiStyleTitle;
        this.tvHistoryRecord = tvHistoryRecord;
        this.tvNoHistoryRecord = tvNoHistoryRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, which is the inflated layout root and not the parent it
        // may have been added to.
        return rootView;
    }

    @NonNull
    public static ActivityAiWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root carries no parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false keeps the return value as the layout root, which bind requires. Attaching
        // here would return the parent instead.
        View root = inflater.inflate(R.layout.activity_ai_watch, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null; a null
            // parent is valid only with attachToParent false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root previously inflated from this layout. A non-ViewGroup root makes the first
     * lookup return null, which then throws for R.id.back.
     */
    @NonNull
    public static ActivityAiWatchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed, and no
        // later lookups run.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.icon_ai_watch_record;
            ImageView iconAiWatchRecord = ViewBindings.findChildViewById(rootView, id);
            if (iconAiWatchRecord == null) {
                break missingId;
            }

            id = R.id.iv_ai_watch_alert;
            ImageView ivAiWatchAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAiWatchAlert == null) {
                break missingId;
            }

            id = R.id.iv_no_history;
            ImageView ivNoHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivNoHistory == null) {
                break missingId;
            }

            id = R.id.rl_ai_style;
            RelativeLayout rlAiStyle = ViewBindings.findChildViewById(rootView, id);
            if (rlAiStyle == null) {
                break missingId;
            }

            id = R.id.rl_ai_style_title;
            RelativeLayout rlAiStyleTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlAiStyleTitle == null) {
                break missingId;
            }

            id = R.id.rl_history;
            RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlHistory == null) {
                break missingId;
            }

            id = R.id.rl_history_record;
            RelativeLayout rlHistoryRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlHistoryRecord == null) {
                break missingId;
            }

            id = R.id.rl_no_history;
            RelativeLayout rlNoHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlNoHistory == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_ai_style;
            RecyclerView rvAiStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvAiStyle == null) {
                break missingId;
            }

            id = R.id.rv_history_record;
            RecyclerView rvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryRecord == null) {
                break missingId;
            }

            id = R.id.tv_ai_style_title;
            TextView tvAiStyleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAiStyleTitle == null) {
                break missingId;
            }

            id = R.id.tv_history_record;
            TextView tvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryRecord == null) {
                break missingId;
            }

            id = R.id.tv_no_history_record;
            TextView tvNoHistoryRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvNoHistoryRecord == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups return non-null. The RelativeLayout cast is
            // the last point where bind can fail.
            return new ActivityAiWatchBinding((RelativeLayout) rootView, back, iconAiWatchRecord,
                    ivAiWatchAlert, ivNoHistory, rlAiStyle, rlAiStyleTitle, rlHistory, rlHistoryRecord,
                    rlNoHistory, rlTitle, rvAiStyle, rvHistoryRecord, tvAiStyleTitle, tvHistoryRecord,
                    tvNoHistoryRecord);
        }
        // For example, a layout missing tv_history_record passes fourteen lookups, breaks with id
        // at R.id.tv_history_record, and the message names that resource as
        // package:id/tv_history_record.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates from inflate or bind unless caught, and it reports only the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
