/*
 * Prepares a POST for the overseas chat call by adding ak and sn query parameters from the config.
 * It then sets the oversea part of the body as the JSON payload. Because it is a function type, it
 * can be passed directly as a request block.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.OverseasConfigModel
import com.drake.net.request.BodyRequest
import com.google.gson.Gson

internal class OverseasPostConfigurer(
    private val config: OverseasConfigModel,
    private val body: ChatRequestBody
) : (BodyRequest) -> Unit {
    fun configure(post: BodyRequest) {
        post.addQuery("ak", config.getAk())
        post.addQuery("sn", config.getSn())
        post.json(Gson().toJson(body.oversea))
    }

    override fun invoke(post: BodyRequest) {
        configure(post)
    }
}
