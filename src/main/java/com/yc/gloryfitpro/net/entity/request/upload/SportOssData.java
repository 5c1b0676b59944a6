/*
 * Holds sport records in a plain data model: SportOssData wraps a list of ValueBean entries. Each
 * entry holds one record's summary metrics plus lists of GPS points and detail records, which use
 * the DAO types directly. Callers fill the objects through the setters, and toString turns the
 * whole graph into JSON with Gson's default field reflection. The JSON keys are therefore the Java
 * field names, and the getters and setters play no part in the output. Two further nested shapes,
 * GpsParamsBean and RecordDetailBean, describe point and sample records with fields of their own.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;

import java.util.List;

public class SportOssData {

    /**
     * Serialized under the key value. If it is left null, default Gson drops the key entirely
     * rather than writing null or an empty array, so a receiver may see {} for an unset list.
     */
    private List<ValueBean> value;

    /**
     * Returns the stored list reference itself, so changes made through it show up in later
     * toString output.
     */
    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * Creates a new Gson on every call and serializes by field reflection. The output follows
     * field names such as distances, not accessor names such as getDistance. Default Gson rejects
     * NaN and infinite floats, so a ValueBean with calories set to Float.NaN makes this throw
     * IllegalArgumentException instead of returning text; that also affects any logging that calls
     * toString.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * One sport record. Every numeric field is a primitive that starts at 0, so a metric the
     * caller never sets still appears in the JSON as 0, for example hrmMax:0. The two time strings
     * and the two lists are left out whenever they stay null.
     */
    public static class ValueBean {

        /**
         * Plain strings with no format checks here. Whatever text the caller stores is sent as is,
         * and nothing compares startTime with endTime.
         */
        private String startTime;
        private String endTime;
        /**
         * An int code passed through unchecked; no range is enforced on this or any other numeric
         * field of this class.
         */
        private int sportType;
        private int sportsTime;
        private int totalTime;
        /**
         * The field is named distances while its accessors are getDistance and setDistance. The
         * JSON key is distances because Gson reads the field, so renaming the field changes the
         * payload and renaming the accessors does not.
         */
        private float distances;
        private float calories;
        private int count;
        /**
         * hrmMin, hrmMax and hrmAve are independent ints; no check keeps hrmMin at or below hrmAve
         * and hrmAve at or below hrmMax.
         */
        private int hrmMin;
        private int hrmMax;
        private int hrmAve;
        private int speed;
        private int steps;
        /**
         * Stored and sent as two independent ints; nothing here ties the value of targetPercent to
         * targetPercentType.
         */
        private int targetPercentType;
        private int targetPercent;
        private int maxCadence;
        private int avgCadence;
        private int avgStride;
        private int stepFrequency;
        private int avgPace;
        private int longestStreak;
        private int trippedInteger;
        /**
         * The swim, altitude and floor fields travel in every record whatever the sportType, as 0
         * when unset, because Gson writes primitives even at their default.
         */
        private int swimType;
        private int swimPullTimes;
        private int swimPullRate;
        private int tripTimes;
        private int swimPoolLength;
        private int swimAverageSwolf;
        private int totalDropHeight;
        private int totalRiseHeight;
        private int highestAltitude;
        /**
         * Nothing here checks that lowestAltitude is at or below altitude and highestAltitude;
         * each value is stored as given.
         */
        private int altitude;
        private int lowestAltitude;
        private int floorsUp;
        private int floorsDown;
        private int pullTime;
        private int freeTime;
        /**
         * Both lists hold DAO objects directly, so Gson writes out every non-transient, non-static
         * field those classes declare. Adding an instance field to either DAO class changes this
         * JSON too.
         */
        private List<GPSDataDao> jsonGpsParams;
        private List<RecordDetailDataDao> jsonRecordDetail;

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

        public int getSportType() {
            return sportType;
        }

        public void setSportType(int sportType) {
            this.sportType = sportType;
        }

        public int getSportsTime() {
            return sportsTime;
        }

        public void setSportsTime(int sportsTime) {
            this.sportsTime = sportsTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public float getDistance() {
            return distances;
        }

        /**
         * Writes the same distances field that getDistance reads. The value is a float, so a long
         * figure such as 1234.5678 keeps only about seven significant digits.
         */
        public void setDistance(float distances) {
            this.distances = distances;
        }

        public float getCalories() {
            return calories;
        }

        public void setCalories(float calories) {
            this.calories = calories;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getHrmMin() {
            return hrmMin;
        }

        public void setHrmMin(int hrmMin) {
            this.hrmMin = hrmMin;
        }

        public int getHrmMax() {
            return hrmMax;
        }

        public void setHrmMax(int hrmMax) {
            this.hrmMax = hrmMax;
        }

        public int getHrmAve() {
            return hrmAve;
        }

        public void setHrmAve(int hrmAve) {
            this.hrmAve = hrmAve;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public int getSteps() {
            return steps;
        }

        public void setSteps(int steps) {
            this.steps = steps;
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

        public void setSwimPoolLength(int swimPoolLength) {
            this.swimPoolLength = swimPoolLength;
        }

        public int getSwimAverageSwolf() {
            return swimAverageSwolf;
        }

        public void setSwimAverageSwolf(int swimAverageSwolf) {
            this.swimAverageSwolf = swimAverageSwolf;
        }

        public int getTotalDropHeight() {
            return totalDropHeight;
        }

        public void setTotalDropHeight(int totalDropHeight) {
            this.totalDropHeight = totalDropHeight;
        }

        public int getTotalRiseHeight() {
            return totalRiseHeight;
        }

        public void setTotalRiseHeight(int totalRiseHeight) {
            this.totalRiseHeight = totalRiseHeight;
        }

        public int getHighestAltitude() {
            return highestAltitude;
        }

        public void setHighestAltitude(int highestAltitude) {
            this.highestAltitude = highestAltitude;
        }

        public int getAltitude() {
            return altitude;
        }

        public void setAltitude(int altitude) {
            this.altitude = altitude;
        }

        public int getLowestAltitude() {
            return lowestAltitude;
        }

        public void setLowestAltitude(int lowestAltitude) {
            this.lowestAltitude = lowestAltitude;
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

        public List<GPSDataDao> getJsonGpsParams() {
            return jsonGpsParams;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list also reach the JSON. Passing null removes the jsonGpsParams key.
         */
        public void setJsonGpsParams(List<GPSDataDao> jsonGpsParams) {
            this.jsonGpsParams = jsonGpsParams;
        }

        /**
         * Returns the list that is held, not a copy, as getJsonGpsParams does.
         */
        public List<RecordDetailDataDao> getJsonRecordDetail() {
            return jsonRecordDetail;
        }

        public void setJsonRecordDetail(List<RecordDetailDataDao> jsonRecordDetail) {
            this.jsonRecordDetail = jsonRecordDetail;
        }

        /**
         * A GPS point shape with a start time string and int speed, altitude and running total
         * distance. It also holds two latitude and longitude pairs as doubles, plus bearing and
         * accuracy. totalDistance is an int while ValueBean keeps distances as a float, so copying
         * a fractional distance into it needs a cast, which truncates toward zero: 2.9 becomes 2.
         */
        public static class GpsParamsBean {

            private String startTime;
            private int speed;
            private int altitude;
            private int totalDistance;
            private double gpsLatitude;
            private double gpsLongitude;
            /**
             * The gcj02 pair is stored independently of the gps pair. Nothing here derives one
             * pair from the other, so a pair the caller never sets stays at 0.0, 0.0.
             */
            private double gcj02Latitude;
            private double gcj02Longitude;
            private double bearing;
            private double accuracy;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }

            public int getAltitude() {
                return altitude;
            }

            public void setAltitude(int altitude) {
                this.altitude = altitude;
            }

            public int getTotalDistance() {
                return totalDistance;
            }

            public void setTotalDistance(int totalDistance) {
                this.totalDistance = totalDistance;
            }

            public double getGpsLatitude() {
                return gpsLatitude;
            }

            public void setGpsLatitude(double gpsLatitude) {
                this.gpsLatitude = gpsLatitude;
            }

            public double getGpsLongitude() {
                return gpsLongitude;
            }

            public void setGpsLongitude(double gpsLongitude) {
                this.gpsLongitude = gpsLongitude;
            }

            public double getGcj02Latitude() {
                return gcj02Latitude;
            }

            public void setGcj02Latitude(double gcj02Latitude) {
                this.gcj02Latitude = gcj02Latitude;
            }

            public double getGcj02Longitude() {
                return gcj02Longitude;
            }

            public void setGcj02Longitude(double gcj02Longitude) {
                this.gcj02Longitude = gcj02Longitude;
            }

            public double getBearing() {
                return bearing;
            }

            public void setBearing(double bearing) {
                this.bearing = bearing;
            }

            public double getAccuracy() {
                return accuracy;
            }

            public void setAccuracy(double accuracy) {
                this.accuracy = accuracy;
            }
        }

        /**
         * A per-sample detail shape keyed by a time string, with one int per metric such as speed,
         * pace, heart rate and the two burn rates. Every value is a whole number, so a fractional
         * reading only fits after a cast, which drops the fraction.
         */
        public static class RecordDetailBean {

            /**
             * A free-form string; nothing here parses it or orders samples by it.
             */
            private String time;
            private int speed;
            private int pace;
            private int calorie;
            private int elevation;
            private int trashFrequency;
            private int stepFrequency;
            private int heartRate;
            private int swimEfficiency;
            private int jumpSpeed;
            private int fatBurnRate;
            private int sugarBurnRate;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }

            public int getPace() {
                return pace;
            }

            public void setPace(int pace) {
                this.pace = pace;
            }

            public int getCalorie() {
                return calorie;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }

            public int getElevation() {
                return elevation;
            }

            public void setElevation(int elevation) {
                this.elevation = elevation;
            }

            public int getTrashFrequency() {
                return trashFrequency;
            }

            public void setTrashFrequency(int trashFrequency) {
                this.trashFrequency = trashFrequency;
            }

            public int getStepFrequency() {
                return stepFrequency;
            }

            public void setStepFrequency(int stepFrequency) {
                this.stepFrequency = stepFrequency;
            }

            public int getHeartRate() {
                return heartRate;
            }

            public void setHeartRate(int heartRate) {
                this.heartRate = heartRate;
            }

            public int getSwimEfficiency() {
                return swimEfficiency;
            }

            public void setSwimEfficiency(int swimEfficiency) {
                this.swimEfficiency = swimEfficiency;
            }

            public int getJumpSpeed() {
                return jumpSpeed;
            }

            public void setJumpSpeed(int jumpSpeed) {
                this.jumpSpeed = jumpSpeed;
            }

            public int getFatBurnRate() {
                return fatBurnRate;
            }

            public void setFatBurnRate(int fatBurnRate) {
                this.fatBurnRate = fatBurnRate;
            }

            public int getSugarBurnRate() {
                return sugarBurnRate;
            }

            public void setSugarBurnRate(int sugarBurnRate) {
                this.sugarBurnRate = sugarBurnRate;
            }
        }
    }
}
