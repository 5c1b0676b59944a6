package com.yc.gloryfitpro.net.entity.result.main.mine;

import com.yc.gloryfitpro.net.entity.result.BaseRetBean;

/**
 * @Description 意见反馈Result
 */

public class FeedbackResult extends BaseRetBean {
}
