/*
 * The Builder lays out a white rounded card inside a transparent, centred window. From top to
 * bottom it holds an indeterminate spinner, a hidden percentage line, the message and a hidden tip
 * line. After create(), setMessage, setSchedule and setTipVisible update those views in place,
 * even while the dialog is showing. All of them do nothing before create(). The dialog and views
 * always belong to the most recent create() call.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

/**
 * 卡片式进度dialog：转圈、提示文字、可选的进度百分比和提示行。
 * The views are built in code (no custom_card_progress_dialog layout in res); it can't be cancelled by
 * the user, callers close it through dismissDialog().
 */
public class CustomCardProgressDialog extends Dialog {

    public CustomCardProgressDialog(Context context) {
        super(context);
    }

    public CustomCardProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private CustomCardProgressDialog dialog;
        private TextView messageView;
        private TextView scheduleView;
        private TextView tipView;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomCardProgressDialog create() {
            dialog = new CustomCardProgressDialog(context, R.style.ActionSheetDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            int pad = dp(20);
            root.setPadding(pad, pad, pad, pad);
            // Keeps the card at least 140 dp wide, so a short or empty message still gives a card
            // of a usable size.
            root.setMinimumWidth(dp(140));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(12));
            root.setBackground(bg);

            ProgressBar progressBar = new ProgressBar(context);
            // The spinner never shows an amount; progress appears only as the percentage text
            // below it.
            progressBar.setIndeterminate(true);
            root.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

            // The percentage line sits 4 dp under the spinner, the message 10 dp lower and the tip
            // 6 dp under the message. Greys get lighter from message to percentage to tip.
            scheduleView = newText(13, 0xFF666666);
            scheduleView.setVisibility(View.GONE);
            root.addView(scheduleView, wrap(4));

            // Always visible, even before any text is set.
            messageView = newText(15, 0xFF333333);
            root.addView(messageView, wrap(10));

            tipView = newText(12, 0xFF999999);
            tipView.setVisibility(View.GONE);
            root.addView(tipView, wrap(6));

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        public void setMessage(String message) {
            if (messageView != null) {
                messageView.setText(message);
            }
        }

        /**
         * 显示进度百分比
         */
        public void setSchedule(int schedule) {
            if (scheduleView != null) {
                scheduleView.setVisibility(View.VISIBLE);
                // The value is shown as given, with no clamping: 42 gives "42%", 150 gives "150%".
                // Once shown, the line stays visible.
                scheduleView.setText(schedule + "%");
            }
        }

        /**
         * Shows or hides the tip line under the message.
         */
        public void setTipVisible(boolean visible) {
            if (tipView != null) {
                tipView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void dismissDialog() {
            // Calling it when the dialog isn't showing, or before create(), does nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * Builds a centred text line with the given size in sp and the given ARGB colour.
         */
        private TextView newText(int sp, int color) {
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        /**
         * A new params object is made for each child, because each view keeps its own
         * LayoutParams.
         */
        private LinearLayout.LayoutParams wrap(int topMarginDp) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(topMarginDp);
            return lp;
        }

        private int dp(float value) {
            // Same dp-to-pixel conversion with truncation: at density 3, wrap(10) gives a 30 px
            // top margin.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
