/*
 * Click callback that receives the clicked view and its position.
 */
package com.yc.gloryfitpro.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
