/*
 * Annotation carrying three int switch values: -1 for leave unchanged, 0 for off and 1 for on.
 */
package com.yc.nadalsdk.annotation;

public @interface SwitchState {
    int NO_CHANGE = -1;
    int SWITCH_NO = 0;
    int SWITCH_YES = 1;
}
