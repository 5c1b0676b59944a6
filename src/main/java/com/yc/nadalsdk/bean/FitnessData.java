/*
 * Groups one day's health readings into six lists, one per measure, each holding the matching
 * per-reading record class. The lists start as null, not empty, so a caller must check for null
 * before iterating any measure that was never set. The setters store the given list reference and
 * the getters return that same reference, so changes made through it show up in this object.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 *  每日健康数据
 */
public class FitnessData {
    //心率数据
    private List<FitnessHeartRateData> heartRateData;
    //血压数据
    private List<FitnessBpInfoData> bpData;
    //步数数据
    private List<FitnessStepData> stepData;
    //PAI数据
    private List<FitnessPaiInfoData> paiData;
    //血氧数据
    private List<FitnessOxygenData> oxygenData;
    //情绪数据
    private List<FitnessMoodInfoData> moodData;

    public List<FitnessBpInfoData> getBpData() {
        return bpData;
    }

    public List<FitnessHeartRateData> getHeartRateData() {
        return heartRateData;
    }

    public List<FitnessMoodInfoData> getMoodData() {
        return moodData;
    }

    public List<FitnessOxygenData> getOxygenData() {
        return oxygenData;
    }

    public List<FitnessPaiInfoData> getPaiData() {
        return paiData;
    }

    public List<FitnessStepData> getStepData() {
        return stepData;
    }

    public void setBpData(List<FitnessBpInfoData> bpData) {
        this.bpData = bpData;
    }

    public void setHeartRateData(List<FitnessHeartRateData> heartRateData) {
        this.heartRateData = heartRateData;
    }

    public void setMoodData(List<FitnessMoodInfoData> moodData) {
        this.moodData = moodData;
    }

    public void setOxygenData(List<FitnessOxygenData> oxygenData) {
        this.oxygenData = oxygenData;
    }

    public void setPaiData(List<FitnessPaiInfoData> paiData) {
        this.paiData = paiData;
    }

    public void setStepData(List<FitnessStepData> stepData) {
        this.stepData = stepData;
    }
}
