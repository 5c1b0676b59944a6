/*
 * Inflates or binds the activity_search_connect_device layout and keeps its ConstraintLayout root
 * and ten child views in final fields, including a RecyclerView, a NestedScrollView and a
 * RollImage. Both inflate overloads end in bind, which looks up add_device, avi, back, clBand,
 * mNestedScrollView, rl_title, rvList, tvSearchDeviceAgain, tvSearchDeviceDetail and tvViewHelp in
 * that order. The first id it cannot find ends binding with a NullPointerException that names it.
 * Only when all ten are present does the private constructor run, storing each view once in a
 * field that never changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class ActivitySearchConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDevice;

  /**
   * Typed as RollImage, so the view with id avi must be a RollImage or a subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final RollImage avi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBand;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearchDeviceAgain;

  @NonNull
  public final TextView tvSearchDeviceDetail;

  @NonNull
  public final TextView tvViewHelp;

  /**
   * Private, so bind is the only caller, and it passes only non-null views; the constructor
   * assigns them and does no checks.
   */
  private ActivitySearchConnectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDevice, @NonNull RollImage avi, @NonNull ImageView back,
      @NonNull ConstraintLayout clBand, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvSearchDeviceAgain, @NonNull TextView tvSearchDeviceDetail,
      @NonNull TextView tvViewHelp) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.avi = avi;
    this.back = back;
    this.clBand = clBand;
    this.mNestedScrollView = mNestedScrollView;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvSearchDeviceAgain = tvSearchDeviceAgain;
    this.tvSearchDeviceDetail = tvSearchDeviceDetail;
    this.tvViewHelp = tvViewHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, cast to ConstraintLayout, the same object on every
    // call.
    return rootView;
  }

  @NonNull
  public static ActivitySearchConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater does not attach; parent, when non-null, is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_connect_device, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind is called.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a bind failure can leave the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchConnectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks here to the error path, with id still holding the failing id; if
    // rvList is missing, the six lookups before it succeed and rvList is reported, even if later
    // ids are also absent.
    missingId: {
      // The names used after id must match the layout's id attributes exactly, which here mix
      // forms such as add_device and clBand.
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

      id = R.id.clBand;
      ConstraintLayout clBand = ViewBindings.findChildViewById(rootView, id);
      if (clBand == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The view under rvList must be a RecyclerView; a different view type with that id makes
      // this assignment throw ClassCastException instead of taking the null path.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSearchDeviceAgain;
      TextView tvSearchDeviceAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceAgain == null) {
        break missingId;
      }

      id = R.id.tvSearchDeviceDetail;
      TextView tvSearchDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceDetail == null) {
        break missingId;
      }

      id = R.id.tvViewHelp;
      TextView tvViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHelp == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivitySearchConnectDeviceBinding((ConstraintLayout) rootView, addDevice, avi,
          back, clBand, mNestedScrollView, rlTitle, rvList, tvSearchDeviceAgain, tvSearchDeviceDetail,
          tvViewHelp);
    }
    // getResourceName converts the numeric id left by the last lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and bind declare no exceptions and
    // the failure appears only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
