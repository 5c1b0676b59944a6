/*
 * Empty model that ties MainSportModel to BaseModel and adds no members of its own.
 */
package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.model.base.BaseModel;

public class MainSportModelImpl extends BaseModel implements MainSportModel {

}
