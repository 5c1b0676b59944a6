/*
 * Collects a user's feedback and submits it to a server, optionally attaching an uploaded log
 * archive and problem pictures. submitFeedback resets the per-submission state and then asks for
 * temporary storage credentials. With those credentials the flow uploads the log first (when
 * requested), then the pictures, and only after that builds and posts the feedback request with
 * the URLs it collected. Uploads are asynchronous and each completion callback moves the chain
 * forward, so mLogUrl, mPictureUrlList and uploadPicCount are shared by those callbacks and must
 * be reset before every submission. The view learns the outcome through submitFeedbackResult.
 */
package com.yc.gloryfitpro.presenter.main.mime;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.FeedbackWriteInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.AppLogShareUtils;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.FeedbackModel;
import com.yc.gloryfitpro.net.entity.request.FeedbackRequest;
import com.yc.gloryfitpro.net.entity.request.GetPublicStskeyRequest;
import com.yc.gloryfitpro.net.entity.request.UploadLogSsoRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.FeedbackResult;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetPublicStskeyResult;
import com.yc.gloryfitpro.net.exceptions.ApiException;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.mime.FeedbackView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackModel, FeedbackView> {
    /**
     * Submission currently being processed; upload callbacks read it to decide whether pictures
     * follow the log and how many picture uploads to wait for.
     */
    private FeedbackWriteInfo mFeedbackWriteInfo;
    /**
     * Fixed path segment placed in every uploaded object key.
     */
    private String APP_Name = "GloryFitPro";
    /**
     * Bucket every upload is written to; it also prefixes each URL recorded after a successful
     * upload.
     */
    private String bucketName = "ram-ute-app";

    /**
     * Filled by initUploadContent and embedded in object keys; openid falls back to the literal
     * "openid" when none is stored.
     */
    private String ble_product_name;
    private String openid;

    /**
     * "bucket/objectKey" of each picture that uploaded successfully, joined into pic_urls when the
     * feedback is posted.
     */
    private List<String> mPictureUrlList = new ArrayList<>();
    /**
     * Log location as "bucket/objectKey"; stays empty when no log was requested or its upload
     * failed.
     */
    private String mLogUrl = "";
    /**
     * Counts finished picture uploads, successful or failed; the feedback is posted when it equals
     * the number of selected pictures.
     */
    private int uploadPicCount = 0;
    /**
     * Suffix for picture keys; it grows with every picture and is not reset between submissions,
     * so picture keys stay distinct.
     */
    private int picKeySeq = 0;

    public FeedbackPresenter(FeedbackModel mModel, FeedbackView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    /**
     * Returns true when the text is too short, meaning fewer than 5 characters remain after
     * removing plain spaces only. For example, "a b c d" becomes "abcd" (4 characters) and returns
     * true.
     */
    public boolean checkProblemContent(String problemContent) {
        String contentWithoutSpaces = problemContent.replaceAll(" ", "");
        if (contentWithoutSpaces.length() < 5) { //问题描述最少5个字
            return true;
        }
        return false;
    }

    /**
     * True only for the mounted read-write state; read-only media does not count.
     */
    public boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public void submitFeedback(FeedbackWriteInfo feedbackWriteInfo) {
        // Reset must come before the new info is stored, otherwise counts and URLs left from an
        // earlier submission could satisfy the completion check.
        initUploadContent();
        mFeedbackWriteInfo = feedbackWriteInfo;
        getPublicStskey(feedbackWriteInfo);
    }

    private void getPublicStskey(FeedbackWriteInfo finalFeedbackWriteInfo) {
        mView.showLoading();
        GetPublicStskeyRequest getPublicStskeyRequest = new GetPublicStskeyRequest();
        getPublicStskeyRequest.setAppkey("YOUR_APP_KEY");
        // Timestamp is whole seconds since the epoch, narrowed to int.
        getPublicStskeyRequest.setTime((int) (System.currentTimeMillis() / 1000));
        // The result's temporary credentials are passed down to every upload of this submission
        // rather than stored in a field.
        mModel.getPublicStskey(getPublicStskeyRequest, mCompositeDisposable, new BaseDisposableObserver<GetPublicStskeyResult>() {
            @Override
            public void onNext(GetPublicStskeyResult getPublicStskeyResult) {
                UteLog.d("getPublicStskey 返回 flag = " + getPublicStskeyResult.getFlag());
                // Flag 1 means success; any other flag is routed to onError with the server
                // message, so the view sees it as a failure.
                if (getPublicStskeyResult.getFlag() == 1) {
                    // Only one branch runs here; when the log is uploaded, picture upload starts
                    // from the log's completion callback instead.
                    if (finalFeedbackWriteInfo.getUploadLog()) { //如果勾选了日志上传,先传日志
                        UteLog.d("上传日志  ,threadId =" + Thread.currentThread().getId());
                        uploadLog(getPublicStskeyResult);
                    } else if (finalFeedbackWriteInfo.getProblemPic()) {  //否则如果有图片,先传图片
                        UteLog.d("上传图片 ");
                        uploadPic(getPublicStskeyResult);
                    } else {  //否则什么也不传,直接提交意见反馈
                        myPostNewFeedback();
                    }
                } else {
                    onError(new ApiException(getPublicStskeyResult.getFlag(), getPublicStskeyResult.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failing to get credentials ends the submission with nothing uploaded or posted.
                mView.submitFeedbackResult(false, e);
            }
        });
    }

    /**
     * Builds the request from the stored write info, device and network details and the gathered
     * URLs; it is reached only after every requested upload has finished, whether it succeeded or
     * not.
     */
    private void myPostNewFeedback() {
        UteLog.d("提交意见反馈 ");
        UteLog.d("mLogUrl = " + mLogUrl + ",mPictureUrlList = " + new Gson().toJson(mPictureUrlList));
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setAppkey("YOUR_APP_KEY");
        feedbackRequest.setFirstClass(mFeedbackWriteInfo.getFirstClass());
        feedbackRequest.setSecondClass(mFeedbackWriteInfo.getSecondClass());
        feedbackRequest.setDevice(getPhoneModel());
        feedbackRequest.setOs("android");
        feedbackRequest.setOs_version(Build.VERSION.RELEASE);
        //上传网络状态、运营商信息、用户是否越狱
        String net_work = getNetworkstate(MyApplication.getMyApp());
        feedbackRequest.setInternet(net_work);
        String simCardOperators = getSimCardOperators(MyApplication.getMyApp());
        feedbackRequest.setMno(simCardOperators);
        // Jailbreak flag, text_align and type are always sent as "0", and the title is fixed.
        feedbackRequest.setIs_jailbreak(String.valueOf(0));
        feedbackRequest.setApp_version(getVersionName());
        String deviceName = SPDao.getInstance().getLastConnectBleProductName();
        feedbackRequest.setBle_product_name(deviceName);
        feedbackRequest.setMac(SPDao.getInstance().getLastConnectBleMac());
        feedbackRequest.setUserkey(SPDao.getInstance().getUserkey());
        feedbackRequest.setCountry(SPDao.getInstance().getUserCountryIso());
        feedbackRequest.setText_align(String.valueOf(0));
        feedbackRequest.setTitle("反馈标题");
        feedbackRequest.setType(String.valueOf(0));
        feedbackRequest.setContent(mFeedbackWriteInfo.getProblemContentValue());
        String picUrls = "";
        // Every URL is followed by a comma, so two pictures give "b/k1,b/k2,"; with no uploaded
        // pictures the field is an empty string.
        if (mPictureUrlList.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mPictureUrlList.size(); i++) {
                buffer = buffer.append(mPictureUrlList.get(i)).append(",");
            }
            picUrls = buffer.toString();
        }
        feedbackRequest.setPic_urls(picUrls);
        feedbackRequest.setLog_urls(mLogUrl);
        feedbackRequest.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());
        feedbackRequest.setContact(mFeedbackWriteInfo.getContactInformationValue());
        postNewFeedback(feedbackRequest);
    }

    private void postNewFeedback(FeedbackRequest feedbackRequest) {
        mModel.postNewFeedback(feedbackRequest, mCompositeDisposable, new BaseDisposableObserver<FeedbackResult>() {
            @Override
            public void onNext(FeedbackResult feedbackResult) {
                UteLog.d("postNewFeedback 返回 = " + new Gson().toJson(feedbackResult));
                // Success is reported with a placeholder Throwable; any flag other than 1 becomes
                // an ApiException through onError.
                if (feedbackResult.getFlag() == 1) {
                    mView.submitFeedbackResult(true, new Throwable());
                } else {
                    onError(new ApiException(feedbackResult.getFlag(), feedbackResult.getMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.submitFeedbackResult(false, e);
            }
        });
    }

    private String getLogZipPath() {
        return AppLogShareUtils.getInstance().getLogZipPath();
    }

    private void initUploadContent() {
        uploadPicCount = 0;
        mLogUrl = "";
        mPictureUrlList = new ArrayList<>();
        // Product name and openid are read once per submission so every key of that submission
        // uses the same values.
        ble_product_name = SPDao.getInstance().getLastConnectBleProductName();
        openid = SPDao.getInstance().getOpenID();
        if (TextUtils.isEmpty(openid)) {
            openid = "openid";
        }
    }

    private void uploadLog(GetPublicStskeyResult getPublicStskeyResult) {
        // Type 1 marks the log; its key ends in ".zip" and its callback decides what comes next.
        uploadFileToSso(1, getLogZipPath(), getPublicStskeyResult);
    }

    /**
     * Starts one asynchronous upload per selected picture at once; completion is tracked by
     * uploadPicCount in the callbacks, not here.
     */
    private void uploadPic(GetPublicStskeyResult getPublicStskeyResult) {
        List<FeedbackWriteInfo.ProblemPicBean> problemPicBeanList = mFeedbackWriteInfo.getProblemPicBeanList();
        for (int i = 0; i < problemPicBeanList.size(); i++) {
            uploadFileToSso(2, problemPicBeanList.get(i).getPath(), getPublicStskeyResult);
        }
    }

    private void uploadFileToSso(int type, String filePath, GetPublicStskeyResult getPublicStskeyResult) {
        // Example log key: report_log/<app>/<product>/<openid>_<millis>.zip, while a picture key
        // adds "_<seq>.jpg" after the millis. Any other type leaves the key empty, and an empty
        // key or file path means no upload starts.
        String objectKey = "";
        if (type == 1) {
            // Keys use millisecond time; picture keys also carry a running sequence number, so
            // pictures started in the same millisecond still get distinct keys.
            objectKey = "report_log/" + APP_Name + "/" + ble_product_name + "/" + openid + "_" + String.valueOf(System.currentTimeMillis()) + ".zip";
        } else if (type == 2) {
            objectKey = "report_log/" + APP_Name + "/" + ble_product_name + "/" + openid + "_" + String.valueOf(System.currentTimeMillis()) + "_" + (picKeySeq++) + ".jpg";
        }
        if (!TextUtils.isEmpty(objectKey) && !TextUtils.isEmpty(filePath)) {
            UploadLogSsoRequest uploadLogSsoRequest = new UploadLogSsoRequest();
            uploadLogSsoRequest.setFileType(type);
            uploadLogSsoRequest.setObjectKey(objectKey);
            uploadLogSsoRequest.setUploadFilePath(filePath);
            uploadFileToSso(uploadLogSsoRequest, getPublicStskeyResult);
        }
    }


    /**
     * Builds a fresh client per upload from the temporary STS credentials, then puts the file
     * asynchronously; the callback carries the flow onward.
     */
    private void uploadFileToSso(UploadLogSsoRequest request, GetPublicStskeyResult info) {
        String objectKey = request.getObjectKey();
        String accessKeyId = info.getRet().getAccessKeyId();
        String accessKeySecret = info.getRet().getAccessKeySecret();
        String securityToken = info.getRet().getSecurityToken();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSS oss = new OSSClient(MyApplication.getMyApp(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        UteLog.i("threadId =" + Thread.currentThread().getId() + ",sso正在上传 bucketName = " + bucketName + ",objectKey =" + objectKey + ",uploadFilePath =" + request.getUploadFilePath());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, request.getUploadFilePath());
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                UteLog.i("sso onSuccess = " + new Gson().toJson(request) + " ,threadId =" + Thread.currentThread().getId());
                // After a log upload succeeds, its URL is recorded, then pictures are uploaded or
                // the feedback is posted at once.
                if (1 == request.getFileType()) { //log日志

                    mLogUrl = request1.getBucketName() + "/" + request1.getObjectKey();

                    //如果有图片,传图片  否则直接提交意见反馈
                    if (mFeedbackWriteInfo.getProblemPic()) {  //否则如果有图片,先传图片
                        UteLog.d("上传图片 ");
                        uploadPic(info);
                    } else {  //否则什么也不传,直接提交意见反馈
                        myPostNewFeedback();
                    }

                } else if (2 == request.getFileType()) { //图片
                    // The counter rises before the check, so whichever picture finishes last, in
                    // any order, brings the count to the total and triggers the post.
                    uploadPicCount++;
                    mPictureUrlList.add(request1.getBucketName() + "/" + request1.getObjectKey());
                    UteLog.d("uploadPicCount = " + uploadPicCount + ",size =" + mFeedbackWriteInfo.getProblemPicBeanList().size());
                    if (uploadPicCount == mFeedbackWriteInfo.getProblemPicBeanList().size()) {  //上传图片全部上传完成
                        myPostNewFeedback();
                    }

                }
            }

            @Override
            public void onFailure(PutObjectRequest request1, ClientException clientException, ServiceException serviceException) {
                UteLog.i("log 提交失败 request = " + request1 + ",clientException =" + clientException + ",serviceException =" + serviceException);
                // 请求异常
                UteLog.i("sso onFailure = " + new Gson().toJson(request));
                // A failed log does not stop the submission: mLogUrl stays empty and the same next
                // step as on success follows.
                if (1 == request.getFileType()) { //log日志

                    //如果有图片,传图片  否则直接提交意见反馈
                    if (mFeedbackWriteInfo.getProblemPic()) {  //否则如果有图片,先传图片
                        UteLog.d("上传图片 ");
                        uploadPic(info);
                    } else {  //否则什么也不传,直接提交意见反馈
                        myPostNewFeedback();
                    }

                } else if (2 == request.getFileType()) { //图片
                    // A failed picture still counts toward completion but adds no URL, so the
                    // feedback is posted with only the pictures that succeeded.
                    uploadPicCount++;
                    UteLog.d("uploadPicCount = " + uploadPicCount + ",size =" + mFeedbackWriteInfo.getProblemPicBeanList().size());
                    if (uploadPicCount == mFeedbackWriteInfo.getProblemPicBeanList().size()) {  //上传图片全部上传完成
                        myPostNewFeedback();
                    }
                }
            }
        });
    }

    //获取版本名字
    private String getVersionName() {
        // Falls back to "1.0" when the package lookup throws NameNotFoundException.
        String versionName = "1.0";
        try {
            //获取包管理器
            PackageManager pm = MyApplication.getMyApp().getPackageManager();
            //获取包信息
            PackageInfo packageInfo = pm.getPackageInfo(MyApplication.getMyApp().getPackageName(), 0);
            //返回版本名
            versionName = packageInfo.versionName;
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 得到运营商信息
     *
     * @param context
     * @return
     */
    private String getSimCardOperators(Context context) {
        // Gives an empty string unless the SIM is READY with a non-empty operator name; other
        // states, such as a locked SIM, also fall through with an empty result.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = "";
        switch (telephonyManager.getSimState()) {
            case TelephonyManager.SIM_STATE_ABSENT:
            case TelephonyManager.SIM_STATE_UNKNOWN:
                break;
            case TelephonyManager.SIM_STATE_READY:
                String name = telephonyManager.getSimOperatorName();
                if (!TextUtils.isEmpty(name)) {
                    op = name;
                }
                break;
        }
        return op;
    }

    /**
     * 获取网络是否连接
     */

    private String getNetworkstate(Context context) {
        // "wifi" is sent only when the active network is connected and of WiFi type; anything
        // else, including no connection at all, is sent as "Mobile".
        String net_work = "Mobile";
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo net_info = conn.getActiveNetworkInfo();
            if (net_info != null && net_info.isConnected()) {
                if (net_info.getType() == ConnectivityManager.TYPE_WIFI) {
                    net_work = "wifi";
                }
            }
        }
        return net_work;
    }


    /**
     * 获取手机型号
     */
    private String getPhoneModel() {
        // Strips spaces from the model name, e.g. "AB 12 C" becomes "AB12C"; an empty or null
        // model is returned unchanged.
        String deviceModel = android.os.Build.MODEL;
        if (!TextUtils.isEmpty(deviceModel)) {
            //过滤,去掉空格
            deviceModel = deviceModel.replace(" ", "");
        }
        return deviceModel;
    }

}
