/*
 * Shows the watch faces recorded for the connected device in a grid, and lets the user apply a
 * face, open a custom-image editor, or select and delete entries in an edit mode. init builds the
 * adapter, loads stored faces through the presenter and requests server image-face data. The
 * presenter answers through the WatchFaceView callbacks here, which reload or extend watchList and
 * refresh the adapter. watchList is the one list that drawing, selection flags, deletion and
 * persistence all read and write, with custom entries put at its front depending on the platform.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.databinding.FragmentMybiaopanBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.dialog.SmsReplyDeleteDialog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceBean;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFaceResult;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.bean.WidgetPositionBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的表盘
 */
public class MyWatchFragment extends BaseFragment<FragmentMybiaopanBinding, WatchFacePresenter> implements WatchFaceView {

    private WatchAdapter musicListAdapter;
    private boolean isEditMode = false;// 是否是编辑模式
    private boolean isSelectAll = false;// 是否全选
    /**
     * Replaced wholesale by loadData; custom entries are bare beans with only isCustom set, always
     * placed at the front.
     */
    private List<WatchFaceInfoBean> watchList = new ArrayList<>();
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static MyWatchFragment instance;
    /**
     * At most one transfer dialog is tracked; each of the three places that create one first
     * dismisses it if it is still showing.
     */
    private WatchTransferWatchFaceDialog mWatchTransferDialog;
    /**
     * The face last tapped outside edit mode; showSyncDialog and getWatchFaceByIdsResult read it,
     * so it must be set before either runs.
     */
    private WatchFaceInfoBean mWatchFaceInfoDao;
    /**
     * Read in init; getView uses its screen corner radius when drawing custom entries.
     */
    private WatchFaceParamsDao mWatchFaceParamsDao;
    /**
     * Set only by getServerImageWatchFaceRkResult on an RK platform; its size sets how many custom
     * entries loadData prepends, and entry i is shown and opened for list position i.
     */
    private List<WatchFaceCustomInfo> mWatchFaceCustomInfoListRk;

    /**
     * Lazily creates the shared instance with no synchronization.
     */
    public static MyWatchFragment getInstance() {
        if (instance == null) {
            instance = new MyWatchFragment();
        }
        return instance;
    }

    @Override
    public WatchFacePresenter getPresenter() {
        // Each call wires a new model and this view into a fresh presenter.
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        // Opts into EventBus delivery, which reaches onWatchEventBusWatchFace.
        return true;
    }

    @Override
    public void init() {
        // The adapter must exist before loadData, because loadData and changeEditState call
        // notifyDataSetChanged on it.
        musicListAdapter = new WatchAdapter(getContext());
        binding.xxListView.setAdapter(musicListAdapter);
        isEditMode = false;
        loadData();
        isNoHasDial();
        addClickListener(new int[]{R.id.ll_edit_p, R.id.ll_delete_p, R.id.ll_select_p});
        mWatchFaceParamsDao = mPresenter.queryWatchFaceParamsDao();
        // Requests server image-face data; the callbacks that report that data call loadData again
        // so custom previews redraw.
        mPresenter.getServerImageWatch();
    }

