/*
 * Holds the summary figures of one workout record as plain int fields, each read and written
 * through its own getter and setter. No method computes, checks or links any value. Totals,
 * averages, minimums and maximums are all stored exactly as a caller sets them, so the object is
 * only as consistent as the code that fills it. Every field starts at the int default of 0. A
 * report that was never filled therefore looks the same as one whose values really are zero.
 */
package com.yc.nadalsdk.bean;

/**
 * 类描述:运动信息
 *
 */
public class RecordSummaryReport {

    /**
     * 记录Id
     */
    private int recordId;
    /**
     * 起始时间
     */
    private int startTime;
    /**
     * 结束时间
     */
    private int endTime;
    /**
     * 总耗时
     */
    private int totalTime;
    /**
     * 有效耗时
     */
    private int duration;
    /**
     * 总的休息时间
     */
    private int freeTime;
    /**
     * 运动类型
     */
    private int workoutType;
    /**
     * 运动状态
     */
    private int status;
    /**
     * 步数
     */
    private int step;
    /**
     * 距离
     */
    private int distance;
    /**
     * 热量
     */
    private int calorie;
    /**
     * 速度
     */
    private int speed;
    /**
     * 最大速度
     */
    private int maxSpeed;
    /**
     * 最小速度
     */
    private int minSpeed;
    /**
     * 平均步幅
     */
    private int avgStride;
    /**
     * 平均配速
     */
    private int avgPace;
    /**
     * 最大配速
     */
    private int maxPace;
    /**
     * 最小配速
     */
    private int minPace;
    /**
     * 最高海拔
     */
    private int highestAltitude;
    /**
     * 最低海拔
     */
    private int lowestAltitude;
    /**
     * 爬升高度
     */
    private int climb;
    /**
     * 下降高度
     */
    private int totalDropHeight;
    /**
     * 平均坡度
     */
    private int avgSlope;
    /**
     * 最长连续登山时间
     */
    private int longestStreak;
    /**
     * 自由下落次数
     */
    private int trippedCount;
    /**
     * No doc comment here, unlike its neighbours. It is a separate field from trippedCount, and
     * nothing in the class keeps the two in step.
     */
    private int tripTimes;
    /**
     * 平均海拔
     */
    private int avgAltitude;
    /**
     * 下降层数
     */
    private int floorsDown;
    /**
     * 上升层数
     */
    private int floorsUp;
    /**
     * 划水次数
     */
    private int swimPullTimes;
    /**
     * 划水频率
     */
    private int swimPullRate;
    /**
     * 泳池长度
     */
    private int swimPoolLength;
    /**
     * 平均SWOLF
     */
    private int swimAverageSwolf;
    /**
     * 最大swolf
     */
    private int maxSwolf;
    /**
     * 最小swolf
     */
    private int minSwolf;
    /**
     * 泳姿
     */
    private int swimType;
    /**
     * 划水时间
     */
    private int pullTime;
    /**
     * 最大心率
     */
    private int hrAbsMaxPeak;
    /**
     * 最小心率
     */
    private int hrAbsMinPeak;
    /**
     * 平均心率
     */
    private int hrAbsAvgPeak;
    /**
     * 最大步频【跑步机】
     */
    private int maxStepFrequency;
    /**
     * 最小步频【跑步机】
     */
    private int minStepFrequency;
    /**
     * 平均步频【跑步机】
     */
    private int stepFrequency;
    /**
     * 负荷峰值
     */
    private int loadPeak;
    /**
     * 耗氧消耗量
     */
    private int oxygenConsumption;
    /**
     * 脂肪消耗量
     */
    private int fatConsumption;
    /**
     * 训练效果
     */
    private int trainingEffect;
    /**
     * 最大摄氧量
     */
    private int oxygenUptake;
    /**
     * 恢复时间
     */
    private int recoveryTime;
    /**
     * 体能年龄
     */
    private int fitnessAge;
    /**
     * 身体脂肪率
     */
    private int fatPercentage;
    /**
     * 算法类型 0：【佳明算法】或其他算法 1：【ETO算法】
     */
    private int algType;
    /**
     * 平均触地时间【跑步机】
     */
    private int avgGroundContactTime;
    /**
     * 平均功率【跑步机】
     */
    private int avgRunningPower;
    /**
     * 平均上下振幅【跑步机】
     */
    private int avgVosc;
    /**
     * 脂肪重量
     */
    private int fatWeight;
    /**
     * 最长持续挥拍次数
     */
    private int contSwingCnt;
    /**
     * 反拍次数
     */
    private int backhandCounts;
    /**
     * 正拍次数
     */
    private int forehandCounts;
    /**
     * 上手击球次数
     */
    private int overhandCounter;
    /**
     * 下手击球次数
     */
    private int underhandCounter;


    /**
     * Returns the stored id unchanged. It reads 0 until setRecordId is called, so an unset id
     * cannot be told apart from a real id of 0.
     */
    public int getRecordId() {
        return recordId;
    }

