/*
 * Gives typed access to the activity_details_oxygen layout, whose root is a RelativeLayout.
 * inflate creates the tree and calls bind, which looks up each id in turn. The view found for
 * include goes to ActivityDetailsOxygenBottomBinding.bind, so that nested binding is built, and
 * can fail, partway through this lookup. The root object is stored twice, as rootView and as
 * viewRoot.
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

public final class ActivityDetailsOxygenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  /**
   * Holds a nested binding rather than a view. Its getRoot gives the included NestedScrollView,
   * and its own fields reach the views inside it.
   */
  @NonNull
  public final ActivityDetailsOxygenBottomBinding include;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlStartTest;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showDateDialog;

  @NonNull
  public final Button startTest;

  @NonNull
  public final TextView tvCalendar;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityDetailsOxygenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull ActivityDetailsOxygenBottomBinding include, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlStartTest,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView share, @NonNull ImageView showDateDialog,
      @NonNull Button startTest, @NonNull TextView tvCalendar, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.back = back;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.include = include;
    this.llTop = llTop;
    this.rlCalendar = rlCalendar;
    this.rlStartTest = rlStartTest;
    this.rlTitle = rlTitle;
    this.share = share;
    this.showDateDialog = showDateDialog;
    this.startTest = startTest;
    this.tvCalendar = tvCalendar;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs.
    // Attaching happens next, by hand, only when asked.
    View root = inflater.inflate(R.layout.activity_details_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block leaves id on the first lookup that failed, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.back;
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

      id = R.id.include;
      // Looked up as a plain View because the field stores a binding, not the view. The view is
      // handed on only after the null check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If the included layout lacks one of its own ids, this inner bind throws its own exception
      // naming that inner id. This method then never reaches the lookups that follow.
      ActivityDetailsOxygenBottomBinding binding_include = ActivityDetailsOxygenBottomBinding.bind(include);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_start_test;
      RelativeLayout rlStartTest = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTest == null) {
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

      id = R.id.start_test;
      Button startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is taken directly. The cast
      // throws a ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityDetailsOxygenBinding((RelativeLayout) rootView, back, calendarAhead,
          calendarBack, binding_include, llTop, rlCalendar, rlStartTest, rlTitle, share,
          showDateDialog, startTest, tvCalendar, viewRoot);
    }
    // Reached only after a break in this method. Ids missing inside the included layout never get
    // here, because the nested bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
