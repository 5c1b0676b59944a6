package com.yc.wchai;

public interface MarkerListener {
}
