/*
 * Acts as the RK watch end of the link for tests. Every write the phone makes is recorded and
 * answered at once from the connected link's WatchValues, with no timing or measurement of its
 * own. onWrite first feeds an open watch-face or firmware transfer, whose header fixed the total
 * length, and finishes it once that many bytes have arrived. Any other write is recorded as one
 * command and offered to the added responders in order; only if none claims it does it reach the
 * built-in answer, which handles sync requests (sub FA) before the per-command replies. Sync
 * replies pack as many whole records per notification as the notify length allows and close with
 * the XOR packet. onConnected and onDisconnected drop a half-done transfer. The synchronized
 * callbacks and getters keep the transfer, account, time and blood-pressure state consistent
 * between the writing thread and a test thread, while send and pushBattery need a connected link.
 */
package com.yc.stubwatch;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import priratec.BleUuids;

/**
 * The RK watch's side of utesdk's frames (com.yc.utesdk.ble.open.UteBleConnectionImpl's class comment gives the
 * format; the blood-oxygen frames are gallaria.OxygenDataParser's). The phone writes commands to characteristic
 * 33F2 of service 33F1; the watch answers with notifications on 34F2 of service 34F1.
 * <p>
 * A command is [cmd, payload...]; the phone writes it in MTU-sized pieces with no length, so each write is read as
 * one command, except a watch-face transfer ([0x70, 0x05, length(4), data] or [0x70, 0x15, index, length(4),
 * data]) whose header gives the length. The answers:
 * <ul>
 * <li>0x01 firmware version: [0x01, UTF-8 version]; 0x03 battery: [0x03, level]; 0x02 feature list: [0x02,
 * feature words 1..9, language words 1..5], 4 bytes each, as many as fit;</li>
 * <li>a sync request [cmd, 0xFA] (steps 0x06, sleep 0x07, heart rate 0x13, resting heart rate 0x17, blood
 * pressure 0x18, temperature 0x20, mood 0x22, sports 0x40): data packets [cmd, 0xFA, whole records...], then
 * [cmd, 0xFD, XOR of all data packets from byte 2]; blood oxygen [0x34, 0xFA]: one packet per hour [0x34, 0xFA,
 * year(2), month, day, hour, 0, 12 samples], then [0x34, 0xFA, 0xFD, XOR];</li>
 * <li>account 0x30 (sub 1: id; sub 2: id, random code, new bind): remembered, answered [0x30, 0, 3] (saved);</li>
 * <li>manual heart-rate test 0x16: [0x16, 0], then [0x16, 0, 0x11, bpm] when the watch has a value;</li>
 * <li>blood-oxygen settings 0x34 sub 3/4: [0x34, sub] as OxygenDataParser reads them; manual blood-oxygen test
 * (start [0x34, 0x11], stop [0x34, 0]): [0x34, sub], then on a start [0x34, 0, 0, percent] when the watch has a
 * value, else [0x34, 0xFD] (timed out);</li>
 * <li>manual blood-pressure test 0x19 (sub 1 start, 0 stop): [0x19, 0, sub], then on a start
 * [0x19, 0, 0x11, systolic, diastolic, heart rate] or [0x19, 0, 0x12, 3] (timed out);</li>
 * <li>CS blood pressure 0x25: sub 1 calibrated? and 2 activated? answer [0x25, 0, sub, 1/0]; sub 3 (activation
 * code) answers [0x25, 0, 3] and activates the watch when the code is the one it accepts, else [0x25, 1, 3]; sub 4
 * (medication, high blood pressure) is remembered and answered [0x25, 0, 4];</li>
 * <li>blood-pressure PPG sampling 0x24 (sub 4 start, 8 stop): [0x24, 0, sub]; after a start the samples in
 * [0x24, 0, 0xF2, 4-byte samples...] frames, then [0x24, 0, 6] (enough data), or [0x24, 0, 9] with no samples;</li>
 * <li>a finished watch-face transfer: [0x70, 0, sub, 5]; a finished firmware transfer ([0x71, 0x05, length(4),
 * CRC32(4), image]): progress [0x71, 0, 0xFE, percent] every tenth, then [0x71, 0, 5] when the CRC matches, else
 * [0x71, 1, 6]; everything else: [cmd, 0] (done).</li>
 * </ul>
 * Records the watch holds come from {@link WatchValues}; records the temperature, mood and sports syncs would
 * carry have no values there, so those syncs answer with no records.
 */
