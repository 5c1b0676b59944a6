/*
 * Gives typed access to the views of a voice-translation dialog layout: a text field, cancel and
 * send icons, a WXVoiceButton, a RollImage, a LinearLayout named rl and a tap-to-edit label.
 * Either inflate overload inflates the layout and hands it to bind. bind resolves the seven
 * children in declaration order and either builds the binding or throws on the first one that is
 * absent. All references are final and point into the one inflated tree.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.WXVoiceButton;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class TranslateVoiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSendContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final WXVoiceButton mVoiceWave;

  @NonNull
  public final RollImage riCircle;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvClickEdit;

  private TranslateVoiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSendContent, @NonNull ImageView ivCancel, @NonNull ImageView ivSend,
      @NonNull WXVoiceButton mVoiceWave, @NonNull RollImage riCircle, @NonNull LinearLayout rl,
      @NonNull TextView tvClickEdit) {
    this.rootView = rootView;
    this.etSendContent = etSendContent;
    this.ivCancel = ivCancel;
    this.ivSend = ivSend;
    this.mVoiceWave = mVoiceWave;
    this.riCircle = riCircle;
    this.rl = rl;
    this.tvClickEdit = tvClickEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no container supplies layout parameters and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent.
    // Attaching is then done separately below.
    View root = inflater.inflate(R.layout.translate_voice_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateVoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If ivSend is missing, etSendContent and ivCancel have
    // already been found but are dropped, the remaining four are never searched, and id is left at
    // R.id.ivSend.
    missingId: {
      id = R.id.etSendContent;
      EditText etSendContent = ViewBindings.findChildViewById(rootView, id);
      if (etSendContent == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.mVoiceWave;
      WXVoiceButton mVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceWave == null) {
        break missingId;
      }

      id = R.id.riCircle;
      RollImage riCircle = ViewBindings.findChildViewById(rootView, id);
      if (riCircle == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvClickEdit;
      TextView tvClickEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvClickEdit == null) {
        break missingId;
      }

      // The root is never looked up by id, so this cast is the only check of its type. A root that
      // is not a RelativeLayout throws ClassCastException here.
      return new TranslateVoiceDialogBinding((RelativeLayout) rootView, etSendContent, ivCancel,
          ivSend, mVoiceWave, riCircle, rl, tvClickEdit);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name. The exception then names the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
