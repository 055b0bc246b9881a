/*
 * Gson target holding two lists under data, examination and occupation, whose entries share one
 * shape: major_id, major_name and an int collection. Unlike the other fields, collection has a
 * setter in both classes, so it can be changed in place after parsing.
 */
package com.example.mykbd.Fill.M;

import java.util.List;

public class TuijianzhuanyeModel {
    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExaminationBean> examination;
        private List<OccupationBean> occupation;

        public List<ExaminationBean> getExamination() {
            return examination;
        }

        public List<OccupationBean> getOccupation() {
            return occupation;
        }

        public static class ExaminationBean {
            private String major_id;
            private String major_name;
            /**
             * An int, so a missing key parses as 0; setCollection overwrites the parsed value on
             * this object.
             */
            private int collection;

            public String getMajor_id() {
                return major_id;
            }

            public String getMajor_name() {
                return major_name;
            }

            public int getCollection() {
                return collection;
            }

            public void setCollection(int collection) {
                this.collection = collection;
            }
        }

        /**
         * Same fields as ExaminationBean but a distinct type, so a list of one cannot be passed
         * where a list of the other is expected.
         */
        public static class OccupationBean {
            private String major_id;
            private String major_name;
            private int collection;

            public String getMajor_id() {
                return major_id;
            }

            public String getMajor_name() {
                return major_name;
            }

            public int getCollection() {
                return collection;
            }

            public void setCollection(int collection) {
                this.collection = collection;
            }
        }
    }
}
