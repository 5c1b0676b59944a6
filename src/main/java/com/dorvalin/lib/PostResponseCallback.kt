package com.dorvalin.lib

/**
 * Body callback of HttpPoster's JSON posts: the 2xx body as text to success, otherwise an error type and message to
 * failure (see StringBodyCallback).
 */
class PostResponseCallback(
    failure: (Int, String) -> Unit,
    success: (String) -> Unit
) : StringBodyCallback(failure, success)
