/*
 * Two parallel integer lists for phone permissions, stored and returned without checks.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * 手机权限
 */
public class AppPermissionSet {
    /**
     * 各个权限
     *
     * 0 未发出过权限请求
     * 1 权限被拒绝
     * 2 权限被允许
     * */
    private List<Integer> permissionList;
    /**
     * No code ties its size or order to permissionList; callers must keep them aligned by index.
     */
    private List<Integer> permissionResultList;

    public List<Integer> getPermissionList() {
        return permissionList;
    }

    public List<Integer> getPermissionResultList() {
        return permissionResultList;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through the getter.
     */
    public void setPermissionList(List<Integer> permissionList) {
        this.permissionList = permissionList;
    }

    public void setPermissionResultList(List<Integer> permissionResultList) {
        this.permissionResultList = permissionResultList;
    }
}
