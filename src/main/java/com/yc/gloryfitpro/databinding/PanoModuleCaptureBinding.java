/*
 * Binds the pano_module_capture layout: a FrameLayout root holding two TextViews, two ImageViews,
 * a PanoProgressBar, a plain View, an inner FrameLayout and a TextureView. bind looks up those
 * eight children by id, then reuses the root as panoramaCaptureLayout, so getRoot and that field
 * return the same FrameLayout. Any absent child stops binding with a NullPointerException naming
 * its id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.PanoProgressBar;
import com.yc.gloryfitpro.R;

public final class PanoModuleCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView panoCaptureIndicator;

  @NonNull
  public final TextView panoCaptureTooFastTextview;

  @NonNull
  public final ImageView panoPanLeftIndicator;

  /**
   * Typed to the library's progress bar class; the view under that id must be one, or the typed
   * assignment throws ClassCastException.
   */
  @NonNull
  public final PanoProgressBar panoPanProgressBar;

  @NonNull
  public final ImageView panoPanRightIndicator;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View panoPreviewAreaBorder;

  @NonNull
  public final FrameLayout panoPreviewLayout;

  @NonNull
  public final TextureView panoPreviewTextureview;

  /**
   * The same object as rootView: set from the root itself, never found by id.
   */
  @NonNull
  public final FrameLayout panoramaCaptureLayout;

  private PanoModuleCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView panoCaptureIndicator, @NonNull TextView panoCaptureTooFastTextview,
      @NonNull ImageView panoPanLeftIndicator, @NonNull PanoProgressBar panoPanProgressBar,
      @NonNull ImageView panoPanRightIndicator, @NonNull View panoPreviewAreaBorder,
      @NonNull FrameLayout panoPreviewLayout, @NonNull TextureView panoPreviewTextureview,
      @NonNull FrameLayout panoramaCaptureLayout) {
    this.rootView = rootView;
    this.panoCaptureIndicator = panoCaptureIndicator;
    this.panoCaptureTooFastTextview = panoCaptureTooFastTextview;
    this.panoPanLeftIndicator = panoPanLeftIndicator;
    this.panoPanProgressBar = panoPanProgressBar;
    this.panoPanRightIndicator = panoPanRightIndicator;
    this.panoPreviewAreaBorder = panoPreviewAreaBorder;
    this.panoPreviewLayout = panoPreviewLayout;
    this.panoPreviewTextureview = panoPreviewTextureview;
    this.panoramaCaptureLayout = panoramaCaptureLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanoModuleCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanoModuleCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's FrameLayout for bind, including the
    // panoramaCaptureLayout cast; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.pano_module_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanoModuleCaptureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order: with pano_pan_left_indicator and pano_preview_textureview both
    // absent, the error names pano_pan_left_indicator.
    missingId: {
      id = R.id.pano_capture_indicator;
      TextView panoCaptureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (panoCaptureIndicator == null) {
        break missingId;
      }

      id = R.id.pano_capture_too_fast_textview;
      TextView panoCaptureTooFastTextview = ViewBindings.findChildViewById(rootView, id);
      if (panoCaptureTooFastTextview == null) {
        break missingId;
      }

      id = R.id.pano_pan_left_indicator;
      ImageView panoPanLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (panoPanLeftIndicator == null) {
        break missingId;
      }

      id = R.id.pano_pan_progress_bar;
      PanoProgressBar panoPanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (panoPanProgressBar == null) {
        break missingId;
      }

      id = R.id.pano_pan_right_indicator;
      ImageView panoPanRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (panoPanRightIndicator == null) {
        break missingId;
      }

      id = R.id.pano_preview_area_border;
      View panoPreviewAreaBorder = ViewBindings.findChildViewById(rootView, id);
      if (panoPreviewAreaBorder == null) {
        break missingId;
      }

      id = R.id.pano_preview_layout;
      FrameLayout panoPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (panoPreviewLayout == null) {
        break missingId;
      }

      id = R.id.pano_preview_textureview;
      TextureView panoPreviewTextureview = ViewBindings.findChildViewById(rootView, id);
      if (panoPreviewTextureview == null) {
        break missingId;
      }

      // No lookup or null check, because the root is this element; a root that is not a
      // FrameLayout throws ClassCastException here, after all eight lookups passed.
      FrameLayout panoramaCaptureLayout = (FrameLayout) rootView;

      // rootView is cast a second time for the first argument, so both arguments are the same
      // object.
      return new PanoModuleCaptureBinding((FrameLayout) rootView, panoCaptureIndicator,
          panoCaptureTooFastTextview, panoPanLeftIndicator, panoPanProgressBar,
          panoPanRightIndicator, panoPreviewAreaBorder, panoPreviewLayout, panoPreviewTextureview,
          panoramaCaptureLayout);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
