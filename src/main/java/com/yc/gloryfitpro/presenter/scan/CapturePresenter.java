/*
 * Links CaptureModel to the capture view. subscribe does nothing and unSubscribe clears the
 * inherited composite disposable, so this presenter adds no logic beyond that link.
 */
package com.yc.gloryfitpro.presenter.scan;

import com.yc.gloryfitpro.model.scan.CaptureModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.scan.CaptureView;

public class CapturePresenter extends BasePresenter<CaptureModel, CaptureView> {
    public CapturePresenter(CaptureModel captureModel, CaptureView captureView) {
        super(captureModel, captureView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }
}
