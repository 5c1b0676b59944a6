/*
 * Binds the activity_app_manager layout to a LinearLayout root holding back, llLoading, llTittle
 * and lvUsertask. Both inflate overloads finish in bind, which looks each id up in that order,
 * returns a holder only when all four are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityAppManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Held as a RelativeLayout; bind fetches it by ll_tittle, so the layout must give that id to a
   * RelativeLayout or the assignment there fails.
   */
  @NonNull
  public final RelativeLayout llTittle;

  @NonNull
  public final ListView lvUsertask;

  private ActivityAppManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llLoading, @NonNull RelativeLayout llTittle,
      @NonNull ListView lvUsertask) {
    this.rootView = rootView;
    this.back = back;
    this.llLoading = llLoading;
    this.llTittle = llTittle;
    this.lvUsertask = lvUsertask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind's cast; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves behind the id that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      RelativeLayout llTittle = ViewBindings.findChildViewById(rootView, id);
      if (llTittle == null) {
        break missingId;
      }

      id = R.id.lv_usertask;
      ListView lvUsertask = ViewBindings.findChildViewById(rootView, id);
      if (lvUsertask == null) {
        break missingId;
      }

      return new ActivityAppManagerBinding((LinearLayout) rootView, back, llLoading, llTittle,
          lvUsertask);
    }
    // id here is the one whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
