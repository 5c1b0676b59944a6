/*
 * Holds typed references to the activity_home_item_edit layout, a RelativeLayout root with an
 * ImageView, a RecyclerView, a RelativeLayout and a TextView. inflate builds the view tree and
 * defers to bind. bind looks up the four ids in order and constructs the binding only if all
 * exist, otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityHomeItemEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Only a reference: nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityHomeItemEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout title,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.back = back;
    this.myRecyclerView = myRecyclerView;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeItemEditBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break leads to the error path; the success case returns from
    // inside it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new ActivityHomeItemEditBinding((RelativeLayout) rootView, back, myRecyclerView, title,
          tvSave);
    }
    // The resource name in the message identifies the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
