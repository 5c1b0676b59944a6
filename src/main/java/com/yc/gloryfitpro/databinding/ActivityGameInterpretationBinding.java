/*
 * Holds typed references to the six child views of the activity_game_interpretation layout, rooted
 * in a ConstraintLayout. The two inflate methods create that layout and delegate to bind, which
 * finds each child by id under the root in a fixed order. It builds an instance only after all six
 * are found; otherwise it throws, naming the first missing id. Every field is final, set only by
 * the private constructor that bind calls.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.NiceImageView;

public final class ActivityGameInterpretationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button butStart;

  @NonNull
  public final NiceImageView nivGameImage;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, so every argument here has already passed its null check.
   */
  private ActivityGameInterpretationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button butStart, @NonNull NiceImageView nivGameImage,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGameDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.butStart = butStart;
    this.nivGameImage = nivGameImage;
    this.rlTitle = rlTitle;
    this.tvGameDescription = tvGameDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_interpretation, parent, false);
    // Attaching after inflation rather than inside inflate keeps the returned root the layout's
    // own view; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameInterpretationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.butStart;
      Button butStart = ViewBindings.findChildViewById(rootView, id);
      if (butStart == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // that is not a NiceImageView throws ClassCastException instead of being treated as missing.
      id = R.id.nivGameImage;
      NiceImageView nivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (nivGameImage == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvGameDescription;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Views found before a failed lookup are simply dropped; the cast needs the passed root to
      // be a ConstraintLayout.
      return new ActivityGameInterpretationBinding((ConstraintLayout) rootView, back, butStart,
          nivGameImage, rlTitle, tvGameDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
