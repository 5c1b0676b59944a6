/*
 * Gives typed access to the activity_details_oxygen_bottom layout, rooted in a NestedScrollView.
 * ActivityDetailsOxygenBinding builds it through bind for its include field, and it can also be
 * inflated on its own. bind checks each id in turn. For ll_top_chart and ll_top_real, it passes
 * the found view to OxygenDetailTopChartBinding.bind and OxygenDetailTestingBinding.bind, so the
 * bindings form a tree in which the first missing id at any level stops construction with an
 * exception.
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
import com.yc.gloryfitpro.ui.customview.StepDayCustomListView;

public final class ActivityDetailsOxygenBottomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StepDayCustomListView MyListView;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final View lineGray;

  /**
   * Nested bindings for two included layouts. Their fields reach the views inside those layouts.
   */
  @NonNull
  public final OxygenDetailTopChartBinding llTopChart;

  @NonNull
  public final OxygenDetailTestingBinding llTopReal;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView todayDynamic;

  private ActivityDetailsOxygenBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull StepDayCustomListView MyListView, @NonNull ImageView iconStepFrgDynamic,
      @NonNull LinearLayout layoutListview, @NonNull View lineGray,
      @NonNull OxygenDetailTopChartBinding llTopChart, @NonNull OxygenDetailTestingBinding llTopReal,
      @NonNull TextView more, @NonNull RelativeLayout rlMore, @NonNull TextView todayDynamic) {
    this.rootView = rootView;
    this.MyListView = MyListView;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.lineGray = lineGray;
    this.llTopChart = llTopChart;
    this.llTopReal = llTopReal;
    this.more = more;
    this.rlMore = rlMore;
    this.todayDynamic = todayDynamic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsOxygenBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsOxygenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives this layout's root, then attaches by
    // hand only when asked.
    View root = inflater.inflate(R.layout.activity_details_oxygen_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsOxygenBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before every search means a break leaves the id of the first missing view, in the
    // order below, for the message after the block.
    missingId: {
      id = R.id.MyListView;
      StepDayCustomListView MyListView = ViewBindings.findChildViewById(rootView, id);
      if (MyListView == null) {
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

      id = R.id.ll_top_chart;
      // Found as a plain View because the field stores its binding. The nested bind runs before
      // the later ids here are checked, so a missing id inside the chart layout is reported ahead
      // of a missing more or today_dynamic.
      View llTopChart = ViewBindings.findChildViewById(rootView, id);
      if (llTopChart == null) {
        break missingId;
      }
      OxygenDetailTopChartBinding binding_llTopChart = OxygenDetailTopChartBinding.bind(llTopChart);

      id = R.id.ll_top_real;
      View llTopReal = ViewBindings.findChildViewById(rootView, id);
      if (llTopReal == null) {
        break missingId;
      }
      // Same pattern as the chart: the testing layout's own missing ids throw from inside this
      // call.
      OxygenDetailTestingBinding binding_llTopReal = OxygenDetailTestingBinding.bind(llTopReal);

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.today_dynamic;
      TextView todayDynamic = ViewBindings.findChildViewById(rootView, id);
      if (todayDynamic == null) {
        break missingId;
      }

      // The cast throws a ClassCastException rather than the missing-id error if the root of this
      // layout is not a NestedScrollView.
      return new ActivityDetailsOxygenBottomBinding((NestedScrollView) rootView, MyListView,
          iconStepFrgDynamic, layoutListview, lineGray, binding_llTopChart, binding_llTopReal, more,
          rlMore, todayDynamic);
    }
    // Reached only when one of this layout's own lookups broke out of the block. The resource name
    // is resolved from id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
