/* Part of the server stand-in (see FakeServer): the paths of the older screens. */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class OldRoutes {
    // GB2312 orders its first-level characters by pinyin: the code where each initial starts
    private static final int[] STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324,
            49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    static void register(FakeServer s) {
        // the experts grouped under the pinyin initial of their names, A to Z
        s.open("/api/expert/letter_list", req -> {
            Map<String, List<Map<String, Object>>> groups = new TreeMap<>();
            for (JsonObject e : s.rows("expert_experts")) {
                Map<String, Object> info = new LinkedHashMap<>();
                FakeServer.copy(info, e, "expert_name", "head_img", "id", "expert_info");
                info.put("user_id", FakeServer.str(e, "member_id"));
                groups.computeIfAbsent(initial(FakeServer.str(e, "expert_name")), k -> new ArrayList<>()).add(info);
            }
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("expert_first", g.getKey());
                m.put("info", g.getValue());
                data.add(m);
            }
            return FakeServer.ok(data);
        });
        // the older data centre: the expert's own figures from the data centre's rows (registration,
        // lives and their viewers, pushes and their clicks), the replays and the video data's totals
        s.secured("/api/expert/data_index", req -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> totals = (Map<String, Object>) data(s, "/api/expert/video_data", req).get("video");
            List<JsonObject> expert = DataCentreRoutes.mine(s, "dc_experts", req);
            List<JsonObject> lives = DataCentreRoutes.mine(s, "dc_lives", req);
            List<JsonObject> pushes = DataCentreRoutes.mine(s, "dc_pushes", req);
            String pushNum = String.valueOf(pushes.size());
            Map<String, Object> up = new LinkedHashMap<>();
            up.put("head_img", req.user.head_img);
            up.put("nickname", req.user.nickname);
            up.put("create_time", expert.isEmpty() ? "" : FakeServer.str(expert.get(0), "create_time"));
            up.put("article_num", totals.get("video_num"));
            up.put("push_num", pushNum);
            up.put("live_num", String.valueOf(lives.size()));
            Map<String, Object> zhibo = new LinkedHashMap<>();
            zhibo.put("live_num", String.valueOf(lives.size()));
            zhibo.put("live_member_num", String.valueOf(lives.stream().mapToInt(l -> DataCentreRoutes.viewersOf(s, FakeServer.str(l, "id")).size()).sum()));
            zhibo.put("live_back_num", String.valueOf(DataCentreRoutes.mine(s, "expert_videos", req).size()));
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("push_num", pushNum);
            banner.put("click_num", String.valueOf(s.rows("dc_push_clicks").stream().filter(c -> DataCentreRoutes.has(pushes, FakeServer.str(c, "push_id"))).count()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("up", up);
            data.put("video", totals);
            data.put("live", zhibo);
            data.put("banner", banner);
            return FakeServer.ok(data);
        });
        // the older video page: the most watched videos and the users who watched
        s.secured("/api/expert/video_more", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("service_video", data(s, "/api/expert/video_data", req).get("service_video"));
            data.put("member", data(s, "/api/expert/video_member", req).get("data"));
            return FakeServer.ok(data);
        });
    }

    /** The "data" of another path's answer to this request. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(FakeServer s, String path, FakeServer.Req req) throws Exception {
        return (Map<String, Object>) ((Map<String, Object>) s.securedPath(path).handle(req)).get("data");
    }

    static String initial(String name) {
        if (name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        byte[] b = name.substring(0, 1).getBytes(Charset.forName("GB2312"));
        int code = b.length < 2 ? 0 : ((b[0] & 0xff) << 8) | (b[1] & 0xff);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) {
                return LETTERS.substring(i, i + 1);
            }
        }
        return "#";
    }
}
