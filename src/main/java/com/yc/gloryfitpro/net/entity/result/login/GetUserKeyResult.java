/*
 * Empty subclass giving BaseRetBean a distinct type; it adds no members.
 */
package com.yc.gloryfitpro.net.entity.result.login;

import com.yc.gloryfitpro.net.entity.result.BaseRetBean;

public class GetUserKeyResult extends BaseRetBean {
}
