/*
 * Wraps a single type code that can be serialized and that stays public and mutable after
 * construction.
 */
package com.yc.gloryfitpro.entity.sport;

import java.io.Serializable;

public class TargetSet implements Serializable {
    public int type;

    public TargetSet(int type) {
        this.type = type;
    }
}
