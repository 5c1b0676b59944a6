package protocol;

import java.util.UUID;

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
    public static UUID firstUuid = UUID.fromString("");
    public static UUID secondUuid = UUID.fromString("");
    public static UUID thirdUuid = UUID.fromString("");
    public static UUID fourthUuid = UUID.fromString("");
    public static UUID fifthUuid = UUID.fromString("");
    public static UUID sixthUuid = UUID.fromString("");
    public static UUID seventhUuid = UUID.fromString("");
    public static UUID eighthUuid = UUID.fromString("");
    public static String twelfthText = "";
    public static String thirteenthText = "";
    public static String fourteenthText = "";
    public static UUID ninthUuid = UUID.fromString("");
    public static UUID tenthUuid = UUID.fromString("");
    public static UUID eleventhUuid = UUID.fromString("");
}