public class RkWatchProtocol implements WatchProtocol {
    public static final int PLATFORM_RK = 2;
    /** JX features over the RK SDK: advertises the JX-RK marker, speaks the RK frames. */
    public static final int PLATFORM_JX_RK = 4;

    public static final UUID SERVICE_WRITE = UUID.fromString(BleUuids.UUID_SERVICE_33F1);
    public static final UUID CHAR_WRITE = UUID.fromString(BleUuids.UUID_CHAR_33F2);
    public static final UUID SERVICE_NOTIFY = UUID.fromString(BleUuids.UUID_SERVICE_34F1);
    public static final UUID CHAR_NOTIFY = UUID.fromString(BleUuids.UUID_CHAR_34F2);

    public static final int CMD_FIRMWARE_VERSION = 0x01;
    public static final int CMD_FUNCTION_LIST = 0x02;
    public static final int CMD_BATTERY = 0x03;
    public static final int CMD_SYNC_TIME = 0x04;
    public static final int CMD_DEVICE_PARAMETERS = 0x05;
    public static final int CMD_SYNC_STEP = 0x06;
    public static final int CMD_SYNC_SLEEP = 0x07;
    public static final int CMD_SYNC_HEART_RATE = 0x13;
    public static final int CMD_HEART_RATE_TEST = 0x16;
    public static final int CMD_SYNC_REST_HEART_RATE = 0x17;
    public static final int CMD_SYNC_BLOOD_PRESSURE = 0x18;
    public static final int CMD_BLOOD_PRESSURE_TEST = 0x19;
    public static final int CMD_TEMPERATURE = 0x20;
    public static final int CMD_MOOD = 0x22;
    public static final int CMD_ELBP = 0x24;
    public static final int CMD_CSBP = 0x25;
    public static final int CMD_ACCOUNT = 0x30;
    public static final int CMD_OXYGEN = 0x34;
    public static final int CMD_SPORTS = 0x40;
    public static final int CMD_WATCH_FACE = 0x70;
    public static final int CMD_FIRMWARE_OTA = 0x71;

    private static final int FLAG_DATA = 0xFA;
    private static final int FLAG_END = 0xFD;

    private final int platform;
    private final List<byte[]> commands = Collections.synchronizedList(new ArrayList<>());
    private boolean askAccountOnConnect;
    private long accountId = -1;
    private long randomCode = -1;
    private int[] timeSet;
    /** Watch-face transfer in progress: what has come so far and how much the header announced. */
    private ByteArrayOutputStream transfer;
    private int transferTotal;
    /** The command byte of the transfer in progress (watch face or firmware) and the last tenth reported. */
    private int transferCmd;
    private int transferTenth;
    private byte[] watchFace;
    private byte[] firmware;
    /** CS blood pressure: the phone's last medication / high-blood-pressure setting, or null. */
    private boolean[] csbpMedication;
    private WatchProtocol.Link link;
    private final List<Responder> responders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Answers more commands than this class knows: a part's own commands, in a class of its own. */
    public interface Responder {
        /** @return true when it answered (or deliberately ignored) the command. */
        boolean answer(byte[] command, RkWatchProtocol watch);
    }

    /** Asked first, in the order added, for each command the phone writes (after it is recorded). */
    public RkWatchProtocol addResponder(Responder responder) {
        responders.add(responder);
        return this;
    }

