/*
 * Gives typed access to the views of the fragment_offline_map_history_device layout: a delete
 * button, a swipe recycler view, and a no-data panel with its icon and text. inflate builds the
 * tree and hands it to bind. bind looks up the five required children in a fixed order and either
 * wraps them with the RelativeLayout root or throws, naming the first id it could not find.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class FragmentOfflineMapHistoryDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btDeleteMap;

    @NonNull
    public final ImageView iconNoAlarm;

    /**
     * Type comes from the com.yanzhenjie swipe recycler library; a child with the mRecyclerView id
     * of another type fails at its assignment in bind with a ClassCastException.
     */
    @NonNull
    public final SwipeRecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final TextView tvNoAlarmClock;

    private FragmentOfflineMapHistoryDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button btDeleteMap,
            @NonNull ImageView iconNoAlarm, @NonNull SwipeRecyclerView mRecyclerView,
            @NonNull RelativeLayout rlNoData, @NonNull TextView tvNoAlarmClock) {
        this.rootView = rootView;
        this.btDeleteMap = btDeleteMap;
        this.iconNoAlarm = iconNoAlarm;
        this.mRecyclerView = mRecyclerView;
        this.rlNoData = rlNoData;
        this.tvNoAlarmClock = tvNoAlarmClock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineMapHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineMapHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so bind receives the layout's own root; the parent,
        // when given, only supplies layout params until addView below attaches it.
        View root = inflater.inflate(R.layout.fragment_offline_map_history_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineMapHistoryDeviceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Breaking out of this block lands on the throw below, so a missing view never reaches the
        // constructor.
        missingId: {
            id = R.id.btDeleteMap;
            Button btDeleteMap = ViewBindings.findChildViewById(rootView, id);
            if (btDeleteMap == null) {
                break missingId;
            }

            id = R.id.icon_no_alarm;
            ImageView iconNoAlarm = ViewBindings.findChildViewById(rootView, id);
            if (iconNoAlarm == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.rlNoData;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }

            id = R.id.tv_no_alarm_clock;
            TextView tvNoAlarmClock = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAlarmClock == null) {
                break missingId;
            }

            // The cast happens only after every child is found, so a root that is not a
            // RelativeLayout fails here with a ClassCastException rather than earlier.
            return new FragmentOfflineMapHistoryDeviceBinding((RelativeLayout) rootView, btDeleteMap, iconNoAlarm,
                    mRecyclerView, rlNoData, tvNoAlarmClock);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null; for
        // example, a missing rlNoData reports R.id.rlNoData even though btDeleteMap, icon_no_alarm
        // and mRecyclerView were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
