/* Part of the server stand-in (see FakeServer): the paths of news flashes and the two searches. */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class FlashRoutes {
    static void register(FakeServer s) {
        s.secured("/api/flash/cate", req -> {
            List<Object> data = new ArrayList<>();
            for (JsonObject c : s.rows("flash_categories")) {
                data.add(c);
            }
            return FakeServer.ok(data);
        });
        // one category's flashes, newest first; a second-level id narrows them
        s.secured("/api/flash/list", req -> FakeServer.ok(FakeServer.page(flashes(s, f ->
                FakeServer.str(f, "cate_id").equals(req.p("cate_id"))
                        && (req.p("two_cate_id").isEmpty() || FakeServer.str(f, "two_cate_id").equals(req.p("two_cate_id")))), req)));
        // the flashes whose title or text holds the keyword (an empty keyword finds none)
        s.secured("/api/flash/search", req -> FakeServer.ok(FakeServer.page(flashes(s, f -> FakeServer.holds(f, req.p("keyword"), "title", "content")), req)));
        // search everything (type "1"): the flashes, then the articles, that hold the keyword
        s.secured("/api/search/search", req -> {
            if ("3".equals(req.p("type"))) {
                return UniversityRoutes.search(s, req);
            }
            if (!"1".equals(req.p("type"))) {
                return FakeServer.fail("400", "不支持的搜索类型");
            }
            String keyword = req.p("keyword");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> f : flashes(s, f -> FakeServer.holds(f, keyword, "title", "content"))) {
                f.put("kind", "快讯");
                all.add(f);
            }
            for (JsonObject a : s.rows("articles")) {
                if (FakeServer.holds(a, keyword, "title", "info")) {
                    Map<String, Object> m = ArticleRoutes.item(s, a);
                    m.put("content", FakeServer.str(a, "info"));
                    m.put("kind", "资讯");
                    all.add(m);
                }
            }
            return FakeServer.ok(FakeServer.page(all, req));
        });
        // the audio of a flash: a short tone
        s.open("/flash/audio", req -> new FakeServer.Raw("audio/wav", tone(FakeServer.number(req.p("id"), 1))));
    }

    /** The flashes that pass, newest first, as the lists read them. */
    private static List<Map<String, Object>> flashes(FakeServer s, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : s.rows("flash_items")) {
            if (keep.test(f)) {
                rows.add(f);
            }
        }
        rows.sort(Comparator.comparing((JsonObject f) -> FakeServer.str(f, "create_time")).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject f : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            FakeServer.copy(m, f, "id", "title", "content", "source", "create_time");
            m.put("audio_url", FakeServer.str(f, "audio").isEmpty() ? "" : s.base() + "/flash/audio?id=" + FakeServer.str(f, "id"));
            m.put("news_url", FakeServer.str(f, "article_id").isEmpty() ? "" : s.base() + "/news/page?id=" + FakeServer.str(f, "article_id"));
            out.add(m);
        }
        return out;
    }

    // one second of a sine tone, 8 kHz 8-bit mono WAV; the pitch follows the id
    private static byte[] tone(int id) {
        int rate = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + rate, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, rate, 4);
        for (int i = 0; i < rate; i++) {
            out.write(128 + (int) (60 * Math.sin(2 * Math.PI * (300 + 20 * id) * i / rate)));
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i));
        }
    }
}
