/*
 * Pull-down refresh header for SmartRefreshLayout that doubles as a device status banner.
 * setHeaderView stores a FraHomeState code and switches between an unbind prompt panel and a
 * bluetooth status row, setting the RollImage icon, its spin and the status text. The refresh
 * callbacks onStartAnimator, onStateChanged and onFinish read that same stored code, so while
 * unbound or disconnected they neither spin the icon nor replace the prompt text. Clicks on the
 * bind button, the status row and the prompt's close icon are forwarded to the listener set
 * through setHeaderClickListener.
 */
package com.yc.gloryfitpro.ui.customview.smart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;

/**
 * 下拉更新
 */
public class CircleClassicsHeader extends InternalAbstract implements RefreshHeader, View.OnClickListener {

    private Context context;
    private TextView tvShowRefreshing;
    private RollImage ri_circle;
    private ConstraintLayout cl_bluetooth;
    /**
     * Starts as UNBIND, so until setHeaderView is called the refresh callbacks keep the icon still
     * and leave the text alone.
     */
    private int homeState = FraHomeState.UNBIND;
    private ConstraintLayout cl_unbind_device;


    public CircleClassicsHeader(Context context) {
        this(context, null);
    }

    public CircleClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CircleClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as parent attaches the layout to the header, so the findViewById
        // calls after it resolve; calling them first would return null.
        View.inflate(context, R.layout.header_smart_circle, this);
        tvShowRefreshing = findViewById(R.id.tv_show_refreshing);
        ri_circle = findViewById(R.id.ri_circle);
        cl_bluetooth = findViewById(R.id.cl_bluetooth);
        cl_unbind_device = findViewById(R.id.cl_unbind_device);

        cl_bluetooth.setOnClickListener(this);
        findViewById(R.id.bt_to_bind_device).setOnClickListener(this);
        findViewById(R.id.iv_main_unbind_close).setOnClickListener(this);
        setUpdateDate();
    }


    @Override
    public void onClick(View v) {
        // With no listener set, clicks do nothing, except that the close icon still hides the
        // prompt.
        int id = v.getId();
        if(id == R.id.bt_to_bind_device){
            if (headerClickListener != null) {
                headerClickListener.onToDeviceConnect();
            }
        } else if(id == R.id.cl_bluetooth){
            if (headerClickListener != null) {
                headerClickListener.onBluetoothDisconnect();
            }
        } else if(id == R.id.iv_main_unbind_close){
            // INVISIBLE hides the prompt but keeps its space in the layout.
            cl_unbind_device.setVisibility(INVISIBLE);
            if (headerClickListener != null) {
                headerClickListener.onUnbindCloseTip();
            }
        }
    }

    private ClassicsHeaderClickListener headerClickListener;

    public void setHeaderClickListener(ClassicsHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * When unbound or disconnected, the icon is turned back upright instead of spun; every other
     * state starts or resumes the spin.
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (homeState == FraHomeState.UNBIND
                || homeState == FraHomeState.BLUETOOTH_DISCONNECT) {
            ri_circle.setRotation(0);
        } else {
            ri_circle.setUpAnimation();
        }

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        ri_circle.stopAnimator();
        if (success)
            setUpdateDate();
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Returning early keeps the prompt text that setHeaderView set for these two states.
        if (homeState == FraHomeState.UNBIND
                || homeState == FraHomeState.BLUETOOTH_DISCONNECT) {
            return;
        }
        switch (newState) {
            case None:      //无操作
            case PullDownToRefresh: //下拉开始刷新
                tvShowRefreshing.setText(context.getString(R.string.drop_down_syn_data));
                break;
            case ReleaseToRefresh:  //释放立即刷新
                tvShowRefreshing.setText(context.getString(R.string.release_syn_data));
                break;
            case Refreshing: //正在刷新
                // Only CONNECTING gets the connecting text; SYNCING, SYNC_FINISH, STATE_CONNECTED
                // and UNKNOWN all show the syncing text while refreshing.
                if (homeState == FraHomeState.CONNECTING) {
                    tvShowRefreshing.setText(context.getString(R.string.ble_connecting));
                } else {
                    tvShowRefreshing.setText(context.getString(R.string.data_syncing));
                }
                break;

        }
    }


    /**
     * Returns null when no context is held.
     */
    private String getString(int resId) {
        if (context != null) {
            return context.getString(resId);
        }
        return null;
    }


    private void setUpdateDate() {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Reports true whatever value is passed.
        return true;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
    }

    /**
     * 首页状态
     */
    public void setHeaderView(int state) {
        // The state is stored before the null check, so the refresh callbacks see it even when the
        // views are not bound.
        this.homeState = state;
        if (cl_bluetooth == null) {
            return;
        }
        // STATE_CONNECTED and UNKNOWN have no case here, so for them only the stored state changes
        // and the views keep what they showed.
        switch (homeState) {
            case FraHomeState.UNBIND:
                cl_unbind_device.setVisibility(VISIBLE);
                cl_bluetooth.setVisibility(INVISIBLE);
                break;
            case FraHomeState.BLUETOOTH_DISCONNECT: //蓝牙断开
                /**若是绑定状态显示断开提示且可点击，否则显示未绑定提示；并停止动画*/
                setUnBindUI();
                ri_circle.stopAnimator();
                break;
            case FraHomeState.CONNECTING: // 设备连接蓝牙
                ri_circle.setUpAnimation();
                // The status row is made unclickable while connecting or syncing, so its click
                // only reaches onBluetoothDisconnect after setUnBindUI makes it clickable again.
                cl_bluetooth.setClickable(false);
                cl_unbind_device.setVisibility(INVISIBLE);
                cl_bluetooth.setVisibility(VISIBLE);
                ri_circle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_main_tip_circle));
                tvShowRefreshing.setText(context.getString(R.string.ble_connecting));
                break;
            case FraHomeState.SYNCING: //同步数据中
                ri_circle.setUpAnimation();
                cl_bluetooth.setClickable(false);
                cl_unbind_device.setVisibility(INVISIBLE);
                cl_bluetooth.setVisibility(VISIBLE);
                ri_circle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_main_tip_circle));
                tvShowRefreshing.setText(context.getString(R.string.data_syncing));
                break;
            // SYNC_FINISH does not touch the animator, so a spin started while syncing keeps
            // running until onFinish or a disconnect stops it.
            case FraHomeState.SYNC_FINISH: //同步完成
                cl_bluetooth.setClickable(false);
                cl_unbind_device.setVisibility(INVISIBLE);
                cl_bluetooth.setVisibility(VISIBLE);
                ri_circle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_main_tip_circle));
                tvShowRefreshing.setText(context.getString(R.string.sync_finish));
        }
    }

    private void setUnBindUI() {
        /**已绑定时显示蓝牙断开的UI，否则显示未绑定提示*/
        if (SPDao.getInstance().getBindDeviceStatus() == 1) {
            cl_bluetooth.setClickable(true);
            cl_unbind_device.setVisibility(INVISIBLE);
            cl_bluetooth.setVisibility(VISIBLE);
            ri_circle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_float_disconnect));
            // Resetting the rotation leaves the disconnect icon upright instead of at whatever
            // angle the last spin stopped.
            ri_circle.resetRotate();
            tvShowRefreshing.setText(context.getString(R.string.home_float_disconnect));
        } else {
            cl_unbind_device.setVisibility(VISIBLE);
            cl_bluetooth.setVisibility(INVISIBLE);
        }
    }


}
