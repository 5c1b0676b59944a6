/*
 * Screen types for AiMobile.start, which sends the int value as the hType extra.
 */
package com.yc.webai;

public enum HType {
    ALL(0),
    AI_TOOLS(1),
    AI_DRAWING(2),
    AI_HEALTHY(3);

    private final int value;
    HType(int val){
        value = val;
    }
    public int getValue(){
        return value;
    }
}
