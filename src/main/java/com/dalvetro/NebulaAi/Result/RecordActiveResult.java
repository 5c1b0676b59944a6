/*
 * Success and failure callback pair, each delivering the result as a string.
 */
package com.dalvetro.NebulaAi.Result;

public interface RecordActiveResult {
    void recognizerSucResult(String response);
    void recognizerErrorResult(String response);
}
