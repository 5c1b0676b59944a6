/*
 * Connects a watch-face screen to its model. It forwards device and server requests through the
 * model, tags the RxJava results and routes them to the view. Most observer-based requests
 * register with the shared mCompositeDisposable, so unSubscribe can cancel them together. Server
 * list replies count as successful only with a flag of 1; successful ones gain pay and bought
 * states, and other flags are turned into the view's error path. Local database queries decide
 * which device faces count against per-type limits read from stored parameters. For the RK image
 * watch face it scales, crops and rounds bitmaps, converts them with ParTool, merges preview and
 * background bytes, and stamps sizes and a CRC32 into the config before the model uploads the
 * buffer.
 */
package com.yc.gloryfitpro.watchface.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluetrum.abpartool.ParTool;
import com.google.gson.Gson;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.result.BaseRetBean;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.net.exceptions.NetErrorMessageUtils;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.utils.GetBitmapFromFile;
import com.yc.gloryfitpro.utils.ImageCropper;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.watchface.bean.BaseOrderResult;
import com.yc.gloryfitpro.watchface.bean.CreateOrderRequest;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.LocalImageWatchFaceInfo;
import com.yc.gloryfitpro.watchface.bean.OrderNumberRequest;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.ResultWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.SignOrderResult;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModel;
import com.yc.gloryfitpro.watchface.util.WatchFaceTypeMode;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.bean.ImageWatchFaceRk;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.ByteDataUtil;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own LifecycleOwner; mModel, mView and mCompositeDisposable are not declared here and
 * come from BasePresenter.
 */
public class WatchFacePresenter extends BasePresenter<WatchFaceModel, WatchFaceView> implements LifecycleOwner  {


    /**
     * Hands model and view to BasePresenter; every method below reaches them through the inherited
     * mModel and mView.
     */
    public WatchFacePresenter(WatchFaceModel model, WatchFaceView view) {
        super(model, view);
    }

    /**
     * Builds a fresh LifecycleRegistry on each call, so two callers never receive the same
     * registry object.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return new LifecycleRegistry(this);
    }


    /**
     * Nothing is started here; each request method below subscribes on demand.
     */
    @Override
    public void subscribe() {

    }

