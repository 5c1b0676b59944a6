/*
 * Agent and its nested Data carry no fields; all the data is in AiSmart. As a data class, AiSmart
 * compares, hashes and prints by all eighteen constructor values. None of them is nullable and
 * none has a default, so a Kotlin caller must supply each one.
 */
package com.ycy.lib.data

/**
 * An AI agent list page as the server returns it; Data.AiSmart is one agent. The app reads the
 * agents as JSON under its own names: aismartCode (the agent's id in chat requests), avatarUrl,
 * presetGreet (the greeting) and presetQuiz (the suggested questions).
 */
class Agent {
    class Data {
        data class AiSmart(
            val name: String,
            val aismartCode: String,
            val model: Int,
            val style: Int,
            val avatarUrl: String,
            val presetGreet: String,
            val startTime: String,
            val endTime: String,
            val height: Int,
            val width: Int,
            val duration: Int,
            val video: String,
            val presetQuiz: ArrayList<String>,
            val commonImg: String,
            val type: Int,
            val praiseCount: Int,
            val aliUrl: String,
            val sourceDomain: String
        )
    }
}
