/*
 * Translation model that adds clearing of all stored history to the shared storage contract.
 */
package com.yc.gloryfitpro.model.main.device;

public interface AITranslateModel extends AITranslateBaseModel {
    void clearHistory();
}
