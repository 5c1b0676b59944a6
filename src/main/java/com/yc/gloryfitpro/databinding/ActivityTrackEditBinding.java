/*
 * Wraps the activity_track_edit layout, whose six required children include back, title, saveTrack
 * and an EditText, etTracksName. Use inflate to create and bind in one step, or call bind on a
 * tree built elsewhere. The children are looked up in a set order, and the object exists only if
 * all of them are found; otherwise a NullPointerException names the missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * bind.
 */
public final class ActivityTrackEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The only editable view in this binding; the other text views are plain TextViews.
   */
  @NonNull
  public final EditText etTracksName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView saveTrack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tracksName;

  private ActivityTrackEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText etTracksName, @NonNull RelativeLayout rlTitle, @NonNull TextView saveTrack,
      @NonNull TextView title, @NonNull TextView tracksName) {
    this.rootView = rootView;
    this.back = back;
    this.etTracksName = etTracksName;
    this.rlTitle = rlTitle;
    this.saveTrack = saveTrack;
    this.title = title;
    this.tracksName = tracksName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the method can do the attaching itself
    // below.
    View root = inflater.inflate(R.layout.activity_track_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackEditBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etTracksName;
      EditText etTracksName = ViewBindings.findChildViewById(rootView, id);
      if (etTracksName == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.saveTrack;
      TextView saveTrack = ViewBindings.findChildViewById(rootView, id);
      if (saveTrack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tracksName;
      TextView tracksName = ViewBindings.findChildViewById(rootView, id);
      if (tracksName == null) {
        break missingId;
      }

      // All six views were found; the root is cast to ConstraintLayout, and the cast throws if the
      // root is another class.
      return new ActivityTrackEditBinding((ConstraintLayout) rootView, back, etTracksName, rlTitle,
          saveTrack, title, tracksName);
    }
    // getResourceName maps an id such as R.id.saveTrack to its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
