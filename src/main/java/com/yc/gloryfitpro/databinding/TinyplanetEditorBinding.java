/*
 * Binds the four child views of the tinyplanet_editor layout, whose root is a LinearLayout: two
 * SeekBar sliders, a Button and a TinyPlanetPreview. inflate creates the tree and delegates to
 * bind. bind resolves each child by id within that root. If one is missing it throws, naming the
 * first id it failed to find; otherwise it returns a binding whose fields all point into that one
 * tree.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.tinyplanet.TinyPlanetPreview;
import com.yc.gloryfitpro.R;

public final class TinyplanetEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar angleSlider;

  @NonNull
  public final Button creatTinyPlanetButton;

  @NonNull
  public final TinyPlanetPreview preview;

  @NonNull
  public final SeekBar zoomSlider;

  private TinyplanetEditorBinding(@NonNull LinearLayout rootView, @NonNull SeekBar angleSlider,
      @NonNull Button creatTinyPlanetButton, @NonNull TinyPlanetPreview preview,
      @NonNull SeekBar zoomSlider) {
    this.rootView = rootView;
    this.angleSlider = angleSlider;
    this.creatTinyPlanetButton = creatTinyPlanetButton;
    this.preview = preview;
    this.zoomSlider = zoomSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyplanetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinyplanetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself; attaching is done separately
    // below, and only when asked. Then parent must be non-null.
    View root = inflater.inflate(R.layout.tinyplanet_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinyplanetEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: angleSlider, creatTinyPlanetButton, preview, zoomSlider. If
    // preview is missing, for example, id is left at R.id.preview and zoomSlider is never searched
    // for.
    missingId: {
      id = R.id.angleSlider;
      SeekBar angleSlider = ViewBindings.findChildViewById(rootView, id);
      if (angleSlider == null) {
        break missingId;
      }

      id = R.id.creatTinyPlanetButton;
      Button creatTinyPlanetButton = ViewBindings.findChildViewById(rootView, id);
      if (creatTinyPlanetButton == null) {
        break missingId;
      }

      id = R.id.preview;
      // The view found under this id is assigned to TinyPlanetPreview without a runtime check, so
      // the layout must declare that type for the id.
      TinyPlanetPreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.zoomSlider;
      SeekBar zoomSlider = ViewBindings.findChildViewById(rootView, id);
      if (zoomSlider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is of any other type throws
      // ClassCastException.
      return new TinyplanetEditorBinding((LinearLayout) rootView, angleSlider,
          creatTinyPlanetButton, preview, zoomSlider);
    }
    // Only reached after a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
