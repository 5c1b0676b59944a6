/*
 * Mutable holder that pairs a city name with a float timeZone value, read and written through
 * plain getters and setters with no validation.
 */
package com.yc.nadalsdk.bean;

public class WorldClockInfo {
	private String cityName;
	private float timeZone;

	public String getCityName() {
		return cityName;
	}

	public float getTimeZone() {
		return timeZone;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setTimeZone(float timeZone) {
		this.timeZone = timeZone;
	}

}
