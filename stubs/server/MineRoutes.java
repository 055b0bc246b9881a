/* Part of the server stand-in (see FakeServer): the paths of the Mine tab and the personal screens. */
package server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class MineRoutes {
    /** Upload tokens handed out by /api/upload/qiniu_token, and the files uploaded with them. */
    static final Map<String, FakeServer.User> uptokens = new ConcurrentHashMap<>();
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    static void register(FakeServer s) {
        // the seeded users' favourites and follows, oldest first, where /api/member/collect keeps them
        for (JsonObject o : s.rows("mine_collect")) {
            FakeServer.User u = s.usersByMobile.get(FakeServer.str(o, "mobile"));
            if (u != null) {
                u.<String>list("collect_" + FakeServer.str(o, "type")).add(FakeServer.str(o, "id"));
            }
        }
        s.secured("/api/member/member_info", req -> {
            FakeServer.User u = req.user;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", u.id);
            data.put("head_img", u.head_img);
            data.put("nickname", u.nickname);
            data.put("account", u.mobile);
            data.put("service_name", u.service.isEmpty() ? null : u.service);
            data.put("expert_content", u.info.isEmpty() ? null : u.info);
            return FakeServer.ok(data);
        });
        // any of nickname, expert_content (the introduction) and head_img (an upload's hash)
        s.secured("/api/member/member_edit", req -> {
            FakeServer.User u = req.user;
            if (req.params.containsKey("nickname")) {
                if (req.p("nickname").trim().isEmpty()) {
                    return FakeServer.fail("400", "昵称不能为空");
                }
                u.nickname = req.p("nickname").trim();
            }
            if (req.params.containsKey("expert_content")) {
                u.info = req.p("expert_content").trim();
            }
            if (req.params.containsKey("head_img")) {
                if (!uploads.containsKey(req.p("head_img"))) {
                    return FakeServer.fail("400", "图片不存在");
                }
                u.head_img = s.base() + "/qiniu/file?hash=" + req.p("head_img");
            }
            return FakeServer.ok(new LinkedHashMap<>());
        });

        // the avatar upload: a token, then the file itself (as the Qiniu stand-in sends it)
        s.secured("/api/upload/qiniu_token", req -> {
            String token = "up-" + java.util.UUID.randomUUID().toString().replace("-", "");
            uptokens.put(token, req.user);
            Map<String, Object> inner = new LinkedHashMap<>();
            inner.put("uptoken", token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uptoken", inner);
            return FakeServer.ok(data);
        });
        s.open("/qiniu/upload", req -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            // A rejected token still comes back with HTTP status 200 here, since FakeServer writes
            // 200 for every map answer, whereas Qiniu rejects an upload with a bad token with
            // status 401 and the error in the body.
            if (!uptokens.containsKey(req.p("token"))) {
                answer.put("error", "invalid upload token");
                return answer;
            }
            if (req.body.length == 0) {
                answer.put("error", "empty file");
                return answer;
            }
            String hash = etag(req.body);
            uploads.put(hash, req.body);
            answer.put("hash", hash);
            answer.put("key", req.p("key").isEmpty() ? hash : req.p("key"));
            return answer;
        });
        s.open("/qiniu/file", req -> {
            byte[] file = uploads.get(req.p("hash"));
            return file == null ? null : new FakeServer.Raw("image/jpeg", file);
        });

        // the app's settings: [0] about, [1] newest version, [2] phone, [3] e-mail, [4] apk address
        s.open("/api/index/about", req -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (JsonObject o : s.rows("mine_settings")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", FakeServer.str(o, "name"));
                String value = FakeServer.str(o, "value");
                row.put("value", value.startsWith("/") ? s.base() + value : value);
                data.add(row);
            }
            return FakeServer.ok(data);
        });
        // the newest version's package: a zip holding its version name
        s.open("/mine/apk", req -> {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                zip.write(req.p("version").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new FakeServer.Raw("application/vnd.android.package-archive", bytes.toByteArray());
        });
        // the privacy policy and the service agreement as pages
        s.open("/mine/agreement", req -> {
            for (JsonObject o : s.rows("mine_agreements")) {
                if (FakeServer.str(o, "title").equals(req.p("title"))) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + FakeServer.str(o, "title")
                            + "</title></head><body><h3>" + FakeServer.str(o, "title") + "</h3><p>"
                            + FakeServer.str(o, "content") + "</p></body></html>";
                    return new FakeServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
            return null;
        });

        // favourites and follows of a type (1 article, 2 video, 4 expert, 6 major, 7 product): the ids that
        // /api/member/collect keeps in the user's list, newest first, with the items they name
        s.secured("/api/member/collect_list", req -> {
            String type = req.p("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : collected(s, req.user, type)) {
                Map<String, Object> row = collectRow(s, type, id);
                if (row != null) {
                    rows.add(row);
                }
            }
            return FakeServer.ok(FakeServer.paged(rows, req));
        });
        s.secured("/api/member/comment_list", req -> pageOf(s, req, "comments"));
        s.secured("/api/member/praise_list", req -> pageOf(s, req, "likes"));
        s.secured("/api/member/history_list", req -> pageOf(s, req, "history"));
    }

    /** The user's rows of one kind, seeded on first use from the mine_* table of the user's mobile. */
    static List<Map<String, Object>> state(FakeServer s, FakeServer.User u, String kind) {
        synchronized (u) {
            boolean fresh = !u.state.containsKey(kind);
            List<Map<String, Object>> list = u.list(kind);
            if (fresh) {
                for (JsonObject o : s.rows("mine_" + kind)) {
                    if (FakeServer.str(o, "mobile").equals(u.mobile)) {
                        Map<String, Object> row = s.gson.fromJson(o, new TypeToken<LinkedHashMap<String, Object>>() {
                        }.getType());
                        row.remove("mobile");
                        list.add(row);
                    }
                }
            }
            return list;
        }
    }

    /** One page ({data: {total, data: [...]}}) of the user's rows. */
    private static Object pageOf(FakeServer s, FakeServer.Req req, String kind) {
        List<Map<String, Object>> list = state(s, req.user, kind);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (list) {
            for (Map<String, Object> row : list) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : row.entrySet()) {
                    Object v = e.getValue();
                    out.put(e.getKey(), v instanceof String && ((String) v).startsWith("/") ? s.base() + v : v);
                }
                if (kind.equals("comments")) {
                    out.put("head_img", req.user.head_img);
                    out.put("nickname", req.user.nickname);
                }
                rows.add(out);
            }
        }
        return FakeServer.ok(FakeServer.paged(rows, req));
    }

    /**
     * The ids of a type the user collected, newest first: /api/member/collect keeps them in the list
     * "collect_" + type.
     */
    static List<String> collected(FakeServer s, FakeServer.User u, String type) {
        List<String> ids = u.list("collect_" + type);
        List<String> out = new ArrayList<>();
        synchronized (ids) {
            for (int i = ids.size() - 1; i >= 0; i--) {
                out.add(ids.get(i));
            }
        }
        return out;
    }

    /** A collected item in the shape its list reads, from the seed table of its type. */
    private static Map<String, Object> collectRow(FakeServer s, String type, String id) {
        String[] tables = {"", "articles", "expert_videos", "", "expert_experts", "", "majors", "expert_products"};
        int t = FakeServer.number(type, 0);
        if (t <= 0 || t >= tables.length || tables[t].isEmpty()) {
            return null;
        }
        for (JsonObject o : s.rows(tables[t])) {
            if (!id.equals(FakeServer.str(o, t == 6 ? "zyid" : "id"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            if (t == 1) {
                row.put("title", FakeServer.str(o, "title"));
                row.put("info", FakeServer.str(o, "info"));
                row.put("source", FakeServer.str(o, "source"));
                row.put("praise_num", FakeServer.str(o, "praise_num"));
                row.put("news_url", s.base() + "/news/page?id=" + id);
                row.put("cover", s.base() + "/news/cover?id=" + id);
            } else if (t == 2) {
                row.put("title", FakeServer.str(o, "video_name"));
                row.put("cover", FakeServer.str(o, "video_cover"));
                row.put("create_time", FakeServer.str(o, "video_time"));
            } else if (t == 4) {
                row.put("member_id", FakeServer.str(o, "member_id"));
                row.put("head_img", FakeServer.str(o, "head_img"));
                row.put("expert_name", FakeServer.str(o, "expert_name"));
                row.put("expert_info", FakeServer.str(o, "expert_info"));
            } else if (t == 6) {
                row.put("zyid", id);
                row.put("title", FakeServer.str(o, "zyname"));
            } else {
                row.put("title", FakeServer.str(o, "title"));
                row.put("address", FakeServer.str(o, "address"));
                row.put("article_url", s.base() + "/h5/product");
            }
            return row;
        }
        return null;
    }

    /** Qiniu's etag of a small file: url-safe base64 of 0x16 and the SHA-1 of its bytes. */
    private static String etag(byte[] body) throws Exception {
        // This stub always hashes the whole body and prefixes 0x16, whereas Qiniu does that only
        // for files up to 4 MB; a larger file gets the SHA-1 of each 4 MB block's SHA-1s and the
        // prefix 0x96.
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(body);
        byte[] tagged = new byte[sha1.length + 1];
        tagged[0] = 0x16;
        System.arraycopy(sha1, 0, tagged, 1, sha1.length);
        return Base64.getUrlEncoder().encodeToString(tagged);
    }
}
