/*
 * Shows the history of paired devices with name and picture, and marks the row whose address
 * equals the last connected MAC as the current device. That row shows connection status and
 * battery unless the bind status in SPDao is not 1. Every other row offers a switch button that
 * passes its address to switchDeviceListener. Connection state and battery are set on the adapter,
 * not per item; the setters do not redraw, so the caller must refresh afterwards.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;

import java.util.List;

public class MyDeviceListAdapter extends BaseQuickAdapter<DeviceInfoHistoryDao, BaseViewHolder> {

    private switchDeviceListener listener;
    /**
     * Applies only to the row matching the last connected MAC; other rows ignore it.
     */
    private boolean isConnect = false;
    private BatteryInfoDao battery;

    public MyDeviceListAdapter(@Nullable List<DeviceInfoHistoryDao> data) {
        super(R.layout.item_my_device_list, data);
    }

    public void setListener(switchDeviceListener listener) {
        this.listener = listener;
    }

    public void setBattery(BatteryInfoDao battery) {
        this.battery = battery;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceInfoHistoryDao item) {
        String macAddress = SPDao.getInstance().getLastConnectBleMac();
        // Compares against the stored last connected MAC on every bind; an empty stored MAC makes
        // every row a non-current device.
        if (!TextUtils.isEmpty(macAddress) && macAddress.equals(item.getAddress())) {//mac地址相同
            holder.setGone(R.id.tvSwitchDevice, true);
            holder.setVisible(R.id.llDeviceElectricity, true);
            holder.setVisible(R.id.tvDeviceStatue, true);
            if (isConnect) {//是否连接
                holder.setText(R.id.tvDeviceStatue, R.string.ble_had_connected);
            } else {
                holder.setText(R.id.tvDeviceStatue, R.string.ble_unconnected_device);
            }

            // Battery text needs both a connection and a battery value: connected with 85 percent
            // shows "85%", anything else shows "--%".
            if (!isConnect || battery == null) {//没有连接
                holder.setText(R.id.tvDeviceElectricityV, "--%");
            } else {//有连接
                holder.setText(R.id.tvDeviceElectricityV, battery.getPercents() + "%");
            }

            //未处于绑定状态时，按非当前设备显示
            if (SPDao.getInstance().getBindDeviceStatus() != 1) {
                holder.setVisible(R.id.tvSwitchDevice, true);
                holder.setGone(R.id.llDeviceElectricity, true);
                holder.setGone(R.id.tvDeviceStatue, true);
            }

        } else {//mac地址不相同
            // Every visibility is set in both branches because rows are recycled between current
            // and other devices.
            holder.setVisible(R.id.tvSwitchDevice, true);
            holder.setGone(R.id.llDeviceElectricity, true);
            holder.setGone(R.id.tvDeviceStatue, true);
        }
        holder.setText(R.id.tvDeviceName, String.valueOf(item.getDeviceName()));
        ImageView ivDeviceImage = holder.getView(R.id.ivDeviceImage);
        // The placeholder shows until the web picture loads.
        Glide.with(getContext())
                .load(item.getWebPictureUrl())
                .placeholder(R.drawable.device_top_band_icon_disabled)
                .into(ivDeviceImage);

        // The handler is installed again on each bind and sends the address of the item bound at
        // that time.
        holder.getView(R.id.tvSwitchDevice).setOnClickListener(view -> {
            if (listener != null) {
                listener.switchDevice(item.getAddress());
            }
        });
    }

    public interface switchDeviceListener {
        void switchDevice(String deviceId);
    }
}
