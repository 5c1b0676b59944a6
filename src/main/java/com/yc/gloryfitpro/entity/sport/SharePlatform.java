/*
 * Describes one share target: a display name, an icon resource id, and either a package name (with
 * an optional full class name) or a save-to-local flag. Each constructor fills only its own subset
 * of fields. The rest stay null, 0 or false.
 */
package com.yc.gloryfitpro.entity.sport;

import java.io.Serializable;

public class SharePlatform implements Serializable {
    public String name;
    public String pkgName;
    public String classFullName;
    public int iconRes;
    public boolean isSave2Local;

    public SharePlatform() {
    }

    /**
     * This save-to-local form leaves pkgName and classFullName null.
     */
    public SharePlatform(String name, int iconRes, boolean isSave2Local) {
        this.name = name;
        this.iconRes = iconRes;
        this.isSave2Local = isSave2Local;
    }

    public SharePlatform(String pkgName, String name, int iconRes) {
        this.pkgName = pkgName;
        this.name = name;
        this.iconRes = iconRes;
    }

    public SharePlatform(String pkgName, String classFullName, String name, int iconRes) {
        this.pkgName = pkgName;
        this.classFullName = classFullName;
        this.name = name;
        this.iconRes = iconRes;
    }
}
