/*
 * Turns the activity_background_permissions layout into one object whose public final fields hold
 * twenty looked-up children, eight of them as nested bindings for included sub-layouts. Both
 * inflate overloads end in bind, which looks up every required ID in a fixed order and reaches the
 * private constructor only once all are found. The first absent ID ends the lookup with a
 * NullPointerException naming that resource. The fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ActivityBackgroundPermissionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot; bind casts the view
   * passed to it to RelativeLayout to fill this field, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  /**
   * Unlike the view fields, this field and the next seven hold binding objects for included
   * sub-layouts: bind finds each sub-layout's root view and passes it to that binding's own bind,
   * so its children are reached through the nested object's fields.
   */
  @NonNull
  public final BackgroundHuaweiCommentBinding backgroundHuaweiComment;

  @NonNull
  public final BackgroundMeizuCommentBinding backgroundMeizuComment;

  @NonNull
  public final BackgroundMiCommentBinding backgroundMiComment;

  @NonNull
  public final BackgroundOppoCommentBinding backgroundOppoComment;

  @NonNull
  public final BackgroundOthersBrandCommentBinding backgroundOthersBrandComment;

  @NonNull
  public final BackgroundSamsungCommentBinding backgroundSamsungComment;

  @NonNull
  public final BackgroundSelectBrandBinding backgroundSelectBrand;

  @NonNull
  public final BackgroundVivoCommentBinding backgroundVivoComment;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final TextView currentPhoneText;

  @NonNull
  public final TextView goSettings;

  @NonNull
  public final LinearLayout llGoSettings;

  @NonNull
  public final TextView phoneBrand;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RelativeLayout rlCurrentPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView why;

  private ActivityBackgroundPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView back2,
      @NonNull BackgroundHuaweiCommentBinding backgroundHuaweiComment,
      @NonNull BackgroundMeizuCommentBinding backgroundMeizuComment,
      @NonNull BackgroundMiCommentBinding backgroundMiComment,
      @NonNull BackgroundOppoCommentBinding backgroundOppoComment,
      @NonNull BackgroundOthersBrandCommentBinding backgroundOthersBrandComment,
      @NonNull BackgroundSamsungCommentBinding backgroundSamsungComment,
      @NonNull BackgroundSelectBrandBinding backgroundSelectBrand,
      @NonNull BackgroundVivoCommentBinding backgroundVivoComment, @NonNull ImageView btnSwitch,
      @NonNull TextView currentPhoneText, @NonNull TextView goSettings,
      @NonNull LinearLayout llGoSettings, @NonNull TextView phoneBrand, @NonNull TextView reason,
      @NonNull RelativeLayout rlCurrentPhone, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvNext, @NonNull TextView why) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.backgroundHuaweiComment = backgroundHuaweiComment;
    this.backgroundMeizuComment = backgroundMeizuComment;
    this.backgroundMiComment = backgroundMiComment;
    this.backgroundOppoComment = backgroundOppoComment;
    this.backgroundOthersBrandComment = backgroundOthersBrandComment;
    this.backgroundSamsungComment = backgroundSamsungComment;
    this.backgroundSelectBrand = backgroundSelectBrand;
    this.backgroundVivoComment = backgroundVivoComment;
    this.btnSwitch = btnSwitch;
    this.currentPhoneText = currentPhoneText;
    this.goSettings = goSettings;
    this.llGoSettings = llGoSettings;
    this.phoneBrand = phoneBrand;
    this.reason = reason;
    this.rlCurrentPhone = rlCurrentPhone;
    this.rlTitle = rlTitle;
    this.tvNext = tvNext;
    this.why = why;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call; the ViewBinding interface declares
    // View, and this narrower return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root's layout_ attributes get no
    // LayoutParams, and the caller must place the returned root into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; passing parent still lets the root's layout_ attributes become LayoutParams suited
    // to that parent.
    View root = inflater.inflate(R.layout.activity_background_permissions, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps root as the value handed to bind;
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with one break, instead of twenty nested null checks.
    missingId: {
      // Each lookup first stores its ID in id, and findChildViewById returns null when no child of
      // rootView carries it, so after a break id names the missing view: with back present but
      // back2 absent, the error reports back2.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.background_huawei_comment;
      View backgroundHuaweiComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHuaweiComment == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's bind at once, so that call happens before
      // any later ID in this block is checked.
      BackgroundHuaweiCommentBinding binding_backgroundHuaweiComment = BackgroundHuaweiCommentBinding.bind(backgroundHuaweiComment);

      id = R.id.background_meizu_comment;
      View backgroundMeizuComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMeizuComment == null) {
        break missingId;
      }
      BackgroundMeizuCommentBinding binding_backgroundMeizuComment = BackgroundMeizuCommentBinding.bind(backgroundMeizuComment);

      id = R.id.background_mi_comment;
      View backgroundMiComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMiComment == null) {
        break missingId;
      }
      BackgroundMiCommentBinding binding_backgroundMiComment = BackgroundMiCommentBinding.bind(backgroundMiComment);

      id = R.id.background_oppo_comment;
      View backgroundOppoComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOppoComment == null) {
        break missingId;
      }
      BackgroundOppoCommentBinding binding_backgroundOppoComment = BackgroundOppoCommentBinding.bind(backgroundOppoComment);

      id = R.id.background_others_Brand_comment;
      View backgroundOthersBrandComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOthersBrandComment == null) {
        break missingId;
      }
      BackgroundOthersBrandCommentBinding binding_backgroundOthersBrandComment = BackgroundOthersBrandCommentBinding.bind(backgroundOthersBrandComment);

      id = R.id.background_samsung_comment;
      View backgroundSamsungComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSamsungComment == null) {
        break missingId;
      }
      BackgroundSamsungCommentBinding binding_backgroundSamsungComment = BackgroundSamsungCommentBinding.bind(backgroundSamsungComment);

      id = R.id.background_select_brand;
      View backgroundSelectBrand = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectBrand == null) {
        break missingId;
      }
      BackgroundSelectBrandBinding binding_backgroundSelectBrand = BackgroundSelectBrandBinding.bind(backgroundSelectBrand);

      id = R.id.background_vivo_comment;
      View backgroundVivoComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVivoComment == null) {
        break missingId;
      }
      BackgroundVivoCommentBinding binding_backgroundVivoComment = BackgroundVivoCommentBinding.bind(backgroundVivoComment);

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.current_phone_text;
      TextView currentPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneText == null) {
        break missingId;
      }

      id = R.id.go_settings;
      TextView goSettings = ViewBindings.findChildViewById(rootView, id);
      if (goSettings == null) {
        break missingId;
      }

      id = R.id.ll_go_settings;
      LinearLayout llGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (llGoSettings == null) {
        break missingId;
      }

      id = R.id.phone_brand;
      TextView phoneBrand = ViewBindings.findChildViewById(rootView, id);
      if (phoneBrand == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.rl_current_phone;
      RelativeLayout rlCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; binding a view that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityBackgroundPermissionsBinding((RelativeLayout) rootView, back, back2,
          binding_backgroundHuaweiComment, binding_backgroundMeizuComment,
          binding_backgroundMiComment, binding_backgroundOppoComment,
          binding_backgroundOthersBrandComment, binding_backgroundSamsungComment,
          binding_backgroundSelectBrand, binding_backgroundVivoComment, btnSwitch, currentPhoneText,
          goSettings, llGoSettings, phoneBrand, reason, rlCurrentPhone, rlTitle, tvNext, why);
    }
    // Reached only through a break; getResourceName turns the integer left in id into its
    // package:type/entry name, such as one ending in id/back2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, and no partial
    // binding exists, because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
