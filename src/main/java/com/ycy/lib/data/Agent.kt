package com.ycy.lib.data

/**
 * An AI agent list page as the server returns it; Data.AiSmart is one agent.
 */
class Agent {
    class Data {
        data class AiSmart(
            val name: String,
            val photo: String,
            val model: Int,
            val style: Int,
            val picture: String,
            val description: String,
            val startTime: String,
            val endTime: String,
            val height: Int,
            val width: Int,
            val duration: Int,
            val video: String,
            val tags: ArrayList<String>,
            val commonImg: String,
            val type: Int,
            val praiseCount: Int,
            val aliUrl: String,
            val sourceDomain: String
        )
    }
}
