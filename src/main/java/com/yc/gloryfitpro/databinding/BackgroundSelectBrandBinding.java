/*
 * Binds the brand picker layout and exposes one row view and one ImageView per brand as public
 * fields. bind looks up every required id under the given root before it builds the object, so a
 * binding exists only when all fourteen views were found; otherwise it throws an exception that
 * names the first missing id. The inflate overloads only create the view and delegate to bind.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Binds the background_select_brand layout, the list of phone brands included by
 * activity_background_permissions: a row (rl_*) and a check mark (iv_*) per brand.
 */
public final class BackgroundSelectBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView, so bind fails if the view with this id is some other class.
   */
  @NonNull
  public final ImageView ivHuawei;

  @NonNull
  public final ImageView ivMeizu;

  @NonNull
  public final ImageView ivMi;

  @NonNull
  public final ImageView ivOppo;

  @NonNull
  public final ImageView ivOthers;

  @NonNull
  public final ImageView ivSamsung;

  @NonNull
  public final ImageView ivVivo;

  /**
   * Row fields are plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View rlHuawei;

  @NonNull
  public final View rlMeizu;

  @NonNull
  public final View rlMi;

  @NonNull
  public final View rlOppo;

  @NonNull
  public final View rlOthers;

  @NonNull
  public final View rlSamsung;

  @NonNull
  public final View rlVivo;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private BackgroundSelectBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHuawei, @NonNull ImageView ivMeizu, @NonNull ImageView ivMi, @NonNull ImageView ivOppo, @NonNull ImageView ivOthers, @NonNull ImageView ivSamsung, @NonNull ImageView ivVivo, @NonNull View rlHuawei, @NonNull View rlMeizu, @NonNull View rlMi, @NonNull View rlOppo, @NonNull View rlOthers, @NonNull View rlSamsung, @NonNull View rlVivo) {
    this.rootView = rootView;
    this.ivHuawei = ivHuawei;
    this.ivMeizu = ivMeizu;
    this.ivMi = ivMi;
    this.ivOppo = ivOppo;
    this.ivOthers = ivOthers;
    this.ivSamsung = ivSamsung;
    this.ivVivo = ivVivo;
    this.rlHuawei = rlHuawei;
    this.rlMeizu = rlMeizu;
    this.rlMi = rlMi;
    this.rlOppo = rlOppo;
    this.rlOthers = rlOthers;
    this.rlSamsung = rlSamsung;
    this.rlVivo = rlVivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView call below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.background_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundSelectBrandBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; returning from
    // inside it is the only way to succeed.
    missingId: {
      id = R.id.iv_huawei;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      ImageView ivHuawei = ViewBindings.findChildViewById(rootView, id);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.iv_meizu;
      ImageView ivMeizu = ViewBindings.findChildViewById(rootView, id);
      if (ivMeizu == null) {
        break missingId;
      }

      id = R.id.iv_mi;
      ImageView ivMi = ViewBindings.findChildViewById(rootView, id);
      if (ivMi == null) {
        break missingId;
      }

      id = R.id.iv_oppo;
      ImageView ivOppo = ViewBindings.findChildViewById(rootView, id);
      if (ivOppo == null) {
        break missingId;
      }

      id = R.id.iv_others;
      ImageView ivOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivOthers == null) {
        break missingId;
      }

      id = R.id.iv_samsung;
      ImageView ivSamsung = ViewBindings.findChildViewById(rootView, id);
      if (ivSamsung == null) {
        break missingId;
      }

      id = R.id.iv_vivo;
      ImageView ivVivo = ViewBindings.findChildViewById(rootView, id);
      if (ivVivo == null) {
        break missingId;
      }

      // Row lookups start only after all seven check marks were found; for example, if the last
      // check mark and any row are both missing, the error names the check mark.
      id = R.id.rl_huawei;
      View rlHuawei = ViewBindings.findChildViewById(rootView, id);
      if (rlHuawei == null) {
        break missingId;
      }

      id = R.id.rl_meizu;
      View rlMeizu = ViewBindings.findChildViewById(rootView, id);
      if (rlMeizu == null) {
        break missingId;
      }

      id = R.id.rl_mi;
      View rlMi = ViewBindings.findChildViewById(rootView, id);
      if (rlMi == null) {
        break missingId;
      }

      id = R.id.rl_oppo;
      View rlOppo = ViewBindings.findChildViewById(rootView, id);
      if (rlOppo == null) {
        break missingId;
      }

      id = R.id.rl_others;
      View rlOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.rl_samsung;
      View rlSamsung = ViewBindings.findChildViewById(rootView, id);
      if (rlSamsung == null) {
        break missingId;
      }

      id = R.id.rl_vivo;
      View rlVivo = ViewBindings.findChildViewById(rootView, id);
      if (rlVivo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BackgroundSelectBrandBinding((LinearLayout) rootView, ivHuawei, ivMeizu, ivMi, ivOppo, ivOthers, ivSamsung, ivVivo, rlHuawei, rlMeizu, rlMi, rlOppo, rlOthers, rlSamsung, rlVivo);
    }
    // Turns the numeric id into its resource name for the message; this local shares the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
