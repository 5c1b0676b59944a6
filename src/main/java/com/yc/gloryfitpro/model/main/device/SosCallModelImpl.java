/*
 * Stores emergency contacts locally and syncs them to the watch. saveSosCallInfoDao rebuilds the
 * list so the first contact is marked selected before the DAO helper writes it. syncSosCallInfo
 * converts the entries for whichever SDK DevicePlatform reports and runs the BLE call in
 * Observable.defer on the io scheduler. It delivers response.isSuccess() on the main thread
 * through an observer held in the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.SosCallInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SosCallModelImpl extends BaseModel implements SosCallModel {
    @Override
    public void saveSosCallInfoDao(List<SosCallInfoDao> sosCallInfoDaos) {

        List<SosCallInfoDao> sosCallInfoDaos1 = new ArrayList<>();
        // A null or empty input saves an empty list; otherwise only id, name and phone are copied
        // into new objects.
        if(sosCallInfoDaos != null&& sosCallInfoDaos.size() >0){
            for (int i = 0; i < sosCallInfoDaos.size(); i++) {
                SosCallInfoDao sosCallInfoDao = new SosCallInfoDao();
                SosCallInfoDao sosCallInfoDao1 = sosCallInfoDaos.get(i);
                sosCallInfoDao.setSosCallId(sosCallInfoDao1.getSosCallId());
                sosCallInfoDao.setName(sosCallInfoDao1.getName());
                sosCallInfoDao.setPhone(sosCallInfoDao1.getPhone());

                // Only index 0 gets selectStatus 1; with three contacts, the second and third keep
                // whatever a new SosCallInfoDao starts with.
                if (i == 0) {
                    sosCallInfoDao.setSelectStatus(1);
                }

                sosCallInfoDaos1.add(sosCallInfoDao);
            }


        }
        getDaoHelper().saveSosCallInfoDao(sosCallInfoDaos1);
    }

    @Override
    public List<SosCallInfoDao> querySosCallInfoDao() {
        return getDaoHelper().querySosCallInfoDao();
    }

    @Override
    public void syncSosCallInfo(List<SosCallInfoDao> sosCallInfoDaos, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableTObserver) {


        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;

            if (DevicePlatform.getInstance().isRKPlatform()) {
                List<SosCallInfo> sosCallInfoList = new ArrayList<>();
                // The RK bean receives only name and phone; id and selectStatus are not sent.
                for (SosCallInfoDao sosCallInfoDao : sosCallInfoDaos) {
                    SosCallInfo sosCallInfo = new SosCallInfo();
                    sosCallInfo.setName(sosCallInfoDao.getName());
                    sosCallInfo.setPhone(sosCallInfoDao.getPhone());
                    sosCallInfoList.add(sosCallInfo);
                }
                response = getUteBleConnectionRk().syncSosCallContacts(sosCallInfoList);
            } else {
                List<com.yc.nadalsdk.bean.SosCallInfo> sosCallInfoList = new ArrayList<>();
                for (SosCallInfoDao sosCallInfoDao : sosCallInfoDaos) {
                    // Here GsonUtil maps each whole DAO onto the SDK's SosCallInfo, which shares
                    // its simple name with the RK bean and is therefore written fully qualified.
                    sosCallInfoList.add(GsonUtil.getInstance().fromJson(sosCallInfoDao, com.yc.nadalsdk.bean.SosCallInfo.class));
                }
                response = getUteBleConnection().syncSosCallInfo(sosCallInfoList);
            }


            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableTObserver));

    }



}
