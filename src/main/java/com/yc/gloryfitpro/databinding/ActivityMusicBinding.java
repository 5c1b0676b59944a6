/*
 * Binds the activity_music layout, exposing seventeen of its child views as typed fields on one
 * object whose root is a LinearLayout. Both inflate overloads create the view tree and then defer
 * to bind, so every instance passes through the same checks. bind resolves the ids one after
 * another, and the first id that cannot be found stops the sequence with a NullPointerException
 * naming it. Because the private constructor runs only after all seventeen lookups succeed,
 * callers can use any field without null checks for as long as they hold the binding.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;

/**
 * Layout binding for file R.layout.activity_music
 */
public final class ActivityMusicBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which is the ViewBinding contract. The cast
     * in bind requires this root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are final, set once by the constructor, and never null, because bind
     * throws before constructing if any is missing.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final Button butAddMusic;

    @NonNull
    public final Button butAddMusicPlaylist;

    /**
     * Declared as ConstraintLayout, so the view under clBleMusic must be that class or a subclass.
     * Otherwise the assignment from findChildViewById's generic result fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clBleMusic;

    @NonNull
    public final ImageView ivListIcon;

    @NonNull
    public final ImageView ivListRight;

    @NonNull
    public final LinearLayout llOpenNotify;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartView;

    /**
     * Typed as CheckBox, so its checked state is read and set through the CompoundButton methods
     * that CheckBox inherits.
     */
    @NonNull
    public final CheckBox switchMusicPermission;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvBleMusicSpace;

    @NonNull
    public final TextView tvListName;

    @NonNull
    public final TextView tvListNumber;

    @NonNull
    public final TextView tvMyPlaylist;

    @NonNull
    public final TextView tvNotificationStatus;

    @NonNull
    public final TextView tvShowGoSetting;

    /**
     * Receives the views in the same order bind looked them up. The constructor is private, so
     * inflate and bind are the only ways to build a binding.
     */
    private ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                 @NonNull Button butAddMusic, @NonNull Button butAddMusicPlaylist,
                                 @NonNull ConstraintLayout clBleMusic, @NonNull ImageView ivListIcon,
                                 @NonNull ImageView ivListRight, @NonNull LinearLayout llOpenNotify,
                                 @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout smartView,
                                 @NonNull CheckBox switchMusicPermission, @NonNull RelativeLayout title,
                                 @NonNull TextView tvBleMusicSpace, @NonNull TextView tvListName,
                                 @NonNull TextView tvListNumber, @NonNull TextView tvMyPlaylist,
                                 @NonNull TextView tvNotificationStatus, @NonNull TextView tvShowGoSetting) {
        // Plain field stores with no further checks. Non-null values are guaranteed by bind, not
        // here.
        this.rootView = rootView;
        this.back = back;
        this.butAddMusic = butAddMusic;
        this.butAddMusicPlaylist = butAddMusicPlaylist;
        this.clBleMusic = clBleMusic;
        this.ivListIcon = ivListIcon;
        this.ivListRight = ivListRight;
        this.llOpenNotify = llOpenNotify;
        this.mRecyclerView = mRecyclerView;
        this.smartView = smartView;
        this.switchMusicPermission = switchMusicPermission;
        this.title = title;
        this.tvBleMusicSpace = tvBleMusicSpace;
        this.tvListName = tvListName;
        this.tvListNumber = tvListNumber;
        this.tvMyPlaylist = tvMyPlaylist;
        this.tvNotificationStatus = tvNotificationStatus;
        this.tvShowGoSetting = tvShowGoSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout on every call, the one bind was given.
        return rootView;
    }

    @NonNull
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent inflates without attaching, and no container layout params
        // are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets LayoutInflater derive layout params, because
        // attachToRoot is false. Attachment is done by hand afterwards, so the root is in the
        // hierarchy before bind runs.
        View root = inflater.inflate(R.layout.activity_music, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, and then parent must be non-null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // All lookups sit in this labelled block, and any miss breaks out to the throw below with
        // id left on the failing view. For example, if the nine views through smartView resolve
        // but switchMusicPermission does not, id is R.id.switchMusicPermission when the exception
        // is built.
        missingId: {
            id = R.id.back;
            // findChildViewById looks through the descendants of rootView and yields null when no
            // view has the id. The checks run in the same order as the fields.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.butAddMusic;
            Button butAddMusic = ViewBindings.findChildViewById(rootView, id);
            if (butAddMusic == null) {
                break missingId;
            }

            id = R.id.butAddMusicPlaylist;
            Button butAddMusicPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (butAddMusicPlaylist == null) {
                break missingId;
            }

            id = R.id.clBleMusic;
            ConstraintLayout clBleMusic = ViewBindings.findChildViewById(rootView, id);
            if (clBleMusic == null) {
                break missingId;
            }

            id = R.id.ivListIcon;
            ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivListIcon == null) {
                break missingId;
            }

            id = R.id.ivListRight;
            ImageView ivListRight = ViewBindings.findChildViewById(rootView, id);
            if (ivListRight == null) {
                break missingId;
            }

            id = R.id.llOpenNotify;
            LinearLayout llOpenNotify = ViewBindings.findChildViewById(rootView, id);
            if (llOpenNotify == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.smartView;
            SmartRefreshLayout smartView = ViewBindings.findChildViewById(rootView, id);
            if (smartView == null) {
                break missingId;
            }

            id = R.id.switchMusicPermission;
            CheckBox switchMusicPermission = ViewBindings.findChildViewById(rootView, id);
            if (switchMusicPermission == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvBleMusicSpace;
            TextView tvBleMusicSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvBleMusicSpace == null) {
                break missingId;
            }

            id = R.id.tvListName;
            TextView tvListName = ViewBindings.findChildViewById(rootView, id);
            if (tvListName == null) {
                break missingId;
            }

            id = R.id.tvListNumber;
            TextView tvListNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvListNumber == null) {
                break missingId;
            }

            id = R.id.tvMyPlaylist;
            TextView tvMyPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPlaylist == null) {
                break missingId;
            }

            id = R.id.tvNotificationStatus;
            TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationStatus == null) {
                break missingId;
            }

            id = R.id.tvShowGoSetting;
            TextView tvShowGoSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvShowGoSetting == null) {
                break missingId;
            }

            // Reached only when all seventeen references are non-null. The root is cast here
            // because findChildViewById was given it only as a View.
            return new ActivityMusicBinding((LinearLayout) rootView, back, butAddMusic,
                    butAddMusicPlaylist, clBleMusic, ivListIcon, ivListRight, llOpenNotify,
                    mRecyclerView, smartView, switchMusicPermission, title, tvBleMusicSpace,
                    tvListName, tvListNumber, tvMyPlaylist, tvNotificationStatus, tvShowGoSetting);
        }
        // Converts the last id tried into its package:type/entry resource name, so the exception
        // names the view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
