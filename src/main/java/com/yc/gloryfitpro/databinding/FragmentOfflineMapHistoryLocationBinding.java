/*
 * Binds the fragment_offline_map_history_location layout, which uses the same delete button, swipe
 * list and no-data panel ids as the device history binding, plus a btSendToDevice button. Callers
 * inflate through either inflate method or hand an existing tree to bind. bind checks the six
 * children in declaration order and stops at the first absent id, throwing with its resource name.
 * Otherwise it returns an instance whose fields are fixed for its lifetime.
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

public final class FragmentOfflineMapHistoryLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btDeleteMap;

    /**
     * Present only in this location binding; the device history binding has no field for it.
     */
    @NonNull
    public final Button btSendToDevice;

    @NonNull
    public final ImageView iconNoAlarm;

    @NonNull
    public final SwipeRecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final TextView tvNoAlarmClock;

    private FragmentOfflineMapHistoryLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btDeleteMap, @NonNull Button btSendToDevice, @NonNull ImageView iconNoAlarm,
            @NonNull SwipeRecyclerView mRecyclerView, @NonNull RelativeLayout rlNoData,
            @NonNull TextView tvNoAlarmClock) {
        this.rootView = rootView;
        this.btDeleteMap = btDeleteMap;
        this.btSendToDevice = btSendToDevice;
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
    public static FragmentOfflineMapHistoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineMapHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_map_history_location, parent, false);
        // parent must be non-null when the flag is true; the view is added after inflation so bind
        // still receives the layout root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineMapHistoryLocationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btDeleteMap;
            // findChildViewById searches the root's children and their descendants, returning null
            // if the root is not a ViewGroup or no child has the id.
            Button btDeleteMap = ViewBindings.findChildViewById(rootView, id);
            if (btDeleteMap == null) {
                break missingId;
            }

            // Checked second, so if both buttons are missing the error names btDeleteMap, not
            // btSendToDevice.
            id = R.id.btSendToDevice;
            Button btSendToDevice = ViewBindings.findChildViewById(rootView, id);
            if (btSendToDevice == null) {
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

            // Only reached when all six lookups succeeded; the root cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new FragmentOfflineMapHistoryLocationBinding((RelativeLayout) rootView, btDeleteMap,
                    btSendToDevice, iconNoAlarm, mRecyclerView, rlNoData, tvNoAlarmClock);
        }
        // getResourceName turns the integer id back into its package:type/entry name for the
        // message; an id unknown to these resources would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
