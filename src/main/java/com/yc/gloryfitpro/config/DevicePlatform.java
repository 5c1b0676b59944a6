/*
 * A lazily created singleton with no state of its own. Every query reads the stored code from
 * SPDao afresh, so the answers change as soon as a new watch's code is stored. The three platform
 * checks split the codes so that 4 answers true for both isRKPlatform and isJXRkPlatform, while
 * every code other than 2 and 4 counts as JX. The chip-family checks are constant and ignore the
 * stored code.
 */
package com.yc.gloryfitpro.config;

import com.yc.gloryfitpro.dao.SPDao;

/**
 * Which watch platform the bound watch is on. The scan screens store the platform code of the
 * watch being connected (SPDao.setSearchConnectDevicePlatform), worked out from its advertising
 * data: 1 when it carries "55 55" or the name starts with "AT" (JX, driven through nadalsdk),
 * 2 for the other listed watches (RK, driven through utesdk / UteBleClientRk), 4 when it carries
 * "55 55 22 22" (JX-RK: JX features over the RK SDK, so it also counts as RK).
 */
public class DevicePlatform {
    public static final int PLATFORM_JX = 1;
    public static final int PLATFORM_RK = 2;
    public static final int PLATFORM_JX_RK = 4;

    /**
     * volatile lets the double-checked creation in getInstance hand other threads a fully built
     * object.
     */
    private static volatile DevicePlatform instance;

    private DevicePlatform() {
    }

    public static DevicePlatform getInstance() {
        // The unlocked first check skips the lock once the object exists. The second check inside
        // the lock stops two threads that both saw null from creating two objects.
        if (instance == null) {
            synchronized (DevicePlatform.class) {
                if (instance == null) {
                    instance = new DevicePlatform();
                }
            }
        }
        return instance;
    }

    /** The stored platform code, 0 before any watch was connected. */
    public int getDevicePlatform() {
        // Not cached, so a caller that checks several predicates in a row reads the preference
        // once per call.
        return SPDao.getInstance().getSearchConnectDevicePlatform();
    }

    /** Driven through the RK SDK (utesdk): RK and JX-RK watches. */
    public boolean isRKPlatform() {
        int platform = getDevicePlatform();
        // Example: code 4 gives true here and in isJXRkPlatform but false in isJXPlatform; code 2
        // gives true only here.
        return platform == PLATFORM_RK || platform == PLATFORM_JX_RK;
    }

    public boolean isJXRkPlatform() {
        return getDevicePlatform() == PLATFORM_JX_RK;
    }

    /** Driven through nadalsdk; also the platform of a watch with no stored code. */
    public boolean isJXPlatform() {
        int platform = getDevicePlatform();
        // The exact complement of isRKPlatform. Code 1, or an unlisted code such as 3, gives true
        // here and false in both RK checks.
        return platform != PLATFORM_RK && platform != PLATFORM_JX_RK;
    }

    /*
     * The chip families below (JieLi and Actions ATS3085S among the JX watches, ZK among the RK
     * ones) are not part of the stored platform code, and nothing in the app stores them yet, so
     * they answer false until that source exists.
     */

    public boolean isJLPlatform() {
        return false;
    }

    /** JieLi watches whose languages come as downloadable packs. */
    public boolean isJLPlatformLanguagePack() {
        // Returns whatever isJLPlatform returns, so a change there carries over here.
        return isJLPlatform();
    }

    public boolean isZKPlatform() {
        return false;
    }

    public boolean isJXPlatformATS3085S() {
        return false;
    }
}
