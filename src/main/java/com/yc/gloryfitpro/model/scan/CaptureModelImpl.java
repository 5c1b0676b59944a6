/*
 * Implements the empty CaptureModel, adding nothing to BaseModel beyond an empty constructor.
 */
package com.yc.gloryfitpro.model.scan;

import com.yc.gloryfitpro.model.base.BaseModel;

public class CaptureModelImpl extends BaseModel implements CaptureModel {

    public CaptureModelImpl() {
    }
}
