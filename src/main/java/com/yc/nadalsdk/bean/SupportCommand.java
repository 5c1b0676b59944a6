/*
 * Holds a list of command sets, each pairing a service id with the integer command ids under it.
 * The lists are null until set, and the setters keep the caller's list rather than a copy.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportCommand {

    private List<CommandSetResult> commandSetResultList;

    /**
     * Unlike SupportCommandRequest.CommandSet, this type has only the default constructor, so its
     * service id starts at zero and its command list at null.
     */
    public static class CommandSetResult {

        private int serviceId;

        private List<Integer> commandList;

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

    public List<CommandSetResult> getCommandSetResultList() {
        return this.commandSetResultList;
    }

    public void setCommandSetResultList(List<CommandSetResult> commandSetResultList) {
        this.commandSetResultList = commandSetResultList;
    }
}
