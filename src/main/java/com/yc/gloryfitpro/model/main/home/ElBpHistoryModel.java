/*
 * Adds no methods; it reuses DetailsBpBaseModel's contract under its own type.
 */
package com.yc.gloryfitpro.model.main.home;

public interface ElBpHistoryModel extends DetailsBpBaseModel {
}
