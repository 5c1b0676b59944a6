/*
 * Wraps a list of heart rate samples, each a rate paired with an int timestamp.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class HeartRateReport {

    /**
     * Null until setHeartRateList is called; the getter returns the same list reference that was
     * set.
     */
    private List<HeartRate> heartRateList;

    public List<HeartRate> getHeartRateList(){
        return heartRateList;
    }

    public void setHeartRateList(List<HeartRate> heartRateList){
        this.heartRateList=heartRateList;
    }

    /**
     * Has only the two-argument constructor, so every sample is created with both its rate and its
     * timestamp.
     */
    public static class HeartRate {
        private int rate;
        private int timestamp;

        public HeartRate(int rate,int timestamp){
            this.rate=rate;
            this.timestamp=timestamp;
        }

        public int getRate(){
            return rate;
        }

        public int getTimestamp(){
            return timestamp;
        }

        public void setRate(int rate){
            this.rate=rate;
        }

        public void setTimestamp(int timestamp){
            this.timestamp=timestamp;
        }
    }

}
