/*
 * Robolectric tests drive the university screens end to end against the server that TestSupport
 * starts. Each test logs a user in, then opens a screen either through the hub's tiles or directly
 * from an intent. It waits with TestSupport.waitFor until answers from OkHttp threads have run on
 * the main looper, then checks rows, texts and the intents that were started. The helpers tile and
 * add chain activities by building each next activity from the intent the previous one recorded.
 * The helper list lays lists out by hand so that their view holders exist.
 */
package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Fill.C.ChadaxueActivity;
import com.example.mykbd.Fill.C.ChadaxueTabLayout;
import com.example.mykbd.Fill.C.Daxuepaiming;
import com.example.mykbd.Fill.C.DaxuexiangqingActivity;
import com.example.mykbd.Fill.C.Duibisousuo;
import com.example.mykbd.Fill.C.Duibixiangqing;
import com.example.mykbd.Fill.C.Quanbuyuanxiao;
import com.example.mykbd.Fill.C.Sousuodaxue;
import com.example.mykbd.Fill.C.Wodeyuanxiao;
import com.example.mykbd.Fill.C.Yuanxiaoduibi;
import com.example.mykbd.Fill.M.DaxuepaimingModel;
import com.google.android.material.tabs.TabLayout;
import com.hippo.drawerlayout.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UniversitiesTest {
    /**
     * ExternalResource runs after() in a finally step, so even a failing test waits out its own
     * Api calls before the next test's login.
     */
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    /**
     * Runs before every test, so the global login fields hold this user's token when a screen
     * sends its first request; anExpiredLoginOnTheHubOpensTheLogin later overwrites only the
     * token.
     */
    @Before
    public void login() {
        TestSupport.login("13900009001");
    }

    /**
     * Idles the main looper first so that adapters set in posted callbacks are attached. It then
     * measures with unspecified specs and lays out in a 480 by 2000 box.
     * findViewHolderForAdapterPosition only returns holders for positions that have been laid out,
     * so callers whose data changed lay out again before reading rows.
     */
    private static RecyclerView list(android.app.Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        r.measure(0, 0);
        r.layout(0, 0, 480, 2000);
        return r;
    }

    /** The university hub, opened from the Mine tab's 查大学. */
    private static ChadaxueActivity hub() {
        return MajorsTest.fromMineTab(R.id.chadaxuebut, ChadaxueActivity.class);
    }

    /** The screen a tile of the hub opens (0 mine, 1 all, 2 compare, 3 ranking), set up. */
    private static <T extends Activity> T tile(int position, Class<T> c) {
        ChadaxueActivity hub = hub();
        // In Robolectric the click only records the start request; it launches nothing.
        list(hub, R.id.recyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(c.getName(), next.getComponent().getClassName());
        // Building from the recorded intent hands the new screen the extras the hub put on it.
        return Robolectric.buildActivity(c, next).setup().get();
    }

    @Test
    public void theHubTabsAreTheHotMajors() {
        ChadaxueActivity hub = hub();
        TabLayout tabs = ((ChadaxueTabLayout) hub.findViewById(R.id.enhance_tab_layout)).getTabLayout();
        // Tab 0 is fixed, while the major tabs come from a server answer, hence the wait for more
        // than one tab.
        TestSupport.waitFor("the tabs", () -> tabs.getTabCount() > 1);
        assertEquals("热门院校", tabs.getTabAt(0).getText());
        // 计算机科学与技术 is a strong major of the most seed universities
        assertEquals("计算机科学与技术", tabs.getTabAt(1).getText());
        ViewPager vp = hub.findViewById(R.id.vp);
        RecyclerView hot = vp.getChildAt(0).findViewById(R.id.recyclerView);
        // Ten rows are one full first page of the hot list.
        TestSupport.waitFor("the hot list", () -> hot.getAdapter().getItemCount() == 10);
        tabs.getTabAt(1).select();
        TestSupport.waitFor("the second tab", () -> vp.getCurrentItem() == 1);
        androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(1);
        // Read after the pager has switched to item 1, when that page's fragment has a view to
        // search.
        RecyclerView major = page.getView().findViewById(R.id.recyclerView);
        // the seed universities strong in 计算机科学与技术
        TestSupport.waitFor("the major's universities", () -> major.getAdapter() != null && major.getAdapter().getItemCount() == 7);
    }

    @Test
    public void the985FilterListsOnly985() {
        Quanbuyuanxiao all = tile(1, Quanbuyuanxiao.class);
        RecyclerView rows = list(all, R.id.recyclerView);
        TestSupport.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // The filter button opens the right-hand drawer; chips in recyclerView1 hold the level
        // choices.
        all.findViewById(R.id.shaixunbut).performClick();
        DrawerLayout drawer = all.findViewById(R.id.drawer_layout);
        RecyclerView chips = list(all, R.id.recyclerView1);
        chips.findViewHolderForAdapterPosition(2).itemView.performClick(); // 985
        all.findViewById(R.id.quedingbut).performClick();
        // Nine rows, fewer than a page of ten, show that the server applied the filter.
        TestSupport.waitFor("the 985 rows", () -> rows.getAdapter().getItemCount() == 9);
        // The earlier layout bound the unfiltered page, so laying out again binds holders for all
        // nine new rows.
        rows.layout(0, 0, 480, 2000);
        for (int i = 0; i < 9; i++) {
            TextView mark = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.jiubawu);
            assertEquals("  985  ", mark.getText().toString());
        }
        // Confirming the filter also closes the drawer.
        assertTrue(!drawer.isDrawerOpen(Gravity.RIGHT));
        // 985 deselected and 211 chosen: the 211 rows, 985 or not (13, the first page of 10)
        list(all, R.id.recyclerView1).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The chips toggle: the click above cleared 985 and this one picks 211. list is called
        // before each lookup so the chips are laid out afresh.
        list(all, R.id.recyclerView1).findViewHolderForAdapterPosition(3).itemView.performClick();
        all.findViewById(R.id.quedingbut).performClick();
        // Ten, not 13, because only the first page of ten is loaded.
        TestSupport.waitFor("the 211 rows", () -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aRowShowsOnlyTheTagsOfItsUniversity() {
        Quanbuyuanxiao all = tile(1, Quanbuyuanxiao.class);
        RecyclerView rows = list(all, R.id.recyclerView);
        TestSupport.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        all.findViewById(R.id.shaixunbut).performClick();
        // Chip position 12 in the province list is 湖北, as the trailing note marks.
        list(all, R.id.recyclerView5).findViewHolderForAdapterPosition(12).itemView.performClick(); // 湖北
        all.findViewById(R.id.quedingbut).performClick();
        TestSupport.waitFor("the 湖北 rows", () -> rows.getAdapter().getItemCount() == 2);
        rows.layout(0, 0, 480, 2000);
        // Position 1 of the two 湖北 rows, which the name check below pins to 华中农业大学.
        android.view.View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("华中农业大学", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // 211 and 双一流, not 985: the row shown before with 985 keeps none of it
        assertEquals("  211  ", ((TextView) row.findViewById(R.id.er)).getText().toString());
        // An empty string, not a hidden view, is what the adapter leaves in jiubawu for a non-985
        // row.
        assertEquals("", ((TextView) row.findViewById(R.id.jiubawu)).getText().toString());
    }

    @Test
    public void aSearchByPartOfTheNameFindsIt() {
        Sousuodaxue found = searchDalianFromTheHub();
        RecyclerView rows = list(found, R.id.recyclerView);
        TextView name = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("大连理工大学", name.getText().toString());
    }

    /** Searches 大连 from the hub and waits for its two results, laid out. */
    private Sousuodaxue searchDalianFromTheHub() {
        ChadaxueActivity hub = hub();
        ((EditText) hub.findViewById(R.id.shurukuang)).setText("大连");
        hub.findViewById(R.id.sousuobut).performClick();
        // The keyword travels in the started intent; the test clicks nothing on Sousuodaxue, so
        // the screen searches on its own once set up.
        Sousuodaxue found = Robolectric.buildActivity(Sousuodaxue.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView rows = list(found, R.id.recyclerView);
        // Two universities match 大连; aSearchByPartOfTheNameFindsIt checks the first by name.
        TestSupport.waitFor("the results", () -> rows.getAdapter().getItemCount() == 2);
        rows.layout(0, 0, 480, 2000);
        return found;
    }

    @Test
    public void aSearchThatFindsNothingTakesTheFormerRowsAway() {
        Sousuodaxue found = searchDalianFromTheHub();
        RecyclerView rows = list(found, R.id.recyclerView);
        ((EditText) found.findViewById(R.id.shurukuang)).setText("火星");
        found.findViewById(R.id.sousuobut).performClick();
        // The answer has been handled once the latest dialog, the search's loading dialog, is no
        // longer showing.
        TestSupport.waitFor("the empty answer", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Another 100 ms of looper time lets the RecyclerView run its pending layout after its
        // data was emptied.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // getChildCount counts the views still on screen, so 0 proves the old 大连 rows were removed
        // and not only the data.
        assertEquals(0, rows.getChildCount());
    }

    /** Searches from the comparison screen and picks the first university found. */
    private static void add(Yuanxiaoduibi duibi, String keyword) {
        ((EditText) duibi.findViewById(R.id.shurukuang)).setText(keyword);
        duibi.findViewById(R.id.sousuobut).performClick();
        // The search is started for a result, and the recorded request is kept so that
        // receiveResult can answer it.
        Intent search = shadowOf(duibi).getNextStartedActivityForResult().intent;
        assertEquals(Duibisousuo.class.getName(), search.getComponent().getClassName());
        Duibisousuo found = Robolectric.buildActivity(Duibisousuo.class, search).setup().get();
        RecyclerView rows = list(found, R.id.recyclerView);
        TestSupport.waitFor("the universities found", () -> rows.getAdapter().getItemCount() > 0);
        rows.layout(0, 0, 480, 2000);
        // Clicking the first row sets found's result intent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Delivers the pick to Yuanxiaoduibi as the system would, so each add appends one
        // university to the picked list.
        shadowOf(duibi).receiveResult(search, Activity.RESULT_OK, shadowOf(found).getResultIntent());
    }

    @Test
    public void twoUniversitiesAreComparedSideBySide() {
        Yuanxiaoduibi duibi = tile(2, Yuanxiaoduibi.class);
        add(duibi, "复旦");
        add(duibi, "东北");
        RecyclerView picked = list(duibi, R.id.recyclerView);
        assertEquals(2, picked.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // Tapping each row's yuanbuju selects it, and geshu then counts the selections.
            list(duibi, R.id.recyclerView).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.yuanbuju).performClick();
        }
        assertEquals("2", ((TextView) duibi.findViewById(R.id.geshu)).getText().toString());
        duibi.findViewById(R.id.kaishiduibibut).performClick();
        Intent compare = shadowOf(duibi).getNextStartedActivity();
        // The selected ids travel as a JSON array string in pick order: 复旦 first, then 东北.
        assertEquals("[\"10246\",\"10145\"]", compare.getStringExtra("cid"));
        Duibixiangqing xiangqing = Robolectric.buildActivity(Duibixiangqing.class, compare).setup().get();
        LinearLayout table = xiangqing.findViewById(R.id.duibibuju);
        // The answer fills the table row by row, so the wait holds until all 16 rows are present.
        TestSupport.waitFor("the comparison", () -> table.getChildCount() == 16);
        assertEquals("复旦大学 东北大学", row(table, 0));
        // Row 2 pairs each university's province and city, for example 上海 上海市 for 复旦大学.
        assertEquals("上海 上海市 辽宁 沈阳市", row(table, 2));
    }

    /** The texts of a row of the comparison, separated by a space. */
    private static String row(LinearLayout table, int i) {
        // Each table row holds its own horizontal list of cells. The 2000-wide layout binds both
        // cells at once, so row 0 yields "复旦大学", then a space and "东北大学".
        RecyclerView cells = table.getChildAt(i).findViewById(R.id.recyclerView);
        cells.measure(0, 0);
        cells.layout(0, 0, 2000, 100);
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < 2; j++) {
            sb.append(j == 0 ? "" : " ").append(((TextView) cells.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.title)).getText());
        }
        return sb.toString();
    }

    @Test
    public void theRankingListsRowsInRankOrder() {
        Daxuepaiming paiming = tile(3, Daxuepaiming.class);
        ListView rows = paiming.findViewById(R.id.list_view);
        // The ranking is one plain ListView of 19 rows, so no layout is needed before reading its
        // items.
        TestSupport.waitFor("the ranking", () -> rows.getAdapter().getCount() == 19);
        assertEquals("学校名称", ((TextView) paiming.findViewById(R.id.textView_1)).getText().toString());
        for (int i = 0; i < 19; i++) {
            // In each DataBean's university list, index 0 holds the name and index 1 the rank; the
            // loop checks that the ranks run 1 to 19 in list order.
            assertEquals(String.valueOf(i + 1), ((DaxuepaimingModel.DataBean) rows.getAdapter().getItem(i)).getUniversity().get(1));
        }
        assertEquals("北京大学", ((DaxuepaimingModel.DataBean) rows.getAdapter().getItem(0)).getUniversity().get(0));
        assertEquals("清华大学", ((DaxuepaimingModel.DataBean) rows.getAdapter().getItem(1)).getUniversity().get(0));
    }

    @Test
    public void aRowOpensItsDetailWhoseHeartCollectsIt() {
        Quanbuyuanxiao all = tile(1, Quanbuyuanxiao.class);
        RecyclerView rows = list(all, R.id.recyclerView);
        TestSupport.waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        list(all, R.id.recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(all).getNextStartedActivity();
        // Row 1 of the first page is 清华大学, and its id reaches the detail as the cid extra.
        assertEquals("10003", detail.getStringExtra("cid"));
        DaxuexiangqingActivity xiangqing = Robolectric.buildActivity(DaxuexiangqingActivity.class, detail).setup().get();
        TextView name = xiangqing.findViewById(R.id.name);
        TestSupport.waitFor("the detail", () -> name.getText().length() > 0);
        assertEquals("清华大学", name.getText().toString());
        RecyclerView places = list(xiangqing, R.id.recyclerView2);
        assertEquals(2, places.getAdapter().getItemCount());
        android.widget.ImageView heart = xiangqing.findViewById(R.id.shoucangbut);
        heart.performClick();
        // The heart switches to R.mipmap.yishoucang after the collect answer; the test compares
        // resource ids rather than bitmaps.
        TestSupport.waitFor("the heart", () -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.yishoucang);
        // A new hub and its tile 0 read the collection back from the server, so one row there
        // proves the collect was stored, not just drawn.
        Wodeyuanxiao mine = tile(0, Wodeyuanxiao.class);
        RecyclerView collected = list(mine, R.id.recyclerView);
        TestSupport.waitFor("my universities", () -> collected.getAdapter().getItemCount() == 1);
        collected.layout(0, 0, 480, 2000);
        assertEquals("清华大学", ((TextView) collected.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void anExpiredLoginOnTheHubOpensTheLogin() {
        // Only the token is replaced, so the hub's first request carries a token the server
        // rejects.
        Quanjubianliang.token = "expired";
        ChadaxueActivity hub = Robolectric.buildActivity(ChadaxueActivity.class).setup().get();
        TestSupport.waitFor("the login", () -> {
            // peek leaves the recorded intent in place, so a poll that finds another screen does
            // not lose it.
            Intent next = shadowOf(hub).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(Denglu2.class.getName());
        });
    }

    @Test
    public void aSearchWithoutTheServerSaysSo() {
        // Nothing listens on port 1 of the loopback address, so the request fails to connect.
        com.example.mykbd.Api.Api.BASE_URL = "http://127.0.0.1:1";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Sousuodaxue.class);
        Robolectric.buildActivity(Sousuodaxue.class, intent.putExtra("sousuozhi", "大学")).setup();
        try {
            TestSupport.waitFor("the toast", () -> "未连接到服务器，请检查网络连接".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            // server() restores BASE_URL in finally, so later tests reach the server even when the
            // toast never shows.
            TestSupport.server();
        }
    }

    @Test
    public void theMajorTabsAndTheRankingSurviveARestart() {
        org.robolectric.android.controller.ActivityController<ChadaxueActivity> controller = Robolectric.buildActivity(ChadaxueActivity.class).setup();
        TabLayout tabs = ((ChadaxueTabLayout) controller.get().findViewById(R.id.enhance_tab_layout)).getTabLayout();
        TestSupport.waitFor("the tabs", () -> tabs.getTabCount() > 1);
        // the system re-creates each screen and its pages, as after a rotation
        ChadaxueActivity hub = controller.recreate().get();
        TabLayout again = ((ChadaxueTabLayout) hub.findViewById(R.id.enhance_tab_layout)).getTabLayout();
        TestSupport.waitFor("the tabs again", () -> again.getTabCount() > 1);

        // The ranking gets the same treatment: it is recreated right after setup and must still
        // load all 19 rows.
        Daxuepaiming paiming = Robolectric.buildActivity(Daxuepaiming.class).setup().recreate().get();
        ListView rows = paiming.findViewById(R.id.list_view);
        TestSupport.waitFor("the ranking", () -> rows.getAdapter().getCount() == 19);
    }

    @Test
    public void anOfflinePullOnTheRankingAndOnAMajorTabIsPutAwayAndKeepsThePage() {
        Daxuepaiming paiming = tile(3, Daxuepaiming.class);
        ListView rows = paiming.findViewById(R.id.list_view);
        TestSupport.waitFor("the ranking", () -> rows.getAdapter().getCount() == 19);
        // network(null) returns the NetworkInfo that was active, so that it can be restored later.
        android.net.NetworkInfo online = TestSupport.network(null);
        // Both offline pulls must end with the indicator put away, and the 19 rows from before
        // must stay.
        TestSupport.pull(paiming.findViewById(R.id.refreshLayout), false);
        TestSupport.pull(paiming.findViewById(R.id.refreshLayout), true);
        assertEquals(19, rows.getAdapter().getCount());

        TestSupport.network(online);
        ChadaxueActivity hub = hub();
        TabLayout tabs = ((ChadaxueTabLayout) hub.findViewById(R.id.enhance_tab_layout)).getTabLayout();
        TestSupport.waitFor("the tabs", () -> tabs.getTabCount() > 1);
        tabs.getTabAt(1).select();
        ViewPager vp = hub.findViewById(R.id.vp);
        TestSupport.waitFor("the second tab", () -> vp.getCurrentItem() == 1);
        android.view.View page = ((androidx.fragment.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(1).getView();
        RecyclerView major = page.findViewById(R.id.recyclerView);
        TestSupport.waitFor("the major's universities", () -> major.getAdapter() != null && major.getAdapter().getItemCount() == 7);
        // Offline only for the refresh, so the pull fails without clearing the seven rows.
        TestSupport.network(null);
        TestSupport.pull(page.findViewById(R.id.refreshLayout), false);
        TestSupport.network(online);
        // back online, load-more asks for the page after the seven, which is empty
        TestSupport.pull(page.findViewById(R.id.refreshLayout), true);
        // Seven rows remain after the empty next page, so load-more adds nothing and drops
        // nothing.
        assertEquals(7, major.getAdapter().getItemCount());
    }
}
