/*
 * Drives the profile screen reached from the Mine tab and checks each edit both on screen and in
 * the server's account. Each test opens the tab with its own password, taps the head row and takes
 * PersonageActivity from follow. It then works the rows and their dialogs, running idle after
 * every tap before it asserts. On-screen values are asserted straight after idle, while
 * server-side values are polled with waitFor. The two photo tests share cropAPickedPhoto, which
 * plays the gallery and the cropper and hands back the crop request and its result. The test
 * delivers them itself, so it can alter the cropped file before the profile sees the result.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.mine.PersonageActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubserver.AppServer;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;


/**
 * Profile: Mine tab -> PersonageActivity; name, gender and height are shown and saved on the server;
 * a photo from the gallery is cropped, kept as the avatar and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * One server serves every test in the class: it is started before the first test and stopped
     * after the last, and each test opens the tab with a different password.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.yc.gloryfitpro.account.AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void profileEditsAreShownAndSavedOnTheServer() throws Exception {
        MineTab tab = MineTab.open(server, "pro-pass");
        tab.click(R.id.rl_person_head);
        PersonageActivity profile = follow(PersonageActivity.class);

        profile.findViewById(R.id.rl_name).performClick();
        // The rename dialog is taken as the latest dialog shown, so it has to be fetched right
        // after the tap, before anything else opens one.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.new_name)).setText("Pam");
        rename.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals("Pam", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        // The new nickname is polled for under "nick" on the server account rather than asserted
        // at once.
        waitFor(() -> "Pam".equals(tab.account.getProfile().get("nick")));

        profile.findViewById(R.id.rl_personage_gender).performClick();
        idle();
        assertEquals(profile.getString(R.string.personage_gender_female),
                ((TextView) profile.findViewById(R.id.personage_gender)).getText().toString());
        // After one tap the screen shows female and the server must hold "0" under "sex".
        waitFor(() -> "0".equals(tab.account.getProfile().get("sex")));

        profile.findViewById(R.id.rl_personage_height).performClick();
        Dialog body = ShadowDialog.getLatestDialog();
        WheelView wheel = body.findViewById(R.id.passw_1);
        // The wheel is moved five steps past the position it opens on, and the test expects that
        // to be 175: stored in SPDao, shown on the screen and sent as "stature".
        wheel.setCurrentItem(wheel.getCurrentItem() + 5);
        body.findViewById(R.id.comfire).performClick();
        idle();
        int height = SPDao.getInstance().getPersonageHeight();
        assertEquals(175, height);
        // Only the leading number of the label is checked, by prefix.
        assertTrue(((TextView) profile.findViewById(R.id.personage_height_value)).getText().toString().startsWith("175"));
        waitFor(() -> "175".equals(tab.account.getProfile().get("stature")));
    }

    @Test
    public void aPoundWeightPickedOnTheWheelIsStored() throws Exception {
        MineTab tab = MineTab.open(server, "lb-pass");
        // Unit type 1 puts the wheel in pounds while SPDao keeps kilograms, so 70.3 kg opens the
        // wheel at 70.3 × 2.2046226 ≈ 154.98 lb.
        SPDao.getInstance().setWeightUnitType(1);
        SPDao.getInstance().setPersonageWeight(70.3f);                                        // 154.98 lb, shown 155.0
        tab.click(R.id.rl_person_head);
        PersonageActivity profile = follow(PersonageActivity.class);

        profile.findViewById(R.id.rl_personage_weight).performClick();
        Dialog body = ShadowDialog.getLatestDialog();
        WheelView pounds = body.findViewById(R.id.passw_1);
        pounds.setCurrentItem(pounds.getCurrentItem() + 1);                                   // 156.0 lb
        body.findViewById(R.id.comfire).performClick();
        idle();
        // One step up gives 156.0 lb, which is stored back as 156 / 2.2046226 ≈ 70.76 kg. The 0.01
        // tolerance absorbs float rounding in that conversion.
        assertEquals(156f / 2.2046226f, SPDao.getInstance().getPersonageWeight(), 0.01f);
    }

    @Test
    public void theRowsStillOpenAfterThePhotoDialogIsConfirmedWithNothingTicked() throws Exception {
        MineTab tab = MineTab.open(server, "none-pass");
        tab.click(R.id.rl_person_head);
        PersonageActivity profile = follow(PersonageActivity.class);
        Dialog source = headDialog(profile);
        // The source dialog is confirmed with neither album nor camera ticked.
        source.findViewById(R.id.ok).performClick();
        idle();

        profile.findViewById(R.id.rl_name).performClick();
        idle();
        // A new dialog, distinct from the source dialog and showing, proves that the name row
        // still responds afterwards.
        assertTrue(ShadowDialog.getLatestDialog() != source && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPickedPhotoIsCroppedStoredAndUploaded() throws Exception {
        MineTab tab = MineTab.open(server, "head-pass");
        tab.click(R.id.rl_person_head);
        PersonageActivity profile = follow(PersonageActivity.class);
        Intent[] crop = cropAPickedPhoto(profile);
        // The cropper's result is delivered to the profile as the answer to the crop request it
        // started.
        shadowOf(profile).receiveResult(crop[0], Activity.RESULT_OK, crop[1]);
        idle();

        File stored = new File(SPDao.getInstance().getPersonageHeadPortrait());
        assertTrue(stored.length() > 0);
        waitFor(() -> tab.account.getHeadPicture() != null);
        // The server must hold exactly the bytes of the avatar file that the app stored.
        assertArrayEquals(Files.readAllBytes(stored.toPath()), tab.account.getHeadPicture());
    }

    @Test
    public void aCroppedFileThatIsGoneKeepsTheOldPortrait() throws Exception {
        MineTab tab = MineTab.open(server, "gone-pass");
        tab.click(R.id.rl_person_head);
        PersonageActivity profile = follow(PersonageActivity.class);
        // An earlier portrait with known bytes is written and recorded in SPDao before the new
        // crop.
        File old = new File(profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "personage_head_gloryfit.jpg");
        Files.write(old.toPath(), new byte[] {1, 2, 3});
        SPDao.getInstance().setPersonageHeadPortrait(old.getPath());
        Intent[] crop = cropAPickedPhoto(profile);
        // The cropped output file is deleted before its result reaches the profile, so the app
        // gets a result whose file is missing.
        new File(CropImage.getActivityResult(crop[1]).getUri().getPath()).delete();
        shadowOf(profile).receiveResult(crop[0], Activity.RESULT_OK, crop[1]);
        idle();

        // The earlier portrait's bytes must be unchanged.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(old.toPath()));
    }

    /** A photo picked from the gallery and cropped: the crop request and the cropper's result. */
    private static Intent[] cropAPickedPhoto(PersonageActivity profile) throws Exception {
        Dialog source = headDialog(profile);
        // The album option is ticked before confirming, and the profile then starts a pick.
        source.findViewById(R.id.albumon).performClick();
        source.findViewById(R.id.ok).performClick();
        idle();

        // the gallery hands back a photo
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 400 × 300 red PNG is registered at a content Uri, so the app can read it as the picked
        // photo.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(picked,
                () -> new ByteArrayInputStream(png.toByteArray()));
        // Returning that Uri as the pick's data makes the profile start the cropper.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        // the cropper the app starts: its "crop" button
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The cropper is built from the exact request the profile sent.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) screen.getChildAt(1)).getChildAt(1).performClick();
        idle();
        // The result code and Intent are read off the cropper and returned with the request,
        // leaving the caller free to change the output before delivering it.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        return new Intent[] {crop, shadowOf(cropper).getResultIntent()};
    }

    /** The head row tapped: the dialog that offers the album or the camera. */
    private static Dialog headDialog(PersonageActivity profile) {
        // Taps the head row and returns the latest dialog, the one that offers the album or the
        // camera.
        profile.findViewById(R.id.rl_head_portrait).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }
}
