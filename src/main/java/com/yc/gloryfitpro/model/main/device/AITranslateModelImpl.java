/*
 * Implements clearHistory by deleting every translation record through the DAO helper.
 */
package com.yc.gloryfitpro.model.main.device;

public class AITranslateModelImpl extends AITranslateBaseModelImpl implements AITranslateModel {

    @Override
    public void clearHistory() {
        getDaoHelper().deleteAllTranslateDao();
    }
}
