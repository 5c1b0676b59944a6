/*
 * Binds the activity_sport_setting layout, collecting eighteen children of a RelativeLayout root
 * into final fields: ImageViews, LineSwitchItemView rows, layouts, plain Views, TextViews and an
 * AppToolBar. inflate inflates the layout and passes its root to bind. bind looks the ids up one
 * by one in a fixed order and builds the object only after all eighteen are found. A missing id
 * aborts with a NullPointerException carrying its resource name, while a found view of the wrong
 * class aborts with a ClassCastException instead.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.AppToolBar;
import com.yc.gloryfitpro.ui.customview.sport.LineSwitchItemView;

public final class ActivitySportSettingBinding implements ViewBinding {
  /**
   * The root is the same object bind received, cast to RelativeLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView heartSwitch;

  @NonNull
  public final ImageView heartYuSwitch;

  @NonNull
  public final LineSwitchItemView lineAvgPeisu;

  @NonNull
  public final LineSwitchItemView lineJuli;

  @NonNull
  public final LineSwitchItemView lineShichang;

  @NonNull
  public final LinearLayout llPinlv;

  @NonNull
  public final RelativeLayout rlHeart;

  /**
   * Declared as a plain View, so any view class under this id is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View rlHeartLine;

  @NonNull
  public final RelativeLayout rlHeartYujing;

  /**
   * Like rlHeartLine it is typed View, so only the absence of its id can fail the lookup.
   */
  @NonNull
  public final View rlHeartYujingLine;

  @NonNull
  public final RelativeLayout rlPinlv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvHeartYujing;

  @NonNull
  public final TextView tvPinlv;

  @NonNull
  public final TextView txtBoBaoValue;

  @NonNull
  public final TextView txtListen;

  @NonNull
  public final LineSwitchItemView yuyinItemView;

  /**
   * The nineteen parameters come in the order bind passes them. Several share a type: two
   * ImageViews, four LineSwitchItemViews, five TextViews, and three RelativeLayout children plus
   * the root. Any reordering here and in bind must therefore stay in step.
   */
  private ActivitySportSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView heartSwitch, @NonNull ImageView heartYuSwitch,
      @NonNull LineSwitchItemView lineAvgPeisu, @NonNull LineSwitchItemView lineJuli,
      @NonNull LineSwitchItemView lineShichang, @NonNull LinearLayout llPinlv,
      @NonNull RelativeLayout rlHeart, @NonNull View rlHeartLine,
      @NonNull RelativeLayout rlHeartYujing, @NonNull View rlHeartYujingLine,
      @NonNull RelativeLayout rlPinlv, @NonNull AppToolBar toolbar, @NonNull TextView tvHeart,
      @NonNull TextView tvHeartYujing, @NonNull TextView tvPinlv, @NonNull TextView txtBoBaoValue,
      @NonNull TextView txtListen, @NonNull LineSwitchItemView yuyinItemView) {
    this.rootView = rootView;
    this.heartSwitch = heartSwitch;
    this.heartYuSwitch = heartYuSwitch;
    this.lineAvgPeisu = lineAvgPeisu;
    this.lineJuli = lineJuli;
    this.lineShichang = lineShichang;
    this.llPinlv = llPinlv;
    this.rlHeart = rlHeart;
    this.rlHeartLine = rlHeartLine;
    this.rlHeartYujing = rlHeartYujing;
    this.rlHeartYujingLine = rlHeartYujingLine;
    this.rlPinlv = rlPinlv;
    this.toolbar = toolbar;
    this.tvHeart = tvHeart;
    this.tvHeartYujing = tvHeartYujing;
    this.tvPinlv = tvPinlv;
    this.txtBoBaoValue = txtBoBaoValue;
    this.txtListen = txtListen;
    this.yuyinItemView = yuyinItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only supplies layout params. Attaching is
    // left to addView, so the returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_sport_setting, parent, false);
    // A true attachToParent with a null parent fails at addView, since the parent is used without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because every lookup breaks to the same point, the order below fixes which id is named when
    // several are missing. With both tvHeart and txtListen absent, tvHeart is reported.
    missingId: {
      id = R.id.heartSwitch;
      ImageView heartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heartSwitch == null) {
        break missingId;
      }

      id = R.id.heartYuSwitch;
      ImageView heartYuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heartYuSwitch == null) {
        break missingId;
      }

      id = R.id.lineAvgPeisu;
      LineSwitchItemView lineAvgPeisu = ViewBindings.findChildViewById(rootView, id);
      if (lineAvgPeisu == null) {
        break missingId;
      }

      id = R.id.lineJuli;
      LineSwitchItemView lineJuli = ViewBindings.findChildViewById(rootView, id);
      if (lineJuli == null) {
        break missingId;
      }

      id = R.id.lineShichang;
      LineSwitchItemView lineShichang = ViewBindings.findChildViewById(rootView, id);
      if (lineShichang == null) {
        break missingId;
      }

      id = R.id.llPinlv;
      LinearLayout llPinlv = ViewBindings.findChildViewById(rootView, id);
      if (llPinlv == null) {
        break missingId;
      }

      id = R.id.rlHeart;
      RelativeLayout rlHeart = ViewBindings.findChildViewById(rootView, id);
      if (rlHeart == null) {
        break missingId;
      }

      id = R.id.rlHeartLine;
      View rlHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartLine == null) {
        break missingId;
      }

      id = R.id.rlHeartYujing;
      RelativeLayout rlHeartYujing = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartYujing == null) {
        break missingId;
      }

      id = R.id.rlHeartYujingLine;
      View rlHeartYujingLine = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartYujingLine == null) {
        break missingId;
      }

      id = R.id.rlPinlv;
      RelativeLayout rlPinlv = ViewBindings.findChildViewById(rootView, id);
      if (rlPinlv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This layout's toolbar id must hold an AppToolBar, whereas the no-map sport screen types
      // the same id as a RelativeLayout.
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvHeartYujing;
      TextView tvHeartYujing = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartYujing == null) {
        break missingId;
      }

      id = R.id.tvPinlv;
      TextView tvPinlv = ViewBindings.findChildViewById(rootView, id);
      if (tvPinlv == null) {
        break missingId;
      }

      id = R.id.txtBoBaoValue;
      TextView txtBoBaoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBoBaoValue == null) {
        break missingId;
      }

      id = R.id.txtListen;
      TextView txtListen = ViewBindings.findChildViewById(rootView, id);
      if (txtListen == null) {
        break missingId;
      }

      id = R.id.yuyinItemView;
      LineSwitchItemView yuyinItemView = ViewBindings.findChildViewById(rootView, id);
      if (yuyinItemView == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups returned non-null. The root cast assumes the layout's
      // top element is a RelativeLayout.
      return new ActivitySportSettingBinding((RelativeLayout) rootView, heartSwitch, heartYuSwitch,
          lineAvgPeisu, lineJuli, lineShichang, llPinlv, rlHeart, rlHeartLine, rlHeartYujing,
          rlHeartYujingLine, rlPinlv, toolbar, tvHeart, tvHeartYujing, tvPinlv, txtBoBaoValue,
          txtListen, yuyinItemView);
    }
    // getResourceName gives the id in package:type/entry form, and that full name is what the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
