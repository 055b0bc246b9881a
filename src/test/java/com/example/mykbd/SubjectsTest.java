/*
 * Walks the subject-choice screens after login: the home with its province and year picker,
 * choosing subjects, the resulting scheme with its major and university match rates, searching a
 * university or a major, and listing the universities of a major class with a popup filter and a
 * text search. Each screen is reached by taking the intent its parent started and building it, as
 * next does. home logs in and passes through XuanKeShengFen, which opens Xuankeshouye on its own.
 * choose then picks subjects and returns the scheme screen. rates joins names and rates from list
 * rows so a whole ranking is checked in one string.
 */
package com.example.mykbd;

import static com.example.mykbd.MajorsTest.row;
import static com.example.mykbd.MajorsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mykbd.Fill.C.Xuanke.ChaxunXuanKeSouSuo;
import com.example.mykbd.Fill.C.Xuanke.ChaxunXuanke;
import com.example.mykbd.Fill.C.Xuanke.XuanKeShengFen;
import com.example.mykbd.Fill.C.Xuanke.Xuankeshouye;
import com.example.mykbd.Fill.C.Xuanke.Xuankeyaoqiu;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.ZhuanYeChaXun;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.ZhuanYeDaXueLieBiao;
import com.example.mykbd.Fill.C.ZhuanYeXuanKao.ZhuanYeXuankeSouSuo;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.XuanKeFangAn;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.XuanZeKeMu;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.XuanZeKeMu3;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.YuanXiaoPiPei;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.ZhaunYeLeiBieDaXue;
import com.example.mykbd.Fill.Select.XuanKaoKeMuChaXun.ZhuanYePiPei;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule settle = TestSupport.settle();


    /** The activity the last one started, checked to be of that class, and set up. */
    private static <T extends Activity> T next(Activity from, Class<T> c) {
        // Removes the started intent it reads, so two calls in a row read two different starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Xuankeshouye home() {
        // home logs in with the same number on every call, so a test calling choose twice logs in
        // twice.
        TestSupport.login("13900002001");
        XuanKeShengFen start = MajorsTest.fromMineTab(R.id.xingaokaobut, XuanKeShengFen.class);
        // XuanKeShengFen starts Xuankeshouye by itself once the provinces arrive; the wait ends
        // when it has done so.
        TestSupport.waitFor("the provinces", () -> shadowOf(start).peekNextStartedActivity() != null);
        return next(start, Xuankeshouye.class);
    }

    /**
     * Depth-first search that checks the view itself before its children. It returns the first
     * view of class c in child order, or null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) {
            return c.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void theHomeOpensOnTheStandInsProvincesAndThePickerSwitchesPattern() {
        Xuankeshouye home = home();
        assertEquals("辽宁 2021", shown(home, R.id.city) + " " + shown(home, R.id.riqi));
        home.findViewById(R.id.diqubut).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 2 is the entry that shows as "北京 2020" once applied.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        // The picker's parent holds a bar as its first child. Clicking the bar's third child
        // applies the chosen value to the home screen.
        View bar = ((ViewGroup) find(picker.getWindow().getDecorView(), NumberPicker.class).getParent()).getChildAt(0);
        ((ViewGroup) bar).getChildAt(2).performClick();
        assertEquals("北京 2020", shown(home, R.id.city) + " " + shown(home, R.id.riqi));
        home.findViewById(R.id.xuankaokemuchaxunbut).performClick();
        XuanZeKeMu3 kemu = next(home, XuanZeKeMu3.class);
        // 3 of 6: a fourth subject is not taken
        for (int b : new int[] {R.id.kemu2but, R.id.kemu3but, R.id.kemu5but, R.id.kemu1but}) {
            kemu.findViewById(b).performClick();
        }
        kemu.findViewById(R.id.chakanbut).performClick();
        XuanKeFangAn fangan = next(kemu, XuanKeFangAn.class);
        // The match button becomes enabled once the scheme has loaded; the combination is read
        // only after that.
        TestSupport.waitFor("the scheme", () -> fangan.findViewById(R.id.zhuanyepipeibut).isEnabled());
        assertEquals("化学+生物+地理", shown(fangan, R.id.zuhe));
        fangan.findViewById(R.id.zhuanyepipeibut).performClick();
        ZhuanYePiPei zhuanye = next(fangan, ZhuanYePiPei.class);
        // without 物理 only the majors asking for 化学 or 生物 or nothing stay open in 北京
        assertEquals("数学类100% 临床医学类100% 金融学类100%", rates(zhuanye.findViewById(R.id.recyclerView), 3, R.id.zhuanyelei, R.id.pipeidu));
    }

    @Test
    public void aUniversitySearchShowsItsMajorsRequirements() {
        Xuankeshouye home = home();
        home.findViewById(R.id.daxuexuankaobut).performClick();
        ChaxunXuanke chaxun = next(home, ChaxunXuanke.class);
        chaxun.findViewById(R.id.sousuokuang).performClick();
        ChaxunXuanKeSouSuo sousuo = next(chaxun, ChaxunXuanKeSouSuo.class);
        ((EditText) sousuo.findViewById(R.id.shurukuang)).setText("大连");
        sousuo.findViewById(R.id.sousuobut).performClick();
        // recyclerView2 holds the universities found, and recyclerView shows the typed term "大连"
        // as its first row.
        RecyclerView found = sousuo.findViewById(R.id.recyclerView2);
        View first = row(found, 0);
        assertEquals("大连理工大学", text(first, R.id.name));
        assertEquals("大连", text(row(sousuo.findViewById(R.id.recyclerView), 0), R.id.name));
        first.performClick();
        Xuankeyaoqiu yaoqiu = next(sousuo, Xuankeyaoqiu.class);
        View jisuanji = row(yaoqiu.findViewById(R.id.recyclerView), 0);
        // A row joins the major, its 首选 requirement and its 再选 requirement.
        assertEquals("计算机科学与技术 [首选]物理 [再选]不提科目要求",
                text(jisuanji, R.id.xibie) + " " + text(jisuanji, R.id.neirong1) + " " + text(jisuanji, R.id.neirong2));
        assertEquals("理工类/公办/辽宁", shown(yaoqiu, R.id.shuxing));
    }

    @Test
    public void aMajorSearchShowsTheUniversitiesOfferingIt() {
        Xuankeshouye home = home();
        home.findViewById(R.id.zhuanyexuankaobut).performClick();
        ZhuanYeChaXun chaxun = next(home, ZhuanYeChaXun.class);
        chaxun.findViewById(R.id.sousuokuang).performClick();
        ZhuanYeXuankeSouSuo sousuo = next(chaxun, ZhuanYeXuankeSouSuo.class);
        ((EditText) sousuo.findViewById(R.id.shurukuang)).setText("临床");
        sousuo.findViewById(R.id.sousuobut).performClick();
        row(sousuo.findViewById(R.id.recyclerView2), 0).performClick();
        ZhuanYeDaXueLieBiao liebiao = next(sousuo, ZhuanYeDaXueLieBiao.class);
        // The count line reads 共4所院校 once the list for 临床 has loaded.
        TestSupport.waitFor("the universities", () -> shown(liebiao, R.id.geshu).equals("共4所院校"));
        View beida = row(liebiao.findViewById(R.id.recyclerView), 0);
        assertEquals("北京大学 [首选]物理", text(beida, R.id.name) + " " + text(beida, R.id.shouxuan));
    }

    /** Chooses subjects on XuanZeKeMu (3+1+2) and returns the scheme screen. */
    private static XuanKeFangAn choose(int... buttons) {
        Xuankeshouye home = home();
        home.findViewById(R.id.xuankaokemuchaxunbut).performClick();
        XuanZeKeMu kemu = next(home, XuanZeKeMu.class);
        for (int b : buttons) {
            kemu.findViewById(b).performClick();
        }
        kemu.findViewById(R.id.chakanbut).performClick();
        XuanKeFangAn fangan = next(kemu, XuanKeFangAn.class);
        TestSupport.waitFor("the scheme", () -> fangan.findViewById(R.id.zhuanyepipeibut).isEnabled());
        return fangan;
    }

    /**
     * Reads the first n rows, appending each name directly followed by its rate and then a space.
     * trim drops the last space, giving for example "计算机类100% 数学类100%".
     */
    private static String rates(RecyclerView list, int n, int name, int rate) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(text(row(list, i), name)).append(text(row(list, i), rate)).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void physicsChemistryBiologyOpensOtherMatchesThanHistoryPoliticsGeography() {
        // shoukemu1, zaikemu1 and zaikemu2 give the 物理+化学+生物 combination checked next.
        XuanKeFangAn wuhuasheng = choose(R.id.shoukemu1, R.id.zaikemu1, R.id.zaikemu2);
        assertEquals("物理+化学+生物", shown(wuhuasheng, R.id.zuhe));
        wuhuasheng.findViewById(R.id.zhuanyepipeibut).performClick();
        ZhuanYePiPei zhuanye = next(wuhuasheng, ZhuanYePiPei.class);
        assertEquals("共6个专业", shown(zhuanye, R.id.zhuanyeshu));
        assertEquals("计算机类100% 数学类100%", rates(zhuanye.findViewById(R.id.recyclerView), 2, R.id.zhuanyelei, R.id.pipeidu));

        XuanKeFangAn shizhengdi = choose(R.id.shoukemu2, R.id.zaikemu3, R.id.zaikemu4);
        assertEquals("历史+政治+地理", shown(shizhengdi, R.id.zuhe));
        shizhengdi.findViewById(R.id.zhuanyepipeibut).performClick();
        zhuanye = next(shizhengdi, ZhuanYePiPei.class);
        assertEquals("共2个专业", shown(zhuanye, R.id.zhuanyeshu));
        RecyclerView classes = zhuanye.findViewById(R.id.recyclerView);
        // The same major classes rate lower here than for 物理+化学+生物: 数学类 falls from 100% to 20%.
        assertEquals("金融学类100% 数学类20%", rates(classes, 2, R.id.zhuanyelei, R.id.pipeidu));
        shizhengdi.findViewById(R.id.yuanxiaopipeibut).performClick();
        YuanXiaoPiPei yuanxiao = next(shizhengdi, YuanXiaoPiPei.class);
        assertEquals("北京大学40% 上海财经大学33% 武汉大学20% 浙江大学14%", rates(yuanxiao.findViewById(R.id.recyclerView), 4, R.id.name, R.id.pipeidu));

        // the universities of 数学类: only 北京大学 accepts 历史 for it
        row(classes, 1).findViewById(R.id.xuexiaoshubut).performClick();
        ZhaunYeLeiBieDaXue daxue = next(zhuanye, ZhaunYeLeiBieDaXue.class);
        RecyclerView schools = daxue.findViewById(R.id.recyclerView);
        // All five universities are listed before any filter is applied.
        TestSupport.waitFor("the universities", () -> schools.getAdapter().getItemCount() == 5);
        daxue.findViewById(R.id.quanbubut).performClick();
        // The filter menu is the popup opened by quanbubut; its pipei item leaves only the
        // universities that match the scheme.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pipei).performClick();
        assertEquals(1, schools.getAdapter().getItemCount());
        assertEquals("北京大学", text(row(schools, 0), R.id.name));
    }

    @Test
    public void aSearchThenAllShowsTheTagsOfTheUniversitiesAgain() {
        XuanKeFangAn shizhengdi = choose(R.id.shoukemu2, R.id.zaikemu3, R.id.zaikemu4);
        shizhengdi.findViewById(R.id.zhuanyepipeibut).performClick();
        ZhuanYePiPei zhuanye = next(shizhengdi, ZhuanYePiPei.class);
        row(zhuanye.findViewById(R.id.recyclerView), 1).findViewById(R.id.xuexiaoshubut).performClick();
        ZhaunYeLeiBieDaXue daxue = next(zhuanye, ZhaunYeLeiBieDaXue.class);
        RecyclerView schools = daxue.findViewById(R.id.recyclerView);
        TestSupport.waitFor("the universities", () -> schools.getAdapter().getItemCount() == 5);
        EditText shurukuang = daxue.findViewById(R.id.shurukuang);
        shurukuang.setText("上海");
        // The Enter key runs the search; no search button is pressed.
        shurukuang.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("上海财经大学", text(row(schools, 0), R.id.name));
        daxue.findViewById(R.id.quanbubut).performClick();
        // The quanbu item clears the filter. The check is that the first row shows its 985 tag
        // again and that the tag is visible.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.quanbu).performClick();
        View beida = row(schools, 0);
        assertEquals("北京大学 985", text(beida, R.id.name) + " " + text(beida, R.id.jiubawu));
        assertEquals(View.VISIBLE, beida.findViewById(R.id.jiubawu).getVisibility());
    }

    @Test
    public void aSearchOnTheUniversitiesOfAMajorOpenedOfflineKeepsTheScreen() {
        // The network is set to null before the screen is built, which is the offline case this
        // test covers.
        TestSupport.network(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhaunYeLeiBieDaXue.class).putExtra("name", "数学类");
        ZhaunYeLeiBieDaXue daxue = Robolectric.buildActivity(ZhaunYeLeiBieDaXue.class, intent).setup().get();
        TextView box = daxue.findViewById(R.id.shurukuang);
        box.setText("北京");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // After the search the screen is still there, and its filter label still reads 全部.
        assertEquals("全部", shown(daxue, R.id.xianshipipei));
    }
}