    public RkWatchProtocol(int platform) {
        this.platform = platform;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * The watch asks for the account ([0x30, 0, 1]) after it has answered the feature-list query that follows the
     * phone switching notifications on.
     */
    public RkWatchProtocol setAskAccountOnConnect(boolean ask) {
        askAccountOnConnect = ask;
        return this;
    }

    // ================================================================ what the watch was sent

    /** Every command the phone sent, whole, in order. */
    public List<byte[]> getCommands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    public List<byte[]> getCommands(int cmd) {
        List<byte[]> list = new ArrayList<>();
        for (byte[] c : getCommands()) {
            if ((c[0] & 0xFF) == cmd) {
                list.add(c);
            }
        }
        return list;
    }

    /** The last command with this command byte, or null. */
    public byte[] getLastCommand(int cmd) {
        List<byte[]> list = getCommands(cmd);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The account id the phone bound the watch to, -1 before. */
    public synchronized long getAccountId() {
        return accountId;
    }

    public synchronized long getRandomCode() {
        return randomCode;
    }

    /** The phone's last time sync: year, month, day, hour, minute, second, UTC offset in quarter hours; or null. */
    public synchronized int[] getTimeSet() {
        return timeSet == null ? null : timeSet.clone();
    }

    /** The last watch face the phone sent, or null. */
    public synchronized byte[] getWatchFace() {
        return watchFace;
    }

    /** The last firmware image the phone sent whole with a matching CRC, or null. */
    public synchronized byte[] getFirmware() {
        return firmware;
    }

    /** The phone's last CS blood-pressure setting: takes medication, has high blood pressure; or null. */
    public synchronized boolean[] getCsbpMedication() {
        return csbpMedication == null ? null : csbpMedication.clone();
    }

    // ================================================================ what the watch sends by itself

    /** The battery level changed on the watch: [0x03, level, 1]. */
    public void pushBattery(int level) {
        send(new byte[]{CMD_BATTERY, (byte) level, 1});
        link.values().battery(level);
    }

    /** The watch asks the phone for its account: [0x30, 0, 1]. */
    public void requestAccount() {
        send(new byte[]{CMD_ACCOUNT, 0, 1});
    }

    /** Any frame, as the watch sends it. */
    public void send(byte[] frame) {
        if (link == null) {
            throw new IllegalStateException("no phone connected");
        }
        link.notify(CHAR_NOTIFY, frame);
    }

    // ================================================================ WatchProtocol

    @Override
    public byte[] platformMarker() {
        return platform == PLATFORM_JX_RK ? new byte[]{0x55, 0x55, 0x22, 0x22} : new byte[]{0x33, 0x55};
    }

    @Override
    public List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(StandInWatch.service(SERVICE_WRITE, StandInWatch.writable(CHAR_WRITE)));
        list.add(StandInWatch.service(SERVICE_NOTIFY, StandInWatch.notifying(CHAR_NOTIFY)));
        return list;
    }

    @Override
    public synchronized void onConnected(WatchProtocol.Link link) {
        this.link = link;
        transfer = null;
    }

    @Override
    public synchronized void onDisconnected() {
        transfer = null;
    }

    @Override
    public synchronized void onWrite(WatchProtocol.Link link, UUID characteristic, byte[] value) {
        if (!CHAR_WRITE.equals(characteristic) || value.length == 0) {
            return;
        }
        if (transfer != null) {
            transfer.write(value, 0, value.length);
            onTransferProgress();
            return;
        }
        int cmd = value[0] & 0xFF;
        if (cmd == CMD_WATCH_FACE && value.length >= 6 && (value[1] == 0x05 || value[1] == 0x15)) {
            int headerLength = value[1] == 0x05 ? 6 : 7;
            if (value.length >= headerLength) {
                startTransfer(cmd, headerLength + (int) u32(value, headerLength - 4), value);
                return;
            }
        }
        if (cmd == CMD_FIRMWARE_OTA && value.length >= 10 && value[1] == 0x05) {
            startTransfer(cmd, 10 + (int) u32(value, 2), value);
            return;
        }
        commands.add(value);
        for (Responder r : responders) {
            if (r.answer(value, this)) {
                return;
            }
        }
        answer(cmd, value);
    }

    private void startTransfer(int cmd, int total, byte[] first) {
        transferCmd = cmd;
        transferTotal = total;
        transferTenth = 0;
        transfer = new ByteArrayOutputStream();
        transfer.write(first, 0, first.length);
        onTransferProgress();
    }

    private void onTransferProgress() {
        if (transferCmd == CMD_FIRMWARE_OTA) {
            int tenth = (int) (Math.min(transfer.size(), transferTotal) * 10L / transferTotal);
            if (tenth > transferTenth) {
                transferTenth = tenth;
                send(new byte[]{CMD_FIRMWARE_OTA, 0, (byte) 0xFE, (byte) (tenth * 10)});
            }
        }
        if (transfer.size() >= transferTotal) {
            if (transferCmd == CMD_FIRMWARE_OTA) {
                finishFirmware();
            } else {
                finishTransfer();
            }
        }
    }

    private void finishFirmware() {
        byte[] all = transfer.toByteArray();
        transfer = null;
        commands.add(all);
        byte[] image = Arrays.copyOfRange(all, 10, transferTotal);
        java.util.zip.CRC32 crc32 = new java.util.zip.CRC32();
        crc32.update(image);
        if ((int) crc32.getValue() == (int) u32(all, 6)) {
            firmware = image;
            send(new byte[]{CMD_FIRMWARE_OTA, 0, 5});
        } else {
            send(new byte[]{CMD_FIRMWARE_OTA, 1, 6});
        }
    }

    private void finishTransfer() {
        byte[] all = transfer.toByteArray();
        transfer = null;
        commands.add(all);
        int headerLength = all[1] == 0x05 ? 6 : 7;
        watchFace = Arrays.copyOfRange(all, headerLength, transferTotal);
        send(new byte[]{CMD_WATCH_FACE, 0, all[1], 5});
    }

    private void answer(int cmd, byte[] c) {
        WatchValues v = link.values();
        int sub = c.length >= 2 ? c[1] & 0xFF : -1;
        if (sub == FLAG_DATA) {
            switch (cmd) {
                case CMD_SYNC_STEP: sync(cmd, steps(v), 18); return;
                case CMD_SYNC_SLEEP: sync(cmd, sleep(v), 9); return;
                case CMD_SYNC_HEART_RATE: sync(cmd, heartRates(v), 7); return;
                case CMD_SYNC_REST_HEART_RATE: sync(cmd, restHeartRates(v), 5); return;
                case CMD_SYNC_BLOOD_PRESSURE: sync(cmd, bloodPressures(v), 9); return;
                case CMD_TEMPERATURE:
                case CMD_MOOD:
                case CMD_SPORTS: sync(cmd, new byte[0], 1); return;
                case CMD_OXYGEN: syncOxygen(v); return;
                default: break;
            }
        }
        switch (cmd) {
            case CMD_FIRMWARE_VERSION: {
                byte[] text = v.getFirmwareVersion().getBytes(StandardCharsets.UTF_8);
                send(concat(new byte[]{CMD_FIRMWARE_VERSION}, Arrays.copyOf(text, Math.min(text.length, link.maxNotifyLength() - 1))));
                break;
            }
            case CMD_FUNCTION_LIST: {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(CMD_FUNCTION_LIST);
                int[] words = concat(v.getFunctions(), v.getLanguages());
                for (int i = 0; i < words.length && out.size() + 4 <= link.maxNotifyLength(); i++) {
                    out.write(u32(words[i]), 0, 4);
                }
                send(out.toByteArray());
                if (askAccountOnConnect) {
                    requestAccount();
                }
                break;
            }
            case CMD_BATTERY:
                send(new byte[]{CMD_BATTERY, (byte) v.getBattery()});
                break;
            case CMD_SYNC_TIME:
                if (c.length >= 9) {
                    timeSet = new int[]{u16(c, 1), c[3] & 0xFF, c[4] & 0xFF, c[5] & 0xFF, c[6] & 0xFF, c[7] & 0xFF, c[8]};
                }
                send(new byte[]{CMD_SYNC_TIME, 0});
                break;
            case CMD_ACCOUNT:
                if (sub == 1 && c.length >= 6) {
                    accountId = u32(c, 2);
                } else if (sub == 2 && c.length >= 10) {
                    accountId = u32(c, 2);
                    randomCode = u32(c, 6);
                }
                send(new byte[]{CMD_ACCOUNT, 0, 3});
                break;
            case CMD_HEART_RATE_TEST:
                send(new byte[]{CMD_HEART_RATE_TEST, 0});
                if (sub == 1 && v.getHeartRateNow() > 0) {
                    send(new byte[]{CMD_HEART_RATE_TEST, 0, 0x11, (byte) v.getHeartRateNow()});
                }
                break;
            case CMD_OXYGEN:
                send(new byte[]{CMD_OXYGEN, (byte) sub});
                if (sub == 0x11) {
                    send(v.getOxygenNow() > 0 ? new byte[]{CMD_OXYGEN, 0, 0, (byte) v.getOxygenNow()}
                            : new byte[]{CMD_OXYGEN, (byte) FLAG_END});
                }
                break;
            case CMD_BLOOD_PRESSURE_TEST: {
                send(new byte[]{CMD_BLOOD_PRESSURE_TEST, 0, (byte) sub});
                int[] bp = v.getBloodPressureNow();
                if (sub == 1) {
                    send(bp != null ? new byte[]{CMD_BLOOD_PRESSURE_TEST, 0, 0x11, (byte) bp[0], (byte) bp[1], (byte) bp[2]}
                            : new byte[]{CMD_BLOOD_PRESSURE_TEST, 0, 0x12, 3});
                }
                break;
            }
            case CMD_CSBP:
                answerCsbp(v, sub, c);
                break;
            case CMD_ELBP:
                send(new byte[]{CMD_ELBP, 0, (byte) sub});
                if (sub == 4) {
                    sendPpg(v.getPpgSamples());
                }
                break;
            default:
                send(new byte[]{(byte) cmd, 0});
                break;
        }
    }

    private void answerCsbp(WatchValues v, int sub, byte[] c) {
        switch (sub) {
            case 1:
                send(new byte[]{CMD_CSBP, 0, 1, (byte) (v.isCsbpCalibrated() ? 1 : 0)});
                break;
            case 2:
                send(new byte[]{CMD_CSBP, 0, 2, (byte) (v.isCsbpActivated() ? 1 : 0)});
                break;
            case 3: {
                int length = c.length >= 3 ? c[2] & 0xFF : 0;
                String code = new String(c, 3, Math.min(length, Math.max(0, c.length - 3)), StandardCharsets.UTF_8);
                boolean accepted = v.getCsbpActivationCode() != null && v.getCsbpActivationCode().equals(code);
                if (accepted) {
                    v.csbpActivated(true);
                }
                send(new byte[]{CMD_CSBP, (byte) (accepted ? 0 : 1), 3});
                break;
            }
            case 4:
                if (c.length >= 4) {
                    csbpMedication = new boolean[]{c[2] != 0, c[3] != 0};
                }
                send(new byte[]{CMD_CSBP, 0, 4});
                break;
            default:
                send(new byte[]{CMD_CSBP, 1, (byte) sub});
                break;
        }
    }

    /** The PPG samples, 4 bytes each, as many per frame as fit; then enough data (6), or timed out (9) with none. */
    private void sendPpg(int[] samples) {
        int perFrame = Math.max(1, (link.maxNotifyLength() - 3) / 4);
        for (int offset = 0; offset < samples.length; offset += perFrame) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(CMD_ELBP);
            out.write(0);
            out.write(0xF2);
            for (int i = offset; i < Math.min(samples.length, offset + perFrame); i++) {
                out.write(u32(samples[i]), 0, 4);
            }
            send(out.toByteArray());
        }
        send(new byte[]{CMD_ELBP, 0, (byte) (samples.length > 0 ? 6 : 9)});
    }

