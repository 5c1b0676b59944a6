/*
 * Inflates or wraps the fragment_watch_face_image layout and exposes its RelativeLayout root plus
 * nineteen required descendants as public final fields. The two inflate overloads produce a view
 * tree and hand it to bind. bind resolves every child by ID in a fixed order and builds the holder
 * only when all of them exist. The first missing child aborts with a NullPointerException naming
 * its resource. A view of the wrong class aborts with a ClassCastException. A returned instance
 * never holds a null field.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.CustomDialGridView;

public final class FragmentWatchFaceImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under this name. getRoot returns it too.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final RoundedImageView ivSetDateBottom;

  @NonNull
  public final ImageView ivSetDateBottomBond;

  @NonNull
  public final RoundedImageView ivSetDateTop;

  @NonNull
  public final ImageView ivSetDateTopBond;

  @NonNull
  public final LinearLayout llFontColor;

  @NonNull
  public final CustomDialGridView mFontGridView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedImageView rivImageWatchFacePreview;

  @NonNull
  public final RelativeLayout rlImageWatchFacePreview;

  /**
   * The field is typed LinearLayout despite its rl prefix. bind casts to the declared type, so the
   * layout element with this ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlPreviewWidgetBottom;

  @NonNull
  public final LinearLayout rlPreviewWidgetTop;

  @NonNull
  public final RelativeLayout rlSyncWatchFace;

  @NonNull
  public final RecyclerView rvImageWatchFaceBg;

  @NonNull
  public final TextView tvFontColor;

  @NonNull
  public final TextView tvPreviewDateBottom;

  @NonNull
  public final TextView tvPreviewDateTop;

  @NonNull
  public final TextView tvPreviewTimeBottom;

  @NonNull
  public final TextView tvPreviewTimeTop;

  @NonNull
  public final TextView tvSyncWatchFace;

  /**
   * Arguments are positional, and six of them are TextViews. Swapping two of those still compiles
   * but binds the wrong view, so the call at the end of bind must keep exactly this order.
   */
  private FragmentWatchFaceImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull RoundedImageView ivSetDateBottom,
      @NonNull ImageView ivSetDateBottomBond, @NonNull RoundedImageView ivSetDateTop,
      @NonNull ImageView ivSetDateTopBond, @NonNull LinearLayout llFontColor,
      @NonNull CustomDialGridView mFontGridView, @NonNull ProgressBar progressBar,
      @NonNull RoundedImageView rivImageWatchFacePreview,
      @NonNull RelativeLayout rlImageWatchFacePreview,
      @NonNull LinearLayout rlPreviewWidgetBottom, @NonNull LinearLayout rlPreviewWidgetTop,
      @NonNull RelativeLayout rlSyncWatchFace, @NonNull RecyclerView rvImageWatchFaceBg,
      @NonNull TextView tvFontColor, @NonNull TextView tvPreviewDateBottom,
      @NonNull TextView tvPreviewDateTop, @NonNull TextView tvPreviewTimeBottom,
      @NonNull TextView tvPreviewTimeTop, @NonNull TextView tvSyncWatchFace) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.ivSetDateBottom = ivSetDateBottom;
    this.ivSetDateBottomBond = ivSetDateBottomBond;
    this.ivSetDateTop = ivSetDateTop;
    this.ivSetDateTopBond = ivSetDateTopBond;
    this.llFontColor = llFontColor;
    this.mFontGridView = mFontGridView;
    this.progressBar = progressBar;
    this.rivImageWatchFacePreview = rivImageWatchFacePreview;
    this.rlImageWatchFacePreview = rlImageWatchFacePreview;
    this.rlPreviewWidgetBottom = rlPreviewWidgetBottom;
    this.rlPreviewWidgetTop = rlPreviewWidgetTop;
    this.rlSyncWatchFace = rlSyncWatchFace;
    this.rvImageWatchFaceBg = rvImageWatchFaceBg;
    this.tvFontColor = tvFontColor;
    this.tvPreviewDateBottom = tvPreviewDateBottom;
    this.tvPreviewDateTop = tvPreviewDateTop;
    this.tvPreviewTimeBottom = tvPreviewTimeBottom;
    this.tvPreviewTimeTop = tvPreviewTimeTop;
    this.tvSyncWatchFace = tvSyncWatchFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchFaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes. The
    // caller has to supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the new view rather than the parent. Attaching
    // is done by hand below. This fails with NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_watch_face_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceImageBinding bind(@NonNull View rootView) {
    // The root must be a RelativeLayout. Otherwise the cast throws before any child is looked up.
    RelativeLayout allLayout = (RelativeLayout) rootView;

    int id;
    // Each step stores its ID in id before the lookup. A null result breaks out of this labeled
    // block past the return and falls through to the throw, so no partly filled instance is ever
    // built.
    missingId: {
      id = R.id.iv_set_date_bottom;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast at this assignment, so a view with this ID but a different
      // class throws ClassCastException instead of breaking out.
      RoundedImageView ivSetDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSetDateBottom == null) {
        break missingId;
      }

      id = R.id.iv_set_date_bottom_bond;
      ImageView ivSetDateBottomBond = ViewBindings.findChildViewById(rootView, id);
      if (ivSetDateBottomBond == null) {
        break missingId;
      }

      id = R.id.iv_set_date_top;
      RoundedImageView ivSetDateTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSetDateTop == null) {
        break missingId;
      }

      id = R.id.iv_set_date_top_bond;
      ImageView ivSetDateTopBond = ViewBindings.findChildViewById(rootView, id);
      if (ivSetDateTopBond == null) {
        break missingId;
      }

      id = R.id.ll_font_color;
      LinearLayout llFontColor = ViewBindings.findChildViewById(rootView, id);
      if (llFontColor == null) {
        break missingId;
      }

      id = R.id.mFontGridView;
      CustomDialGridView mFontGridView = ViewBindings.findChildViewById(rootView, id);
      if (mFontGridView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riv_image_watch_face_preview;
      RoundedImageView rivImageWatchFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (rivImageWatchFacePreview == null) {
        break missingId;
      }

      id = R.id.rl_image_watch_face_preview;
      RelativeLayout rlImageWatchFacePreview = ViewBindings.findChildViewById(rootView, id);
      if (rlImageWatchFacePreview == null) {
        break missingId;
      }

      id = R.id.rl_preview_widget_bottom;
      LinearLayout rlPreviewWidgetBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewWidgetBottom == null) {
        break missingId;
      }

      id = R.id.rl_preview_widget_top;
      LinearLayout rlPreviewWidgetTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewWidgetTop == null) {
        break missingId;
      }

      id = R.id.rl_sync_watch_face;
      RelativeLayout rlSyncWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (rlSyncWatchFace == null) {
        break missingId;
      }

      id = R.id.rv_image_watch_face_bg;
      RecyclerView rvImageWatchFaceBg = ViewBindings.findChildViewById(rootView, id);
      if (rvImageWatchFaceBg == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.tv_preview_date_bottom;
      TextView tvPreviewDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDateBottom == null) {
        break missingId;
      }

      id = R.id.tv_preview_date_top;
      TextView tvPreviewDateTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDateTop == null) {
        break missingId;
      }

      id = R.id.tv_preview_time_bottom;
      TextView tvPreviewTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_preview_time_top;
      TextView tvPreviewTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_sync_watch_face;
      TextView tvSyncWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWatchFace == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed. The second cast of rootView cannot
      // fail here, because the same cast already passed at the top.
      return new FragmentWatchFaceImageBinding((RelativeLayout) rootView, allLayout, ivSetDateBottom,
          ivSetDateBottomBond, ivSetDateTop, ivSetDateTopBond, llFontColor, mFontGridView,
          progressBar, rivImageWatchFacePreview, rlImageWatchFacePreview, rlPreviewWidgetBottom,
          rlPreviewWidgetTop, rlSyncWatchFace, rvImageWatchFaceBg, tvFontColor, tvPreviewDateBottom,
          tvPreviewDateTop, tvPreviewTimeBottom, tvPreviewTimeTop, tvSyncWatchFace);
    }
    // Only the first absent view is reported. For example, if ll_font_color and tv_font_color are
    // both missing, the break happens while id equals R.id.ll_font_color. The message then ends
    // with getResourceName's package:id/ll_font_color form, and tv_font_color is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
