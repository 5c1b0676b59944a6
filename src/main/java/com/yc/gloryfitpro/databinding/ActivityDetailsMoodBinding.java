/*
 * Binds the activity_details_mood layout, whose root is a RelativeLayout, to typed fields along
 * the same inflate-then-bind path: bind looks up each required child, stops at the first missing
 * id with a NullPointerException, and otherwise builds the instance. The included sub-layout is
 * exposed as a nested ActivityDetailsMoodBottomBinding, built inside bind, instead of as a raw
 * view, so callers reach its children through the include field.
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

public final class ActivityDetailsMoodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView calendarAhead;

    @NonNull
    public final ImageView calendarBack;

    /**
     * Holds a binding object, not a view; it wraps the child found under R.id.include.
     */
    @NonNull
    public final ActivityDetailsMoodBottomBinding include;

    @NonNull
    public final RelativeLayout rlCalendar;

    @NonNull
    public final RelativeLayout rlStartTest;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView showDateDialog;

    @NonNull
    public final Button startTest;

    @NonNull
    public final TextView tvCalendar;

    /**
     * The same object as rootView, kept as a second public field so callers can reach the root
     * without calling getRoot.
     */
    @NonNull
    public final RelativeLayout viewRoot;

    /**
     * Called only from bind after every lookup succeeds; include is the nested binding that bind
     * has already built.
     */
    private ActivityDetailsMoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
            @NonNull ActivityDetailsMoodBottomBinding include,
            @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlStartTest,
            @NonNull RelativeLayout rlTitle, @NonNull ImageView share,
            @NonNull ImageView showDateDialog, @NonNull Button startTest,
            @NonNull TextView tvCalendar, @NonNull RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.back = back;
        this.calendarAhead = calendarAhead;
        this.calendarBack = calendarBack;
        this.include = include;
        this.rlCalendar = rlCalendar;
        this.rlStartTest = rlStartTest;
        this.rlTitle = rlTitle;
        this.share = share;
        this.showDateDialog = showDateDialog;
        this.startTest = startTest;
        this.tvCalendar = tvCalendar;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_details_mood, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsMoodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.calendar_ahead;
            ImageView calendarAhead = ViewBindings.findChildViewById(rootView, id);
            if (calendarAhead == null) {
                break missingId;
            }

            id = R.id.calendar_back;
            ImageView calendarBack = ViewBindings.findChildViewById(rootView, id);
            if (calendarBack == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because only its presence is checked here; its own
            // children are resolved by the nested bind call.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so whatever that call does
            // with a bad subtree happens before this method checks rl_calendar and the views after
            // it.
            ActivityDetailsMoodBottomBinding includeBinding = ActivityDetailsMoodBottomBinding.bind(include);

            id = R.id.rl_calendar;
            RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rlCalendar == null) {
                break missingId;
            }

            id = R.id.rl_start_test;
            RelativeLayout rlStartTest = ViewBindings.findChildViewById(rootView, id);
            if (rlStartTest == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.showDateDialog;
            ImageView showDateDialog = ViewBindings.findChildViewById(rootView, id);
            if (showDateDialog == null) {
                break missingId;
            }

            id = R.id.start_test;
            Button startTest = ViewBindings.findChildViewById(rootView, id);
            if (startTest == null) {
                break missingId;
            }

            id = R.id.tv_calendar;
            TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (tvCalendar == null) {
                break missingId;
            }

            // Reuses rootView instead of a lookup; the cast throws ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            return new ActivityDetailsMoodBinding((RelativeLayout) rootView, back, calendarAhead,
                    calendarBack, includeBinding, rlCalendar, rlStartTest, rlTitle, share,
                    showDateDialog, startTest, tvCalendar, viewRoot);
        }
        // id still holds the last value assigned before the break. For example, if only share is
        // absent, it is R.id.share, so the message names the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
