package com.yc.wchai;

/**
 * The page side that owns the image chooser; it can also ask for permissions (see
 * PermissionRequester).
 */
public interface PermissionHost {
}
