/*
 * Holds a question sheet as nested data: a code and a data block; the data block lists subjects;
 * each subject has a name and a list of answers, each with a name, a code and a subject_answer
 * string. No code in these classes assigns a field, so each getter returns what was filled in from
 * outside, or null.
 */
package com.example.mykbd.Evaluation.M;

import java.util.List;

public class Ceshidatimode {
    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SubjectBean> subject;

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public static class SubjectBean {
            private String assess_subject_name;
            private List<AnswerBean> answer;

            public String getAssess_subject_name() {
                return assess_subject_name;
            }

            public List<AnswerBean> getAnswer() {
                return answer;
            }

            public static class AnswerBean {
                private String assess_subject_answer_name;
                private String assess_subject_answer_code;
                private String subject_answer;

                public String getAssess_subject_answer_name() {
                    return assess_subject_answer_name;
                }

                public String getAssess_subject_answer_code() {
                    return assess_subject_answer_code;
                }

                public String getSubject_answer() {
                    return subject_answer;
                }
            }
        }
    }
}
