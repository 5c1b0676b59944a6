/*
 * Only the body step of StringBodyCallback is replaced here, so transport and HTTP failures are
 * handled there. The first non-blank character decides whether the text is read as JSON or taken
 * as the address.
 */
package com.dorvalin.lib

import org.json.JSONObject

/**
 * Callback of the service address lookup. The answer is either the address as plain text or the
 * service's usual JSON with the address as its data value; success gets the address. A non-zero
 * status or an empty address is reported as error type 2.
 */
class CdnUrlCallback(
    failure: (Int, String) -> Unit,
    success: (String) -> Unit
) : StringBodyCallback(failure, success) {

    override fun onBody(body: String, failure: (Int, String) -> Unit, success: (String) -> Unit) {
        val text = body.trim()
        val url = if (text.startsWith("{")) {
            try {
                val root = JSONObject(text)
                // optInt gives 0 for a missing key, so JSON without this key counts as success and
                // goes on to the empty-address check.
                val code = root.optInt("RfLu")
                if (code != 0) {
                    failure(2, root.optString("bVaIuCm"))
                    return
                }
                root.optString("SRbq")
            } catch (e: Exception) {
                // Text that starts with a brace but does not parse ends here as type 2.
                logException("onBody: ", e)
                failure(2, e.message ?: "Unknown error")
                return
            }
        } else {
            // Plain text is taken whole after trimming, whatever it contains.
            text
        }
        // trimEnd below removes every trailing slash, so a text ending in "/base//" reaches
        // success ending in "/base".
        if (url.isEmpty()) {
            failure(2, "url is empty")
            return
        }
        // ApiUrls appends the paths to it, so a trailing slash is dropped.
        success(url.trimEnd('/'))
    }
}
