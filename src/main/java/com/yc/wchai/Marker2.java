package com.yc.wchai;

public interface Marker2 {
}
