// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import java.net.URLConnection

/** The media type guessed from the file name, or null when the name says nothing. */
fun File.mediaType(): MediaType? {
    return URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull()
}
