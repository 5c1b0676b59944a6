/*
 * Stores three header values as set, with no parsing or checks.
 */
package com.yc.nadalsdk.bean;

public class PackageHeader {

    /** 组件长度 */
    private int componentLength;
    /** 产品 */
    private String product;
    /** 版本名字 */
    private String versionName;

    /**
     * componentLength starts at 0 and takes any int, negatives included; product and versionName
     * stay null until their setters are called.
     */
    public int getComponentLength() {
        return componentLength;
    }

    public String getProduct() {
        return product;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setComponentLength(int componentLength) {
        this.componentLength = componentLength;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
