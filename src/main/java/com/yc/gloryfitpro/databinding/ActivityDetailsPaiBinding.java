/*
 * Wraps the activity_details_pai layout so callers get typed references to its children instead of
 * calling findViewById themselves. Instances come only from bind, which both inflate overloads
 * reach after inflating the layout. bind checks every required child and the root's type before
 * the private constructor stores them. The root must be a LinearLayout and is exposed twice,
 * through getRoot and through viewRoot, as the same object. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.PaiProgressBarView;

public final class ActivityDetailsPaiBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it, and it is also stored in viewRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final PaiProgressBarView mPaiProgressBarView;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showDateDialog;

  @NonNull
  public final TextView tNextObject;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView tvAliHiT;

  @NonNull
  public final TextView tvAliHiValue;

  @NonNull
  public final TextView tvAliLowT;

  @NonNull
  public final TextView tvAliLowValue;

  @NonNull
  public final TextView tvAliMiT;

  @NonNull
  public final TextView tvAliMiValue;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvSumPai;

  /**
   * Same object as rootView, because bind casts the root view once for each field; a change made
   * through either reference affects the one root view.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so a binding can only be built by bind after every lookup has succeeded; the
   * constructor just copies its arguments, so every public field is non-null from the start.
   */
  private ActivityDetailsPaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull NestedScrollView mNestedScrollView, @NonNull PaiProgressBarView mPaiProgressBarView,
      @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlTitle, @NonNull ImageView share,
      @NonNull ImageView showDateDialog, @NonNull TextView tNextObject, @NonNull TextView titleRate,
      @NonNull TextView tvAliHiT, @NonNull TextView tvAliHiValue, @NonNull TextView tvAliLowT,
      @NonNull TextView tvAliLowValue, @NonNull TextView tvAliMiT, @NonNull TextView tvAliMiValue,
      @NonNull TextView tvCalendar, @NonNull TextView tvSumPai, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.back = back;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.mNestedScrollView = mNestedScrollView;
    this.mPaiProgressBarView = mPaiProgressBarView;
    this.rlCalendar = rlCalendar;
    this.rlTitle = rlTitle;
    this.share = share;
    this.showDateDialog = showDateDialog;
    this.tNextObject = tNextObject;
    this.titleRate = titleRate;
    this.tvAliHiT = tvAliHiT;
    this.tvAliHiValue = tvAliHiValue;
    this.tvAliLowT = tvAliLowT;
    this.tvAliLowValue = tvAliLowValue;
    this.tvAliMiT = tvAliMiT;
    this.tvAliMiValue = tvAliMiValue;
    this.tvCalendar = tvCalendar;
    this.tvSumPai = tvSumPai;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the view to hand to setContentView or to add to a container; it is exactly the
   * LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller places it afterwards, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDetailsPaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A non-null parent is
    // then only used by LayoutInflater to build matching layout params. Attaching is done by hand
    // below, because inflating with attachToRoot true would return the parent rather than the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_details_pai, parent, false);
    // A true attachToParent with a null parent fails on the next line with a NullPointerException,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere. It
   * throws NullPointerException for a missing child, and ClassCastException if the root or a found
   * view has a type other than the one declared.
   */
  @NonNull
  public static ActivityDetailsPaiBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code
    // below, with id still holding the id that failed; a successful run leaves only through the
    // return inside.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id but another type fails here with ClassCastException instead of giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar_ahead;
      ImageView calendarAhead = ViewBindings.findChildViewById(rootView, id);
      if (calendarAhead == null) {
        break missingId;
      }

      id = R.id.calendar_back;
      ImageView calendarBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarBack == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mPaiProgressBarView;
      // The layout must declare this exact custom class, or a subclass of it, under this id, or
      // the implicit cast fails.
      PaiProgressBarView mPaiProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (mPaiProgressBarView == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.showDateDialog;
      ImageView showDateDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDateDialog == null) {
        break missingId;
      }

      id = R.id.tNextObject;
      TextView tNextObject = ViewBindings.findChildViewById(rootView, id);
      if (tNextObject == null) {
        break missingId;
      }

      id = R.id.title_rate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.tvAliHiT;
      TextView tvAliHiT = ViewBindings.findChildViewById(rootView, id);
      if (tvAliHiT == null) {
        break missingId;
      }

      id = R.id.tvAliHiValue;
      TextView tvAliHiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAliHiValue == null) {
        break missingId;
      }

      id = R.id.tvAliLowT;
      TextView tvAliLowT = ViewBindings.findChildViewById(rootView, id);
      if (tvAliLowT == null) {
        break missingId;
      }

      id = R.id.tvAliLowValue;
      TextView tvAliLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAliLowValue == null) {
        break missingId;
      }

      id = R.id.tvAliMiT;
      TextView tvAliMiT = ViewBindings.findChildViewById(rootView, id);
      if (tvAliMiT == null) {
        break missingId;
      }

      id = R.id.tvAliMiValue;
      TextView tvAliMiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAliMiValue == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvSumPai;
      TextView tvSumPai = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPai == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout; the constructor
      // below then receives the same object as both rootView and viewRoot.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ActivityDetailsPaiBinding((LinearLayout) rootView, back, calendarAhead,
          calendarBack, mNestedScrollView, mPaiProgressBarView, rlCalendar, rlTitle, share,
          showDateDialog, tNextObject, titleRate, tvAliHiT, tvAliHiValue, tvAliLowT, tvAliLowValue,
          tvAliMiT, tvAliMiValue, tvCalendar, tvSumPai, viewRoot);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, for a
    // missing back something of the form package:id/back, so the message names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
