/*
 * Covers the ELBP blood-pressure path. The first test puts the phone online, plugs the
 * ElbpEndpoints cloud into the stub server and feeds pulse-wave samples to the watch, then goes
 * from the Home card through login, two cuff calibrations and model building. It checks what the
 * cloud kept, the token it saw, the model command sent to the watch and the history screen. The
 * second test calls the SDK's model send directly on a worker thread and checks the watch's
 * confirmation, while calibrate() holds the steps each calibration needs in order.
 */
package com.yc.gloryfitpro.home;

import static com.yc.gloryfitpro.home.HomeSyncTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.rksdk.UteBleClientRk;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.BpElCalibrateActivity;
import com.yc.gloryfitpro.ui.activity.main.home.BpElHistoryActivity;
import com.yc.gloryfitpro.ui.activity.main.home.BpElModelActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsElBpActivity;
import com.yc.gloryfitpro.ui.dialog.BpCalibrateValueDialog;
import com.yc.nadalsdk.bean.Response;
import com.yc.stubserver.ElbpEndpoints;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ELBP blood pressure: the watch type's screen, the aicaring login, the two cuff calibrations through its cloud and the model sent to the watch. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class ElbpTest extends HomeTestBase {

    /** Feature word 7, bit 16: the watch measures blood pressure the ELBP way (RkSupportUtils.isSupElBp). */
    private static final int ELBP = 16;
    /**
     * Command byte of ELBP traffic; the second byte picks the kind, with 4 expected after a
     * calibration and 19 carrying the model code.
     */
    private static final int CMD_ELBP = 0x24;

    @Test
    public void calibrationsGoWithTheWatchesPulseWaveToTheCloudUnderTheLoginTokenAndTheModelToTheWatch() throws Exception {
        // the phone is online: its active network reaches the internet (what NetworkUtils asks)
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        ElbpEndpoints cloud = new ElbpEndpoints();
        // The same cloud object that answers the app is later asked what it kept and what requests
        // it received.
        server.extend(cloud);
        // These six samples must come back unchanged in the kept calibration's sample list.
        watchValues.function(7, ELBP).ppgSamples(2100, 2180, 2260, 2190, 2110, 2240);
        MainActivity main = startMainConnected();
        waitFor(() -> card(main, R.id.tv_blood_item) != null);
        clickCard(main, R.id.tv_blood_item);
        Activity elbp = open(DetailsElBpActivity.class);
        waitForSyncEnd(elbp);
        // The page logs the account in on the aicaring cloud and keeps the token it is given.
        String openId = SPDao.getInstance().getOpenID();
        // The openId is compared with the user the cloud links to the stored token, so this passes
        // only after the page has both logged in and saved that token.
        waitFor(() -> openId.equals(cloud.userOf(SPDao.getInstance().getElToken())));

        // The start button is hidden in one mode; tapping the mode switch only when it is hidden
        // lets the test begin from either mode.
        if (elbp.findViewById(R.id.calibrate_start).getVisibility() != View.VISIBLE) {
            elbp.findViewById(R.id.ll_switch_bp_mode).performClick(); // precise mode: it is calibrated
        }
        elbp.findViewById(R.id.calibrate_start).performClick();
        Activity model = open(BpElModelActivity.class);
        calibrate(model, R.id.cl_calibrate1, "124", "81");

        // Takes the first two-byte ELBP command with kind 4; orElse(null) makes its absence fail
        // the array comparison instead of throwing.
        assertArrayEquals(new byte[]{CMD_ELBP, 4}, rk.getCommands(CMD_ELBP).stream()
                .filter(c -> c.length == 2 && c[1] == 4).findFirst().orElse(null));
        // Slot 1 is the first calibration; its cuff values and the watch's samples must all have
        // arrived together.
        ElbpEndpoints.Calibration kept = cloud.calibration(openId, 1);
        assertNotNull(kept);
        assertEquals(124, kept.sbp);
        assertEquals(81, kept.dbp);
        assertEquals(Arrays.asList(2100, 2180, 2260, 2190, 2110, 2240), kept.samples);
        // get() throws if no request reached the calibration path, which fails the test at this
        // line.
        ElbpEndpoints.Request sent = cloud.received().stream().filter(r -> r.path.equals("health/bp/calibration")).findFirst().get();
        // The calibration must carry the token the page stored after logging in.
        assertEquals(SPDao.getInstance().getElToken(), sent.token);
        assertEquals(model.getString(R.string.txt_calibrated), text(model, R.id.tv_first_calibration_state));
        assertEquals(model.getString(R.string.bp_high_pressure) + ":124" + model.getString(R.string.bp_units),
                text(model, R.id.tv_bp_high_pressure1));
        // After only one calibration the second slot is still uncalibrated.
        assertEquals(model.getString(R.string.txt_uncalibrated), text(model, R.id.tv_second_calibration_state));

        // With the second calibration the cloud builds the personal model, whose code goes to the watch.
        calibrate(model, R.id.cl_calibrate2, "138", "90");
        // Building the model is its own tap, made once both slots are filled.
        model.findViewById(R.id.layout_start_building).performClick();
        String code = "ELBP1:124/81/2180;138/90/2180"; // the stand-in's model code of these readings and samples
        // The stored model is null until the build has answered, so null is checked before its
        // code is read.
        waitFor(() -> SPDao.getInstance().getElSinkModel() != null && code.equals(SPDao.getInstance().getElSinkModel().getModel_code()));
        waitFor(() -> rk.getCommands(CMD_ELBP).stream().anyMatch(c -> c.length >= 4 && c[1] == 19));
        byte[] toWatch = rk.getCommands(CMD_ELBP).stream().filter(c -> c.length >= 4 && c[1] == 19).findFirst().get();
        // Bytes 2 and 3 hold the code's length, high byte first; & 0xFF keeps bytes above 127 from
        // turning negative. For this 29-character code they are 0 and 29, and (0 << 8) | 29 gives
        // 29.
        assertEquals(code.length(), ((toWatch[2] & 0xFF) << 8) | (toWatch[3] & 0xFF));
        // After the build the model screen shows its first slot as uncalibrated, while the history
        // below still lists both as calibrated.
        assertEquals(model.getString(R.string.txt_uncalibrated), text(model, R.id.tv_first_calibration_state));

        // The history lists the model's two calibrations as calibrated.
        model.findViewById(R.id.tv_show_history).performClick();
        Activity history = open(BpElHistoryActivity.class);
        waitFor(() -> text(history, R.id.tv_bp_high_pressure2) != null);
        assertEquals(model.getString(R.string.txt_calibrated), text(history, R.id.tv_first_calibration_state));
        assertEquals(model.getString(R.string.txt_calibrated), text(history, R.id.tv_second_calibration_state));
    }

    @Test
    public void aModelTheWatchConfirmsIsReportedAsSent() throws Exception {
        watchValues.function(7, ELBP);
        startMainConnected();
        // US_ASCII bytes of the same code the cloud built in the first test.
        byte[] model = "ELBP1:124/81/2180;138/90/2180".getBytes(StandardCharsets.US_ASCII);
        // as ElBpModeModelImpl sends a built model, off the main thread
        AtomicReference<Response<?>> sent = new AtomicReference<>();
        // The send runs on its own thread and hands its response back through the AtomicReference,
        // which makes the value visible to the test thread.
        new Thread(() -> sent.set(UteBleClientRk.getRkSdkUteBleClient().getRkSdkUteBleConnection().sendElbsCalibrationModel(model))).start();
        // A failed response also ends this wait, so success is asserted separately.
        waitFor(() -> sent.get() != null);
        assertTrue("the watch confirmed the model", sent.get().isSuccess());
    }

    /** One calibration: the watch samples the pulse wave, the user types the cuff's reading, the cloud keeps it. */
    private void calibrate(Activity model, int slot, String systolic, String diastolic) throws Exception {
        // The newest dialog before the tap is remembered so that the wait accepts only a dialog
        // opened after it.
        Dialog before = ShadowDialog.getLatestDialog();
        model.findViewById(slot).performClick();
        Activity calibrate = open(BpElCalibrateActivity.class);
        calibrate.findViewById(R.id.layout_start).performClick();
        // All three checks are needed: a new dialog, of the values type, and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof BpCalibrateValueDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog values = ShadowDialog.getLatestDialog();
        ((EditText) values.findViewById(R.id.et_1)).setText(systolic);
        ((EditText) values.findViewById(R.id.et_2)).setText(diastolic);
        values.findViewById(R.id.bt_confirm).performClick();
        // The calibrate screen finishes once the values are confirmed.
        waitFor(calibrate::isFinishing);
        // Robolectric does not pass activity results back on its own, so the calibrate screen's
        // result code and intent are handed to the model screen by hand.
        shadowOf(model).receiveResult(calibrate.getIntent(), shadowOf(calibrate).getResultCode(), shadowOf(calibrate).getResultIntent());
        // Idling the main looper runs what the model screen posted while handling the result,
        // before the test reads its views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
