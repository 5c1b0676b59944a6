/*
 * Sends profile edits (avatar file, nickname, sex, age, height, weight) to the model for upload,
 * and fetches the user's profile to store the avatar link. Each update method returns silently
 * when SPDao reports no login. Otherwise it builds an UpdateUserInfoRequest and hands it to
 * mModel.setUserInfo together with a BaseDisposableObserver. Only a result flag of 1 reaches the
 * view's matching success callback, which receives the same request back. A successful avatar
 * upload clears the image disk cache instead of calling the view. Every subscription goes into the
 * shared mCompositeDisposable, which unSubscribe clears.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.content.Context;
import android.text.TextUtils;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.PersonageModel;
import com.yc.gloryfitpro.net.entity.request.UpdateUserInfoRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.login.UserInfoResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.PersonageView;
import com.yc.gloryfitpro.utils.LoginUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.io.File;

public class PersonagePresenter extends BasePresenter<PersonageModel, PersonageView> {

    private final String TAG = "PersonagePresenter";

    /**
     * @param model 个人主页界面 PersonageModel
     * @param view 个人主页界面 PersonageView
     */
    public PersonagePresenter(PersonageModel model, PersonageView view) {
        super(model, view);
    }

    /**
     *  更新头像
     * @param filePath 头像文件路径地址
     */
    public void updateHead(String filePath) {

        // Without a login no request is built and nothing is logged, so the caller gets no signal
        // at all.
        if(!SPDao.getInstance().isLogin()){
            return;
        }
        // No upload happens unless the path names an existing file. The else branch logs both the
        // login state and the existence check so the two causes can be told apart.
        File fileAbs = new File(filePath);
        if(SPDao.getInstance().isLogin() && fileAbs.exists()){
            UteLog.e(TAG, "文件路径 = "+fileAbs.getPath());
            // 更新头像
            UpdateUserInfoRequest  request = new UpdateUserInfoRequest();
            mModel.setUserInfo(request, fileAbs, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
                @Override
                public void onNext(BaseResultBean baseBean) {
                    UteLog.i(TAG,"更新头像返回数据 = "+baseBean.toString());
                    // Only after the server accepts the image with flag 1 is the cache cleared.
                    // Any other flag leaves the cache as it is and tells the view nothing.
                    if(baseBean.getFlag()==1){
                        clearImageDiskCache();
                    }
                }
            });
        }else {
            UteLog.e(TAG, " SPDao.getInstance().isLogin()  = "+SPDao.getInstance().isLogin() + " fileAbs.exists()  = "+fileAbs.exists());

        }

    }

    /**
     *  更新用户昵称
     * @param nick 用户昵称
     */
    public void updateNickname(String nick) {
        if(!SPDao.getInstance().isLogin()){
            return;
        }
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.setNick(nick);
        // The observer captures the same request object, so on success the view receives exactly
        // the nickname that was sent.
        mModel.setUserInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseBean) {
                if(baseBean.getFlag()==1){
                    mView.updateNicknameSuccess(request);
                }
            }
        });
    }

    /**
     *  更新用户性别
     * @param sex 用户性别
     */
    public void updateSex(String sex) {
        if(!SPDao.getInstance().isLogin()){
            return;
        }
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.setSex(sex);
        mModel.setUserInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseBean) {
                if(baseBean.getFlag()==1){
                    mView.updateSexSuccess(request);
                }
            }
        });

    }

    /**
     *  更新用户年龄
     * @param age 用户年龄
     */
    public void updateAge(int age) {
        if(!SPDao.getInstance().isLogin()){
            return;
        }
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        // The age travels twice in one request: as text (30 becomes "30") and as a birthday that
        // LoginUtil.ageToBirthDay derives from the same number, so both fields come from a single
        // input.
        request.setAge(String.valueOf(age));
        request.setBirthday(LoginUtil.ageToBirthDay(age));
        mModel.setUserInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseBean) {
                if(baseBean.getFlag()==1){
                    mView.updateAgeSuccess(request);
                }
            }
        });

    }

    /**
     *  更新用户身高
     * @param height 用户身高
     */
    public void updateHeight(int height) {
        if(!SPDao.getInstance().isLogin()){
            return;
        }
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        // The height goes out as its decimal text, for example 175 becomes "175".
        request.setStature(String.valueOf(height));
        mModel.setUserInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseBean) {
                if(baseBean.getFlag()==1){
                    mView.updateHeightSuccess(request);
                }
            }
        });
    }

    /**
     *  更新用户体重
     * @param weight 用户体重
     */
    public void updateWeight(float weight) {
        if(!SPDao.getInstance().isLogin()){
            return;
        }
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        // String.valueOf on a float always keeps a fraction digit, so 62.5f is sent as "62.5" and
        // 60f as "60.0".
        request.setWeight(String.valueOf(weight));
        mModel.setUserInfo(request, mCompositeDisposable, new BaseDisposableObserver<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseBean) {
                if(baseBean.getFlag()==1){
                    mView.updateWeightSuccess(request);
                }

            }
        });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {

        // The stored login status is passed to the model. The reply is only logged; no state is
        // saved and the view is not told.
        int loginStatus = SPDao.getInstance().getLoginStatus();
        mModel.getUserInfo(loginStatus, mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult  response) {
                UteLog.i(TAG,"获取用户信息 = "+response.toString());
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoHeadUrl() {
        // Performs the same fetch as getUserInfo, but this callback saves the avatar link and
        // notifies the view. Nothing happens unless the flag is 1 and the ret body is present.
        int loginStatus = SPDao.getInstance().getLoginStatus();
        mModel.getUserInfo(loginStatus, mCompositeDisposable, new BaseDisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult  response) {
                UteLog.i(TAG,"获取用户信息 = "+response.toString());
                if(response.getFlag()==1 && response.getRet()!=null){
                    UteLog.i(TAG, "获取用户信息 = 头像链接 "+response.getRet().getHeadurl());
                    String headUrl = response.getRet().getHeadurl();
                    if(!TextUtils.isEmpty(headUrl) && !headUrl.startsWith("https")){
                        headUrl = headUrl.replace("http","https");
                    }
                    UteLog.i(TAG, "获取用户信息  头像链接2 =  "+headUrl);
                    // The link is written to SPDao before updateHeadSculptureSuccess is called, so
                    // the stored value is already in place when the view is told.
                    SPDao.getInstance().setPersonageHeadPortrait(headUrl);
                    mView.updateHeadSculptureSuccess();
                }
            }
        });
    }


    /**
     *  清除缓存(图片)
     */
    private void clearImageDiskCache() {
        // Uses the application context, so the call does not hold on to any screen.
        Context context = MyApplication.getContext();
        // The Integer the model emits is ignored; the cache clear runs without any visible result.
        mModel.clearImageDiskCache(context, mCompositeDisposable, new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
            }
        });

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear disposes all pending requests but leaves the container usable, so the presenter
        // can start new calls after this.
        mCompositeDisposable.clear();
    }
}
