/*
 * An empty interface; implementing it adds no methods, only the type.
 */
package com.yc.wchai;

public interface PermissionOwner {
}
