// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import okhttp3.OkHttpClient

/** Turns request logging on or off (it goes to the log under tag). */
fun OkHttpClient.Builder.setDebug(debug: Boolean, tag: String = "NET_LOG"): OkHttpClient.Builder {
    // Unlike Net, this stub ignores tag.
    NetConfig.debug = debug
    return this
}
