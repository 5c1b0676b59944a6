/*
 * Password-recovery model that reuses the registration and shared account requests unchanged.
 */
package com.yc.gloryfitpro.model.login;

public class FindPasswordModelImpl extends RegisterModelImpl implements FindPasswordModel {

}
