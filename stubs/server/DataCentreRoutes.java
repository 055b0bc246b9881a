/* Part of the server stand-in (see FakeServer): the paths of the expert data centre and live streaming. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Answers the expert data-centre and live-statistics requests from seed tables. Each handler first
 * narrows dc_lives or dc_videos to the asking user's expert through mine. It then joins viewer and
 * view rows by live_id or video_id, and member rows by id, and counts or lists them. Day keys are
 * the first ten characters of a time, and TreeMaps keep the per-day points oldest first.
 */
class DataCentreRoutes {
    static void register(FakeServer s) {
        // viewers a day of the expert's lives, and the totals
        s.secured("/api/expert/live_data", req -> {
            List<JsonObject> lives = mine(s, "dc_lives", req);
            Map<String, Integer> perDay = new TreeMap<>();
            int viewers = 0, minutes = 0;
            for (JsonObject live : lives) {
                List<JsonObject> v = viewersOf(s, FakeServer.str(live, "id"));
                perDay.merge(day(live, "live_create_time"), v.size(), Integer::sum);
                viewers += v.size();
                for (JsonObject w : v) {
                    minutes += FakeServer.number(FakeServer.str(w, "minutes"), 0);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("time_member", days(perDay, "member_num"));
            data.put("live_num", String.valueOf(lives.size()));
            // The average is rounded, not truncated: 7 viewers over 2 lives gives 3.5, shown as 4.
            // No lives gives 0 instead of a division by zero.
            data.put("average_member", String.valueOf(lives.isEmpty() ? 0 : Math.round(viewers / (double) lives.size())));
            data.put("average_time", (viewers == 0 ? 0 : Math.round(minutes / (double) viewers)) + "分钟");
            return FakeServer.ok(data);
        });
        // the expert's lives, newest first
        s.secured("/api/expert/live_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject live : newestFirst(mine(s, "dc_lives", req), "live_create_time")) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", FakeServer.str(live, "id"));
                r.put("live_cover", FakeServer.str(live, "live_cover"));
                r.put("live_name", FakeServer.str(live, "live_name"));
                r.put("live_create_time", FakeServer.str(live, "live_create_time"));
                r.put("member_num", String.valueOf(viewersOf(s, FakeServer.str(live, "id")).size()));
                r.put("video_time", FakeServer.str(live, "duration") + "分钟");
                rows.add(r);
            }
            return FakeServer.ok(FakeServer.paged(rows, req));
        });
        // the viewers of one of the expert's lives
        s.secured("/api/expert/live_member", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            if (has(mine(s, "dc_lives", req), req.p("id"))) {
                for (JsonObject w : viewersOf(s, req.p("id"))) {
                    JsonObject m = member(s, FakeServer.str(w, "member_id"));
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("service_head_img", FakeServer.str(m, "head_img"));
                    r.put("service_nickname", FakeServer.str(m, "nickname"));
                    rows.add(r);
                }
            }
            return FakeServer.ok(FakeServer.paged(rows, req));
        });
        // views a day of the expert's videos, the totals and the most viewed videos
        s.secured("/api/expert/video_data", req -> {
            List<JsonObject> videos = mine(s, "dc_videos", req);
            List<JsonObject> views = viewsOf(s, videos);
            Map<String, Integer> perDay = new TreeMap<>();
            Map<String, String> firstView = new TreeMap<>();
            String last = "";
            for (JsonObject v : views) {
                perDay.merge(day(v, "create_time"), 1, Integer::sum);
                firstView.merge(FakeServer.str(v, "member_id"), day(v, "create_time"), (a, b) -> a.compareTo(b) <= 0 ? a : b);
                last = day(v, "create_time").compareTo(last) > 0 ? day(v, "create_time") : last;
            }
            // members whose first view falls in the seven days up to the latest view
            String weekStart = last.isEmpty() ? "" : java.time.LocalDate.parse(last).minusDays(6).toString();
            // With a latest view on 2020-08-10 the window starts on 2020-08-04, which makes seven
            // days. Plain string comparison works because day keys are yyyy-MM-dd. When there are
            // no views, last and weekStart stay empty and the count is 0.
            long newMembers = firstView.values().stream().filter(d -> d.compareTo(weekStart) >= 0).count();
            int comments = 0;
            List<Map<String, Object>> hot = new ArrayList<>();
            for (JsonObject video : videos) {
                comments += FakeServer.number(FakeServer.str(video, "comment_num"), 0);
                String id = FakeServer.str(video, "id");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("video_name", FakeServer.str(video, "video_name"));
                r.put("video_views_num", String.valueOf(views.stream().filter(v -> id.equals(FakeServer.str(v, "video_id"))).count()));
                hot.add(r);
            }
            // The sort is stable, so videos with equal view counts keep their table order.
            hot.sort(Comparator.comparing((Map<String, Object> r) -> Integer.parseInt((String) r.get("video_views_num"))).reversed());
            Map<String, Object> totals = new LinkedHashMap<>();
            totals.put("video_num", String.valueOf(videos.size()));
            totals.put("average_num", String.valueOf(videos.isEmpty() ? 0 : Math.round(views.size() / (double) videos.size())));
            totals.put("comment_num", String.valueOf(comments));
            totals.put("browse_num", String.valueOf(views.size()));
            totals.put("member_num", String.valueOf(firstView.size()));
            totals.put("seven_days_num", String.valueOf(newMembers));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("time_member", days(perDay, "num"));
            data.put("video", totals);
            data.put("service_video", hot);
            return FakeServer.ok(data);
        });
        // the users who watched the expert's videos, latest viewer first
        s.secured("/api/expert/video_member", req -> {
            // A LinkedHashSet keeps the first insertion, and views arrive newest first, so each
            // member appears once, at the place of their latest view.
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject v : newestFirst(viewsOf(s, mine(s, "dc_videos", req)), "create_time")) {
                ids.add(FakeServer.str(v, "member_id"));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject m = member(s, id);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", id);
                r.put("service_head_img", FakeServer.str(m, "head_img"));
                r.put("service_nickname", FakeServer.str(m, "nickname"));
                r.put("create_time", FakeServer.str(m, "create_time"));
                rows.add(r);
            }
            return FakeServer.ok(FakeServer.paged(rows, req));
        });
        // the expert's videos one user watched, latest first
        s.secured("/api/expert/service_login_video", req -> {
            List<JsonObject> videos = mine(s, "dc_videos", req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject v : newestFirst(viewsOf(s, videos), "create_time")) {
                if (req.p("id").equals(FakeServer.str(v, "member_id"))) {
                    JsonObject video = byId(videos, FakeServer.str(v, "video_id"));
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("video_cover", FakeServer.str(video, "video_cover"));
                    r.put("video_name", FakeServer.str(video, "video_name"));
                    r.put("create_time", FakeServer.str(v, "create_time"));
                    rows.add(r);
                }
            }
            return FakeServer.ok(FakeServer.paged(rows, req));
        });
        // the expert's lives one user watched, latest first (a flat list)
        s.secured("/api/expert/service_login_live", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject live : newestFirst(mine(s, "dc_lives", req), "live_create_time")) {
                for (JsonObject w : viewersOf(s, FakeServer.str(live, "id"))) {
                    if (req.p("id").equals(FakeServer.str(w, "member_id"))) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("live_cover", FakeServer.str(live, "live_cover"));
                        r.put("live_name", FakeServer.str(live, "live_name"));
                        r.put("create_time", FakeServer.str(live, "live_create_time"));
                        rows.add(r);
                    }
                }
            }
            return FakeServer.ok(FakeServer.page(rows, req));
        });
    }

    /** The rows of a table that belong to the asking user's expert ("-1": none). */
    static List<JsonObject> mine(FakeServer s, String table, FakeServer.Req req) {
        String expert = req.user.expert;
        return s.rows(table).stream().filter(r -> FakeServer.str(r, "expert_id").equals(expert)).collect(Collectors.toList());
    }

    static List<JsonObject> viewersOf(FakeServer s, String liveId) {
        return s.rows("dc_live_viewers").stream().filter(r -> FakeServer.str(r, "live_id").equals(liveId)).collect(Collectors.toList());
    }

    private static List<JsonObject> viewsOf(FakeServer s, List<JsonObject> videos) {
        Set<String> ids = videos.stream().map(v -> FakeServer.str(v, "id")).collect(Collectors.toSet());
        return s.rows("dc_video_views").stream().filter(r -> ids.contains(FakeServer.str(r, "video_id"))).collect(Collectors.toList());
    }

    private static JsonObject member(FakeServer s, String id) {
        return byId(s.rows("dc_members"), id);
    }

    private static JsonObject byId(List<JsonObject> rows, String id) {
        return java.util.Objects.requireNonNullElse(FakeServer.find(rows, "id", id), new JsonObject());
    }

    static boolean has(List<JsonObject> rows, String id) {
        return FakeServer.find(rows, "id", id) != null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String timeKey) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject r) -> FakeServer.str(r, timeKey)).reversed());
        return out;
    }

    /** "2020-08-01 19:30" -> "2020-08-01" */
    private static String day(JsonObject row, String timeKey) {
        String t = FakeServer.str(row, timeKey);
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    /** One point a day, oldest first: time "08-01", year "2020" and the count under countKey. */
    private static List<Map<String, Object>> days(Map<String, Integer> perDay, String countKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : perDay.entrySet()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("time", e.getKey().substring(5));
            p.put("year", e.getKey().substring(0, 4));
            p.put(countKey, String.valueOf(e.getValue()));
            out.add(p);
        }
        return out;
    }
}
