package com.daltenix.ctc

import com.daltenix.ctc.base.AnalysisModel
import com.drake.net.Post
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

// Posts the models as JSON and hands the response text (empty if none) to the callback.
internal suspend fun uploadTextJob(
    scope: CoroutineScope,
    callback: (String) -> Unit,
    list: MutableList<AnalysisModel>
) {
    // On any exception the error is printed and callback is never called.
    try {
        val result = scope.Post<String?>("/data/upload/hm") {
            json(Gson().toJson(list))
        }.await()
        // A null response body becomes an empty string, so callback always gets non-null text.
        callback(result ?: "")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
