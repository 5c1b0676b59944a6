/*
 * Storage contract for AITranslateDao records: id creation, single and bulk saves, history,
 * unfinished lookups and an in-progress check. It is shared by the foreground and background
 * translation models.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.AITranslateDao;

import java.util.List;

public interface AITranslateBaseModel {
    long getTransId();

    void saveAITranslateDao(AITranslateDao dao);

    void saveAITranslateDao(List<AITranslateDao> daoList);

    List<AITranslateDao> getTransHistory();

    List<AITranslateDao> queryNoFinishTranDao();

    /**
     * In the implementation, this check can also write records back as timed out.
     */
    boolean isTranslating();

    AITranslateDao queryTransDaoById(long queryStateTransId);
}
