package com.example.mykbd.Fill.M;

import java.util.List;

/**
 * 填报批次: the batches of a province for a score, status 1 open and -1 closed.
 */
public class TianBaoPiCiModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BatchBean> batch;

        public List<BatchBean> getBatch() {
            return batch;
        }

        public static class BatchBean {
            private int status;
            private String batch;

            public int getStatus() {
                return status;
            }

            public String getBatch() {
                return batch;
            }
        }
    }
}
