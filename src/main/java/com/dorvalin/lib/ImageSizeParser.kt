/*
 * Splits on *, x, X or a comma and trims each part, so "184 * 224" gives (184, 224), while "1x2x3"
 * or an empty string fails the two-part check.
 */
package com.dorvalin.lib

/**
 * Reads a size string such as "184*224" (or "184x224") as width and height.
 */
object ImageSizeParser {

    /**
     * Throws NumberFormatException or IllegalArgumentException for a string that is not two
     * numbers.
     */
    fun parseSize(size: String): Pair<Int, Int> {
        val parts = size.trim().split('*', 'x', 'X', ',')
        require(parts.size == 2) { "bad size: $size" }
        return Pair(parts[0].trim().toInt(), parts[1].trim().toInt())
    }
}
