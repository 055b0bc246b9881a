/*
 * Gson fills this model by field name. Unlike the paged video model, data is the row list itself,
 * so callers read rows with a single getData() call.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian.ShujuZhongXinNew.Model;

import java.util.List;

/** /api/expert/service_login_live: a page of the expert's lives one user watched. */
public class ZhiBoGuanKanModel {
    /**
     * Holds the rows in server order; it is null if the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String live_cover;
        private String live_name;
        private String create_time;

        public String getLive_cover() {
            return live_cover;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
