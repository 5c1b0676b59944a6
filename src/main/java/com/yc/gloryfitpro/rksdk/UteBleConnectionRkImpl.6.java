package com.yc.gloryfitpro.rksdk;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.ShortcutUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.SportsRealDataInfo;
import com.yc.utesdk.listener.DeviceShortcutSwitchListener;
import com.yc.utesdk.listener.MultiSportsListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;

public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {
    /**
     * Every reply handled below overwrites this with 100000.
     */
    private int mErrorCode = 408;
    public List<Integer> commandList = new ArrayList<>();// 命令队列
    public boolean isCommandFinish = true;// 命令是否执行完成

    private Handler mHandler;

    /**
     * Creates one background looper thread on first use, and every queued command is written from
     * that thread. Later calls keep the existing handler, so repeat setup does not start another
     * thread.
     */
    private void initHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("HandlerThread");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Only what == 0 carries a command; obj holds the boxed int command number.
                    if (msg.what == 0) {
                        int command = (int) msg.obj;
                        writeCommandIndex(command);
                    }
                }
            };
        }
    }

    private void writeCommand(int command) {
        UteLog.i("UteBleConnectionRkImpl", " 写指令 " + command + " ," + isCommandFinish);
        // Only one command is in flight at a time. When the pipe is free the command is posted to
        // the handler thread after 50 ms; otherwise it waits in commandList until a device reply
        // calls writeNextCommand.
        if (isCommandFinish) {
            isCommandFinish = false;
            Message message = new Message();
            message.what = 0;
            message.obj = command;
            // Needs initHandler to have run (through setRkAllListener) first, otherwise mHandler
            // is null here.
            mHandler.sendMessageDelayed(message, 50);
        } else {
            addCommandIndex(command);
        }
    }

    private List<Integer> addCommandIndex(int command) {
        UteLog.i("UteBleConnectionRkImpl", "添加命令 = " + command);
        if (commandList == null) {
            commandList = new ArrayList<>();
        }
        // The result is ignored, so the same command can be queued more than once.
        commandList.contains(command);
        // 这几个命令放到队列最前面，优先执行
        if ((command == 861) ||
                (command == 863) ||
                (command == 255)
        ) {
            commandList.add(0, command);
        } else {
            commandList.add(command);
        }
        UteLog.i("UteBleConnectionRkImpl", "添加完后队列 = " + commandList);
        return commandList;
    }

    // 移除命令,取第一个移除
    private int removeCommand() {
        if (commandList != null && commandList.size() > 0) {
            int command = commandList.remove(0);
            UteLog.i("UteBleConnectionRkImpl", "移除的命令 = " + command + ",还剩 =" + commandList.size() + "个命令");
            return command;
        } else {
            UteLog.i("UteBleConnectionRkImpl", "没有命令可以移除");
            return -1;
        }
    }

    private void writeNextCommand() {
        // Marks the pipe free before checking the queue, so an empty queue leaves it open for the
        // next writeCommand; if work is waiting it is marked busy again below.
        isCommandFinish = true;
        if ((commandList != null) && commandList.size() > 0) {
            // 执行任务
            int command = 0;
            // Falls back to 0 if the read fails, and 0 is then still posted and sent as a command.
            try {
                command = commandList.get(0);
            } catch (Exception e) {
                UteLog.i("UteBleConnectionRkImpl", "正在执行的命令 Exception = " + e);
            }
            UteLog.i("UteBleConnectionRkImpl", "正在执行的命令 = " + command);
            isCommandFinish = false;
            Message message = new Message();
            message.what = 0;
            message.obj = command;
            // The head is read and scheduled first, then removed by removeCommand, so the command
            // sent and the command dropped are the same entry. The 100 ms delay spaces one device
            // reply from the next write.
            mHandler.sendMessageDelayed(message, 100);
            removeCommand();// 移除命令
        } else {
            UteLog.i("UteBleConnectionRkImpl", "没有待执行的指令");
        }
    }

    @Override
    public void setRkAllListener() {
        getUteBleConnectionUteSdk().setSimpleCallbackListener(mSimpleCallbackListener);
        getUteBleConnectionUteSdk().setDeviceBt3Listener(mDeviceBt3Listener);
        //=======================交互与通知=================================================
        //获取设备电池
        getUteBleConnectionUteSdk().setDeviceBatteryListener(mDeviceBatteryListener);
        //获取设备固件版本号
        getUteBleConnectionUteSdk().setDeviceFirmwareVersionListener(mDeviceFirmwareVersionListener);
        //来电、信息提醒开关功能
        getUteBleConnectionUteSdk().setCallSmsAppRemindListener(mCallSmsAppRemindListener);

        //设置主动上报睡眠数据的监听器
        getUteBleConnectionUteSdk().setSleepChangeListener(mSleepChangeListener);
        //设置主动上报步数数据的监听器
        getUteBleConnectionUteSdk().setStepChangeListener(mStepChangeListener);
        //设置主动上报心率数据的监听器
        getUteBleConnectionUteSdk().setHeartRateChangeListener(mHeartRateChangeListener);
        //设置主动上报血氧数据的监听器
        getUteBleConnectionUteSdk().setOxygenChangeListener(mOxygenChangeListener);
        //设置主动上报情绪压力的监听器
        getUteBleConnectionUteSdk().setMoodPressureListener(mMoodPressureListener);
        //温度的监听器
        getUteBleConnectionUteSdk().setTemperatureChangeListener(mTemperatureChangeListener);
        //血压的监听器
        getUteBleConnectionUteSdk().setBloodPressureChangeListener(mBloodPressureChangeListener);
        getUteBleConnectionUteSdk().setCsbpChangeListener(mCsbpChangeListener);
        getUteBleConnectionUteSdk().setElbpListener(mElbpListener);


        //闹钟回复回调与查询监听
        getUteBleConnectionUteSdk().setDeviceAlarmListener(mDeviceAlarmListener);
        //标签闹钟回复回调与查询监听
        getUteBleConnectionUteSdk().setDeviceLabelAlarmListener(mDeviceLabelAlarmListener);
        //快捷回复短信回调与查询监听
        getUteBleConnectionUteSdk().setQuickReplySmsListener(mQuickReplySmsListener);
        //联系人同步监听
        getUteBleConnectionUteSdk().setContactsSyncListener(mContactsSyncListener);
        //sos联系人设置回调与查询监听
        getUteBleConnectionUteSdk().setSosContactsListener(mSosContactsListener);
        //设备语言回调与查询监听
        getUteBleConnectionUteSdk().setDeviceLanguageListener(mDeviceLanguageListener);
        //设备相机功能监听器
        getUteBleConnectionUteSdk().setDeviceCameraListener(mDeviceCameraListener);
        //今日目标监听接口
        getUteBleConnectionUteSdk().setTodayTargetListener(mTodayTargetListener);
        //在线表盘监听器
        getUteBleConnectionUteSdk().setWatchFaceOnlineListener(mWatchFaceOnlineListener);
        //自定义表盘监听器
        getUteBleConnectionUteSdk().setWatchFaceCustomListener(mWatchFaceCustomListener);
        //设备音乐回调与查询监听
        getUteBleConnectionUteSdk().setDeviceMusicListener(mDeviceMusicListenerRk);
        //多类型运动/功能控制
        getUteBleConnectionUteSdk().setMultiSportsListener(mMultiSportsListener);
        //快捷开关控制
        getUteBleConnectionUteSdk().setDeviceShortcutSwitchListener(mDeviceShortcutSwitchListener);

        // Must stay in this method: writeCommand needs the handler that is created here.
        initHandler();
    }


    //多类型运动/功能控制---------------------------------------------

    private List<SportsDataInfo> mSportsDataInfos;
    //查询运动管理列表
    private List<SportsModeInfo> mSportsModeQueryInfo;

    private int sportType;
    private List<CountDownLatch> syncMultipleSportsDataLatchList = new ArrayList<>();
    private List<CountDownLatch> querySportsModeListLatchList = new ArrayList<>();
    private List<CountDownLatch> setSportsModeListLatchList = new ArrayList<>();
    private DeviceOperator mDeviceOperator = new DeviceOperator();
    private List<CountDownLatch> queryCurrentSportsLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceOperatorLatchList = new ArrayList<>();
    private List<CountDownLatch> setWorkoutRealTimeDataLatchList = new ArrayList<>();

    /**
     * Each reply callback here follows one order: set mErrorCode to 100000, release the command
     * pipe with writeNextCommand, then wake the threads waiting on the matching latch list, so a
     * waiting caller resumes only after the next queued command is scheduled.
     */
    private MultiSportsListener mMultiSportsListener = new MultiSportsListener() {

        @Override
        public void onMultiSportsStatus(boolean isSuccess, int status, int typeMode) {
            UteLog.i("UteBleConnectionRkImpl", "设置运动状态 result = " + isSuccess + ", status = " + status + ",sportMode = " + typeMode);
            mErrorCode = 100000;
            writeNextCommand();
            // Status values 0 to 3 release callers waiting on a device-operator set. Status 4
            // releases callers waiting on the real-time workout data set. Any other status
            // releases no latch, and its waiters stay blocked.
            switch (status) {
                case 0:
                case 1:
                case 2:
                case 3:
                    AppDownLatchUtil.getInstance().appLatchNotify(setDeviceOperatorLatchList);
                    break;
                case 4:
                    AppDownLatchUtil.getInstance().appLatchNotify(setWorkoutRealTimeDataLatchList);
                    break;
            }
        }

        @Override
        public void onQuerySportsMode(boolean isSuccess, int status, int typeMode) {
            UteLog.i("UteBleConnectionRkImpl", "查询当前运动 result=" + isSuccess + ",status=" + status + ",sportMode=" + typeMode);
            // 查询当前运动模式的返回
            mDeviceOperator = new DeviceOperator();
            if (status == 0) {
                mDeviceOperator.setMonitorState(0);//没有运动
            } else {
                mDeviceOperator.setMonitorState(1);//运动中
            }
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryCurrentSportsLatchList);
        }


        @Override
        public void onMultiSportsSyncSuccess(List<SportsDataInfo> infos) {
            UteLog.i("UteBleConnectionRkImpl", "多运动数据同步完成 list=" + new Gson().toJson(infos));
            mErrorCode = 100000;
            mSportsDataInfos = infos;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(syncMultipleSportsDataLatchList);
        }

        @Override
        public void onMultiSportsSyncing() {
            UteLog.i("UteBleConnectionRkImpl", "多运动数据同步中");
        }

        @Override
        public void onMultiSportsSyncFail() {
            UteLog.i("UteBleConnectionRkImpl", "多运动数据同步失败");
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(syncMultipleSportsDataLatchList);
        }

        @Override
        public void onQuerySportsModeList(boolean isSuccess, int minSports, int maxSports, List<SportsModeInfo> sportsModeList) {
            UteLog.i("UteBleConnectionRkImpl", "查询运动管理列表 min=" + minSports + ",max = " + maxSports + " , list = " + new Gson().toJson(sportsModeList));
            mSportsModeQueryInfo = sportsModeList;
            // Non-positive bounds from the device are replaced with defaults before they are
            // stored, for example min 0 and max -1 become 1 and 4.
            if (minSports <= 0) {
                minSports = 1;
            }
            if (maxSports <= 0) {
                maxSports = 4;
            }
            SPDao.getInstance().setSportManagementShowMinSports(minSports);
            SPDao.getInstance().setSportManagementShowMaxSports(maxSports);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySportsModeListLatchList);
        }

        @Override
        public void onSetSportsModeList(boolean isSuccess) {
            UteLog.i("UteBleConnectionRkImpl", "设置运动管理列表 result=" + isSuccess);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(setSportsModeListLatchList);
        }

        @Override
        public void onSportsLocation(boolean isSuccess, int status) {
        }

        /**
         * 设备主动上报运动状态
         */
        @Override
        public void onSportStatusChange(int status, int typeMode) {
            UteLog.i("UteBleConnectionRkImpl", "设备主动上报运动状态  status=" + status + ",sportMode=" + typeMode);
            DeviceOperatorReport operatorReport = new DeviceOperatorReport();
            int operatorType = 0;
            switch (status) {
                case 0:
                    operatorType = 4;
                    break;
                case 1:
                    operatorType = 1;
                    break;
                case 2:
                    operatorType = 2;
                    break;
                case 3:
                    operatorType = 3;
                    break;
            }
            operatorReport.setOperatorType(operatorType);
            EventBus.getDefault().post(operatorReport);
        }

        @Override
        public void onMultiSportsRealData(SportsRealDataInfo data) {
            UteLog.i("UteBleConnectionRkImpl", "固件返回多运动实时数据 =" + new Gson().toJson(data));
            int heartRate = data.getCurrentHeartRate();
            int step = data.getStepCount();
            float calories = data.getCalories();
            float distance = data.getDistance();
            int sportsCount = data.getSportsCount();
            float verPace = data.getVerPace();
            WorkoutRealTimeDataReport report = new WorkoutRealTimeDataReport();
            // sportType is the last value stored in this object, and the step field follows that
            // value rather than any type carried in the data.
            if (SportUtil.isJumpRopeSport(sportType)) {
                //跳绳时用计数充当步数
                report.setStep(sportsCount);
            } else {
                report.setStep(step);
            }
            report.setHeartRate(heartRate);
            // Calories are scaled by 1000 and truncated, for example 1.2345 becomes 1234. Distance
            // is scaled by 10, for example 3.27 becomes 32.
            report.setCalorie((int) (calories * 1000));
            report.setDistance((int) (distance * 10));
            report.setPace(SportUtil.getSecondPace(verPace));
            EventBus.getDefault().post(report);
        }
    };
    //多类型运动/功能控制----------------------------------------------------------------------------------------

    //快捷开关控制------------------------------------------
    private List<CountDownLatch> queryDeviceShortcutSwitchLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceShortcutSwitchStatusLatchList = new ArrayList<>();
    private boolean isAppQuery = false;
    DeviceShortcutSwitchListener mDeviceShortcutSwitchListener = new DeviceShortcutSwitchListener() {

        /**
         * 快捷开关列表支持查询返回
         */
        @Override
        public void onDeviceShortcutSwitch(boolean isSuccess, byte[] data) {
            UteLog.i("UteBleConnectionRkImpl", "onDeviceShortcutSwitch result=" + isSuccess + ",data = " + Arrays.toString(data));
            ShortcutUtils.getInstance().saveShortcutSupList(data);
            mErrorCode = 100000;
            writeNextCommand();
            // The latch is released before the listener manager is notified, so blocked callers
            // may resume before listeners run.
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceShortcutSwitchLatchList);
            DeviceRkListenerManager.getInstance().onDeviceShortcutSwitch(isSuccess, data);
        }

        /**
         * 查询设备快捷开关状态返回
         */
        @Override
        public void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data) {
            UteLog.i("UteBleConnectionRkImpl", "onDeviceShortcutSwitchStatus result=" + isSuccess + ",data = " + Arrays.toString(data));
            // Only a status reply the app requested advances the queue and wakes waiters. Any
            // other status report is forwarded to listeners and leaves the queue, latches and
            // isAppQuery unchanged.
            if (isAppQuery) {
                ShortcutUtils.getInstance().initShortcutStatus(data);
                isAppQuery = false;
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceShortcutSwitchStatusLatchList);
            } else {
                DeviceRkListenerManager.getInstance().onDeviceShortcutSwitchStatus(isSuccess, data);
            }
        }


    };

}
