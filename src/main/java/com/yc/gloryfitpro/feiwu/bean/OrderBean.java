/*
 * Mutable record of one listed order with its shop, number, status, totals and goods. Every value
 * except the count is a String, and the class only stores and returns them.
 */
package com.yc.gloryfitpro.feiwu.bean;

import java.util.List;

public class OrderBean {
    private String oid;
    private String shopimg;
    private String shopname;
    private String sn;
    /**
     * status and total are text, so sorting or summing needs parsing first; as strings, "10" sorts
     * before "9".
     */
    private String status;
    private String total;
    private String sid;
    private String expressfree;
    /**
     * znum is a primitive int, so it reads 0 when never set, unlike the String fields, which read
     * null.
     */
    private int znum;
    private List<GoodsBean> goods;

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopname() {
        return shopname;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setExpressfree(String expressfree) {
        this.expressfree = expressfree;
    }

    public String getExpressfree() {
        return expressfree;
    }

    public void setZnum(int znum) {
        this.znum = znum;
    }

    public int getZnum() {
        return znum;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * getGoods; getGoods returns null until this is called.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }
}
