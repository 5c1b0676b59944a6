/*
 * Reports whether device services are switched on by reading two stored bit masks, using the same
 * scheme as the push filter. getServiceIds fixes an ordered list of 38 service ids, and an id's
 * 1-based index there is its position. Position p checks bit (p-1)%24 of the first stored mask for
 * positions 1-24, or of the second for 25-48. isEnabled(int) works from a single id, while
 * filterEnabled converts a batch of ids to positions and returns one 0/1 flag per resolved id
 * inside a Response.
 */
package filter;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ErrorCode;
import com.yc.nadalsdk.utils.open.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceFilter {
    /**
     * Lazily created by getInstance; it is public and not final.
     */
    public static ServiceFilter instance;

    /**
     * getServiceIds refers to some of these names and uses plain numbers for the rest; only the
     * values and their order there matter.
     */
    public final int serviceId1 = 1;
    public final int serviceId2 = 2;
    public final int serviceId3 = 3;
    public final int serviceId4 = 4;
    public final int serviceId5 = 5;
    public final int serviceId6 = 6;
    public final int serviceId7 = 7;
    public final int serviceId8 = 8;
    public final int serviceId9 = 9;
    public final int serviceId10 = 10;
    public final int serviceId11 = 11;
    public final int serviceId12 = 12;

    public final int serviceId13 = 13;
    public final int serviceId14 = 14;
    public final int serviceId15 = 15;
    public final int serviceId16 = 16;
    public final int serviceId17 = 17;
    public final int serviceId18 = 18;
    public final int serviceId19 = 19;
    public final int serviceId20 = 20;
    public final int serviceId21 = 21;
    public final int serviceId22 = 22;
    public final int serviceId23 = 23;
    public final int serviceId24 = 24;
    public final int serviceId25 = 25;
    public final int serviceId26 = 26;
    public final int serviceId27 = 27;
    public final int serviceId28 = 28;
    public final int serviceId29 = 29;
    public final int serviceId30 = 30;
    public final int serviceId31 = 31;
    public final int serviceId32 = 32;
    public final int serviceId33 = 33;
    public final int serviceId34 = 34;
    public final int serviceId35 = 35;
    public final int serviceId36 = 36;
    public final int serviceId37 = 37;
    public final int serviceId38 = 38;

    /**
     * synchronized, so concurrent first calls share one instance.
     */
    public static synchronized ServiceFilter getInstance() {
        if (instance == null)
            instance = new ServiceFilter();

        return instance;
    }

    /**
     * Order sets position and bit: serviceId26 is position 1 (first mask, bit 0), and 23, the 38th
     * entry, is position 38 (second mask, bit 13, value 8192). Ids 209 and 210 are positions 31
     * and 32, so they use bits 6 and 7 of the second mask.
     */
    public final List getServiceIds() {
        List<Integer> ids = new ArrayList<>();
        ids.add(serviceId26);
        ids.add(serviceId8);
        ids.add(42);
        ids.add(4);
        ids.add(44);
        ids.add(3);
        ids.add(serviceId1);
        ids.add(35);
        ids.add(31);
        ids.add(29);
        ids.add(serviceId28);
        ids.add(40);
        ids.add(serviceId7);
        ids.add(serviceId12);
        ids.add(25);
        ids.add(60);
        ids.add(56);
        ids.add(24);
        ids.add(11);
        ids.add(serviceId10);
        ids.add(50);
        ids.add(33);
        ids.add(serviceId37);
        ids.add(serviceId2);
        ids.add(9);
        ids.add(52);
        ids.add(48);
        ids.add(45);
        ids.add(55);
        ids.add(32);
        ids.add(209);
        ids.add(210);
        ids.add(49);
        ids.add(39);
        ids.add(53);
        ids.add(15);
        ids.add(57);
        ids.add(23);
        return ids;
    }

    /**
     * Takes a service id, not a position; an id missing from the list resolves to position 0 and
     * reports 0.
     */
    public int isEnabled(int serviceId) {
        return isEnabled(serviceId, true);
    }

    /**
     * Linear search where the first match wins, returning 0 when the id is absent.
     */
    public final int positionOf(int serviceId) {
        List<Integer> ids = getServiceIds();
        int result = 0;
        for (int i = 0; i < ids.size(); i++) {
            if (serviceId == ids.get(i)) {
                result = i + 1;
                break;
            }
        }
        return result;
    }

    /**
     * Unlike the push filter, this keeps a 0/1 flag for each resolved id rather than the ids, in
     * input order; ids not in the list produce no entry. The Response always carries CODE_OK.
     */
    public Response filterEnabled(List<Integer> serviceIds) {
        List<Integer> positions = toPositions(serviceIds);
        List<Integer> resultList = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            Integer addressPosition = positions.get(i);
            resultList.add(isEnabled(addressPosition, false));
        }
        LogUtils.d("resultList =" + new Gson().toJson(resultList));
        return new Response(ErrorCode.CODE_OK, resultList);
    }

    /**
     * Maps ids to their 1-based list indexes, stopping at the first match; for example [8, 26]
     * gives [2, 1].
     */
    public final List toPositions(List<Integer> serviceIds) {
        List<Integer> ids = getServiceIds();
        List<Integer> resultList = new ArrayList<>();
        for (int i = 0; i < serviceIds.size(); i++) {
            int serviceId = serviceIds.get(i);
            for (int j = 0; j < ids.size(); j++) {
                int code = ids.get(j);
                if (serviceId == code) {
                    resultList.add(j + 1);
                    break;
                }
            }
        }
        return resultList;
    }

    /**
     * Uses the same bit test as the push filter but logs only out-of-range positions, not the
     * result.
     */
    public final int isEnabled(int serviceId, boolean isUsePosition) {
        if (isUsePosition) serviceId = positionOf(serviceId);
        int function;
        int result = 0;
        if (serviceId >= 1 && serviceId <= 24)
            function = SPUtil.getInstance().getCharacterisicFunctionList1();
        else if (serviceId >= 25 && serviceId <= 48)
            function = SPUtil.getInstance().getCharacterisicFunctionList2();
        else {
            LogUtils.d("serviceId 超过范围了");
            return 0;//未打开
        }
        // Example: position 30 gives 2^(29%24) = 32, which is tested against the second mask.
        int num = (int) Math.pow(2, (serviceId - 1) % 24);
        if ((function & num) == num) result = 1;

        return result;
    }

}
