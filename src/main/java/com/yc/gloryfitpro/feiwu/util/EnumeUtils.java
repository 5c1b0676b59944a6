/*
 * Translates numeric status and type codes into Chinese display labels, and some labels back into
 * codes. Each method is a standalone switch or if-chain with no shared state; unknown inputs fall
 * back to a per-method default ("", 0 or null), noted where the default differs.
 */
package com.yc.gloryfitpro.feiwu.util;

public class EnumeUtils {

    /**
     * 0 maps to 女, 1 to 男, any other value to an empty string.
     */
    public static String isSex(int sex) {
        String result = "";
        if (sex == 0) {
            result = "女";
        } else if (sex == 1) {
            result = "男";
        }
        return result;
    }

    /**
     * The reverse of isSex(int): only 男 gives 1; 女 and every unrecognised label give 0.
     */
    public static Integer isSex(String sex) {
        Integer result = 0;
        if (sex.equals("女")) {
        } else if (sex.equals("男")) {
            result = 1;
        }
        return result;
    }

    /**
     * Starts from 服务中, so codes 5 and 6 keep that label; codes outside 0–8 give an empty string.
     */
    public static String getOrderStatus(Integer status, Integer refundStatus) {
        String result = "服务中";
        switch (status) {
            case 0:
                result = "待付款";
                break;
            case 1:
                result = "已支付";
                break;
            case 2:
                result = "已取消";
                break;
            case 3:
                result = "已接单";
                break;
            case 4:
                result = "出门中";
                break;
            case 5:
            case 6:
                break;
            case 7:
                result = "已完成";
                break;
            // Code 8 reads refundStatus: 1 is 退款中, 2 is 已退款, any other value gives 退款失败.
            case 8:
                if (refundStatus == 1) {
                    result = "退款中";
                } else if (refundStatus == 2) {
                    result = "已退款";
                } else  {
                    result = "退款失败";
                }
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Same label scheme as getOrderStatus with shorter numbering: 4 is 已完成, 5 carries the refund
     * sub-state, and unknown codes give "".
     */
    public static String getZixunStatus(Integer status, Integer refundStatus) {
        String result = "";
        switch (status) {
            case 0:
                result = "待付款";
                break;
            case 1:
                result = "已支付";
                break;
            case 2:
                result = "已取消";
                break;
            case 3:
                result = "已接单";
                break;
            case 4:
                result = "已完成";
                break;
            case 5:
                if (refundStatus == 1) {
                    result = "退款中";
                } else if (refundStatus == 2) {
                    result = "已退款";
                } else  {
                    result = "退款失败";
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Like getZixunStatus except that code 3 reads 服务中 instead of 已接单.
     */
    public static String getTalkStatus(Integer status, Integer refundStatus) {
        String result = "";
        switch (status) {
            case 0:
                result = "待付款";
                break;
            case 1:
                result = "已支付";
                break;
            case 2:
                result = "已取消";
                break;
            case 3:
                result = "服务中";
                break;
            case 4:
                result = "已完成";
                break;
            case 5:
                if (refundStatus == 1) {
                    result = "退款中";
                } else if (refundStatus == 2) {
                    result = "已退款";
                } else  {
                    result = "退款失败";
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * An unknown label gives 0, the same position as 护理上门.
     */
    public static Integer getServiceTypePosition(String serviceType) {
        Integer position = 0;
        switch (serviceType) {
            case "就医陪诊":
                position = 1;
                break;
            case "护理上门":
                position = 0;
                break;
            case "私密护理":
                position = 2;
                break;
            case "金牌月嫂":
                position = 4;
                break;
            case "赴日医疗":
                position = 7;
                break;
            case "医美抗衰":
                position = 5;
                break;
            case "中医理疗":
                position = 3;
                break;
            // Two labels share position 6.
            case "试管婴儿":
            case "知识科普":
                position = 6;
                break;
        }
        return position;
    }

    /**
     * Unlike the other lookups, an unknown name returns null rather than a number, so callers must
     * check before unboxing.
     */
    public static Integer getRelation(String name) {
        Integer type = null;
        switch (name){
            case "其他":
                type = 4;
                break;
            case "本人":
                type = 0;
                break;
            case "父母":
                type = 1;
                break;
            case "配偶":
                type = 3;
                break;
            case "子女":
                type = 2;
                break;
        }
        return type;
    }

    /**
     * Codes 4 and 6 keep the initial 已支付待服务; 5 and other unlisted codes give an empty string.
     */
    public static String getMaterStatus(Integer status){
        String result = "已支付待服务";
        switch (status) {
            case 1:
                result = "待面试";
                break;
            case 2:
                result = "待签约";
                break;
            case 3:
                result = "已签约未支付";
                break;
            case 4:
            case 6:
                break;
            case 7:
                result = "服务中";
                break;
            case 8:
                result = "服务完成";
                break;
            case 9:
                result = "关闭订单";
                break;
            case 10:
                result = "已取消";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Minutes and seconds, "mm:ss"; from one hour on the hours lead, "hh:mm:ss", and from one day
     * on the days too, "d:hh:mm:ss", so 3725000 ms gives "01:02:05".
     */
    public static String millisecondsConvertToDHMS(long milliseconds){
        // Integer division drops leftover milliseconds, so 1999 ms counts as 1 second.
        long ss = milliseconds/1000;
        long days = ss / (60*60 * 24);
        long hours = (ss % (60*60 * 24)) / (60*60);
        long minutes = (ss % (60*60)) / 60;
        long s = ss%60;
        // The hour field appears whenever a day or hour is present, so 86400000 ms gives
        // "1:00:00:00" and 3725000 ms gives "01:02:05".
        if(days > 0 || hours > 0){
            return (days > 0 ? days + ":" : "") + (hours < 10 ? "0"+hours : hours+"") + ":" + (minutes < 10 ? "0"+minutes : minutes+"") + ":" + (s < 10 ? "0"+s: s+"");
        }
        if(minutes < 10){
           return "0"+minutes + ":" + (s < 10 ? "0"+s: s+"");
        }
        return minutes + ":" + (s < 10 ? "0"+s: s+"");
    }
}
