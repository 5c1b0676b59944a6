/*
 * Builds a request listing command sets, each naming a service id and the command ids under it,
 * with every set created through its two-argument constructor. The outer list is null until
 * setCommandSetList runs, and it keeps the caller's reference.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportCommandRequest {

    /**
     * Package-private, so code in this package can reach the list without the getter.
     */
    List<CommandSet> commandSetList;

    public static class CommandSet {

        private int serviceId;

        private List<Integer> commandList;

        public CommandSet(int serviceId, List<Integer> commandList) {
            this.serviceId = serviceId;
            this.commandList = commandList;
        }

        public List<Integer> getCommandList() {
            return this.commandList;
        }

        public int getServiceId() {
            return this.serviceId;
        }

        public void setCommandList(List<Integer> commandList) {
            this.commandList = commandList;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }
    }

    public List<CommandSet> getCommandSetList() {
        return this.commandSetList;
    }

    public void setCommandSetList(List<CommandSet> commandSetList) {
        this.commandSetList = commandSetList;
    }
}
