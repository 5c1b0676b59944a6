/*
 * Tests the remote shutter: the camera screen is opened from general settings, and the test checks
 * that the watch is put in camera mode. The test then raises the preview surface by hand and sends
 * the watch's shutter packet. It expects a JPEG whose name starts with "IMG_" to be inserted into
 * the shared images collection. The helper findTextureView locates the preview view that the test
 * must feed a surface to.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.SurfaceTexture;
import android.provider.MediaStore;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.galtavex.camera.CameraActivity;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.stubwatch.WatchValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

/**
 * Remote camera shutter: Device tab -> settings -> take picture opens the camera and puts the watch in camera mode;
 * the watch's shutter press takes the photo, which is saved to the phone's pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest extends ServerTest {
    /**
     * First byte of every camera packet in both directions; it is also the key under which the
     * last sent command is looked up.
     */
    private static final int CMD_CAMERA = 0x52;

    @Test
    public void watchShutterPressTakesThePhoto() throws Exception {
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Camera", WatchApp.ADDRESS)).openDeviceTab().waitForSync();
        // Both permissions are granted before the camera screen is built, so it starts with camera
        // and image access already held.
        shadowOf(w.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class, w.clickFunction(34)).setup().get();
        general.findViewById(R.id.rl_take_picture).performClick();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, w.nextStarted(general)).setup().get();
        // The mode command is sent some time after the screen opens, so the test waits until one
        // is recorded before comparing its bytes.
        waitFor(() -> w.rk.getLastCommand(CMD_CAMERA) != null);
        assertArrayEquals("camera mode on the watch", new byte[]{CMD_CAMERA, 1}, w.rk.getLastCommand(CMD_CAMERA));

        // the camera device: the preview surface comes up as the screen is shown
        TextureView preview = findTextureView(camera.getWindow().getDecorView());
        // The test calls the listener itself, as the platform would once the surface exists, with
        // a 1080x1920 size so the camera can start its preview.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        // The shadow resolver records every insert the camera screen makes, which is how the saved
        // photo is observed.
        ShadowContentResolver pictures = shadowOf(camera.getContentResolver());

        w.rk.send(new byte[]{CMD_CAMERA, 0, 5});
        // The photo is saved asynchronously after the shutter packet, so the test polls until the
        // first insert appears.
        waitFor(() -> !pictures.getInsertStatements().isEmpty());
        List<ShadowContentResolver.InsertStatement> saved = pictures.getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(0).getUri());
        ContentValues photo = saved.get(0).getContentValues();
        assertEquals("image/jpeg", photo.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(photo.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("IMG_"));
        // Drains remaining main-looper work so that tasks queued by the save finish inside the
        // test.
        idle();
    }

    /**
     * Depth-first search that returns the first TextureView in child order, or null when the tree
     * has none.
     */
    private static TextureView findTextureView(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextureView found = findTextureView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
