/*
 * Holds references to the eleven views of the dialog_pic_upgrade layout, rooted in a
 * RelativeLayout. A caller obtains an instance through an inflate overload, which inflates the
 * layout and forwards the root to bind. bind can also wrap a tree that is already inflated. bind
 * resolves every field by id before calling the private constructor, so no field is ever null once
 * an instance exists. ivPic uses RoundedImageView from the roundedimageview library, and
 * typeView-style third-party views are bound the same way as platform widgets.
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

public final class DialogPicUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Declared as RoundedImageView, so the view with id ivPic must be of that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout llyout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvWatchFaceDownloadNumber;

  @NonNull
  public final TextView txtSync;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes the root first and then the eleven views in the same order bind finds them.
   */
  private DialogPicUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RoundedImageView ivPic,
      @NonNull LinearLayout llyout, @NonNull RecyclerView mRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvWatchFaceDownloadNumber, @NonNull TextView txtSync,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivPic = ivPic;
    this.llyout = llyout;
    this.mRecyclerView = mRecyclerView;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.rlTitle = rlTitle;
    this.tvWatchFaceDownloadNumber = tvWatchFaceDownloadNumber;
    this.txtSync = txtSync;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView. A false value with a non-null
   * parent only lends that parent's layout parameters to the root.
   */
  @NonNull
  public static DialogPicUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pic_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups in sequence. The first null breaks out with id already set to the missing
    // view's id. For example, if progressBar is absent, the five lookups from rlBottom to txtTitle
    // never run.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      // findChildViewById returns a type inferred from this variable, so a view of another class
      // under this id fails with ClassCastException at the assignment rather than returning null.
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llyout;
      LinearLayout llyout = ViewBindings.findChildViewById(rootView, id);
      if (llyout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_face_download_number;
      TextView tvWatchFaceDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchFaceDownloadNumber == null) {
        break missingId;
      }

      id = R.id.txtSync;
      TextView txtSync = ViewBindings.findChildViewById(rootView, id);
      if (txtSync == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws.
      return new DialogPicUpgradeBinding((RelativeLayout) rootView, ivDialogClose, ivPic, llyout,
          mRecyclerView, progressBar, rlBottom, rlPreview, rlTitle, tvWatchFaceDownloadNumber,
          txtSync, txtTitle);
    }
    // The message combines the fixed prefix with the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
