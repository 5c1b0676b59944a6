/*
 * Drives the home screen. It sums today's step, calorie and distance records into totals for
 * MainHomeView, and runs three device sync flows that report progress through a
 * SingleSourceLiveData. It also starts location and the weather request, and sends weather and
 * camera-permission state to the device. The three sync flows share the volatile isSync flag, so a
 * new sync request returns early while one is marked as running; each flow clears the flag in
 * onComplete or onError. After a successful sync, each flow starts a different set of uploads, the
 * connect sync starting the most. Most model calls take mCompositeDisposable, which unSubscribe
 * clears.
 */
package com.yc.gloryfitpro.presenter.main;

import com.google.gson.Gson;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.common.livedata.SingleSourceLiveData;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.listener.RequestLocationMapListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainHomeModel;
import com.yc.gloryfitpro.model.main.mime.HealthConnectUtils;
import com.yc.gloryfitpro.net.entity.request.AddActivationInfo;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.presenter.main.home.RequestLocationMap;
import com.yc.gloryfitpro.presenter.upload.UploadSportDataPresenter;
import com.yc.gloryfitpro.ui.view.main.MainHomeView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.SystemUtils;
import com.yc.gloryfitpro.utils.WeatherUtil;
import com.yc.gloryfitpro.utils.connect.DeviceBindReportUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;

import java.util.List;

public class MainHomePresenter extends BasePresenter<MainHomeModel, MainHomeView> {

    private final String TAG = "MainHomePresenter";


    /**
     * Records the CalendarUtil.getCalendar(0) string at creation as the baseline onResume compares
     * against.
     */
    public MainHomePresenter(MainHomeModel model, MainHomeView view) {
        super(model, view);

        //界面创建时，记录当前时间
        openCalendar = CalendarUtil.getCalendar(0);

    }


    /**
     * Set when a sync flow starts and cleared in that flow's onComplete or onError; while set,
     * further sync requests return at once without posting anything. It is volatile so a write
     * made on the observer's thread is visible to the thread that asks for the next sync.
     */
    private volatile boolean isSync = false;

    /**
     * 生活切换日期，更新计步
     */
    private String openCalendar = "";

    /**
     * Starts a pull-refresh sync only when the calendar string differs from the stored one. The
     * stored value is updated before the refresh is called, so a later resume with the same value
     * does not trigger again, even if this refresh returned early because isSync was set.
     */
    public void onResume(SingleSourceLiveData<Integer> stepSyncLiveData){
        String newOpenCalendar = CalendarUtil.getCalendar(0);
        UteLog.d("onResume openCalendar = " + openCalendar);
        UteLog.d("onResume newOpen = " + newOpenCalendar);
        if (newOpenCalendar.equals(openCalendar)) return;

        openCalendar = newOpenCalendar;
        doRefreshAsyncTask(stepSyncLiveData);

    }


    /**
     * 查询今日运动，步数，卡路里，距离
     */
    public void getTodayStep() {
        // The model returns today's step rows; if the response or its list is null, nothing
        // reaches the view.
        mModel.getTodayStepRk(mCompositeDisposable, new BaseDisposableObserver<Response<List<StepNormalDayDao>>>()
        {
            @Override
            public void onNext(Response<List<StepNormalDayDao>> data) {
                if(data!=null && data.getData()!=null) {
                    int stepTotal = 0;
                    float calorieTotal = 0f;
                    float distanceTotal = 0f;
                    // Sums every row, e.g. rows of 1200 and 800 steps give stepTotal 2000;
                    // calories and distance add up the same way as floats.
                    for (StepNormalDayDao stepNormalDayDao : data.getData()) {
                        stepTotal += stepNormalDayDao.getStep();
                        calorieTotal += stepNormalDayDao.getCalories();
                        distanceTotal += stepNormalDayDao.getDistance();
                    }

                    // When RkSupportUtils.isSupStepCount() is true, the totals go on to have
                    // sport-record values added before the view sees them; otherwise they go to
                    // the view as they are.
                    if (RkSupportUtils.isSupStepCount()) {
                        getTodaySportStepRk(stepTotal, calorieTotal, distanceTotal);//查询瑞科的运动记录
                    } else
                        mView.todayStepsCalorieDistance(stepTotal, calorieTotal, distanceTotal);
                }
            }
        });

    }


