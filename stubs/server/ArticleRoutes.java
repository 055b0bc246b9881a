/* Part of the server stand-in (see FakeServer): the paths of the articles tab and the article pages. */
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class ArticleRoutes {
    /** The flip pages in turn hold 1, 3 and 4 articles (types "1", "2", "3"). */
    private static final int[] SIZES = {1, 3, 4};

    static void register(FakeServer s) {
        // the articles grouped into flip pages; page and limit count flip pages
        s.secured("/api/news/flip", req -> {
            List<JsonObject> articles = s.rows("articles");
            List<Map<String, Object>> pages = new ArrayList<>();
            for (int i = 0, t = 0; i < articles.size(); t = (t + 1) % SIZES.length) {
                int type = t;
                while (i + SIZES[type] > articles.size()) {
                    type--;
                }
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonObject a : articles.subList(i, i + SIZES[type])) {
                    items.add(item(s, a));
                }
                i += SIZES[type];
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("type", String.valueOf(type + 1));
                page.put("new_id", items);
                pages.add(page);
            }
            return FakeServer.ok(FakeServer.page(pages, req));
        });
        // the article page that news_url names, e.g. /news/page?id=3, and its cover
        s.open("/news/page", req -> {
            for (JsonObject a : s.rows("articles")) {
                if (FakeServer.str(a, "id").equals(req.p("id"))) {
                    return new FakeServer.Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>"
                            + FakeServer.str(a, "title") + "</title></head><body><h2>" + FakeServer.str(a, "title") + "</h2><p>"
                            + FakeServer.str(a, "source") + "</p><p>" + FakeServer.str(a, "content") + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
            return null;
        });
        s.open("/news/cover", req -> new FakeServer.Raw("image/png", cover(req.p("id"))));
        // the seed's other pictures (logos, avatars, video and live covers, banners) drawn the same way
        s.open("/picture", req -> new FakeServer.Raw("image/png", cover(req.p("id"))));
    }

    /** An article as the lists read it. */
    static Map<String, Object> item(FakeServer s, JsonObject a) {
        String id = FakeServer.str(a, "id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("news_url", s.base() + "/news/page?id=" + id);
        m.put("cover", s.base() + "/news/cover?id=" + id);
        FakeServer.copy(m, a, "title", "source", "praise_num", "info", "label");
        return m;
    }

    // a plain one-colour picture, its colour taken from the id: a golden-ratio step of hue sets nearby
    // ids apart, and odd ids are darker than even ones
    private static byte[] cover(String id) throws java.io.IOException {
        BufferedImage image = new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB);
        int n = FakeServer.number(id, 0);
        int rgb = Color.HSBtoRGB(n * 0.618034f, 0.35f, n % 2 == 0 ? 0.8f : 0.65f);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 20; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
