package com.yc.gloryfitpro.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.jieli.jl_audio_decode.opus.OpusManager;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.AiEndpoints;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.ai.AiVoiceWatch;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusEncoder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The watch voice assistant: a JX watch sends a voice question in Opus (01EF AC02 sections, closed by
 * FDFD); the service's ChatGptBgPresenter decodes it, has it recognised and answered, stores the exchange and shows
 * the recognised text and the answer on the watch. With translation picked on the watch (01EF AC04) the same voice
 * path is translated instead, kept, shown on the watch and spoken when the watch asks (01EF AC05).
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

    private StandInWatch watch;
    private ServiceController<MainService> service;

    /** The watch leaves and the service stops: the SDK's singletons outlive this test's application. */
    @After
    public void closeLink() throws InterruptedException {
        // The watch leaves range first. The short sleep and the idle let disconnect callbacks run
        // before the service is destroyed.
        if (watch != null && watch.isInRange()) {
            watch.leaveRange();
        }
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void voiceQuestionIsRecognisedAnsweredStoredAndShownOnTheWatch() throws Exception {
        connectedJxWatch();
        NadalWatchProtocol protocol = watch.protocol(NadalWatchProtocol.class);
        AiVoiceWatch voice = new AiVoiceWatch();
        protocol.addResponder(voice);
        String words = "What is the weather like tomorrow";
        // `[0]` is sent over the link. `[1]`, the decoded PCM, is registered with the server so
        // recognising exactly those bytes yields the words.
        byte[][] clip = speech(440);
        support.ai.speak(clip[1], words);

        // Assistant type 0 goes to the app before the voice, as the first message.
        voice.sendAssistantType(protocol, 0);
        // The packet count is the Opus length divided by `PACKET_SIZE`. `speech` makes 25 packets.
        voice.sendVoice(protocol, clip[0].length / OpusManager.PACKET_SIZE, clip[0]);

        String answer = AiEndpoints.answerTo(words);
        AiTestSupport.waitFor("the stored answer", () -> storedChat(words) != null
                && answer.equals(storedChat(words).getPrompt()) && storedChat(words).getIsEnded());
        // The row must also be flagged as shown on the device.
        assertTrue(storedChat(words).getIsDeviceNotify());
        // The watch may receive several answer frames. The last one must end with the answer.
        AiTestSupport.waitFor("the answer on the watch", () -> !voice.answers().isEmpty()
                && endsWith(voice.answers().get(voice.answers().size() - 1), answer));
        AiTestSupport.waitFor("the recognised text on the watch", () -> !voice.voiceTexts().isEmpty()
                && endsWith(voice.voiceTexts().get(0), words));
        AiTestSupport.waitFor("the answered state on the watch", () -> voice.statuses().contains(10));
    }

    @Test
    public void voiceToTranslateIsRecognisedTranslatedKeptShownOnTheWatchAndSpoken() throws Exception {
        connectedJxWatch();
        NadalWatchProtocol protocol = watch.protocol(NadalWatchProtocol.class);
        AiVoiceWatch voice = new AiVoiceWatch();
        protocol.addResponder(voice);
        String words = "Where is the nearest pharmacy";
        byte[][] clip = speech(330);
        support.ai.speak(clip[1], words);

        // Languages 2 and 4 must lead to an `en` source and a `jp` target, as the checks below
        // expect.
        voice.sendTranslateLanguages(protocol, 2, 4);
        voice.sendVoice(protocol, clip[0].length / OpusManager.PACKET_SIZE, clip[0]);

        String translation = AiEndpoints.translationOf(words, "jp");
        AiTestSupport.waitFor("the kept translation", () -> keptTranslation(words) != null
                && translation.equals(keptTranslation(words).getResultTranslate()));
        assertEquals("en", keptTranslation(words).getFromLan());
        AiTestSupport.waitFor("the translation on the watch", () -> !voice.answers().isEmpty()
                && endsWith(voice.answers().get(voice.answers().size() - 1), translation));
        AiTestSupport.waitFor("the translated state on the watch", () -> voice.statuses().contains(10));

        // A raw AC05 frame, the watch asking for the translation to be spoken.
        protocol.send(new byte[]{0x01, (byte) 0xEF, (byte) 0xAC, 0x05, 0x01, 0x01});
        AiTestSupport.waitFor("the spoken translation", () -> !support.ai.received("/dmp/llm/tts").isEmpty());
        assertEquals(translation, support.ai.received("/dmp/llm/tts").get(0).get("text").getAsString());
    }

    /**
     * Half a second of a tone at hz, as the watch records it: [0] the Opus packets (16 kHz mono, 20 ms at 16 kbit/s
     * constant rate), [1] the PCM those packets decode to (16-bit little-endian), which is what the app sends to be
     * recognised.
     */
    private static byte[][] speech(int hz) throws Exception {
        // Mono VOIP encoder at 16 kbit/s with variable bitrate off, so every 20 ms packet has the
        // same size.
        OpusEncoder encoder = new OpusEncoder(OpusManager.SAMPLE_RATE, 1, OpusApplication.OPUS_APPLICATION_VOIP);
        encoder.setBitrate(16000);
        encoder.setUseVBR(false);
        OpusDecoder decoder = new OpusDecoder(OpusManager.SAMPLE_RATE, 1);
        ByteArrayOutputStream opus = new ByteArrayOutputStream();
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        // 320 samples make one 20 ms frame at 16 kHz, and 25 frames make half a second.
        short[] frame = new short[320];
        // 1920 samples hold 120 ms at 16 kHz, the longest Opus frame, so `decode` never lacks
        // room.
        short[] decoded = new short[1920];
        byte[] packet = new byte[OpusManager.PACKET_SIZE];
        for (int f = 0; f < 25; f++) {
            for (int i = 0; i < frame.length; i++) {
                // Amplitude 8000 of 32767. The absolute sample index `f * 320 + i` keeps the phase
                // continuous across frames: frame 1 starts at index 320.
                frame[i] = (short) (8000 * Math.sin(2 * Math.PI * hz * (f * frame.length + i) / OpusManager.SAMPLE_RATE));
            }
            // Each packet must fill exactly `PACKET_SIZE`, or the packet count sent by the tests
            // would be wrong.
            assertEquals(OpusManager.PACKET_SIZE, encoder.encode(frame, 0, frame.length, packet, 0, packet.length));
            opus.write(packet);
            // The server is given the decoded samples, not the sine, because that is what the app
            // sends after decoding.
            int n = decoder.decode(packet, 0, packet.length, decoded, 0, decoded.length, false);
            for (int i = 0; i < n; i++) {
                // `write(int)` keeps the low 8 bits, so the low byte goes first and the high byte
                // second, giving little-endian order.
                pcm.write(decoded[i]);
                pcm.write(decoded[i] >> 8);
            }
        }
        return new byte[][]{opus.toByteArray(), pcm.toByteArray()};
    }

    /** Whether data ends with text in UTF-16BE, as the SDK writes text for the watch. */
    private static boolean endsWith(byte[] data, String text) {
        // Only the tail is compared, so any header bytes before the text are ignored.
        byte[] tail = text.getBytes(StandardCharsets.UTF_16BE);
        return data.length >= tail.length
                && Arrays.equals(Arrays.copyOfRange(data, data.length - tail.length, data.length), tail);
    }

    private static ChatGptDao storedChat(String question) {
        for (ChatGptDao dao : GreenDaoHelper.getInstance().getDaoSession().getChatGptDaoDao().loadAll()) {
            if (question.equals(dao.getQuestion())) {
                return dao;
            }
        }
        return null;
    }

    private static AITranslateDao keptTranslation(String text) {
        for (AITranslateDao dao : GreenDaoHelper.getInstance().getDaoSession().getAITranslateDaoDao().loadAll()) {
            if (text.equals(dao.getNeedTranslate())) {
                return dao;
            }
        }
        return null;
    }

    /** A JX watch bound before this start, connected by the service the main shell starts. */
    private StandInWatch connectedJxWatch() throws Exception {
        // Binds the watch, grants Bluetooth and location permissions, and turns on the adapter and
        // GPS before the service starts scanning.
        Application app = RuntimeEnvironment.getApplication();
        support.bindWatch();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // Resets the SDK singletons left over from an earlier test's link, so each run starts
        // disconnected.
        ble.BleClient.getInstance().init(app);
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = com.yc.nadalsdk.listener.BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        com.yc.nadalsdk.ble.open.UteBleClient.mContext = app;

        watch = StandInWatch.jx(new WatchValues("JX Watch 5", AiTestSupport.WATCH_MAC));
        SPDao settings = SPDao.getInstance();
        // The `nanoTime` suffix gives every call a new email on the shared server.
        com.yc.stubserver.Account account = support.server.createAccount("voice" + System.nanoTime() + "@example.com", 4, "voice-pass-1");
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        settings.setLoginStatus(4);
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken("voice-pass-1");
        settings.setUserId("4242");
        settings.setSearchConnectDevicePlatform(1);
        settings.setLastConnectBleName("JX Watch 5");
        // The watch is in range before `MainActivity` starts the service, so the first scan can
        // find it.
        watch.comeIntoRange();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started;
        // Drains started services until `MainService` appears, then creates it and delivers one
        // start command.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(started.getComponent().getClassName())) {
                service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
                break;
            }
        }
        NadalWatchProtocol protocol = watch.protocol(NadalWatchProtocol.class);
        // Connected is not enough: the protocol must also have received an account id.
        AiTestSupport.waitFor("the JX link", () -> com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().isConnected()
                && protocol.getAccountId() != null);
        return watch;
    }
}
