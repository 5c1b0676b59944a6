/*
 * Serves the AI watch screen from three sources: the database helper for parameters and history,
 * the device connection for the current image watch face, and the network API for default
 * backgrounds. Device and network calls subscribe on the io scheduler, deliver on the main thread
 * and register in the caller's CompositeDisposable, while database queries return directly. The
 * background request is built from stored screen parameters, logged, encrypted and sent as form
 * data.
 */
package com.yc.gloryfitpro.watchface.model;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceRequest;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AIWatchModelImpl extends BaseModel implements AIWatchModel{

    @Override
    public void getImageWatchFace(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer) {
        mCompositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().getImageWatchFace()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        return getDaoHelper().queryWatchFaceParamsDao();
    }

    @Override
    public List<AIWatchHistoryDao> queryAIWatchHistoryDao() {
        return getDaoHelper().queryAIWatchHistoryDao();
    }


    /**
     * 获取网络AIWatch默认背景
     */
    @Override
    public void getImageWatchFaceDefaultBg(CompositeDisposable mCompositeDisposable, DisposableObserver<ImageWatchFaceResult> observer) {
        // The database read and request building run on the calling thread; only the network call
        // moves to the io thread.
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();

        int width = watchFaceParamsDao.getWidth();
        int height = watchFaceParamsDao.getHeight();

        ImageWatchFaceRequest request = new ImageWatchFaceRequest();
        request.setAppkey("YOUR_APP_KEY");
        request.setBtname(SPDao.getInstance().getLastConnectBleProductName());
        // A stored screen type of 0 is sent as 2; any other value passes through unchanged.
        request.setType(watchFaceParamsDao.getScreenType() == 0?2 : watchFaceParamsDao.getScreenType());
        // Screen size is sent as text, so a width of 240 and height of 280 becomes "240*280".
        request.setDpi(width + "*" + height);
        request.setAngle(watchFaceParamsDao.getScreenCorner());
        request.setDebug(1);

        UteLog.i("获取该项目相册表盘默认的背景图和时间控件 访问参数 request =" +request.toString());
        //加密参数
        String encrypt = RSAUtils.encryptByPublicKeyForSplitForChinese(request.toString());
        mCompositeDisposable.add(getNetServiceApi().getImageWatchFaceDefaultBg(formData(encrypt))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

}
