/*
 * Binds the dialog_date layout's views to typed fields. The inflate methods inflate the layout and
 * pass its root to bind, which looks up ten children by id and throws on the first one absent. The
 * root LinearLayout is exposed twice, through getRoot and through the dialog field. Two fields
 * hold the custom WeekDayView and MonthDateView from the app's calendar package. Instances hold
 * only these references.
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
import com.yc.gloryfitpro.ui.customview.calendar.MonthDateView;
import com.yc.gloryfitpro.ui.customview.calendar.WeekDayView;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout dateOperatorLl;

  @NonNull
  public final TextView dateText;

  /**
   * This is the same object as rootView: bind assigns it from the root instead of looking it up,
   * so dialog and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final WeekDayView mWeekDayView;

  @NonNull
  public final MonthDateView monthDateView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final Button tvToday;

  @NonNull
  public final TextView weekText;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout dateOperatorLl, @NonNull TextView dateText,
      @NonNull LinearLayout dialog, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull WeekDayView mWeekDayView, @NonNull MonthDateView monthDateView,
      @NonNull RelativeLayout rlBg, @NonNull Button tvToday, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateOperatorLl = dateOperatorLl;
    this.dateText = dateText;
    this.dialog = dialog;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mWeekDayView = mWeekDayView;
    this.monthDateView = monthDateView;
    this.rlBg = rlBg;
    this.tvToday = tvToday;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's LinearLayout root. parent is used only
    // for layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date_operator_ll;
      LinearLayout dateOperatorLl = ViewBindings.findChildViewById(rootView, id);
      if (dateOperatorLl == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // dialog has no lookup and so cannot be reported missing. A root that is not a LinearLayout
      // fails this cast with ClassCastException before the remaining lookups run.
      LinearLayout dialog = (LinearLayout) rootView;

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The lookup result is cast to the custom WeekDayView on assignment. A view of another class
      // with this id throws ClassCastException rather than reaching the missing-view throw.
      id = R.id.mWeekDayView;
      WeekDayView mWeekDayView = ViewBindings.findChildViewById(rootView, id);
      if (mWeekDayView == null) {
        break missingId;
      }

      id = R.id.monthDateView;
      MonthDateView monthDateView = ViewBindings.findChildViewById(rootView, id);
      if (monthDateView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_today;
      Button tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new DialogDateBinding((LinearLayout) rootView, cancel, dateOperatorLl, dateText,
          dialog, ivLeft, ivRight, mWeekDayView, monthDateView, rlBg, tvToday, weekText);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if tv_today is absent, the message ends in id/tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
