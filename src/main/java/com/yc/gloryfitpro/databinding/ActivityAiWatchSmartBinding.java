/*
 * Binds the R.layout.activity_ai_watch_smart layout, rooted in a ConstraintLayout, to an object
 * exposing fifteen of its child views as public final fields. A caller inflates through either
 * inflate overload or binds an existing root with bind. In both cases bind walks the ids in a
 * fixed order and constructs the instance only when every view is found. A missing view stops the
 * walk and throws with the resource name of that id, so a partly bound object never exists.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;

/**
 * Built only by bind, since the constructor is private; inflate delegates to bind after inflating.
 */
public final class ActivityAiWatchSmartBinding implements ViewBinding {
    /**
     * Holds the layout root. getRoot returns it typed as ConstraintLayout, matching the cast in
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView back2;

    /**
     * Typed as RecordButton. The view with R.id.btVoice in the layout must be of that class, or
     * the unchecked lookup result throws ClassCastException in bind.
     */
    @NonNull
    public final RecordButton btVoice;

    /**
     * Also a ConstraintLayout, but it is a descendant found by id, separate from the root object
     * held in rootView.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivKeyboard;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llAiWatchTip;

    @NonNull
    public final RelativeLayout rlAiStyle;

    @NonNull
    public final RelativeLayout rlAiStyleTitle;

    /**
     * Bound from R.id.rlTitle. The rlTitle fields in the other two bindings come from
     * R.id.rl_title, a different id.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvAiStyle;

    @NonNull
    public final RecyclerView rvChatList;

    /**
     * Stores each argument unchanged; bind guarantees none are null before calling it.
     */
    private ActivityAiWatchSmartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                        @NonNull ImageView back2, @NonNull RecordButton btVoice,
                                        @NonNull ConstraintLayout clBottom, @NonNull EditText etText,
                                        @NonNull ImageView ivExpand, @NonNull ImageView ivKeyboard,
                                        @NonNull ImageView ivSend, @NonNull ImageView ivVoice,
                                        @NonNull LinearLayout llAiWatchTip, @NonNull RelativeLayout rlAiStyle,
                                        @NonNull RelativeLayout rlAiStyleTitle, @NonNull RelativeLayout rlTitle,
                                        @NonNull RecyclerView rvAiStyle, @NonNull RecyclerView rvChatList) {
        this.rootView = rootView;
        this.back = back;
        this.back2 = back2;
        this.btVoice = btVoice;
        this.clBottom = clBottom;
        this.etText = etText;
        this.ivExpand = ivExpand;
        this.ivKeyboard = ivKeyboard;
        this.ivSend = ivSend;
        this.ivVoice = ivVoice;
        this.llAiWatchTip = llAiWatchTip;
        this.rlAiStyle = rlAiStyle;
        this.rlAiStyleTitle = rlAiStyleTitle;
        this.rlTitle = rlTitle;
        this.rvAiStyle = rvAiStyle;
        this.rvChatList = rvChatList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view passed to bind, which is the root produced by inflating this
        // layout.
        return rootView;
    }

    @NonNull
    public static ActivityAiWatchSmartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment give the root no parent-derived layout params; the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiWatchSmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is fixed at false so this call returns the layout root for bind, while
        // parent, when present, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_ai_watch_smart, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only descendants of rootView via ViewBindings.findChildViewById, so the root itself
     * is never matched against these ids.
     */
    @NonNull
    public static ActivityAiWatchSmartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id for each view is stored before its lookup. Breaking out leaves id at the first
        // missing view and skips the remaining lookups.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back2;
            ImageView back2 = ViewBindings.findChildViewById(rootView, id);
            if (back2 == null) {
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

            id = R.id.iv_expand;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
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

            id = R.id.ll_ai_watch_tip;
            LinearLayout llAiWatchTip = ViewBindings.findChildViewById(rootView, id);
            if (llAiWatchTip == null) {
                break missingId;
            }

            id = R.id.rl_ai_style;
            RelativeLayout rlAiStyle = ViewBindings.findChildViewById(rootView, id);
            if (rlAiStyle == null) {
                break missingId;
            }

            id = R.id.rl_ai_style_title;
            RelativeLayout rlAiStyleTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlAiStyleTitle == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_ai_style;
            RecyclerView rvAiStyle = ViewBindings.findChildViewById(rootView, id);
            if (rvAiStyle == null) {
                break missingId;
            }

            id = R.id.rvChatList;
            RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
            if (rvChatList == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeed. It still fails with ClassCastException
            // if rootView is not a ConstraintLayout.
            return new ActivityAiWatchSmartBinding((ConstraintLayout) rootView, back, back2, btVoice,
                    clBottom, etText, ivExpand, ivKeyboard, ivSend, ivVoice, llAiWatchTip, rlAiStyle,
                    rlAiStyleTitle, rlTitle, rvAiStyle, rvChatList);
        }
        // Example: if iv_expand is absent, back through etText are found, id stays R.id.iv_expand,
        // and the message ends with a name of the form package:id/iv_expand.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no throws clause, and it stops at the first
        // missing view instead of listing all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
