/*
 * Collects the settings for heart rate zones: lower and upper limits, and thresholds for fat burn,
 * aerobic, anaerobic and lactic acid effort. It also holds warm-up, resting and maximum rates,
 * plus a warning switch with its own maximum rate. heartRateType picks between the TYPE_MAX and
 * TYPE_RESERVE ways of giving the zone upper limits. Every value is stored as given; nothing
 * orders the thresholds or keeps them within lowerLimitRate and upperLimitRate.
 */
package com.yc.nadalsdk.bean;

public class HeartRateZonConfig {

    private int lowerLimitRate;
    private int upperLimitRate;
    private int fatBurnRate;
    private int aerobicBase;
    private int aerobicAdvance;
    private int aerobicRate;
    private int anaerobicBase;
    private int anaerobicAdvance;
    private int anaerobicRate;
    private int lacticAcid;
    /**
     * Takes TYPE_MAX or TYPE_RESERVE; when never set it stays 0, which already reads as TYPE_MAX.
     */
    private int heartRateType;
    /**
     * restHeartRate and maxHeartRate are kept beside the zone fields; no zone value is computed
     * from them here.
     */
    private int restHeartRate;
    private int maxHeartRate;
    private int warmUpRate;
    /**
     * rateWarnSwitch defaults to false. rateWarnMaxRate is kept whether or not the switch is on,
     * so turning the switch off does not clear the rate.
     */
    private boolean rateWarnSwitch;
    private int rateWarnMaxRate;

    //输出心率区间上限的方式-最大心率
    public static final int TYPE_MAX=0;
    //输出心率区间上限的方式-储备心率
    public static final int TYPE_RESERVE=1;

    public int getAerobicAdvance(){
        return aerobicAdvance;
    }

    public int getAerobicBase(){
        return aerobicBase;
    }

    public int getAerobicRate(){
        return aerobicRate;
    }

    public int getAnaerobicAdvance(){
        return anaerobicAdvance;
    }

    public int getAnaerobicBase(){
        return anaerobicBase;
    }

    public int getAnaerobicRate(){
        return anaerobicRate;
    }

    public int getFatBurnRate(){
        return fatBurnRate;
    }

    public int getHeartRateType(){
        return heartRateType;
    }

    public int getLacticAcid(){
        return lacticAcid;
    }

    public int getLowerLimitRate(){
        return lowerLimitRate;
    }

    public int getMaxHeartRate(){
        return maxHeartRate;
    }

    public int getRateWarnMaxRate(){
        return rateWarnMaxRate;
    }

    public boolean getRateWarnSwitch(){
        return rateWarnSwitch;
    }

    public int getRestHeartRate(){
        return restHeartRate;
    }

    public int getUpperLimitRate(){
        return upperLimitRate;
    }

    public int getWarmUpRate(){
        return warmUpRate;
    }

    public void setAerobicAdvance(int aerobicAdvance){
        this.aerobicAdvance=aerobicAdvance;
    }

    public void setAerobicBase(int aerobicBase){
        this.aerobicBase=aerobicBase;
    }

    public void setAerobicRate(int aerobicRate){
        this.aerobicRate=aerobicRate;
    }

    public void setAnaerobicAdvance(int anaerobicAdvance){
        this.anaerobicAdvance=anaerobicAdvance;
    }

    public void setAnaerobicBase(int anaerobicBase){
        this.anaerobicBase=anaerobicBase;
    }

    public void setAnaerobicRate(int anaerobicRate){
        this.anaerobicRate=anaerobicRate;
    }

    public void setFatBurnRate(int fatBurnRate){
        this.fatBurnRate=fatBurnRate;
    }

    /**
     * Stores any int; a value other than 0 or 1 matches neither type constant.
     */
    public void setHeartRateType(int heartRateType){
        this.heartRateType=heartRateType;
    }

    public void setLacticAcid(int lacticAcid){
        this.lacticAcid=lacticAcid;
    }

    public void setLowerLimitRate(int lowerLimitRate){
        this.lowerLimitRate=lowerLimitRate;
    }

    public void setMaxHeartRate(int maxHeartRate){
        this.maxHeartRate=maxHeartRate;
    }

    public void setRateWarnMaxRate(int rateWarnMaxRate){
        this.rateWarnMaxRate=rateWarnMaxRate;
    }

    public void setRateWarnSwitch(boolean rateWarnSwitch){
        this.rateWarnSwitch=rateWarnSwitch;
    }

    public void setRestHeartRate(int restHeartRate){
        this.restHeartRate=restHeartRate;
    }

    public void setUpperLimitRate(int upperLimitRate){
        this.upperLimitRate=upperLimitRate;
    }

    public void setWarmUpRate(int warmUpRate){
        this.warmUpRate=warmUpRate;
    }

}
