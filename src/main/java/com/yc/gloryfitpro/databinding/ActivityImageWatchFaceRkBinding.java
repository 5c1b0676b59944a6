/*
 * Gives screen code typed access to the seven required views of activity_image_watch_face_rk: the
 * back image, a rounded preview, select and reset texts, a CustomDialGridView, a progress bar and
 * a sync text. inflate turns the layout into a view tree, and bind looks every child up in field
 * order. Only when all are found does the private constructor run. It uses the same back, preview,
 * select, progress and sync ids as ActivityImageWatchFaceBinding, but the two layouts are bound
 * independently.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.CustomDialGridView;

/**
 * Views of the RK image watch face screen: background pick and reset, font color grid, preview and sync button.
 */
public final class ActivityImageWatchFaceRkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView rivImageWatchFacePreview;

  @NonNull
  public final TextView tvSelectBg;

  /**
   * Bound separately from tvSelectBg; the binding does not link the two texts in any way.
   */
  @NonNull
  public final TextView tvResetBg;

  /**
   * Named xxListView as it stands; the view must be a CustomDialGridView or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomDialGridView xxListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSyncWatchFace;

  /**
   * Reached only through bind, once all seven views were found.
   */
  private ActivityImageWatchFaceRkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull RoundedImageView rivImageWatchFacePreview,
      @NonNull TextView tvSelectBg,
      @NonNull TextView tvResetBg,
      @NonNull CustomDialGridView xxListView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvSyncWatchFace) {
    this.rootView = rootView;
    this.back = back;
    this.rivImageWatchFacePreview = rivImageWatchFacePreview;
    this.tvSelectBg = tvSelectBg;
    this.tvResetBg = tvResetBg;
    this.xxListView = xxListView;
    this.progressBar = progressBar;
    this.tvSyncWatchFace = tvSyncWatchFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageWatchFaceRkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWatchFaceRkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root comes back, not the parent, which the cast
    // in bind requires.
    View root = inflater.inflate(R.layout.activity_image_watch_face_rk, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWatchFaceRkBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.riv_image_watch_face_preview;
      RoundedImageView rivImageWatchFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (rivImageWatchFacePreview == null) {
        break missingId;
      }

      id = R.id.tv_select_bg;
      TextView tvSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_reset_bg;
      TextView tvResetBg = ViewBindings.findChildViewById(rootView, id);
      if (tvResetBg == null) {
        break missingId;
      }

      // The R.id constant carries the same name as the field, so the layout must declare the id
      // xxListView exactly.
      id = R.id.xxListView;
      CustomDialGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_sync_watch_face;
      TextView tvSyncWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWatchFace == null) {
        break missingId;
      }

      // All seven lookups passed; a root of any other type fails this cast.
      return new ActivityImageWatchFaceRkBinding((RelativeLayout) rootView, back, rivImageWatchFacePreview, tvSelectBg, tvResetBg, xxListView, progressBar, tvSyncWatchFace);
    }
    // Reached only by a break, with id naming the failed lookup, for example R.id.tv_reset_bg when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
