/*
 * Backs a ListView of Bluetooth scan results, showing each device's name, MAC address and a
 * signal-strength icon. The device list starts empty and can be replaced wholesale through
 * setSortDevice. That call may also request a one-time sort, which getView performs the next time
 * it draws a row. Signal strength is mapped from the absolute RSSI value to one of six drawables.
 */
package com.yc.gloryfitpro.ui.adapter.scan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 扫描到的设备列表适配器
 */
public class LeDeviceListAdapter extends BaseAdapter {
    private ArrayList<UteScanDevice> mLeDevices;
    private LayoutInflater mInflator;

    /**
     * Set by setSortDevice and cleared by getView right after sorting, so each request sorts the
     * list at most once.
     */
    private boolean isSortDevice = false; //是否需要排序设备列表
    private Context mContext;

    public LeDeviceListAdapter(Context context) {
        this.mContext = context;
        mLeDevices = new ArrayList<>();
        //通过getSystemService获取LayoutInflater实例
        mInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //调用以获取设备
    public UteScanDevice getDevice(int position) {
        return mLeDevices.get(position);
    }

    //清除扫描到的设备列表
    public void clear() {
        // This does not notify the list; the view only changes on a later notifyDataSetChanged.
        mLeDevices.clear();
    }

    public void setSortDevice(boolean isSortDevice, ArrayList<UteScanDevice> mLeDevices) {
        this.isSortDevice = isSortDevice;
        // The caller's list object is kept by reference, so later changes to it, including
        // clear(), act on that same list.
        this.mLeDevices = mLeDevices;
        notifyDataSetChanged();  //刷新列表
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mLeDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so after a sort the same id can refer to a different
        // device.
        return position;
    }

    //动态填充蓝牙扫描listView，并显示bluetooth名称和MAC address
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        //设置LeDeviceListAdapter和ViewHolder
        ViewHolder viewHolder;
        //在listView项中重用convertView视图
        if (view == null) {
            view = mInflator.inflate(R.layout.listitem_device, null);
            viewHolder = new ViewHolder();
            viewHolder.deviceName = (TextView) view.findViewById(R.id.device_name);
            viewHolder.device_mac = (TextView) view.findViewById(R.id.device_mac);
            viewHolder.device_rssi_signal = (ImageView) view.findViewById(R.id.device_rssi_signal);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //listview显示的三项标题
        if (isSortDevice) {
            // Sorts in place by UteScanDevice's natural order the first time a row is drawn after
            // the request.
            Collections.sort(mLeDevices);
            isSortDevice = false;
        }
        UteScanDevice mUteScanDevice = mLeDevices.get(position);
        final String deviceName = mUteScanDevice.getDevice().getName();
        final String deviceMac = mUteScanDevice.getDevice().getAddress();
        final int rssi = mUteScanDevice.getRssi();
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceMac != null && deviceMac.length() > 0) {
                viewHolder.deviceName.setText(deviceName);
            } else {
                viewHolder.deviceName.setText(deviceName);
            }
        } else {
            // Devices with a null or empty name are labelled with the app's name.
            viewHolder.deviceName.setText(R.string.app_name);
        }
        viewHolder.device_mac.setText("MAC: " + deviceMac);
        // The absolute value is passed, so for negative readings a larger number means a weaker
        // signal.
        viewHolder.device_rssi_signal.setImageResource(updateRssiSignal(Math.abs(rssi)));
        return view;
    }

    private String updateRssi(int rssi) {
        if (rssi < 1) {
            return "";
        } else {
            return "-" + rssi;
        }
    }

    /**
     * Picks the icon at the first threshold the value does not exceed. For an RSSI of -60 the
     * value is 60: it passes 41 and 53 and stops at 65, giving signal3. Anything above 90 gives
     * signal0.
     */
    private int updateRssiSignal(int rssi) {
        int srcId = R.drawable.signal5;
        if (rssi <= 41) {
            srcId = R.drawable.signal5;
        } else if (rssi <= 53) {
            srcId = R.drawable.signal4;
        } else if (rssi <= 65) {
            srcId = R.drawable.signal3;
        } else if (rssi <= 76) {
            srcId = R.drawable.signal2;
        } else if (rssi <= 90) {
            srcId = R.drawable.signal1;
        } else if (rssi > 90) {
            srcId = R.drawable.signal0;
        }
        return srcId;
    }

    //ViewHolder缓存变量
    private class ViewHolder {
        TextView deviceName;
        TextView device_mac;
        ImageView device_rssi_signal;
    }
}
