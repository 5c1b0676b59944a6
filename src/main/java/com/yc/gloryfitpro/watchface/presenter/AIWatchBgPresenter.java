/*
 * Turns a spoken request from the watch into a picture watch face and pushes it back to the watch.
 * Opus voice data is decoded to a PCM file, converted to text, and echoed to the watch, and the
 * confirmed text becomes the prompt for image generation. The returned picture is saved twice:
 * once as decoded, and once scaled, center-cropped and corner-masked to the screen size. A new
 * image list is then sent to the device, and the file is uploaded only when the device later asks
 * for it by index. State shared across these asynchronous steps lives in mTextToPic,
 * mNewImageWatchFaceBgName, tempImageWatchFace and the isAIWatch flag.
 */
package com.yc.gloryfitpro.watchface.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIWatchHistoryDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.utils.ImageCropper;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.PictureRequestBody;
import com.yc.gloryfitpro.utils.gptapi.chat.AIPictureCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextBean;
import com.yc.gloryfitpro.utils.gptapi.chat.Audio2TextListener;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeBean;
import com.yc.gloryfitpro.utils.gptapi.voice.VoiceDecodeUtils;
import com.yc.gloryfitpro.watchface.model.AIWatchBgModel;
import com.yc.gloryfitpro.watchface.view.AIWatchView;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.AIWatchVoiceInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.webai.WaitDoneInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class AIWatchBgPresenter extends BasePresenter<AIWatchBgModel,AIWatchView> {

    private final String TAG = "AIWatchBgPresenter--";
    private String mTextToPic = "汽车图片";
    /**
     * Position index sent with every ImageWatchFaceConfig; nothing in this class changes it.
     */
    private int mPositionIndex = 1;
    /**
     * Set when a new image list is sent to the device and cleared on the first
     * onSingleFileRequired, so one config push allows exactly one upload.
     */
    private boolean isAIWatch = false;

    /**
     * Passes a null view to the base class and calls subscribe at once, so the two storage
     * directories are resolved before any callback can build paths from them.
     */
    public AIWatchBgPresenter(AIWatchBgModel mModel) {
        super(mModel, null);
        subscribe();
    }
    @Override
    public void subscribe() {
        mImageWatchFaceBgPath = MyApplication.getContext().getExternalFilesDir("ImageWatchFace").getAbsolutePath();
        mImageWatchFaceOriginalBgPath = MyApplication.getContext().getExternalFilesDir("ImageWatchFaceOriginal").getAbsolutePath();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * First step of the voice pipeline; the decoder reports back through byteDataToPcmFileResult
     * with a state and either a file path or a message.
     */
    public void byteDataToPcmFile(AIWatchVoiceInfo info) {
        VoiceDecodeUtils.decode(info.getVoiceOpusData(),new BaseDisposableObserver<VoiceDecodeBean>() {
            @Override
            public void onNext(VoiceDecodeBean s) {
                byteDataToPcmFileResult(s.getState(),s.getMsg());
            }
        });
    }

    /**
     * State 1 means the message is a PCM file path, which is sent for recognition; state 2 reports
     * status 6 to the watch; any other state is only logged.
     */
    private void byteDataToPcmFileResult(int state,String filePath){
        UteLog.d("AI语音转换结果 status = "+state+",filePath = "+filePath);
        if (state == 1) {
            audio2TextByJsonBd(new File(filePath));
        }else if (state == 2) {
            setAIWatchStatus(6);
        }
    }

    /**
     * Wraps a numeric status in AIWatchStatus and sends it through the model; the observer only
     * logs the device's answer.
     */
    private void setAIWatchStatus(int status){
        AIWatchStatus info = new AIWatchStatus();
        info.setStatus(status);
        UteLog.e(TAG,"setAIWatchStatus 发送状态 status ="+status);
        ((AIWatchBgModel)mModel).setAIWatchStatus(info,mCompositeDisposable,new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d(TAG,"setAIWatchStatus result ="+result);
            }
        });
    }

    private void audio2TextByJsonBd(File file) {
        GptApiUtils.getInstance().audio2TextByJson(true,file,textListener);
    }

    /**
     * Shared recognition listener; on success the text goes back to the watch rather than straight
     * to image generation.
     */
    private final Audio2TextListener textListener = new Audio2TextListener() {
        @Override
        public void onSuccess(boolean isDone, Audio2TextBean info) {
            UteLog.e(TAG,"AI Bg onSuccess 语音识别 message = "+info.getAudioMessage());
            setAIWatchVoiceContent(info.getAudioMessage());
        }

        @Override
        public void onFail(boolean isChatGpt, int code, String message) {
            UteLog.e(TAG,"onFail message = "+message);
            // Only failures flagged as ChatGPT failures report status 6 to the watch; other
            // failures are only logged.
            if (isChatGpt) {
                setAIWatchStatus(6);
            }
        }
    };

    /**
     * mTextToPic is replaced only inside onNext, once the watch has answered, whatever Boolean it
     * returns, so a send that never emits leaves the previous prompt in place.
     */
    private void setAIWatchVoiceContent(String audioMessage) {
        AIWatchVoiceContent info = new AIWatchVoiceContent();
        info.setContent(audioMessage);
        ((AIWatchBgModel)mModel).setAIWatchVoiceContent(info,mCompositeDisposable,new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                UteLog.d("setAIWatchVoiceContent 得到数据 为 = "+new Gson().toJson(result));
                mTextToPic = info.getContent();
            }
        });
    }

    /**
     * Uses the last confirmed prompt; an empty prompt reports status 11 and sends no request.
     */
    public void aiImageWithBodyV3Overseas() {
        //获取语音识别文字
        if (TextUtils.isEmpty(mTextToPic)) {
            setAIWatchStatus(11);
            return;
        }
        PictureRequestBody pictureRequestBody = new PictureRequestBody();
        pictureRequestBody.setTid("1234568");
        pictureRequestBody.setContent(mTextToPic);
        GptApiUtils.getInstance().aiImageWithBodyV3Overseas(pictureRequestBody,mAIPictureCallback);
    }


    /**
     * Success saves both copies under one timestamp name in the two directories and then rebuilds
     * the device image list with that name.
     */
    private final AIPictureCallback mAIPictureCallback = new AIPictureCallback(){
        @Override
        public void onSuccess(File pictureFile) {
            UteLog.d("AIWatchActivity", "bg "+"生成图片返回文件: " + pictureFile.getAbsolutePath() + ",线程ID = " + Thread.currentThread().getId());
            mNewImageWatchFaceBgName = System.currentTimeMillis() + ".png";
            String destPath = mImageWatchFaceBgPath + "/" + mNewImageWatchFaceBgName;
            String originalPath = mImageWatchFaceOriginalBgPath + "/" + mNewImageWatchFaceBgName;
            saveBitmap(pictureFile, originalPath, destPath);
            UteLog.i("保存的名称  mNewImageWatchFaceBgName = " + mNewImageWatchFaceBgName);
            mySetImageWatchFace(mNewImageWatchFaceBgName);
        }

        @Override
        public void onFail(int code, String error) {
            UteLog.d("onFail: code = " + code + " error = " + error);
            // Three specific server codes map to status 10; every other failure code maps to
            // status 11. h5AIPictureFail below uses the same mapping.
            if (code == 201 || code == 216303 || code == 282000) {
                setAIWatchStatus(10);
            }else {
                setAIWatchStatus(11);
            }
        }
    };


    /**
     * Same handling as mAIPictureCallback.onSuccess, for pictures produced by the web page flow.
     */
    public void h5AIPictureSuccess(File pictureFile){
        UteLog.d("AIWatchActivity", "h5AIPictureSuccess "+"生成图片返回文件: " + pictureFile.getAbsolutePath() + ",线程ID = " + Thread.currentThread().getId());
        mNewImageWatchFaceBgName = System.currentTimeMillis() + ".png";
        String destPath = mImageWatchFaceBgPath + "/" + mNewImageWatchFaceBgName;
        String originalPath = mImageWatchFaceOriginalBgPath + "/" + mNewImageWatchFaceBgName;
        saveBitmap(pictureFile, originalPath, destPath);
        UteLog.i("保存的名称  mNewImageWatchFaceBgName = " + mNewImageWatchFaceBgName);
        mySetImageWatchFace(mNewImageWatchFaceBgName);
    }

    public void h5AIPictureFail(int code, String error){
        UteLog.d("onFail: code = " + code + " error = " + error);
        if (code == 201 || code == 216303 || code == 282000) {
            setAIWatchStatus(10);
        }else {
            setAIWatchStatus(11);
        }
    }

    /**
     * Cover-fits the picture to the watch screen size from WatchFaceParamsDao: the larger of the
     * two scale factors makes both sides at least as large as the screen. For example, a 1024x1024
     * picture on a 410x502 screen gives scales 0.400 and 0.490, so it is zoomed to about 502x502
     * and cropped from x = 46, y = 0. fileOriginalName receives the unscaled decoded picture and
     * fileName the masked screen-size bitmap, both written as JPEG at quality 90.
     */
    private void saveBitmap(File pictureFile, String fileOriginalName, String fileName) {
        WatchFaceParamsDao watchFaceParamsDao = queryWatchFaceParamsDao();
        int corpWidth = watchFaceParamsDao.getWidth();
        int corpHeight = watchFaceParamsDao.getHeight();
        Bitmap bitmap = ImageCropper.fileToBitmap(pictureFile);
        float scaleWidth = (float) corpWidth / bitmap.getWidth();
        float scaleHeight = (float) corpHeight / bitmap.getHeight();
        float scale = Math.max(scaleWidth, scaleHeight);
        UteLog.i("saveBitmap bitmap1 = " + new Gson().toJson(bitmap));
        UteLog.i("scaleWidth = " + scaleWidth + ",scaleHeight =" + scaleHeight + ",scale =" + scale);
        Bitmap bitmap1 = zoomBitmap(bitmap, scale);
        UteLog.i("saveBitmap bitmap2 = " + new Gson().toJson(bitmap1));
        int x = (bitmap1.getWidth() - corpWidth) / 2;
        int y = (bitmap1.getHeight() - corpHeight) / 2;
        UteLog.i("saveBitmap x = "+x+",y ="+y);
        // A negative offset can only come from rounding; clamping to zero keeps the crop origin
        // inside the bitmap.
        x = Math.max(x, 0);
        y = Math.max(y, 0);
        // When both offsets are zero, the zoomed bitmap is used uncropped.
        if (x != 0 || y != 0) {
            bitmap1 = ImageCropper.cropImage(bitmap1, x, y, corpWidth, corpHeight);
        }
        Bitmap bitmap2;
        // Screen type 0 gets an ellipse mask with half-width and half-height radii, which is a
        // circle for square screens; other types use the device's corner radius for both axes.
        if (watchFaceParamsDao.getScreenType() == 0) {
            bitmap2 = roundedCornerBitmap(bitmap1);
        }else {
            bitmap2 = roundedCornerBitmap(bitmap1, watchFaceParamsDao.getScreenCorner(), watchFaceParamsDao.getScreenCorner());
        }
        UteLog.i("corpWidth =" + corpWidth + ",corpHeight =" + corpHeight);
        UteLog.i("bitmap2 =" + new Gson().toJson(bitmap2));
        // Any existing file with the same name is deleted first, so the later write replaces it.
        File file = new File(fileOriginalName);
        if (file.exists()) {
            file.delete();
        }
        if (bitmap == null) {
            return;
        }
        try {
            boolean res = file.createNewFile();
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90 , out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Second copy: the scaled, cropped and masked bitmap, written to the watch-face directory
        // that onSingleFileRequired uploads from.
        File file2 = new File(fileName);
        if (file2.exists()) {
            file2.delete();
        }
        if (bitmap2 == null) {
            return;
        }
        try {
            boolean res = file2.createNewFile();
            FileOutputStream out;
            try {
                out = new FileOutputStream(file2);
                bitmap2.compress(Bitmap.CompressFormat.JPEG, 90 , out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private WatchFaceParamsDao queryWatchFaceParamsDao(){
        return mModel.queryWatchFaceParamsDao();
    }

    /**
     * 只储存 背景图的路径以及名称
     * @param aiWatchHistoryDao 数据库保存结构
     */
    private void saveAIWatchHistoryDao(AIWatchHistoryDao aiWatchHistoryDao){
        mModel.saveAIWatchHistoryDao(aiWatchHistoryDao);
    }

    private ImageWatchFace tempImageWatchFace;

    /**
     * Called after a successful set: stores the pending image list, records the history entry by
     * directory and name, then reads the list back from the device, which overwrites the stored
     * list with the device's version.
     */
    public void saveAIWatchHistoryDao(){
        SPDao.getInstance().setImageWatchFaceSp(tempImageWatchFace);
        UteLog.e("tempImageWatchFace = "+new Gson().toJson(tempImageWatchFace));
        // The history entry points at the unmasked copy in the original-background directory.
        if (!TextUtils.isEmpty(mImageWatchFaceOriginalBgPath) && !TextUtils.isEmpty(mNewImageWatchFaceBgName)) {
            AIWatchHistoryDao dao = new AIWatchHistoryDao();
            dao.setFilePath(mImageWatchFaceOriginalBgPath);
            dao.setFileName(mNewImageWatchFaceBgName);
            saveAIWatchHistoryDao(dao);
        }
        getImageWatchFace();
    }

    /**
     * Writes the device's image watch face into SPDao only when the response succeeds and carries
     * data; a failed read leaves the pending list saved just before in place.
     */
    private void getImageWatchFace(){
        ((AIWatchBgModel)mModel).getImageWatchFace(mCompositeDisposable,new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> result) {
                if (result.isSuccess() && result.getData() != null) {
                    ImageWatchFace data = (ImageWatchFace) result.getData();
                    UteLog.e("getImageWatchFace onNext = "+new Gson().toJson(result));
                    SPDao.getInstance().setImageWatchFaceSp(data);
                }
            }
        });
    }

    /**
     * isAIWatch is raised before the request so the device's follow-up file request is honoured. A
     * successful reply stores the config, which getImageWatchFaceBgNameByIndex399 reads first; any
     * other reply reports state 3.
     */
    private void setImageWatchFace(ImageWatchFaceConfig info) {
        isAIWatch = true;
        ((AIWatchBgModel)mModel).setImageWatchFace(info,mCompositeDisposable,new BaseDisposableObserver<Response<?>>() {
            @Override
            public void onNext(Response<?> result) {
                UteLog.e("setImageWatchFace onNext = "+new Gson().toJson(result));
                if (result.isSuccess() && result.getData() != null) {
                    ImageWatchFaceConfig data = (ImageWatchFaceConfig) result.getData();
                    SPDao.getInstance().setSetImageWatchFaceSp(data);
                }else {
                    setImageWatchFaceState(3);
                }
            }
        });
    }


    /**
     * Paints an opaque rounded rectangle, then draws the source with SRC_IN, so source pixels
     * survive only inside that shape and the corners stay transparent. Any exception returns the
     * input bitmap unchanged.
     */
    private Bitmap roundedCornerBitmap(Bitmap bitmap, float radiusX, float radiusY) {
        try {
            //创建相应大小的bitmap
            final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);

            final Canvas canvas = new Canvas(output);

            //定义画笔
            final Paint paint = new Paint();
            //得到图片资源的矩形
            final Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final Rect dstRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);

            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(rectF, radiusX, radiusY, paint);
            //设置图像重叠时的处理方法
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    private Bitmap roundedCornerBitmap(Bitmap bitmap) {
        return roundedCornerBitmap(bitmap, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
    }

    /**
     * Uniform scale on both axes with filtering; the result is about scale times the source size,
     * rounded by Bitmap.createBitmap.
     */
    private Bitmap zoomBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Builds the next image list from the one stored in SPDao and sends it to the device. When the
     * list has reached getMaxCount, the first entry with index 0 is removed to make room. The new
     * entry's index is one more than the largest remaining index. For example, indices 0, 1, 2, 3
     * at a maximum of 4 become 1, 2, 3, 4.
     */
    private void mySetImageWatchFace(String name) {
        ImageWatchFace imageWatchFaceSp = SPDao.getInstance().getImageWatchFaceSp();
        List<ImageWatchFace.ImageInfo> imageInfoList = imageWatchFaceSp.getImageInfoList();
        if (imageInfoList != null && imageWatchFaceSp.getMaxCount() <= imageWatchFaceSp.getImageInfoList().size()) {
            List<ImageWatchFace.ImageInfo> imageInfoList1 = imageWatchFaceSp.getImageInfoList();
            if (imageInfoList1 != null) {
                for (int i = 0; i < imageInfoList1.size(); i++) {
                    if (imageInfoList1.get(i).getIndex() == 0) {
                        imageInfoList1.remove(i);
                        break;
                    }
                }
            }
        }
        imageInfoList = imageWatchFaceSp.getImageInfoList();
        // A null list leaves isAIWatch and tempImageWatchFace untouched and sends nothing to the
        // device.
        if (imageInfoList == null) {
            return;
        }
        // Starting from -1 gives index 0 for an empty list.
        int endId = -1;
        for (int i = 0; i < imageInfoList.size(); i++) {
            int index = Math.max(imageInfoList.get(i).getIndex(), endId);
            endId = index;
        }

        endId = endId + 1;
        ImageWatchFace.ImageInfo imageInfo = new ImageWatchFace.ImageInfo();
        imageInfo.setIndex(endId);
        imageInfo.setName(name);
        imageInfoList.add(imageInfo);
        imageWatchFaceSp.setImageInfoList(imageInfoList);

        // Kept until saveAIWatchHistoryDao so the list is stored only once the user confirms.
        tempImageWatchFace = imageWatchFaceSp;

        ImageWatchFaceConfig imageWatchFaceConfig = new ImageWatchFaceConfig();
        imageWatchFaceConfig.setPositionIndex(mPositionIndex);
        List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoConfigList = new ArrayList<>();
        // The config renumbers entries 0..n-1 in list order instead of copying the stored indices,
        // so config index and stored index can differ after a removal.
        for (int i = 0; i < imageInfoList.size(); i++) {
            ImageWatchFaceConfig.ImageInfoConfig info = new ImageWatchFaceConfig.ImageInfoConfig();
            info.setIndex(i);
            info.setName(imageInfoList.get(i).getName());
            imageInfoConfigList.add(info);
        }
        imageWatchFaceConfig.setImageInfoConfigList(imageInfoConfigList);
        UteLog.e(" 39.9的数据 imageWatchFaceConfig  = "+new Gson().toJson(imageWatchFaceConfig));
        setImageWatchFace(imageWatchFaceConfig);
    }

    private String mImageWatchFaceBgPath = "";
    private String mImageWatchFaceOriginalBgPath = "";
    /**
     * Overwritten with a timestamp name each time a picture is saved; onSingleFileRequired and
     * saveAIWatchHistoryDao both use the latest value.
     */
    private String mNewImageWatchFaceBgName = "11.png";

    // Only reached as the fallback of getImageWatchFaceBgNameByIndex399
    private String getImageWatchFaceBgNameByIndex398(int index){
        // Looks up by the stored ImageWatchFace indices and returns an empty string when the list
        // is null or holds no match.
        List<ImageWatchFace.ImageInfo> imageInfoList = SPDao.getInstance().getImageWatchFaceSp().getImageInfoList();
        String boolName = "";
        if (imageInfoList != null) {
            for (int i = 0; i < imageInfoList.size(); i++) {
                if (imageInfoList.get(i).getIndex() == index) {
                    boolName = imageInfoList.get(i).getName();
                    break;
                }
            }
        }
        return boolName;
    }

    /**
     * Resolves a device index through the last config the device accepted first, because that
     * config's indices are the ones renumbered from 0.
     */
    private String getImageWatchFaceBgNameByIndex399(int index){
        List<ImageWatchFaceConfig.ImageInfoConfig> imageInfoList = SPDao.getInstance().getSetImageWatchFaceSp().getImageInfoConfigList();
        String boolName = "";
        if (imageInfoList != null) {
            for (int i = 0; i < imageInfoList.size(); i++) {
                if (imageInfoList.get(i).getIndex() == index) {
                    boolName = imageInfoList.get(i).getName();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(boolName)) {
            boolName = getImageWatchFaceBgNameByIndex398(index);
        }
        return boolName;
    }

    /**
     * Reacts only while isAIWatch is set and clears it at once, so repeated requests for the same
     * push are ignored.
     */
    public void onSingleFileRequired(int index) {
        if (isAIWatch) {
            isAIWatch = false;
            String imageWatchFaceBgName = getImageWatchFaceBgNameByIndex399(index);
            UteLog.i("开始同步AI 表盘的背景名称 ="+imageWatchFaceBgName);
            File file = new File(mImageWatchFaceBgPath + "/" + imageWatchFaceBgName);
            // length() is 0 for a missing file, and an empty lookup name points at the directory
            // itself, so both cases report status 11 and state 3 instead of uploading.
            if (file.length() > 0) {
                setImageWatchFaceState(1);
                uploadImageWatchFace(file, index, mCallback);
            }else {
                setAIWatchStatus(11);
                setImageWatchFaceState(3);
            }
        }
    }

    /**
     * Last percentage forwarded, so each whole percent is reported once.
     */
    private int lastProgress = -1;

    private Future<?> uploadImageWatchFace(File file,int index,FileService.Callback callback){
        return ((AIWatchBgModel)mModel).uploadImageWatchFace(file,index,callback);
    }

    private final FileService.Callback mCallback = new FileService.Callback() {
        @Override
        public void onProgress(int progress, int total) {
            UteLog.e("同步AI表盘 progress ="+progress+",total = "+total);
            // Integer percentage; for example progress 37 of total 80 gives 3700 / 80 = 46.
            int ratified = (progress * 100) / total;
            if (lastProgress != ratified ) {
                lastProgress = ratified;
                GptApiUtils.setImageWatchFaceProgress(ratified);
            }
        }

        @Override
        public void onCompleted() {
            UteLog.e("同步AI表盘 完成");
            setImageWatchFaceState(2);
        }

        @Override
        public void onFail(int errorCode, Throwable error) {
            UteLog.e("onFail code =" + errorCode + ",throwable =" + error.getMessage() + ",Thread =" + Thread.currentThread().getId());
            // Error codes 3, 4 and 5 are forwarded as the same state number, and 140004 becomes
            // state 6; any other code is only logged.
            if (errorCode == 3) {
                setImageWatchFaceState(3);
            } else if (errorCode == 4) {
                setImageWatchFaceState(4);
            } else if (errorCode == 5) {
                setImageWatchFaceState(5);
            } else if (errorCode == 140004) {
                setImageWatchFaceState(6);
            }
        }
    };


    /**
     * @param state 1 开始传输，2，传输结束 3，传输错误 4，传输错误 5.传输错误，6.传输错误，表盘存在
     */
    public void setImageWatchFaceState(int state){
        GptApiUtils.getInstance().setImageWatchFaceState(state);
    }


    public List<WaitDoneInfo> getAllWaitDone(){
        return GptApiUtils.getInstance().getAllWaitDone();
    }

    /**
     * Sends pending memo items to the device only when the list is non-empty; the sync state and
     * progress callbacks are only logged.
     */
    public void setAllWaitDoneToDevice(){
        List<WaitDoneInfo> list = getAllWaitDone();
        if (list != null && !list.isEmpty()) {
            UteLog.d("同步H5 chatGpt备忘录  list = "+new Gson().toJson(list));
            ((AIWatchBgModel)mModel).syncChatGptMemoToDevice(list,mCompositeDisposable,new BaseDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean result) {
                    UteLog.d("同步chatGpt备忘录  result = "+new Gson().toJson(result));
                }
            },new ChatGptMemoSyncListener() {
                @Override
                public void onChatGptMemoSyncState(int state) {
                    UteLog.d("onChatGptMemoSyncState  state = "+state);
                }

                @Override
                public void onChatGptMemoSyncProgress(int progress) {
                    UteLog.d("onChatGptMemoSyncProgress  progress = "+progress);
                }
            });
        }
    }

}
