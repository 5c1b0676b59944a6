/*
 * Gives typed access to the fifteen required views of the activity_chat_gpt layout, a screen built
 * around a ConstraintLayout root. inflate with one argument delegates to the three-argument form,
 * which inflates without attaching, optionally adds the tree to the parent, and then calls bind.
 * bind resolves each child by id in a fixed order and either builds the binding through the
 * private constructor or throws naming the first absent view. Once built, the object never
 * changes, and getRoot returns the same ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;

public final class ActivityChatGptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A project-specific RecordButton rather than a plain Button, so the layout must declare exactly
   * that class under the id btVoice for the typed field to hold it.
   */
  @NonNull
  public final RecordButton btVoice;

  /**
   * A second ConstraintLayout nested inside the root; it is a child found by id, not the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Both this and llSupLargeMode are required, so the layout must contain both containers even if
   * only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llDisSupLargeMode;

  @NonNull
  public final LinearLayout llSupLargeMode;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvChatTodo;

  @NonNull
  public final TextView tvSupLargeMode;

  private ActivityChatGptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecordButton btVoice, @NonNull ConstraintLayout clBottom, @NonNull EditText etText,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivSend, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llDisSupLargeMode, @NonNull LinearLayout llSupLargeMode,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvChatList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvChatTodo, @NonNull TextView tvSupLargeMode) {
    this.rootView = rootView;
    this.back = back;
    this.btVoice = btVoice;
    this.clBottom = clBottom;
    this.etText = etText;
    this.ivKeyboard = ivKeyboard;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llDisSupLargeMode = llDisSupLargeMode;
    this.llSupLargeMode = llSupLargeMode;
    this.mNestedScrollView = mNestedScrollView;
    this.rlTitle = rlTitle;
    this.rvChatList = rvChatList;
    this.smartLayout = smartLayout;
    this.tvChatTodo = tvChatTodo;
    this.tvSupLargeMode = tvSupLargeMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller must add getRoot to a container or
    // set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind therefore always receives the ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.activity_chat_gpt, parent, false);
    // With attachToParent true and a null parent, this call fails with a NullPointerException.
    // Callers that attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The label and the String declared after this block share the name missingId, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btVoice;
      RecordButton btVoice = ViewBindings.findChildViewById(rootView, id);
      if (btVoice == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llDisSupLargeMode;
      LinearLayout llDisSupLargeMode = ViewBindings.findChildViewById(rootView, id);
      if (llDisSupLargeMode == null) {
        break missingId;
      }

      id = R.id.llSupLargeMode;
      LinearLayout llSupLargeMode = ViewBindings.findChildViewById(rootView, id);
      if (llSupLargeMode == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvChatTodo;
      TextView tvChatTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTodo == null) {
        break missingId;
      }

      id = R.id.tvSupLargeMode;
      TextView tvSupLargeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSupLargeMode == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null views. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityChatGptBinding((ConstraintLayout) rootView, back, btVoice, clBottom,
          etText, ivKeyboard, ivSend, ivVoice, llDisSupLargeMode, llSupLargeMode, mNestedScrollView,
          rlTitle, rvChatList, smartLayout, tvChatTodo, tvSupLargeMode);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    // With an unknown id, getResourceName throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
