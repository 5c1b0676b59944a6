/*
 * Shared translation storage logic that delegates to the DAO helper. isTranslating scans recent
 * unfinished records by age and reply state, and it persists a timeout state for stale ones.
 * Subclasses add either device pushes or history clearing.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.AITranslateDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.List;

public abstract class AITranslateBaseModelImpl extends BaseModel implements AITranslateBaseModel {
    @Override
    public long getTransId() {
        return getDaoHelper().createTransLanId();
    }

    @Override
    public AITranslateDao queryTransDaoById(long queryStateTransId) {
        return getDaoHelper().queryTransDaoById(queryStateTransId);
    }

    @Override
    public void saveAITranslateDao(AITranslateDao dao) {
        // Unlike the chat model's save, there is no null guard here, so the record goes straight
        // to the helper.
        getDaoHelper().saveAITranslateDao(dao);
    }

    @Override
    public void saveAITranslateDao(List<AITranslateDao> daoList) {
        getDaoHelper().saveAITranslateDao(daoList);
    }

    @Override
    public List<AITranslateDao> getTransHistory() {
        // History is always requested with the argument 2, and the caller cannot change it.
        return getDaoHelper().queryAllTransDao(2);
    }

    @Override
    public List<AITranslateDao> queryNoFinishTranDao() {
        return getDaoHelper().queryNoFinishTransDao();
    }

    @Override
    public boolean isTranslating() {
        // Only unfinished records returned for argument 2 are examined.
        List<AITranslateDao> translateDaos = getDaoHelper().queryNoFinishTransDao(2);
        if (translateDaos.size() == 0) {
            return false;
        }
        for (AITranslateDao translateDao : translateDaos) {
            // Age in milliseconds since the record's calendar timestamp. It depends on the current
            // wall-clock time.
            long ts = System.currentTimeMillis() - translateDao.getCalendarTimeStamp();

            if (translateDao.getReplyState() == 0) {
                // 超过20秒未回复的标记为超时
                if (ts > 20000) {
                    translateDao.setReplyState(3);
                    saveAITranslateDao(translateDao);
                }
                // State 0 counts as in progress only under 10 s of age, and ages from 10 s to 20 s
                // are skipped. For example, 8 000 ms returns true, 12 000 ms continues, and 21 000
                // ms is saved with state 3 and then continues.
                if (ts < 10000) {
                    return true;
                }
            } else if (translateDao.getReplyState() == 1) {
                // State 1 returns true at once, so no later records are checked or timed out.
                return true;
            }
        }
        return false;
    }
}
