/*
 * Serializes the list into a JSON array string with a new Gson instance and hands it to the
 * function directly, without suspending.
 */
package com.daltenix.ctc

import com.google.gson.Gson

suspend fun listToJsonCoroutine(
    function: (String) -> Unit,
    list: List<Any?>
) {
    val jsonArray = Gson().toJson(list)
    function(jsonArray)
}
