package com.yc.nadalsdk.bean.aiplan;

/**
 * AI训练 常量管理类
 */
public interface AITrainConstant {

    //训练计划  0
    int TRAINING_PLAN = 0;
    //训练课程模板  1
    int TRAINING_TEMPLATE = 1;
}
