/*
 * Callback that receives a result code and a set of permission name strings.
 */
package com.yc.gloryfitpro.listener

interface HealthPermissionsListener {
    fun getPermissionsCallback(code: Int, permissions: Set<String>)
}
