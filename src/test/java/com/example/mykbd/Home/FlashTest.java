/*
 * Robolectric tests of the 快讯 tab that MainActivity opens on, and of the two search screens
 * reached from it. They cover the category tabs and paged flash lists, narrowing by a second-level
 * category, keyword search with a button and with the Enter key, audio play and pause on a flash
 * row, a new search after loading more, and re-creation. Titles are read from laid-out rows, and
 * the tests wait in TestSupport.waitFor until the server's answers have been bound.
 */
package com.example.mykbd.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Home.C.KuaixunSouSuo;
import com.example.mykbd.Home.C.Quanbusousuo;
import com.example.mykbd.MainActivity;
import com.example.mykbd.R;
import com.example.mykbd.TestSupport;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FlashTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = com.example.mykbd.TestSupport.settle();


    /**
     * Reads only rows that are laid out, not every adapter item, and ends each title with '|'; for
     * example, two rows give "A|B|".
     */
    private static String titles(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.append(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText()).append('|');
        }
        return out.toString();
    }

    /** MainActivity opens on its first tab, 快讯. */
    private AppCompatActivity tab() {
        // setup() runs the activity through create, start and resume, so its first requests are
        // already sent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theTabShowsCategoriesAndTheirFlashesPageByPage() {
        TestSupport.login("13911110401");
        AppCompatActivity host = tab();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        ViewPager pager = host.findViewById(R.id.viewPager);
        // The server gives three categories, and the second one is 院校.
        TestSupport.waitFor("the categories", () -> tabs.getTabCount() == 3);
        assertEquals("院校", tabs.getTabAt(1).getText().toString());
        RecyclerView first = pager.getChildAt(0).findViewById(R.id.recyclerView);
        // The first page holds ten flashes; more come only from load-more.
        TestSupport.waitFor("the first flashes", () -> first.getAdapter() != null && first.getAdapter().getItemCount() == 10);
        TestSupport.waitFor("the rows", () -> first.getChildCount() > 0);
        assertEquals("教育部部署2026年普通高校招生工作", ((TextView) first.getChildAt(0).findViewById(R.id.title)).getText().toString());

        ((SmartRefreshLayout) pager.getChildAt(0).findViewById(R.id.refreshLayout)).autoLoadMore(0);
        // Each poll advances the main looper by 100 ms so the refresh layout's delayed load-more
        // work runs; the second page adds two flashes, for 12 in all.
        TestSupport.waitFor("page 2", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return first.getAdapter().getItemCount() == 12;
        });

        tabs.getTabAt(1).select();
        // Waits for both the selection and the second page's view, because the pager builds that
        // page only around the switch.
        TestSupport.waitFor("the second page", () -> pager.getCurrentItem() == 1 && pager.getChildCount() > 1);
        View page = pager.getChildAt(1);
        RecyclerView second = page.findViewById(R.id.recyclerView);
        TestSupport.waitFor("its flashes", () -> second.getAdapter() != null && second.getAdapter().getItemCount() == 5
                && second.getChildCount() > 1);
        // The first two titles take 28 characters: 14 characters plus '|' is 15, and 12 plus '|'
        // is 13, so later rows are ignored.
        assertEquals("清华大学公布今年本科招生计划|北京大学新增两个本科专业|", titles(second).substring(0, 28));

        // a second-level category narrows the page to its own flashes
        RecyclerView chips = page.findViewById(R.id.erjifenleirecyclerView);
        // The chip at index 1 is the first real second-level category; the tap narrows the list
        // from five flashes to two.
        chips.getChildAt(1).performClick();
        TestSupport.waitFor("the narrowed flashes", () -> second.getAdapter().getItemCount() == 2 && second.getChildCount() == 2);
        assertEquals("浙江大学发布2026年招生章程|复旦大学招生章程：实行大类招生|", titles(second));
    }

    @Test
    public void bothSearchesAreReachedFromTheTabAndFindWhatHoldsTheKeyword() {
        TestSupport.login("13911110402");
        AppCompatActivity host = tab();
        // The search box on the tab only opens the flash search; it takes no input there.
        host.findViewById(R.id.shurukuang).performClick();
        Intent flash = shadowOf(host).getNextStartedActivity();
        assertEquals(KuaixunSouSuo.class.getName(), flash.getComponent().getClassName());
        host.findViewById(R.id.quanbusousuobut).performClick();
        Intent all = shadowOf(host).getNextStartedActivity();
        assertEquals(Quanbusousuo.class.getName(), all.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(KuaixunSouSuo.class, flash).setup().get();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        ((EditText) search.findViewById(R.id.shurukuang)).setText("招生章程");
        search.findViewById(R.id.sousuobut).performClick();
        // Of the flashes, only two hold the keyword in their title.
        TestSupport.waitFor("two flashes", () -> found.getChildCount() == 2);
        assertEquals("浙江大学发布2026年招生章程|复旦大学招生章程：实行大类招生|", titles(found));
        ((EditText) search.findViewById(R.id.shurukuang)).setText("没有这样的快讯");
        search.findViewById(R.id.sousuobut).performClick();
        // With no match the adapter is emptied instead of keeping the earlier results.
        TestSupport.waitFor("no flashes", () -> found.getAdapter().getItemCount() == 0);

        Activity everything = Robolectric.buildActivity(Quanbusousuo.class, all).setup().get();
        RecyclerView results = everything.findViewById(R.id.recyclerView);
        EditText box = everything.findViewById(R.id.shurukuang);
        box.setText("强基");
        // This screen starts its search on Enter rather than on a button.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The results mix kinds: one flash and one article hold the keyword.
        TestSupport.waitFor("a flash and an article", () -> results.getChildCount() == 2);
        assertEquals("强基计划招生简章陆续发布|强基计划报名开始，39所高校参与招生|", titles(results));
        box.setText("没有这样的内容");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Both counts must be zero, so old rows are gone from the screen as well as from the
        // adapter.
        TestSupport.waitFor("nothing", () -> results.getAdapter().getItemCount() == 0 && results.getChildCount() == 0);
    }

    @Test
    public void aFlashWithAudioPlaysAndPausesFromItsButton() {
        FakeServer s = TestSupport.server();
        TestSupport.login("13911110403");
        // The row's audio URL is built from the server base and must match exactly what the player
        // is given.
        String audio = s.base() + "/flash/audio?id=1";
        // Registers a 1000 ms clip with no preparation delay so the shadow player can prepare this
        // source without real media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AtomicReference<ShadowMediaPlayer> created = new AtomicReference<>();
        // Keeps the shadow of the player the app creates, so its state can be checked after the
        // clicks.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> created.set(shadow));
        ViewPager pager = tab().findViewById(R.id.viewPager);
        TestSupport.waitFor("the flashes", () -> pager.getChildCount() > 0
                && ((RecyclerView) pager.getChildAt(0).findViewById(R.id.recyclerView)).getChildCount() > 0);
        RecyclerView first = pager.getChildAt(0).findViewById(R.id.recyclerView);
        TextView play = first.getChildAt(0).findViewById(R.id.bofangbut);
        // The second flash has no audio, so its play button is hidden.
        assertEquals(View.GONE, first.getChildAt(1).findViewById(R.id.bofangbut).getVisibility());
        play.performClick();
        TestSupport.waitFor("playing", () -> "暂停".equals(((TextView) first.getChildAt(0).findViewById(R.id.bofangbut)).getText().toString()));
        ShadowMediaPlayer player = created.get();
        // Lets the player's queued callbacks run before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DataSource.toDataSource(audio), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The same button toggles: a second tap pauses, and its label returns to 播放.
        first.getChildAt(0).findViewById(R.id.bofangbut).performClick();
        TestSupport.waitFor("paused", () -> "播放".equals(((TextView) first.getChildAt(0).findViewById(R.id.bofangbut)).getText().toString()));
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
    }

    @Test
    public void aNewSearchAfterLoadingMoreShowsItsFirstResults() {
        TestSupport.login("13911110404");
        // Started without an intent; the screen needs no extras.
        Activity everything = Robolectric.buildActivity(Quanbusousuo.class).setup().get();
        RecyclerView results = everything.findViewById(R.id.recyclerView);
        EditText box = everything.findViewById(R.id.shurukuang);
        box.setText("强基");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.waitFor("a flash and an article", () -> results.getChildCount() == 2);
        SmartRefreshLayout more = everything.findViewById(R.id.refreshLayout);
        more.autoLoadMore(0);
        TestSupport.waitFor("the next page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The "yema2" log line under tag "msg" shows that page 2 was requested, and the load
            // must also have finished before the new search.
            return ShadowLog.getLogsForTag("msg").stream().anyMatch(l -> l.msg.equals("yema2")) && !more.isLoading();
        });
        box.setText("招生章程");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The new keyword must start again from its first results, not continue at page 2 of the
        // old search.
        TestSupport.waitFor("its first results", () -> titles(results).startsWith("浙江大学发布2026年招生章程|复旦大学招生章程：实行大类招生|"));
    }

    @Test
    public void theFlashTabComesBackWithItsCategoriesAfterARestart() {
        TestSupport.login("13911110409");
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = controller.get().findViewById(R.id.tabLayout);
        TestSupport.waitFor("the categories", () -> tabs.getTabCount() == 3);
        // the system re-creates the screen and its pages, as after a rotation
        MainActivity main = controller.recreate().get();
        TabLayout again = main.findViewById(R.id.tabLayout);
        TestSupport.waitFor("the categories again", () -> again.getTabCount() == 3);
    }
}
