/*
 * Presenter for adding music. It asks the model for disk usage, for stored music and for a fresh
 * scan of the phone's music, and passes successful results to MusicAddView. Stored and scanned
 * lists both arrive through phoneMusicResul, so the view handles them the same way.
 */
package com.yc.gloryfitpro.presenter.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicAddModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.MusicAddView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import java.util.List;

public class MusicAddPresenter extends BasePresenter<MusicAddModel, MusicAddView> {

    private final String TAG = "MusicAddPresenter";

    public MusicAddPresenter(MusicAddModel mModel, MusicAddView mView) {
        super(mModel, mView);
    }

    public void subscribe() {

    }

    public void getDiskUsageSpace() {
        mModel.getDiskUsageSpace(mCompositeDisposable, new BaseDisposableObserver<Response<DiskUsageInfo>>() {
            @Override
            public void onNext(Response<DiskUsageInfo> diskUsageInfoResponse) {
                UteLog.d("查询得到的结果 response = " + new Gson().toJson(diskUsageInfoResponse));
                // A failed disk-usage response is logged and otherwise ignored.
                if(diskUsageInfoResponse.isSuccess()){
                    mView.getDiskUsageResult(diskUsageInfoResponse.getData());
                }
            }
        });
    }

    public void getMusicDao() {
        mModel.getMusicDao(mCompositeDisposable, new BaseDisposableObserver<Response<List<MusicInfoBean>>>() {
            @Override
            public void onNext(Response<List<MusicInfoBean>> musicInfoBeanList) {
                if (musicInfoBeanList.isSuccess()) {
                    mView.phoneMusicResul(musicInfoBeanList.getData());
                }
            }
        });
    }

    public void searchPhoneMusic() {
        // The loading state started here is ended by searchMusicFinish on both the next and error
        // paths.
        mView.showLoading();
        mModel.searchPhoneMusic(mCompositeDisposable, new BaseDisposableObserver<Response<List<MusicInfoBean>>>() {
            @Override
            public void onNext(Response<List<MusicInfoBean>> musicInfoBeanList) {
                // Finishing first means even an unsuccessful response ends the search before the
                // success check.
                mView.searchMusicFinish();
                if (musicInfoBeanList.isSuccess()) {
                    mView.phoneMusicResul(musicInfoBeanList.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                UteLog.e("搜索音乐异常 e = " + e);
                mView.searchMusicFinish();
            }
        });
    }

    /**
     * The model answers this synchronously, without going through mCompositeDisposable.
     */
    public boolean hasSameMusicName(String musicName) {
        return mModel.hasSameMusicName(musicName);
    }

    @Override
    public void unSubscribe() {
        // Clearing stops any running scan, so neither searchMusicFinish nor a list result arrives
        // afterwards.
        mCompositeDisposable.clear();
    }
}
