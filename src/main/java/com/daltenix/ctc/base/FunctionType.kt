/*
 * One value only: AI, registered as type 1.
 */
package com.daltenix.ctc.base

/**
 * The function the device is registered for; type is the value sent as "type" at initialisation.
 */
enum class FunctionType(val type: Int) {
    AI(1)
}
