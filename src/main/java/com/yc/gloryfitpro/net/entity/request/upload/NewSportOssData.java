/*
 * Describes sport records for upload: the outer object wraps a list of ValueBean entries and
 * renders the whole tree to JSON with Gson, and NewUploadSportRequest reuses ValueBean inside its
 * own batches. Each ValueBean is a flat bag of scalar totals plus several series kept as lists of
 * strings and one string-to-string map. Nothing is computed here; callers fill entries through
 * setters and then call toString on the outer object, whose JSON keys come straight from the field
 * names.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class NewSportOssData {

    /**
     * Null until set; with Gson's default settings a null list is left out of the JSON entirely
     * rather than written as an empty array.
     */
    private List<ValueBean> value;

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        // Stores the given list without copying; later additions by the caller end up in the JSON.
        this.value = value;
    }

    @Override
    public String toString() {
        // A new Gson instance per call uses default settings, so nested ValueBean objects are
        // written field by field with no renaming and no null values.
        return new Gson().toJson(this);
    }

    /**
     * Static nested class, so it can be built without an outer NewSportOssData instance, as
     * NewUploadSportRequest does.
     */
    public static class ValueBean {

        /**
         * Times are opaque strings; nothing here parses them or checks that startTime comes before
         * endTime.
         */
        private String startTime;
        private String endTime;
        /**
         * deviceType and sportType are raw ints with no range check or mapping in this class;
         * whatever number the caller sets is sent unchanged.
         */
        private int deviceType;
        private int sportType;
        /**
         * Primitive ints start at 0 and Gson always writes them, so a value the caller never set
         * still appears in the JSON as 0, unlike the lists below.
         */
        private int maxbpm;
        private int minbpm;
        private int averageBpm;
        /**
         * Series fields hold strings, not numbers, so each element goes out as a quoted JSON
         * string.
         */
        private List<String> arrayHRM;
        /**
         * Gson writes the map as a JSON object under the key mDictHRM, prefix included, even
         * though the accessor is named getmDictHRM.
         */
        private Map<String, String> mDictHRM;
        private int interval;
        /**
         * One of only two float fields; Gson writes it with its fraction, while every other scalar
         * here is a whole number.
         */
        private float calories;
        private int number;
        private int step;
        /**
         * Second float field; its getter and setter also use float, so no rounding to int happens
         * in this class.
         */
        private float distances;
        /**
         * averageSpeed and avgSpeed are separate fields with separate keys; setting one leaves the
         * other at 0.
         */
        private int averageSpeed;
        private int durationValid;
        private int sportTypeRY;
        private int targetPercentType;
        /**
         * targetPercentType and targetPercent are stored independently; nothing here validates the
         * percent range.
         */
        private int targetPercent;
        private int maxCadence;
        private int avgCadence;
        private int avgStride;
        private int stepFrequency;
        private int avgPace;
        private int avgSpeed;
        private int longestStreak;
        private int trippedInteger;
        private int totalRiseHeight;
        private int totalDropHeight;
        /**
         * No check that highestAltitude is at least lowestAltitude; both are stored as given.
         */
        private int highestAltitude;
        private int lowestAltitude;
        private int climb;
        private int floorsUp;
        private int floorsDown;
        private int pullTime;
        private int freeTime;
        private int swimType;
        private int swimPullTimes;
        private int swimPullRate;
        private int tripTimes;
        private int swimPoolLength;
        private int swimAverageSwolf;
        /**
         * Unlike the series below, this one has no m prefix, so its JSON key is swimPullRateArray.
         */
        private List<String> swimPullRateArray;
        /**
         * Fields with an m prefix keep it in the JSON key, so mArrayPace is sent as mArrayPace;
         * renaming any field changes what the receiver sees.
         */
        private List<String> mArrayPace;
        private List<String> mArraySwolf;
        private List<String> mArrayStepFrequency;
        private List<String> mArrayAltitude;
        private List<String> mArraySpeed;
        /**
         * count is an independent int; nothing in this class ties it to the size of any list.
         */
        private int count;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getSportType() {
            return sportType;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public int getMaxbpm() {
            return maxbpm;
        }

        public void setMaxbpm(int maxbpm) {
            this.maxbpm = maxbpm;
        }

        public int getMinbpm() {
            return minbpm;
        }

        public void setMinbpm(int minbpm) {
            this.minbpm = minbpm;
        }

        public int getAverageBpm() {
            return averageBpm;
        }

        public void setAverageBpm(int averageBpm) {
            this.averageBpm = averageBpm;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change what toString
         * later writes.
         */
        public List<String> getArrayHRM() {
            return arrayHRM;
        }

        /**
         * Keeps the caller's reference; passing null removes the key from the JSON.
         */
        public void setArrayHRM(List<String> arrayHRM) {
            this.arrayHRM = arrayHRM;
        }

        /**
         * Returns the live map reference; entries added through it are serialized.
         */
        public Map<String, String> getmDictHRM() {
            return mDictHRM;
        }

        public void setmDictHRM(Map<String, String> mDictHRM) {
            this.mDictHRM = mDictHRM;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public float getCalories() {
            return calories;
        }

        public void setCalories(float calories) {
            this.calories = calories;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public float getDistances() {
            return distances;
        }

        /**
         * Takes a float, so a caller holding a double must narrow it first, which can lose
         * precision.
         */
        public void setDistances(float distances) {
            this.distances = distances;
        }

        public int getAverageSpeed() {
            return averageSpeed;
        }

        public void setAverageSpeed(int averageSpeed) {
            this.averageSpeed = averageSpeed;
        }

        public int getDurationValid() {
            return durationValid;
        }

        public void setDurationValid(int durationValid) {
            this.durationValid = durationValid;
        }

        public int getSportTypeRY() {
            return sportTypeRY;
        }

        public void setSportTypeRY(int sportTypeRY) {
            this.sportTypeRY = sportTypeRY;
        }

        public int getTargetPercentType() {
            return targetPercentType;
        }

        public void setTargetPercentType(int targetPercentType) {
            this.targetPercentType = targetPercentType;
        }

        public int getTargetPercent() {
            return targetPercent;
        }

        public void setTargetPercent(int targetPercent) {
            this.targetPercent = targetPercent;
        }

        public int getMaxCadence() {
            return maxCadence;
        }

        public void setMaxCadence(int maxCadence) {
            this.maxCadence = maxCadence;
        }

        public int getAvgCadence() {
            return avgCadence;
        }

        public void setAvgCadence(int avgCadence) {
            this.avgCadence = avgCadence;
        }

        public int getAvgStride() {
            return avgStride;
        }

        public void setAvgStride(int avgStride) {
            this.avgStride = avgStride;
        }

        public int getStepFrequency() {
            return stepFrequency;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public int getAvgPace() {
            return avgPace;
        }

        public void setAvgPace(int avgPace) {
            this.avgPace = avgPace;
        }

        public int getAvgSpeed() {
            return avgSpeed;
        }

        public void setAvgSpeed(int avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public int getLongestStreak() {
            return longestStreak;
        }

        public void setLongestStreak(int longestStreak) {
            this.longestStreak = longestStreak;
        }

        public int getTrippedInteger() {
            return trippedInteger;
        }

        public void setTrippedInteger(int trippedInteger) {
            this.trippedInteger = trippedInteger;
        }

        public int getSwimType() {
            return swimType;
        }

        public void setSwimType(int swimType) {
            this.swimType = swimType;
        }

        public int getSwimPullTimes() {
            return swimPullTimes;
        }

        public void setSwimPullTimes(int swimPullTimes) {
            this.swimPullTimes = swimPullTimes;
        }

        public int getSwimPullRate() {
            return swimPullRate;
        }

        public void setSwimPullRate(int swimPullRate) {
            this.swimPullRate = swimPullRate;
        }

        public int getTripTimes() {
            return tripTimes;
        }

        public void setTripTimes(int tripTimes) {
            this.tripTimes = tripTimes;
        }

        public int getSwimPoolLength() {
            return swimPoolLength;
        }

        /**
         * swimPoolLength is an int, so a length with a fraction cannot be stored here.
         */
        public void setSwimPoolLength(int swimPoolLength) {
            this.swimPoolLength = swimPoolLength;
        }

        public int getSwimAverageSwolf() {
            return swimAverageSwolf;
        }

        public void setSwimAverageSwolf(int swimAverageSwolf) {
            this.swimAverageSwolf = swimAverageSwolf;
        }

        public int getTotalRiseHeight() {
            return totalRiseHeight;
        }

        public void setTotalRiseHeight(int totalRiseHeight) {
            this.totalRiseHeight = totalRiseHeight;
        }

        public int getTotalDropHeight() {
            return totalDropHeight;
        }

        public void setTotalDropHeight(int totalDropHeight) {
            this.totalDropHeight = totalDropHeight;
        }

        public int getHighestAltitude() {
            return highestAltitude;
        }

        public void setHighestAltitude(int highestAltitude) {
            this.highestAltitude = highestAltitude;
        }

        public int getLowestAltitude() {
            return lowestAltitude;
        }

        public void setLowestAltitude(int lowestAltitude) {
            this.lowestAltitude = lowestAltitude;
        }

        public int getClimb() {
            return climb;
        }

        public void setClimb(int climb) {
            this.climb = climb;
        }

        public int getFloorsUp() {
            return floorsUp;
        }

        public void setFloorsUp(int floorsUp) {
            this.floorsUp = floorsUp;
        }

        public int getFloorsDown() {
            return floorsDown;
        }

        public void setFloorsDown(int floorsDown) {
            this.floorsDown = floorsDown;
        }

        public int getPullTime() {
            return pullTime;
        }

        public void setPullTime(int pullTime) {
            this.pullTime = pullTime;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }

        /**
         * Like the other list getters, hands back the stored reference, which is null if never
         * set.
         */
        public List<String> getSwimPullRateArray() {
            return swimPullRateArray;
        }

        public void setSwimPullRateArray(List<String> swimPullRateArray) {
            this.swimPullRateArray = swimPullRateArray;
        }

        public List<String> getmArrayPace() {
            return mArrayPace;
        }

        public void setmArrayPace(List<String> mArrayPace) {
            this.mArrayPace = mArrayPace;
        }

        public List<String> getmArraySwolf() {
            return mArraySwolf;
        }

        public void setmArraySwolf(List<String> mArraySwolf) {
            this.mArraySwolf = mArraySwolf;
        }

        public List<String> getmArrayStepFrequency() {
            return mArrayStepFrequency;
        }

        public void setmArrayStepFrequency(List<String> mArrayStepFrequency) {
            this.mArrayStepFrequency = mArrayStepFrequency;
        }

        public List<String> getmArrayAltitude() {
            return mArrayAltitude;
        }

        /**
         * The altitude series is strings, separate from the int highestAltitude and lowestAltitude
         * scalars; nothing here derives one from the other.
         */
        public void setmArrayAltitude(List<String> mArrayAltitude) {
            this.mArrayAltitude = mArrayAltitude;
        }

        public List<String> getmArraySpeed() {
            return mArraySpeed;
        }

        public void setmArraySpeed(List<String> mArraySpeed) {
            this.mArraySpeed = mArraySpeed;
        }

        public int getCount() {
            return count;
        }

        /**
         * No check on the value; a negative or any other int is stored as given.
         */
        public void setCount(int count) {
            this.count = count;
        }
    }
}
