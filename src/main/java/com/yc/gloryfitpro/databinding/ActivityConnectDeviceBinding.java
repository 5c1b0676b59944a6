/*
 * Holds typed references to the seven required views of the activity_connect_device layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout, optionally attach it, and hand
 * it to bind. bind resolves the children by id in a fixed order, building the binding through the
 * private constructor or throwing with the resource name of the first missing view. The resulting
 * object is read-only; getRoot exposes the LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class ActivityConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDevice;

  /**
   * Holds the project's RollImage under the id avi, so the layout must declare that class for the
   * typed field to receive it.
   */
  @NonNull
  public final RollImage avi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button butTryAgain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeviceDetailStatue;

  @NonNull
  public final TextView tvViewHelp;

  private ActivityConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDevice, @NonNull RollImage avi, @NonNull ImageView back,
      @NonNull Button butTryAgain, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDeviceDetailStatue, @NonNull TextView tvViewHelp) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.avi = avi;
    this.back = back;
    this.butTryAgain = butTryAgain;
    this.rlTitle = rlTitle;
    this.tvDeviceDetailStatue = tvDeviceDetailStatue;
    this.tvViewHelp = tvViewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root. Attaching,
    // when requested, is done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Layout ids here mix snake case, such as add_device and rl_title, with camel case; the Java
      // fields use camel case in both cases.
      id = R.id.add_device;
      TextView addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.avi;
      RollImage avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.butTryAgain;
      Button butTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (butTryAgain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailStatue;
      TextView tvDeviceDetailStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDetailStatue == null) {
        break missingId;
      }

      id = R.id.tvViewHelp;
      TextView tvViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHelp == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityConnectDeviceBinding((LinearLayout) rootView, addDevice, avi, back,
          butTryAgain, rlTitle, tvDeviceDetailStatue, tvViewHelp);
    }
    // id still holds the id that failed. If addDevice is missing, the message names it even when
    // other views are also absent, because add_device is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
