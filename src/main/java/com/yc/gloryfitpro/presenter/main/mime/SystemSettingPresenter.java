/*
 * Drives the account settings screen. It deletes the account on the server, clears the image disk
 * cache, and resets the app's local data through the model. Account deletion shows a loading
 * indicator and dismisses it on every branch, whether the reply is accepted or routed to onError.
 * All asynchronous calls go through the shared mCompositeDisposable.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.content.Context;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.SystemSettingModel;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.net.exceptions.NetErrorMessageUtils;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.SystemSettingView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/*
 * 描述  系统设置界面
 */
public class SystemSettingPresenter  extends BasePresenter<SystemSettingModel, SystemSettingView> {

    public SystemSettingPresenter(SystemSettingModel model, SystemSettingView view) {
        super(model, view);
    }

    /**
     *  注销账号
     */
    public void deleteAccount() {

        mView.showLoading();
        mModel.deleteAccount(mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {

            @Override
            public void onNext(BaseResultBean baseBean) {
                // 注销成功  或  注销时 返回这个账号的绑定设备不存在，说明服务器这个账号设备信息被删除了
                //  共用流程
                if(baseBean.getFlag()==1 || baseBean.getFlag()==-3){
                    mView.dismissLoading();
                    mView.deleteAccountSuccess();
                    if(baseBean.getFlag()==-3){
                        UteLog.e("SystemSettingPresenter","注销账号出现 -3  ");
                    }
                }else{
                    // Any other flag becomes an ApiException carrying the message that
                    // NetErrorMessageUtils gives for that flag, and it goes through onError.
                    // Server rejections and transport errors therefore share one display path.
                    onError(new ApiException(baseBean.getFlag(),NetErrorMessageUtils.getNetErrorMessage(baseBean.getFlag())));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                // String.valueOf turns a null message into the text "null", so showError always
                // receives a non-null string.
                mView.showError(String.valueOf(e.getMessage()));
            }
        });

    }

    /**
     *  清除缓存(图片)
     */
    public void clearImageDiskCache() {
        Context context = MyApplication.getContext();
        // The model's Integer result is discarded; no loading indicator is shown and the view is
        // not told when the clear finishes.
        mModel.clearImageDiskCache(context, mCompositeDisposable, new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
            }
        });
    }

    /**
     * 恢复应用所有数据
     */
    public void restAPPData() {

        // Runs synchronously on the calling thread with no observer, loading indicator or view
        // callback.
        mModel.restAPPData();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
