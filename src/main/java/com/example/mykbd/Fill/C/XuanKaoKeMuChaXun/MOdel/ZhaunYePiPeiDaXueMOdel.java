/*
 * Gson target for the university answer of a major search. A data object wraps the list of
 * universities, each with its name, class fields and nature, plus, under the JSON key "0", the
 * list of its majors. All values are text, and absent keys stay null.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.MOdel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZhaunYePiPeiDaXueMOdel {
    /**
     * Has no getter, so code checks read it through a separate parse such as BaseModel.
     */
    private String code;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String cid;
            private String cName;
            private String class1;
            private String class2;
            private String class3;
            private String class4;
            private String class5;
            private String nature;
            /**
             * The JSON key "0" is not a valid Java name, so this annotation binds it to _$0;
             * without it the major list stays null.
             */
            @SerializedName("0")
            private List<_$0Bean> _$0;

            public String getCid() {
                return cid;
            }

            public String getCName() {
                return cName;
            }

            public String getClass1() {
                return class1;
            }

            public String getClass2() {
                return class2;
            }

            public String getClass3() {
                return class3;
            }

            public String getClass4() {
                return class4;
            }

            public String getClass5() {
                return class5;
            }

            public String getNature() {
                return nature;
            }

            public List<_$0Bean> get_$0() {
                return _$0;
            }

            /**
             * One major row; its four values are passed through as text.
             */
            public static class _$0Bean {
                private String zy_name;
                private String xkResult;
                private String first_choice;
                private String re_choice;

                public String getZy_name() {
                    return zy_name;
                }

                public String getXkResult() {
                    return xkResult;
                }

                public String getFirst_choice() {
                    return first_choice;
                }

                public String getRe_choice() {
                    return re_choice;
                }
            }
        }
    }
}
