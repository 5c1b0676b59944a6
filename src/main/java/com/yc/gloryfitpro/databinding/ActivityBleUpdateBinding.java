/*
 * Binds the activity_ble_update layout: a RelativeLayout root and fifteen required children,
 * including two of the app's own widget types, OtaRingView and WaveBallProgress. inflate creates
 * the tree detached, adds it to the parent only when asked, and hands the root to bind. bind
 * searches the fifteen IDs in a fixed order and calls the private constructor only when none is
 * missing. A missing ID raises a NullPointerException carrying that ID's resource name, so no
 * partly filled binding is ever returned.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.OtaRingView;
import com.yc.gloryfitpro.ui.widget.WaveBallProgress;

public final class ActivityBleUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btManualUpdate;

  @NonNull
  public final Button btUpdateNow;

  @NonNull
  public final ImageView ivAttentionItemPoint;

  @NonNull
  public final ImageView ivUpdateItemPoint;

  @NonNull
  public final LinearLayout llUpdateContent;

  /**
   * The field keeps the m prefix because the layout ID is literally mOtaRingView; its type is the
   * app's OtaRingView, so the element carrying that ID must be one or a subclass.
   */
  @NonNull
  public final OtaRingView mOtaRingView;

  /**
   * Same pattern as mOtaRingView: ID mWaveBallProgress, type WaveBallProgress from the app's
   * widget package.
   */
  @NonNull
  public final WaveBallProgress mWaveBallProgress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAttentionContent;

  @NonNull
  public final TextView tvAttentionItem;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvOtaStatus;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateItem;

  private ActivityBleUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btManualUpdate, @NonNull Button btUpdateNow,
      @NonNull ImageView ivAttentionItemPoint, @NonNull ImageView ivUpdateItemPoint,
      @NonNull LinearLayout llUpdateContent, @NonNull OtaRingView mOtaRingView,
      @NonNull WaveBallProgress mWaveBallProgress, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAttentionContent, @NonNull TextView tvAttentionItem,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvOtaStatus,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateItem) {
    this.rootView = rootView;
    this.back = back;
    this.btManualUpdate = btManualUpdate;
    this.btUpdateNow = btUpdateNow;
    this.ivAttentionItemPoint = ivAttentionItemPoint;
    this.ivUpdateItemPoint = ivUpdateItemPoint;
    this.llUpdateContent = llUpdateContent;
    this.mOtaRingView = mOtaRingView;
    this.mWaveBallProgress = mWaveBallProgress;
    this.rlTitle = rlTitle;
    this.tvAttentionContent = tvAttentionContent;
    this.tvAttentionItem = tvAttentionItem;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvOtaStatus = tvOtaStatus;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateItem = tvUpdateItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the RelativeLayout passed through bind; its type narrows the View that
    // ViewBinding.getRoot declares.
    return rootView;
  }

  @NonNull
  public static ActivityBleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is free-standing and
    // its own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only decides the LayoutParams type, and the
    // explicit addView below does the attaching so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_ble_update, parent, false);
    // A true flag with a null parent reaches addView on null and throws before bind is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is the break target for all fifteen null checks; control cannot fall out of the
    // block normally, because it ends in a return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // ID styles are mixed: btManualUpdate is camelCase while bt_update_now and most others use
      // underscores, yet every field is camelCase; each constant must follow the layout's
      // android:id value exactly.
      id = R.id.btManualUpdate;
      Button btManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btManualUpdate == null) {
        break missingId;
      }

      // Because id is set before each search, a layout missing both bt_update_now and
      // tv_ota_status reports only bt_update_now, the one checked first.
      id = R.id.bt_update_now;
      Button btUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btUpdateNow == null) {
        break missingId;
      }

      id = R.id.iv_attention_item_point;
      ImageView ivAttentionItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionItemPoint == null) {
        break missingId;
      }

      id = R.id.iv_update_item_point;
      ImageView ivUpdateItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateItemPoint == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayout llUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.mOtaRingView;
      OtaRingView mOtaRingView = ViewBindings.findChildViewById(rootView, id);
      if (mOtaRingView == null) {
        break missingId;
      }

      id = R.id.mWaveBallProgress;
      WaveBallProgress mWaveBallProgress = ViewBindings.findChildViewById(rootView, id);
      if (mWaveBallProgress == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_attention_content;
      TextView tvAttentionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionContent == null) {
        break missingId;
      }

      id = R.id.tv_attention_item;
      TextView tvAttentionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionItem == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_ota_status;
      TextView tvOtaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_item;
      TextView tvUpdateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateItem == null) {
        break missingId;
      }

      // All fifteen non-null views have been collected; the RelativeLayout cast fails with
      // ClassCastException if bind was handed a different view type.
      return new ActivityBleUpdateBinding((RelativeLayout) rootView, back, btManualUpdate,
          btUpdateNow, ivAttentionItemPoint, ivUpdateItemPoint, llUpdateContent, mOtaRingView,
          mWaveBallProgress, rlTitle, tvAttentionContent, tvAttentionItem, tvCurrentVersion,
          tvOtaStatus, tvUpdateContent, tvUpdateItem);
    }
    // Only a break lands here; getResourceName maps the stored integer to a package:type/entry
    // string, for example one ending in id/tv_ota_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name with concat; the thrown type is
    // NullPointerException, which callers must expect from bind and from both inflate overloads,
    // since both call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
