/*
 * Maps the domestic reply onto ChatBaseResult. resetAnswerMessage moves the answer from data into
 * the shared answer field, and it has to run after data is filled or the listener sees the old
 * text.
 */
package com.yc.gloryfitpro.utils.gptapi;

/**
 * Domestic chat reply: status, the type of the message ("response" carries an answer) and data
 * holding the answer text. A reply without data is an error whose code is status.
 */
public class ChatResult extends ChatBaseResult {
    private String type;
    private int status;
    private DataBean data;

    /**
     * Copies the answer text out of data into the base answer message; nothing changes when there
     * is no data.
     */
    public void resetAnswerMessage() {
        // Without data the previous answer stays. With data but a null answer, the stored answer
        // becomes null.
        if (data != null) {
            setAnswerMessage(data.getAnswer());
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
