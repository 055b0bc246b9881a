/* Part of the server stand-in (see FakeServer): the paths of the major tools and the personality test. */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MajorRoutes {
    static void register(FakeServer s) {
        // the test's questions of a grade, each with its answers and their letter codes
        s.open("/api/evaluation/questions", req -> {
            List<JsonObject> subject = new ArrayList<>();
            for (JsonObject q : s.rows("majors_questions")) {
                if (FakeServer.str(q, "grade").equals(req.p("grade"))) {
                    subject.add(q);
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
}