    /** Data packets of whole records, then the end packet with the XOR of every data packet from byte 2. */
    private void sync(int cmd, byte[] records, int recordLength) {
        int perPacket = Math.max(1, (link.maxNotifyLength() - 2) / recordLength) * recordLength;
        int crc = 0;
        for (int offset = 0; offset < records.length; offset += perPacket) {
            byte[] chunk = Arrays.copyOfRange(records, offset, Math.min(records.length, offset + perPacket));
            for (byte b : chunk) {
                crc ^= b;
            }
            send(concat(new byte[]{(byte) cmd, (byte) FLAG_DATA}, chunk));
        }
        send(new byte[]{(byte) cmd, (byte) FLAG_END, (byte) crc});
    }

    private void syncOxygen(WatchValues v) {
        int crc = 0;
        for (WatchValues.OxygenHourRecord r : v.getOxygen()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(CMD_OXYGEN);
            out.write(FLAG_DATA);
            out.write(date(r.date), 0, 4);
            out.write(r.hour);
            out.write(0);
            for (int s : r.samples) {
                out.write(s);
            }
            byte[] packet = out.toByteArray();
            for (int i = 2; i < packet.length; i++) {
                crc ^= packet[i];
            }
            send(packet);
        }
        send(new byte[]{CMD_OXYGEN, (byte) FLAG_DATA, (byte) FLAG_END, (byte) crc});
    }

