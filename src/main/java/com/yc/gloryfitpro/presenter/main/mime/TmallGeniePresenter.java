/*
 * Signs the user in with an account and password in two chained network steps. getUserkey asks the
 * model for a login result. On flag 1 its payload is decrypted with RSAUtils and parsed as JSON,
 * and the user key and user id are stored in SPDao. It then calls getUserInfo, which saves the
 * profile fields to SPDao before it dismisses loading and reports loginSuccess. In both steps a
 * flag other than 1 becomes an ApiException, handled by an onError that dismisses loading and
 * shows the message.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TmallGenieModel;
import com.yc.gloryfitpro.net.entity.result.login.GetUserKeyRetResult;
import com.yc.gloryfitpro.net.entity.result.login.LoginPswResult;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.TmallGenieView;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

/*
 * 描述  天猫精灵登录界面 Presenter
 */
public class TmallGeniePresenter extends BasePresenter<TmallGenieModel, TmallGenieView> {


    public TmallGeniePresenter(TmallGenieModel model, TmallGenieView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

        // Clearing disposes whichever step is still pending, so neither callback reaches the view
        // afterwards.
        mCompositeDisposable.clear();
    }

    /**
     * 获取 userkey
     */
    public void getUserkey(String account, String psw) {
        // This indicator stays up across both steps. It is only dismissed in getUserInfo's
        // callbacks or in an error path.
        mView.showLoading();
        mModel.getUserkey(account,psw, mCompositeDisposable, new BaseDisposableObserver<LoginPswResult>() {
            @Override
            public void onNext(LoginPswResult baseBean) {

                if(baseBean.getFlag()==1){
                    // An empty payload, or one that fails to decrypt into a readable result, is
                    // only logged. getUserInfo still runs, so login continues without a new user
                    // key being stored.
                    if(!TextUtils.isEmpty(baseBean.getRet())){
                        String retRSA = baseBean.getRet();
                        String decryptData = RSAUtils.decryptByPublicKeyForSplit(retRSA);
                        // Any exception raised while parsing or reading the decoded result is
                        // caught and logged here instead of reaching onError.
                        try{
                            GetUserKeyRetResult responseData = new Gson().fromJson(decryptData,GetUserKeyRetResult.class);
                            SPDao.getInstance().setUserkey(responseData.getUserkey());
                            SPDao.getInstance().setUserId(responseData.getId());
                            UteLog.e("getUserkey - 成功 返回数 = "+responseData.toString());
                        }catch (Exception e){
                            UteLog.e("getUserkey-返回数据异常 retRSA = "+decryptData);
                        }
                    }else{
                        UteLog.e("getUserkey-返回数据异常");
                    }
                    // Called for every flag-1 reply, whether or not the key was stored.
                    getUserInfo();

                }else {
                    // Calling onError directly means a rejected login dismisses loading and shows
                    // the server's message, the same as a network failure.
                    onError(new ApiException(baseBean.getFlag(),baseBean.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     *  获取个人信息
     */
    public void getUserInfo() {
        mModel.getUserInfo( mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult response) {
                UteLog.e("获取个人信息- = "+response.toString());
                if(response.getFlag()==1){
                    // 个人信息保存逻辑

                    saveUserInfo(response);

                    mView.dismissLoading();
                    mView.loginSuccess();

                }else {
                    onError(new ApiException(response.getFlag(),response.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoading();
                mView.showError(String.valueOf(e.getMessage()));
            }
        });

    }

    /** 保存个人信息
     * @param response 获取个人用户信息
     */
    private void saveUserInfo(UserInfoResult response) {

        // An empty or non-numeric stature or age is logged and left unsaved; the other fields are
        // still saved.
        if(response!=null && response.getRet()!=null){
            UserInfoResult.RetBean infoBean = response.getRet();
            try {
                // Integer.parseInt also throws NumberFormatException for null, so a missing
                // stature is caught here too; "170" is stored as 170.
                SPDao.getInstance().setPersonageHeight(Integer.parseInt(infoBean.getStature())); // 保存身高
            } catch (NumberFormatException e) {
                UteLog.e("saveUserInfo-身高数据异常 = " + infoBean.getStature());
            }
            // Gender is stored as true only when sex is exactly "1"; any other value, including
            // null, is stored as false.
            SPDao.getInstance().setPersonageGender(("1".equals(infoBean.getSex()))); // 保存性别
            // The weight is stored as it arrives, without being parsed or checked.
            SPDao.getInstance().setPersonageWeight(infoBean.getWeight()); // 保存体重
            try {
                SPDao.getInstance().setPersonageAge(Integer.parseInt((infoBean.getAge())));  // 保存年龄
            } catch (NumberFormatException e) {
                UteLog.e("saveUserInfo-年龄数据异常 = " + infoBean.getAge());
            }
            SPDao.getInstance().setPersonageNicks(infoBean.getNick()); // 保存昵称
        }
    }
}
