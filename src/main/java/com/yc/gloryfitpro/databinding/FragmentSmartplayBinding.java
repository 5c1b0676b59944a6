/*
 * Gives typed access to the fragment_smartplay layout: an unbind button, several RelativeLayout
 * rows with their icons, a refresh icon, a name label, a RecyclerView and two included
 * sub-layouts. bind walks the ids in a fixed order. For each include, it finds the included root
 * by id and passes it to that sub-layout binding's own bind, and any exception from that call ends
 * this bind before the remaining ids are checked. The root must be a LinearLayout and is exposed
 * twice, through getRoot and as layoutBind. A failed lookup here ends bind with an exception
 * naming the id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class FragmentSmartplayBinding implements ViewBinding {
    /**
     * Returned by getRoot; layoutBind points to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btUnbindDevice;

    @NonNull
    public final ImageView iconBtBluetoothNotConnect;

    @NonNull
    public final ImageView iconBtBluetoothRefresh;

    @NonNull
    public final ImageView iconConnectHelp;

    @NonNull
    public final ImageView iconNotificationPermission;

    @NonNull
    public final ImageView iconNotificationPermissionRefresh;

    /**
     * Built by passing the view carrying the include_device_item_dial id to
     * DeviceItemDialBinding.bind.
     */
    @NonNull
    public final DeviceItemDialBinding includeDeviceItemDial;

    /**
     * Built the same way, from the view carrying the include_fragment_smartplay_top id, through
     * FragmentSmartplayTopBinding.bind.
     */
    @NonNull
    public final FragmentSmartplayTopBinding includeFragmentSmartplayTop;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * Not a child: bind assigns the root itself here, so layoutBind and getRoot() return the same
     * object.
     */
    @NonNull
    public final LinearLayout layoutBind;

    @NonNull
    public final LinearLayout llMotionSensingGame;

    @NonNull
    public final TextView personName;

    @NonNull
    public final RelativeLayout rlBtBluetoothNotConnect;

    @NonNull
    public final RelativeLayout rlConnectHelp;

    @NonNull
    public final RelativeLayout rlNotificationPermission;

    /**
     * AndroidX RecyclerView, unlike the swipe variant used by the offline map history bindings.
     */
    @NonNull
    public final RecyclerView rvDeviceFunction;

    private FragmentSmartplayBinding(@NonNull LinearLayout rootView, @NonNull Button btUnbindDevice,
            @NonNull ImageView iconBtBluetoothNotConnect, @NonNull ImageView iconBtBluetoothRefresh,
            @NonNull ImageView iconConnectHelp, @NonNull ImageView iconNotificationPermission,
            @NonNull ImageView iconNotificationPermissionRefresh,
            @NonNull DeviceItemDialBinding includeDeviceItemDial,
            @NonNull FragmentSmartplayTopBinding includeFragmentSmartplayTop, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout layoutBind, @NonNull LinearLayout llMotionSensingGame,
            @NonNull TextView personName, @NonNull RelativeLayout rlBtBluetoothNotConnect,
            @NonNull RelativeLayout rlConnectHelp, @NonNull RelativeLayout rlNotificationPermission,
            @NonNull RecyclerView rvDeviceFunction) {
        this.rootView = rootView;
        this.btUnbindDevice = btUnbindDevice;
        this.iconBtBluetoothNotConnect = iconBtBluetoothNotConnect;
        this.iconBtBluetoothRefresh = iconBtBluetoothRefresh;
        this.iconConnectHelp = iconConnectHelp;
        this.iconNotificationPermission = iconNotificationPermission;
        this.iconNotificationPermissionRefresh = iconNotificationPermissionRefresh;
        this.includeDeviceItemDial = includeDeviceItemDial;
        this.includeFragmentSmartplayTop = includeFragmentSmartplayTop;
        this.ivRefresh = ivRefresh;
        this.layoutBind = layoutBind;
        this.llMotionSensingGame = llMotionSensingGame;
        this.personName = personName;
        this.rlBtBluetoothNotConnect = rlBtBluetoothNotConnect;
        this.rlConnectHelp = rlConnectHelp;
        this.rlNotificationPermission = rlNotificationPermission;
        this.rvDeviceFunction = rvDeviceFunction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the value bound is the layout's root LinearLayout;
        // a given parent still supplies layout params, and attaching happens below only on
        // request.
        View root = inflater.inflate(R.layout.fragment_smartplay, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartplayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every break from this block skips the return and reaches the throw, where id names the
        // lookup that failed.
        missingId: {
            id = R.id.bt_unbind_device;
            Button btUnbindDevice = ViewBindings.findChildViewById(rootView, id);
            if (btUnbindDevice == null) {
                break missingId;
            }

            id = R.id.icon_bt_bluetooth_not_connect;
            ImageView iconBtBluetoothNotConnect = ViewBindings.findChildViewById(rootView, id);
            if (iconBtBluetoothNotConnect == null) {
                break missingId;
            }

            id = R.id.icon_bt_bluetooth_refresh;
            ImageView iconBtBluetoothRefresh = ViewBindings.findChildViewById(rootView, id);
            if (iconBtBluetoothRefresh == null) {
                break missingId;
            }

            id = R.id.icon_connect_help;
            ImageView iconConnectHelp = ViewBindings.findChildViewById(rootView, id);
            if (iconConnectHelp == null) {
                break missingId;
            }

            id = R.id.icon_notification_permission;
            ImageView iconNotificationPermission = ViewBindings.findChildViewById(rootView, id);
            if (iconNotificationPermission == null) {
                break missingId;
            }

            id = R.id.icon_notification_permission_refresh;
            ImageView iconNotificationPermissionRefresh = ViewBindings.findChildViewById(rootView, id);
            if (iconNotificationPermissionRefresh == null) {
                break missingId;
            }

            id = R.id.include_device_item_dial;
            // Typed as plain View because only the include's root is found here; the views inside
            // it are left to DeviceItemDialBinding.bind.
            View includeDeviceItemDial = ViewBindings.findChildViewById(rootView, id);
            if (includeDeviceItemDial == null) {
                break missingId;
            }
            // Any exception thrown by DeviceItemDialBinding.bind propagates straight out of this
            // method, and the lookups after this point, such as iv_refresh, do not run.
            DeviceItemDialBinding binding_includeDeviceItemDial = DeviceItemDialBinding.bind(includeDeviceItemDial);

            id = R.id.include_fragment_smartplay_top;
            View includeFragmentSmartplayTop = ViewBindings.findChildViewById(rootView, id);
            if (includeFragmentSmartplayTop == null) {
                break missingId;
            }
            // Same pattern as the dial include: the top section's root is found by id here, and
            // any exception from its bind also ends this method.
            FragmentSmartplayTopBinding binding_includeFragmentSmartplayTop = FragmentSmartplayTopBinding.bind(includeFragmentSmartplayTop);

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, because findChildViewById looks only
            // among the root's descendants; a root that is not a LinearLayout fails here with a
            // ClassCastException.
            LinearLayout layoutBind = (LinearLayout) rootView;

            id = R.id.llMotionSensingGame;
            LinearLayout llMotionSensingGame = ViewBindings.findChildViewById(rootView, id);
            if (llMotionSensingGame == null) {
                break missingId;
            }

            id = R.id.person_name;
            TextView personName = ViewBindings.findChildViewById(rootView, id);
            if (personName == null) {
                break missingId;
            }

            id = R.id.rl_bt_bluetooth_not_connect;
            RelativeLayout rlBtBluetoothNotConnect = ViewBindings.findChildViewById(rootView, id);
            if (rlBtBluetoothNotConnect == null) {
                break missingId;
            }

            id = R.id.rl_connect_help;
            RelativeLayout rlConnectHelp = ViewBindings.findChildViewById(rootView, id);
            if (rlConnectHelp == null) {
                break missingId;
            }

            id = R.id.rl_notification_permission;
            RelativeLayout rlNotificationPermission = ViewBindings.findChildViewById(rootView, id);
            if (rlNotificationPermission == null) {
                break missingId;
            }

            id = R.id.rv_device_function;
            RecyclerView rvDeviceFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvDeviceFunction == null) {
                break missingId;
            }

            // This cast cannot fail once the cast to layoutBind above has succeeded, since both
            // convert the same object.
            return new FragmentSmartplayBinding((LinearLayout) rootView, btUnbindDevice, iconBtBluetoothNotConnect,
                    iconBtBluetoothRefresh, iconConnectHelp, iconNotificationPermission,
                    iconNotificationPermissionRefresh, binding_includeDeviceItemDial,
                    binding_includeFragmentSmartplayTop, ivRefresh, layoutBind, llMotionSensingGame,
                    personName, rlBtBluetoothNotConnect, rlConnectHelp, rlNotificationPermission,
                    rvDeviceFunction);
        }
        // Example: if rl_connect_help is missing, id was last set to R.id.rl_connect_help, so the
        // message names it, and rl_notification_permission and rv_device_function are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
