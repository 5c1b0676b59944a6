/*
 * Shows a centered, full-width dialog where the user picks one installed watch face to replace
 * once the watch has reached its limit, and reports the result through OnDialogClickListener. The
 * WatchFaceInfoBean list is shared with the horizontal adapter: taps in the list set the select
 * flags, and onClick reads them later. Confirming branches on the device platform. One path asks
 * the presenter to remove the face from the watch; the other looks up the face's display index in
 * stored serial number info. Only an outside touch closes the dialog by itself; the other results
 * leave closing to the listener.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.util.WatchFaceTypeMode;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;

import java.util.List;

/**
 * Description :表盘上限提示，选择要替换的表盘
 */
public class WatchFaceUpperLimitDialog extends Dialog implements View.OnClickListener {
    private Activity mActivity;
    /**
     * This is the same list instance handed to the adapter, so selection flags set by taps are
     * visible here without any callback.
     */
    private List<WatchFaceInfoBean> mWatchFaceInfoBeans;
    private OnDialogClickListener positiveButtonClickListener;

    private WatchFacePresenter mWatchFacePresenter;

    /**
     * Result codes passed as the which argument of the listener.
     */
    public static final int BUTTON_CANCEL = 1;
    public static final int BUTTON_JX_POSITIVE = 2;
    public static final int BUTTON_RKZK_POSITIVE = 3;

    public WatchFaceUpperLimitDialog(Activity _activity, WatchFacePresenter _watchFacePresenter, List<WatchFaceInfoBean> _watchFaceInfoBeans, OnDialogClickListener _positiveButtonClickListener) {
        super(_activity, R.style.ActionSheetDialogStyle);
        mActivity = _activity;
        mWatchFaceInfoBeans = _watchFaceInfoBeans;
        positiveButtonClickListener = _positiveButtonClickListener;
        mWatchFacePresenter = _watchFacePresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_watch_face_upper_limit, null);
        setContentView(dialogView);

        Button bt_ok = (Button) dialogView.findViewById(R.id.bt_sync_watch);
        bt_ok.setOnClickListener(this);

        RecyclerView recyclerView = dialogView.findViewById(R.id.mRecyclerView);

        ImageView iv_dialog_close = dialogView.findViewById(R.id.iv_dialog_close);
        iv_dialog_close.setOnClickListener(this);

        WatchFaceUpperLimitAdapter watchFaceUpperLimitAdapter = new WatchFaceUpperLimitAdapter(mWatchFaceInfoBeans);
        recyclerView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(getContext(), 0)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(watchFaceUpperLimitAdapter);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        // Overrides the window width so the dialog spans the full screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        // An outside touch cancels the dialog, which fires the cancel listener below. It therefore
        // reports BUTTON_CANCEL just like the close icon and the back key.
        setCanceledOnTouchOutside(true);

        //dialog消失回调
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                positiveButtonClickListener.onClick(dialog, BUTTON_CANCEL, 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sync_watch) {
            // The network check comes first. Without a connection nothing is looked up or sent, a
            // toast is shown and the dialog stays open.
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.download_error));
                return;
            }
            if (mWatchFaceInfoBeans != null) {
                WatchFaceInfoBean watchFaceInfoBean = null;
                // Takes the first bean flagged as selected. The adapter keeps at most one flagged,
                // so this is the user's choice. If none is selected, a prompt toast is shown and
                // the dialog stays open.
                for (WatchFaceInfoBean _watchFaceInfoBean : mWatchFaceInfoBeans) {
                    if (_watchFaceInfoBean.getSelect()) {
                        watchFaceInfoBean = _watchFaceInfoBean;
                        break;
                    }
                }
                if (watchFaceInfoBean != null) {
                    String bleID = watchFaceInfoBean.getBleID();//选中删除的ble
                    // JX path: the face's stored record is fetched by bleID and removal is
                    // requested from the presenter before the listener hears BUTTON_JX_POSITIVE
                    // with display index 0.
                    if (DevicePlatform.getInstance().isJXPlatform()) {
                        DeviceWatchFaceDao deviceWatchFaceDao = mWatchFacePresenter.queryDeviceWatchFaceDao(bleID);
                        UteLog.d("deleteWatchFace  DeviceWatchFaceDao =" + new Gson().toJson(deviceWatchFaceDao));
                        deleteWatchFace(deviceWatchFaceDao);
                        positiveButtonClickListener.onClick(WatchFaceUpperLimitDialog.this, BUTTON_JX_POSITIVE, 0);
                    } else {
                        // Other platforms: the bleID is matched against the stored serial number
                        // entries, and the first match's display index goes to the listener. If
                        // nothing matches, no callback fires and the dialog stays as it is.
                        List<WatchFaceSerialNumberInfo> watchFaceSerialNumberInfos = SPDao.getInstance().getWatchFaceSerialNumberInfos();
                        for (WatchFaceSerialNumberInfo watchFaceSerialNumberInfo : watchFaceSerialNumberInfos) {
                            if (watchFaceSerialNumberInfo.getBleID().equals(bleID)) {
                                positiveButtonClickListener.onClick(WatchFaceUpperLimitDialog.this, BUTTON_RKZK_POSITIVE, watchFaceSerialNumberInfo.getDisplayIndex());
                                break;
                            }
                        }

                    }
                } else {
                    Utils.showToast(mActivity, StringUtil.getInstance().getStringResources(R.string.select_watch_face_for_replace2));
                }
            }
        } else if (v.getId() == R.id.iv_dialog_close) {
            positiveButtonClickListener.onClick(WatchFaceUpperLimitDialog.this, BUTTON_CANCEL, 0);
        }
    }

    /**
     * Sends the presenter an ApplyWatchFace built from the record's id and version, with operate
     * set to 2. It does this only when WatchFaceTypeMode.watchFaceMode(4, type) accepts the
     * record's type; otherwise nothing is sent.
     */
    private void deleteWatchFace(DeviceWatchFaceDao deviceWatchFaceDao) {
        if (WatchFaceTypeMode.watchFaceMode(4, deviceWatchFaceDao.getType())) {
            ApplyWatchFace applyWatchFace = new ApplyWatchFace();
            applyWatchFace.setId(deviceWatchFaceDao.getId());
            applyWatchFace.setVersion(deviceWatchFaceDao.getVersion());
            applyWatchFace.setOperate(2);
            mWatchFacePresenter.applyWatchFace(applyWatchFace);
        }
    }

    /**
     * Does not call super, so the back key does not dismiss the dialog. It only reports
     * BUTTON_CANCEL and leaves closing to the listener.
     */
    @Override
    public void onBackPressed() {
        positiveButtonClickListener.onClick(WatchFaceUpperLimitDialog.this, BUTTON_CANCEL, 0);
    }

    /**
     * Receives every result. which is one of the BUTTON_ constants, and displayIndex carries a
     * real value only for BUTTON_RKZK_POSITIVE; the other results send 0.
     */
    interface OnDialogClickListener {
        void onClick(DialogInterface dialog, int which, int displayIndex);
    }
}
