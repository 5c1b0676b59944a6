/*
 * Every Glide request is guarded so nothing starts for a null view, an empty path, or an activity
 * that is finishing or destroyed. canLoad is the shared gate for all three loaders. Each load is
 * handed to Glide, which fetches and decodes the image off the main thread and sets the result on
 * the view. zoomBitmap works on an in-memory bitmap and needs no context.
 */
package com.yc.gloryfitpro.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loading pictures into views (through Glide) and simple bitmap work.
 */
public class BitmapUtil {

    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private BitmapUtil() {
    }

    /** True when the activity is gone or going, so nothing may be loaded for it any more. */
    public static boolean isActivityDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Glide refuses a destroyed activity; such a context loads nothing. */
    private static boolean canLoad(Context context) {
        if (context == null) return false;
        // A context that is not an Activity, such as the application context, always passes; an
        // Activity passes only while it is neither finishing nor destroyed.
        return !(context instanceof Activity) || !isActivityDestroy((Activity) context);
    }

    /** Loads a picture (URL or file path) into the view; an empty path leaves the view as it is. */
    public static void loadBitmap(Context context, String path, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(path) || !canLoad(context)) return;
        Glide.with(context).load(path).into(imageView);
    }

    /** Loads the user's head portrait (URL or file path), cropped to a circle; an empty path keeps the default. */
    public static void loadUserHeadPortrait(Context context, ImageView imageView, String path) {
        if (imageView == null || TextUtils.isEmpty(path) || !canLoad(context)) return;
        Glide.with(context).load(path).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Loads a drawable resource into the view with rounded corners of the given radius in px;
     * placeholderRes, when not 0, shows while loading and on failure.
     */
    public static void loadImgFillet(ImageView imageView, int res, int radius, int placeholderRes) {
        if (imageView == null || !canLoad(imageView.getContext())) return;
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(imageView.getContext()).load(res);
        // CenterCrop comes before RoundedCorners so the corners are cut from the image already
        // cropped to the view's shape; a radius of 0 or less gives a plain center crop.
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().centerCrop();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        request.apply(options).into(imageView);
    }

    /** The bitmap scaled by the given factors. */
    public static Bitmap zoomBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // createBitmap applies the matrix to the whole source with filtering on, so a 100×50
        // bitmap with factors 0.5 and 2 becomes 50×100.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
