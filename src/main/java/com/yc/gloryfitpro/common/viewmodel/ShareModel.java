/*
 * Base type whose onCleared is called when ShareModelStore replaces it.
 */
package com.yc.gloryfitpro.common.viewmodel;

public abstract class ShareModel {

    public abstract void onCleared();
}
