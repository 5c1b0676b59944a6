/*
 * Binds the activity_world_clock_select layout: a RelativeLayout root with nine required children,
 * among them a project-specific SwitchCityLetterListView, an EditText, a RecyclerView and a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind looks up each id and
 * builds the object only when every one is present, so a constructed instance never holds a null
 * field.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.SwitchCityLetterListView;

public final class ActivityWorldClockSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCityLetterListView MyLetterListView01;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearchKey;

  /**
   * A plain androidx RecyclerView, not the SwipeRecyclerView used in the other activity bindings
   * here, so only standard RecyclerView methods apply to it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout searchParent;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvRollTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityWorldClockSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCityLetterListView MyLetterListView01, @NonNull ImageView back,
      @NonNull EditText etSearchKey, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout searchParent, @NonNull RelativeLayout title,
      @NonNull TextView tvRollTxt, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.MyLetterListView01 = MyLetterListView01;
    this.back = back;
    this.etSearchKey = etSearchKey;
    this.mRecyclerView = mRecyclerView;
    this.searchParent = searchParent;
    this.title = title;
    this.tvRollTxt = tvRollTxt;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching, then calling addView, gives the same result as attaching
   * directly; with attachToParent true the parent must be non-null.
   */
  @NonNull
  public static ActivityWorldClockSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_world_clock_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all nine ids with matching view types; otherwise it throws.
   */
  @NonNull
  public static ActivityWorldClockSelectBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are tried in field order. For example, if et_search_key is absent, the lookups for
    // MyLetterListView01 and back succeed, id becomes R.id.et_search_key, the lookup returns null,
    // and that name is reported without trying the six later ids.
    missingId: {
      id = R.id.MyLetterListView01;
      SwitchCityLetterListView MyLetterListView01 = ViewBindings.findChildViewById(rootView, id);
      if (MyLetterListView01 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_parent;
      ConstraintLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRollTxt;
      TextView tvRollTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRollTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Only reached once all nine views were found; the root must be a RelativeLayout for the
      // cast to work.
      return new ActivityWorldClockSelectBinding((RelativeLayout) rootView, MyLetterListView01, back,
          etSearchKey, mRecyclerView, searchParent, title, tvRollTxt, tvTitle, vBg);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
