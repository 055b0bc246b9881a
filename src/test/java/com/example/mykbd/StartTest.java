package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.example.mykbd.DengluYuZhuce.Denglu2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FakeServer;

/** The start: splash, login, re-login and the four-tab shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Fills the phone + SMS code form of Denglu or Denglu2 with the code the stand-in issued and logs in. */
    static void logInWithForm(Activity a, String mobile) {
        FakeServer s = TestSupport.server();
        ((EditText) a.findViewById(R.id.shurushoujihao)).setText(mobile);
        assertTrue(a.findViewById(R.id.denglubut).isEnabled());
        a.findViewById(R.id.huoquyanzhengma).performClick();
        TestSupport.waitFor("the SMS code", () -> s.smsCodes.containsKey(mobile));
        ((EditText) a.findViewById(R.id.shuruyanzhengma)).setText(s.smsCodes.get(mobile));
        a.findViewById(R.id.denglubut).performClick();
    }

    @Test
    public void denglu2StoresTheNewLoginAndReturnsOk() {
        FakeServer s = TestSupport.server();
        Denglu2 a = Robolectric.buildActivity(Denglu2.class).setup().get();
        logInWithForm(a, "13700000003");
        TestSupport.waitFor("the login", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        FakeServer.User u = s.usersByMobile.get("13700000003");
        assertEquals(u.token, Quanjubianliang.token);
        assertEquals(u.id, Quanjubianliang.id);
        assertEquals("1", a.getSharedPreferences("data", Context.MODE_PRIVATE).getString("zhuangtai", ""));
    }
}
