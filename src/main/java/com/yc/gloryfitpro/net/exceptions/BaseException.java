/*
 * Unchecked exception carrying a numeric result code, an error message and an optional display
 * message. It also holds the table of code constants that NetErrorMessageUtils switches on to pick
 * a localized text. The constructor passes errMessage to RuntimeException, and the setters let
 * callers change all three fields afterwards.
 */
package com.yc.gloryfitpro.net.exceptions;

public class BaseException extends RuntimeException {


    /**
     * Not limited to the constants below; any int may be stored, and a code with no matching case
     * gets the unknown-code text.
     */
    private int code;
    private String errMessage;
    private String displayMessage;

    /**
     * The non-negative constants here have no case in NetErrorMessageUtils, so passing one there
     * yields the unknown-code text.
     */
    public static final int NET_API_SUCCESS = 200;
    /**
     * Shares the value 201 with ERROR_API_OBJECT_CREATED, so comparisons on code cannot tell the
     * two apart, and both could not be case labels in one switch.
     */
    public static final int NET_STRAVA_API_SUCCESS = 201;
    public static final int ERROR_API_OBJECT_CREATED = 201;
    public static final int NET_FLAG_API_SUCCESS = 1;

    /**
     * Negative codes are sparse: there is no -21 to -25, no -28, no -42, and more gaps further
     * down. Each declared code has its own case and string in NetErrorMessageUtils, so a new code
     * needs both added there. As compile-time constants they are inlined into the classes that use
     * them, which must be recompiled if a value changes.
     */
    public static final int ERROR_API_NEGATIVE_1 = -1;
    public static final int ERROR_API_NEGATIVE_2 = -2;
    public static final int ERROR_API_NEGATIVE_3 = -3;
    public static final int ERROR_API_NEGATIVE_4 = -4;
    public static final int ERROR_API_NEGATIVE_5 = -5;
    public static final int ERROR_API_NEGATIVE_6 = -6;
    public static final int ERROR_API_NEGATIVE_7 = -7;
    public static final int ERROR_API_NEGATIVE_8 = -8;
    public static final int ERROR_API_NEGATIVE_9 = -9;
    public static final int ERROR_API_NEGATIVE_10 = -10;
    public static final int ERROR_API_NEGATIVE_11 = -11;
    public static final int ERROR_API_NEGATIVE_12 = -12;
    public static final int ERROR_API_NEGATIVE_13 = -13;
    public static final int ERROR_API_NEGATIVE_14 = -14;
    public static final int ERROR_API_NEGATIVE_15 = -15;
    public static final int ERROR_API_NEGATIVE_16 = -16;
    public static final int ERROR_API_NEGATIVE_17 = -17;
    public static final int ERROR_API_NEGATIVE_18 = -18;
    public static final int ERROR_API_NEGATIVE_19 = -19;
    public static final int ERROR_API_NEGATIVE_20 = -20;
    public static final int ERROR_API_NEGATIVE_26 = -26;
    public static final int ERROR_API_NEGATIVE_27 = -27;
    public static final int ERROR_API_NEGATIVE_29 = -29;
    public static final int ERROR_API_NEGATIVE_30 = -30;
    public static final int ERROR_API_NEGATIVE_31 = -31;
    public static final int ERROR_API_NEGATIVE_32 = -32;
    public static final int ERROR_API_NEGATIVE_33 = -33;
    public static final int ERROR_API_NEGATIVE_34 = -34;
    public static final int ERROR_API_NEGATIVE_35 = -35;
    public static final int ERROR_API_NEGATIVE_36 = -36;
    public static final int ERROR_API_NEGATIVE_37 = -37;
    public static final int ERROR_API_NEGATIVE_38 = -38;
    public static final int ERROR_API_NEGATIVE_39 = -39;
    public static final int ERROR_API_NEGATIVE_40 = -40;
    public static final int ERROR_API_NEGATIVE_41 = -41;
    public static final int ERROR_API_NEGATIVE_43 = -43;
    public static final int ERROR_API_NEGATIVE_45 = -45;
    public static final int ERROR_API_NEGATIVE_46 = -46;
    public static final int ERROR_API_NEGATIVE_47 = -47;
    public static final int ERROR_API_NEGATIVE_48 = -48;
    public static final int ERROR_API_NEGATIVE_50 = -50;
    public static final int ERROR_API_NEGATIVE_51 = -51;
    public static final int ERROR_API_NEGATIVE_54 = -54;
    public static final int ERROR_API_NEGATIVE_55 = -55;
    public static final int ERROR_API_NEGATIVE_56 = -56;
    public static final int ERROR_API_NEGATIVE_60 = -60;
    public static final int ERROR_API_NEGATIVE_61 = -61;
    public static final int ERROR_API_NEGATIVE_62 = -62;
    public static final int ERROR_API_NEGATIVE_63 = -63;
    public static final int ERROR_API_NEGATIVE_65 = -65;
    public static final int ERROR_API_NEGATIVE_70 = -70;
    public static final int ERROR_API_NEGATIVE_71 = -71;
    public static final int ERROR_API_NEGATIVE_75 = -75;
    public static final int ERROR_API_NEGATIVE_80 = -80;
    public static final int ERROR_API_NEGATIVE_90 = -90;
    public static final int ERROR_API_NEGATIVE_100 = -100;


    public BaseException(int code, String errMessage) {
        this(code, errMessage, null);
    }

    /**
     * displayMessage stays null when the two-argument constructor is used.
     */
    public BaseException(int code, String errMessage, String displayMessage) {
        super(errMessage);
        this.code = code;
        this.errMessage = errMessage;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMessage() {
        return errMessage;
    }

    /**
     * Only updates this field; getMessage() keeps returning the text given to the constructor.
     */
    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
