package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SosCallInfoDao {


    @Id
    private Long autoincrementId;

    /** sos 号码标识1、2、3 */
    private int    sosCallId;//1,2,3，只有三个，常驻表

    private String name;
    private String phone;

    /** 默认未选择0；1、2、3 代表是哪一个选中*/
    private int selectStatus;


    @Generated(hash = 757059425)
    public SosCallInfoDao(Long autoincrementId, int sosCallId, String name, String phone, int selectStatus) {
        this.autoincrementId = autoincrementId;
        this.sosCallId = sosCallId;
        this.name = name;
        this.phone = phone;
        this.selectStatus = selectStatus;
    }

    @Generated(hash = 1875733117)
    public SosCallInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public int getSosCallId() {
        return sosCallId;
    }

    public void setSosCallId(int sosCallId) {
        this.sosCallId = sosCallId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }
}
