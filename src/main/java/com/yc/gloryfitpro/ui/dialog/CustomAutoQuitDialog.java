/*
 * The Builder assembles a rounded, translucent card with an optional icon above a white message,
 * inside a transparent, centred window. Showing the dialog starts a fade on the card, and the
 * fade's end action closes the dialog through dismissDialog, the same path callers use. The
 * Builder holds the dialog and views from the last create(). The setters do nothing before
 * create() has run.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

/**
 * 自动消失的提示dialog：一张图标和一行文字，显示一会后淡出并关闭。
 * The views are built in code (no custom_auto_quit_dialog layout in res); message and icon may be set
 * after show(), the builder keeps the views.
 */
public class CustomAutoQuitDialog extends Dialog {
    /**
     * How long the dialog stays fully visible before it starts to fade.
     */
    private static final long HOLD_TIME = 1000;
    /**
     * With the default values the card stays fully opaque for 1000 ms and fades over the next 1000
     * ms, so it is gone about 2 s after showing.
     */
    private static final long DEFAULT_ANIM_DURATION = 1000;

    public CustomAutoQuitDialog(Context context) {
        super(context);
    }

    public CustomAutoQuitDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private CustomAutoQuitDialog dialog;
        private LinearLayout root;
        private ImageView imageView;
        private TextView messageView;
        /**
         * Read by the show listener each time the dialog appears, not by create(), so a value set
         * later still applies to the next show.
         */
        private long animDuration = DEFAULT_ANIM_DURATION;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 淡出动画时长(ms)，需在create()之前设置
         */
        public Builder setAnimDuration(long duration) {
            this.animDuration = duration;
            return this;
        }

        public CustomAutoQuitDialog create() {
            dialog = new CustomAutoQuitDialog(context, R.style.ActionSheetDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            int pad = dp(20);
            root.setPadding(pad, pad, pad, pad);
            root.setMinimumWidth(dp(120));
            GradientDrawable bg = new GradientDrawable();
            // Black with partial alpha, so what lies behind the card shows through.
            bg.setColor(0xCC000000);
            bg.setCornerRadius(dp(10));
            root.setBackground(bg);

            imageView = new ImageView(context);
            // 没有设置图片时不显示
            imageView.setVisibility(View.GONE);
            root.addView(imageView, new LinearLayout.LayoutParams(dp(40), dp(40)));

            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(8);
            root.addView(messageView, lp);

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the rounded card is drawn, not a
                // rectangular dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
            }
            // A tap outside can close the dialog before the fade ends; the end action then finds
            // it no longer showing and does nothing.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnShowListener(d -> {
                // Alpha goes back to 1 first, because an earlier fade left the card at 0 and a
                // second show would otherwise be invisible.
                root.setAlpha(1f);
                root.animate().alpha(0f).setStartDelay(HOLD_TIME).setDuration(animDuration)
                        .withEndAction(this::dismissDialog).start();
            });
            return dialog;
        }

        public void setMessage(String message) {
            if (messageView != null) {
                messageView.setText(message);
            }
        }

        public void setMessageVisible(boolean visible) {
            if (messageView != null) {
                messageView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public void setImageRes(int resId) {
            if (imageView != null) {
                imageView.setImageResource(resId);
                // The icon appears only once an image is set; no method here hides it again.
                imageView.setVisibility(View.VISIBLE);
            }
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                // Cancelling the animator first stops its end action from running, since
                // ViewPropertyAnimator skips end actions on cancel.
                root.animate().cancel();
                dialog.dismiss();
            }
        }

        private int dp(float value) {
            // Converts dp to pixels and truncates the result: at density 2.75, dp(10) is 27.5,
            // which gives 27 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
