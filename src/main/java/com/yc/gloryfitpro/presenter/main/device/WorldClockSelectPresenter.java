/*
 * Loads the list of selectable world clock entries through the model, which needs a Context. The
 * resulting WorldClockInfoBean list is handed to the view's queryWorldClockResult. This presenter
 * adds no loading indicator and no onError override.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.content.Context;

import com.yc.gloryfitpro.bean.WorldClockInfoBean;
import com.yc.gloryfitpro.model.main.device.WorldClockSelectModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.WorldClockSelectView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.List;

/**
 * <p>世界时钟P层</p>
 */
public class WorldClockSelectPresenter extends BasePresenter<WorldClockSelectModel, WorldClockSelectView> {
    public WorldClockSelectPresenter(WorldClockSelectModel model, WorldClockSelectView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * 获取世界时钟列表
     */
    public void getWorldClockSource(Context mContext) {
        // The Context is only passed through to the model and is not stored. The list goes to the
        // view exactly as the model delivers it.
        mModel.getWorldClockSource(mContext, mCompositeDisposable, new BaseDisposableObserver<List<WorldClockInfoBean>>() {
            @Override
            public void onNext(List<WorldClockInfoBean> list) {
                mView.queryWorldClockResult(list);
            }
        });
    }
}
