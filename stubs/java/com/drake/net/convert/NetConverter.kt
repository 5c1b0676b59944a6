// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Turns a response into the type the caller asked for. The default one gives the body as a String
 * or as bytes, or the Response itself; a failed HTTP status is thrown as ConvertException.
 */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (succeed == Response::class.java) return response as R
                if (!response.isSuccessful) {
                    throw ConvertException(response, "HTTP " + response.code + " " + response.message)
                }
                val body = response.body ?: return null
                return when (succeed) {
                    String::class.java -> body.string() as R
                    ByteArray::class.java -> body.bytes() as R
                    else -> throw ConvertException(response, "No converter for $succeed")
                }
            }
        }
    }
}
