/*
 * User profile reply: the envelope plus a ret object with nickname, sex, age, birthday, height,
 * weight and avatar address. Most values are strings as sent, so callers convert them themselves.
 */
package com.yc.gloryfitpro.net.entity.result.login;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

/**
 * Reply of user/getuser and user/setuser.
 */
public class UserInfoResult extends BaseResultBean {

    /**
     * Null when the reply has no ret key.
     */
    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {

        private String nick;
        /**
         * sex, age and stature are Strings, so any conversion to numbers is left to the caller. A
         * missing value is null, not 0.
         */
        private String sex;
        private String age;
        private String birthday;
        private String stature;
        /**
         * The only numeric field. As a float it keeps fractions of a weight, and a missing weight
         * reads as 0.
         */
        private float weight;
        private String headurl;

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

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }
    }
}
