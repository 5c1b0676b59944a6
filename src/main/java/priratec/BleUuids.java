/*
 * Holds UUID constants, some kept as strings and some already parsed into java.util.UUID objects
 * when the class is first initialised. The class is abstract and has only static fields, so it is
 * read through the class name and never instantiated.
 */
package priratec;

import java.util.UUID;

public abstract class BleUuids {

    /** 32位，是把如下以短链接的都根据规则转长链接 */
    public static String UUID_SERVICE_33F1 = "000033f1-0000-1000-8000-00805f9b34fb";

    /**
     * String fields must go through UUID.fromString wherever a UUID object is needed, while the
     * UUID fields are parsed only once.
     */
    public static String UUID_SERVICE_34F1 = "000034f1-0000-1000-8000-00805f9b34fb";
    public static String UUID_CHAR_33F2 = "000033f2-0000-1000-8000-00805f9b34fb";
    public static String UUID_CHAR_34F2 = "000034f2-0000-1000-8000-00805f9b34fb";
    /**
     * A malformed literal in any UUID.fromString call would throw IllegalArgumentException during
     * class initialisation, and every field would then become unreachable.
     */
    public static UUID UUID_6001 = UUID.fromString("00006001-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_6002 = UUID.fromString("00006002-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_6101 = UUID.fromString("00006101-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_6102 = UUID.fromString("00006102-0000-1000-8000-00805f9b34fb");
    public static String UUID_CHAR_55FF = "000055ff-0000-1000-8000-00805f9b34fb";
    public static String UUID_CHAR_56FF = "000056ff-0000-1000-8000-00805f9b34fb";
    public static UUID UUID_60FF = UUID.fromString("000060ff-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_61FF = UUID.fromString("000061ff-0000-1000-8000-00805f9b34fb");

    public static String UUID_CHAR_2A19 = "00002a19-0000-1000-8000-00805f9b34fb";

    public static UUID UUID_FEF5 = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb");
    /**
     * These 128-bit values do not follow the 0000xxxx-0000-1000-8000-00805f9b34fb pattern used by
     * the fields above them.
     */
    public static UUID UUID_8082CAA8 = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34");
    public static UUID UUID_724249F0 = UUID.fromString("724249f0-5ec3-4b5f-8804-42345af08651");
    public static UUID UUID_6C53DB25 = UUID.fromString("6c53db25-47a1-45fe-a022-7c92fb334fd4");
    public static UUID UUID_9D84B9A3 = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31");
    public static UUID UUID_457871E8 = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2");
    public static UUID UUID_5F78DF94 = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88");
    public static UUID UUID_6287 = UUID.fromString("00006287-3c17-d293-8e48-14fe2e4da212");

    public static String DESCRIPTOR_2902 = "00002902-0000-1000-8000-00805f9b34fb";
    public static String DESCRIPTOR_2903 = "00002903-0000-1000-8000-00805f9b34fb";

    /**
     * CHAR_2A06 is a string while CHAR_2A37 is a UUID, so a caller comparing them against other
     * values must handle each type differently.
     */
    public static String CHAR_2A06 = "00002a06-0000-1000-8000-00805f9b34fb";
    public static UUID CHAR_2A37 = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    public static UUID UUID_D0FF = UUID.fromString("0000d0ff-3c17-d293-8e48-14fe2e4da212");
    public static UUID UUID_FFD3 = UUID.fromString("0000ffd3-0000-1000-8000-00805f9b34fb");

    /**
     * From here on the fields are final; unlike the fields above, which any code can reassign so
     * that every later reader sees the new value, these cannot change.
     */
    public static final UUID UUID_E49A25F8 = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID UUID_E49A25E0 = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID UUID_E49A28E1 = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID UUID_D086 = UUID.fromString("0000d086-8465-7169-6773-798689767073");
    public static final UUID UUID_D186 = UUID.fromString("0000d186-8465-7169-6773-798689767073");

    /**
     * These three differ only in their last four hex digits; UUID.equals compares all 128 bits, so
     * each one stays distinct.
     */
    public static final UUID UUID_02F0_FE00 = UUID.fromString("02f00000-0000-0000-0000-00000000fe00");
    public static final UUID UUID_02F0_FF01 = UUID.fromString("02f00000-0000-0000-0000-00000000ff01");
    public static final UUID UUID_02F0_FF02 = UUID.fromString("02f00000-0000-0000-0000-00000000ff02");
}
