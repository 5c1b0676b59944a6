/*
 * Holds a count and a list of record items, where each item is six int values set through a
 * constructor or setters; the bean stores what it is given and computes nothing.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class Record {

    /**
     * count is stored apart from the list, and nothing here keeps it equal to the list size; for
     * example setCount(5) with a three-item list keeps both values as given.
     */
    private int count;
    private List<RecordItem> recordItemList;

    public int getCount() {
        return count;
    }

    /**
     * Returns the list passed to the setter, not a copy, or null if none was set.
     */
    public List<RecordItem> getRecordItemList() {
        return recordItemList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRecordItemList(List<RecordItem> recordItemList) {
        this.recordItemList = recordItemList;
    }

    public static class RecordItem {
        private int id;
        private int index;
        private int paceIndex;
        private int sectionIndex;
        private int bloodOxygen;
        private int number;

        public RecordItem() {
        }

        /**
         * All six parameters are ints, so swapped arguments still compile; new RecordItem(1, 2, 3,
         * 4, 5, 6) sets id 1, index 2, paceIndex 3, sectionIndex 4, bloodOxygen 5 and number 6.
         */
        public RecordItem(int id, int index, int paceIndex, int sectionIndex, int bloodOxygen, int number) {
            this.id = id;
            this.index = index;
            this.paceIndex = paceIndex;
            this.sectionIndex = sectionIndex;
            this.bloodOxygen = bloodOxygen;
            this.number = number;
        }

        public int getBloodOxygen() {
            return bloodOxygen;
        }

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public int getNumber() {
            return number;
        }

        public int getPaceIndex() {
            return paceIndex;
        }

        public int getSectionIndex() {
            return sectionIndex;
        }

        public void setBloodOxygen(int bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPaceIndex(int paceIndex) {
            this.paceIndex = paceIndex;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }
    }
}
