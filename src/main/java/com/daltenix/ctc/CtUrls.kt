/*
 * Holds the base addresses and endpoint paths that all the API objects send to.
 */
package com.daltenix.ctc

/**
 * Where the AI service answers. Relative paths go to HOST (NetConfig.host); the overseas service
 * lives under OVERSEAS, next to its speech configuration query.
 */
internal object CtUrls {
    const val HOST = "https://api.example"
    const val OVERSEAS = "https://config.service.example/dmp/llm"

    /**
     * Relative paths, joined to NetConfig.host by the HTTP client that setUpNet configures.
     */
    const val ASR = "/service/botwatch/api/asr"
    const val ASR_RAW = "/service/botwatch/api/asrRaw"
    const val ASR_STREAM = "/service/botwatch/api/asrStream"
    const val CHAT = "/service/botwatch/api/chat"
    const val CHAT_MODEL = "/service/botwatch/api/chatModel"
    const val TTS = "/service/botwatch/api/tts"

    /**
     * Absolute addresses, so NetConfig.host does not apply to them; CtServerAddress can still
     * redirect them.
     */
    const val OVERSEAS_ASR = "$OVERSEAS/asr"
    const val OVERSEAS_CHAT = "$OVERSEAS/chat"
    const val OVERSEAS_IMAGE = "$OVERSEAS/image"
    const val OVERSEAS_TTS = "$OVERSEAS/tts"
    const val OVERSEAS_MUSIC = "$OVERSEAS/music"
    const val OVERSEAS_TRANSLATE = "$OVERSEAS/translate"
}
