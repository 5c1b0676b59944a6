/*
 * Wraps the fragment_home layout so callers reach its views through typed fields instead of
 * repeated ID lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root view straight to bind. bind looks up
 * every required child in a fixed order and builds a TodayFoldHeadBinding for the top_ui include.
 * It then passes everything to the private constructor, and the first child it cannot find aborts
 * binding with a NullPointerException naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.smart.CircleClassicsHeader;
import com.yc.gloryfitpro.ui.customview.smart.FySmartRefreshLayout;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root; it is the same object as clHomeRoot, since bind uses the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butHomeIconSwitch;

  @NonNull
  public final CircleClassicsHeader cclhMainCircle;

  @NonNull
  public final ConstraintLayout clHomeRoot;

  @NonNull
  public final ConstraintLayout clHomeTitleP;

  @NonNull
  public final ImageView iconConnectHelp;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView ivChatGpt;

  @NonNull
  public final ImageView ivMineTopBg;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RollImage riCircle;

  @NonNull
  public final RelativeLayout rlConnectHelp;

  @NonNull
  public final FySmartRefreshLayout srlMainLayout;

  /**
   * Holds a binding for the included top_ui view rather than the view itself, so the header's
   * children are reached as topUi's own fields.
   */
  @NonNull
  public final TodayFoldHeadBinding topUi;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvRefreshConnectStatus;

  @NonNull
  public final TextView tvWeatherTemperature;

  /**
   * Private, so instances come only from bind, after every view has been found and cast; the
   * fields are final and never reassigned.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button butHomeIconSwitch,
      @NonNull CircleClassicsHeader cclhMainCircle, @NonNull ConstraintLayout clHomeRoot,
      @NonNull ConstraintLayout clHomeTitleP, @NonNull ImageView iconConnectHelp,
      @NonNull ImageView iconWeather, @NonNull ImageView ivChatGpt,
      @NonNull ImageView ivMineTopBg, @NonNull LinearLayout llWeather,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull RollImage riCircle, @NonNull RelativeLayout rlConnectHelp,
      @NonNull FySmartRefreshLayout srlMainLayout, @NonNull TodayFoldHeadBinding topUi,
      @NonNull TextView tvHealth, @NonNull TextView tvRefreshConnectStatus,
      @NonNull TextView tvWeatherTemperature) {
    this.rootView = rootView;
    this.butHomeIconSwitch = butHomeIconSwitch;
    this.cclhMainCircle = cclhMainCircle;
    this.clHomeRoot = clHomeRoot;
    this.clHomeTitleP = clHomeTitleP;
    this.iconConnectHelp = iconConnectHelp;
    this.iconWeather = iconWeather;
    this.ivChatGpt = ivChatGpt;
    this.ivMineTopBg = ivMineTopBg;
    this.llWeather = llWeather;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.riCircle = riCircle;
    this.rlConnectHelp = rlConnectHelp;
    this.srlMainLayout = srlMainLayout;
    this.topUi = topUi;
    this.tvHealth = tvHealth;
    this.tvRefreshConnectStatus = tvRefreshConnectStatus;
    this.tvWeatherTemperature = tvWeatherTemperature;
  }

  /**
   * Returns the root that bind was given, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for that container, but
    // attaching is always left to the next step; bind then runs whether or not the root was
    // attached.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing only the first one in that
   * order is reported; for example, if both ll_weather and tvHealth were absent, the message names
   * ll_weather.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.but_home_icon_switch;
      Button butHomeIconSwitch = ViewBindings.findChildViewById(rootView, id);
      if (butHomeIconSwitch == null) {
        break missingId;
      }

      id = R.id.cclh_main_circle;
      CircleClassicsHeader cclhMainCircle = ViewBindings.findChildViewById(rootView, id);
      if (cclhMainCircle == null) {
        break missingId;
      }

      // The root itself serves as clHomeRoot, with no lookup; if the root is not a
      // ConstraintLayout this cast throws ClassCastException, though only after the two lookups
      // above have passed.
      ConstraintLayout clHomeRoot = (ConstraintLayout) rootView;

      id = R.id.cl_home_title_p;
      ConstraintLayout clHomeTitleP = ViewBindings.findChildViewById(rootView, id);
      if (clHomeTitleP == null) {
        break missingId;
      }

      id = R.id.icon_connect_help;
      ImageView iconConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconConnectHelp == null) {
        break missingId;
      }

      id = R.id.icon_weather;
      ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather == null) {
        break missingId;
      }

      id = R.id.ivChatGpt;
      ImageView ivChatGpt = ViewBindings.findChildViewById(rootView, id);
      if (ivChatGpt == null) {
        break missingId;
      }

      id = R.id.iv_mine_top_bg;
      ImageView ivMineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTopBg == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.riCircle;
      RollImage riCircle = ViewBindings.findChildViewById(rootView, id);
      if (riCircle == null) {
        break missingId;
      }

      id = R.id.rl_connect_help;
      RelativeLayout rlConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectHelp == null) {
        break missingId;
      }

      id = R.id.srl_main_layout;
      FySmartRefreshLayout srlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMainLayout == null) {
        break missingId;
      }

      id = R.id.top_ui;
      // Found as a plain View because the include is wrapped by TodayFoldHeadBinding instead of
      // being stored directly.
      View topUi = ViewBindings.findChildViewById(rootView, id);
      if (topUi == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever TodayFoldHeadBinding.bind throws surfaces
      // ahead of any missing view further down.
      TodayFoldHeadBinding binding_topUi = TodayFoldHeadBinding.bind(topUi);

      id = R.id.tvHealth;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_refresh_connect_status;
      TextView tvRefreshConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_weather_temperature;
      TextView tvWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperature == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and clHomeRoot refer to one object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, butHomeIconSwitch, cclhMainCircle,
          clHomeRoot, clHomeTitleP, iconConnectHelp, iconWeather, ivChatGpt, ivMineTopBg, llWeather,
          mNestedScrollView, mRecyclerView, riCircle, rlConnectHelp, srlMainLayout,
          binding_topUi, tvHealth, tvRefreshConnectStatus, tvWeatherTemperature);
    }
    // Only reachable through a break, with id left at the failed lookup; the ID is turned into its
    // resource name so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
