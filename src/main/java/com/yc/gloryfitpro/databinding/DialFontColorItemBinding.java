/*
 * Maps the dial_font_color_item layout onto three fields: a RoundedImageView from the makeramen
 * library and two plain ImageViews, fontColorBond and whiteFont. Both inflate paths end in bind.
 * Bind fetches the three children by id in order and returns a binding only when every one is
 * present.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class DialFontColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fontColor;

  @NonNull
  public final ImageView fontColorBond;

  @NonNull
  public final ImageView whiteFont;

  private DialFontColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView fontColor, @NonNull ImageView fontColorBond,
      @NonNull ImageView whiteFont) {
    this.rootView = rootView;
    this.fontColor = fontColor;
    this.fontColorBond = fontColorBond;
    this.whiteFont = whiteFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialFontColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialFontColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_font_color_item, parent, false);
    // With attachToParent true the view joins parent after inflation, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialFontColorItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fontColor;
      // findChildViewById takes its return type from the assignment. If the view with this id is
      // of another class, the implicit cast throws ClassCastException rather than the missing-view
      // error.
      RoundedImageView fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.fontColorBond;
      ImageView fontColorBond = ViewBindings.findChildViewById(rootView, id);
      if (fontColorBond == null) {
        break missingId;
      }

      id = R.id.whiteFont;
      ImageView whiteFont = ViewBindings.findChildViewById(rootView, id);
      if (whiteFont == null) {
        break missingId;
      }

      return new DialFontColorItemBinding((RelativeLayout) rootView, fontColor, fontColorBond,
          whiteFont);
    }
    // id still holds the value set just before the failed check, e.g. R.id.whiteFont when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
