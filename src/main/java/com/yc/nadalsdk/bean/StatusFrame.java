/*
 * Holds a frame with an index and a list of items, where each item carries a status, a start time
 * and a duration as plain ints. No field is checked or derived, and each getter returns what its
 * setter or constructor last stored.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class StatusFrame {
    List<FrameItem> frameItems;
    int index;

    public List<FrameItem> getFrameItems() {
        return this.frameItems;
    }

    public int getIndex() {
        return this.index;
    }

    public void setFrameItems(List<FrameItem> frameItems) {
        this.frameItems = frameItems;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public static class FrameItem {
        int duration;
        int startTime;
        int status;

        public FrameItem() {
        }

        /**
         * Arguments come as status, start time, duration, which is not the order the fields are
         * declared in, so callers must match this order.
         */
        public FrameItem(int status, int startTime, int duration) {
            this.status = status;
            this.startTime = startTime;
            this.duration = duration;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getStartTime() {
            return this.startTime;
        }

        public int getStatus() {
            return this.status;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
