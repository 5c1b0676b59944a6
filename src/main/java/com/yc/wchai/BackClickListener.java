/*
 * Handles taps on the back view. Unless the controller is already exiting, it tells the page with
 * a lifeCycle/backOut JSON message and then finishes the activity.
 */
package com.yc.wchai;

import android.view.View;

import org.json.JSONObject;

public final class BackClickListener implements View.OnClickListener {

    public final AiPageController owner;

    @Override
    public void onClick(View v) {

        if (!owner.exiting) {
            try {
                if (owner.webBridge != null) {
                    JSONObject json = new JSONObject();
                    json.put("type", "lifeCycle");
                    json.put("subType", "backOut");
                    json.put("msg", "");
                    owner.webBridge.send(json.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs even when building or sending the message failed, so a failed send still closes
            // the page.
            owner.activity.finish();

        }

    }

    public BackClickListener(AiPageController owner) { this.owner = owner; }
}
