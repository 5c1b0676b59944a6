/*
 * Serializable description of one Plus offer: prices, content, coupon and exclusive bundle
 * details, a status code, and an isCheck flag that is not among the documented fields. Getters and
 * setters only store and return values. Nothing compares prices or validates codes.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlusListBean implements Serializable {
    /**
     * plusId : 商品ID
     * plusName : Plus名称
     * plusOriginalPrice : Plus原价
     * plusPreferentialPrice : Plus优惠价
     * plusContent : Plus内容
     * plusCouponName : Plus优惠券名称
     * plusCouponMoney : Plus优惠券价格
     * plusCouponNum : 赠送个数
     * plusExclusiveName : Plus专属名称
     * plusExclusiveMoney : Plus专属价格
     * plusExclusiveNum : 赠送个数
     * plusExclusiveType : Plus专属类型 0-免费，1-折扣
     * status : 状态 1-开启，2-未开启
     */

    private String plusId;
    private String plusName;
    /**
     * Both prices are BigDecimal and may be null. The preferential price is not checked against
     * the original, and any saving, e.g. 99.00.subtract(69.00) = 30.00, has to be computed outside
     * this class.
     */
    private BigDecimal plusOriginalPrice;
    private BigDecimal plusPreferentialPrice;
    private String plusContent;
    private String plusCouponName;
    private BigDecimal plusCouponMoney;
    /**
     * The counts, the exclusive type and status are primitive ints, so an unset value reads 0
     * rather than null. For plusExclusiveType, an unset value reads the same as the documented 0
     * code; for status, 0 is neither documented code.
     */
    private int plusCouponNum;
    private String plusExclusiveName;
    private BigDecimal plusExclusiveMoney;
    private int plusExclusiveNum;
    private int plusExclusiveType;
    private int status;
    /**
     * Selection flag not listed above. It defaults to false and is serialized with the other
     * fields because it is not transient.
     */
    private boolean isCheck;

    /**
     * The accessors are named isCheck() and setCheck(boolean), the JavaBean form for a boolean
     * property called "check", so tools that follow that convention see a property "check", not
     * "isCheck".
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getPlusId() {
        return plusId;
    }

    public void setPlusId(String plusId) {
        this.plusId = plusId;
    }

    public String getPlusName() {
        return plusName;
    }

    public void setPlusName(String plusName) {
        this.plusName = plusName;
    }

    public BigDecimal getPlusOriginalPrice() {
        return plusOriginalPrice;
    }

    public void setPlusOriginalPrice(BigDecimal plusOriginalPrice) {
        this.plusOriginalPrice = plusOriginalPrice;
    }

    public BigDecimal getPlusPreferentialPrice() {
        return plusPreferentialPrice;
    }

    public void setPlusPreferentialPrice(BigDecimal plusPreferentialPrice) {
        this.plusPreferentialPrice = plusPreferentialPrice;
    }

    public String getPlusContent() {
        return plusContent;
    }

    public void setPlusContent(String plusContent) {
        this.plusContent = plusContent;
    }

    public String getPlusCouponName() {
        return plusCouponName;
    }

    public void setPlusCouponName(String plusCouponName) {
        this.plusCouponName = plusCouponName;
    }

    public BigDecimal getPlusCouponMoney() {
        return plusCouponMoney;
    }

    public void setPlusCouponMoney(BigDecimal plusCouponMoney) {
        this.plusCouponMoney = plusCouponMoney;
    }

    public int getPlusCouponNum() {
        return plusCouponNum;
    }

    public void setPlusCouponNum(int plusCouponNum) {
        this.plusCouponNum = plusCouponNum;
    }

    public String getPlusExclusiveName() {
        return plusExclusiveName;
    }

    public void setPlusExclusiveName(String plusExclusiveName) {
        this.plusExclusiveName = plusExclusiveName;
    }

    public BigDecimal getPlusExclusiveMoney() {
        return plusExclusiveMoney;
    }

    public void setPlusExclusiveMoney(BigDecimal plusExclusiveMoney) {
        this.plusExclusiveMoney = plusExclusiveMoney;
    }

    public int getPlusExclusiveNum() {
        return plusExclusiveNum;
    }

    public void setPlusExclusiveNum(int plusExclusiveNum) {
        this.plusExclusiveNum = plusExclusiveNum;
    }

    public int getPlusExclusiveType() {
        return plusExclusiveType;
    }

    public void setPlusExclusiveType(int plusExclusiveType) {
        this.plusExclusiveType = plusExclusiveType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; values other than 1 and 2 are stored as they are.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
