/*
 * Translator screen: the user types or dictates text, picks source and target languages,
 * translates through the presenter, plays either side as speech, copies it, and browses or clears
 * saved history. Language choice goes through AITransLanTypeActivity via resultLauncher. For
 * dictation, TranslateVoiceDialog records audio and the file goes to the presenter for speech
 * recognition; a recognised phrase is translated at once. fromLan and toLan hold the current pair
 * and are read by every translate, play and recognition call. Every presenter callback except the
 * list form of showHistory wraps its UI work in runOnUiThread.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusTranslate;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.databinding.ActivityAiTranslationBinding;
import com.yc.gloryfitpro.entity.device.TransLanTypeData;
import com.yc.gloryfitpro.listener.DefaultTextWatcher;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.AITranslateModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AITranslatePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AITransLanHistoryAdapter;
import com.yc.gloryfitpro.ui.customview.home.RecordButton;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.TranslateVoiceDialog;
import com.yc.gloryfitpro.ui.view.main.device.AITranslateView;
import com.yc.gloryfitpro.utils.EventTimer;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.gptapi.translate.TransUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AITranslateActivity extends BaseActivity<ActivityAiTranslationBinding, AITranslatePresenter> implements AITranslateView{
    /**
     * Language codes for the current pair, starting as zh to en. They are swapped by the switch
     * button, replaced by a picker result, or restored from a history row, and each change is
     * redrawn through showLangView.
     */
    private String fromLan="zh";
    private String toLan="en";
    /**
     * Registered in init; the AndroidX result API needs registration before the activity reaches
     * STARTED, and toEditRecord relies on it being set.
     */
    private ActivityResultLauncher<Intent> resultLauncher=null;
    private AITransLanHistoryAdapter historyAdapter;
    /**
     * Backing list shared with historyAdapter. It is changed in place (clear and addAll, or add at
     * index 0), so the adapter keeps seeing the same reference.
     */
    private List<AITranslateDao> daoList=new ArrayList<>();
    /**
     * Kept so onRecordingResult can dismiss the dictation dialog once recognition returns.
     */
    private TranslateVoiceDialog voiceDialog;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.llOriginal, R.id.ivLanSwitch,
                R.id.llToTrans, R.id.ivOriginalPlay, R.id.ivOriginalDelete,
                R.id.ivOriginalCopy, R.id.ivOriginalVoice, R.id.ivAlreadyPlay,
                R.id.ivAlreadyCopy, R.id.ivDeleteHis,R.id.ivStartTrans
        });
        addKeyFinishListener();
        initActivityResult();
        initRecycleView();
        showLangView();
        // Fills the history list on open; results come back through showHistory.
        mPresenter.getTransHistory();
    }

    private void initRecycleView(){
        historyAdapter=new AITransLanHistoryAdapter(daoList,this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvTransLanHis.setLayoutManager(layoutManager);
        binding.rvTransLanHis.setAdapter(historyAdapter);
        // Tapping a history row restores its input, result and language pair, shows the result
        // panel, and scrolls the page back to the top.
        historyAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            AITranslateDao dao=daoList.get(i);
            binding.etOriginalTranslation.setText(dao.getNeedTranslate());
            binding.tvAlreadyTranslation.setText(dao.getResultTranslate());
            binding.clTransResult.setVisibility(View.VISIBLE);
            fromLan=dao.getFromLan();
            toLan=dao.getToLan();
            showLangView();
            binding.mNestedScrollView.smoothScrollTo(0,0);
        });
    }

    private void showLangView(){
        binding.tvOriginalLan.setText(TransUtils.getStringByType(fromLan));
        binding.tvToLan.setText(TransUtils.getStringByType(toLan));
    }
    private void initActivityResult(){
        resultLauncher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            UteLog.d("AITranslateActivity result.getResultCode = " + result.getResultCode());
            // Only the picker's TRANS_TYPE code carries data. Leaving the picker by back or the
            // finish button returns no data, so the pair stays as it was.
            if (result.getResultCode() == AITransLanTypeActivity.TRANS_TYPE) {
                TransLanTypeData bean = (TransLanTypeData) result.getData().getSerializableExtra(AITransLanTypeActivity.TRANS_BEAN);
                fromLan=bean.getFromLan();
                toLan=bean.getToLan();
                showLangView();
            }
        });
    }

    private void addKeyFinishListener(){
        // Swaps the input icons: empty input shows only the microphone, and any text shows play,
        // delete and copy instead.
        binding.etOriginalTranslation.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    binding.ivOriginalPlay.setVisibility(View.GONE);
                    binding.ivOriginalDelete.setVisibility(View.GONE);
                    binding.ivOriginalCopy.setVisibility(View.GONE);
                    binding.ivOriginalVoice.setVisibility(View.VISIBLE);
                }else{
                    binding.ivOriginalPlay.setVisibility(View.VISIBLE);
                    binding.ivOriginalDelete.setVisibility(View.VISIBLE);
                    binding.ivOriginalCopy.setVisibility(View.VISIBLE);
                    binding.ivOriginalVoice.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * isFrom tells the picker which side to edit, and the current pair goes along so the picker
     * can mark one row selected and disable the other side's language.
     */
    private void toEditRecord(boolean isFrom){
        TransLanTypeData data=new TransLanTypeData(fromLan,toLan,isFrom);
        Intent intent = new Intent(AITranslateActivity.this, AITransLanTypeActivity.class);
        intent.putExtra(AITransLanTypeActivity.TRANS_BEAN,data);
        resultLauncher.launch(intent);
    }

    @Override
    public AITranslatePresenter getPresenter() {
        return new AITranslatePresenter(new AITranslateModelImpl(),this);
    }

    @Override
    public void onClick(View view){
        // Every button in this handler is skipped when EventTimer.timerNotTimeMillis(1000) returns
        // true.
        if(EventTimer.timerNotTimeMillis(1000)){
            return;
        }
        if(view.getId()==R.id.back){
            finish();
        }else if(view.getId()==R.id.ivLanSwitch){
            // The animation plays and the two codes swap, for example zh to en becomes en to zh.
            // The texts already on screen are not swapped.
            switchView();
            String fromTemp=fromLan;
            fromLan=toLan;
            toLan=fromTemp;
            showLangView();
        }else if(view.getId()==R.id.ivStartTrans){
            // Only one request runs at a time; a tap during a running translation shows a toast
            // and sends nothing.
            if(mPresenter.isTranslating()){
                ToastUtils.showShort(this,getString(R.string.now_is_translate));
                return;
            }
            String text=binding.etOriginalTranslation.getText().toString();
            // Empty input is skipped, and so is a request whose pair and text match the last one.
            // Otherwise the old result is cleared before the new request starts.
            if(!TextUtils.isEmpty(text)&&!mPresenter.isLastSame(fromLan,toLan,text)){
                binding.tvAlreadyTranslation.setText("");
                mPresenter.translate(fromLan,toLan,text);
            }
        }else if(view.getId()==R.id.llOriginal){
            //选择源语言
            toEditRecord(true);
        }else if(view.getId()==R.id.llToTrans){
            //选择译为语言
            toEditRecord(false);
        }else if(view.getId()==R.id.ivOriginalPlay){
            //播放原始语言
            playFromText();
        }else if(view.getId()==R.id.ivOriginalDelete){
            //删除原始语言
            binding.etOriginalTranslation.setText("");
            // Clearing the input also clears the translation, so the result never belongs to text
            // that is gone.
            binding.tvAlreadyTranslation.setText("");
        }else if(view.getId()==R.id.ivOriginalCopy){
            //复制原始语言
            copyText(binding.etOriginalTranslation.getText().toString());
            ToastUtils.showShort(mContext,getString(R.string.tmall_Tip_8));
        }else if(view.getId()==R.id.ivOriginalVoice){
            //原始语言转文字
            checkAndShowVoiceDialog();
        }else if(view.getId()==R.id.ivAlreadyPlay){
            //播放翻译语言
            playToText();
        }else if(view.getId()==R.id.ivAlreadyCopy){
            copyText(binding.tvAlreadyTranslation.getText().toString());
            ToastUtils.showShort(mContext,getString(R.string.tmall_Tip_8));
        }else if(view.getId()==R.id.ivDeleteHis){
            showNormalTitleDialog();
        }
    }

    private void switchView(){
        Animation animation=AnimationUtils.loadAnimation(this,R.anim.trans_switch);
        binding.ivLanSwitch.startAnimation(animation);
    }

    private void playFromText(){
        String text=binding.etOriginalTranslation.getText().toString();
        // The isPlaying check blocks a second playback of the same side; voiceResult(true) later
        // calls endPlay on this icon.
        if(!binding.ivOriginalPlay.isPlaying()&&!TextUtils.isEmpty(text)){
            binding.ivOriginalPlay.startPlaying();
            mPresenter.aiText2Audio(true, text,fromLan);
        }

    }

    private void playToText(){
        String text=binding.tvAlreadyTranslation.getText().toString();
        // The translated side is spoken in toLan, and voiceResult(false) resets this icon
        // afterwards.
        if(!binding.ivAlreadyPlay.isPlaying()&&!TextUtils.isEmpty(text)){
            binding.ivAlreadyPlay.startPlaying();
            mPresenter.aiText2Audio(false, text, toLan);
        }

    }

    private void checkAndShowVoiceDialog() {
        // Without microphone permission the user is asked first; with it, recording starts at
        // once.
        if (!UtePermissionsUtils.getInstance().checkPermissionRecordAudio(this)) {
            showPermissionDialog();
        } else {
            showVoiceDialog();
        }
    }

    private void showPermissionDialog() {
        String dialogMsg = getString(R.string.txt_open_microphone_permission);
        NoTitleDoubleDialog mPermissionDialog = new NoTitleDoubleDialog(this);
        mPermissionDialog.show();
        mPermissionDialog.setPositiveButton(getString(R.string.txt_confirm), (dialogInterface, i) -> {
            String[] per = new String[1];
            per[0] = UtePermissionsUtils.getRecordAudioPermissions();
            RxPermissions rxPermission = new RxPermissions(this);
            // The dictation dialog opens only when the request is granted; a denial does nothing
            // further.
            rxPermission.request(per).subscribe(aBoolean -> {
                if (aBoolean) {
                    showVoiceDialog();
                }
            });
            dialogInterface.dismiss();
        });

        mPermissionDialog.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());

        mPermissionDialog.setComment1(dialogMsg);
    }

    private void showVoiceDialog(){
        TranslateVoiceDialog.Builder builder;
        builder = new TranslateVoiceDialog.Builder(this);
        // A new dialog is built on each call and kept in voiceDialog so onRecordingResult can
        // close it.
        voiceDialog=builder.create();


        builder.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(boolean isRecordingTooShort, String audioPath, int recordTime) {
                UteLog.d("录制完成 audioPath = " + audioPath);
                File file=new File(audioPath);
                // The recorded file is recognised in the phone-side language mapped from fromLan,
                // because dictation fills the source box.
                mPresenter.audio2TextByJsonBd(file,TransUtils.getPhoneLanByType(fromLan));
            }

            @Override
            public void onSend(boolean isRecordingTooShort, String audioPath) {

            }
        });

        voiceDialog.show();
        builder.startRecording();
    }

    private void showNormalTitleDialog() {
        String dialogMsg = getString(R.string.clear_trans_history);
        String title = getString(R.string.txt_tip);
        String positiveMsgValue = getString(R.string.txt_confirm);
        NormalTitleDialog normalTitleDialog = new NormalTitleDialog(this);

        normalTitleDialog.show();
        normalTitleDialog.setPositiveButton(positiveMsgValue, (dialogInterface, i) -> {
            ((AITranslatePresenter) mPresenter).clearHistory();
            dialogInterface.dismiss();
        });

        normalTitleDialog.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        normalTitleDialog.setTitle(title);
        normalTitleDialog.setComment1(dialogMsg);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusTranslate(EventBusTranslate event) {
        UteLog.e("AIWatchActivity", "onEventBusTranslate event = " + new Gson().toJson(event));
        // Any EventBusTranslate event reloads the whole history. Delivery is on the main thread,
        // so showHistory(list) can update the adapter without runOnUiThread.
        mPresenter.getTransHistory();
    }

    @Override
    public void newTransResult(AITranslateDao dao) {
        runOnUiThread(()->{
            String afterTrans=dao.getResultTranslate();
            binding.clTransResult.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(afterTrans)){
                binding.tvAlreadyTranslation.setText(afterTrans);
            }else{
                binding.tvAlreadyTranslation.setText("");
            }
        });
    }

    @Override
    public void showHistory(List<AITranslateDao> daoList) {
        // Contents are replaced in place rather than reassigned, because historyAdapter holds this
        // list object.
        this.daoList.clear();
        this.daoList.addAll(daoList);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHistory(AITranslateDao dao) {
        runOnUiThread(()->{
            // A new entry goes to index 0, so the newest translation is listed first.
            daoList.add(0,dao);
            historyAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onRecordingResult(String result, int ttsRecognitionResult) {
        runOnUiThread(()->{
            if(voiceDialog!=null&&voiceDialog.isShowing()){
                voiceDialog.dismiss();
            }
            // 1 means recognition succeeded
            if (ttsRecognitionResult == 1 && !TextUtils.isEmpty(result)) {
                // A recognised phrase is put in the input and translated straight away with the
                // current pair. A failed or empty recognition shows a toast instead.
                binding.etOriginalTranslation.setText(result);
                mPresenter.translate(fromLan,toLan,result);
            } else {
                ToastUtils.showShort(AITranslateActivity.this, getString(R.string.voice_enter_error));
            }
        });
    }

    @Override
    public void startTranslate() {
        runOnUiThread(()->{
            // The translate button is hidden while a request runs and shown again by
            // translateSuccess or translateFailed.
            binding.ivStartTrans.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void translateSuccess() {
        runOnUiThread(()->{
            binding.ivStartTrans.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void translateFailed() {
        runOnUiThread(()->{
            binding.ivStartTrans.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void voiceResult(boolean original) {
        // original picks which play icon to reset: true for the source text and false for the
        // translation.
        runOnUiThread(()->{
            if(original){
                binding.ivOriginalPlay.endPlay();
            }else{
                binding.ivAlreadyPlay.endPlay();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both play views get their own onDestroy before the activity's teardown.
        binding.ivOriginalPlay.onDestroy();
        binding.ivAlreadyPlay.onDestroy();
        super.onDestroy();
    }

    /**
     * Copies the text to the system clipboard as plain text under the label "text"; the callers
     * show the confirmation toast.
     */
    private void copyText(String text){
        //获取剪贴板管理器
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", text);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
    }
}
