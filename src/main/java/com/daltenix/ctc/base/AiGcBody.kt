/*
 * Only data holders, with no behaviour: a spoken picture request and its drawing parameters.
 */
package com.daltenix.ctc.base

/**
 * A spoken picture request: how to recognize the speech (asr) and what to draw (picture). The
 * recognized sentence becomes the picture's content.
 */
data class AiGcBody(
    val asr: GPTInternalBody.AsrConfig,
    val picture: AiGcPicture
) {
    /**
     * The drawing request: params for the domestic service (content, and a tag put before the
     * content), overseas for the overseas one; tid tags the request.
     */
    data class AiGcPicture(
        val params: Params? = null,
        val overseas: ChatPictureRequestBody.ChatOverseasPictureParams? = null,
        val tid: String = ""
    )

    /**
     * Domestic drawing parameters; style, size and image_num mirror ChatOverseasPictureParams, and
     * image_num defaults to one picture.
     */
    data class Params(
        val content: String = "",
        val tag: String? = null,
        val style: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val image_num: Int = 1
    )
}
