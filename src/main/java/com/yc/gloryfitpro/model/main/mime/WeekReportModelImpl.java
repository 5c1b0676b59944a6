/*
 * Builds a web-token request from the app id and the open id and access token stored in SPDao. It
 * encodes the request through MD5Sig and posts it via the network service, on the IO scheduler,
 * with the result delivered on the main thread.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.WebTokenRequest;
import com.yc.gloryfitpro.net.entity.result.WebTokenResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WeekReportModelImpl extends BaseModel implements WeekReportModel {
    @Override
    public void getWebToken(CompositeDisposable mCompositeDisposable, DisposableObserver<WebTokenResult> observer) {
        WebTokenRequest mRequest = new WebTokenRequest();
        mRequest.setAppid(LoginUtil.getAppID());
        mRequest.setOpenid(SPDao.getInstance().getOpenID());
        mRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        // The payload comes from the output of WebTokenRequest.toString, so changing that method
        // changes what is sent.
        String content = MD5Sig.encryptionContent(mRequest.toString());
        mCompositeDisposable.add(
                getNetServiceApi().getWebToken(formData(content))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
