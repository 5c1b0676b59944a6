/*
 * Binds a controls layout whose root is a FilmstripBottomControls view holding three ImageButtons.
 * The inflate overloads create the tree and call bind. bind finds each button by id, fails on the
 * first missing one, and builds the binding through the private constructor. The root view is
 * exposed twice, through getRoot and through the filmstripBottomControls field, and both point to
 * the same object, so callers may use either.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtavex.camera.ui.FilmstripBottomControls;
import com.yc.gloryfitpro.R;

public final class FilmstripBottomControlsBinding implements ViewBinding {
  @NonNull
  private final FilmstripBottomControls rootView;

  @NonNull
  public final ImageButton filmstripBottomControlEdit;

  @NonNull
  public final ImageButton filmstripBottomControlPanorama;

  @NonNull
  public final ImageButton filmstripBottomControlTinyPlanet;

  /**
   * Holds the same object as rootView; bind assigns it from the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final FilmstripBottomControls filmstripBottomControls;

  /**
   * Receives the root twice, once as rootView and once as filmstripBottomControls, which bind
   * fills with the same cast view.
   */
  private FilmstripBottomControlsBinding(@NonNull FilmstripBottomControls rootView,
      @NonNull ImageButton filmstripBottomControlEdit,
      @NonNull ImageButton filmstripBottomControlPanorama,
      @NonNull ImageButton filmstripBottomControlTinyPlanet,
      @NonNull FilmstripBottomControls filmstripBottomControls) {
    this.rootView = rootView;
    this.filmstripBottomControlEdit = filmstripBottomControlEdit;
    this.filmstripBottomControlPanorama = filmstripBottomControlPanorama;
    this.filmstripBottomControlTinyPlanet = filmstripBottomControlTinyPlanet;
    this.filmstripBottomControls = filmstripBottomControls;
  }

  @Override
  @NonNull
  public FilmstripBottomControls getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmstripBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmstripBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by addView below; attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.filmstrip_bottom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilmstripBottomControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The three buttons are checked in field order, so if panorama and tiny planet are both
    // missing, the break leaves id at R.id.filmstrip_bottom_control_panorama.
    missingId: {
      id = R.id.filmstrip_bottom_control_edit;
      ImageButton filmstripBottomControlEdit = ViewBindings.findChildViewById(rootView, id);
      if (filmstripBottomControlEdit == null) {
        break missingId;
      }

      id = R.id.filmstrip_bottom_control_panorama;
      ImageButton filmstripBottomControlPanorama = ViewBindings.findChildViewById(rootView, id);
      if (filmstripBottomControlPanorama == null) {
        break missingId;
      }

      id = R.id.filmstrip_bottom_control_tiny_planet;
      ImageButton filmstripBottomControlTinyPlanet = ViewBindings.findChildViewById(rootView, id);
      if (filmstripBottomControlTinyPlanet == null) {
        break missingId;
      }

      // No lookup is made for this field because the root itself carries it; findChildViewById
      // searches only below rootView and would not return the root. The cast throws
      // ClassCastException if the root is another view type.
      FilmstripBottomControls filmstripBottomControls = (FilmstripBottomControls) rootView;

      return new FilmstripBottomControlsBinding((FilmstripBottomControls) rootView,
          filmstripBottomControlEdit, filmstripBottomControlPanorama,
          filmstripBottomControlTinyPlanet, filmstripBottomControls);
    }
    // Runs only after a break, with id set to the missing button, and builds the exception message
    // from that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
