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
                for (String k : new String[] {"expert_name", "head_img", "id", "expert_info"}) {
                    info.put(k, FakeServer.str(e, k));
                }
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
