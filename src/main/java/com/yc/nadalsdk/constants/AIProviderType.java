/*
 * AI provider codes; the second is derived as the first plus one, giving 1.
 */
package com.yc.nadalsdk.constants;

public class AIProviderType {
    public static final int AI_PROVIDER_BAIDU = 0;
    public static final int AI_PROVIDER_ADFLASH = AI_PROVIDER_BAIDU + 1;
}
