/*
 * Wraps the inflated activity_contacts_select view tree and exposes thirteen required children as
 * typed fields, among them a RecyclerView and a SwitchCityLetterListView. inflate builds the tree
 * from the layout and passes its root to bind. bind walks the ids in a fixed order, stops at the
 * first one it cannot find, and otherwise builds the binding in one constructor call. The fields
 * are final, so one binding always points at the same views for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.SwitchCityLetterListView;

/**
 * Binds activity_contacts_select: the search box, the contact count, the list with its letter
 * index and the select-all and import buttons; all views are required.
 */
public final class ActivityContactsSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContactsTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llContactCount;

  @NonNull
  public final TextView tvContactCount;

  @NonNull
  public final LinearLayout llContactsBottom;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView imgInput;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwitchCityLetterListView MyLetterListView01;

  /**
   * Takes every view already found. It is private, so bind is the only way to obtain an instance
   * and no field can be null.
   */
  private ActivityContactsSelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContactsTitle, @NonNull ImageView back, @NonNull TextView tvTitle, @NonNull EditText etSearchKey, @NonNull LinearLayout llContactCount, @NonNull TextView tvContactCount, @NonNull LinearLayout llContactsBottom, @NonNull ImageView imgSelect, @NonNull TextView tvSelect, @NonNull ImageView imgInput, @NonNull TextView tvInput, @NonNull RecyclerView mRecyclerView, @NonNull SwitchCityLetterListView MyLetterListView01) {
    this.rootView = rootView;
    this.rlContactsTitle = rlContactsTitle;
    this.back = back;
    this.tvTitle = tvTitle;
    this.etSearchKey = etSearchKey;
    this.llContactCount = llContactCount;
    this.tvContactCount = tvContactCount;
    this.llContactsBottom = llContactsBottom;
    this.imgSelect = imgSelect;
    this.tvSelect = tvSelect;
    this.imgInput = imgInput;
    this.tvInput = tvInput;
    this.mRecyclerView = mRecyclerView;
    this.MyLetterListView01 = MyLetterListView01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself, which bind needs;
    // attaching would return parent instead. The add below then attaches the root by hand.
    View root = inflater.inflate(R.layout.activity_contacts_select, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view being sought,
    // skipping the constructor and reaching the throw below. For example, if the search box is
    // missing, id equals R.id.et_search_key and the message names that resource.
    missingId: {
      id = R.id.rl_contacts_title;
      RelativeLayout rlContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlContactsTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_contact_count;
      LinearLayout llContactCount = ViewBindings.findChildViewById(rootView, id);
      if (llContactCount == null) {
        break missingId;
      }

      id = R.id.tv_contact_count;
      TextView tvContactCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCount == null) {
        break missingId;
      }

      id = R.id.ll_contacts_bottom;
      LinearLayout llContactsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContactsBottom == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.img_input;
      ImageView imgInput = ViewBindings.findChildViewById(rootView, id);
      if (imgInput == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, not rootView itself, so these ids
      // must sit below the root.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.MyLetterListView01;
      SwitchCityLetterListView MyLetterListView01 = ViewBindings.findChildViewById(rootView, id);
      if (MyLetterListView01 == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityContactsSelectBinding((RelativeLayout) rootView, rlContactsTitle, back, tvTitle, etSearchKey, llContactCount, tvContactCount, llContactsBottom, imgSelect, tvSelect, imgInput, tvInput, mRecyclerView, MyLetterListView01);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the exception
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
