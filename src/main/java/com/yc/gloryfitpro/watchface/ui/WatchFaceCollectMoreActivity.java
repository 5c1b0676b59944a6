/*
 * Shows the user's collected watch faces in a three-column grid, read through the presenter's
 * collect query. The edit button toggles an edit mode, and every refresh passes the shared
 * isEditMode flag to the adapter. Leaving edit mode with at least one bean whose select flag is
 * set opens a confirm dialog. Confirming clears the collect state of the selected beans, deletes
 * them through the presenter, reloads the list and posts event type 7. Cancelling clears the
 * selections instead, and both the back button and system back leave edit mode before the screen
 * can finish.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.databinding.ActivityWatchFaceCollectMoreBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WatchFaceCollectMoreActivity extends BaseActivity<ActivityWatchFaceCollectMoreBinding, WatchFacePresenter> implements WatchFaceView {
    //收藏的表盘
    private List<WatchFaceInfoBean> mWatchFaceInfoFreeBeans = new ArrayList<>();
    private WatchFaceFreeMoreAdapter mWatchFaceFreeMoreAdapter;
    private WatchFaceInfoBean mWatchFaceInfoBean;

    @Override
    public void init() {

        // Reset before the first load so the adapter's first notifyData call starts in normal
        // mode.
        isEditMode = false;

        //点击事件
        addClickListener(new int[]{R.id.back, R.id.tv_edit});

        //Free列表
        mWatchFaceFreeMoreAdapter = new WatchFaceFreeMoreAdapter(this, mWatchFaceInfoFreeBeans);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        binding.mRecyclerView.setAdapter(mWatchFaceFreeMoreAdapter);
        mWatchFaceFreeMoreAdapter.setOnItemClickListener(new WatchFaceFreeMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, WatchFaceInfoBean mWfInfoBean) {
                UteLog.i("点击了Free position = " + position + ",title = " + mWfInfoBean.getTitle());
                // Tapping a cell only remembers the tapped bean in mWatchFaceInfoBean; it does not
                // navigate anywhere.
                mWatchFaceInfoBean = mWfInfoBean;
            }
        });

        //查询数据库收藏
        loadFreeWatchFace();
    }

    /**
     * Replaces the list reference instead of mutating it, so the adapter receives the new list
     * through notifyData. A null query result becomes an empty list, so the size check in onClick
     * and the selection loops never meet null.
     */
    private void loadFreeWatchFace() {
        List<WatchFaceInfoBean> mWatchFaceCollectInfoBeans = mPresenter.queryWatchFaceCollectDao();
        Gson gson = new Gson();
        UteLog.i("查询更多收藏的表盘:" + gson.toJson(mWatchFaceCollectInfoBeans));
        if (mWatchFaceCollectInfoBeans == null) {
            mWatchFaceInfoFreeBeans = new ArrayList<>();
        } else {
            mWatchFaceInfoFreeBeans = mWatchFaceCollectInfoBeans;
        }
        // Uses the current isEditMode, which the confirm handler sets to false first, so the grid
        // is back in normal mode after a delete.
        mWatchFaceFreeMoreAdapter.notifyData(isEditMode, mWatchFaceInfoFreeBeans);
    }

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.tv_edit) {
            UteLog.i("点击了 编辑");
            // With no collected faces the edit toggle is ignored and the button text does not
            // change.
            if (mWatchFaceInfoFreeBeans.size() == 0) {
                return;
            }
            //编辑模式
            isEditMode = !isEditMode;
            if (isEditMode) {
                binding.tvEdit.setText(getString(R.string.state_complete));
                myNotifyDataSetChanged();
            } else {
                binding.tvEdit.setText(getString(R.string.edit));
                // When edit mode ends with something selected, the grid is not refreshed here;
                // each dialog button refreshes it after it has handled the selection.
                if (haveSelected()) {
                    String strTxt = getString(R.string.sure_uncollect_watch_face);
                    showNormalDialog(strTxt);
                } else {
                    myNotifyDataSetChanged();
                }
            }

        }

    }


    boolean isEditMode = false;

    private void showNormalDialog(String title) {
        //一个提示，两个按钮
        final NoTitleDoubleDialog noTitleDoubleDialog = new NoTitleDoubleDialog(this);
        noTitleDoubleDialog.show();
        noTitleDoubleDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), (dialog, which) -> {

            // The collect state is set to 0 on every selected bean before the list goes to the
            // presenter. The reload runs after the delete and after isEditMode is cleared, so the
            // grid shows the remaining faces in normal mode.
            List<WatchFaceInfoBean> mDeleteWatchFaceInfoList = new ArrayList<>();
            for (WatchFaceInfoBean mTempWatchFaceInfoBean : mWatchFaceInfoFreeBeans) {
                if (mTempWatchFaceInfoBean.getSelect()) {
                    mTempWatchFaceInfoBean.setCollectState(0);
                    mDeleteWatchFaceInfoList.add(mTempWatchFaceInfoBean);
                }
            }
            mPresenter.deleteWatchFaceCollectDaos(mDeleteWatchFaceInfoList);
            isEditMode = false;
            loadFreeWatchFace();

            // Posted only after the database delete and reload, so subscribers of event type 7 act
            // on the updated collection.
            EventBus.getDefault().post(new EventBusWatchFace(7));
            dialog.dismiss();

        });
        noTitleDoubleDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> {

            // Cancel keeps every bean collected but clears the select flags, so the next edit
            // session starts with nothing selected.
            for (WatchFaceInfoBean mTempWatchFaceInfoBean : mWatchFaceInfoFreeBeans) {
                if (mTempWatchFaceInfoBean.getSelect()) {
                    mTempWatchFaceInfoBean.setSelect(false);
                }
            }
            isEditMode = false;
            myNotifyDataSetChanged();
            dialog.dismiss();
        });
        // The prompt text is set after show(), on the dialog that is already displayed.
        noTitleDoubleDialog.setComment1(title);
    }

    private void myNotifyDataSetChanged() {

        mWatchFaceFreeMoreAdapter.notifyData(isEditMode, mWatchFaceInfoFreeBeans);
    }

    /**
     * Stops at the first selected bean, so it returns true as soon as one select flag is set.
     */
    private boolean haveSelected() {
        boolean  isHSelected = false;
        for (WatchFaceInfoBean mTempWatchFaceInfoBean : mWatchFaceInfoFreeBeans) {
            if (mTempWatchFaceInfoBean.getSelect()) {
                isHSelected = true;
                break;
            }
        }
        return isHSelected;
    }



    @Override
    public void onBackPressed() {
        // Sends system back through doFinish, so an open edit session is closed rather than
        // leaving the screen.
        doFinish();
    }


    /**
     * Clears any selections, restores the edit label and leaves edit mode without deleting
     * anything; it is reached only from doFinish while in edit mode.
     */
    private void onClickBack() {
        if (haveSelected()) {

            for (WatchFaceInfoBean mTempWatchFaceInfoBean : mWatchFaceInfoFreeBeans) {
                if (mTempWatchFaceInfoBean.getSelect()) {
                    mTempWatchFaceInfoBean.setSelect(false);
                }
            }
        }
        binding.tvEdit.setText(getString(R.string.edit));
        isEditMode = false;
        myNotifyDataSetChanged();
    }
    private void doFinish() {

        // For example, pressing back in edit mode only exits edit mode, and a second press then
        // finishes the activity.
        if(isEditMode){
            onClickBack();
        }else{
            finish();
        }

    }
}
