/*
 * Holds typed references to the views of the activity_details_rate_bottom layout, whose root is a
 * NestedScrollView, including an MPAndroidChart line chart and two app-specific custom views. The
 * outer activity binding creates it by calling bind on its included view, while the two inflate
 * methods serve any caller that needs this layout on its own. bind checks the twenty-five required
 * ids one after another under the root. Only after all of them are found does it call the private
 * constructor, so every public field is non-null once an instance exists.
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

import com.github.mikephil.charting.charts.LineChart;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.StepDayCustomListView;
import com.yc.gloryfitpro.ui.customview.home.CircleSeekBar;

public final class ActivityDetailsRateBottomBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout; when this binding is reached through the outer
   * binding's include field, it is the very view the outer layout holds under id include.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView anim;

  /**
   * Typed as the app's CircleSeekBar, and the lookup in bind assigns the found view to this type
   * without a check. A view of another class under this id therefore surfaces as
   * ClassCastException in bind, not as the missing-view error.
   */
  @NonNull
  public final CircleSeekBar circleBar;

  @NonNull
  public final TextView currentRate;

  @NonNull
  public final TextView currentRateStatus;

  @NonNull
  public final ImageView heartRateIconHeart;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout llTotalDistance;

  /**
   * Same rule as circleBar: the view under id mListView must be a StepDayCustomListView or a
   * subclass of it, or bind fails on the cast.
   */
  @NonNull
  public final StepDayCustomListView mListView;

  /**
   * The binding only holds the chart, so filling it with data and styling it are left to the code
   * that uses this binding.
   */
  @NonNull
  public final LineChart mRateLineChar;

  @NonNull
  public final TextView maxRate;

  @NonNull
  public final TextView minRate;

  @NonNull
  public final TextView minutesPerMinute;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout fields around it; the lookup casts to this
   * type, so changing the view's class in the layout means changing it here as well.
   */
  @NonNull
  public final LinearLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlRateNormalRate24;

  @NonNull
  public final RelativeLayout rlRateRange;

  @NonNull
  public final RelativeLayout rlStaticDynamicAnim;

  @NonNull
  public final ImageView settingsRight;

  @NonNull
  public final TextView tvHeartRateInterval;

  @NonNull
  public final TextView tvMapMaxRate;

  @NonNull
  public final TextView tvMapMinRate;

  @NonNull
  public final TextView tvMapVerRate;

  @NonNull
  public final TextView verRate;

  private ActivityDetailsRateBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView anim, @NonNull CircleSeekBar circleBar, @NonNull TextView currentRate,
      @NonNull TextView currentRateStatus, @NonNull ImageView heartRateIconHeart,
      @NonNull ImageView iconStepFrgDynamic, @NonNull LinearLayout layoutListview,
      @NonNull View lineGray, @NonNull LinearLayout llTotalDistance,
      @NonNull StepDayCustomListView mListView, @NonNull LineChart mRateLineChar,
      @NonNull TextView maxRate, @NonNull TextView minRate, @NonNull TextView minutesPerMinute,
      @NonNull LinearLayout rlCurrent, @NonNull RelativeLayout rlDraw,
      @NonNull RelativeLayout rlRateNormalRate24, @NonNull RelativeLayout rlRateRange,
      @NonNull RelativeLayout rlStaticDynamicAnim, @NonNull ImageView settingsRight,
      @NonNull TextView tvHeartRateInterval, @NonNull TextView tvMapMaxRate,
      @NonNull TextView tvMapMinRate, @NonNull TextView tvMapVerRate, @NonNull TextView verRate) {
    this.rootView = rootView;
    this.anim = anim;
    this.circleBar = circleBar;
    this.currentRate = currentRate;
    this.currentRateStatus = currentRateStatus;
    this.heartRateIconHeart = heartRateIconHeart;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.lineGray = lineGray;
    this.llTotalDistance = llTotalDistance;
    this.mListView = mListView;
    this.mRateLineChar = mRateLineChar;
    this.maxRate = maxRate;
    this.minRate = minRate;
    this.minutesPerMinute = minutesPerMinute;
    this.rlCurrent = rlCurrent;
    this.rlDraw = rlDraw;
    this.rlRateNormalRate24 = rlRateNormalRate24;
    this.rlRateRange = rlRateRange;
    this.rlStaticDynamicAnim = rlStaticDynamicAnim;
    this.settingsRight = settingsRight;
    this.tvHeartRateInterval = tvHeartRateInterval;
    this.tvMapMaxRate = tvMapMaxRate;
    this.tvMapMinRate = tvMapMinRate;
    this.tvMapVerRate = tvMapVerRate;
    this.verRate = verRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root as NestedScrollView rather than plain View, so callers can use scrolling
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsRateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits a standalone use of this section.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsRateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens separately and
    // only when attachToParent is true, after which bind resolves the children.
    View root = inflater.inflate(R.layout.activity_details_rate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsRateBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still holding the failed identifier. For
    // example, if mListView is absent, the nine lookups before it succeed and the fifteen after it
    // are never run. The thrown message then names mListView.
    missingId: {
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.circleBar;
      CircleSeekBar circleBar = ViewBindings.findChildViewById(rootView, id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.current_rate;
      TextView currentRate = ViewBindings.findChildViewById(rootView, id);
      if (currentRate == null) {
        break missingId;
      }

      id = R.id.current_rate_status;
      TextView currentRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentRateStatus == null) {
        break missingId;
      }

      id = R.id.heart_rate_icon_heart;
      ImageView heartRateIconHeart = ViewBindings.findChildViewById(rootView, id);
      if (heartRateIconHeart == null) {
        break missingId;
      }

      id = R.id.icon_step_frg_dynamic;
      ImageView iconStepFrgDynamic = ViewBindings.findChildViewById(rootView, id);
      if (iconStepFrgDynamic == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      LinearLayout layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.line_gray;
      View lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.ll_total_distance;
      LinearLayout llTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDistance == null) {
        break missingId;
      }

      id = R.id.mListView;
      StepDayCustomListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mRateLineChar;
      LineChart mRateLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mRateLineChar == null) {
        break missingId;
      }

      id = R.id.max_rate;
      TextView maxRate = ViewBindings.findChildViewById(rootView, id);
      if (maxRate == null) {
        break missingId;
      }

      id = R.id.min_rate;
      TextView minRate = ViewBindings.findChildViewById(rootView, id);
      if (minRate == null) {
        break missingId;
      }

      id = R.id.minutes_per_minute;
      TextView minutesPerMinute = ViewBindings.findChildViewById(rootView, id);
      if (minutesPerMinute == null) {
        break missingId;
      }

      id = R.id.rl_current;
      LinearLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rl_rate_normal_rate24;
      RelativeLayout rlRateNormalRate24 = ViewBindings.findChildViewById(rootView, id);
      if (rlRateNormalRate24 == null) {
        break missingId;
      }

      id = R.id.rl_rate_range;
      RelativeLayout rlRateRange = ViewBindings.findChildViewById(rootView, id);
      if (rlRateRange == null) {
        break missingId;
      }

      id = R.id.rl_static_dynamic_anim;
      RelativeLayout rlStaticDynamicAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlStaticDynamicAnim == null) {
        break missingId;
      }

      id = R.id.settings_right;
      ImageView settingsRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsRight == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_interval;
      TextView tvHeartRateInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateInterval == null) {
        break missingId;
      }

      id = R.id.tv_map_max_rate;
      TextView tvMapMaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMapMaxRate == null) {
        break missingId;
      }

      id = R.id.tv_map_min_rate;
      TextView tvMapMinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMapMinRate == null) {
        break missingId;
      }

      id = R.id.tv_map_ver_rate;
      TextView tvMapVerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMapVerRate == null) {
        break missingId;
      }

      id = R.id.ver_rate;
      TextView verRate = ViewBindings.findChildViewById(rootView, id);
      if (verRate == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type that also
      // lacks a child reports the missing child first.
      return new ActivityDetailsRateBottomBinding((NestedScrollView) rootView, anim, circleBar,
          currentRate, currentRateStatus, heartRateIconHeart, iconStepFrgDynamic, layoutListview,
          lineGray, llTotalDistance, mListView, mRateLineChar, maxRate, minRate, minutesPerMinute,
          rlCurrent, rlDraw, rlRateNormalRate24, rlRateRange, rlStaticDynamicAnim, settingsRight,
          tvHeartRateInterval, tvMapMaxRate, tvMapMinRate, tvMapVerRate, verRate);
    }
    // When this method is called from the outer binding's bind, this exception passes straight out
    // through it, so the message names the id inside the bottom layout rather than any id of the
    // outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
