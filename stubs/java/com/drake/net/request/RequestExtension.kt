// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

/** Tag holding the type the caller wants the response converted to. */
class KTypeTag(val type: KType)

/** Tag holding a converter for this request only. */
class ConverterTag(val converter: NetConverter)

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KTypeTag::class.java, KTypeTag(type))

fun Request.Builder.setConverter(converter: NetConverter): Request.Builder =
    tag(ConverterTag::class.java, ConverterTag(converter))

/** The converter of this request: its own one, else NetConfig's. */
fun Request.converter(): NetConverter = tag(ConverterTag::class.java)?.converter ?: NetConfig.converter

fun Request.kType(): KType? = tag(KTypeTag::class.java)?.type
