/* Part of the server stand-in (see FakeServer): the paths of the experts tab, expert detail, replays, products, chat. */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves the experts tab, expert and replay details, products, replay comments and likes from seed
 * tables held in memory. Comments and likes are copied into shared lists that requests append to
 * or remove from while running. Viewing history, the user's own comments and likes are also
 * written to per-user lists from MineRoutes.state, each under a lock on that list. Handlers turn
 * rows into response maps through expert, video, comment and product.
 */
class ExpertRoutes {
    static void register(FakeServer s) {
        List<JsonObject> experts = s.rows("expert_experts");
        List<JsonObject> videos = s.rows("expert_videos");
        // comments and likes are shared by all users: the seed's plus those posted while running
        List<JsonObject> comments = new CopyOnWriteArrayList<>(s.rows("expert_comments"));
        List<JsonObject> praises = new CopyOnWriteArrayList<>(s.rows("expert_praises"));

        s.open("/api/expert/back_video", req -> {
            List<Map<String, Object>> tui = new ArrayList<>();
            List<JsonObject> sorted = new ArrayList<>(videos);
            sorted.sort(Comparator.comparing((JsonObject v) -> FakeServer.str(v, "video_time")).reversed());
            for (JsonObject v : sorted) {
                if ("1".equals(FakeServer.str(v, "tui"))) {
                    tui.add(video(v, experts));
                }
            }
            // Re-sorting the same copy by views, descending, and taking at most four gives the hot
            // list. Every seed video row must carry a numeric views field.
            sorted.sort(Comparator.comparingInt((JsonObject v) -> v.get("views").getAsInt()).reversed());
            List<Map<String, Object>> hot = new ArrayList<>();
            for (JsonObject v : sorted.subList(0, Math.min(4, sorted.size()))) {
                hot.add(video(v, experts));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_tui", tui);
            data.put("is_hot", hot);
            return FakeServer.ok(data);
        });

        // type -1 all, 1 newest course first, 2 most courses first, 3 nearest to longitude/latitude first
        s.open("/api/expert/expert_list", req -> {
            String type = req.p("type");
            double lng = parse(req.p("longitude"));
            double lat = parse(req.p("latitude"));
            // parse yields NaN for a missing or unreadable number, so type 3 without both
            // coordinates fails before any distance is computed.
            if ("3".equals(type) && (Double.isNaN(lng) || Double.isNaN(lat))) {
                return FakeServer.fail("400", "缺少经纬度");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject e : experts) {
                Map<String, Object> m = expert(e);
                if ("3".equals(type)) {
                    double km = distance(lat, lng, parse(FakeServer.str(e, "latitude")), parse(FakeServer.str(e, "longitude")));
                    m.put("distance", String.format(Locale.US, "%.1f", km));
                    m.put("km", km);
                }
                m.put("courses", videosOf(videos, FakeServer.str(e, "id")).size());
                m.put("newest", newest(videosOf(videos, FakeServer.str(e, "id"))));
                list.add(m);
            }
            if ("1".equals(type)) {
                list.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("newest")).reversed());
            } else if ("2".equals(type)) {
                list.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("courses")).reversed());
            } else if ("3".equals(type)) {
                list.sort(Comparator.comparingDouble((Map<String, Object> m) -> (Double) m.get("km")));
            }
            // km, courses and newest only drive the sort and are removed before the page is built.
            // An expert with no videos has newest "", which sorts last.
            for (Map<String, Object> m : list) {
                m.remove("km");
                m.remove("courses");
                m.remove("newest");
            }
            return FakeServer.ok(FakeServer.page(list, req));
        });

        s.open("/api/expert/search", req -> {
            String keyword = req.p("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject e : experts) {
                if (FakeServer.holds(e, keyword, "expert_name", "expert_info")) {
                    list.add(expert(e));
                }
            }
            return FakeServer.ok(FakeServer.page(list, req));
        });

        s.secured("/api/expert/detail", req -> {
            JsonObject e = FakeServer.find(experts, "id", req.p("id"));
            if (e == null) {
                return FakeServer.fail("404", "专家不存在");
            }
            Map<String, Object> data = expert(e);
            data.put("expert_content", FakeServer.str(e, "expert_content"));
            data.put("member_id", FakeServer.str(e, "member_id"));
            data.put("collection", MineRoutes.collected(s, req.user, "4").contains(req.p("id")) ? "1" : "-1");
            return FakeServer.ok(data);
        });

        s.secured("/api/expert/replay", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<JsonObject> own = videosOf(videos, req.p("id"));
            own.sort(Comparator.comparing((JsonObject v) -> FakeServer.str(v, "video_time")).reversed());
            for (JsonObject v : own) {
                list.add(video(v, experts));
            }
            return FakeServer.ok(FakeServer.page(list, req));
        });

        s.open("/api/expert/product", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : s.rows("expert_products")) {
                if (FakeServer.str(p, "expert_id").equals(req.p("id"))) {
                    list.add(product(s, p));
                }
            }
            return FakeServer.ok(FakeServer.page(list, req));
        });

        // the product page that article_url names, opened with ?id=..&tk=token
        s.open("/h5/product", req -> {
            for (JsonObject p : s.rows("expert_products")) {
                if (FakeServer.str(p, "id").equals(req.p("id"))) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + FakeServer.str(p, "title")
                            + "</title></head><body><h3>" + FakeServer.str(p, "title") + "</h3><p>"
                            + FakeServer.str(p, "address") + "</p><p>" + FakeServer.str(p, "content") + "</p></body></html>";
                    return new FakeServer.Raw("text/html; charset=utf-8", html.getBytes("UTF-8"));
                }
            }
            return null;
        });

        s.secured("/api/expert/video_detail", req -> {
            JsonObject v = FakeServer.find(videos, "id", req.p("id"));
            if (v == null) {
                return FakeServer.fail("404", "视频不存在");
            }
            Map<String, Object> data = video(v, experts);
            data.put("collection", MineRoutes.collected(s, req.user, "2").contains(req.p("id")) ? "1" : "-1");
            // the user's viewing history (read by the Mine tab)
            Map<String, Object> seen = new LinkedHashMap<>();
            seen.put("type", "2");
            seen.put("id", req.p("id"));
            seen.put("video_name", FakeServer.str(v, "video_name"));
            seen.put("video_cover", FakeServer.str(v, "video_cover"));
            seen.put("create_time", now());
            List<Map<String, Object>> history = MineRoutes.state(s, req.user, "history");
            synchronized (history) {
                // Dropping the earlier entry for this video before adding at the front keeps each
                // video in the history once, latest view first.
                history.removeIf(r -> "2".equals(r.get("type")) && req.p("id").equals(r.get("id")));
                history.add(0, seen);
            }
            return FakeServer.ok(data);
        });

        // a replay's comments, newest first; praise_status tells whether the asking user liked one
        s.open("/api/expert/video_comment", req -> {
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject c : comments) {
                if (FakeServer.str(c, "video_id").equals(req.p("id"))) {
                    own.add(c);
                }
            }
            own.sort(Comparator.comparing((JsonObject c) -> FakeServer.str(c, "create_time")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : own) {
                list.add(comment(c, praises, req.user));
            }
            return FakeServer.ok(FakeServer.page(list, req));
        });

        s.secured("/api/expert/add_comment", req -> {
            String content = req.p("content").trim();
            if (FakeServer.find(videos, "id", req.p("id")) == null || content.isEmpty()) {
                return FakeServer.fail("400", "评论内容不能为空");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", "c" + System.nanoTime());
            c.addProperty("video_id", req.p("id"));
            c.addProperty("member_id", req.user.id);
            c.addProperty("nickname", req.user.nickname);
            c.addProperty("head_img", req.user.head_img);
            c.addProperty("comment_content", content);
            c.addProperty("create_time", now());
            c.addProperty("praise_num", 0);
            comments.add(c);
            JsonObject v = FakeServer.find(videos, "id", req.p("id"));
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("type", "2");
            mine.put("id", req.p("id"));
            mine.put("comment_content", content);
            mine.put("title", FakeServer.str(v, "video_name"));
            mine.put("cover", FakeServer.str(v, "video_cover"));
            mine.put("create_time", FakeServer.str(c, "create_time"));
            List<Map<String, Object>> own = MineRoutes.state(s, req.user, "comments");
            synchronized (own) {
                own.add(0, mine);
            }
            return FakeServer.ok(comment(c, praises, req.user));
        });

        // a like on a comment, or its withdrawal on the second call
        s.secured("/api/expert/comment_praise", req -> {
            JsonObject c = FakeServer.find(comments, "id", req.p("id"));
            if (c == null) {
                return FakeServer.fail("404", "评论不存在");
            }
            // Only praises given while running (marked live) can be withdrawn; seed praises never
            // match here.
            JsonObject mine = null;
            for (JsonObject p : praises) {
                if (isLive(p) && FakeServer.str(p, "target").equals(req.p("id")) && FakeServer.str(p, "member_id").equals(req.user.id)) {
                    mine = p;
                }
            }
            List<Map<String, Object>> likes = MineRoutes.state(s, req.user, "likes");
            if (mine != null) {
                praises.remove(mine);
                synchronized (likes) {
                    likes.removeIf(r -> req.p("id").equals(r.get("comment_id")));
                }
            } else {
                JsonObject v = FakeServer.find(videos, "id", FakeServer.str(c, "video_id"));
                Map<String, Object> like = new LinkedHashMap<>();
                like.put("type", "2");
                like.put("id", FakeServer.str(c, "video_id"));
                like.put("comment_id", req.p("id"));
                like.put("class_type", "2");
                like.put("head_img", FakeServer.str(c, "head_img"));
                like.put("nickname", FakeServer.str(c, "nickname"));
                like.put("content", FakeServer.str(c, "comment_content"));
                like.put("title", v == null ? "" : FakeServer.str(v, "video_name"));
                like.put("cover", v == null ? "" : FakeServer.str(v, "video_cover"));
                like.put("create_time", now());
                synchronized (likes) {
                    likes.add(0, like);
                }
                JsonObject p = new JsonObject();
                p.addProperty("type", "2");
                p.addProperty("target", req.p("id"));
                p.addProperty("member_id", req.user.id);
                p.addProperty("nickname", req.user.nickname);
                p.addProperty("head_img", req.user.head_img);
                p.addProperty("create_time", now());
                p.addProperty("live", true);
                praises.add(p);
            }
            return FakeServer.ok(comment(c, praises, req.user));
        });

        // likes received: "2" on the user's comments, "5" on the videos of the expert the user is
        s.secured("/api/expert/notice", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : praises) {
                Map<String, Object> m = new LinkedHashMap<>();
                String type = FakeServer.str(p, "type");
                if ("2".equals(type)) {
                    JsonObject c = FakeServer.find(comments, "id", FakeServer.str(p, "target"));
                    if (c == null || !FakeServer.str(c, "member_id").equals(req.user.id)) {
                        continue;
                    }
                    m.put("comment_content", FakeServer.str(c, "comment_content"));
                    m.put("content_create_time", FakeServer.str(c, "create_time"));
                    m.put("video_id", FakeServer.str(c, "video_id"));
                } else {
                    JsonObject v = FakeServer.find(videos, "id", FakeServer.str(p, "target"));
                    JsonObject e = v == null ? null : FakeServer.find(experts, "id", FakeServer.str(v, "expert_id"));
                    if (e == null || !FakeServer.str(e, "member_id").equals(req.user.id)) {
                        continue;
                    }
                    m.put("cover", FakeServer.str(v, "video_cover"));
                    m.put("title", FakeServer.str(v, "video_name"));
                    m.put("content_create_time", FakeServer.str(v, "video_time"));
                    m.put("video_id", FakeServer.str(v, "id"));
                }
                m.put("type", type);
                m.put("head_img", FakeServer.str(p, "head_img"));
                m.put("nickname", FakeServer.str(p, "nickname"));
                m.put("create_time", FakeServer.str(p, "create_time"));
                list.add(m);
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("create_time")).reversed());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", FakeServer.page(list, req));
            return FakeServer.ok(data);
        });
    }

    /**
     * Praises added while running carry a live property and seed rows do not. comment counts only
     * the live ones on top of the seed praise_num.
     */
    static boolean isLive(JsonObject praise) {
        return praise.has("live");
    }

    /** A comment as the app reads it: the seed's likes plus those given while running. */
    static Map<String, Object> comment(JsonObject c, List<JsonObject> praises, FakeServer.User user) {
        int num = c.get("praise_num").getAsInt();
        boolean mine = false;
        for (JsonObject p : praises) {
            if (isLive(p) && FakeServer.str(p, "target").equals(FakeServer.str(c, "id"))) {
                num++;
                mine |= user != null && FakeServer.str(p, "member_id").equals(user.id);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        FakeServer.copy(m, c, "id", "head_img", "nickname", "comment_content", "create_time");
        m.put("praise_num", String.valueOf(num));
        m.put("praise_status", mine ? "1" : "-1");
        return m;
    }

    static Map<String, Object> expert(JsonObject e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", FakeServer.str(e, "id"));
        m.put("expert_name", FakeServer.str(e, "expert_name"));
        m.put("head_img", FakeServer.str(e, "head_img"));
        m.put("expert_info", FakeServer.str(e, "expert_info"));
        return m;
    }

    static Map<String, Object> video(JsonObject v, List<JsonObject> experts) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", FakeServer.str(v, "id"));
        m.put("video_name", FakeServer.str(v, "video_name"));
        m.put("video_cover", FakeServer.str(v, "video_cover"));
        m.put("video_url", FakeServer.str(v, "video_url"));
        m.put("video_time", FakeServer.str(v, "video_time"));
        JsonObject e = FakeServer.find(experts, "id", FakeServer.str(v, "expert_id"));
        m.put("expert_id", FakeServer.str(v, "expert_id"));
        m.put("expert_name", e == null ? "" : FakeServer.str(e, "expert_name"));
        return m;
    }

    static Map<String, Object> product(FakeServer s, JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", FakeServer.str(p, "id"));
        m.put("title", FakeServer.str(p, "title"));
        m.put("address", FakeServer.str(p, "address"));
        m.put("video_url", FakeServer.str(p, "video_url"));
        m.put("article_url", s.base() + "/h5/product");
        return m;
    }

    static List<JsonObject> videosOf(List<JsonObject> videos, String expertId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos) {
            if (FakeServer.str(v, "expert_id").equals(expertId)) {
                out.add(v);
            }
        }
        return out;
    }

    static String newest(List<JsonObject> videos) {
        String best = "";
        for (JsonObject v : videos) {
            String t = FakeServer.str(v, "video_time");
            if (t.compareTo(best) > 0) {
                best = t;
            }
        }
        return best;
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in km. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        // Haversine on a 6371 km sphere: two points one degree of latitude apart give about 111.2
        // km.
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String now() {
        // Minute-precision yyyy-MM-dd HH:mm stamps written here compare in time order, which the
        // newest-first sorts on create_time rely on.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
