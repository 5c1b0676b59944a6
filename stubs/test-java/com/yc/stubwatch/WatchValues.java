package com.yc.stubwatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the stand-in watch is and holds, as a run gives it: how it shows up in a scan (name, address, signal),
 * what it answers when asked (battery, firmware version, feature list) and the records it has measured (steps,
 * sleep, heart rate, blood pressure, blood oxygen). A test fills it before the watch comes into range; the frame
 * classes read it at the moment the phone asks, so a test can change a value between two syncs.
 * <p>
 * Dates are yyyyMMdd, times of day are minutes from midnight.
 */
public class WatchValues {

    private String name;
    private String address;
    private int rssi = -55;
    /** The largest ATT MTU the watch agrees to; the phone gets min(its request, this). */
    private int maxMtu = 247;
    private int battery = 100;
    private String firmwareVersion = "";
    /** Feature words 1..9 and language words 1..5, as the watch reports them when connected. */
    private final int[] functions = new int[9];
    private final int[] languages = new int[5];
    /** Heart rate the watch measures now (answer to a manual heart-rate test), 0 for none. */
    private int heartRateNow;

    private final List<StepRecord> steps = new ArrayList<>();
    private final List<SleepRecord> sleep = new ArrayList<>();
    private final List<HeartRateRecord> heartRates = new ArrayList<>();
    private final List<RestHeartRateRecord> restHeartRates = new ArrayList<>();
    private final List<BloodPressureRecord> bloodPressures = new ArrayList<>();
    private final List<OxygenHourRecord> oxygen = new ArrayList<>();

    public WatchValues(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() { return name; }
    public WatchValues name(String name) { this.name = name; return this; }

    public String getAddress() { return address; }
    public WatchValues address(String address) { this.address = address; return this; }

    public int getRssi() { return rssi; }
    public WatchValues rssi(int rssi) { this.rssi = rssi; return this; }

    public int getMaxMtu() { return maxMtu; }
    public WatchValues maxMtu(int maxMtu) { this.maxMtu = maxMtu; return this; }

    public int getBattery() { return battery; }
    public WatchValues battery(int battery) { this.battery = battery; return this; }

    public String getFirmwareVersion() { return firmwareVersion; }
    public WatchValues firmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; return this; }

    /** Feature word {@code group} (1..9). */
    public int getFunction(int group) { return functions[group - 1]; }
    public int[] getFunctions() { return Arrays.copyOf(functions, functions.length); }
    public WatchValues function(int group, int bits) { functions[group - 1] = bits; return this; }

    /** Language word {@code group} (1..5). */
    public int getLanguage(int group) { return languages[group - 1]; }
    public int[] getLanguages() { return Arrays.copyOf(languages, languages.length); }
    public WatchValues language(int group, int bits) { languages[group - 1] = bits; return this; }

    public int getHeartRateNow() { return heartRateNow; }
    public WatchValues heartRateNow(int bpm) { this.heartRateNow = bpm; return this; }

    public List<StepRecord> getSteps() { return steps; }
    public WatchValues step(StepRecord record) { steps.add(record); return this; }

    public List<SleepRecord> getSleep() { return sleep; }
    public WatchValues sleep(SleepRecord record) { sleep.add(record); return this; }

    public List<HeartRateRecord> getHeartRates() { return heartRates; }
    public WatchValues heartRate(HeartRateRecord record) { heartRates.add(record); return this; }

    public List<RestHeartRateRecord> getRestHeartRates() { return restHeartRates; }
    public WatchValues restHeartRate(RestHeartRateRecord record) { restHeartRates.add(record); return this; }

    public List<BloodPressureRecord> getBloodPressures() { return bloodPressures; }
    public WatchValues bloodPressure(BloodPressureRecord record) { bloodPressures.add(record); return this; }

    public List<OxygenHourRecord> getOxygen() { return oxygen; }
    public WatchValues oxygen(OxygenHourRecord record) { oxygen.add(record); return this; }

    // ---------------------------------------------------------------- single measurements (RK)

