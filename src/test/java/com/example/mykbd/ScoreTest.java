/*
 * Drives the score screens under Robolectric: entering a province and a score from the Mine tab,
 * the 冲/稳/保 report, the recommendation list and its drawer filter, the batch picker and the rank
 * lookup. Each test logs in a user through TestSupport first. The quanju* fields of
 * Quanjubianliang are cleared before and after each test, because these static fields outlive any
 * single activity. Screens are chained by reading the intent a parent started and building the
 * child from it. The child's result intent is then handed back with receiveResult, because
 * Robolectric does not deliver results between activities by itself.
 */
package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.FenShuXianChaXun.FenShuXianTianBaoChaXun;
import com.example.mykbd.Fill.C.PiCiXian.Picixian4;
import com.example.mykbd.Fill.C.PiCiXian.XuanChengShi;
import com.example.mykbd.Fill.C.PiCiXian.XuanPiCi;
import com.example.mykbd.Fill.C.WeiCiChaXun.WeiCiChaXun;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.GaoBaoShouYeNew;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.GaoBaoXiangQing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.FakeServer;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    /**
     * The logged-in user; mineTab compares its nickname with the nicheng view to know the Mine tab
     * has loaded.
     */
    private FakeServer.User user;

    @Before
    public void login() {
        user = TestSupport.login("13900012001");
        // Clearing here as well as after each test means no test starts with a province, score or
        // subject left by an earlier one.
        forget();
    }

    @After
    public void forget() {
        Quanjubianliang.quanjushengfen = "";
        Quanjubianliang.quanjufenshu = "";
        Quanjubianliang.quanjukemu = "";
        Quanjubianliang.quanjukemu2 = "";
        Quanjubianliang.quanjuleixing = "";
        Quanjubianliang.quanjupgroupid = "";
    }

    /**
     * Measures and lays the list out by hand so the RecyclerView binds rows. Without this,
     * findViewHolderForAdapterPosition returns null and getChildAt finds no rows. The 4000 px
     * height lets several rows bind at once, which stableOf relies on when it searches the bound
     * children.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView r = a.findViewById(id);
        r.measure(0, 0);
        r.layout(0, 0, 480, 4000);
        return r;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Builds the activity that the parent started last, from the intent it started it with. */
    private static <T extends Activity> T child(Activity parent, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call of child reads the
        // next start and not the same one again.
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup() takes the child through create, start and resume, so its views exist and its
        // requests are sent before it is returned.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** MainActivity with its fourth tab (我的) shown. */
    private static ActivityController<MainActivity> mineTab(FakeServer.User user) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.wodebut).performClick();
        // The nickname only matches once the Mine tab shows this user's profile, so later clicks
        // land on a loaded tab.
        TestSupport.waitFor("the Mine tab", () -> text(main.get(), R.id.nicheng).equals(user.nickname));
        return main;
    }

    @Test
    public void enteringProvinceSubjectsAndScoreFromTheMineTabSavesThemAndOpensTheReport() {
        ActivityController<MainActivity> main = mineTab(user);
        main.get().findViewById(R.id.gaobaobut).performClick(); // no saved score: the score entry
        GaoBaoShouYeNew entry = child(main.get(), GaoBaoShouYeNew.class);
        // 辽宁 is the province the entry screen shows before any choice is made.
        TestSupport.waitFor("the provinces", () -> text(entry, R.id.chengshixianshi).equals("辽宁"));

        entry.findViewById(R.id.chengshibianjibuju).performClick();
        XuanChengShi province = child(entry, XuanChengShi.class);
        RecyclerView provinces = list(province, R.id.recyclerView);
        provinces.findViewHolderForAdapterPosition(1).itemView.performClick(); // 河南, 文理 ("12")
        // The result is passed from the picker to the entry screen by hand, with the picker's own
        // result intent as the data.
        shadowOf(entry).receiveResult(new Intent(entry, XuanChengShi.class), Activity.RESULT_OK, shadowOf(province).getResultIntent());
        assertEquals("河南", text(entry, R.id.chengshixianshi));

        entry.findViewById(R.id.fenshubianjibuju).performClick();
        Picixian4 score = child(entry, Picixian4.class);
        // The likebut choice appears later as the 理工 part of "610(理工)".
        score.findViewById(R.id.likebut).performClick();
        ((EditText) score.findViewById(R.id.shurukuang)).setText("610");
        score.findViewById(R.id.chakanbut).performClick();
        // The score screen finishes once it has set its result, so its result intent is read only
        // after this point.
        TestSupport.waitFor("the score screen's result", score::isFinishing);
        shadowOf(entry).receiveResult(new Intent(entry, Picixian4.class), Activity.RESULT_OK, shadowOf(score).getResultIntent());
        assertEquals("610(理工)", text(entry, R.id.fenshuxianshi));
        // 本科一批 is the batch the entry screen derives for 610 in 河南.
        assertEquals("本科一批", text(entry, R.id.picixianshi));

        entry.findViewById(R.id.baocunbut).performClick();
        TestSupport.waitFor("the saved score", entry::isFinishing);
        // The pause and resume cycle gives the Mine tab the chance to show the saved province and
        // score.
        main.pause().resume();
        // Province and score line are joined with a space: "河南" + " " + "610、理工".
        assertEquals("河南 610、理工", text(main.get(), R.id.shengfenzhi) + " " + text(main.get(), R.id.chengjizhi));

        // the report of that score: 大连理工 620 is a reach, 东北大学 608 a match, 深圳大学 590 a safety
        GaoBaoXiangQing report = child(entry, GaoBaoXiangQing.class);
        RecyclerView rows = list(report, R.id.recyclerView);
        // The adapter is set only after the report's data has arrived; the rows are read only
        // after that.
        TestSupport.waitFor("the 冲 tab", () -> rows.getAdapter() != null);
        // Each tab label carries its count, one university each for the scores in the comment
        // above.
        assertEquals("冲(1) 稳(1) 保(1)", text(report, R.id.chongbut) + " " + text(report, R.id.wenbut) + " " + text(report, R.id.baobut));
        assertEquals("大连理工大学", ((TextView) list(report, R.id.recyclerView).getChildAt(0).findViewById(R.id.daxuename)).getText());
        rows.getChildAt(0).performClick();
        // Clicking the first row expands it in place, so the count becomes the header plus its
        // three majors.
        assertEquals(1 + 3, rows.getAdapter().getItemCount()); // the header and its three majors
        rows.getChildAt(0).findViewById(R.id.chakanzhuanyebut).performClick(); // its lines and plan
        // The detail button passes the university's id as the "daxuecid" extra of the activity it
        // starts.
        assertEquals("10141", shadowOf(report).getNextStartedActivity().getStringExtra("daxuecid"));
        report.findViewById(R.id.baobut).performClick();
        // After switching to 保, the one bound row must be 深圳大学, the safety in the comment above.
        TestSupport.waitFor("the 保 tab", () -> list(report, R.id.recyclerView).getChildCount() == 1
                && ((TextView) rows.getChildAt(0).findViewById(R.id.daxuename)).getText().equals("深圳大学"));
    }

    @Test
    public void theReportInMajorGroupModeListsEachMajorWithItsUniversitysOthers() {
        // Builds the report straight from extras, without the entry screen; groupid "2" is the
        // case this test exercises, against "1" in the next test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GaoBaoXiangQing.class).putExtra("fenshu", "700")
                .putExtra("shengfen", "辽宁").putExtra("xuanke", "物理").putExtra("leixing", "312").putExtra("groupid", "2");
        GaoBaoXiangQing report = Robolectric.buildActivity(GaoBaoXiangQing.class, intent).setup().get();
        report.findViewById(R.id.wenbut).performClick();
        // The pattern needs a 稳 count of 2 to 9, or of a number that starts with 2 to 9. "稳(3)"
        // matches; "稳(1)" and "稳(10)" do not. More than one adapter item must also be present.
        TestSupport.waitFor("the 稳 majors", () -> text(report, R.id.wenbut).matches("稳\\([2-9]\\d*\\)")
                && list(report, R.id.recyclerView).getAdapter().getItemCount() > 1);
    }

    @Test
    public void theReportLabelsAMinimumScoreWithTheYearOfItsLine() {
        // 江苏物理类 620: 南京航空航天大学, 615 in 2024, is the only match
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GaoBaoXiangQing.class).putExtra("fenshu", "620")
                .putExtra("shengfen", "江苏").putExtra("xuanke", "物理/化学/生物").putExtra("leixing", "312").putExtra("groupid", "1");
        // Same extras as above but with groupid "1" and 江苏.
        GaoBaoXiangQing report = Robolectric.buildActivity(GaoBaoXiangQing.class, intent).setup().get();
        report.findViewById(R.id.wenbut).performClick();
        TestSupport.waitFor("the 稳 tab", () -> list(report, R.id.recyclerView).getChildCount() == 1);
        // The zuidifen label puts the line's year before the score, as "2024最低分：615".
        assertEquals("2024最低分：615", ((TextView) list(report, R.id.recyclerView).getChildAt(0).findViewById(R.id.zuidifen)).getText().toString());
    }

    @Test
    public void aHigherScoreMovesAUniversityFromReachToMatch() {
        // These tianbao fields are not cleared by forget, so each test that needs them sets all it
        // reads.
        Quanjubianliang.tianbaocity = "辽宁";
        Quanjubianliang.fenshuxiantianbaopici = "本科批";
        Quanjubianliang.fenshuxiantianbaoxuanke = "物理/化学/生物";
        assertEquals("冲", stableOf("大连理工大学", "610"));
        // Raising the score from 610 to 620 changes 大连理工大学's icon from the 冲 one to the 稳 one.
        assertEquals("稳", stableOf("大连理工大学", "620"));
    }

    /** The 冲/稳/保 icon of a university in the recommendation for a score, as its resource name. */
    private static String stableOf(String name, String fenshu) {
        // The score is set before the screen is built, so the screen built next sees it.
        Quanjubianliang.fenshuxiantianbaofenshu = fenshu;
        FenShuXianTianBaoChaXun screen = Robolectric.buildActivity(FenShuXianTianBaoChaXun.class).setup().get();
        // The count line begins with 共 once the list has loaded, so rows are read only after that.
        TestSupport.waitFor("the universities", () -> text(screen, R.id.daxueshu).startsWith("共"));
        RecyclerView rows = list(screen, R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.daxuename)).getText().equals(name)) {
                // The icon is identified by the resource its background drawable was created from;
                // any icon other than reco_list_icon_1 or reco_list_icon_2 is reported as 保.
                int icon = shadowOf(rows.getChildAt(i).findViewById(R.id.icon).getBackground()).getCreatedFromResId();
                return icon == R.mipmap.reco_list_icon_1 ? "冲" : icon == R.mipmap.reco_list_icon_2 ? "稳" : "保";
            }
        }
        // Only the rows bound by list() are searched, so a university further down the list also
        // ends up here.
        throw new AssertionError(name + " is not recommended for " + fenshu);
    }

    @Test
    public void aTagUntickedInTheDrawerLeavesTheFilter() {
        // 辽宁物理类 620 本科批: 6 universities, 3 of them 985 and 5 of them 211
        Quanjubianliang.tianbaocity = "辽宁";
        // Batch, subjects and score are all set before the screen is built, as stableOf does.
        Quanjubianliang.fenshuxiantianbaopici = "本科批";
        Quanjubianliang.fenshuxiantianbaoxuanke = "物理/化学/生物";
        Quanjubianliang.fenshuxiantianbaofenshu = "620";
        FenShuXianTianBaoChaXun screen = Robolectric.buildActivity(FenShuXianTianBaoChaXun.class).setup().get();
        TestSupport.waitFor("the universities", () -> text(screen, R.id.daxueshu).equals("共6所大学可报考"));
        screen.findViewById(R.id.shaixuanbut).performClick();
        // In the drawer list, position 2 is the 985 tag and position 3 the 211 tag.
        list(screen, R.id.recyclerView3).findViewHolderForAdapterPosition(2).itemView.performClick(); // 985
        screen.findViewById(R.id.querenbut).performClick();
        TestSupport.waitFor("the 985 universities", () -> text(screen, R.id.daxueshu).equals("共3所大学可报考"));
        // 985 is unticked before 211 is ticked, so the second query is 211 alone and gives its
        // count of 5.
        list(screen, R.id.recyclerView3).findViewHolderForAdapterPosition(2).itemView.performClick(); // 985 off
        list(screen, R.id.recyclerView3).findViewHolderForAdapterPosition(3).itemView.performClick(); // 211
        screen.findViewById(R.id.querenbut).performClick();
        TestSupport.waitFor("the 211 universities", () -> text(screen, R.id.daxueshu).equals("共5所大学可报考"));
    }

    @Test
    public void aBatchTheScoreDoesNotReachCannotBeReturned() {
        // 辽宁物理类 450: 本科批 (368) open, 特殊类型招生控制线 (509) closed, 专科批 (150) open
        Quanjubianliang.tianbaocity = "辽宁";
        Quanjubianliang.fenshuxiantianbaofenshu = "450";
        Quanjubianliang.fenshuxiantianbaoxuanke = "物理/化学/生物";
        XuanPiCi picker = Robolectric.buildActivity(XuanPiCi.class).setup().get();
        RecyclerView rows = list(picker, R.id.recyclerView);
        // All three batches are listed, the closed one included, so the count is 3.
        TestSupport.waitFor("the batches", () -> rows.getAdapter().getItemCount() == 3);
        picker.findViewById(R.id.quedingbut).performClick();
        // Confirming without a tap returns 本科批, the first open batch in the comment above.
        assertEquals("本科批", shadowOf(picker).getResultIntent().getStringExtra("picizhi"));
    }

    @Test
    public void theRankScreenAnswersTheRankOfTheSavedScore() {
        // Set before the Mine tab is built; forget clears these three after the test.
        Quanjubianliang.quanjushengfen = "辽宁";
        Quanjubianliang.quanjufenshu = "625";
        Quanjubianliang.quanjukemu2 = "物理/化学/生物";
        ActivityController<MainActivity> main = mineTab(user);
        main.get().findViewById(R.id.weicichanxunbut).performClick();
        WeiCiChaXun rank = child(main.get(), WeiCiChaXun.class);
        // between 650 (1800) and 600 (12500) of the 2024 table
        TestSupport.waitFor("the rank", () -> text(rank, R.id.weici).endsWith("位次：7150"));
        assertTrue(text(rank, R.id.weici).startsWith("2024年辽宁物理类"));
    }
}
