/*
 * Data holder adding two independent string fields, isocode and chaucode, to BaseResultBean; both
 * start null and are never validated.
 */
package com.yc.gloryfitpro.net.entity.result;

public class CountryIsoCodeInfo extends BaseResultBean{

    private String isocode;
    private String chaucode;


    public String getChaucode() {
        return chaucode;
    }

    public void setChaucode(String chaucode) {
        this.chaucode = chaucode;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }
}
