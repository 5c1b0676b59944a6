/*
 * Bundles a list of action entries with a cycle count, forming one repeated block inside a course.
 */
package com.yc.nadalsdk.bean.aiplan;

import java.util.List;

/**
 *  AI运动课程    body字段   动作组实体
 */
public class AITrainActionGroupBean {
    /**
     * Starts at 0 until setCycleCount is called.
     */
    private int cycleCount;  //循环总圈数
    /**
     * Null until set; the getter returns the same list object it was given, so the caller's later
     * edits show through.
     */
    private List<AITrainActionBean> aiTrainActionBeanList;   //AI识别动作的信息列表

    public List<AITrainActionBean> getAiTrainActionBeanList() {
        return aiTrainActionBeanList;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public void setAiTrainActionBeanList(List<AITrainActionBean> aiTrainActionBeanList) {
        this.aiTrainActionBeanList = aiTrainActionBeanList;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }
}
