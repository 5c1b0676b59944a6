package com.yc.gloryfitpro.ai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The watch voice assistant (issue 12): a JX watch sends a voice question (01EF AC02 sections, closed by FDFD);
 * the service hands it to ChatGptBgPresenter, which stores the clip for the Opus decoder. The JieLi decoder is
 * served by no registry, so the stand-in reports "not supported" and the path stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchVoiceTest {
    private static final AiTestSupport support = new AiTestSupport();

    @BeforeClass
    public static void startServer() throws Exception {
        support.start();
    }

    @AfterClass
    public static void stopServer() {
        support.stop();
    }

    @Test
    public void voiceQuestionFromTheWatchReachesTheDecoderAndNoQuestionIsSent() throws Exception {
        StandInWatch watch = connectedJxWatch();
        NadalWatchProtocol protocol = watch.protocol(NadalWatchProtocol.class);
        byte[] clip = {0x4f, 0x70, 0x75, 0x73, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06};
        byte[] first = new byte[6 + 4 + clip.length];
        first[0] = 0x01;
        first[1] = (byte) 0xEF;
        first[2] = (byte) 0xAC;
        first[3] = 0x02;
        first[9] = (byte) clip.length;
        System.arraycopy(clip, 0, first, 10, clip.length);
        protocol.send(first);
        protocol.send(new byte[]{0x01, (byte) 0xEF, (byte) 0xAC, 0x02, (byte) 0xFD, (byte) 0xFD, 0});

        File opus = new File(RuntimeEnvironment.getApplication().getExternalCacheDir() + "/chat/tempOpusVoice.opus");
        AiTestSupport.waitFor("the stored clip", opus::isFile);
        assertArrayEquals(clip, Files.readAllBytes(opus.toPath()));
        Thread.sleep(500);
        AiTestSupport.waitFor("the decode to end", () -> true);
        assertTrue(support.ai.received("/service/botwatch/api/chat").isEmpty());
        assertTrue(!new File(opus.getParent(), "tempPcmVoice.pcm").exists());
    }

    /** A JX watch bound before this start, connected by the service the main shell starts. */
    private StandInWatch connectedJxWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        support.bindWatch();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        ble.BleClient.getInstance().init(app);
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = com.yc.nadalsdk.listener.BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        com.yc.nadalsdk.ble.open.UteBleClient.mContext = app;

        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", AiTestSupport.WATCH_MAC));
        SPDao settings = SPDao.getInstance();
        com.yc.stubserver.Account account = support.server.createAccount("voice" + System.nanoTime() + "@example.com", 4, "voice-pass-1");
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(4);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("voice-pass-1");
        settings.setUserId("4242");
        settings.setSearchConnectDevicePlatform(1);
        settings.setLastConnectBleName("JX Watch 5");
        watch.comeIntoRange();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(MainService.class, service).create().startCommand(0, 1);
                break;
            }
        }
        AiTestSupport.waitFor("the JX link", () -> com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().isConnected());
        return watch;
    }
}
