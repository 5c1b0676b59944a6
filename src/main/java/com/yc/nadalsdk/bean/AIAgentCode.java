/*
 * Thirty-six fixed 18-character string constants numbered 00 to 35, the same numbering span as the
 * AIAgentType constants. The class has no methods or state; callers read the constants directly.
 * No array or lookup maps an index to a code, so a caller picks a constant by name.
 */
package com.yc.nadalsdk.bean;

public class AIAgentCode {
    /**
     * Each field is a static final String set from a literal, so Java inlines the value into
     * calling classes at compile time; changing one requires recompiling its callers.
     */
    public static final String AI_AGENT_CODE_00 =   "FxQWCeSeaqBJXcKFYH";
    public static final String AI_AGENT_CODE_01 =   "uIERPvpLcUPSLhOXKA";
    public static final String AI_AGENT_CODE_02 =   "wHCZLbhjzEGFnfNlOk";
    public static final String AI_AGENT_CODE_03 =   "wJhoAPlBWPmtPEacJT";
    public static final String AI_AGENT_CODE_04 =   "RUAecKmNrufhaKktbP";
    public static final String AI_AGENT_CODE_05 =   "ZyWpBWBXUpWUuaVidD";
    public static final String AI_AGENT_CODE_06 =   "eFhBPxcNjqdXCvzZqr";
    public static final String AI_AGENT_CODE_07 =   "xIjXjpziAeoNJovEOU";
    public static final String AI_AGENT_CODE_08 =   "vbKjdvSSOGouVtVqQK";
    public static final String AI_AGENT_CODE_09 =   "FFEozqTIrFhpvueotA";
    /**
     * The suffix is a zero-padded two-digit number, so 10 follows 09 and names sort in numeric
     * order.
     */
    public static final String AI_AGENT_CODE_10 =   "PGmAygRaNmSpFlxFrd";
    public static final String AI_AGENT_CODE_11 =   "PXCLtyRTEXSsvOVRhP";
    public static final String AI_AGENT_CODE_12 =   "AKsQPDunwiWZppyzJa";
    public static final String AI_AGENT_CODE_13 =   "tOiTjMEIbSaegYCdam";
    public static final String AI_AGENT_CODE_14 =   "qsaDivOYqAKTJEaUuJ";
    public static final String AI_AGENT_CODE_15 =   "oJSNiCPWIFXdhGsuow";
    public static final String AI_AGENT_CODE_16 =   "GZEjSSMVEgjPZJmyZc";
    public static final String AI_AGENT_CODE_17 =   "tHKdTThSJcJWxOHakI";
    /**
     * Values are opaque literals with no checksum or structure checked in this class; any change
     * is taken as given.
     */
    public static final String AI_AGENT_CODE_18 =   "GthLtVctmohxgeIHrr";
    public static final String AI_AGENT_CODE_19 =   "pPsNGUDdHAWIEmtVag";
    public static final String AI_AGENT_CODE_20 =   "ZqXwPxEnNlSjmeaqhf";
    public static final String AI_AGENT_CODE_21 =   "eQzhNGsnoMKgbaKlVN";
    public static final String AI_AGENT_CODE_22 =   "hWZBRyCFFTelArDVfP";
    public static final String AI_AGENT_CODE_23 =   "lGMIVOcLOlxzwCnKpU";
    public static final String AI_AGENT_CODE_24 =   "xVEiJIuhRKHfqUwcbX";
    public static final String AI_AGENT_CODE_25 =   "NFIHfWCknQWaIQsuhA";
    public static final String AI_AGENT_CODE_26 =   "aSGKIPFywGnQZSyklE";
    /**
     * Nothing here enforces that the codes differ from each other; duplicates would go unnoticed.
     */
    public static final String AI_AGENT_CODE_27 =   "wIEBRMBkdOOYpHwYot";
    public static final String AI_AGENT_CODE_28 =   "xqCvZsHDAfrDWnqlrJ";
    public static final String AI_AGENT_CODE_29 =   "QcKTqTCiAGNbxbqNOV";
    public static final String AI_AGENT_CODE_30 =   "UIDYRcRGliTbvJBDIY";
    public static final String AI_AGENT_CODE_31 =   "csyhYakDPEnFvwPsON";
    public static final String AI_AGENT_CODE_32 =   "QeeREPdPwQIiIULXoP";
    public static final String AI_AGENT_CODE_33 =   "DsMhsfusERqpQIymJC";
    public static final String AI_AGENT_CODE_34 =   "cjPDHbIhYYulJyaucF";
    /**
     * Thirty-five is the highest suffix; adding a code means declaring a new constant, because
     * there is no collection here to extend.
     */
    public static final String AI_AGENT_CODE_35 =   "vufbdsZqhEHznBAsGi";


}
