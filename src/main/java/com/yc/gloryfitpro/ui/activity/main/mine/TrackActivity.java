/*
 * Lists the sport records flagged as tracks and lets the user open, remove or import them. Each
 * onResume asks the presenter for all tracks, and the TrackView callback queryAllTracksDataSuccess
 * replaces sportDataDaoList and refreshes the adapter and empty-state view through updateUI.
 * Swiping a row shows a delete button that clears the record's track flag, saves it and reloads
 * the list synchronously with queryAllTracksData2. Tapping a row opens TrackDetailActivity with
 * the record's sport type and start date. Importing opens the system document picker, copies a
 * GPX-looking pick into a cache temp file, hands it to the presenter and then deletes the copy.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivityTrackBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrackModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.TrackPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.mine.TracksRecyclerAdapter;
import com.yc.gloryfitpro.ui.view.main.mime.TrackView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrackActivity extends BaseActivity<ActivityTrackBinding, TrackPresenter> implements TrackView {

    private String TAG = "TrackActivity--";
    /**
     * The list that the adapter and both click listeners index by position; it is reassigned on
     * every query, so the new reference is always pushed to the adapter through notifyData.
     */
    private List<SportDataDao> sportDataDaoList;
    private TracksRecyclerAdapter mTracksRecyclerAdapter;
    /**
     * Matched in onActivityResult to tell the picker's result apart from other results.
     */
    private int REQUEST_CODE_PICK_FILE = 101;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.importTrack) {
            onFilePick();
        }
    }

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.importTrack});
        // Starts empty so the adapter and listeners have a non-null list before the first query
        // result arrives.
        sportDataDaoList = new ArrayList<>();
        //分割线
        Rect rect = new Rect();
        // Each row gets 15dp of spacing on its left, right and bottom, converted to pixels.
        rect.left = DensityUtil.dip2px(15);
        rect.right = DensityUtil.dip2px(15);
        rect.bottom = DensityUtil.dip2px(15);
        SpaceItemDecoration spaces = new SpaceItemDecoration(rect);
        binding.mRecyclerView.addItemDecoration(spaces);

        mTracksRecyclerAdapter = new TracksRecyclerAdapter(sportDataDaoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        // Drag is off, so the swipe menu and the tap are the only row gestures.
        binding.mRecyclerView.setLongPressDragEnabled(false);
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mTracksRecyclerAdapter);
    }

    /**
     * Builds one delete button per row, as wide as the titleHeight dimension, with a transparent
     * background and the delete icon.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);

        SwipeMenuItem delete = new SwipeMenuItem(this)
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(width)
                .setHeight(-1);

        // For right-to-left layouts the button goes in the left menu so it stays at the trailing
        // edge; the menu click listener deletes for either side.
        boolean isRtl = LanguageUtils.getInstance().isRtl(getApplicationContext());
        if (isRtl) {
            leftMenu.addMenuItem(delete);
        } else {
            rightMenu.addMenuItem(delete);
        }

    };

    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        // The menu is closed before the row is removed, so the swipe state is not left open on a
        // row that is about to disappear.
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        menuBridge.getPosition();
        // -1 为左侧菜单，1 为右侧菜单
        if (direction == -1 || direction == 1) {
            deleteTracksAndInitView(sportDataDaoList.get(position));
        }
    };

    /**
     * The record is not erased; its track flag is cleared and saved, so the reload leaves it out
     * of the track list.
     */
    private void deleteTracksAndInitView(SportDataDao sportDataDao) {
        sportDataDao.setIsTracks(false);
        mPresenter.saveNewTracks(sportDataDao);
        // Unlike onResume, this reloads with a call that returns the list directly, so updateUI
        // runs right after the save without waiting for a callback.
        sportDataDaoList = mPresenter.queryAllTracksData2();
        UteLog.i(TAG,"删除完成后 查询 ="+new Gson().toJson(sportDataDaoList));
        updateUI();
    }

    private OnItemClickListener mOnItemClickListener = (view, position) -> {
        // Guards against a position past the end, for example a tap that arrives after the list
        // has been replaced by a shorter one.
        if (sportDataDaoList.size() > position) {
            int sportsType = sportDataDaoList.get(position).getSportsType();
            String startDate = sportDataDaoList.get(position).getStartDate();
            Intent intent = new Intent(this, TrackDetailActivity.class);
            // These two keys are read back in TrackDetailActivity.init, which looks the record up
            // by sport type and date.
            intent.putExtra("key_sport_type",sportsType);
            intent.putExtra("key_sport_date",startDate);
            startActivity(intent);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        UteLog.i(TAG, "onResume");
        // Reloading on every resume picks up changes made in the detail or edit screens when the
        // user comes back.
        mPresenter.queryAllTracksData();
    }

    @Override
    public TrackPresenter getPresenter() {
        return new TrackPresenter(new TrackModelImpl(), this);
    }

    @Override
    public void queryAllTracksDataSuccess(List<SportDataDao> sportDataDaoList) {
        UteLog.i(TAG, "queryAllTracksDataSuccess =" + new Gson().toJson(sportDataDaoList));
        this.sportDataDaoList = sportDataDaoList;
        updateUI();
    }

    @Override
    public void trackIsExist() {
        ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.track_is_exist));
    }

    /**
     * Shows the rlNoData view only when the list is empty, for example after the last track is
     * deleted.
     */
    private void updateUI() {
        mTracksRecyclerAdapter.notifyData(sportDataDaoList);
        if (sportDataDaoList.isEmpty()) {
            binding.rlNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 启动系统文件选择器
     */
    private void onFilePick() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits choices to documents that can be opened as a stream, which
        // createTempFileFromUri relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Because every type is selectable, the GPX check happens only after a file is picked, in
        // onActivityResult.
        intent.setType("*/*"); // 允许所有类型文件被选择

        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through with no action.
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // The URI path is checked for the text "gpx", or else the provider's display name
                // for a ".gpx" extension; the file content itself is not checked here.
                if (uri != null && ((!TextUtils.isEmpty(uri.getPath()) && uri.getPath().contains("gpx"))
                        || isGpxDisplayName(uri))) {
                    // The picker returns a content URI while the presenter takes a File, so the
                    // content is copied into the cache first.
                    File tempFile = createTempFileFromUri(uri);
                    mPresenter.saveGpxFileToLocal(tempFile);
                    // The copy is deleted as soon as saveGpxFileToLocal returns, so that call must
                    // finish reading the file before returning.
                    if (tempFile != null && tempFile.exists()){
                        tempFile.delete();
                    }
                } else {
                    ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.format_error));
                }
            }
        }
    }


    /**
     * Returns true if the provider's display name for the URI ends with ".gpx".
     */
    private boolean isGpxDisplayName(Uri uri) {
        // Asks the content provider for the document's display name; try-with-resources closes the
        // cursor on every path.
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // A null cursor or an empty result falls through and returns false.
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                // Lowercasing with Locale.ROOT makes "Walk.GPX" match, while "walk.gpx.txt" does
                // not.
                return name != null && name.toLowerCase(Locale.ROOT).endsWith(".gpx");
            }
        }
        return false;
    }

    private File createTempFileFromUri(Uri uri) {
        try {
            // 创建一个临时文件
            File tempFile = File.createTempFile(
                    "gpx_",  // 前缀
                    ".tmp",  // 后缀
                    getCacheDir()
            );

            // 将 URI 的内容复制到临时文件
            try (InputStream is = getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(tempFile)) {

                // Copies the stream in 4096-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[4096];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
            }

            return tempFile;

        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException while creating or copying gives null, which the caller passes to the
            // presenter as is.
            return null;
        }
    }
}
