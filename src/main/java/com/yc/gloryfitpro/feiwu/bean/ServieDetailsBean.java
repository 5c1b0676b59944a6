/*
 * Holds the details of one service in mutable fields: an address object, an attend-info object,
 * one MenuPageMsgInfoBean with the service's own fields, and lists of SumableInfoListBean,
 * CouponMassageInfo and MealInfoListBean items. No method here computes, validates or copies
 * anything. Each setter stores the reference it receives, and the matching getter returns that
 * same reference, so a caller that edits a returned list edits the bean's list. Until a setter
 * runs, every object and list field is null and every int field is 0. The three nested classes are
 * static, so they can be built without an outer instance.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * There is no constructor that takes arguments, so an instance starts empty and is filled one
 * setter at a time.
 */
public class ServieDetailsBean {

    /**
     * 地址信息
     */
    private ServiceAdderssBean addressInfoDO;

    /**
     * 重要提醒
     */
    private AttendInfoD0 attendInfoDO;

    /**
     * 具体内容
     */
    private MenuPageMsgInfoBean menuPageMsgInfo;

    /**
     * 支持消耗
     */
    private List<SumableInfoListBean> sumableInfoList;

    /**
     * 优惠券
     */
    private List<CouponMassageInfo> couponMassage;

    /**
     * 服务套餐
     */
    private List<MealInfoListBean> mealInfoList;

    /**
     * Returns null until setAddressInfoDO is called, so a caller reading nested values must check
     * for that first.
     */
    public ServiceAdderssBean getAddressInfoDO() {
        return addressInfoDO;
    }

    public void setAddressInfoDO(ServiceAdderssBean addressInfoDO) {
        this.addressInfoDO = addressInfoDO;
    }

    /**
     * The type AttendInfoD0 ends in the digit zero, while the field and its accessors end in the
     * letter O. A reference to the type must use the digit.
     */
    public AttendInfoD0 getAttendInfoDO() {
        return attendInfoDO;
    }

    public void setAttendInfoDO(AttendInfoD0 attendInfoDO) {
        this.attendInfoDO = attendInfoDO;
    }

    /**
     * Returns the object last passed to the setter, not a copy, so a change made through it is
     * seen by every holder of this bean.
     */
    public MenuPageMsgInfoBean getMenuPageMsgInfo() {
        return menuPageMsgInfo;
    }

    public void setMenuPageMsgInfo(MenuPageMsgInfoBean menuPageMsgInfo) {
        this.menuPageMsgInfo = menuPageMsgInfo;
    }

    /**
     * Returns the stored list itself. Null and an empty list stay distinct states, because nothing
     * here replaces null with an empty list.
     */
    public List<SumableInfoListBean> getSumableInfoList() {
        return sumableInfoList;
    }

    public void setSumableInfoList(List<SumableInfoListBean> sumableInfoList) {
        this.sumableInfoList = sumableInfoList;
    }

    /**
     * The element type CouponMassageInfo is also used by TalkDetalisBean's coupon list, so both
     * beans can hold items of the same class.
     */
    public List<CouponMassageInfo> getCouponMassage() {
        return couponMassage;
    }

    public void setCouponMassage(List<CouponMassageInfo> couponMassage) {
        this.couponMassage = couponMassage;
    }

    /**
     * Meal items carry a setmealId, and MenuPageMsgInfoBean declares one too. Nothing here links
     * the two, so matching a chosen item to the service is left to the caller.
     */
    public List<MealInfoListBean> getMealInfoList() {
        return mealInfoList;
    }

    public void setMealInfoList(List<MealInfoListBean> mealInfoList) {
        this.mealInfoList = mealInfoList;
    }

    /**
     * Holds one service's own fields. The first sample block below has no serviceId or
     * consumableId, and fields like these stay null when never set.
     */
    public static class MenuPageMsgInfoBean {
        /**
         * secondMenuId : 54gsg8ddg
         * secondMenuName : xsdgddgsgs3
         * sequence : 1
         * serviceType : 1
         * serviceName : 一生有你
         * serviceTitle : 一生陪伴难道不是我们存在的意义吗？
         * isProve : 0
         * cityId : 440111
         * serviceMoney : 20
         * nightMoney :
         * serviceMoneyDes :
         * servicePhotoUrl : 16562222jpg
         * status : 1
         * gmtCreate : 20169387827
         * gmtModified : 16562222
         * modifiedBy :
         * del : 0
         */

        /**
         * serviceId : haja476rgs34
         * secondMenuId : 54gsg8ddg
         * secondMenuName : xsdgddgsgs3
         * sequence : 15
         * serviceType : 3
         * serviceName : 爱情
         * serviceTitle : 一生一起为人难求，你若感觉疲惫不堪，我自井然有序
         * isProve : 0
         * cityId : 530000
         * serviceMoney : 20.00
         * nightMoney :
         * serviceMoneyDes :
         * servicePhotoUrl : http://www.baidu.com/20190802zaishu.png
         * status : 1
         * gmtCreate : 20190801000000
         * gmtModified : 20190805111111
         * modifiedBy :
         * del : 0
         * consumableId : 4dfhb1
         */

