/*
 * An agent as five values set through setters: name, avatar address, code, greeting and a list of
 * preset questions. Every field is null until its setter runs.
 */
package com.yc.gloryfitpro.bean.aiwatch;

import java.util.List;

/**
 * An AI agent the user can chat with: its name, avatar, code and preset greeting and questions.
 */
public class AIAgentBean {

    private String name;
    /**
     * A plain String; nothing here checks its form or loads the image.
     */
    private String avatarUrl;
    private String aismartCode;
    private String presetGreet;
    /**
     * Stored and returned by reference and null when never set, so code that iterates it must
     * check for null first.
     */
    private List<String> presetQuiz;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAismartCode() {
        return aismartCode;
    }

    public void setAismartCode(String aismartCode) {
        this.aismartCode = aismartCode;
    }

    public String getPresetGreet() {
        return presetGreet;
    }

    public void setPresetGreet(String presetGreet) {
        this.presetGreet = presetGreet;
    }

    public List<String> getPresetQuiz() {
        return presetQuiz;
    }

    public void setPresetQuiz(List<String> presetQuiz) {
        this.presetQuiz = presetQuiz;
    }
}