    /**
     * Clearing disposes every observer registered through mCompositeDisposable and leaves the
     * container usable for later requests; the downLoadFile stream and the Future-based transfers
     * are not held there, so clearing does not stop them.
     */
    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void getWatchFaceParams() {
        // mWatchJl is assigned before the platform check, so it is set even when the request is
        // skipped; releaseWatchJl depends on this method having run first. Only JX and JXRk
        // platforms query parameters, and other platforms get no view callback at all.
        mWatchJl = WatchJl.getInstance();
        if (!DevicePlatform.getInstance().isJXPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
            return;
        }
        mModel.getWatchFaceParams(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.e( "getWatchFaceParams onNext = " + new Gson().toJson(response));
                mView.getWatchFaceParamsResult(response);
            }
        });
    }

    public void getWatchFaceInfo(int bluetoothId) {
        if (!DevicePlatform.getInstance().isJXPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
            return;
        }
        // Same platform gate as getWatchFaceParams: on any other platform getWatchFaceInfoResult
        // is never called on the view.
        mModel.getWatchFaceInfo(bluetoothId, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.e( "执行 getWatchFaceInfo onNext = " + new Gson().toJson(response));
                mView.getWatchFaceInfoResult(response);
            }
        });
    }

    /**
     * 应用表盘  接口
     * @param applyWatchFace
     */
    public void applyWatchFace(ApplyWatchFace applyWatchFace) {
        // The raw device Response, success or not, goes to the view; no onError is overridden, so
        // failures fall to whatever BaseDisposableObserver provides.
        mModel.applyWatchFace(applyWatchFace, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.e( "applyWatchFace onNext = " + new Gson().toJson(response));
                mView.applyWatchFaceResult(response);
            }
        });
    }

    /**
     * 表盘排序 接口
     * @param list
     */
    public void sortWatchFace(List<String> list) {
        // The view receives only response.isSuccess(), so any payload in the response is dropped
        // here.
        mModel.sortWatchFace(list, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.e( "sortWatchFace onNext = " + new Gson().toJson(response));
                mView.sortWatchFaceResult(response.isSuccess());
            }
        });
    }

    /**
     *  获取设备返回的图片表盘信息
     */
    public void getImageWatchFace() {
        // Forwards the device's image watch-face Response unchanged; no loading indicator is shown
        // or dismissed here.
        mModel.getImageWatchFace(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.e( "getImageWatchFace onNext = " + new Gson().toJson(response));
                mView.getImageWatchFaceResult(response);
            }
        });
    }

    /**
     *  设置图片表盘  当前表盘
     */
    public void setImageWatchFace(ImageWatchFaceConfig imageWatchFaceConfig) {
        // Uses the config-based model overload, while setImageWatchFaceRk below uses the
        // bitmap-based overload.
        mModel.setImageWatchFace(imageWatchFaceConfig, mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.e( "setImageWatchFace onNext = " + new Gson().toJson(response));
                mView.setImageWatchFaceResult(response);
            }
        });
    }

    /**
     * 上传表盘文件
     * @param callback
     * @return
     */
    public Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        // Returns the model's Future so the caller can cancel the transfer; progress and outcome
        // arrive only through the callback, not through the view.
        return mModel.uploadWatchFace(watchFaceFile, callback);
    }

    /**
     * 下载自定义图片表盘
     */
    public Future<?> downloadImageWatchFace(File file, String url, int rate, FileService.Callback callback) {
        // Loading is shown here, but nothing in this method dismisses it, so whoever owns the
        // callback has to call dismissLoading when the download ends or fails.
        mView.showLoading();
        return mModel.downloadImageWatchFace(file, url, rate, callback);
    }

    /**
     * 上传自定义图片表盘
     */
    public Future<?> uploadImageWatchFace(File file, int rate, FileService.Callback callback) {
        // Unlike the download overload, no loading indicator is shown; the returned Future lets
        // the caller cancel.
        return mModel.uploadImageWatchFace(file, rate, callback);
    }

    /**
     * 具体表盘列表 根据色系
     */
    public void getWatchFaceByClass(RequestWatchFaceByClass requestWatchFaceByClass) {
        // Loading is dismissed on both the success and error paths, because a flag other than 1 is
        // routed into this observer's own onError.
        mView.showLoading();
        mModel.getWatchFaceByClass(requestWatchFaceByClass, mCompositeDisposable, new BaseDisposableObserver<WatchFaceByClass>() {
            @Override
            public void onNext(@NonNull WatchFaceByClass watchFaceByClass) {
                UteLog.e( "getWatchFaceByClass onNext = " + new Gson().toJson(watchFaceByClass));
                // A flag of 1 marks a successful reply; each face in each class is then tagged pay
                // state 1 when getPriceDetail is non-empty and 0 when it is empty.
                if (watchFaceByClass.getFlag() == 1) {

                    List<WatchFaceByClass.WatchFaceClass> watchListClass = watchFaceByClass.getList();
                    for (WatchFaceByClass.WatchFaceClass  watchFaceClass : watchListClass) {
                        List<WatchFaceInfoBean> watchFaceInfoDao = watchFaceClass.getWatchList();
                        for (WatchFaceInfoBean watchFaceInfoTwo : watchFaceInfoDao) {
                            if (!watchFaceInfoTwo.getPriceDetail().isEmpty()) {
                                watchFaceInfoTwo.setPayState(1);
                            } else {
                                watchFaceInfoTwo.setPayState(0);
                            }
                        }
                    }
                    mView.dismissLoading();
                    mView.getWatchFaceByClassResult(watchFaceByClass);
                } else {
                    // Calling onError directly reuses its dismissLoading and showError, so a
                    // server-side failure looks the same to the view as a network failure.
                    onError( new ApiException(watchFaceByClass.getFlag(), watchFaceByClass.getMsg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
            }
        });
    }


    /**
     * 不具体表盘列表 主页列表
     */
    public void getWatchFace(RequestWatchFace requestWatchFace) {
        // Same flow as getWatchFaceByClass, but over one flat list instead of grouped classes.
        mView.showLoading();
        mModel.getWatchFace(requestWatchFace, mCompositeDisposable, new BaseDisposableObserver<WatchFaceAll>() {
            @Override
            public void onNext(@NonNull WatchFaceAll watchFaceAll) {
                if (watchFaceAll.getFlag() == 1) {

                    List<WatchFaceInfoBean> watchFaceInfoDao = watchFaceAll.getList();
                    for (WatchFaceInfoBean watchFaceInfoTwo : watchFaceInfoDao) {
                        if (!watchFaceInfoTwo.getPriceDetail().isEmpty()) {
                            watchFaceInfoTwo.setPayState(1);
                        } else {
                            watchFaceInfoTwo.setPayState(0);
                        }
                    }
                    mView.dismissLoading();
                    mView.getWatchFaceResult(watchFaceAll);
                } else {
                    onError( new ApiException(watchFaceAll.getFlag(), watchFaceAll.getMsg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
            }
        });

    }

    public void getWatchFaceExtinguish(RequestWatchFace requestWatchFace) {
        mView.showLoading();
        // Unlike the other list requests, faces here get no pay state; on failure the view also
        // receives false with null data.
        mModel.getWatchFaceExtinguish(requestWatchFace, mCompositeDisposable, new BaseDisposableObserver<WatchFaceAll>() {
            @Override
            public void onNext(@NonNull WatchFaceAll watchFaceAll) {
                if (watchFaceAll.getFlag() == 1) {
                    mView.dismissLoading();
                    mView.getWatchFaceExtinguishResult(true, watchFaceAll);
                } else {
                    onError( new ApiException(watchFaceAll.getFlag(), watchFaceAll.getMsg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
                mView.getWatchFaceExtinguishResult(false, null);
            }
        });

    }

    public void getWatchFaceByIds(List<String> list, int type, boolean isQueryDevice) {
        // No loading indicator is shown here, yet both paths dismiss one; isQueryDevice is passed
        // back unchanged on every path so the view can tell which request answered.
        mModel.getWatchFaceByIds(list, type, mCompositeDisposable, new BaseDisposableObserver<WatchFaceAll>() {
            @Override
            public void onNext(@NonNull WatchFaceAll watchFaceAll) {
                if (watchFaceAll.getFlag() == 1) {

                    List<WatchFaceInfoBean> watchFaceInfoDao = watchFaceAll.getList();
                    for (WatchFaceInfoBean watchFaceInfoTwo : watchFaceInfoDao) {
                        if (!watchFaceInfoTwo.getPriceDetail().isEmpty()) {
                            watchFaceInfoTwo.setPayState(1);
                        } else {
                            watchFaceInfoTwo.setPayState(0);
                        }
                    }
                    mView.dismissLoading();
                    mView.getWatchFaceByIdsResult(true, watchFaceAll, isQueryDevice);
                } else {
                    // A non-1 flag becomes an ApiException, so the view receives false, null and
                    // the same isQueryDevice.
                    onError( new ApiException(watchFaceAll.getFlag(), watchFaceAll.getMsg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
                mView.getWatchFaceByIdsResult(false, null, isQueryDevice);
            }
        });

    }

    /**
     * 下载表盘列表中的表盘
     */
    public void downLoadFile(RequestDownLoad requestDownLoad) {

        //创建被观察者
        Flowable.just(0).map(integer -> mModel.downLoadFile(requestDownLoad)).subscribeOn(Schedulers.io())//设置被观察者在io线程中进行
                .observeOn(AndroidSchedulers.mainThread())//设置观察者在主线程中回调
                .subscribe(integer -> {
                    //设置Consumer回调观察者
                    if (integer == 0) {
                        // A model result of 0 means success; any other value, or an exception
                        // thrown by mModel.downLoadFile on the io thread, reports -1 to the view
                        // on the main thread.
                        UteLog.i( "下载成功了  onComplete ");
                        mView.downLoadResult(0);
                    } else {
                        UteLog.i( "下载失败  onError ");
                        mView.downLoadResult(-1);
                    }
                }, e -> {
                    // This subscription is not added to mCompositeDisposable, so unSubscribe does
                    // not stop it.
                    UteLog.i( "下载失败  onError " + e.getMessage());
                    mView.downLoadResult(-1);
                });
    }

    /**
     * Reads the stored parameters used for limits and image sizes; the limit checks and
     * getMyLocalImageWatchFace dereference the result directly.
     */
    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        return mModel.queryWatchFaceParamsDao();
    }

    public void saveWatchFaceInfoDao(WatchFaceInfoBean watchFace) {
        // After saving one face, posts EventBusWatchFace(2) so EventBus subscribers can refresh;
        // the list overload below posts nothing.
        mModel.saveWatchFaceInfoDao(watchFace);
        EventBus.getDefault().post(new EventBusWatchFace(2));
    }

    public void saveWatchFaceInfoDao(List<WatchFaceInfoBean> watchFaceInfoList) {
        // Faces whose getIsCustom is true are skipped, so only non-custom faces reach the model;
        // an empty input saves an empty list.
        List<WatchFaceInfoBean> watchFaceInfoBeanList = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean : watchFaceInfoList) {
            if (!watchFaceInfoBean.getIsCustom()) {
                watchFaceInfoBeanList.add(watchFaceInfoBean);
            }
        }
        mModel.saveWatchFaceInfoDao(watchFaceInfoBeanList);
    }

    public List<WatchFaceInfoBean> queryWatchFaceInfoDao() {
        return mModel.queryWatchFaceInfoDao();
    }

    /**
     * 根据bleId 查询是否存在
     */
    public boolean isWatchFaceInfoDaoExit(String bleId) {
        return mModel.isWatchFaceInfoDaoExit(bleId);
    }

    public List<DeviceWatchFaceDao> queryDeviceWatchFaceDao() {
        return mModel.queryDeviceWatchFaceDao();
    }

    public DeviceWatchFaceDao queryDeviceWatchFaceDao(String bleId) {
        return mModel.queryDeviceWatchFaceDao(bleId);
    }

    /**
     * 获取 主页 表盘 图片表盘 数据库
     * @param type 1 表示：熄屏显示列表  0 表示：主列表
     * @return  List<DeviceWatchFaceDao>
     */
    public List<DeviceWatchFaceDao> getDeviceUpperLimitWatchFaceDao(int type) {
        // Type 1 selects the extinguish-screen list; any other value, not only 0, selects the main
        // list.
        if (type == 1) {
            return getDeviceUpperLimitWatchFaceExtinguishDao();
        } else {
            return getDeviceUpperLimitWatchFaceDao();
        }
    }

    /**
     * 获取设备表盘 图片表盘  数据库
     * @return  List<DeviceWatchFaceDao>
     */
    private List<DeviceWatchFaceDao> getDeviceUpperLimitWatchFaceDao() {
        // Returns an empty list on platforms other than JX and JXRk, on the JL platform, and
        // whenever the limit has not been reached; otherwise it returns exactly the faces
        // isUpperWatchFaceLimit counted.
        List<DeviceWatchFaceDao> deviceWatchFaceDaoList = queryDeviceWatchFaceDao();
        List<DeviceWatchFaceDao> deviceWatchFaceLimitList = new ArrayList<>();
        if (DevicePlatform.getInstance().isJXPlatform() || DevicePlatform.getInstance().isJXRkPlatform()  ) {
            // If a device reports both JX or JXRk and JL, this check wins and the list stays
            // empty.
            if (DevicePlatform.getInstance().isJLPlatform()) {
                return deviceWatchFaceLimitList;
            }
            boolean isUpperLimit = isUpperWatchFaceLimit(deviceWatchFaceDaoList);
            if (isUpperLimit) {
                for (DeviceWatchFaceDao deviceWatchFaceDao : deviceWatchFaceDaoList) {
                    //旧表盘
                    if (WatchFaceTypeMode.watchFaceMode(4, deviceWatchFaceDao.getType())) {
                        // Faces also matching 64 or 32 are left out, the same rule
                        // isUpperWatchFaceLimit uses, so the returned faces and the counted faces
                        // are one set.
                        if (WatchFaceTypeMode.watchFaceMode(64, deviceWatchFaceDao.getType()) || WatchFaceTypeMode.watchFaceMode(32, deviceWatchFaceDao.getType())) {
                            //熄屏表盘和DIY表盘
                        } else {
                            deviceWatchFaceLimitList.add(deviceWatchFaceDao);
                        }
                    }
                }
            }

        }
        return deviceWatchFaceLimitList;
    }

    /**
     * 获取设备表盘 熄屏 界面 数据库
     * @return  List<DeviceWatchFaceDao>
     */
    public List<DeviceWatchFaceDao> getDeviceUpperLimitWatchFaceExtinguishDao() {
        // Same gating as the main list; once the extinguish limit is reached it returns faces
        // matching both 4 and 64, the set counted by isUpperWatchFaceExtinguishLimit.
        List<DeviceWatchFaceDao> deviceWatchFaceDaoList = queryDeviceWatchFaceDao();
        List<DeviceWatchFaceDao> deviceWatchFaceExtinguishLimitList = new ArrayList<>();
        if (DevicePlatform.getInstance().isJXPlatform() || DevicePlatform.getInstance().isJXRkPlatform()  ) {
            if (DevicePlatform.getInstance().isJLPlatform()) {
                return deviceWatchFaceExtinguishLimitList;
            }
            boolean isUpperLimit = isUpperWatchFaceExtinguishLimit(deviceWatchFaceDaoList);
            if (isUpperLimit) {
                for (DeviceWatchFaceDao deviceWatchFaceDao : deviceWatchFaceDaoList) {
                    //旧表盘
                    boolean isOld = WatchFaceTypeMode.watchFaceMode(4, deviceWatchFaceDao.getType());
                    //熄屏表盘
                    boolean isNew = WatchFaceTypeMode.watchFaceMode(64, deviceWatchFaceDao.getType());
                    if (isOld && isNew) {
                        deviceWatchFaceExtinguishLimitList.add(deviceWatchFaceDao);
                    }
                }
            }
        }
        return deviceWatchFaceExtinguishLimitList;
    }


    /**
     *  获取  设备中 列表数据
     * @return
     */
    public List<DeviceWatchFaceDao> getDeviceHadSyncWatchFaceDao() {
        // Keeps every face except those matching type 2 or 16; any other type passes through, in
        // the order the database query returned.
        List<DeviceWatchFaceDao> deviceWatchFaceDaoList = queryDeviceWatchFaceDao();
        List<DeviceWatchFaceDao> deviceWatchFaceLimitList = new ArrayList<>();
        for (DeviceWatchFaceDao deviceWatchFaceDao : deviceWatchFaceDaoList) {
            //表盘类型：自定义表盘
            if (WatchFaceTypeMode.watchFaceMode(2, deviceWatchFaceDao.getType())) {
            }
            //表盘类型：收藏表盘
            else if (WatchFaceTypeMode.watchFaceMode(16, deviceWatchFaceDao.getType())) {
            }
            else {
                deviceWatchFaceLimitList.add(deviceWatchFaceDao);
            }

        }
        return deviceWatchFaceLimitList;
    }

    /**
     * 旧表盘
     * 判断设置列表数据库是否到达上限
     * @param deviceWatchFaceDaoList
     * @return
     */
    private boolean isUpperWatchFaceLimit(List<DeviceWatchFaceDao> deviceWatchFaceDaoList) {
        // Counts faces matching 4 but neither 64 nor 32 and compares the count with the stored
        // watch-face count using >=; e.g. 3 counted against a limit of 3 gives true, and a stored
        // limit of 0 gives true even for an empty list.
        boolean isEquals = false;
        int count = 0;
        for (DeviceWatchFaceDao deviceWatchFaceDao : deviceWatchFaceDaoList) {
            //旧表盘
            boolean isOld = WatchFaceTypeMode.watchFaceMode(4, deviceWatchFaceDao.getType());
            //熄屏表盘
            boolean isNew = WatchFaceTypeMode.watchFaceMode(64, deviceWatchFaceDao.getType());
            //DIY表盘
            boolean isDIY = WatchFaceTypeMode.watchFaceMode(32, deviceWatchFaceDao.getType());
            if (isOld && !isNew && !isDIY) {
                count ++;
            }
        }
        // Each call re-reads the parameters from the database through queryWatchFaceParamsDao.
        if (count >= queryWatchFaceParamsDao().getWatchFaceCount()) {
            isEquals = true;
        }
        return isEquals;
    }

    /**
     * 熄屏表盘
     * 判断设置列表数据库是否到达上限
     * @param deviceWatchFaceDaoList
     * @return
     */
    private boolean isUpperWatchFaceExtinguishLimit(List<DeviceWatchFaceDao> deviceWatchFaceDaoList) {
        // Counts faces matching both 4 and 64; with 1 such face and a stored extinguish count of 1
        // the limit counts as reached.
        boolean isEquals = false;
        int count = 0;
        for (DeviceWatchFaceDao deviceWatchFaceDao : deviceWatchFaceDaoList) {
            //旧表盘
            boolean isOld = WatchFaceTypeMode.watchFaceMode(4, deviceWatchFaceDao.getType());
            //熄屏表盘
            boolean isNew = WatchFaceTypeMode.watchFaceMode(64, deviceWatchFaceDao.getType());
            if (isOld && isNew) {
                count ++;
            }
        }
        if (count >= queryWatchFaceParamsDao().getWatchFaceExtinguishCount()) {
            isEquals = true;
        }
        return isEquals;
    }

    /**
     * 获取 自定义 图片表盘
     * @param lists
     * @return
     */
    public List<LocalImageWatchFaceInfo> getMyLocalImageWatchFace(List<ImageWatchFace.ImageInfo> lists) {
        // Pairs each device image entry with a file of the same name under the app's external
        // files directory in imageWatchFace, keeping the device's index and name even when the
        // file is absent.
        List<LocalImageWatchFaceInfo> localImageWatchFaceInfos = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            LocalImageWatchFaceInfo localImageWatchFaceInfo = new LocalImageWatchFaceInfo();
            int index = lists.get(i).getIndex();
            String name = lists.get(i).getName();
            String url = MyApplication.getContext().getExternalFilesDir(null) + "/imageWatchFace/" + name;
            File file = new File(url);
            boolean exits = file.exists();
            localImageWatchFaceInfo.setIndex(index);
            localImageWatchFaceInfo.setName(name);
            localImageWatchFaceInfo.setFile(file);
            localImageWatchFaceInfo.setExists(exits);
            // Only existing files are decoded, sized to the stored width and height; a missing
            // file leaves the bitmap unset.
            if (exits) {
                // The parameters are re-read from the database for every existing file inside the
                // loop.
                WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
                Bitmap bitmap = GetBitmapFromFile.getBitmapFromFile(file, watchFaceParamsDao.getWidth(), watchFaceParamsDao.getHeight(), MyApplication.getMyApp());
                localImageWatchFaceInfo.setBitmap(bitmap);
            }
            localImageWatchFaceInfos.add(localImageWatchFaceInfo);
        }
        // Only the last entry is flagged as the current background; with three entries, position 2
        // gets setCurrentBg(true), and an empty list flags none.
        for (int i = 0; i < localImageWatchFaceInfos.size(); i++) {
            if (i == localImageWatchFaceInfos.size() - 1){
                localImageWatchFaceInfos.get(i).setCurrentBg(true);
            }
        }
        return localImageWatchFaceInfos;
    }


    public String getImageWatchFaceBgNameByIndex398(int index) {
        // Looks up the name first in the stored image watch-face list, then in the stored
        // set-config list.
        return getImageWatchFaceBgNameByIndex398(index, true);
    }

    private String getImageWatchFaceBgNameByIndex398(int index, boolean fallback) {
        String name = "";
        // Takes the first entry whose index matches; a null list or no match leaves the name
        // empty.
        List<ImageWatchFace.ImageInfo> imageInfoList = SPDao.getInstance().getImageWatchFaceSp().getImageInfoList();
        if (imageInfoList != null) {
            for (int i=0; i<imageInfoList.size(); i++) {
                if (imageInfoList.get(i).getIndex() == index) {
                    name = imageInfoList.get(i).getName();
                    break;
                }
            }
        }
        //防止更换项目
        if (fallback && TextUtils.isEmpty(name)) {
            // Passing false keeps the other lookup from calling back into this one, so the two
            // methods recurse at most one level.
            name = getImageWatchFaceBgNameByIndex399(index, false);
        }
        return name;
    }

    public String getImageWatchFaceBgNameByIndex399(int index) {
        // Reverse order of the 398 lookup: the set-config list first, then the image watch-face
        // list.
        return getImageWatchFaceBgNameByIndex399(index, true);
    }

    private String getImageWatchFaceBgNameByIndex399(int index, boolean fallback) {
        String name = "";
        List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = SPDao.getInstance().getSetImageWatchFaceSp().getImageInfoConfigList();
        if (imageInfoConfigList != null) {
            for (int i=0; i<imageInfoConfigList.size(); i++) {
                if (imageInfoConfigList.get(i).getIndex() == index) {
                    name = imageInfoConfigList.get(i).getName();
                    break;
                }
            }
        }
        //防止更换项目
        if (fallback && TextUtils.isEmpty(name)) {
            name = getImageWatchFaceBgNameByIndex398(index, false);
        }
        return name;
    }

    /**
     * 创建  图片表盘 的背景名称
     * @return
     */
    public String createImageWatchFaceBgName() {
        // The name is the current millisecond time plus ".png", so two calls within the same
        // millisecond return the same name.
        String newName = System.currentTimeMillis() + ".png";
        UteLog.i( "createImageWatchFaceBgName newName = " + newName);
        return newName;
    }

    public void getServerImageWatch() {
        // Platforms other than JX and JXRk take the RK path; JX and JXRk fetch the project's
        // default background from the server.
        if (!DevicePlatform.getInstance().isJXPlatform() && !DevicePlatform.getInstance().isJXRkPlatform() ) {
            getServerImageWatchFaceRk();
        } else {
            getImageWatchFaceDefaultBg();
        }

    }

    /**
     * 获取该项目相册表盘默认的背景图和时间控件
     */
    public void getImageWatchFaceDefaultBg() {
        mModel.getImageWatchFaceDefaultBg(mCompositeDisposable, new BaseDisposableObserver<ImageWatchFaceResult>() {
            @Override
            public void onNext(@NonNull ImageWatchFaceResult imageWatchFaceResult) {
                UteLog.d( "获取该项目相册表盘默认的背景图和时间控件 onNext2 = " + new Gson().toJson(imageWatchFaceResult));
                // Any flag above 0 counts as success here, and only then is the result cached in
                // SPDao before the view sees it; a non-positive flag passes the uncached result
                // with false.
                if (imageWatchFaceResult.getFlag() > 0) {
                    SPDao.getInstance().setImageWatchFaceResultSp(imageWatchFaceResult);
                    mView.getImageWatchFaceDefaultBgResult(true, imageWatchFaceResult);
                } else {
                    mView.getImageWatchFaceDefaultBgResult(false, imageWatchFaceResult);

                }
            }


            @Override
            public void onError(@NonNull Throwable e) {
                UteLog.d( "获取该项目相册表盘默认的背景图和时间控件 onError = " + e.toString());
                mView.getImageWatchFaceDefaultBgResult(false, null);
            }
        });
    }

    public Bitmap roundedCornerBitmap(Bitmap bitmap, float rx, float ry) {
        try {
            // Draws an opaque rounded rectangle first, then the source with SRC_IN, which keeps
            // source pixels only where the rectangle was drawn, so the corners outside it stay
            // transparent.
            Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);
            // Clears the new ARGB_8888 bitmap to fully transparent so the corners keep zero alpha.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(rectF, rx, ry, paint);  //第一,第二个参数分别为x,y方向上的圆角弧度，值越高，角越圆

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return result;
        } catch (Exception e) {
            // On any Exception the unmodified input bitmap is returned, so the caller always gets
            // a bitmap, possibly without rounded corners.
            return bitmap;
        }
    }

    public Bitmap roundedCornerBitmap(Bitmap bitmap) {
        // Radii of half the width and half the height turn the rounded rectangle into an ellipse;
        // a 240 by 240 bitmap gets radii of 120 and is clipped to a circle.
        float rx = bitmap.getWidth() / 2.0f;
        float ry = bitmap.getHeight() / 2.0f;
        return roundedCornerBitmap(bitmap, rx, ry);
    }

    /**
     * 获取项目默认的图片表盘
     */
    private void getServerImageWatchFaceRk() {
        // The RK path treats any non-empty list as success; an empty list is reported as false
        // along with that empty list, and a failure as false with null.
        mModel.getServerImageWatchFaceRk(mCompositeDisposable, new BaseDisposableObserver<List<WatchFaceCustomInfo>>() {
            @Override
            public void onNext(@NonNull List<WatchFaceCustomInfo> result) {
                UteLog.d( "RK 获取该项目相册表盘 onNext2 = " + new Gson().toJson(result));
                if (result.size() > 0) {
                    mView.getServerImageWatchFaceRkResult(true, result);
                } else {
                    mView.getServerImageWatchFaceRkResult(false, result);
                }
            }


            @Override
            public void onError(@NonNull Throwable e) {
                UteLog.d( "RK 获取该项目相册表盘 onError = " + e.toString());
                mView.getServerImageWatchFaceRkResult(false, null);
            }
        });
    }

    /**
     * 重置图片表盘
     */
    public void resetImageWatchFaceRk() {
        // Hands the device Response to the view as is; no onError is overridden here.
        mModel.resetImageWatchFace(mCompositeDisposable, new BaseDisposableObserver<Response<Bitmap>>() {
            @Override
            public void onNext(@NonNull Response<Bitmap> response) {
                UteLog.d( "RK resetImageWatchFace onNext2 = " + new Gson().toJson(response));
                mView.resetImageWatchFaceRkResult(response);
            }

        });
    }

    /**
     *  设置图片表盘
     */
    public void setImageWatchFaceRk(Bitmap bitmap, int screenType) {
        // screenType is passed through to the model unchanged; only the Response reaches the view.
        mModel.setImageWatchFace(bitmap, screenType, mCompositeDisposable, new BaseDisposableObserver<Response<Bitmap>>() {
            @Override
            public void onNext(@NonNull Response<Bitmap> response) {
                UteLog.d( "RK setImageWatchFace onNext2 = " + new Gson().toJson(response));
                mView.setImageWatchFaceRkResult(response);
            }

        });
    }

    /**
     * 亮暗屏表盘上传
     */
    public void uploadImageWatchFace(Bitmap bitmap, FileService.Callback callback) {
        // The observer only logs; progress and outcome reach the caller through callback.
        mModel.uploadImageWatchFace(bitmap, callback, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean result) {
                UteLog.d( "RK uploadImageWatchFace onNext2 = " + result);
            }
        });
    }

    /**
     * Set by getWatchFaceParams; releaseWatchJl dereferences it, so that method must have run
     * first.
     */
    private WatchJl mWatchJl;
    public void startWatchFaceRcspAuth() {
        // Loading stays visible until mOnWatchCallback reports onWatchSystemInit; this observer's
        // onNext only logs.
        mView.showLoading();
        mModel.startWatchFaceRcspAuth(mOnWatchCallback, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean result) {
                UteLog.d( "startWatchFaceRcspAuth onNext  = " + result);
            }
        });
    }

    /**
     * Only onWatchSystemInit is overridden; it passes the init code to the view, then dismisses
     * the loading that startWatchFaceRcspAuth showed.
     */
    private final OnWatchCallback mOnWatchCallback = new OnWatchCallback() {

        @Override
        public void onWatchSystemInit(int initCode) {
            mView.startWatchFaceRcspAuthResult(initCode);
            mView.dismissLoading();
        }
    };

    public void releaseWatchJl() {
        // Uses the instance cached by getWatchFaceParams, whereas deleteWatchFaceJl fetches
        // WatchJl.getInstance() afresh.
        mWatchJl.releaseWatchJl();
    }

    public void deleteWatchFaceJl(String path, OnFatFileProgressListener onFatFileProgressListener) {
        // Deletion progress and result arrive only through the listener; nothing is reported to
        // the view here.
        WatchJl.getInstance().deleteWatchFace(path, onFatFileProgressListener);
    }

    public void deleteWatchInfoDao(String bleId) {
        mModel.deleteWatchInfoDao(bleId);
    }

    /**
     * 查询 表盘id 是否已经被设置了
     * @param list
     * @param pageId
     */
    public void getWatchFaceIsSet(List<String> list, int pageId) {
        // Dismisses loading on both paths although this method never shows it; on failure the view
        // receives null.
        mModel.getWatchFaceIsSet(list, pageId, mCompositeDisposable, new BaseDisposableObserver<ResultWatchFaceIsSet>() {
            @Override
            public void onNext(@NonNull ResultWatchFaceIsSet response) {
                UteLog.i( "getWatchFaceIsSet 返回数据 =" + new Gson().toJson(response));
                mView.dismissLoading();
                mView.getWatchFaceIsSetResult(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
                mView.getWatchFaceIsSetResult(null);
            }
        });

    }

    public void getUserBoughtWatchFace() {
        mModel.getUserBoughtWatchFace(mCompositeDisposable, new BaseDisposableObserver<WatchFaceAll>() {
            @Override
            public void onNext(@NonNull WatchFaceAll response) {
                UteLog.i( "getUserBoughtWatchFace 返回数据 =" + new Gson().toJson(response));
                // Same flag check and pay-state tagging as the list requests, and each face is
                // also given bought state 1.
                if (response.getFlag() == 1) {
                    List<WatchFaceInfoBean> watchFaceInfoDao = response.getList();
                    for (WatchFaceInfoBean watchFaceInfoTwo : watchFaceInfoDao) {
                        if (!watchFaceInfoTwo.getPriceDetail().isEmpty()) {
                            watchFaceInfoTwo.setPayState(1);
                        } else {
                            watchFaceInfoTwo.setPayState(0);
                        }
                        watchFaceInfoTwo.setBoughtState(1); //设置表盘已购买
                    }
                    mView.dismissLoading();
                    mView.getUserBoughtWatchFaceResult(true, response);
                } else {
                    onError( new ApiException(response.getFlag(), response.getMsg()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The throwable is serialised with Gson for the log before the view gets false and
                // null.
                UteLog.i( "getUserBoughtWatchFace onError =" + new Gson().toJson(e));
                mView.dismissLoading();
                mView.showError("错误性信息" + e.getMessage());
                mView.getUserBoughtWatchFaceResult(false, null);
            }
        });

    }

    /**
     * 保存已购买的表盘
     * @param list
     */
    public void saveWatchFaceBoughtDaos(List<WatchFaceInfoBean> list) {
        mModel.saveWatchFaceBoughtDaos(list);
    }

    /**
     *  删除 同步表盘
     * @param list
     */
    public void deleteWatchFaceSyncDao(List<WatchFaceInfoBean> list) {
        mModel.deleteWatchFaceSyncDao(list);
    }

    /**
     * 删除 收藏
     * @param list
     */
    public void deleteWatchFaceCollectDaos(List<WatchFaceInfoBean> list) {
        // Removes the faces in the list; the single-face overload below does the same for one
        // face.
        mModel.deleteWatchFaceCollectDaos(list);
    }

    public void deleteWatchFaceCollectDao(WatchFaceInfoBean watchFaceInfoBean) {
        mModel.deleteWatchFaceCollectDao(watchFaceInfoBean);
    }

    /**
     * 表盘列表里的表盘  根据 ids 删除
     * @param ids
     */
    public void deleteWatchFaceDaoByIds(List<String> ids) {
        // Deletes by id through the model only; no event is posted and the view is not told.
        mModel.deleteWatchFaceDaoByIds(ids);
    }

    public List<WatchFaceInfoBean> queryWatchFaceDaoAll() {
        return mModel.queryWatchFaceDaoAll();
    }

    public List<WatchFaceInfoBean> queryWatchFaceSyncDao(int syncState) {
        return mModel.queryWatchFaceSyncDao(syncState);
    }

    public List<WatchFaceInfoBean> queryWatchFaceCollectDao() {
        return mModel.queryWatchFaceCollectDao();
    }

    public List<WatchFaceInfoBean> queryWatchFaceBoughtDao() {
        return mModel.queryWatchFaceBoughtDao();
    }
    public WatchFaceInfoBean queryWatchFaceInfoDao(String id) {
        return mModel.queryWatchFaceInfoDao(id);
    }

    /**
     * 创建订单
     */
    public void createOrder(CreateOrderRequest request) {
        mView.showLoading();
        mModel.createOrder(request, mCompositeDisposable, new BaseDisposableObserver<BaseRetBean>() {
            @Override
            public void onNext(BaseRetBean respones) {
                // Loading is dismissed before the reply is checked, so the error paths below do
                // not dismiss it again.
                mView.dismissLoading();
                if (respones.getFlag() == 1) {
                    // A flag of 1 with a non-empty ret is decrypted with
                    // RSAUtils.decryptByPublicKeyForSplit and parsed as SignOrderResult; a parse
                    // exception, an empty ret or any other flag becomes an ApiException with the
                    // message NetErrorMessageUtils gives for that flag.
                    if (!TextUtils.isEmpty(respones.getRet())) {
                        String retRSA = RSAUtils.decryptByPublicKeyForSplit(respones.getRet());
                        UteLog.i("OrderConstant", "createOrder 返回数据retRSA = " + retRSA);
                        try {
                            SignOrderResult signOrderResult = new Gson().fromJson(retRSA, SignOrderResult.class);
                            mView.createOrderResult(true, signOrderResult);
                        } catch (Exception e) {
                            UteLog.i("OrderConstant", "createOrder 返回数据异常 retRSA = " + retRSA);
                            onError(new ApiException(respones.getFlag(), NetErrorMessageUtils.getNetErrorMessage(respones.getFlag())));
                        }
                    } else {
                        UteLog.i("OrderConstant", "createOrder 返回数据异常");
                        onError(new ApiException(respones.getFlag(), NetErrorMessageUtils.getNetErrorMessage(respones.getFlag())));
                    }
                } else {
                    onError(new ApiException(respones.getFlag(), NetErrorMessageUtils.getNetErrorMessage(respones.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a message is shown; createOrderResult is called only on success, unlike
                // queryOrderPayState, which also reports false.
                mView.showError( String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * 查询当前订单购买状态
     */
    public void queryOrderPayState(OrderNumberRequest orderNumberRequest) {
        mView.showLoading();
        mModel.queryOrderPayState(orderNumberRequest, mCompositeDisposable, new BaseDisposableObserver<BaseRetBean>() {
            @Override
            public void onNext(BaseRetBean respones) {
                // Same decrypt-and-parse flow as createOrder, parsing BaseOrderResult instead.
                mView.dismissLoading();
                if (respones.getFlag() == 1) {
                    if (!TextUtils.isEmpty(respones.getRet())) {
                        String retRSA = RSAUtils.decryptByPublicKeyForSplit(respones.getRet());
                        try {
                            BaseOrderResult baseOrderResult = new Gson().fromJson(retRSA, BaseOrderResult.class);
                            mView.queryOrderPayStateResult(true, baseOrderResult);
                        } catch (Exception e) {
                            UteLog.i("OrderConstant", "queryOrderPayState 返回数据异常 retRSA = " + retRSA);
                            onError(new ApiException(respones.getFlag(), NetErrorMessageUtils.getNetErrorMessage(respones.getFlag())));
                        }
                    } else {
                        UteLog.i("OrderConstant", "queryOrderPayState 返回数据异常");
                        onError(new ApiException(respones.getFlag(), NetErrorMessageUtils.getNetErrorMessage(respones.getFlag())));
                    }
                } else {
                    onError(new ApiException(respones.getFlag(), NetErrorMessageUtils.getNetErrorMessage(respones.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showError( String.valueOf(e.getMessage()));
                // The view also receives false with null on every failure path, including a parse
                // failure routed here.
                mView.queryOrderPayStateResult(false, null);
            }
        });
    }


    public void saveImageWatchFaceDao(ImageWatchFaceBean imageWatchFaceBean) {
        mModel.saveImageWatchFaceDao(imageWatchFaceBean);
    }

    public List<ImageWatchFaceBean> queryImageWatchFaceDao(String collectState, String create) {
        return mModel.queryImageWatchFaceDao(collectState, create);
    }

    /**
     * 根据 name 查询是否存在
     */
    public boolean isImageWatchFaceDaoExit(String name) {
        return mModel.isImageWatchFaceDaoExit(name);
    }


    public boolean isSupportManyWatchFace() {
        //如果支持的个数，大于1，就需要支持 手环表盘
        int watchFaceCount = queryWatchFaceSupportCount();
        // True only when the stored count is above 1; a count of 1 or 0 gives false.
        if (watchFaceCount > 1) {
            return true;
        }
        return false;
    }

    public int queryWatchFaceSupportCount() {
        // Reads the parameters from SPUtil storage, not from the database read by
        // queryWatchFaceParamsDao.
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        int watchFaceCount = watchFaceParams.getWatchFaceCount();
        return watchFaceCount;
    }

    /**
     * 获取最新 index
     * @return
     */
    public int generateNextIndex(List<WatchFaceSerialNumberInfo> watchFaceSerialNumberInfos) {
        // A null list yields 0.
        if (watchFaceSerialNumberInfos == null) {
            return 0;
        }
        List<Integer> displayIndexList = new ArrayList<>();
        for (WatchFaceSerialNumberInfo bean : watchFaceSerialNumberInfos) {
            displayIndexList.add(bean.getDisplayIndex());
        }
        // Returns the smallest display index from 0 to the supported count minus 1 that no device
        // face uses; with a count of 5 and used indexes 0, 1 and 3 it returns 2. If every slot is
        // taken, or the count is 0, it returns 0, the same value as a free slot 0. The count is
        // re-read from SPUtil on each loop check.
        for (int i = 0; i < queryWatchFaceSupportCount(); i++) {
            if (!displayIndexList.contains(i)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 查询 当前设备的表盘信息
     */
    public void queryAllWatchFaceInfo() {
        mModel.queryAllWatchFaceInfo(mCompositeDisposable, new BaseDisposableObserver<Response<List<WatchFaceSerialNumberInfo>>>() {
            @Override
            public void onNext(@NonNull Response<List<WatchFaceSerialNumberInfo>> response) {
                UteLog.d( "RK queryAllWatchFaceInfo onNext = " + new Gson().toJson(response));
                // A successful Response hands its data list to the view; an unsuccessful one or an
                // error gives false with null.
                if (response.isSuccess()) {
                    List<WatchFaceSerialNumberInfo> serialNumberInfos = response.getData();
                    mView.queryAllWatchFaceInfoResult(true, serialNumberInfos);
                } else {
                    mView.queryAllWatchFaceInfoResult(false, null);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.queryAllWatchFaceInfoResult(false, null);
            }
        });
    }

    /**
     *  新增使用选择的表盘
     * @param index
     */
    public void setWhichWatchFace(int index) {
        mModel.setWhichWatchFace(index ,mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {

            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.d( "RK setWhichWatchFace onNext = " + new Gson().toJson(response));
                // Only the success boolean reaches the view; an error maps to false.
                mView.setWhichWatchFaceResult(response.isSuccess());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.setWhichWatchFaceResult(false);
            }
        });
    }


    /**
     *  切换表盘
     */
    public void switchWatchFace(WatchFaceSerialNumberInfo serialNumberInfo) {
        mModel.switchWatchFace(serialNumberInfo ,mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {

            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.d( "RK switchWatchFace onNext = " + new Gson().toJson(response));
                // Only the success boolean reaches the view; an error maps to false.
                mView.switchWatchFaceResult(response.isSuccess());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.switchWatchFaceResult(false);
            }
        });
    }

    public void deleteDeviceWatchFaceOnline(List<Integer> list) {
        mModel.deleteDeviceWatchFaceOnline(list ,mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {

            @Override
            public void onNext(@NonNull Response<?> response) {
                UteLog.d( "RK deleteDeviceWatchFaceOnline onNext = " + new Gson().toJson(response));
                // Only the success boolean reaches the view; an error maps to false.
                mView.deleteDeviceWatchFaceResult(response.isSuccess());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.deleteDeviceWatchFaceResult(false);
            }
        });
    }

    public String getImageWatchFacePreviewPathName() {
        // A fixed file name under the external ImageWatchFace directory, so each saved preview
        // replaces the one before.
        String path = MyApplication.getContext().getExternalFilesDir("ImageWatchFace").getAbsolutePath() + "/" + "ImageWatchFacePreview.png";
        return path;
    }

    public List<Integer> matchIndexes(List<WatchFaceSerialNumberInfo> deviceWatchFaceDaoListAll, List<WatchFaceInfoBean> localWatchFaceDaObyId) {
        // Collects the display index of every device face whose bleID appears among the local
        // faces, in device-list order; a device face listed twice yields its index twice, and no
        // match gives an empty list.
        List<Integer> indexList = new ArrayList<>();
        List<String> bleIdList = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean : localWatchFaceDaObyId) {
            bleIdList.add(watchFaceInfoBean.getBleID());
        }
        for (WatchFaceSerialNumberInfo serialNumberInfo : deviceWatchFaceDaoListAll) {
            if (bleIdList.contains(serialNumberInfo.getBleID())) {
                indexList.add(serialNumberInfo.getDisplayIndex());
            }
        }
        return indexList;
    }

    /**
     * 根据项目数据调整 背景图大小
     */
    public Bitmap getBgBitmapZoom(Bitmap bitmap) {
        // Scales the bitmap to cover the stored screen size, crops the centre, then rounds the
        // corners.
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        int width = watchFaceParams.getWidth();
        int height = watchFaceParams.getHeight();
        // The larger ratio makes both sides at least the target; a 480 by 480 image for a 240 by
        // 280 screen gives max(0.5, 0.583) = 0.583, about 280 by 280.
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());

        UteLog.i( "scale =" + scale);
        UteLog.i( "getBgBitmapZoom bitmap1 = " + new Gson().toJson(bitmap));
        bitmap = zoomBitmap(bitmap, scale, scale);
        UteLog.i( "getBgBitmapZoom bitmap2 = " + new Gson().toJson(bitmap));

        // Continuing the example, x = (280 - 240) / 2 = 20 and y = 0, so the crop starts at 20, 0
        // and keeps 240 by 280; a negative offset from a smaller side is clamped to 0.
        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;
        UteLog.i( "getBgBitmapZoom x = " + x + ",y =" + y);
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        // With both offsets 0 no crop is made; a side only 1 pixel larger gives (241 - 240) / 2 =
        // 0 and is kept as is.
        if (x != 0 || y!= 0) {
            bitmap = ImageCropper.cropImage(bitmap, x, y, width, height);
        }

        UteLog.i( "getBgBitmapZoom bitmap3 = " + new Gson().toJson(bitmap));

        // 圆角 矩形都用 同一个函数判断
        if (watchFaceParams.getScreenType() == 0) {
            bitmap = roundedCornerBitmap(bitmap);
        } else {
            bitmap = roundedCornerBitmap(bitmap, watchFaceParams.getScreenCorner(), watchFaceParams.getScreenCorner());
        }

        UteLog.i( "getBgBitmapZoom bitmap4 = " + new Gson().toJson(bitmap));

        return bitmap;
    }

    private byte[] getBgBitmapData(Bitmap bitmap) {
        LogUtils.i("bgBitmap1 = " + new Gson().toJson(bitmap));

        // The zoomed, cropped and rounded background is converted with ParTool.bitmapToPar with
        // all three flags false; a null result is only logged and returned to the caller.
        bitmap = getBgBitmapZoom(bitmap);

        byte[] iconData = ParTool.bitmapToPar(bitmap, false, false, false);
        if (iconData == null) {
            UteLog.i( "背景图数据为空");
        }
        return iconData;
    }

    private byte[] getPreBitmapData(Bitmap bitmap) {
        // The preview target size comes from the ImageWatchFaceRk stored in SPDao, not from the
        // screen parameters used for the background.
        ImageWatchFaceRk imageWatchFaceRk = SPDao.getInstance().getImageWatchFaceRk();
        UteLog.i( "getPreBitmapData preBitmap1 = " + new Gson().toJson(bitmap));
        int width = imageWatchFaceRk.getPreviewWidth();
        int height = imageWatchFaceRk.getPreviewHeight();
        float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        bitmap = zoomBitmap(bitmap, scale, scale);
        UteLog.i( "getPreBitmapData preBitmap2 = " + new Gson().toJson(bitmap));

        int x = (bitmap.getWidth() - width) / 2;
        int y = (bitmap.getHeight() - height) / 2;
        UteLog.i( "getBgBitmapZoom x = " + x + ",y =" + y);
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        if (x != 0 || y!= 0) {
            bitmap = ImageCropper.cropImage(bitmap, x, y, width, height);
        }

        UteLog.i( "getPreBitmapData preBitmap3 = " + new Gson().toJson(bitmap));

        // The preview uses flags true, false, true, unlike the background's all-false call.
        byte[] iconData = ParTool.bitmapToPar(bitmap, true, false, true);
        if (iconData == null) {
            UteLog.i( "预览图数据为空");
        }
        // The cropped preview is saved to disk even when the conversion returned null.
        saveImageWatchFacePreview(bitmap);
        return iconData;
    }

    private void saveImageWatchFacePreview(Bitmap bitmap) {
        // The saved copy is enlarged twofold, so a 100 by 100 preview is written as 200 by 200,
        // always to the fixed path from getImageWatchFacePreviewPathName.
        bitmap = zoomBitmap(bitmap, 2.0f, 2.0f);
        UteLog.i( "getPreBitmapData preBitmap4 = " + new Gson().toJson(bitmap));
        saveBitmap(bitmap, getImageWatchFacePreviewPathName());
    }

    public Bitmap createBitmapFromView(View view) {

        //定义一个大小跟view一样的bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);

        //定义一个画布，将其与bitmap绑定
        //此后，画布上所有绘制的内容将会保存在bitmap中
        Canvas canvas = new Canvas(bitmap);

        // 调用View的draw(Canvas)函数，将view的内容绘制到
        // 上面定义的画布中，即bitmap中
        view.draw(canvas);

        return bitmap;
    }

    private Bitmap zoomBitmap(Bitmap bitmap, float kx, float ky) {
        // A scale of exactly 1 on both axes returns the same instance without copying; any other
        // scale creates a new filtered bitmap at the scaled size.
        if (kx == 1 && ky == 1) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(kx, ky); // 长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    private void saveBitmap(Bitmap bitmap) {
        // A null path makes the two-argument overload pick a timestamped file.
        saveBitmap(bitmap, null);
    }

    private void saveBitmap(Bitmap bitmap, String path) {
        // A null or empty path is replaced by a millisecond-timestamped name in the external
        // ImageWatchFace directory.
        if (TextUtils.isEmpty(path)) {
            path = MyApplication.getContext().getExternalFilesDir("ImageWatchFace").getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
        }
        File file = new File(path);
        // The existing file is deleted before the null check, so a null bitmap removes the old
        // file and writes nothing.
        if (file.exists()) {
            file.delete();
        }
        if (bitmap == null) {
            return;
        }
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Written as JPEG at quality 90; an IOException is only printed, which can leave an
            // empty file behind.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void uploadImageWatchFaceRk(Bitmap bgBitmap, Bitmap preBitmap, ImageWatchFaceConfigRk imageWatchFaceConfigRk, FileService.Callback callback) {
        byte[] mSendToBleData = new byte[0];
        // The picture index in the config is always set to 0 before the sizes and CRC are filled
        // in.
        imageWatchFaceConfigRk.setPicIndex(0);
        byte[] bgBitmapData = getBgBitmapData(bgBitmap);
        // A null background conversion stops the upload with onFail code 0 before the preview is
        // built or the model is called.
        if (bgBitmapData == null) {
            callback.onFail(0, new Throwable("背景图数据为空"));
            return;
        }

        imageWatchFaceConfigRk.setBgFileSize(bgBitmapData.length);
        ImageWatchFaceRk mImageWatchFaceRk = SPDao.getInstance().getImageWatchFaceRk();
        // When the stored ImageWatchFaceRk asks for a preview, the preview bytes are passed to
        // copyTwoArrays ahead of the background bytes; e.g. 3,000 preview bytes set a preview size
        // of 3,000. A null preview falls back to the background alone with a preview size of 0.
        if (mImageWatchFaceRk.getNeedPreview()) {
            byte[] preBitmapData = getPreBitmapData(preBitmap);
            if (preBitmapData == null) {
                imageWatchFaceConfigRk.setPreviewFileSize(0);
                mSendToBleData = bgBitmapData;
            } else {
                LogUtils.i("preBitmapData.length = " + preBitmapData.length);

                // 将两个数组合并
                mSendToBleData = ByteDataUtil.getInstance().copyTwoArrays(preBitmapData, bgBitmapData);
                imageWatchFaceConfigRk.setPreviewFileSize(preBitmapData.length);
            }
        } else {
            imageWatchFaceConfigRk.setPreviewFileSize(0);
            mSendToBleData = bgBitmapData;
        }
        LogUtils.i("bgBitmapData.length = " + bgBitmapData.length);
        LogUtils.i("mSendToBleData.length = " + mSendToBleData.length);

        // The CRC32 covers exactly the bytes that are sent, so it has to be computed after the
        // buffer is final.
        imageWatchFaceConfigRk.setCrc32(WatchFaceUtil.getInstance().uteDataCrc32(mSendToBleData));

        LogUtils.i("开始同步 imageWatchFaceConfigRk = " + new Gson().toJson(imageWatchFaceConfigRk));
        // The observer only logs; success and failure reach the caller through callback.
        mModel.uploadImageWatchFaceRK(imageWatchFaceConfigRk, mSendToBleData, callback, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean result) {
                UteLog.d( "RK uploadImageWatchFaceRK onNext = " + result);
            }
        });
    }




}
