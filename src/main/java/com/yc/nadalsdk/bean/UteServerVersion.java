/*
 * Describes a firmware version entry: an int type flag plus text for the model name, version name,
 * file address, force-update marker, description and publish time. The fields are public and also
 * have getters and setters, so reading or writing a field directly has the same effect as calling
 * its accessor.
 */
package com.yc.nadalsdk.bean;

public class UteServerVersion {
    /**
     * 版本类型
     */
    public int flag;

    /**
     * 手环的型号
     */
    public String btName;
    /**
     * 手环版本
     */
    public String versionName;
    /**
     * 文件地址
     */
    public String fileUrl;
    /**
     *  是否强制升级
     */
    public String forceUpdate;
    /**
     * 功能描述
     */
    public String description;
    /**
     *发布时间
     */
    public String publicTime;

    /**
     * There is no no-argument constructor, so every instance starts from a flag. This constructor
     * leaves every String field null until it is set.
     */
    public UteServerVersion( int flag) {
        this.flag = flag;
    }

    /**
     * Fills all seven fields at once, in the order flag, model, version, file address,
     * force-update marker, description, publish time. Each argument is stored as given, null
     * included.
     */
    public UteServerVersion(int flag, String btName, String versionName, String fileUrl, String forceUpdate, String description, String publicTime) {
        this.flag = flag;
        this.btName = btName;
        this.versionName = versionName;
        this.fileUrl = fileUrl;
        this.forceUpdate = forceUpdate;
        this.description = description;
        this.publicTime = publicTime;
    }

    public String getBtName() {
        return btName;
    }

    public String getDescription() {
        return description;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * forceUpdate is a String rather than a boolean, so callers receive whatever text was stored,
     * not a parsed yes or no.
     */
    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
