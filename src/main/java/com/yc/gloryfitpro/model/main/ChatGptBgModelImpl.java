package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.model.main.home.ChatGptBaseModelImpl;

/**
 * The background chat model: the shared chat state and storage calls of ChatGptBaseModelImpl.
 */
public class ChatGptBgModelImpl extends ChatGptBaseModelImpl implements ChatGptBgModel {
}
