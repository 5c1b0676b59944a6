/*
 * Lists custom image watch faces that match the stored screen type and resolution. init first
 * loads faces already saved in the local database and attaches their preview paths, then asks the
 * presenter for default backgrounds. That result callback downloads the zip of each face not yet
 * in the database on an IO thread. It then unzips it on the main thread, appends the face to the
 * list and saves it. mImageWatchFaceBeans is shared by the adapter, the local load, the download
 * path and the event handler, and event type 9 pushes it to the adapter again.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.databinding.FragmentWatchFaceCustomBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.utils.ZipUtils;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.watchface.open.HttpUtil;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchFaceCustomFragment extends BaseFragment<FragmentWatchFaceCustomBinding, WatchFacePresenter> implements WatchFaceView {
    /**
     * getInstance creates the fragment on its first call and returns that same object on every
     * later call.
     */
    private static WatchFaceCustomFragment instance;
    private Context mContext;
    private final String TAG = "WatchFaceCustomFragment";
    private List<ImageWatchFaceBean> mImageWatchFaceBeans = new ArrayList<>();
    private ImageWatchFaceGirdAdapter mCustomDialGirdAdapter;
    private String folderDial = "";


    public static WatchFaceCustomFragment getInstance() {
        if (instance == null) {
            instance = new WatchFaceCustomFragment();
        }
        return instance;
    }


    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    @Override
    public void init() {
        mContext = getActivity();
        // Because getInstance reuses one fragment, clearing here stops a repeated init from
        // appending the local entries a second time.
        mImageWatchFaceBeans.clear();
        // Downloaded zips and their unzipped folders both live under this folder in the app's
        // external files directory.
        folderDial = MyApplication.getContext().getExternalFilesDir(null) + "/DialCustom";
        mCustomDialGirdAdapter = new ImageWatchFaceGirdAdapter(getContext(), mImageWatchFaceBeans);
        binding.xxListView.setAdapter(mCustomDialGirdAdapter);
        // Called before any data is loaded, so the empty-state tip shows until faces arrive.
        isNoHasDial();

        binding.xxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // On the JX platform the tapped item is not passed on. On other platforms its
                // type, folder path and path status are copied into a WatchFaceCustomInfo.
                if (DevicePlatform.getInstance().isJXPlatform()) {
                    Intent mIntent = new Intent(mContext, ImageWatchFaceActivity.class);

                    startActivity(mIntent);

                } else {
                    ImageWatchFaceBean mImageWatchFaceBean = mImageWatchFaceBeans.get(position);


                    WatchFaceCustomInfo mCurrentWatchFaceCustomInfo = new WatchFaceCustomInfo();
                    mCurrentWatchFaceCustomInfo.setType(mImageWatchFaceBean.getType());
                    mCurrentWatchFaceCustomInfo.setFolderDial(mImageWatchFaceBean.getPicFolderPath());
                    mCurrentWatchFaceCustomInfo.setPathStatus(mImageWatchFaceBean.getPathStatus());


                    // Stored in the shared WatchFaceUtil instance before the editor activity is
                    // started.
                    WatchFaceUtil.getInstance().setCurrentWatchFaceCustomInfo(mCurrentWatchFaceCustomInfo);//设置img文件的路径
                    Intent mIntent = new Intent(mContext, ImageWatchFaceRkActivity.class);
                    startActivity(mIntent);
                }
            }
        });

        // Local faces are added first, so faces downloaded later appear after them in the grid.
        loadLocalData();
        mPresenter.getImageWatchFaceDefaultBg();

    }

    private void loadLocalData() {
        WatchFaceParamsDao mWatchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
        int type = mWatchFaceParamsDao.getScreenType();
        // The key has the form width*height, so a 240 by 280 screen gives "240*280"; the type is
        // passed as a string.
        String dpi = mWatchFaceParamsDao.getWidth() + "*" + mWatchFaceParamsDao.getHeight();
        UteLog.i("loadLocalData：type =" + type + ",dpi = " + dpi);
        List<ImageWatchFaceBean> mImageWatchFaceBeanList = mPresenter.queryImageWatchFaceDao(String.valueOf(type), dpi);
        for (int i = 0; i < mImageWatchFaceBeanList.size(); i++) {
            UteLog.i("不需要下载：" + mImageWatchFaceBeanList.get(i).getId());
            ImageWatchFaceBean imageWatchFaceBean = mImageWatchFaceBeanList.get(i);
            // Each stored face gets its preview path from its own saved picture folder.
            imageWatchFaceBean.setPreviewBitmap(WatchFaceUtil.getInstance().getDefaultPreviewSDPath(mImageWatchFaceBeanList.get(i).getPicFolderPath()));
            mImageWatchFaceBeans.add(imageWatchFaceBean);
        }

        for (int i = 0; i < mImageWatchFaceBeans.size(); i++) {
            UteLog.i("不需要下载重新排序后：" + mImageWatchFaceBeans.get(i).getId());
        }

        UteLog.i("mCustomDialGirdAdapter：" + new Gson().toJson(mImageWatchFaceBeans));
        mCustomDialGirdAdapter.setData(mImageWatchFaceBeans);
        isNoHasDial();
    }



    private void isdownLoadZip(ImageWatchFaceBean mImageWatchFaceBean) {
        // Skips ids that already exist in the database, so repeated background results do not
        // download a face again.
        boolean isImageWatchFaceDaoExit = mPresenter.isImageWatchFaceDaoExit(mImageWatchFaceBean.getId());
        if (!isImageWatchFaceDaoExit) {
            UteLog.i("需要下载：" + mImageWatchFaceBean.getId());
            downLoadZip(mImageWatchFaceBean);
        }
    }

    private void downLoadZip(final ImageWatchFaceBean imageWatchFaceBean) {
        String folderDial = this.folderDial;//自定义表盘文件夹路径
        // For example, dpi "240*280" with id 5 gives the zip "DialCustom_240x280_5.zip", which
        // unzips into the folder "DialCustom_240x280_5".
        String dpi = imageWatchFaceBean.getDpi().replace("*", "x");
        String zipName = "DialCustom_" + dpi + "_" + imageWatchFaceBean.getId() + ".zip";//文件名称
        String customId = "DialCustom_" + dpi + "_" + imageWatchFaceBean.getId();//文件夹，即id名称
        Flowable.just(0).map(response -> {
            // Tries getFile first and falls back to getFileBg under the same zip name if that
            // returns -1. A second -1 throws, so only the error consumer runs and nothing is added
            // or saved.
            int downloadResult = HttpUtil.downloadFile(imageWatchFaceBean.getFile(), folderDial + "/", zipName);
            UteLog.i("下载结果状态 1 = " + downloadResult);
            if (downloadResult == -1) {
                downloadResult = HttpUtil.downloadFile(imageWatchFaceBean.getFileBg(), folderDial + "/", zipName);
                UteLog.i("下载结果状态 2 = " + downloadResult);
            }
            if (downloadResult == -1) {
                throw new Exception(mContext.getString(R.string.download_error));
            }
            return downloadResult;

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread because of observeOn, so unzipping, the list change
                    // and the adapter update all happen there.
                    UteLog.d(TAG, "下载完成，开始解压 " + result);
                    ZipUtils.UnZipFolder(folderDial + "/" + zipName, folderDial + "/" + customId);
                    imageWatchFaceBean.setPreviewBitmap(WatchFaceUtil.getInstance().getDefaultPreviewSDPath(folderDial + "/" + customId));
                    imageWatchFaceBean.setPicFolderPath(folderDial + "/" + customId);
                    // Path status 1 marks the face as stored locally; this value is copied into
                    // WatchFaceCustomInfo when the face is tapped.
                    imageWatchFaceBean.setPathStatus(1);//下载在本地

                    // The face is added to the list and pushed to the adapter before it is saved,
                    // so the grid updates even if saving comes later.
                    mImageWatchFaceBeans.add(imageWatchFaceBean);
                    mCustomDialGirdAdapter.setData(mImageWatchFaceBeans);
                    isNoHasDial();

                    //类型2按类型0保存
                    if (imageWatchFaceBean.getType() == 2) {
                        // The list holds this same object, so the list entry's type also becomes 0
                        // before the save.
                        imageWatchFaceBean.setType(0);
                    }
                    // Once saved, the id passes isImageWatchFaceDaoExit, so the face is not
                    // downloaded again.
                    mPresenter.saveImageWatchFaceDao(imageWatchFaceBean);

                }, e -> UteLog.d(TAG, "最终"));

    }

    private void isNoHasDial() {
        // Shows the tip when the list is null or empty, and hides it otherwise.
        if (mImageWatchFaceBeans == null ||mImageWatchFaceBeans.size() == 0) {
            binding.noDialTip.setVisibility(View.VISIBLE);
        } else {
            binding.noDialTip.setVisibility(View.GONE);
        }
    }


    @Override
    public void getImageWatchFaceDefaultBgResult(boolean isSuccess, ImageWatchFaceResult mImageWatchFaceResult) {
        UteLog.i("MyWatchFragment getImageWatchFaceDefaultBgResult isSuccess = " + isSuccess + ",ImageWatchFaceResult = " + new Gson().toJson(mImageWatchFaceResult));
        if (isSuccess) {
            // On failure nothing is downloaded. On success each returned face is checked against
            // the database on its own.
            for (int i = 0; i < mImageWatchFaceResult.getList().size(); i++) {
                isdownLoadZip(mImageWatchFaceResult.getList().get(i));
            }
        }
    }



    //订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWatchFace(EventBusWatchFace mEventBusWatchFace) {
        // Only event type 9 is handled; it refreshes the grid and the tip from the current list,
        // and every other type is ignored.
        switch (mEventBusWatchFace.getEventType()) {
            case 9:
                mCustomDialGirdAdapter.setData(mImageWatchFaceBeans);
                isNoHasDial();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
