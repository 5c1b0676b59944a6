/*
 * Plain holder of the reply; every field but code may be null.
 */
package com.daltenix.ctc.base

/**
 * Reply of the overseas speech configuration query.
 */
data class AzureConfigResult(val code: Int, val message: String?, val rows: Rows?) {
    data class Rows(val azureApiKey: String?, val area: String?)
}
