/*
 * Persists through greenDAO the set of apps chosen for reminders, one row per package name, each
 * with a generated Long key.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * An app the user picked for message reminders, by package name. It is filled from and read
 * into OtherRemindAppInfo by matching field names.
 */
@Entity
public class OtherRemindAppInfoDao {

    @Id
    private Long autoincrementId;
    /**
     * Unique, so storing the same app twice clashes. Renaming this field also stops the
     * name-matched copy to and from OtherRemindAppInfo from carrying it.
     */
    @Unique
    private String packageName;

    public OtherRemindAppInfoDao(Long autoincrementId, String packageName) {
        this.autoincrementId = autoincrementId;
        this.packageName = packageName;
    }

    public OtherRemindAppInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
