/*
 * Tests FanYeFragment, the article list, either inside MainActivity's zixunbut tab (tab) or alone
 * in a bare AppCompatActivity (start). These helpers set the host and fragment fields that the
 * tests read. The tests cover the first page and opening an article in NewsWebView, loading the
 * next page when the last row is shown, an answer arriving after the screen is destroyed, and an
 * expired token that starts Denglu2 for a result and then retries.
 */
package com.example.mykbd.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Api.Api;
import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.MainActivity;
import com.example.mykbd.Quanjubianliang;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.FakeServer;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();


    /**
     * Set by tab() or start() before any assertion uses it, so shadowOf(host) sees the intents the
     * fragment starts.
     */
    private AppCompatActivity host;
    private FanYeFragment fragment;

    /** MainActivity with its second tab (资讯) shown. */
    private RecyclerView tab() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.zixunbut).performClick();
        // The tab's fragment attaches after the click, so the list is waited for rather than read
        // at once.
        TestSupport.waitFor("the articles tab", () -> host.findViewById(R.id.recycler_view) != null);
        return host.findViewById(R.id.recycler_view);
    }

    private RecyclerView start() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The bare activity is given the app theme before the fragment is added, so the fragment's
        // views inflate under it.
        host.setTheme(R.style.AppTheme);
        fragment = new FanYeFragment();
        // commitNow attaches synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void firstPageShowsArticlesAndATapOpensTheArticle() {
        TestSupport.login("13911110501");
        RecyclerView rv = tab();
        TestSupport.waitFor("the first pages", () -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        // The default seed yields five articles on the first page.
        assertEquals(5, rv.getAdapter().getItemCount());
        TextView title = rv.getChildAt(0).findViewById(R.id.title);
        assertEquals("2026年高考志愿填报时间表公布，这些节点别错过", title.getText().toString());

        rv.getChildAt(0).findViewById(R.id.quantubuju).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsWebView.class.getName(), intent.getComponent().getClassName());
        // The article row starts NewsWebView with type "6" and a URL ending in the article's page
        // path with id 1.
        assertEquals("6", intent.getStringExtra("type"));
        String url = intent.getStringExtra("url");
        assertTrue(url, url.endsWith("/news/page?id=1"));

        NewsWebView reader = Robolectric.buildActivity(NewsWebView.class, intent).setup().get();
        WebView web = reader.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        reader.findViewById(R.id.fanhuibut).performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void theLastPageLoadsTheNext() {
        // The seed is shared by the running server; the articles array is deep-copied and put back
        // in finally, so later tests see the original data.
        FakeServer s = TestSupport.server();
        TestSupport.login("13911110502");
        JsonArray articles = s.seed.getAsJsonArray("articles");
        JsonArray saved = articles.deepCopy();
        try {
            // 60 pages of one article's kind each: 50 on page 1, 10 on page 2
            for (int i = 100; i < 255; i++) {
                JsonObject a = articles.get(i % 12).getAsJsonObject().deepCopy();
                a.addProperty("id", String.valueOf(i));
                articles.add(a);
            }
            RecyclerView rv = tab();
            TestSupport.waitFor("page 1", () -> rv.getAdapter().getItemCount() == 50);
            // A middle position does not trigger a load: the count stays at 50.
            rv.scrollToPosition(30);
            TestSupport.waitFor("a middle page", () -> rv.getChildCount() > 0);
            assertEquals(50, rv.getAdapter().getItemCount());
            rv.scrollToPosition(49);
            // Showing position 49, the last loaded row, requests page 2 and the count grows past
            // 50.
            TestSupport.waitFor("page 2", () -> rv.getAdapter().getItemCount() > 50);
            assertEquals(1, rv.getChildCount());
        } finally {
            s.seed.add("articles", saved);
        }
    }

    @Test
    public void anAnswerThatComesAfterTheScreenIsGoneIsDropped() throws Exception {
        TestSupport.login("13911110504");
        // The request the fragment makes at once is sent with an expired token.
        Quanjubianliang.token = "expired";
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().setTheme(R.style.AppTheme);
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FanYeFragment()).commitNow();
        // the answer has been handed to the main thread, which has not run it yet
        java.lang.reflect.Field client = Api.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            Thread.sleep(20);
        }
        // The screen is destroyed first, then the main looper runs whatever was posted; the test
        // passes if that raises nothing.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anExpiredLoginOpensDenglu2AndRetriesAfterIt() {
        TestSupport.login("13911110503");
        Quanjubianliang.token = "expired";
        RecyclerView rv = start();
        ShadowActivity shadow = shadowOf(host);
        // Waits for a startActivityForResult; peek leaves it queued for the next line.
        TestSupport.waitFor("the re-login", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(Denglu2.class.getName(), asked.intent.getComponent().getClassName());
        // Nothing is shown while the login is pending.
        assertEquals(0, rv.getAdapter().getItemCount());

        // A fresh login replaces the expired token, so the retry that follows RESULT_OK loads the
        // five articles.
        TestSupport.login("13911110503");
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor("the retried pages", () -> rv.getAdapter().getItemCount() == 5);
    }
}
