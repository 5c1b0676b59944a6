/*
 * Hosts the SDK's page. onCreate hands the activity and an audio callback to AiPageController,
 * which builds the views from the saved state. onDestroy removes the receiver that the controller
 * exposes.
 */
package com.yc.cpts;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.yc.wchai.AiPageController;
import com.yc.wchai.AudioCallback;

/**
 * The SDK's web page screen, started by AiMobile.start with the page type ("hType"), the watch id
 * ("uid") and the watch list ("watchlist") as extras. AiPageController builds the page; while the
 * page records audio the screen is kept on.
 */
public class AiActivity extends Activity {

    private AiPageController controller;

    /**
     * The page may report recording from another thread, and window flags have to change on the UI
     * thread, hence runOnUiThread.
     */
    private final AudioCallback audioCallback = new AudioCallback() {
        @Override
        public void onStart() {
            runOnUiThread(() -> getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        }

        @Override
        public void onStop() {
            runOnUiThread(() -> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new AiPageController(this, audioCallback);
        controller.initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The controller registered this receiver. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, which is caught so that destruction still completes.
        if (controller != null && controller.intentReceiver != null) {
            try {
                unregisterReceiver(controller.intentReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
