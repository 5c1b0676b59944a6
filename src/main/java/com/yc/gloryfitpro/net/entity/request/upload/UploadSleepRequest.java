/*
 * Defines a sleep data request model: UploadSleepRequest inherits from BaseUploadRequest and adds
 * a datas list of DatasBean entries. Each entry pairs sleep totals with a sleepArray of segments.
 * The classes only store values through getters and setters, and no toString or serializer is set
 * up here, so the JSON key names depend on whichever mapper the caller uses.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import java.util.List;

public class UploadSleepRequest extends BaseUploadRequest {

    /**
     * Stores the caller's list reference; null and an empty list are both accepted without checks.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One sleep summary in which s_sum, s_deep, REM, s_light and s_wake are independent ints.
     * Nothing here checks that the stage values add up to s_sum; for example, 120 deep, 60 REM and
     * 200 light can sit beside an s_sum of 380 or any other number.
     */
    public static class DatasBean {

        private int s_type;
        private int s_algo;
        /**
         * Times are held twice, as the int fields s_start_time and s_end_time and as the datetime
         * string. The setters keep no link between them, so the caller has to keep them
         * consistent.
         */
        private int s_start_time;
        private int s_end_time;
        private int s_active_time;
        private int s_sum;
        private int s_deep;
        /**
         * REM is the only upper-case field. A field-based mapper such as Gson emits the key REM,
         * and getREM and setREM also map to a property named REM under JavaBeans naming, since
         * names starting with two capitals are not lower-cased.
         */
        private int REM;
        private int s_light;
        private int s_wake;
        private String datetime;
        private List<SleepArrayBean> sleepArray;

        public int getS_type() {
            return s_type;
        }

        public void setS_type(int s_type) {
            this.s_type = s_type;
        }

        public int getS_algo() {
            return s_algo;
        }

        public void setS_algo(int s_algo) {
            this.s_algo = s_algo;
        }

        public int getS_start_time() {
            return s_start_time;
        }

        public void setS_start_time(int s_start_time) {
            this.s_start_time = s_start_time;
        }

        public int getS_end_time() {
            return s_end_time;
        }

        public void setS_end_time(int s_end_time) {
            this.s_end_time = s_end_time;
        }

        public int getS_active_time() {
            return s_active_time;
        }

        public void setS_active_time(int s_active_time) {
            this.s_active_time = s_active_time;
        }

        public int getS_sum() {
            return s_sum;
        }

        public void setS_sum(int s_sum) {
            this.s_sum = s_sum;
        }

        public int getS_deep() {
            return s_deep;
        }

        public void setS_deep(int s_deep) {
            this.s_deep = s_deep;
        }

        public int getREM() {
            return REM;
        }

        public void setREM(int REM) {
            this.REM = REM;
        }

        public int getS_light() {
            return s_light;
        }

        public void setS_light(int s_light) {
            this.s_light = s_light;
        }

        public int getS_wake() {
            return s_wake;
        }

        public void setS_wake(int s_wake) {
            this.s_wake = s_wake;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public List<SleepArrayBean> getSleepArray() {
            return sleepArray;
        }

        public void setSleepArray(List<SleepArrayBean> sleepArray) {
            this.sleepArray = sleepArray;
        }

        /**
         * One sleep segment that also stores time twice: startTime and endTime as strings, and
         * startTimestamp and endTimestamp as ints, each set separately.
         */
        public static class SleepArrayBean {

            private String startTime;
            private String endTime;
            private int sleepOrder;
            private int sleepType;
            /**
             * The field is isSnooze but its accessors are isSnooze and setSnooze. A field-based
             * mapper such as Gson therefore writes isSnooze, while a getter-based mapper sees a
             * property named snooze.
             */
            private boolean isSnooze;
            private int startTimestamp;
            private int endTimestamp;
            private String calendarTime;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getSleepOrder() {
                return sleepOrder;
            }

            public void setSleepOrder(int sleepOrder) {
                this.sleepOrder = sleepOrder;
            }

            public int getSleepType() {
                return sleepType;
            }

            public void setSleepType(int sleepType) {
                this.sleepType = sleepType;
            }

            public boolean isSnooze() {
                return isSnooze;
            }

            public void setSnooze(boolean snooze) {
                isSnooze = snooze;
            }

            public int getStartTimestamp() {
                return startTimestamp;
            }

            public void setStartTimestamp(int startTimestamp) {
                this.startTimestamp = startTimestamp;
            }

            public int getEndTimestamp() {
                return endTimestamp;
            }

            public void setEndTimestamp(int endTimestamp) {
                this.endTimestamp = endTimestamp;
            }

            public String getCalendarTime() {
                return calendarTime;
            }

            public void setCalendarTime(String calendarTime) {
                this.calendarTime = calendarTime;
            }
        }
    }
}
