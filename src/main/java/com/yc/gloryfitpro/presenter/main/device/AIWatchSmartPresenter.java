/*
 * Runs the AI watch-face screen. `subscribe` opens a session id, loads stored records and resolves
 * the folder for generated images. `aiImageWithBodyV3Overseas` saves a question record in state 1
 * and sends the request with a callback bound to that record's qid. On success the returned image
 * is re-encoded into the folder under a time-based name and the record moves to state 2. On
 * failure it moves to state 3 with an empty path. The presenter also relays speech recognition,
 * fetches style suggestions parsed from JSON, and sends status, voice and answer text to the watch
 * through the model.
 */
package com.yc.gloryfitpro.presenter.main.device;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIWatchSmartModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.device.AIWatchSmartView;
import com.yc.gloryfitpro.utils.ImageCropper;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.PictureRequestBody;
import com.yc.gloryfitpro.utils.gptapi.chat.AIPictureCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AIWatchSmartPresenter extends BasePresenter<AIWatchSmartModel, AIWatchSmartView> {

    private String TAG = "ChatGPTPresenter--";
    private String sessionId;
    private List<AIWatchSmartDao> daoTempList = new ArrayList<>();
    private String mImageWatchFaceOriginalBgPath = "";

    public AIWatchSmartPresenter(AIWatchSmartModel mModel, AIWatchSmartView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {
        // `subscribe` must run before any image request, because the picture callbacks build file
        // paths from `mImageWatchFaceOriginalBgPath`, which is "" until this point.
        sessionId = mModel.createAIWatchSmartSessionId();
        queryAllAIWatchSmartDao();

        mImageWatchFaceOriginalBgPath = MyApplication.getContext().getExternalFilesDir("ImageWatchFaceOriginal").getAbsolutePath();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public long getAIWatchSmartDaoCount(){
        return mModel.getAIWatchSmartDaoCount();
    }

    public void queryAllAIWatchSmartDao(){
        // The argument 1 is passed to the model as is, and whatever list comes back goes straight
        // to the view.
        List<AIWatchSmartDao> daoList = mModel.queryAllAIWatchSmartDao(1);
        mView.queryAllAIWatchSmartDaoResult(daoList);
    }

    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean isOpenAi, Audio2TextBean audio2TextBean) {
            // The view gets 1 with the recognised text on success, or -1 with the error message on
            // failure.
            mView.onRecordingResult(audio2TextBean.getAudioMessage(), 1);
        }

        @Override
        public void onFail(boolean isOpenAi, int errorCode, String message) {
            UteLog.e(TAG, "AIWatchSmart textListener onFail message = " + message);
            mView.onRecordingResult(message, -1);
        }
    };

    public void audio2TextByJsonBd(File file) {
        GptApiUtils.getInstance().audio2TextByJson(false, file, textListener);
    }

    /**
     * Wraps the status in a `ChatGptStatus` and sends it through the model. The observer is tied
     * to `mCompositeDisposable`, so `unSubscribe` can drop it, and `onNext` only logs whether
     * sending succeeded.
     */
    public void setChatGptStatus(int status) {
        ChatGptStatus gptStatus = new ChatGptStatus();
        gptStatus.setStatus(status);
        mModel.setChatGptStatus(gptStatus,mCompositeDisposable ,new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptStatus result =" + aBoolean);
            }
        });

    }

    /**
     * Same pattern as `setChatGptStatus`, with the text wrapped in a `ChatGptVoiceContent`.
     */
    public void setChatGptVoiceContent(String content) {
        ChatGptVoiceContent gptVoiceContent = new ChatGptVoiceContent();
        gptVoiceContent.setContent(content);
        mModel.setChatGptVoiceContent(gptVoiceContent,mCompositeDisposable ,new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptVoiceContent result =" + aBoolean);
            }
        });

    }

    /**
     * Same pattern again, with the text wrapped in a `ChatGptAnswerContent`.
     */
    public void setChatGptAnswerContent(String content) {
        ChatGptAnswerContent answerContent = new ChatGptAnswerContent();
        answerContent.setContent(content);
        mModel.setChatGptAnswerContent(answerContent,mCompositeDisposable ,new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                UteLog.d(TAG, "setChatGptAnswerContent result =" + aBoolean);
            }
        });
    }

    private AIPictureCallback mAIPictureCallback;

    /**
     * Each callback captures the qid of its own request, so overlapping requests update their own
     * records even after `mQid` moves on.
     */
    private AIPictureCallback createPictureCallback(String qid) {
        return new AIPictureCallback() {
        @Override
        public void onSuccess(File file) {

            UteLog.d("AIWatchActivity", "生成图片返回文件2: " + file.getAbsolutePath() + ",线程ID = " + Thread.currentThread().getId());
            // A new file name is made for every result, so earlier generated images in the folder
            // are not overwritten unless two names collide.
            String imageNewName = createImageWatchFaceBgName();
            String imageWatchFaceOriginalFile = mImageWatchFaceOriginalBgPath + "/" + imageNewName;

            saveBitmap(file, imageWatchFaceOriginalFile);

            UteLog.i("保存的名称  mNewImageWatchFaceBgName = " + imageNewName);
            // Looks up the record by the qid this callback was created for, not by the returned file.
            AIWatchSmartDao dao = mModel.queryAIWatchSmartDaoByQid(qid);
            UteLog.i("queryAIWatchSmartDaoByQid AIWatchSmartDao = " + new Gson().toJson(dao));
            if (null != dao) {
                dao.setReplyState(2);
                // The folder and the file name are stored separately, so the full image path is
                // picPath + "/" + picName.
                dao.setPicPath(mImageWatchFaceOriginalBgPath);
                dao.setPicName(imageNewName);
                mModel.saveAIWatchSmartDao(dao);
                // The view is updated on the Android main thread through `observeOn`, whichever
                // thread delivered the callback.
                Observable.just(true).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isUpdate -> mView.newQuestionResult(dao));
            }
        }

        @Override
        public void onFail(int errorCode, String message) {
            UteLog.d("onFail: code = " + errorCode + " error = " + message);

            AIWatchSmartDao dao = mModel.queryAIWatchSmartDaoByQid(qid);
            UteLog.i("queryAIWatchSmartDaoByQid AIWatchSmartDao = " + new Gson().toJson(dao));
            if (null != dao) {
                // On failure the picture fields are reset to empty strings and the record is saved
                // with state 3.
                dao.setReplyState(3);//设置为回复失败。
                dao.setPicPath("");
                dao.setPicName("");
                mModel.saveAIWatchSmartDao(dao);
                Observable.just(true).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isUpdate -> {
                            mView.newQuestionResult(dao);
                        });
            }
        }
    };
    }
    /**
     * Holds only the most recent request's qid; each image callback keeps the qid of its own request.
     */
    private String mQid = "";

    /**
     * Order matters here: the record is saved and shown in state 1 before the request goes out, so
     * the callback can find it with `queryAIWatchSmartDaoByQid`.
     */
    public void aiImageWithBodyV3Overseas(String content) {
        mQid = mModel.createAIWatchSmartQid();
        AIWatchSmartDao aiWatchSmartDao = new AIWatchSmartDao();
        aiWatchSmartDao.setQid(mQid);
        aiWatchSmartDao.setSessionId(sessionId);
        aiWatchSmartDao.setQuestion(content);
        aiWatchSmartDao.setReplyState(1);
        daoTempList.add(aiWatchSmartDao);
        mModel.saveAIWatchSmartDao(aiWatchSmartDao);
        mView.newQuestion(aiWatchSmartDao);

        PictureRequestBody pictureRequestBody = new PictureRequestBody();
        pictureRequestBody.setTid(mQid);
        pictureRequestBody.setContent(content);

        // The latest callback is kept in `mAIPictureCallback`, but each request's result reaches
        // the callback created for it.
        mAIPictureCallback = createPictureCallback(mQid);
        GptApiUtils.getInstance().aiImageWithBodyV3Overseas(pictureRequestBody, mAIPictureCallback);
    }


    /**
     * The name is the current time in milliseconds plus ".png", so two calls in the same
     * millisecond return the same name.
     */
    public String createImageWatchFaceBgName() {
        String newName = System.currentTimeMillis() + ".png";
        UteLog.i("createImageWatchFaceBgName newName = " + newName);
        return newName;
    }

    /**
     * Appends an entry whose index is one more than the largest existing index, and the list is
     * stored back through `SPDao`. With indexes 0, 2 and 1 the new entry gets 3. With an empty
     * list it gets 0, because the search starts at -1.
     */
    private void addImageWatchFaceBg(String imageWatchFaceOriginalFile) {

        ImageWatchFace imageWatchFace = SPDao.getInstance().getImageWatchFaceSp();
        List<ImageWatchFace.ImageInfo> imageInfoList = imageWatchFace.getImageInfoList();
        if (null == imageInfoList) return;
        int index = -1;
        for (int i = 0; i < imageInfoList.size(); i++) {
            int maxIndex = imageInfoList.get(i).getIndex();
            index = Math.max(maxIndex, index);
        }
        index++;
        ImageWatchFace.ImageInfo imageInfo = new ImageWatchFace.ImageInfo();
        imageInfo.setIndex(index);
        imageInfo.setName(imageWatchFaceOriginalFile);
        imageInfoList.add(imageInfo);
        imageWatchFace.setImageInfoList(imageInfoList);

        SPDao.getInstance().setImageWatchFaceSp(imageWatchFace);
    }

    /**
     * Once the list holds at least `getMaxCount()` entries, removes the first entry with index 0
     * and saves. The other indexes are left unchanged.
     */
    private void deleteImageWatchFace() {
        ImageWatchFace imageWatchFace = SPDao.getInstance().getImageWatchFaceSp();
        if (null == imageWatchFace.getImageInfoList()) return;
        if (imageWatchFace.getMaxCount() <= imageWatchFace.getImageInfoList().size()) {
            List<ImageWatchFace.ImageInfo> imageInfoList = imageWatchFace.getImageInfoList();
            if (null == imageInfoList) return;

            for (int i = 0; i < imageInfoList.size(); i++) {
                int index = imageInfoList.get(i).getIndex();
                if (index == 0) {
                    imageInfoList.remove(i);
                    break;
                }
            }
            SPDao.getInstance().setImageWatchFaceSp(imageWatchFace);
        }
    }

    /**
     * Any file already at the target path is deleted first. If the image cannot be decoded, the
     * method returns with nothing written.
     */
    private void saveBitmap(File file, String newFileName) {
        Bitmap bitmap = ImageCropper.fileToBitmap(file);
        String mNewName = newFileName;
        File mNewFile = new File(mNewName);
        if (mNewFile.exists()) {
            mNewFile.delete();
        }
        if (null == bitmap) return;
        try {
            mNewFile.createNewFile();
            FileOutputStream mFos = new FileOutputStream(mNewFile);
            // Re-encodes the image at quality 90. An `IOException` is printed and not passed on.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, mFos);
            mFos.flush();
            mFos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty reply, or one that cannot be parsed as a list of `AIWatchStyleInfo`, reports false
     * with a null list. Otherwise the parsed list is reported with true.
     */
    private final AISimpleCallback mAISimpleCallback = reply -> {
        boolean result = false;
        List<AIWatchStyleInfo> list = null;
        if (!TextUtils.isEmpty(reply)) {
            try {
                list = new Gson().fromJson(reply, new TypeToken<List<AIWatchStyleInfo>>() {
                }.getType());
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }

        // Copies are needed because the lambda below may only capture effectively final locals.
        boolean finelResult = result;
        List<AIWatchStyleInfo> finelList = list;
        Observable.just(true).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> mView.getAIWatchStyleOverseasResult(finelResult, finelList));
    };

    public void getAIWatchStyleOverseas() {
        // Passes a count of 3 to the style request. The answer arrives in `mAISimpleCallback`.
        int number = 3;
        GptApiUtils.getInstance().getAIWatchStyleOverseas(number, mAISimpleCallback);
    }

    public void setDefaultTips() {

    }
}
