/*
 * Describes one day's course: a calendar stamp, titles, difficulty and sport-type codes, and the
 * ordered action groups that make up the course, each of which holds its own action entries.
 */
package com.yc.nadalsdk.bean.aiplan;

import java.util.List;

/**
 * AI运动课程   body字段
 */
public class AITrainClassBean {

    /**
     * Stored as a signed 32-bit int; the existing note asks that courses on the same day share one
     * value.
     */
    private int calendarTimestamp;  //日历界面日期选择 标识成唯一性的日期戳  (同一天保持一样)
    private String mainTitle;  //主标题
    private String subtitle;   //副标题
    /**
     * Lower values mean harder, so 0 is hard and 2 is easy; no range check is made on set.
     */
    private int difficultyLevel;   //难易程度   0 - 难  1- 中  2-易
    private int sportType;  //训练种类  3- AI改善操（4-6另预留）  7 - 双人辅助训练（预留）
    /**
     * Null until set; each entry is an AITrainActionGroupBean with its own cycle count and action
     * list.
     */
    private List<AITrainActionGroupBean> aiTrainActionGroupBeanList;   //AI运动课程  动作组实体列表

    public int getCalendarTimestamp() {
        return calendarTimestamp;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getSportType() {
        return sportType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCalendarTimestamp(int calendarTimestamp) {
        this.calendarTimestamp = calendarTimestamp;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAiTrainActionGroupBeanList(List<AITrainActionGroupBean> aiTrainActionGroupBeanList) {
        this.aiTrainActionGroupBeanList = aiTrainActionGroupBeanList;
    }

    public List<AITrainActionGroupBean> getAiTrainActionGroupBeanList() {
        return aiTrainActionGroupBeanList;
    }

}
