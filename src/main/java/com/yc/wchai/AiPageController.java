/*
 * Drives the activity's single web page. It inflates the layout and wires a JavaScript bridge, web
 * clients and a file chooser around the WebView. It then loads a portal URL that carries encrypted
 * device and intent data, and listens for three broadcast actions. Permission requests from the
 * page go through requestPermission, and granted results go back to the page as JSON messages
 * through webBridge. initViews must run first, because every other method reads webBridge, which
 * initViews sets. onStart and onStop are passed through unchanged to the callbacks object.
 */
package com.yc.wchai;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.yc.cpts.AiActivity;
import com.yc.webai.HType;

import org.json.JSONObject;

import java.net.URLEncoder;

// 主页面控制器，管理界面初始化、权限请求等
public final class AiPageController implements PermissionOwner, AudioCallback, PageLoadListener, PermissionRequester {

    public final AudioCallback callbacks;

    public final AiActivity activity;
    public LinearLayout titleLayout;
    public LinearLayout backView;
    public WebView webView;

    public IntentReceiver intentReceiver;

    public JsCallback webBridge;

    public ProgressBar progressBar;

    /**
     * BackClickListener reads this; while it is true, taps on the back view do nothing.
     */
    public boolean exiting = false;

    public boolean pageLoaded = false;