    /**
     * Stores the id as given. Negative or repeated ids are accepted, and no other field changes.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * startTime and endTime are independent ints. The class never checks that the start comes
     * before the end.
     */
    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * The end time is not used to derive anything else in this class.
     */
    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * totalTime is stored, not computed from endTime minus startTime, so the two can disagree if a
     * caller sets them apart.
     */
    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * duration, totalTime and freeTime are set one by one, with no sum enforced. For example,
     * totalTime 100, duration 80 and freeTime 30 are all accepted together.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * Returns the raw type code. No constants are declared here, so the setter accepts any int.
     */
    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    /**
     * The status is a raw int with no allowed range defined in this class.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * step, distance and calorie are counters kept side by side. None is derived from another.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    /**
     * speed, maxSpeed and minSpeed are stored on their own. The order min ≤ speed ≤ max is not
     * checked, so a caller can store min 12 with max 5.
     */
    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getAvgStride() {
        return avgStride;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    /**
     * The pace getters behave like the speed ones: avgPace, maxPace and minPace are read back
     * exactly as set, with no ordering kept.
     */
    public int getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public int getMinPace() {
        return minPace;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    /**
     * highestAltitude, lowestAltitude and avgAltitude are separate ints that can hold negative
     * values. Nothing keeps the average between the extremes.
     */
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

    /**
     * climb and totalDropHeight are stored totals. They are not computed from the altitude fields.
     */
    public int getClimb() {
        return climb;
    }

    public void setClimb(int climb) {
        this.climb = climb;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    /**
     * avgSlope is an int, so any fractional slope must be scaled or rounded by whoever sets it.
     */
    public int getAvgSlope() {
        return avgSlope;
    }

    public void setAvgSlope(int avgSlope) {
        this.avgSlope = avgSlope;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    /**
     * Reads only trippedCount. tripTimes below has its own accessor pair and is not touched here.
     */
    public int getTrippedCount() {
        return trippedCount;
    }

    public void setTrippedCount(int trippedCount) {
        this.trippedCount = trippedCount;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    /**
     * floorsDown and floorsUp are counted separately, with no net value kept.
     */
    public int getFloorsDown() {
        return floorsDown;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }


    /**
     * The swim accessors are listed in a different order from the field declarations. The
     * maxSwolf, minSwolf and pullTime pairs sit near the end of the class.
     */
    public int getSwimType() {
        return swimType;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public int getSwimPullTimes() {
        return swimPullTimes;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    /**
     * The average SWOLF is stored, not computed from maxSwolf and minSwolf.
     */
    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }


    public int getSwimPullRate() {
        return swimPullRate;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    /**
     * The heart-rate peak, minimum and average are independent ints. Their order is not enforced.
     */
    public int getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public int getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    /**
     * The step-frequency max, min and average are read back as set. stepFrequency holds the
     * average, as its field comment states.
     */
    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    /**
     * loadPeak and the two consumption values that follow are plain ints with no units defined in
     * this class.
     */
    public int getLoadPeak() {
        return loadPeak;
    }

    public void setLoadPeak(int loadPeak) {
        this.loadPeak = loadPeak;
    }

    public int getOxygenConsumption() {
        return oxygenConsumption;
    }

    public void setOxygenConsumption(int oxygenConsumption) {
        this.oxygenConsumption = oxygenConsumption;
    }

    public int getFatConsumption() {
        return fatConsumption;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    /**
     * trainingEffect is an int, so any fractional effect score has to be scaled before it is
     * stored.
     */
    public int getTrainingEffect() {
        return trainingEffect;
    }

    public void setTrainingEffect(int trainingEffect) {
        this.trainingEffect = trainingEffect;
    }

    public int getOxygenUptake() {
        return oxygenUptake;
    }

    public void setOxygenUptake(int oxygenUptake) {
        this.oxygenUptake = oxygenUptake;
    }

    /**
     * recoveryTime, fitnessAge and fatPercentage are stored without range checks.
     */
    public int getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public int getFatPercentage() {
        return fatPercentage;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public int getMaxSwolf() {
        return maxSwolf;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public int getMinSwolf() {
        return minSwolf;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public int getPullTime() {
        return pullTime;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    /**
     * Returns whatever was set. The setter does not restrict the value to the 0 or 1 listed in the
     * field comment.
     */
    public int getAlgType() {
        return algType;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    /**
     * The ground-contact, power and vertical-oscillation averages are stored as given. The class
     * never fills them from the step fields.
     */
    public int getAvgGroundContactTime() {
        return avgGroundContactTime;
    }

    public void setAvgGroundContactTime(int avgGroundContactTime) {
        this.avgGroundContactTime = avgGroundContactTime;
    }

    public int getAvgRunningPower() {
        return avgRunningPower;
    }

    public void setAvgRunningPower(int avgRunningPower) {
        this.avgRunningPower = avgRunningPower;
    }

    public int getAvgVosc() {
        return avgVosc;
    }

    public void setAvgVosc(int avgVosc) {
        this.avgVosc = avgVosc;
    }

    public int getFatWeight() {
        return fatWeight;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    /**
     * The swing-count accessors hold stroke totals. None is summed from the others, so forehand
     * plus backhand need not match any total.
     */
    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    /**
     * As with every setter here, this one overwrites only its own field.
     */
    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

}
