/*
 * Binds the views of the R.layout.activity_ai_translation layout to one object whose public final
 * fields refer directly to its child views. Both inflate overloads read the layout and pass its
 * root to bind. bind finds each required child by id in a fixed order, then builds the object
 * through the private constructor. If any child is absent, bind throws and no object is built.
 * Once built, the fields never change, and they all point into the view tree under the
 * LinearLayout returned by getRoot.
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
import com.yc.gloryfitpro.ui.customview.device.TransPlayImageView;

/**
 * The constructor is private, so instances come only from bind; both inflate overloads end in bind
 * as well.
 */
public final class ActivityAiTranslationBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot with the LinearLayout type, matching
     * the cast bind makes before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.back. Like every field below, it is non-null once the object exists, because
     * bind throws before construction whenever a lookup returns null.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout clTransResult;

    @NonNull
    public final EditText etOriginalTranslation;

    @NonNull
    public final ImageView ivAlreadyCopy;

    /**
     * This field and ivOriginalPlay are typed as TransPlayImageView. The views with those ids in
     * the layout must be of that class, or the unchecked result of findChildViewById fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final TransPlayImageView ivAlreadyPlay;

    @NonNull
    public final ImageView ivDeleteHis;

    @NonNull
    public final ImageView ivLanSwitch;

    @NonNull
    public final ImageView ivOriginalCopy;

    @NonNull
    public final ImageView ivOriginalDelete;

    @NonNull
    public final TransPlayImageView ivOriginalPlay;

    @NonNull
    public final ImageView ivOriginalVoice;

    @NonNull
    public final ImageView ivStartTrans;

    @NonNull
    public final LinearLayout llOriginal;

    @NonNull
    public final LinearLayout llToTrans;

    @NonNull
    public final NestedScrollView mNestedScrollView;

    /**
     * Bound from R.id.rl_title, the only id in this class spelled with underscores. The field name
     * does not match the id spelling, so search for rl_title when tracing it in the layout.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvTransLanHis;

    /**
     * Typed as SmartRefreshLayout from com.scwang.smartrefresh, so that library must be on the
     * classpath for this class to load and for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;

    @NonNull
    public final TextView tvAlreadyTranslation;

    @NonNull
    public final TextView tvOriginalLan;

    @NonNull
    public final TextView tvToLan;

    /**
     * Only assigns, with no checks of its own; it relies on bind having already rejected every
     * null lookup.
     */
    private ActivityAiTranslationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                         @NonNull ConstraintLayout clTransResult, @NonNull EditText etOriginalTranslation,
                                         @NonNull ImageView ivAlreadyCopy, @NonNull TransPlayImageView ivAlreadyPlay,
                                         @NonNull ImageView ivDeleteHis, @NonNull ImageView ivLanSwitch,
                                         @NonNull ImageView ivOriginalCopy, @NonNull ImageView ivOriginalDelete,
                                         @NonNull TransPlayImageView ivOriginalPlay, @NonNull ImageView ivOriginalVoice,
                                         @NonNull ImageView ivStartTrans, @NonNull LinearLayout llOriginal,
                                         @NonNull LinearLayout llToTrans, @NonNull NestedScrollView mNestedScrollView,
                                         @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTransLanHis,
                                         @NonNull SmartRefreshLayout smartLayout,
                                         @NonNull TextView tvAlreadyTranslation,
                                         @NonNull TextView tvOriginalLan, @NonNull TextView tvToLan) {
        this.rootView = rootView;
        this.back = back;
        this.clTransResult = clTransResult;
        this.etOriginalTranslation = etOriginalTranslation;
        this.ivAlreadyCopy = ivAlreadyCopy;
        this.ivAlreadyPlay = ivAlreadyPlay;
        this.ivDeleteHis = ivDeleteHis;
        this.ivLanSwitch = ivLanSwitch;
        this.ivOriginalCopy = ivOriginalCopy;
        this.ivOriginalDelete = ivOriginalDelete;
        this.ivOriginalPlay = ivOriginalPlay;
        this.ivOriginalVoice = ivOriginalVoice;
        this.ivStartTrans = ivStartTrans;
        this.llOriginal = llOriginal;
        this.llToTrans = llToTrans;
        this.mNestedScrollView = mNestedScrollView;
        this.rlTitle = rlTitle;
        this.rvTransLanHis = rvTransLanHis;
        this.smartLayout = smartLayout;
        this.tvAlreadyTranslation = tvAlreadyTranslation;
        this.tvOriginalLan = tvOriginalLan;
        this.tvToLan = tvToLan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same object bind received as rootView, so it is the inflated layout root
        // rather than any parent it was added to.
        return rootView;
    }

    @NonNull
    public static ActivityAiTranslationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is not attached anywhere. The caller must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiTranslationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root that bind
        // needs rather than the parent. The parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_ai_translation, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException,
            // so a null parent works only with attachToParent false.
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing child makes this method throw
        // while the root stays attached to parent.
        return bind(root);
    }

    /**
     * Accepts any View but expects the root of this layout. ViewBindings.findChildViewById
     * searches only descendants of rootView, not rootView itself, and returns null when rootView
     * is not a ViewGroup.
     */
    @NonNull
    public static ActivityAiTranslationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup. When a break leaves this labeled block, id
        // still names the first view that was not found, and later ids are never tried.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clTransResult;
            ConstraintLayout clTransResult = ViewBindings.findChildViewById(rootView, id);
            if (clTransResult == null) {
                break missingId;
            }

            id = R.id.etOriginalTranslation;
            EditText etOriginalTranslation = ViewBindings.findChildViewById(rootView, id);
            if (etOriginalTranslation == null) {
                break missingId;
            }

            id = R.id.ivAlreadyCopy;
            ImageView ivAlreadyCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivAlreadyCopy == null) {
                break missingId;
            }

            id = R.id.ivAlreadyPlay;
            TransPlayImageView ivAlreadyPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlreadyPlay == null) {
                break missingId;
            }

            id = R.id.ivDeleteHis;
            ImageView ivDeleteHis = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteHis == null) {
                break missingId;
            }

            id = R.id.ivLanSwitch;
            ImageView ivLanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivLanSwitch == null) {
                break missingId;
            }

            id = R.id.ivOriginalCopy;
            ImageView ivOriginalCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalCopy == null) {
                break missingId;
            }

            id = R.id.ivOriginalDelete;
            ImageView ivOriginalDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalDelete == null) {
                break missingId;
            }

            id = R.id.ivOriginalPlay;
            TransPlayImageView ivOriginalPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalPlay == null) {
                break missingId;
            }

            id = R.id.ivOriginalVoice;
            ImageView ivOriginalVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginalVoice == null) {
                break missingId;
            }

            id = R.id.ivStartTrans;
            ImageView ivStartTrans = ViewBindings.findChildViewById(rootView, id);
            if (ivStartTrans == null) {
                break missingId;
            }

            id = R.id.llOriginal;
            LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
            if (llOriginal == null) {
                break missingId;
            }

            id = R.id.llToTrans;
            LinearLayout llToTrans = ViewBindings.findChildViewById(rootView, id);
            if (llToTrans == null) {
                break missingId;
            }

            id = R.id.mNestedScrollView;
            NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mNestedScrollView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvTransLanHis;
            RecyclerView rvTransLanHis = ViewBindings.findChildViewById(rootView, id);
            if (rvTransLanHis == null) {
                break missingId;
            }

            id = R.id.smartLayout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.tvAlreadyTranslation;
            TextView tvAlreadyTranslation = ViewBindings.findChildViewById(rootView, id);
            if (tvAlreadyTranslation == null) {
                break missingId;
            }

            id = R.id.tvOriginalLan;
            TextView tvOriginalLan = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalLan == null) {
                break missingId;
            }

            id = R.id.tvToLan;
            TextView tvToLan = ViewBindings.findChildViewById(rootView, id);
            if (tvToLan == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityAiTranslationBinding((LinearLayout) rootView, back, clTransResult,
                    etOriginalTranslation, ivAlreadyCopy, ivAlreadyPlay, ivDeleteHis, ivLanSwitch,
                    ivOriginalCopy, ivOriginalDelete, ivOriginalPlay, ivOriginalVoice, ivStartTrans,
                    llOriginal, llToTrans, mNestedScrollView, rlTitle, rvTransLanHis, smartLayout,
                    tvAlreadyTranslation, tvOriginalLan, tvToLan);
        }
        // Example: if the layout lacks ivLanSwitch, the lookups for back through ivDeleteHis
        // succeed and the break leaves id at R.id.ivLanSwitch. getResourceName then yields a name
        // of the form package:id/ivLanSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate need not declare it, and only
        // the first missing view appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