    // ================================================================ records as utesdk reads them

    /** date(4) hour type(0 walk, 1 run) start(2) end(2) steps(2) calories*10(2) meters(2), padded to 18 */
    private static byte[] steps(WatchValues v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (WatchValues.StepRecord r : v.getSteps()) {
            out.write(date(r.date), 0, 4);
            out.write(r.hour);
            out.write(r.running ? 1 : 0);
            out.write(u16(r.startMinute), 0, 2);
            out.write(u16(r.endMinute), 0, 2);
            out.write(u16(r.steps), 0, 2);
            out.write(u16(Math.round(r.calories * 10)), 0, 2);
            out.write(u16(r.meters), 0, 2);
            out.write(new byte[2], 0, 2);
        }
        return out.toByteArray();
    }

    /** date(4) status start(2) end(2) */
    private static byte[] sleep(WatchValues v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (WatchValues.SleepRecord r : v.getSleep()) {
            out.write(date(r.date), 0, 4);
            out.write(r.status);
            out.write(u16(r.startMinute), 0, 2);
            out.write(u16(r.endMinute), 0, 2);
        }
        return out.toByteArray();
    }

    /** date(4) minute(2) bpm */
    private static byte[] heartRates(WatchValues v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (WatchValues.HeartRateRecord r : v.getHeartRates()) {
            out.write(date(r.date), 0, 4);
            out.write(u16(r.minute), 0, 2);
            out.write(r.bpm);
        }
        return out.toByteArray();
    }

