/*
 * Shows one watch face's details and price, and lets the user collect it, buy it and sync it to
 * the connected device. init reads the face from intent JSON and prefers the locally stored copy.
 * It then picks a pay state, which updateWatchDisplayUi turns into visible panels. The sync button
 * starts one of three paths, chosen by platform and presenter: apply-then-download, query device
 * slots then switch or set a slot index then download, or a plain download. downLoadResult hands
 * off to syncWatch, whose upload callback reports through mHandler on the main thread. The sync
 * button's text doubles as the sync state: onClick and doFinish compare it with string resources.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.databinding.ActivityWatchDisplayPriceBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.watchface.AmountDisplayUtils;
import com.yc.gloryfitpro.watchface.DeleteCallBackUtil;
import com.yc.gloryfitpro.watchface.bean.AliPayResult;
import com.yc.gloryfitpro.watchface.bean.AliPayResult2;
import com.yc.gloryfitpro.watchface.bean.BaseOrderResult;
import com.yc.gloryfitpro.watchface.bean.CreateOrderRequest;
import com.yc.gloryfitpro.watchface.bean.ImageWatchFacePreViewBean;
import com.yc.gloryfitpro.watchface.bean.OrderNumberRequest;
import com.yc.gloryfitpro.watchface.bean.PriceDetailInfo;
import com.yc.gloryfitpro.watchface.bean.RequestDownLoad;
import com.yc.gloryfitpro.watchface.bean.SignOrderResult;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements WatchFaceView, so the presenter built in getPresenter reports back through the
 * *Result methods below; each of them moves the sync or purchase flow one step on.
 */
public class WatchDisplayPriceActivity extends BaseActivity<ActivityWatchDisplayPriceBinding, WatchFacePresenter> implements WatchFaceView {

    /**
     * Last percentage computed by the upload callback, as progress * 100 / total.
     */
    private int percent = 0;
    /**
     * Last percentage drawn on screen, so a repeated progress value does not redraw the bar and
     * text.
     */
    private int lastPercent = 0;

    private WatchFaceInfoBean mWatchFaceInfoBean;
    RequestDownLoad mRequestDownLoad;
    /**
     * Holds one of the six state constants below. init picks FREE, BOUGHT or NEED_BUY, a click on
     * the pay button moves it to SELECT_PAYMENT, and a confirmed order moves it to
     * PAYMENT_SUCCESS.
     */
    private int payState = FREE;

    public static final int FREE = 1;
    public static final int NEED_BUY = 3;
    public static final int BOUGHT = 2;
    public static final int SELECT_PAYMENT = 4;
    public static final int PAYMENT_SUCCESS = 5;
    public static final int PAYMENT_FAIL = 6;

    /**
     * Replaced by createOrderResult with the server's order number; the pay-result message uses it
     * as the order to query unless the payment result carries its own trade number.
     */
    private String mOrderNumber = "1725676034";
    private final int ALIPAY_SDK_PAY_RESULT_MSG = 101;


    /**
     * Shares the value 4 with SELECT_PAYMENT, but that causes no clash: this constant is only a
     * Handler what code and the other is only a payState value.
     */
    public static final int APPLY_WATCH_FACE_OK_MSG = 4;

