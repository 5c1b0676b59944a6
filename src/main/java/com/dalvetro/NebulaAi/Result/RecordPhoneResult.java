/*
 * Success and failure callback pair, each delivering the response as a string.
 */
package com.dalvetro.NebulaAi.Result;

public interface RecordPhoneResult {
    void recognizerSucResult(String response);
    void recognizerErrorResult(String response);

}
