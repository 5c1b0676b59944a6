/*
 * Maps a speech-recognition response into a bean: a top-level status and message, plus a rows
 * object whose DisplayText holds the transcript. hasSuccessMessage checks rows and its
 * DisplayText, and setBaseAudioMessage copies that text into the inherited audioMessage so
 * listeners can read it through Audio2TextBean. Callers must call setBaseAudioMessage after the
 * fields are filled; until then getAudioMessage returns whatever was set before, null by default.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import android.text.TextUtils;

import java.util.List;

public class Audio2TextOverseaResult extends Audio2TextBean{
    private String status;
    private String message;
    private RowsBean rows;

    /**
     * True only when rows exists and its DisplayText is neither null nor empty; status and message
     * are not consulted, so a response with a failure status but with display text still counts as
     * a success.
     */
    public boolean hasSuccessMessage() {
        if (rows != null) {
            return !TextUtils.isEmpty(rows.getDisplayText());
        }
        return false;
    }

    /**
     * Copies DisplayText into audioMessage only on success; on failure audioMessage is left as it
     * was rather than cleared, so a reused instance keeps its earlier text.
     */
    public void setBaseAudioMessage() {
        if (hasSuccessMessage()) {
            setAudioMessage(rows.getDisplayText());
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    /**
     * Recognition detail for one result: RecognitionStatus, Offset and Duration as ints,
     * DisplayText, which the outer class reads, and a list of NBest alternatives.
     */
    public static class RowsBean {
        private String RecognitionStatus;
        private int Offset;
        private int Duration;
        private String DisplayText;
        /**
         * May be null or empty; nothing in this class reads it.
         */
        private List<NBestBean> NBest;

        public String getRecognitionStatus() {
            return RecognitionStatus;
        }

        public void setRecognitionStatus(String RecognitionStatus) {
            this.RecognitionStatus = RecognitionStatus;
        }

        public int getOffset() {
            return Offset;
        }

        public void setOffset(int Offset) {
            this.Offset = Offset;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public String getDisplayText() {
            return DisplayText;
        }

        public void setDisplayText(String DisplayText) {
            this.DisplayText = DisplayText;
        }

        public List<NBestBean> getNBest() {
            return NBest;
        }

        public void setNBest(List<NBestBean> NBest) {
            this.NBest = NBest;
        }

        /**
         * One candidate transcript with its Confidence score and several text forms; this class
         * only carries it as data.
         */
        public static class NBestBean {
            private double Confidence;
            private String Lexical;
            private String ITN;
            private String MaskedITN;
            private String Display;

            public double getConfidence() {
                return Confidence;
            }

            public void setConfidence(double Confidence) {
                this.Confidence = Confidence;
            }

            public String getLexical() {
                return Lexical;
            }

            public void setLexical(String Lexical) {
                this.Lexical = Lexical;
            }

            public String getITN() {
                return ITN;
            }

            public void setITN(String ITN) {
                this.ITN = ITN;
            }

            public String getMaskedITN() {
                return MaskedITN;
            }

            public void setMaskedITN(String MaskedITN) {
                this.MaskedITN = MaskedITN;
            }

            public String getDisplay() {
                return Display;
            }

            public void setDisplay(String Display) {
                this.Display = Display;
            }
        }
    }
}
