/*
 * Answers a capability query locally, without talking to the device. For each requested service
 * id, every requested command is marked 1 if the table from buildSupportCommandSets lists it for
 * that service, and 0 if not. The table is rebuilt on each query. Service 1's entries depend on
 * the DeviceModeJX.isHasFunction_2(16384) flag, so the answer for service 1 can change between
 * calls. The response code is always CODE_OK.
 */
package processing;

import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.utils.open.ErrorCode;

import java.util.ArrayList;
import java.util.List;

public class SupportCommandProcessing {

    public static SupportCommandProcessing instance;
    /**
     * Lazily creates the shared instance. The method is synchronized, so concurrent first calls
     * create only one object.
     */
    public static synchronized SupportCommandProcessing getInstance() {
        if (instance == null) {
            instance = new SupportCommandProcessing();
        }
        return instance;
    }

    /**
     * 针对手机即时支持的功能命令  发起查询
     */
    public Response querySupportCommand(SupportCommandRequest request){
        List<SupportCommandRequest.CommandSet>  requestedSets = request.getCommandSetList();
        List<SupportCommandRequest.CommandSet> supportedSets =
                buildSupportCommandSets();
        SupportCommand supportCommand = new SupportCommand();
        List<SupportCommand.CommandSetResult> results = new ArrayList<>();
        // Produces one result per requested set, in request order, and each result's command list
        // is as long as the request's.
        for (int i = 0; i < requestedSets.size(); i++) {
            SupportCommand.CommandSetResult commandSetResult = new SupportCommand.CommandSetResult();
            List<Integer> supportedCommands = new ArrayList<>();
            int serviceId = requestedSets.get(i).getServiceId();
            List<Integer> commandList = requestedSets.get(i).getCommandList();
            boolean hasService = false;
            // Takes the first table entry with a matching id. The ids in the table are all
            // different, so at most one can match.
            for (int j = 0; j < supportedSets.size(); j++) {
                if(supportedSets.get(j).getServiceId()==serviceId){
                    supportedCommands = supportedSets.get(j).getCommandList();
                    hasService = true;
                    break;
                }

            }
            commandSetResult.setServiceId(serviceId);
            List<Integer> commandListResult = new ArrayList<>();
            // An unknown service marks every command 0. For example, service 99 with [1, 2] gives
            // [0, 0], while service 4 with [1, 3] gives [1, 0].
            if(!hasService){
                for (int j = 0; j < commandList.size(); j++) {
                    commandListResult.add(0);
                }

            }else{
                for (int j = 0; j < commandList.size(); j++) {
                    // contains compares boxed Integers with equals, so matching goes by value.
                    if(supportedCommands.contains(commandList.get(j)))commandListResult.add(1);
                    else commandListResult.add(0);
                }
            }
            commandSetResult.setCommandList(commandListResult);
            results.add(commandSetResult);

        }
        supportCommand.setCommandSetResultList(results);
        // CODE_OK is returned even when nothing is supported; the 0/1 flags carry the answer.
        return new Response(ErrorCode.CODE_OK,supportCommand);
    }

    /**
     * 本SDK支持的功能
     */
    public final List buildSupportCommandSets() {
        List<SupportCommandRequest.CommandSet> list = new ArrayList<>();

        // List.of gives unmodifiable lists, which is enough because the table is only read.
        List<Integer> list8 = List.of(1, 3);//功能集8
        list.add(new SupportCommandRequest.CommandSet(8,list8));

        List<Integer> list4 = List.of(1, 2);//功能集4
        list.add(new SupportCommandRequest.CommandSet(4,list4));

        List<Integer> list3 = List.of(1001, 1003, 1004, 1005);//功能集3
        list.add(new SupportCommandRequest.CommandSet(3,list3));
        // When this flag is set, service 1 also lists commands 41 and 42; the two lists are
        // otherwise the same.
        boolean has_x = DeviceModeJX.isHasFunction_2(16384);
        List<Integer> list1 =has_x? List.of(2, 3, 4, 5, 6, 7, 8, 9, 13, 33, 41, 42, 49, 56, 67, 69, 70)
                : List.of(2, 3, 4, 5, 6, 7, 8, 9, 13, 33, 49, 56, 67, 69, 70);//功能集1
        list.add(new SupportCommandRequest.CommandSet(1,list1));

        List<Integer> list7 = List.of(1, 2, 3, 6, 7, 10, 11, 12, 13, 15, 22, 30, 31, 32, 33, 34, 35, 36, 37, 40, 42);//功能集7
        list.add(new SupportCommandRequest.CommandSet(7,list7));

        List<Integer> list12 = List.of(1);//功能集12
        list.add(new SupportCommandRequest.CommandSet(12,list12));

        List<Integer> list25 = List.of(1, 3, 5, 9, 23, 28, 29, 30, 33, 34, 35, 1000);//功能集25
        list.add(new SupportCommandRequest.CommandSet(25,list25));

        List<Integer> list60 = List.of(3, 4);//功能集60
        list.add(new SupportCommandRequest.CommandSet(60,list60));
        List<Integer> list11= List.of(1, 3);//功能集11
        list.add(new SupportCommandRequest.CommandSet(11,list11));

        List<Integer> list10= List.of(11);//功能集10
        list.add(new SupportCommandRequest.CommandSet(10,list10));

        List<Integer> list50= List.of(1, 4);//功能集50
        list.add(new SupportCommandRequest.CommandSet(50,list50));

        List<Integer> list37= List.of(1, 2, 3);//功能集37
        list.add(new SupportCommandRequest.CommandSet(37,list37));
        List<Integer> list2= List.of(1, 2, 4, 5);//功能集2
        list.add(new SupportCommandRequest.CommandSet(2,list2));

        List<Integer> list9= List.of(1, 1000, 1001);//功能集9
        list.add(new SupportCommandRequest.CommandSet(9,list9));

        List<Integer> list39 = List.of(1, 2, 3, 4, 5, 8, 9, 1000, 1002);//功能集39
        list.add(new SupportCommandRequest.CommandSet(39,list39));
        List<Integer> list15= List.of(4, 5, 7, 8, 9, 10, 12);//功能集15
        list.add(new SupportCommandRequest.CommandSet(15,list15));
        List<Integer> list23= List.of(1, 2, 3, 7, 8, 9, 10, 11, 17, 18);//功能集23
        list.add(new SupportCommandRequest.CommandSet(23,list23));
        return list;
    }

}
