/*
 * Declares the watch face data contract: server lookups and orders, local database records for
 * watch faces and devices, and transfers to and from the watch. Asynchronous calls take a
 * CompositeDisposable and a DisposableObserver. The result goes to the observer, and in the RK
 * implementation shown the subscription is added to the composite so the caller can cancel it by
 * disposing the composite. File transfers return a Future and report through a
 * FileService.Callback, while the database methods block and return their values directly. The
 * final group serves RK watches and is implemented by WatchFaceModelRkImpl.
 */
package com.yc.gloryfitpro.watchface.model;

import android.graphics.Bitmap;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.net.entity.result.BaseRetBean;
import com.yc.gloryfitpro.watchface.bean.CreateOrderRequest;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.OrderNumberRequest;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFace;
import com.yc.gloryfitpro.watchface.bean.RequestWatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.ResultWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Implementations must cover every group below, but a class may implement only part of it and stay
 * abstract, as WatchFaceModelRkImpl does for the RK group.
 */
public interface WatchFaceModel {

    //获取表盘参数
    void getWatchFaceParams(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    /**
     * Takes a list of strings and a sub-dial status and delivers a ResultWatchFaceIsSet to the
     * observer; getWatchFaceByIds takes the same pair of inputs.
     */
    void getWatchFaceIsSet(List<String> json, int subDialStatus, CompositeDisposable compositeDisposable, DisposableObserver<ResultWatchFaceIsSet> disposableObserver);

    //获取表盘列表
    void getWatchFace(RequestWatchFace requestWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver);

    //获取表盘列表
    void getWatchFaceByClass(RequestWatchFaceByClass requestWatchFaceByClass, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceByClass> disposableObserver);

    //获取表盘列表
    void getWatchFaceExtinguish(RequestWatchFace requestWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver);


    //获取表盘列表
    void getWatchFaceByIds(List<String> userId, int subDialStatus, CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver);

    /**
     * Needs no request object, unlike the other list queries, and delivers the same WatchFaceAll
     * type that getWatchFace delivers.
     */
    void getUserBoughtWatchFace(CompositeDisposable compositeDisposable, DisposableObserver<WatchFaceAll> disposableObserver);

    /**
     * Looks up one face by its int id; the result arrives untyped as Response<?>, so the observer
     * must cast the payload itself.
     */
    void getWatchFaceInfo(int id, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    /**
     * Returns an int right away and takes no observer, so any progress or result beyond that int
     * is not visible to the caller.
     */
    int downLoadFile(RequestDownLoad requestDownLoad);

    /**
     * Same request as the overload above, but a RequestDownLoad is also delivered to the observer
     * through the caller's composite.
     */
    int downLoadFile(RequestDownLoad requestDownLoad, CompositeDisposable compositeDisposable, DisposableObserver<RequestDownLoad> disposableObserver);


    //创建订单
    void createOrder(CreateOrderRequest createOrderRequest,
                     CompositeDisposable compositeDisposable, DisposableObserver<BaseRetBean> observer);

    //获取订单状态
    void queryOrderPayState(OrderNumberRequest orderNumberRequest,
                            CompositeDisposable compositeDisposable, DisposableObserver<BaseRetBean> observer);

    /**
     * The single-record form; the list form further down takes the same name, so the argument type
     * decides which one runs.
     */
    void deleteWatchFaceSyncDao(WatchFaceInfoBean watchFaceInfoBean);

    //更新到数据库
    void saveWatchFaceInfoDao(WatchFaceInfoBean watchFaceInfoBean);

    /**
     * List overload of the single-record save above, for storing many records in one call.
     */
    void saveWatchFaceInfoDao(List<WatchFaceInfoBean> watchFaceInfoBean);

    void saveDeviceWatchFaceDao(DeviceWatchFaceDao deviceWatchFaceDao);

    /**
     * List counterpart of the single DeviceWatchFaceDao save.
     */
    void saveDeviceWatchFaceDao(List<DeviceWatchFaceDao> deviceWatchFaceDaos);

    void saveImageWatchFaceDao(ImageWatchFaceBean imageWatchFaceBean);

    //查询收藏表盘
    List<WatchFaceInfoBean> queryWatchFaceCollectDao();

    //查询已购表盘
    List<WatchFaceInfoBean> queryWatchFaceBoughtDao();

    /**
     * Plural name for the list form; the single form below takes one bean.
     */
    void deleteWatchFaceCollectDaos(List<WatchFaceInfoBean> watchFaceInfoBeans);

    void deleteWatchFaceCollectDao(WatchFaceInfoBean watchFaceInfoBean);

    /**
     * List form of deleteWatchFaceSyncDao.
     */
    void deleteWatchFaceSyncDao(List<WatchFaceInfoBean> watchFaceInfoBean);

    void saveWatchFaceBoughtDaos(List<WatchFaceInfoBean> watchFaceInfoBeans);

    /**
     * Deletes by a list of userId strings, where deleteWatchInfoDao below takes just one.
     */
    void deleteWatchFaceDaoByIds(List<String> userId);

    /**
     * Takes no filter, unlike the id-based deletes around it.
     */
    void deleteWatchFaceDaoAll();

    void deleteWatchInfoDao(String userId);

    /**
     * Takes no filter, unlike queryWatchFaceSyncDao, which filters by an int sync state.
     */
    List<WatchFaceInfoBean> queryWatchFaceDaoAll();

    //查询数据库同步状态
    List<WatchFaceInfoBean> queryWatchFaceSyncDao(int watchFaceSyncState);

    List<WatchFaceInfoBean> queryWatchFaceInfoDao();

    /**
     * The one-record lookup by userId; isWatchFaceInfoDaoExit takes the same key and returns only
     * a boolean.
     */
    WatchFaceInfoBean queryWatchFaceInfoDao(String userId);

    boolean isWatchFaceInfoDaoExit(String userId);

    WatchFaceParamsDao queryWatchFaceParamsDao();

    /**
     * Keyed by device address; the overload with no argument returns a list instead.
     */
    DeviceWatchFaceDao queryDeviceWatchFaceDao(String deviceAddress);

    List<DeviceWatchFaceDao> queryDeviceWatchFaceDao();

    /**
     * Filters image watch faces by both a device id and a date format string;
     * isImageWatchFaceDaoExit checks by the date format alone.
     */
    List<ImageWatchFaceBean> queryImageWatchFaceDao(String deviceId, String dateFormat);

    boolean isImageWatchFaceDaoExit(String dateFormat);


    /**
     * The returned Future lets the caller cancel or wait on the transfer, while progress and
     * completion come through the callback.
     */
    Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback);

    /**
     * The int type goes along with the input file; downloadImageWatchFace takes the same kind of
     * int plus an md5 string.
     */
    Future<?> uploadImageWatchFace(File inputFile, int type, FileService.Callback callback);

    Future<?> downloadImageWatchFace(File outFile, String md5, int type, FileService.Callback callback);

    /**
     * Device commands from here on give their outcome to the observer as a nadal Response.
     */
    void applyWatchFace(ApplyWatchFace applyWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    void sortWatchFace(List<String> listSort, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    /**
     * Takes an OnWatchCallback from the jl_rcsp library besides the observer, which receives only
     * a Boolean.
     */
    void startWatchFaceRcspAuth(OnWatchCallback onWatchCallback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    void getImageWatchFace(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    void getImageWatchFaceDefaultBg(CompositeDisposable compositeDisposable, DisposableObserver<ImageWatchFaceResult> disposableObserver);

    /**
     * This overload takes an ImageWatchFaceConfig; the RK overload further down takes a Bitmap and
     * an int and returns Response<Bitmap>.
     */
    void setImageWatchFace(ImageWatchFaceConfig imageWatchFaceConfig, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    //人脸同步APP 在线表盘
    void getServerImageWatchFaceRk(CompositeDisposable compositeDisposable, DisposableObserver<List<WatchFaceCustomInfo>> disposableObserver);

    //重置表盘信息
    void resetImageWatchFace(CompositeDisposable compositeDisposable, DisposableObserver<Response<Bitmap>> disposableObserver);

    //同步表盘信息
    void setImageWatchFace(Bitmap bitmap, int type, CompositeDisposable compositeDisposable, DisposableObserver<Response<Bitmap>> disposableObserver);

    //同步图片表盘进度
    void uploadImageWatchFace(Bitmap bitmap, FileService.Callback callback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);



    /*----------------------RK 手表拓展-----------------------------*/

    //查询手表表盘的详细信息
    void queryAllWatchFaceInfo(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<WatchFaceSerialNumberInfo>>> disposableObserver);

    //  设置手表的某个表盘
    void setWhichWatchFace(int type, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    //  切换手表设备的表盘
    void switchWatchFace(WatchFaceSerialNumberInfo deviceWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    //  删除设备的表盘
    void deleteDeviceWatchFaceOnline(List<Integer> indexAll, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    //  设置手表的双拓展系表盘的样式
    void setImageWatchFaceConfigRk(ImageWatchFaceConfigRk fileInfoRk, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    //  上传自定义的双拓展表盘
    void uploadImageWatchFaceRK(ImageWatchFaceConfigRk fileInfoRk, byte[] formatJson, FileService.Callback callback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);


}
