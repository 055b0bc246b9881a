/* Part of the server stand-in (see FakeServer): the paths of score entry, batches, recommendation and the report. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ScoreRoutes {
    static void register(FakeServer s) {
        // the provinces with their subject pattern, and the days left to the exam (7 June)
        s.secured("/api/fill/province", req -> {
            LocalDate today = LocalDate.now();
            LocalDate exam = LocalDate.of(today.getYear(), 6, 7);
            if (exam.isBefore(today)) {
                exam = exam.plusYears(1);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("time", String.valueOf(ChronoUnit.DAYS.between(today, exam)));
            data.put("province", s.rows("score_provinces"));
            return FakeServer.ok(data);
        });
        s.open("/api/index/banner", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner", s.rows("score_banner"));
            // the follow cards and the news are articles, opened at their pages
            Map<String, JsonObject> articles = new LinkedHashMap<>();
            for (JsonObject a : s.rows("articles")) {
                articles.put(FakeServer.str(a, "id"), a);
            }
            List<Map<String, Object>> follow = new ArrayList<>();
            for (JsonObject f : s.rows("score_follow")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement id : f.getAsJsonArray("ids")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", id.getAsString());
                    m.put("title", FakeServer.str(articles.get(id.getAsString()), "title"));
                    m.put("follow_url", s.base() + "/news/page?id=" + id.getAsString());
                    list.add(m);
                }
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("title", FakeServer.str(f, "title"));
                card.put("list", list);
                follow.add(card);
            }
            List<Map<String, Object>> news = new ArrayList<>();
            for (JsonObject n : s.rows("score_news")) {
                news.add(ArticleRoutes.item(s, articles.get(FakeServer.str(n, "id"))));
            }
            data.put("fill_follow", follow);
            data.put("news", news);
            data.put("assess_num", s.table("score_assess_num").get(0).getAsInt());
            return FakeServer.ok(data);
        });
        s.secured("/api/index/marquee", req -> FakeServer.ok(s.rows("score_marquee")));
        // the universities of the province the user last asked about (the first province before that)
        s.secured("/api/school/local", req -> {
            String province = province(String.valueOf(req.user.state.getOrDefault("score_province",
                    FakeServer.str(s.rows("score_provinces").get(0), "province"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.rows("universities")) {
                JsonObject c = college(s, FakeServer.str(u, "cid"));
                if (FakeServer.str(c, "province").equals(province) && FakeServer.find(s.rows("score_lines"), "cid", FakeServer.str(u, "cid")) != null) {
                    out.add(c);
                }
            }
            return FakeServer.ok(out);
        });
        // the latest year's batches of a province: open (1) when the score reaches the line of its subject type
        s.secured("/api/fill/batch", req -> {
            String province = province(req.p("city"));
            req.user.state.put("score_province", province);
            String kelei = kelei(s, province, req.p("subject"));
            int score = FakeServer.number(req.p("score"), -1);
            List<Map<String, Object>> batch = new ArrayList<>();
            String year = latestYear(s, "score_batches", province);
            for (JsonObject b : s.rows("score_batches")) {
                if (FakeServer.str(b, "province").equals(province) && FakeServer.str(b, "year").equals(year)
                        && (kelei.isEmpty() || FakeServer.str(b, "kelei").equals(kelei))
                        && batch.stream().noneMatch(m -> m.get("batch").equals(FakeServer.str(b, "batch")))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("batch", FakeServer.str(b, "batch"));
                    m.put("status", score < 0 || score >= FakeServer.number(FakeServer.str(b, "line"), 0) ? 1 : -1);
                    batch.add(m);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("batch", batch);
            return FakeServer.ok(data);
        });
        // universities of a batch for a score, each 冲/稳/保 by the score against its latest lowest score
        s.secured("/api/fill/recommend", req -> {
            String province = province(req.p("city"));
            int score = FakeServer.number(req.p("score"), 0);
            List<JsonObject> rows = lines(s, province, kelei(s, province, req.p("classs")), req.p("batch"), null);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject line : rows) {
                JsonObject c = college(s, FakeServer.str(line, "cid"));
                String stable = stable(score, FakeServer.number(FakeServer.str(line, "c_zdf"), 0));
                if (stable == null || !matches(c, req)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cId", FakeServer.str(c, "cId"));
                m.put("cName", FakeServer.str(c, "cName"));
                m.put("stable", stable);
                FakeServer.copy(m, c, "class1", "class2", "class3", "class5", "zhpm");
                m.put("nextlqs", String.valueOf(plan(s, line, null)));
                m.put("c_zdf", FakeServer.str(line, "c_zdf"));
                m.put("c_lqs", FakeServer.str(line, "c_lqs"));
                List<Map<String, Object>> majors = new ArrayList<>();
                for (JsonElement e : line.getAsJsonArray("majors")) {
                    JsonObject z = e.getAsJsonObject();
                    if (FakeServer.number(FakeServer.str(z, "zy_zdf"), 0) - score <= 20) {
                        Map<String, Object> zm = new LinkedHashMap<>();
                        FakeServer.copy(zm, z, "zyid", "zy_name", "zy_xz", "zy_xf", "zy_zdf", "zy_lqs");
                        zm.put("nextlqs", String.valueOf(plan(s, line, FakeServer.str(z, "zyid"))));
                        majors.add(zm);
                    }
                }
                m.put("major_num", String.valueOf(majors.size()));
                m.put("major", majors);
                out.add(m);
            }
            out.sort(Comparator.comparingInt((Map<String, Object> m) -> -FakeServer.number((String) m.get("c_zdf"), 0)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", String.valueOf(out.size()));
            data.put("data", FakeServer.page(out, req));
            return FakeServer.ok(data);
        });
        // the 冲稳保 report of one kind (type 冲, 稳 or 保) for a saved score: universities with their
        // majors (c_list) or, in the 3+1+2 major mode (groupid 2), majors with their university (zList)
        s.secured("/api/fill/report", req -> {
            String province = province(req.p("shengfen"));
            int score = FakeServer.number(req.p("fenshu"), 0);
            String kelei = kelei(s, province, req.p("xuanke"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", "200");
            String pc = "";
            for (Map<String, Object> b : batches(s, province, kelei, score)) {
                if ((int) b.get("status") == 1) {
                    pc = (String) b.get("batch");
                    break;
                }
            }
            answer.put("pc_list", pc);
            Map<String, List<Map<String, Object>>> kinds = new LinkedHashMap<>();
            for (String k : new String[] {"冲", "稳", "保"}) {
                kinds.put(k, new ArrayList<>());
            }
            boolean majorMode = req.p("groupid").equals("2");
            for (JsonObject line : lines(s, province, kelei, pc, null)) {
                JsonObject c = college(s, FakeServer.str(line, "cid"));
                List<Map<String, Object>> majors = new ArrayList<>();
                for (JsonElement e : line.getAsJsonArray("majors")) {
                    majors.add(major(s, line, c, e.getAsJsonObject()));
                }
                if (majorMode) {
                    // the other majors of the university as they are before any of them gets its own list
                    List<Map<String, Object>> plain = new ArrayList<>();
                    for (Map<String, Object> z : majors) {
                        plain.add(new LinkedHashMap<>(z));
                    }
                    for (int i = 0; i < majors.size(); i++) {
                        Map<String, Object> z = majors.get(i);
                        String kind = stable(score, FakeServer.number((String) z.get("zy_zdf"), 0));
                        if (kind != null) {
                            z.put("collegesF", collegesF(c));
                            List<Map<String, Object>> others = new ArrayList<>(plain);
                            others.remove(i);
                            z.put("collegezList", others);
                            z.put("isExpand", false);
                            kinds.get(kind).add(z);
                        }
                    }
                } else {
                    String kind = stable(score, FakeServer.number(FakeServer.str(line, "c_zdf"), 0));
                    if (kind != null) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("clist_id", FakeServer.str(line, "cid") + "-" + FakeServer.str(line, "year"));
                        m.put("colleges_id", FakeServer.str(line, "cid"));
                        m.put("c_name", FakeServer.str(c, "cName"));
                        m.put("c_attribute", kelei);
                        m.put("category", kelei);
                        m.put("cYear", FakeServer.str(line, "year"));
                        m.put("pc", pc);
                        FakeServer.copy(m, line, "c_zgf", "c_zdf", "c_pjf", "c_lqs", "c_zdwc");
                        m.put("nextlqs", String.valueOf(plan(s, line, null)));
                        m.put("first_choice", firstChoice(kelei));
                        m.put("re_choice", sharedReChoice(majors));
                        m.put("collegesF", collegesF(c));
                        m.put("z_listFormList", majors);
                        m.put("isExpand", false);
                        kinds.get(kind).add(m);
                    }
                }
            }
            answer.put("punching", "冲");
            answer.put("punching_num", String.valueOf(kinds.get("冲").size()));
            answer.put("stable", "稳");
            answer.put("stable_num", String.valueOf(kinds.get("稳").size()));
            answer.put("protect", "保");
            answer.put("protect_num", String.valueOf(kinds.get("保").size()));
            answer.put("patternGroup", req.p("groupid"));
            answer.put("imgUrl", "");
            List<Map<String, Object>> rows = kinds.getOrDefault(req.p("type"), new ArrayList<>());
            answer.put(majorMode ? "zList" : "c_list", rows);
            return answer;
        });
        // the rank of a score in the province's latest score-to-rank table, between its rows
        s.secured("/api/fill/rank", req -> {
            String province = province(req.p("sheng"));
            String kelei = kelei(s, province, req.p("kemu"));
            int score = FakeServer.number(req.p("fenshu"), 0);
            List<JsonObject> table = new ArrayList<>();
            for (JsonObject r : s.rows("score_ranks")) {
                if (FakeServer.str(r, "province").equals(province) && FakeServer.str(r, "kelei").equals(kelei)) {
                    table.add(r);
                }
            }
            if (table.isEmpty()) {
                return FakeServer.fail("400", "暂无该省份的位次数据");
            }
            table.sort(Comparator.comparingInt(r -> -FakeServer.number(FakeServer.str(r, "score"), 0)));
            long rank = FakeServer.number(FakeServer.str(table.get(0), "rank"), 1);
            for (int i = 0; i + 1 < table.size(); i++) {
                int hi = FakeServer.number(FakeServer.str(table.get(i), "score"), 0);
                int lo = FakeServer.number(FakeServer.str(table.get(i + 1), "score"), 0);
                long rhi = FakeServer.number(FakeServer.str(table.get(i), "rank"), 0);
                long rlo = FakeServer.number(FakeServer.str(table.get(i + 1), "rank"), 0);
                if (score <= hi) {
                    rank = score <= lo ? rlo : rhi + (rlo - rhi) * (hi - score) / (hi - lo);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("province", province);
            data.put("kelei", kelei);
            data.put("year", FakeServer.str(table.get(0), "year"));
            data.put("score", String.valueOf(score));
            data.put("rank", String.valueOf(rank));
            return FakeServer.ok(data);
        });
        // the batch lines of a province, newest year first
        s.secured("/api/fill/batch_line", req -> {
            String province = province(req.p("sheng"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.rows("score_batches")) {
                if (FakeServer.str(b, "province").equals(province)) {
                    out.add(b);
                }
            }
            out.sort(Comparator.comparing((JsonObject b) -> FakeServer.str(b, "year")).reversed());
            return FakeServer.ok(out);
        });
    }

    /** "辽宁省" and "辽宁" name one province. */
    static String province(String name) {
        String p = name == null ? "" : name.trim();
        return p.endsWith("省") || p.endsWith("市") ? p.substring(0, p.length() - 1) : p;
    }

    /** The subject type of the lines: 物理类/历史类 (3+1+2), 文史/理工 (文理), 综合 (6选3, 7选3). */
    static String kelei(FakeServer s, String province, String subjects) {
        String pattern = "";
        for (JsonObject p : s.rows("score_provinces")) {
            if (FakeServer.str(p, "province").equals(province)) {
                pattern = FakeServer.str(p, "pattern");
            }
        }
        if (subjects.isEmpty() || subjects.equals("-1")) {
            return "";
        }
        switch (pattern) {
            case "312":
                return subjects.contains("物理") || subjects.equals("理工") || subjects.equals("物理类") ? "物理类" : "历史类";
            case "12":
                return subjects.contains("文") ? "文史" : subjects.contains("理") ? "理工" : subjects;
            default:
                return "综合";
        }
    }

    /** 冲 up to 20 below the line, 稳 up to 20 above it, 保 beyond; null when out of reach. */
    static String stable(int score, int line) {
        int diff = score - line;
        return diff < -20 ? null : diff < 0 ? "冲" : diff < 20 ? "稳" : "保";
    }

    static String latestYear(FakeServer s, String table, String province) {
        String year = "";
        for (JsonObject r : s.rows(table)) {
            if (FakeServer.str(r, "province").equals(province) && FakeServer.str(r, "year").compareTo(year) > 0) {
                year = FakeServer.str(r, "year");
            }
        }
        return year;
    }

    static List<Map<String, Object>> batches(FakeServer s, String province, String kelei, int score) {
        List<Map<String, Object>> out = new ArrayList<>();
        String year = latestYear(s, "score_batches", province);
        for (JsonObject b : s.rows("score_batches")) {
            if (FakeServer.str(b, "province").equals(province) && FakeServer.str(b, "year").equals(year)
                    && FakeServer.str(b, "kelei").equals(kelei)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("batch", FakeServer.str(b, "batch"));
                m.put("status", score >= FakeServer.number(FakeServer.str(b, "line"), 0) ? 1 : -1);
                out.add(m);
            }
        }
        return out;
    }

    /** Line rows of a province, subject type and batch (any when empty) in one year (the latest when null). */
    static List<JsonObject> lines(FakeServer s, String province, String kelei, String batch, String year) {
        String y = year != null ? year : latestYear(s, "score_lines", province);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.rows("score_lines")) {
            if (FakeServer.str(l, "province").equals(province) && FakeServer.str(l, "year").equals(y)
                    && (kelei.isEmpty() || FakeServer.str(l, "kelei").equals(kelei))
                    && (batch.isEmpty() || batch.equals("-1") || FakeServer.str(l, "batch").equals(batch))) {
                out.add(l);
            }
        }
        return out;
    }

    /**
     * A university (its row of universities) in the columns the score paths answer; empty when there is
     * none. zhpm is its rank, or its own zhpm where it has one ("" for no composite rank).
     */
    static JsonObject college(FakeServer s, String cid) {
        JsonObject u = UniversityRoutes.find(s, cid);
        JsonObject c = new JsonObject();
        if (u != null) {
            c.addProperty("cId", cid);
            c.addProperty("cName", FakeServer.str(u, "name"));
            c.addProperty("class1", FakeServer.str(u, "type"));
            c.addProperty("class2", UniversityRoutes.flag(u, "is985") ? "985" : "");
            c.addProperty("class3", UniversityRoutes.flag(u, "is211") ? "211" : "");
            c.addProperty("class5", UniversityRoutes.flag(u, "syl") ? "双一流" : "");
            c.addProperty("nature", FakeServer.str(u, "nature"));
            c.addProperty("caddress2", FakeServer.str(u, "city"));
            c.addProperty("zhpm", FakeServer.str(u, u.has("zhpm") ? "zhpm" : "rank"));
            c.addProperty("a_img", FakeServer.str(u, "a_img"));
            c.addProperty("level", FakeServer.str(u, "level"));
            c.addProperty("province", FakeServer.str(u, "province"));
        }
        return c;
    }

    /** The plan of the year after a line row: its college's total, or one major's. */
    static int plan(FakeServer s, JsonObject line, String zyid) {
        String next = String.valueOf(FakeServer.number(FakeServer.str(line, "year"), 0) + 1);
        int n = 0;
        for (JsonObject p : s.rows("plan_rows")) {
            if (FakeServer.str(p, "cid").equals(FakeServer.str(line, "cid")) && FakeServer.str(p, "year").equals(next)
                    && FakeServer.str(p, "province").equals(FakeServer.str(line, "province"))
                    && FakeServer.str(p, "kelei").equals(FakeServer.str(line, "kelei"))
                    && (zyid == null || FakeServer.str(p, "zyid").equals(zyid))) {
                n += FakeServer.number(FakeServer.str(p, "jhs"), 0);
            }
        }
        return n;
    }

    private static Map<String, Object> collegesF(JsonObject c) {
        Map<String, Object> f = new LinkedHashMap<>();
        FakeServer.copy(f, c, "cId", "class1", "class2", "class3", "class5", "caddress2", "nature", "a_img", "zhpm");
        f.put("class4", FakeServer.str(c, "nature"));
        return f;
    }

    private static Map<String, Object> major(FakeServer s, JsonObject line, JsonObject c, JsonObject z) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("zy_id", FakeServer.str(z, "zyid"));
        m.put("colleges_id", FakeServer.str(line, "cid"));
        m.put("c_name", FakeServer.str(c, "cName"));
        m.put("zy_name", FakeServer.str(z, "zy_name"));
        m.put("zy_Year", FakeServer.str(line, "year"));
        m.put("zy_pc", FakeServer.str(line, "batch"));
        FakeServer.copy(m, z, "zy_zgf", "zy_zdf", "zy_pjf", "zy_lqs", "zy_zdwc", "zy_xz", "zy_xf");
        m.put("nextlqs", String.valueOf(plan(s, line, FakeServer.str(z, "zyid"))));
        m.put("nextxz", FakeServer.str(z, "zy_xz"));
        m.put("nextxf", FakeServer.str(z, "zy_xf"));
        m.put("first_choice", firstChoice(FakeServer.str(line, "kelei")));
        m.put("re_choice", reChoice(s, FakeServer.str(line, "cid"), FakeServer.str(z, "zyid")));
        return m;
    }

    /** The subjects a major asks for besides the first one (its row of subjects_requirements), "" for none. */
    static String reChoice(FakeServer s, String cid, String zyid) {
        for (JsonObject r : s.rows("subjects_requirements")) {
            if (FakeServer.str(r, "cid").equals(cid) && FakeServer.str(r, "zyid").equals(zyid)) {
                return FakeServer.str(r, "re_choice");
            }
        }
        return "";
    }

    /** What every major of a university asks for besides the first subject, "" when they differ. */
    static String sharedReChoice(List<Map<String, Object>> majors) {
        String shared = null;
        for (Map<String, Object> z : majors) {
            if (shared != null && !shared.equals(z.get("re_choice"))) {
                return "";
            }
            shared = (String) z.get("re_choice");
        }
        return shared == null ? "" : shared;
    }

    /** The first subject the lines of a subject type ask for, "" for none. */
    static String firstChoice(String kelei) {
        return kelei.startsWith("物理") ? "物理" : kelei.startsWith("历史") ? "历史" : "";
    }

    /** Whether a college passes the recommendation filters (each "-1" or empty when unset). */
    private static boolean matches(JsonObject c, FakeServer.Req req) {
        if (!req.p("class3").isEmpty() && !req.p("class3").equals("-1") && !FakeServer.str(c, "class3").equals(req.p("class3"))) {
            return false;
        }
        if (!req.p("class2").isEmpty() && !req.p("class2").equals("-1") && !FakeServer.str(c, "class2").equals(req.p("class2"))) {
            return false;
        }
        if (!req.p("class5").isEmpty() && !req.p("class5").equals("-1") && !FakeServer.str(c, "class5").equals(req.p("class5"))) {
            return false;
        }
        if (!req.p("cengci").isEmpty() && !req.p("cengci").equals("-1") && !FakeServer.str(c, "level").equals(req.p("cengci"))) {
            return false;
        }
        if (!req.p("xingzhi").isEmpty() && !req.p("xingzhi").equals("-1") && !FakeServer.str(c, "nature").equals(req.p("xingzhi"))) {
            return false;
        }
        return in(req.p("leixing"), FakeServer.str(c, "class1")) && in(req.p("shengfen"), FakeServer.str(c, "province"));
    }

    /** A JSON array parameter ("-1" or empty: any) that holds the value. */
    private static boolean in(String jsonArray, String value) {
        if (jsonArray.isEmpty() || jsonArray.equals("-1")) {
            return true;
        }
        for (JsonElement e : JsonParser.parseString(jsonArray).getAsJsonArray()) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
