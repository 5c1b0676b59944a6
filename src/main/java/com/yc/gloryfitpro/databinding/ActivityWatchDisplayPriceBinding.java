/*
 * Holds final, typed references to the nineteen child views of the activity_watch_display_price
 * layout, so the screen's code can use them without its own id lookups. Both inflate overloads
 * load the layout and pass its root to bind. bind resolves every view in a fixed order and builds
 * the instance only after all of them are found. The private constructor sets each field once, so
 * an instance always matches exactly one inflated tree. Nothing here reads or changes view state,
 * and getRoot returns the tree that is to be displayed.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Views of the watch face detail screen: preview, name, price, download count, collect button, payment choice and sync.
 */
public final class ActivityWatchDisplayPriceBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private, so callers reach it only through getRoot, which
   * returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialName2;

  @NonNull
  public final ImageView ivWatchFaceCollect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDownloadPrice;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final LinearLayout llDisplayPrevice;

  @NonNull
  public final Button btPayToBuy;

  @NonNull
  public final LinearLayout llSelectPaymentMethod;

  @NonNull
  public final RelativeLayout rlAlipayPayment;

  @NonNull
  public final ImageView ivSelectAlipayPayment;

  @NonNull
  public final RelativeLayout rlWechatPayment;

  @NonNull
  public final ImageView ivSelectWechatPayment;

  @NonNull
  public final Button btConfirmPayment;

  @NonNull
  public final RelativeLayout rlSyncWatch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSyncWatchFace;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every view
   * argument for null. The annotations on the fields therefore hold for the life of the object.
   */
  private ActivityWatchDisplayPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView ivPic,
      @NonNull TextView tvDialName,
      @NonNull TextView tvDialName2,
      @NonNull ImageView ivWatchFaceCollect,
      @NonNull TextView tvPrice,
      @NonNull TextView tvDownloadPrice,
      @NonNull TextView tvDownloadCount,
      @NonNull LinearLayout llDisplayPrevice,
      @NonNull Button btPayToBuy,
      @NonNull LinearLayout llSelectPaymentMethod,
      @NonNull RelativeLayout rlAlipayPayment,
      @NonNull ImageView ivSelectAlipayPayment,
      @NonNull RelativeLayout rlWechatPayment,
      @NonNull ImageView ivSelectWechatPayment,
      @NonNull Button btConfirmPayment,
      @NonNull RelativeLayout rlSyncWatch,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvSyncWatchFace) {
    this.rootView = rootView;
    this.back = back;
    this.ivPic = ivPic;
    this.tvDialName = tvDialName;
    this.tvDialName2 = tvDialName2;
    this.ivWatchFaceCollect = ivWatchFaceCollect;
    this.tvPrice = tvPrice;
    this.tvDownloadPrice = tvDownloadPrice;
    this.tvDownloadCount = tvDownloadCount;
    this.llDisplayPrevice = llDisplayPrevice;
    this.btPayToBuy = btPayToBuy;
    this.llSelectPaymentMethod = llSelectPaymentMethod;
    this.rlAlipayPayment = rlAlipayPayment;
    this.ivSelectAlipayPayment = ivSelectAlipayPayment;
    this.rlWechatPayment = rlWechatPayment;
    this.ivSelectWechatPayment = ivSelectWechatPayment;
    this.btConfirmPayment = btConfirmPayment;
    this.rlSyncWatch = rlSyncWatch;
    this.progressBar = progressBar;
    this.tvSyncWatchFace = tvSyncWatchFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWatchDisplayPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchDisplayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent rather than the layout root, and bind needs the root. The parent is still passed so
    // that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_watch_display_price, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other means, as long as every required id exists below it. The
   * root itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityWatchDisplayPriceBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its id is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The return inside the block is the only way out on success.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only the descendants of rootView and never matches rootView
      // itself. Its result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_dial_name;
      TextView tvDialName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName == null) {
        break missingId;
      }

      id = R.id.tv_dial_name2;
      TextView tvDialName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialName2 == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_collect;
      ImageView ivWatchFaceCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFaceCollect == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_download_price;
      TextView tvDownloadPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPrice == null) {
        break missingId;
      }

      id = R.id.tv_download_count;
      TextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.ll_display_previce;
      LinearLayout llDisplayPrevice = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayPrevice == null) {
        break missingId;
      }

      id = R.id.bt_pay_to_buy;
      Button btPayToBuy = ViewBindings.findChildViewById(rootView, id);
      if (btPayToBuy == null) {
        break missingId;
      }

      id = R.id.ll_select_payment_method;
      LinearLayout llSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rl_alipay_payment;
      RelativeLayout rlAlipayPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipayPayment == null) {
        break missingId;
      }

      id = R.id.iv_select_alipay_payment;
      ImageView ivSelectAlipayPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAlipayPayment == null) {
        break missingId;
      }

      id = R.id.rl_wechat_payment;
      RelativeLayout rlWechatPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPayment == null) {
        break missingId;
      }

      id = R.id.iv_select_wechat_payment;
      ImageView ivSelectWechatPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWechatPayment == null) {
        break missingId;
      }

      id = R.id.bt_confirm_payment;
      Button btConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmPayment == null) {
        break missingId;
      }

      id = R.id.rl_sync_watch;
      RelativeLayout rlSyncWatch = ViewBindings.findChildViewById(rootView, id);
      if (rlSyncWatch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_sync_watch_face;
      TextView tvSyncWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWatchFace == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view, so no constructor argument is
      // null.
      return new ActivityWatchDisplayPriceBinding((RelativeLayout) rootView, back, ivPic, tvDialName, tvDialName2, ivWatchFaceCollect, tvPrice, tvDownloadPrice, tvDownloadCount, llDisplayPrevice, btPayToBuy, llSelectPaymentMethod, rlAlipayPayment, ivSelectAlipayPayment, rlWechatPayment, ivSelectWechatPayment, btConfirmPayment, rlSyncWatch, progressBar, tvSyncWatchFace);
    }
    // getResourceName gives the package:type/entry form of the numeric id. For example, a missing
    // tv_price is reported as com.yc.gloryfitpro:id/tv_price instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks any one of
    // these ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
