package com.yc.nadalsdk.bean;

/**
 * 设备请求天气数据 (notify 3844); the request carries no fields.
 */
public class WeatherDataQuery {
}
