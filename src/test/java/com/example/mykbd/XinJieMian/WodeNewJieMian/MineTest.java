/*
 * Checks the Mine tab entries that start separate screens: version update, favourites, follows,
 * comments, likes, history, about and the agreements. fromTab() builds MainActivity, opens the
 * tab, clicks one entry and builds whichever activity the started Intent names, typed as the
 * caller declares. row() and open() wait for a list row and return its view or the Intent its
 * click starts. collect() calls Api.shoucang directly, the way a detail screen does, so a list has
 * a known item before it is opened.
 */
package com.example.mykbd.XinJieMian.WodeNewJieMian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Home.C.YinSiFuWuWebView;
import com.example.mykbd.Mine.C.Guanyuwomen;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.example.mykbd.News.NewsWebView;
import com.example.mykbd.XinJieMian.WodeNewJieMian.BanBenGengXin.BanBenGengXin;
import com.example.mykbd.XinJieMian.WodeNewJieMian.LiuLanLiShiNew.LiuLanLiShiNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeDianZan.WoDeDianZanNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WoDeGuanZhu.WoDeGuanZhuNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodeShouCangNew.WodeShouCangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.IM.Chat;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ZhuanJiaXiangQiangNew;
import com.example.mykbd.Api.Api;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.example.mykbd.XinJieMian.WodeNewJieMian.WodePingLunNew.WodePingLunNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.HuiFangBoFangNew.HuiFangBoFangNew;
import com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian.ZhuanJiaXiangQiangNewJieMian.ChanPinWeb;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();


    /**
     * Waits twice. The adapter must first hold row i; then, after scrolling, the row needs a view
     * holder, because scrollToPosition takes effect only at the next layout.
     */
    static View row(RecyclerView list, int i) {
        TestSupport.waitFor("row " + i, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        TestSupport.waitFor("row " + i + " shown", () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens tab 4 of MainActivity, taps the entry and returns the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T fromTab(int entry) {
        // The unchecked cast assumes the caller's declared type matches the class in the Intent. A
        // mismatch fails with ClassCastException at the call site.
        com.example.mykbd.MainActivity main = Robolectric.buildActivity(com.example.mykbd.MainActivity.class).setup().get();
        main.findViewById(R.id.wodebut).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        try {
            // Loads the class named in the Intent's component, so any screen the entry starts can
            // be built with that Intent's extras.
            Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so a missing class fails the test, and callers need
            // not declare a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps a row of the list screen and returns the screen it starts. */
    static Intent open(Activity screen, int i) {
        // Works only for screens whose list has the id recyclerView.
        row(screen.findViewById(R.id.recyclerView), i).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theUpdateScreenFindsTheNewerVersionAndDownloadsIt() throws Exception {
        TestSupport.login("13900007001");
        BanBenGengXin screen = fromTab(R.id.jianchagengxinbut);
        screen.findViewById(R.id.jianchabut).performClick();
        TextView banbenhao = screen.findViewById(R.id.banbenhao);
        // The version text changes to the new-version message once the check answers. The download
        // then starts with no further click.
        TestSupport.waitFor("the version check", () -> banbenhao.getText().toString().equals("有新版本可更新"));
        // The APK is expected in the external cache, named after the newer version.
        File apk = new File(screen.getExternalCacheDir(), "1.0.1.apk");
        TestSupport.waitFor("the download", () -> {
            // The download counts as finished only when the file opens as a zip with a version.txt
            // entry. A missing or partial file throws, the lambda returns false, and the wait
            // keeps polling.
            try (ZipFile zip = new ZipFile(apk)) {
                return zip.getEntry("version.txt") != null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Follows or collects one item as the detail screens do. */
    static void collect(String type, String id) {
        // The answer is set from a callback and read from the wait's lambda, so it needs an
        // effectively final holder.
        AtomicReference<String> answer = new AtomicReference<>();
        // The failure callback stores a marker string, so the wait still ends and the assertion
        // below fails with that text.
        Api.shoucang(RuntimeEnvironment.getApplication(), Quanjubianliang.token, type, id, answer::set, () -> answer.set("failed"));
        TestSupport.waitFor("the collect answer", () -> answer.get() != null);
        // Success means the body contains the quoted code 200. On failure the body becomes the
        // assertion message.
        assertTrue(answer.get(), answer.get().contains("\"200\""));
    }

    @Test
    public void eachFavouritesTabListsTheUsersItemsOfItsType() {
        TestSupport.login("13800000001");
        WodeShouCangNew screen = fromTab(R.id.wodeshoucangbut);
        // Collects university 10001 with type 3, which gives the university tab its single row.
        collect("3", "10001");
        int[] tabs = {R.id.wenzhangbut, R.id.chanpinbut, R.id.shipinbut, R.id.daxuebut};
        int[] lists = {R.id.wenzhangrecyclerView, R.id.chanpinrecyclerView, R.id.shipinrecyclerView, R.id.daxuerecyclerView};
        Class<?>[] opens = {NewsWebView.class, ChanPinWeb.class, HuiFangBoFangNew.class, DaxuexiangqingActivity.class};
        // Expected endings of the first row's extra on each tab: the article id, the product URL
        // carrying the login token, the video uid and the university id.
        String[] firsts = {"1", "/h5/product?id=201&tk=" + Quanjubianliang.token, "101", "10001"};
        int[] counts = {2, 2, 2, 1};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            // Idles so the tab switch and the page's load run before its list is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView list = screen.findViewById(lists[i]);
            row(list, 0).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            // Each target reads a different extra: url for products, id for articles, uid for
            // videos and cid for universities.
            String first = i == 1 ? next.getStringExtra("url") : next.getStringExtra(i == 0 ? "id" : i == 2 ? "uid" : "cid");
            assertTrue(first, first.endsWith(firsts[i]));
            assertEquals(counts[i], list.getAdapter().getItemCount());
        }
    }

    @Test
    public void followsListTheExpertsFollowedNewestFirstWithTheirChat() {
        TestSupport.login("13800000001");
        // Follows expert 3 before the screen opens, so it appears among the three followed rows
        // and comes first.
        collect("4", "3");
        WoDeGuanZhuNew screen = fromTab(R.id.wodeguanzhubut);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The chat button inside the row, not the row itself, starts Chat. Its ChatInfo id is the
        // followed expert's id.
        row(list, 0).findViewById(R.id.liaotianbut).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        // Row 1 is a different expert, whose detail screen gets uid 2.
        Intent expert = open(screen, 1);
        assertEquals(ZhuanJiaXiangQiangNew.class.getName(), expert.getComponent().getClassName());
        assertEquals("2", expert.getStringExtra("uid"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void commentsLikesAndHistoryListTheUsersOwnAndOpenThem() {
        TestSupport.login("13800000001");
        // fromTab is typed as Activity here, so the instanceof check confirms which screen the
        // entry started.
        Activity pinglun = fromTab(R.id.wodepinglunbut);
        assertTrue(pinglun instanceof WodePingLunNew);
        Intent article = open(pinglun, 0);
        assertEquals(NewsWebView.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").endsWith("/news/page?id=1"));
        // Row 1 of the comments belongs to a video, so it opens the replay screen.
        assertEquals(HuiFangBoFangNew.class.getName(), open(pinglun, 1).getComponent().getClassName());
        assertEquals(2, ((RecyclerView) pinglun.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Activity dianzan = fromTab(R.id.wodedianzanbut);
        assertTrue(dianzan instanceof WoDeDianZanNew);
        assertEquals(NewsWebView.class.getName(), open(dianzan, 0).getComponent().getClassName());
        // Row 2 of the likes is video 101.
        assertEquals("101", open(dianzan, 2).getStringExtra("uid"));
        assertEquals(3, ((RecyclerView) dianzan.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Activity lishi = fromTab(R.id.liulanlishibut);
        assertTrue(lishi instanceof LiuLanLiShiNew);
        Intent product = open(lishi, 2);
        assertEquals(ChanPinWeb.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getStringExtra("url").endsWith("/h5/product?id=201&tk=" + Quanjubianliang.token));

        // another user has none of them
        TestSupport.login("13900007003");
        // An account with no history. The list gets an adapter once the empty answer arrives, and
        // the idle lets any pending update run before the count is checked as zero.
        Activity empty = fromTab(R.id.liulanlishibut);
        RecyclerView list = empty.findViewById(R.id.recyclerView);
        TestSupport.waitFor("the empty answer", () -> list.getAdapter() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aboutUsAndTheAgreementsComeFromTheServer() {
        TestSupport.login("13900007004");
        Guanyuwomen about = fromTab(R.id.guanyuwomenbut);
        TextView dianhua = about.findViewById(R.id.dianhua);
        // The about page is filled from the settings answer, so the phone text appearing shows it
        // has loaded.
        TestSupport.waitFor("the settings", () -> dianhua.getText().toString().equals("400-600-2026"));
        assertTrue(((TextView) about.findViewById(R.id.jieshao)).getText().toString().startsWith("高考志愿是"));

        YinSiFuWuWebView page = fromTab(R.id.yinsizhengcebut);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.biaoti)).getText().toString());
        // The agreement page loads a server URL whose query carries the page title.
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/mine/agreement?title="));
    }

    @Test
    public void theFavouritesSurviveARestart() {
        TestSupport.login("13800000001");
        // the system re-creates the screen and its pages, as after a rotation
        WodeShouCangNew screen = Robolectric.buildActivity(WodeShouCangNew.class).setup().recreate().get();
        RecyclerView list = screen.findViewById(R.id.wenzhangrecyclerView);
        TestSupport.waitFor("the articles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anOfflinePullOnEachFavouritesTabIsPutAway() {
        TestSupport.login("13800000001");
        WodeShouCangNew screen = fromTab(R.id.wodeshoucangbut);
        int[] tabs = {R.id.wenzhangbut, R.id.chanpinbut, R.id.shipinbut, R.id.daxuebut};
        int[] layouts = {R.id.wenzhangrefreshLayout, R.id.chanpinrefreshLayout, R.id.shipinrefreshLayout, R.id.daxuerefreshLayout};
        // With the network set to null before any pull, every tab must take both pulls without
        // throwing; the test has no other assertion.
        TestSupport.network(null);
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            TestSupport.pull(screen.findViewById(layouts[i]), false);
            TestSupport.pull(screen.findViewById(layouts[i]), true);
        }
    }
}
