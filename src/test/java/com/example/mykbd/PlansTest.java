/*
 * Tests ZhaoShengJiHua's three pages (plan, major lines, university lines), the newer
 * WenLiZhaoShengJiaHua form with its ViewPager, the brochure list opened from MainActivity's
 * wodebut tab, and recreating each plan page. @Before logs in and empties static Quanjubianliang
 * fields, so choices from earlier tests do not carry over. column forces a layout and reads one
 * TextView from each laid-out row. pick drives the latest picker dialog. page finds the attached
 * ViewPager child holding a given view.
 */
package com.example.mykbd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.mykbd.Fill.C.ZhaoShengJiHua.ZhaoShengJiHua;
import com.example.mykbd.Fill.C.ZhaoShengZhangCheng.ZhaoShengZhangCheng;
import com.example.mykbd.XinJieMian.WodeNewJieMian.ZhaoShengJiHuaNew.WenLiZhaoShengJiaHua;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    @Before
    public void login() {
        TestSupport.login("13900013001");
        Quanjubianliang.tianbaocity = "";
        Quanjubianliang.tianbaoxuanke = "";
        Quanjubianliang.tianbaopici = "";
        Quanjubianliang.tianbaofenshuxianxuanke = "";
        Quanjubianliang.tianbaofenshuxianpici = "";
        Quanjubianliang.tianbaoyuanxiaofenshuxianxuanke = "";
    }

    /** The texts of one column of a list's rows. */
    private static List<String> column(View parent, int list, int cell) {
        RecyclerView rows = parent.findViewById(list);
        // measure(0, 0) passes UNSPECIFIED; laying out into 480 by 4000 px creates child views for
        // every row that fits, so only rows within that height are counted.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        // Children are read in layout order, which follows adapter order from the top since
        // nothing has been scrolled.
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(cell)).getText().toString());
        }
        return out;
    }

    /** Chooses an entry in the picker that is open. */
    private static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's content root's first child is expected to hold a header at index 0 and the
        // NumberPicker at index 2. Setting the value then clicking the header's third child
        // confirms the choice.
        ViewGroup panel = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) panel.getChildAt(2)).setValue(index);
        ((ViewGroup) panel.getChildAt(0)).getChildAt(2).performClick();
    }

    private static ZhaoShengJiHua plans() {
        ZhaoShengJiHua plans = Robolectric.buildActivity(ZhaoShengJiHua.class).setup().get();
        // Waits for daxuename to fill, then checks that the first university loaded.
        TestSupport.waitFor("the first university", () -> ((TextView) plans.findViewById(R.id.daxuename)).getText().length() > 0);
        assertEquals("大连理工大学", ((TextView) plans.findViewById(R.id.daxuename)).getText().toString());
        return plans;
    }

    @Test
    public void thePlanListsTheRowsOfTheChosenYearAndBatch() {
        ZhaoShengJiHua plans = plans();
        View page = plans.findViewById(R.id.fragmentqiehuan);
        // The 2025 plan has three rows; after choosing the second year the 2024 plan has two.
        TestSupport.waitFor("the 2025 plan", () -> column(page, R.id.recyclerView, R.id.jiahuashu).equals(List.of("10", "14", "18")));
        plans.findViewById(R.id.nianbut).performClick();
        pick(1); // 2024, with the first direction (普通类) as the pickers send it
        TestSupport.waitFor("the 2024 plan", () -> column(page, R.id.recyclerView, R.id.jiahuashu).equals(List.of("8", "12")));
        plans.findViewById(R.id.picibut).performClick();
        pick(1); // 本科提前批
        // The early batch has one major, and its plan number is then read from the same row.
        TestSupport.waitFor("the early batch", () -> column(page, R.id.recyclerView, R.id.name).equals(List.of("船舶与海洋工程")));
        assertEquals(List.of("5"), column(page, R.id.recyclerView, R.id.jiahuashu));
    }

    @Test
    public void theMajorAndUniversityLinePagesListTheirLines() {
        ZhaoShengJiHua plans = plans();
        View page = plans.findViewById(R.id.fragmentqiehuan);
        plans.findViewById(R.id.zhuanyebut).performClick();
        // The major-lines page shows the three lowest scores in row order.
        TestSupport.waitFor("the 2024 major lines", () -> column(page, R.id.recyclerView, R.id.zuidifen).equals(List.of("621", "618", "615")));
        plans.findViewById(R.id.yuanxiaobut).performClick();
        // 文史 first: 大连理工 has no 历史类 lines in 辽宁; 理工 has two years
        TestSupport.waitFor("no 文史 lines", () -> plans.findViewById(R.id.tishibuju).getVisibility() == View.VISIBLE);
        plans.findViewById(R.id.xuankebut).performClick();
        // The second subject choice lists two years, newest first.
        pick(1);
        TestSupport.waitFor("the 理工 lines", () -> column(page, R.id.recyclerView, R.id.nianfen).equals(List.of("2024", "2023")));
        assertEquals(List.of("615", "609"), column(page, R.id.recyclerView, R.id.zuidifen));
    }

    /** The page of the new form that holds the given chooser (and not the year chooser, unless asked). */
    private static View page(ViewPager pager, int with, int without) {
        // Only pages currently attached to the ViewPager are children, so a page outside the
        // offscreen limit is not found. A without of 0 disables the exclusion, and no match throws
        // AssertionError.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i);
            if (p.findViewById(with) != null && (without == 0 || p.findViewById(without) == null)) {
                return p;
            }
        }
        throw new AssertionError("no such page");
    }

    @Test
    public void theNewFormListsTheRowsOfTheChosenGroup() {
        // as the report's "查看专业" opens it for 大连理工大学
        Intent intent = new Intent().putExtra("daxuename", "大连理工大学").putExtra("daxuecid", "10141")
                .putExtra("kemu", "物理/化学/生物").putExtra("shengfen", "辽宁").putExtra("pgroupid", "2")
                .putExtra("leixing", "312").putExtra("morenxuan", "2");
        WenLiZhaoShengJiaHua form = Robolectric.buildActivity(WenLiZhaoShengJiaHua.class,
                intent.setClassName("com.example.mykbd", WenLiZhaoShengJiaHua.class.getName())).setup().get();
        ViewPager pager = form.findViewById(R.id.viewPager);
        // The plan page is the one with fxgroupbut but without nianfenbut.
        View plan = page(pager, R.id.fxgroupbut, R.id.nianfenbut);
        // The first group has three rows; picking the second group leaves one row, "18".
        TestSupport.waitFor("the plan of the first group", () -> column(plan, R.id.recyclerView, R.id.luqushu).size() == 3);
        assertEquals("大连理工大学普通类", ((TextView) plan.findViewById(R.id.fxgroupxianshi)).getText().toString());
        plan.findViewById(R.id.fxgroupbut).performClick();
        pick(1); // 大连理工大学中外合作
        TestSupport.waitFor("the plan of the other group", () -> column(plan, R.id.recyclerView, R.id.luqushu).equals(List.of("18")));
        View majors = page(pager, R.id.nianfenbut, 0);
        TestSupport.waitFor("the major lines", () -> column(majors, R.id.recyclerView, R.id.zuidifen).equals(List.of("621", "618", "615")));
        // The pager is moved back to page 0 so the university-lines page, which holds xuankebut,
        // is attached before it is searched for.
        pager.setCurrentItem(0);
        View lines = page(pager, R.id.xuankebut, 0);
        TestSupport.waitFor("the university lines", () -> column(lines, R.id.recyclerView, R.id.nianfen).size() == 2);
    }

    @Test
    public void theNewFormOpenedOfflineShowsNoSpinner() {
        // With TestSupport.network(null) the form is built offline, and no dialog may have been
        // shown.
        TestSupport.network(null);
        Intent intent = new Intent().putExtra("daxuename", "大连理工大学").putExtra("daxuecid", "10141")
                .putExtra("kemu", "物理/化学/生物").putExtra("shengfen", "辽宁").putExtra("morenxuan", "2");
        Robolectric.buildActivity(WenLiZhaoShengJiaHua.class,
                intent.setClassName("com.example.mykbd", WenLiZhaoShengJiaHua.class.getName())).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theBrochuresListFromTheMineTabOpensABrochure() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.wodebut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.zhaoshengzhangchengbut).performClick();
        ZhaoShengZhangCheng brochures = Robolectric.buildActivity(ZhaoShengZhangCheng.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = brochures.findViewById(R.id.listView);
        // The list holds four brochure titles as strings, so getItem(0) compares directly.
        TestSupport.waitFor("the brochures", () -> list.getAdapter().getCount() == 4);
        assertEquals("大连理工大学2025年本科招生章程", list.getAdapter().getItem(0));
        // The click passes a null view, so the item listener must not use it; the brochure text
        // appears as the dialog's message.
        list.performItemClick(null, 0, 0);
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(true, text.getText().toString().startsWith("第一条 为保证大连理工大学本科招生工作顺利进行"));
    }

    @Test
    public void eachPlanPageSurvivesARestart() {
        // One controller is kept so recreate replaces its activity; controller.get() then returns
        // the new instance.
        org.robolectric.android.controller.ActivityController<ZhaoShengJiHua> controller = Robolectric.buildActivity(ZhaoShengJiHua.class).setup();
        TestSupport.waitFor("the first university", () -> ((TextView) controller.get().findViewById(R.id.daxuename)).getText().length() > 0);
        for (int tab : new int[] {R.id.jihuabut, R.id.zhuanyebut, R.id.yuanxiaobut}) {
            controller.get().findViewById(tab).performClick();
            // Idling lets the tab's page attach before the screen is re-created.
            shadowOf(Looper.getMainLooper()).idle();
            // the system re-creates the screen and its page, as after a rotation
            controller.recreate();
            // After each recreate the university name must load again and equal the default
            // university.
            TestSupport.waitFor("the university again", () -> ((TextView) controller.get().findViewById(R.id.daxuename)).getText().toString().equals("大连理工大学"));
        }
    }
}