    /**
     * 获取本地表盘数据
     */
    private void loadData() {
        // A null result becomes an empty list, so the size checks and index-0 inserts below never
        // see null.
        List<WatchFaceInfoBean> list = mPresenter.queryWatchFaceInfoDao();
        if (list == null) {
            watchList = new ArrayList<>();
        } else {
            watchList = list;
        }

        // Custom entries by platform: none for JL or ZK, exactly one for JX or JX-RK, otherwise
        // one per RK custom info. For example, 3 RK infos and 5 stored faces give 8 entries, with
        // positions 0 to 2 custom, matching RK list indices 0 to 2.
        if (DevicePlatform.getInstance().isJLPlatform() || DevicePlatform.getInstance().isZKPlatform()) {
            //JL或ZK平台不能添加自定义表盘
        } else if (DevicePlatform.getInstance().isJXPlatform() || DevicePlatform.getInstance().isJXRkPlatform()) {
            //JX与JX-RK平台添加一个自定义表盘
            WatchFaceInfoBean mWatchFaceInfoBean = new WatchFaceInfoBean();
            mWatchFaceInfoBean.setIsCustom(true);
            watchList.add(0, mWatchFaceInfoBean);
        } else if (mWatchFaceCustomInfoListRk != null && mWatchFaceCustomInfoListRk.size() > 0) {
            for (int i = mWatchFaceCustomInfoListRk.size() - 1; i >= 0; i--) {
                WatchFaceInfoBean mWatchFaceInfoBean = new WatchFaceInfoBean();
                mWatchFaceInfoBean.setIsCustom(true);
                watchList.add(0, mWatchFaceInfoBean);
            }
        }
        // Writes isSelectAll into every entry's select flag and hides the delete and select-all
        // controls.
        changeEditState(false);
        isNoHasDial();
        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Linear scan that stops at the first selected entry; custom entries count too, since
     * select-all sets their flag as well.
     */
    boolean haveSelected() {
        int len = watchList.size();
        for (int i = 0; i < len; i++) {
            if (watchList.get(i).getSelect()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // With an empty list, all three buttons do nothing.
        if (watchList.size() <= 0) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_edit_p:// 编辑
                // Clearing isSelectAll here means changeEditState deselects every entry on both
                // entering and leaving edit mode.
                isEditMode = !isEditMode;
                isSelectAll = false;
                changeEditState(isEditMode);
                isNoHasDial();
                break;
            case R.id.ll_select_p:// 是否全选
                // Flips select-all and rewrites every entry's flag through changeEditState,
                // keeping the current edit mode.
                isSelectAll = !isSelectAll;
                changeEditState(isEditMode);
                break;
            case R.id.ll_delete_p:// 删除选中
                // The confirmation dialog opens only when at least one entry is selected.
                if (haveSelected()) {
                    showSmsReplyDeleteDialog();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void getWatchFaceByIdsResult(boolean isSuccess, WatchFaceAll watchFaceAll, boolean isQueryDevice) {
        UteLog.e("我的表盘界面 getWatchFaceByIds isQueryDevice = " + isQueryDevice + ", getWatchFaceByIds = " + new Gson().toJson(watchFaceAll));
        if (isSuccess) {
            if (isQueryDevice) {
                //是对传给设备的表盘，需要合并后返回
                UteLog.e("我的表盘界面 getWatchFaceByIds isQueryDevice = " + isQueryDevice + ", watchFaceAll.getList() = " + new Gson().toJson(watchFaceAll.getList()));
                // An empty reply leaves the list untouched.
                if (watchFaceAll.getList().size() > 0) {
                    // Appended after all existing entries; the full watchList, custom entries
                    // included, is passed to saveWatchFaceInfoDao.
                    watchList.addAll(watchFaceAll.getList());
                    mPresenter.saveWatchFaceInfoDao(watchList);
                    musicListAdapter.notifyDataSetChanged();

                    isNoHasDial();
                }
            } else {
                //是对传给用户手机进行传输表盘的操作
                if (mWatchTransferDialog != null && mWatchTransferDialog.isShowing()) {
                    mWatchTransferDialog.dismissThisDialog(0);
                }
                // Needs the face set when it was tapped; without it no dialog opens.
                if (mWatchFaceInfoDao != null) {
                    // The true flag and the over-limit list go to the dialog; its completion
                    // callback saves the tapped face and refreshes device info with
                    // getWatchFaceInfo(0).
                    mWatchTransferDialog = new WatchTransferWatchFaceDialog(getActivity(), mWatchFaceInfoDao, true, watchFaceAll.getList(), () -> {
                        mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoDao);
                        mPresenter.getWatchFaceInfo(0);
                    });
                    mWatchTransferDialog.show();
                }
            }
        } else {
            //是对传给用户手机进行传输表盘的操作
            if (mWatchFaceInfoDao != null) {
                if (mWatchTransferDialog != null && mWatchTransferDialog.isShowing()) {
                    mWatchTransferDialog.dismissThisDialog(0);
                }
                mWatchTransferDialog = new WatchTransferWatchFaceDialog(getActivity(), mWatchFaceInfoDao, () -> {
                    mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoDao);
                    mPresenter.getWatchFaceInfo(0);
                });
                mWatchTransferDialog.show();
            }
        }
    }

    @Override
    public void applyWatchFaceResult(Response<?> response) {
        UteLog.e("我的表盘界面 applyWatchFaceResult = " + new Gson().toJson(response));
        //应用表盘
        if (response.isSuccess()) {
            ApplyWatchFace mApplyWatchFace = (ApplyWatchFace) response.getData();
            UteLog.e("我的表盘界面 applyWatchFaceResult ApplyWatchFace = " + new Gson().toJson(mApplyWatchFace));
            // If the device needs the file, the apply becomes a transfer through showSyncDialog
            // for the face in mWatchFaceInfoDao; otherwise device info is refreshed and success is
            // shown.
            if (mApplyWatchFace.getNeedReceiveFile()) {
                showSyncDialog();
            } else {
                mPresenter.getWatchFaceInfo(0);
                ToastUtils.showShort(getActivity(), getString(R.string.setting_success));
            }
        }
    }

    @Override
    public void getImageWatchFaceDefaultBgResult(boolean isSuccess, ImageWatchFaceResult watchFaceResult) {
        UteLog.i("MyWatchFragment getImageWatchFaceDefaultBgResult isSuccess = " + isSuccess + ",ImageWatchFaceResult = " + new Gson().toJson(watchFaceResult));
        //获取图片表盘背景图
        loadData();
    }

    @Override
    public void getServerImageWatchFaceRkResult(boolean isSuccess, List<WatchFaceCustomInfo> watchFaceCustomInfoList) {
        //获取RK平台自定义表盘预览图
        if (isSuccess && DevicePlatform.getInstance().isRKPlatform()) {
            mWatchFaceCustomInfoListRk = watchFaceCustomInfoList;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusWatchFace(EventBusWatchFace event) {
        UteLog.i("MyWatchFragment onWatchEventBusWatchFace eventType = " + event.getEventType());
        // Type 2 reloads the stored list; type 3 fetches server info for device-synced faces
        // missing locally; any other type is ignored.
        if (event.getEventType() == 2) {
            loadData();
            musicListAdapter.notifyDataSetChanged();
            isNoHasDial();
        } else if (event.getEventType() == 3) {
            getDeviceHadSyncWatchFaceDaoFromServer();
        }
    }

    private void isNoHasDial() {
        // Inserted custom entries make the list non-empty, so the tip can be hidden even when no
        // stored faces exist.
        if (watchList == null || watchList.size() == 0) {
            binding.noDialTip.setVisibility(View.VISIBLE);
            binding.llEditParent.setVisibility(View.GONE);
            binding.llEditP.setVisibility(View.GONE);
        } else {
            binding.noDialTip.setVisibility(View.GONE);
            binding.llEditParent.setVisibility(View.VISIBLE);
            binding.llEditP.setVisibility(View.VISIBLE);
        }
    }


    /**
     * True when any entry is not custom, meaning there is something edit mode can delete.
     */
    private boolean isHasMyDial() {
        boolean hasMyDial = false;
        if (watchList == null || watchList.size() == 0) {
        } else {
            for (WatchFaceInfoBean myDialInfo : watchList) {
                if (!myDialInfo.getIsCustom()) {
                    hasMyDial = true;
                    break;
                }
            }
        }
        return hasMyDial;
    }

    // 在此状态下，每项前都有选择框，顶部有全选按钮，底部有删除按钮，点击“编辑”切换
    private void changeEditState(boolean isEdit) {
        // An empty list changes neither the flags nor the controls, and the adapter is not
        // refreshed.
        if (watchList == null || watchList.size() == 0) {
        } else {
            for (WatchFaceInfoBean mLeXiuDialInfo : watchList) {
                mLeXiuDialInfo.setSelect(isSelectAll);
            }
            // With only custom entries, the edit button is hidden as well, so edit mode cannot be
            // entered from that state.
            if (isHasMyDial()) {
                if (isEdit) {
                    binding.llDeleteP.setVisibility(View.VISIBLE);
                    binding.llSelectP.setVisibility(View.VISIBLE);// 显示全选按钮
                } else {
                    binding.llDeleteP.setVisibility(View.GONE);
                    binding.llSelectP.setVisibility(View.GONE);
                }
            } else {
                binding.llEditP.setVisibility(View.GONE);
                binding.llDeleteP.setVisibility(View.GONE);
                binding.llSelectP.setVisibility(View.GONE);
            }
            musicListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Reads the outer watchList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    public class WatchAdapter extends BaseAdapter {
        private Context mContext;

        public WatchAdapter(Context ctx) {
            this.mContext = ctx;
        }

        @Override
        public int getCount() {
            return watchList.size();
        }

        @Override
        public Object getItem(int pos) {
            return watchList.get(pos);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift after a deletion.
            return position;
        }

        @Override
        public View getView(int position, View conView, ViewGroup parent) {
            final WatchFaceInfoBean currentInfo = watchList.get(position);
            ViewHolder holder;
            View view = conView;
            // A new item view is inflated only when none is recycled; its ViewHolder is kept in
            // the tag for reuse.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_me_watch, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The parent must be an OnlineDialGridView; while its isOnMeasure flag is set, the
            // view is returned without binding images, text or listeners.
            OnlineDialGridView mOnlineDialGridView = (OnlineDialGridView) parent;
            if (mOnlineDialGridView.isOnMeasure) {
                return view;
            }
            if (currentInfo.getIsCustom()) {
                //自定义表盘
                if (DevicePlatform.getInstance().isRKPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
                    if (mWatchFaceCustomInfoListRk != null && mWatchFaceCustomInfoListRk.size() > position) {
                        Bitmap bitmap = mWatchFaceCustomInfoListRk.get(position).getBitmap();
                        if (bitmap != null) {
                            holder.ivBiaoPan.setImageBitmap(bitmap);
                        }
                    }
                } else {
                    // 动态表盘位替换图片
                    ImageWatchFaceResult mImageWatchFaceResult = SPDao.getInstance().getImageWatchFaceResultSp();
                    // A cached result with a positive flag and a non-empty list supplies the first
                    // item's default background plus a widget overlay; otherwise the bundled
                    // default preview is used.
                    if (mImageWatchFaceResult.getFlag() > 0 && mImageWatchFaceResult.getList() != null && mImageWatchFaceResult.getList().size() > 0) {
                        ImageWatchFaceBean mImageWatchFaceBean = mImageWatchFaceResult.getList().get(0);
                        BitmapUtil.loadBitmap(getContext(), mImageWatchFaceBean.getDefaultBg(), holder.ivBiaoPan);
                        updatePreWidgetPosition(holder);
                    } else {
                        holder.ivBiaoPan.setImageResource(R.drawable.image_watch_face_default_preview);
                    }
                }
                // Both image layers get the device screen's corner radius so the overlay lines up
                // with the background.
                holder.ivBiaoPan.setCornerRadius(mWatchFaceParamsDao.getScreenCorner());
                holder.rivImageWatchFaceWidget.setCornerRadius(mWatchFaceParamsDao.getScreenCorner());
                holder.tv_dial_name.setText(StringUtil.getInstance().getStringResources(R.string.custom_string));
            } else {
                // The preview loads only with a network connection and a live activity; otherwise
                // the image view keeps whatever it held.
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    if (!BitmapUtil.isActivityDestroy(getActivity())) {
                        BitmapUtil.loadBitmap(getContext(), currentInfo.getPreview(), holder.ivBiaoPan);
                    }
                }
                holder.tv_dial_name.setText(currentInfo.getTitle());
                holder.ivBiaoPan.setOval(false);
            }
            // Only non-custom entries in edit mode show the select mark; its drawable follows the
            // entry's select flag.
            if (isEditMode && !currentInfo.getIsCustom()) {
                holder.ivDel.setVisibility(View.VISIBLE);
                if (currentInfo.getSelect()) {
                    holder.ivDel.setBackgroundResource(R.drawable.watch_select);

                } else {
                    // 描边
                    holder.ivDel.setBackgroundResource(R.drawable.bg_notselect);

                }
            } else {
                holder.ivDel.setVisibility(View.GONE);
            }
            if (currentInfo.getIsCustom()) {
                //自定义表盘
                holder.rlbg.setOnClickListener(v -> {
                    UteLog.i("点击了相册表盘 ");
                    if (DevicePlatform.getInstance().isRKPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
                        if (mWatchFaceCustomInfoListRk != null && mWatchFaceCustomInfoListRk.size() > position) {
                            // The RK editor reads the current custom info from WatchFaceUtil, so
                            // it is set before the activity starts.
                            WatchFaceUtil.getInstance().setCurrentWatchFaceCustomInfo(mWatchFaceCustomInfoListRk.get(position));
                            startActivity(new Intent(mContext, ImageWatchFaceRkActivity.class));
                        }
                    } else {
                        startActivity(new Intent(mContext, ImageWatchFaceActivity.class));
                    }
                });
            } else {
                holder.rlbg.setOnClickListener(v -> {
                    // In edit mode a tap only toggles this entry's selection and redraws.
                    if (isEditMode) {
                        currentInfo.setSelect(!currentInfo.getSelect());
                        notifyDataSetChanged();
                    } else {
                        UteLog.i("点击了1 " + currentInfo.getTitle() + "," + currentInfo.getClassId());
                        // Kept for showSyncDialog and for the callbacks that build the transfer
                        // dialog.
                        mWatchFaceInfoDao = currentInfo;
                        // RK devices other than JX-RK go straight to the limit check; others first
                        // ask the device to apply the face by its BLE id, and applyWatchFaceResult
                        // decides whether a transfer is needed.
                        if (DevicePlatform.getInstance().isRKPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
                            showSyncDialog();
                        } else {
                            ApplyWatchFace mApplyWatchFace = new ApplyWatchFace();
                            //传输
                            mApplyWatchFace.setId(currentInfo.getBleID());
                            mApplyWatchFace.setOperate(1);//operate==1表示应用
                            mPresenter.applyWatchFace(mApplyWatchFace);
                        }
                    }
                });
            }
            return view;
        }

        /**
         * Caches the item's child views so findViewById runs once per inflated view.
         */
        class ViewHolder {
            RelativeLayout rlbg;
            RoundedImageView ivBiaoPan;
            RoundedImageView rivImageWatchFaceWidget;
            ImageView ivDel;
            TextView tv_dial_name;

            ViewHolder(View convertView) {
                ivBiaoPan = convertView.findViewById(R.id.ivBiaoPan);
                rivImageWatchFaceWidget = convertView.findViewById(R.id.rivImageWatchFaceWidget);
                ivDel = convertView.findViewById(R.id.ivDel);
                rlbg = convertView.findViewById(R.id.rlbg);
                tv_dial_name = convertView.findViewById(R.id.tv_dial_name);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UteLog.i("MyWatchFragment 生命周期 onResume");
        // The root view must hold focus for its key listener to receive the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back is consumed only on key-up while in edit mode; returning false otherwise
                // leaves normal back handling to the host.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isEditMode) {
                        onClickBack();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * 处理返回事件
     */
    private void onClickBack() {
        // Clears every selection flag before leaving edit mode.
        if (haveSelected()) {
            int len = watchList.size();
            for (int i = 0; i < len; i++) {
                if (watchList.get(i).getSelect()) {
                    watchList.get(i).setSelect(false);
                }
            }
        }
        isEditMode = false;
        changeEditState(false);
        musicListAdapter.notifyDataSetChanged();
    }

    private void showSmsReplyDeleteDialog() {
        SmsReplyDeleteDialog dialog = new SmsReplyDeleteDialog(getActivity());
        dialog.show();
        // Removes selected non-custom entries, asking the device to delete each one first. After a
        // removal, len and j are both decremented, so the element that slid into slot j is checked
        // next. For example, with 4 entries and slots 1 and 2 selected: j=1 is removed, len
        // becomes 3, and j returns to 1, which now holds the former slot 2.
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.train_delete), (dialogInterface, i) -> {
            int len = watchList.size();
            for (int j = 0; j < len; j++) {
                if (watchList.get(j).getSelect() && !watchList.get(j).getIsCustom()) {
                    deleteDeviceWatchFace(watchList.get(j));
                    watchList.remove(j);
                    len--;
                    j--;
                }
            }
            // Persists what remains, then leaves edit mode and refreshes the controls.
            mPresenter.saveWatchFaceInfoDao(watchList);
            musicListAdapter.notifyDataSetChanged();
            isNoHasDial();
            isEditMode = false;
            changeEditState(false);
            dialogInterface.dismiss();
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        String textContent = StringUtil.getInstance().getStringResources(R.string.confirm_delete_watch_face);
        dialog.setTitle(StringUtil.getInstance().getStringResources(R.string.train_delete));
        dialog.setComment1(textContent);
    }

    /**
     * 替换当前选中的小部件图片
     */
    private void updatePreWidgetPosition(WatchAdapter.ViewHolder holder) {
        ImageWatchFace ImageWatchFace = SPDao.getInstance().getImageWatchFaceSp();
        // A stored index of 0 is treated as widget slot 1. An index of 3 looks for widgetPosition
        // 3, and index 0 looks for 1. The first match wins, and no match leaves the widget image
        // unchanged.
        int widgetSelect = ImageWatchFace.getPositionIndex();
        if (ImageWatchFace.getPositionIndex() == 0) {
            widgetSelect = 1;
        }
        ImageWatchFaceResult mImageWatchFaceResult = SPDao.getInstance().getImageWatchFaceResultSp();
        // Uses the same cached-result checks as getView before taking the first item.
        if (mImageWatchFaceResult.getFlag() > 0 && mImageWatchFaceResult.getList() != null && mImageWatchFaceResult.getList().size() > 0) {
            ImageWatchFaceBean mImageWatchFaceBean = mImageWatchFaceResult.getList().get(0);
            List<WidgetPositionBean> widgetPositionList = mImageWatchFaceBean.getPosition();
            if (widgetPositionList != null && widgetPositionList.size() > 0) {
                for (int i = 0; i < widgetPositionList.size(); i++) {
                    if (widgetSelect == widgetPositionList.get(i).getWidgetPosition()) {
                        BitmapUtil.loadBitmap(getContext(), widgetPositionList.get(i).getDefaultWidget(), holder.rivImageWatchFaceWidget);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 删除设备上的表盘
     */
    private void deleteDeviceWatchFace(WatchFaceInfoBean mLeXiuDialAllInfo) {
        // Device deletion is sent only on JX or JX-RK platforms; other platforms just drop the
        // local record.
        if (!DevicePlatform.getInstance().isJXPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
            return;
        }
        if (DevicePlatform.getInstance().isJLPlatform()) {
            //JL平台不需要提交
            return;
        }
        // An entry without a BLE id cannot be addressed on the device and is skipped.
        if (!TextUtils.isEmpty(mLeXiuDialAllInfo.getBleID())) {
            DeviceWatchFaceDao deviceWatchFaceDao = mPresenter.queryDeviceWatchFaceDao(mLeXiuDialAllInfo.getBleID());
            ApplyWatchFace mApplyWatchFace = new ApplyWatchFace();
            mApplyWatchFace.setId(mLeXiuDialAllInfo.getBleID());
            // Deletion (operate 2) is sent only when the device record exists, has a non-empty
            // version and has bit 0x04 in its type. For example, type 0x05 gives 0x05 & 0x04 =
            // 0x04 and is sent, while type 0x03 gives 0 and is skipped.
            if (deviceWatchFaceDao != null && !TextUtils.isEmpty(deviceWatchFaceDao.getVersion()) && (deviceWatchFaceDao.getType() & 0x04) == 0x04) {
                mApplyWatchFace.setVersion(deviceWatchFaceDao.getVersion());
                mApplyWatchFace.setOperate(2);//operate==2表示删除
                mPresenter.applyWatchFace(mApplyWatchFace);
            }
        }
    }

    /**
     * 查询已同步到设备但本地没有记录的表盘信息
     */
    private void getDeviceHadSyncWatchFaceDaoFromServer() {
        //取手机与设备同步的表盘，从服务器上请求这些表盘信息
        List<DeviceWatchFaceDao> mDeviceWatchFaceDaoList = mPresenter.getDeviceHadSyncWatchFaceDao();
        // Only synced faces with no local record are requested; if none are missing, no request is
        // made.
        if (mDeviceWatchFaceDaoList.size() > 0) {
            List<String> bleIds = new ArrayList<>();
            for (DeviceWatchFaceDao mDeviceWatchFaceDao : mDeviceWatchFaceDaoList) {
                if (!mPresenter.isWatchFaceInfoDaoExit(mDeviceWatchFaceDao.getId())) {
                    bleIds.add(mDeviceWatchFaceDao.getId());
                }
            }
            UteLog.i("getDeviceHadSyncWatchFaceDaoFromServer 需要获取 bleIds = " + new Gson().toJson(bleIds));
            if (bleIds.size() > 0) {
                // The true flag sends the reply to the merging branch of getWatchFaceByIdsResult.
                mPresenter.getWatchFaceByIds(bleIds, -1, true);
            }
        }
    }

    /**
     * 大图权益使用超限提醒判断
     */
    private void showSyncDialog() {
        // Looks up the device faces at their usage limit for the tapped face's useOf value;
        // mWatchFaceInfoDao must be set first. If there are none, the transfer dialog opens at
        // once. Otherwise those faces are fetched by id with the false flag, and
        // getWatchFaceByIdsResult opens the dialog with them.
        List<DeviceWatchFaceDao> deviceWatchFaceDaos = mPresenter.getDeviceUpperLimitWatchFaceDao(mWatchFaceInfoDao.getUseOf());
        if (deviceWatchFaceDaos.size() == 0) {
            if (mWatchTransferDialog != null && mWatchTransferDialog.isShowing()) {
                mWatchTransferDialog.dismissThisDialog(0);
            }
            // When the transfer completes, the tapped face is saved locally and device info is
            // refreshed.
            mWatchTransferDialog = new WatchTransferWatchFaceDialog(getActivity(), mWatchFaceInfoDao, () -> {
                mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoDao);
                mPresenter.getWatchFaceInfo(0);
            });
            mWatchTransferDialog.show();
        } else {
            UteLog.i("点击了1 deviceWatchFaceDaos " + new Gson().toJson(deviceWatchFaceDaos));
            List<String> bleIds = new ArrayList<>();
            for (DeviceWatchFaceDao mDeviceWatchFaceDao : deviceWatchFaceDaos) {
                bleIds.add(mDeviceWatchFaceDao.getId());
            }
            mPresenter.getWatchFaceByIds(bleIds, mWatchFaceInfoDao.getUseOf(), false);
        }
    }

}
