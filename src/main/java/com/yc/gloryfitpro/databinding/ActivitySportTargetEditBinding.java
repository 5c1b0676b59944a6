/*
 * Connects the activity_sport_target_edit layout to 22 typed child views plus its RelativeLayout
 * root: fourteen EditTexts, three LinearLayouts, three RelativeLayouts, a toolbar and a unit
 * TextView. inflate builds the tree from the layout and passes the root to bind. bind looks up
 * every child by id in a fixed order and builds the binding only when none is missing. Callers
 * then read the public final fields, which are set once in the private constructor.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.AppToolBar;

public final class ActivitySportTargetEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fourteen EditText fields from here on share one type, so a swapped pair of constructor
   * arguments still compiles and silently binds the wrong field.
   */
  @NonNull
  public final EditText edtCaloBai;

  @NonNull
  public final EditText edtCaloGe;

  @NonNull
  public final EditText edtCaloQian;

  @NonNull
  public final EditText edtCaloShi;

  @NonNull
  public final EditText edtJuliBai;

  @NonNull
  public final EditText edtJuliQian;

  @NonNull
  public final EditText edtShiChangHour1;

  @NonNull
  public final EditText edtShiChangHour2;

  @NonNull
  public final EditText edtShichangMin1;

  @NonNull
  public final EditText edtShichangMin2;

  @NonNull
  public final EditText edtShichangSec1;

  @NonNull
  public final EditText edtShichangSec2;

  /**
   * Field and id spellings follow the layout exactly, including the lower-case j in edtjuliGe and
   * edtjuliShi next to edtJuliBai and edtJuliQian. Each R.id constant must match its layout id
   * case for case.
   */
  @NonNull
  public final EditText edtjuliGe;

  @NonNull
  public final EditText edtjuliShi;

  @NonNull
  public final LinearLayout llCaloQian;

  @NonNull
  public final LinearLayout lljuli;

  @NonNull
  public final LinearLayout llshichang;

  @NonNull
  public final RelativeLayout rlCalo;

  @NonNull
  public final RelativeLayout rlJuli;

  @NonNull
  public final RelativeLayout rlShichang;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private, so bind is the only way to build an instance. The parameter order here must line up
   * with the argument order in bind's return statement.
   */
  private ActivitySportTargetEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCaloBai, @NonNull EditText edtCaloGe, @NonNull EditText edtCaloQian,
      @NonNull EditText edtCaloShi, @NonNull EditText edtJuliBai, @NonNull EditText edtJuliQian,
      @NonNull EditText edtShiChangHour1, @NonNull EditText edtShiChangHour2,
      @NonNull EditText edtShichangMin1, @NonNull EditText edtShichangMin2,
      @NonNull EditText edtShichangSec1, @NonNull EditText edtShichangSec2,
      @NonNull EditText edtjuliGe, @NonNull EditText edtjuliShi, @NonNull LinearLayout llCaloQian,
      @NonNull LinearLayout lljuli, @NonNull LinearLayout llshichang,
      @NonNull RelativeLayout rlCalo, @NonNull RelativeLayout rlJuli,
      @NonNull RelativeLayout rlShichang, @NonNull AppToolBar toolbar, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.edtCaloBai = edtCaloBai;
    this.edtCaloGe = edtCaloGe;
    this.edtCaloQian = edtCaloQian;
    this.edtCaloShi = edtCaloShi;
    this.edtJuliBai = edtJuliBai;
    this.edtJuliQian = edtJuliQian;
    this.edtShiChangHour1 = edtShiChangHour1;
    this.edtShiChangHour2 = edtShiChangHour2;
    this.edtShichangMin1 = edtShichangMin1;
    this.edtShichangMin2 = edtShichangMin2;
    this.edtShichangSec1 = edtShichangSec1;
    this.edtShichangSec2 = edtShichangSec2;
    this.edtjuliGe = edtjuliGe;
    this.edtjuliShi = edtjuliShi;
    this.llCaloQian = llCaloQian;
    this.lljuli = lljuli;
    this.llshichang = llshichang;
    this.rlCalo = rlCalo;
    this.rlJuli = rlJuli;
    this.rlShichang = rlShichang;
    this.toolbar = toolbar;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTargetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root stays detached and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTargetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lends its LayoutParams. The add is done
    // separately, and only when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_sport_target_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTargetEditBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order. If several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.edtCaloBai;
      EditText edtCaloBai = ViewBindings.findChildViewById(rootView, id);
      if (edtCaloBai == null) {
        break missingId;
      }

      id = R.id.edtCaloGe;
      EditText edtCaloGe = ViewBindings.findChildViewById(rootView, id);
      if (edtCaloGe == null) {
        break missingId;
      }

      id = R.id.edtCaloQian;
      EditText edtCaloQian = ViewBindings.findChildViewById(rootView, id);
      if (edtCaloQian == null) {
        break missingId;
      }

      id = R.id.edtCaloShi;
      EditText edtCaloShi = ViewBindings.findChildViewById(rootView, id);
      if (edtCaloShi == null) {
        break missingId;
      }

      id = R.id.edtJuliBai;
      EditText edtJuliBai = ViewBindings.findChildViewById(rootView, id);
      if (edtJuliBai == null) {
        break missingId;
      }

      id = R.id.edtJuliQian;
      EditText edtJuliQian = ViewBindings.findChildViewById(rootView, id);
      if (edtJuliQian == null) {
        break missingId;
      }

      id = R.id.edtShiChangHour1;
      EditText edtShiChangHour1 = ViewBindings.findChildViewById(rootView, id);
      if (edtShiChangHour1 == null) {
        break missingId;
      }

      id = R.id.edtShiChangHour2;
      EditText edtShiChangHour2 = ViewBindings.findChildViewById(rootView, id);
      if (edtShiChangHour2 == null) {
        break missingId;
      }

      id = R.id.edtShichangMin1;
      EditText edtShichangMin1 = ViewBindings.findChildViewById(rootView, id);
      if (edtShichangMin1 == null) {
        break missingId;
      }

      id = R.id.edtShichangMin2;
      EditText edtShichangMin2 = ViewBindings.findChildViewById(rootView, id);
      if (edtShichangMin2 == null) {
        break missingId;
      }

      id = R.id.edtShichangSec1;
      EditText edtShichangSec1 = ViewBindings.findChildViewById(rootView, id);
      if (edtShichangSec1 == null) {
        break missingId;
      }

      id = R.id.edtShichangSec2;
      EditText edtShichangSec2 = ViewBindings.findChildViewById(rootView, id);
      if (edtShichangSec2 == null) {
        break missingId;
      }

      id = R.id.edtjuliGe;
      EditText edtjuliGe = ViewBindings.findChildViewById(rootView, id);
      if (edtjuliGe == null) {
        break missingId;
      }

      id = R.id.edtjuliShi;
      EditText edtjuliShi = ViewBindings.findChildViewById(rootView, id);
      if (edtjuliShi == null) {
        break missingId;
      }

      // The assignment to the declared LinearLayout type casts the found view. A different widget
      // class under this id throws ClassCastException instead of the missing-view message.
      id = R.id.llCaloQian;
      LinearLayout llCaloQian = ViewBindings.findChildViewById(rootView, id);
      if (llCaloQian == null) {
        break missingId;
      }

      id = R.id.lljuli;
      LinearLayout lljuli = ViewBindings.findChildViewById(rootView, id);
      if (lljuli == null) {
        break missingId;
      }

      id = R.id.llshichang;
      LinearLayout llshichang = ViewBindings.findChildViewById(rootView, id);
      if (llshichang == null) {
        break missingId;
      }

      id = R.id.rlCalo;
      RelativeLayout rlCalo = ViewBindings.findChildViewById(rootView, id);
      if (rlCalo == null) {
        break missingId;
      }

      id = R.id.rlJuli;
      RelativeLayout rlJuli = ViewBindings.findChildViewById(rootView, id);
      if (rlJuli == null) {
        break missingId;
      }

      id = R.id.rlShichang;
      RelativeLayout rlShichang = ViewBindings.findChildViewById(rootView, id);
      if (rlShichang == null) {
        break missingId;
      }

      // R.id.toolbar is one app-wide constant, shared with the other sport layouts, so this layout
      // must still contain its own view with that id.
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivitySportTargetEditBinding((RelativeLayout) rootView, edtCaloBai, edtCaloGe,
          edtCaloQian, edtCaloShi, edtJuliBai, edtJuliQian, edtShiChangHour1, edtShiChangHour2,
          edtShichangMin1, edtShichangMin2, edtShichangSec1, edtShichangSec2, edtjuliGe, edtjuliShi,
          llCaloQian, lljuli, llshichang, rlCalo, rlJuli, rlShichang, toolbar, txtUnit);
    }
    // For example, if both edtCaloGe and txtUnit are missing, id still holds R.id.edtCaloGe from
    // the earlier break, and the message ends in ":id/edtCaloGe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
