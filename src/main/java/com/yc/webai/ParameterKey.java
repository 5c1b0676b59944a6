/*
 * Shared string constants: an intent action name and keys; AiMobile uses TYPE as the JSON type
 * key.
 */
package com.yc.webai;

public class ParameterKey {
    public static final String DATA_CALLBACK = "h.intent.action.DATA_CALLBACK_ACTION";
    public static final String TYPE = "type";
    public static final String SUB_TYPE = "sub_type";
    public static final String DATA = "data";
}
