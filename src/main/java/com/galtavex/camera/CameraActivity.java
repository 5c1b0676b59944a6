// Stand-in for the camera library's CameraActivity (com.galtavex.camera, not available from any
// registry): a plain full-screen camera that the watch works as a remote shutter.
package com.galtavex.camera;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.yc.gloryfitpro.model.main.device.CameraModelImpl;
import com.yc.gloryfitpro.presenter.main.device.CameraPresenter;
import com.yc.gloryfitpro.ui.view.main.device.CameraView;
import com.yc.nadalsdk.bean.CameraControl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.OutputStream;

/**
 * Shows the back camera's preview with a shutter button. While it is open the watch is in camera
 * mode (status 1); it leaves that mode (status 2) when the screen closes. MainService posts the
 * watch's CameraControl: instruction 2 takes a photo, 3 closes the screen. Photos are stored in
 * the phone's Pictures collection.
 */
public class CameraActivity extends Activity implements CameraView, TextureView.SurfaceTextureListener {

    private CameraPresenter mPresenter;
    private TextureView mTextureView;
    /**
     * Null whenever no camera is open; openCamera, releaseCamera and takePicture all test it
     * before use.
     */
    private Camera mCamera;
    /**
     * True from a shutter request until its JPEG has been saved, so a button press or watch
     * command that overlaps a capture is dropped.
     */
    private boolean mTakingPicture = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mTextureView = new TextureView(this);
        mTextureView.setSurfaceTextureListener(this);
        root.addView(mTextureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button shutter = new Button(this);
        shutter.setText("\u25CF");
        shutter.setOnClickListener(v -> takePicture());
        FrameLayout.LayoutParams shutterParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 32 dp to pixels: at density 3.0 the margin is 96 px.
        shutterParams.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(shutter, shutterParams);
        setContentView(root);

        mPresenter = new CameraPresenter(new CameraModelImpl(), this);
        // EventBus requires at least one @Subscribe method, here onCameraControl. Registration is
        // undone in onDestroy, so a finished screen gets no more events.
        EventBus.getDefault().register(this);
        mPresenter.setCameraStatus(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a first start the texture is not ready yet, and onSurfaceTextureAvailable opens the
        // camera instead. After a pause the texture is ready, so the camera is reopened here.
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, so nothing holds it while the screen is in the
        // background.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mPresenter.setCameraStatus(2);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraControl(CameraControl cameraControl) {
        switch (cameraControl.getInstruction()) {
            case CameraControl.INSTRUCTION_PHOTOGRAPH:
                takePicture();
                break;
            case CameraControl.INSTRUCTION_CLOSE_CAMERA:
                finish();
                break;
            default:
                break;
        }
    }

    private void openCamera(SurfaceTexture surfaceTexture) {
        // onResume and onSurfaceTextureAvailable can both reach this method, so a second open is
        // skipped.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open opens the first back-facing camera and returns null when there is none.
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            // The preview and the saved JPEG are both turned by the same fixed 90 degrees, so they
            // stay in line with each other.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setRotation(90);
            mCamera.setParameters(parameters);
            mCamera.setPreviewTexture(surfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // Also cleared here, so a capture cut short by a pause does not block shots after the
        // screen resumes.
        mTakingPicture = false;
    }

    /**
     * A request while a photo is being taken is ignored.
     */
    private void takePicture() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        // Capturing stops the preview, so the JPEG callback restarts it. The callback arrives on
        // the looper of the thread that opened the camera, which here is the main thread.
        mCamera.takePicture(null, null, (data, camera) -> {
            savePicture(data);
            mTakingPicture = false;
            camera.startPreview();
        });
    }

    private void savePicture(byte[] jpeg) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // insert creates the collection entry first; the bytes are written into it afterwards.
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                out.write(jpeg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the write fails, the new entry is deleted so no empty image remains.
            getContentResolver().delete(uri, null, null);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets TextureView release the SurfaceTexture itself, after the camera has
        // already stopped using it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
