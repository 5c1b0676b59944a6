/*
 * Runs a chat screen where the user asks a question by typing or by voice, recorded either on the
 * phone or forwarded from a connected device, and the presenter reports questions, partial and
 * final answers back through the ChatGPTView callbacks. Those callbacks edit chatMsgBeans, which
 * backs the list adapter, then refresh rows and scroll the nested scroll view to the bottom,
 * sometimes repeating the scroll 200 ms later through the main-thread handler. EventBus events
 * drive device recording, page exit, full reloads and large model changes. A reply can be marked
 * as a to-do note through a title dialog and then a date-time dialog; the presenter saves it and
 * syncs it to the device, and coming back from the to-do list reconciles note flags.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGpt;
import com.yc.gloryfitpro.bean.EventBus.EventBusChatGptVoice;
import com.yc.gloryfitpro.bean.EventBus.EventLargeModeType;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.databinding.ActivityChatGptBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.ChatGPTModelImpl;
import com.yc.gloryfitpro.presenter.main.home.ChatGPTPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.BdChatGptAdapter;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;
import com.yc.gloryfitpro.ui.dialog.AgencyReminderDialog;
import com.yc.gloryfitpro.ui.dialog.ChatDateTimeDialog;
import com.yc.gloryfitpro.ui.dialog.LargeModeListDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.view.main.home.ChatGPTView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeBean;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;
import com.yc.gloryfitpro.utils.recycleview.MyGridLayoutManager;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGPTActivity extends BaseActivity<ActivityChatGptBinding, ChatGPTPresenter> implements ChatGPTView {

    /**
     * Intent extra key; init reads it as a boolean and falls back to false when the extra is
     * absent.
     */
    public static final String IS_APP_ENTER = "is_app_enter";

    private GridLayoutManager manager;
    private BdChatGptAdapter chatGPTAdapter;
    /**
     * The same list instance is handed to the adapter in initRecycleView, and every callback edits
     * it in place with clear, addAll and add before notifying.
     */
    private List<ChatGptDao> chatMsgBeans = new ArrayList<>();
    /**
     * Holds the edit field's latest text, written only by afterTextChanged; the send button starts
     * disabled, so a click cannot reach this before the watcher has run.
     */
    private String inputContent;
    private ActivityResultLauncher<Intent> resultLauncher = null;
    /**
     * Kept in a field so a large model change event can dismiss the dropdown if it is still open.
     */
    private LargeModeListDialog largeModeListDialog = null;

    public ChatGPTActivity() {

    }

    /**
     * Message code for the delayed follow-up scroll.
     */
    private final int REFRESH_EVENT_200 = 200;
    /**
     * Main-looper handler; the delayed-scroll helpers remove any pending message before posting a
     * new one, so a burst of refreshes leaves a single scroll 200 ms after the last one.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Guards against a message arriving before the adapter exists.
            if (chatGPTAdapter != null) {
                switch (msg.what) {
                    case REFRESH_EVENT_200:
                        notifyAdapter200s(chatGPTAdapter);
                        break;
                }
            }
        }
    };

    private boolean isAppEnter = false;

    @Override
    public void init() {
        isAppEnter = getIntent().getBooleanExtra(IS_APP_ENTER, false);
        UteLog.d(TAG, "init()");
        // mContext is swapped for the application context, which the adapter, layout manager and
        // toasts then use.
        mContext = getApplicationContext();
        addClickListener(R.id.back, R.id.ivVoice, R.id.ivKeyboard, R.id.etText, R.id.btVoice, R.id.ivSend, R.id.tvChatTodo,
                R.id.tvSupLargeMode);
        // Start in keyboard mode with send disabled; the watcher is attached afterwards and
        // re-enables send once text appears.
        setInputType(true);
        sendEnable(false);
        binding.etText.addTextChangedListener(mTextWatcher);
        // The adapter is built before mPresenter.subscribe() so results coming from the presenter
        // land in a list already bound to the view.
        initRecycleView();
        initSupLargeNodeView();
        // Phone-side recordings go to speech-to-text here; onSend routes recognised text through
        // sendInputContent, and isChatGpting lets the button ask the presenter whether a reply is
        // still in progress.
        binding.btVoice.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(boolean isDevice, String audioPath, int time) {//音频录制结束的回调
                UteLog.d("录音结束回调 audioPath = " + audioPath + ",isDevice = " + isDevice + ",time = " + time);
                // Device recordings are skipped here because their audio arrives through
                // onEventBusChatGptVoice and byteDataToPcmFile instead.
                if (!isDevice) {//APP 端的录音
                    File file = new File(audioPath);
                    mPresenter.audio2TextByJsonBd(file);
                }
            }

            @Override
            public void onSend(boolean isDevice, String content) {
                sendInputContent(isDevice, content);
            }

            @Override
            public boolean isChatGpting() {
                return mPresenter.isChatGpting();
            }

            @Override
            public void cancel(boolean isDevice) {//取消录音回调

            }

            @Override
            public void startRecord(boolean isDevice) {//开始录音回调

            }
        });
        // Asks for the microphone permission up front when it is missing; the result is ignored
        // because checkAndSetInputType checks again before voice mode is shown.
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            String[] permission = new String[1];
            permission[0] = UtePermissionsUtils.getRecordAudioPermissions();
            PermissoinUploadUtil.getInstance().requestPermission("0,1", this, permission, aBoolean -> {

            });
        }
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this stays inside init.
        initActivityResult();
        mPresenter.subscribe();

        // After 500 ms the list is refreshed and scrolled to the bottom over 1000 ms, so loaded
        // history ends on the newest message.
        binding.smartLayout.postDelayed(() -> {
            notifyAdapterFirst(chatGPTAdapter);
        }, 500);


        // 更多界面ChatGPT 功能进入
        MobclickAgent.onEvent(this,"ChatGPTActivity");
    }

    private void initSupLargeNodeView() {
        // When large models are supported the selector row is shown and the other row is made
        // INVISIBLE, keeping its layout space; otherwise the reverse.
        boolean supLargeMode = RkSupportUtils.isSupLargeMode();
        if (supLargeMode) {
            binding.llSupLargeMode.setVisibility(View.VISIBLE);
            binding.llDisSupLargeMode.setVisibility(View.INVISIBLE);
            LargeModeBean useLargeMode = LargeModeUtils.getUseLargeMode();
            // The label shows the name of the model type currently stored as in use.
            binding.tvSupLargeMode.setText(LargeModeUtils.lmNameByType(useLargeMode.getType()));
        } else {
            binding.llDisSupLargeMode.setVisibility(View.VISIBLE);
            binding.llSupLargeMode.setVisibility(View.INVISIBLE);
        }
    }

    private void initActivityResult() {
        // Whatever result code the to-do list returns, the presenter rechecks notes, which ends in
        // resultCheckTodo.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    UteLog.e(TAG + " result.getResultCode = " + result.getResultCode());
                    mPresenter.resultCheckTodo();
                });

    }

    private static final String TAG = "ChatGPTActivity";

    @Override
    public ChatGPTPresenter getPresenter() {
        // Each call builds a new presenter with its own model instance.
        return new ChatGPTPresenter(new ChatGPTModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true turns on the @Subscribe handlers below.
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChatGpt(EventBusChatGpt event) {
        if (event.getEventType() == 2) {
            UteLog.d(TAG, "设备端开始录音");
            // init(true) marks the recorder as device-driven before the dialog opens and recording
            // starts.
            binding.btVoice.init(true);
            binding.btVoice.initDialogAndStartRecord();
            setInputType(false);
        } else if (event.getEventType() == 3) {
            UteLog.d(TAG, "设备端结束录音");
            binding.btVoice.finishRecord();
        } else if (event.getEventType() == 4) {
            //退出 GPT 页面
            finish();
        } else if (event.getEventType() != 8 && event.getEventType() == 65537) {
            UteLog.d("GPT - 发送更新 UI --- 接收 ");
            mPresenter.updateAllChatGptDao();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusChatGptVoice(EventBusChatGptVoice event) {
        UteLog.e(TAG, "onEventBusChatGptVoice event = " + new Gson().toJson(event));
        // Only type 1 carries voice bytes; the presenter writes them to a PCM file and answers
        // through byteDataToPcmFileResult.
        if (event.getEventType() == 1) {
            mPresenter.byteDataToPcmFile(event.getGptVoiceInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLargeModeType(EventLargeModeType event) {
        UteLog.e(TAG, "onEventLargeModeType event = " + new Gson().toJson(event));
        // Rereads the stored model choice for the label and closes the dropdown if it is showing.
        LargeModeBean useLargeMode = LargeModeUtils.getUseLargeMode();
        binding.tvSupLargeMode.setText(LargeModeUtils.lmNameByType(useLargeMode.getType()));
        if (largeModeListDialog != null && largeModeListDialog.isShowing()) {
            largeModeListDialog.dismiss();
        }
    }

    /**
     * onTextChanged sets send from start > 0, but afterTextChanged runs after it and sets send
     * from the full length; typing "a" into an empty field gives start 0 (disabled), then length 1
     * (enabled), so the final state follows whether the field is empty.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            sendEnable(start > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
            inputContent = s.toString();
            sendEnable(s.toString().length() > 0);
        }
    };


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches clicks for the ids registered in init.
        if (id == R.id.back) {
            //返回

            finish();

        } else if (id == R.id.ivVoice) {
            //切换语音输入

            checkAndSetInputType();

        } else if (id == R.id.ivKeyboard) {
            //切换键盘输入

            setInputType(true);

        } else if (id == R.id.ivSend) {
            //发送

            if (!mPresenter.isChatGpting()) {
                // Sends only when no reply is in progress; otherwise the toast in isChatGpting is
                // shown.
                sendInputContent(false, inputContent);
            } else {
                isChatGpting();
            }

        } else if (id == R.id.tvChatTodo) {
            //跳转代办列表
            resultLauncher.launch(new Intent(ChatGPTActivity.this, ChatTodoActivity.class));

        } else if (id == R.id.tvSupLargeMode) {
            // 切换 大模型
            showSelectLargeMode();
        }
    }

    private void showSelectLargeMode() {
        if (RkSupportUtils.isSupLargeMode()) {
            // A new dropdown is built on each click; its item listener updates the label at once,
            // and onEventLargeModeType later closes it.
            largeModeListDialog = new LargeModeListDialog(this);
            largeModeListDialog.showAsDropDown(binding.tvSupLargeMode, 0, 0, Gravity.BOTTOM);
            largeModeListDialog.setItemListener(largeModeBean ->
                    binding.tvSupLargeMode.setText(LargeModeUtils.lmNameByType(largeModeBean.getType())));
        }
    }

    private void checkAndSetInputType() {
        // Voice mode is shown only with the microphone permission; without it the user first sees
        // an explanation dialog.
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            showNormalDialog();
        } else {
            setInputType(false);
        }
    }

    private void showNormalDialog() {
        String comment = getString(R.string.txt_open_microphone_permission);
        NoTitleDoubleDialog normalDialog = new NoTitleDoubleDialog(this);
        normalDialog.show();
        normalDialog.setPositiveButton(getString(R.string.txt_confirm),
                (dialog, which) -> {

                    String[] permission = new String[1];
                    permission[0] = UtePermissionsUtils.getRecordAudioPermissions();
                    // The dialog is dismissed right away; the switch to voice input happens only
                    // later and only if the request is granted.
                    new RxPermissions(ChatGPTActivity.this).request(permission)
                            .subscribe(granted -> {
                                if (granted) {
                                    setInputType(false);
                                }
                            });

                    dialog.dismiss();
                });
        normalDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        normalDialog.setComment1(comment);
    }

    /**
     * true shows text field, voice toggle and send; false shows the record button and keyboard
     * toggle, hiding the text field with INVISIBLE so it keeps its space.
     */
    private void setInputType(boolean isKeyBoardEntry) {
        if (isKeyBoardEntry) {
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

    private void sendEnable(boolean enable) {
        // Icon and enabled flag are always switched together.
        if (enable) {
            binding.ivSend.setImageDrawable(StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_send));
            binding.ivSend.setEnabled(true);
        } else {
            binding.ivSend.setImageDrawable(StringUtil.getInstance().getDrawableResources(R.drawable.icon_chat_unsend));
            binding.ivSend.setEnabled(false);
        }

    }

    private void initRecycleView() {
        // Single-column grid with a 0 dp margin decoration; the tvTodo child toggles the row's
        // note and tvShare shares the row's prompt text.
        if (chatMsgBeans == null) {
            chatMsgBeans = new ArrayList<>();
        }
        chatGPTAdapter = new BdChatGptAdapter(mContext, chatMsgBeans);
        binding.rvChatList.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(mContext, 0)));
        manager = new MyGridLayoutManager(mContext, 1);
        binding.rvChatList.setLayoutManager(manager);
        binding.rvChatList.setAdapter(chatGPTAdapter);
        notifyAdapter(chatGPTAdapter);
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

    private void setNoteReminder(int position) {
        // An existing note is cleared, saved and synced; otherwise a new note is allowed only
        // while fewer than 10 exist, so with 9 saved one more passes, with 10 the limit dialog
        // shows.
        ChatGptDao dao = chatMsgBeans.get(position);
        if (dao.getIsNote()) {
            //取消备注
            dao.setIsNote(false);
            mPresenter.saveChatGptDao(dao);
            notifyAdapterNormalAndSyn(chatGPTAdapter, position);
        } else {
            //备注
            long count = mPresenter.getChatGptNoteCount();
            if (count >= 10) {
                showNormalTitleDialog(StringUtil.getInstance().getStringResources(R.string.chat_gpt_upper_limit));
                return;
            }
            AgencyReminderDialog dialog = new AgencyReminderDialog(this);
            dialog.show();
            // Confirming copies the edited title into noteQuestion and the prompt into notePrompt,
            // then opens the date dialog; the row is saved only when that dialog is confirmed.
            dialog.setPositiveButton((dialog1, which) -> {
                String s = dialog.getTitleString();
                dao.setNoteQuestion(s);
                dao.setNotePrompt(dao.getPrompt());
                showDateTimeDialog(dao, position);
            });
            // Title and content are filled in after show().
            dialog.setTitle(dao.getQuestion());
            dialog.setContent(dao.getPrompt());
        }
    }

    private void sendInputContent(boolean isDevice, String content) {
        // Empty text only shows a toast; otherwise the field is cleared, which through the watcher
        // disables send, before the presenter sends it.
        if (content.length() > 0) {
            binding.etText.setText("");
            mPresenter.chatWithBodyBd(isDevice, content);
        } else {
            ToastUtils.showShort(mContext, getString(R.string.please_enter_content));
        }
    }

    /**
     * Full refresh, then a scroll by 100000 px, a distance meant to reach the bottom of the list.
     */
    private void notifyAdapter(BdChatGptAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
    }

    /**
     * Same as notifyAdapter plus the handler's follow-up scroll 200 ms later, which covers height
     * added after the first scroll.
     */
    private void notifyAdapterDelayScroll(BdChatGptAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
        handler.removeMessages(REFRESH_EVENT_200);
        handler.sendEmptyMessageDelayed(REFRESH_EVENT_200, 200);
    }

    /**
     * Scroll only, with no adapter notify; called from the handler.
     */
    private void notifyAdapter200s(BdChatGptAdapter adapter) {
        if (adapter != null) {
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
    }

    private void notifyAdapterFirst(BdChatGptAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Integer.MAX_VALUE over 1000 ms makes the opening scroll a slow glide to the end.
            binding.mNestedScrollView.smoothScrollBy(0, Integer.MAX_VALUE, 1000);
        }
    }

    /**
     * Refreshes one row and scrolls to the bottom.
     */
    private void notifyAdapter(BdChatGptAdapter adapter, int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
    }

    private void notifyAdapterDelayScroll(BdChatGptAdapter adapter, int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            binding.mNestedScrollView.smoothScrollBy(0, 100000);
        }
        handler.removeMessages(REFRESH_EVENT_200);
        handler.sendEmptyMessageDelayed(REFRESH_EVENT_200, 200);
    }


    /**
     * Refreshes one row without scrolling and pushes the note list to the device, as note edits do
     * not change the end of the list.
     */
    private void notifyAdapterNormalAndSyn(BdChatGptAdapter adapter, int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        mPresenter.syncChatGptMemoToDevice();
    }

    @Override
    public void onRecordingResult(boolean isDevice, String result, int duration) {
        // Recognised text is handed to the record button, which passes it on through onSend.
        binding.btVoice.updateRecordTextToEdittext(result, duration);
    }

    @Override
    public void queryAllChatGptDaoResult(List<ChatGptDao> list) {
        // Replaces all rows with the presenter's full result.
        chatMsgBeans.clear();
        chatMsgBeans.addAll(list);
        notifyAdapter(chatGPTAdapter);
    }

    @Override
    public void updateAllChatGptDaoResult(List<ChatGptDao> list) {
        // Reads the last element of the new list. Same size with the same qid updates the last
        // row's prompt and question; a longer list appends only that last element, so local 4 and
        // new 5 appends new[4]; a shorter list changes nothing but still refreshes the last row.
        ChatGptDao dao = list.get(list.size() - 1);

        if (list.size() == chatMsgBeans.size()) {
            ChatGptDao chatGptDao = chatMsgBeans.get(chatMsgBeans.size() - 1);
            if (chatGptDao.getQid() == dao.getQid()) {
                chatGptDao.setPrompt(dao.getPrompt());
                chatGptDao.setQuestion(dao.getQuestion());
            }
        } else if (list.size() > chatMsgBeans.size()) {
            chatMsgBeans.add(dao);
        }

        notifyAdapterDelayScroll(chatGPTAdapter, chatMsgBeans.size() - 1);
    }

    @Override
    public void resultCheckTodo(List<ChatGptDao> updateQuestions) {
        // Null or empty input leaves the rows and the adapter untouched.
        if (updateQuestions == null || updateQuestions.size() == 0) {
            return;
        }

        for (int i = 0; i < chatMsgBeans.size(); i++) {
            ChatGptDao chatGptDao = chatMsgBeans.get(i);
            for (ChatGptDao bean : updateQuestions) {
                if (bean.getQid() == chatGptDao.getQid()) {
                    // The match is removed from the caller's list so later rows search fewer
                    // items, and the break right after it keeps the for-each iterator from
                    // advancing after the change.
                    updateQuestions.remove(bean);
                    if (bean.getIsNote() != chatGptDao.getIsNote()) {
                        chatGptDao.setIsNote(bean.getIsNote());
                        notifyAdapter(chatGPTAdapter, i);
                    }
                    break;
                }
            }
        }
        notifyAdapter(chatGPTAdapter);
    }

    @Override
    public void newQuestion(ChatGptDao bean) {
        // The new question is appended and the list scrolled twice, so the row shows before its
        // answer arrives.
        chatMsgBeans.add(bean);
        notifyAdapterDelayScroll(chatGPTAdapter);

    }

    @Override
    public void newQuestionResult(ChatGptDao bean) {
        // Finds the row by qid and copies prompt, end flag and reply state; if no qid matches,
        // position stays 0 and row 0 is refreshed.
        int position = 0;
        for (int i = 0; i < chatMsgBeans.size(); i++) {
            ChatGptDao chatGptDao = chatMsgBeans.get(i);
            if (bean.getQid() == chatGptDao.getQid()) {
                chatGptDao.setPrompt(bean.getPrompt());
                chatGptDao.setIsEnded(bean.getIsEnded());
                chatGptDao.setReplyState(bean.getReplyState());
                position = i;
                break;
            }
        }
        int finalPosition = position;
        runOnUiThread(() -> {
            // The refresh runs through runOnUiThread; an ended reply gets the delayed second
            // scroll, a partial one a single scroll.
            if (bean.getIsEnded()) {
                notifyAdapterDelayScroll(chatGPTAdapter, finalPosition);
            } else {
                notifyAdapter(chatGPTAdapter, finalPosition);
            }

        });
    }

    @Override
    public void isChatGpting() {
        // Toast shown while a reply is still being received.
        ToastUtils.showShort(this, getString(R.string.data_currently_being_transmitted));
    }

    @Override
    public void byteDataToPcmFileResult(int status, String pcmPath) {
        UteLog.d("byteDataToPcmFileResult status = " + status + ",filePath = " + pcmPath);
        // Only status 1 sends the written PCM file on to speech-to-text.
        if (status == 1) {
            mPresenter.audio2TextByJsonBd(new File(pcmPath));
        }
    }

    @Override
    protected void onDestroy() {
         super.onDestroy();
    }

    private void showDateTimeDialog(ChatGptDao dao, int position) {
        // A row without a stored time (0) starts the picker at now in seconds, so
        // 1_700_000_000_000 ms becomes 1_700_000_000.
        int time = dao.getNoteTimeStamp();
        if (time == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            time = (int) (currentTimeMillis / 1_000);
        }

        ChatDateTimeDialog.Builder builder = new ChatDateTimeDialog.Builder(this);
        // On confirm the picked time is read from the builder, and the row is marked as a note,
        // stamped, saved, refreshed and synced to the device.
        builder.setConfirmButton((dialog, which) -> {
            dialog.dismiss();
            int finalTimeStamp = builder.getTime();

            dao.setIsNote(true);
            dao.setNoteTime(CalendarUtil.getCalendarAndTime3());
            dao.setNoteTimeStamp(finalTimeStamp);
            UteLog.d("最终保存 = " + new Gson().toJson(chatMsgBeans));
            mPresenter.saveChatGptDao(dao);
            notifyAdapterNormalAndSyn(chatGPTAdapter, position);
        });
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        // initWheelView is called after the dialog is created and shown, to preselect the starting
        // time.
        builder.create().show();
        //默认选中
        builder.initWheelView(1, time);
    }

    private void showNormalTitleDialog(String content) {
        // Single-button notice: confirm only dismisses, and the cancel button is hidden.
        String title = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String oniy = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        NormalTitleDialog normalTitleDialog = new NormalTitleDialog(this);
        normalTitleDialog.show();
        normalTitleDialog.setPositiveButton(oniy, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        normalTitleDialog.setCancelButton(View.GONE, "");
        normalTitleDialog.setTitle(title);
        normalTitleDialog.setComment1(content);
    }
}
