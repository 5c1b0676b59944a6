// Stand-in for Android-Image-Cropper 2.x (com.theartofdev.edmodo.cropper.CropImage), which no registry serves.
// Written from the app's calls: the activity(uri) builder chain, getActivityResult and the request code.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the cropper: builds the intent for {@link CropImageActivity} and reads its result.
 */
public final class CropImage {
    /** Request code the crop activity is started with; the result comes back under it. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** Result code the crop activity returns when cropping failed. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_FIX_ASPECT = "CROP_IMAGE_EXTRA_FIX_ASPECT";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_REQ_WIDTH = "CROP_IMAGE_EXTRA_REQ_WIDTH";
    static final String EXTRA_REQ_HEIGHT = "CROP_IMAGE_EXTRA_REQ_HEIGHT";
    static final String EXTRA_REQ_OPTIONS = "CROP_IMAGE_EXTRA_REQ_OPTIONS";
    static final String EXTRA_MIN_RESULT_WIDTH = "CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH";
    static final String EXTRA_MIN_RESULT_HEIGHT = "CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    /** Starts a builder for cropping the image at the given uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** Reads the crop result from the intent the crop activity returned; null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // Reads the source, result uri and error from separate extras. The library reads a single
        // parcelable ActivityResult instead.
        Uri source = data.getParcelableExtra(EXTRA_SOURCE);
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        Exception error = (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR);
        return new ActivityResult(source, uri, error);
    }

    /** Collects the crop options and starts {@link CropImageActivity}. */
    public static final class ActivityBuilder {
        private final Intent mExtras = new Intent();

        private ActivityBuilder(Uri source) {
            mExtras.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mExtras.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            mExtras.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            mExtras.putExtra(EXTRA_FIX_ASPECT, fixAspectRatio);
            return this;
        }

        /** Fixes the crop window to the ratio aspectRatioX : aspectRatioY. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            mExtras.putExtra(EXTRA_ASPECT_X, aspectRatioX);
            mExtras.putExtra(EXTRA_ASPECT_Y, aspectRatioY);
            mExtras.putExtra(EXTRA_FIX_ASPECT, true);
            return this;
        }

        /** Scales the result down to fit inside the size (the aspect ratio is kept). */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            return setRequestedSize(reqWidth, reqHeight, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight, CropImageView.RequestSizeOptions options) {
            mExtras.putExtra(EXTRA_REQ_WIDTH, reqWidth);
            mExtras.putExtra(EXTRA_REQ_HEIGHT, reqHeight);
            mExtras.putExtra(EXTRA_REQ_OPTIONS, options.name());
            return this;
        }

        /** The crop window cannot be made smaller than this size in image pixels. */
        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            mExtras.putExtra(EXTRA_MIN_RESULT_WIDTH, minCropResultWidth);
            mExtras.putExtra(EXTRA_MIN_RESULT_HEIGHT, minCropResultHeight);
            return this;
        }

        /**
         * Options travel as separate extras, not as the library's bundled CropImageOptions. They
         * are never validated here, apart from the check in setAspectRatio.
         */
        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtras(mExtras);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** Result of a crop: the file the cropped image was written to, or the error. */
    public static final class ActivityResult {
        private final Uri mOriginalUri;
        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            mOriginalUri = originalUri;
            mUri = uri;
            mError = error;
        }

        public Uri getOriginalUri() {
            return mOriginalUri;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }

        public boolean isSuccessful() {
            return mError == null;
        }

        @Override
        public String toString() {
            return "ActivityResult{uri=" + mUri + ", error=" + mError + "}";
        }
    }
}
