package com.yc.nadalsdk.bean;

/**
 * Phone state sent to the device with UteBleConnection.setPhoneState.
 */
public class PhoneState {
}
