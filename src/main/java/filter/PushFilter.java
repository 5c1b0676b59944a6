/*
 * Decides which push message types are switched on by reading two stored bit masks.
 * getMessageTypes fixes an ordered list of 19 type codes, and a code's 1-based index in that list
 * is its position. Position p maps to bit (p-1)%24 of the first stored mask when p is 1 to 24, or
 * of the second when it is 25 to 48. filterEnabled turns codes into positions with toPositions,
 * then asks isEnabled about each position and keeps the codes whose bit is set. The masks come
 * from SPUtil, so results follow whatever values are stored there.
 */
package filter;

import com.google.gson.Gson;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class PushFilter {
    /**
     * Lazily created by getInstance; it is public and not final, so it can also be assigned from
     * outside.
     */
    public static PushFilter instance;
    /**
     * Of these numeric codes, only the ones added in getMessageTypes receive a position and so a
     * bit.
     */
    public final int messageType1 = 1;
    public final int messageType2 = 2;
    public final int messageType3 = 3;
    public final int messageType4 = 4;
    public final int messageType5 = 5;
    public final int messageType6 = 6;
    public final int messageType7 = 7;
    public final int messageType8 = 8;

    public final int messageType9 = 9;
    public final int messageType10 = 10;
    public final int messageType11 = 11;
    public final int messageType12 = 12;
    public final int messageType13 = 13;
    public final int messageType14 = 14;
    public final int messageType15 = 15;
    public final int messageType16 = 16;
    public final int messageType17 = 17;
    public final int messageType18 = 18;
    public final int messageType19 = 19;
    public final int messageType20 = 20;
    public final int messageType21 = 21;
    public final int messageType22 = 22;
    public final int messageType23 = 23;
    public final int messageType24 = 24;
    public final int messageType25 = 25;
    public final int messageType26 = 26;
    public final int messageType27 = 27;
    public final int messageType28 = 28;
    public final int messageType29 = 29;
    public final int messageType30 = 30;
    public final int messageType31 = 31;
    public final int messageType32 = 32;
    public final int messageType33 = 33;
    public final int messageType34 = 34;


    public final int messageType35 = 35;
    public final int messageType36 = 36;
    public final int messageType37 = 37;
    public final int messageType38 = 38;
    public final int messageType39 = 39;
    public final int messageType40 = 40;
    public final int messageType41 = 41;
    public final int messageType42 = 42;
    public final int messageType43 = 43;
    public final int messageType44 = 44;
    public final int messageType45 = 45;
    public final int messageType46 = 46;
    public final int messageType47 = 47;
    public final int messageType48 = 48;
    public final int code49 = 49;
    public final int code50 = 50;
    public final int code51 = 51;
    public final int code52 = 52;
    public final int code53 = 53;
    public final int code54 = 54;
    public final int code55 = 55;
    public final int code56 = 56;
    public final int code57 = 57;
    public final int code58 = 58;
    public final int code59 = 59;
    public final int code60 = 60;
    public final int code61 = 61;
    public final int code62 = 62;
    public final int code63 = 63;
    public final int code64 = 64;
    public final int code65 = 65;
    public final int code66 = 66;
    public final int code67 = 67;
    public final int code68 = 68;
    public final int code69 = 69;
    public final int code70 = 70;
    public final int code71 = 71;

    /**
     * synchronized, so concurrent first calls still end up sharing one instance.
     */
    public static synchronized PushFilter getInstance() {
        if (instance == null)
            instance = new PushFilter();

        return instance;
    }

    /**
     * Builds a new list on each call. The order, not the numeric values, fixes each code's
     * position and bit, so inserting or reordering entries moves other codes onto different bits.
     * For example messageType6 is position 1 (bit 0) and messageType44 is position 2 (bit 1).
     */
    public final List getMessageTypes() {
        List<Integer> messageTypes = new ArrayList<>();
        messageTypes.add(messageType6);
        messageTypes.add(messageType44);
        messageTypes.add(code51);
        messageTypes.add(messageType13);
        messageTypes.add(messageType12);
        messageTypes.add(messageType18);
        messageTypes.add(messageType15);
        messageTypes.add(messageType37);
        messageTypes.add(messageType27);
        messageTypes.add(messageType29);
        messageTypes.add(messageType9);
        messageTypes.add(messageType17);
        messageTypes.add(messageType7);
        messageTypes.add(messageType30);
        messageTypes.add(messageType47);
        messageTypes.add(messageType48);
        messageTypes.add(messageType8);
        messageTypes.add(messageType1);
        messageTypes.add(messageType33);
        return messageTypes;
    }

    /**
     * Checks every listed code and returns those whose bit is set, in list order.
     */
    public List getEnabledMessageTypes() {
        List<Integer> messageTypes = getMessageTypes();
        List<Integer> enableds = filterEnabled(messageTypes);
        return enableds;
    }

    /**
     * Each entry from toPositions is checked with isUsePosition false because it is already a
     * position, not a code. Codes missing from getMessageTypes get no position from toPositions.
     * The returned list holds the enabled codes themselves, not 0/1 flags.
     */
    public final List filterEnabled(List<Integer> messageCodes) {
        List<Integer> positions = toPositions(messageCodes);
        List<Integer> resultList = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            Integer addressPosition = positions.get(i);
            if (isEnabled(addressPosition, false) == 1) {
                resultList.add(messageCodes.get(i));
            }
        }
        LogUtils.d("resultList =" + new Gson().toJson(resultList));
        return resultList;
    }

    /**
     * Maps each code to its 1-based index in getMessageTypes, stopping at the first match; for
     * example [44, 6] gives [2, 1]. Unknown codes add nothing, so the result can be shorter than
     * the input.
     */
    public final List toPositions(List<Integer> messageTypes) {
        List<Integer> messageAll = getMessageTypes();
        List<Integer> resultList = new ArrayList<>();
        for (int i = 0; i < messageTypes.size(); i++) {
            int messageType = messageTypes.get(i);
            for (int j = 0; j < messageAll.size(); j++) {
                int code = messageAll.get(j);
                if (messageType == code) {
                    resultList.add(j + 1);
                    break;
                }
            }
        }
        return resultList;
    }

    /**
     * Returns 1 if the bit for the position is set, else 0. With isUsePosition true the argument
     * is first treated as a code and converted through positionOf. A code that is not in the list
     * becomes 0 and lands in the out-of-range branch.
     */
    public final int isEnabled(int messageType, boolean isUsePosition) {
        int pushMessageDisplay;
        if (isUsePosition) messageType = positionOf(messageType);

        int result = 0;//未打开
        String msg;
        // Positions 1-24 read the first mask and 25-48 read the second; anything else, including
        // 0, is logged and reported as 0.
        if (messageType >= 1 && messageType <= 24) {
            pushMessageDisplay = SPUtil.getInstance().getPushMessageDisplay1();
        } else if (messageType >= 25 && messageType <= 48) {
            pushMessageDisplay = SPUtil.getInstance().getPushMessageDisplay2();
        } else {
            msg = "messageType 超过范围了";
            LogUtils.d(msg);
            return result;
        }
        // The bit index wraps every 24 positions, so position 2 gives 2^1 = 2 and position 26
        // gives 2^(25%24) = 2, tested in the second mask. Math.pow yields a double that is cast
        // back to int; the largest value is 2^23.
        int num = (int) Math.pow(2, (messageType - 1) % 24);
        // Every bit of the single-bit mask must be present in the stored value for the type to
        // count as enabled.
        if ((pushMessageDisplay & num) == num) result = 1;

        msg = "result =" + result + ",messageType =" + messageType + ",function =" + pushMessageDisplay;
        LogUtils.d(msg);
        return result;
    }

    /**
     * Linear search where the first match wins, returning 0 when the code is absent. Example:
     * messageType33 is the last of 19 entries, so its position is 19.
     */
    public final int positionOf(int messageType) {
        List<Integer> messageAll = getMessageTypes();
        int position = 0;
        for (int i = 0; i < messageAll.size(); i++) {
            if (messageType == messageAll.get(i)) {
                position = i + 1;
                break;
            }
        }
        return position;
    }
}
