/* Part of the server stand-in (see FakeServer): the paths of admission plans, score lines and brochures. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PlanRoutes {
    static void register(FakeServer s) {
        // a university's plan rows (by name) in a province, for a year, subject type, batch and direction
        s.secured("/api/plan/plan", req -> {
            String province = province(s, req.p("city"));
            String cid = cidOf(s, req.p("name"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.rows("plan_rows")) {
                if (FakeServer.str(p, "cid").equals(cid) && FakeServer.str(p, "province").equals(province)) {
                    rows.add(p);
                }
            }
            Map<String, Object> data = filters(rows);
            List<Map<String, Object>> plan = new ArrayList<>();
            for (JsonObject p : chosen(s, province, rows, req, data)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("zy_Code", FakeServer.str(p, "zyid"));
                m.put("zy_name", FakeServer.str(p, "zy_name"));
                m.put("zy_lqs", FakeServer.str(p, "jhs"));
                m.put("zy_xz", FakeServer.str(p, "zy_xz"));
                m.put("zy_xf", FakeServer.str(p, "zy_xf"));
                plan.add(m);
            }
            data.put("university_plan", plan);
            return FakeServer.ok(data);
        });
        // a university's major lines, with the same filters
        s.secured("/api/plan/major_line", req -> {
            String province = province(s, req.p("city"));
            String cid = cidOf(s, req.p("name"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.rows("score_lines")) {
                if (FakeServer.str(l, "cid").equals(cid) && FakeServer.str(l, "province").equals(province)) {
                    for (JsonElement e : l.getAsJsonArray("majors")) {
                        JsonObject z = e.getAsJsonObject().deepCopy();
                        for (String k : new String[] {"kelei", "batch", "year"}) {
                            z.addProperty(k, FakeServer.str(l, k));
                        }
                        rows.add(z);
                    }
                }
            }
            Map<String, Object> data = filters(rows);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (JsonObject z : chosen(s, province, rows, req, data)) {
                Map<String, Object> m = new LinkedHashMap<>();
                FakeServer.copy(m, z, "zy_name", "zy_lqs", "zy_zgf", "zy_pjf", "zy_zdf", "zy_zdwc");
                lines.add(m);
            }
            data.put("major_line", lines);
            return FakeServer.ok(data);
        });
        // a university's lines of every year for one subject type, newest first
        s.secured("/api/plan/school_line", req -> {
            String province = province(s, req.p("city"));
            String cid = cidOf(s, req.p("name"));
            String kelei = ScoreRoutes.kelei(s, province, req.p("kemu"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject l : schoolLines(s, province, cid, kelei)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cYear", FakeServer.str(l, "year"));
                m.put("c_name", FakeServer.str(ScoreRoutes.college(s, cid), "cName"));
                m.put("pc", FakeServer.str(l, "batch"));
                FakeServer.copy(m, l, "c_lqs", "c_zgf", "c_pjf", "c_zdf", "c_zdwc");
                out.add(m);
            }
            return FakeServer.ok(out);
        });
        // the new form (answers without the code/data wrapper): groups are name + direction
        s.open("/api/plan/new_school_line", req -> {
            String province = ScoreRoutes.province(req.p("shengfen"));
            String cid = req.p("cid");
            String name = FakeServer.str(ScoreRoutes.college(s, cid), "cName");
            List<Map<String, Object>> cList = new ArrayList<>();
            for (JsonObject l : schoolLines(s, province, cid, ScoreRoutes.kelei(s, province, req.p("kemu")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("colleges_id", cid);
                m.put("c_name", name);
                m.put("c_attribute", "普通类");
                m.put("cYear", FakeServer.str(l, "year"));
                m.put("category", FakeServer.str(l, "kelei"));
                m.put("pc", FakeServer.str(l, "batch"));
                FakeServer.copy(m, l, "c_lqs", "c_zgf", "c_pjf", "c_zdf", "c_zdwc");
                cList.add(m);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("fxGroup", groups(cList));
            answer.put("cList", cList);
            return answer;
        });
        s.open("/api/plan/new_major_line", req -> {
            String province = ScoreRoutes.province(req.p("shengfen"));
            String cid = req.p("cid");
            String name = FakeServer.str(ScoreRoutes.college(s, cid), "cName");
            List<JsonObject> lines = schoolLines(s, province, cid, ScoreRoutes.kelei(s, province, req.p("kemu")));
            String showyear = lines.isEmpty() ? "" : FakeServer.str(lines.get(0), "year");
            String startYear = lines.isEmpty() ? "" : FakeServer.str(lines.get(lines.size() - 1), "year");
            String year = req.p("year").isEmpty() ? showyear : req.p("year");
            List<Map<String, Object>> zList = new ArrayList<>();
            for (JsonObject l : lines) {
                if (FakeServer.str(l, "year").equals(year)) {
                    for (JsonElement e : l.getAsJsonArray("majors")) {
                        JsonObject z = e.getAsJsonObject();
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("zy_id", FakeServer.str(z, "zyid"));
                        m.put("zy_name", FakeServer.str(z, "zy_name"));
                        m.put("zy_attribute", "");
                        m.put("zy_Year", year);
                        FakeServer.copy(m, z, "zy_lqs", "zy_zgf", "zy_pjf", "zy_zdf", "zy_zdwc");
                        m.put("c_name", name);
                        m.put("c_attribute", "普通类");
                        zList.add(m);
                    }
                }
            }
            Map<String, Object> pf = new LinkedHashMap<>();
            pf.put("province", province);
            pf.put("showyear", showyear);
            pf.put("planyear", planYear(s, province, cid));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("fxGroup", groups(zList));
            answer.put("pf", pf);
            answer.put("startYear", startYear);
            answer.put("zList", zList);
            return answer;
        });
        s.open("/api/plan/new_plan", req -> {
            String province = ScoreRoutes.province(req.p("shengfen"));
            String cid = req.p("cid");
            String name = FakeServer.str(ScoreRoutes.college(s, cid), "cName");
            String kelei = ScoreRoutes.kelei(s, province, req.p("kemu"));
            String planyear = planYear(s, province, cid);
            List<Map<String, Object>> zList = new ArrayList<>();
            for (JsonObject p : s.rows("plan_rows")) {
                if (FakeServer.str(p, "cid").equals(cid) && FakeServer.str(p, "province").equals(province)
                        && FakeServer.str(p, "year").equals(planyear) && (kelei.isEmpty() || FakeServer.str(p, "kelei").equals(kelei))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("zy_id", FakeServer.str(p, "zyid"));
                    m.put("zy_Code", FakeServer.str(p, "zyid"));
                    m.put("zy_name", FakeServer.str(p, "zy_name"));
                    m.put("zy_attribute", "");
                    m.put("zy_Year", planyear);
                    m.put("zy_pc", FakeServer.str(p, "batch"));
                    m.put("zy_lqs", FakeServer.str(p, "jhs"));
                    for (String k : new String[] {"zy_zgf", "zy_pjf", "zy_zdf", "zy_zdwc"}) {
                        m.put(k, "");
                    }
                    m.put("zy_xz", FakeServer.str(p, "zy_xz"));
                    m.put("zy_xf", FakeServer.str(p, "zy_xf"));
                    m.put("c_name", name);
                    m.put("c_attribute", attribute(p));
                    zList.add(m);
                }
            }
            Map<String, Object> pf = new LinkedHashMap<>();
            pf.put("province", province);
            pf.put("planyear", planyear);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("fxGroup", groups(zList));
            answer.put("pf", pf);
            answer.put("zList", zList);
            return answer;
        });
        // the admission brochures, newest first, page by page
        s.secured("/api/plan/brochure", req -> {
            List<JsonObject> rows = s.rows("plan_brochures");
            rows.sort(Comparator.comparing((JsonObject b) -> FakeServer.str(b, "year")).reversed());
            return FakeServer.ok(FakeServer.page(rows, req));
        });
    }

    /** The province asked for, or the first one when the screen has none yet. */
    private static String province(FakeServer s, String city) {
        String p = ScoreRoutes.province(city);
        return p.isEmpty() || p.equals("-1") ? FakeServer.str(s.rows("score_provinces").get(0), "province") : p;
    }

    private static String cidOf(FakeServer s, String name) {
        JsonObject u = FakeServer.find(s.rows("universities"), "name", name);
        return u == null ? "" : FakeServer.str(u, "cid");
    }

    private static String attribute(JsonObject row) {
        String a = FakeServer.str(row, "cattribute");
        return a.isEmpty() ? "普通类" : a;
    }

    /** The values each filter can take, from the rows: years newest first, then as they come. */
    private static Map<String, Object> filters(List<JsonObject> rows) {
        Set<String> years = new java.util.TreeSet<>(Comparator.reverseOrder());
        Set<String> categories = new LinkedHashSet<>();
        Set<String> batches = new LinkedHashSet<>();
        Set<String> attributes = new LinkedHashSet<>();
        for (JsonObject r : rows) {
            years.add(FakeServer.str(r, "year"));
            categories.add(FakeServer.str(r, "kelei"));
            batches.add(FakeServer.str(r, "batch"));
            attributes.add(attribute(r));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("year", new ArrayList<>(years));
        data.put("category", new ArrayList<>(categories));
        data.put("pc", new ArrayList<>(batches));
        data.put("cattribute", new ArrayList<>(attributes));
        return data;
    }

    /** The rows of the year, subject type, batch and direction asked for ("-1": the first there is). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> chosen(FakeServer s, String province, List<JsonObject> rows, FakeServer.Req req, Map<String, Object> data) {
        String year = pick(req.p("year"), (List<String>) data.get("year"));
        String kelei = req.p("category").isEmpty() || req.p("category").equals("-1")
                ? pick("-1", (List<String>) data.get("category")) : ScoreRoutes.kelei(s, province, req.p("category"));
        String batch = req.p("pc");
        if (batch.isEmpty() || batch.equals("-1")) {
            batch = "";
            for (JsonObject r : rows) {
                if (FakeServer.str(r, "year").equals(year) && FakeServer.str(r, "kelei").equals(kelei)) {
                    batch = FakeServer.str(r, "batch");
                    break;
                }
            }
        }
        String cattribute = req.p("cattribute");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (FakeServer.str(r, "year").equals(year) && FakeServer.str(r, "kelei").equals(kelei)
                    && FakeServer.str(r, "batch").equals(batch)
                    && (cattribute.isEmpty() || cattribute.equals("-1") || attribute(r).equals(cattribute))) {
                out.add(r);
            }
        }
        return out;
    }

    private static String pick(String asked, List<String> values) {
        return !asked.isEmpty() && !asked.equals("-1") ? asked : values.isEmpty() ? "" : values.get(0);
    }

    /** A university's line rows of one subject type in a province, newest year first. */
    private static List<JsonObject> schoolLines(FakeServer s, String province, String cid, String kelei) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.rows("score_lines")) {
            if (FakeServer.str(l, "cid").equals(cid) && FakeServer.str(l, "province").equals(province)
                    && (kelei.isEmpty() || FakeServer.str(l, "kelei").equals(kelei))) {
                out.add(l);
            }
        }
        out.sort(Comparator.comparing((JsonObject l) -> FakeServer.str(l, "year")).reversed());
        return out;
    }

    private static String planYear(FakeServer s, String province, String cid) {
        String year = "";
        for (JsonObject p : s.rows("plan_rows")) {
            if (FakeServer.str(p, "cid").equals(cid) && FakeServer.str(p, "province").equals(province)
                    && FakeServer.str(p, "year").compareTo(year) > 0) {
                year = FakeServer.str(p, "year");
            }
        }
        return year;
    }

    /** "A&B": the groups (name + direction) of the rows, as they come. */
    private static String groups(List<Map<String, Object>> rows) {
        Set<String> groups = new LinkedHashSet<>();
        for (Map<String, Object> r : rows) {
            groups.add(r.get("c_name") + "" + r.get("c_attribute"));
        }
        return String.join("&", groups);
    }
}
