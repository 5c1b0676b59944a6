/*
 * Callbacks for a text-to-text request: success, in-progress text and error, each as a string.
 */
package com.dalvetro.NebulaAi.Result;

public interface RecordGptResult {
    void textToTexSucResult(String response);
    void textToTextCreateBeing(String response);
    void textToTexErrorResult(String response);

}
