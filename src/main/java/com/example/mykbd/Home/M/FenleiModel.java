/*
 * Gson target for the category response: a list of first-level categories, each with an id, a name
 * and its second-level categories. Gson fills the fields from JSON keys of the same name, so field
 * names must match the server's keys.
 */
package com.example.mykbd.Home.M;

import java.util.List;

/** /api/flash/cate: the first-level news-flash categories, each with its second-level ones. */
public class FenleiModel {
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    public static class data {
        private String id;
        private String name;
        private List<two_cate> two_cate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<two_cate> getTwo_cate() {
            return two_cate;
        }
    }

    public static class two_cate {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
