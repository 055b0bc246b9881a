/* Part of the server stand-in (see FakeServer): the paths of the major tools and the personality test. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MajorRoutes {
    static void register(FakeServer s) {
        // collect / uncollect anything: the ids a user collected of a type stay in
        // req.user.list("collect_" + type) (type "6": majors)
        s.secured("/api/member/collect", req -> {
            List<String> ids = req.user.list("collect_" + req.p("type"));
            synchronized (ids) {
                boolean had = ids.remove(req.p("id"));
                if (!had) {
                    ids.add(req.p("id"));
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("collection", had ? -1 : 1);
                return FakeServer.ok(data);
            }
        });
        // recommended majors: the hottest and those with the best employment prospects of a level
        s.secured("/api/major/recommend", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("examination", ranked(s, req, "hot", 5, req.p("type")));
            data.put("occupation", ranked(s, req, "employ", 5, req.p("type")));
            return FakeServer.ok(data);
        });
        // all of the hot (type 1) or employment (type 2) list, with how many universities offer each
        s.secured("/api/major/hot_more", req -> {
            List<Map<String, Object>> data = ranked(s, req, req.p("type").equals("2") ? "employ" : "hot", Integer.MAX_VALUE, null);
            for (Map<String, Object> m : data) {
                Set<String> schools = new HashSet<>();
                for (JsonObject r : s.rows("subjects_requirements")) {
                    if (FakeServer.str(r, "zyid").equals(m.get("major_id"))) {
                        schools.add(FakeServer.str(r, "cid"));
                    }
                }
                m.remove("collection");
                m.put("universities_num", String.valueOf(schools.size()));
            }
            return FakeServer.ok(data);
        });
        // the categories of a level, each with its classes and how many majors each class holds
        s.secured("/api/major/all", req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject c : s.rows("majors_categories")) {
                if (!FakeServer.str(c, "level").equals(req.p("type"))) {
                    continue;
                }
                List<Map<String, Object>> two = new ArrayList<>();
                for (JsonObject k : s.rows("majors_classes")) {
                    if (FakeServer.str(k, "parent").equals(FakeServer.str(c, "zyid"))) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("zyid", FakeServer.str(k, "zyid"));
                        m.put("zyname", FakeServer.str(k, "zyname"));
                        m.put("major_num", String.valueOf(inClass(s, FakeServer.str(k, "zyid")).size()));
                        two.add(m);
                    }
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("zyname", FakeServer.str(c, "zyname"));
                m.put("two_major", two);
                data.add(m);
            }
            return FakeServer.ok(data);
        });
        // the majors of a class
        s.secured("/api/major/category", req -> {
            List<Map<String, Object>> major = new ArrayList<>();
            for (JsonObject m : inClass(s, req.p("id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("zyid", FakeServer.str(m, "zyid"));
                row.put("zyname", FakeServer.str(m, "zyname"));
                major.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("major", major);
            return FakeServer.ok(data);
        });
        // a major's detail and whether the user collected it
        s.secured("/api/major/detail", req -> {
            for (JsonObject m : s.rows("majors")) {
                if (FakeServer.str(m, "zyid").equals(req.p("id"))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("major", m);
                    data.put("collection", req.user.list("collect_6").contains(req.p("id")) ? 1 : -1);
                    return FakeServer.ok(data);
                }
            }
            return FakeServer.fail("400", "没有这个专业");
        });
        // 专业解读: each category's classes and majors with their summaries, as a page
        s.open("/api/major/interpretation", req -> {
            StringBuilder html = new StringBuilder("<html><body><h2>专业解读</h2>");
            for (JsonObject c : s.rows("majors_categories")) {
                html.append("<h3>").append(FakeServer.str(c, "zyname")).append("</h3>");
                for (JsonObject k : s.rows("majors_classes")) {
                    if (FakeServer.str(k, "parent").equals(FakeServer.str(c, "zyid"))) {
                        for (JsonObject m : inClass(s, FakeServer.str(k, "zyid"))) {
                            html.append("<p><b>").append(FakeServer.str(m, "zyname")).append("</b>（")
                                    .append(FakeServer.str(k, "zyname")).append("）：").append(FakeServer.str(m, "abs")).append("</p>");
                        }
                    }
                }
            }
            return page(html);
        });
        // 职业介绍: each career, what it does and the majors leading to it, as a page
        s.open("/api/major/career", req -> {
            StringBuilder html = new StringBuilder("<html><body><h2>职业介绍</h2>");
            for (JsonObject c : s.rows("majors_careers")) {
                html.append("<h3>").append(FakeServer.str(c, "name")).append("</h3><p>").append(FakeServer.str(c, "content"))
                        .append("</p><p>相关专业：").append(FakeServer.str(c, "majors")).append("</p>");
            }
            return page(html);
        });
        // the test's questions of a grade, each with its answers and their letter codes; an answer's
        // subject_answer (what a pick sends to the result) is its letter
        s.open("/api/evaluation/questions", req -> {
            List<JsonObject> subject = new ArrayList<>();
            for (JsonObject q : s.rows("majors_questions")) {
                if (FakeServer.str(q, "grade").equals(req.p("grade"))) {
                    JsonObject c = q.deepCopy();
                    for (JsonElement a : c.getAsJsonArray("answer")) {
                        a.getAsJsonObject().addProperty("subject_answer", FakeServer.str(a.getAsJsonObject(), "assess_subject_answer_code"));
                    }
                    subject.add(c);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("subject", subject);
            return FakeServer.ok(data);
        });
        // the result: each letter's count among the answers given, and the characters of the three
        // highest letters (ties keep the letters' order)
        s.open("/api/evaluation/result", req -> {
            List<JsonObject> letters = s.rows("majors_characters");
            List<String> answers = new ArrayList<>();
            for (String a : req.p("answer").split(",")) {
                answers.add(a.trim());
            }
            List<Map<String, Object>> figure = new ArrayList<>();
            for (JsonObject l : letters) {
                int score = 0;
                for (String a : answers) {
                    if (a.equals(FakeServer.str(l, "letter"))) {
                        score++;
                    }
                }
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("letter", FakeServer.str(l, "letter"));
                f.put("score", score);
                figure.add(f);
            }
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < letters.size(); i++) {
                order.add(i);
            }
            order.sort((a, b) -> (Integer) figure.get(b).get("score") - (Integer) figure.get(a).get("score"));
            List<JsonObject> character = new ArrayList<>();
            for (int i = 0; i < Math.min(3, order.size()); i++) {
                character.add(letters.get(order.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("figure", figure);
            data.put("character", character);
            return FakeServer.ok(data);
        });
    }

    private static FakeServer.Raw page(StringBuilder html) {
        return new FakeServer.Raw("text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<JsonObject> inClass(FakeServer s, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.rows("majors")) {
            if (FakeServer.str(m, "class").equals(classId)) {
                out.add(m);
            }
        }
        return out;
    }

    /** The majors of a level (null: all) ordered by a rank field, at most n, with the user's collection state. */
    private static List<Map<String, Object>> ranked(FakeServer s, FakeServer.Req req, String rank, int n, String type) {
        Set<String> level = new HashSet<>();
        for (JsonObject c : s.rows("majors_categories")) {
            if (type == null || FakeServer.str(c, "level").equals(type)) {
                level.add(FakeServer.str(c, "zyid"));
            }
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : s.rows("majors")) {
            if (level.contains(FakeServer.str(m, "class").substring(0, 2))) {
                all.add(m);
            }
        }
        all.sort(Comparator.comparingInt(m -> m.get(rank).getAsInt()));
        List<String> collected = req.user.list("collect_6");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject m : all.subList(0, Math.min(n, all.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("major_id", FakeServer.str(m, "zyid"));
            row.put("major_name", FakeServer.str(m, "zyname"));
            row.put("collection", collected.contains(FakeServer.str(m, "zyid")) ? 1 : -1);
            out.add(row);
        }
        return out;
    }
}
