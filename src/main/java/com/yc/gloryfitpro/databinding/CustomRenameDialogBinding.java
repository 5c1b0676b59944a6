/*
 * Wraps the custom_rename_dialog layout so callers reach its children through typed fields instead
 * of repeated lookups. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind finds the cancel and confirm buttons, the line view, the newName text field and
 * the rl container, then hands them to the private constructor, which stores them in final fields.
 * Because bind throws before constructing when any child is absent, every field of a finished
 * instance refers to a real view, and getRoot returns the FrameLayout that holds them.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class CustomRenameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final View line;

  @NonNull
  public final EditText newName;

  @NonNull
  public final LinearLayout rl;

  private CustomRenameDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull View line, @NonNull EditText newName,
      @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.newName = newName;
    this.rl = rl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // needs. When parent is given, it still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.custom_rename_dialog, parent, false);
    // Attaching happens here, after inflation. A caller asking to attach must pass a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing child.
    // For example, if cancel is found but confirm is not, the error names confirm and the later
    // ids are never checked.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.new_name;
      EditText newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CustomRenameDialogBinding((FrameLayout) rootView, cancel, confirm, line, newName,
          rl);
    }
    // getResourceName turns the numeric id still held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
