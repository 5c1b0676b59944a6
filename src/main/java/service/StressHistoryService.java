/*
 * Singleton created on the first getInstance call. Its one sync method ignores day and type and
 * builds a new Response on every call, so callers should read its code.
 */
package service;

import com.yc.nadalsdk.bean.Response;

import api.DeviceCommandApi;

/**
 * 按天同步历史数据（day, type）。还没有对接到发送这条命令的功能类，返回失败码 DeviceCommandApi.NOT_JOINED。
 */
public class StressHistoryService {
    public static StressHistoryService instance;

    public static synchronized StressHistoryService getInstance() {
        if (instance == null) {
            instance = new StressHistoryService();
        }
        return instance;
    }

    public Response syncStressHistoryData(int day, int type) {
        return new Response(DeviceCommandApi.NOT_JOINED);
    }
}
