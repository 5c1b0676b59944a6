/*
 * Keeps quick SMS reply texts in the local database and sends them, along with the on/off switch,
 * to the watch. Saving a list first copies each entry. The device methods pick the RK or the other
 * SDK connection inside Observable.defer, so the check and the BLE call run on the io scheduler at
 * subscription, and response.isSuccess() is reported on the main thread. Each subscription is
 * added to the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.utesdk.bean.ReplySmsInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SmsReplyModelImpl extends BaseModel implements SmsReplyModel{

    @Override
    public void saveSmsReplyInfoDao(List<SmsReplyInfoDao> smsReplyInfoDaoList) {

        // Only the content is copied into fresh objects, so no other field of the incoming entries
        // reaches the DAO, and a null or empty list saves an empty list. For example, two entries
        // with texts A and B store two new objects holding only A and B.
        List<SmsReplyInfoDao> smsReplyInfoDaoList1 = new ArrayList<>();
        if(smsReplyInfoDaoList != null && smsReplyInfoDaoList.size() > 0){
            for (int i = 0; i < smsReplyInfoDaoList.size(); i++){
                SmsReplyInfoDao smsReplyInfoDao = new SmsReplyInfoDao();
                SmsReplyInfoDao smsReplyInfoDao1 = smsReplyInfoDaoList.get(i);
                smsReplyInfoDao.setContent(smsReplyInfoDao1.getContent());
                smsReplyInfoDaoList1.add(smsReplyInfoDao);
            }

        }

        getDaoHelper().saveSmsReplyInfoDao(smsReplyInfoDaoList1);
    }
    @Override
    public void saveSmsReplyInfoDao(SmsReplyInfoDao smsReplyInfoDao) {
        getDaoHelper().saveSmsReplyInfoDao(smsReplyInfoDao);
    }

    @Override
    public List<SmsReplyInfoDao> querySmsReplyInfoDao() {
        return getDaoHelper().querySmsReplyInfoDao();
    }

    @Override
    public void setSmsReplyEnable(boolean b, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // The RK SDK names this switch openQuickReplySms; both connections take the same
                // boolean.
                response = getUteBleConnectionRk().openQuickReplySms(b);
            }else{
                response = getUteBleConnection().setSmsReplyEnable(b);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void syncSmsReplyContent(List<SmsReplyInfoDao> smsReplyInfoDaos, SmsReplySyncListener smsReplySyncListener, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                List<ReplySmsInfo> replySmsInfoList = new ArrayList<>();
                // A null list makes this loop throw inside defer, which reaches the observer as
                // onError.
                for(SmsReplyInfoDao dao : smsReplyInfoDaos){
                    replySmsInfoList.add(new ReplySmsInfo(dao.getContent()));
                }
                response = getUteBleConnectionRk().syncQuickReplySmsContent(replySmsInfoList);
            }else{
                List<SmsReplyInfo> smsReplyInfoList = new ArrayList<>();
                for(SmsReplyInfoDao dao : smsReplyInfoDaos){
                    // Each DAO is mapped onto the SDK's SmsReplyInfo through GsonUtil. The
                    // listener is passed only on this path; the RK branch never uses it.
                    smsReplyInfoList.add(GsonUtil.getInstance().fromJson(dao,SmsReplyInfo.class));
                }
                response = getUteBleConnection().syncSmsReplyContent(smsReplyInfoList,smsReplySyncListener);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
