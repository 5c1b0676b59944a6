package com.dorvalin.lib

import okhttp3.Response

/**
 * Callback of the watch time request; behaves as ResponseCallback.
 */
class WidCallback(
    failure: (Int, String) -> Unit,
    success: (Response) -> Unit
) : ResponseCallback(failure, success)
