/* Part of the server stand-in (see FakeServer): SMS code, login and the IM user signature. */
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

class StartRoutes {
    private static final Random random = new Random();

    static void register(FakeServer s) {
        // the code is printed to the log instead of sent by SMS
        s.open("/api/login/send_code", req -> {
            String mobile = req.p("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return FakeServer.fail("400", "手机号格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            System.out.println("FakeServer: SMS code for " + mobile + " is " + code);
            return FakeServer.ok(new LinkedHashMap<>());
        });
        s.open("/api/login/login", req -> {
            String mobile = req.p("mobile");
            String code = s.smsCodes.get(mobile);
            if (code == null || !code.equals(req.p("code"))) {
                return FakeServer.fail("400", "验证码错误");
            }
            s.smsCodes.remove(mobile);
            FakeServer.User u = s.userFor(mobile);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", s.issueToken(u));
            data.put("account", u.mobile);
            data.put("head_img", u.head_img);
            data.put("nickname", u.nickname);
            data.put("service", u.service);
            data.put("expert", u.expert);
            data.put("user_id", u.user_id);
            data.put("id", u.id);
            return FakeServer.ok(data);
        });
        // the IM signature: the IM stand-in accepts any non-empty signature of its user
        s.secured("/api/live/user_sig", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userSig", "sig-" + req.user.id + "-" + Integer.toHexString(req.user.token.hashCode()));
            return FakeServer.ok(data);
        });
    }
}
