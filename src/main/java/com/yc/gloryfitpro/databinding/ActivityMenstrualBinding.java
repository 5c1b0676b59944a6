/*
 * Gives typed access to the views of R.layout.activity_menstrual, whose root is a RelativeLayout.
 * The inflate overloads build the tree and hand its root to bind. bind looks up thirteen child
 * views by id in field order and stops at the first absent one with a NullPointerException naming
 * it. Only a complete set reaches the private constructor, and getRoot returns the root the set
 * was bound from.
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
import com.yc.gloryfitpro.ui.customview.calendar.MenstruationMonthDateView;

public final class ActivityMenstrualBinding implements ViewBinding {
  /**
   * Root of the tree and not one of the looked-up children, since findChildViewById never matches
   * the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnBackToday;

  @NonNull
  public final LinearLayout dateOperatorLl;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final MenstruationMonthDateView monthDateView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSeleteCalendar;

  @NonNull
  public final TextView tvSeleteMenstrual;

  @NonNull
  public final TextView weekText;

  /**
   * Called only from bind, with every reference already checked for null.
   */
  private ActivityMenstrualBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnBackToday, @NonNull LinearLayout dateOperatorLl,
      @NonNull TextView dateText, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull MenstruationMonthDateView monthDateView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView setting, @NonNull TextView title, @NonNull TextView tvSeleteCalendar,
      @NonNull TextView tvSeleteMenstrual, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.back = back;
    this.btnBackToday = btnBackToday;
    this.dateOperatorLl = dateOperatorLl;
    this.dateText = dateText;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.monthDateView = monthDateView;
    this.rlTitle = rlTitle;
    this.setting = setting;
    this.title = title;
    this.tvSeleteCalendar = tvSeleteCalendar;
    this.tvSeleteMenstrual = tvSeleteMenstrual;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attaching, and addView follows, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.activity_menstrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast only at the return, so a root that is a ViewGroup of another class passes
   * every lookup and then throws ClassCastException there.
   */
  @NonNull
  public static ActivityMenstrualBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // A break leaves id at the view that was not found. For example, a layout lacking only
    // week_text passes the first twelve lookups, and the message names week_text.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_back_today;
      Button btnBackToday = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToday == null) {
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

      id = R.id.monthDateView;
      // The typed local casts the result, so the view with this id must be a
      // MenstruationMonthDateView and not merely any View.
      MenstruationMonthDateView monthDateView = ViewBindings.findChildViewById(rootView, id);
      if (monthDateView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_selete_calendar;
      TextView tvSeleteCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeleteCalendar == null) {
        break missingId;
      }

      id = R.id.tv_selete_menstrual;
      TextView tvSeleteMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (tvSeleteMenstrual == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextView weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Argument order has to follow the constructor, where several TextView parameters sit side
      // by side and a swap would still compile.
      return new ActivityMenstrualBinding((RelativeLayout) rootView, back, btnBackToday,
          dateOperatorLl, dateText, ivLeft, ivRight, monthDateView, rlTitle, setting, title,
          tvSeleteCalendar, tvSeleteMenstrual, weekText);
    }
    // Resolves the numeric id of the failed lookup to its resource name, so the message reads as a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
