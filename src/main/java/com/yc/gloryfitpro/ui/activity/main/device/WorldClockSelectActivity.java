/*
 * Lists the world-clock regions the user can pick from, with a search box and a letter sidebar,
 * and returns the tapped region to WorldClockActivity as an activity result. init wires the scroll
 * listener, sidebar, overlay and search box, clears the lists, then asks the presenter for
 * regions. queryWorldClockResult fills both the shown list and the full list and rebuilds the
 * letter-to-position map. Search rebuilds the shown list from the full one. A floating overlay
 * shows the current letter, and one shared runnable hides it one second after the last scroll or
 * sidebar touch.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.WorldClockInfoBean;
import com.yc.gloryfitpro.databinding.ActivityWorldClockSelectBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WorldClockSelectModelImpl;
import com.yc.gloryfitpro.presenter.main.device.WorldClockSelectPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.WorldClockSelectAdapter;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.WorldClockSelectView;
import com.yc.gloryfitpro.ui.widget.SwitchCityLetterListView;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class WorldClockSelectActivity extends BaseActivity<ActivityWorldClockSelectBinding, WorldClockSelectPresenter> implements WorldClockSelectView {
    private WorldClockSelectAdapter mAdapter;
    /**
     * The list the adapter shows and that item clicks index into; it holds either the full set or
     * the current search matches.
     */
    private List<WorldClockInfoBean> regionLists = new ArrayList<>();
    /**
     * Full, unfiltered set of regions; the source for every search and for restoring the list when
     * the search box is cleared.
     */
    private List<WorldClockInfoBean> allRegionLists = new ArrayList<>();
    private Context mContext;
    private TextView overlay;
    private OverlayThread overlayThread;
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    /**
     * Starts from the string array resource and is replaced by the letters found in the loaded
     * data, when there are any.
     */
    private String[] letters = StringUtil.getInstance().getStringArray(R.array.letter_contacts);//分组字母，比如：A,B,C等
    /**
     * Set true in initOverlay; until then onScrolled does not touch the overlay.
     */
    private boolean mReadyOverlay = false;
    /**
     * Set true by scroll states and false by a sidebar touch, so the scroll events caused by
     * scrollToPosition do not overwrite the letter the user touched.
     */
    private boolean isScroll = false;
    public static final String SELECT_RESULT_REGION = "select_result_region";
    private LinearLayoutManager linearLayoutManager;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init() {
        // The application context is used for the adapter and the layout manager.
        mContext = getApplicationContext();
        addClickListener(R.id.back);
        binding.mRecyclerView.addOnScrollListener(new MyRecyclerViewOnScrollListener());

        binding.MyLetterListView01.setLetter(letters);
        binding.MyLetterListView01.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<>();
        overlayThread = new OverlayThread();
        initOverlay();
        initEditSearch();

        mAdapter = new WorldClockSelectAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setAdapter(mAdapter);
        // The position indexes regionLists, so after a search it picks the matching entry that is
        // actually shown. Result code 1000 is returned; the caller does not check it.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(WorldClockSelectActivity.this, WorldClockActivity.class);
            intent.putExtra(SELECT_RESULT_REGION, regionLists.get(position));
            setResult(1000, intent);
            finish();
        });

        // The list starts empty until the presenter's result arrives through
        // queryWorldClockResult.
        initRegionSource();
        mPresenter.getWorldClockSource(this);


    }

    @Override
    public WorldClockSelectPresenter getPresenter() {
        return new WorldClockSelectPresenter(new WorldClockSelectModelImpl(), this);
    }

    /**
     * 获取数据
     */
    private void initRegionSource() {
        regionLists.clear();
        allRegionLists.clear();
        mAdapter.notifyData(regionLists);
        initAlphaIndexer(regionLists);
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", this);
    }

    /**
     * 搜索框
     */
    private void initEditSearch() {
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UteLog.d("onTextChanged " + s.toString());
                // Non-empty text filters the full set; empty text restores it. In both cases the
                // adapter is then redrawn from regionLists.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchFilterContactsLists(s.toString());
                } else {
                    regionLists.clear();
                    regionLists.addAll(allRegionLists);
                }

                mAdapter.notifyData(regionLists);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Region names are matched case-sensitively, pinyin case-insensitively, so key "bei" matches
     * pinyin "BEIJING". The contains check skips an entry already added by the name test.
     */
    private void searchFilterContactsLists(String keys) {
        regionLists.clear();
        for (WorldClockInfoBean info : allRegionLists) {
            if (!TextUtils.isEmpty(info.getRegionName())) {
                if (info.getRegionName().contains(keys) && !regionLists.contains(info)) {
                    regionLists.add(info);
                }
            }

            if (!TextUtils.isEmpty(info.getPinYin())) {
                if (info.getPinYin().toUpperCase().contains(keys.toUpperCase()) && !regionLists.contains(info)) {
                    regionLists.add(info);
                }
            }
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void queryWorldClockResult(List<WorldClockInfoBean> lists) {
        // Both lists are cleared and filled from the same result; a null result leaves both empty.
        regionLists.clear();
        allRegionLists.clear();

        if (lists != null) {
            regionLists.addAll(lists);
            allRegionLists.addAll(lists);
        }

        mAdapter.notifyData(regionLists);
        //重新填充用于存放存在的汉语拼音首字母和与之对应的列表位置
        initAlphaIndexer(regionLists);
    }

    /**
     * 悬浮指示器初始化
     */
    private void initOverlay() {
        mReadyOverlay = true;
        overlay = binding.tvRollTxt;
    }

    /**
     * 初始化用于存放存在的汉语拼音首字母和与之对应的列表位置
     *
     * @param list
     */
    @SuppressLint("DefaultLocale")
    private void initAlphaIndexer(List<WorldClockInfoBean> list) {
        // Walks the list in order and records the position where an item's first letter differs
        // from the previous item's. Example: pinyins "AOMEN", "BALI", "BEIJING" give A→0 and B→1,
        // with sections [A, B].
        alphaIndexer = new HashMap<>();
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 当前汉语拼音首字母
            String currentAlpha = getAlpha(list.get(i).getPinYin());
            // 上一个汉语拼音首字母，如果不存在为“ ”
            String previousAlpha = i - 1 >= 0 ? getAlpha(list.get(i - 1).getPinYin()) : " ";
            if (!previousAlpha.equals(currentAlpha)) {
                currentAlpha = getAlpha(list.get(i).getPinYin());
                alphaIndexer.put(currentAlpha, i);
                sections.add(currentAlpha);
            }
        }
        // With an empty list no sections are found, so the sidebar keeps its current letters.
        if (sections.size() > 0) {
            letters = sections.toArray(new String[sections.size()]);
        }

        binding.MyLetterListView01.setLetter(letters);
    }

    /***
     * 获取汉字拼音方法
     *
     * @param text
     * @return 汉字转换为拼音，其他字符不转换；结果为空或首字符不是字母时返回“~”
     */
    private String getPinYin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "~";
        }
        StringBuilder pinyinStr = new StringBuilder();
        char[] newChar = text.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char c : newChar) {
            if (c > 128) {
                try {
                    pinyinStr.append(PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pinyinStr.append(c);
            }
        }
        String pinyin = pinyinStr.toString();
        if (!TextUtils.isEmpty(pinyin)) {
            char a = pinyin.charAt(0);
            if (a >= 'A' && a <= 'Z' || a >= 'a' && a <= 'z') {
                return pinyinStr.toString();
            } else {
                return "~";
            }
        } else {
            return "~";
        }

    }

    /**
     * 获取汉语拼音首字母
     *
     * @return
     */
    public String getAlpha(String name) {
        // Returns the upper-cased first character of the trimmed text, or "#" for null, blank or
        // non-letter input. Example: " beijing" gives "B", "~" gives "#".
        if (name == null) {
            return "#";
        }

        if (name.trim().length() == 0) {
            return "#";
        }

        char c = name.trim().substring(0, 1).charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            return "#";
        }
    }

    /**
     * 滚动条
     */
    private class MyRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle and settling both re-enable overlay updates in onScrolled.
            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                isScroll = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (!isScroll) {
                return;
            }

            if (!mReadyOverlay) {
                return;
            }

            // Returns -1 when no item is fully visible; the bounds check below filters that case
            // out.
            int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (position < regionLists.size() && position >= 0) {
                WorldClockInfoBean info = regionLists.get(position);
                String pinYin = info.getPinYin();

                //地名大写
                String P = getAlpha(pinYin);
                overlay.setText(P);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide before re-posting restarts the one-second timer, so
                // the overlay stays visible while scrolling continues.
                mHandler.removeCallbacks(overlayThread);
                //延迟一秒后执行，让overlay为不可见
                mHandler.postDelayed(overlayThread, 1000);
            }

        }
    }

    //设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            // Posted on mHandler, so it runs on the main looper and can change the view.
            overlay.setVisibility(View.GONE);
        }

    }

    /**
     * 字母索引触摸监听
     */
    private class LetterListViewListener implements SwitchCityLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Clearing the flag keeps the following scroll callbacks from replacing the touched
            // letter in the overlay.
            isScroll = false;
            // Letters with no region in the data are ignored.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                binding.mRecyclerView.scrollToPosition(position);

                overlay.setText(s);

                overlay.setVisibility(View.VISIBLE);

                mHandler.removeCallbacks(overlayThread);
                //延迟一秒后执行，让overlay为不可见
                mHandler.postDelayed(overlayThread, 1000);
            }
        }
    }
}