    /** date(4) bpm */
    private static byte[] restHeartRates(WatchValues v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (WatchValues.RestHeartRateRecord r : v.getRestHeartRates()) {
            out.write(date(r.date), 0, 4);
            out.write(r.bpm);
        }
        return out.toByteArray();
    }

    /** date(4) minute(2) systolic diastolic heart rate */
    private static byte[] bloodPressures(WatchValues v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (WatchValues.BloodPressureRecord r : v.getBloodPressures()) {
            out.write(date(r.date), 0, 4);
            out.write(u16(r.minute), 0, 2);
            out.write(r.systolic);
            out.write(r.diastolic);
            out.write(r.heartRate);
        }
        return out.toByteArray();
    }

    /** yyyyMMdd as year(2) month day */
    private static byte[] date(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        return new byte[]{(byte) (year >> 8), (byte) year, (byte) Integer.parseInt(yyyyMMdd.substring(4, 6)),
                (byte) Integer.parseInt(yyyyMMdd.substring(6, 8))};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] u32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static int u16(byte[] d, int i) {
        return ((d[i] & 0xFF) << 8) | (d[i + 1] & 0xFF);
    }

    private static long u32(byte[] d, int i) {
        return ((long) (d[i] & 0xFF) << 24) | ((d[i + 1] & 0xFF) << 16) | ((d[i + 2] & 0xFF) << 8) | (d[i + 3] & 0xFF);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static int[] concat(int[] a, int[] b) {
        int[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
