/*
 * Collects sixteen child views of a ConstraintLayout-rooted layout into final fields, and one of
 * those fields is a nested binding for an included sub-layout rather than a view. inflate builds
 * the view tree and hands it to bind. bind walks the IDs in a fixed order. It either constructs
 * the object with every reference resolved, or stops at the first absent ID and throws. getRoot
 * returns the same root View that bind received.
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

public final class ActivityAiAgegntChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecordButton btVoice;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etText;

  /**
   * Unlike the other fields, this holds a binding object for the included layout. The included
   * layout's inner views are reached through includePreset's own fields, not through this class.
   */
  @NonNull
  public final AiAgentChatPresetBinding includePreset;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvChatHistory;

  @NonNull
  public final TextView tvChatTodo;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiAgegntChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecordButton btVoice, @NonNull ConstraintLayout clBottom, @NonNull EditText etText,
      @NonNull AiAgentChatPresetBinding includePreset, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivSend, @NonNull ImageView ivVoice, @NonNull LinearLayout layoutBottom,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvChatList, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvChatHistory, @NonNull TextView tvChatTodo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btVoice = btVoice;
    this.clBottom = clBottom;
    this.etText = etText;
    this.includePreset = includePreset;
    this.ivKeyboard = ivKeyboard;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.mNestedScrollView = mNestedScrollView;
    this.rlTitle = rlTitle;
    this.rvChatList = rvChatList;
    this.smartLayout = smartLayout;
    this.tvChatHistory = tvChatHistory;
    this.tvChatTodo = tvChatTodo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAgegntChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAgegntChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root itself. Attaching,
    // when requested, happens afterwards, so the returned root is the same View in both cases.
    View root = inflater.inflate(R.layout.activity_ai_agegnt_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a lookup fails and bind throws, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiAgegntChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows the same steps: record the ID, search rootView's descendants, and
    // break out on null. The order of the checks decides which ID is reported when several are
    // missing.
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

      id = R.id.includePreset;
      // Looked up as a plain View and then handed to AiAgentChatPresetBinding.bind. The null check
      // here covers only the include's root; the views inside it are left to that call.
      View includePreset = ViewBindings.findChildViewById(rootView, id);
      if (includePreset == null) {
        break missingId;
      }
      AiAgentChatPresetBinding binding_includePreset = AiAgentChatPresetBinding.bind(includePreset);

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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      id = R.id.tvChatHistory;
      TextView tvChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHistory == null) {
        break missingId;
      }

      id = R.id.tvChatTodo;
      TextView tvChatTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTodo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one. The nested
      // binding object is passed in place of the raw include view.
      return new ActivityAiAgegntChatBinding((ConstraintLayout) rootView, back, btVoice, clBottom,
          etText, binding_includePreset, ivKeyboard, ivSend, ivVoice, layoutBottom,
          mNestedScrollView, rlTitle, rvChatList, smartLayout, tvChatHistory, tvChatTodo, tvTitle);
    }
    // Reached only by a break. id still holds the last value assigned to it: if rvChatList is
    // absent, id holds the rvChatList ID and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
