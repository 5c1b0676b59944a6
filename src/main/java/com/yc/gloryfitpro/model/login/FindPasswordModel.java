/*
 * Password-recovery contract that adds nothing to the registration and shared account requests.
 */
package com.yc.gloryfitpro.model.login;

public interface FindPasswordModel extends RegisterModel{

}
