/*
 * Head record of a training plan: its start and end in UNIX seconds, titles, day count, file size,
 * update time and the list of day courses it holds. Every field is set independently, so keeping
 * planDayCount in line with the list size is up to whoever fills the bean.
 */
package com.yc.nadalsdk.bean.aiplan;

import java.util.List;

/**
 * AI训练计划 head字段
 */
public class AITrainPlanBean {
    /**
     * Seconds held in an int, so converting to milliseconds needs long arithmetic, e.g. 1000L *
     * startTimestamp, or 1700000000 * 1000 overflows.
     */
    private int startTimestamp;  //开始时间UNIX，秒
    private int endTimestamp; //结束时间UNIX，秒
    private String mainTitle;  //主标题
    private String subtitle;   //副标题
    /**
     * Not derived from aiTrainClassBeanList; a plan with 7 courses reports 7 here only if
     * setPlanDayCount(7) is called.
     */
    private int planDayCount;   //计划执行的课程节点数 即总天数
    /**
     * An int here, whereas AITrainPlanParamInfo keeps its file size as a long.
     */
    private int fileSize;   //文件大小
    private int updateTimestamp;    //更新时间UNIX，秒
    /**
     * Null until set; each entry is one AITrainClassBean day course.
     */
    private List<AITrainClassBean> aiTrainClassBeanList;

    public List<AITrainClassBean> getAiTrainClassBeanList() {
        return aiTrainClassBeanList;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public int getPlanDayCount() {
        return planDayCount;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setAiTrainClassBeanList(List<AITrainClassBean> aiTrainClassBeanList) {
        this.aiTrainClassBeanList = aiTrainClassBeanList;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPlanDayCount(int planDayCount) {
        this.planDayCount = planDayCount;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUpdateTimestamp(int updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }
}
