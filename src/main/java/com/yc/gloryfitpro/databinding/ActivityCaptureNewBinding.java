/*
 * Holds typed references to the views of the activity_capture_new layout so callers need no
 * repeated id lookups. Both inflate overloads end in bind, and a caller with an already inflated
 * tree can call bind directly. bind looks up nine required children, throws on the first one
 * absent, and hands them all to the private constructor. Every field is final and set once, and
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;
import com.yc.gloryfitpro.R;

public final class ActivityCaptureNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final LinearLayout layoutScanBindBand2;

  /**
   * Bound to the id preview_view, while the CameraX PreviewView below is bound to the id
   * previewView, so on the Java side the two differ only by the trailing 1.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final PreviewView previewView1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityCaptureNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView album,
      @NonNull ImageView back, @NonNull ImageView ivFlashlight, @NonNull LinearLayout layoutScanBindBand2,
      @NonNull SurfaceView previewView, @NonNull PreviewView previewView1,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvHelp,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.album = album;
    this.back = back;
    this.ivFlashlight = ivFlashlight;
    this.layoutScanBindBand2 = layoutScanBindBand2;
    this.previewView = previewView;
    this.previewView1 = previewView1;
    this.rlTitle = rlTitle;
    this.tvHelp = tvHelp;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has nothing to build layout params from and the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_capture_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.layout_scan_bind_band_2;
      LinearLayout layoutScanBindBand2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanBindBand2 == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView1 = ViewBindings.findChildViewById(rootView, id);
      if (previewView1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root fails
      // here with a ClassCastException even after every lookup succeeded.
      return new ActivityCaptureNewBinding((RelativeLayout) rootView, album, back, ivFlashlight,
          layoutScanBindBand2, previewView, previewView1, rlTitle, tvHelp, viewfinderView);
    }
    // Reached only through a break, so id still holds the id of the first view found absent. If
    // album and back are both missing, the message names album because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
