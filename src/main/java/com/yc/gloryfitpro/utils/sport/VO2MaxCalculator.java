/*
 * Classifies a VO2Max reading (ml/kg/min) into one of seven levels, 0 (极差) to 6 (专业), or returns
 * -1 when the reading can't be placed. getVO2MaxLevel picks the male or female table and maps the
 * age to one of nine rows with getAgeGroupIndex. It then walks that row's range strings from the
 * best level to the worst, turning each into inclusive bounds with parseRange, and returns the
 * level of the first range that holds the value. A column's position fixes its level, so the
 * tables and the level constants must stay in step.
 */
package com.yc.gloryfitpro.utils.sport;

import com.yc.utesdk.log.LogUtils;

/**
 * VO2Max计算工具类 (单位: ml/kg/min)
 */
public class VO2MaxCalculator {

    //极差、差、一般、好、很好、几乎完美、专业
    // ==================== 等级常量定义 ====================

    /** 极差 - 最低等级 */
    public static final int LEVEL_LOW = 0;        // 极差
    /** 差 */
    public static final int LEVEL_AMATEUR = 1;    // 差
    /** 一般 */
    public static final int LEVEL_FAIR = 2;       // 一般
    /** 好 */
    public static final int LEVEL_AVERAGE = 3;    // 好
    /** 很好 */
    public static final int LEVEL_GOOD = 4;       // 很好
    /** 几乎完美 */
    public static final int LEVEL_EXCELLENT = 5;  // 几乎完美

    /** 专业 - 最高等级 */
    public static final int LEVEL_PRO = 6;        // 专业运动员水平
    /** 无效/未知等级 */
    public static final int INVALID = -1;

    // ==================== 年龄段定义 ====================

    /**
     * VO2Max发展的年龄分组（9个年龄段）
     */
    private static final String[] AGE_GROUPS = {
            "<25", "25-29", "30-34", "35-39", "40-44",
            "45-49", "50-54", "55-59", "≥60"
    };

    // ==================== VO2Max标准数据（从高到低排列）====================

    /**
     * 男性VO2Max评价标准（从高到低顺序）
     * [年龄段][第i列对应等级 LEVEL_PRO - i]
     */
    private static final String[][] MALE_DATA = {
            // <25岁（青年）
            {">62", "57-62", "51-56", "44-50", "38-43", "32-37", "<32"},
            // 25-29岁
            {">59", "54-59", "49-53", "43-48", "36-42", "31-35", "<31"},
            // 30-34岁
            {">56", "52-56", "46-51", "41-45", "35-40", "29-34", "<29"},
            // 35-39岁
            {">54", "49-54", "44-48", "39-43", "33-38", "28-32", "<28"},
            // 40-44岁
            {">51", "47-51", "42-46", "36-41", "32-35", "26-31", "<26"},
            // 45-49岁
            {">48", "44-48", "40-43", "35-39", "30-34", "25-29", "<25"},
            // 50-54岁
            {">46", "42-46", "37-41", "33-36", "28-32", "24-27", "<24"},
            // 55-59岁
            {">43", "40-43", "35-39", "31-34", "27-30", "22-26", "<22"},
            // ≥60岁（老年）
            {">40", "37-40", "33-36", "29-32", "25-28", "21-24", "<21"}
    };

    /**
     * 女性VO2Max评价标准（从高到低顺序）
     * [年龄段][第i列对应等级 LEVEL_PRO - i]
     */
    private static final String[][] FEMALE_DATA = {
            // <25岁（青年）
            {">51", "47-51", "42-46", "37-41", "32-36", "27-31", "<27"},
            // 25-29岁
            {">49", "45-49", "41-44", "36-40", "31-35", "26-30", "<26"},
            // 30-34岁
            {">46", "43-46", "38-42", "34-37", "30-33", "25-29", "<25"},
            // 35-39岁
            {">44", "41-44", "36-40", "32-35", "28-31", "24-27", "<24"},
            // 40-44岁
            {">41", "38-41", "34-37", "30-33", "26-29", "22-25", "<22"},
            // 45-49岁
            {">38", "36-38", "32-35", "28-31", "24-27", "21-23", "<21"},
            // 50-54岁
            {">36", "33-36", "30-32", "26-29", "23-25", "19-22", "<19"},
            // 55-59岁
            {">33", "31-33", "28-30", "24-27", "21-23", "18-20", "<18"},
            // ≥60岁（老年）
            {">30", "28-30", "25-27", "22-24", "19-21", "16-18", "<16"}
    };

    // ==================== 核心方法 ====================

