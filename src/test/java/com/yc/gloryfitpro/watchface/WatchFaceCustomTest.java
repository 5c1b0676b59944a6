/*
 * Builds a custom watch face from the user's own photo and checks the bytes that reach the RK
 * watch. The stub server offers one custom 240*280 dial whose zip holds a blank preview. The test
 * walks from the device tab into the store's custom tab and the RK custom-face screen. It feeds a
 * 480×560 gallery photo through the pick result and a real CropImageActivity, then chooses the
 * fourth font colour and syncs. The last asserts decode the header the watch received and check
 * the total payload size.
 */
package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.ImageWatchFaceRkActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceActivity;
import com.yc.gloryfitpro.watchface.ui.WatchFaceCustomFragment;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.stubwatch.watchface.RkWatchFaceWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** A custom face on an RK watch: the user's own picture, cropped, with a font colour chosen, sent to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceCustomTest extends WatchFaceTestBase {

    @Test
    public void ownPictureWithChosenColourGoesToTheWatch() throws Exception {
        // The server offers dial "5" with type 1 and size "240*280", carrying the zip from
        // dialZip.
        server.extend(new WatchFaceEndpoints(server).offerCustomDial("5", 1, "240*280", dialZip()));
        values.function(3, 256);   // the watch has watch faces: the app reads their configuration on connect
        rk.addResponder(new RkWatchFaceWatch(240, 280, 1 << 20, 1));
        startBound();
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(100);
        main.findViewById(R.id.include_device_item_dial).performClick();
        WatchFaceActivity store = open(WatchFaceActivity.class);
        ((TabLayout) store.findViewById(R.id.main_tab)).getTabAt(1).select();   // the custom tab
        idle(100);
        GridView dials = WatchFaceCustomFragment.getInstance().getView().findViewById(R.id.xxListView);
        // The custom list fills asynchronously, and exactly one entry is expected because the
        // server offers one dial.
        waitFor(() -> dials.getAdapter().getCount() == 1);
        // A fresh row view is built and passed in, because the GridView has not laid out any
        // children to click.
        dials.performItemClick(dials.getAdapter().getView(0, null, dials), 0, 0);
        ImageWatchFaceRkActivity face = open(ImageWatchFaceRkActivity.class);
        ImageView preview = face.findViewById(R.id.riv_image_watch_face_preview);
        waitFor(() -> preview.getDrawable() != null);   // the dial's own picture

        face.findViewById(R.id.tv_select_bg).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        ((CheckBox) choose.findViewById(R.id.albumon)).setChecked(true);
        choose.findViewById(R.id.ok).performClick();
        Intent pick = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery result is a file URI to a black 480×560 PNG, twice the dial's size in each
        // direction, so the crop step has to scale it.
        shadowOf(face).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(480, 560))));
        Intent cropping = shadowOf(face).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the cropper by itself, so it is built from the exact intent
        // the face screen started.
        CropImageActivity crop = build(CropImageActivity.class, cropping);
        // This walks from content to its first child and then that child's second child to reach
        // the cropper's button row. The indices follow that library's layout, and they must change
        // if that layout does.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        buttons.getChildAt(1).performClick();   // crop
        Drawable dial = preview.getDrawable();
        // The crop result is handed back under the original cropping intent so the face screen
        // matches it to its request.
        shadowOf(face).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor(() -> preview.getDrawable() != dial);   // the picture shown

        GridView colours = face.findViewById(R.id.xxListView);
        Drawable picture = preview.getDrawable();
        // Colour position 3 must line up with R.color.dialFontColor3, which the byte asserts below
        // read.
        colours.performItemClick(colours.getAdapter().getView(3, null, colours), 3, 3);
        waitFor(() -> preview.getDrawable() != picture);   // the preview redrawn
        face.findViewById(R.id.tv_sync_watch_face).performClick();
        waitFor(() -> rk.getWatchFace() != null);

        // In the payload, byte 0 is 1 for a photo background, and bytes 2–4 are the font colour's
        // red, green and blue. Bytes 5–6 and 7–8 are width and height, high byte first, and two
        // bytes per pixel follow. For 240×280 that is 9 + 134400 = 134409 bytes.
        byte[] sent = rk.getWatchFace();
        int colour = app.getResources().getColor(R.color.dialFontColor3);
        assertEquals("the user's picture as background", 1, sent[0]);
        // The colour int is shifted and masked into channels. For example, 0xFF123456 gives 0x12,
        // 0x34 and 0x56, and each sent byte is masked with 0xFF so signed bytes compare correctly.
        assertEquals(colour >> 16 & 0xFF, sent[2] & 0xFF);
        assertEquals(colour >> 8 & 0xFF, sent[3] & 0xFF);
        assertEquals(colour & 0xFF, sent[4] & 0xFF);
        // 240 is sent as 0x00, 0xF0, and the high byte is shifted left 8 before being OR'd with
        // the low byte.
        assertEquals("width", 240, (sent[5] & 0xFF) << 8 | sent[6] & 0xFF);
        assertEquals("height", 280, (sent[7] & 0xFF) << 8 | sent[8] & 0xFF);
        assertEquals(9 + 240 * 280 * 2, sent.length);
    }

    /** A photo in the phone's gallery. */
    private File picture(int width, int height) throws IOException {
        // The photo is written into the app's cache directory, so the file URI points somewhere
        // the app can read.
        File file = new File(app.getCacheDir(), "holiday.png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The server's custom dial: a zip with its preview picture. */
    private static byte[] dialZip() throws IOException {
        // The preview matches the dial's 240×280 size. Its blank pixels are enough because the
        // test only checks that a drawable appears.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(240, 280, BufferedImage.TYPE_INT_RGB), "png", png);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // The preview needs a single entry, preview.png. try-with-resources closes the stream so
        // the zip's closing records are written before toByteArray reads the buffer.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("preview.png"));
            out.write(png.toByteArray());
            out.closeEntry();
        }
        return zip.toByteArray();
    }
}
