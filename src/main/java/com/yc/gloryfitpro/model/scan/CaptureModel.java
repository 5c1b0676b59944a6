/*
 * Empty interface with no methods; it serves only as a type to implement.
 */
package com.yc.gloryfitpro.model.scan;

public interface CaptureModel {
}
