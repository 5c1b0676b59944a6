package com.yc.nadalsdk.bean;

/**
 * 地区锁定配置，经 UteBleConnection.setRegionLockConfig 下发
 */
public class RegionLockConfig {
}
