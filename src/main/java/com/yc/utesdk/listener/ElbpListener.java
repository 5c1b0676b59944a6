/*
 * Callback set for ELBP measurements: PPG and middle data arrive live or through separate history
 * syncs, each sync with its own syncing, success and fail callbacks, plus a status reply and the
 * algorithm version.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.ElbpBleMiddleInfo;
import com.yc.utesdk.bean.ElbpBlePpgInfo;
import com.yc.utesdk.bean.ElbpMiddleDataInfo;
import com.yc.utesdk.bean.ElbpPpgDataInfo;
import java.util.List;

public interface ElbpListener {
    void onElbpStatus(boolean isSuccess, int status);

    void onElbpPpgRealTime(ElbpPpgDataInfo bloodPressureInfo);

    /**
     * Live middle data arrives as a list, unlike the single live PPG sample above.
     */
    void onElbpMiddleRealTime(List<ElbpMiddleDataInfo> middleDataInfoList);

    void onElbpPpgDataSyncSuccess(List<ElbpBlePpgInfo> bloodPressureInfos);

    void onElbpPpgDataSyncing();

    void onElbpPpgDataSyncFail();

    void onElbpMiddleDataSyncSuccess(List<ElbpBleMiddleInfo> elbpBleMiddleInfoList);

    void onElbpMiddleDataSyncing();

    void onElbpMiddleDataSyncFail();

    void onElbpAlgorithmVersion(boolean isSuccess, String version);
}
