/*
 * User-guide model that uses the shared account requests from BaseUserModelImpl unchanged.
 */
package com.yc.gloryfitpro.model.login;

public class UserGuideModelImpl extends BaseUserModelImpl implements UserGuideModel{
}
