/*
 * Formats a distance through one lazily created shared instance, passing 2 and the value to
 * Utils.roundingToFloat and converting the result with String.valueOf.
 */
package com.yc.gloryfitpro.utils.sport;

import com.yc.gloryfitpro.utils.Utils;

public class DistanceUtils {

    private  static  DistanceUtils instance;
    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static DistanceUtils getInstance() {
        if(instance==null)
            instance = new DistanceUtils();
        return instance;
    }

    private DistanceUtils() {

    }

    public  String distanceToDisplay(float distance) {
        String distanceString = String.valueOf(Utils.roundingToFloat(2, distance));
        return distanceString;
    }
}
