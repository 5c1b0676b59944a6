/*
 * Adds the overseas reply fields to ChatBaseResult and derives the shared answer and end flag from
 * them through setEndAndMessage. That method has to be called after choices is filled, because the
 * end flag is read from it.
 */
package com.yc.gloryfitpro.utils.gptapi;

import java.util.List;

/**
 * Overseas chat reply, one streamed chunk in the OpenAI chat-completion form: choices[0].delta
 * holds the new piece of text and finish_reason is "stop" on the last chunk.
 */
public class ChatOverResult extends ChatBaseResult {
    private String id;
    private String status;
    private List<ChoicesBean> choices;

    /**
     * Sets the answer so far and marks the result ended when the first choice finished with "stop".
     */
    public void setEndAndMessage(String message) {
        // The message replaces the stored answer. This chunk's delta text is not added here, so
        // the caller has to join the pieces.
        setAnswerMessage(message);
        boolean stop = false;
        // Only the first choice counts. A null or empty list, or a null first entry, leaves ended
        // at 0.
        if (choices != null && choices.size() > 0 && choices.get(0) != null) {
            // equalsIgnoreCase also accepts "STOP", and gives false for a null finish_reason. Any
            // other reason keeps ended at 0.
            stop = "stop".equalsIgnoreCase(choices.get(0).getFinish_reason());
        }
        setEnded(stop ? 1 : 0);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public void setChoices(List<ChoicesBean> choices) {
        this.choices = choices;
    }

    /**
     * One choice of the chunk; its field names follow the reply's keys, finish_reason included, so
     * renaming them changes what a by-name mapping fills.
     */
    public static class ChoicesBean {
        private int index;
        private String finish_reason;
        private DeltaBean delta;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getFinish_reason() {
            return finish_reason;
        }

        public void setFinish_reason(String finish_reason) {
            this.finish_reason = finish_reason;
        }

        public DeltaBean getDelta() {
            return delta;
        }

        public void setDelta(DeltaBean delta) {
            this.delta = delta;
        }

        /**
         * Holds only this chunk's piece of text and its role, not the whole answer.
         */
        public static class DeltaBean {
            private String role;
            private String content;

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
