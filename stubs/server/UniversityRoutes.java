/* Part of the server stand-in (see FakeServer): the paths of the university tools. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class UniversityRoutes {
    static void register(FakeServer s) {
        // the hub's tabs: the majors most universities are strong in
        s.secured("/api/school/hot_title", req -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JsonObject u : s.rows("universities")) {
                for (JsonElement m : u.getAsJsonArray("majors")) {
                    count.merge(m.getAsString(), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> data = new ArrayList<>();
            count.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(5)
                    .forEach(e -> data.add(one("major_name", e.getKey())));
            return FakeServer.ok(data);
        });
        // all universities by the drawer's filters: class3 211, class2 985, class5 双一流, tag the types
        // (JSON array), level 本科/专科, guanlimode 公办/民办, pro the provinces (JSON array); "" is no filter
        s.secured("/api/school/list", req -> {
            List<String> types = array(req.p("tag"));
            List<String> provinces = array(req.p("pro"));
            List<Object> data = new ArrayList<>();
            for (JsonObject u : FakeServer.page(ranked(s, u -> (req.p("class3").isEmpty() || flag(u, "is211"))
                    && (req.p("class2").isEmpty() || flag(u, "is985"))
                    && (req.p("class5").isEmpty() || flag(u, "syl"))
                    && (types.isEmpty() || types.contains(FakeServer.str(u, "type")))
                    && (req.p("level").isEmpty() || req.p("level").equals(FakeServer.str(u, "level")))
                    && (req.p("guanlimode").isEmpty() || req.p("guanlimode").equals(FakeServer.str(u, "nature")))
                    && (provinces.isEmpty() || provinces.contains(FakeServer.str(u, "province")))), req)) {
                data.add(row(u));
            }
            return FakeServer.ok(data);
        });
        // a hub tab: the universities strong in one major
        s.secured("/api/school/major_school", req -> {
            List<JsonObject> all = ranked(s, u -> u.getAsJsonArray("majors").toString().contains("\"" + req.p("major_name") + "\""));
            List<Object> data = new ArrayList<>();
            for (JsonObject u : all) {
                Map<String, Object> m = row(u);
                m.put("cid", m.remove("CId"));
                m.put("cname", m.remove("CName"));
                data.add(m);
            }
            return FakeServer.ok(FakeServer.paged(data, req));
        });
        // the user's collected universities (favourites of type "3"), newest first
        s.secured("/api/member/my_school", req -> {
            List<String> cids = new ArrayList<>(req.user.<String>list(COLLECTED));
            java.util.Collections.reverse(cids);
            List<Object> data = new ArrayList<>();
            for (String cid : FakeServer.page(cids, req)) {
                JsonObject u = find(s, cid);
                if (u != null) {
                    data.add(one("university", row(u)));
                }
            }
            return FakeServer.ok(data);
        });
        // the comparison of the universities whose ids come as a JSON array, keyed by name in that order
        s.secured("/api/school/compare", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String cid : array(req.p("cid"))) {
                JsonObject u = find(s, cid);
                if (u == null) {
                    continue;
                }
                int doctor = u.get("doctor_p").getAsInt();
                int master = u.get("master_p").getAsInt();
                Map<String, Object> m = one("cId", cid);
                m.put("zhpm", FakeServer.str(u, "rank"));
                m.put("cAddress", FakeServer.str(u, "province") + " " + FakeServer.str(u, "city"));
                m.put("foundDate", FakeServer.str(u, "found"));
                m.put("nature", FakeServer.str(u, "nature"));
                m.put("class4", FakeServer.str(u, "level"));
                m.put("bxcc", doctor > 0 ? "博士" : master > 0 ? "硕士" : "专科".equals(FakeServer.str(u, "level")) ? "专科" : "学士");
                m.put("class1", FakeServer.str(u, "type") + "类");
                m.put("class2", flag(u, "is985") ? "985" : "");
                m.put("class3", flag(u, "is211") ? "211" : "");
                m.put("class5", flag(u, "syl") ? "双一流" : "");
                m.put("major", String.valueOf(u.getAsJsonArray("majors").size()));
                m.put("doctor_p", String.valueOf(doctor));
                m.put("master_p", String.valueOf(master));
                m.put("nan", FakeServer.str(u, "nan"));
                m.put("nv", FakeServer.str(u, "nv"));
                data.put(FakeServer.str(u, "name"), m);
            }
            return FakeServer.ok(data);
        });
        // a ranking table: page 1 starts with the header row, then the universities of the ranking's
        // level in rank order, one row of the ranking's columns each ("#": the place)
        s.secured("/api/school/rank", req -> {
            JsonObject ranking = FakeServer.find(s.rows("university_rankings"), "id", req.p("id"));
            if (ranking == null) {
                return FakeServer.fail("400", "没有该排名");
            }
            String level = FakeServer.str(ranking, "level");
            List<JsonObject> all = ranked(s, u -> level.isEmpty() || level.equals(FakeServer.str(u, "level")));
            List<Object> data = new ArrayList<>();
            if (req.page() == 1) {
                data.add(one("university", array(ranking.getAsJsonArray("columns").toString())));
            }
            List<JsonObject> page = FakeServer.page(all, req);
            for (JsonObject u : page) {
                List<String> cells = new ArrayList<>();
                for (String key : array(ranking.getAsJsonArray("keys").toString())) {
                    cells.add("#".equals(key) ? String.valueOf(all.indexOf(u) + 1) : FakeServer.str(u, key));
                }
                data.add(one("university", cells));
            }
            return FakeServer.ok(data);
        });
        // a university's detail with its places in the rankings and whether the user collected it
        s.secured("/api/school/detail", req -> {
            JsonObject u = find(s, req.p("cid"));
            if (u == null) {
                return FakeServer.fail("400", "没有该院校");
            }
            Map<String, Object> data = row(u);
            data.put("intro", FakeServer.str(u, "intro"));
            data.put("collection", req.user.<String>list(COLLECTED).contains(req.p("cid")) ? 1 : -1);
            data.put("img", u.getAsJsonArray("imgs"));
            List<List<String>> places = new ArrayList<>();
            for (JsonObject r : s.rows("university_rankings")) {
                String level = FakeServer.str(r, "level");
                int place = ranked(s, o -> level.isEmpty() || level.equals(FakeServer.str(o, "level"))).indexOf(u);
                if (place >= 0) {
                    places.add(java.util.Arrays.asList(FakeServer.str(r, "name"), "第" + (place + 1) + "名"));
                }
            }
            data.put("paiming", places);
            return FakeServer.ok(data);
        });
    }

    /** Universities by part of the name: type "3" of the shared search path (FlashRoutes answers it). */
    static Object search(FakeServer s, FakeServer.Req req) {
        List<Object> data = new ArrayList<>();
        for (JsonObject u : FakeServer.page(ranked(s, u -> FakeServer.holds(u, req.p("keyword"), "name")), req)) {
            Map<String, Object> m = row(u);
            m.remove("hierarchy");
            data.add(m);
        }
        return FakeServer.ok(data);
    }

    /** The per-user list of collected university ids. */
    static final String COLLECTED = "collect_3";

    /** The universities that pass, in rank order. */
    static List<JsonObject> ranked(FakeServer s, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.rows("universities")) {
            if (keep.test(u)) {
                out.add(u);
            }
        }
        out.sort(Comparator.comparingInt(u -> u.get("rank").getAsInt()));
        return out;
    }

    static JsonObject find(FakeServer s, String cid) {
        return FakeServer.find(s.rows("universities"), "cid", cid);
    }

    /** A university as the list rows read it. */
    static Map<String, Object> row(JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("CId", FakeServer.str(u, "cid"));
        m.put("a_img", FakeServer.str(u, "a_img"));
        m.put("CName", FakeServer.str(u, "name"));
        m.put("category", FakeServer.str(u, "type") + "类");
        m.put("CAddress2", FakeServer.str(u, "city"));
        List<Object> marks = new ArrayList<>();
        if (flag(u, "is211")) {
            marks.add(mark(1, "211"));
        }
        if (flag(u, "is985")) {
            marks.add(mark(2, "985"));
        }
        if (flag(u, "syl")) {
            marks.add(mark(3, "双一流"));
        }
        m.put("hierarchy", marks);
        return m;
    }

    static boolean flag(JsonObject u, String key) {
        return u.has(key) && u.get(key).getAsInt() == 1;
    }

    private static Map<String, Object> mark(int color, String name) {
        Map<String, Object> m = one("color", color);
        m.put("name", name);
        return m;
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** A JSON array parameter as strings; "" is none. */
    static List<String> array(String json) {
        List<String> out = new ArrayList<>();
        if (!json.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
