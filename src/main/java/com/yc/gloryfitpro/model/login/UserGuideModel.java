/*
 * User-guide contract that exposes only the shared account requests of BaseUserModel.
 */
package com.yc.gloryfitpro.model.login;

public interface UserGuideModel extends BaseUserModel {

}