    /**
     * 获取VO2Max水平等级
     *
     * @param age 年龄（岁）
     * @param isMale 是否男性
     * @param value VO2Max值（ml/kg/min）
     * @return 等级编号：0=极差, 1=差, 2=一般, 3=好, 4=很好, 5=几乎完美, 6=专业, -1=无效
     */
    public static int getVO2MaxLevel(int age, boolean isMale, int value) {
        // 参数校验
        if (age < 0 || value < 0) {
            // Negative age or value is rejected before any lookup. Zero passes and lands in the
            // lowest band, since the '<N' strings parse with a floor of 0.
            return INVALID;
        }

        // 选择性别数据
        String[][] dataTable = isMale ? MALE_DATA : FEMALE_DATA;

        // 确定年龄段索引
        int ageIndex = getAgeGroupIndex(age);
        if (ageIndex == -1) {
            return INVALID; // 年龄无效
        }

        // 获取该年龄段的标准数据
        String[] ageData = dataTable[ageIndex];

        // 遍历所有等级区间进行匹配
        for (int i = 0; i < ageData.length; i++) {
            // Column i maps to level LEVEL_PRO - i, so each row must run from best to worst with
            // seven columns. Example: male, age 32, value 47 selects row 2, where 57-1000 and
            // 52-56 miss and 46-51 matches at i = 2, giving 4 (LEVEL_GOOD).
            int[] range = parseRange(ageData[i]);
            LogUtils.i("minMax="+range+",i="+i);
            // A string that fails to parse is skipped rather than ending the search, so the value
            // can still match a later column.
            if (range == null) {
                continue;
            }

            int min = range[0];
            int max = range[1];

            // 判断值是否在该区间内
            if (value >= min && value <= max) {
                return  LEVEL_PRO-i;
            }
        }

        // Reached when no parsed range holds the value. In both tables each row's bands run from 0
        // to 1000 without gaps, so with these tables it means a value above 1000.
        return INVALID; // 未找到匹配区间
    }

    // ==================== 辅助方法 ====================

    /**
     * 解析区间字符串，转换为数值范围
     *
     * @param rangeStr 区间字符串，如 ">62"、"57-62"、"<32"
     * @return [最小值, 最大值]，解析失败返回null
     */
    private static int[] parseRange(String rangeStr) {
        // Bounds come back inclusive on both ends, so the exclusive forms are shifted by one:
        // '>62' becomes 63 to 1000 and '<32' becomes 0 to 31.
        try {
            if (rangeStr.startsWith(">")) {
                // 格式: >60
                int min = Integer.parseInt(rangeStr.substring(1).trim());
                return new int[]{min + 1, 1000}; // 上限设为1000
            } else if (rangeStr.startsWith("<")) {
                // 格式: <32
                int max = Integer.parseInt(rangeStr.substring(1).trim());
                return new int[]{0, max - 1}; // 下限设为0
            } else {
                // 格式: 57-62
                String[] parts = rangeStr.split("-");
                // A plain range must split on '-' into exactly two parts, so a bare number such as
                // "50" is rejected with null.
                if (parts.length != 2) {
                    return null;
                }
                int[] result = new int[2];
                int part0 = Integer.parseInt(parts[0].trim());
                int part1 = Integer.parseInt(parts[1].trim());
                // 确保最小值在前
                result[0] = Math.min(part0, part1);
                result[1] = Math.max(part0, part1);
                return result;
            }
        } catch (Exception e) {
            // Any parse failure, such as a NumberFormatException from non-digits or a
            // NullPointerException on a null string, becomes null, which the caller skips.
            return null; // 解析异常返回null
        }
    }

    /**
     * 根据年龄获取年龄组索引
     *
     * @param age 年龄（岁）
     * @return 年龄组索引（0-8），无效返回-1
     */
    private static int getAgeGroupIndex(int age) {
        // The checks run in ascending order, so each branch needs only an upper bound. Every age
        // below 25, negatives included, gets row 0, and the last branch covers every age from 60
        // up.
        if (age < 25) {
            return 0; // <25岁
        } else if (age <= 29) {
            return 1; // 25-29岁
        } else if (age <= 34) {
            return 2; // 30-34岁
        } else if (age <= 39) {
            return 3; // 35-39岁
        } else if (age <= 44) {
            return 4; // 40-44岁
        } else if (age <= 49) {
            return 5; // 45-49岁
        } else if (age <= 54) {
            return 6; // 50-54岁
        } else if (age <= 59) {
            return 7; // 55-59岁
        } else if (age >= 60) {
            return 8; // ≥60岁
        }

        return -1; // 无效年龄
    }
}
