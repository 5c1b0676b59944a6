package com.yc.gloryfitpro.model.main;

/**
 * Model of the sport tab. The tab reads nothing through its own model, so this interface adds no
 * calls; MainSportModelImpl only inherits BaseModel.
 */
public interface MainSportModel {
}
