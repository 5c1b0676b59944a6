/*
 * Reply whose data object carries a single model code string. data is null when the reply has no
 * data key.
 */
package com.yc.gloryfitpro.net.entity.result.elbp;

/**
 * Reply of bp/model/sink.
 */
public class SinkResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String model_code;

        public String getModel_code() {
            return model_code;
        }

        public void setModel_code(String model_code) {
            this.model_code = model_code;
        }
    }
}
