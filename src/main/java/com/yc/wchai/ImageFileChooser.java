/*
 * Answers a WebView file-chooser request with a camera photo, a gallery image or a recorded video.
 * onShowFileChooser stores the page's callback and parameters and asks the permission owner for
 * the camera. launchCapture then reads the first accept type and starts either a photo chooser or
 * a video capture. onActivityResult passes the resulting URI back through the stored callback, and
 * both later steps do nothing until onShowFileChooser has stored a callback and parameters.
 */
package com.yc.wchai;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public final class ImageFileChooser {

    public final Activity activity;

    /**
     * Cast to PermissionRequester when asking for the camera. When it is null, file requests are
     * answered at once with no file.
     */
    public final PermissionOwner owner;
    /**
     * Set by takePhoto before the chooser starts, and used as the result when the camera returns
     * no Intent or no URI.
     */
    public Uri cameraImageUri;
    /**
     * Once onShowFileChooser has returned true, the WebView expects an onReceiveValue call on this
     * callback, with URIs or null.
     */
    public ValueCallback filePathCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;

    /**
     * Request code 101010 carries photo results and 202020 video results. Under 101010, any
     * other result code leaves the callback unanswered.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null == activity) return;
        if (null == filePathCallback || null == fileChooserParams) return;
        // 101010 is the request code used by takePhoto
        if (101010 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A camera capture written to EXTRA_OUTPUT may return no Intent, so the prepared
                // URI is used.
                if (null == data) {
                    filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
                    return;
                }
                // A gallery pick supplies its own URI, and a result without one falls back to
                // cameraImageUri.
                Uri uri = data.getData();
                if (null == uri) {
                    uri = cameraImageUri;
                    uri.toString();
                } else {
                    uri.toString();
                }
                filePathCallback.onReceiveValue(new Uri[]{uri});
            } else if (resultCode == Activity.RESULT_CANCELED) {
                filePathCallback.onReceiveValue(null);
            }
        } else if (202020 == requestCode) {
            // parseResult turns the video result into a URI array, or null when the capture did
            // not succeed.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        }
    }

    public final void onShowFileChooser(ValueCallback callback, WebChromeClient.FileChooserParams params) {
        filePathCallback = callback;
        fileChooserParams = params;
        // Nothing is launched here; capture starts later from launchCapture.
        if (null != owner) ((PermissionRequester) owner).requestPermission("camera");
        else callback.onReceiveValue(null);
    }

    /**
     * A randomCode of 0 is treated as refusal and answers the page with no file. Only the first
     * accept type decides between photo and video; any other type answers the page with no file.
     */
    public final void launchCapture(int randomCode) {
        if (null == activity || null == filePathCallback || null == fileChooserParams)
            return;
        if (0 == randomCode) {
            filePathCallback.onReceiveValue(null);
            return;
        }
        String[] acceptType = fileChooserParams.getAcceptTypes();
        if (null == acceptType || acceptType.length < 1) {
            filePathCallback.onReceiveValue(null);
            return;
        }

        // Only exact matches count, so an accept type such as image/png answers the page with no
        // file.
        String cameraType = acceptType[0];
        if (TextUtils.equals("image/*", cameraType))
            try {
                takePhoto();
            } catch (Exception ex) {
                filePathCallback.onReceiveValue(null);
            }
        else if (TextUtils.equals("video/*", cameraType)) {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Quality 1 asks for high-quality video.
            videoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            videoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            activity.startActivityForResult(videoIntent, 202020);
        } else {
            filePathCallback.onReceiveValue(null);
        }
    }


    public final void takePhoto() throws IOException {
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (null == storageDir) {
            throw new NullPointerException("storageDir is null");
        }
        File mkDir = new File(storageDir.getAbsolutePath() + File.separator + "photograph");
        if (!mkDir.exists()) {
            mkDir.mkdir();
        }
        String path = mkDir.getAbsolutePath();
        // Before each new photo, files in the photograph folder that ImageFileFilter accepts and
        // that were last modified more than one calendar month ago are deleted.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date deadline = calendar.getTime();
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles(new ImageFileFilter());
            if (null != files) {
                for (File file : files) {
                    if (file.lastModified() < deadline.getTime()) {
                        file.delete();
                    }
                    file.getName();
                }
            }
        }
        // createTempFile builds the name from the current millisecond count, random characters and
        // .png.
        File image = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".png", mkDir);
        Uri photoUri;
        // From API level N, a file URI passed to another app throws, so a FileProvider content URI
        // is used instead. Its authority, packageName + ".provider", must match a provider
        // declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = activity.getPackageName() + ".provider";
            photoUri = FileProvider.getUriForFile(activity, authority, image);
        } else
            photoUri = Uri.fromFile(image);
        cameraImageUri = photoUri;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera writes its photo to cameraImageUri, which is passed as EXTRA_OUTPUT.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The chooser offers the gallery pick as its main intent and the camera as an extra
        // option, and both return under 101010.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
        activity.startActivityForResult(chooserIntent, 101010);
    }

    public ImageFileChooser(Activity activity, PermissionOwner controller) {
        this.activity = activity;
        this.owner = controller;
    }

}
