package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.model.main.home.ChatGptBaseModel;

/**
 * Model of the background chat flow that MainService runs while the watch asks by voice. It needs
 * only the shared chat state and storage calls.
 */
public interface ChatGptBgModel extends ChatGptBaseModel {
}
