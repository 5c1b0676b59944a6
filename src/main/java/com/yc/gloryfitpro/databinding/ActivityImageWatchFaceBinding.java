/*
 * Collects the nine required views of the photo watch face layout into typed final fields. Screen
 * code can then set the preview, fill the two RecyclerViews and drive the progress bar and sync
 * text without its own lookups. inflate creates the tree from activity_image_watch_face and passes
 * it to bind, which finds each child by id in field order. The binding is built only if all nine
 * are present; a missing view aborts bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

/**
 * Views of the photo watch face screen: preview with the widget overlay, saved backgrounds, widget positions, background pick and sync.
 */
public final class ActivityImageWatchFaceBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Must be a RoundedImageView or subclass in the layout; the typed assignment in bind fails
   * otherwise.
   */
  @NonNull
  public final RoundedImageView rivImageWatchFacePreview;

  @NonNull
  public final ImageView ivWatchFaceWidget;

  @NonNull
  public final TextView tvEdit;

  /**
   * One of two independent RecyclerViews; the binding attaches no adapter or layout manager to
   * either, so the caller must set both up before they show items.
   */
  @NonNull
  public final RecyclerView rvMyImageWatchFace;

  @NonNull
  public final RecyclerView rvWidgetPosition;

  @NonNull
  public final TextView tvSelectBg;

  /**
   * The field and its id are both named progressBar, unlike the snake_case ids of the other views
   * here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSyncWatchFace;

  /**
   * Private: instances come only from bind, so no field is ever null.
   */
  private ActivityImageWatchFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull RoundedImageView rivImageWatchFacePreview,
      @NonNull ImageView ivWatchFaceWidget,
      @NonNull TextView tvEdit,
      @NonNull RecyclerView rvMyImageWatchFace,
      @NonNull RecyclerView rvWidgetPosition,
      @NonNull TextView tvSelectBg,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvSyncWatchFace) {
    this.rootView = rootView;
    this.back = back;
    this.rivImageWatchFacePreview = rivImageWatchFacePreview;
    this.ivWatchFaceWidget = ivWatchFaceWidget;
    this.tvEdit = tvEdit;
    this.rvMyImageWatchFace = rvMyImageWatchFace;
    this.rvWidgetPosition = rvWidgetPosition;
    this.tvSelectBg = tvSelectBg;
    this.progressBar = progressBar;
    this.tvSyncWatchFace = tvSyncWatchFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; bind depends on
    // that.
    View root = inflater.inflate(R.layout.activity_image_watch_face, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageWatchFaceBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its id is named in the exception.
    int id;
    // Example: if rv_widget_position is missing, back through rv_my_image_watch_face resolve, id
    // is left at R.id.rv_widget_position, and the message ends with rv_widget_position.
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

      id = R.id.iv_watch_face_widget;
      ImageView ivWatchFaceWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceWidget == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.rv_my_image_watch_face;
      RecyclerView rvMyImageWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (rvMyImageWatchFace == null) {
        break missingId;
      }

      id = R.id.rv_widget_position;
      RecyclerView rvWidgetPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetPosition == null) {
        break missingId;
      }

      id = R.id.tv_select_bg;
      TextView tvSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBg == null) {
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

      // The root cast is the last check, done after all nine children were found.
      return new ActivityImageWatchFaceBinding((RelativeLayout) rootView, back, rivImageWatchFacePreview, ivWatchFaceWidget, tvEdit, rvMyImageWatchFace, rvWidgetPosition, tvSelectBg, progressBar, tvSyncWatchFace);
    }
    // getResourceName would itself throw Resources.NotFoundException for an id absent from these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
