/*
 * Gives typed access to the seven required children of the fragment_guide_4 layout, including a
 * WheelView, two buttons and two text views. The inflate overloads pass the new root to bind,
 * which checks each id in order and either returns a complete instance or throws, naming the first
 * id that is absent.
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
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

/**
 * Can only be created through bind, so no field is ever null.
 */
public final class FragmentGuide4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnBackGo;

  @NonNull
  public final WheelView passw1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvP;

  /**
   * Performs no checks itself, since bind only calls it after all seven lookups returned views.
   */
  private FragmentGuide4Binding(@NonNull RelativeLayout rootView, @NonNull Button butNext,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBtnBackGo, @NonNull WheelView passw1,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvD, @NonNull TextView tvP) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.ivBack = ivBack;
    this.llBtnBackGo = llBtnBackGo;
    this.passw1 = passw1;
    this.rlTitle = rlTitle;
    this.tvD = tvD;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_guide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup keeps the failing value available after the break, so the
    // message below names the exact missing view.
    missingId: {
      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btn_back_go;
      LinearLayout llBtnBackGo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBackGo == null) {
        break missingId;
      }

      id = R.id.passw_1;
      WheelView passw1 = ViewBindings.findChildViewById(rootView, id);
      if (passw1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different top element fails
      // with a ClassCastException.
      return new FragmentGuide4Binding((RelativeLayout) rootView, butNext, ivBack, llBtnBackGo,
          passw1, rlTitle, tvD, tvP);
    }
    // Resolves the id to a readable name, such as com.yc.gloryfitpro:id/tv_p, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
