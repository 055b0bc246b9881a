/*
 * Exercises the screens reached from MainActivity's wodebut tab under Robolectric: the aptitude
 * test and its radar result, the hub's recommended lists with collecting, category drill-down, the
 * "more" lists, two server-backed web pages, and an expired token sending the hub to Denglu2.
 * fromMineTab opens a screen by popping started intents until one targets the wanted class. row,
 * text and image then read bound RecyclerView cells. Each test logs in with its own account
 * through TestSupport, except the expired-token test, which starts the server and sets the token
 * by hand.
 */
package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.DengluYuZhuce.Denglu2;
import com.example.mykbd.Evaluation.C.CepingjieGuo;
import com.example.mykbd.Evaluation.C.Dati;
import com.example.mykbd.Evaluation.C.RadarData;
import com.example.mykbd.Evaluation.C.RadarView;
import com.example.mykbd.Fill.C.Chazhuanyeshouye;
import com.example.mykbd.Fill.C.JiuYeQianJingGengDuo;
import com.example.mykbd.Fill.C.TuiJianRemenGengduo;
import com.example.mykbd.Fill.C.ZhaunYeJieDu;
import com.example.mykbd.Fill.C.ZhiYeJieShao;
import com.example.mykbd.Fill.C.Xuanke.XuankeZhuanyeXiangQing;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.ZhaunYeLeiBie;
import com.example.mykbd.XinJieMian.WodeNewJieMian.GaoBao.GaoBaoShouYeNew;

