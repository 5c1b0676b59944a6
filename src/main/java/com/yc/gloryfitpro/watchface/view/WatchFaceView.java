/*
 * Callback contract for watch-face screens, covering device responses, server catalogue and order
 * results, image uploads and sorting. Every method has an empty default body, so an implementing
 * view overrides only the callbacks it handles and the rest are ignored. Results arrive in three
 * shapes: a Response wrapper (wildcard, or Bitmap for the Rk variants), a boolean success or
 * isAppraise flag, and server beans such as WatchFaceAll or WatchFaceByClass.
 */
package com.yc.gloryfitpro.watchface.view;

import android.graphics.Bitmap;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.gloryfitpro.watchface.bean.BaseOrderResult;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.ResultWatchFaceIsSet;
import com.yc.gloryfitpro.watchface.bean.SignOrderResult;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;

import java.util.List;

public interface WatchFaceView extends BaseView {

    /**
     * Because this default does nothing, a view that forgets to override it gets no error and no
     * result.
     */
    default void getWatchFaceInfoResult(Response<?>response) {}

    default void getWatchFaceParamsResult(Response<?>response) {}

    default void setImageWatchFaceResult(Response<?>response) {}

    /**
     * Receives only an int file id, not a Response, so there is no failure detail here.
     */
    default void downLoadResult(int fileId) {}

    default void applyWatchFaceResult(Response<?>response) {}

    default void getImageWatchFaceResult(Response<?>response) {}

    default void getWatchFaceResult(WatchFaceAll watchFaceAll) {}

    default void getWatchFaceIsSetResult(ResultWatchFaceIsSet isSet) {}

    default void getWatchFaceByClassResult(WatchFaceByClass watchFaceByClass) {}

    /**
     * Pairs a success flag with the list; an implementation should check isSuccess before trusting
     * watchFaceAll.
     */
    default void getWatchFaceExtinguishResult(boolean isSuccess, WatchFaceAll watchFaceAll) {}
    default void getWatchFaceExtinguishByClassResult(WatchFaceByClass watchFaceByClass) {}
    default void createOrderResult(boolean isAppraise, SignOrderResult signOrderResult) {}
    default void queryOrderPayStateResult(boolean isAppraise, BaseOrderResult orderState) {}
    default void getUserBoughtWatchFaceResult(boolean isAppraise, WatchFaceAll watchFaceAll) {}

    /**
     * The Response is typed to Bitmap here, unlike the wildcard responses above, so the payload
     * can be read without a cast.
     */
    default void setImageWatchFaceRkResult(Response<Bitmap>response) {}

    default void resetImageWatchFaceRkResult(Response<Bitmap>response) {}

    /**
     * The third flag lets one callback serve both photo and non-photo lookups by id.
     */
    default void getWatchFaceByIdsResult(boolean isAppraise, WatchFaceAll watchFaceAll, boolean isPhotoWatch) {}

    default void startWatchFaceRcspAuthResult(int type) {}

    default void queryAllWatchFaceInfoResult(boolean isAppraise, List<WatchFaceSerialNumberInfo> serialNumberInfoList) {}

    default void getServerImageWatchFaceRkResult(boolean isAppraise, List<WatchFaceCustomInfo> watchFaceCustomInfoList) {}

    default void deleteDeviceWatchFaceResult(boolean isSuccess) {}

    default void getImageWatchFaceDefaultBgResult(boolean isAppraise, ImageWatchFaceResult watchFaceResult) {}

    default void uploadImageWatchFaceStartResult(boolean isSuccess) {}

    /**
     * The semicolon after the body is an empty member declaration that Java allows; it changes
     * nothing.
     */
    default void setWhichWatchFaceResult(boolean isAppraise){};

    default void switchWatchFaceResult(boolean isAppraise){};

    /**
     * Reports only success or failure of the reorder, with no resulting order passed back.
     */
    default void sortWatchFaceResult(boolean isSuccess){}

}
