/*
 * Callback contract for multi-sport features: status and mode queries that carry a typeMode, the
 * history sync lifecycle, querying and setting the sports mode list with its min and max counts,
 * location status, status changes and live sport data.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.SportsRealDataInfo;
import java.util.List;

public interface MultiSportsListener {
    void onMultiSportsStatus(boolean isSuccess, int status, int typeMode);

    void onQuerySportsMode(boolean isSuccess, int status, int typeMode);

    void onMultiSportsSyncSuccess(List<SportsDataInfo> infos);

    void onMultiSportsSyncing();

    void onMultiSportsSyncFail();

    void onQuerySportsModeList(boolean isSuccess, int minSports, int maxSports, List<SportsModeInfo> sportsModeList);

    void onSetSportsModeList(boolean isSuccess);

    void onSportsLocation(boolean isSuccess, int status);

    void onSportStatusChange(int status, int typeMode);

    void onMultiSportsRealData(SportsRealDataInfo data);
}
