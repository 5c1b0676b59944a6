/*
 * Lets query items of different kinds be told apart by number.
 */
package com.daltenix.ctc.base

/**
 * An item of a knowledge query, which says its category (2 = translation).
 */
interface BaseCat {
    fun getCatType(): Int
}
