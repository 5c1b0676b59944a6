/*
 * Holds mutable static text and UUID slots that the rest of the program can read and assign. Each
 * text starts as an empty string and each UUID as null, so readers must handle those values until
 * something assigns them.
 */
package protocol;

import java.util.UUID;

/**
 * Declared abstract so it cannot be instantiated; it has no instance members, only static fields.
 */
public abstract class UteConstants {
    public static String firstText = "";
    public static String secondText = "";
    public static String thirdText = "";
    public static String fourthText = "";
    public static String fifthText = "";
    public static String sixthText = "";
    public static String seventhText = "";
    public static String eighthText = "";
    public static String ninthText = "";
    public static String tenthText = "";
    public static String eleventhText = "";
    public static UUID firstUuid = null;
    public static UUID secondUuid = null;
    public static UUID thirdUuid = null;
    public static UUID fourthUuid = null;
    public static UUID fifthUuid = null;
    public static UUID sixthUuid = null;
    public static UUID seventhUuid = null;
    public static UUID eighthUuid = null;
    public static String twelfthText = "";
    public static String thirteenthText = "";
    public static String fourteenthText = "";
    public static UUID ninthUuid = null;
    public static UUID tenthUuid = null;
    public static UUID eleventhUuid = null;
}
