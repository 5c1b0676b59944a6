package com.dorvalin.lib

/**
 * Body callback of the service's JSON answers (watch registration): the 2xx body as text to success, otherwise an error type and message to
 * failure (see StringBodyCallback).
 */
class JsonResponseCallback(
    failure: (Int, String) -> Unit,
    success: (String) -> Unit
) : StringBodyCallback(failure, success)
