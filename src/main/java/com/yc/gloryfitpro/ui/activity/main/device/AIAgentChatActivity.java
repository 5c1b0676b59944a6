package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGpt;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGptVoice;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.databinding.ActivityAiAgegntChatBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AIAgentChatModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AIAgentChatPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AIAgentChatAdapter;
import com.yc.gloryfitpro.ui.adapter.main.device.AIAgentPresetQuestionAdapter;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;
import com.yc.gloryfitpro.ui.dialog.AgencyReminderDialog;
import com.yc.gloryfitpro.ui.dialog.ChatDateTimeDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.view.main.device.AIAgentChatView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.utils.recycleview.MyGridLayoutManager;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIAgentChatActivity extends BaseActivity<ActivityAiAgegntChatBinding, AIAgentChatPresenter> implements AIAgentChatView {

    private static final String TAG = "ChatGPTActivity";
    private AIAgentChatAdapter chatGPTAdapter;
    private AIAgentPresetQuestionAdapter questionAdapter;
    private GridLayoutManager manager;
    /**
     * Shared with the chat adapter from initRecycleView onward; the result callbacks refill or
     * edit this same list object instead of replacing it.
     */
    private List<AIAgentChatDao> chatMsgBeans = new ArrayList<>();
    /**
     * Replaced by the agent's preset questions in updateTitle, which must run before
     * initQuestionRecycleView so that the question adapter gets that list.
     */
    private List<String> quetionList = new ArrayList<>();


    private ActivityResultLauncher<Intent> resultLauncher = null;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void init() {
        UteLog.d(TAG, "init()");

        // The application context, not the activity, is what the adapters, layout managers and
        // toasts receive.
        mContext = getApplicationContext();
        addClickListener(new int[]{R.id.back, R.id.ivVoice, R.id.ivKeyboard, R.id.etText, R.id.btVoice, R.id.ivSend,
        R.id.tvChatTodo, R.id.tvChatHistory});
        String strChatGPT = getIntent().getStringExtra("ai_agent_chat_key");

        // A missing or empty extra skips the parsing, and any parse or setup exception is caught
        // and ignored. Either way aiAgentBean stays null and the title, greeting and preset
        // questions keep their layout defaults.
        if (!TextUtils.isEmpty(strChatGPT)) {
            try {
                Gson gson = new Gson();
                aiAgentBean = gson.fromJson(strChatGPT, AIAgentBean.class);
                updateTitle();
                mPresenter.setAiAgentBean(aiAgentBean);
            } catch (Exception e) {

            }
        }

        //默认键盘输入
        setInputType(true);
        //发送按钮默认不可用
        sendEnable(false);
        //监听文本输入框变化结果
        binding.etText.addTextChangedListener(mTextWatcher);

        initRecycleView();
        initQuestionRecycleView();

        // 录音结束回调，手机端录音交给语音转文字
        binding.btVoice.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(boolean isDevice, String audioPath, int time) {
                UteLog.d("录音结束回调 audioPath = " + audioPath + ",isDevice = " + isDevice + ",time = " + time);
               if (!isDevice){
                   File file = new File(audioPath);
                   mPresenter.audio2TextByJsonBd(file);
               }
            }

            @Override
            public void onSend(boolean isDevice, String inputContent) {
                sendInputContent(isDevice, inputContent);
            }

            @Override
            public void startRecord(boolean isDevice) {
            }

            @Override
            public void cancel(boolean isDevice) {
            }

            // Lets the record button ask whether a reply is still streaming, so it can refuse a
            // new input while the presenter is busy.
            @Override
            public boolean isChatGpting() {
                return mPresenter.isChatGpting();
            }


        });



        // Asks for the microphone permission once when the screen opens. The grant callback is
        // empty, and voice mode is only switched on later through checkAndSetInputType.
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            String[] permissions = {UtePermissionsUtils.getRecordAudioPermissions()};
            PermissoinUploadUtil.getInstance().requestPermission("0,1", this, permissions, granted -> {
            });
        }

        // registerForActivityResult has to be called while the activity is being created, which is
        // why it runs inside init and not at click time.
        initActivityResult();

        // 开始订阅
        mPresenter.subscribe();

        // A second refresh about 500 ms after setup, scrolling to the very bottom over 1000 ms so
        // that the list lands on the newest message once layout has settled.
        binding.smartLayout.postDelayed(() -> {
            notifyAdapterFirst(chatGPTAdapter);
        }, 500);
    }

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    UteLog.e(TAG, "initActivityResult .getResultCode = " + result.getResultCode());
                    //从待办或历史页面返回时，刷新一次数据
                    mPresenter.queryAllChatGptDao();
                });
    }

    private void updateTitle() {
        if (aiAgentBean != null) {
            binding.tvTitle.setText(aiAgentBean.getName());
            binding.includePreset.tvPresetGreet.setText(aiAgentBean.getPresetGreet());
            quetionList = aiAgentBean.getPresetQuiz();
        }
    }

    @Override
    public AIAgentChatPresenter getPresenter() {
        return new AIAgentChatPresenter(new AIAgentChatModelImpl(), this);
    }

    /**
     * Event types 2 and 3 drive the record button from the device: type 2 starts recording with
     * the device flag set and switches to voice mode, and type 3 ends the recording. Type 4 closes
     * the screen. Type 65537 re-reads the stored chats for this agent's code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChatGpt(EventBusChatGpt event) {
        if (event.getEventType() == 2) {
            UteLog.d(TAG, "设备端开始录音");
            binding.btVoice.init(true);
            binding.btVoice.initDialogAndStartRecord();
            setInputType(false);
        } else if (event.getEventType() == 3) {
            UteLog.d(TAG, "设备端结束录音");
            binding.btVoice.finishRecord();
        } else if (event.getEventType() == 4) {
            finish();
        } else if (event.getEventType() == 65537) {
            UteLog.d("GPT - 发送更新 UI --- 接收 ");
            mPresenter.updateAllChatGptDao(aiAgentBean.getAismartCode());
        }
    }

    /**
     * Only event type 1 carries audio bytes. They are handed to the presenter to become a PCM
     * file, and all other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChatGptVoice(EventBusChatGptVoice event) {
        UteLog.e(TAG, "onEventBusChatGptVoice event = " + new Gson().toJson(event));
        if (event.getEventType() == 1) {
            mPresenter.byteDataToPcmFile(event.getGptVoiceInfo());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ivVoice) {
            checkAndSetInputType();
        } else if (id == R.id.ivKeyboard) {
            setInputType(true);
        } else if (id == R.id.ivSend) {
            if (!mPresenter.isChatGpting()) {
                sendInputContent(false, inputContent);
            } else {
                isChatGpting();
            }
        } else if (id == R.id.tvChatTodo) {
            //跳转到待办页面
            Intent intent = new Intent(this, AIAgentChatTodoActivity.class);
            resultLauncher.launch(intent);
        } else if (id == R.id.tvChatHistory) {
            //跳转到历史记录页面
            Intent intentHistory = new Intent(this, AIAgentChatHistoryActivity.class);
            resultLauncher.launch(intentHistory);
        }
    }

    /**
     * Without the microphone permission an explanation dialog comes first. With it, the input
     * switches straight to voice mode.
     */
    private void checkAndSetInputType() {
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            //申请权限
            showNormalDialog();
        } else {
            setInputType(false);
        }
    }

    private void showNormalDialog() {
        String comment1 = getString(R.string.txt_open_microphone_permission);
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(AIAgentChatActivity.this);
        dialog.show();
        // Voice mode is switched on only if RxPermissions reports a grant. A denial leaves the
        // keyboard layout in place.
        dialog.setPositiveButton(getString(R.string.txt_confirm), (dialog1, which) -> {
            String[] permissions = {UtePermissionsUtils.getRecordAudioPermissions()};
            new RxPermissions(this).request(permissions).subscribe(aBoolean -> {
                if (aBoolean) {
                    setInputType(false);
                }
            });
            dialog1.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialog12, which) -> {
            dialog12.dismiss();
        });
        dialog.setComment1(comment1);
    }

    /**
     * true gives keyboard mode (text field, voice toggle and send button) and false gives voice
     * mode (keyboard toggle and record button). In voice mode the text field and voice icon are
     * INVISIBLE, not GONE, so they keep their space in the layout.
     */
    private void setInputType(boolean bool) {
        if (bool) {
            binding.ivVoice.setVisibility(View.VISIBLE);
            binding.etText.setVisibility(View.VISIBLE);
            binding.ivSend.setVisibility(View.VISIBLE);

            binding.ivKeyboard.setVisibility(View.GONE);
            binding.btVoice.setVisibility(View.GONE);
        } else {
            binding.ivVoice.setVisibility(View.INVISIBLE);
            binding.etText.setVisibility(View.INVISIBLE);
            binding.ivSend.setVisibility(View.GONE);

            binding.ivKeyboard.setVisibility(View.VISIBLE);
            binding.btVoice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon and the enabled flag are changed together, so a grey send icon can never be tapped.
     */
    private void sendEnable(boolean bool) {
        if (bool) {
            binding.ivSend.setImageDrawable(StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_send));
            binding.ivSend.setEnabled(true);
        } else {
            binding.ivSend.setImageDrawable(StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_unsend));
            binding.ivSend.setEnabled(false);
        }
    }

    private void initRecycleView() {
        if (chatMsgBeans == null) {
            chatMsgBeans = new ArrayList<>();
        }
        chatGPTAdapter = new AIAgentChatAdapter(mContext, chatMsgBeans);
        // A zero-dp margin, so the decoration adds no spacing between chat bubbles.
        binding.rvChatList.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(mContext, 0)));
        int spanCount = 1;
        manager = new MyGridLayoutManager(mContext, spanCount);
        binding.rvChatList.setLayoutManager(manager);
        binding.rvChatList.setAdapter(chatGPTAdapter);
        notifyAdapter(chatGPTAdapter);
        //初始化recycleview的子控件点击事件
        chatGPTAdapter.addChildClickViewIds(R.id.tvTodo, R.id.tvShare);
        chatGPTAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvTodo) {
                setNoteReminder(position);
            } else if (view.getId() == R.id.tvShare) {
                UteLog.d("rv 点击子控件 分享 pos = " + position);
                CustomShareUtils.shareCustomApkTxt(chatMsgBeans.get(position).getPrompt(), this);
            }
        });
    }

    private void initQuestionRecycleView() {

        if (chatMsgBeans == null) {
            chatMsgBeans = new ArrayList<>();
        }
        questionAdapter = new AIAgentPresetQuestionAdapter(quetionList);
        binding.includePreset.rvPresetQuiz.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(mContext, 0)));
        int spanCount = 1;
        // Reuses the manager field, so after init it refers to the preset-question list's layout
        // manager, not the chat list's.
        manager = new MyGridLayoutManager(mContext, spanCount);
        binding.includePreset.rvPresetQuiz.setLayoutManager(manager);
        binding.includePreset.rvPresetQuiz.setAdapter(questionAdapter);


        // Tapping a preset question sends its text as a phone-side message without touching the
        // edit box.
        questionAdapter.setOnItemClickListener((v, position, content) -> {
            sendInputContent(false, content);
        });
    }

    private String inputContent;
    private AIAgentBean aiAgentBean;

    /**
     * Keeps the send button in step with the edit box. afterTextChanged runs after onTextChanged
     * on each edit, so its length check is the state that remains: typing "a" into an empty box
     * enables the button, and clearing it disables the button again.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (start > 0) {
                sendEnable(true);
            } else {
                sendEnable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The last typed text is cached in the field that the send button reads.
            inputContent = s.toString();
            boolean bool = inputContent.length() > 0;
            sendEnable(bool);
        }
    };

    private void setNoteReminder(int position) {
        AIAgentChatDao chatGptDao = chatMsgBeans.get(position);
        if (chatGptDao.getIsNote()) {
            chatGptDao.setIsNote(false);
            mPresenter.saveChatGptDao(chatGptDao);
            notifyAdapterNormalAndSyn(chatGPTAdapter, position);
            return;
        }

        long chatGptNoteCount = mPresenter.getChatGptNoteCount();
        // Ten saved reminders is the cap: with 10 already stored, an 11th is refused with a limit
        // dialog.
        if (chatGptNoteCount >= 10) {
            showNormalTitleDialog(StringUtil.getInstance().getStringResources(R.string.chat_gpt_upper_limit));
            return;
        }

        AgencyReminderDialog noteDialog = new AgencyReminderDialog(AIAgentChatActivity.this);
        noteDialog.show();
        // The reminder title and prompt are written onto the in-memory item before a time is
        // picked. isNote is set, and the item saved, only when the time dialog is confirmed.
        noteDialog.setPositiveButton((dialog, which) -> {
            String title = noteDialog.getTitleString();
            chatGptDao.setNoteQuestion(title);
            chatGptDao.setNotePrompt(chatGptDao.getPrompt());

            showDateTimeDialog(chatGptDao, position);
        });
        noteDialog.setTitle(chatGptDao.getQuestion());
        noteDialog.setContent(chatGptDao.getPrompt());
    }

    /**
     * The parameter shadows the inputContent field. Clearing the edit box fires the text watcher,
     * which disables the send button for the next message.
     */
    private void sendInputContent(boolean isDevice, String inputContent) {

        if (inputContent.length() > 0) {
            binding.etText.setText("");
            mPresenter.chatWithBodyBd(isDevice, inputContent);
        } else {
            ToastUtils.showShort(mContext, getString(R.string.please_enter_content));
        }
    }

    /**
     * 100000 px is a scroll delta large enough to reach the bottom of the nested scroll view
     * whatever the content height.
     */
    private void notifyAdapter(AIAgentChatAdapter adp) {
        if (adp != null) {
            adp.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
    }

    /**
     * Refreshes the list, scrolls now, and then queues one more scroll 200 ms later for items
     * whose height changes after layout. Removing any pending message first collapses bursts of
     * updates into one delayed scroll.
     */
    private void notifyAdapterDelayScroll(final AIAgentChatAdapter adp) {
        if (adp != null) {
            adp.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
        handler.removeMessages(REFRESH_EVENT_200);
        handler.sendEmptyMessageDelayed(REFRESH_EVENT_200, 200);
    }


    private final int REFRESH_EVENT_200 = 200;
    /*
     * 延时消息：只把列表滚动到底部，不再重复刷新适配器
     * */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (chatGPTAdapter == null) {
                return;
            }
            int pos = msg.what;
            switch (pos) {
                case REFRESH_EVENT_200:
                    notifyAdapter200s(chatGPTAdapter);
                    break;
                default:
                    break;
            }
        }
    };

    private void notifyAdapter200s(final AIAgentChatAdapter adp) {
        if (adp != null) {
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
    }

    private void notifyAdapterFirst(final AIAgentChatAdapter adp) {
        if (adp != null) {
            adp.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, Integer.MAX_VALUE, 1000);
        }
    }

    private void notifyAdapter(AIAgentChatAdapter adp, int position) {
        if (adp != null) {
            adp.notifyItemChanged(position);
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
    }

    private void notifyAdapterDelayScroll(final AIAgentChatAdapter adp, int position) {
        if (adp != null) {
            adp.notifyItemChanged(position);
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
        handler.removeMessages(REFRESH_EVENT_200);
        handler.sendEmptyMessageDelayed(REFRESH_EVENT_200, 200);
    }

    private void notifyAdapterNormalAndSyn(AIAgentChatAdapter adp, int position) {
        if (adp != null) {
            adp.notifyItemChanged(position);
        }

        mPresenter.syncChatGptMemoToDevice();

    }

    /**
     * Puts the recognised text into the record button's own text display together with the
     * recording length. Sending happens later through the button's onSend callback.
     */
    @Override
    public void onRecordingResult(boolean isDevice, String bdObject, int recordTime) {
        binding.btVoice.updateRecordTextToEdittext(bdObject, recordTime);
    }

    /**
     * A full reload: the shared list is cleared and refilled, then the list scrolls to the end.
     */
    @Override
    public void queryAllChatGptDaoResult(List<AIAgentChatDao> list) {
        chatMsgBeans.clear();
        chatMsgBeans.addAll(list);
        notifyAdapter(chatGPTAdapter);
    }

    /**
     * Only the last stored item is compared. With 5 stored and 5 shown, the last shown item takes
     * the prompt and question if its qid matches. With 6 stored and 5 shown, the sixth is
     * appended. A shorter stored list changes nothing, and only the scroll refresh runs.
     */
    @Override
    public void updateAllChatGptDaoResult(List<AIAgentChatDao> list) {
        AIAgentChatDao dao = list.get(list.size() - 1);
        if (list.size() == chatMsgBeans.size()) {
            AIAgentChatDao chatMsgBean = chatMsgBeans.get(chatMsgBeans.size() - 1);
            if (chatMsgBean.getQid() == dao.getQid()) {
                chatMsgBean.setPrompt(dao.getPrompt());
                chatMsgBean.setQuestion(dao.getQuestion());
            }
        } else if (list.size() > chatMsgBeans.size()) {
            chatMsgBeans.add(dao);
        }
        notifyAdapterDelayScroll(chatGPTAdapter, chatMsgBeans.size() - 1);
    }

    @Override
    public void resultCheckTodo(List<AIAgentChatDao> list) {
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < chatMsgBeans.size(); i++) {
            AIAgentChatDao oldDao = chatMsgBeans.get(i);
            for (AIAgentChatDao newDao : list) {
                if (newDao.getQid() != oldDao.getQid()) continue;
                // The break right after this removal leaves the for-each before its iterator
                // advances again. Each fetched item is matched at most once, and later shown items
                // search a smaller list.
                list.remove(newDao);
                if (newDao.getIsNote() != oldDao.getIsNote()) {
                    oldDao.setIsNote(newDao.getIsNote());
                    notifyAdapter(chatGPTAdapter, i);
                }

                break;
            }
        }
        notifyAdapter(chatGPTAdapter);
    }

    /**
     * Shows the user's question right away, before any reply arrives, by appending it and
     * scrolling with the delayed follow-up scroll.
     */
    @Override
    public void newQuestion(AIAgentChatDao chatDao) {
        chatMsgBeans.add(chatDao);
        notifyAdapterDelayScroll(chatGPTAdapter);
    }


    /**
     * Streamed reply chunks are matched to their question by qid, and the prompt, ended flag and
     * reply state are copied onto that item. If no qid matches, pos stays 0 and row 0 is the one
     * refreshed.
     */
    @Override
    public void newQuestionResult(AIAgentChatDao chatDao) {
        int pos = 0;
        for (int i = 0; i < chatMsgBeans.size(); i++) {
            AIAgentChatDao chatMsgBean = chatMsgBeans.get(i);
            if (chatDao.getQid() == chatMsgBean.getQid()) {
                chatMsgBean.setPrompt(chatDao.getPrompt());
                chatMsgBean.setIsEnded(chatDao.getIsEnded());
                chatMsgBean.setReplyState(chatDao.getReplyState());
                pos = i;
                break;
            }
        }
        int finalPos = pos;
        // The view work is posted through runOnUiThread. A finished reply gets the extra delayed
        // scroll so the full answer is shown, and partial chunks get a single refresh and scroll.
        runOnUiThread(() -> {
            if (chatDao.getIsEnded()) {//响应结束
                notifyAdapterDelayScroll(chatGPTAdapter, finalPos);
            } else {//未结束响应
                notifyAdapter(chatGPTAdapter, finalPos);
            }
        });
    }

    @Override
    public void isChatGpting() {
        ToastUtils.showShort(this, getString(R.string.data_currently_being_transmitted));
    }

    @Override
    public void byteDataToPcmFileResult(int status, String pcmFileName) {
        UteLog.d("byteDataToPcmFileResult status = " + status + ",filePath = " + pcmFileName);
        if (status == 1) {
            File file = new File(pcmFileName);
            mPresenter.audio2TextByJsonBd(file);
        }
    }

    /**
     * The reminder timestamp is in seconds. 0 means none has been set, so the picker starts at the
     * current time: 1,000,500 ms from currentTimeMillis becomes 1,000 s.
     */
    private void showDateTimeDialog(final AIAgentChatDao chatGptDao, final int position) {
        int reminderTime = chatGptDao.getNoteTimeStamp();
        if (reminderTime == 0) {
            reminderTime = (int) (System.currentTimeMillis() / 1000);
        }
        ChatDateTimeDialog.Builder builder = new ChatDateTimeDialog.Builder(AIAgentChatActivity.this);
        // Confirming sets isNote, stores the time of the edit as text and the chosen reminder in
        // seconds, saves the item, refreshes its row and syncs to the device. Cancelling only
        // closes the dialog.
        builder.setConfirmButton((dialog, which) -> {
            dialog.dismiss();
            int time = builder.getTime();
            chatGptDao.setIsNote(true);
            String currentDate = CalendarUtil.getCalendarAndTime3();
            chatGptDao.setNoteTime(currentDate);
            chatGptDao.setNoteTimeStamp(time);
            UteLog.d("最终保存 = " + new Gson().toJson(chatMsgBeans));
            mPresenter.saveChatGptDao(chatGptDao);
            notifyAdapterNormalAndSyn(chatGPTAdapter, position);
        });
        builder.setCancelButton((dialog, which) -> dialog.dismiss());
        builder.create().show();
        // The wheels are seeded only after the dialog has been created and shown.
        builder.initWheelView(1, reminderTime);
    }

    /**
     * A single-button notice, used for the reminder-limit message. The cancel button is hidden by
     * passing View.GONE.
     */
    private void showNormalTitleDialog(String title) {
        String title1 = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String confirmStr = StringUtil.getInstance().getStringResources(R.string.txt_confirm);

        NormalTitleDialog instanceDialog = new NormalTitleDialog(AIAgentChatActivity.this);
        instanceDialog.show();
        instanceDialog.setPositiveButton(confirmStr, (dialog, which) -> {
            dialog.dismiss();
        });
        instanceDialog.setCancelButton(View.GONE, "");
        instanceDialog.setTitle(title1);
        instanceDialog.setComment1(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
