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
public class WorkoutHistoryService {
    public static WorkoutHistoryService instance;

    public static synchronized WorkoutHistoryService getInstance() {
        if (instance == null) {
            instance = new WorkoutHistoryService();
        }
        return instance;
    }

    public Response syncWorkoutHistoryData(int day, int type) {
        return new Response(DeviceCommandApi.NOT_JOINED);
    }
}
