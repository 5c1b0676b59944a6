/*
 * Adds resultQuestion to ChatResultListener, passing a question string with its sequence number.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public interface Audio2ChatListener extends ChatResultListener {
    void resultQuestion(long seq, String question);
}