    /** Blood oxygen the watch measures now (answer to a manual test), 0 for none (the test times out). */
    private int oxygenNow;
    /** Blood pressure the watch measures now: systolic, diastolic, heart rate; null for none (the test times out). */
    private int[] bloodPressureNow;
    /** PPG samples one blood-pressure sampling run of the watch gives; empty for none (the run times out). */
    private int[] ppgSamples = new int[0];
    /** CS blood pressure: calibrated, activated, and the activation code the watch accepts (null: none). */
    private boolean csbpCalibrated;
    private boolean csbpActivated;
    private String csbpActivationCode;

    public int getOxygenNow() { return oxygenNow; }
    public WatchValues oxygenNow(int percent) { this.oxygenNow = percent; return this; }

    public int[] getBloodPressureNow() { return bloodPressureNow == null ? null : bloodPressureNow.clone(); }
    public WatchValues bloodPressureNow(int systolic, int diastolic, int heartRate) {
        this.bloodPressureNow = new int[]{systolic, diastolic, heartRate};
        return this;
    }
    public WatchValues noBloodPressureNow() { this.bloodPressureNow = null; return this; }

    public int[] getPpgSamples() { return ppgSamples.clone(); }
    public WatchValues ppgSamples(int... samples) { this.ppgSamples = samples.clone(); return this; }

    public boolean isCsbpCalibrated() { return csbpCalibrated; }
    public WatchValues csbpCalibrated(boolean calibrated) { this.csbpCalibrated = calibrated; return this; }

    public boolean isCsbpActivated() { return csbpActivated; }
    public WatchValues csbpActivated(boolean activated) { this.csbpActivated = activated; return this; }

    public String getCsbpActivationCode() { return csbpActivationCode; }
    public WatchValues csbpActivationCode(String code) { this.csbpActivationCode = code; return this; }

    /** Steps walked or run in one stretch of one day. */
    public static class StepRecord {
        public final String date;
        public final int hour;
        public final boolean running;
        public final int startMinute;
        public final int endMinute;
        public final int steps;
        public final float calories;
        public final int meters;

        public StepRecord(String date, int hour, boolean running, int startMinute, int endMinute, int steps, float calories, int meters) {
            this.date = date;
            this.hour = hour;
            this.running = running;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
            this.steps = steps;
            this.calories = calories;
            this.meters = meters;
        }
    }

    /** One stretch of one night's sleep; status 0 deep, 1 light, 2 awake. The date is the night's. */
    public static class SleepRecord {
        public final String date;
        public final int status;
        public final int startMinute;
        public final int endMinute;

        public SleepRecord(String date, int status, int startMinute, int endMinute) {
            this.date = date;
            this.status = status;
            this.startMinute = startMinute;
            this.endMinute = endMinute;
        }
    }

    public static class HeartRateRecord {
        public final String date;
        public final int minute;
        public final int bpm;

        public HeartRateRecord(String date, int minute, int bpm) {
            this.date = date;
            this.minute = minute;
            this.bpm = bpm;
        }
    }

    public static class RestHeartRateRecord {
        public final String date;
        public final int bpm;

        public RestHeartRateRecord(String date, int bpm) {
            this.date = date;
            this.bpm = bpm;
        }
    }

    public static class BloodPressureRecord {
        public final String date;
        public final int minute;
        public final int systolic;
        public final int diastolic;
        public final int heartRate;

        public BloodPressureRecord(String date, int minute, int systolic, int diastolic, int heartRate) {
            this.date = date;
            this.minute = minute;
            this.systolic = systolic;
            this.diastolic = diastolic;
            this.heartRate = heartRate;
        }
    }

    /**
     * Twelve blood-oxygen samples of one hour, the last one at the full hour (hour 0 is midnight ending the day
     * before). A sample of 255 means none was taken.
     */
    public static class OxygenHourRecord {
        public final String date;
        public final int hour;
        public final int[] samples;

        public OxygenHourRecord(String date, int hour, int... samples) {
            if (samples.length != 12) {
                throw new IllegalArgumentException("an hour holds 12 samples, got " + samples.length);
            }
            this.date = date;
            this.hour = hour;
            this.samples = samples.clone();
        }
    }
}
