/*
 * Binds the video-module layout: a play button, a flash overlay, a nested labels binding, a
 * preview border with its TextureView, a RotateLayout, a RenderOverlay and a review image. Unlike
 * the other bindings, inflate requires a parent and inflates the layout straight into it, then
 * binds against that parent. The binding's root is therefore the caller's container, not a view of
 * its own. bind resolves each child in order, wraps the labels view in its own binding type and
 * throws naming the first id it cannot find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.RenderOverlay;
import com.galtavex.camera.ui.RotateLayout;
import com.yc.gloryfitpro.R;

public final class VideoModuleBinding implements ViewBinding {
  /**
   * Typed as plain View because, after inflate, it is the container the caller passed in, whose
   * concrete type this class does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final View flashOverlay;

  /**
   * A nested binding over the labels view rather than the view itself. Its own fields reach the
   * children of that subtree.
   */
  @NonNull
  public final ViewfinderLabelsVideoBinding labels;

  @NonNull
  public final FrameLayout previewBorder;

  @NonNull
  public final TextureView previewContent;

  @NonNull
  public final RotateLayout recordingTimeRect;

  @NonNull
  public final RenderOverlay renderOverlay;

  @NonNull
  public final ImageView reviewImage;

  private VideoModuleBinding(@NonNull View rootView, @NonNull ImageView btnPlay,
      @NonNull View flashOverlay, @NonNull ViewfinderLabelsVideoBinding labels,
      @NonNull FrameLayout previewBorder, @NonNull TextureView previewContent,
      @NonNull RotateLayout recordingTimeRect, @NonNull RenderOverlay renderOverlay,
      @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.flashOverlay = flashOverlay;
    this.labels = labels;
    this.previewBorder = previewBorder;
    this.previewContent = previewContent;
    this.recordingTimeRect = recordingTimeRect;
    this.renderOverlay = renderOverlay;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check rejects a null parent here
    // with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // The returned view is not kept because parent is bound instead.
    inflater.inflate(R.layout.video_module, parent);
    // bind(parent) searches every descendant of parent, including views that were there before
    // this layout. getRoot will return parent.
    return bind(parent);
  }

  @NonNull
  public static VideoModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.flash_overlay;
      View flashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flashOverlay == null) {
        break missingId;
      }

      id = R.id.labels;
      View labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }
      // Built only after the labels view is found. Any checks on the children of the labels
      // subtree happen inside that bind call, not here.
      ViewfinderLabelsVideoBinding binding_labels = ViewfinderLabelsVideoBinding.bind(labels);

      id = R.id.preview_border;
      FrameLayout previewBorder = ViewBindings.findChildViewById(rootView, id);
      if (previewBorder == null) {
        break missingId;
      }

      id = R.id.preview_content;
      TextureView previewContent = ViewBindings.findChildViewById(rootView, id);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.recording_time_rect;
      RotateLayout recordingTimeRect = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeRect == null) {
        break missingId;
      }

      id = R.id.render_overlay;
      RenderOverlay renderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (renderOverlay == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // rootView is passed without a cast, matching the View-typed field, so any container type is
      // accepted.
      return new VideoModuleBinding(rootView, btnPlay, flashOverlay, binding_labels, previewBorder,
          previewContent, recordingTimeRect, renderOverlay, reviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
