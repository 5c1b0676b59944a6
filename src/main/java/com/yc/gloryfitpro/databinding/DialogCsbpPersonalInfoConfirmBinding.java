/*
 * Binds the views of the dialog_csbp_personal_info_confirm layout to typed, final fields, so
 * callers can reach them without their own lookups. Callers use one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a view inflated
 * elsewhere. bind looks up all twenty-three required children by id in a fixed order. It builds an
 * instance only when every one is found, and otherwise throws, naming the first id it could not
 * find. An instance holds only these references and keeps no other state.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * The constructor is private, so instances come only from bind, and every public field has already
 * passed bind's null check.
 */
public final class DialogCsbpPersonalInfoConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView BodyTestTips1;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView hypertensionRight;

  @NonNull
  public final TextView hypertensionValue;

  @NonNull
  public final ImageView personageAgeRight;

  @NonNull
  public final TextView personageAgeValue;

  /**
   * Bound directly as a TextView, with no separate Value view, unlike the age, height and weight
   * rows, each of which has a Value TextView and a Right ImageView.
   */
  @NonNull
  public final TextView personageGender;

  @NonNull
  public final ImageView personageGenderRight;

  @NonNull
  public final ImageView personageHeightRight;

  @NonNull
  public final TextView personageHeightValue;

  @NonNull
  public final ImageView personageWeightRight;

  @NonNull
  public final TextView personageWeightValue;

  @NonNull
  public final Button resetCalibrate;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RelativeLayout rlHypertension;

  @NonNull
  public final RelativeLayout rlPersonageAge;

  @NonNull
  public final RelativeLayout rlPersonageGender;

  @NonNull
  public final RelativeLayout rlPersonageHeight;

  @NonNull
  public final RelativeLayout rlPersonageWeight;

  @NonNull
  public final RelativeLayout rlTakeMedicine;

  @NonNull
  public final ImageView takeMedicineRight;

  @NonNull
  public final TextView takeMedicineValue;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, passing views already checked for null, in the same order as the fields.
   */
  private DialogCsbpPersonalInfoConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView BodyTestTips1, @NonNull Button confirm,
      @NonNull ImageView hypertensionRight, @NonNull TextView hypertensionValue,
      @NonNull ImageView personageAgeRight, @NonNull TextView personageAgeValue,
      @NonNull TextView personageGender, @NonNull ImageView personageGenderRight,
      @NonNull ImageView personageHeightRight, @NonNull TextView personageHeightValue,
      @NonNull ImageView personageWeightRight, @NonNull TextView personageWeightValue,
      @NonNull Button resetCalibrate, @NonNull LinearLayout rl,
      @NonNull RelativeLayout rlHypertension, @NonNull RelativeLayout rlPersonageAge,
      @NonNull RelativeLayout rlPersonageGender, @NonNull RelativeLayout rlPersonageHeight,
      @NonNull RelativeLayout rlPersonageWeight, @NonNull RelativeLayout rlTakeMedicine,
      @NonNull ImageView takeMedicineRight, @NonNull TextView takeMedicineValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.BodyTestTips1 = BodyTestTips1;
    this.confirm = confirm;
    this.hypertensionRight = hypertensionRight;
    this.hypertensionValue = hypertensionValue;
    this.personageAgeRight = personageAgeRight;
    this.personageAgeValue = personageAgeValue;
    this.personageGender = personageGender;
    this.personageGenderRight = personageGenderRight;
    this.personageHeightRight = personageHeightRight;
    this.personageHeightValue = personageHeightValue;
    this.personageWeightRight = personageWeightRight;
    this.personageWeightValue = personageWeightValue;
    this.resetCalibrate = resetCalibrate;
    this.rl = rl;
    this.rlHypertension = rlHypertension;
    this.rlPersonageAge = rlPersonageAge;
    this.rlPersonageGender = rlPersonageGender;
    this.rlPersonageHeight = rlPersonageHeight;
    this.rlPersonageWeight = rlPersonageWeight;
    this.rlTakeMedicine = rlTakeMedicine;
    this.takeMedicineRight = takeMedicineRight;
    this.takeMedicineValue = takeMedicineValue;
    this.title = title;
  }

  /**
   * This is the same FrameLayout object that was passed to bind, and every other field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and must be attached by the caller.
   */
  @NonNull
  public static DialogCsbpPersonalInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCsbpPersonalInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_csbp_personal_info_confirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. A
    // null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view holding this layout, however it was inflated, as long as rootView is a
   * FrameLayout containing every listed id.
   */
  @NonNull
  public static DialogCsbpPersonalInfoConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the single throw after it,
    // skipping every later lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported. For example, if both confirm and title are missing, the message names confirm.
      id = R.id.Body_Test_Tips_1;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // but of another class therefore throws ClassCastException instead of taking the
      // missing-view path.
      TextView BodyTestTips1 = ViewBindings.findChildViewById(rootView, id);
      if (BodyTestTips1 == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.hypertension_right;
      ImageView hypertensionRight = ViewBindings.findChildViewById(rootView, id);
      if (hypertensionRight == null) {
        break missingId;
      }

      id = R.id.hypertension_value;
      TextView hypertensionValue = ViewBindings.findChildViewById(rootView, id);
      if (hypertensionValue == null) {
        break missingId;
      }

      id = R.id.personage_age_right;
      ImageView personageAgeRight = ViewBindings.findChildViewById(rootView, id);
      if (personageAgeRight == null) {
        break missingId;
      }

      id = R.id.personage_age_value;
      TextView personageAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (personageAgeValue == null) {
        break missingId;
      }

      id = R.id.personage_gender;
      TextView personageGender = ViewBindings.findChildViewById(rootView, id);
      if (personageGender == null) {
        break missingId;
      }

      id = R.id.personage_gender_right;
      ImageView personageGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (personageGenderRight == null) {
        break missingId;
      }

      id = R.id.personage_height_right;
      ImageView personageHeightRight = ViewBindings.findChildViewById(rootView, id);
      if (personageHeightRight == null) {
        break missingId;
      }

      id = R.id.personage_height_value;
      TextView personageHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (personageHeightValue == null) {
        break missingId;
      }

      id = R.id.personage_weight_right;
      ImageView personageWeightRight = ViewBindings.findChildViewById(rootView, id);
      if (personageWeightRight == null) {
        break missingId;
      }

      id = R.id.personage_weight_value;
      TextView personageWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (personageWeightValue == null) {
        break missingId;
      }

      id = R.id.reset_calibrate;
      Button resetCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (resetCalibrate == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_hypertension;
      RelativeLayout rlHypertension = ViewBindings.findChildViewById(rootView, id);
      if (rlHypertension == null) {
        break missingId;
      }

      id = R.id.rl_personage_age;
      RelativeLayout rlPersonageAge = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageAge == null) {
        break missingId;
      }

      id = R.id.rl_personage_gender;
      RelativeLayout rlPersonageGender = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageGender == null) {
        break missingId;
      }

      id = R.id.rl_personage_height;
      RelativeLayout rlPersonageHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageHeight == null) {
        break missingId;
      }

      id = R.id.rl_personage_weight;
      RelativeLayout rlPersonageWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageWeight == null) {
        break missingId;
      }

      id = R.id.rl_take_medicine;
      RelativeLayout rlTakeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeMedicine == null) {
        break missingId;
      }

      id = R.id.take_medicine_right;
      ImageView takeMedicineRight = ViewBindings.findChildViewById(rootView, id);
      if (takeMedicineRight == null) {
        break missingId;
      }

      id = R.id.take_medicine_value;
      TextView takeMedicineValue = ViewBindings.findChildViewById(rootView, id);
      if (takeMedicineValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The FrameLayout cast comes last, so a wrong root
      // class surfaces only after every child was found.
      return new DialogCsbpPersonalInfoConfirmBinding((FrameLayout) rootView, BodyTestTips1,
          confirm, hypertensionRight, hypertensionValue, personageAgeRight, personageAgeValue,
          personageGender, personageGenderRight, personageHeightRight, personageHeightValue,
          personageWeightRight, personageWeightValue, resetCalibrate, rl, rlHypertension,
          rlPersonageAge, rlPersonageGender, rlPersonageHeight, rlPersonageWeight, rlTakeMedicine,
          takeMedicineRight, takeMedicineValue, title);
    }
    // getResourceName turns the int id into its full package:type/entry name, ending in id/title
    // when the title lookup failed. It throws Resources.NotFoundException itself if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case. The message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
