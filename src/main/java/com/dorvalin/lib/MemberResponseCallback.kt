package com.dorvalin.lib

/**
 * Body callback of the member request: the 2xx body as text to success, otherwise an error type and message to
 * failure (see StringBodyCallback).
 */
class MemberResponseCallback(
    failure: (Int, String) -> Unit,
    success: (String) -> Unit
) : StringBodyCallback(failure, success)