import android.app.Activity;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MajorsTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    /** The screen a button of the Mine tab (MainActivity's 我的) opens, set up. */
    static <T extends Activity> T fromMineTab(int button, Class<T> c) {
        // Each call builds a fresh MainActivity, so two calls in one test give two independent
        // screen stacks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.wodebut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Intents started before the wanted one are skipped; if none targets c,
        // getNextStartedActivity yields null and the loop fails with a NullPointerException.
        while (!next.getComponent().getClassName().equals(c.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(c, next).setup().get();
    }

    /** Answers every question with the same button and returns the radar of the result. */
    private static String takeTheTest(int button) {
        // Opens the hub, taps cepingbut, and reads zongshu as the question count, which must be
        // 12. It clicks one answer button that many times, builds CepingjieGuo from the intent
        // Dati started, and returns "TitleValue " for each radar point followed by the biaoti
        // title, for example "R30 I20 A20 S10 E20 C20 现实型研究型艺术型".
        Chazhuanyeshouye hub = fromMineTab(R.id.zhaozhuanyebut, Chazhuanyeshouye.class);
        hub.findViewById(R.id.cepingbut).performClick();
        Intent start = shadowOf(hub).getNextStartedActivity();
        assertEquals(Dati.class.getName(), start.getComponent().getClassName());
        Dati dati = Robolectric.buildActivity(Dati.class, start).setup().get();
        TextView zongshu = dati.findViewById(R.id.zongshu);
        TestSupport.waitFor("the questions", () -> zongshu.getText().length() > 0);
        int count = Integer.parseInt(zongshu.getText().toString());
        assertEquals(12, count);
        // 1 selects but1; any other value selects but2.
        Button but = dati.findViewById(button == 1 ? R.id.but1 : R.id.but2);
        for (int i = 0; i < count; i++) {
            but.performClick();
        }
        Intent next = shadowOf(dati).getNextStartedActivity();
        CepingjieGuo jieguo = Robolectric.buildActivity(CepingjieGuo.class, next).setup().get();
        RadarView radar = jieguo.findViewById(R.id.radarView);
        TestSupport.waitFor("the result", () -> !points(radar).isEmpty());
        StringBuilder sb = new StringBuilder();
        for (RadarData d : points(radar)) {
            // The value is truncated to int, so 30.0 is written as "30".
            sb.append(d.getTitle()).append((int) d.getValue()).append(' ');
        }
        return sb + ((TextView) jieguo.findViewById(R.id.biaoti)).getText().toString();
    }

    /** The points the radar draws. */
    private static List<RadarData> points(RadarView radar) {
        // The radar's private field "dataList" is read by reflection, so the string must match
        // RadarView's field name.
        return ReflectionHelpers.getField(radar, "dataList");
    }

    @Test
    public void theTestScoresTheAnswersGiven() {
        TestSupport.login("13900001001");
        String first = takeTheTest(1);
        // first answers: R x3, A E I C x2, S x1; the title names the three highest letters
        assertEquals("R30 I20 A20 S10 E20 C20 现实型研究型艺术型", first);
        // The second run with but2 builds a new hub and Dati, so the two results are independent,
        // though both use the same login.
        String second = takeTheTest(2);
        assertEquals("R10 I20 A20 S30 E20 C20 社会型研究型艺术型", second);
    }

    static View row(RecyclerView list, int i) {
        // Waits until the adapter has more than i items, scrolls so a holder is created, then
        // waits for that holder, since scrolling binds on a later frame.
        TestSupport.waitFor("row " + i, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        TestSupport.waitFor("row " + i + " shown", () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int image(View v, int id) {
        // getCreatedFromResId gives the resource the drawable was made from, so icons can be
        // compared to R.mipmap ids.
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHubListsRecommendedMajorsCollectsOneAndOpensItsDetail() {
        TestSupport.login("13900001002");
        Chazhuanyeshouye hub = fromMineTab(R.id.zhaozhuanyebut, Chazhuanyeshouye.class);
        RecyclerView hot = hub.findViewById(R.id.recyclerView1);
        View first = row(hot, 0);
        assertEquals("计算机科学与技术", text(first, R.id.title));
        assertEquals("临床医学", text(row(hub.findViewById(R.id.recyclerView2), 0), R.id.title));
        // Before the tap the heart shows weiguanzhu; afterwards row 0 is fetched again, because
        // the adapter may rebind a new holder once the server confirms.
        assertEquals(R.mipmap.weiguanzhu, image(first, R.id.xin));
        first.findViewById(R.id.xin).performClick();
        TestSupport.waitFor("the collection", () -> image(row(hot, 0), R.id.xin) == R.mipmap.yishoucang);

        row(hot, 0).performClick();
        Intent detail = shadowOf(hub).getNextStartedActivity();
        // The detail intent carries the major code "080901" under the extra "id".
        assertEquals("080901", detail.getStringExtra("id"));
        XuankeZhuanyeXiangQing xq = Robolectric.buildActivity(XuankeZhuanyeXiangQing.class, detail).setup().get();
        TestSupport.waitFor("the detail", () -> text(xq.getWindow().getDecorView(), R.id.biaoti).equals("计算机科学与技术"));
        // The collection made on the hub is visible on the detail page, since the icon starts as
        // yishoucang.
        assertEquals(R.mipmap.yishoucang, image(xq.getWindow().getDecorView(), R.id.shoucangbut));
        assertEquals("数据结构、操作系统、计算机网络、编译原理", text(row(xq.findViewById(R.id.recyclerView), 0), R.id.kechengneirong));
    }

    @Test
    public void aCategoryListsItsMajors() {
        TestSupport.login("13900001003");
        Chazhuanyeshouye hub = fromMineTab(R.id.zhaozhuanyebut, Chazhuanyeshouye.class);
        hub.findViewById(R.id.quanbubut).performClick();
        // quanbubut shows the support fragment at index 1, whose recyclerView1 lists the
        // categories.
        RecyclerView all = hub.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView1);
        View gongxue = row(all, 0);
        assertEquals("工学", text(gongxue, R.id.title));
        // Each category row holds its own nested RecyclerView of subcategories.
        View jisuanji = row(gongxue.findViewById(R.id.recyclerView), 0);
        // neirong and geshu are joined, so "计算机类" with a count of 3 reads "计算机类3".
        assertEquals("计算机类3", text(jisuanji, R.id.neirong) + text(jisuanji, R.id.geshu));
        jisuanji.performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ZhaunYeLeiBie.class.getName(), next.getComponent().getClassName());
        ZhaunYeLeiBie leibie = Robolectric.buildActivity(ZhaunYeLeiBie.class, next).setup().get();
        // The category page reports the same count of 3, and row 1 of its list is checked next.
        TestSupport.waitFor("the majors", () -> text(leibie.getWindow().getDecorView(), R.id.zhuanyeshu).equals("共3个专业"));
        assertEquals("软件工程", text(row(leibie.findViewById(R.id.recyclerView), 1), R.id.zhuanyename));
    }

    /**
     * Joins the title of the first n rows with single spaces; trim drops the trailing space.
     */
    private static String names(RecyclerView list, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(text(row(list, i), R.id.title)).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void moreHotMajorsAndMoreEmploymentProspectsListTheirOrder() {
        TestSupport.login("13900001004");
        Chazhuanyeshouye hub = fromMineTab(R.id.zhaozhuanyebut, Chazhuanyeshouye.class);
        hub.findViewById(R.id.remengengduobut).performClick();
        Intent hot = shadowOf(hub).getNextStartedActivity();
        assertEquals(TuiJianRemenGengduo.class.getName(), hot.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(TuiJianRemenGengduo.class, hot).setup().get();
        assertEquals("计算机科学与技术 软件工程 数据科学与大数据技术", names(a.findViewById(R.id.recyclerView1), 3));
        hub.findViewById(R.id.jiuyeqianjinggengduo).performClick();
        Intent jiuye = shadowOf(hub).getNextStartedActivity();
        assertEquals(JiuYeQianJingGengDuo.class.getName(), jiuye.getComponent().getClassName());
        Activity b = Robolectric.buildActivity(JiuYeQianJingGengDuo.class, jiuye).setup().get();
        assertEquals("临床医学 计算机科学与技术 软件工程", names(b.findViewById(R.id.recyclerView1), 3));
    }

    @Test
    public void interpretationAndCareerPagesComeFromTheServer() throws Exception {
        TestSupport.login("13900001005");
        // These Quanjubianliang fields are static and outlive a test within one JVM, so they are
        // emptied before the pages are opened.
        Quanjubianliang.quanjushengfen = "";
        Quanjubianliang.quanjukemu2 = "";
        Quanjubianliang.quanjufenshu = "";
        // the Mine tab's 高考志愿 opens the fill home, whose tiles 6 and 7 open the two pages
        GaoBaoShouYeNew home = fromMineTab(R.id.gaobaobut, GaoBaoShouYeNew.class);
        RecyclerView tiles = home.findViewById(R.id.recyclerView2);
        // Tile 6 opens ZhaunYeJieDu and tile 7 opens ZhiYeJieShao; each is checked for the class
        // it starts.
        for (int tile = 6; tile <= 7; tile++) {
            row(tiles, tile).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            Class<? extends Activity> c = tile == 6 ? ZhaunYeJieDu.class : ZhiYeJieShao.class;
            assertEquals(c.getName(), intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            // Robolectric's WebView renders nothing, so the last loaded URL is fetched directly
            // and its UTF-8 body is searched for a known text.
            String url = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
            try (InputStream in = new URL(url).openStream()) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(c.getSimpleName(), page.contains(tile == 6 ? "计算机科学与技术" : "软件工程师"));
            }
        }
    }

    @Test
    public void anExpiredLoginOnTheHubOpensTheLogin() {
        // The server is started without a login, and the token is then set to "expired" directly.
        TestSupport.server();
        Quanjubianliang.token = "expired";
        Chazhuanyeshouye hub = Robolectric.buildActivity(Chazhuanyeshouye.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so the next line can still pop it.
        TestSupport.waitFor("the login", () -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(Denglu2.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
