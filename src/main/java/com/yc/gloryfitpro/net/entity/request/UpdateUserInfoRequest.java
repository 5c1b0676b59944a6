/*
 * Holds the account triple and seven profile values, all as strings, and turns them into JSON via
 * toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/setuser; fields left null are not sent.
 */
public class UpdateUserInfoRequest {

    private String appid;
    private String openid;
    /**
     * access_token keeps its underscore in the JSON key because Gson uses field names unchanged.
     */
    private String access_token;
    private String nick;
    /**
     * sex is text as well, so whatever coding the caller uses reaches the JSON as a quoted string.
     */
    private String sex;
    /**
     * age and birthday are independent fields, and nothing here keeps them consistent, so the
     * caller decides which to fill.
     */
    private String age;
    private String birthday;
    /**
     * stature, weight and target_steps are strings, so their numeric form and any units come from
     * the caller and pass through unchanged.
     */
    private String stature;
    private String weight;
    private String target_steps;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTarget_steps() {
        return target_steps;
    }

    public void setTarget_steps(String target_steps) {
        this.target_steps = target_steps;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