    /**
     * 瑞科计步数据查询，把运动数据再加到每日步数上
     * @param stepTotal
     * @param calorieTotal
     * @param distanceTotal
     */
    private void getTodaySportStepRk(int stepTotal, float calorieTotal, float distanceTotal) {
        // Starts from the totals already summed from step rows and adds each sport record, e.g.
        // 2000 steps plus a 500-step record shows 2500.
        mModel.getTodaySportStepRk(mCompositeDisposable, new BaseDisposableObserver<Response<List<SportDataDao>>>() {

            @Override
            public void onNext(Response<List<SportDataDao>> data) {
                int stepTotalRk = stepTotal;
                float calorieTotalRk = calorieTotal;
                float distanceTotalRk = distanceTotal;
                // Unlike getTodayStep, a null response or list here still updates the view, with
                // the step-row totals unchanged.
                if(data!=null && data.getData()!=null) {
                    for (SportDataDao sportData : data.getData()) {
                        stepTotalRk += sportData.getStep();
                        calorieTotalRk += sportData.getCalories();
                        distanceTotalRk += sportData.getDistance();
                    }
                }
                mView.todayStepsCalorieDistance(stepTotalRk, calorieTotalRk, distanceTotalRk);
            }
        });
    }



    /**
     * 自动同步，点击同步，连接上设备后的同步
     */
    public void doAsyncTask(SingleSourceLiveData<Integer> stepSyncLiveData) {
        UteLog.e("连接上设备同步数据----------进入");
        // The flag is set before the model call, so a second request made while this one runs is
        // refused.
        if (isSync) return;
        isSync = true;
        UteLog.e("连接上设备同步数据----------开始");
        // Posts 1 at the start; values from the model's onNext are forwarded unchanged, and 1000
        // marks the end of this flow whether it completes or fails.
        stepSyncLiveData.postValue(1);

        mModel.doAsyncTask(new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                stepSyncLiveData.postValue(value);
            }


            @Override
            public void onComplete() {
                // isSync is cleared before the end value 1000 is posted, so an observer reacting
                // to 1000 can start another sync.
                isSync = false;
                stepSyncLiveData.postValue(1000);
                UteLog.e("连接上设备同步数据----------完成");

                //上次后台上传数据
                UploadSportDataPresenter.getInstance().startUploadData();
                HealthConnectUtils.getInstance().uploadAllRecordToHealthConnect();
                // uploadAddActivation and uploadPhoneDeviceInfo each skip their request when the
                // string saved after their last accepted upload matches the current one;
                // uploadBindDeviceInfo has no such check. These uploads run only on success.
                uploadAddActivation();

                uploadPhoneDeviceInfo();
                uploadBindDeviceInfo();
            }

            @Override
            public void onError(Throwable e) {
                // On failure no upload runs, but 1000 is still posted, so listeners see the same
                // end value as on success.
                isSync = false;
                stepSyncLiveData.postValue(1000);
                UteLog.e(TAG, "连接上设备同步数据 ---------- 出现异常 = e " + e);
            }
        });

    }


    /**
     * 下拉刷新
     */
    public void doRefreshAsyncTask(SingleSourceLiveData<Integer> stepSyncLiveData) {
        UteLog.e("下拉刷新同步数据----------进入");
        // Uses the same guard and start value as doAsyncTask. This flow ends with 1001 instead of
        // 1000, and after success it starts only the sport-data upload and the HealthConnectUtils
        // upload.
        if (isSync) return;
        isSync = true;
        UteLog.e("下拉刷新同步数据----------开始");
        stepSyncLiveData.postValue(1);

        mModel.doRefreshAsyncTask(new BaseDisposableObserver<Integer>() {

            @Override
            public void onNext(Integer value) {
                stepSyncLiveData.postValue(value);
            }


            @Override
            public void onComplete() {
                isSync = false;
                stepSyncLiveData.postValue(1001);
                UteLog.e("下拉刷新同步数据----------完成");

                //上次后台上传数据
                UploadSportDataPresenter.getInstance().startUploadData();
                HealthConnectUtils.getInstance().uploadAllRecordToHealthConnect();

            }

            @Override
            public void onError(Throwable e) {
                isSync = false;
                stepSyncLiveData.postValue(1001);
                UteLog.e(TAG, "下拉刷新同步数据 ---------- 出现异常 = e " + e);
            }
        });
    }


    /**
     * 获取运动数据通知主动上报
     */
    public void doFitnessUpdateNotifyAsyncTask(SingleSourceLiveData<Integer> stepSyncLiveData, int type) {
        UteLog.e("获取运动数据通知主动上报----------进入");
        // Unlike the other two flows, this one posts no start value 1: progress comes only from
        // the model's onNext. The type argument is passed to the model unchanged.
        if (isSync) return;
        isSync = true;
        UteLog.e("获取运动数据通知主动上报----------开始");
        mModel.doFitnessUpdateNotifyAsyncTask(new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                stepSyncLiveData.postValue(value);
            }


            @Override
            public void onComplete() {
                isSync = false;
                // Ends with 1001, the same end value as doRefreshAsyncTask, and after success
                // starts only the sport-data upload.
                stepSyncLiveData.postValue(1001);
                UteLog.e("获取运动数据通知主动上报----------完成");

                //上次后台上传数据
                UploadSportDataPresenter.getInstance().startUploadData();
            }

            @Override
            public void onError(Throwable e) {
                isSync = false;
                stepSyncLiveData.postValue(1001);
                UteLog.e(TAG, "获取运动数据通知主动上报 ---------- 出现异常 = e " + e);
            }
        }, type);
    }


    @Override
    public void unSubscribe() {
        // clear() disposes every subscription added so far but leaves the container usable, so
        // work added after unSubscribe is still tracked.
        mCompositeDisposable.clear();
    }


    /**
     * 天气同步到手环
     *
     * @param futureWeatherInfo 未来的天气
     */
    public void setFutureWeatherToBle(FutureWeatherInfo futureWeatherInfo) {
        // The write result is ignored, because onNext does nothing.
        mModel.setFutureWeatherToBle(futureWeatherInfo, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
            }
        });
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        UteLog.i("HomeFragment 启动定位 ");
        // The listener is set before either provider starts, so even an early result reaches
        // mRequestLocationMapListener.
        RequestLocationMap.getInstance().setRequestLocationMapListener(mRequestLocationMapListener);
        // The stored in-China flag picks the provider: startLocationAMap when true,
        // startLocationGoogle otherwise.
        boolean isUserInChina = SPDao.getInstance().getUserInChina();

        if (isUserInChina)//中国内
            RequestLocationMap.getInstance().startLocationAMap();

        else//中国外
            RequestLocationMap.getInstance().startLocationGoogle();
    }

    /**
     * 启动定位监听器
     */
    @SuppressWarnings("all")
    private RequestLocationMapListener mRequestLocationMapListener = new RequestLocationMapListener() {
        @Override
        public void onLocationSuccess(CityInfo cityInfo) {
            // Location results are forwarded to the view unchanged; no weather request is started
            // from here.
            mView.onLocationSuccess(cityInfo);
        }


        @Override
        public void onLocationFail(int errorCode) {
            mView.onLocationFail(errorCode);
        }
    };

    /**
     * 从服务器拿天气参数
     *
     * @param cityInfo
     */
    public void requestWeatherFromServer(final CityInfo cityInfo) {
        mView.showLoading();
        mModel.requestWeatherFromServer(cityInfo, mCompositeDisposable, new BaseDisposableObserver<WeatherResultInfo>() {
            @Override
            public void onNext(WeatherResultInfo weartherResultInfo) {
                UteLog.i("onNext WeartherResultInfo =" + new Gson().toJson(weartherResultInfo));
                // Flag 0 is the only success case, and only then are the update time and city
                // saved. Any other flag is passed into onError as an ApiException carrying the
                // server's flag and message.
                if (weartherResultInfo.getFlag() == 0) {
                    SPDao.getInstance().setWeatherUpdateTime(System.currentTimeMillis());//记录缓存时间
                    SPDao.getInstance().setLastCityInfo(cityInfo);//记录城市

                    // WeatherUtil turns the raw server result into the FutureWeatherInfo the view
                    // shows; sending it to the device is a separate step, done through
                    // setFutureWeatherToBle.
                    FutureWeatherInfo futureWeatherInfo = WeatherUtil.getInstance().resultToFutureWeatherInfo(weartherResultInfo);
                    mView.requestWeatherSuccess(futureWeatherInfo);
                } else {
                    onError(new ApiException(weartherResultInfo.getFlag(), weartherResultInfo.getMsg()));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Transport errors and non-zero flags both reach the view with the same code 3 and
                // the throwable.
                mView.requestWeatherFail(3, throwable);
            }
        });
    }

    public void updateStepOneDayAllInfo(StepOneDayAllInfo stepOneDayAllInfo) {
        // A null info is dropped rather than passed to the model.
        if (null != stepOneDayAllInfo)
            mModel.updateStepOneDayAllInfo(stepOneDayAllInfo);
    }




    /**
     * 发送是否有相机权限，状态变化时才发送
     *
     * @param havePermission true 表示用户接收权限，false 表示用户没有接收权限
     */
    public void checkCameraPermission(boolean havePermission) {
        boolean permission = SPDao.getInstance().getCameraPermissionStatus();
        UteLog.i("CameraPermission =" + havePermission + "," + permission);

        // Acts only when the new state differs from the stored one; since both are booleans,
        // flipping the stored value gives havePermission. The new state is saved before the write
        // is sent, and the send result is only logged.
        if (havePermission != permission) {
            permission = !permission;
            UteLog.i("CameraPermission  重新存值 =" + permission);
            SPDao.getInstance().setCameraPermissionStatus(permission);
            mModel.sendCameraPermission(mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean bleWriteResponse) {
                    UteLog.i("CameraPermission 返回值 =" + bleWriteResponse);
                }
            });
        }
    }




    /**
     * Each of the three overloads passes one measurement type straight to the model.
     */
    public void saveTestData(BloodPressureInfo bloodPressureInfo) {
        mModel.saveTestData(bloodPressureInfo);
    }

    public void saveTestData(MoodPressureFatigueInfo moodPressureFatigueInfo) {
        mModel.saveTestData(moodPressureFatigueInfo);
    }

    public void saveTestData(OxygenInfo oxygenInfo) {
        mModel.saveTestData(oxygenInfo);
    }



    /**
     * 上传手机设备信息
     */
    public void uploadPhoneDeviceInfo() {
        // Skipped entirely when no user is logged in.
        boolean isLogin = SPDao.getInstance().isLogin();
        if (!isLogin) {
            UteLog.e(TAG, "未登录，不上传 deviceInfo");
            return;
        }
        // request is final so the callback saves the same string that was just compared.
        final PhoneDeviceParentInfo request = SystemUtils.getPhoneDeviceParentInfo();
        String phoneDeviceParentInfo = SPDao.getInstance().getPhoneDeviceParentInfo();
        // Duplicates are detected by request.toString(): the upload is skipped when it equals the
        // string saved after the last accepted upload.
        if (request.toString().equals(phoneDeviceParentInfo)) {
            UteLog.e(TAG, "已上传过 deviceInfo，不上传");
            return;
        }
        UteLog.e("上传 deviceInfo");
        mModel.uploadPhoneDeviceInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseResultBean) {
                // The string is saved only when the server returns flag 1, so a rejected or failed
                // upload is attempted again on the next call.
                if (baseResultBean.getFlag() == 1) {
                    SPDao.getInstance().setPhoneDeviceParentInfo(request.toString());
                }
            }
        });

    }

    /**
     * 上传app启动信息
     */
    public void uploadAddActivation() {
        // Uses the same duplicate check as uploadPhoneDeviceInfo, but without a login check.
        final AddActivationInfo request = SystemUtils.getAddActivationInfo();
        String addActivationInfo = SPDao.getInstance().getAddActivationInfo();
        if (request.toString().equals(addActivationInfo)) {
            UteLog.e(TAG, "已上传过 AddActivationInfo，不上传");
            return;
        }
        UteLog.e("上传 AddActivationInfo request = " + request.toString());
        mModel.uploadAddActivation(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseResultBean) {
                if (baseResultBean.getFlag() == 1) {
                    SPDao.getInstance().setAddActivationInfo(request.toString());
                }
            }
        });

    }


    /**
     * 上传设备绑定信息
     * 不做上传次数限制
     */
    public void uploadBindDeviceInfo() {
        DeviceBindReportUtils.getInstance().uploadBindDeviceInfo();
    }//end of uploadBindDeviceInfo


    @Override
    public void subscribe() {
    }

}
