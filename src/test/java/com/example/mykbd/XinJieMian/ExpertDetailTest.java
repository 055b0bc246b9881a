/*
 * Robolectric tests cover the expert detail, replay, chat and notice screens against the server
 * that TestSupport starts. They check what each screen shows and, through direct Api calls, what
 * the server stored. collection and mine call Api with a user's token and poll through waitFor
 * until the callback fills an AtomicReference. page looks up a fragment's list inside the detail.
 * Several tests log in two users in turn: the first acts through Api and the second through the
 * screens, so the order of logins matters, since each login replaces the global token.
 */
package com.example.mykbd.XinJieMian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.MainActivity;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.XiaoXiTongZhiNewJieMian.XiaoXiTongZhiNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ChanPinNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ChanPinWeb;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.HuiFangNewFragment;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.Chat;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FakeServer;

@RunWith(RobolectricTestRunner.class)
public class ExpertDetailTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();


    /** The "collection" the server gives the user for an expert ("4") or a replay ("2"). */
    static String collection(FakeServer.User u, String type, String id) {
        AtomicReference<String> answer = new AtomicReference<>();
        // Any type other than "4" takes the replay path.
        if (type.equals("4")) {
            // On failure the callback stores the literal "failed", so the wait ends on either
            // outcome.
            Api.huoquzhuanjiaxiangqing(RuntimeEnvironment.getApplication(), u.token, id, answer::set, () -> answer.set("failed"));
        } else {
            Api.huoqushipinxiangqing(RuntimeEnvironment.getApplication(), u.token, id, answer::set, () -> answer.set("failed"));
        }
        TestSupport.waitFor("the state", () -> answer.get() != null);
        // Returns data.collection: "1" after a follow and "-1" after an unfollow, as the first
        // test expects.
        return JSONObject.parseObject(answer.get()).getJSONObject("data").getString("collection");
    }

    static String mine(FakeServer.User u, String path) {
        AtomicReference<String> answer = new AtomicReference<>();
        // Asks for page 0 with a limit of 10, sending the token as a Token header; path chooses
        // which of the user's lists is read.
        Api.huoqushuju(RuntimeEnvironment.getApplication(), 0, Collections.singletonMap("limit", "10"),
                Collections.singletonMap("Token", u.token), path, answer::set, () -> answer.set("failed"));
        TestSupport.waitFor(path, () -> answer.get() != null);
        // Returns the raw body, so callers check it with contains rather than parsing it.
        return answer.get();
    }

    /**
     * The first fragment of the kind that already has a view wins. The method returns null while
     * none has one, which is why waitFor conditions test for null before using the list.
     */
    static RecyclerView page(ZhuanJiaXiangQiangNew detail, Class<? extends Fragment> kind) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_part_classify);
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheExpertFollowFlipsAndItsTabsAndChatWork() {
        FakeServer.User u = TestSupport.login("13900000611");
        // The signature takes the form "sig-" plus the id, the same form the expert's IM login
        // below uses ("sig-4").
        Quanjubianliang.usersig = "sig-" + u.id;
        Quanjubianliang.IMdengluzhaungtai = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanJiaXiangQiangNew.class)
                .putExtra("uid", "4").putExtra("name", "陈志强");
        ZhuanJiaXiangQiangNew detail = Robolectric.buildActivity(ZhuanJiaXiangQiangNew.class, intent).setup().get();
        TestSupport.waitFor("the expert", () -> text(detail.getWindow().getDecorView(), R.id.name).equals("陈志强"));

        // The same button both follows and unfollows; the server state is polled after each click
        // because the click's request runs asynchronously.
        detail.findViewById(R.id.guanzhu2).performClick();
        TestSupport.waitFor("the follow", () -> collection(u, "4", "4").equals("1"));
        detail.findViewById(R.id.guanzhu2).performClick();
        TestSupport.waitFor("the unfollow", () -> collection(u, "4", "4").equals("-1"));

        // The replays page lists four replays without any tap, while the products page is awaited
        // only after changpinbuju is tapped.
        TestSupport.waitFor("the replays", () -> page(detail, HuiFangNewFragment.class) != null
                && page(detail, HuiFangNewFragment.class).getAdapter().getItemCount() == 4);
        detail.findViewById(R.id.changpinbuju).performClick();
        TestSupport.waitFor("the products", () -> page(detail, ChanPinNewFragment.class) != null
                && page(detail, ChanPinNewFragment.class).getAdapter().getItemCount() == 1);
        ExpertsTest.tap(page(detail, ChanPinNewFragment.class), 0);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChanPinWeb.class.getName(), web.getComponent().getClassName());
        // The product link must end with the product id and the user's token as tk; the assertion
        // message shows the url when it does not.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/h5/product?id=205&tk=" + u.token));

        // the message button opens the chat with the expert's IM user; a message reaches the hub and
        // the expert's answer shows in the conversation
        detail.findViewById(R.id.xiaoxibut).performClick();
        // The chat is read from the application's shadow, not the detail's, as that is where this
        // start is recorded.
        Intent chatIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Chat.class.getName(), chatIntent.getComponent().getClassName());
        Chat chat = Robolectric.buildActivity(Chat.class, chatIntent).setup().get();
        assertEquals("陈志强", text(chat.getWindow().getDecorView(), R.id.title));
        RecyclerView messages = chat.findViewById(R.id.xiaoxiliebiao);
        ((EditText) chat.findViewById(R.id.shurukuang)).setText("陈老师您好，想咨询志愿");
        chat.findViewById(R.id.fasongbut).performClick();
        // The sent message shows as the conversation's first row.
        TestSupport.waitFor("the message sent", () -> messages.getAdapter().getItemCount() == 1);

        V2TIMManager im = V2TIMManager.getInstance();
        // Logging IM in as expert "4" lets it send the reply; logging back in as the user lets the
        // open chat receive it as row 1.
        im.login("4", "sig-4", null);
        im.sendC2CTextMessage(u.id, "您好，请讲", null);
        im.login(u.id, "sig-" + u.id, null);
        TestSupport.waitFor("the answer", () -> messages.getAdapter().getItemCount() == 2);
        ExpertsTest.tap(messages, 1);
        assertEquals("您好，请讲", text(messages.findViewHolderForAdapterPosition(1).itemView, R.id.neirong));
    }

    @Test
    public void replayListsItsCommentsTakesLikesCommentsAndFavourite() {
        FakeServer.User u = TestSupport.login("13900000612");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuiFangBoFangNew.class).putExtra("uid", "102");
        HuiFangBoFangNew replay = Robolectric.buildActivity(HuiFangBoFangNew.class, intent).setup().get();
        RecyclerView comments = replay.findViewById(R.id.pinglunliebiao);
        TestSupport.waitFor("the replay", () -> text(replay.getWindow().getDecorView(), R.id.title).equals("平行志愿如何设置冲稳保梯度")
                && comments.getAdapter().getItemCount() == 1);
        assertEquals("张老师", text(replay.getWindow().getDecorView(), R.id.name));

        ExpertsTest.tap(comments, 0);
        // The like raises comment 0's count to "4", which the loop taps and rereads until it
        // shows.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dianzanicon).performClick();
        TestSupport.waitFor("the like", () -> {
            ExpertsTest.tap(comments, 0);
            return text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.dianzanshu).equals("4");
        });

        ((EditText) replay.findViewById(R.id.pinglunkuang)).setText("冲的学校建议三到五所");
        replay.findViewById(R.id.fasongbut).performClick();
        // The posted comment is listed first, at position 0, pushing the seeded comment to
        // position 1.
        TestSupport.waitFor("the comment", () -> comments.getAdapter().getItemCount() == 2);
        ExpertsTest.tap(comments, 0);
        assertEquals("冲的学校建议三到五所", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.neirong));

        // the comment and the viewing reach the user's lists of the Mine tab
        assertTrue(mine(u, "/api/member/comment_list").contains("冲的学校建议三到五所"));
        // history_list holds the replay's title, which shows that opening the replay recorded the
        // viewing.
        assertTrue(mine(u, "/api/member/history_list").contains("平行志愿如何设置冲稳保梯度"));

        replay.findViewById(R.id.shoucangbut).performClick();
        TestSupport.waitFor("the favourite", () -> text(replay.getWindow().getDecorView(), R.id.shoucangbut).equals("已收藏"));
        // After the favourite, the server reports collection "1" for replay 102.
        assertEquals("1", collection(u, "2", "102"));
    }

    @Test
    public void aCommentPostedBeforeTheNextPageIsNotListedTwice() {
        // another user fills the first page of replay 105's comments
        FakeServer.User other = TestSupport.login("13900000616");
        // Ten comments from the other user fill replay 105's first page of ten. Each one is
        // awaited so they are stored one by one.
        for (int i = 1; i <= 10; i++) {
            AtomicReference<String> answer = new AtomicReference<>();
            Api.fabiaopinglun(RuntimeEnvironment.getApplication(), other.token, "105", "第" + i + "条", answer::set, () -> answer.set("failed"));
            TestSupport.waitFor("the comment", () -> answer.get() != null);
        }

        // The second login replaces the global token, so the screen acts as the new user.
        TestSupport.login("13900000617");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuiFangBoFangNew.class).putExtra("uid", "105");
        HuiFangBoFangNew replay = Robolectric.buildActivity(HuiFangBoFangNew.class, intent).setup().get();
        RecyclerView comments = replay.findViewById(R.id.pinglunliebiao);
        TestSupport.waitFor("the first page", () -> comments.getAdapter().getItemCount() == 10);
        ((EditText) replay.findViewById(R.id.pinglunkuang)).setText("第二页还有吗");
        replay.findViewById(R.id.fasongbut).performClick();
        // The new comment joins the ten shown, making 11.
        TestSupport.waitFor("the comment", () -> comments.getAdapter().getItemCount() == 11);

        // Page two is asked for after the new comment was stored, yet the count staying at 11
        // shows that no row already listed is appended a second time.
        TestSupport.pull(replay.findViewById(R.id.refreshLayout), true);
        assertEquals(11, comments.getAdapter().getItemCount());
    }

    /** The notices as the Mine tab's message entry opens them. */
    static Intent fromMineTab() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // wodebut switches to the Mine tab, and idling lets its content attach before xiaoxibut is
        // looked up.
        m.findViewById(R.id.wodebut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        m.findViewById(R.id.xiaoxibut).performClick();
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(XiaoXiTongZhiNew.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void noticesListTheLikesOnMyCommentsAndVideos() {
        // another user likes the expert 张老师's comment 301
        FakeServer.User other = TestSupport.login("13900000613");
        AtomicReference<String> answer = new AtomicReference<>();
        Api.pinglundianzan(RuntimeEnvironment.getApplication(), other.token, "301", answer::set, () -> answer.set("failed"));
        TestSupport.waitFor("the like", () -> answer.get() != null);

        // The user logged in next owns comment 301, so the like shows among its notices.
        TestSupport.login("13800000001");
        XiaoXiTongZhiNew notices = Robolectric.buildActivity(XiaoXiTongZhiNew.class, fromMineTab()).setup().get();
        RecyclerView list = notices.findViewById(R.id.tongzhiliebiao);
        // The notices include at least four rows, the newest at position 0.
        TestSupport.waitFor("the notices", () -> list.getAdapter().getItemCount() >= 4);
        ExpertsTest.tap(list, 0);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("[" + other.nickname + "]点赞了我的评论", text(newest, R.id.namepinglun));
        assertEquals("有问题可以在评论区留言，我会逐条回复。", text(newest, R.id.dianzanneirong));
        // Tapping the newest notice starts a screen carrying the replay id 101 as uid.
        assertEquals("101", shadowOf(notices).getNextStartedActivity().getStringExtra("uid"));

        // a student's own notices hold none of these
        TestSupport.login("13900000614");
        XiaoXiTongZhiNew none = Robolectric.buildActivity(XiaoXiTongZhiNew.class, fromMineTab()).setup().get();
        // The only sign of an empty list checked here is the tishibuju hint becoming visible.
        TestSupport.waitFor("the empty hint", () -> none.findViewById(R.id.tishibuju).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anExpiredLoginOnTheDetailOpensDenglu2() {
        TestSupport.login("13900000615");
        Quanjubianliang.token = "expired";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanJiaXiangQiangNew.class)
                .putExtra("uid", "2").putExtra("name", "李明远");
        ZhuanJiaXiangQiangNew detail = Robolectric.buildActivity(ZhuanJiaXiangQiangNew.class, intent).setup().get();
        // peek leaves the intent in place, so the assertion below can take it with get.
        TestSupport.waitFor("Denglu2", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Denglu2.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailComesBackWithItsExpertsReplaysAfterARestart() {
        TestSupport.login("13900000612");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanJiaXiangQiangNew.class)
                .putExtra("uid", "4").putExtra("name", "陈志强");
        // the system re-creates the screen and its pages, as after a rotation
        ZhuanJiaXiangQiangNew detail = Robolectric.buildActivity(ZhuanJiaXiangQiangNew.class, intent).setup().recreate().get();
        TestSupport.waitFor("the replays", () -> page(detail, HuiFangNewFragment.class) != null
                && page(detail, HuiFangNewFragment.class).getAdapter().getItemCount() == 4);
    }
}
