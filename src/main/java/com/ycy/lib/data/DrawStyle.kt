package com.ycy.lib.data

/**
 * A drawing style offered by the server: value is what a drawing request names, id its number,
 * name the text shown to the user.
 */
data class DrawStyle(val value: String, val id: Int, val name: String)
