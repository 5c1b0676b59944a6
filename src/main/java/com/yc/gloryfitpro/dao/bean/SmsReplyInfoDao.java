package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SmsReplyInfoDao {

    @Id
    private Long autoincrementId;
    private String content;


    @Generated(hash = 827021265)
    public SmsReplyInfoDao(Long autoincrementId, String content) {
        this.autoincrementId = autoincrementId;
        this.content = content;
    }

    @Generated(hash = 404645836)
    public SmsReplyInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
