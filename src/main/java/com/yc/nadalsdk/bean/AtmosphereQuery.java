/*
 * Atmospheric pressure reading with a unit, a pressure split into integer and fractional ints, and
 * a bit field saying which readings are present.
 */
package com.yc.nadalsdk.bean;

/**
 * 大气压
 */
public class AtmosphereQuery {
    /**
     * Equal in value to the constant below but used for a different field, so the two are not
     * interchangeable by meaning.
     */
    public static final int ATMOS_UNIT_MB = 1;
    /**
     * Value 1 matches the bit0 mask that the infoFiled note assigns to local standard pressure.
     */
    public static final int ATMOS_LOCAL_STANDARD_PRESSURE = 1;

    /**
     * 当前大气压单位
     * */
    private int unit;

    /**
     * 本地标准气压64位固定小数点的整数部分，小端模式
     * mb=hPa=毫米水银柱
     * */
    private int pressure;

    /**
     * 本地标准气压64位固定小数点的小数部分，小端模式
     * */
    private int pressureDecimal;

    /**
     * 信息域：bit0--本地标准大气压；bit1--当前大气压。某bit位为 1 时表明uatm后接有相应数据
     * 1：标明uatm后接有相应数据
     * */
    private int infoFiled;

    /**
     * Test bits separately: infoFiled 3 means (3 & 1) != 0 local standard present and (3 & 2) != 0
     * current present.
     */
    public int getInfoFiled() {
        return infoFiled;
    }

    public int getPressure() {
        return pressure;
    }

    public int getPressureDecimal() {
        return pressureDecimal;
    }

    public int getUnit() {
        return unit;
    }

    public void setInfoFiled(int infoFiled) {
        this.infoFiled = infoFiled;
    }

    /**
     * Integer and fractional parts are stored separately, and nothing here combines them.
     */
    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setPressureDecimal(int pressureDecimal) {
        this.pressureDecimal = pressureDecimal;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