    @Override
    public void init() {
        imageWatchFacePreViewBeans = new ArrayList<>();
        addClickListener(R.id.back, R.id.iv_watch_face_collect, R.id.bt_pay_to_buy, R.id.tv_sync_watch_face, R.id.rl_alipay_payment, R.id.rl_wechat_payment, R.id.bt_confirm_payment);
        // The caller passes the face as a Gson JSON string under this key.
        String intentContentStr = getIntent().getStringExtra("intent_watch_face_info_key");
        WatchFaceInfoBean watchFaceInfoBean = new Gson().fromJson(intentContentStr, WatchFaceInfoBean.class);
        // A stored record with the same BLE ID wins, so collect, sync and bought flags from the
        // database are kept.
        WatchFaceInfoBean watchFaceInfoDaoDao = mPresenter.queryWatchFaceInfoDao(watchFaceInfoBean.getBleID());
        if(null!=watchFaceInfoDaoDao){
            mWatchFaceInfoBean = watchFaceInfoDaoDao;
            // The title still comes from the intent, so the screen shows the title the caller
            // passed.
            watchFaceInfoDaoDao.setTitle(watchFaceInfoBean.getTitle());
        }else {
            mWatchFaceInfoBean = watchFaceInfoBean;
        }

        binding.tvDialName.setText(mWatchFaceInfoBean.getTitle());
        binding.tvDialName2.setText(mWatchFaceInfoBean.getTitle());

        // Capacity is parsed as an integer and divided by 1024 with integer division, e.g.
        // "204800" shows 200; a non-numeric value throws NumberFormatException here.
        String capacityStr = String.format(StringUtil.getInstance().getStringResources(R.string.download_speed), Integer.parseInt(mWatchFaceInfoBean.getCapacity()) / 1024);

        // Integer division plus one, e.g. 2500 downloads shows 3 and 0 shows 1, so the count is
        // never displayed as zero.
        String downloadCountStr = String.format(StringUtil.getInstance().getStringResources(R.string.NumdownLoad), Integer.parseInt(mWatchFaceInfoBean.getDownload_num()) / 1000 + 1);

        binding.tvDownloadCount.setText(capacityStr + "  " + downloadCountStr);
        // An empty price list means the face is free, and the bought check is skipped.
        if (mWatchFaceInfoBean.getPriceDetail().isEmpty()) {
            payState = FREE;
        } else {

            if (isBought()) {
                payState = BOUGHT;
            } else {

                List<PriceDetailInfo> priceDetailInfos = mWatchFaceInfoBean.getPriceDetail();
                payState = NEED_BUY;
                // Only the first price entry is displayed; createOrder also charges index 0, so
                // the shown price and the ordered price match.
                String amountDisplay = AmountDisplayUtils.amountDisplay(priceDetailInfos.get(0));
                binding.tvDownloadPrice.setText(amountDisplay);
                binding.btPayToBuy.setText(String.format(StringUtil.getInstance().getStringResources(R.string.pay_to_buy), amountDisplay));

                binding.tvPrice.setText(amountDisplay);
                binding.btConfirmPayment.setText(String.format(StringUtil.getInstance().getStringResources(R.string.confirm_payment), amountDisplay));

                // Marks the stored payment method before the user opens the payment panel.
                updatePaymentMethodUI();
            }

        }
        // 0 means not collected; any other value shows the collected icon.
        if (mWatchFaceInfoBean.getCollectState() == 0) {
            binding.ivWatchFaceCollect.setImageResource(R.drawable.icon_watch_face_uncollected);
        } else {
            binding.ivWatchFaceCollect.setImageResource(R.drawable.icon_watch_face_collected);
        }
        // The preview image loads only with a network and while the activity is still alive.
        if (NetworkUtils.getInstance().isNetworkAvailable() && !BitmapUtil.isActivityDestroy(this))
            BitmapUtil.loadBitmap(getApplicationContext(), mWatchFaceInfoBean.getPreview(), binding.ivPic);
        // The sync button is clickable only while it shows the sync_watch_face label, not a
        // progress or finished text.
        binding.tvSyncWatchFace.setClickable(StringUtil.getInstance().getStringResources(R.string.sync_watch_face).equals(binding.tvSyncWatchFace.getText().toString()));

        // Shows the panels for the pay state chosen above.
        updateWatchDisplayUi();
    }

