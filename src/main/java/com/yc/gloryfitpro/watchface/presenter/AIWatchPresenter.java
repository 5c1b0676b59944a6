/*
 * Connects AIWatchModel and GptApiUtils to AIWatchView: image watch face data, watch face params
 * and AI history records come from the model, and AI style lists come from a GPT-API callback.
 * Model calls receive mCompositeDisposable and a BaseDisposableObserver, and unSubscribe clears
 * that container. The style callback parses JSON into AIWatchStyleInfo entries and hands them to
 * the view on the Android main thread. getServerImageWatch reads a cached ImageWatchFaceResult
 * from SPDao and, on JX platforms, fetches a default background when the cache holds nothing
 * usable, writing it back to SPDao.
 */
package com.yc.gloryfitpro.watchface.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchHistoryInfo;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfoAdFlash;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.model.AIWatchModel;
import com.yc.gloryfitpro.watchface.view.AIWatchView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AIWatchPresenter extends BasePresenter<AIWatchModel, AIWatchView> {
    private String TAG = "AIWatchPresenter--";
    public AIWatchPresenter(AIWatchModel model, AIWatchView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Disposing everything the model registered here keeps the getImageWatchFace and
        // getImageWatchFaceDefaultBg observers from acting after the view unsubscribes.
        mCompositeDisposable.clear();
    }

    public void getImageWatchFace() {
        mModel.getImageWatchFace(mCompositeDisposable, new BaseDisposableObserver<Response<?>>() {

            @Override
            public void onNext(Response<?> response) {
                // The whole response is serialized to JSON for the log, then passed to the view
                // unchanged.
                UteLog.e("getImageWatchFace onNext = " + new Gson().toJson(response));
                mView.getImageWatchFaceResult(response);
            }
        });
    }

    public WatchFaceParamsDao queryWatchFaceParamsDao() {
        return mModel.queryWatchFaceParamsDao();
    }

    /**
     * Each stored history record becomes one AIWatchHistoryInfo, in the same order. The bitmap is
     * decoded from filePath + "/" + fileName, so "/data/ai" and "a.png" read "/data/ai/a.png". A
     * file that cannot be decoded gives a null bitmap but still adds an entry. A null or empty
     * history returns an empty list, not null.
     */
    public List<AIWatchHistoryInfo> getAIWatchHistoryInfoList() {
        List<AIWatchHistoryInfo> bitmapList = new ArrayList<>();
        List<AIWatchHistoryDao> listHistory = queryAIWatchHistoryDao();
        if(listHistory != null && listHistory.size() > 0){
            for (int i = 0; i < listHistory.size(); i++) {
                AIWatchHistoryInfo info = new AIWatchHistoryInfo();
                AIWatchHistoryDao dao = listHistory.get(i);
                String fileName = dao.getFileName();
                String filePath = dao.getFilePath();
                Bitmap bitmap = BitmapFactory.decodeFile(filePath+ "/" +fileName);
                info.setBitmap(bitmap);
                info.setFileName(fileName);
                info.setFilePath(filePath);
                bitmapList.add(info);
            }

        }
        return bitmapList;
    }

    private List<AIWatchHistoryDao> queryAIWatchHistoryDao(){
        return mModel.queryAIWatchHistoryDao();
    }

    public void getAIWatchStyleOverseas() {
        // The result arrives asynchronously in mAISimpleCallback.onSuccess, which is the only path
        // to getAIWatchStyleOverseasResult.
        GptApiUtils.getInstance().getAIWatchStyleOverseas(3, mAISimpleCallback);
    }

    private final AISimpleCallback mAISimpleCallback = new AISimpleCallback() {
        @Override
        public void onSuccess(String result) {
            boolean isSuccess = false;
            List<AIWatchStyleInfo> list = new ArrayList<>();
            List<AIWatchStyleInfoAdFlash> list1 = new ArrayList<>();
            // Provider type 1 returns AIWatchStyleInfoAdFlash items. Each is mapped to an
            // AIWatchStyleInfo: name kept, numeric value stored as the style string, and avatar
            // URL as the single sample image.
            if (GptApiUtils.getAIProviderType() == 1) { //adflash
                if (!TextUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<AIWatchStyleInfoAdFlash>>() {
                        }.getType();
                        list1 = gson.fromJson(result, listType);
                        for (int i = 0; i < list1.size(); i++) {
                            AIWatchStyleInfoAdFlash adFlash = list1.get(i);
                            AIWatchStyleInfo info = new AIWatchStyleInfo();
                            info.setName(adFlash.getName());
                            info.setStyle(String.valueOf(adFlash.getValue()));
                            List<String> stringList = new ArrayList<>();
                            stringList.add(adFlash.getAvatarUrl());
                            info.setSampleImages(stringList);
                            list.add(info);
                        }
                        // isSuccess turns true only after every item converts. If an exception
                        // stops the loop, the view gets false along with whatever entries were
                        // added before it. An empty result gives false and an empty list.
                        isSuccess = true;
                    } catch (Exception e) {
                    }
                }
            } else {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<AIWatchStyleInfo>>() {
                        }.getType();
                        list = gson.fromJson(result, listType);
                        isSuccess = true;
                    } catch (Exception e) {
                    }
                }
            }
            // Lambdas can capture only effectively final locals, so the reassigned flag and list
            // are copied first.
            boolean finalIsSuccess = isSuccess;
            List<AIWatchStyleInfo> finalList = list;
            // The single emitted value only moves delivery onto the Android main thread, so the
            // view is updated there whatever thread called onSuccess.
            Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(booleanValue -> {
                        mView.getAIWatchStyleOverseasResult(finalIsSuccess, finalList);
                    });
        }
    };

    /**
     *  获取远程图片row的背景和时间参数
     */
    public void getServerImageWatch() {
        ImageWatchFaceResult result = SPDao.getInstance().getImageWatchFaceResultSp();
        UteLog.d(TAG, "getImageWatchFaceResultSp result = " + new Gson().toJson(result));
        // A default is requested only when the cached flag is ≤ 0 or its list is null or empty,
        // and only on JX or JX Rk platforms. Other platforms never fetch it here.
        if ((result.getFlag() <= 0 || result.getList() == null || result.getList().size() <= 0)
            && (DevicePlatform.getInstance().isJXPlatform() || DevicePlatform.getInstance().isJXRkPlatform())) {
             getImageWatchFaceDefaultBg();
        }
    }

    private void getImageWatchFaceDefaultBg() {
        mModel.getImageWatchFaceDefaultBg(mCompositeDisposable, new BaseDisposableObserver<ImageWatchFaceResult>() {

            @Override
            public void onNext(ImageWatchFaceResult result) {
                UteLog.d(TAG, "获取该项目相册表盘默认的背景图和时间控件 onNext2 = " + new Gson().toJson(result));
                // Only a positive flag is cached. Otherwise the cache stays unusable and the next
                // getServerImageWatch call requests again.
                if (result.getFlag() > 0) {
                    SPDao.getInstance().setImageWatchFaceResultSp(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the cached value is left as it was.
                UteLog.d("获取该项目相册表盘默认的背景图和时间控件 onError = " + e.toString());
            }
        });
    }
}
