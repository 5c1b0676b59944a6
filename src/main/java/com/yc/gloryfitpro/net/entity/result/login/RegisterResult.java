/*
 * Empty BaseRetBean subclass, kept as its own type with no added members.
 */
package com.yc.gloryfitpro.net.entity.result.login;

import com.yc.gloryfitpro.net.entity.result.BaseRetBean;

public class RegisterResult extends BaseRetBean {
}
