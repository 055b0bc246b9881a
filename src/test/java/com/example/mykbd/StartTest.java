/*
 * Covers the app start: QidongTu sending the user to login or to the four-tab MainActivity,
 * SMS-code login, a saved login, re-login through Denglu2 after an expired token, the error toast
 * for a non-JSON answer, and a tapped push opening a chat. start builds QidongTu, checks that it
 * finished, and builds whatever activity it started. saveLogin writes the SharedPreferences "data"
 * keys that a saved login is read from. logInWithForm fills either login screen using the code
 * FakeServer recorded for the number. shown returns the one visible tab fragment.
 */
package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Home.C.KuaiXunWanZhengFragment;
import com.example.mykbd.News.FanYeFragment;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.Chat;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.FakeServer;

/** The start: splash, login, re-login and the four-tab shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    /** Fills the phone + SMS code form of Denglu or Denglu2 with the code the stand-in issued and logs in. */
    static void logInWithForm(Activity a, String mobile) {
        // smsCodes in the server maps each mobile number to the code it issued; the form is filled
        // from it.
        FakeServer s = TestSupport.server();
        ((EditText) a.findViewById(R.id.shurushoujihao)).setText(mobile);
        // The login button must already be enabled once a phone number is typed, before any code
        // is entered.
        assertTrue(a.findViewById(R.id.denglubut).isEnabled());
        a.findViewById(R.id.huoquyanzhengma).performClick();
        // Once the server holds a code for this number, the request has arrived and the button
        // shows its countdown.
        TestSupport.waitFor("the SMS code", () -> s.smsCodes.containsKey(mobile));
        assertTrue(((TextView) a.findViewById(R.id.huoquyanzhengma)).getText().toString().endsWith("秒后重新获取"));
        ((EditText) a.findViewById(R.id.shuruyanzhengma)).setText(s.smsCodes.get(mobile));
        a.findViewById(R.id.denglubut).performClick();
    }

    /** Saves a login in SharedPreferences "data" as Denglu does (the token as given). */
    static void saveLogin(FakeServer.User u, String token) {
        // commit() writes synchronously, so the keys are on disk before QidongTu is built and
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString("zhuangtai", "1").putString("token", token).putString("account", u.mobile)
                .putString("head_img", u.head_img).putString("nickname", u.nickname).putString("service", u.service)
                .putString("expert", u.expert).putString("user_id", u.user_id).putString("id", u.id).commit();
    }

    /** Starts QidongTu (with the intent's extras) and the screen it opens. */
    static Activity start(Intent intent) {
        Activity q = Robolectric.buildActivity(QidongTu.class, intent).setup().get();
        Intent next = shadowOf(q).getNextStartedActivity();
        // QidongTu must finish as it hands over; only then is the started intent used.
        assertTrue(q.isFinishing());
        try {
            // The target is only known at run time (Denglu or MainActivity), so its class is
            // loaded by name from the intent.
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so callers need no checked exception and the test
            // fails.
            throw new AssertionError(e);
        }
    }

    static Fragment shown(MainActivity m) {
        // Idling the main looper runs pending fragment transactions before their hidden state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // Fails as soon as a second visible fragment is found; returns null if no fragment
                // is visible.
                assertEquals("one tab shows", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void freshStartLogsInWithTheSmsCodeAndShowsTheFlashTab() {
        FakeServer s = TestSupport.server();
        // With no saved login, QidongTu opens Denglu.
        Activity denglu = start(null);
        assertTrue(denglu instanceof Denglu);
        // With an empty phone field the click only shows the toast checked next.
        denglu.findViewById(R.id.denglubut).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        logInWithForm(denglu, "13700000001");
        TestSupport.waitFor("MainActivity", denglu::isFinishing);
        Intent next = shadowOf(denglu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FakeServer.User u = s.usersByMobile.get("13700000001");
        // A successful login sets the global token, logs the user id into the IM SDK and stores
        // zhuangtai "1".
        assertEquals(u.token, Quanjubianliang.token);
        assertEquals(u.id, V2TIMManager.getInstance().getLoginUser());
        assertEquals("1", denglu.getSharedPreferences("data", Context.MODE_PRIVATE).getString("zhuangtai", ""));

        // MainActivity is built from the same intent Denglu started it with.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(m) instanceof KuaiXunWanZhengFragment);
    }

    @Test
    public void savedLoginGoesStraightToTheShellWhoseTabsSwitch() {
        FakeServer.User u = TestSupport.login("13700000002");
        saveLogin(u, u.token);
        // Clearing the global token makes the next assertion prove that the start read it back
        // from preferences.
        Quanjubianliang.token = "";
        MainActivity m = (MainActivity) start(null);
        assertEquals(u.token, Quanjubianliang.token);
        assertTrue(shown(m) instanceof KuaiXunWanZhengFragment);

        // Each pair is a tab button and its label. The order ends on kuaixun, so the loop also
        // returns to the first tab. Each selected label must turn #2960F7.
        int[][] tabs = {{R.id.zixunbut, R.id.zixuntext}, {R.id.zhuanjiabut, R.id.zhuanjiatext},
                {R.id.wodebut, R.id.wodetext}, {R.id.kuaixunbut, R.id.shouyetext}};
        Class<?>[] fragments = {FanYeFragment.class, ZhuanJiaNewFragment.class, WodeNewFragment.class, KuaiXunWanZhengFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            m.findViewById(tabs[i][0]).performClick();
            assertEquals(fragments[i], shown(m).getClass());
            assertEquals(Color.parseColor("#2960F7"), ((TextView) m.findViewById(tabs[i][1])).getCurrentTextColor());
        }
        // the first back press only warns (the second ends the process)
        assertTrue(m.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
    }

    @Test
    public void expiredTokenOpensDenglu2AndTheUserSigIsFetchedAgain() {
        FakeServer.User u = TestSupport.login("13700000003");
        // The saved token "expired" is not this user's token, which is what sends MainActivity to
        // Denglu2.
        saveLogin(u, "expired");
        // Reset so the wait below sees the flag set again by this start.
        Quanjubianliang.IMdengluzhaungtai = false;
        MainActivity m = (MainActivity) start(null);
        // peek leaves the request in place; the get on the next line then takes it.
        TestSupport.waitFor("Denglu2", () -> shadowOf(m).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forResult = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(Denglu2.class.getName(), forResult.intent.getComponent().getClassName());

        Denglu2 d = Robolectric.buildActivity(Denglu2.class, forResult.intent).setup().get();
        logInWithForm(d, "13700000003");
        TestSupport.waitFor("the new login", d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("1", d.getSharedPreferences("data", Context.MODE_PRIVATE).getString("zhuangtai", ""));

        // The OK result is delivered by hand, with no data, to the intent MainActivity started for
        // a result.
        shadowOf(m).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor("IM login", () -> Quanjubianliang.IMdengluzhaungtai);
        assertEquals(u.id, V2TIMManager.getInstance().getLoginUser());
        // A usersig was fetched again after the re-login.
        assertFalse(Quanjubianliang.usersig.isEmpty());
    }

    @Test
    public void aUserSigAnswerThatIsNoJsonShowsTheErrorToast() {
        FakeServer.User u = TestSupport.login("13700000005");
        saveLogin(u, u.token);
        // every path answers the stand-in's plain-text 404 page
        Api.BASE_URL = TestSupport.server().base() + "/gone";
        try {
            MainActivity m = (MainActivity) start(null);
            TestSupport.waitFor("the error toast", () -> "请求数据异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            // The error only shows a toast; MainActivity stays open.
            assertFalse(m.isFinishing());
        } finally {
            // Runs even when an assertion above fails, so the server is asked for again after the
            // base URL was changed.
            TestSupport.server();
        }
    }

    @Test
    public void tappedPushOpensQidongTuAndThenTheChatWithItsSender() {
        FakeServer.User u = TestSupport.login("13700000004");
        saveLogin(u, u.token);
        MiPushMessage msg = new MiPushMessage();
        // The sender and nickname in this ext JSON are what the chat intent must carry later as
        // its id and name.
        msg.setExtra(Collections.singletonMap("ext", "{\"entity\":{\"action\":1,\"chatType\":1,\"sender\":\"1001\",\"nickname\":\"张老师\"}}"));
        // The broadcast is limited to the app's own package and marked as a clicked event carrying
        // the message.
        Intent push = new Intent(PushMessageReceiver.RECEIVE_MESSAGE).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("event", PushMessageReceiver.EVENT_CLICKED).putExtra("message", msg);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling runs the receiver, which starts QidongTu from the application context.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QidongTu.class.getName(), opened.getComponent().getClassName());

        // QidongTu gets the push intent, so its extras reach MainActivity.
        MainActivity m = (MainActivity) start(opened);
        // The chat is started from the application context, so it is read from the application's
        // shadow and not MainActivity's.
        TestSupport.waitFor("the chat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("1001", info.getId());
        assertEquals("张老师", info.getChatName());
    }
}
