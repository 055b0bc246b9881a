/* Part of the server stand-in (see FakeServer): the paths of the new-gaokao subject choice. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

class SubjectRoutes {
    /** Subject letters of the combination codes, in code order: 3+1+2 ("312") and the others. */
    private static final String[][] ORDER_312 = {{"物理", "w"}, {"历史", "l"}, {"化学", "h"}, {"生物", "s"}, {"政治", "z"}, {"地理", "d"}};
    private static final String[][] ORDER_3 = {{"物理", "w"}, {"化学", "h"}, {"生物", "s"}, {"历史", "l"}, {"地理", "d"}, {"政治", "z"}, {"技术", "j"}};

    static void register(FakeServer s) {
        // the provinces with their subject-choice year and pattern
        s.secured("/api/subject/province", req -> FakeServer.ok(s.rows("subjects_provinces")));
        // universities of a province and year whose name holds the keyword
        s.open("/api/subject/school_search", req -> {
            Set<String> seen = new TreeSet<>();
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject r : rows(s, req)) {
                String name = university(s, FakeServer.str(r, "cid")).get("cName").getAsString();
                if (name.contains(req.p("keyword")) && seen.add(name)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("c_name", name);
                    data.add(m);
                }
            }
            return FakeServer.ok(data);
        });
        // a university's requirement for each of its majors in a province and year
        s.open("/api/subject/requirement", req -> {
            List<JsonObject> college = new ArrayList<>();
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject r : rows(s, req)) {
                JsonObject u = university(s, FakeServer.str(r, "cid"));
                if (FakeServer.str(u, "cName").equals(req.p("name"))) {
                    if (college.isEmpty()) {
                        college.add(u);
                    }
                    data.add(requirement(s, r));
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("collegeDate", college);
            out.put("data", data);
            return FakeServer.ok(out);
        });
        // majors whose name holds the keyword
        s.open("/api/subject/major_search", req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject m : s.rows("majors")) {
                if (FakeServer.str(m, "zyname").contains(req.p("keyword"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("zyname", FakeServer.str(m, "zyname"));
                    data.add(row);
                }
            }
            return FakeServer.ok(data);
        });
        // the universities offering a major in a province and year, with its requirement there
        s.open("/api/subject/major_universities", req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject r : rows(s, req)) {
                JsonObject m = major(s, FakeServer.str(r, "zyid"));
                if (FakeServer.str(m, "zyname").equals(req.p("name"))) {
                    JsonObject u = university(s, FakeServer.str(r, "cid"));
                    Map<String, Object> row = college(u);
                    row.put("cId", FakeServer.str(u, "cid"));
                    row.put("c_name", FakeServer.str(u, "cName"));
                    row.put("zy_name", FakeServer.str(m, "zyname"));
                    row.put("including_zy", FakeServer.str(m, "zyname"));
                    row.put("first_choice", FakeServer.str(r, "first_choice"));
                    row.put("re_choice", FakeServer.str(r, "re_choice"));
                    data.add(row);
                }
            }
            return FakeServer.ok(data);
        });
        // what a combination of subjects opens: per major class and per university, how many of the
        // programmes it meets the requirement of; the rates sit under the combination's code
        s.open("/api/subject/scheme", req -> {
            boolean p312 = pattern(s, req).equals("312");
            List<String> chosen = Arrays.asList(req.p("xuanke").split(","));
            String code = code(chosen, p312);
            StringBuilder value = new StringBuilder();
            for (String[] o : p312 ? ORDER_312 : ORDER_3) {
                if (chosen.contains(o[0])) {
                    value.append(value.length() == 0 ? "" : "+").append(o[0]);
                }
            }
            Map<String, int[]> byClass = new LinkedHashMap<>();
            Map<String, Set<String>> classSchools = new LinkedHashMap<>();
            Map<String, int[]> bySchool = new LinkedHashMap<>();
            int total = 0;
            for (JsonObject r : rows(s, req)) {
                String cls = FakeServer.str(major(s, FakeServer.str(r, "zyid")), "class");
                String cid = FakeServer.str(r, "cid");
                boolean ok = meets(r, chosen, p312);
                byClass.computeIfAbsent(cls, k -> new int[2])[0]++;
                bySchool.computeIfAbsent(cid, k -> new int[2])[0]++;
                if (ok) {
                    total++;
                    byClass.get(cls)[1]++;
                    bySchool.get(cid)[1]++;
                    classSchools.computeIfAbsent(cls, k -> new TreeSet<>()).add(cid);
                }
            }
            List<Map<String, Object>> datas = new ArrayList<>();
            for (Map.Entry<String, int[]> e : byClass.entrySet()) {
                if (e.getValue()[1] == 0) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.getKey());
                m.put("zyid", e.getKey());
                m.put("zyname", className(s, e.getKey()));
                m.put("zysum", String.valueOf(e.getValue()[0]));
                m.put("province", req.p("shengfen"));
                m.put("xkyear", req.p("nianfen"));
                m.put(code, String.valueOf(e.getValue()[1]));
                m.put(code + "_rate", String.valueOf(100 * e.getValue()[1] / e.getValue()[0]));
                m.put(code + "_edu", String.valueOf(classSchools.get(e.getKey()).size()));
                datas.add(m);
            }
            List<Map<String, Object>> edu = new ArrayList<>();
            for (Map.Entry<String, int[]> e : bySchool.entrySet()) {
                if (e.getValue()[1] == 0) {
                    continue;
                }
                JsonObject u = university(s, e.getKey());
                Map<String, Object> m = college(u);
                m.put("id", e.getKey());
                m.put("cId", e.getKey());
                m.put("colleges_id", e.getKey());
                m.put("cName", FakeServer.str(u, "cName"));
                m.put("cname", FakeServer.str(u, "cName"));
                m.put("province", req.p("shengfen"));
                m.put("xkyear", req.p("nianfen"));
                m.put(code + "_rate", String.valueOf(100 * e.getValue()[1] / e.getValue()[0]));
                edu.add(m);
            }
            datas.sort((a, b) -> Integer.parseInt((String) b.get(code + "_rate")) - Integer.parseInt((String) a.get(code + "_rate")));
            edu.sort((a, b) -> Integer.parseInt((String) b.get(code + "_rate")) - Integer.parseInt((String) a.get(code + "_rate")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total_statis", total);
            data.put("selected", code);
            data.put("select_value", value.toString());
            data.put("datas", datas);
            data.put("edu_datas", edu);
            return FakeServer.ok(data);
        });
        // the universities offering a major class, each with its programmes and whether the chosen
        // subjects meet their requirement
        s.open("/api/subject/major_school", req -> {
            boolean p312 = pattern(s, req).equals("312");
            List<String> chosen = Arrays.asList(req.p("xuanke").split(","));
            Map<String, Map<String, Object>> byCid = new LinkedHashMap<>();
            for (JsonObject r : rows(s, req)) {
                JsonObject m = major(s, FakeServer.str(r, "zyid"));
                if (!FakeServer.str(m, "class").equals(req.p("id"))) {
                    continue;
                }
                String cid = FakeServer.str(r, "cid");
                Map<String, Object> u = byCid.computeIfAbsent(cid, k -> {
                    Map<String, Object> row = college(university(s, k));
                    row.put("cid", k);
                    row.put("0", new ArrayList<Map<String, Object>>());
                    return row;
                });
                Map<String, Object> zy = requirement(s, r);
                zy.put("xkResult", meets(r, chosen, p312) ? "匹配" : "不匹配");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> list = (List<Map<String, Object>>) u.get("0");
                list.add(zy);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", new ArrayList<>(byCid.values()));
            return FakeServer.ok(data);
        });
    }

    /** The combination's code: 312 puts the first choice first, the others keep their order. */
    static String code(List<String> chosen, boolean p312) {
        StringBuilder sb = new StringBuilder();
        for (String[] o : p312 ? ORDER_312 : ORDER_3) {
            if (chosen.contains(o[0])) {
                sb.append(o[1]);
            }
        }
        return sb.toString();
    }

    /**
     * Whether the subjects meet a requirement. 312: one of the first-choice subjects (none named: any)
     * and every re-choice subject. Otherwise: every first_choice subject, and one of the re_choice ones.
     */
    static boolean meets(JsonObject r, List<String> chosen, boolean p312) {
        List<String> first = pairs(FakeServer.str(r, "first_choice"));
        List<String> re = pairs(FakeServer.str(r, "re_choice"));
        if (p312) {
            return (first.isEmpty() || first.stream().anyMatch(chosen::contains)) && chosen.containsAll(re);
        }
        return chosen.containsAll(first) && (re.isEmpty() || re.stream().anyMatch(chosen::contains));
    }

    private static List<String> pairs(String subjects) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i + 2 <= subjects.length(); i += 2) {
            out.add(subjects.substring(i, i + 2));
        }
        return out;
    }

    private static List<JsonObject> rows(FakeServer s, FakeServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.rows("subjects_requirements")) {
            if (FakeServer.str(r, "shengfen").equals(req.p("shengfen")) && FakeServer.str(r, "nianfen").equals(req.p("nianfen"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static String pattern(FakeServer s, FakeServer.Req req) {
        return FakeServer.str(found(s, "subjects_provinces", "province", req.p("shengfen")), "pattern");
    }

    /** A university (its row of universities) in the columns the subject paths answer; empty when there is none. */
    private static JsonObject university(FakeServer s, String cid) {
        JsonObject u = UniversityRoutes.find(s, cid);
        JsonObject out = new JsonObject();
        if (u != null) {
            out.addProperty("cid", cid);
            out.addProperty("cName", FakeServer.str(u, "name"));
            out.addProperty("class1", FakeServer.str(u, "type") + "类");
            out.addProperty("class2", UniversityRoutes.flag(u, "is985") ? "985" : "");
            out.addProperty("class3", UniversityRoutes.flag(u, "is211") ? "211" : "");
            out.addProperty("class4", FakeServer.str(u, "province"));
            out.addProperty("class5", UniversityRoutes.flag(u, "syl") ? "双一流" : "");
            out.addProperty("nature", FakeServer.str(u, "nature"));
        }
        return out;
    }

    private static JsonObject major(FakeServer s, String zyid) {
        return found(s, "majors", "zyid", zyid);
    }

    private static String className(FakeServer s, String id) {
        return FakeServer.str(found(s, "majors_classes", "zyid", id), "zyname");
    }

    /** The row of the table whose key holds the value; an empty object when there is none. */
    private static JsonObject found(FakeServer s, String table, String key, String value) {
        return Objects.requireNonNullElse(FakeServer.find(s.rows(table), key, value), new JsonObject());
    }

    private static Map<String, Object> college(JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        FakeServer.copy(m, u, "cName", "class1", "class2", "class3", "class4", "class5", "nature");
        return m;
    }

    private static Map<String, Object> requirement(FakeServer s, JsonObject r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("zy_code", FakeServer.str(r, "zyid"));
        m.put("c_name", FakeServer.str(university(s, FakeServer.str(r, "cid")), "cName"));
        m.put("zy_name", FakeServer.str(major(s, FakeServer.str(r, "zyid")), "zyname"));
        m.put("first_choice", FakeServer.str(r, "first_choice"));
        m.put("re_choice", FakeServer.str(r, "re_choice"));
        return m;
    }
}
