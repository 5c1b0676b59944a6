package com.daltenix.ctc.base

/**
 * Picture (AI watch face) request; overseas holds the drawing parameters, tid tags the request.
 */
data class ChatPictureRequestBody(
    @JvmField var overseas: ChatOverseasPictureParams? = null,
    @JvmField var tid: String = ""
) {
    /**
     * What to draw (content, also sent as prompt), the style, the size of the picture in pixels,
     * how many pictures, and the language of the text.
     */
    data class ChatOverseasPictureParams @JvmOverloads constructor(
        @JvmField var content: String,
        @JvmField var prompt: String = "",
        @JvmField var style: String = "",
        @JvmField var width: Int = 0,
        @JvmField var height: Int = 0,
        @JvmField var image_num: Int = 1,
        @JvmField var language: String = ""
    )
}
