/*
 * Runs a chat-style screen where the user types or speaks a prompt and the presenter generates AI
 * watch-face images from it. Typed text reaches inputContent through the TextWatcher; a finished
 * voice recording goes to the presenter for speech-to-text and comes back through
 * onRecordingResult into the record button, whose onSend then submits it. sendInputContent passes
 * the prompt to the presenter, which answers through newQuestion (append an entry),
 * newQuestionResult (update the entry with the matching qid) and queryAllAIWatchSmartDaoResult
 * (replace the whole list). A style grid is filled from the JSON list sent by AIWatchActivity or,
 * when that is empty, from the presenter, showing at most six items until expanded. Back
 * navigation sets result code 1.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchHistoryInfo;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AIWatchSmartDao;
import com.yc.gloryfitpro.databinding.ActivityAiWatchSmartBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIWatchSmartModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIWatchSmartPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIWatchSmartAdapter;
import com.yc.gloryfitpro.ui.adapter.main.device.AIWatchSmartStyleAdapter;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.AIWatchSmartView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.utils.recycleview.MyGridLayoutManager;
import com.yc.gloryfitpro.watchface.ui.ImageWatchFaceActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AIWatchSmartActivity extends BaseActivity<ActivityAiWatchSmartBinding, AIWatchSmartPresenter> implements AIWatchSmartView {

    private static final String TAG = "AIWatchSmartActivity";

    /**
     * This same instance is given to AIWatchSmartAdapter, so it is changed in place with clear,
     * addAll and add instead of being reassigned; tvUse clicks index into it by adapter position.
     */
    private List<AIWatchSmartDao> mAIWatchSmartDaos = new ArrayList<>();
    private AIWatchSmartAdapter mAIWatchSmartAdapter;
    private GridLayoutManager manager;
    /**
     * Kept up to date by afterTextChanged and submitted by the send button.
     */
    private String inputContent;
    private AIWatchSmartStyleAdapter mAIWatchSmartStyleAdapter;
    /**
     * Reassigned from the intent extra or the presenter result; the style adapter only sees what
     * setHideList or setExpandList gives it.
     */
    private List<AIWatchStyleInfo> mAIWatchStyleInfoList = new ArrayList<>();

    @Override
    public void init() {
        UteLog.d(TAG, "init()");
        mContext = getApplicationContext();
        addClickListener(new int[]{R.id.back, R.id.ivVoice, R.id.ivKeyboard, R.id.etText, R.id.btVoice, R.id.ivSend, R.id.iv_expand});

        // Starts in text mode, with send disabled until something is typed.
        setInputType(true);
        sendEnable(false);
        binding.etText.addTextChangedListener(mTextWatcher);
        initRecycleView();

        //语音识别后回传给EditText
        binding.btVoice.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(boolean success, String filePath, int recordTime) {
                UteLog.d("录音结束回调 audioPath=" + filePath + ",time=" + recordTime);
                File audioFile = new File(filePath);
                mPresenter.audio2TextByJsonBd(audioFile);
            }

            @Override
            public void onSend(boolean isSend, String content) {
                UteLog.d("录音回调 onSend  content=" + content);
                sendInputContent(content);
            }
        });

        // The permission request only runs when the microphone permission is missing; its callback
        // is empty, so entering voice mode still goes through checkAndSetInputType.
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            String[] permissions = new String[]{UtePermissionsUtils.getRecordAudioPermissions()};
            PermissoinUploadUtil.getInstance().requestPermission("0,1", AIWatchSmartActivity.this, permissions, result -> {
            });
        }

        mPresenter.subscribe();

        // The tip appears only while the presenter reports no stored entries, and is re-checked
        // after each send.
        setAiWatchTipVisible();
    }

    @Override
    public AIWatchSmartPresenter getPresenter() {
        return new AIWatchSmartPresenter(new AIWatchSmartModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.ivVoice) {
            checkAndSetInputType();
        } else if (v.getId() == R.id.ivKeyboard) {
            setInputType(true);
        } else if (v.getId() == R.id.ivSend) {
            sendInputContent(inputContent);
        } else if (v.getId() == R.id.iv_expand) {
            setAIWatchSmartStyleAdapterList(!mAIWatchSmartStyleAdapter.getExpand(), mAIWatchStyleInfoList);
        }
    }


    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        // Result code 1 makes AIWatchActivity redraw its style grid; both the back button and
        // system back end here.
        setResult(1);
        finish();
    }

    private void checkAndSetInputType() {
        // Without microphone permission the explanation dialog is shown instead of switching to
        // voice mode.
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            showNormalDialog();
        } else {
            setInputType(false);
        }
    }

    private void showNormalDialog() {
        String txt_open_microphone_permission = getString(R.string.txt_open_microphone_permission);
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(getString(R.string.txt_confirm), (dialog1, which) -> {
            String[] permissions = new String[]{UtePermissionsUtils.getRecordAudioPermissions()};
            // Only a grant switches to voice mode; a denial leaves text mode. The dialog is
            // dismissed right after the request starts.
            new RxPermissions(this)
                    .request(permissions)
                    .subscribe(isGranted -> {
                        if (isGranted) {
                            setInputType(false);
                        }
                    });
            dialog1.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialog12, which) -> dialog12.dismiss());
        dialog.setComment1(txt_open_microphone_permission);
    }

    private void setInputType(boolean isText) {
        if (isText) {
            binding.ivVoice.setVisibility(View.VISIBLE);
            binding.etText.setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.GONE);
            binding.btVoice.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the space of the voice icon and text field in the layout, while the
            // send icon is removed with GONE.
            binding.ivVoice.setVisibility(View.INVISIBLE);
            binding.etText.setVisibility(View.INVISIBLE);
            binding.ivSend.setVisibility(View.GONE);
            binding.ivKeyboard.setVisibility(View.VISIBLE);
            binding.btVoice.setVisibility(View.VISIBLE);
        }
    }

    private void sendEnable(boolean isEnable) {
        // Icon and enabled state are switched together so the look always matches whether send can
        // be pressed.
        if (isEnable) {
            binding.ivSend.setImageDrawable(StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_send));
            binding.ivSend.setEnabled(true);
        } else {
            binding.ivSend.setImageDrawable(StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_unsend));
            binding.ivSend.setEnabled(false);
        }
    }

    private void initRecycleView() {
        if (mAIWatchSmartDaos == null) mAIWatchSmartDaos = new ArrayList<>();
        mAIWatchSmartAdapter = new AIWatchSmartAdapter(mContext, mAIWatchSmartDaos);

        binding.rvChatList.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(mContext, 0)));

        // One column makes the grid behave as a vertical chat list.
        manager = new MyGridLayoutManager(mContext, 1);
        binding.rvChatList.setLayoutManager(manager);
        binding.rvChatList.setAdapter(mAIWatchSmartAdapter);
        notifyAdapter(mAIWatchSmartAdapter);
        mAIWatchSmartAdapter.setOnItemClickListener((adapter, view, position) ->
                UteLog.d("rv 点击  pos = " + position));

        mAIWatchSmartAdapter.addChildClickViewIds(R.id.tvUse);
        // Using a generated picture wraps its path and name in an AIWatchHistoryInfo and opens
        // ImageWatchFaceActivity under the same extra key that AIWatchActivity uses for history
        // items.
        mAIWatchSmartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvUse) {
                UteLog.d("rv 点击子控件 去使用 pos = " + position);
                AIWatchSmartDao aiWatchSmartDao = mAIWatchSmartDaos.get(position);
                String filePath = aiWatchSmartDao.getPicPath();
                String fileName = aiWatchSmartDao.getPicName();

                AIWatchHistoryInfo aiWatchHistoryInfo = new AIWatchHistoryInfo();
                aiWatchHistoryInfo.setFilePath(filePath);
                aiWatchHistoryInfo.setFileName(fileName);

                Intent intent = new Intent(AIWatchSmartActivity.this, ImageWatchFaceActivity.class);
                intent.putExtra("ai_watch_history_key", new Gson().toJson(aiWatchHistoryInfo));
                startActivity(intent);
            }
        });

        /* 表盘风格列表 */
        mAIWatchSmartStyleAdapter = new AIWatchSmartStyleAdapter(mAIWatchStyleInfoList);
        binding.rvAiStyle.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(AIWatchSmartActivity.this, 6)));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvAiStyle.setLayoutManager(layoutManager);
        binding.rvAiStyle.setAdapter(mAIWatchSmartStyleAdapter);
        mAIWatchSmartStyleAdapter.setOnItemClickListener((view, pos, aiWatchStyleInfo) -> SPDao.getInstance().setCurrentAIWatchStyle(aiWatchStyleInfo));

        // The TypeToken keeps the element type so Gson builds AIWatchStyleInfo objects; a missing
        // or empty extra leaves the list empty, which falls through to the presenter request
        // below.
        String aiWatchStyleInfoListStr = getIntent().getStringExtra("ai_watch_style_data_key");
        if (!TextUtils.isEmpty(aiWatchStyleInfoListStr)) {
            Type listType = new TypeToken<List<AIWatchStyleInfo>>() {
            }.getType();
            mAIWatchStyleInfoList = (List<AIWatchStyleInfo>) new Gson().fromJson(aiWatchStyleInfoListStr, listType);
        }

        // A list that is already available is shown collapsed.
        if (!mAIWatchStyleInfoList.isEmpty()) {
            setAIWatchSmartStyleAdapterList(false, mAIWatchStyleInfoList);
        } else {
            getAIWatchStyleOverseas();
        }
    }

    @Override
    public void onRecordingResult(String content, int duration) {
        // Recognized text and recording length are handed to the record button for display.
        binding.btVoice.updateRecordTextToEdittext(content, duration);
    }

    private void getAIWatchStyleOverseas() {
        mPresenter.getAIWatchStyleOverseas();
    }

    private void sendInputContent(String inputContent) {
        // Empty input only shows a toast; otherwise the field is cleared (the watcher then
        // disables send), the prompt goes to the presenter, the style panel is hidden and the tip
        // is re-evaluated.
        if (inputContent.length() > 0) {
            binding.etText.setText("");
            aiImageWithBodyV3Overseas(inputContent);
            if (binding.rlAiStyle.getVisibility() == View.VISIBLE) {
                binding.rlAiStyle.setVisibility(View.GONE);
            }

            setAiWatchTipVisible();
        } else {
            ToastUtils.showShort(mContext, getString(R.string.please_enter_content));
        }
    }

    private void aiImageWithBodyV3Overseas(String inputContent) {
        mPresenter.aiImageWithBodyV3Overseas(inputContent);
        UteLog.i("aiImageWithBodyV3 inputContent = " + inputContent);
    }

    private void notifyAdapter(AIWatchSmartAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // After a full refresh the list scrolls to its last entry.
            manager.scrollToPositionWithOffset(adapter.getItemCount() - 1, -100000);
        }
    }

    private void notifyAdapter(AIWatchSmartAdapter adapter, int position) {
        if (adapter == null) return;
        // Only the changed row is rebound, but the list still scrolls to the end.
        adapter.notifyItemChanged(position);

        manager.scrollToPositionWithOffset(adapter.getItemCount() - 1, -100000);
    }

    @Override
    public void queryAllAIWatchSmartDaoResult(List<AIWatchSmartDao> daoList) {
        // 遍历daoList，将replyState为1的项重置为0
        for (AIWatchSmartDao dao : daoList) {
            if (dao.getReplyState() == 1) {
                dao.setReplyState(0);
            }
        }
        mAIWatchSmartDaos.clear();
        mAIWatchSmartDaos.addAll(daoList);
        notifyAdapter(mAIWatchSmartAdapter);
    }

    @Override
    public void newQuestion(AIWatchSmartDao aiWatchSmartDao) {
        // A new question is appended at the end, where notifyAdapter scrolls.
        mAIWatchSmartDaos.add(aiWatchSmartDao);
        notifyAdapter(mAIWatchSmartAdapter);
    }

    //等待回复时，回复问题后，刷新页面中的一项
    @Override
    public void newQuestionResult(AIWatchSmartDao aiWatchSmartDao) {
        // Defaults to row 0, so when no qid matches, row 0 is the one refreshed. Example: qids [a,
        // b, c] and an answer for b copy prompt, picture path, name and state into index 1 and
        // rebind row 1.
        int currentPosition = 0;
        // 遍历列表，查找qid相匹配的项并更新
        for (int i = 0; i < mAIWatchSmartDaos.size(); i++) {
            AIWatchSmartDao currentAIWatchSmartDao = mAIWatchSmartDaos.get(i);
            if (aiWatchSmartDao.getQid().equals(currentAIWatchSmartDao.getQid())) {
                currentAIWatchSmartDao.setPrompt(aiWatchSmartDao.getPrompt());
                currentAIWatchSmartDao.setPicPath(aiWatchSmartDao.getPicPath());
                currentAIWatchSmartDao.setPicName(aiWatchSmartDao.getPicName());
                currentAIWatchSmartDao.setReplyState(aiWatchSmartDao.getReplyState());

                UteLog.i("准备更新列表 aiWatchSmartDao = " + new Gson().toJson(currentAIWatchSmartDao));
                currentPosition = i;
                break;
            }
        }

        notifyAdapter(mAIWatchSmartAdapter, currentPosition);
    }

    @Override
    public void getAIWatchStyleOverseasResult(boolean isOk, List<AIWatchStyleInfo> aiWatchStyleInfoList) {
        if (isOk) {
            mAIWatchStyleInfoList = aiWatchStyleInfoList;
            setAIWatchSmartStyleAdapterList(false, aiWatchStyleInfoList);
        }
    }

    /**
     * Collapsed shows the first six styles: with 10 styles indices 0 to 5 are shown and the arrow
     * sits at 0°; with 4 the whole list is used. Expanded passes the whole list and turns the
     * arrow to 90°. The iv_expand click flips the adapter's current expand flag.
     */
    private void setAIWatchSmartStyleAdapterList(boolean isExpand, List<AIWatchStyleInfo> list) {
        if (isExpand) {
            mAIWatchSmartStyleAdapter.setExpandList(list);
            binding.ivExpand.setRotation(90f);
        } else {
            binding.ivExpand.setRotation(0f);
            if (list.size() > 6) {
                List<AIWatchStyleInfo> hideAIWatchStyleInfoList = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    hideAIWatchStyleInfoList.add(list.get(i));
                }

                mAIWatchSmartStyleAdapter.setHideList(hideAIWatchStyleInfoList);
            } else {
                mAIWatchSmartStyleAdapter.setHideList(list);
            }
        }
    }

    private void setAiWatchTipVisible() {
        if (mPresenter.getAIWatchSmartDaoCount() <= 0) {
            binding.llAiWatchTip.setVisibility(View.VISIBLE);
        } else {
            binding.llAiWatchTip.setVisibility(View.GONE);
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enables send only when the edit starts past index 0; afterTextChanged runs after
            // this for the same edit, so its full-length check decides the final state.
            sendEnable(start > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Records the whole current text; clearing the field leaves an empty string here and
            // disables send.
            inputContent = s.toString();
            sendEnable(s.toString().length() > 0);
        }
    };


}