        private String serviceMsgUrl;
        private String serviceId;
        private String secondMenuId;
        private String secondMenuName;
        /**
         * sequence is an int, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int sequence;
        /**
         * serviceType, cityId, serviceMoney, nightMoney and serviceMoneyDes are declared Object,
         * and their getters return whatever was stored. A caller must test the runtime type, such
         * as instanceof Number versus String, before doing arithmetic or comparison.
         */
        private Object serviceType;
        private String serviceName;
        private String serviceTitle;
        /**
         * isProve is an Integer rather than an int, so it can be null. Unboxing getIsProve() into
         * an int while it is unset throws NullPointerException.
         */
        private Integer isProve;
        private Object cityId;
        /**
         * The samples show 20 and 20.00. Held as a Number and a String, these are not equal by
         * equals. Converting both with new BigDecimal(value.toString()) and comparing with
         * compareTo gives 0 for them.
         */
        private Object serviceMoney;
        private Object nightMoney;
        private Object serviceMoneyDes;
        private String servicePhotoUrl;
        /**
         * status and del are plain ints that default to 0. No constant or check here limits them
         * to the values seen in the samples.
         */
        private int status;
        /**
         * Timestamps are kept as unparsed Strings. Comparing them as text matches time order only
         * when both share the same fixed-width digit format.
         */
        private String gmtCreate;
        private String gmtModified;
        private String modifiedBy;
        private int del;
        private String consumableId;

        /**
         * setmealId appears in neither sample block and stays null until set.
         */
        private String setmealId;

        public String getServiceMsgUrl() {
            return serviceMsgUrl;
        }

        public void setServiceMsgUrl(String serviceMsgUrl) {
            this.serviceMsgUrl = serviceMsgUrl;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getSecondMenuId() {
            return secondMenuId;
        }

        public void setSecondMenuId(String secondMenuId) {
            this.secondMenuId = secondMenuId;
        }

        public String getSecondMenuName() {
            return secondMenuName;
        }

        public void setSecondMenuName(String secondMenuName) {
            this.secondMenuName = secondMenuName;
        }

        public int getSequence() {
            return sequence;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public Object getServiceType() {
            return serviceType;
        }

        public void setServiceType(Object serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        public Integer getIsProve() {
            return isProve;
        }

        public void setIsProve(Integer isProve) {
            this.isProve = isProve;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        /**
         * Returns the stored Object unchanged, with no conversion. By contrast, consumableMoney
         * and setmealMoney in the sibling classes are typed BigDecimal.
         */
        public Object getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(Object serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public Object getNightMoney() {
            return nightMoney;
        }

        public void setNightMoney(Object nightMoney) {
            this.nightMoney = nightMoney;
        }

        public Object getServiceMoneyDes() {
            return serviceMoneyDes;
        }

        public void setServiceMoneyDes(Object serviceMoneyDes) {
            this.serviceMoneyDes = serviceMoneyDes;
        }

        public String getServicePhotoUrl() {
            return servicePhotoUrl;
        }

        public void setServicePhotoUrl(String servicePhotoUrl) {
            this.servicePhotoUrl = servicePhotoUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }

        public String getSetmealId() {
            return setmealId;
        }

        public void setSetmealId(String setmealId) {
            this.setmealId = setmealId;
        }

        public String getConsumableId() {
            return consumableId;
        }

        public void setConsumableId(String consumableId) {
            this.consumableId = consumableId;
        }
    }

    /**
     * One item of the consumable list. Its amount is a BigDecimal, so a value of 10.00 keeps scale
     * 2. BigDecimal.equals treats 10.00 and 10.0 as different, while compareTo returns 0 for them.
     */
    public static class SumableInfoListBean {
        /**
         * consumableId : 4dfhb1
         * specification : 巧克力
         * consumableDesc : 美丽的巧克力
         * consumableMoney : 10.00
         * status : 1
         * gmtCreate : 20190802000000
         * gmtModified : 20190805121212
         * modifiedBy :
         * del : 0
         */

        private String consumableId;
        private String specification;
        private String consumableDesc;
        private BigDecimal consumableMoney;
        private int status;
        private String gmtCreate;
        private String gmtModified;
        private String modifiedBy;
        /**
         * createBy has no entry in the sample above and stays null unless set.
         */
        private String createBy;
        private int del;

        public String getConsumableId() {
            return consumableId;
        }

        public void setConsumableId(String consumableId) {
            this.consumableId = consumableId;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getConsumableDesc() {
            return consumableDesc;
        }

        public void setConsumableDesc(String consumableDesc) {
            this.consumableDesc = consumableDesc;
        }

        /**
         * May return null if never set. BigDecimal arithmetic on the result, such as add, then
         * throws NullPointerException.
         */
        public BigDecimal getConsumableMoney() {
            return consumableMoney;
        }

        public void setConsumableMoney(BigDecimal consumableMoney) {
            this.consumableMoney = consumableMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }
    }

    /**
     * Mirrors SumableInfoListBean field for field, with setmeal names in place of consumable ones.
     * The two classes share no parent, so code that handles both must treat them separately.
     */
    public static class MealInfoListBean {
        /**
         * setmealId : ssdfgdhf5t4
         * specification : 一月
         * setmealDesc : 一个月
         * setmealMoney : 100.00
         * status : 1
         * gmtCreate : 20190802000000
         * gmtModified : 20190807151515
         * modifiedBy :
         * del : 0
         */

        private String setmealId;
        private String specification;
        private String setmealDesc;
        private BigDecimal setmealMoney;
        private int status;
        private String gmtCreate;
        private String gmtModified;
        private String modifiedBy;
        private String createBy;
        private int del;

        public String getSetmealId() {
            return setmealId;
        }

        public void setSetmealId(String setmealId) {
            this.setmealId = setmealId;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSetmealDesc() {
            return setmealDesc;
        }

        public void setSetmealDesc(String setmealDesc) {
            this.setmealDesc = setmealDesc;
        }

        /**
         * Returns null if unset, so a sum over mealInfoList has to guard each entry before calling
         * add.
         */
        public BigDecimal getSetmealMoney() {
            return setmealMoney;
        }

        public void setSetmealMoney(BigDecimal setmealMoney) {
            this.setmealMoney = setmealMoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public String getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public int getDel() {
            return del;
        }

        public void setDel(int del) {
            this.del = del;
        }
    }

}
