/*
 * Lists devices found by a scan, using BaseQuickAdapter to bind each UteScanDevice to an
 * item_search_device_list row that shows the device name and address.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.nadalsdk.scan.UteScanDevice;

import java.util.List;

public class SearchDeviceListAdapter extends BaseQuickAdapter<UteScanDevice, BaseViewHolder> {


    public SearchDeviceListAdapter(List<UteScanDevice> list) {
        super(R.layout.item_search_device_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UteScanDevice item) {
        final String deviceName = item.getDevice().getName();
        final String deviceMac = item.getDevice().getAddress();
        UteLog.e("SearchDeviceListAdapter","deviceName = "+deviceName);
        if (!TextUtils.isEmpty(deviceName)) {
            helper.setText(R.id.tvDeviceName, deviceName);
        } else {
            helper.setText(R.id.tvDeviceName, R.string.app_name);
        }
        helper.setText(R.id.tvDeviceElectricityV, String.valueOf(deviceMac));
    }

}
