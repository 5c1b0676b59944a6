/*
 * Data holders for a chat request; every field has a default, so a caller fills only the part its
 * service reads.
 */
package com.daltenix.ctc.base

/**
 * Chat request. Domestic requests fill data (prompt and earlier messages), qid, mode (2 = several
 * turns) and pid; overseas requests fill oversea, which is sent on its own.
 */
data class ChatRequestBody(
    @JvmField var data: Data? = null,
    @JvmField var qid: String = "",
    @JvmField var mode: Int = 2,
    @JvmField var pid: String = "",
    @JvmField var oversea: Oversea? = null,
    @JvmField var tid: String = ""
) {
    /**
     * Domestic prompt; messages defaults to null, so a turn without history can leave it out.
     */
    data class Data(
        @JvmField var prompt: String = "",
        @JvmField var messages: List<Messages>? = null
    )

    /**
     * The second field is the prompt, which a recognized sentence replaces.
     */
    data class Oversea(
        @JvmField var qid: String = "",
        @JvmField var prompt: String = "",
        @JvmField var userId: String = "",
        @JvmField var stream: Boolean = false,
        @JvmField var language: String = "",
        @JvmField var messages: List<Messages>? = null
    )

    /**
     * One earlier turn; role and content have no defaults and must always be given.
     */
    data class Messages(@JvmField var role: String, @JvmField var content: String)
}