    /**
     * Photo watch faces found on the device (BLE ID "-2"), filled in queryAllWatchFaceInfoResult
     * and appended to the replacement dialog's list in getWatchFaceByIdsResult.
     */
    private List<ImageWatchFacePreViewBean> imageWatchFacePreViewBeans = new ArrayList<>();

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                doFinish();
                break;
            // Collect toggles the flag, then saves the record or deletes the collect entry. Event
            // 7 then tells other screens to refresh.
            case R.id.iv_watch_face_collect:
                if (mWatchFaceInfoBean.getCollectState() == 0) {
                    mWatchFaceInfoBean.setCollectState(1);
                    binding.ivWatchFaceCollect.setImageResource(R.drawable.icon_watch_face_collected);
                    mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoBean);

                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.watch_face_collected));
                } else {
                    mWatchFaceInfoBean.setCollectState(0);
                    binding.ivWatchFaceCollect.setImageResource(R.drawable.icon_watch_face_uncollected);
                    mPresenter.deleteWatchFaceCollectDao(mWatchFaceInfoBean);
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.watch_face_uncollected));
                }
                EventBus.getDefault().post(new EventBusWatchFace(7));
                break;
            case R.id.bt_pay_to_buy:
                // Only a logged-in user reaches the payment panel.
                if (SPDao.getInstance().isLogin()) {
                    payState = SELECT_PAYMENT;
                    updateWatchDisplayUi();
                } else {
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.please_login));
                }
                break;
            case R.id.bt_confirm_payment:

                // Creates the order with the currently stored payment method; createOrderResult
                // continues the flow.
                createOrder(mWatchFaceInfoBean);
                break;
            case R.id.rl_alipay_payment:
                // Value 2 selects the second method; createOrder sends pay type 2 for any stored
                // value other than 1.
                SPDao.getInstance().setWatchFacePaymentMethod(2);
                updatePaymentMethodUI();
                break;
            case R.id.rl_wechat_payment:
                SPDao.getInstance().setWatchFacePaymentMethod(1);
                updatePaymentMethodUI();
                break;
            case R.id.tv_sync_watch_face:

                // After a finished sync the button reads sync_finish, and a click leaves the
                // screen instead of syncing again.
                if (binding.tvSyncWatchFace.getText().toString().equals(StringUtil.getInstance().getStringResources(R.string.sync_finish))) {
                    doFinish();
                    return;
                }

                // Network and connection are checked before the button is locked, so a failed
                // check leaves it clickable.
                if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.download_error));
                    return;
                }
                if (!isConnected()) {
                    Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                    return;
                }

                // This prepare_data text also makes doFinish refuse to close the screen until a
                // result arrives.
                binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.prepare_data));
                binding.tvSyncWatchFace.setClickable(false);

                // JX platforms first ask the device to apply the face by ID; applyWatchFaceResult
                // decides whether the file must be downloaded and sent. The delete-callback flag
                // is cleared so that result is not ignored.
                if (DevicePlatform.getInstance().isJXPlatform()||DevicePlatform.getInstance().isJXRkPlatform()) {
                    DeleteCallBackUtil.getInstance().setDeleteCallBack(false);
                    ApplyWatchFace applyWatchFace = new ApplyWatchFace();
                    applyWatchFace.setId(mWatchFaceInfoBean.getBleID());
                    applyWatchFace.setOperate(1);
                    mPresenter.applyWatchFace(applyWatchFace);
                } else {
                    // Multi-face devices list their installed faces first;
                    // queryAllWatchFaceInfoResult then switches, picks a slot or offers a
                    // replacement.
                    if (mPresenter.isSupportManyWatchFace()) {
                        mPresenter.queryAllWatchFaceInfo();
                    } else {
                        downloadWatchFile();
                    }
                }
                break;
        }
    }

    /**
     * Builds the download request into the app's external files dir under "watchface/". The
     * presenter reports through downLoadResult, and syncWatch later reads the file back by the
     * same path and name.
     */
    private void downloadWatchFile() {
        binding.tvSyncWatchFace.setClickable(false);
        binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.be_downloading));
        mRequestDownLoad = new RequestDownLoad();
        mRequestDownLoad.setPath(MyApplication.getContext().getExternalFilesDir(null) + "/watchface/");
        if (DevicePlatform.getInstance().isJLPlatform()) {
            String resource = mWatchFaceInfoBean.getResource();
            // JL platforms keep the last URL segment as the file name, e.g. ".../files/face01.zip"
            // becomes "face01.zip".
            String fileNameStrs = resource.substring(resource.lastIndexOf("/") + 1);
            mRequestDownLoad.setFileName(fileNameStrs);
        } else {
            // Other platforms use the title plus ".bin". File.getName drops any path parts in the
            // title, e.g. "a/b" becomes "b.bin".
            mRequestDownLoad.setFileName(new File(mWatchFaceInfoBean.getTitle() + ".bin").getName());
        }
        mRequestDownLoad.setUrl(mWatchFaceInfoBean.getResource());
        mRequestDownLoad.setUrlBg(mWatchFaceInfoBean.getResourceBg());
        mPresenter.downLoadFile(mRequestDownLoad);
    }

    /**
     * Rebuilds the downloaded file's location from mRequestDownLoad and uploads it to the device,
     * with progress and result going to callback.
     */
    private void syncWatch() {
        UteLog.i("下载完成，开始处理数据");
        binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.prepare_data));
        WatchFaceFile watchFaceFile = new WatchFaceFile();
        String path = mRequestDownLoad.getPath();
        File metaFolder = new File(path);
        // Creates the folder if it is missing, so the File built below points into an existing
        // directory.
        if (!metaFolder.exists()) {
            metaFolder.mkdirs();
        }
        File file = new File(path, mRequestDownLoad.getFileName());
        UteLog.e("file =" + file);
        watchFaceFile.setFile(file);

        UteLog.e("watchFaceFile =" + new Gson().toJson(watchFaceFile));
        ((WatchFacePresenter) mPresenter).uploadWatchFace(watchFaceFile, callback);
    }

    //同步表盘回调
    private FileService.Callback callback = new FileService.Callback() {
        // total > 0 guards the division. Integer math gives whole percents, e.g. 512 of 2048 is
        // 25. The value goes to mHandler so views are only touched on the main looper.
        @Override
        public void onProgress(int progress, int total) {
            if (total > 0) {
                percent = progress * 100 / total;

                Message msg = new Message();
                msg.what = SYNCING_MSG;
                msg.arg1 = percent;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onCompleted() {
            UteLog.e("Sync Success ,Thread =" + Thread.currentThread().getId());
            // Completion only signals the handler; all UI and database work for success runs
            // there.
            mHandler.sendEmptyMessage(SYNC_SUCCESS);
        }

        @Override
        public void onFail(int errorCode, Throwable throwable) {
            UteLog.e("onFail code =" + errorCode + ",throwable =" + throwable.getMessage() + ",Thread =" + Thread.currentThread().getId());
            Message msg = new Message();
            msg.what = SYNC_FAIL;
            // The device error code travels in arg1 so the handler can choose the upper-limit
            // message.
            msg.arg1 = errorCode;
            mHandler.sendMessage(msg);
        }
    };

    private final int SYNCING_MSG = 1;
    private final int SYNC_SUCCESS = 2;
    private final int SYNC_FAIL = 3;

    /**
     * Runs on the main looper and is the single place where upload progress, sync success or
     * failure, payment results and the apply-OK step update the screen.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SYNCING_MSG:
                    int resultPercent = msg.arg1;
                    UteLog.e(" 同步表盘对话框 percent =" + resultPercent);
                    // At 0% the button text switches to the normal font colour, ready for the
                    // progress text.
                    if (resultPercent == 0) {
                        binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.fontColor));
                    }
                    // Redraws only on a changed percentage, e.g. ten callbacks that all give 40
                    // draw once.
                    if (lastPercent != resultPercent) {

                        binding.progressBar.setProgress(resultPercent);
                        binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.data_syncing) + " " + resultPercent + "%");
                        lastPercent = resultPercent;
                    }
                    break;
                case SYNC_SUCCESS:
                    //同步成功
                    binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.white));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_finish));
                    binding.tvSyncWatchFace.setClickable(true);
                    // Sync state 1 is saved, and event 5 tells other screens to refresh. The face
                    // list is then read again from index 0.
                    mWatchFaceInfoBean.setSyncState(1);
                    mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoBean);
                    //数据变更，通知刷新
                    EventBus.getDefault().post(new EventBusWatchFace(5));
                    //从新读取列表显示
                    mPresenter.getWatchFaceInfo(0);
                    break;
                case SYNC_FAIL:
                    //同步失败
                    if (msg.arg1 == 140004) {
                        Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.watch_face_upper_limit));
                    } else {
                        Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.sync_fail));
                    }
                    binding.tvSyncWatchFace.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_watch_face));
                    binding.tvSyncWatchFace.setClickable(true);
                    break;

                case ALIPAY_SDK_PAY_RESULT_MSG:
                    // Defaults to the order number stored by createOrderResult.
                    String orderNumber = WatchDisplayPriceActivity.this.mOrderNumber;

                    OrderNumberRequest orderNumberRequest = new OrderNumberRequest();
                    orderNumberRequest.setOrderNumber(orderNumber);

                    // msg.obj is cast unchecked to a String map of the pay SDK result.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    UteLog.i("payResult = " + new Gson().toJson(payResult));
                    String jsonData = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" is parsed further: a non-empty out_trade_no in the result
                    // JSON replaces the stored order number. In every case the server is asked for
                    // the real pay state, and only queryOrderPayStateResult marks the face as
                    // bought.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UteLog.i("支付成功，该笔订单是否真实支付成功，需要依赖服务端的异步通知。queryOrderPayStateResult处理支付结果 ");
                        if (!TextUtils.isEmpty(jsonData)) {

                            AliPayResult2 parseModel = new Gson().fromJson(jsonData, new TypeToken<AliPayResult2>() {
                            }.getType());
                            UteLog.i("aliPayResult2 = " + new Gson().toJson(parseModel));
                            String out_trade_no = parseModel.getAlipayTradeAppPayResponse().getOut_trade_no();
                            if (!TextUtils.isEmpty(out_trade_no)) {
                                orderNumberRequest.setOrderNumber(out_trade_no);
                            }
                        }
                    } else {
                        UteLog.i("支付失败， 该笔订单真实的支付结果，需要依赖服务端的异步通知 ");
                    }

                    WatchDisplayPriceActivity.this.mPresenter.queryOrderPayState(orderNumberRequest);

                    break;

                case APPLY_WATCH_FACE_OK_MSG:
                    // Asks the presenter for stored device faces at the upper limit for this
                    // face's useOf. An empty list downloads straight away; otherwise their IDs are
                    // fetched for the replacement dialog through getWatchFaceByIdsResult.
                    List<DeviceWatchFaceDao> faceInfoBeans = mPresenter.getDeviceUpperLimitWatchFaceDao(mWatchFaceInfoBean.getUseOf());
                    if (faceInfoBeans.size() == 0) {
                        //没超上限
                        UteLog.i("没超上限 " + new Gson().toJson(faceInfoBeans));
                        downloadWatchFile();
                    } else {
                        UteLog.i("已超上限 " + new Gson().toJson(faceInfoBeans));
                        //超上限了
                        List<String> ids = new ArrayList<>();
                        for (DeviceWatchFaceDao faceInfoBean : faceInfoBeans) {
                            ids.add(faceInfoBean.getId());
                        }

                        mPresenter.getWatchFaceByIds(ids,mWatchFaceInfoBean.getUseOf(), false);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    public enum Status {NotStart, DownLoading, UPGRADING, FINISH, NETERROR, BLUETOOTHERROR}

    @Override
    protected boolean registerEventBus() {
        // Returning true makes the base class register this activity, so the @Subscribe method
        // below receives EventBusWatchFace events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusWatchFace(EventBusWatchFace event) {

    }


    @Override
    public void onBackPressed() {
        // Back goes through doFinish so it cannot leave during a download or upload.
        doFinish();
    }

    /**
     * When connected, the button text decides whether leaving is allowed. It blocks while it
     * contains data_syncing (it carries a percent such as " 40%"), equals be_downloading with
     * network, or equals prepare_data; a toast explains why. When disconnected the screen always
     * closes.
     */
    private void doFinish() {
        if (isConnected()) {

            if (binding.tvSyncWatchFace.getText().toString().contains(StringUtil.getInstance().getStringResources(R.string.data_syncing))) {
                //同步中...
                Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.data_syncing));
            } else if (binding.tvSyncWatchFace.getText().toString().equals(StringUtil.getInstance().getStringResources(R.string.be_downloading))
                    && NetworkUtils.getInstance().isNetworkAvailable()) {
                Utils.showToast(mContext, binding.tvSyncWatchFace.getText().toString());
            } else if (binding.tvSyncWatchFace.getText().toString().equals(StringUtil.getInstance().getStringResources(R.string.prepare_data))) {
                Utils.showToast(mContext, StringUtil.getInstance().getStringResources(R.string.prepare_data));
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * 更新选择的支付方式
     */
    private void updatePaymentMethodUI() {
        // Stored 2 and 1 select the two methods; any other value leaves both icons unchanged.
        int paymentMethod = SPDao.getInstance().getWatchFacePaymentMethod();
        if (paymentMethod == 2) {
            //选中阿里支付
            binding.ivSelectAlipayPayment.setImageResource(R.drawable.iv_select_payment);
            binding.ivSelectWechatPayment.setImageResource(R.drawable.iv_unselect_payment);
        } else if (paymentMethod == 1) {
            //选中微信支付
            binding.ivSelectAlipayPayment.setImageResource(R.drawable.iv_unselect_payment);
            binding.ivSelectWechatPayment.setImageResource(R.drawable.iv_select_payment);
        }
    }

    /**
     * Maps payState to panels: free, bought or paid shows the preview and sync area; NEED_BUY
     * shows the preview with the pay button; SELECT_PAYMENT and PAYMENT_FAIL show the method list
     * and confirm button. Any other value leaves the views as they are.
     */
    private void updateWatchDisplayUi() {
        switch (payState) {
            case FREE:
            case BOUGHT:
            case PAYMENT_SUCCESS:
                binding.llDisplayPrevice.setVisibility(View.VISIBLE);
                binding.llSelectPaymentMethod.setVisibility(View.GONE);
                binding.rlSyncWatch.setVisibility(View.VISIBLE);
                binding.btPayToBuy.setVisibility(View.GONE);
                binding.btConfirmPayment.setVisibility(View.GONE);
                break;
            case NEED_BUY:
                binding.llDisplayPrevice.setVisibility(View.VISIBLE);
                binding.llSelectPaymentMethod.setVisibility(View.GONE);
                binding.rlSyncWatch.setVisibility(View.GONE);
                binding.btPayToBuy.setVisibility(View.VISIBLE);
                binding.btConfirmPayment.setVisibility(View.GONE);
                break;
            case SELECT_PAYMENT:
            case PAYMENT_FAIL:
                binding.llDisplayPrevice.setVisibility(View.GONE);
                binding.llSelectPaymentMethod.setVisibility(View.VISIBLE);
                binding.rlSyncWatch.setVisibility(View.GONE);
                binding.btPayToBuy.setVisibility(View.GONE);
                binding.btConfirmPayment.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the order from the first price entry; the presenter answers through
     * createOrderResult.
     */
    private void createOrder(WatchFaceInfoBean watchFaceInfoBean) {
        CreateOrderRequest request = new CreateOrderRequest();
        request.setWatchID(watchFaceInfoBean.getBleID());
        // 购买确认
        PriceDetailInfo priceDetailInfo = watchFaceInfoBean.getPriceDetail().get(0);
        String currency = priceDetailInfo.getCurrency();
        request.setCurrency(currency);
        // The amount is multiplied by 100 as a float, e.g. 12.5 becomes 1250.0.
        float amount = priceDetailInfo.getAmount() * 100;
        request.setAmount(amount);

        // 支付方式
        if (SPDao.getInstance().getWatchFacePaymentMethod() == 1) {
            // Only stored method 1 sends pay type 1; any other value, including an unset one,
            // sends 2.
            request.setPayType(1); // 微信
        } else {
            request.setPayType(2); // 阿里
        }
        mPresenter.createOrder(request);
    }


    @Override
    public void createOrderResult(boolean enable, SignOrderResult result) {
        UteLog.i("OrderConstant", "createOrderResult enable = " + enable + ",result = " + new Gson().toJson(result));
        // Stored for the pay-result message, which queries this order's state.
        this.mOrderNumber = result.getOrderNumber();

        // Only stored method 2 goes on to aliPayTask.
        if (SPDao.getInstance().getWatchFacePaymentMethod() != 1 && SPDao.getInstance().getWatchFacePaymentMethod() == 2) {
            UteLog.i("OrderConstant", "使用支付宝支付");
            aliPayTask(result);
        }

    }

    /**
     * Lists faces the user may replace. which picks the action: BUTTON_POSITIVE or 2 starts the
     * download, 3 sets the slot at position via setWhichWatchFace (whose result then downloads),
     * and 1 restores the sync button. The dialog is dismissed in every case.
     */
    private void showWatchFaceUpperLimitDialog(List<WatchFaceInfoBean> faceInfoBeans) {
        new WatchFaceUpperLimitDialog(this, mPresenter, faceInfoBeans, new WatchFaceUpperLimitDialog.OnDialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, int position) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    downloadWatchFile();
                } else
                    dialog.dismiss();
                if (which == 2) {
                    //继续同步
                    downloadWatchFile();
                } else if (which == 3) {
                    mPresenter.setWhichWatchFace(position);
                } else if (which == 1) {
                    binding.tvSyncWatchFace.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_watch_face));
                    binding.tvSyncWatchFace.setClickable(true);
                    binding.progressBar.setProgress(100);
                }
                dialog.dismiss();
            }

        }).show();
    }

    /**
     * Gathers the BLE IDs of locally stored bought faces and checks for this face's ID; an empty
     * table gives false.
     */
    private boolean isBought() {
        List<String> boughtIds = new ArrayList<>();
        List<WatchFaceInfoBean> boughtWatchFaceList = ((WatchFacePresenter) mPresenter).queryWatchFaceBoughtDao();
        for (WatchFaceInfoBean boughtWatchFaceInfoBean : boughtWatchFaceList) {
            boughtIds.add(boughtWatchFaceInfoBean.getBleID());
        }
        return boughtIds.contains(mWatchFaceInfoBean.getBleID());
    }

    private void aliPayTask(final SignOrderResult signOrderResult) {
        signOrderResult.getAliStr();
    }

    @Override
    public void queryOrderPayStateResult(boolean success, BaseOrderResult result) {
        UteLog.i("OrderConstant", "queryOrderPayStateResult enable = " + success + ",result = " + new Gson().toJson(result));
        // Only a successful query with order status 1 counts as paid. Anything else leaves
        // payState as it was, so the payment panel stays and the user can try again. Event 8 tells
        // other screens about the purchase.
        if (success && result.getOrderStatus() == 1) {
            payState = PAYMENT_SUCCESS;
            mWatchFaceInfoBean.setBoughtState(1);//设置为已经购买
            mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoBean);
            //数据变更，通知刷新
            EventBus.getDefault().post(new EventBusWatchFace(8));
            updateWatchDisplayUi();
        }
    }


    @Override
    public void applyWatchFaceResult(Response<?> applyWatchFaceResponse) {

        UteLog.e("同步表盘界面 applyWatchFaceResult = " + new Gson().toJson(applyWatchFaceResponse));
        // A true delete-callback flag, set in getWatchFaceByIdsResult on JX platforms, makes this
        // response ignored.
        boolean deleteCallBack = DeleteCallBackUtil.getInstance().getDeleteCallBack();
        if (applyWatchFaceResponse.isSuccess() && !deleteCallBack) {
            ApplyWatchFace applyWatchFace = (ApplyWatchFace) applyWatchFaceResponse.getData();
            UteLog.e("同步表盘界面 applyWatchFaceResult ApplyWatchFace = " + new Gson().toJson(applyWatchFace));
            // A device that needs the file continues through APPLY_WATCH_FACE_OK_MSG. Otherwise
            // the face is already on the device, so the button shows finished right away.
            if(applyWatchFace.getNeedReceiveFile()){
                mHandler.sendEmptyMessage(APPLY_WATCH_FACE_OK_MSG);
            }else {
                ToastUtils.showShort(WatchDisplayPriceActivity.this, getString(R.string.setting_success));
                binding.tvSyncWatchFace.setTextColor(getResources().getColor(R.color.white));
                binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_finish));
                binding.tvSyncWatchFace.setClickable(true);
            }
        } else if (!deleteCallBack) {
            // An empty SYNC_FAIL message has arg1 0, so the generic failure toast is shown.
            mHandler.sendEmptyMessage(SYNC_FAIL);
        }
    }

    @Override
    public void getWatchFaceByIdsResult(boolean success, WatchFaceAll watchFaceAll, boolean hasMoreData) {
        UteLog.e("同步表盘 界面 getWatchFaceByIdsResult = " + new Gson().toJson(watchFaceAll));
        // Success opens the replacement dialog with the fetched cloud faces. Failure skips the
        // dialog and downloads directly.
        if (success) {
            UteLog.e("同步表盘 界面 getWatchFaceByIds 需要弹出替换表盘");
            if(DevicePlatform.getInstance().isJXPlatform()){
                DeleteCallBackUtil.getInstance().setDeleteCallBack(true);
            }
            List<WatchFaceInfoBean> faceInfoBeans = watchFaceAll.getList();
            // Photo faces are not cloud faces, so they are added as bare beans with only a BLE ID
            // and a preview path.
            if (!imageWatchFacePreViewBeans.isEmpty()) {
                for (ImageWatchFacePreViewBean imageWatchFacePreViewBean : imageWatchFacePreViewBeans) {
                    WatchFaceInfoBean faceInfoBean = new WatchFaceInfoBean();
                    faceInfoBean.setBleID(imageWatchFacePreViewBean.getBleID());
                    faceInfoBean.setPreview(imageWatchFacePreViewBean.getPreview());
                    faceInfoBeans.add(faceInfoBean);
                }
            }
            showWatchFaceUpperLimitDialog(faceInfoBeans);
        } else {
            UteLog.e("同步表盘 界面 getWatchFaceByIds 直接下载同步表盘");
            downloadWatchFile();
        }
    }

    @Override
    public void downLoadResult(int state) {
        UteLog.i("WatchTransferDialog downLoadResult state =" + state);
        //下载
        if (-1 == state) {
            Utils.showToast(this, StringUtil.getInstance().getStringResources(R.string.download_error));
            binding.tvSyncWatchFace.setText(StringUtil.getInstance().getStringResources(R.string.sync_watch_face));
            binding.tvSyncWatchFace.setClickable(true);
        } else {
            //同步手环
            syncWatch();
        }
    }

    @Override
    public void queryAllWatchFaceInfoResult(boolean success, List<WatchFaceSerialNumberInfo> infos) {
        UteLog.i("queryAllWatchFaceInfoResult enable =" + success);
        if (success) {
            SPDao.getInstance().setWatchFaceSerialNumberInfos(infos);//设置每个表盘对应的表盘位置
            // Rebuilt on every query so repeated syncs do not add duplicate photo entries.
            imageWatchFacePreViewBeans = new ArrayList<>();
            UteLog.i("读取手环在线表盘编号 infos = " + new Gson().toJson(infos));
            UteLog.i("mWatchFaceInfoBean = " + new Gson().toJson(mWatchFaceInfoBean));
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).getBleID().equals(mWatchFaceInfoBean.getBleID())) {
                    WatchFaceSerialNumberInfo watchFaceInfo = new WatchFaceSerialNumberInfo();
                    watchFaceInfo.setDisplayIndex(infos.get(i).getDisplayIndex());
                    watchFaceInfo.setBleID(infos.get(i).getBleID());
                    mPresenter.switchWatchFace(watchFaceInfo);
                    return;
                }
            }
            // 没有找到相同的 先判断个数是否够
            if (mPresenter.queryWatchFaceSupportCount() > infos.size()) {//没有满，就先设置位置序号回调后再 downloadWatchFile
                UteLog.i("没有满，就先设置位置序号回调后再 downloadWatchFile");
                mPresenter.setWhichWatchFace(((WatchFacePresenter) mPresenter).generateNextIndex(infos));

            } else {  //满了，判断有没有相册
                UteLog.i("满了，就先设置位置序号回调后再 downloadWatchFile");
                List<String> ids = new ArrayList<>();
                for (WatchFaceSerialNumberInfo watchFaceSerialNumberInfo : infos) {
                    // "-2" marks the photo face, which gets the presenter's image preview path;
                    // all other IDs are fetched from the server for the dialog.
                    if ("-2".equals(watchFaceSerialNumberInfo.getBleID())) {
                        UteLog.i("有1个是相册表盘");
                        //由于相册不是云端表盘，给 imageWatchFacePreViewBeans 赋值
                        ImageWatchFacePreViewBean imageWatchFacePreViewBean = new ImageWatchFacePreViewBean();
                        imageWatchFacePreViewBean.setBleID(watchFaceSerialNumberInfo.getBleID());
                        imageWatchFacePreViewBean.setPreview(mPresenter.getImageWatchFacePreviewPathName());
                        imageWatchFacePreViewBeans.add(imageWatchFacePreViewBean);
                    } else {
                        ids.add(watchFaceSerialNumberInfo.getBleID());
                    }
                }
                ((WatchFacePresenter) mPresenter).getWatchFaceByIds(ids, mWatchFaceInfoBean.getUseOf(),false);
            }
        } else {
            mPresenter.setWhichWatchFace(0);//查询不到设备的表盘 只用设置为 0
        }
    }


    @Override
    public void setWhichWatchFaceResult(boolean success) {
        UteLog.i("setWhichWatchFaceResult 线程ID = " + Thread.currentThread().getId());
        // The download starts whether or not setting the slot succeeded.
        downloadWatchFile();
    }

    @Override
    public void switchWatchFaceResult(boolean success) {
        UteLog.i("switchWatchFaceResult 线程ID = " + Thread.currentThread().getId());
        // Switching to a face already on the device counts as a finished sync, so it reuses the
        // SYNC_SUCCESS and SYNC_FAIL handling.
        mHandler.sendEmptyMessage(success ? SYNC_SUCCESS : SYNC_FAIL);
    }
}
