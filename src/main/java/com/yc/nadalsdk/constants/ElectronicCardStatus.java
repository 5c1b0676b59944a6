/*
 * Abstract holder of receive result codes: 0 means failure, 1 success.
 */
package com.yc.nadalsdk.constants;

public abstract class ElectronicCardStatus {
    public static final int RECEIVE_STATUS_FAIL = 0;
    public static final int RECEIVE_STATUS_SUCCESS = 1;
}
