/*
 * Adds nothing to DetailsBpBaseModelImpl; it only binds that behaviour to ElBpHistoryModel.
 */
package com.yc.gloryfitpro.model.main.home;

public class ElBpHistoryModelImpl extends DetailsBpBaseModelImpl implements ElBpHistoryModel {
}