    public AiPageController(AiActivity activity, AudioCallback callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    public final void initViews(Bundle savedInstanceState) {

        activity.setContentView(R.layout.ai_main);

        titleLayout = activity.findViewById(R.id.title_ll);
        backView = activity.findViewById(R.id.back_view);
        webView = activity.findViewById(R.id.web_view);
        progressBar = activity.findViewById(R.id.progress_bar);



        backView.setOnClickListener(new BackClickListener(this));

        // 0 is PackageManager.PERMISSION_GRANTED, so this asks only when notification posting is
        // not yet allowed. Request code 0 tags this request.
        if (ActivityCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }

        webBridge = new JsCallback(activity, webView);

        JsCallback bridge = webBridge.prepare();

        // pageController must be set before the ImageFileChooser below is built, because the
        // chooser receives bridge.pageController at construction and would otherwise get null.
        bridge.pageController = this;
        WatchWebBridge wb = new WatchWebBridge(bridge.activity, this, this, bridge);
        bridge.watchWebBridge = wb;

        // Scripts on the page reach the WatchWebBridge through the global JavaScript name
        // OsJsBridge.
        bridge.webView.addJavascriptInterface(wb, "OsJsBridge");

        ImageFileChooser chooser = new ImageFileChooser(bridge.activity, bridge.pageController);
        bridge.fileChooser = chooser;

        WebCallbackRef callbackRef = new WebCallbackRef(this);

        // Both clients share one WebCallbackRef that points back at this controller. They are set
        // before the first load so that the load's events reach them.
        bridge.webView.setWebViewClient(new WebPageViewClient(callbackRef));
        bridge.webView.setWebChromeClient(new WebPageChromeClient(bridge, callbackRef));

        loadPageUrl();

        // 注册广播接收器
        try {
            intentReceiver = new IntentReceiver(webBridge, this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("h.intent.action.SET_LANGUAGE_ACTION");
            filter.addAction("h.intent.action.DRAW_CALLBACK_ACTION");
            filter.addAction("h.intent.action.IMAGE_WATCH_FACE");

            // API 33 and above (both branches do the same) pass RECEIVER_NOT_EXPORTED, so other
            // apps' broadcasts are not delivered. Older releases use the two-argument form, which
            // lacks that flag.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt > Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(intentReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else if (sdkInt == 33) {
                activity.registerReceiver(intentReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(intentReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void loadPageUrl() {
        // If building or encrypting the params fails, the outer catch leaves this bare address,
        // which then loads without a params query.
        String url = "https://h5-portal.example/";
        Intent intent = activity.getIntent();
        try {
            // The request JSON built from the activity and its launch intent is encrypted. It is
            // then URL-encoded in UTF-8 below, because it travels as the params query value.
            String base64 = AesEncryptor.encrypt(DeviceInfoJson.buildRequestJson(activity, intent));

            StringBuilder sb = new StringBuilder();
            String tempStr = "";


            try {
                // hType picks the section path. For example, a value equal to
                // HType.AI_TOOLS.getValue() gives the model/aitools path. A missing extra, an
                // unmatched value or any exception here falls back to the portal root.
                if (intent.hasExtra("hType")) {
                    int type = intent.getIntExtra("hType", 0);
                    if (type == HType.AI_DRAWING.getValue()) {
                        tempStr = "https://h5-portal.example/model/draw";
                    } else if (type == HType.AI_TOOLS.getValue()) {
                        tempStr = "https://h5-portal.example/model/aitools";
                    } else if (type == HType.AI_HEALTHY.getValue()) {
                        tempStr = "https://h5-portal.example/model/healthy";
                    } else {
                        tempStr = "https://h5-portal.example/";
                    }
                } else {
                    tempStr = "https://h5-portal.example/";
                }
            } catch (Exception e) {
                tempStr = "https://h5-portal.example/";
            }


            sb.append(tempStr).append("?params=");
            sb.append(URLEncoder.encode(base64, "UTF-8"));
            url = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After this, getIntent returns null, so a later call cannot pick a section again from the
        // same extras.
        activity.setIntent(null);
        webBridge.webView.loadUrl(url);
    }

    /**
     * Handles "image", "audio" and "camera"; any other type does nothing. Request codes are 2 for
     * image, 1 for audio and 3 for camera. Below API 23 there are no runtime permissions, so those
     * branches report a grant of 1 at once, as does any case where the permission is already held.
     * Camera grants go to the file chooser instead of the page.
     */
    public final void requestPermission(String type) {
        switch (type) {
            case "image":

                int imgPerm = Build.VERSION.SDK_INT;
                if (imgPerm < Build.VERSION_CODES.M) {
                    reportImagePermission(1);
                } else {
                    // From API 33, images need READ_MEDIA_IMAGES. Earlier releases need both READ
                    // and WRITE external storage, and if either is missing, both are requested.
                    if (imgPerm >= Build.VERSION_CODES.TIRAMISU) {
                        if (activity.checkPermission(Manifest.permission.READ_MEDIA_IMAGES, Process.myPid(), Process.myUid()) != 0) {
                            activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 2);
                        } else {
                            reportImagePermission(1);
                        }
                    } else {
                        boolean needReq = activity.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Process.myPid(), Process.myUid()) != 0
                                || activity.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid()) != 0;
                        if (needReq) {
                            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        } else {
                            reportImagePermission(1);
                        }
                    }
                }
                break;
            case "audio":
                if (activity.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid()) != 0) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        reportAudioPermission(1);
                    } else {
                        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }
                } else {
                    reportAudioPermission(1);
                }
                break;
            case "camera":
                if (activity.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid()) != 0) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        reportPermissionResult(1);
                    } else {
                        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                    }
                } else {
                    reportPermissionResult(1);
                }
                break;
        }
    }

    /**
     * A grant of 1 sends {"type":"image","subType":"permission","msg":"1"}. Nothing is sent before
     * initViews sets webBridge, and errors are only printed.
     */
    public final void reportImagePermission(int grant) {
        try {
            if (webBridge != null) {
                JSONObject objImage = new JSONObject();
                objImage.put("type", "image");
                objImage.put("subType", "permission");
                objImage.put("msg", String.valueOf(grant));
                webBridge.send(objImage.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same message shape as reportImagePermission, with type "audio".
     */
    public final void reportAudioPermission(int grant) {
        try {
            if (webBridge != null) {
                JSONObject objAudio = new JSONObject();
                objAudio.put("type", "audio");
                objAudio.put("subType", "permission");
                objAudio.put("msg", String.valueOf(grant));
                webBridge.send(objAudio.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a capture through the file chooser with the given grant. Does nothing when the bridge
     * or the chooser is missing.
     */
    public final void reportPermissionResult(int grant) {
        try {
            if (webBridge != null) {
                ImageFileChooser chooser = webBridge.fileChooser;
                if (chooser != null) {
                    chooser.launchCapture(grant);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        callbacks.onStart();
    }

    @Override
    public void onStop() {
        callbacks.onStop();
    }
}
