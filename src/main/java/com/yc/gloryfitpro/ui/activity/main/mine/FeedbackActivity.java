/*
 * Collects a feedback report and submits it through FeedbackPresenter. The problem type comes back
 * from FeedbackTypeActivity through mTypeLauncher. Pictures come from the system picker through
 * mPictureLauncher; each is decoded at reduced size and written to the external cache as a JPEG.
 * It is then held in mPictureList, whose order matches the four slot views. submit checks the
 * form, builds a FeedbackWriteInfo and hands it to the presenter. The presenter reports back
 * through showLoading, dismissLoading and submitFeedbackResult, and isSubmitting blocks a second
 * submit until that result arrives.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.FeedbackWriteInfo;
import com.yc.gloryfitpro.databinding.ActivityFeedbackBinding;
import com.yc.gloryfitpro.databinding.ActivityFeedbackSuccessBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.FeedbackModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.FeedbackPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.mime.FeedbackView;
import com.yc.gloryfitpro.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面: problem type (picked on FeedbackTypeActivity), description, up to four pictures,
 * contact and whether to send the app log. FeedbackPresenter uploads the log and pictures and
 * posts the record; on success the screen turns into the thank-you page.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter> implements FeedbackView {
    private static final String TAG = "FeedbackActivity";
    /**
     * Matches the length of the three slot arrays built in init.
     */
    private static final int MAX_PICTURE = 4;
    /** Longest side of a picture copied for upload. */
    private static final int MAX_PICTURE_SIDE = 1280;

    /**
     * Entry i is shown in slot i, so removing an entry shifts the later pictures down one slot.
     */
    private final List<FeedbackWriteInfo.ProblemPicBean> mPictureList = new ArrayList<>();
    /**
     * The three slot arrays run in parallel: the same index is the same slot.
     */
    private ImageView[] mPics;
    private ImageView[] mPicDeletes;
    private FrameLayout[] mPicFrames;
    /** The layout's picture for an empty slot, put back when a picture is removed. */
    private Drawable mAddPictureDrawable;
    /**
     * The three type fields stay empty until a type comes back; an empty mFirstClass blocks
     * submit.
     */
    private String mFirstClass = "";
    private String mSecondClass = "";
    private String mTypeValue = "";
    /**
     * Set just before the presenter call and cleared in submitFeedbackResult.
     */
    private boolean isSubmitting = false;

    private ActivityResultLauncher<Intent> mTypeLauncher;
    private ActivityResultLauncher<String> mPictureLauncher;

    @Override
    public void init() {
        mPics = new ImageView[]{binding.pic1, binding.pic2, binding.pic3, binding.pic4};
        mPicDeletes = new ImageView[]{binding.picDelete1, binding.picDelete2, binding.picDelete3, binding.picDelete4};
        mPicFrames = new FrameLayout[]{binding.fl1, binding.fl2, binding.fl3, binding.fl4};
        // Captured before any picture is set, so this is the layout's own add-picture image.
        mAddPictureDrawable = binding.pic1.getDrawable();
        addClickListener(R.id.back, R.id.cl_select_feedback_type, R.id.submit_feedback, R.id.ll_privacy_policy,
                R.id.pic_1, R.id.pic_2, R.id.pic_3, R.id.pic_4,
                R.id.pic_delete_1, R.id.pic_delete_2, R.id.pic_delete_3, R.id.pic_delete_4);
        binding.clFeedbackProgress.setVisibility(View.GONE);
        binding.tvRequiredProblemType.setVisibility(View.GONE);
        // The AndroidX result API requires launchers to be registered before the activity is
        // started, which is why this happens in init and not on click.
        registerLaunchers();
        // With no pictures, slot 1 shows the add image and the other slots are hidden.
        refreshPictures();
    }

    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter(new FeedbackModelImpl(), this);
    }

    private void registerLaunchers() {
        // FeedbackTypeActivity answers with its own RESULT code and the two class codes.
        mTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Any other result code, or missing data, keeps the previous selection.
            if (result.getResultCode() == FeedbackTypeActivity.RESULT && data != null) {
                mFirstClass = data.getStringExtra(FeedbackTypeActivity.FEEDBACK_TYPE_F);
                mSecondClass = data.getStringExtra(FeedbackTypeActivity.FEEDBACK_TYPE_C);
                mTypeValue = data.getStringExtra(FeedbackTypeActivity.FEEDBACK_TYPE);
                binding.tvSelectQuestionType.setText(mTypeValue);
                binding.tvRequiredProblemType.setVisibility(View.GONE);
            }
        });
        mPictureLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // The uri is null when the picker is closed without choosing anything.
            if (uri != null) {
                addPicture(uri);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.cl_select_feedback_type) {
            mTypeLauncher.launch(new Intent(this, FeedbackTypeActivity.class));
        } else if (id == R.id.ll_privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (id == R.id.submit_feedback) {
            submit();
        } else {
            // Finds the slot of the tapped view. For example, with two pictures set, tapping pic_3
            // (i = 2) opens the picker, while tapping pic_1 does nothing.
            for (int i = 0; i < MAX_PICTURE; i++) {
                if (id == mPics[i].getId()) {
                    // Only the first empty slot picks a picture; filled slots do nothing.
                    if (i == mPictureList.size()) {
                        mPictureLauncher.launch("image/*");
                    }
                    return;
                }
                if (id == mPicDeletes[i].getId()) {
                    if (i < mPictureList.size()) {
                        // For example, removing index 0 of three pictures moves the other two into
                        // slots 0 and 1, turns slot 2 into the add slot and hides slot 3.
                        mPictureList.remove(i);
                        refreshPictures();
                    }
                    return;
                }
            }
        }
    }

    /**
     * The filled slots, then one empty slot to add to while fewer than four are set; the rest
     * hidden.
     */
    private void refreshPictures() {
        // With four pictures every slot is filled and no add slot is shown; with zero, only slot 1
        // is visible.
        for (int i = 0; i < MAX_PICTURE; i++) {
            if (i < mPictureList.size()) {
                mPicFrames[i].setVisibility(View.VISIBLE);
                mPics[i].setImageBitmap(mPictureList.get(i).getBitmap());
                mPicDeletes[i].setVisibility(View.VISIBLE);
            } else if (i == mPictureList.size()) {
                mPicFrames[i].setVisibility(View.VISIBLE);
                mPics[i].setImageDrawable(mAddPictureDrawable);
                mPicDeletes[i].setVisibility(View.GONE);
            } else {
                mPicFrames[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the picked picture, scaled down, into the cache as a JPEG file, since the upload
     * takes a file path.
     */
    private void addPicture(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the full-size picture is never loaded
            // into memory.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_PICTURE_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            // The stream is opened again because the first pass has already consumed the first
            // one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A uri that is not an image decodes to null and is skipped, with nothing added.
            if (bitmap == null) {
                UteLog.e(TAG, "addPicture, not a picture: " + uri);
                return;
            }
            File dir = new File(getExternalCacheDir(), "feedback");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file is named after the current time in milliseconds, so each picked picture
            // gets its own file.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            FeedbackWriteInfo.ProblemPicBean bean = new FeedbackWriteInfo.ProblemPicBean();
            // The bitmap is kept for the slot preview and the path for the upload.
            bean.setBitmap(bitmap);
            bean.setPath(file.getAbsolutePath());
            mPictureList.add(bean);
            refreshPictures();
        } catch (IOException | SecurityException e) {
            UteLog.e(TAG, "addPicture failed: " + e);
        }
    }

    private void submit() {
        if (isSubmitting) {
            return;
        }
        // The checks run in this order: type, content, network. The first failure shows its
        // message and stops the submit.
        if (TextUtils.isEmpty(mFirstClass)) {
            binding.tvRequiredProblemType.setVisibility(View.VISIBLE);
            return;
        }
        String content = binding.etContent.getText().toString();
        // A true return here means the content is rejected, so the empty-content message is shown.
        if (mPresenter.checkProblemContent(content)) {
            showAlphaDismissDialog(getString(R.string.content_null));
            return;
        }
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showAlphaDismissDialog(getString(R.string.no_network));
            return;
        }
        String contact = binding.etContact.getText().toString().trim();
        FeedbackWriteInfo info = new FeedbackWriteInfo();
        info.setProblemType(true);
        info.setProblemTypeValue(mTypeValue);
        info.setFirstClass(mFirstClass);
        info.setSecondClass(mSecondClass);
        info.setProblemContent(true);
        info.setProblemContentValue(content);
        info.setProblemPic(!mPictureList.isEmpty());
        // A copy is passed, so removing a picture afterwards does not change the report being
        // sent.
        info.setProblemPicBeanList(new ArrayList<>(mPictureList));
        // The contact flag is true only if something is left after trimming whitespace.
        info.setContactInformation(!TextUtils.isEmpty(contact));
        info.setContactInformationValue(contact);
        info.setUploadLog(binding.mCheckBox.isChecked());
        isSubmitting = true;
        mPresenter.submitFeedback(info);
    }

    @Override
    public void showLoading() {
        binding.clFeedbackProgress.setVisibility(View.VISIBLE);
        binding.submitFeedback.setEnabled(false);
    }

    @Override
    public void dismissLoading() {
        binding.clFeedbackProgress.setVisibility(View.GONE);
        binding.submitFeedback.setEnabled(true);
    }

    @Override
    public void submitFeedbackResult(boolean isSuccss, Throwable throwable) {
        // The flag is cleared on success and failure alike, so a failed submit can be retried.
        isSubmitting = false;
        dismissLoading();
        // If the screen is already closing, neither the thank-you page nor an error is shown.
        if (isFinishing()) {
            return;
        }
        if (isSuccss) {
            showSuccessPage();
        } else {
            UteLog.e(TAG, "submitFeedback failed: " + throwable);
            // The throwable may be null; a missing or empty message falls back to the network
            // failure text.
            String message = throwable == null ? null : throwable.getMessage();
            showAlphaDismissDialog(TextUtils.isEmpty(message) ? getString(R.string.failed_network) : message);
        }
    }

    /**
     * 提交成功: the thank-you page replaces the form; both its buttons close the screen.
     */
    private void showSuccessPage() {
        ActivityFeedbackSuccessBinding successBinding = ActivityFeedbackSuccessBinding.inflate(getLayoutInflater());
        // The whole form layout is replaced, so the form's views are no longer shown.
        setContentView(successBinding.getRoot());
        successBinding.back.setOnClickListener(v -> finish());
        successBinding.finish.setOnClickListener(v -> finish());
    }

    private void showAlphaDismissDialog(String message) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // The message is set after show(), as the other dialog builders here do with their
        // content.
        builder.create().show();
        builder.setMessage(message);
    }
}
