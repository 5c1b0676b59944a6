/*
 * Reports device bind and unbind events to the server through BindReportModelImpl and keeps the
 * locally stored bind record in step with the replies. Both uploads pass the same
 * CompositeDisposable, owned by the singleton, so their subscriptions are collected together. A
 * successful bind stores a record built from the user id and the request; a successful unbind
 * clears it. Only onNext is handled here, and only a reply flag of 1 changes stored state.
 */
package com.yc.gloryfitpro.utils.connect;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.BindReportModelImpl;
import com.yc.gloryfitpro.net.entity.request.BindBleRequest;
import com.yc.gloryfitpro.net.entity.request.UnbindBleRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.utils.SystemUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import io.reactivex.disposables.CompositeDisposable;

public class DeviceBindReportUtils {

    private final String TAG = "DeviceBindReportUtils";
    /**
     * Handed to the model with each request so the subscriptions it creates are held in one place.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final BindReportModelImpl mModel = new BindReportModelImpl();

    private DeviceBindReportUtils(){

    }


    private static DeviceBindReportUtils instance;

    public static synchronized DeviceBindReportUtils getInstance() {
        if (instance == null) {
            instance = new DeviceBindReportUtils();
        }
        return instance;
    }



    /**
     * LoginUtil.needUpdateBindDeviceInfo decides whether anything must be sent; a null request
     * means there is nothing to upload and nothing is stored.
     */
    public void uploadBindDeviceInfo(){
        BindBleRequest request = LoginUtil.needUpdateBindDeviceInfo();
        if(request == null)return;
        UteLog.d("开始执行绑定 上传 绑定信息");
        mModel.bindBle(request, mCompositeDisposable,new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean bean) {
                // The stored record is the user id followed by request.toString(), so it differs
                // whenever either the user or the request content differs.
                if(bean.getFlag() == 1){
                    String userId = SPDao.getInstance().getUserId();
                    SPDao.getInstance().setBindDeviceInfo(userId + request.toString());
                }
            }
        });
    }


    public void uploadUnbindDeviceInfo(){
        // An unbind is only reported for a logged-in user; otherwise nothing is sent and the
        // stored record is left as it is.
        if(!SPDao.getInstance().isLogin()){
            UteLog.d("未登录，不进行解绑");
            return;
        }
        UteLog.d("开始执行解绑 上传 解绑设备");
        UnbindBleRequest unbindBleInfo = SystemUtils.getUnbindBleInfo();
        mModel.unbindBle(unbindBleInfo,mCompositeDisposable,new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean bean) {
                // On success the stored bind record is reset to an empty string.
                if(bean.getFlag()==1){
                    SPDao.getInstance().setBindDeviceInfo("");
                }
            }
        });
    }

}
