/*
 * Binds the main screen's bottom bar: a RelativeLayout root with four entries (homepage, personal
 * center, smartplay and workout), each made of a LinearLayout, an ImageButton and a TextView.
 * inflate loads main_bottom_layout and hands the tree to bind. bind looks up all twelve children
 * and builds the binding only when every one is found. Callers reach each entry's parts through
 * the public fields, with the grouping shown only by the name prefixes bottomImg, bottomLayout and
 * bottomText.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class MainBottomLayoutBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bottomImgHomepage;

  /**
   * Named bottomImgPersonancenter, matching the id bottom_img_personancenter, while the layout and
   * text fields use personalcenter. Code that reaches this entry has to use both spellings as they
   * stand.
   */
  @NonNull
  public final ImageButton bottomImgPersonancenter;

  @NonNull
  public final ImageButton bottomImgSmartplay;

  @NonNull
  public final ImageButton bottomImgWorkout;

  @NonNull
  public final LinearLayout bottomLayoutHomepage;

  @NonNull
  public final LinearLayout bottomLayoutPersonalcenter;

  @NonNull
  public final LinearLayout bottomLayoutSmartplay;

  @NonNull
  public final LinearLayout bottomLayoutWorkout;

  @NonNull
  public final TextView bottomTextHomepage;

  @NonNull
  public final TextView bottomTextPersonalcenter;

  @NonNull
  public final TextView bottomTextSmartplay;

  @NonNull
  public final TextView bottomTextWorkout;

  /**
   * Private, so only bind calls it, and only after all twelve lookups succeed; every field on a
   * returned binding is therefore non-null. Arguments follow the field order: images, then
   * layouts, then texts.
   */
  private MainBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bottomImgHomepage, @NonNull ImageButton bottomImgPersonancenter,
      @NonNull ImageButton bottomImgSmartplay, @NonNull ImageButton bottomImgWorkout,
      @NonNull LinearLayout bottomLayoutHomepage, @NonNull LinearLayout bottomLayoutPersonalcenter,
      @NonNull LinearLayout bottomLayoutSmartplay, @NonNull LinearLayout bottomLayoutWorkout,
      @NonNull TextView bottomTextHomepage, @NonNull TextView bottomTextPersonalcenter,
      @NonNull TextView bottomTextSmartplay, @NonNull TextView bottomTextWorkout) {
    this.rootView = rootView;
    this.bottomImgHomepage = bottomImgHomepage;
    this.bottomImgPersonancenter = bottomImgPersonancenter;
    this.bottomImgSmartplay = bottomImgSmartplay;
    this.bottomImgWorkout = bottomImgWorkout;
    this.bottomLayoutHomepage = bottomLayoutHomepage;
    this.bottomLayoutPersonalcenter = bottomLayoutPersonalcenter;
    this.bottomLayoutSmartplay = bottomLayoutSmartplay;
    this.bottomLayoutWorkout = bottomLayoutWorkout;
    this.bottomTextHomepage = bottomTextHomepage;
    this.bottomTextPersonalcenter = bottomTextPersonalcenter;
    this.bottomTextSmartplay = bottomTextSmartplay;
    this.bottomTextWorkout = bottomTextWorkout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build layout params for the root. Attaching is done separately
    // below, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.main_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Lookups go by kind rather than by entry: all four images first, then the layouts, then the
      // texts. For example, if both bottom_img_workout and bottom_text_homepage were absent, only
      // bottom_img_workout would be reported, since it is checked earlier.
      id = R.id.bottom_img_homepage;
      ImageButton bottomImgHomepage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgHomepage == null) {
        break missingId;
      }

      id = R.id.bottom_img_personancenter;
      ImageButton bottomImgPersonancenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgPersonancenter == null) {
        break missingId;
      }

      id = R.id.bottom_img_smartplay;
      ImageButton bottomImgSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgSmartplay == null) {
        break missingId;
      }

      id = R.id.bottom_img_workout;
      ImageButton bottomImgWorkout = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgWorkout == null) {
        break missingId;
      }

      // The layouts are found by searching under the root, so each LinearLayout must be a
      // descendant of the root, not the root itself.
      id = R.id.bottom_layout_homepage;
      LinearLayout bottomLayoutHomepage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutHomepage == null) {
        break missingId;
      }

      id = R.id.bottom_layout_personalcenter;
      LinearLayout bottomLayoutPersonalcenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutPersonalcenter == null) {
        break missingId;
      }

      id = R.id.bottom_layout_smartplay;
      LinearLayout bottomLayoutSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutSmartplay == null) {
        break missingId;
      }

      id = R.id.bottom_layout_workout;
      LinearLayout bottomLayoutWorkout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutWorkout == null) {
        break missingId;
      }

      // The texts come last, so a missing text view is reported only when every image and layout
      // was found.
      id = R.id.bottom_text_homepage;
      TextView bottomTextHomepage = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextHomepage == null) {
        break missingId;
      }

      id = R.id.bottom_text_personalcenter;
      TextView bottomTextPersonalcenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextPersonalcenter == null) {
        break missingId;
      }

      id = R.id.bottom_text_smartplay;
      TextView bottomTextSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextSmartplay == null) {
        break missingId;
      }

      id = R.id.bottom_text_workout;
      TextView bottomTextWorkout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextWorkout == null) {
        break missingId;
      }

      // The root is cast only here, after the twelve lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new MainBottomLayoutBinding((RelativeLayout) rootView, bottomImgHomepage,
          bottomImgPersonancenter, bottomImgSmartplay, bottomImgWorkout, bottomLayoutHomepage,
          bottomLayoutPersonalcenter, bottomLayoutSmartplay, bottomLayoutWorkout, bottomTextHomepage,
          bottomTextPersonalcenter, bottomTextSmartplay, bottomTextWorkout);
    }
    // id names whichever lookup failed, and getResourceName gives its full resource name for the
    // message. The NullPointerException ends binding with no partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
