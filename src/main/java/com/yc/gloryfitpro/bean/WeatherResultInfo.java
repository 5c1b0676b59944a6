/*
 * Mirrors the weather reply as nested static classes filled by field name. Several fields keep
 * snake_case names such as daily_forecast, parent_city and cond_code, so renaming one changes the
 * key a name-based JSON binder looks for. The data nests as a list of ListBean, each holding air
 * quality, place, current conditions, an update string and two forecast lists. Any object or list
 * absent from the bound data stays null, and any absent int reads 0, so readers need a null check
 * at each level.
 */
package com.yc.gloryfitpro.bean;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import java.util.List;

/**
 * Reply of the weather calls: list holds one entry for the requested city.
 */
public class WeatherResultInfo extends BaseResultBean {

    /**
     * May be null or empty if the reply lacks it. Nothing here guards against that, so check it
     * before taking the first entry.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One location's result, with four nested objects and two lists; each is null when missing
     * from the data bound into it.
     */
    public static class ListBean {

        private AqiBean aqi;
        private BasicBean basic;
        private NowBean now;
        private UpdateBean update;
        /**
         * Kept in the order received; nothing here sorts or filters by date.
         */
        private List<DailyForecastBean> daily_forecast;
        /**
         * Same rules as daily_forecast: null when absent, and kept in source order.
         */
        private List<HourlyBean> hourly;

        public AqiBean getAqi() {
            return aqi;
        }

        public void setAqi(AqiBean aqi) {
            this.aqi = aqi;
        }

        public BasicBean getBasic() {
            return basic;
        }

        public void setBasic(BasicBean basic) {
            this.basic = basic;
        }

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public void setUpdate(UpdateBean update) {
            this.update = update;
        }

        public List<DailyForecastBean> getDaily_forecast() {
            return daily_forecast;
        }

        public void setDaily_forecast(List<DailyForecastBean> daily_forecast) {
            this.daily_forecast = daily_forecast;
        }

        public List<HourlyBean> getHourly() {
            return hourly;
        }

        public void setHourly(List<HourlyBean> hourly) {
            this.hourly = hourly;
        }

        /**
         * Air quality sits one level deeper, under city, so reading the index takes
         * getAqi().getCity().getAqi(), with a null check after each step.
         */
        public static class AqiBean {

            private CityBean city;

            public CityBean getCity() {
                return city;
            }

            public void setCity(CityBean city) {
                this.city = city;
            }

            public static class CityBean {

                /**
                 * Both are ints, so fractional values cannot be held. An absent value reads 0,
                 * which looks the same as a real zero.
                 */
                private int aqi;
                private int pm25;

                public int getAqi() {
                    return aqi;
                }

                public void setAqi(int aqi) {
                    this.aqi = aqi;
                }

                public int getPm25() {
                    return pm25;
                }

                public void setPm25(int pm25) {
                    this.pm25 = pm25;
                }
            }
        }

        /**
         * Two place names kept as plain strings; either may be null, and the class does not
         * combine them.
         */
        public static class BasicBean {

            private String location;
            private String parent_city;

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getParent_city() {
                return parent_city;
            }

            public void setParent_city(String parent_city) {
                this.parent_city = parent_city;
            }
        }

        /**
         * Current conditions. The types match NowWeather's currentTemperature, phenomenon,
         * phenomenonDes and hum, but nothing in this class converts between the two.
         */
        public static class NowBean {

            private int tmp;
            /**
             * cond_code and cond_txt are stored independently, and no check keeps them consistent.
             */
            private int cond_code;
            private String cond_txt;
            private int hum;

            public int getTmp() {
                return tmp;
            }

            public void setTmp(int tmp) {
                this.tmp = tmp;
            }

            public int getCond_code() {
                return cond_code;
            }

            public void setCond_code(int cond_code) {
                this.cond_code = cond_code;
            }

            public String getCond_txt() {
                return cond_txt;
            }

            public void setCond_txt(String cond_txt) {
                this.cond_txt = cond_txt;
            }

            public int getHum() {
                return hum;
            }

            public void setHum(int hum) {
                this.hum = hum;
            }
        }

        /**
         * Holds one String, loc, exactly as received, without parsing.
         */
        public static class UpdateBean {

            private String loc;

            public String getLoc() {
                return loc;
            }

            public void setLoc(String loc) {
                this.loc = loc;
            }
        }

        /**
         * One day of forecast. date, sr, ss, mr and ms are raw Strings, not parsed, so comparing
         * or formatting them means parsing them first. The remaining fields are ints that read 0
         * when absent.
         */
        public static class DailyForecastBean {

            private String date;
            /**
             * tmp_max and tmp_min are not checked against each other.
             */
            private int tmp_max;
            private int tmp_min;
            private String sr;
            private String ss;
            private String mr;
            private String ms;
            private int hum;
            private int uv_index;
            private int cond_code_d;
            private String cond_txt_d;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getTmp_max() {
                return tmp_max;
            }

            public void setTmp_max(int tmp_max) {
                this.tmp_max = tmp_max;
            }

            public int getTmp_min() {
                return tmp_min;
            }

            public void setTmp_min(int tmp_min) {
                this.tmp_min = tmp_min;
            }

            public String getSr() {
                return sr;
            }

            public void setSr(String sr) {
                this.sr = sr;
            }

            public String getSs() {
                return ss;
            }

            public void setSs(String ss) {
                this.ss = ss;
            }

            public String getMr() {
                return mr;
            }

            public void setMr(String mr) {
                this.mr = mr;
            }

            public String getMs() {
                return ms;
            }

            public void setMs(String ms) {
                this.ms = ms;
            }

            public int getHum() {
                return hum;
            }

            public void setHum(int hum) {
                this.hum = hum;
            }

            public int getUv_index() {
                return uv_index;
            }

            public void setUv_index(int uv_index) {
                this.uv_index = uv_index;
            }

            public int getCond_code_d() {
                return cond_code_d;
            }

            public void setCond_code_d(int cond_code_d) {
                this.cond_code_d = cond_code_d;
            }

            public String getCond_txt_d() {
                return cond_txt_d;
            }

            public void setCond_txt_d(String cond_txt_d) {
                this.cond_txt_d = cond_txt_d;
            }
        }

        /**
         * One hourly point, all ints.
         */
        public static class HourlyBean {

            /**
             * An int holds at most 2147483647, so it can take a count of seconds since the epoch
             * but not one of milliseconds.
             */
            private int timestamp;
            private int cond_code;
            private int tmp;

            public int getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public int getCond_code() {
                return cond_code;
            }

            public void setCond_code(int cond_code) {
                this.cond_code = cond_code;
            }

            public int getTmp() {
                return tmp;
            }

            public void setTmp(int tmp) {
                this.tmp = tmp;
            }
        }
    }
}
