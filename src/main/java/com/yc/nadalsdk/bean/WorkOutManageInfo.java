/*
 * Holds workout selection data: the most and fewest workouts one selection may include, the
 * workouts already chosen and the ones supported, with the last two as int lists with plain
 * getters and setters.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * @DESC 运动管理信息类
 */
public class WorkOutManageInfo {
    /**
     * 单次最大选择数
     */
    private int maxCount;
    /**
     * 单次最小选择数
     */
    private int minCount;
    /**
     * 已选择运动列表
     */
    private List<Integer> addedSportsList;
    /**
     * 支持的运动列表
     */
    private List<Integer> supportsSportsList;

    public List<Integer> getAddedSportsList() {
        return addedSportsList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public List<Integer> getSupportsSportsList() {
        return supportsSportsList;
    }

    /**
     * The list is stored by reference as given. This class keeps no relation between the added
     * list and the count limits or the supported list.
     */
    public void setAddedSportsList(List<Integer> addedSportsList) {
        this.addedSportsList = addedSportsList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setSupportsSportsList(List<Integer> supportsSportsList) {
        this.supportsSportsList = supportsSportsList;
    }
}
