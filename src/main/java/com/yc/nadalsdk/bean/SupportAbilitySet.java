/*
 * Holds two lists of integer codes, one for licenses and one for file types, along with named
 * constants for those codes; both lists are null until set.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class SupportAbilitySet {
    public static final int FILE_SELF_UPLOAD = 1;
    public static final int FILE_SCI_SLEEP_BLUETOOTH_TRANSFER = 2;
    /**
     * License codes are the distinct powers of two 1, 2, 4, 8 and 16, while the file type codes 1
     * and 2 reuse two of those numbers, so a code only has meaning together with the list that
     * holds it.
     */
    public static final int LICENSE_APPLICATION_OPEN_SOURCE_STATEMENT = 16;
    public static final int LICENSE_BASIC_SERVICE_STATEMENT = 8;
    public static final int LICENSE_END_USER_LICENSE_AGREEMENT = 2;
    public static final int LICENSE_HONOR_CONSUMER_PRIVACY_STATEMENT = 1;
    public static final int LICENSE_OPEN_SOURCE_CODE_LICENSE = 4;

    private List<Integer> licenseList;

    private List<Integer> fileTypeList;

    public List<Integer> getFileTypeList() {
        return this.fileTypeList;
    }

    public List<Integer> getLicenseList() {
        return this.licenseList;
    }

    public void setFileTypeList(List<Integer> fileTypeList) {
        this.fileTypeList = fileTypeList;
    }

    public void setLicenseList(List<Integer> licenseList) {
        this.licenseList = licenseList;
    }
}
