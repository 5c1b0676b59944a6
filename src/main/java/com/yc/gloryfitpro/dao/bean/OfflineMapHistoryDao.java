package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OfflineMapHistoryDao {

    public static final int MAP_TYPE_LOCATION = 0;
    public static final int MAP_TYPE_DEVICE = 1;
    @Id
    private Long autoincrementId;
    private String time;
    private int mapType;//地图地址类型，0-位置分享的地图；1-设备上的地图
    private String mapAddress;//地图地址
    private int mapSize;
    private String filePath;
    private int uncompressedSize;
    private int compressedSize;

    private boolean enable;


    public OfflineMapHistoryDao() {
        this.time = "";
        this.enable = false;
    }

    @Generated(hash = 2012438193)
    public OfflineMapHistoryDao(Long autoincrementId, String time, int mapType,
            String mapAddress, int mapSize, String filePath, int uncompressedSize,
            int compressedSize, boolean enable) {
        this.autoincrementId = autoincrementId;
        this.time = time;
        this.mapType = mapType;
        this.mapAddress = mapAddress;
        this.mapSize = mapSize;
        this.filePath = filePath;
        this.uncompressedSize = uncompressedSize;
        this.compressedSize = compressedSize;
        this.enable = enable;
    }




    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    public void setMapAddress(String mapAddress) {
        this.mapAddress = mapAddress;
    }

    public int getMapSize() {
        return mapSize;
    }

    public void setMapSize(int mapSize) {
        this.mapSize = mapSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getUncompressedSize() {
        return uncompressedSize;
    }

    public void setUncompressedSize(int uncompressedSize) {
        this.uncompressedSize = uncompressedSize;
    }

    public int getCompressedSize() {
        return compressedSize;
    }

    public void setCompressedSize(int compressedSize) {
        this.compressedSize = compressedSize;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }



}
