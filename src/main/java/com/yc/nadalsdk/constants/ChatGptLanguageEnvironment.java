/*
 * Two region codes for the language environment: 0 for China, 1 for overseas.
 */
package com.yc.nadalsdk.constants;

public class ChatGptLanguageEnvironment {
    public static final int CHINA = 0;
    public static final int OVERSEAS = 1;
}
